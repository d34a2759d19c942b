/*
 * Callback that receives a clicked comment together with its list position.
 */
package com.calneto.live.interfaces;

import com.calneto.live.model.CommentModel;

public interface CommentLiveListener {
    void commentClick(CommentModel.Comment comment, int position);
}
