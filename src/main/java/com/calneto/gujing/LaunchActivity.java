/*
 * Runs the splash screen and decides between a first-run flow and a normal launch. A stored
 * version code below the current VERSION_CODE shows the agreement dialog; accepting it, or
 * choosing browse-only, calls rxPermission and initView. rxPermission leads to request, which
 * either records the version and shows guide pages or starts a 100 ms countdown. initView fetches
 * a splash ad that may replace the image and add a tap link. The countdown, GIF end, ad tap and
 * skip button all call skip(), which opens MainActivity once and passes along any ad link and
 * incoming data.
 */
package com.calneto.gujing;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jiguang.api.utils.JCollectionAuth;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.gujing.adapter.GuidePagerAdapter;
import com.calneto.imsdk.utils.ChatSettingUtil;
import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.biz.OtherBiz;
import com.calneto.lib_base.database.table.SplashBean;
import com.calneto.lib_base.model.ADBean;
import com.calneto.lib_base.model.AdModel;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.utils.GlideUtil;
import com.calneto.lib_base.utils.SplashUtil;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.utils.file.CacheFileUtil;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.FileUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.netlib.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 程序启动时的引导界面
 */
@Route(path = "/phone/activity/launch")
public class LaunchActivity extends BaseFragmentActivity {
    /**
     * Splash image view; it is found only when the returning-user layout is inflated, and it
     * receives the ad image and its tap handler.
     */
    ImageView mSplashRoot;
    private static final int sleepTime = 3000;
    private ViewPager vp_guide;

    /**
     * Remaining countdown ticks; at one tick per 100 ms, 30 ticks give about 3 seconds before
     * skip() runs.
     */
    private int count = 30;

