/*
 * Builds a bar of two dropdown filters: a multi-select teacher grid and a single-choice list of
 * other options. Tapping a header shows the host's overlay, opens a MenuPopover anchored to that
 * header and highlights the header; dismissing either popup hides the overlay and restores the
 * header's normal look. Teacher choices take effect only on confirm, which stores the adapter's
 * selection and reports the ids as one bracketed string. A tap in the other list reports its item
 * id at once. The host supplies the data, overlay view and listener through the public setters.
 */
package com.calneto.video.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calneto.lib_core.util.StringUtil
import com.calneto.lib_core.view.MenuPopover
import com.calneto.video.R
import com.calneto.video.model.data.OtherItemModel
import com.calneto.video.model.data.TeacherItemModel
import com.calneto.video.view.adapter.FilterTeacherAdapter

/**
 * All three constructors inflate the same layout and wire both headers in the same way, so any
 * change to that setup has to be made in each of them.
 */
class CoursesFilterView : RelativeLayout {

    private var mFilterBG: View? = null
    private var mOnConfirmListener: OnConfirmListener? = null
    /**
     * The teacher selection as of the last confirm. It is replaced on each confirm and used by
     * getMjDatas to restore checks when the popup reopens.
     */
    private var mTeacherSelectedList: ArrayList<TeacherItemModel> = ArrayList()
    /**
     * The list given to the adapter. getMjDatas rewrites its selection state in place before each
     * refresh.
     */
    private var mTeacherFilterList: ArrayList<TeacherItemModel> = ArrayList()
    private var mMJPopup: MenuPopover? = null
    private var mOtherPopup: MenuPopover? = null
    private var mOtherList: LinearLayout? = null
    private var mFilterTitleMj: TextView? = null
    private var mFilterStatusIvMj: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var mFilterTeacherAdapter: FilterTeacherAdapter? = null

    private var mFilterTitleQt: TextView? = null
    private var mFilterStatusIvQt: ImageView? = null

