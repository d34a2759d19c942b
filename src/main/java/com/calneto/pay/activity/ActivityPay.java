/*
 * Hosts the pay screen by setting its layout after the base fragment activity completes its own
 * onCreate.
 */
package com.calneto.pay.activity;

import android.os.Bundle;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.pay.R;

public class ActivityPay extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
    }
}
