/*
 * Shows an error screen, registered with ARouter under its route path; the screen closes itself
 * when the user taps the top bar's left button or the back text.
 */
package com.calneto.lib_base_gxs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base_gxs.R;

@Route(path = "/master/activity/info_error")
public class ErrorActivity extends BaseFragmentActivity {

    private CalneToTopBar topbar;
    private TextView back;

    public static final String PARM_TYPE = "type";
    public static final int TYPE_MASTER = 0;
    public static final int TYPE_TIP = 1;
    public static final int TYPE_POOL = 2;
    public static final int TYPE_PLAN = 3;
    public static final int TYPE_ARTICLE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        // bindView must run before the top bar listener is set, since it is what assigns topbar.
        bindView(getWindow().getDecorView());

        topbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                // super.leftClick runs before finish, so the base listener's behaviour is kept.
                super.leftClick();
                finish();
            }
        });

    }


    private void onClick(){
        finish();
    }

    private void bindView(View view){
        topbar = (CalneToTopBar) view.findViewById(R.id.topbar);
        back = (TextView) view.findViewById(R.id.back);
        // Tapping the back text goes through onClick and closes the screen, the same as the top
        // bar button.
        back.setOnClickListener(v->onClick());
    }
}
