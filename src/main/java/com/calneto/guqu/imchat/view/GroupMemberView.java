/*
 * A horizontal strip of group-member avatars that loads its data itself, plus helpers for
 * mentioning a member in a bound input box. `initView` fetches the team's member list and fills
 * the RecyclerView through `PersonAdapter`. `setTeacher_id` then reorders that same shared `list`
 * in place and notifies the adapter. `setIs_service` must be called before `initView`, because the
 * flag is copied into the adapter when it is built. The ViewPager/GridView path (`getAdapter`,
 * `GridAdapter`) is an older paged layout of three members per page, driven by the right arrow
 * button.
 */
package com.calneto.guqu.imchat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.adapter.MyViewPagerAdapter;
import com.calneto.guqu.imchat.biz.GroupChatSettingBiz;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.lib_core.util.ScreenUtil;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * FrameLayout that inflates `view_group_member` into itself and keeps references to its child
 * views; all fields start null until the matching setter or `initView` runs.
 */
public class GroupMemberView extends FrameLayout {

    private ImageView btn_right;
    private ViewPager viewPager;

    private EditText editText;
    private MyViewPagerAdapter adapter;
    private RecyclerView recyclerview;
    private String is_service;
    /**
     * Member list shared by reference with `personAdapter`; reordering it here changes what the
     * adapter shows, so every change must be followed by a notify call.
     */
    private ArrayList<GroupPersonBean> list;
    private PersonAdapter personAdapter;
    /**
     * Last teacher id that was applied, so repeated calls with the same id do nothing.
     */
    private String teacher_id;

    public GroupMemberView(@NonNull Context context) {
        this(context, null);
    }

