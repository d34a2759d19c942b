/*
 * Shows the invite screen with a titled toolbar whose back button closes it. It binds three share
 * icons and a save-image container to their click handlers. Saving decodes the launcher icon
 * resource and hands the bitmap to ImageUtils.saveImageToGallery.
 */
package com.calneto.me.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base.widget.idcardcamera.utils.ImageUtils;
import com.calneto.me.R;

public class InviteFriendsActivity extends BaseFragmentActivity {

    private static final String SHARE_TITLE = "体验示例财经服务，把握证券先机！";
    private static final String SHARE_CONTENT = "行情股讯一手掌握，随身专业证顾服务，点击即刻体验！";

    CalneToTopBar mToolBar;
    private View mWxIv;
    private View mWxCIv;
    private View mQqIv;
    private View mSaveImageContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView searches the decor view, and bindView must run
        // before initView uses mToolBar.
        setContentView(R.layout.me_activity_invite_friends);
        bindView(getWindow().getDecorView());
        initView();
        initData();
    }

    private void initView() {
        mToolBar.setTitle("邀请好友");
        mToolBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    void wxClick(View view) {
    }

    void wxCClick(View view) {

    }

    void qqClick(View view) {

    }

    void saveImageClick(View view) {
        // The bitmap comes from the launcher icon resource on each click; nothing is cached
        // between clicks.
        ImageUtils.saveImageToGallery(this,BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher_app));
    }

    /**
     * Each lookup assumes the id exists in the inflated layout, since the result is dereferenced
     * right away to set its listener.
     */
    private void bindView(View view) {
        mToolBar = view.findViewById(R.id.toolbar);
        mWxIv = view.findViewById(R.id.wx_iv);
        mWxCIv = view.findViewById(R.id.wx_c_iv);
        mQqIv = view.findViewById(R.id.qq_iv);
        mSaveImageContainer = view.findViewById(R.id.save_image_container);

        mWxIv.setOnClickListener(this::wxClick);
        mWxCIv.setOnClickListener(this::wxCClick);
        mQqIv.setOnClickListener(this::qqClick);
        mSaveImageContainer.setOnClickListener(this::saveImageClick);
    }

    private void initData() {

    }
}
