/*
 * Binds the views of the activity's layout to the ReleaseLiveActivity fields and sends their
 * clicks to the activity's handlers, using ButterKnife's lookup helpers. The constructor looks up
 * every view under a root view, stores it in the target, and for clickable views attaches a
 * listener that calls back into the same target. Each clickable view is also kept in a private
 * field of its own, so unbind() can detach its listener later. Create the binding once the layout
 * is in place and call unbind() exactly once; a second call throws.
 */
package com.calneto.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.live.R;
import com.calneto.live.view.RecorderView;

public class ReleaseLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null here means the bindings were already cleared.
   */
  private ReleaseLiveActivity target;

  /**
   * Holds the imgCheck view so unbind() can remove its click listener; each field like this one
   * keeps one clickable view for that same purpose.
   */
  private View view2131493167;

  private View view2131493169;

  private View view2131493171;

  private View view2131493173;

  private View view2131493175;

  private View view2131493177;

  private View view2131493185;

  private View view2131493190;

  private View view2131493192;

  private View view2131493194;

  private View view2131493198;

  /**
   * Searches from the window's decor view, so any view in the activity window can be found; the
   * content view must already be set, or the required lookups fail.
   */
  public ReleaseLiveActivity_ViewBinding(ReleaseLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife throws IllegalStateException if an id is missing or
   * has the wrong type, and the description string names the field or method in that message.
   */
  public ReleaseLiveActivity_ViewBinding(final ReleaseLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: find it, cast it into the target field, keep it
    // for unbind(), then attach the click listener.
    view = Utils.findRequiredView(source, R.id.imgCheck, "field 'imgCheck' and method 'onClick'");
    target.imgCheck = Utils.castView(view, R.id.imgCheck, "field 'imgCheck'", CheckBox.class);
    view2131493167 = view;
    // ButterKnife's debouncing listener drops a click that comes before its previous click has
    // been re-enabled on the main thread, which stops double taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All five check boxes (imgCheck, poolCheck, tipCheck, articleCheck, guJiCheck) call the same
    // onClick, so the activity must tell them apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.poolCheck, "field 'poolCheck' and method 'onClick'");
    target.poolCheck = Utils.castView(view, R.id.poolCheck, "field 'poolCheck'", CheckBox.class);
    view2131493169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tipCheck, "field 'tipCheck' and method 'onClick'");
    target.tipCheck = Utils.castView(view, R.id.tipCheck, "field 'tipCheck'", CheckBox.class);
    view2131493171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.articleCheck, "field 'articleCheck' and method 'onClick'");
    target.articleCheck = Utils.castView(view, R.id.articleCheck, "field 'articleCheck'", CheckBox.class);
    view2131493173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guJiCheck, "field 'guJiCheck' and method 'onClick'");
    target.guJiCheck = Utils.castView(view, R.id.guJiCheck, "field 'guJiCheck'", CheckBox.class);
    view2131493175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the find and the cast in one call; it is used for views that
    // have no click handler.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // liveEdit shares topBarClick with backTv and releaseTv, so that handler also has to branch on
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.liveEdit, "field 'liveEdit' and method 'topBarClick'");
    target.liveEdit = Utils.castView(view, R.id.liveEdit, "field 'liveEdit'", EditText.class);
    view2131493177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topBarClick(p0);
      }
    });
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.warmWord = Utils.findRequiredViewAsType(source, R.id.warmWord, "field 'warmWord'", TextView.class);
    target.warmWordLin = Utils.findRequiredViewAsType(source, R.id.warmWordLin, "field 'warmWordLin'", LinearLayout.class);
    target.selectImgLin = Utils.findRequiredViewAsType(source, R.id.selectImgLin, "field 'selectImgLin'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.recorderView = Utils.findRequiredViewAsType(source, R.id.recorderView, "field 'recorderView'", RecorderView.class);
    target.textInputLin = Utils.findRequiredViewAsType(source, R.id.textInputLin, "field 'textInputLin'", LinearLayout.class);
    target.imageLin = Utils.findRequiredViewAsType(source, R.id.imageLin, "field 'imageLin'", RelativeLayout.class);
    target.tipLin = Utils.findRequiredViewAsType(source, R.id.tipLin, "field 'tipLin'", RelativeLayout.class);
    target.guJiLin = Utils.findRequiredViewAsType(source, R.id.guJiLin, "field 'guJiLin'", RelativeLayout.class);
    target.articleLin = Utils.findRequiredViewAsType(source, R.id.articleLin, "field 'articleLin'", RelativeLayout.class);
    target.poolLin = Utils.findRequiredViewAsType(source, R.id.poolLin, "field 'poolLin'", RelativeLayout.class);
    // The field name differs from the id (at_all_text), so the error text names mAtAllText as the
    // field.
    view = Utils.findRequiredView(source, R.id.at_all_text, "field 'mAtAllText' and method 'atAllClick'");
    target.mAtAllText = Utils.castView(view, R.id.at_all_text, "field 'mAtAllText'", TextView.class);
    view2131493185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.atAllClick(p0);
      }
    });
    target.pointRadioGroup = Utils.findRequiredViewAsType(source, R.id.pointRadioGroup, "field 'pointRadioGroup'", RadioGroup.class);
    // The camera and gallery views have no field in the activity; they are stored here only so
    // their listeners can be removed, and both call imageClick.
    view = Utils.findRequiredView(source, R.id.imgFromCamera, "method 'imageClick'");
    view2131493190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFromGallery, "method 'imageClick'");
    view2131493192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backTv, "method 'topBarClick'");
    view2131493194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topBarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.releaseTv, "method 'topBarClick'");
    view2131493198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topBarClick(p0);
      }
    });
  }

  /**
   * Clearing this.target before the fields makes a repeated unbind() fail at the null check
   * instead of clearing things twice.
   */
  @Override
  public void unbind() {
    ReleaseLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding on to views after the layout has
    // gone.
    target.imgCheck = null;
    target.poolCheck = null;
    target.tipCheck = null;
    target.articleCheck = null;
    target.guJiCheck = null;
    target.gridView = null;
    target.liveEdit = null;
    target.textNum = null;
    target.warmWord = null;
    target.warmWordLin = null;
    target.selectImgLin = null;
    target.emptyTv = null;
    target.recorderView = null;
    target.textInputLin = null;
    target.imageLin = null;
    target.tipLin = null;
    target.guJiLin = null;
    target.articleLin = null;
    target.poolLin = null;
    target.mAtAllText = null;
    target.pointRadioGroup = null;

    // Each listener holds the final target, so a view that outlives the binding would keep the
    // activity reachable until its listener is removed.
    view2131493167.setOnClickListener(null);
    view2131493167 = null;
    view2131493169.setOnClickListener(null);
    view2131493169 = null;
    view2131493171.setOnClickListener(null);
    view2131493171 = null;
    view2131493173.setOnClickListener(null);
    view2131493173 = null;
    view2131493175.setOnClickListener(null);
    view2131493175 = null;
    view2131493177.setOnClickListener(null);
    view2131493177 = null;
    view2131493185.setOnClickListener(null);
    view2131493185 = null;
    view2131493190.setOnClickListener(null);
    view2131493190 = null;
    view2131493192.setOnClickListener(null);
    view2131493192 = null;
    view2131493194.setOnClickListener(null);
    view2131493194 = null;
    view2131493198.setOnClickListener(null);
    view2131493198 = null;
  }
}
