/*
 * Shows a group's detail page: its name, description, first advertisement image, message count and
 * a five-column member grid, with a join button. onCreate reads an int group id, and
 * getGroupDetail builds a GroupChatInfo and passes it to showDetail. addGroupSucceed dismisses the
 * loading dialog, opens IMChatRoomActivity with the group id and a join flag, and closes this
 * screen.
 */
package com.calneto.guqu.imchat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.fragment.StockMsgDefaultDialog;
import com.calneto.guqu.imchat.model.GroupChatInfo;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.lib_base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class IMGroupDetailActivity extends BaseFragmentActivity {

    public static String PARM_GROUP_ID = "group_id";

    private int group_id;

    private TextView tv_group_name;
    private TextView tv_desc;
    private SimpleDraweeView img_banner;
    private TextView tv_msg_count;
    private View mBtnJoin;

    private RecyclerView recycler_member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_group_detail);
        ImmersionBar.with(this).statusBarColor(com.calneto.lib_base.R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
        bindView(getWindow().getDecorView());
        // Defaults to 0 when the extra is absent; it is turned into a string for the calls below,
        // for example 42 becomes "42".
        group_id = getIntent().getIntExtra(PARM_GROUP_ID, 0);

        getGroupDetail(group_id + "");
    }

    private void join() {
        addGroup(group_id + "");
    }

    public void addGroup(String guid) {
    }

    public void getGroupDetail(String guid) {
        // The info is built locally with a fixed name and image and fifty blank members, then
        // shown directly.
        GroupChatInfo info = new GroupChatInfo();
        info.setGroup_name("普通聊天群");
        info.setGroup_img("http://pic42.photophoto.cn/20170121/1155117154752258_b.jpg");
        List<GroupPersonBean> list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add(new GroupPersonBean());
        }
        info.setGroup_members(list);
        showDetail(info);
    }

    public void showDetail(GroupChatInfo chatInfo) {
        if (chatInfo == null)
            return;
        tv_group_name.setText(chatInfo.getGroup_name());
        tv_desc.setText(chatInfo.getDesc());
        bindBannerData(chatInfo.getAdvertise_img());
        // The count is shown followed by the suffix "条"; for example 12 is shown as "12条".
        tv_msg_count.setText(chatInfo.getMessages_num() + "条");
        // With more than five members, which is more than one row of five, the list gets the fixed
        // height y520; otherwise the layout height stays.
        if (chatInfo.getGroup_members().size() > 5) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y520));
            recycler_member.setLayoutParams(params);
        }
        recycler_member.setLayoutManager(new GridLayoutManager(this, 5));
        recycler_member.setAdapter(new GroupMemberAdapter(this, chatInfo.getGroup_members()));
    }

    private void bindBannerData(List<String> advertise_img) {
        // Only the first image is shown; a null or empty list hides the banner.
        if (advertise_img != null && advertise_img.size() != 0) {
            img_banner.setVisibility(View.VISIBLE);
            img_banner.setImageURI(advertise_img.get(0));
        } else {
            img_banner.setVisibility(View.GONE);
        }
    }

    public void showLoading(boolean state) {
        if (state)
            showLoadingDialog();
        else
            dismissLoadingDialog();
    }

    public void showDialog(String string) {
        StockMsgDefaultDialog dialog = new StockMsgDefaultDialog();
        Bundle b = new Bundle();
        b.putString("text", string);
        dialog.setArguments(b);
        dialog.show(getSupportFragmentManager(), "defaultDialog");
    }

    public void addGroupSucceed() {
        showLoading(false);
        Intent intent = new Intent(this, IMChatRoomActivity.class);
        // group_id goes as an int, and PARM_JOIN true marks that the user has just joined.
        intent.putExtra(IMChatRoomActivity.PARM_GROUP_ID, group_id);
        intent.putExtra(IMChatRoomActivity.PARM_JOIN, true);
        startActivity(intent);
        finish();
    }

    private void bindView(View view) {
        tv_group_name = (TextView) view.findViewById(R.id.tv_group_name);
        tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        img_banner = (SimpleDraweeView) view.findViewById(R.id.img_banner);
        recycler_member = (RecyclerView) view.findViewById(R.id.recycler_member);
        tv_msg_count = (TextView) view.findViewById(R.id.tv_msg_count);
        mBtnJoin = view.findViewById(R.id.btn_join);

        mBtnJoin.setOnClickListener(v -> join());
    }

    static class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.MemberViewHolder> {
        private Context context;
        private List<GroupPersonBean> members;
        /**
         * Total member count; it stays 0 unless the list had more than 10 entries.
         */
        private int sum;

        public GroupMemberAdapter(Context context, List<GroupPersonBean> members) {
            this.context = context;
            this.members = members;
            // With more than 10 members the list is cut to the first 9 and a blank bean is
            // appended as a tenth cell. For example 50 members become 10 items with sum 50.
            // Because subList is a view, the add writes through to the caller's list at index 9.
            if (members.size() > 10) {
                sum = this.members.size();
                this.members = this.members.subList(0, 9);
                this.members.add(new GroupPersonBean());
            }
        }

        @Override
        public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.guqu_item_group_detail_person, parent, false));
        }

        @Override
        public void onBindViewHolder(MemberViewHolder holder, int position) {
            GroupPersonBean bean = members.get(position);
            // In trimmed mode the tenth cell shows "..." and the total count in place of a
            // member's name and avatar. With exactly 10 members sum stays 0, so all ten cells show
            // real members.
            if (sum > 10 && position == 9) {
                holder.teacher_name.setText("...");
                holder.avatar_iv.setImageURI("");
                holder.tv_sum.setText(sum + "");
                holder.tv_sum.setVisibility(View.VISIBLE);
            } else {
                holder.teacher_name.setText(bean.getPerson_name());
                holder.avatar_iv.setImageURI(bean.getUser_head());
                holder.tv_sum.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return members.size();
        }

        class MemberViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView avatar_iv;
            TextView teacher_name;
            TextView tv_sum;

            public MemberViewHolder(View itemView) {
                super(itemView);
                avatar_iv = (SimpleDraweeView) itemView.findViewById(R.id.avatar_iv);
                teacher_name = (TextView) itemView.findViewById(R.id.teacher_name);
                tv_sum = (TextView) itemView.findViewById(R.id.tv_sum);
            }
        }
    }

}
