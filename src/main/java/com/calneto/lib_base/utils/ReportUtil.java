/*
 * Shows an action sheet with one red "举报" (report) item; tapping it opens the report-reason
 * fragment from PageJumpUtils for the given object id and types, shown on the given
 * FragmentManager under the given tag.
 */
package com.calneto.lib_base.utils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.calneto.lib_core.dialog.ActionSheetDialog;

public class ReportUtil {

    private static void showReport(final FragmentManager fm,String object_id,String object_big_type,String object_small_type,String tag){
        // The fragment is built only when the item is tapped, from the values captured when show
        // was called.
        PageJumpUtils.getInstance().getReportReasonListFragment(object_id,object_big_type,object_small_type).show(fm,tag);
    }

    public static void show(Context context,final FragmentManager fm,final String object_id,final String object_big_type,final String object_small_type,final String tag){
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).builder();
        actionSheetDialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                showReport(fm,object_id,object_big_type,object_small_type,tag);
            }

            @Override
            public void onIconClick(int which) {
            }
        });
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.show();

    }
}
