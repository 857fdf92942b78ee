/*
 * Backs the profile child pages. One request loads income or withdrawal records into incomeList,
 * and another loads help questions and reshapes them into a three-level node tree for
 * multiItemList. Both publish only when the response carries data, so a failed or empty response
 * leaves the previous value in place.
 */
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
   val incomeList = MutableLiveData<List<InCome>>() // 收入明细、提现明细
   val multiItemList = MutableLiveData<List<BaseNode>>() // 帮助
   val menuList = arrayListOf(
      "新手问题","任务问题","游戏问题","金币问题","提现问题","账号问题"
   )

   fun getInCome(title: String){
      // Only the exact title "收入明细" gives rtype 0; every other title, including one that differs
      // by a single character, gives 1000.
      val rtype = if (title == "收入明细") 0  else 1000
      OkGo.post<BaseResponse<DataList>>("http://api.rebate.example:6080/account/incomelog1")
          .params("rtype",rtype)
          .execute(object : JsonCallback<BaseResponse<DataList>>(loading){
             override fun success(response: BaseResponse<DataList>?) {
                response?.data?.let {
                   incomeList.value = it.list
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
                   val categories = arrayListOf<BaseNode>()
                   // Each category becomes a FirstNode holding one SecondNode per question, and
                   // each SecondNode holds a single ThirdNode with the answer text. For example, 2
                   // categories with 3 and 1 questions yield 2 first, 4 second and 4 third nodes.
                   it.list.forEach { item ->
                      val questions: MutableList<BaseNode> = item.content.map { content ->
                         val answer = ThirdNode(content.content)
                         SecondNode(listOf(answer),content.title)
                      }.toMutableList()
                      categories.add(FirstNode(questions,item.title))
                   }
                   // The whole tree is replaced at once rather than appended to.
                   multiItemList.value = categories
                }
             }
          })
   }

}
