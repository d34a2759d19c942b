/*
 * Wires a GroupMemberView's child views into its fields and routes taps on the right button to its
 * scroll method. The constructor does all lookups and listener setup, and unbind reverses them
 * exactly once, after which the view's fields are null.
 */
package com.calneto.guqu.imchat.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.guqu.R;

public class GroupMemberView_ViewBinding implements Unbinder {
  private GroupMemberView target;

  private View btnRightView;

  public GroupMemberView_ViewBinding(GroupMemberView target) {
    // The view is its own lookup root, so its children must already be inflated when this runs.
    this(target, target);
  }

  public GroupMemberView_ViewBinding(final GroupMemberView target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_person, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'scroll'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", ImageView.class);
    // Kept so unbind can detach the listener even after the target's field has been cleared.
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scroll();
      }
    });
  }

  @Override
  public void unbind() {
    GroupMemberView target = this.target;
    // A second unbind fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.viewPager = null;
    target.btn_right = null;

    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
