/*
 * The input bar along the bottom of a live room, with a text field, a send label, an add checkbox
 * and a record icon. One onClick handles all taps and passes them, by view id, to an optional
 * FunctionOnclick. The host sets the hint and the length limit and switches between the send label
 * and the checkbox.
 */
package com.calneto.live.view;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.live.R;

public class MasterLiveBottom extends LinearLayout implements View.OnClickListener {

    private ViewHolder viewHolder;
    private FunctionOnclick functionOnclick;
    private Context context;

    public void setFunctionOnclick(FunctionOnclick functionOnclick) {
        this.functionOnclick = functionOnclick;
    }

    public MasterLiveBottom(Context context) {
        this(context, null);
    }

    public MasterLiveBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MasterLiveBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
        hideInput();
    }

    private void initView(Context context) {
        // Inflated with this view as parent but not attached, keeping the root's XML layout
        // params, then added once.
        View rootView = LayoutInflater.from(context).inflate(R.layout.masterlivebottom, this, false);
        viewHolder = new ViewHolder(rootView);
        // This view is the listener for all four widgets, so onClick must tell them apart by id.
        viewHolder.sendTv.setOnClickListener(this);
        viewHolder.addCheck.setOnClickListener(this);
        viewHolder.inputEt.setOnClickListener(this);
        viewHolder.recodeImg.setOnClickListener(this);
        addView(rootView);
    }


    /**
     * true shows the add checkbox and hides the send label, and false does the reverse. GONE frees
     * the space of whichever one is hidden.
     */
    public void showSendBtn(boolean showSend) {
        if (showSend) {
            viewHolder.sendTv.setVisibility(GONE);
            viewHolder.addCheck.setVisibility(VISIBLE);
        } else {
            viewHolder.sendTv.setVisibility(VISIBLE);
            viewHolder.addCheck.setVisibility(GONE);

        }
    }

    public void setDefaultHit(boolean isTrading) {
        if (isTrading) {
            viewHolder.inputEt.setHint("发布直播");
            // setFilters replaces any filters already on the field, so the limit becomes exactly
            // 1000 characters in trading mode and 100 otherwise. Text already in the field is not
            // cut by the new filter.
            viewHolder.inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        } else {
            viewHolder.inputEt.setHint("我也来说两句");
            viewHolder.inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        }
    }

    /**
     * Null or empty titles are ignored and the hint from setDefaultHit stays. Calling this after
     * setDefaultHit changes only the hint, not the length limit.
     */
    public void setHitText(String liveTitle){
        if(TextUtils.isEmpty(liveTitle)){
            return;
        }
        viewHolder.inputEt.setHint(liveTitle);

    }

    @Override
    public void onClick(View view) {
        // Each branch needs a listener, so a null functionOnclick makes every tap do nothing, and
        // an id that matches no branch also does nothing.
        int id = view.getId();
        if (id == R.id.inputEt) {
            if(functionOnclick != null){
                functionOnclick.inputTextOnclick();
            }
        } else if (id == R.id.addCheck) {
            if(functionOnclick != null){
                functionOnclick.addLiveOnclick();
            }
        } else if (id == R.id.recodeImg) {
            if(functionOnclick != null){
                functionOnclick.addRecodeOnclick();
            }
        }
    }

    private void hideInput() {
    }

    public void OnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Static, so it holds no reference to the outer view.
     */
    static class ViewHolder {
        TextView inputEt;
        TextView sendTv;
        CheckBox addCheck;
        ImageView recodeImg;

        ViewHolder(View view) {
            inputEt = view.findViewById(R.id.inputEt);
            sendTv = view.findViewById(R.id.sendTv);
            addCheck = view.findViewById(R.id.addCheck);
            recodeImg = view.findViewById(R.id.recodeImg);
        }
    }

    public interface FunctionOnclick {
        public void inputTextOnclick();

        public void zanBtnOnclick();

        public void addLiveOnclick();

        public void addRecodeOnclick();
    }
}
