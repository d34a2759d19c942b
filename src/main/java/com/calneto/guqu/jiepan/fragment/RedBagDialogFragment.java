/*
 * Shows a cancelable red-packet dialog with an amount split into a whole part and a fractional
 * part, plus the sender's name, and closes the dialog on its own after one second. newInstance
 * stores the name and price in the arguments, and onCreateView inflates the layout, finds the
 * three text views and fills them in initView. showDialog adds the dialog with a commit that
 * tolerates state loss and then starts the timer in close(). onDestroy cancels the same timer key.
 */
package com.calneto.guqu.jiepan.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.guqu.R;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.calneto.lib_core.util.StringUtil;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public class RedBagDialogFragment extends RxDialogFragment {

    /**
     * In order: the whole part with its trailing dot, the digits after the dot, and the sender
     * line.
     */
    private TextView red_number_yuan,red_number_jiaofen,red_number_from;

    private static final String PARAM_REDBAG_PRICE = "PARAM_REDBAG_PRICE";
    private static final String PARAM_SEND_NAME = "PARAM_SEND_NAME";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));//设置背景窗口透明
        View mRootView = inflater.inflate(R.layout.guqu_view_redbag,container,false);
        red_number_yuan = (TextView) mRootView.findViewById(R.id.red_number_yuan);
        red_number_jiaofen = (TextView) mRootView.findViewById(R.id.red_number_jiaofen);
        red_number_from = (TextView) mRootView.findViewById(R.id.red_number_from);
        setCancelable(true);
        initView();
        return mRootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if(bundle != null){
            String price = bundle.getString(PARAM_REDBAG_PRICE);
            String name = bundle.getString(PARAM_SEND_NAME);
            // Examples: "12.50" splits into "12" and "50" and shows "12." and "50". "5" has no dot
            // and shows "5." and "00". A null or empty price shows "0." and "00".
            if(!StringUtil.isEmpty(price) && price.contains(".")){
                // The dot is escaped because split takes a regular expression, where a bare "."
                // would match every character.
                String[] redBag = price.split("\\.");
                red_number_yuan.setText(redBag[0]+".");
                red_number_jiaofen.setText(redBag[1]);
            }else if(!StringUtil.isEmpty(price)){
                red_number_yuan.setText(price+".");
                red_number_jiaofen.setText("00");
            }else{
                red_number_yuan.setText("0.");
                red_number_jiaofen.setText("00");
            }
            // The name is joined as is to a fixed suffix saying a red packet was sent.
            red_number_from.setText(name+"发送了一个红包");
        }
    }

    public static RedBagDialogFragment newInstance(String name,String price){
        RedBagDialogFragment loginDialogFragment = new RedBagDialogFragment();
        Bundle bundle = new Bundle();
        // The price goes in with putSerializable and the name with putString; initView reads both
        // with getString.
        bundle.putSerializable(PARAM_REDBAG_PRICE,price);
        bundle.putString(PARAM_SEND_NAME,name);
        loginDialogFragment.setArguments(bundle);
        return loginDialogFragment;
    }


    public RedBagDialogFragment showDialog(FragmentManager manager){
        try {
            show(manager,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // close() runs even when show threw, so the one-second timer is started either way.
        close();
        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the dialog be added after the host's state is saved without
        // throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the same "close_redbag" key that close() uses. This covers a dialog destroyed
        // before the one-second timer fires.
        RxTimerUtil.getInstance().cancel("close_redbag");
    }

    private void close() {
        // Dismisses once after the 1000L timer, then cancels its own key. The screen may have
        // been left (its state saved) within that second, so the dismissal allows state loss.
        RxTimerUtil.getInstance().timer(1000L,"close_redbag",(delay)->{
            dismissAllowingStateLoss();
            RxTimerUtil.getInstance().cancel("close_redbag");
        });
    }
}
