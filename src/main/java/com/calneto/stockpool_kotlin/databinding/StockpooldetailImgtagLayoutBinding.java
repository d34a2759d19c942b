/*
 * Holds typed references to the two child views, a PoolTagView and an ImageView, of the
 * stockpooldetail_imgtag_layout layout under a LinearLayout root. inflate builds the view tree and
 * delegates to bind. bind finds both children by id and throws, naming the first id it cannot
 * find, so a returned binding never lacks either view.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.widget.PoolTagView;

public final class StockpooldetailImgtagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PoolTagView poolTagView;

  @NonNull
  public final ImageView topImageView;

  private StockpooldetailImgtagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PoolTagView poolTagView, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.poolTagView = poolTagView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockpooldetailImgtagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is left detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockpooldetailImgtagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stockpooldetail_imgtag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockpooldetailImgtagLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.poolTagView;
      PoolTagView poolTagView = ViewBindings.findChildViewById(rootView, id);
      if (poolTagView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. rootView must be a LinearLayout for the cast.
      return new StockpooldetailImgtagLayoutBinding((LinearLayout) rootView, poolTagView,
          topImageView);
    }
    // id still holds the id of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
