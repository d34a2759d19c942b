/*
 * Holds typed references to the ten child views of the stockpooldetail_buy_layout layout, plus its
 * LinearLayout root. An instance comes from inflate, which inflates the layout and hands the root
 * to bind, or from bind on a root inflated elsewhere. bind checks the children one by one and
 * throws, naming the first missing id, before any binding is built. So every returned instance has
 * all fields set.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.stockpool_kotlin.R;

public final class StockpooldetailBuyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyLin1;

  @NonNull
  public final LinearLayout buyLin2;

  @NonNull
  public final TextView buyTv1;

  @NonNull
  public final TextView buyTv2;

  @NonNull
  public final TextView buyTv3;

  /**
   * Declared as a plain View, so a view of any class under the id new_msg satisfies the lookup.
   */
  @NonNull
  public final View newMsg;

  @NonNull
  public final TextView poolPriceTv1;

  @NonNull
  public final TextView poolPriceTv2;

  @NonNull
  public final RelativeLayout sendMsgView;

  @NonNull
  public final TextView text;

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * passed.
   */
  private StockpooldetailBuyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyLin1, @NonNull LinearLayout buyLin2, @NonNull TextView buyTv1,
      @NonNull TextView buyTv2, @NonNull TextView buyTv3, @NonNull View newMsg,
      @NonNull TextView poolPriceTv1, @NonNull TextView poolPriceTv2,
      @NonNull RelativeLayout sendMsgView, @NonNull TextView text) {
    this.rootView = rootView;
    this.buyLin1 = buyLin1;
    this.buyLin2 = buyLin2;
    this.buyTv1 = buyTv1;
    this.buyTv2 = buyTv2;
    this.buyTv3 = buyTv3;
    this.newMsg = newMsg;
    this.poolPriceTv1 = poolPriceTv1;
    this.poolPriceTv2 = poolPriceTv2;
    this.sendMsgView = sendMsgView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockpooldetailBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's own layout params from the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockpooldetailBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stockpooldetail_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockpooldetailBuyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buyLin1;
      LinearLayout buyLin1 = ViewBindings.findChildViewById(rootView, id);
      if (buyLin1 == null) {
        break missingId;
      }

      id = R.id.buyLin2;
      LinearLayout buyLin2 = ViewBindings.findChildViewById(rootView, id);
      if (buyLin2 == null) {
        break missingId;
      }

      id = R.id.buyTv1;
      TextView buyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (buyTv1 == null) {
        break missingId;
      }

      id = R.id.buyTv2;
      TextView buyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (buyTv2 == null) {
        break missingId;
      }

      id = R.id.buyTv3;
      TextView buyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (buyTv3 == null) {
        break missingId;
      }

      // The resource id uses an underscore, new_msg, while the field is named newMsg.
      id = R.id.new_msg;
      View newMsg = ViewBindings.findChildViewById(rootView, id);
      if (newMsg == null) {
        break missingId;
      }

      id = R.id.poolPriceTv1;
      TextView poolPriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (poolPriceTv1 == null) {
        break missingId;
      }

      id = R.id.poolPriceTv2;
      TextView poolPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (poolPriceTv2 == null) {
        break missingId;
      }

      id = R.id.sendMsgView;
      RelativeLayout sendMsgView = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other view class throws
      // ClassCastException here.
      return new StockpooldetailBuyLayoutBinding((LinearLayout) rootView, buyLin1, buyLin2, buyTv1,
          buyTv2, buyTv3, newMsg, poolPriceTv1, poolPriceTv2, sendMsgView, text);
    }
    // id is the last one tried, which is the missing one. For example, if sendMsgView is absent,
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
