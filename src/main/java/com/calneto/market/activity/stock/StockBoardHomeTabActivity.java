/*
 * Hosts four StockBoardFragment pages in one frame, switched by a four-button RadioGroup under a
 * top bar. onCreate picks the layout by theme, binds the views, reads the starting tab and field
 * from the intent, shows that tab's fragment with replace, and only then wires the listeners.
 * Later tab changes hide the fragment held in current2 and add or show the chosen one, so every
 * fragment already created stays alive. Each tab change calls cancelTime on all created fragments,
 * then initData on the chosen one; onAttachFragment also calls initData whenever a board fragment
 * attaches.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.base.BaseHorizontalListActivity;
import com.calneto.market.fragment.stock.StockBoardFragment;

public class StockBoardHomeTabActivity extends BaseHorizontalListActivity
{
    /**
     * Intent extra key for the starting tab, read in onCreate with 0 as default; the four cases of
     * initDefaultFrg match radiobutton1 to radiobutton4 in order.
     */
    public static final String PARAM_DEFAULT_REQUEST = "PARAM_DEFAULT_REQUEST";
    /**
     * Intent extra key for a string passed on as PARAM_DEFAULT_FIELD, but only to the fragment
     * created in initDefaultFrg; fragments created by tab clicks get no field.
     */
    public static final String PARAM_DEFAULT_FIELD = "PARAM_DEFAULT_FIELD";
    private CalneToTopBar activityStockHomeTopbar;
    /**
     * One lazily created fragment per tab, in radio button order; each is reused once made, and
     * each carries PARAM_REQUEST_TYPE equal to its tab index, 0 to 3.
     */
    private StockBoardFragment mStockBoardFragment;
    private StockBoardFragment mStockBoardFragment2;
    private StockBoardFragment mStockBoardFragment3;
    private StockBoardFragment mStockBoardFragment4;
    //tab shown first, 0..3
    private int requestType = 0;
    /**
     * Overwritten in onCreate by the intent extra, so it becomes null when the caller sends no
     * PARAM_DEFAULT_FIELD.
     */
    private String field = "CRAT";
    /**
     * Fragment now visible in the frame; every tab switch hides it, shows the next one and then
     * points this field at that one.
     */
    private BaseFragment current2;
    private boolean isFirst = true;
    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        boolean isDark = CalneToCommon.isStockBgDark();
        // The stock background setting picks between the dark and the white layout.
        setContentView(isDark ? R.layout.stock_board_home_tab_activity : R.layout.stock_board_home_tab_activity_theme_white);
        // Must run before initDefaultFrg and initClick, which use radioGroup and the top bar.
        bindView(getWindow().getDecorView());

        // A value outside 0..3 matches no case in initDefaultFrg, so no fragment is shown, no
        // button is checked and current2 stays null.
        requestType = getIntent().getIntExtra(PARAM_DEFAULT_REQUEST, 0);
        field = getIntent().getStringExtra(PARAM_DEFAULT_FIELD);
        //默认展示Frg
        initDefaultFrg();

        //初始点击事件
        initClick();
    }


    /**
     * Shows the tab given by requestType. It runs before initClick sets the check listener, so
     * radioGroup.check here only marks the button and does not reach the tab handler; this is why
     * checking before the commit (cases 0 and 1) or after it (cases 2 and 3) gives the same
     * result.
     */
    private void initDefaultFrg()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (requestType)
        {
            case 0:
                radioGroup.check(R.id.radiobutton1);
                //默认正常流程
                if (mStockBoardFragment == null)
                {
                    mStockBoardFragment = new StockBoardFragment();
                }
                // Passes both the tab index and the field read from the intent.
                Bundle bundle = new Bundle();
                bundle.putInt("PARAM_REQUEST_TYPE", requestType);
                bundle.putString("PARAM_DEFAULT_FIELD", field);
                mStockBoardFragment.setArguments(bundle);

                // replace clears whatever sits in board_frame_layout; later switches use hide plus
                // add or show instead.
                transaction.replace(R.id.board_frame_layout, mStockBoardFragment);
                transaction.commitAllowingStateLoss();
                // Runs the commit now, so the fragment attaches and onAttachFragment calls its
                // initData before onCreate returns.
                fragmentManager.executePendingTransactions();
                current2 = mStockBoardFragment;
                break;
            case 1:
                radioGroup.check(R.id.radiobutton2);
                if (mStockBoardFragment2 == null)
                {
                    mStockBoardFragment2 = new StockBoardFragment();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("PARAM_REQUEST_TYPE", requestType);
                bundle2.putString("PARAM_DEFAULT_FIELD", field);
                mStockBoardFragment2.setArguments(bundle2);
                transaction.replace(R.id.board_frame_layout, mStockBoardFragment2);
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                current2 = mStockBoardFragment2;
                break;
            case 2:
                if (mStockBoardFragment3 == null)
                {
                    mStockBoardFragment3 = new StockBoardFragment();
                }
                Bundle bundle3 = new Bundle();
                bundle3.putInt("PARAM_REQUEST_TYPE", requestType);
                bundle3.putString("PARAM_DEFAULT_FIELD", field);
                mStockBoardFragment3.setArguments(bundle3);
                transaction.replace(R.id.board_frame_layout, mStockBoardFragment3);
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                radioGroup.check(R.id.radiobutton3);
                current2 = mStockBoardFragment3;
                break;
            case 3:
                if (mStockBoardFragment4 == null)
                {
                    mStockBoardFragment4 = new StockBoardFragment();
                }
                Bundle bundle4 = new Bundle();
                bundle4.putInt("PARAM_REQUEST_TYPE", requestType);
                bundle4.putString("PARAM_DEFAULT_FIELD", field);
                mStockBoardFragment4.setArguments(bundle4);
                transaction.replace(R.id.board_frame_layout, mStockBoardFragment4);
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                radioGroup.check(R.id.radiobutton4);
                current2 = mStockBoardFragment4;
                break;
        }
    }

    /**
     * The top bar's left button closes the activity and its right button calls the inherited
     * goToSearch.
     */
    private void initClick()
    {
        activityStockHomeTopbar.setTopBarClickListener(new TopBarClickListener()
        {
            @Override
            public void leftClick()
            {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick()
            {
                super.rightClick();
                goToSearch();
            }
        });

        // Every branch repeats the same steps for its tab: cancelTime on all fragments, create the
        // tab's fragment if needed with only its index as arguments, hide current2, add or show
        // the fragment, update current2, then call initData.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (checkedId == R.id.radiobutton1)
                {
                    cancelTime();
                    // isFirst is already false when any check change arrives, because it is
                    // cleared right after this listener is set.
                    if (!isFirst)
                    {
                        if (mStockBoardFragment == null)
                        {
                            mStockBoardFragment = new StockBoardFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("PARAM_REQUEST_TYPE", 0);
                            mStockBoardFragment.setArguments(bundle);
                        }
                        // A fragment not yet in the manager is added over the hidden one; one
                        // already added is only shown, so its view and state survive tab switches.
                        // Example: start on tab 0, tap the third button, tap the first: the tab 2
                        // fragment is added, then hidden, and the tab 0 fragment shown again.
                        if (!mStockBoardFragment.isAdded())
                        {
                            transaction.hide(current2).add(R.id.board_frame_layout, mStockBoardFragment).commitAllowingStateLoss();
                            // Forces the add to run now, which attaches the fragment and fires
                            // onAttachFragment's initData before the initData call below.
                            fragmentManager.executePendingTransactions();
                        } else
                        {
                            // No executePendingTransactions here, so the hide and show may run
                            // after initData below.
                            transaction.hide(current2).show(mStockBoardFragment).commitAllowingStateLoss();
                        }
                        // Updated right after commit, whether or not the transaction has run yet.
                        current2 = mStockBoardFragment;
                    }
                    if (mStockBoardFragment != null)
                    {
                        mStockBoardFragment.initData();
                    }

                } else if (checkedId == R.id.radiobutton2)
                {
                    cancelTime();
                    if (!isFirst)
                    {
                        if (mStockBoardFragment2 == null)
                        {
                            mStockBoardFragment2 = new StockBoardFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("PARAM_REQUEST_TYPE", 1);
                            mStockBoardFragment2.setArguments(bundle);
                        }

                        if (!mStockBoardFragment2.isAdded())
                        {
                            transaction.hide(current2).add(R.id.board_frame_layout, mStockBoardFragment2).commitAllowingStateLoss();
                            fragmentManager.executePendingTransactions();
                        } else
                        {
                            transaction.hide(current2).show(mStockBoardFragment2).commitAllowingStateLoss();
                        }
                        current2 = mStockBoardFragment2;
                    }
                    // Each tab's initData runs after cancelTime has been called on all four
                    // fragments.
                    if (mStockBoardFragment2 != null)
                    {
                        mStockBoardFragment2.initData();
                    }

                } else if (checkedId == R.id.radiobutton3)
                {
                    cancelTime();
                    if (!isFirst)
                    {
                        if (mStockBoardFragment3 == null)
                        {
                            mStockBoardFragment3 = new StockBoardFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("PARAM_REQUEST_TYPE", 2);
                            mStockBoardFragment3.setArguments(bundle);
                        }

                        if (!mStockBoardFragment3.isAdded())
                        {
                            transaction.hide(current2).add(R.id.board_frame_layout, mStockBoardFragment3).commitAllowingStateLoss();
                            fragmentManager.executePendingTransactions();
                        } else
                        {
                            transaction.hide(current2).show(mStockBoardFragment3).commitAllowingStateLoss();
                        }
                        current2 = mStockBoardFragment3;
                    }
                    if (mStockBoardFragment3 != null)
                    {
                        mStockBoardFragment3.initData();
                    }

                } else if (checkedId == R.id.radiobutton4)
                {
                    cancelTime();
                    if (!isFirst)
                    {
                        if (mStockBoardFragment4 == null)
                        {
                            mStockBoardFragment4 = new StockBoardFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("PARAM_REQUEST_TYPE", 3);
                            mStockBoardFragment4.setArguments(bundle);
                        }

                        if (!mStockBoardFragment4.isAdded())
                        {
                            transaction.hide(current2).add(R.id.board_frame_layout, mStockBoardFragment4).commitAllowingStateLoss();
                            fragmentManager.executePendingTransactions();
                        } else
                        {
                            transaction.hide(current2).show(mStockBoardFragment4).commitAllowingStateLoss();
                        }
                        current2 = mStockBoardFragment4;
                    }
                    if (mStockBoardFragment4 != null)
                    {
                        mStockBoardFragment4.initData();
                    }

                }
            }
        });
        // Cleared only after both listeners are set; nothing sets it back to true.
        isFirst = false;
    }


    /**
     * Calls cancelTime on every board fragment created so far, not only the visible one; null
     * fields for tabs never opened are skipped.
     */
    private void cancelTime()
    {
        if (mStockBoardFragment != null)
        {
            mStockBoardFragment.cancelTime();
        }
        if (mStockBoardFragment2 != null)
        {
            mStockBoardFragment2.cancelTime();
        }
        if (mStockBoardFragment3 != null)
        {
            mStockBoardFragment3.cancelTime();
        }
        if (mStockBoardFragment4 != null)
        {
            mStockBoardFragment4.cancelTime();
        }
    }

    /**
     * Runs for any fragment attaching to this activity's manager; the identity checks pick out the
     * board fragments, and at most one matches because each field holds a separately created
     * instance.
     */
    @Override
    public void onAttachFragment(Fragment fragment)
    {
        super.onAttachFragment(fragment);
        //load data of a board fragment once it is attached
        if (mStockBoardFragment != null && fragment == mStockBoardFragment)
        {
            mStockBoardFragment.initData();
        }
        if (mStockBoardFragment2 != null && fragment == mStockBoardFragment2)
        {
            mStockBoardFragment2.initData();
        }
        if (mStockBoardFragment3 != null && fragment == mStockBoardFragment3)
        {
            mStockBoardFragment3.initData();
        }
        if (mStockBoardFragment4 != null && fragment == mStockBoardFragment4)
        {
            mStockBoardFragment4.initData();
        }
    }

    /**
     * Finds the top bar and radio group by id in the window's decor view; both layouts chosen in
     * onCreate must supply these ids with these view types, or the casts fail.
     */
    private void bindView(View view)
    {
        activityStockHomeTopbar = (CalneToTopBar) view.findViewById(R.id.activity_stock_home_topbar);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
    }
}
