/*
 * Binds a list of signing-status strings to rows and shows each row's status label in one of two
 * texts and colours.
 */
package com.calneto.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calneto.me.R;

import java.util.List;

public class ContractAgreementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ContractAgreementAdapter(int layoutResId,
                                    List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only the string "0" counts as unsigned and gets the red pending label. Any other value
        // gets the signed label in dark grey, including null, because the constant is the receiver
        // of equals.
        if("0".equals(item)){
            helper.setText(R.id.sign_status,"待签订");
            helper.setTextColor(R.id.sign_status,mContext.getResources().getColor(R.color.me_color_ff0000));
        }else {
            helper.setText(R.id.sign_status,"已签订");
            helper.setTextColor(R.id.sign_status,mContext.getResources().getColor(R.color._222222));
        }
    }
}
