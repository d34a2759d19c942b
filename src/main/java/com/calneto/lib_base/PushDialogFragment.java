/*
 * Shows a push image in a platform DialogFragment. show(url, ...) stores the url before the dialog
 * is shown, and onCreateView loads it into the SimpleDraweeView. Tapping the image calls the
 * listener's onClick, and tapping the close view calls onClose. Both then dismiss, and the
 * listener may be null.
 */
package com.calneto.lib_base;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.drawee.view.SimpleDraweeView;

public class PushDialogFragment extends DialogFragment {
    PushDialogFragmentListener listener;
    String url;
    SimpleDraweeView img;
    private View mClose;

    public PushDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No title and a transparent background are applied to the dialog before the view is
        // returned, so only the inflated layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_dialog_push, null);
        bindView(view);
        this.setCancelable(true);
        // url is set only through show(String, ...). When it is null or empty, the image keeps the
        // layout's default.
        if (!TextUtils.isEmpty(url)) {
            img.setImageURI(url);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
            }
        });
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    void onViewClicked() {
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
    }

    public PushDialogFragment setListener(PushDialogFragmentListener listener) {
        this.listener = listener;
        return this;
    }

    private void bindView(View view) {
        img = view.findViewById(R.id.img);
        mClose = view.findViewById(R.id.close);
        mClose.setOnClickListener(view1 -> onViewClicked());
    }

    public interface PushDialogFragmentListener {
        void onClick();
        void onClose();
    }

    /**
     * The url is stored before super.show because onCreateView runs after this call and reads it.
     */
    public void show(String url, FragmentManager fragmentManager, String TAG) {
        this.url = url;
        super.show(fragmentManager, TAG);
    }
}
