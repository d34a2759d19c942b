/*
 * Holds typed references to the views of cur_pool_layout: a LinearLayout root with text views, a
 * list view, an image and their containers. inflate builds the view tree and passes it to bind.
 * bind finds each required child by ID in turn, and either builds the binding or throws, naming
 * the first ID it could not find.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.stockpool_kotlin.R;

public final class CurPoolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atttionTv;

  @NonNull
  public final LinearLayout curPoolLin;

  @NonNull
  public final TextView curPoolMore;

  @NonNull
  public final TextView curPosEmpty;

  @NonNull
  public final ListViewForScrollView curPositionsLv;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final RelativeLayout topImageViewLin;

  private CurPoolLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView atttionTv,
      @NonNull LinearLayout curPoolLin, @NonNull TextView curPoolMore,
      @NonNull TextView curPosEmpty, @NonNull ListViewForScrollView curPositionsLv,
      @NonNull ImageView topImageView, @NonNull RelativeLayout topImageViewLin) {
    this.rootView = rootView;
    this.atttionTv = atttionTv;
    this.curPoolLin = curPoolLin;
    this.curPoolMore = curPoolMore;
    this.curPosEmpty = curPosEmpty;
    this.curPositionsLv = curPositionsLv;
    this.topImageView = topImageView;
    this.topImageViewLin = topImageViewLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurPoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the returned root view wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurPoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the layout root rather than the parent, which
    // bind needs; passing parent still gives the root layout parameters suited to it.
    View root = inflater.inflate(R.layout.cur_pool_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurPoolLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up so the error path can report which one failed.
    int id;
    // Each break leaves this block, skipping the constructor, and falls through to the exception
    // below.
    missingId: {
      id = R.id.atttionTv;
      // findChildViewById searches the root's descendants, so the root itself is never matched.
      TextView atttionTv = ViewBindings.findChildViewById(rootView, id);
      if (atttionTv == null) {
        break missingId;
      }

      id = R.id.curPoolLin;
      LinearLayout curPoolLin = ViewBindings.findChildViewById(rootView, id);
      if (curPoolLin == null) {
        break missingId;
      }

      id = R.id.curPoolMore;
      TextView curPoolMore = ViewBindings.findChildViewById(rootView, id);
      if (curPoolMore == null) {
        break missingId;
      }

      id = R.id.curPosEmpty;
      TextView curPosEmpty = ViewBindings.findChildViewById(rootView, id);
      if (curPosEmpty == null) {
        break missingId;
      }

      id = R.id.curPositionsLv;
      ListViewForScrollView curPositionsLv = ViewBindings.findChildViewById(rootView, id);
      if (curPositionsLv == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.topImageViewLin;
      RelativeLayout topImageViewLin = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewLin == null) {
        break missingId;
      }

      return new CurPoolLayoutBinding((LinearLayout) rootView, atttionTv, curPoolLin, curPoolMore,
          curPosEmpty, curPositionsLv, topImageView, topImageViewLin);
    }
    // getResourceName returns a full name of the form package:id/entry, for example ending in
    // id/curPoolMore when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
