/*
 * Inflates the master_info_pool_header layout and holds direct references to its four id-bearing
 * children. bind looks the children up in a fixed order and throws a NullPointerException that
 * names the first id it cannot find. No data variables are involved, and the references do not
 * change after bind returns.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.market.view.SegmentView;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.widget.StockPoolDetailGraphView;

public final class MasterInfoPoolHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout masterInfoGraph;

  @NonNull
  public final SegmentView segment;

  @NonNull
  public final StockPoolDetailGraphView spdgv;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found.
   */
  private MasterInfoPoolHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout masterInfoGraph,
      @NonNull SegmentView segment, @NonNull StockPoolDetailGraphView spdgv) {
    this.rootView = rootView;
    this.layout = layout;
    this.masterInfoGraph = masterInfoGraph;
    this.segment = segment;
    this.spdgv = spdgv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterInfoPoolHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterInfoPoolHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means root is always the
    // layout's own root and never the parent, so bind gets the right view. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.master_info_pool_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterInfoPoolHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.masterInfoGraph;
      LinearLayout masterInfoGraph = ViewBindings.findChildViewById(rootView, id);
      if (masterInfoGraph == null) {
        break missingId;
      }

      id = R.id.segment;
      SegmentView segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.spdgv;
      StockPoolDetailGraphView spdgv = ViewBindings.findChildViewById(rootView, id);
      if (spdgv == null) {
        break missingId;
      }

      return new MasterInfoPoolHeaderBinding((LinearLayout) rootView, layout, masterInfoGraph,
          segment, spdgv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
