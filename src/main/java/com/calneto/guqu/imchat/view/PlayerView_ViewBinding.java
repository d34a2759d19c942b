/*
 * Binds PlayerView's play image, seek bar and two text views into its fields, and clears them
 * again in unbind, which may run only once.
 */
package com.calneto.guqu.imchat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.guqu.R;

public class PlayerView_ViewBinding implements Unbinder {
  private PlayerView target;

  public PlayerView_ViewBinding(PlayerView target) {
    // Passing the view as its own source means the lookups search its own hierarchy.
    this(target, target);
  }

  public PlayerView_ViewBinding(PlayerView target, View source) {
    this.target = target;

    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    // The seekBar field is bound from R.id.progress, not from an id named after the field, and the
    // view there must be a SeekBar.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'seekBar'", SeekBar.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_play = null;
    target.seekBar = null;
    target.tv_start = null;
    target.tv_end = null;
  }
}
