/*
 * Runs the screen where a user writes and publishes a live post in one of three modes (text,
 * product or voice), chosen by a RELEASE_LIVE_TYPE passed in the launching intent. Typed text is
 * counted and scanned for sensitive words as it changes. Images go through the cropper, are
 * uploaded, and are shown in a shared grid. Pool, tip, article and guji entries are fetched from
 * the server into cached lists and shown in the same grid through a second adapter. The R_* flags
 * and product id fields record what is attached, and the attach handlers check them to refuse
 * mixing an image with a product or two product kinds. Releasing in voice mode first uploads the
 * recorded file; releaseVerification then assembles the request fields and releaseLive posts them,
 * while canRelease blocks further taps until a response arrives.
 */
package com.calneto.live.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base_gxs.activity.AvatarUploadActivity;
import com.calneto.lib_base_gxs.model.UpdateFile;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.live.R;
import com.calneto.live.adapter.MasterLiveImgAdapter;
import com.calneto.live.adapter.MasterLiveProductAdapter;
import com.calneto.live.enu.RELEASE_LIVE_TYPE;
import com.calneto.live.model.MasterTip_Stock;
import com.calneto.live.model.UploadVoice;
import com.calneto.live.model.User;
import com.calneto.live.net.GetAllMemberParam;
import com.calneto.live.net.GetUserInfomationRichParam;
import com.calneto.live.net.MasterArticleParam;
import com.calneto.live.net.MasterReleaseLive;
import com.calneto.live.net.StockIdeaParam;
import com.calneto.live.net.getMasterStockParam;
import com.calneto.live.net.getMasterTipParam;
import com.calneto.live.view.RecorderView;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.me.photocrop.PhotoCropCallBack;
import com.calneto.me.photocrop.SysPhotoCropper;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/**
 * @desc 直播发布界面
 */
