package com.quabenia.rebate.ui.viewmodel.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.DataList
import com.quabenia.rebate.data.bean.InCome
import com.quabenia.rebate.data.bean.mine.QAEntity
import com.quabenia.rebate.data.bean.mine.node.FirstNode
import com.quabenia.rebate.data.bean.mine.node.SecondNode
import com.quabenia.rebate.data.bean.mine.node.ThirdNode
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class MeChildViewModel(app:Application) : BaseViewModel(app) {

   var loading : LoadingView? = null
   val shareList = MutableLiveData<List<InCome>>() // 收入明细、提现明细
   val multiItemList = MutableLiveData<List<BaseNode>>() // 帮助
   val menuList = arrayListOf(
      "新手问题","任务问题","游戏问题","金币问题","提现问题","账号问题"
   )

   fun getInCome(string: String){
      val num = if (string == "收入明细") 0  else 1000
      OkGo.post<BaseResponse<DataList>>("http://api.rebate.example:6080/account/incomelog1")
          .params("rtype",num)
          .execute(object : JsonCallback<BaseResponse<DataList>>(loading){
             override fun success(response: BaseResponse<DataList>?) {
                response?.data?.let {
                   shareList.value = it.list
                }
             }
          })
   }

   fun getQA(){
      OkGo.post<BaseResponse<QAEntity>>("http://api.rebate.example:6060/config//getSystemConfig")
          .params("type","304")
          .execute(object : JsonCallback<BaseResponse<QAEntity>>(loading){
             override fun success(response: BaseResponse<QAEntity>?) {
                response?.data?.let {
                   val entity1 = arrayListOf<BaseNode>()
                   it.list.forEach { item ->
                      val entity2: MutableList<BaseNode> = item.content.map { content ->
                         val entity3 = ThirdNode(content.content)
                         SecondNode(listOf(entity3),content.title)
                      }.toMutableList()
                      entity1.add(FirstNode(entity2,item.title))
                   }
                   multiItemList.value = entity1
                }
             }
          })
   }

}
