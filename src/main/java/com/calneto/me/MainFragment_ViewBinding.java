/*
 * Connects the views of a profile-style fragment to its fields and routes clicks from a fixed set
 * of views to one handler, then tears both down. The constructor searches a caller-supplied root
 * view. Each required lookup fails with the quoted description when the id is absent or has the
 * wrong type. Most click targets are bound only for their listener, but three also fill a field on
 * the fragment. unbind first nulls the seventeen fragment fields and then clears the listener on
 * each of the nineteen stored click views. It may run only once, since a cleared target makes a
 * second call throw.
 */
package com.calneto.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.me.widget.GridViewPager;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is what makes a repeated unbind throw instead of touching the
   * fragment again.
   */
  private MainFragment target;

  /**
   * Each of these nineteen fields holds a view that got a click listener. Sixteen of them are
   * never stored on the fragment, so these are the only handles unbind has for detaching their
   * listeners.
   */
  private View toPersonalCentreLlView;

  private View loginTvView;

  private View registerTvView;

  private View collectionLlView;

  private View agreementLlView;

  private View messageContainerView;

  private View messageSettingContainerView;

  private View clearCacheLlView;

  private View myOptionalLlView;

  private View hgItemContainerView;

  private View aboutGujingLlView;

  private View myOrderLlView;

  private View inviteFriendsView;

  private View tripartiteServiceLlView;

  private View researchReportLlView;

  private View customerServiceContainerView;

  private View attentionLlView;

  private View toSettingIvView;

  private View badgeLayoutView;

  /**
   * The only constructor takes an explicit root, because a fragment has no window of its own. The
   * caller passes the fragment's inflated view, and every id below must exist under it.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks that the same view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.to_personal_centre_ll, "field 'mToPersonalCentreAct' and method 'onClick'");
    target.mToPersonalCentreAct = Utils.castView(view, R.id.to_personal_centre_ll, "field 'mToPersonalCentreAct'", LinearLayout.class);
    toPersonalCentreLlView = view;
    // Every listener here calls the same onClick(View), passing the clicked view, so the fragment
    // tells sources apart by the view it receives. Debouncing drops a repeat click that arrives in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound as fields only and get no click handling from this binding.
    target.mToPersonalCentreLogin = Utils.findRequiredViewAsType(source, R.id.to_personal_centre_login_ll, "field 'mToPersonalCentreLogin'", LinearLayout.class);
    target.mExclusiveLl = Utils.findRequiredViewAsType(source, R.id.exclusive_ll, "field 'mExclusiveLl'", LinearLayout.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", SimpleDraweeView.class);
    target.me_ad = Utils.findRequiredViewAsType(source, R.id.me_ad, "field 'me_ad'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mSignature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'mSignature'", TextView.class);
    target.mSignNum = Utils.findRequiredViewAsType(source, R.id.sign_num_tv, "field 'mSignNum'", TextView.class);
    target.mMessageNum = Utils.findRequiredViewAsType(source, R.id.message_count_tv, "field 'mMessageNum'", TextView.class);
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'mBadge'", TextView.class);
    target.other_tv = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'other_tv'", TextView.class);
    target.message_container_ll = Utils.findRequiredViewAsType(source, R.id.message_container_ll, "field 'message_container_ll'", LinearLayout.class);
    // Login and register are both stored as fields and made clickable, following the same
    // find-cast-store-listen order as the personal-centre row.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'mLoginTv' and method 'onClick'");
    target.mLoginTv = Utils.castView(view, R.id.login_tv, "field 'mLoginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'mRegisterTv' and method 'onClick'");
    target.mRegisterTv = Utils.castView(view, R.id.register_tv, "field 'mRegisterTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'mCacheSizeTv'", TextView.class);
    target.mExclusiveGridViewPager = Utils.findRequiredViewAsType(source, R.id.gridviewpager, "field 'mExclusiveGridViewPager'", GridViewPager.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mTopContainer = Utils.findRequiredView(source, R.id.top_container, "field 'mTopContainer'");
    // Click-only binding: the fragment keeps no field for this view, and the description therefore
    // mentions only the method. The binding's own field is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.collection_ll, "method 'onClick'");
    collectionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_ll, "method 'onClick'");
    agreementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_container, "method 'onClick'");
    messageContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_setting_container, "method 'onClick'");
    messageSettingContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_ll, "method 'onClick'");
    clearCacheLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_optional_ll, "method 'onClick'");
    myOptionalLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same click-only pattern as the rows above; the sequence continues through the remaining ids,
    // each stored before its listener is attached.
    view = Utils.findRequiredView(source, R.id.hg_item_container, "method 'onClick'");
    hgItemContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_gujing_ll, "method 'onClick'");
    aboutGujingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_ll, "method 'onClick'");
    myOrderLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends, "method 'onClick'");
    inviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tripartite_service_ll, "method 'onClick'");
    tripartiteServiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.research_report_ll, "method 'onClick'");
    researchReportLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service_container, "method 'onClick'");
    customerServiceContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_ll, "method 'onClick'");
    attentionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_setting_iv, "method 'onClick'");
    toSettingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last click target; after this, all nineteen stored click views hold a listener, and
    // unbind expects every one of them to be non-null.
    view = Utils.findRequiredView(source, R.id.badge_layout, "method 'onClick'");
    badgeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // The local copy lets the fields be nulled after this.target is cleared; reaching this point
    // with a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these seventeen fields releases the fragment's hold on its views, so the view tree
    // can be collected while the fragment lives on.
    target.mToPersonalCentreAct = null;
    target.mToPersonalCentreLogin = null;
    target.mExclusiveLl = null;
    target.mUserAvatar = null;
    target.me_ad = null;
    target.mUserName = null;
    target.mSignature = null;
    target.mSignNum = null;
    target.mMessageNum = null;
    target.mBadge = null;
    target.other_tv = null;
    target.message_container_ll = null;
    target.mLoginTv = null;
    target.mRegisterTv = null;
    target.mCacheSizeTv = null;
    target.mExclusiveGridViewPager = null;
    target.mTopContainer = null;

    // Each listener is an anonymous class that captured the fragment. Clearing it before dropping
    // the view reference stops a view that outlives this binding from keeping the fragment
    // reachable.
    toPersonalCentreLlView.setOnClickListener(null);
    toPersonalCentreLlView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    collectionLlView.setOnClickListener(null);
    collectionLlView = null;
    agreementLlView.setOnClickListener(null);
    agreementLlView = null;
    messageContainerView.setOnClickListener(null);
    messageContainerView = null;
    messageSettingContainerView.setOnClickListener(null);
    messageSettingContainerView = null;
    clearCacheLlView.setOnClickListener(null);
    clearCacheLlView = null;
    myOptionalLlView.setOnClickListener(null);
    myOptionalLlView = null;
    hgItemContainerView.setOnClickListener(null);
    hgItemContainerView = null;
    aboutGujingLlView.setOnClickListener(null);
    aboutGujingLlView = null;
    myOrderLlView.setOnClickListener(null);
    myOrderLlView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
    tripartiteServiceLlView.setOnClickListener(null);
    tripartiteServiceLlView = null;
    researchReportLlView.setOnClickListener(null);
    researchReportLlView = null;
    customerServiceContainerView.setOnClickListener(null);
    customerServiceContainerView = null;
    attentionLlView.setOnClickListener(null);
    attentionLlView = null;
    toSettingIvView.setOnClickListener(null);
    toSettingIvView = null;
    // The last detach. After unbind, the binding holds no view and no fragment, so only a new
    // binding can reattach them.
    badgeLayoutView.setOnClickListener(null);
    badgeLayoutView = null;
  }
}
