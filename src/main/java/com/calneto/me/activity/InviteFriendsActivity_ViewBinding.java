/*
 * Binds InviteFriendsActivity's layout: the toolbar goes into the activity's field, and four views
 * get debounced click listeners that pass the clicked view to the matching activity method.
 * unbind() undoes both and can be called only once, because it clears the stored activity first.
 */
package com.calneto.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.me.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  /**
   * These four fields keep the clicked views so unbind() can remove their listeners; the activity
   * holds no field for them.
   */
  private View view1093;

  private View view1096;

  private View view790;

  private View view419;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // The activity's content view must be set first, because every lookup searches the decor view
    // and throws if an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    // Only a handler is bound here, so the description names the method but no field.
    view = Utils.findRequiredView(source, R.id.wx_iv, "method 'wxClick'");
    view1093 = view;
    // A click that arrives before the main thread re-enables debounced clicks is ignored, so one
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.wxClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_c_iv, "method 'wxCClick'");
    view1096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.wxCClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_iv, "method 'qqClick'");
    view790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.qqClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_image_container, "method 'saveImageClick'");
    view419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveImageClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // Throws on a repeat call instead of acting on a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;

    // Detaching the listeners leaves the views with no link back to the activity.
    view1093.setOnClickListener(null);
    view1093 = null;
    view1096.setOnClickListener(null);
    view1096 = null;
    view790.setOnClickListener(null);
    view790 = null;
    view419.setOnClickListener(null);
    view419 = null;
  }
}
