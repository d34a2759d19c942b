/*
 * Shows the user's subscriptions under a two-segment tab bar, whose fragments are hosted in
 * R.id.fragment and switched by the SegmentTabLayout. The first segment holds a SubscribeFragment
 * created with true, and the second one created with false. onCheckedChanged performs the same
 * kind of switch by hand for a RadioGroup, keyed by button id. It creates each fragment on its
 * first selection, then hides the other fragment and shows the chosen one in a single transaction.
 */
package com.calneto.information.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.information.R;
import com.calneto.information.fragment.SubscribeFragment;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.widget.slidingtab.SegmentTabLayout;

import java.util.ArrayList;

public class SubscribedActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {
    private CalneToTopBar mToolBar;
    private RadioGroup radioGroup;
    /**
     * Created lazily in onCheckedChanged, these are separate instances from the two built for the
     * tab layout in onCreate.
     */
    private SubscribeFragment articleFragment, subjectFragment;
    private SegmentTabLayout mTabLayout;
    /**
     * Titles pair with the fragment list by index: "精选专栏" goes with newInstance(true) and "文章"
     * with newInstance(false).
     */
    private static final String[] mTitles = {"精选专栏", "文章"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity_subscribed);
        bindView(getWindow().getDecorView());
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        ArrayList<Fragment> articleFragmentList = new ArrayList<>();
        articleFragmentList.add(SubscribeFragment.newInstance(true));
        articleFragmentList.add(SubscribeFragment.newInstance(false));
        // The tab layout gets this activity, the container id and the list, so segment i shows
        // fragment i.
        mTabLayout.setTabData(mTitles, this, R.id.fragment, articleFragmentList);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Each branch adds its fragment only the first time and later just shows it, so switching
        // back reuses the same instance instead of creating a new one; the other fragment is
        // hidden only if it already exists.
        if (i == R.id.btn_column) {
            if (subjectFragment == null) {
                subjectFragment = SubscribeFragment.newInstance(true);
                fragmentTransaction.add(R.id.fragment, subjectFragment);
            }
            if (articleFragment != null) {
                fragmentTransaction.hide(articleFragment);
            }
            fragmentTransaction.show(subjectFragment);
            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();

        } else if (i == R.id.btn_article) {
            if (articleFragment == null) {
                articleFragment = SubscribeFragment.newInstance(false);
                fragmentTransaction.add(R.id.fragment, articleFragment);
            }
            if (subjectFragment != null) {
                fragmentTransaction.hide(subjectFragment);
            }
            fragmentTransaction.show(articleFragment);
            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
        }
    }

    private void bindView(View view) {
        mToolBar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        mTabLayout = (SegmentTabLayout) view.findViewById(R.id.tl_1);
    }
}