    /**
     * Row shown highlighted in the other list. It starts at 0, so the first row is highlighted
     * before any tap, and it is kept across setOtherData calls.
     */
    private var mOtherSelectedIndex: Int = 0

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_courses_filter, this)

        mFilterTitleMj = view.findViewById(R.id.filter_title_mj)
        mFilterStatusIvMj = view.findViewById(R.id.filter_status_iv_mj)

        mFilterTitleQt = view.findViewById(R.id.filter_title_qt)
        mFilterStatusIvQt = view.findViewById(R.id.filter_status_iv_qt)

        setupMjMenuPopover(context)
        val filterMJContainer = view.findViewById<RelativeLayout>(R.id.filter_mj_container)
        filterMJContainer.setOnClickListener {
            showMjPop(it)
        }

        setupOtherMenuPopover(context)
        val filterOtherContainer = view.findViewById<RelativeLayout>(R.id.filter_other_container)
        filterOtherContainer.setOnClickListener {
            showOtherPop(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_courses_filter, this)

        mFilterTitleMj = view.findViewById(R.id.filter_title_mj)
        mFilterStatusIvMj = view.findViewById(R.id.filter_status_iv_mj)

        mFilterTitleQt = view.findViewById(R.id.filter_title_qt)
        mFilterStatusIvQt = view.findViewById(R.id.filter_status_iv_qt)

        setupMjMenuPopover(context)
        val filterMJContainer = view.findViewById<RelativeLayout>(R.id.filter_mj_container)
        filterMJContainer.setOnClickListener {
            showMjPop(it)
        }

        setupOtherMenuPopover(context)
        val filterOtherContainer = view.findViewById<RelativeLayout>(R.id.filter_other_container)
        filterOtherContainer.setOnClickListener {
            showOtherPop(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_courses_filter, this)

        mFilterTitleMj = view.findViewById(R.id.filter_title_mj)
        mFilterStatusIvMj = view.findViewById(R.id.filter_status_iv_mj)

        mFilterTitleQt = view.findViewById(R.id.filter_title_qt)
        mFilterStatusIvQt = view.findViewById(R.id.filter_status_iv_qt)

        setupMjMenuPopover(context)
        val filterMJContainer = view.findViewById<RelativeLayout>(R.id.filter_mj_container)
        filterMJContainer.setOnClickListener {
            showMjPop(it)
        }

        setupOtherMenuPopover(context)
        val filterOtherContainer = view.findViewById<RelativeLayout>(R.id.filter_other_container)
        filterOtherContainer.setOnClickListener {
            showOtherPop(it)
        }
    }

    fun setFilterTeacherName(name: String) {
        mFilterTitleMj?.text = name
    }

    private fun setupMjMenuPopover(context: Context) {
        val menuPopup = MenuPopover(context, R.layout.view_teacher_filter_pop_down, -1)
        mMJPopup = menuPopup
        recyclerView = menuPopup.contentView.findViewById(R.id.teacher_recycler_view)
        val clearAllView = menuPopup.contentView.findViewById<TextView>(R.id.clear_all)
        val confirmBtn = menuPopup.contentView.findViewById<TextView>(R.id.confirm_btn)

        // Teachers are laid out four to a row.
        recyclerView?.layoutManager = GridLayoutManager(context, 4)

        // Clears only the adapter's checks. The stored selection stays until confirm or the next
        // open.
        clearAllView.setOnClickListener {
            mFilterTeacherAdapter?.clearAll()
        }
        // Confirm copies the selection, closes the popup and then reports the ids.
        confirmBtn.setOnClickListener {
            if (mTeacherSelectedList.isNotEmpty()) {
                mTeacherSelectedList.clear()
            }
            mFilterTeacherAdapter?.let {
                // If no teacher data has been bound, the adapter is null and the stored selection
                // stays empty after the clear above.
                mTeacherSelectedList = it.getSelected()
            }
            // Dismissing runs the handler from setOnDismiss, and that handler clears the adapter's
            // checks, so the selection has to be copied before this line.
            menuPopup?.dismiss()
            mOnConfirmListener?.let {
                var param: String
                // For selected ids 3 and 7, the loop builds "3,7,", the trailing comma is cut to
                // give "3,7", and the listener receives "[3,7]". With nothing selected it receives
                // "".
                if(mTeacherSelectedList.isNotEmpty()){
                    param = ""
                    for(item in mTeacherSelectedList){
                        param += "${item.id},"
                    }
                    if(!StringUtil.isEmpty(param)){
                        param = param.substring(0, param.length - 1)
                    }
                }else{
                    param = ""
                }
                it.onMasterConfirm(if (!StringUtil.isEmpty(param)) "[$param]" else "")
            }
        }

        // Type 0 tells the dismiss handler to reset the teacher header.
        setOnDismiss(menuPopup, 0)
    }

    fun setTeacherData(context: Context, filters: ArrayList<TeacherItemModel>) {
        bindTeacherData(context, filters)
    }

    /**
     * Each call builds a new adapter over the given list and replaces the one on the grid.
     */
    private fun bindTeacherData(context: Context, filters: ArrayList<TeacherItemModel>) {
        mTeacherFilterList = filters
        mFilterTeacherAdapter = FilterTeacherAdapter(context, mTeacherFilterList)
        recyclerView?.adapter = mFilterTeacherAdapter
    }

    private fun setupOtherMenuPopover(context: Context) {
        val otherPopup = MenuPopover(context, R.layout.viewl_other_filter_pop_down, -1)
        mOtherPopup = otherPopup

        mOtherList = otherPopup.contentView.findViewById(R.id.filter_other_list_container)

        // Type 1 tells the dismiss handler to reset the other-filter header.
        setOnDismiss(otherPopup, 1)
    }

    fun setOtherData(list: ArrayList<OtherItemModel>) {
        bindOtherData(list)
    }

    private fun bindOtherData(list: ArrayList<OtherItemModel>) {
        // An empty list leaves the rows already shown untouched.
        if (list.isNotEmpty()) {
            mOtherList?.removeAllViews()
            for ((index, item) in list.withIndex()) {
                val textView: TextView = LayoutInflater.from(context)
                    .inflate(R.layout.view_other_filter_item_cell, mOtherList, false) as TextView
                textView.text = item.name
                // The highlighted row is blue and bold; every other row is grey and normal.
                textView.setTextColor(resources.getColor(if (index == mOtherSelectedIndex) R.color._1b60e7 else R.color._464545))
                textView.typeface = if (index == mOtherSelectedIndex) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
                // A tap stores the index, reports the item's id, rebuilds every row so the
                // highlight moves, then closes the popup. For example, tapping row 2 reports
                // list[2].id and turns row 2 blue.
                textView.setOnClickListener {
                    mOtherSelectedIndex = index
                    mOnConfirmListener?.onOtherConfirm(item.id)
                    bindOtherData(list)
                    mOtherPopup?.dismiss()
                }

                mOtherList?.addView(textView)
            }
        }
    }

    private fun setOnDismiss(popup: MenuPopover, type: Int) {
        // The dismiss handler hides the overlay and resets the header that matches type.
        popup.setOnDismissListener {
            hideFilterBg()
            if (type == 0) { // MJ
                mFilterTitleMj?.setTextColor(Color.parseColor("#464545"))
                mFilterTitleMj?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mFilterStatusIvMj?.setImageResource(R.mipmap.icon_cxt_filter_normal)
                // Checks left unconfirmed are dropped here. getMjDatas restores the stored
                // selection the next time the popup opens.
                mFilterTeacherAdapter?.clearAll()
            } else if (type == 1) { // 其他
                mFilterTitleQt?.setTextColor(Color.parseColor("#464545"))
                mFilterTitleQt?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mFilterStatusIvQt?.setImageResource(R.mipmap.icon_cxt_filter_normal)
            }
        }
    }

    /**
     * Shows the overlay and the popup, highlights the header, then restores the stored selection
     * into the list before the adapter redraws.
     */
    private fun showMjPop(v: View) {
        showFilterBg()
        mMJPopup?.show(v)
        mFilterTitleMj?.setTextColor(resources.getColor(R.color._1b60e7))
        mFilterTitleMj?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mFilterStatusIvMj?.setImageResource(R.mipmap.icon_cxt_filter_selected)
        getMjDatas()
        mFilterTeacherAdapter?.updateView(mTeacherFilterList)
    }

    /**
     * With no stored selection, every teacher is unchecked. Otherwise each list entry whose id
     * matches a stored entry is replaced by that stored object, marked selected. For example, list
     * ids [1,2,3] with stored [2] leave entries 1 and 3 as they were and put the stored object for
     * 2 at position 1.
     */
    private fun getMjDatas(){
        if(mTeacherSelectedList.isEmpty()){
            for(item in mTeacherFilterList){
                item.setSelected(false)
            }
        }else {
            // Index loops, since matching items are replaced in the filter list in place
            for(index in 0 until mTeacherFilterList.size){
                val og = mTeacherFilterList[index]
                for(j in 0 until mTeacherSelectedList.size){
                    val n = mTeacherSelectedList[j]
                    if(og.id == n.id){
                        n.setSelected(true)
                        // Removing and inserting at the same index keeps the list's order and
                        // size, so the outer index stays valid.
                        mTeacherFilterList.removeAt(index)
                        mTeacherFilterList.add(index, n)
                    }
                }
            }
        }
    }

    private fun showOtherPop(v: View) {
        showFilterBg()
        mOtherPopup?.show(v)
        mFilterTitleQt?.setTextColor(resources.getColor(R.color._1b60e7))
        mFilterTitleQt?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mFilterStatusIvQt?.setImageResource(R.mipmap.icon_cxt_filter_selected)
    }

    /**
     * The overlay is made visible while either popup is open and set to GONE on dismiss. Without
     * it, those two steps do nothing.
     */
    fun setFilterBg(filterBg: View) {
        mFilterBG = filterBg
    }
    private fun showFilterBg() {
        mFilterBG?.visibility = View.VISIBLE
    }

    private fun hideFilterBg() {
        mFilterBG?.visibility = View.GONE
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mOnConfirmListener = onConfirmListener
    }

    /**
     * onMasterConfirm receives "[id,id,...]", or "" when nothing is selected. onOtherConfirm
     * receives the id of the tapped row in the other list.
     */
    interface OnConfirmListener {
        fun onMasterConfirm(masterIds: String?)
        fun onOtherConfirm(status: Int)
    }
}
