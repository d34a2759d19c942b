/*
 * An Android screen that collects a person's identity-card details and card photos, checks them,
 * submits them through a presenter and then polls for the verification outcome. The form is filled
 * in three ways: from a saved record fetched at start, from photo URLs passed in the intent, or
 * from camera captures that are uploaded. Photo URLs are run through OCR, and the OCR callbacks
 * overwrite the name, sex, number, address and end-date fields. The int mode read from
 * PARAM_IS_EASY decides which photos are required, which buttons show and which URLs are posted.
 * verifyInput copies the fields into member strings that postIDCardInfo sends; a successful post
 * starts a countdown and a one-second status poll, both keyed by name and stopped in
 * AuthStatusSuccess or onDestroy.
 */
package com.calneto.hegui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.hegui.model.CompanyComplianceModel;
import com.calneto.hegui.model.IDCardAuthStatus;
import com.calneto.hegui.model.IDCardInfoModel;
import com.calneto.hegui.model.IDCardInfoPostModel;
import com.calneto.hegui.model.IDCardInfoReqModel;
import com.calneto.hegui.model.OccAndEduBean;
import com.calneto.hegui.model.OccAndEduModel;
import com.calneto.hegui.presenter.IDCardInfoContract;
import com.calneto.hegui.presenter.IDCardInfoPresenter;
import com.calneto.hegui.util.SelectedDialog;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base.widget.idcardcamera.camera.IDCardCamera;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.CountDownTimerUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.upload.UploadListener;
import com.calneto.upload.UploadUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 身份证验证
 *
 */
@Route(path = "/hegui/activity/id")
public class IDCardInfoActivity extends BaseFragmentActivity implements IDCardInfoContract.View {
    public final static String PARAM_IS_EASY = "PARAM_IS_EASY";//认证模式
    public final static String PARAM_IDCARD_FRONT_URL = "PARAM_IDCARD_FRONT_URL";//身份证正面URL
    public final static String PARAM_IDCARD_BACK_URL = "PARAM_IDCARD_BACK_URL";//身份证反面URL

    public final static String PARAM_COMPANY_ID = "PARAM_COMPANY_ID";
    public final static String PARAM_INSTITUTION_ID = "PARAM_INSTITUTION_ID";
    public final static String PARAM_SOURCE = "PARAM_SOURCE";//来源
    public final static String PARAM_ARTICLE_ID = "PARAM_ARTICLE_ID";//文章ID
    /**
     * Sentinel sent for a card shown as 长期. postIDCardInfo maps 长期 to this value, and
     * IDCardInfoSuccess maps it back to 长期 for display.
     */
    private static final String LONG_TIME = "9000-01-01";//身份证长期有效
    /**
     * Request code for the selfie page opened by the next button. It equals the back-camera code
     * 2, so onActivityResult tells the two apart by result code (17 for the camera, RESULT_OK for
     * the selfie).
     */
    private static final int REQUEST_CODE = 2;
    /**
     * Alias passed both when uploading a file and when turning a stored URL into a viewable one,
     * so the two calls must use the same value.
     */
    private static final String UPLOAD_ALIAS_HG = "compliance";
    //风险测评问卷链接
    private static final String WIND_SURVEY_QUESTIONNAIRE_URL = "https://h5.mobile.example/p_1.2/h5/windSurveyQuestionnaire.html";
    private IDCardInfoContract.presenter mPresenter;
    private CalneToTopBar mToolBar;
    private TextView mIDCardType;
    private EditText mUserName;
    private TextView mUserSex;
    private EditText mIDCardNumber;
    private TextView mIDCardEndDate;
    private SimpleDraweeView mIDCardFront;
    private SimpleDraweeView mIDCardBack;
    private LinearLayout mIdCardContainer;
    private LinearLayout mTipsContainer;
    private TextView mTipsText;
    private TextView mNextBtn;
    private TextView mBackBtn;
    private TextView mSubBtn;

    private TextView mToFcTV;

    private LinearLayout mUserSexContainer;

    private LinearLayout mExplainContainer;
    private LinearLayout mAuditFailedContainer;
    private LinearLayout mCertificationResultsContainer;
    private RelativeLayout mAuthSuccessContainer;

    private LinearLayout mExplainEasyContainer;
    private NestedScrollView mScrollView;

    //点击上传
    private TextView mClickUpload;

    private ImageView mSexRightArrow;

    private LinearLayout mOccupationContainer;
    private TextView mUserOccupation;
    private ImageView mOccupationRightArrow;
    private LinearLayout mEducationContainer;
    private TextView mUserEducation;
    private ImageView mEducationRightArrow;

    private LinearLayout mIdcardEndDateContainer;
    private EditText mIdCardAddress;
    private TextView mAuditFailedTips;

