/*
 * Hosts step one of pool creation in a fragment and guards leaving it. The top bar's left button
 * and the first press of the back key run the same check on the fragment's name and intro fields:
 * if both are empty the activity finishes, otherwise a confirmation dialog opens. Confirming
 * removes the "CREATE_POOL_INFO_KEY" cache entry and then finishes. The right button hands control
 * to the fragment's next().
 */
package com.calneto.stockpool.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.fragment.CreatePoolStep1Fragment;

public class CreatePoolActivity extends BaseFragmentActivity {

    public CalneToTopBar mTopBar;

    CreatePoolStep1Fragment step1Fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pool);
        // mTopBar is only set here, so this must run before the click listener is attached below.
        bindView(getWindow().getDecorView());
        // The fragment is created before the listener exists, so the null checks inside the
        // listener only matter if creation has not yet run.
        setStep1Fragment();
        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                if (step1Fragment != null) {
                    String name = step1Fragment.mPoolName.getText().toString();
                    String brief = step1Fragment.mIntro.getText().toString();
                    if (StringUtil.isEmpty(name) && StringUtil.isEmpty(brief)) {
                        finish();
                    } else {
                        showDialog();
                    }
                }
            }

            @Override
            public void rightClick() {
                super.rightClick();
                if (step1Fragment != null) {
                    step1Fragment.next();
                }
            }
        });
    }



    public void setStep1Fragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        step1Fragment = new CreatePoolStep1Fragment();
        ft.replace(R.id.crete_pool_frame_layout, step1Fragment);
        ft.commitAllowingStateLoss();
        // Runs the commit immediately rather than queuing it, so step1Fragment is attached as soon
        // as onCreate reaches the next line.
        getSupportFragmentManager().executePendingTransactions();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first back event, so holding the key does not
        // open the dialog again on each repeat.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (step1Fragment != null) {
                String name = step1Fragment.mPoolName.getText().toString();
                String brief = step1Fragment.mIntro.getText().toString();
                if (StringUtil.isEmpty(name) && StringUtil.isEmpty(brief)) {
                    finish();
                } else {
                    showDialog();
                }
            }
            // The back event is consumed even when step1Fragment is null, so in that case back
            // does nothing.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void bindView(View v) {

        mTopBar = (CalneToTopBar) v.findViewById(R.id.toolbar);

    }

    /**
     * The message warns that going back clears everything entered. Only the positive button clears
     * the cached draft and closes the screen; Cancel leaves both the activity and the cache as
     * they are.
     */
    private void showDialog() {
        new AlertDialog(this).builder()
                .setMsg("返回后您填写的信息将全部清除，确定返回？")
                .setTitle("")
                .setPositiveButton("确定", view -> {
                    ACache.get(this).remove("CREATE_POOL_INFO_KEY");
                    finish();
                })
                .setNegativeButton("取消", view -> {

                }).show();
    }
}
