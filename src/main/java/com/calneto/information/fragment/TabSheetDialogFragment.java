/*
 * Shows the info_fragment_dialog_tab layout as a Material bottom sheet that opens at full screen
 * height. onCreateView only inflates the content; onStart, which runs once the dialog exists,
 * finds the sheet's container, stretches it and forces the expanded state.
 */
package com.calneto.information.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calneto.information.R;
import com.calneto.lib_core.util.ScreenUtil;

public class TabSheetDialogFragment extends BottomSheetDialogFragment {
    private BottomSheetBehavior<FrameLayout> behavior;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.info_fragment_dialog_tab, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The container is looked up through the dialog's delegate by the Material bottom-sheet id
        // and may be null, which skips the sizing.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The sheet's own layout params are changed in place; without the expanded state the
            // sheet would first stop at its peek height.
            layoutParams.height = ScreenUtil.getScreenHeight(getContext());
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Hideable lets a downward drag close the sheet.
            behavior.setHideable(true);
        }
    }

}
