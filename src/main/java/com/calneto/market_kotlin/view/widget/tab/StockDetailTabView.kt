/*
 * Builds a row of tab views from a JSON list chosen by the data type, highlights one tab and
 * reports the resolved kline type through a TabOnClickListener. setData loads the list once, then
 * either builds the tabs through bindData or, when tabs already exist, only moves the selection
 * through selectedTab. Tabs with child lists show an arrow, and a repeat click on certain
 * positions opens an ActionSheetDialog whose choices go back into selectedTab. Click state lives
 * in mClickSum and in the global Constants.CURR_SELECTED_ID and Constants.AI_SELECTED_ID, so what
 * a click does depends on what was selected before it.
 */
package com.calneto.market_kotlin.view.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.calneto.lib_core.dialog.ActionSheetDialog
import com.calneto.lib_core.util.ScreenUtil
import com.calneto.market.util.Constants
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.model.data.TabViewDataModel
import com.calneto.market_kotlin.util.TabDataUtil

/**
 * 个股详情tab按钮控件
 */
class StockDetailTabView : RelativeLayout{

    /**
     * Set in initView and filled by bindData with one TabView per list entry, in list order.
     */
    private var mTabListContainer: LinearLayout? = null
    //tab列表数据
    private var mTabList: ArrayList<TabViewDataModel> = ArrayList()

    /**
     * Optional; selectedTab skips the callback while this is null, so set it before any tab is
     * clicked.
     */
    private var mTabOnClickListener : TabOnClickListener? = null

    /**
     * Decides whether a click opens the child dialog, which needs a value above 1. A click on a
     * tab other than the current one resets it to 1, and every click adds 1 afterwards, so the
     * dialog opens on the second click of the same tab.
     */
    private var mClickSum = 1

