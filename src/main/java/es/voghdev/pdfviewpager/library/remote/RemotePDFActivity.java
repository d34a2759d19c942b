/*
 * Screen, reached through the route /pdf/activity/remote, that shows a PDF fetched from the URL in
 * the URL extra and titled by the TITLE extra. onCreate binds the views, reads the extras and
 * wires the back button. It then builds a RemotePDFViewPager with this activity as its
 * DownloadFile.Listener. The pager joins the layout only in onSuccess, which builds the page
 * adapter and a page counter. onFailure shows a local 404 page in a web view instead. The adapter
 * is closed and cleared on a finishing pause or on destroy.
 */
package es.voghdev.pdfviewpager.library.remote;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.lib_base.widget.TopBarClickListener;

import es.voghdev.pdfviewpager.library.R;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.util.FileUtil;

@Route(path = "/pdf/activity/remote")
public class RemotePDFActivity extends BaseFragmentActivity implements DownloadFile.Listener {
    public static final String PARAMURL = "URL";
    public static final String PARAMTITLE = "TITLE";
    private String mUrl;
    private String mTitle;
    private CalneToTopBar mToolbar;
    private LinearLayout mRoot;
    private TextView pageNotice;

    RemotePDFViewPager remotePDFViewPager;
    PDFPagerAdapter adapter;
    private ProgressWebView mWebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_pdf);

        // Order matters: initData needs the toolbar found by initView, and
        // setDownloadButtonListener needs the mUrl that initData reads.
        initView();
        initData();
        initListener();
        setDownloadButtonListener();


    }


    private void setDownloadButtonListener() {
        // Built with mUrl and this activity as listener, so the callbacks below report on this
        // URL; the pager is not attached to any view yet.
        remotePDFViewPager = new RemotePDFViewPager(this, mUrl, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
        remotePDFViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Positions start at zero, so selecting position 2 of a 5-page adapter shows
                // "3/5"; before onSuccess the adapter is null and the text is left unchanged.
                if (adapter != null)
                    pageNotice.setText((i + 1) + "/" + adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initListener() {

        mToolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

        });
    }

    private void initData() {
        // The dialog stays up until onSuccess or onFailure dismisses it.
        showLoadingDialog();
        mUrl = getIntent().getStringExtra(PARAMURL);
        mTitle = getIntent().getStringExtra(PARAMTITLE);
        // A null or empty title leaves the toolbar title empty.
        if (!TextUtils.isEmpty(mTitle)) {
            mToolbar.setTitle(mTitle);
        }else{
            mToolbar.setTitle("");
        }


    }

    private void initView() {
        mToolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        mRoot = (LinearLayout) findViewById(R.id.root);
        mWebView = (ProgressWebView) findViewById(R.id.pdf_webview);
        pageNotice = (TextView) findViewById(R.id.page_notice);

    }



    @Override
    public void onSuccess(String url, String destinationPath) {
        dismissLoadingDialog();
        // The adapter opens the file by the name FileUtil extracts from the URL; destinationPath
        // is not used.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();

    }

    private void updateLayout() {
        // The pager is added only here, so it appears once a downloaded file is ready.
        mRoot.addView(remotePDFViewPager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pageNotice.setVisibility(View.VISIBLE);
        pageNotice.setText("1/" + adapter.getCount());
    }

    @Override
    public void onFailure(Exception e) {
        dismissLoadingDialog();
        mWebView.setVisibility(View.VISIBLE);
        // Loads a page bundled in the app's assets, so the failure screen needs no network.
        mWebView.loadUrl("file:///android_asset/404.html");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // Runs on every progress report and shows the loading dialog again; progress and total are
        // not displayed.
        showLoadingDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause closes the adapter only when the activity is finishing. A pause without
        // finishing keeps it open, and onDestroy closes it.
        if (isFinishing()) {
            if (null != adapter) {
                adapter.close();
                adapter = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Setting the field to null after closing keeps onPause and onDestroy from closing the
        // same adapter twice.
        if (null != adapter) {
            adapter.close();
            adapter = null;
        }
        super.onDestroy();
    }
}
