/*
 * Looks up the toolbar, the text input, the counters, the list, the error views and the at-all
 * text view in the TranspondLiveActivity layout and stores them in the activity's fields. Only the
 * at-all view gets a click listener, which calls atAllClick. unbind() clears those fields, removes
 * that one listener and can be called only once.
 */
package com.calneto.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.live.R;

public class TranspondLiveActivity_ViewBinding implements Unbinder {
  private TranspondLiveActivity target;

  private View view2131493185;

  /**
   * Uses the window's decor view as the lookup root, so the layout must be set before this runs.
   */
  public TranspondLiveActivity_ViewBinding(TranspondLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing or wrongly typed id makes ButterKnife throw IllegalStateException here, naming the
   * field.
   */
  public TranspondLiveActivity_ViewBinding(final TranspondLiveActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CalneToTopBar.class);
    target.transpondLiveTv = Utils.findRequiredViewAsType(source, R.id.transpondLiveTv, "field 'transpondLiveTv'", EditText.class);
    target.inputTextNumTv = Utils.findRequiredViewAsType(source, R.id.inputTextNumTv, "field 'inputTextNumTv'", TextView.class);
    target.errorTextTv = Utils.findRequiredViewAsType(source, R.id.errorTextTv, "field 'errorTextTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.at_all_text, "field 'mAtAllText' and method 'atAllClick'");
    target.mAtAllText = Utils.castView(view, R.id.at_all_text, "field 'mAtAllText'", TextView.class);
    view2131493185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.atAllClick(p0);
      }
    });
    // Only findRequiredView is used here, with no cast, so the error container can be any View
    // type.
    target.mErrorContainer = Utils.findRequiredView(source, R.id.error_container, "field 'mErrorContainer'");
  }

  @Override
  public void unbind() {
    // Copies target and then nulls the field, so a second call to unbind() throws rather than
    // running again.
    TranspondLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.transpondLiveTv = null;
    target.inputTextNumTv = null;
    target.errorTextTv = null;
    target.listView = null;
    target.mAtAllText = null;
    target.mErrorContainer = null;

    // Removing the listener lets go of its reference to the activity.
    view2131493185.setOnClickListener(null);
    view2131493185 = null;
  }
}
