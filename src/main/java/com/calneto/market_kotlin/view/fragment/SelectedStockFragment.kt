/*
 * Shows a robot's stock log entries in a non-pullable list, or an empty-state panel when there are
 * none. onCreateView reads robotId, isBuy and isShowNotice from the arguments and renders once.
 * Later renders come from setData, which reads the externally assigned model, or from getData,
 * which fetches held stocks over the network and renders them the same way. Taps on the empty
 * panel's button or on a list row go to getIsService. It opens the AI home screen when the service
 * reports isbuy as "1", and otherwise shows a purchase dialog.
 */
package com.calneto.market_kotlin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.request.ApiRequest
import com.calneto.lib_base.request.BaseListApiModel
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.dialog.BaseDialog
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.MktFragmentSelectedBinding
import com.calneto.market_kotlin.model.data.MachineModel
import com.calneto.market_kotlin.model.data.SelectedStockModel
import com.calneto.market_kotlin.view.adapter.SelectedStockAdapter
import com.calneto.market_kotlin.viewmodel.AISignalViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/market_kotlin/fragment/selected")
class SelectedStockFragment : BaseKotlinFragment() {

    private lateinit var adapter : SelectedStockAdapter
    private lateinit var dataBinding : MktFragmentSelectedBinding
    /**
     * Assigned by the host, and read only by setData. A null model, or one whose logs are null or
     * empty, renders the empty panel instead of the list.
     */
    var model : MachineModel? = null
    private var isBuy = false
    private var isShowNotice = false
    private var  robotId = ""
    private val vm by viewModel<AISignalViewModel>()

    /**
     * Lets setData skip work when the host calls it, or calls updateBuyState, before onCreateView
     * has inflated the binding.
     */
    fun isDatabingdingInited(): Boolean {
        return  :: dataBinding.isInitialized
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        dataBinding = MktFragmentSelectedBinding.inflate(inflater, container, false)
        init()
        return dataBinding.root
    }

    private fun init(){
        // Without arguments, robotId stays "" and both flags stay false, so the empty panel never
        // shows the link button.
        val bundle = arguments
        if(bundle != null){
            robotId = bundle.getString("robotId","")
            isBuy = bundle.getBoolean("isBuy",false)
            isShowNotice = bundle.getBoolean("isShowNotice",false)
        }


        // Retry shows the loading state again and re-renders from model through setData; it does
        // not refetch with getData.
        dataBinding.emptyLayout.setStatusView(ScrollCommonEmptyView(activity).setRetryClickLister {
            dataBinding.emptyLayout.showLoading()
            setData()
        }.setViewBackground(R.color._010d36).setEmptyText("行情震荡，持币观望中"))
        dataBinding.emptyLayout.showLoading()
        adapter = SelectedStockAdapter()
        dataBinding.recycleView.adapter = adapter
        dataBinding.recycleView.layoutManager = LinearLayoutManager(context)
        // Both pull directions are disabled, so the list has no pull-to-refresh or load-more
        // gestures.
        dataBinding.recycleView.setCanPullDown(false)
        dataBinding.recycleView.setCanPullUp(false)
        dataBinding.emptyLayout.showLoading()
        setData()
    }

  /**
   * For example, updateBuyState(true, false) on robotId "1" with no logs re-renders the panel with
   * its link button visible.
   */
  fun updateBuyState(isBuy : Boolean,isNotice : Boolean) {
        this.isBuy = isBuy
        this.isShowNotice = isNotice
        setData()
    }

