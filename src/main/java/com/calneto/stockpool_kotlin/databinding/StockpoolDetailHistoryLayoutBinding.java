/*
 * Holds typed references to the views of the stockpool_detail_history_layout layout, whose root is
 * a LinearLayout. Callers get an instance from either inflate overload, which inflates the layout
 * and passes its root to bind, or by calling bind directly on a root that is already inflated.
 * bind looks up every child id at once and throws an exception naming the first id it cannot find,
 * so any binding it returns carries all eleven views. MasterCombineHistory inflates the same
 * layout but looks its views up by hand.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.stockpool_kotlin.R;

public final class StockpoolDetailHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final CheckBox history;

  @NonNull
  public final TextView historyEmpty;

  @NonNull
  public final LinearLayout historyLin;

  @NonNull
  public final ListViewForScrollView historyLv;

  @NonNull
  public final SimpleDraweeView masterIcon;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final TextView masterType;

  @NonNull
  public final SimpleDraweeView masterTypeImg;

  @NonNull
  public final TextView successRate;

  @NonNull
  public final TextView totalRate;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private StockpoolDetailHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fansTv, @NonNull CheckBox history, @NonNull TextView historyEmpty,
      @NonNull LinearLayout historyLin, @NonNull ListViewForScrollView historyLv,
      @NonNull SimpleDraweeView masterIcon, @NonNull TextView masterName,
      @NonNull TextView masterType, @NonNull SimpleDraweeView masterTypeImg,
      @NonNull TextView successRate, @NonNull TextView totalRate) {
    this.rootView = rootView;
    this.fansTv = fansTv;
    this.history = history;
    this.historyEmpty = historyEmpty;
    this.historyLin = historyLin;
    this.historyLv = historyLv;
    this.masterIcon = masterIcon;
    this.masterName = masterName;
    this.masterType = masterType;
    this.masterTypeImg = masterTypeImg;
    this.successRate = successRate;
    this.totalRate = totalRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockpoolDetailHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockpoolDetailHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stockpool_detail_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockpoolDetailHistoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fansTv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.history;
      CheckBox history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.historyEmpty;
      TextView historyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (historyEmpty == null) {
        break missingId;
      }

      id = R.id.historyLin;
      LinearLayout historyLin = ViewBindings.findChildViewById(rootView, id);
      if (historyLin == null) {
        break missingId;
      }

      id = R.id.historyLv;
      ListViewForScrollView historyLv = ViewBindings.findChildViewById(rootView, id);
      if (historyLv == null) {
        break missingId;
      }

      id = R.id.masterIcon;
      SimpleDraweeView masterIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterIcon == null) {
        break missingId;
      }

      id = R.id.masterName;
      TextView masterName = ViewBindings.findChildViewById(rootView, id);
      if (masterName == null) {
        break missingId;
      }

      id = R.id.masterType;
      TextView masterType = ViewBindings.findChildViewById(rootView, id);
      if (masterType == null) {
        break missingId;
      }

      id = R.id.masterTypeImg;
      SimpleDraweeView masterTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (masterTypeImg == null) {
        break missingId;
      }

      id = R.id.successRate;
      TextView successRate = ViewBindings.findChildViewById(rootView, id);
      if (successRate == null) {
        break missingId;
      }

      id = R.id.totalRate;
      TextView totalRate = ViewBindings.findChildViewById(rootView, id);
      if (totalRate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new StockpoolDetailHistoryLayoutBinding((LinearLayout) rootView, fansTv, history,
          historyEmpty, historyLin, historyLv, masterIcon, masterName, masterType, masterTypeImg,
          successRate, totalRate);
    }
    // For example, if masterName is absent, id still holds R.id.masterName. The message then ends
    // with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