    public GroupMemberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before `bindView`, which looks up its child views by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_member, this);
        bindView(this);
    }

    /**
     * The request result is used only when code is 1 and the data and its list are non-null; on
     * any other result, or on an error (the error handler is empty), the view keeps its current
     * visibility and adapter.
     */
    public void initView(String team_id) {
        new GroupChatSettingBiz().getTeamPersonList(team_id).subscribe(model -> {
            if (model != null && model.getCode() == 1 && model.getData() != null && model.getData().getList() != null) {
                setVisibility(VISIBLE);
                list = model.getData().getList();
                // `is_service` is read here, once, so a later `setIs_service` call does not
                // restyle rows that already exist.
                personAdapter = new PersonAdapter(getContext(), list,is_service);
                // Avatar taps go to this listener, whose body is empty, so tapping a member
                // currently has no effect.
                personAdapter.setOnItemClickListener(new PersonAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(GroupPersonBean bean) {
                    }
                });
                recyclerview.setItemAnimator(new DefaultItemAnimator());
                // 创建布局管理
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
                // 设置布局管理器
                recyclerview.setLayoutManager(layoutManager);
                // 设置适配器
                recyclerview.setAdapter(personAdapter);
            }
        }, throwable -> {});
    }

    public void bindEditView(EditText editText) {
        this.editText = editText;
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    /**
     * 设置投顾id
     *
     * @param teacher_id
     */
    public void setTeacher_id(String teacher_id) {
        // Early exits: an empty id, no adapter yet (`initView` has not succeeded), fewer than
        // three members, or the same id as last time all leave the list untouched.
        if (TextUtils.isEmpty(teacher_id)) {
            return;
        }
        if (personAdapter == null) {
            return;
        }
        if (list == null || list.size() < 3) {
            return;
        }
        if (teacher_id.equals(this.teacher_id)) {
            return;
        }
        // The id is recorded before the search, so an id that matches no member is still
        // remembered and a repeat call with it returns at the check above.
        this.teacher_id = teacher_id;
        GroupPersonBean findUser = null;
        for (GroupPersonBean bean : list) {
            if (teacher_id.equals(bean.getPerson_id())) {
                findUser = bean;
                break;
            }
        }
        // Moves the teacher to the second slot. Example: [A,B,C,T] removes T at index 3
        // (notifyItemRemoved(3)), then inserts it at index 1 giving [A,T,B,C]
        // (notifyItemInserted(1)).
        if (findUser != null) {
            int index = list.indexOf(findUser);
            list.remove(findUser);
            if (index != -1) {
                personAdapter.notifyItemRemoved(index);
            }
            list.add(1, findUser);
            int index1 = list.indexOf(findUser);
            if (index1 != -1) {
                personAdapter.notifyItemInserted(index1);
            }
            // Rebinds the last row because `onBindViewHolder` gives only the last position the
            // wider end margin, and after the move a different item sits there.
            personAdapter.notifyItemChanged(list.size() - 1);
        }

    }

    private void at(GroupPersonBean bean) {
        if (editText == null) {
            return;
        }
        //@的内容
        String atTxt = "@" + bean.getTruename() + " ";
        //实现文本转图片的画笔，和绘制图片的画笔
        Paint paint = new Paint();
        //设置字体大小
        paint.setTextSize(ScreenUtil.sp2px(16, getContext()));
        //设置文字左对齐
        paint.setTextAlign(Paint.Align.LEFT);
        //设置颜色
        paint.setColor(getResources().getColor(R.color._444444));
        //设置抗锯齿
        paint.setAntiAlias(true);
        //必须获取文字的属性，否则会不居中
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        //根据文字的多少和宽，创建图片的宽
        Bitmap image = Bitmap.createBitmap((int) paint.measureText(atTxt), ScreenUtil.sp2px(18, getContext()),
                Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas mCanvas = new Canvas(image);
        mCanvas.drawText(atTxt, 0, ScreenUtil.sp2px(16, getContext()), paint);
        mCanvas.save();
        Drawable drawable = new BitmapDrawable(getResources(), image);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Using an ImageSpan makes the mention render as one picture over its characters rather
        // than as editable styled text.
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        String txt = editText.getText().toString();
        String head = "";
        String end = "";
        // The EditText tag holds the last mentioned member, and its `at` field holds the exact
        // text inserted. Example: text "hi @Li there" with tag.at "@Li " splits into head "hi "
        // and end "there", so the new text becomes "hi @Wang there".
        if (editText.getTag() != null && editText.getTag() instanceof GroupPersonBean) {
            if (txt.contains(((GroupPersonBean) editText.getTag()).at)) {
                // Pattern.quote stops characters in the name from being read as regex syntax, and
                // the limit of 2 splits only at the first occurrence.
                head = txt.split(Pattern.quote(((GroupPersonBean) editText.getTag()).at), 2)[0];
                end = txt.split(Pattern.quote(((GroupPersonBean) editText.getTag()).at), 2)[1];
            } else {
                head = "";
                end = txt;
            }
        } else {
            end = txt;
        }
        SpannableString spannableString = new SpannableString(head + atTxt + end);
        // The span covers exactly the inserted mention, from the end of `head` to the end of
        // `atTxt`.
        spannableString.setSpan(imageSpan, head.length(), head.length() + atTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.getEditableText().append(spannableString);
        editText.setText(spannableString);
        // Moves the cursor to the end so typing continues after the rebuilt text.
        editText.setSelection(editText.getText().length());
        // The mention text is stored on the bean and the bean is stored as the tag, so the next
        // call can find this mention and replace it.
        bean.at = atTxt;
        editText.setTag(bean);
    }

    private void bindView(View view) {
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        viewPager = (ViewPager) view.findViewById(R.id.vp_person);
        btn_right = (ImageView) view.findViewById(R.id.btn_right);
        btn_right.setOnClickListener(v -> {
            scroll();
        });
    }

    /**
     * Advances the ViewPager by one page; it does nothing while `adapter` is null.
     */
    private void scroll() {
        if (adapter == null) {
            return;
        }
        int index = viewPager.getCurrentItem();
        if (index != adapter.getCount()) {
            viewPager.setCurrentItem(index + 1);
        }
    }

    @Deprecated
    private MyViewPagerAdapter getAdapter(GridAdapter.OnItemClickListener listener, ArrayList<GroupPersonBean> list) {
        btn_right.setVisibility(list.size() <= 3 ? GONE : VISIBLE);
        int counts = list.size() / 3;
        if (list.size() % 3 != 0) {
            counts++;
        }
        ArrayList<ArrayList<GroupPersonBean>> totallist = new ArrayList<ArrayList<GroupPersonBean>>();  //总数据源

        //将数据填入总数据源中
        for (int i = 0; i < counts; i++) {
            // The last page takes whatever remains, so it may hold one or two members.
            if (i == counts - 1) {
                totallist.add(new ArrayList<GroupPersonBean>(list.subList(i * 3, list
                        .size())));
            } else {
                totallist.add(new ArrayList<GroupPersonBean>(list.subList(i * 3, (i + 1)
                        * 3)));
            }
        }

        ArrayList<GridView> viewList = new ArrayList<GridView>(); // viewpager中的gridview
        for (ArrayList<GroupPersonBean> gridlist : totallist) {
            GridView gridView = new GridView(getContext());
            gridView.setNumColumns(3);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(Color.TRANSPARENT);
            gridView.setPadding(5, 0, 5, 0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            gridView.setLayoutParams(params);
            gridView.setGravity(Gravity.CENTER);
            // This local `adapter` only exists inside the loop; the listener below refers to the
            // `adapter` field instead.
            GridAdapter adapter = new GridAdapter(getContext(), gridlist,is_service);
            adapter.setOnItemClickListener(listener);
            gridView.setAdapter(adapter);
            viewList.add(gridView);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Hides the arrow on the last page, since there is nothing further to scroll to.
                btn_right.setVisibility(i == adapter.getCount() - 1 ? GONE : VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getContext(), viewList);
        return myViewPagerAdapter;
    }

    @Deprecated
    public static class GridAdapter extends BaseAdapter {


        private ArrayList<GroupPersonBean> list;
        private Context context;
        private String is_service;

        public GridAdapter(Context context, ArrayList<GroupPersonBean> list,String is_service) {
            this.context = context;
            this.list = list;
            this.is_service=is_service;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public GroupPersonBean getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Standard convertView reuse: the holder is created once per inflated view and read
            // back from the tag afterwards.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.guqu_item_group_person, viewGroup, false);
                viewHolder.img_face = (SimpleDraweeView) view.findViewById(R.id.avatar_iv);
                viewHolder.tv_face = (TextView) view.findViewById(R.id.teacher_name);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            GroupPersonBean bean = getItem(i);
            ImageRequestBuilder builder = getImageRequest(Uri.parse(bean.getUser_head()));
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setRoundAsCircle(true);
            roundingParams.setBorderWidth(context.getResources().getDimension(R.dimen.x4));
            // Service accounts (`is_service` "1") or members whose position is "c3" get a
            // light-red border and a colored avatar; all others get a gray border and the
            // grayscale postprocessor.
            if ("1".equals(is_service)||"c3".equals(bean.getGroup_position())){
                roundingParams.setBorderColor(context.getResources().getColor(R.color.im_light_red));
            }else {
                roundingParams.setBorderColor(context.getResources().getColor(R.color.cccccc));
                builder.setPostprocessor(postprocessor);
            }
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setRoundingParams(roundingParams)
                    .setFailureImage(R.mipmap.default_avatar)
                    .setPlaceholderImage(R.mipmap.default_avatar)
                    .build();
            viewHolder.img_face.setHierarchy(hierarchy);
            viewHolder.img_face.setImageRequest(builder.build());
            viewHolder.tv_face.setText(bean.getPerson_name());
            viewHolder.img_face.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(bean);
                    }
                }
            });
            return view;
        }

        /**
         * Converts a decoded avatar to grayscale in place. Bits 16–23 get weight 0.30, bits 8–15
         * get 0.59 and the low byte gets 0.11, and alpha is forced to opaque. Example: 0xFFFF0000
         * gives (int)(255*0.3) = 76 = 0x4C, so the pixel becomes 0xFF4C4C4C.
         */
        Postprocessor postprocessor = new BasePostprocessor() {
            @Override
            public String getName() {
                return "redMeshPostprocessor";
            }

            @Override
            public void process(Bitmap bitmap) {
                //获取bitmap的宽高
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                //获取bitmap的每一个像素信息
                int[] oldPx = new int[w * h];
                bitmap.getPixels(oldPx, 0, w, 0, 0, w, h);
                for (int y = 0; y < h; y++) {//行
                    for (int x = 0; x < w; x++) {//列
                        int color = oldPx[w * y + x];//获得图片像素颜色值
                        int b = (color & 0xff0000) >> 16;
                        int r = (color & 0x00ff00) >> 8;
                        int g = (color & 0x0000ff);
                        int top = (int) (b * 0.3 + r * 0.59 + g * 0.11);
                        oldPx[w * y + x] = (0xff000000)| (top << 16)| (top << 8)| top;
                    }
                }
                bitmap.setPixels(oldPx, 0, w, 0, 0, w, h);
            }
        };

        /**
         * Asks the image pipeline to decode the avatar at the `x144` dimension on both sides; the
         * resize is skipped if that size resolves to zero or less.
         */
        public ImageRequestBuilder getImageRequest(Uri uri) {
            int width = context.getResources().getDimensionPixelSize(R.dimen.x144);
            int height = context.getResources().getDimensionPixelSize(R.dimen.x144);
            ImageRequestBuilder imagerequest = ImageRequestBuilder.newBuilderWithSource(uri);
            if (width > 0 && height > 0) {
                imagerequest.setResizeOptions(new ResizeOptions(width, height));
            }
            return imagerequest;
        }

        public OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public interface OnItemClickListener {
            void onClick(GroupPersonBean bean);
        }

        class ViewHolder {
            SimpleDraweeView img_face;
            TextView tv_face;
        }
    }

    /**
     * RecyclerView adapter behind the horizontal strip. It binds the shared member list by
     * position and shows each member's `getTruename` and `getTouxian`.
     */
    private static class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {


        private ArrayList<GroupPersonBean> list;
        private Context context;
        private String is_service;
        public PersonAdapter(Context context, ArrayList<GroupPersonBean> list,String is_service) {
            this.context = context;
            this.list = list;
            this.is_service=is_service;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.guqu_item_group_person, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Margins are set on every bind because recycled item views keep the params from their
            // previous position. The first item gets the `x32` start margin, the last gets the
            // `x32` end margin, and all others use `x16` on both sides. With a single item only
            // the first-item branch runs.
            ViewGroup.MarginLayoutParams  marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            int leftM=context.getResources().getDimensionPixelOffset(R.dimen.x16);;
            int rightM=context.getResources().getDimensionPixelOffset(R.dimen.x16);;
            if (position==0){
                leftM=context.getResources().getDimensionPixelOffset(R.dimen.x32);
            }else if (position==getItemCount()-1){
                rightM=context.getResources().getDimensionPixelOffset(R.dimen.x32);
            }
            marginLayoutParams.setMarginStart(leftM);
            marginLayoutParams.setMarginEnd(rightM);
            GroupPersonBean bean = list.get(position);
            ImageRequestBuilder builder = getImageRequest(Uri.parse(bean.getUser_head()));
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setRoundAsCircle(true);
            roundingParams.setBorderWidth(context.getResources().getDimension(R.dimen.x4));
            //服务号或嘉宾显示红框，其余显示灰框并去色
            if ("1".equals(is_service)||"c3".equals(bean.getGroup_position())){
                roundingParams.setBorderColor(context.getResources().getColor(R.color._f03a0b));
            }else {
                roundingParams.setBorderColor(context.getResources().getColor(R.color.cccccc));
                builder.setPostprocessor(postprocessor);
            }
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setRoundingParams(roundingParams)
                    .setFailureImage(R.mipmap.default_avatar)
                    .setPlaceholderImage(R.mipmap.default_avatar)
                    .build();
            holder.img_face.setHierarchy(hierarchy);
            holder.img_face.setImageRequest(builder.build());
            holder.tv_face.setText(bean.getTruename());
            holder.tv_position.setText(bean.getTouxian());
            holder.img_face.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(bean);
                    }
                }
            });

        }

        /**
         * Same grayscale conversion as in `GridAdapter`; each adapter instance holds its own copy.
         */
        Postprocessor postprocessor = new BasePostprocessor() {
            @Override
            public String getName() {
                return "redMeshPostprocessor";
            }

            @Override
            public void process(Bitmap bitmap) {
                //获取bitmap的宽高
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                //获取bitmap的每一个像素信息
                int[] oldPx = new int[w * h];
                bitmap.getPixels(oldPx, 0, w, 0, 0, w, h);
                for (int y = 0; y < h; y++) {//行
                    for (int x = 0; x < w; x++) {//列
                        int color = oldPx[w * y + x];//获得图片像素颜色值
                        int b = (color & 0xff0000) >> 16;
                        int r = (color & 0x00ff00) >> 8;
                        int g = (color & 0x0000ff);
                        int top = (int) (b * 0.3 + r * 0.59 + g * 0.11);
                        oldPx[w * y + x] = (0xff000000)| (top << 16)| (top << 8)| top;
                    }
                }
                bitmap.setPixels(oldPx, 0, w, 0, 0, w, h);
            }
        };

        public ImageRequestBuilder getImageRequest(Uri uri) {
            int width = context.getResources().getDimensionPixelSize(R.dimen.x144);
            int height = context.getResources().getDimensionPixelSize(R.dimen.x144);
            ImageRequestBuilder imagerequest = ImageRequestBuilder.newBuilderWithSource(uri);
            if (width > 0 && height > 0) {
                imagerequest.setResizeOptions(new ResizeOptions(width, height));
            }
            return imagerequest;
        }

        public OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public interface OnItemClickListener {
            void onClick(GroupPersonBean bean);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Caches the avatar, name and position views so they are looked up only once per inflated
         * item.
         */
        class ViewHolder extends RecyclerView.ViewHolder{
            SimpleDraweeView img_face;
            TextView tv_face;
            TextView tv_position;
            public ViewHolder(View itemView) {
                super(itemView);
                img_face = (SimpleDraweeView) itemView.findViewById(R.id.avatar_iv);
                tv_face = (TextView) itemView.findViewById(R.id.teacher_name);
                tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            }
        }
    }

}
