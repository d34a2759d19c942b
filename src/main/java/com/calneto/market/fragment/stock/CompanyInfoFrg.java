/*
 * Fetches one company's profile for the code set through setFinalCode and writes each field into
 * its own view. The root view is held through a weak reference, so a later onCreateView returns
 * that same view, detached from its old parent, without inflating it or fetching again. Each
 * inflation starts one request, and its answer is bound only if the fragment is still added and
 * the server returned code 1 with data.
 */
package com.calneto.market.fragment.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragment;
import com.calneto.market.R;
import com.calneto.market.model.stock.CompanyInfo;
import com.calneto.market.net.CompanyInfoRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.expandabletextview.ExpandableTextView;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.lang.ref.WeakReference;

/**
 * The profile tab of CompanyCardActivity: the company's identity, officers, contacts, profile,
 * business and listing figures ("--" where the server has none).
 */
public class CompanyInfoFrg extends BaseFragment {
    TextView companyName;
    TextView belongToArea;
    TextView belongTrade;
    TextView belongConcept;
    TextView president;
    TextView legalPerson;
    TextView managerPerson;
    TextView presidentAssistant;
    TextView createTime;
    TextView registerMoney;
    TextView peopleNum;
    TextView managerPeopleNum;
    TextView companyPhone;
    TextView email;
    TextView companyPage;
    TextView companyAdress;
    TextView registAdress;
    TextView listDate;
    TextView TTLSHR;
    TextView ISSPRC;
    TextView NETCAP;
    TextView PE;
    TextView ONLLOTRATE;
    ExpandableTextView companyInfoTv;
    ExpandableTextView companyBusiness;
    /**
     * Empty until setFinalCode is called; it must be set before the view is created, because
     * loadData reads it then.
     */
    private String finalCode = "";

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view must leave its previous parent first: a view can have only one parent, and
        // adding it to the new container while it is still attached would throw.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
            // A reused view skips loadData, so it keeps the data it showed before and is not
            // refreshed.
            return mRootView.get();
        }
        View rootView = inflater.inflate(R.layout.company_info_frg, container, false);
        // Weak, so the cached view can be collected once nothing else holds it, and the next call
        // then inflates and fetches again.
        mRootView = new WeakReference<>(rootView);
        companyName = rootView.findViewById(R.id.companyName);
        belongToArea = rootView.findViewById(R.id.belongToArea);
        belongTrade = rootView.findViewById(R.id.belongTrade);
        belongConcept = rootView.findViewById(R.id.belongConcept);
        president = rootView.findViewById(R.id.president);
        legalPerson = rootView.findViewById(R.id.legalPerson);
        managerPerson = rootView.findViewById(R.id.managerPerson);
        presidentAssistant = rootView.findViewById(R.id.presidentAssistant);
        createTime = rootView.findViewById(R.id.createTime);
        registerMoney = rootView.findViewById(R.id.registerMoney);
        peopleNum = rootView.findViewById(R.id.peopleNum);
        managerPeopleNum = rootView.findViewById(R.id.managerPeopleNum);
        companyPhone = rootView.findViewById(R.id.companyPhone);
        email = rootView.findViewById(R.id.email);
        companyPage = rootView.findViewById(R.id.companyPage);
        companyAdress = rootView.findViewById(R.id.companyAdress);
        registAdress = rootView.findViewById(R.id.registAdress);
        listDate = rootView.findViewById(R.id.listDate);
        TTLSHR = rootView.findViewById(R.id.TTL_SHR);
        ISSPRC = rootView.findViewById(R.id.ISS_PRC);
        NETCAP = rootView.findViewById(R.id.NET_CAP);
        PE = rootView.findViewById(R.id.PE);
        ONLLOTRATE = rootView.findViewById(R.id.ONL_LOT_RATE);
        companyInfoTv = rootView.findViewById(R.id.companyInfo);
        companyBusiness = rootView.findViewById(R.id.companyBusiness);
        // The request starts only after every view is found, because bind writes to all of them.
        loadData();
        return rootView;
    }

    private void loadData() {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new CompanyInfoRichParam(finalCode)
                .setHttpListener(new HttpListener<CompanyInfo>() {
                    @Override
                    public void onSuccess(CompanyInfo bean, Response<CompanyInfo> response) {
                        super.onSuccess(bean, response);
                        // isAdded drops an answer that arrives after the fragment has been
                        // removed. No failure handler is set, so after an error the views keep
                        // whatever the layout gave them.
                        if (isAdded() && bean != null && bean.getCode() == 1 && bean.getData() != null) {
                            bind(bean.getData());
                        }
                    }
                }));
    }

    /**
     * Each view gets the field of the same meaning; the two expandable views pass through orDash
     * in the same way as the plain ones.
     */
    private void bind(CompanyInfo.Info info) {
        show(companyName, info.getCOMP_NAME());
        show(belongToArea, info.getREGION());
        show(belongTrade, info.getINDUSTRY());
        show(belongConcept, info.getCONCEPT());
        show(president, info.getCHAIRMAN());
        show(legalPerson, info.getLEGAL_REP());
        show(managerPerson, info.getMANAGER());
        show(presidentAssistant, info.getSECRETARY());
        show(createTime, info.getFOUND_DATE());
        show(registerMoney, info.getREG_CAPITAL());
        show(peopleNum, info.getSTAFF_NUM());
        show(managerPeopleNum, info.getMANAGER_NUM());
        show(companyPhone, info.getTEL());
        show(email, info.getEMAIL());
        show(companyPage, info.getWEBSITE());
        show(companyAdress, info.getOFFICE_ADDR());
        show(registAdress, info.getREG_ADDR());
        show(listDate, info.getLIST_DATE());
        show(TTLSHR, info.getTTL_SHR());
        show(ISSPRC, info.getISS_PRC());
        show(NETCAP, info.getNET_CAP());
        show(PE, info.getPE());
        show(ONLLOTRATE, info.getONL_LOT_RATE());
        companyInfoTv.setText(orDash(info.getCOMP_INTRO()), 0);
        companyBusiness.setText(orDash(info.getMAIN_BUSINESS()), 1);
    }

    /**
     * Writes the value, or -- when it is null or empty.
     */
    private static void show(TextView view, String value) {
        view.setText(orDash(value));
    }

    private static String orDash(String value) {
        // TextUtils.isEmpty is true for null and for "", but a string of spaces is shown as it is.
        return TextUtils.isEmpty(value) ? "--" : value;
    }
}
