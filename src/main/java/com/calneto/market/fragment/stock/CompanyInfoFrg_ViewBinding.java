/*
 * Fills a CompanyInfoFrg's view fields from its layout. The constructor resolves twenty-five
 * required views by id, twenty-three as plain TextView and two as ExpandableTextView, and assigns
 * them directly to the fragment's fields. unbind nulls the same twenty-five fields, so the
 * fragment keeps none of these views afterwards. Nothing here sets text or listeners; those fields
 * are only assigned and cleared.
 */
package com.calneto.market.fragment.stock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;
import com.calneto.market.view.expandabletextview.ExpandableTextView;

public class CompanyInfoFrg_ViewBinding implements Unbinder {
  private CompanyInfoFrg target;

  /**
   * Lookups run in order and stop at the first failure. Utils.findRequiredViewAsType throws if the
   * id is absent from source or the view is not of the given class, naming the field from the
   * quoted description. A layout change that drops or retypes a single view therefore breaks
   * binding for the whole fragment.
   */
  public CompanyInfoFrg_ViewBinding(CompanyInfoFrg target, View source) {
    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.belongToArea = Utils.findRequiredViewAsType(source, R.id.belongToArea, "field 'belongToArea'", TextView.class);
    target.belongTrade = Utils.findRequiredViewAsType(source, R.id.belongTrade, "field 'belongTrade'", TextView.class);
    target.belongConcept = Utils.findRequiredViewAsType(source, R.id.belongConcept, "field 'belongConcept'", TextView.class);
    target.president = Utils.findRequiredViewAsType(source, R.id.president, "field 'president'", TextView.class);
    target.legalPerson = Utils.findRequiredViewAsType(source, R.id.legalPerson, "field 'legalPerson'", TextView.class);
    target.managerPerson = Utils.findRequiredViewAsType(source, R.id.managerPerson, "field 'managerPerson'", TextView.class);
    target.presidentAssistant = Utils.findRequiredViewAsType(source, R.id.presidentAssistant, "field 'presidentAssistant'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.registerMoney = Utils.findRequiredViewAsType(source, R.id.registerMoney, "field 'registerMoney'", TextView.class);
    target.peopleNum = Utils.findRequiredViewAsType(source, R.id.peopleNum, "field 'peopleNum'", TextView.class);
    target.managerPeopleNum = Utils.findRequiredViewAsType(source, R.id.managerPeopleNum, "field 'managerPeopleNum'", TextView.class);
    target.companyPhone = Utils.findRequiredViewAsType(source, R.id.companyPhone, "field 'companyPhone'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.companyPage = Utils.findRequiredViewAsType(source, R.id.companyPage, "field 'companyPage'", TextView.class);
    target.companyAdress = Utils.findRequiredViewAsType(source, R.id.companyAdress, "field 'companyAdress'", TextView.class);
    target.registAdress = Utils.findRequiredViewAsType(source, R.id.registAdress, "field 'registAdress'", TextView.class);
    // Here the field name and the id differ: the field companyInfoTv is bound to R.id.companyInfo.
    // Renaming either side means editing this line, not just matching names.
    target.companyInfoTv = Utils.findRequiredViewAsType(source, R.id.companyInfo, "field 'companyInfoTv'", ExpandableTextView.class);
    target.companyBusiness = Utils.findRequiredViewAsType(source, R.id.companyBusiness, "field 'companyBusiness'", ExpandableTextView.class);
    target.listDate = Utils.findRequiredViewAsType(source, R.id.listDate, "field 'listDate'", TextView.class);
    // The field names drop the underscores of their ids; for example, R.id.TTL_SHR feeds TTLSHR.
    // The description string quotes the field name, so a failure message points at the Java field.
    target.TTLSHR = Utils.findRequiredViewAsType(source, R.id.TTL_SHR, "field 'TTLSHR'", TextView.class);
    target.ISSPRC = Utils.findRequiredViewAsType(source, R.id.ISS_PRC, "field 'ISSPRC'", TextView.class);
    target.NETCAP = Utils.findRequiredViewAsType(source, R.id.NET_CAP, "field 'NETCAP'", TextView.class);
    target.PE = Utils.findRequiredViewAsType(source, R.id.PE, "field 'PE'", TextView.class);
    target.ONLLOTRATE = Utils.findRequiredViewAsType(source, R.id.ONL_LOT_RATE, "field 'ONLLOTRATE'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyInfoFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes unbind single-use; the early throw above
    // catches a second call.
    this.target = null;

    target.companyName = null;
    target.belongToArea = null;
    target.belongTrade = null;
    target.belongConcept = null;
    target.president = null;
    target.legalPerson = null;
    target.managerPerson = null;
    target.presidentAssistant = null;
    target.createTime = null;
    target.registerMoney = null;
    target.peopleNum = null;
    target.managerPeopleNum = null;
    target.companyPhone = null;
    target.email = null;
    target.companyPage = null;
    target.companyAdress = null;
    target.registAdress = null;
    target.companyInfoTv = null;
    target.companyBusiness = null;
    target.listDate = null;
    target.TTLSHR = null;
    target.ISSPRC = null;
    target.NETCAP = null;
    target.PE = null;
    target.ONLLOTRATE = null;
  }
}
