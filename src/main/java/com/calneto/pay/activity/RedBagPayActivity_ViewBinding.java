/*
 * Binds a RedBagPayActivity's views by id into its fields and routes clicks on the agreement text,
 * commit and check_text views to the activity's handlers. unbind reverses both steps. The three
 * View fields keep the clicked views only so unbind can detach their listeners, and unbind may run
 * only once.
 */
package com.calneto.pay.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.pay.R;

public class RedBagPayActivity_ViewBinding implements Unbinder {
  private RedBagPayActivity target;

  private View view7f0b005c;

  private View view7f0b00f0;

  private View view7f0b05ec;

  /**
   * Looks up ids in the whole window through the decor view, so the content view must already be
   * set; otherwise the toolbar lookup throws.
   */
  public RedBagPayActivity_ViewBinding(RedBagPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedBagPayActivity_ViewBinding(final RedBagPayActivity target, View source) {
    this.target = target;

    View view;
    // The field mToolBar is filled from R.id.toolbar. The quoted text is what the exception names
    // if that id is missing or is not a CalneToTopBar.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    target.mBannerDraweeView = Utils.findRequiredViewAsType(source, R.id.banner_drawee_view, "field 'mBannerDraweeView'", SimpleDraweeView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // agreement_txt is found untyped so the same view can be cast into mAgreementTxt and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.agreement_txt, "field 'mAgreementTxt' and method 'agreemenTextClick'");
    target.mAgreementTxt = Utils.castView(view, R.id.agreement_txt, "field 'mAgreementTxt'", TextView.class);
    view7f0b05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, agreemenTextClick receives the tapped view, which here is
        // always agreement_txt.
        target.agreemenTextClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommitClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view7f0b005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClicked();
      }
    });
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    // check_text has no activity field, so view7f0b00f0 is the only reference kept for detaching
    // its listener.
    view = Utils.findRequiredView(source, R.id.check_text, "method 'onCheckTextClicked'");
    view7f0b00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckTextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    RedBagPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mBannerDraweeView = null;
    target.checkbox = null;
    target.mAgreementTxt = null;
    target.recyclerview = null;
    target.recyclerview2 = null;
    target.commit = null;
    target.edittext = null;

    // Each listener captures the activity, so removing them keeps long-lived views from holding
    // it.
    view7f0b05ec.setOnClickListener(null);
    view7f0b05ec = null;
    view7f0b005c.setOnClickListener(null);
    view7f0b005c = null;
    view7f0b00f0.setOnClickListener(null);
    view7f0b00f0 = null;
  }
}
