/*
 * Shows one live post in detail and lets the user like it, page through its comments and post
 * comments or replies. onCreate binds the views and reads the intent extras, then starts the first
 * comment page and the detail request; the two run asynchronously in no fixed order. The list
 * carries two headers, the detail view and a comment-count row, ahead of the comments. The comment
 * list is padded with placeholder rows up to eight rows. mPid, mCommentBean and mPosition are set
 * by the comment dialogs and read later, when a post succeeds.
 */
package com.calneto.live.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base_gxs.activity.ErrorActivity;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.lib_base_gxs.utils.NetworkUtil;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.live.R;
import com.calneto.live.adapter.CommentLiveAdapter;
import com.calneto.live.enu.LikeType;
import com.calneto.live.interfaces.CommentLiveListener;
import com.calneto.live.model.CommentModel;
import com.calneto.live.model.MasterLiveDetail;
import com.calneto.live.net.GetCommentRichParam;
import com.calneto.live.net.GetLiveDetailParam;
import com.calneto.live.net.PostCommentRichParam;
import com.calneto.live.net.PostLikeRichParam;
import com.calneto.live.view.MasterLiveDetailView;
import com.calneto.live.view.ReleaseCommendDialog;
import com.calneto.market.net.LiteHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 功能描述： 高手直播详情
 */
public class MasterLiveDetailActivity extends BaseFragmentActivity implements CommentLiveListener,PullToRefreshLayout.OnRefreshListener {
    private CalneToTopBar mStockTopBar;
    /**评论*/
    private LinearLayout mComment;
    /**
     * Pull and load-more both call back into this activity, and requestCommentData ends both the
     * refresh state and the load-more state after every response.
     */
    private PullToRefreshLayout mRefreshLayout;
    /**
     * Holds the two headers before any comment, so position 1 is the comment-count header and the
     * first comment is at position 2.
     */
    private PullableListView mCommentList;
    /**
     * First list header, filled by setLiveDetailContent once the detail request succeeds.
     */
    private MasterLiveDetailView masterLiveDetailView;
    /** 评论分页的条目数 */
    private static final int page_size = 10;

    /**
     * Lives in the second header and mirrors mCommentNum; it is hidden while the count is zero.
     */
    TextView mHeaderCommentSumTxt;
    /**
     * 底部评论栏相关
     */
    private TextView mCommentNum,zanNumCheck;
    /**
     * Clicking mSpCommentContent opens the top-level comment dialog, and clicking mZanLin sends a
     * like.
     */
    private View mSpCommentContent,mZanLin;

    /**
     * Starts from the PRISE_NUM extra, is replaced by the server count and goes up by one after
     * each successful like.
     */
    private int pariseNum;

    /**
     * 当前页面，默认为1
     */
    private int cur_page = 1;
    /**
     * Built in init with this activity as its CommentLiveListener, so tapping a comment reaches
     * commentClick.
     */
    private CommentLiveAdapter mAdapter;
    /**
     * Besides real comments this may hold placeholders: one item with id -1 and message "empty" at
     * index 0 when a refresh returns nothing, and items with id -2 and an empty message used as
     * padding.
     */
    private List<CommentModel.Comment> mListData = new ArrayList<>();
    /**
     * The comment being replied to; addComment appends the reply to its children when mPid is not
     * 0.
     */
    private CommentModel.Comment mCommentBean;
    /**
     * Stays true until the first delayed scroll to the comment header has run.
     */
    private boolean isFrist=true;
    /**
     * Index into mListData of the replied comment; addComment replaces the item at this index.
     */
    private int mPosition;
    /** 需要显示的直播ID */
    private int mPolicyId;
    /** 被回复评论的ID，0 表示一级评论 */
    private int mPid;
    /**
     * Taken from the detail response and raised by one after each successful top-level comment.
     */
    private int mCommentSum;
    /**
     * Id of the live post; if this extra is absent the id is 0.
     */
    public static final String PARAM_LIVE_ID = "PARAM_LIVE_ID";
    /**
     * String handed unchanged to the detail view.
     */
    public static final String MEDIA_ISPLAY = "MEDIA_ISPLAY";
    /**
     * When false, the first comment load scrolls the list past the detail header.
     */
    public static final String PARAM_IS_SHOW_DETAIL = "PARAM_IS_SHOW_DETAIL";
    public static final String IS_PLAYING = "IS_PLAYING";
    public static final String PRISE_NUM = "PRISE_NUM";
    /** 是否显示话题 */
    private boolean mIsShowDetail;

