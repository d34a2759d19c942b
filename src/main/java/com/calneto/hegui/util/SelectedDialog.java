/*
 * Shows an action sheet with one item per OccAndEduBean, labelled by its name, and reports the
 * tapped bean to the registered listener. One shared instance holds the item colour and the
 * listener, so settings made by one caller stay for the next until onDestroy drops the instance.
 */
package com.calneto.hegui.util;

import android.content.Context;

import com.calneto.hegui.model.OccAndEduBean;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.lib_core.util.ToastUtil;

import java.util.List;

public class SelectedDialog {
  private static SelectedDialog mInstance;
  /**
   * Colour for every item added by the next showDialog; Black until setColor changes it.
   */
  private ActionSheetDialog.SheetItemColor mColor = ActionSheetDialog.SheetItemColor.Black;
  private OnSelectedListener mOnSelectedListener;


  public static SelectedDialog getInstance() {
    if (mInstance == null) {
      synchronized (SelectedDialog.class) {
        if (mInstance == null) {
          mInstance = new SelectedDialog();
        }
      }
    }
    return mInstance;
  }

  public interface OnSelectedListener {
    void onSelectedValue(OccAndEduBean value);
  }


  /**
   * A null or empty list shows a toast instead of a dialog.
   */
  private void bindData(Context context, List<OccAndEduBean> types) {
    if (types != null && types.size() > 0) {
      ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).builder();
      for (OccAndEduBean bean : types) {
        actionSheetDialog.addSheetItem(bean.getName(), mColor, new ActionSheetDialog.OnSheetItemClickListener() {
          @Override
          public void onClick(int which) {
            // The listener is read at click time, so one set after showDialog still receives the
            // choice.
            if (mOnSelectedListener != null) {
              mOnSelectedListener.onSelectedValue(bean);
            }
          }

          @Override
          public void onIconClick(int which) {

          }
        });
      }
      actionSheetDialog.setCancelable(false);
      actionSheetDialog.show();
    } else {
      ToastUtil.show(context, "选择数据为空");
    }
  }

  public SelectedDialog showDialog(Context context, List<OccAndEduBean> types) {
    bindData(context, types);
    return this;
  }

  public SelectedDialog setOnSelectedListener(OnSelectedListener onSelectedListener) {
    mOnSelectedListener = onSelectedListener;
    return this;
  }

  public SelectedDialog setColor(ActionSheetDialog.SheetItemColor color) {
    mColor = color;
    return this;
  }

  public void onDestroy() {
    // Clears only the static reference; callers still holding the old instance keep its listener
    // and colour.
    mInstance = null;
  }
}