    fun setData(){
        if(isDatabingdingInited() == false){
            return
        }
        // Safe calls keep the null and empty cases together; a model with a zero-length logs list
        // lands here as well.
        if(model == null || model?.logs == null ||model?.logs?.size == 0){
            dataBinding.emptyLayout.showContent()
            dataBinding.buyEmpty.root.visibility = View.VISIBLE
            // The link button needs both isBuy and robotId "1". With isBuy true and robotId "2",
            // the plain message shows and the button is hidden.
            if(isBuy && robotId == "1"){
                dataBinding.buyEmpty.textMsg.text = "行情震荡，持币观望中！可查看"
                dataBinding.buyEmpty.toAi.visibility = View.VISIBLE
                dataBinding.buyEmpty.toAi.setOnClickListener {
                    getIsService()
                }
            }else{
                dataBinding.buyEmpty.textMsg.text = "行情震荡，持币观望中"
                dataBinding.buyEmpty.toAi.visibility = View.GONE
            }
        }else{
            // The list and the empty panel live together in the content state, so the panel has to
            // be hidden explicitly.
            dataBinding.emptyLayout.showContent()
            dataBinding.buyEmpty.root.visibility = View.GONE
            adapter.isBuy = isBuy
            adapter.isShowNotice = isShowNotice
            adapter.setList(model?.logs)
            // A fresh listener is installed on every render, replacing the previous one.
            adapter.setOnclickListner(object : SelectedStockAdapter.OnclickListener{
                override fun onclick() {
                    getIsService()
                }
            })
        }

    }
     fun getData(){


         // The TypeToken keeps the generic element type so the response can be parsed into
         // SelectedStockModel items.
         ApiRequest.getInstance().requestGetRobotHoldStock(robotId, object :TypeToken<BaseListApiModel<SelectedStockModel>>(){}.type, object :ApiRequest.IRequestListener<BaseListApiModel<SelectedStockModel>>{
             override fun onSuccess(response: BaseListApiModel<SelectedStockModel>?) {
                 if(response?.result == null || response?.result?.data == null || response?.result?.data?.size == 0){
                     dataBinding.emptyLayout.showContent()
                     dataBinding.buyEmpty.root.visibility = View.VISIBLE
                     // Unlike setData, this branch checks only isBuy, not robotId.
                     if(isBuy){
                         dataBinding.buyEmpty.textMsg.text = "行情震荡，持币观望中！可查看"
                         dataBinding.buyEmpty.toAi.visibility = View.VISIBLE
                         dataBinding.buyEmpty.toAi.setOnClickListener {
                             getIsService()
                         }
                     }else{
                         dataBinding.buyEmpty.textMsg.text = "行情震荡，持币观望中"
                         dataBinding.buyEmpty.toAi.visibility = View.GONE
                     }
                 }else{
                     dataBinding.emptyLayout.showContent()
                     dataBinding.buyEmpty.root.visibility = View.GONE
                     adapter.isBuy = isBuy
                     adapter.isShowNotice = isShowNotice
                     adapter.setList(response?.result!!?.data)
                     adapter.setOnclickListner(object : SelectedStockAdapter.OnclickListener{
                         override fun onclick() {
                             getIsService()
                         }
                     })
                 }
             }

             // A failed request switches to the retry view, whose handler re-renders from model.
             override fun onError() {
                 dataBinding.emptyLayout.showRetry()
             }

         })
     }


    override fun refreshUpate() {

    }

    private fun getIsService() {
        // The result is ignored if the reply fails the response check, and errors are only
        // printed. bindToLifecycle ties the subscription to this fragment's lifecycle.
        vm.getIsService("40", "2")
            .async(0)
            .doOnSubscribe {}
            .doOnSuccess { model ->
                model?.checkResponse(object : OnResponseCheckListener {
                    override fun onSuccess() {
                        // Putting the literal first makes a null isbuy compare false, which leads
                        // to the dialog.
                        if ("1" == model.data.isbuy) {
                            PageJumpUtils.getInstance()
                                .toAIHomeActivity()
                        } else {
                            showDialog()
                        }
                    }

                    override fun onFailure(code: Int, msg: String) {}
                })
            }
            .doFinally {  }
            .doOnError {it.printStackTrace()}
            .compose(bindToLifecycle())
            .subscribe()
    }

    /**
     * The dialog's only action opens the product introduction screen, using the same two codes as
     * the service query.
     */
    private fun showDialog() {
        val dialog = BaseDialog(activity)
        dialog.settitle("温馨提示")
        dialog.setmessage("AI神经元选股已到期，需要购买AI神经元选股服务")
        dialog.setLeftViewOrGone(false)
        dialog.setrightbtntext("了解AI神经元选股")
        dialog.setRightonclick { di, i ->
            PageJumpUtils.getInstance().toProductIntroActivity("2", "40")
        }
        dialog.show()
    }

}
