/*
 * Gives the StatementFragment base three table sections for operating, investing and financing
 * cash flows, and fetches the reports that fill them. Each row reads one field of a CashInfo
 * report and is shown as an amount, and each section's title row names its reports by TAG_NAME.
 * request sends the stock code and tag asynchronously and hands the result to showReports together
 * with the same tag. On a failed request or an unusable answer it hands over null instead.
 */
package com.calneto.market.fragment.stock;

import com.calneto.market.adapter.stock.FinanceRowAdapter;
import com.calneto.market.model.stock.ComCashBean;
import com.calneto.market.model.stock.ComCashBean.CashInfo;
import com.calneto.market.net.CompanyCashRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.util.Arrays;
import java.util.List;

/**
 * The cash flow statement tab: operating, investing and financing cash flows.
 */
public class CompanyCashFragment extends StatementFragment<CashInfo> {

    /**
     * Rows appear in the order they are chained. The last section also holds the exchange-rate
     * effect and the net change, opening and closing balances of cash, listed after the financing
     * rows.
     */
    @Override
    protected List<FinanceRowAdapter<CashInfo>> createSections() {
        // Arrays.asList returns a fixed-size list, so sections cannot be added to or removed from
        // it later.
        return Arrays.asList(
                new FinanceRowAdapter<CashInfo>(getActivity(), "经营活动", CashInfo::getTAG_NAME)
                        .amount("销售商品、提供劳务收到的现金", CashInfo::getC110101)
                        .amount("收到的税费返还", CashInfo::getC110301)
                        .amount("收到其他与经营活动有关的现金", CashInfo::getC110401)
                        .amount("经营活动现金流入小计", CashInfo::getC110000)
                        .amount("购买商品、接受劳务支付的现金", CashInfo::getC120101)
                        .amount("支付给职工以及为职工支付的现金", CashInfo::getC120301)
                        .amount("支付的各项税费", CashInfo::getC120401)
                        .amount("支付其他与经营活动有关的现金", CashInfo::getC120501)
                        .amount("经营活动现金流出小计", CashInfo::getC120000)
                        .amount("经营活动产生的现金流量净额", CashInfo::getC100000),
                new FinanceRowAdapter<CashInfo>(getActivity(), "投资活动", CashInfo::getTAG_NAME)
                        .amount("取得投资收益收到的现金", CashInfo::getC210201)
                        .amount("处置长期资产收回的现金净额", CashInfo::getC210301)
                        .amount("收到其他与投资活动有关的现金", CashInfo::getC210401)
                        .amount("投资活动现金流入小计", CashInfo::getC210000)
                        .amount("购建长期资产支付的现金", CashInfo::getC220101)
                        .amount("投资支付的现金", CashInfo::getC220201)
                        .amount("支付其他与投资活动有关的现金", CashInfo::getC220301)
                        .amount("投资活动现金流出小计", CashInfo::getC220000)
                        .amount("投资活动产生的现金流量净额", CashInfo::getC200000),
                new FinanceRowAdapter<CashInfo>(getActivity(), "筹资活动", CashInfo::getTAG_NAME)
                        .amount("吸收投资收到的现金", CashInfo::getC310111)
                        .amount("取得借款收到的现金", CashInfo::getC310301)
                        .amount("收到其他与筹资活动有关的现金", CashInfo::getC310501)
                        .amount("筹资活动现金流入小计", CashInfo::getC310000)
                        .amount("偿还债务支付的现金", CashInfo::getC320301)
                        .amount("分配股利、利润或偿付利息支付的现金", CashInfo::getC320801)
                        .amount("支付其他与筹资活动有关的现金", CashInfo::getC320701)
                        .amount("筹资活动现金流出小计", CashInfo::getC320000)
                        .amount("筹资活动产生的现金流量净额", CashInfo::getC300000)
                        .amount("汇率变动对现金的影响", CashInfo::getC410101)
                        .amount("现金及现金等价物净增加额", CashInfo::getC410201)
                        .amount("期初现金及现金等价物余额", CashInfo::getC413201)
                        .amount("期末现金及现金等价物余额", CashInfo::getC413301));
    }

    @Override
    protected void request(String finalCode, String tag) {
        // The tag captured here goes into the request and comes back unchanged with its result, so
        // each answer reaches showReports with the tag of the request that produced it.
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new CompanyCashRichParam(finalCode, tag)
                .setHttpListener(new HttpListener<ComCashBean>() {
                    @Override
                    public void onSuccess(ComCashBean bean, Response<ComCashBean> response) {
                        super.onSuccess(bean, response);
                        // Only code 1 with data counts as success; any other answer passes null,
                        // and so does data without a list.
                        showReports(tag, bean != null && bean.getCode() == 1 && bean.getData() != null ? bean.getData().getList() : null);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ComCashBean> response) {
                        super.onFailure(e, response);
                        // A failed request passes null as well, so showReports is reached on every
                        // outcome.
                        showReports(tag, null);
                    }
                }));
    }
}