    /**
     * bindView must run before init, because init writes to zanNumCheck, mCommentList and the
     * other views that bindView looks up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_live_detail);
        bindView(getWindow().getDecorView());
        init();
        requestCommentData(true);
        requestData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Only the first back event sets RESULT_OK and finishes; repeats from a held key are not
     * handled here. The event still goes on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化
     */
    private void init() {
        mPolicyId = getIntent().getIntExtra(PARAM_LIVE_ID,0);
        pariseNum=getIntent().getIntExtra(PRISE_NUM,0);
        // Counts above 99 are capped for display: 150 shows "99+", 42 shows "42".
        zanNumCheck.setText(pariseNum > 99 ? "99+" : pariseNum + "");
        mIsShowDetail = getIntent().getBooleanExtra(PARAM_IS_SHOW_DETAIL, false);
        mAdapter = new CommentLiveAdapter(this, mListData, this,2,18);
        masterLiveDetailView = new MasterLiveDetailView(this);
        // Both headers are added as not selectable and before setAdapter, which older ListView
        // versions require.
        mCommentList.addHeaderView(masterLiveDetailView, mCommentList, false);
        View headerView = View.inflate(this, R.layout.view_live_detail_group_item, null);
        mHeaderCommentSumTxt = (TextView) headerView.findViewById(R.id.header_comment_sum);
        mCommentList.addHeaderView(headerView, mCommentList, false);
        mCommentList.setAdapter(mAdapter);
        mStockTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                setResult(RESULT_OK);
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        // Scroll position drives whether the bottom comment bar is shown.
        mCommentList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The bar appears once the first visible item is past the detail header (index 0)
                // and hides while that header is at the top.
                if (firstVisibleItem >= 1) {
                    mComment.setVisibility(View.VISIBLE);
                } else {
                    mComment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the loading dialog and fetches the detail. On success it binds counts and content; on
     * any failure it opens ErrorActivity and finishes this screen.
     */
    private void requestData() {
        showLoadingDialog();
        LiteHttpUtil.getInstance().init(this).getLiteHttp()
               .executeAsync(new GetLiveDetailParam(mPolicyId).setHttpListener(new HttpListener<MasterLiveDetail>() {
                   @Override
                   public void onSuccess(MasterLiveDetail data, Response<MasterLiveDetail> response) {
                       super.onSuccess(data, response);
                       dismissLoadingDialog();
                       // A null payload and a code other than 1 are handled like a network
                       // failure.
                       if (data.getData() == null || data.getCode() != 1) {
                           startActivity(new Intent(MasterLiveDetailActivity.this, ErrorActivity.class));
                           finish();
                           return;
                       }
                       // bindData fills the comment count and like state; setLiveDetailContent
                       // then fills the like count and the header view.
                       bindData(data.getData());
                       setLiveDetailContent(data.getData());
                   }
                   @Override
                   public void onFailure(HttpException e, Response<MasterLiveDetail> response) {
                       super.onFailure(e, response);
                       dismissLoadingDialog();
                       startActivity(new Intent(MasterLiveDetailActivity.this, ErrorActivity.class));
                       finish();
                   }
               }));

    }

    /**
     * 设置直播内容
     *
     */
    private void setLiveDetailContent(MasterLive.LiveEntity data) {
        // Replaces the like count taken from the intent with the server value. The media string
        // and playing flag still come from the intent extras.
        int priseNum = data.getPraise_num();
        pariseNum = priseNum;
        zanNumCheck.setText(priseNum > 99 ? "99+" : priseNum + "");
        String mediaStr=getIntent().getStringExtra(MEDIA_ISPLAY);
        boolean isPlay=getIntent().getBooleanExtra(IS_PLAYING,false);
        masterLiveDetailView.setDetailData(true, data, mediaStr,isPlay);

    }
    /**
     * A like needs a non-empty login key. Without one it opens the login page with request code
     * 10010, and onActivityResult calls this method again on RESULT_OK.
     */
    private void praisePost()
    {

        if(BaseApplication.getInstance().getKey()==null||BaseApplication.getInstance().getKey().equals(""))
        {
            PageJumpUtils.getInstance().toLoginPage(this,10010);
            return;
        }
        // A like already stored locally for this id and type 2 only shows a toast and sends no
        // request.
        if (CalneToCommon.isLiked(MasterLiveDetailActivity.this, mPolicyId + "", 2))//已经赞过就不请求啦
        {
            ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
        } else {

            LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new PostLikeRichParam(mPolicyId, LikeType.MasterLive).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }

                @Override
                public void onSuccess(BaseData data, Response<BaseData> response) {
                    super.onSuccess(data, response);
                    // The like is recorded locally and the count is raised only once the request
                    // succeeds.
                    CalneToCommon.like(MasterLiveDetailActivity.this, mPolicyId + "", 2);
                    // A failed request leaves the local record and the count unchanged.
                    zanNumCheck.setSelected(true);

                    // The pre-increment updates the field and the shown value together; from 99
                    // the field becomes 100 and the label shows "99+".
                    int praiseNum = ++pariseNum;
                    zanNumCheck.setText(praiseNum > 99 ? "99+" : praiseNum + "");
                }
            }));

        }

    }
    /**
     * Null input changes nothing. A zero count clears the bottom text and hides the header row; 5
     * shows "评论（5）" in both places. The like button's selected state follows the local like
     * record.
     */
    private void bindData(MasterLive.LiveEntity liveEntity) {
        if (liveEntity == null)
            return;
        mCommentSum = liveEntity.getComment_num();
        if (mCommentSum == 0) {
            mCommentNum.setText("");
            mHeaderCommentSumTxt.setText("");
            mHeaderCommentSumTxt.setVisibility(View.GONE);
        } else {
            mCommentNum.setText("评论（" + mCommentSum + "）");
            mHeaderCommentSumTxt.setText("评论（" + mCommentSum + "）");
            mHeaderCommentSumTxt.setVisibility(View.VISIBLE);
        }
        if (CalneToCommon.isLiked(MasterLiveDetailActivity.this, mPolicyId + "", 2))//已经赞过
        {
            zanNumCheck.setSelected(true);
        } else {
            zanNumCheck.setSelected(false);
        }
    }

    /**
     * 在网页中显示股票链接
     *
     * @param strings
     * @param textView
     */
    private void urlSpan(String strings, TextView textView) {

        // The cast relies on Html.fromHtml returning a Spannable.
        Spannable sp = (Spannable) Html.fromHtml(strings);

        URLSpan[] urls = sp.getSpans(0, sp.length(), URLSpan.class);

        SpannableStringBuilder style = new SpannableStringBuilder(sp);

        // clearSpans removes every span, not only links, so other HTML styling is dropped from the
        // text shown.
        style.clearSpans();// should clear old spans

        for (URLSpan url : urls) {
            MyUrlSpan myURLSpan = new MyUrlSpan(url.getURL());

            // Link ranges are read from sp, which still holds the original spans.
            style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),

                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        textView.setText(style);

        // Without LinkMovementMethod the spans' onClick would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Overrides the click without calling super, so links never open a browser. Only URLs
     * containing "shares_id" act, by opening a stock detail page.
     */
    public class MyUrlSpan extends URLSpan {

        public MyUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            Uri uri = Uri.parse(getURL());
            if (uri.toString().contains("shares_id"))
            {
                HashMap<String,String> hashMap=ActivityJumpUtils.transUrl2(uri.toString());
                // If the parsed query has no shares_id key, "0" is passed as the stock id.
                String kv="0";
                if(hashMap.containsKey("shares_id"))
                kv=hashMap.get("shares_id");
                PageJumpUtils.getInstance().toStockDetail(MasterLiveDetailActivity.this, kv);
            }
        }
    }

    /**
     * 设置文本监听
     */
    private void onClick() {
            // Resetting mPid here makes the bottom-bar dialog post a top-level comment even after
            // an earlier reply dialog left mPid set.
            mPid = 0;//底部栏发表的是一级评论
            // The key string ties the dialog to this post's id.
            ReleaseCommendDialog releaseCommendDialog=new ReleaseCommendDialog(MasterLiveDetailActivity.this,"MasterLiveDetailActivity_" + mPolicyId);
            releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
                @Override
                public void submitCommend(String commend) {
                    // Submission requires login and non-empty text before sendComment runs.
                    if (!login()) return;
                    if (StringUtil.isEmpty(commend)) {
                        Toast.makeText(MasterLiveDetailActivity.this, "请先输入内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    sendComment(commend);
                }
            });
            releaseCommendDialog.show();

    }
    private void zanLin()
    {
        praisePost();
    }
    /**
     * Looks up every view and wires the two bottom-bar clicks; it must run before init.
     */
    private void bindView(View root) {
        mStockTopBar= (CalneToTopBar) root.findViewById(R.id.toolbar);
        mRefreshLayout = (PullToRefreshLayout) root.findViewById(R.id.live_detail_refresh_layout);
        mCommentList = (PullableListView) root.findViewById(R.id.comment_list);
        mComment = (LinearLayout) root.findViewById(R.id.comment);
        zanNumCheck= (TextView) root.findViewById(R.id.zanNum);
        mCommentNum = (TextView) root.findViewById(R.id.comment_sum);
        mSpCommentContent =  root.findViewById(R.id.sp_comment_content);
        mZanLin=root.findViewById(R.id.zanLin);
        mSpCommentContent.setOnClickListener(v -> onClick());
        mZanLin.setOnClickListener(v->zanLin());
    }

    // ///////////////////////////////请求评论///////////////////////////////////
    private void requestCommentData(final boolean isPullDown) {
        LiteHttpUtil.getInstance().init(this).getLiteHttp()
               .executeAsync(new GetCommentRichParam(page_size, cur_page, 3, mPolicyId)
               .setHttpListener(new HttpListener<CommentModel>() {
                   @Override
                   public void onSuccess(CommentModel data, Response<CommentModel> response) {
                       super.onSuccess(data, response);
                       if (data.getCode() == 1) {
                           if (data.getData() != null) {
                               if (isPullDown) {//刷新，需要清空集合
                                   mListData.clear();
                               }
                               List<CommentModel.Comment> comments;
                               if(data.getData().getList()!=null){
                                   comments=data.getData().getList();
                                   mListData.addAll(comments);
                               }else {
                                   comments=new ArrayList<>();
                               }
                               if (isPullDown) {//下拉刷新
                                   // An empty refresh gives nine rows: eight padding items, then
                                   // the "empty" marker inserted at index 0.
                                   if (comments.size() <= 0) {
                                       addListData(8);//添加假数据
                                       //服务器返回空数据时
                                       CommentModel.Comment bean = new CommentModel.Comment();
                                       bean.setComment_id(-1);
                                       bean.setComment_message("empty");//空内容，存在一条数据
                                       mListData.add(0, bean);
                                   } else {
                                       // Pads the list to eight rows: 3 comments add 5 padding
                                       // items, and 10 comments pass -2, so the loop adds nothing.
                                       addListData(8-mListData.size());//添加假数据
                                   }
                               } else {//加载更多
                                   if (comments.size() <= 0) {
                                       ShowToast("已无更多数据",0);
                                   }
                               }
                               // 通知数据更新
                               mAdapter.updateView(mListData);
                               // On the first successful load, unless the detail is to stay shown,
                               // the list scrolls to position 1, the count header, after 100 ms.
                               // Scrolling right away would run before the list has laid out the
                               // new data.
                               if(!mIsShowDetail&&isFrist)
                               {
                                   new Handler().postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           mCommentList.setSelection(1);
                                           isFrist=false;
                                       }
                                   },100);


                               }

                           }
                       } else {
                           // A code other than 1 shows the server message and leaves the list
                           // unchanged.
                           ShowToast(data.getMessage(),0);
                       }
                       if (mRefreshLayout != null) {
                           // Both refresh and load-more are ended whichever started the request,
                           // and this also runs when the code is not 1.
                           mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                           mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                       }
                   }

                   @Override
                   public void onFailure(HttpException e, Response<CommentModel> response) {
                       super.onFailure(e, response);
                       // 刷新 请求失败后回复加载状态
                       ShowToast("获取评论失败，请稍后重试!", Toast.LENGTH_SHORT);
                       // Rolls back the page that onLoadMore advanced: a failed page 3 returns
                       // cur_page to 2, so the next load-more asks for 3 again.
                       if (!isPullDown) {//加载更多失败，页码回退
                           cur_page--;
                       }
                       if (mRefreshLayout != null) {
                           mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                           mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                       }
                   }
               }));

    }


    /**
     * 添加假数据
     * 因为固定显示8个Item，所以不够的话，使用假数据
     * @param len
     */
    private void addListData(int len) {
            // 添加假数据
            for (int i = 1; i <= len; i++) {
                // A len of zero or less adds nothing; each added item has id -2 and an empty
                // message.
                CommentModel.Comment comment = new CommentModel.Comment();
                comment.setComment_id(-2);
                comment.setComment_message("");//给个空内容，用于在样式上添加数据
                mListData.add(comment);
            }
    }

    /**
     * Checks the network and runs the sensitive-word filter, then posts the text with mPid as the
     * parent id, where 0 means top level.
     */
    private void sendComment(String commentStr) {

        if (!NetworkUtil.isConnected(this)) {
            ShowToast("无网络，请设置你网络",0);
            return;
        }
        SensitiveWordFilter sensitiveWordFilter = new SensitiveWordFilter(this);
        Set<String> setWord = sensitiveWordFilter.getSensitiveWord(commentStr, 2);
        if (setWord != null && setWord.size() > 0) {
            // Found words are joined with commas into the toast and nothing is sent.
            ShowToast("评论中包含敏感词 " + StringUtil.join(setWord, ","),0);
            return;
        }
        // 菊花框
        showLoadingDialog();
        // 回复
        LiteHttpUtil.getInstance().init(this).getLiteHttp()
                .executeAsync(new PostCommentRichParam(PostCommentRichParam.CommentType.MasterLiveDetail, mPolicyId, commentStr, mPid)//被回复评论ID mPid
                .setHttpListener(new HttpListener<BaseData>(true) {
                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {
                        super.onSuccess(data, response);
                        // 成功
                        if (data.getCode() == 1) {
                            ShowToast("发布成功！",0);
                            // Only top-level comments change the total: 4 becomes 5 and both
                            // labels show "评论（5）", with the header row made visible.
                            if (mPid == 0) {//一级评论 需要更新总数
                                mCommentSum = mCommentSum + 1;
                                if (mCommentSum == 0) {
                                    mCommentNum.setText("评论");

                                    mHeaderCommentSumTxt.setText("评论");
                                } else {
                                    mCommentNum.setText("评论（" + mCommentSum + "）");

                                    mHeaderCommentSumTxt.setText("评论（" + mCommentSum + "）");
                                    mHeaderCommentSumTxt.setVisibility(View.VISIBLE);
                                }
                            }

                            // The returned data is used as the new comment's id. This call must
                            // come before mPid is reset, because addComment reads mPid to choose
                            // where the comment goes.
                            addComment(commentStr, data.getData());//更新评论列表
                            mPid = 0;//回复成功后，就要更新Pid为 0
                        } else {
                            ShowToast(data.getMessage(),0);
                        }
                        // loadingDialog is dismissed directly only while the activity is not
                        // finishing.
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        closeKeyWord();
                        dismissLoadingDialog();

                    }
                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        // The keyboard is closed and the loading dialog dismissed on failure as
                        // well as on success.
                        closeKeyWord();
                        dismissLoadingDialog();
                    }
                }));


    }

    /**
     * 添加评论
     *
     * @param comment_id
     */
    private void addComment(String comment, int comment_id) {
        // Removes the "empty" marker (id -1 at index 0) so the first real comment is not shown
        // under it.
        if(mListData.size()>0&&"empty".equals(mListData.get(0).getComment_message())&&mListData.get(0).getComment_id()==-1){
            mListData.remove(0);
        }
        CommentModel.Comment bean = new CommentModel.Comment();
        bean.setComment_id(comment_id);
        bean.setAvatar(BaseApplication.getInstance().getAvatarUrl());
        bean.setComment_member_id(BaseApplication.getInstance().getMember_id());
        // Time is stored in seconds.
        bean.setComment_time(System.currentTimeMillis() / 1000);
        bean.setAttention(false);
        bean.setComment_member_name(BaseApplication.getInstance().getUsername());
        bean.setComment_message(comment);
        // A top-level comment goes first in the list. A reply goes first among mCommentBean's
        // children, or starts a new child list, and mCommentBean is put back at mPosition.
        if (mPid == 0) {
            mListData.add(0, bean);
        } else {
            List<CommentModel.Comment> childs = mCommentBean.getChild();
            if (childs != null) {
                childs.add(0, bean);
            }else{
                childs=new ArrayList<>();
                childs.add(bean);
                mCommentBean.setChild(childs);
            }
            mListData.remove(mPosition);
            mListData.add(mPosition, mCommentBean);
        }
        mAdapter.updateView(mListData);
        // Only top-level posts scroll back to the top of the list.
        if (mPid == 0) {//一级回复，滚动到头部
            mCommentList.setSelection(0);
        }
    }

    @Override
    public void commentClick(CommentModel.Comment comment, int position) {
        // A null comment is ignored and leaves the reply state as it was.
        if (comment == null)
            return;
        // mPid, mCommentBean and mPosition are held until the reply succeeds or a comment is
        // started from the bottom bar, because sendComment and addComment read them after the
        // dialog closes.
        mPid = comment.getComment_id();//设置对接回复人的ID
        mCommentBean = comment;
        mPosition = position;
        final ReleaseCommendDialog releaseCommendDialog=new ReleaseCommendDialog(MasterLiveDetailActivity.this,"MasterLiveDetailActivity_" + mPolicyId);
        // The hint names the author being replied to.
        releaseCommendDialog.setHitText("回复【" + comment.getComment_member_name() + "】");
        releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String commend) {
                if (!login()) return;
                if (StringUtil.isEmpty(commend)) {
                    Toast.makeText(MasterLiveDetailActivity.this, "请先输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendComment(commend);
            }
        });
        releaseCommendDialog.show();
    }

    /**
     * Restarts at page 1; the list is cleared only when the response succeeds.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        cur_page = 1;
        requestCommentData(true);
    }

    /**
     * The page is advanced before the request, and requestCommentData steps it back if the request
     * fails.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        cur_page++;
        requestCommentData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10010 retries the like after login; 10008 and 10009 refresh the adapter's follow and
        // like state; 999 reopens the comment dialog.
        if(requestCode==10010&&resultCode==RESULT_OK){//登录成功后点赞
            praisePost();
        }else if(requestCode==10008&&resultCode==RESULT_OK){//关注评论用户成功
            mAdapter.updateFocus();
        }else if(requestCode==10009&&resultCode==RESULT_OK){//点赞评论用户成功
            mAdapter.update();
        }else if(requestCode==999&&resultCode==RESULT_OK){//发布评论
            // This dialog does not reset mPid, so it posts with whatever parent id is currently
            // held.
            ReleaseCommendDialog releaseCommendDialog=new ReleaseCommendDialog(MasterLiveDetailActivity.this,"MasterLiveDetailActivity_" + mPolicyId);
            releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
                @Override
                public void submitCommend(String commend) {
                    if (!login()) return;
                    if (StringUtil.isEmpty(commend)) {
                        Toast.makeText(MasterLiveDetailActivity.this, "请先输入内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    sendComment(commend);
                }
            });
            releaseCommendDialog.show();
        }
    }
}