    private Handler handler = new Handler();
    /**
     * Decrements count on each run and reposts itself every 100 ms until count reaches 0, then
     * calls skip(); skip() and the GIF delay callback remove it from the handler.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            count--;
            if (count == 0) {
                LogUtil.d("*************************** skip: runnable" + System.currentTimeMillis());
                skip();
            } else {
                handler.postDelayed(runnable, 100);
            }

        }
    };

    /**
     * Preference key holding the VERSION_CODE stored when the guide pages were last shown; a lower
     * value, or 0 when absent, triggers the agreement dialog and guide pages.
     */
    private static final String IS_FIRST = "is_first_code";
    private TextView tv_time;
    private TextView tv_skip;
    /**
     * Ad link set by tapping the splash image; it is sent to MainActivity as the url extra and
     * stays null when the image was not tapped.
     */
    private String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCheckDoubleClick(true);
        isLaunch = true;
        firstActivity = true;
        super.onCreate(savedInstanceState);
        // Defaults to 0 when never stored, so a fresh install always counts as a first run.
        int is_first = SharedPreferenceUtil.getInstance(getApplication()).getValue(IS_FIRST, 0);
        // 入口Activity不是任务栈顶的Activity直接finish
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            // Returning here skips layout inflation, so tv_skip is never used below in this case.
            return;
        }
        setDialog(true);
        // Example: a stored 0, or an older build's code such as 700, is below 774, so the
        // first-run layout is used; 774 or more selects the returning-user layout, whose image
        // loaders are set up here because no dialog will do it.
        if (is_first < BuildConfig.VERSION_CODE) {
            setContentView(R.layout.activity_launch);

        } else {
            BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
            BaseApplication.getInstance().initImageLoader(BaseApplication.getInstance());
            setContentView(R.layout.activity_launch_has_agree);
            mSplashRoot = (ImageView) findViewById(R.id.splash_root);

        }

        // These codes are given to the application object on every launch, whichever branch was
        // taken.
        BaseApplication.getInstance().setAppCode(BuildConfig.gujing_APPCODE);
        BaseApplication.getInstance().setHqAppCode(BuildConfig.HQ_APPCODE);
        BaseApplication.getInstance().setAliRegion(BuildConfig.ALI_REGION);

        // Views are looked up after setContentView, so they come from whichever layout was
        // inflated above.
        bindView(this.getWindow().getDecorView());
        // First-run users must answer the agreement dialog before the file setup, guide pages or
        // ad request start; returning users go straight to them.
        if (is_first < BuildConfig.VERSION_CODE) {
            showPrivateWaring();
        } else {
            rxPermission();
            initView();
        }
        // The skip button uses the same one-time skip() as the countdown and the ad tap.
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip();
            }
        });

    }

    @Override
    protected void setStatusBar() {
        // Hides the status and navigation bars so the splash fills the screen.
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    private void initView() {
        // Requests the ad slot named Bootpage asynchronously; a failed call or empty response
        // leaves the countdown or guide pages to end the launch.
        new OtherBiz().getAD("Bootpage").enqueue(new Callback<ApiModel<AdModel>>() {
            @Override
            public void onResponse(Call<ApiModel<AdModel>> call, Response<ApiModel<AdModel>> response) {
                try {
                    ApiModel<AdModel> data = response.body();
                    // A missing level, a code below 1, or an empty first placement ends the
                    // callback without changing the splash.
                    if (data == null || data.getCode() < 1 || data.getData() == null || data.getData().getPage_info() == null
                            || data.getData().getPage_info().getPage_place_info() == null
                            || data.getData().getPage_info().getPage_place_info().size() <= 0
                            || data.getData().getPage_info().getPage_place_info().get(0).getContent().size() == 0)
                        return;
                    List<ADBean.AD> adList = data.getData().getPage_info().getPage_place_info().get(0).getContent();
                    // Builds a comma-separated id list, e.g. ids 5 and 9 give "5,9,"; the
                    // substring below drops the trailing comma before the local splash cache is
                    // queried.
                    StringBuilder arr = new StringBuilder();
                    for (ADBean.AD ad : adList) {
                        arr.append(ad.getId()).append(",");
                    }
                    String url;
                    List<SplashBean> localSplashList = SplashUtil.getInstance(LaunchActivity.this).getSplashList(arr.substring(0, arr.length() - 1));
                    if (localSplashList == null || localSplashList.size() <= 0) {
                        // No cached splash matches these ids, so a random ad is shown from its
                        // remote image URL.
                        ADBean.AD ad = adList.get(new Random().nextInt(adList.size()));
                        url = ad.getLink();
                        loadImg(mSplashRoot, ad.getImg_url());
                    } else {
                        SplashBean item = localSplashList.get(new Random().nextInt(localSplashList.size()));
                        // A cached entry is used only when its state is 1 and its file path exists
                        // on disk; otherwise a random remote ad is shown.
                        if (item != null && item.getState() == 1 && !StringUtil.isEmpty(item.getPath()) && FileUtils.isExists(item.getPath())) {
                            url = item.getLink();
                            loadImg(mSplashRoot, "file://" + item.getPath());
                        } else {
                            ADBean.AD ad = adList.get(new Random().nextInt(adList.size()));
                            url = ad.getLink();
                            loadImg(mSplashRoot, ad.getImg_url());
                        }
                    }

                    // Without a link the image stays untappable and the countdown alone ends the
                    // splash.
                    if (!StringUtil.isEmpty(url)) {
                        String tempUrl = url;
                        mSplashRoot.setOnClickListener(v -> {
                            // The link is stored before skip() so MainActivity receives it as the
                            // url extra.
                            uri = tempUrl;
                            LogUtil.d("*************************** skip link");
                            skip();
                        });
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<ApiModel<AdModel>> call, Throwable t) {

            }
        });
    }

    private void loadImg(ImageView imageView, String img_url) {
        // The URL text is checked for .gif or .GIF in either case; a GIF is played once and ends
        // the splash when done, other images load statically.
        if (img_url.contains(".gif") || img_url.contains(".GIF")) {
            loadGifImg(imageView, img_url);
        } else {
            GlideUtil.loadImg(this, img_url, imageView);
        }
    }

    private void loadGifImg(ImageView imageView, String img_url) {
        // When the GIF finishes it calls skip(); gifDelay cancels the countdown so the 3-second
        // timer does not end the splash while the GIF plays.
        GlideUtil.loadOneTimeGif(this, img_url, imageView, new GlideUtil.GifListener() {
            @Override
            public void gifPlayComplete() {
                LogUtil.d("*************************** skip gif: " + System.currentTimeMillis());
                skip();
            }

            @Override
            public void gifDelay(int time) {
                handler.removeCallbacks(runnable);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void showPrivateWaring() {
        String title = "用户协议与隐私政策";
        // The dialog body is an HTML file read from assets; cancel is turned off so the user must
        // press a button.
        String content = FileUtils.readAssetsFile(this, "private_warning.html");
        new BaseDialog(this)
                .setCancel(false)
                .settitle(title)
                .setHtmlMessage(content)
                .setleftbtntext("不同意")
                .setleftbtntextColor(getResources().getColor(R.color.text_second_title))
                .setrightbtntext("同意")
                .setLeftonclick((dialog, which) -> {
                    // Declining does not close the app; it opens a second dialog offering
                    // browse-only use or agreement.
                    dialog.dismiss();
                    showWaring();
                })
                .setRightonclick((dialog, which) -> agreePrivate(dialog))
                .setLinkclick((s, s2) -> linkClick(s, s2))
                .show();

    }

    private void showWaring() {
        String title = "";
        String content = FileUtils.readAssetsFile(this, "reject_waring.html");
        new BaseDialog(this)
                .setCancel(false)
                .settitle(title)
                .setHtmlMessage(content)
                .setleftbtntext("不同意,仅浏览")
                .setleftbtntextColor(getResources().getColor(R.color.text_second_title))
                .setrightbtntext("同意并继续")
                .setLeftonclick((dialog, which) -> {
                    // Browse-only: turns off the push SDK's collection consent, records that the
                    // policy was not accepted, and clears the stored login fields and in-memory
                    // user so the app runs logged out.
                    JCollectionAuth.setAuth(this, false);
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("ReadPrivateWaring", false);
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("key", "");
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("member_id", 0);
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("username", "");
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("avatar", "");
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("company_id","");
                    BaseApplication.getInstance().setMember_id(0);
                    BaseApplication.getInstance().setKey("");
                    BaseApplication.getInstance().setAvatarUrl("");
                    BaseApplication.getInstance().setUsername("");
                    ChatSettingUtil.clear(this);
                    // After clearing state it goes on like agreement: loaders are set up and the
                    // file setup, guide and ad steps run.
                    BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
                    BaseApplication.getInstance().initImageLoader(BaseApplication.getInstance());
                    dialog.dismiss();
                    rxPermission();
                    initView();
                })
                .setRightonclick((dialog, which) -> agreePrivate(dialog))
                .setLinkclick((s, s2) -> linkClick(s, s2))
                .show();
    }

    private void linkClick(String title, String url) {
        // Opens the tapped link as a single-tab AgreementActivity; time is a field from the base
        // activity, passed on as countTime.
        startActivity(new Intent(this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{title})
                .putExtra("urls", new String[]{url})
                .putExtra("countTime", time)
                .putExtra("title", title)
                .putExtra("confirm", false)
                .putExtra("local", false));
    }

    private void agreePrivate(DialogInterface dialog) {
        // Sets up the image loaders, records acceptance under ReadPrivateWaring, which
        // OpenClickActivity checks before reporting push opens, then goes on with the launch.
        BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
        BaseApplication.getInstance().initImageLoader(BaseApplication.getInstance());
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("ReadPrivateWaring", true);
        dialog.dismiss();
        rxPermission();
        initView();
    }

    /**
     * Left empty so the back key cannot leave the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    private void request() {
        int is_first = SharedPreferenceUtil.getInstance(getApplication()).getValue(IS_FIRST, 0);
        // The current VERSION_CODE is written first, so the guide pages show once per new build;
        // later launches take the countdown branch.
        if (is_first < BuildConfig.VERSION_CODE) {
            SharedPreferenceUtil.getInstance(getApplication()).putValue(IS_FIRST, BuildConfig.VERSION_CODE);
            // No countdown is posted on this path, so the launch ends only when skip() is called,
            // such as by the skip button.
            vp_guide.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>();
            urls.add("asset:///guide_0.jpg");
            urls.add("asset:///guide_1.jpg");
            urls.add("asset:///guide_2.jpg");
            urls.add("asset:///guide_3.png");

            List<Integer> ids = new ArrayList<>();
            ids.add(R.drawable.ic_guide_0);
            ids.add(R.drawable.ic_guide_1);
            ids.add(R.drawable.ic_guide_2);
            GuidePagerAdapter adapter = new GuidePagerAdapter(this, urls, ids);
            vp_guide.setAdapter(adapter);
        } else {
            // Starts the 30-tick countdown that calls skip() after about 3 seconds.
            handler.postDelayed(runnable, 100);
        }
    }

    /**
     * Counts skip() calls; once it is above 0, later calls return at once.
     */
    private int click;

    void skip() {
        // Stops the countdown, GIF end, ad tap and skip button from each starting MainActivity.
        if (click > 0) return;
        click++;
        LogUtil.d("*************************** skip: " + System.currentTimeMillis());
        handler.removeCallbacks(runnable);
        Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
        // Forwards any deep-link data the launching intent carried.
        if (getIntent() != null && getIntent().getData() != null) {
            intent.setData(getIntent().getData());
        }
        // Null when the ad was not tapped.
        intent.putExtra("url", uri);
        startActivity(intent);
        finish();
    }

    private void rxPermission() {
        // Sets up file and cache helpers before request(), which chooses between guide pages and
        // the countdown; no runtime permission request is made in this method.
        FileUtils.install(BaseApplication.getInstance());
        CacheFileUtil.install(BaseApplication.getInstance());
        request();
    }

    @Override
    public void startAppSettingActivity() {
        // Opens this app's system settings page; NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
        // screen out of the back stack and the recents list.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    private void bindView(View view) {
        // Each view is found by id in whichever launch layout was set; tv_skip must exist in both
        // layouts, since onCreate sets its listener either way.
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_skip = (TextView) view.findViewById(R.id.tv_skip);
        vp_guide = (ViewPager) view.findViewById(R.id.vp_guide);

    }


}
