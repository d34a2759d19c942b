/*
 * Supplies the income statement sections to StatementFragment and fetches the reports for them.
 * Two FinanceRowAdapter sections, both keyed by getTAG_NAME, list getters of IncomeInfo, and
 * StatementFragment hides its third list because only two are returned. request sends
 * CompanyIncomeRichParam and passes the reply's list, or null, to showReports together with the
 * requested tag.
 */
package com.calneto.market.fragment.stock.stockdetail;

import com.calneto.market.adapter.stock.FinanceRowAdapter;
import com.calneto.market.fragment.stock.StatementFragment;
import com.calneto.market.model.stock.ComIncomeBean;
import com.calneto.market.model.stock.ComIncomeBean.IncomeInfo;
import com.calneto.market.net.CompanyIncomeRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.util.Arrays;
import java.util.List;

/**
 * The income statement tab: revenue and costs, then profits.
 */
public class CompanyIncomeFragment extends StatementFragment<IncomeInfo> {

    /**
     * Every row is added with amount except getP260101, which is added with plain.
     */
    @Override
    protected List<FinanceRowAdapter<IncomeInfo>> createSections() {
        // Only two sections are returned, so StatementFragment sets its third list to GONE.
        return Arrays.asList(
                new FinanceRowAdapter<IncomeInfo>(getActivity(), "收入与成本", IncomeInfo::getTAG_NAME)
                        .amount("营业总收入", IncomeInfo::getP110100)
                        .amount("营业收入", IncomeInfo::getP110101)
                        .amount("营业总成本", IncomeInfo::getP110200)
                        .amount("营业成本", IncomeInfo::getP110202)
                        .amount("税金及附加", IncomeInfo::getP110302)
                        .amount("销售费用", IncomeInfo::getP120442)
                        .amount("管理费用", IncomeInfo::getP120422)
                        .amount("财务费用", IncomeInfo::getP120432)
                        .amount("资产减值损失", IncomeInfo::getP131102)
                        .amount("公允价值变动收益", IncomeInfo::getP131201)
                        .amount("投资收益", IncomeInfo::getP130501),
                new FinanceRowAdapter<IncomeInfo>(getActivity(), "利润", IncomeInfo::getTAG_NAME)
                        .amount("对联营和合营企业的投资收益", IncomeInfo::getP130602)
                        .amount("营业外收入", IncomeInfo::getP130702)
                        .amount("营业外支出", IncomeInfo::getP130712)
                        .amount("营业利润", IncomeInfo::getP140101)
                        .amount("所得税费用", IncomeInfo::getP140202)
                        .amount("利润总额", IncomeInfo::getP150101)
                        .amount("净利润", IncomeInfo::getP160101)
                        .amount("归属于母公司所有者的净利润", IncomeInfo::getP240801)
                        .amount("少数股东损益", IncomeInfo::getP240901)
                        .plain("基本每股收益", IncomeInfo::getP260101)
                        .amount("扣除非经常性损益后的净利润", IncomeInfo::getINC_B));
    }

    /**
     * Each load sends one request, and its answer reaches showReports from both callbacks.
     */
    @Override
    protected void request(String finalCode, String tag) {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new CompanyIncomeRichParam(finalCode, tag)
                .setHttpListener(new HttpListener<ComIncomeBean>() {
                    @Override
                    public void onSuccess(ComIncomeBean bean, Response<ComIncomeBean> response) {
                        super.onSuccess(bean, response);
                        // A code other than 1, missing data or a null list all reach showReports
                        // as null, which shows emptyLin. Passing the requested tag lets a late
                        // reply for an earlier kind be ignored.
                        showReports(tag, bean != null && bean.getCode() == 1 && bean.getData() != null ? bean.getData().getList() : null);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ComIncomeBean> response) {
                        super.onFailure(e, response);
                        // A failure passes null as well, so the sections get null and emptyLin is
                        // shown.
                        showReports(tag, null);
                    }
                }));
    }
}