public class ReleaseLiveActivity extends AvatarUploadActivity implements
        MasterLiveImgAdapter.ReleaseLiveOnclickListner, MasterLiveProductAdapter.ProductOnclickListner ,RecorderView.UpdateVoiceListner{

    //视图
    private CheckBox imgCheck, poolCheck, tipCheck,articleCheck,guJiCheck;
    private RelativeLayout imageLin, tipLin,guJiLin,articleLin;
    private RelativeLayout poolLin;
    private TextView textNum,warmWord;
    private LinearLayout warmWordLin;
    private LinearLayout selectImgLin,textInputLin;
    private TextView emptyTv;
    private EditText liveEdit;
    /**
     * Shown only in voice mode. It reports the recorded file back through upLoadVoice, and that
     * file is what gets uploaded on release.
     */
    private RecorderView recorderView;

    //图片，商品展示gridview
    private GridView gridView;

    //图片适配器
    private MasterLiveImgAdapter liveImgAdapter;
    //商品适配器
    private MasterLiveProductAdapter liveProAdapter;
    //发布类型
    private RELEASE_LIVE_TYPE releaseLiveType;
    //集合
    private List<MasterTip_Stock.Entity> imgEntityList = new ArrayList<>();
    /**
     * Each list caches one server result, as does imgEntityList above for uploaded images. onClick
     * fetches a list only while it is empty, so later tab switches rebind the cached entries
     * without a new request.
     */
    private List<MasterTip_Stock.Entity> poolEntityList = new ArrayList<>();
    private List<MasterTip_Stock.Entity> tipEntityList = new ArrayList<>();
    private List<MasterTip_Stock.Entity> articleList = new ArrayList<>();
    private List<MasterTip_Stock.Entity> stockIdeaList = new ArrayList<>();

    //敏感词
    private SensitiveWordFilter sensitiveWordFilter;
    //图片裁剪
    private SysPhotoCropper sysPhotoCropper;
    //语音文件
    private File voiceFile = null;

    private static final int SELECTED_AT_ALL = 1;
    private static final int UN_SELECTED_AT_ALL = 0;
    private TextView mAtAllText;
    private int mIsPush = 2;
    //语音时长
    private int voiceTotalTime = 0;
    private int mMasterAtAllCount = 0;    //艾特全部发送次数

    /**
     * Intent extra key; its value must be a RELEASE_LIVE_TYPE and is read by setDefaultView.
     */
    public static final String SHOW_PLACT = "SHOW_PLACT";

    /**
     * Codes kept in masterPoint, which the pointRadioGroup listener sets and releaseLive sends as
     * the post's stance.
     */
    private final int RAISE_POINT = 1;
    private final int NO_POINT = 0;
    private final int DOWN_POINT = 2;
    private int masterPoint = NO_POINT;

    private RadioGroup pointRadioGroup;

    /**
     * R_VOICE and R_TEXT come from the launch mode. The others record which attachment is
     * currently chosen, and releaseVerification reads them to decide which id or images go into
     * the request.
     */
    private boolean R_VOICE = false;
    private boolean R_TEXT = false;
    private boolean R_IMAGE = false;
    private boolean R_TIP = false;
    private boolean R_POOL = false;
    private boolean R_ARTICLE = false;
    private boolean R_BULLS = false;
    private boolean R_GUJI = false;


    /**
     * Goods id of the chosen entry for each product kind. An empty string means nothing of that
     * kind is chosen; removeProduct resets a field to empty.
     */
    private String poolProductId = "";
    private String tipProductId = "";
    private String bullProductId = "";
    private String articleProctId="";
    private String gujiProctId="";

    /**
     * Goods type of the last selected entry, sent as a string. removeProduct resets it to 0, but
     * productTitle keeps its last value.
     */
    private int productType=0;
    private String productTitle = "";

    /**
     * Set by the text watcher when the text contains sensitive words; while true,
     * releaseVerification refuses to publish.
     */
    private boolean hasWarmWord = false;

    /**
     * Uploaded image URLs, each stored as both key and value, so uploading the same URL twice
     * keeps one entry. addImage builds img_url from this map, not from imgEntityList, which can
     * also hold a placeholder entry.
     */
    private Map<String, String> imgMap = new HashMap<>();

    /**
     * Cleared while a release or voice upload is in flight and restored in their callbacks, so
     * repeated taps on release are ignored in the meantime.
     */
    private boolean canRelease = true;

    private View
            mImgFromCamera,
            mImgFromGallery,
            mReleaseTv,
            mBackTv
            ;

    /**
     * bindView must run first because every later step uses the bound views. initAdapter must run
     * before setDefaultView, because product mode calls onClick, which needs liveImgAdapter and
     * gridView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realseliveactivity);
        bindView(getWindow().getDecorView());
        requestAtAllSum();
        initAdapter();
        viewOnclick();
        photoCrop();
        editTextWatcher();
        getUserLimit();
        setDefaultView();
    }

    private void setDefaultView() {
        // The extra is cast straight to RELEASE_LIVE_TYPE, and only the three modes handled below
        // change the layout.
        releaseLiveType = (RELEASE_LIVE_TYPE) getIntent().getSerializableExtra(SHOW_PLACT);
        switch (releaseLiveType) {
            case TEXT:
                R_TEXT = true;
                showKeyWord();
                recorderView.setVisibility(View.GONE);
                textInputLin.setVisibility(View.VISIBLE);
                break;
            // Product mode also allows text. Checking the image box and then calling onClick takes
            // the same path as a user tap, so the image grid or the image picker is shown right
            // away.
            case PRODUCT:
                R_TEXT = true;
                imgCheck.setChecked(true);
                onClick(findViewById(R.id.imgCheck));
                recorderView.setVisibility(View.GONE);
                textInputLin.setVisibility(View.VISIBLE);
                liveEdit.setFocusable(true);
                liveEdit.setFocusableInTouchMode(true);
                // Keeps the keyboard hidden when the screen opens, even though the edit box can
                // take focus.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                break;
            // Voice mode hides the text, image and counter areas. Release then uploads the
            // recorded file before publishing.
            case VOICE:
                R_VOICE = true;
                recorderView.setVisibility(View.VISIBLE);
                textInputLin.setVisibility(View.GONE);
                imageLin.setVisibility(View.GONE);
                textNum.setVisibility(View.GONE);
                warmWordLin.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * One GridView is shared by both adapters. It starts with the product adapter, and onClick
     * swaps in the image adapter when the image tab is chosen.
     */
    private void initAdapter() {
        liveProAdapter = new MasterLiveProductAdapter(this);
        liveProAdapter.setProductOnclickListner(this);
        sensitiveWordFilter = new SensitiveWordFilter(this);
        liveImgAdapter = new MasterLiveImgAdapter(this);
        liveImgAdapter.setReleaseLiveOnclickListner(this);
        gridView.setAdapter(liveProAdapter);
    }

    private void viewOnclick() {
        recorderView.setUpdateVoiceListner(this);
        // Maps the checked radio id onto masterPoint; ids other than the three known ones leave
        // the value unchanged.
        pointRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (R.id.raisePoint == i) {
                    masterPoint = RAISE_POINT;
                } else if (R.id.noPoint == i) {
                    masterPoint = NO_POINT;
                } else if (R.id.downPoint == i) {
                    masterPoint = DOWN_POINT;
                }
            }
        });
    }

    private void editTextWatcher() {
        liveEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
               if(TextUtils.isEmpty(editable)){
                   textNum.setText("0/1000");
                   hasWarmWord = false;
                   warmWordLin.setVisibility(View.GONE);
                   warmWord.setText("");
               }else{
                   if(editable!=null){
                       textNum.setText(editable.length()+"/1000");
                   }
                   // The watcher is added after initAdapter has created the filter, but the null
                   // check still keeps it from scanning without one.
                   if(sensitiveWordFilter==null){
                       return;
                   }
                   // Any non-empty result sets hasWarmWord, which blocks release, and lists the
                   // words joined with "、" in the warning line.
                   Set<String> sensitiveWord = sensitiveWordFilter.getSensitiveWord(editable.toString(),2);
                   if(sensitiveWord!=null&&sensitiveWord.size()>0){
                       hasWarmWord = true;
                       String join = StringUtil.join(sensitiveWord, "、");
                       warmWordLin.setVisibility(View.VISIBLE);
                       warmWord.setText("包含敏感词"+join);
                   }else{
                       hasWarmWord = false;
                       warmWordLin.setVisibility(View.GONE);
                       warmWord.setText("");
                   }
               }

            }
        });
    }

    /**
     * Only remembers the recorded file; nothing is uploaded until the user taps release.
     */
    @Override
    public void upLoadVoice(File voicePath) {
        voiceFile = voicePath;
    }

    @Override
    public void startRecord() {

    }

    /**
     * The value set here is sent with the release, and it stays 0 unless this setter is called.
     */
    public void setVoiceTotalTime(int voiceTotalTime) {
        this.voiceTotalTime = voiceTotalTime;
    }

    /**
     * @desc 图片裁剪
     */

    private void photoCrop() {
        // Both camera and gallery picks end here. A crop failure shows the message as a toast, and
        // a successful crop's URI string is turned into a File and uploaded.
        sysPhotoCropper = new SysPhotoCropper(ReleaseLiveActivity.this, new PhotoCropCallBack() {
            @Override
            public void onFailed(String msg) {

                Toast.makeText(ReleaseLiveActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPhotoCropped(Uri uri) {
                try {
                    // A string that fails URI parsing only prints the stack trace, so no upload
                    // starts and the UI stays as it was.
                    File file = new File(new URI(uri.toString()));
                    upLoadImg(file);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * @desc 上传图片
     */

    private void upLoadImg(File file) {
        // updateFile comes from the base upload activity. onStart shows loadingDialog, and both
        // outcomes dismiss it unless the activity is finishing.
        updateFile(file, new onImageUploadListner() {
            @Override
            public void onSuccess(UpdateFile result, Bitmap bitmap) {
                if(!isFinishing()){
                    loadingDialog.dismiss();
                }
                if(result !=null && result.getData() !=null){
                    String file_url = result.getData().getFile_url();
                    if(TextUtils.isEmpty(file_url)){
                        ShowToast("上传失败",Toast.LENGTH_SHORT);
                        return;
                    }
                    // imgEntityList holds the uploaded images plus a trailing entry whose URL is
                    // "emptyUrl". First upload: the list is empty, remove(-1) throws and is
                    // caught, A is added and a placeholder follows, giving [A, empty]. Second
                    // upload: the placeholder is removed, B is added, and since the size is 2
                    // (below 3) a new placeholder is appended, giving [A, B, empty]. Third upload
                    // gives [A, B, C] with no placeholder.
                    selectImgLin.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    if(imgEntityList.size() < 4){
                        try {
                            imgEntityList.remove(imgEntityList.size() - 1);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    MasterTip_Stock.Entity entity = new MasterTip_Stock.Entity();
                    entity.setImgUrl(file_url);
                    imgEntityList.add(entity);
                    // The map, not the list, is what addImage later sends.
                    imgMap.put(file_url,file_url);
                    if(imgEntityList.size()>0 ){
                        R_IMAGE=true;
                    }
                    if(imgEntityList.size()<3){
                        MasterTip_Stock.Entity entity1  = new MasterTip_Stock.Entity();
                        entity1.setImgUrl("emptyUrl");
                        imgEntityList.add(entity1);
                    }
                    liveImgAdapter.notifyDataSetChanged();
                }else{
                    ShowToast("上传失败",Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailuer(UpdateFile result) {
                if(!isFinishing()){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onStart() {
                if(!isFinishing()){
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * @desc 发布直播
     */

    private void releaseLive(String text, String product_id, String product_type, String product_title,
                             String img_url, String voice_url) {
        // canRelease is cleared before the request starts and restored in both callbacks, so a tap
        // made while the request runs does nothing.
        canRelease = false;
        showLoadingDialog();
        LiteHttpUtil.getInstance().init(this).getLiteHttp()
                .executeAsync(new MasterReleaseLive(text, product_id, product_type,
                        product_title, img_url, voice_url, voiceTotalTime, masterPoint, mIsPush)
                .setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel result, Response<ApiModel> response) {
                        super.onSuccess(result, response);
                        canRelease=true;
                        // Any code of 1 or more counts as success: the screen returns RESULT_OK
                        // and closes. Otherwise the server message is shown and the screen stays
                        // open for another try.
                        if(result !=null && result.getCode()>=1){
                            ShowToast("发布成功", Toast.LENGTH_SHORT);
                            setResult(RESULT_OK);
                            finish();
                        }else if(result !=null){
                            ShowToast(result.getMessage(),Toast.LENGTH_SHORT);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ApiModel> response) {
                        super.onFailure(e, response);
                        canRelease=true;
                        dismissLoadingDialog();

                    }
                }));
    }

    /**
     * Only RESULT_OK results reach the cropper, so a cancelled camera or gallery pick is dropped
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            sysPhotoCropper.handlerOnActivtyResult(requestCode, resultCode, data);
        }
    }

    /**
     * @desc 获取股计信息
     */

    private void getStockIdea() {
        showLoadingDialog();
        LiteHttpUtil.getInstance().init(this).getLiteHttp()
                .executeAsync(new StockIdeaParam().setHttpListener(new HttpListener<MasterTip_Stock>() {
                    @Override
                    public void onSuccess(MasterTip_Stock result, Response<MasterTip_Stock> response) {
                        super.onSuccess(result, response);
                        dismissLoadingDialog();
                        if (result != null && result.getCode() >= 1) {
                            stockIdeaList.clear();
                            stockIdeaList.addAll(result.getData().getList());
                            liveProAdapter.setData(stockIdeaList);
                            gridView.setAdapter(liveProAdapter);
                            hasChecked(R.id.guJiCheck);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MasterTip_Stock> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * @desc 获取股票池
     */

    private void getStock() {
        showLoadingDialog();
        LiteHttpUtil.getInstance().init(this).getLiteHttp()
                .executeAsync(new getMasterStockParam().setHttpListener(new HttpListener<MasterTip_Stock>() {
                    @Override
                    public void onSuccess(MasterTip_Stock result, Response<MasterTip_Stock> response) {
                        super.onSuccess(result, response);
                        dismissLoadingDialog();
                        if (result != null && result.getCode() >= 1) {
                            poolEntityList.clear();
                            poolEntityList.addAll(result.getData().getList());
                            liveProAdapter.setData(poolEntityList);
                            gridView.setAdapter(liveProAdapter);
                            hasChecked(R.id.poolCheck);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MasterTip_Stock> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * @desc 获取锦囊
     */

    private void getTip() {
        showLoadingDialog();
        LiteHttpUtil.getInstance().init(this).getLiteHttp()
                .executeAsync(new getMasterTipParam().setHttpListener(new HttpListener<MasterTip_Stock>() {
                    @Override
                    public void onSuccess(MasterTip_Stock result, Response<MasterTip_Stock> response) {
                        super.onSuccess(result, response);
                        dismissLoadingDialog();
                        if (result != null && result.getCode() >= 1) {
                            tipEntityList.clear();
                            tipEntityList.addAll(result.getData().getList());
                            liveProAdapter.setData(tipEntityList);
                            gridView.setAdapter(liveProAdapter);
                            hasChecked(R.id.tipCheck);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MasterTip_Stock> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                }));
    }

     /**
     * @desc 获取全部文章
     */

     private void getArticles(){
         showLoadingDialog();
         LiteHttpUtil.getInstance().init(this).getLiteHttp()
                 .executeAsync(new MasterArticleParam().setHttpListener(new HttpListener<MasterTip_Stock>() {
                     @Override
                     public void onSuccess(MasterTip_Stock result, Response<MasterTip_Stock> response) {
                         super.onSuccess(result, response);
                         dismissLoadingDialog();
                         if(result!=null&&result.getCode()==1){
                             if(result.getData()!=null){
                                 articleList.clear();
                                 articleList.addAll(result.getData().getList());
                                 liveProAdapter.setData(articleList);
                                 gridView.setAdapter(liveProAdapter);
                                 hasChecked(R.id.articleCheck);
                             }
                         }
                     }

                     @Override
                     public void onFailure(HttpException e, Response<MasterTip_Stock> response) {
                         super.onFailure(e, response);
                         dismissLoadingDialog();

                     }
                 }));
     }

    /**
     * @desc 获取可艾特全部次数
     */

    private void requestAtAllSum(){
        LiteHttpUtil.getInstance().init(this).getLiteHttp()
                .executeAsync(new GetAllMemberParam().setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData result, Response<BaseData> response) {
                        super.onSuccess(result, response);
                        if(result!=null){
                            if(result.getData()!=null){
                                int count = result.getData();
                                mMasterAtAllCount = count;
                                mAtAllText.setText("@ALL(今日可用"+mMasterAtAllCount+"次)");
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        mAtAllText.setText("@ALL(今日可用"+mMasterAtAllCount+"次)");
                    }
                }));

    }

    /**
     * The view's tag carries the image URL. Removing it from imgMap decides what stays visible:
     * with no URLs left, the picker comes back and R_IMAGE is cleared. This method changes
     * imgEntityList only by clearing it or appending a placeholder.
     */
    @Override
    public void deleteImg(View view, MasterTip_Stock.Entity entity,int position) {
        String picUrl = view.getTag().toString();
        if (!TextUtils.isEmpty(picUrl)){
            imgMap.remove(picUrl);
            if(imgEntityList.size()==1){
                imgEntityList.clear();
            }
        }
        if(imgMap.size()<1){
            selectImgLin.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            R_IMAGE=false;
            return;
        }
        boolean hasEmpty=false;
        // Looks for an "emptyUrl" entry. When none is found, one is appended so the grid again has
        // a placeholder slot.
        for (MasterTip_Stock.Entity emptyEntity:imgEntityList){
            if(emptyEntity.getImgUrl().contains("emptyUrl")){
                hasEmpty = true;
            }
        }

        if(!hasEmpty){
            MasterTip_Stock.Entity emptyEnity = new MasterTip_Stock.Entity();
            emptyEnity.setImgUrl("emptyUrl");
            imgEntityList.add(emptyEnity);
            liveImgAdapter.notifyDataSetChanged();
            // When exactly one URL is left after appending the placeholder, both collections are
            // cleared and the picker replaces the grid.
            if(imgMap.size() ==1 ){
                imgEntityList.clear();
                imgMap.clear();
                selectImgLin.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adapter callback for the placeholder's camera action. It is refused while a tip, pool or
     * article entry is chosen.
     */
    @Override
    public void addImgFromCamear() {
        if(R_TIP || R_POOL || R_ARTICLE) {
            ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
            return;
        }
        if(sysPhotoCropper!=null){
            sysPhotoCropper.cropForCamera();
        }
    }

    /**
     * Gallery counterpart of addImgFromCamear, with the same refusal check.
     */
    @Override
    public void addImgFromGallery() {
        if(R_TIP || R_POOL || R_ARTICLE) {
            ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
            return;
        }
        if(sysPhotoCropper!=null){
            sysPhotoCropper.cropForGallery();
        }
    }

    /**
     * Handles taps on the five tab checkboxes. The checkbox has already flipped its state, so
     * hasChecked sees the new value, and tapping a checked tab hides its grid. The image tab uses
     * 3 columns and the product tabs use 1. Each branch unchecks the other four boxes so only one
     * tab looks active.
     */
    private void onClick(View view) {
        emptyTv.setVisibility(View.GONE);
        int
                i = view.getId(),
                imgID = R.id.imgCheck,
                poolID = R.id.poolCheck,
                tipID = R.id.tipCheck,
                articleID = R.id.articleCheck,
                guJiID=R.id.guJiCheck;
        if (i == imgID) {
            liveImgAdapter.setData(imgEntityList);
            gridView.setAdapter(liveImgAdapter);
            hasChecked(R.id.imgCheck);
            tipCheck.setChecked(false);
            poolCheck.setChecked(false);
            articleCheck.setChecked(false);
            guJiCheck.setChecked(false);
            gridView.setNumColumns(3);
        } else if (i == poolID) {
            //判断集合是否数据为空
            if (poolEntityList.size() < 1) {
                // With nothing cached yet, hasChecked runs from the fetch callback instead of
                // here, once the list has arrived.
                getStock();
            } else {
                liveProAdapter.setData(poolEntityList);
                gridView.setAdapter(liveProAdapter);
                hasChecked(R.id.poolCheck);
            }
            imgCheck.setChecked(false);
            tipCheck.setChecked(false);
            articleCheck.setChecked(false);
            guJiCheck.setChecked(false);
            gridView.setNumColumns(1);
        } else if (i == tipID) {
            if (tipEntityList.size() < 1) {
                getTip();
            } else {
                liveProAdapter.setData(tipEntityList);
                gridView.setAdapter(liveProAdapter);
                hasChecked(R.id.tipCheck);
            }
            imgCheck.setChecked(false);
            poolCheck.setChecked(false);
            articleCheck.setChecked(false);
            guJiCheck.setChecked(false);
            gridView.setNumColumns(1);
        } else if(i==articleID){
            if (articleList.size() < 1){
                getArticles();
            }else{
                liveProAdapter.setData(articleList);
                gridView.setAdapter(liveProAdapter);
                hasChecked(R.id.articleCheck);

            }
            imgCheck.setChecked(false);
            poolCheck.setChecked(false);
            tipCheck.setChecked(false);
            guJiCheck.setChecked(false);
            gridView.setNumColumns(1);
        }else if(i==guJiID){
            if (stockIdeaList.size() < 1){
                getStockIdea();
            }else{
                liveProAdapter.setData(stockIdeaList);
                gridView.setAdapter(liveProAdapter);
                hasChecked(R.id.guJiCheck);

            }
            imgCheck.setChecked(false);
            poolCheck.setChecked(false);
            tipCheck.setChecked(false);
            articleCheck.setChecked(false);
            gridView.setNumColumns(1);
        }
        // Hides the keyboard after any tab tap so the grid is not covered.
        closeKeyWord();
    }

    private void atAllClick(View view){
        int
                yes = SELECTED_AT_ALL;
        if(mMasterAtAllCount==0){
            return;
        }else{
            int tag =Integer.valueOf(view.getTag().toString());
            if(tag == UN_SELECTED_AT_ALL){
                mAtAllText.setTag(SELECTED_AT_ALL);
                mAtAllText.setTextColor(getResources().getColor(R.color.blue_search));
                mIsPush = yes;
            }else if(tag == SELECTED_AT_ALL){
                mAtAllText.setTag(UN_SELECTED_AT_ALL);
                mIsPush = 2;
                mAtAllText.setTextColor(getResources().getColor(R.color.text_third_title));
            }
        }
    }



    /**
     * Goods type 9 is handled with poolEntityList, 3 with tipEntityList, 30 with articleList and
     * 17 with stockIdeaList. Each branch first refuses when an image or another kind is chosen,
     * then unchecks every entry of its own list, so at most one entry per list is checked. For
     * example, with a tip chosen, picking a pool entry shows the limit toast and changes nothing.
     */
    @Override
    public void selectProduct(View view, MasterTip_Stock.Entity entity) {
        if (entity.getGoods_type() == 9) {
            if(R_IMAGE || R_TIP || R_ARTICLE || R_GUJI) {
                ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                return;
            }
            R_POOL = true;
            poolProductId = entity.getGoods_id();
            for (MasterTip_Stock.Entity poolEntity : poolEntityList) {
                poolEntity.setCheck(false);
            }
        } else if (entity.getGoods_type() == 3) {
            if(R_IMAGE || R_POOL || R_ARTICLE || R_GUJI) {
                ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                return;
            }
            R_TIP = true;
            tipProductId = entity.getGoods_id();
            for (MasterTip_Stock.Entity tipEntity : tipEntityList) {
                tipEntity.setCheck(false);
            }
        }else if(entity.getGoods_type()==30){
            if(R_IMAGE||R_POOL||R_TIP||R_GUJI) {
                ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                return;
            }
            R_ARTICLE = true;
            articleProctId = entity.getGoods_id();
            for(MasterTip_Stock.Entity imgUrlEntity:articleList){
                imgUrlEntity.setCheck(false);
            }
        }else if(entity.getGoods_type()==17){
            if(R_IMAGE||R_POOL||R_TIP||R_ARTICLE) {
                ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                return;
            }
            R_GUJI = true;
            gujiProctId = entity.getGoods_id();
            for(MasterTip_Stock.Entity gujiEntiry:stockIdeaList){
                gujiEntiry.setCheck(false);
            }

        }

        // Other goods types skip all four branches but still reach this point, so their type and
        // title are recorded and the entry is checked.
        productType = entity.getGoods_type();
        productTitle = entity.getGoods_title();

        entity.setCheck(true);

        liveProAdapter.notifyDataSetChanged();
    }
    /**
     * Clears the id and flag for the removed entry's kind and resets productType. Type 4 is also
     * handled here and clears R_BULLS.
     */
    @Override
    public void removeProduct(View view, MasterTip_Stock.Entity entity) {
        if (entity.getGoods_type() == 9) {
            poolProductId = "";
            R_POOL = false;
        } else if (entity.getGoods_type() == 3) {
            tipProductId = "";
            R_TIP = false;
        } else if (entity.getGoods_type() == 4) {
            bullProductId = "";
            R_BULLS = false;
        }else if(entity.getGoods_type()==30){
            articleProctId="";
            R_ARTICLE=false;
        }else if(entity.getGoods_type()==17){
            gujiProctId="";
            R_GUJI = false;
        }
         productType = 0;

        entity.setCheck(false);

        liveProAdapter.notifyDataSetChanged();
    }

    /**
     * Makes the shared area match the tab's checkbox. When checked, it shows the grid if the tab
     * has data, or else the picker for images or the empty text for products; when unchecked, both
     * are hidden. The product branches also set the empty text message and hide the image picker.
     */
    private void hasChecked(int id) {
        int
                imgID = R.id.imgCheck,
                poolID = R.id.poolCheck,
                tipID = R.id.tipCheck,
                articleID=R.id.articleCheck,
                guJiID=R.id.guJiCheck;
        if (id == imgID) {
            if (imgCheck.isChecked()) {
                if(imgMap.size()<1&&imgEntityList.size()<1){
                    selectImgLin.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                }else{
                    gridView.setVisibility(View.VISIBLE);
                    selectImgLin.setVisibility(View.GONE);
                }

            } else {
                gridView.setVisibility(View.GONE);
                selectImgLin.setVisibility(View.GONE);
            }
        } else if (id == poolID) {
            emptyTv.setText("您还没有发布股池");
            if (poolCheck.isChecked()) {
                if (poolEntityList.size() < 1) {
                    emptyTv.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                } else {
                    emptyTv.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }

            } else {
                gridView.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
            }
            selectImgLin.setVisibility(View.GONE);
        } else if (id == tipID) {
            emptyTv.setText("您还没有发布锦囊");
            if (tipCheck.isChecked()) {
                if (tipEntityList.size() < 1) {
                    emptyTv.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                } else {
                    emptyTv.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }
            } else {
                gridView.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
            }
            selectImgLin.setVisibility(View.GONE);
        } else if(id==articleID){
            emptyTv.setText("您还没有发布文章");
            if(articleCheck.isChecked()){
                if(articleList.size()<1){
                    emptyTv.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                }else{
                    emptyTv.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }
            }else{
                gridView.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
            }
            selectImgLin.setVisibility(View.GONE);

        }else if(id==guJiID){
            emptyTv.setText("您最近还没发布股计");
            if(guJiCheck.isChecked()){
                if(stockIdeaList.size()<1){
                    emptyTv.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                }else{
                    emptyTv.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }
            }else{
                gridView.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
            }
            selectImgLin.setVisibility(View.GONE);
        }
    }

    /**
     * Picker buttons shown while no image is uploaded. Both are refused while any product kind
     * (article, tip, pool or guji) is chosen.
     */
    private void imageClick(View v){
        int
                i = v.getId(),
                imgFromCamera = R.id.imgFromCamera,
                imgFromGallery = R.id.imgFromGallery;

        if (i == imgFromCamera) {
            if(R_ARTICLE||R_TIP||R_POOL||R_GUJI) {
                ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                return;
            }
            sysPhotoCropper.cropForCamera();
        } else if (i == imgFromGallery) {
            if(R_ARTICLE||R_TIP||R_POOL||R_GUJI) {
                ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                return;
            }
            sysPhotoCropper.cropForGallery();
        }

    }

    /**
     * One handler for the back button, the release button and taps on the edit box. Tapping the
     * edit box unchecks all tabs and hides the grid, the picker and the empty text, leaving room
     * for typing.
     */
    private void topBarClick(View view){
        int
                monitorEdit = R.id.liveEdit,
                back = R.id.backTv,
                release = R.id.releaseTv;
        int id = view.getId();
        if (id == back) {
            finish();
        } else if (id == monitorEdit) {
            imgCheck.setChecked(false);
            tipCheck.setChecked(false);
            poolCheck.setChecked(false);
            articleCheck.setChecked(false);
            guJiCheck.setChecked(false);
            gridView.setVisibility(View.GONE);
            selectImgLin.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
        } else if (id == release) {
            if(!canRelease){
                return;
            }
            // Voice mode needs a recorded file first. The upload's callback then calls
            // releaseVerification with the returned voice URL.
            if (R_VOICE) {
                if (voiceFile == null) {
                    ShowToast("请先录入语音!", Toast.LENGTH_SHORT);
                    return;
                }

                // Cleared before the upload so a second tap cannot start another one. The upload
                // callbacks restore it, and releaseLive clears it again.
                canRelease = false;
                uploadVoice(voiceFile);

            } else{
                releaseVerification("");
            }
        }
    }

    /**
     * Progress dialog for the voice upload. It is rebuilt on each progress callback and dismissed
     * when the upload ends or the activity is destroyed.
     */
    Dialog mDialog;

    /**
     * Posts the file as multipart part "voice_content" with type audio/mp3, plus the app's key and
     * member id. The response arrives as a raw string and is parsed here with Gson into
     * UploadVoice.
     */
    private void uploadVoice(File file){
        HttpListener voiceListener = new HttpListener<String>(true, false, true) {
            @Override
            public void onSuccess(String t, Response<String> response) {
                canRelease = true;
                Gson gson = new Gson();
                UploadVoice data = gson.fromJson(t, new TypeToken<UploadVoice>() {}.getType());

                if (data != null){
                    // A code of 1 or more hands the returned URL on to release; otherwise the
                    // server message is shown and nothing is published.
                    if (data.getCode() >= 1){
                        String VoiceUrl = data.getData().getVoice_url();
                        releaseVerification(VoiceUrl);
                    }else {
                        ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
                if (mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                response.printInfo();
                canRelease = true;
                if (mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
                ShowToast("上传失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onUploading(AbstractRequest<String> request, long total, long len) {
                updateDialog(total, len);
            }
        };

        MultipartBody multipartBody = new MultipartBody();
        multipartBody.addPart(new FilePart("voice_content", file, "audio/mp3"))
                .addPart(new StringPart("key", BaseApplication.getInstance().getKey()))
                .addPart(new StringPart("member_id", BaseApplication.getInstance().getMember_id() + ""));
        StringRequest request = (StringRequest) new StringRequest("https://api.example/index.php?c=file&a=voice_post")
                .setMethod(HttpMethods.Post)
                .setHttpListener(voiceListener)
                .setHttpBody(multipartBody);
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(request);
    }

    /**
     * The dialog is dismissed and rebuilt on every callback, so only the newest one is on screen.
     * Example: total 2,097,152 bytes and current 524,288 give 25%, with mCurrentSize 0.5 and mSize
     * 2.0 passed to getDecimal. The int cast truncates, so one third shows as 33%.
     */
    public void updateDialog(long totalSize, long currentSize){
        //关闭上一次进度回调创建的对话框
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new Dialog(this, R.style.CustomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.view_update_app_dialog, null);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        TextView percentage = (TextView) view.findViewById(R.id.percentage);
        TextView whenUpdate = (TextView) view.findViewById(R.id.showWord);
        whenUpdate.setText("语音上传中...");
        TextView size = (TextView) view.findViewById(R.id.size);
        setCustomerDialogAttributes(mDialog, view, Gravity.CENTER, false, false);
        if (mDialog.isShowing())
            mDialog.dismiss();
        if (mDialog != null){
            mDialog.show();
        }

        float mSize = (float) totalSize / 1024 / 1024;   //兆
        float mCurrentSize = (float) currentSize / 1024 / 1024;   //兆

        // Checking currentSize first means a 0/0 start shows "0%" instead of dividing zero by
        // zero.
        percentage.setText((currentSize == 0 )? "0%" : (int) (((float)currentSize / (float)totalSize) * 100) + "%");

        // The bar works on raw byte counts rather than a 0–100 scale; the int casts assume the
        // size fits in an int.
        progressBar.setMax((int) totalSize);
        progressBar.setProgress((int) currentSize);
        size.setText(StringUtil.getDecimal(mCurrentSize) + "MB" + "/" + StringUtil.getDecimal(mSize) + "MB");
    }

    /**
     * Sets the window gravity and content view. The argument named backgroundAlpha actually
     * controls cancel-on-outside-touch, and cancelable controls cancel by the back key.
     */
    private void setCustomerDialogAttributes(Dialog dialog, View view, int gravity,
                                             boolean backgroundAlpha, boolean cancelable){
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = gravity;
        window.setAttributes(attributes);
        dialog.onWindowAttributesChanged(attributes);
        dialog.setCanceledOnTouchOutside(backgroundAlpha);
        dialog.setCancelable(cancelable);
        dialog.setContentView(view);
    }

    /**
     * @desc 检验发表内容合法性
     */

    private void releaseVerification(String voiceUrl){
        if (hasWarmWord) {
            ShowToast("输入内容包含敏感词", Toast.LENGTH_SHORT);
            return;
        }

        // product_type is sent even when no product is attached, so a post with only an image
        // carries the current productType, normally 0.
        String
                product_id = "",
                product_type = productType+"",
                img_url = "",
                text= "";
        if (R_VOICE) {
            if (TextUtils.isEmpty(voiceUrl)){
                ShowToast("请先录入语音", Toast.LENGTH_SHORT);
                return;
            }
            text = "";
            if (R_TIP) {
                product_id = tipProductId;
            } else if (R_POOL) {
                product_id = poolProductId;
            } else if (R_BULLS) {
                product_id = bullProductId;
            }else if(R_ARTICLE){
                product_id = articleProctId;
            }else if(R_GUJI){
                product_id = gujiProctId;
            } else {
                if (R_IMAGE) {
                    img_url = addImage();
                }
            }
        } else {
            if (R_TEXT) {
                text = liveEdit.getText().toString();
                if (!R_IMAGE && !R_BULLS && !R_ARTICLE && !R_POOL && !R_GUJI && !R_TIP) {
                    if (TextUtils.isEmpty(text)) {
                        ShowToast("请先输入内容", Toast.LENGTH_SHORT);
                        return;
                    }
                }

                if (R_TIP) {
                    product_id = tipProductId;
                } else if (R_POOL) {
                    product_id = poolProductId;
                } else if (R_BULLS) {
                    product_id = bullProductId;
                }else if(R_ARTICLE){
                    product_id = articleProctId;
                }else if(R_GUJI){
                    product_id = gujiProctId;
                } else {
                    if (R_IMAGE) {
                        img_url = addImage();
                    }
                }
            }
        }

        releaseLive(text, product_id, product_type, productTitle, img_url, voiceUrl);
        // The keyboard is closed after the request is queued, whatever the result.
        closeKeyWord();
    }

    /**
     * @desc 加入图片
     */

    private String addImage(){
        JSONArray jsonArray = new JSONArray();
        if (imgMap.size() > 0){
            Set<String> strings = imgMap.keySet();
            for (String imgUrl : strings){
                jsonArray.put(imgMap.get(imgUrl));
            }
            return jsonArray.toString().replace("\\","");
        }
        return "";
    }
    /**
     * Releases the recorder and closes any leftover upload dialog so it is not left attached to a
     * destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        recorderView.onDestory();
        if(mDialog!=null){
            mDialog.dismiss();
            mDialog=null;
        }
    }

    /**
     * Fetches the seller's permissions. Only a response with code 1 and non-null data changes the
     * tabs; a failure leaves the layout's default visibility.
     */
    private void getUserLimit(){
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new GetUserInfomationRichParam().setHttpListener(new HttpListener<User>(true) {
            @Override
            public void onSuccess(User result, Response<User> response) {
                super.onSuccess(result, response);
                if(result!=null&&result.getCode()==1){
                    if(result.getData()!=null){
                        SellerLimit(result.getData().getSeller_limit());
                    }
                }
            }
        }));
    }
    /**
     * Only makes permitted tabs visible and never hides one, so a tab visible in the layout stays
     * visible even without permission.
     */
    private void SellerLimit(User.Data.sellerLimit sellerLimit){
        if(sellerLimit.isArticle()){
            articleLin.setVisibility(View.VISIBLE);
        }
        if(sellerLimit.isJn()){
            tipLin.setVisibility(View.VISIBLE);
        }
        if(sellerLimit.isCombine()){
            poolLin.setVisibility(View.VISIBLE);
        }
        if(sellerLimit.isMj()){
            guJiLin.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Binds every view used by the other methods and wires the taps to method references. The edit
     * box shares topBarClick with the top bar buttons, so tapping it resets the tabs.
     */
    private void bindView(View rootView){
        imgCheck = (CheckBox) rootView.findViewById(R.id.imgCheck);
        poolCheck = (CheckBox) rootView.findViewById(R.id.poolCheck);
        tipCheck = (CheckBox) rootView.findViewById(R.id.tipCheck);
        articleCheck = (CheckBox) rootView.findViewById(R.id.articleCheck);
        guJiCheck = (CheckBox) rootView.findViewById(R.id.guJiCheck);
        gridView = (GridView) rootView.findViewById(R.id.gridView);
        liveEdit = (EditText) rootView.findViewById(R.id.liveEdit);
        textNum = (TextView) rootView.findViewById(R.id.textNum);
        warmWord = (TextView) rootView.findViewById(R.id.warmWord);
        warmWordLin = (LinearLayout) rootView.findViewById(R.id.warmWordLin);
        selectImgLin = (LinearLayout) rootView.findViewById(R.id.selectImgLin);
        emptyTv = (TextView) rootView.findViewById(R.id.emptyTv);
        recorderView = (RecorderView) rootView.findViewById(R.id.recorderView);
        textInputLin = (LinearLayout) rootView.findViewById(R.id.textInputLin);
        imageLin = (RelativeLayout) rootView.findViewById(R.id.imageLin);
        tipLin = (RelativeLayout) rootView.findViewById(R.id.tipLin);
        guJiLin = (RelativeLayout) rootView.findViewById(R.id.guJiLin);
        articleLin = (RelativeLayout) rootView.findViewById(R.id.articleLin);
        poolLin = (RelativeLayout) rootView.findViewById(R.id.poolLin);
        mAtAllText = (TextView) rootView.findViewById(R.id.at_all_text);
        pointRadioGroup = (RadioGroup) rootView.findViewById(R.id.pointRadioGroup);

        mImgFromCamera = rootView.findViewById(R.id.imgFromCamera);
        mImgFromGallery = rootView.findViewById(R.id.imgFromGallery);

        mBackTv = rootView.findViewById(R.id.backTv);
        mReleaseTv = rootView.findViewById(R.id.releaseTv);

        imgCheck.setOnClickListener(this::onClick);
        poolCheck.setOnClickListener(this::onClick);
        tipCheck.setOnClickListener(this::onClick);
        articleCheck.setOnClickListener(this::onClick);
        guJiCheck.setOnClickListener(this::onClick);

        mAtAllText.setOnClickListener(this::atAllClick);
        mImgFromCamera.setOnClickListener(this::imageClick);
        mImgFromGallery.setOnClickListener(this::imageClick);
        mBackTv.setOnClickListener(this::topBarClick);
        mReleaseTv.setOnClickListener(this::topBarClick);
        liveEdit.setOnClickListener(this::topBarClick);
    }
}
