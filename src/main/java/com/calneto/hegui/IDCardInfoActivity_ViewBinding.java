/*
 * Fills thirty-four fields of IDCardInfoActivity from its layout when constructed, and unbind sets
 * the same thirty-four back to null in the same order. The activity must set its content view
 * before construction, because each lookup throws if an id is missing or names a view of another
 * type. Adding a view to the activity means adding both a lookup here and a matching null in
 * unbind, or that field keeps a stale view after unbind.
 */
package com.calneto.hegui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.widget.CalneToTopBar;

/**
 * Binds every view of the ID card info screen. There are no click bindings, so unbind only clears
 * fields. R is not imported, so it resolves to com.calneto.hegui.R.
 */
public class IDCardInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which clears it so any later call fails
     * fast.
     */
    private IDCardInfoActivity target;

    /**
     * Searches the whole window through the decor view; the two-argument form lets a caller pass a
     * narrower root.
     */
    public IDCardInfoActivity_ViewBinding(IDCardInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and stop at the first failure, leaving earlier fields assigned and
     * later ones still null.
     */
    public IDCardInfoActivity_ViewBinding(IDCardInfoActivity target, View source) {
        this.target = target;

        // The string argument only feeds the exception message, naming the field whose id could
        // not be found or cast.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
        target.mIDCardType = Utils.findRequiredViewAsType(source, R.id.idcard_type, "field 'mIDCardType'", TextView.class);
        // mUserName, mIDCardNumber and mIdCardAddress are typed EditText, so the layout must
        // declare these ids as EditText or a subclass or the type check throws.
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", EditText.class);
        target.mUserSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'mUserSex'", TextView.class);
        target.mIDCardNumber = Utils.findRequiredViewAsType(source, R.id.idcard_number, "field 'mIDCardNumber'", EditText.class);
        target.mIDCardEndDate = Utils.findRequiredViewAsType(source, R.id.idcard_end_date, "field 'mIDCardEndDate'", TextView.class);
        // Both card image slots are Fresco SimpleDraweeView instances, so a plain ImageView with
        // these ids would fail the type check.
        target.mIDCardFront = Utils.findRequiredViewAsType(source, R.id.idcard_front, "field 'mIDCardFront'", SimpleDraweeView.class);
        target.mIDCardBack = Utils.findRequiredViewAsType(source, R.id.idcard_back, "field 'mIDCardBack'", SimpleDraweeView.class);
        target.mIdCardContainer = Utils.findRequiredViewAsType(source, R.id.idcard_container, "field 'mIdCardContainer'", LinearLayout.class);
        target.mTipsContainer = Utils.findRequiredViewAsType(source, R.id.tips_container, "field 'mTipsContainer'", LinearLayout.class);
        target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tips_text, "field 'mTipsText'", TextView.class);
        target.mTipsIcon = Utils.findRequiredViewAsType(source, R.id.tips_icon, "field 'mTipsIcon'", ImageView.class);
        // next_btn, back_btn and sub_btn are bound as TextView with no listener attached, so this
        // binding routes no clicks from them.
        target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mNextBtn'", TextView.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", TextView.class);
        target.mSubBtn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'mSubBtn'", TextView.class);
        target.mUserSexContainer = Utils.findRequiredViewAsType(source, R.id.user_sex_container, "field 'mUserSexContainer'", LinearLayout.class);
        target.mExplainContainer = Utils.findRequiredViewAsType(source, R.id.explain_container, "field 'mExplainContainer'", LinearLayout.class);
        target.mAuditFailedContainer = Utils.findRequiredViewAsType(source, R.id.audit_failed_container, "field 'mAuditFailedContainer'", LinearLayout.class);
        target.mIdcardEndDateContainer = Utils.findRequiredViewAsType(source, R.id.idcard_end_date_container, "field 'mIdcardEndDateContainer'", LinearLayout.class);
        target.mCertificationResultsContainer = Utils.findRequiredViewAsType(source, R.id.certification_results_container, "field 'mCertificationResultsContainer'", LinearLayout.class);
        target.mCountDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'mCountDownTv'", TextView.class);
        // Unlike the other containers this one is typed RelativeLayout, so changing its layout
        // element to a LinearLayout would throw here.
        target.mAuthSuccessContainer = Utils.findRequiredViewAsType(source, R.id.auth_success_container, "field 'mAuthSuccessContainer'", RelativeLayout.class);
        target.mClickUpload = Utils.findRequiredViewAsType(source, R.id.click_upload, "field 'mClickUpload'", TextView.class);
        target.mToFcTV = Utils.findRequiredViewAsType(source, R.id.to_fc_tv, "field 'mToFcTV'", TextView.class);
        target.mExplainEasyContainer = Utils.findRequiredViewAsType(source, R.id.explain_easy_container, "field 'mExplainEasyContainer'", LinearLayout.class);
        // Typed as the AndroidX NestedScrollView, so the layout must use that class rather than
        // the framework ScrollView.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mScrollView'", NestedScrollView.class);
        // The three right-arrow icons for sex, occupation and education are all bound as
        // ImageView.
        target.mSexRightArrow = Utils.findRequiredViewAsType(source, R.id.sex_right_arrow, "field 'mSexRightArrow'", ImageView.class);
        target.mOccupationContainer = Utils.findRequiredViewAsType(source, R.id.occupation_container, "field 'mOccupationContainer'", LinearLayout.class);
        target.mUserOccupation = Utils.findRequiredViewAsType(source, R.id.user_occupation, "field 'mUserOccupation'", TextView.class);
        target.mOccupationRightArrow = Utils.findRequiredViewAsType(source, R.id.occupation_right_arrow, "field 'mOccupationRightArrow'", ImageView.class);
        target.mEducationContainer = Utils.findRequiredViewAsType(source, R.id.education_container, "field 'mEducationContainer'", LinearLayout.class);
        target.mUserEducation = Utils.findRequiredViewAsType(source, R.id.user_education, "field 'mUserEducation'", TextView.class);
        target.mEducationRightArrow = Utils.findRequiredViewAsType(source, R.id.education_right_arrow, "field 'mEducationRightArrow'", ImageView.class);
        target.mIdCardAddress = Utils.findRequiredViewAsType(source, R.id.idcard_address, "field 'mIdCardAddress'", EditText.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and clears the field first, so the nulling below works on
        // the local and a second call hits the check.
        IDCardInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field bound in the constructor, so after unbind any access to them from the
        // activity sees null.
        target.mToolBar = null;
        target.mIDCardType = null;
        target.mUserName = null;
        target.mUserSex = null;
        target.mIDCardNumber = null;
        target.mIDCardEndDate = null;
        target.mIDCardFront = null;
        target.mIDCardBack = null;
        target.mIdCardContainer = null;
        target.mTipsContainer = null;
        target.mTipsText = null;
        target.mTipsIcon = null;
        target.mNextBtn = null;
        target.mBackBtn = null;
        target.mSubBtn = null;
        target.mUserSexContainer = null;
        target.mExplainContainer = null;
        target.mAuditFailedContainer = null;
        target.mIdcardEndDateContainer = null;
        target.mCertificationResultsContainer = null;
        target.mCountDownTv = null;
        target.mAuthSuccessContainer = null;
        target.mClickUpload = null;
        target.mToFcTV = null;
        target.mExplainEasyContainer = null;
        target.mScrollView = null;
        target.mSexRightArrow = null;
        target.mOccupationContainer = null;
        target.mUserOccupation = null;
        target.mOccupationRightArrow = null;
        target.mEducationContainer = null;
        target.mUserEducation = null;
        target.mEducationRightArrow = null;
        target.mIdCardAddress = null;
    }
}
