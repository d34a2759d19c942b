/*
 * Inflates the stockhistorylist_group_item layout and holds direct references to its nine
 * TextViews under a LinearLayout root. bind finds each child by id in a fixed order, and the first
 * missing child ends the lookup with a NullPointerException that names its id. Callers set text
 * and visibility on the exposed fields themselves.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.stockpool_kotlin.R;

public final class StockhistorylistGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child with the matching id, and bind requires all nine.
   */
  @NonNull
  public final TextView finishMoney;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView stateTag;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView stockNameTv;

  @NonNull
  public final TextView tradeNumTv;

  @NonNull
  public final TextView tradePriceTv;

  @NonNull
  public final TextView tradeTimeTv;

  /**
   * Only bind calls this, and only after all nine views have been found.
   */
  private StockhistorylistGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishMoney, @NonNull TextView historyTime, @NonNull TextView reason,
      @NonNull TextView stateTag, @NonNull TextView stateTv, @NonNull TextView stockNameTv,
      @NonNull TextView tradeNumTv, @NonNull TextView tradePriceTv, @NonNull TextView tradeTimeTv) {
    this.rootView = rootView;
    this.finishMoney = finishMoney;
    this.historyTime = historyTime;
    this.reason = reason;
    this.stateTag = stateTag;
    this.stateTv = stateTv;
    this.stockNameTv = stockNameTv;
    this.tradeNumTv = tradeNumTv;
    this.tradePriceTv = tradePriceTv;
    this.tradeTimeTv = tradeTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockhistorylistGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockhistorylistGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and the root is added separately, so bind always receives the
    // inflated root and not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.stockhistorylist_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockhistorylistGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.finishMoney;
      TextView finishMoney = ViewBindings.findChildViewById(rootView, id);
      if (finishMoney == null) {
        break missingId;
      }

      id = R.id.historyTime;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.stateTag;
      TextView stateTag = ViewBindings.findChildViewById(rootView, id);
      if (stateTag == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.stockNameTv;
      TextView stockNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNameTv == null) {
        break missingId;
      }

      id = R.id.tradeNumTv;
      TextView tradeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeNumTv == null) {
        break missingId;
      }

      id = R.id.tradePriceTv;
      TextView tradePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (tradePriceTv == null) {
        break missingId;
      }

      id = R.id.tradeTimeTv;
      TextView tradeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeTimeTv == null) {
        break missingId;
      }

      return new StockhistorylistGroupItemBinding((LinearLayout) rootView, finishMoney,
          historyTime, reason, stateTag, stateTv, stockNameTv, tradeNumTv, tradePriceTv,
          tradeTimeTv);
    }
    // Turns the id of the view that was not found into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
