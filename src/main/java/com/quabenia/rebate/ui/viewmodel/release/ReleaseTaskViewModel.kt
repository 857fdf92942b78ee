/*
 * Holds the task-release form as LiveData fields and submits it in one step. releaseTask checks
 * the fields in a fixed order, works out a total cost and shows it in a confirmation dialog. The
 * lambda given to that dialog builds the request parameters, uploads both image lists at the same
 * time on the IO dispatcher and then posts the form. The optional loading view is shown during
 * this work, and the caller's callback runs only from the success handler.
 */
package com.quabenia.rebate.ui.viewmodel.release

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.BooleanLiveData
import com.lanjie.library.callback.livedata.IntLiveData
import com.lanjie.library.callback.livedata.StringLiveData
import com.lanjie.library.ext.showToast
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.ext.uploadImages
import com.quabenia.rebate.ui.dialog.BaseActionDialog
import com.quabenia.rebate.util.BigDecimaUtils
import com.quabenia.rebate.weight.LoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ReleaseTaskViewModel(app: Application) : BaseViewModel(app) {
    //操作配置
    val id = IntLiveData()

    //最低单价
    val price = StringLiveData()

    //新单价
    val newPrice = StringLiveData()

    //标题
    val title = StringLiveData()

    //最低数量
    val num = StringLiveData()

    //新数量
    val newNum = StringLiveData()

    //需截图数量
    val screenshotsNum = StringLiveData()

    //操作方名称
    val classfyListTitle = StringLiveData()
    /**
     * A value of 0 means no option is chosen, and releaseTask rejects it. Otherwise the value is
     * sent as "secend_id".
     */
    val classfyListTitleType = IntLiveData()

    //审核方式名称
    val releaseType = StringLiveData()
    /**
     * A value of 0 means no option is chosen. The value also picks costFactor and is sent as
     * "type".
     */
    val releaseTypeId = IntLiveData()

    //备注
    val remark = StringLiveData()

    //项目包名
    val projectName = StringLiveData()

    //跳转链接
    val url = StringLiveData()

    //任务简介
    val taskInfo = StringLiveData()

    //是否是app
    val isApp = BooleanLiveData()

    //下线时间
    val endTime = StringLiveData()

    /**
     * Set by the caller. When it is null, the request still runs but no spinner is shown.
     */
    var loading: LoadingView? = null


    /**
     * Checks run in this order and the first failure shows a toast and returns.
     */
    fun releaseTask(selectImg:List<String>,qrSelectImg:List<String>,mContext: Context,callback: () -> Unit) {
        if (title.value.isEmpty()) {
            showToast("请输入标题")
            return
        }
        if (classfyListTitleType.value == 0) {
            showToast("请选择操作配置方式")
            return
        }
        if (releaseTypeId.value == 0) {
            showToast("请选择审核方式")
            return
        }
        // A link is required only when isApp is false. The http prefix check below still applies
        // to any link that has been entered.
        if (!isApp.value) {
            if (url.value.isEmpty()) {
                showToast("请输入链接")
                return
            }
        }

        // The package name is required only for this id value. For other ids it is sent as it
        // stands, which may be empty.
        if (id.value == 9) {
            if (projectName.value.isEmpty()) {
                showToast("请输入包名")
                return
            }
        }

        if(url.value.isNotEmpty()){
            // The prefix check is case-sensitive and also accepts "https".
            if(!url.value.startsWith("http")){
                showToast("请输入以http开头的正确链接地址")
                return
            }
        }


        if (taskInfo.value.isEmpty()) {
            showToast("请输入任务简介")
            return
        }
        if (newPrice.value.isEmpty()) {
            showToast("请输入任务单价")
            return
        }
        if (newPrice.value.toDouble() < price.value.toDouble()) {
            showToast("请输入的任务单价不能低于最低单价")
            return
        }
        if (newNum.value.isEmpty()) {
            showToast("请输入任务数量")
            return
        }
        // The count is compared as a double, so a fractional entry such as "10.5" passes this
        // check.
        if (newNum.value.toDouble() < num.value.toDouble()) {
            showToast("输入的任务数量不能低于最低数量")
            return
        }
        // Only the example images are required. qrSelectImg may be empty and is still uploaded and
        // sent.
        if(selectImg.isEmpty()){
            showToast("请输入示例图片")
            return
        }
        if(endTime.value.isEmpty()){
            showToast("请选择下线时间")
            return
        }


        // cost multiplier depends on the review type
        val costFactor = when (releaseTypeId.value) {
            // For example, a releaseTypeId of 1 gives 0.8 and 2 gives 1.0. Any other non-zero id,
            // such as 3, gives 1.2.
            1 -> {
                0.8
            }
            2 -> {
                1.0
            }
            else -> {
                1.2
            }
        }

        // The total in the confirmation text combines the unit price, the count and the factor
        // costFactor.
        val totalCost = BigDecimaUtils.getMultiply(BigDecimaUtils.getMultiply(newPrice.value.toDouble(), newNum.value.toDouble()), costFactor)


        XPopup.Builder(mContext).asCustom(
            BaseActionDialog(
                "提示",
                "是否确定花费${totalCost}元，发布${newNum.value}份任务",
                mContext
            ) {

                // Values are read when the lambda runs, not when they were validated. Edits made
                // while the dialog is open are therefore the ones sent.
                val params = HttpParams()
                params.put("first_id", id.value)
                params.put("secend_id", classfyListTitleType.value)
                params.put("title", title.value)
                params.put("abstract", taskInfo.value)
                params.put("link", url.value)
                params.put("install_pkename", projectName.value)
                params.put("num", newNum.value)
                params.put("type", releaseTypeId.value)
                params.put("note", remark.value)
                params.put("unit_price", newPrice.value)
                params.put("end_time", endTime.value)
                loading?.show()
                viewModelScope.launch {
                    // Both uploads start before either await, so they run at the same time and the
                    // total wait is the slower one.
                    val selectResult = async(Dispatchers.IO) {
                        selectImg.uploadImages()
                    }

                    val qrResult = async(Dispatchers.IO) {
                        qrSelectImg.uploadImages()
                    }
                    val caseImg = selectResult.await()
                    // The upload result is sent as a Gson JSON string, not as separate fields.
                    params.put("case_img", Gson().toJson(caseImg))
                    val qrCodeImg = qrResult.await()
                    params.put("qrcode_img", Gson().toJson(qrCodeImg))
                    OkGo.post<BaseResponse<String>>("https://app.rebate.example/home/task/releaseTask")
                        .tag("https://app.rebate.example/home/task/releaseTask")
                        .params(params)
                        .execute(object : JsonCallback<BaseResponse<String>>() {
                            override fun success(response: BaseResponse<String>?) {
                                // The callback runs before the spinner is dismissed, and only on
                                // this success path.
                                callback()
                                loading?.dismiss()
                            }

                            override fun onFinish() {
                                super.onFinish()
                                // onFinish also dismisses the spinner on the error path, where
                                // success is not called.
                                loading?.dismiss()
                            }
                        })
                }


            }
        ).show()


    }


}
