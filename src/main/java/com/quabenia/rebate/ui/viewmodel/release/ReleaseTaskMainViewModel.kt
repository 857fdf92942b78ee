/*
 * Feeds the release-task home screen. getInstructions turns a system config into a three-level
 * node tree for an expandable list. getRecharge loads a RechargeEntity. Both write their LiveData
 * with setValue from the success callback, and both pass loading to the callback when the request
 * is built.
 */
package com.quabenia.rebate.ui.viewmodel.release

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.InCome
import com.quabenia.rebate.data.bean.mine.InstructionsEntity
import com.quabenia.rebate.data.bean.mine.RechargeEntity
import com.quabenia.rebate.data.bean.mine.node.FirstNode
import com.quabenia.rebate.data.bean.mine.node.SecondNode
import com.quabenia.rebate.data.bean.mine.node.ThirdNode
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class ReleaseTaskMainViewModel(app: Application) : BaseViewModel(app) {
    var loading: LoadingView? = null

    val shareList = MutableLiveData<List<InCome>>()
    val recharge = MutableLiveData<RechargeEntity>()

    val multiItemList = MutableLiveData<MutableList<BaseNode>>()

    fun getInstructions() {
        // Type 305 selects this config, and each successful load replaces multiItemList entirely
        // instead of merging into it.
        OkGo.post<BaseResponse<InstructionsEntity>>("http://api.tasks.example:6060/config//getSystemConfig")
            .params("type", "305")
            .execute(object : JsonCallback<BaseResponse<InstructionsEntity>>(loading) {
                override fun success(response: BaseResponse<InstructionsEntity>?) {
                    response?.data?.let {
                        //一级节点
                        val firstNodes = mutableListOf<BaseNode>()
                        // Each section becomes a FirstNode whose children are one SecondNode per
                        // content item, and every SecondNode holds exactly one ThirdNode.
                        it.list.forEach { section ->
                            //二级节点
                            val secondNodes = mutableListOf<BaseNode>()
                            section.content.forEach { content ->
                                var result = ""
                                // Each paragraph is followed by two line breaks, so ["a", "b"]
                                // becomes "a\n\nb\n\n" with the trailing breaks kept; an empty
                                // paragraph list yields an empty string.
                                content.content.forEach { paragraph ->
                                    result = "$result$paragraph\n\n"
                                }
                                val thirdNode = ThirdNode(result)
                                secondNodes.add(
                                    SecondNode(
                                        listOf(thirdNode), content.title
                                    )
                                )
                            }
                            firstNodes.add(FirstNode(secondNodes, section.title))
                        }
                        // setValue must run on the main thread, unlike postValue.
                        multiItemList.value = firstNodes
                    }
                }
            })

    }

    fun getRecharge() {
        // No parameters are sent; when data is null, recharge keeps its old value.
        OkGo.post<BaseResponse<RechargeEntity>>("http://app.tasks.example/home/login/getSearvice")
            .execute(object : JsonCallback<BaseResponse<RechargeEntity>>(loading) {
                override fun success(response: BaseResponse<RechargeEntity>?) {
                    response?.data?.let {
                        recharge.value = it
                    }
                }
            })
    }
}
