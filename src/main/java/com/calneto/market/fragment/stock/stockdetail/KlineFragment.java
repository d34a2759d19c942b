package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import com.calneto.market.util.MyChartHighlighter;
import java.util.ArrayList;

public class KlineFragment extends BaseFragment {

    /*K线布局*/
    private CombinedChart chart0;
    private CombinedChart chart1;

    /*当前MA日期线*/
    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;
    LineDataSet set4;
    LineDataSet set5;

    /*日期文字*/
    private TextView date0;
    private TextView date1;

    private View moveLeft;
    private View moveRight;

    /*顶部可见不可见的按钮和布局*/
    private LinearLayout fragmentMaLayout;
    private LinearLayout fragmentQuotaLayout;
    private TextView maName;
    private TextView maValue0;
    private TextView maValue1;
    private TextView maValue2;
    private TextView maValue3;
    private TextView maValue4;
    private TextView quotaName;
    private TextView quotaValue0;
    private TextView quotaValue1;
    private TextView quotaValue2;
    private TextView quotaValue3;
    private TextView setMa;
    /*方块上的 前/后 复权*/
    private TextView fQbutton;

    private TextView buttonMacd;
    private TextView buttonKdj;
    private TextView buttonSgdqs;
    private TextView buttonCci;
    private TextView buttonBoll;
    private TextView buttonObv;
    private TextView buttonMo;
    private TextView buttonTrix;
    private TextView buttonMtm;
    private TextView buttonCdtd;
    private TextView buttonDkjx;

    boolean hasmore;

    /**
     * 每页显示个数
     */
    int countX;
    /**
     * 动画绘制时候当前每页显示的个数
     */
    int currentCountX = 77;
    /*缩放当前倍数用于计算*/
    float zoom = 1;
    /*动画时长*/
    int animLength = 50;

    private View zoomOut;
    private View zoomIn;

    /*股票编码用于小时分时等点击查询*/
    private String finalCode;

    /**
     * Indicator type starts as TVOL; being public, it can also be changed from outside this class.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    private TextView chuquan;

    private TextView fuquan;
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    /**
     * Price adjustment starts as 不复权, and the K-line and indicator periods both start at day; the
     * two periods use different enum types, so each is held in its own field.
     */
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    GetZhiBiaoChartRichParam.TimeType kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;

    /**
     * Each indicator series is a list of string rows; like the other unassigned references here,
     * it is null until set, so reads before loading need a null check.
     */
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> CCI;
    ArrayList<ArrayList<String>> BOLL;
    StockBase base;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<String> timeZhiBiao;
    ArrayList<String> timeZ;

    /**
     * These flags default to false and are kept apart from hasmore.
     */
    boolean hasMore1;
    boolean hasMore0;

    String close;

    ArrayList<KLineData.Kline.KlineBean> temp;
    int type;

    MyChartHighlighter chartHighlighter;
    private View changeLand;
    private View divider;

    boolean isGoToLand;
    private RelativeLayout timeLayout;

    long downTime;
    float downX;
    float downY;
    //移动时候关闭动画
    boolean isMoveing;

    //长按重绘
    Thread t = null;
    boolean isLongPressed;

    //按钮长按
    boolean isButtonLongpress;

    //是否进行更新操作
    boolean isUpdate;
    boolean isUpdate2;
    boolean isChanged;
    float mValueY;
    float mY;

    //是否更多
    boolean doMore;

    // 是否是第一进来
    boolean isFirst;
    int x;
    /**
     * x0 starts at 3.0 while x1 starts at 0.
     */
    float x0 = 3.0F;
    float x1;
    boolean isLoadMore;

    boolean hide;

    /**
     * These counters and the float totals below all start at zero.
     */
    int num0;
    int num1;
    int num2;
    int num3;
    int num4;

    float tval0;
    float tvol0;
    float cval0;
    float crat0;
    float hsl0;
}
