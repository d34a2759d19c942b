/*
 * Shows a one-day market indicator fetched from the server. onCreate binds the views, sets up the
 * back button and starts the request under a loading dialog. The success callback fills in the
 * date, a background chosen by the point code, and several texts. The dialog is dismissed whether
 * the request succeeds or fails.
 */
package com.calneto.lib_base_gxs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base_gxs.R;
import com.calneto.lib_base_gxs.model.WindVane;
import com.calneto.lib_base_gxs.net.master.GetWindVaneParam;
import com.calneto.lib_base_gxs.view.CycleTextView;
import com.calneto.lib_base_gxs.view.MTextView;
import com.calneto.market.net.LiteHttpUtil;

public class WindVaneActivity extends BaseFragmentActivity {

    /**
     * Bound once in bindView from the decor view and written only from the request callback.
     */
    CalneToTopBar topbar;
    TextView date;
    TextView point;
    CycleTextView content;
    RelativeLayout layoutPoint;
    TextView upNumber;
    TextView downNumber;
    MTextView text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wind_vane);
        // bindView must come first, because initView and initData use the fields it assigns.
        bindView(getWindow().getDecorView());
        initView();
        initData();
    }

    private void initView(){
        topbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    private void initData() {

        // Both callbacks dismiss this dialog, so it does not stay open after either outcome.
        showLoadingDialog();
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new GetWindVaneParam().setHttpListener(new HttpListener<WindVane>() {
            @Override
            public void onSuccess(WindVane data, Response<WindVane> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                // Views are filled only when the body parsed and code is 1; any other code leaves
                // the layout defaults in place with no message.
                if (data != null && data.getData() != null && data.getCode() == 1) {
                    try {
                        // time arrives as a string of seconds and is multiplied by 1000 for the
                        // formatter, so "90" becomes 90000 ms, while getWeekDay2 gets the raw
                        // value. A non-numeric string is caught and the date keeps its layout
                        // text.
                        long timeStamp = Long.parseLong(data.getData().getTime());
                        date.setText(TimeUtil.getTimeStr(timeStamp * 1000,"yyyy.MM.dd") + " " + TimeUtil.getWeekDay2(timeStamp));
                    }catch (Exception e){e.printStackTrace();}
                    if (!TextUtils.isEmpty(data.getData().getPoint())){
                        // Point codes map to backgrounds out of numeric order: "1" to bg_vane_1,
                        // "2" to bg_vane_0, "3" to bg_vane_2; any other value keeps the current
                        // background.
                        if ("1".equals(data.getData().getPoint())){
                            layoutPoint.setBackgroundResource(R.mipmap.bg_vane_1);
                        }else if ("2".equals(data.getData().getPoint())){
                            layoutPoint.setBackgroundResource(R.mipmap.bg_vane_0);
                        }else if ("3".equals(data.getData().getPoint())){
                            layoutPoint.setBackgroundResource(R.mipmap.bg_vane_2);
                        }
                    }
                    // Each text below is written only when non-empty, so a missing field keeps
                    // whatever the layout shows.
                    if (!TextUtils.isEmpty(data.getData().getPoint_wz())){
                        point.setText(data.getData().getPoint_wz());
                    }
                    if (!TextUtils.isEmpty(data.getData().getInstructions())){
                        // The instructions go through CycleTextView.updateText rather than
                        // setText.
                        content.updateText(data.getData().getInstructions());
                    }
                    if (!TextUtils.isEmpty(data.getData().getUp_percentage())){
                        upNumber.setText(data.getData().getUp_percentage());
                    }
                    if (!TextUtils.isEmpty(data.getData().getFall_percentage())){
                        downNumber.setText(data.getData().getFall_percentage());
                    }
                    if (!TextUtils.isEmpty(data.getData().getGxs_say())){
                        text.setText(data.getData().getGxs_say());
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<WindVane> response) {
                super.onFailure(e, response);
                // Failure only closes the dialog; the screen keeps its layout defaults.
                dismissLoadingDialog();
            }
        }));

    }

    /**
     * Looks up every view by id under the given root; a view whose id is not found leaves its
     * field null.
     */
    private void bindView(View view){
        topbar = (CalneToTopBar) view.findViewById(R.id.topbar);
        date = (TextView) view.findViewById(R.id.date);
        point = (TextView) view.findViewById(R.id.point);
        content = (CycleTextView) view.findViewById(R.id.content);
        layoutPoint = (RelativeLayout) view.findViewById(R.id.layout_point);
        upNumber = (TextView) view.findViewById(R.id.up_number);
        downNumber = (TextView) view.findViewById(R.id.down_number);
        text = (MTextView) view.findViewById(R.id.text);
    }

}