    /**
     * Every constructor goes through initView, so the container exists before setData is called.
     */
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the layout to this view, so the findViewById below can reach
        // tab_list_container.
        inflater.inflate(R.layout.view_stock_detail_tab, this, true)
        mTabListContainer = findViewById(R.id.tab_list_container) as LinearLayout

    }

    /**
     * Shorthand with index 0, klineType 0 and isStock false: the first tab is selected and no
     * child name is shown.
     */
    fun setData(context: Context, type: TabDataTypeEnum) : StockDetailTabView {
        return setData(context, type,0, 0, false)
    }

    fun setData(context: Context, type: TabDataTypeEnum, index: Int, klineType: Int, isStock: Boolean) : StockDetailTabView{
        // The list is loaded only while empty, so later calls keep the first call's tabs even if
        // type changes.
        if(mTabList.isNullOrEmpty()) {
            mTabList = when (type) {
                TabDataTypeEnum.SHARE_DATA -> TabDataUtil.getList(context, "time_share_tab_data.json") as ArrayList<TabViewDataModel>
                TabDataTypeEnum.STOCK -> TabDataUtil.getList(context, "stock_tab_data.json") as ArrayList<TabViewDataModel>
                TabDataTypeEnum.INDEX -> TabDataUtil.getList(context, "index_tab_data.json") as ArrayList<TabViewDataModel>
                TabDataTypeEnum.SECTOR -> TabDataUtil.getList(context, "sector_tab_data.json") as ArrayList<TabViewDataModel>
            }
            //非个股的分时数据移除id为14的tab
            if(!isStock && type == TabDataTypeEnum.SHARE_DATA){
                // Keeps the last entry with id 14 and removes it, so non-stock share data has one
                // tab fewer and bindData spreads the width over the shorter list.
                var model: TabViewDataModel? = null
                for(j in 0 until mTabList.size){
                    val m = mTabList[j]
                    if(m.id == 14){
                        model = m
                    }
                }
                if(model != null){
                    mTabList.remove(model)
                }
            }
        }
        // A nonzero klineType becomes the matching child's name under the tab at index; 0 gives an
        // empty name.
        val itemName = getItemName(klineType, index)
        mClickSum = 2
        // Stored globally so the click handlers can compare the next click against this type.
        Constants.CURR_SELECTED_ID = klineType
        // Tabs are built only on the first call, which does not notify the listener; later calls
        // just move the selection and notify it through selectedTab.
        if(mTabListContainer?.childCount!! > 0){
            selectedTab(index, itemName, klineType, type)
        }else {
            bindData(context, mTabList, index, type, itemName, isStock)
        }
        return this
    }

    /**
     * 日K等内容展开
     */
    private fun getItemName(id: Int, index: Int): String{
        // index must be a valid position in mTabList. Example: id 5 with a child of id 5 returns
        // that child's name, while id 0, a null child list or no match returns an empty string.
        if(id != 0){
            val list: List<TabViewDataModel>? = mTabList[index].childList
            if(list != null){
                for(i in 0 until list.size){
                    val model = list[i]
                    if(model.id == id){
                        return model.name
                    }
                }
            }
        }
        return ""
    }

    /**
     * Returns this so it can be chained with setData.
     */
    fun setTabOnClickListener(tabOnClickListener: TabOnClickListener) : StockDetailTabView{
        mTabOnClickListener = tabOnClickListener
        return this
    }

    /**
     * 数据渲染
     */
    private fun bindData(context: Context, list: List<TabViewDataModel>?, index: Int, type: TabDataTypeEnum, itemName: String, isStock: Boolean){
        // A null or empty list leaves the existing tabs untouched.
        if(list != null && list.isNotEmpty()){
            // Clears old tabs so a rebuild never adds them twice.
            mTabListContainer?.removeAllViews()
            mTabListContainer?.invalidate()
            for(i in 0 until list.size){
                val model = list[i]
                val tabView  = TabView(context)
                tabView.setMarkerGoneOrVisible(model.id != 14)
                // Id 14 while type 15 or 16 is current, or id 13 while 2, 3 or 5 to 10 is current,
                // counts as a repeat click. Otherwise, switching to a different id resets the
                // counter and the global selection to 0.
                tabView.setOnClickListener{
                    if(model.id == 14 && (Constants.CURR_SELECTED_ID == 15 || Constants.CURR_SELECTED_ID == 16)){
                        mClickSum = 2
                    }else if(model.id == 13 && (Constants.CURR_SELECTED_ID == 2 || Constants.CURR_SELECTED_ID == 9 || Constants.CURR_SELECTED_ID == 10 ||
                                Constants.CURR_SELECTED_ID == 3 || Constants.CURR_SELECTED_ID == 5 || Constants.CURR_SELECTED_ID == 6 || Constants.CURR_SELECTED_ID == 7 ||
                                Constants.CURR_SELECTED_ID == 8)){
                        mClickSum = 2
                    }else  if(Constants.CURR_SELECTED_ID != model.id){
                        mClickSum = 1
                        Constants.CURR_SELECTED_ID = 0
                    }
                    // Positions 3 and 5, and 4 when not a stock, open the child dialog on a repeat
                    // click; these are list positions, not ids, so the JSON order decides which
                    // tabs drop down.
                    if(mClickSum > 1 && (i == 3 || i==  5 || (!isStock && i == 4))){
                        //弹出子项选择框
                        bindActionSheetDialog(context, model.childList, i, type, i, isStock)
                    }else if(type == TabDataTypeEnum.SHARE_DATA && !isStock && i == 4 && Constants.CURR_SELECTED_ID > 0){
                        // When no dialog opens, share data positions restore a child type still
                        // held globally: position 3 reads AI_SELECTED_ID, while positions 4 and 5
                        // read CURR_SELECTED_ID.
                        selectedTab(i, getItemName(Constants.CURR_SELECTED_ID, i), Constants.CURR_SELECTED_ID, type)
                    }else if(type == TabDataTypeEnum.SHARE_DATA && i == 3 && Constants.AI_SELECTED_ID > 0){
                        selectedTab(i, getItemName(Constants.AI_SELECTED_ID, i), Constants.AI_SELECTED_ID, type)
                    }else if(type == TabDataTypeEnum.SHARE_DATA && i == 5 && Constants.CURR_SELECTED_ID > 0){
                        selectedTab(i, getItemName(Constants.CURR_SELECTED_ID, i), Constants.CURR_SELECTED_ID, type)
                    }else{
                        // Plain tabs report their own id; selectedTab may still map it by title,
                        // or turn 14 into 15 and 13 into 2.
                        selectedTab(i, "", model.id, type)
                    }
                    // Recorded after handling, so the next click can tell whether it hits the same
                    // tab.
                    Constants.CURR_SELECTED_ID = model.id
                    mClickSum++
                }
                val childList = model.childList
                if(childList != null && childList.isNotEmpty()){
                    //有箭头
                    tabView.setTitleDrawable(resources.getDrawable(R.mipmap.k_arrow_down2), resources.getDrawable(R.mipmap.k_arrow_down_dark), false)
                }
                tabView.selectTab(i == index)
                // Example: on a 1080 px screen with 6 share tabs the base is 180; id 13 with
                // children, or id 14, gains 5 × 15 = 75 to reach 255, and any other tab loses 30
                // for a stock or 10 otherwise.
                var itemWidth = ScreenUtil.getScreenWidthPixels(context) / list.size
                if(type == TabDataTypeEnum.SHARE_DATA){
                    if(childList != null && childList.isNotEmpty() && model.id == 13){
                        itemWidth += (list.size - 1) * 15
                    }else if(model.id != 14){
                        itemWidth -= if(isStock) 30 else 10
                    }else{
                        itemWidth += (list.size - 1) * 15
                    }
                }
                tabView.setItemWidth(itemWidth)
                // A child name replaces the title only on the selected tab, and only when that tab
                // has children.
                val title = if(itemName.isNotEmpty() && i == index) (if(childList != null && childList.isNotEmpty()) itemName else model.name) else model.name
                tabView.setTitle(title)
                mTabListContainer?.addView(tabView)
            }
        }
    }

    /**
     * 选中
     */
    private fun selectedTab(selected: Int, itemName: String, klineType: Int, type: TabDataTypeEnum){
        // Does nothing before bindData has added tabs, so the listener is not called then.
        if(mTabListContainer != null && mTabListContainer!!.childCount > 0){
            val childCount = mTabListContainer!!.childCount
            var newType = 0
            // Marks only the selected position. With no child name given, the selected tab's
            // current title is matched against fixed title strings to pick a replacement type.
            for( i in 0 until childCount){
                val tabView = mTabListContainer!!.getChildAt(i) as TabView
                tabView.selectTab(i == selected)
                // Example: a selected tab titled 15分钟 with an empty itemName gives newType 5,
                // which overrides klineType below.
                if(itemName.isNotEmpty() && i == selected){
                    tabView.setTitle(itemName)
                }else if(tabView.title == "分析" && i == selected){
                    newType = 16
                }else if(tabView.title == "季K" && i == selected){
                    newType = 9
                }else if(tabView.title == "年K" && i == selected){
                    newType = 10
                }else if(tabView.title == "1分钟" && i == selected){
                    newType = 3   //1分钟
                }else if(tabView.title == "5分钟" && i == selected){
                    newType = 4   //5分钟
                }else if(tabView.title == "15分钟" && i == selected){
                    newType = 5
                }else if(tabView.title == "30分钟" && i == selected){
                    newType = 6
                }else if(tabView.title == "60分钟" && i == selected){
                    newType = 7
                }else if(tabView.title == "120分钟" && i == selected){
                    newType = 8
                }
            }
            // A title match wins; otherwise 14 is reported as 15 and 13 as 2, and any other value
            // passes through.
            var selectedKlineType = klineType
            if(newType != 0){
                selectedKlineType = newType
            }else{
                if(selectedKlineType == 14){
                    selectedKlineType = 15
                }else if(selectedKlineType == 13){
                    selectedKlineType = 2
                }
            }
            // Runs on every selection, including the path from setData that does not rebuild the
            // tabs.
            mTabOnClickListener?.onTabItemClick(selectedKlineType)
        }
    }

    /**
     * 弹窗选择框
     */
    private fun bindActionSheetDialog(context: Context, list: List<TabViewDataModel>?, index: Int, type: TabDataTypeEnum, selected: Int, isStock: Boolean){
        // The dialog is still shown when the list is null or empty, just with no items.
        val dialog = ActionSheetDialog(context).builder()
        if(list != null && list.isNotEmpty()){
            for(i in 0 until list.size){
                val child = list[i]
                dialog.addSheetItem(child.name, ActionSheetDialog.SheetItemColor.Black,
                    object : ActionSheetDialog.OnSheetItemClickListener {
                        override fun onClick(which: Int) {
                            // The child's non-empty name becomes the tab title, which skips the
                            // title mapping, and its id is reported.
                            selectedTab(index, child.name, child.id, type)
                            // Remembers the choice so a later first click at that position
                            // restores it: position 3 stores it in AI_SELECTED_ID, and position 5
                            // (or 4 when not a stock) in CURR_SELECTED_ID.
                            if(type == TabDataTypeEnum.SHARE_DATA){
                                if(selected == 3){
                                    Constants.AI_SELECTED_ID = child.id
                                }
                            }
                            if(type == TabDataTypeEnum.SHARE_DATA){
                                if(selected == 5 ||(!isStock && selected == 4)){
                                    Constants.CURR_SELECTED_ID = child.id
                                }
                            }
                        }

                        // Icon clicks are ignored.
                        override fun onIconClick(which: Int) {

                        }
                    })
            }
        }
        dialog.show()
    }
}