    private TextView mCountDownTv;
    private ImageView mTipsIcon;

    /**
     * Mode from the intent, defaulting to 1. Modes 1 and 3 require both card photos, only mode 1
     * also posts the selfie URL, and modes 2 and 3 submit directly without the selfie step.
     */
    private int mIsEasy;
    /**
     * Stored URLs of the uploaded photos. The intent extras, the saved record or a finished upload
     * replace these defaults, so they can become null.
     */
    private String mIDCardFrontUrl = "";
    private String mIDCardBackUrl = "";
    private String mFacePicUrl = "";

    /**
     * Snapshot of the form taken by verifyInput; postIDCardInfo sends these values, so it must
     * only run after a passing verifyInput.
     */
    private String name;
    private String sex;
    private String num;
    private String endTime;
    private String occupation;
    private String education;
    private String address;


    private OccAndEduModel mOccAndEduModel;
    private int subCount = 0;
    /**
     * Risk result status from the server. It stays 0 until RiskResultStatusSuccess runs, and 0 is
     * one of the values for which mToFcTV opens the questionnaire.
     */
    private int mRiskResultStatus;

    String company_id;
    String institution_id;
    String source;
    String article_id;

    /**
     * Intent extras are read after bindView and before initView, because initView and initData use
     * both the views and these values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hegui_activity_idcard_info);
        bindView(getWindow().getDecorView());
        mIsEasy = getIntent().getIntExtra(PARAM_IS_EASY, 1);
        mIDCardFrontUrl = getIntent().getStringExtra(PARAM_IDCARD_FRONT_URL);
        mIDCardBackUrl = getIntent().getStringExtra(PARAM_IDCARD_BACK_URL);
        company_id = getIntent().getStringExtra(PARAM_COMPANY_ID);
        institution_id = getIntent().getStringExtra(PARAM_INSTITUTION_ID);
        source = getIntent().getStringExtra(PARAM_SOURCE);
        article_id = getIntent().getStringExtra(PARAM_ARTICLE_ID);
        initView();
    }

    /**
     * The button choice here is provisional. IDCardInfoSuccess sets the buttons again from the
     * verify status once the saved record arrives.
     */
    private void initView() {
        mSubBtn.setVisibility(mIsEasy == 2 || mIsEasy == 3 ? View.VISIBLE : View.GONE);
        mNextBtn.setVisibility(mIsEasy == 2 || mIsEasy == 3 ? View.GONE : View.VISIBLE);
        mPresenter = new IDCardInfoPresenter(IDCardInfoActivity.this, this, null);

        // leftClick2 returns RESULT_OK to the caller, while the plain back arrow finishes without
        // setting a result.
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick2() {
                super.leftClick2();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        bindListener();
        initData();
    }

    /**
     * With no photo URL in the intent, the saved record is fetched from the server. Otherwise the
     * passed photos are shown and each non-empty one is sent to OCR. Occupation and education
     * options and the risk status are requested in both cases.
     */
    private void initData() {
        mPresenter.getOccAndDdu();
        if (StringUtil.isEmpty(mIDCardFrontUrl) && StringUtil.isEmpty(mIDCardBackUrl)) {
            mPresenter.getIDCardInfo();
        } else {
            loadAuthImg(mIDCardFrontUrl, mIDCardFront);
            loadAuthImg(mIDCardBackUrl, mIDCardBack);
            if (!StringUtil.isEmpty(mIDCardFrontUrl)) {
                getIDCardInfo(1, mIDCardFrontUrl);
            }
            if (!StringUtil.isEmpty(mIDCardBackUrl)) {
                getIDCardInfo(2, mIDCardBackUrl);
            }
            mExplainContainer.setVisibility(View.VISIBLE);
            mBackBtn.setVisibility(View.GONE);
        }
        mPresenter.getRiskResultStatus(company_id);

    }

    /**
     * Camera codes 1 and 2 come back to onActivityResult as front and back uploads. The number
     * field accepts only ASCII digits and letters but reports a text input type, so the keyboard
     * is a full text keyboard rather than a number pad.
     */
    private void bindListener() {
        mIDCardFront.setOnClickListener(v -> {
            IDCardCamera.create(IDCardInfoActivity.this).openCamera(1);
        });
        mIDCardBack.setOnClickListener(v -> IDCardCamera.create(IDCardInfoActivity.this).openCamera(2));
        mIDCardNumber.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            }

            @Override
            public int getInputType() {
                return android.text.InputType.TYPE_CLASS_TEXT;
            }
        });
        // In modes 2 and 3 the form is submitted at once. In the other modes the selfie page opens
        // first, and its result is uploaded as type 3, which then posts the form.
        mNextBtn.setOnClickListener(v -> {
            if (verifyInput()) {
                if (mIsEasy != 2 && mIsEasy != 3) {
                    PageJumpUtils.getInstance().toTakePhoto(IDCardInfoActivity.this, REQUEST_CODE);
                } else {
                    //自动下一步并提交
                    postIDCardInfo();
                }
            }
        });
        mUserSexContainer.setOnClickListener(v -> {
            // The sex choices hold types 1 and 2, which showDialog stores as the view's tag.
            // postIDCardInfo instead derives the sex code from the displayed text.
            List<OccAndEduBean> list = Arrays.asList(new OccAndEduBean("1", "男"),
                    new OccAndEduBean("2", "女"));
            showDialog(ActionSheetDialog.SheetItemColor.Red, list, mUserSex);
        });
        mOccupationContainer.setOnClickListener(v -> {
            // Taps do nothing until OccAndDduSuccess has stored the option lists.
            if (mOccAndEduModel != null)
                showDialog(ActionSheetDialog.SheetItemColor.Black, mOccAndEduModel.getOccupation(), mUserOccupation);
        });
        mEducationContainer.setOnClickListener(v -> {
            if (mOccAndEduModel != null)
                showDialog(ActionSheetDialog.SheetItemColor.Black, mOccAndEduModel.getEducation(), mUserEducation);

        });
        mIDCardEndDate.setOnClickListener(v -> {
            // A picked date is shown as yyyy-MM-dd. The cancel button is relabelled 长期 and writes
            // that word, which postIDCardInfo later turns into LONG_TIME.
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(IDCardInfoActivity.this, (Date date, View v1) -> {
                mIDCardEndDate.setText(TimeUtil.getTimeStr(date, "yyyy-MM-dd"));
            });
            timePickerBuilder.setCancelText("长期").setSubmitColor(Color.RED).setCancelColor(Color.RED).addOnCancelClickListener(view -> {
                mIDCardEndDate.setText("长期");
            }).build().show();
        });
        mBackBtn.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        mSubBtn.setOnClickListener(v -> {
            if (verifyInput()) {
                postIDCardInfo();
            }
        });
        // The questionnaire opens only for risk status 0 or 2, with the member id, key, company,
        // institution, source and article id as query parameters. The screen then returns
        // RESULT_OK and finishes either way.
        mToFcTV.setOnClickListener(v -> {
            if (mRiskResultStatus == 0 || mRiskResultStatus == 2) {
                StringBuffer url = new StringBuffer()
                        .append(WIND_SURVEY_QUESTIONNAIRE_URL)
                        .append("?hg=1")
                        .append("&member_id=")
                        .append(BaseApplication.getInstance().getMember_id())
                        .append("&key=")
                        .append(BaseApplication.getInstance().getKey())
                        .append("&company_id=")
                        .append(company_id)
                        .append("&institution_id=")
                        .append(institution_id)
                        .append("&source=")
                        .append(source)
                        .append("&article_id=")
                        .append(article_id);
                PageJumpUtils.getInstance().toHeguiMianActivity(IDCardInfoActivity.this, "", url.toString());
            }
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * problem at a time. Each check also stores the field into its member string for
     * postIDCardInfo.
     */
    private boolean verifyInput() {
        name = mUserName.getText().toString();
        if (StringUtil.isEmpty(name)) {
            ToastUtil.show(this, "请填写真实姓名");
            return false;
        }
        num = mIDCardNumber.getText().toString();
        if (StringUtil.isEmpty(num)) {
            ToastUtil.show(this, "请正确填写证件号码");
            return false;
        }
        // Only 15-character numbers or numbers of 18 or more characters get past these two checks.
        // For example, 14, 16 and 17 characters are rejected, while 19 characters pass here and
        // are then read as the 18-digit layout by getAgeByIDCardNo.
        if (num.length() < 15) {
            ToastUtil.show(this, "请正确填写证件号");
            return false;
        }
        if (num.length() > 15 && num.length() < 18) {
            ToastUtil.show(this, "请正确填写证件号");
            return false;
        }
        sex = mUserSex.getText().toString();

        if (StringUtil.isEmpty(sex)) {
            ToastUtil.show(this, "请完善身份证信息");
            return false;
        }

        address = mIdCardAddress.getText().toString();

        if (StringUtil.isEmpty(address)) {
            ToastUtil.show(this, "请正确填写证件地址");
            return false;
        }

        occupation = mUserOccupation.getText().toString();

        if (StringUtil.isEmpty(occupation)) {
            ToastUtil.show(this, "请选择职业");
            return false;
        }

        education = mUserEducation.getText().toString();

        if (StringUtil.isEmpty(education)) {
            ToastUtil.show(this, "请选择学历");
            return false;
        }

        // The age must lie in 18–75 inclusive. A failure shows a dialog instead of a toast.
        // Letters in the birth-date positions make the number wrong, as a short one does.
        int age;
        try {
            age = getAgeByIDCardNo(num);
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "请正确填写证件号");
            return false;
        }
        if (age < 18 || age > 75) {
            String message = "为了保障您的个人权益，个人投资者年龄要求在18-75周岁，如有疑问，请联系您的客户经理";
            showVerifyAgeDialog(message);
            return false;
        }
        endTime = mIDCardEndDate.getText().toString();
        if (StringUtil.isEmpty(endTime)) {
            ToastUtil.show(this, "请完善身份证信息");
            return false;
        }
        // Card photos are required only in modes 1 and 3; mode 2 passes without them.
        if ((mIsEasy == 1 || mIsEasy == 3) && (StringUtil.isEmpty(mIDCardBackUrl) || StringUtil.isEmpty(mIDCardFrontUrl))) {
            ToastUtil.show(this, "请上传身份证");
            return false;
        }
        return true;
    }

    /**
     * Single-button notice with only the right button, used both for the local age check and for
     * the server error handled in showError.
     */
    private void showVerifyAgeDialog(String message) {
        BaseDialog dialog = new BaseDialog(this);
        dialog.settitle("温馨提示");
        dialog.setmessage(message);
        dialog.setLeftViewOrGone(false);
        dialog.setrightbtntext("知道了");
        dialog.show();
    }

    /**
     * 根据身份证号计算周岁
     */
    public int getAgeByIDCardNo(String iDCardNo) {
        // The age is worked out by comparing year, then month, then day of today's date against
        // the birth date. For example, with a birth month and day of 0615 and today at 0614 thirty
        // years later, ageY is 30, ageM is 0 and ageD is -1, so the result is 29. A birth year
        // equal to or after the current year returns 0.
        if (StringUtil.isEmpty(iDCardNo)) {
            return 0;
        }
        // Precondition: at least 14 characters, with positions 6–13 holding the birth date as
        // yyyyMMdd digits, or exactly 15 with positions 6–11 holding it as yyMMdd of the 1900s.
        // A shorter string throws StringIndexOutOfBoundsException and non-digits throw
        // NumberFormatException. verifyInput only calls this after its length check has passed,
        // and treats that NumberFormatException as a wrong number.
        String birth = iDCardNo.length() == 15 ? "19" + iDCardNo.substring(6, 12) : iDCardNo.substring(6, 14);//获取身份证的生日
        // Today's date is formatted and split on the dash, so s holds the year, month and day as
        // digit strings.
        String curTime = TimeUtil.getTimeStr(new Date(), "yyyy-MM-dd");
        String[] s = curTime.split("-");
        String curTimeY = s[0];//当前系统时间的年份
        String curTimeM = s[1];//当前时间的月份
        String curTimeD = s[2];//当前时间的日

        String birthY = birth.substring(0, 4);//截取出生日的年份
        String birthM = birth.substring(4, 6);//截取出生日的月份
        String birthD = birth.substring(6);//截取出生日的日

        int ageY = Integer.parseInt(curTimeY) - Integer.parseInt(birthY);
        if (ageY <= 0) {
            return 0;
        } else {
            int ageM = Integer.parseInt(curTimeM) - Integer.parseInt(birthM);
            if (ageM > 0) {
                return ageY;
            } else if (ageM < 0) {
                return ageY - 1;
            } else {
                int ageD = Integer.parseInt(curTimeD) - Integer.parseInt(birthD);
                if (ageD < 0) {
                    return ageY - 1;
                } else {
                    return ageY;
                }
            }
        }
    }

    /**
     * Mode 2 posts empty strings for all three photo URLs. Mode 3 posts the card photos without a
     * selfie URL, and mode 1 posts all three. Sex is sent as 1 for 男 and 2 otherwise. An empty
     * source becomes 1. Occupation and education are sent as the tags set by showDialog or
     * IDCardInfoSuccess, not as their displayed names.
     */
    private void postIDCardInfo() {
        String front = "";
        String back = "";
        String faicurl = "";
        if (mIsEasy == 1 || mIsEasy == 3) {
            front = mIDCardFrontUrl;
            back = mIDCardBackUrl;
            if (mIsEasy == 1) {
                faicurl = mFacePicUrl;
            }
        }
        mPresenter.postIDCardInfo("1", "长期".equals(endTime) ? LONG_TIME : endTime, name, num,
                front, back, faicurl,
                "男".equals(sex) ? "1" : "2", String.valueOf(mIsEasy), StringUtil.isEmpty(source) ? "1" : source, "1",
                address, mUserOccupation.getTag().toString(), mUserEducation.getTag().toString());
    }

    /**
     * One shared SelectedDialog instance is reused; the chosen item's name becomes the view's text
     * and its type becomes the view's tag.
     */
    private void showDialog(ActionSheetDialog.SheetItemColor color, List<OccAndEduBean> list, TextView mTextView) {
        SelectedDialog.getInstance()
                .setColor(color)
                .setOnSelectedListener(mOccAndEduBean -> {
                    mTextView.setText(mOccAndEduBean.getName());
                    mTextView.setTag(mOccAndEduBean.getType());
                })
                .showDialog(this, list);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera captures return result code 17. The request code says which side was shot, and an
        // empty image path is ignored.
        if (resultCode == 17) {
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == 1) {
                    upload(imagePath, 1);
                } else if (requestCode == 2) {
                    upload(imagePath, 2);
                }
            }
        }
        // The selfie page returns the file path in the "file" extra; it is uploaded as type 3,
        // whose success handler posts the form.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String file = data.getStringExtra("file");
            if (StringUtil.isEmpty(file)) {
                ShowToast("获取自拍照失败");
                return;
            }
            upload(file, 3);
        }
    }

    //ocr返回的身份证正面数据(自动填充)
    @Override
    public void IDCardInfoImageFontSuccess(IDCardInfoModel mIDCardInfoModel) {
        // Front OCR replaces the name, sex, number and address, including anything the user has
        // already typed.
        if (mIDCardInfoModel.getIdentity_front_pic() != null) {
            mUserName.setText(mIDCardInfoModel.getIdentity_front_pic().getName());
            mUserSex.setText(mIDCardInfoModel.getIdentity_front_pic().getSex());
            mIDCardNumber.setText(mIDCardInfoModel.getIdentity_front_pic().getNum());
            mIdCardAddress.setText(mIDCardInfoModel.getIdentity_front_pic().getAddress());
        }
    }

    //返回身份证的背面数据：end_date--身份证失效日期yyyyMMdd(自动填充)
    @Override
    public void IDCardInfoImageFontBackSuccess(IDCardInfoModel mIDCardInfoModel) {
        if (mIDCardInfoModel.getIdentity_back_pic() != null) {
            // An empty end date leaves the field as it is. 长期 is shown unchanged, and any other
            // value is read as yyyyMMdd and shown as yyyy-MM-dd, the format the date picker also
            // uses.
            if (StringUtil.isEmpty(mIDCardInfoModel.getIdentity_back_pic().getEnd_date())) {
                return;
            }
            if ("长期".equals(mIDCardInfoModel.getIdentity_back_pic().getEnd_date())) {
                mIDCardEndDate.setText(mIDCardInfoModel.getIdentity_back_pic().getEnd_date());
            } else {
                long tenCardTime = TimeUtil.getTimeStamp(mIDCardInfoModel.getIdentity_back_pic().getEnd_date(), "yyyyMMdd");
                mIDCardEndDate.setText(TimeUtil.getTimeStr(tenCardTime, "yyyy-MM-dd"));
            }
        }
    }

    /**
     * Fills the whole form from the saved record, then sets which controls are shown and which are
     * editable from verify_status and the mode. It runs at start when no photo URLs were passed,
     * and again from AuthStatusSuccess after a check that neither passed nor is still pending.
     */
    @Override
    public void IDCardInfoSuccess(IDCardInfoReqModel mIDCardInfoReqModel) {
        if (mIDCardInfoReqModel == null) {
            return;
        }
        mIDCardFrontUrl = mIDCardInfoReqModel.getIdentity_front_pic();
        loadAuthImg(mIDCardFrontUrl, mIDCardFront);
        mIDCardBackUrl = mIDCardInfoReqModel.getIdentity_back_pic();
        loadAuthImg(mIDCardBackUrl, mIDCardBack);

        mUserName.setText(mIDCardInfoReqModel.getReal_name());
        mUserSex.setText(mIDCardInfoReqModel.getSex());
        mIDCardNumber.setText(mIDCardInfoReqModel.getIdentity_num());
        mIdCardAddress.setText(mIDCardInfoReqModel.getIdentity_address());
        // For a verified record an empty education or occupation is shown as a single space.
        // Otherwise empty or "0" is shown as blank, so verifyInput makes the user choose again.
        if (mIDCardInfoReqModel.getVerify_status() == 1) {
            mUserEducation.setText(StringUtil.isEmpty(mIDCardInfoReqModel.getEducation()) ? " " : mIDCardInfoReqModel.getEducation());
            mUserOccupation.setText(!StringUtil.isEmpty(mIDCardInfoReqModel.getOccupation()) ? mIDCardInfoReqModel.getOccupation() : " ");
        } else {
            mUserEducation.setText(!StringUtil.isEmpty(mIDCardInfoReqModel.getEducation()) && !"0".equals(mIDCardInfoReqModel.getEducation()) ? mIDCardInfoReqModel.getEducation() : "");
            mUserOccupation.setText(!StringUtil.isEmpty(mIDCardInfoReqModel.getOccupation()) && !"0".equals(mIDCardInfoReqModel.getOccupation()) ? mIDCardInfoReqModel.getOccupation() : "");
        }
        // The stored types become the tags that postIDCardInfo sends, so a resubmit without a new
        // choice reuses the saved types.
        mUserEducation.setTag(mIDCardInfoReqModel.getEducation_type());
        mUserOccupation.setTag(mIDCardInfoReqModel.getOccupation_type());
        mIDCardEndDate.setText(LONG_TIME.equals(mIDCardInfoReqModel.getExpire_time()) ? "长期" : mIDCardInfoReqModel.getExpire_time());
        mTipsContainer.setVisibility("1".equals(mIDCardInfoReqModel.getShow_message()) ? View.VISIBLE : View.GONE);
        mTipsText.setText(mIDCardInfoReqModel.getMessage());
        subCount = mIDCardInfoReqModel.getOperate_num();
        // Status 0 keeps the form editable; mode 2 hides the photo area and shows the short
        // explanation, and mode 1 shows next instead of submit.
        if (mIDCardInfoReqModel.getVerify_status() == 0) {
            mExplainContainer.setVisibility(mIsEasy == 2 ? View.GONE : View.VISIBLE);
            mIdCardContainer.setVisibility(mIsEasy == 2 ? View.GONE : View.VISIBLE);
            mSubBtn.setVisibility(mIsEasy == 1 ? View.GONE : View.VISIBLE);
            mNextBtn.setVisibility(mIsEasy == 1 ? View.VISIBLE : View.GONE);
            mBackBtn.setVisibility(View.GONE);
            mExplainEasyContainer.setVisibility(mIsEasy == 2 ? View.VISIBLE : View.GONE);
        } else if (mIDCardInfoReqModel.getVerify_status() == 1) {
            mSubBtn.setVisibility(View.GONE);
            mNextBtn.setVisibility(View.GONE);
            mBackBtn.setVisibility(View.VISIBLE);
            mUserName.setEnabled(false);
            mUserName.setTextColor(getResources().getColor(R.color.text_third_title));
            mUserSexContainer.setEnabled(false);
            mUserSex.setTextColor(getResources().getColor(R.color.text_third_title));
            mSexRightArrow.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.text_third_title)));

            mIDCardNumber.setEnabled(false);
            mIDCardNumber.setTextColor(getResources().getColor(R.color.text_third_title));
            mIDCardEndDate.setEnabled(false);
            mIDCardEndDate.setTextColor(getResources().getColor(R.color.text_third_title));
            mIDCardFront.setEnabled(false);
            mIDCardBack.setEnabled(false);

            mIdCardAddress.setEnabled(false);
            mIdCardAddress.setTextColor(getResources().getColor(R.color.text_third_title));

            mOccupationContainer.setEnabled(false);
            mUserOccupation.setTextColor(getResources().getColor(R.color.text_third_title));
            mOccupationRightArrow.setVisibility(View.GONE);

            mEducationContainer.setEnabled(false);
            mUserEducation.setTextColor(getResources().getColor(R.color.text_third_title));
            mEducationRightArrow.setVisibility(View.GONE);

            mExplainContainer.setVisibility(View.GONE);
            mIdCardContainer.setVisibility(mIsEasy == 2 ? View.GONE : View.VISIBLE);
            mAuditFailedContainer.setVisibility(View.GONE);
            mClickUpload.setText("证件照片");

            mTipsContainer.setVisibility(View.VISIBLE);
            mTipsText.setText("您的身份信息已合规");
            mTipsIcon.setImageResource(R.mipmap.hg_tips_sub_icon);
        } else {
            // Statuses 3 and 4 reopen the form for resubmission. The failure reasons appear only
            // for status 3 in mode 1 or 3, and mode 1 adds a third reason about the selfie.
            if (mIDCardInfoReqModel.getVerify_status() == 3 || mIDCardInfoReqModel.getVerify_status() == 4) {
                mExplainContainer.setVisibility(View.GONE);
                mIdCardContainer.setVisibility(mIsEasy == 1 || mIsEasy == 3 ? View.VISIBLE : View.GONE);
                mSubBtn.setVisibility(mIsEasy == 1 ? View.GONE : View.VISIBLE);
                mNextBtn.setVisibility(mIsEasy == 1 ? View.VISIBLE : View.GONE);
                mBackBtn.setVisibility(View.GONE);
                mExplainEasyContainer.setVisibility(mIsEasy == 2 ? View.VISIBLE : View.GONE);
                mAuditFailedContainer.setVisibility(mIsEasy == 1 && mIDCardInfoReqModel.getVerify_status() == 3 ||
                        (mIDCardInfoReqModel.getVerify_status() == 3 && (mIsEasy == 3)) ? View.VISIBLE : View.GONE);
                if (mIsEasy == 1) {
                    mAuditFailedTips.setText("1、身份证照片模糊、光线不足导致无法识别。\n2、身份证照片信息与提交的文字信息不一致。\n3、身份证照片与本人不一致。");
                } else {
                    mAuditFailedTips.setText("1、身份证照片模糊、光线不足导致无法识别。\n2、身份证照片信息与提交的文字信息不一致。");
                }
            } else {
                // Any other status shows the back button only and disables the name, sex, number,
                // end date, photos, address and education inputs, without greying them.
                mExplainContainer.setVisibility(View.GONE);
                mIdCardContainer.setVisibility(mIsEasy == 2 ? View.GONE : View.VISIBLE);
                mSubBtn.setVisibility(View.GONE);
                mNextBtn.setVisibility(View.GONE);
                mBackBtn.setVisibility(View.VISIBLE);
                mUserName.setEnabled(false);
                mUserSexContainer.setEnabled(false);
                mIDCardNumber.setEnabled(false);
                mIDCardEndDate.setEnabled(false);
                mIDCardFront.setEnabled(false);
                mIDCardBack.setEnabled(false);
                mIdCardAddress.setEnabled(false);
                mEducationContainer.setEnabled(false);
            }
        }
    }

    /**
     * After a successful post, a five-step countdown fills mCountDownTv, and a one-second poll
     * asks for the auth status. Both use string keys that AuthStatusSuccess and onDestroy rely on
     * to stop them.
     */
    @Override
    public void PostIDCardInfoSuccess(IDCardInfoPostModel mPostIDCardModel) {
        subCount += 1;
        mCertificationResultsContainer.setVisibility(View.VISIBLE);

        CountDownTimerUtil.getInstance().addCountDownTimer("certification_results", 5, new CountDownTimerUtil.OnCountDownTimeTickListener() {
            @Override
            public void onTick(long l) {
                mCountDownTv.setText(String.valueOf(l));
            }

            @Override
            public void onCountDownFinish() {

            }
        });

        RxTimerUtil.getInstance().interval(true, 1000, "auth_status", (timer) -> {
            mPresenter.getAuthStatus();
        });
    }

    /**
     * Status 1 shows the success panel and stops both timers. Status 2 changes nothing, so polling
     * continues. Any other status hides the waiting panel, stops the poll and reloads the saved
     * record to redraw the form. The view scrolls to the top in every case.
     */
    @Override
    public void AuthStatusSuccess(IDCardAuthStatus mIDCardAuthStatus) {
        if (mIDCardAuthStatus.getStatus() == 1) {
            mAuthSuccessContainer.setVisibility(View.VISIBLE);
            mCertificationResultsContainer.setVisibility(View.GONE);
            RxTimerUtil.getInstance().cancel("auth_status");
            CountDownTimerUtil.getInstance().removeCountDownTimer("certification_results");
        } else if (mIDCardAuthStatus.getStatus() != 2) {
            mCertificationResultsContainer.setVisibility(View.GONE);
            mPresenter.getIDCardInfo();
            RxTimerUtil.getInstance().cancel("auth_status");
        }
        mScrollView.scrollTo(0, 0);
    }

    @Override
    public void OccAndDduSuccess(OccAndEduModel mOccAndEduModel) {
        this.mOccAndEduModel = mOccAndEduModel;
    }

    @Override
    public void RiskResultStatusSuccess(CompanyComplianceModel mCompanyComplianceModel) {
        mRiskResultStatus = mCompanyComplianceModel.getRisk_result_status();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * One server error code shows its message in the same dialog as the local age check; all other
     * errors become a toast.
     */
    @Override
    public void showError(long code, String message) {
        if (code == -110010004) {
            showVerifyAgeDialog(message);
        } else {
            ShowToast(message);
        }

    }

    /**
     * Type 1 is the card front, 2 the back, and any other value the selfie. View updates run on
     * the UI thread because the upload listener may call back on another thread. After a success
     * the new URL is sent to OCR, which only has an effect for types 1 and 2. A failure only
     * closes the loading dialog.
     */
    private void upload(String imagePath, int type) {
        loadingDialog.show();
        UploadUtils.uploadFile(IDCardInfoActivity.this, imagePath, UPLOAD_ALIAS_HG, true, new UploadListener() {
            @Override
            public void onSuccess(String data) {
                IDCardInfoActivity.this.loadingDialog.dismiss();
                runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    if (type == 1) {
                        loadAuthImg(data, mIDCardFront);
                        mIDCardFrontUrl = data;
                    } else if (type == 2) {
                        mIDCardBackUrl = data;
                        loadAuthImg(data, mIDCardBack);
                    } else {
                        mFacePicUrl = data;
                        postIDCardInfo();
                    }
                    getIDCardInfo(type, data);
                });
            }

            @Override
            public void onFailure(String errorinfo) {
                IDCardInfoActivity.this.loadingDialog.dismiss();
            }
        });

    }

    //加载url，生成私密的url
    private void loadAuthImg(String url, SimpleDraweeView simpleDraweeView) {
        // A failure leaves the image view unchanged and shows no message.
        UploadUtils.getAuthImageURL(IDCardInfoActivity.this, url, UPLOAD_ALIAS_HG, new UploadListener() {
            @Override
            public void onSuccess(String data) {
                simpleDraweeView.setImageURI(data);
            }

            @Override
            public void onFailure(String errorinfo) {

            }
        });
    }

    //获取身份证号码--每次上传图片之后回调
    private void getIDCardInfo(int type, String url) {
        // The stored URL is first turned into a viewable one, and that URL is handed to the
        // presenter's front or back OCR call. Any other type, and any failure, does nothing.
        UploadUtils.getAuthImageURL(IDCardInfoActivity.this, url, UPLOAD_ALIAS_HG, new UploadListener() {
            @Override
            public void onSuccess(String data) {
                if (type == 1) {
                    mPresenter.getIDCardInfoImageFont(data);
                } else if (type == 2) {
                    mPresenter.getIDCardInfoImageBack(data);
                }
            }
            @Override
            public void onFailure(String errorinfo) {

            }
        });
    }

    /**
     * Stops the timers by the same keys used in PostIDCardInfoSuccess and releases the shared
     * dialog and timer helpers, so no poll calls into the presenter after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SelectedDialog.getInstance().onDestroy();
        RxTimerUtil.getInstance().cancel("auth_status");
        CountDownTimerUtil.getInstance().removeCountDownTimer("certification_results");
        RxTimerUtil.getInstance().release();
    }

    /**
     * Views are looked up from the window's decor view. This has to run first in onCreate, because
     * initView attaches listeners to these fields.
     */
    private void bindView(View pBaseView) {
        mToolBar = pBaseView.findViewById(R.id.toolbar);
        mIDCardType = pBaseView.findViewById(R.id.idcard_type);
        mUserName = pBaseView.findViewById(R.id.user_name);
        mUserSex = pBaseView.findViewById(R.id.user_sex);
        mIDCardNumber = pBaseView.findViewById(R.id.idcard_number);
        mIDCardEndDate = pBaseView.findViewById(R.id.idcard_end_date);
        mIDCardFront = pBaseView.findViewById(R.id.idcard_front);
        mIDCardBack = pBaseView.findViewById(R.id.idcard_back);
        mIdCardContainer = pBaseView.findViewById(R.id.idcard_container);
        mTipsContainer = pBaseView.findViewById(R.id.tips_container);
        mTipsText = pBaseView.findViewById(R.id.tips_text);
        mTipsIcon = pBaseView.findViewById(R.id.tips_icon);
        mNextBtn = pBaseView.findViewById(R.id.next_btn);
        mBackBtn = pBaseView.findViewById(R.id.back_btn);
        mSubBtn = pBaseView.findViewById(R.id.sub_btn);
        mUserSexContainer = pBaseView.findViewById(R.id.user_sex_container);
        mExplainContainer = pBaseView.findViewById(R.id.explain_container);
        mAuditFailedContainer = pBaseView.findViewById(R.id.audit_failed_container);
        mIdcardEndDateContainer = pBaseView.findViewById(R.id.idcard_end_date_container);

        mCertificationResultsContainer = pBaseView.findViewById(R.id.certification_results_container);
        mCountDownTv = pBaseView.findViewById(R.id.count_down_tv);
        mAuthSuccessContainer = pBaseView.findViewById(R.id.auth_success_container);

        mClickUpload = pBaseView.findViewById(R.id.click_upload);
        mToFcTV = pBaseView.findViewById(R.id.to_fc_tv);

        mExplainEasyContainer = pBaseView.findViewById(R.id.explain_easy_container);
        mScrollView = pBaseView.findViewById(R.id.nested_scroll_view);

        mSexRightArrow = pBaseView.findViewById(R.id.sex_right_arrow);

        mOccupationContainer = pBaseView.findViewById(R.id.occupation_container);
        mUserOccupation = pBaseView.findViewById(R.id.user_occupation);
        mOccupationRightArrow = pBaseView.findViewById(R.id.occupation_right_arrow);

        mEducationContainer = pBaseView.findViewById(R.id.education_container);
        mUserEducation = pBaseView.findViewById(R.id.user_education);
        mEducationRightArrow = pBaseView.findViewById(R.id.education_right_arrow);

        mIdCardAddress = pBaseView.findViewById(R.id.idcard_address);
        mAuditFailedTips = pBaseView.findViewById(R.id.audit_failed_tips);

    }
}
