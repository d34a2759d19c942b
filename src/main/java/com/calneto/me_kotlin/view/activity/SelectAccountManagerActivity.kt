/*
 * Lets the user choose one account manager from a list passed in the launching intent, then
 * continue to RegStep2Activity. onCreate binds the layout, sets up the click handlers, attaches
 * the adapter and then fills datas from the intent extras; the adapter is built over that same
 * datas list. decorator keeps at most one item selected. Both buttons start RegStep2Activity for a
 * result, and a RESULT_OK reply closes this screen with RESULT_OK too.
 */
package com.calneto.me_kotlin.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.calneto.lib_base.model.RegStep1Model
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.util.ToastUtil
import com.calneto.me.login.activity.RegStep2Activity
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.ActivitySelectAccountManagerBinding

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter

import kotlinx.android.synthetic.main.activity_select_account_manager.*

@Route(path = "/me_kotlin/activity/select_account_manager")
class SelectAccountManagerActivity : BaseKotlinActivity() , ItemDecorator{
    // Set to true once any checkbox is checked and never reset to false here.
    private var isCheck  = false
    private val REQUEST_CODE: Int = 16
    private lateinit var mDataBinding: ActivitySelectAccountManagerBinding
    // mobile and cache are read from extras and forwarded unchanged; a missing extra becomes the
    // text "null" through toString().
    private var mobile: String = ""
    private var cache: String = ""
    var datas: ObservableArrayList<RegStep1Model.BelongingData> = ObservableArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_account_manager)
        initView()
        initAdapter()
        getData()
    }

    private fun getData() {
        val intent = intent
        if (intent!=null){
            // A missing MANAGER_LIST extra casts to null, so datas stays empty.
            val listExtra = intent.getSerializableExtra("MANAGER_LIST")
            val list = listExtra as ArrayList<RegStep1Model.BelongingData>?
            mobile = intent.getStringExtra("mobile_number").toString()
            cache = intent.getStringExtra("cache").toString()
            if (list!=null && list.size>0){
                datas.addAll(list)
            }
        }
    }

    private fun initAdapter() {
        mDataBinding.recyclerView.adapter = mAdapter
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(mDataBinding.recyclerView.context)
    }


    private fun initView(){
        mDataBinding.activitySelectAccountManagerTopbar.setTopBarClickListener(object :TopBarClickListener(){
            override fun leftClick() {
                finish()
            }
        })

        // With nothing selected, the toast shows and the loop below finds no selected item, so
        // nothing is launched.
        mDataBinding.next.setOnClickListener {
            // 下一步
            if (!isCheck) {
                ToastUtil.show(this, "选择继续为您服务的客户经理与分支机构，提交后不能修改")
            }

            // Launches for the first item whose isSelect is true; because decorator clears all the
            // other flags, this is the item the user tapped.
            for (i in datas.indices) {
                if (datas.get(i).isSelect) {
                    val belongingData = datas.get(i)
                    val intent = Intent(this@SelectAccountManagerActivity, RegStep2Activity::class.java)
                    intent.putExtra("bind_state", "1")
                    intent.putExtra("admin_id", belongingData.admin_id)
                    intent.putExtra("company_id", belongingData.company_id)
                    intent.putExtra("mobile_number", mobile)
                    intent.putExtra("cache", cache)
                    startActivityForResult(intent, REQUEST_CODE)
                    return@setOnClickListener
                }
            }
        }


        // Opens the same next step with bind_state "0" and without admin_id or company_id.
        mDataBinding.changeAccountManager.setOnClickListener {
            // 更换我的客户经理
            val intent =Intent(this@SelectAccountManagerActivity, RegStep2Activity::class.java)
            intent.putExtra("bind_state", "0")
            intent.putExtra("mobile_number", mobile)
            intent.putExtra("cache", cache)
            startActivityForResult(intent, REQUEST_CODE)
        }
    }

    // Created on first access in initAdapter, when datas is already initialized.
    private val mAdapter by lazy {
        SingleTypeAdapter<RegStep1Model.BelongingData>(this, R.layout.item_selete_account_manager_cell, datas).apply {
            itemDecorator = this@SelectAccountManagerActivity
        }
    }


    // Runs for each bound row. For example, with row 1 selected and the user tapping row 2, every
    // flag is cleared, row 2 is set, and notifyDataSetChanged rebinds so row 1 shows unchecked.
    override fun decorator(holder: BindingViewHolder<*>, position: Int, viewType: Int) {
        holder.binding.root.findViewById<CheckBox>(R.id.checkbox).setOnClickListener {
            if (holder.binding.root.findViewById<CheckBox>(R.id.checkbox).isChecked){
                for (i in datas.indices) {
                    datas.get(i).isSelect =false
                }
                datas.get(position).isSelect =true
                isCheck = true
                next.setBackgroundResource(com.calneto.me.R.drawable.me_red_full_button_45)
                mAdapter.notifyDataSetChanged()
            }else{
                // Tapping an already checked box unchecks it, so it is re-checked here and the
                // selection cannot be cleared.
                holder.binding.root.findViewById<CheckBox>(R.id.checkbox).isChecked =true
            }
        }

        // Setting isChecked in code does not fire the click listener, so restoring state here is
        // safe for recycled rows.
        holder.binding.root.findViewById<CheckBox>(R.id.checkbox).isChecked = datas.get(position).isSelect

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes a successful result back through this screen to whoever launched it.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
