/*
 * Shows one advertising image in a fragment and, when it is tapped, passes the stored click URL to
 * ActivityJumpUtils to open a target screen. onCreateView inflates or reuses the root view.
 * bindView then finds the image and wires its click, and initData fills the image and click URL
 * from the arguments. setUrl can later replace both, but only after the view has been bound.
 */
package com.calneto.guqu.imchat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.market.activity.web.OtherServicesActivity;

import java.lang.ref.WeakReference;

public class PictureAdFragment extends BaseFragment {
    SimpleDraweeView img;

    public static final String PARAM_IMG_URL = "img_url";
    public static final String PARAM_CLICK_URL = "click_url";

    String imgUrl;
    String clickUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is held only weakly, so it is inflated again once it has been collected.
        // Otherwise the cached view is detached from its previous parent, because a view can have
        // only one parent when it is returned again.
        if (mRootView == null || mRootView.get() == null) {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_message_im_pic, null);
            mRootView = new WeakReference<>(rootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (null != parent) {
                parent.removeView(mRootView.get());
            }
        }

        bindView(mRootView.get());
        initData();
        return mRootView.get();
    }


    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            imgUrl = bundle.getString(PARAM_IMG_URL);
            clickUrl = bundle.getString(PARAM_CLICK_URL);
            if (!TextUtils.isEmpty(this.imgUrl)) {
                img.setImageURI(this.imgUrl);
            }
        }
    }

    /**
     * Unlike initData, this leaves the imgUrl field unchanged. An empty imgUrl keeps the current
     * image but still changes the click target.
     */
    public void setUrl(String imgUrl, String clickUrl){
        this.clickUrl = clickUrl;
        if (!TextUtils.isEmpty(imgUrl)) {
            img.setImageURI(imgUrl);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    void onViewClicked() {
        ActivityJumpUtils.goToTargetActivity(this.clickUrl, null, OtherServicesActivity.class, mActivity, 0);
    }

    private void bindView(View view) {
        img = (SimpleDraweeView) view.findViewById(R.id.img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();
            }
        });
    }
}
