package com.calneto.live.adapter;

import com.calneto.live.model.CommentModel;

/**
 * The comment may be null when the row itself, not the reply button, is clicked.
 */
public interface CommentListener {
    /**
     * 被点击
     * @param comment 被点击的评论
     * @param position 第几个
     */
    void commentClick(CommentModel.Comment comment, int position);
}
