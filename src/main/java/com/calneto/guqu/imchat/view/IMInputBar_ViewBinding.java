/*
 * Binds the input bar's text field, buttons, checkboxes, emoji and face pagers and menu entries
 * into IMInputBar's fields. Clicks on five menu views go to its single onMenu handler, with the
 * clicked view as the argument. The constructor looks everything up once, while unbind clears each
 * field and detaches each of the five listeners, and may run only once per binding.
 */
package com.calneto.guqu.imchat.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.lib_base.widget.emoji_inputview.EmojiIndicatorView;

public class IMInputBar_ViewBinding implements Unbinder {
  private IMInputBar target;

  /**
   * The five menu views are held here because unbind must clear their listeners; only menu_ask is
   * also exposed as a field on the target.
   */
  private View menuAskView;

  private View menuJysView;

  private View menuZsView;

  private View menuFwView;

  private View menuRedView;

  public IMInputBar_ViewBinding(IMInputBar target) {
    // Uses the bar itself as the root, so its layout must already be inflated into it before
    // binding.
    this(target, target);
  }

  public IMInputBar_ViewBinding(final IMInputBar target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException carrying the quoted description if the id
    // is absent or the view has another type. A layout change that drops or retypes any of these
    // ids therefore fails at construction rather than later with a null field.
    target.et_send = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'et_send'", EditText.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    // Field name and id differ here: tv_service is bound from R.id.tv_server.
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_service'", TextView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", ImageButton.class);
    target.btn_like = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'btn_like'", ImageButton.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.cb_menu = Utils.findRequiredViewAsType(source, R.id.cb_menu, "field 'cb_menu'", CheckBox.class);
    // vi_1 and vi_ask are plain View references with no cast, so any widget type at those ids is
    // accepted.
    target.vi_1 = Utils.findRequiredView(source, R.id.vi_1, "field 'vi_1'");
    target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    target.vi_ask = Utils.findRequiredView(source, R.id.vi_ask, "field 'vi_ask'");
    // menu_ask is both a field and a click source, and the description names both, so a lookup
    // failure reports which uses required it.
    view = Utils.findRequiredView(source, R.id.menu_ask, "field 'menu_ask' and method 'onMenu'");
    target.menu_ask = view;
    menuAskView = view;
    // All five menu listeners call the same onMenu, so the passed view is the only thing that
    // tells one menu from another; the debouncing listener keeps a rapid double tap from reaching
    // onMenu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenu(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.cb_set_mode = Utils.findRequiredViewAsType(source, R.id.cb_set_mode, "field 'cb_set_mode'", CheckBox.class);
    // RecorderView has its own binding, which fills txt_recorder separately from this one.
    target.recorderView = Utils.findRequiredViewAsType(source, R.id.recorderView, "field 'recorderView'", RecorderView.class);
    target.cb_emoticons = Utils.findRequiredViewAsType(source, R.id.cb_emoticons, "field 'cb_emoticons'", CheckBox.class);
    target.btn_press_to_speak = Utils.findRequiredViewAsType(source, R.id.btn_press_to_speak, "field 'btn_press_to_speak'", LinearLayout.class);
    target.edittext_layout = Utils.findRequiredViewAsType(source, R.id.edittext_layout, "field 'edittext_layout'", RelativeLayout.class);
    target.ll_face_container = Utils.findRequiredViewAsType(source, R.id.ll_face_container, "field 'll_face_container'", LinearLayout.class);
    target.vp_face = Utils.findRequiredViewAsType(source, R.id.vp_face, "field 'vp_face'", ViewPager.class);
    target.ll_face_point = Utils.findRequiredViewAsType(source, R.id.ll_face_point, "field 'll_face_point'", LinearLayout.class);
    target.ll_emoji_container = Utils.findRequiredViewAsType(source, R.id.ll_emoji_container, "field 'll_emoji_container'", LinearLayout.class);
    target.vp_complate_emotion_layout = Utils.findRequiredViewAsType(source, R.id.vp_complate_emotion_layout, "field 'vp_complate_emotion_layout'", ViewPager.class);
    target.ll_point_group = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'll_point_group'", EmojiIndicatorView.class);
    target.ll_btn_container = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'll_btn_container'", LinearLayout.class);
    target.view_photo = Utils.findRequiredViewAsType(source, R.id.view_photo, "field 'view_photo'", LinearLayout.class);
    target.view_red = Utils.findRequiredViewAsType(source, R.id.view_red, "field 'view_red'", LinearLayout.class);
    target.view_stock = Utils.findRequiredViewAsType(source, R.id.view_stock, "field 'view_stock'", LinearLayout.class);
    // These four menus are bound for clicks only, and the target has no field for them.
    view = Utils.findRequiredView(source, R.id.menu_jys, "method 'onMenu'");
    menuJysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_zs, "method 'onMenu'");
    menuZsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_fw, "method 'onMenu'");
    menuFwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_red, "method 'onMenu'");
    menuRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenu(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IMInputBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references held by the target, so any later use of them on
    // the target throws a NullPointerException.
    target.et_send = null;
    target.btn_send = null;
    target.tv_service = null;
    target.btn_more = null;
    target.btn_like = null;
    target.tv_like = null;
    target.cb_menu = null;
    target.vi_1 = null;
    target.ll_menu = null;
    target.vi_ask = null;
    target.menu_ask = null;
    target.ll_bottom = null;
    target.cb_set_mode = null;
    target.recorderView = null;
    target.cb_emoticons = null;
    target.btn_press_to_speak = null;
    target.edittext_layout = null;
    target.ll_face_container = null;
    target.vp_face = null;
    target.ll_face_point = null;
    target.ll_emoji_container = null;
    target.vp_complate_emotion_layout = null;
    target.ll_point_group = null;
    target.ll_btn_container = null;
    target.view_photo = null;
    target.view_red = null;
    target.view_stock = null;

    // Listeners are cleared through the retained views rather than the target's fields, because
    // menu_jys, menu_zs, menu_fw and menu_red never had fields and menu_ask's field was already
    // nulled above.
    menuAskView.setOnClickListener(null);
    menuAskView = null;
    menuJysView.setOnClickListener(null);
    menuJysView = null;
    menuZsView.setOnClickListener(null);
    menuZsView = null;
    menuFwView.setOnClickListener(null);
    menuFwView = null;
    menuRedView.setOnClickListener(null);
    menuRedView = null;
  }
}
