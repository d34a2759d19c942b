/*
 * Keeps two source lists, the conversations (the caller's own list, changed in place) and the
 * groups. rebuild merges them into list, conversations first. Every change goes through rebuild,
 * which redraws the whole list. updateData and deleteData find a conversation by its group and
 * target ids. onBindViewHolder draws conversation rows with a message preview, time, unread badge
 * and do-not-disturb mark, and draws group rows with their instructions only.
 */
package com.calneto.guqu.imchat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.lib_base.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat tab's list: the user's conversations first, then the group rows (recommended groups,
 * type -1, and joined classes, type 2). Positions given to OnListener index getList().
 */
public class IMChatListAdapter extends RecyclerView.Adapter<IMChatListAdapter.ViewHolder> {

    public interface OnListener {
        void OnItemClick(int position);
    }

    private final Context context;
    /**
     * This is the caller's own list: replaceData, updateData and deleteData change it in place, so
     * the caller sees the same edits.
     */
    private final List<IMConversation> conversations;
    private final List<IMConversation> groups = new ArrayList<>();
    /**
     * Rebuilt from the two sources on each change, so an adapter position is a position in this
     * list.
     */
    private final List<IMConversation> list = new ArrayList<>();
    private OnListener listener;

    public IMChatListAdapter(Context context, List<IMConversation> conversations) {
        this.context = context;
        this.conversations = conversations;
        rebuild();
    }

    public void setOnItemClickListener(OnListener listener) {
        this.listener = listener;
    }

    public List<IMConversation> getList() {
        return list;
    }

    public void replaceData(List<IMConversation> data) {
        // Copied first, so passing the very list held in conversations is not emptied by clear()
        // before addAll runs.
        List<IMConversation> copy = new ArrayList<>(data);
        conversations.clear();
        conversations.addAll(copy);
        rebuild();
    }

    public void replaceGroup(List<IMConversation> data) {
        // The same copy-first step, so data may be the groups list itself.
        List<IMConversation> copy = new ArrayList<>(data);
        groups.clear();
        groups.addAll(copy);
        rebuild();
    }

    /**
     * Replaces the conversation with the same group and target ids; an unknown one is ignored.
     */
    public void updateData(IMConversation conversation) {
        int index = indexOf(conversation);
        if (index >= 0) {
            conversations.set(index, conversation);
            rebuild();
        }
    }

    public void deleteData(IMConversation conversation) {
        int index = indexOf(conversation);
        if (index >= 0) {
            conversations.remove(index);
            rebuild();
        }
    }

    private int indexOf(IMConversation conversation) {
        for (int i = 0; i < conversations.size(); i++) {
            IMConversation c = conversations.get(i);
            // TextUtils.equals treats two nulls as equal. A conversation with no group id
            // therefore matches another with no group id and the same target.
            if (TextUtils.equals(c.getGroup_id(), conversation.getGroup_id()) && TextUtils.equals(c.getTarget_id(), conversation.getTarget_id())) {
                return i;
            }
        }
        return -1;
    }

    private void rebuild() {
        list.clear();
        list.addAll(conversations);
        list.addAll(groups);
        // Redraws every row, since no finer change events are sent.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.guqu_item_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IMConversation item = list.get(position);
        holder.avatar.setImageURI(item.getBox_image());
        holder.name.setText(item.getBox_name());
        // Types -1 and 2 are group rows, which get no time, no unread badge and no do-not-disturb
        // mark.
        boolean isGroupRow = item.getType() == -1 || item.getType() == 2;
        if (isGroupRow) {
            holder.content.setText(item.getInstructions());
            holder.time.setText("");
        } else {
            holder.content.setText(preview(item));
            // A time of 0 or less shows nothing.
            holder.time.setText(item.getI_time() > 0 ? TimeUtil.getDate4(item.getI_time(), "HH:mm", "MM-dd", "yyyy-MM-dd") : "");
        }
        int unread = isGroupRow ? 0 : item.getUnread_number();
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Counts over 99 show "99+", so 150 becomes "99+". At 0 the badge is hidden, though its
        // text is still set to "0".
        holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.dnd.setVisibility(!isGroupRow && item.getDo_not_disturb() == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so a row moved by a later rebuild reports where
            // it is now. During a change it can be RecyclerView.NO_POSITION (-1).
            if (listener != null) listener.OnItemClick(holder.getAdapterPosition());
        });
    }

    /**
     * The last message as one line: text as it is, media and files as a bracketed label, a web page
     * as its title (the labels of lib_base MessageNotifyService.setText).
     */
    private static String preview(IMConversation item) {
        // Any type not listed, such as 8, falls back to the message's detail text.
        switch (item.getMessage_detail().getType()) {
            case 1: return "[图片]";
            case 2: return "[语音]";
            case 3: return "[视频]";
            case 4: return "[表情]";
            case 5: return "[红包]";
            case 6: return "[PDF]";
            // A web page shows its title as it is, which may be null.
            case 7: return item.getMessage_detail().getTitle();
            case 9: return "[文件]";
            case 14: return "[股票]";
            case 17: return "[有人回复我]";
            case 19:
            // Types 19 and 20 share one fixed line.
            case 20: return "您订阅的投资组合有新的股票消息";
            default: return item.getMessage_detail().getDetail();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView avatar;
        final TextView name, content, time, unread;
        final ImageView dnd;

        ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar_iv);
            name = view.findViewById(R.id.tv_name);
            content = view.findViewById(R.id.tv_content);
            time = view.findViewById(R.id.tv_time);
            unread = view.findViewById(R.id.tv_unread);
            dnd = view.findViewById(R.id.img_dnd);
        }
    }
}
