/*
 * Supplies the balance sheet sections to StatementFragment and fetches the reports for them.
 * createSections returns three FinanceRowAdapter sections, each with a title and the getTAG_NAME
 * key, and each row reads one getter of FinanceInfo through amount. StatementFragment binds the
 * sections to its three lists in this order. request sends CompanyFinanceRichParam for the code
 * and tag and passes the reply's list, or null, to showReports.
 */
package com.calneto.market.fragment.stock.stockdetail;

import com.calneto.market.adapter.stock.FinanceRowAdapter;
import com.calneto.market.fragment.stock.StatementFragment;
import com.calneto.market.model.stock.ComFinanceBean;
import com.calneto.market.model.stock.ComFinanceBean.FinanceInfo;
import com.calneto.market.net.CompanyFinanceRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.util.Arrays;
import java.util.List;

/**
 * The balance sheet tab: assets, liabilities and shareholders' equity.
 */
public class CompanyBalanceFragment extends StatementFragment<FinanceInfo> {

    /**
     * Exactly three sections are returned, so every list that StatementFragment lays out is
     * filled. Rows appear in the order the amount calls are chained.
     */
    @Override
    protected List<FinanceRowAdapter<FinanceInfo>> createSections() {
        // Arrays.asList returns a fixed-size list; StatementFragment only reads it and iterates
        // over it.
        return Arrays.asList(
                new FinanceRowAdapter<FinanceInfo>(getActivity(), "资产", FinanceInfo::getTAG_NAME)
                        .amount("货币资金", FinanceInfo::getB110101)
                        .amount("应收票据", FinanceInfo::getB110401)
                        .amount("应收账款", FinanceInfo::getB110701)
                        .amount("预付款项", FinanceInfo::getB110901)
                        .amount("其他应收款", FinanceInfo::getB110801)
                        .amount("存货", FinanceInfo::getB111501)
                        .amount("其他流动资产", FinanceInfo::getB112101)
                        .amount("流动资产合计", FinanceInfo::getB110001)
                        .amount("长期股权投资", FinanceInfo::getB130101)
                        .amount("投资性房地产", FinanceInfo::getB130301)
                        .amount("固定资产", FinanceInfo::getB140101)
                        .amount("在建工程", FinanceInfo::getB140401)
                        .amount("无形资产", FinanceInfo::getB150001)
                        .amount("非流动资产合计", FinanceInfo::getB160000)
                        .amount("资产总计", FinanceInfo::getB100000),
                new FinanceRowAdapter<FinanceInfo>(getActivity(), "负债", FinanceInfo::getTAG_NAME)
                        .amount("短期借款", FinanceInfo::getB210101)
                        .amount("应付票据", FinanceInfo::getB210301)
                        .amount("应付账款", FinanceInfo::getB210401)
                        .amount("预收款项", FinanceInfo::getB210601)
                        .amount("应付职工薪酬", FinanceInfo::getB210901)
                        .amount("应交税费", FinanceInfo::getB212401)
                        .amount("其他应付款", FinanceInfo::getB211301)
                        .amount("流动负债合计", FinanceInfo::getB210001)
                        .amount("长期借款", FinanceInfo::getB240001)
                        .amount("非流动负债合计", FinanceInfo::getB270001)
                        .amount("负债合计", FinanceInfo::getB200000),
                new FinanceRowAdapter<FinanceInfo>(getActivity(), "股东权益", FinanceInfo::getTAG_NAME)
                        .amount("实收资本(或股本)", FinanceInfo::getB310101)
                        .amount("资本公积", FinanceInfo::getB310201)
                        .amount("其他综合收益", FinanceInfo::getB310901)
                        .amount("盈余公积", FinanceInfo::getB310301)
                        .amount("未分配利润", FinanceInfo::getB310701)
                        .amount("归属于母公司股东权益合计", FinanceInfo::getB311101)
                        .amount("所有者权益合计", FinanceInfo::getB300000)
                        .amount("负债和所有者权益总计", FinanceInfo::getB500000));
    }

    /**
     * StatementFragment's load calls this on the first view and again whenever a different tag is
     * chosen.
     */
    @Override
    protected void request(String finalCode, String tag) {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new CompanyFinanceRichParam(finalCode, tag)
                .setHttpListener(new HttpListener<ComFinanceBean>() {
                    @Override
                    public void onSuccess(ComFinanceBean bean, Response<ComFinanceBean> response) {
                        super.onSuccess(bean, response);
                        // The tag passed back is the one this request was made for, so showReports
                        // can drop the reply if another kind was chosen in the meantime. A code
                        // other than 1 or missing data arrives as null, and a null list arrives as
                        // null, both of which show emptyLin.
                        showReports(tag, bean != null && bean.getCode() == 1 && bean.getData() != null ? bean.getData().getList() : null);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ComFinanceBean> response) {
                        super.onFailure(e, response);
                        // A failure also passes null, so every section gets null and emptyLin is
                        // shown.
                        showReports(tag, null);
                    }
                }));
    }
}
