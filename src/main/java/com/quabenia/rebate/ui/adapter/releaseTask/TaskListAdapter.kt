/*
 * Renders each task row through data binding and wires three action buttons to confirmation
 * dialogs. Each button opens an XPopup dialog, and only a confirmed dialog calls
 * ReleaseTaskManagerViewModel with the row's task id, to add copies, take the task offline, or
 * pause or resume it. The binding must be attached in onItemViewHolderCreated before convert can
 * read it back.
 */
package com.quabenia.rebate.ui.adapter.releaseTask

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.util.onclickNoRepeat
import com.lxj.xpopup.XPopup
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.releaseTask.TaskListEntityData
import com.quabenia.rebate.databinding.ItemTaskListBinding
import com.quabenia.rebate.ui.dialog.BaseActionDialog
import com.quabenia.rebate.ui.dialog.InputDialog
import com.quabenia.rebate.ui.viewmodel.release.ReleaseTaskManagerViewModel

/**
 * vm receives every dialog action; the adapter itself keeps no task state beyond its item list.
 */
class TaskListAdapter(var vm:ReleaseTaskManagerViewModel) :
BaseQuickAdapter<TaskListEntityData, BaseViewHolder>(R.layout.item_task_list, mutableListOf()) {
    var lister: OnMyItemChildLister? = null
    override fun convert(holder: BaseViewHolder, item: TaskListEntityData) {
        // Reads the binding attached to itemView in onItemViewHolderCreated; if none is attached,
        // it is null and both binding steps are skipped.
        val dataBinding: ItemTaskListBinding? =
            BaseDataBindingHolder<ItemTaskListBinding>(holder.itemView).dataBinding
        dataBinding?.item = item
        // Applies the new item right away, so a recycled row does not keep showing the previous
        // item's values until the next frame.
        dataBinding?.executePendingBindings()
        holder.getView<TextView>(R.id.tvAction1).setOnClickListener {
            onclickNoRepeat {
                XPopup.Builder(context).asCustom(
                    InputDialog(
                        "增加份数",
                        context
                    ) {
                        // Only emptiness is checked, so any non-empty text, such as "0", is passed
                        // to addNumber unchanged as a string.
                        if (it.length>0){
                            vm.addNumber(item.id,it)
                        }else{
                            "请输入正确的份数".showToast()
                        }
                    }
                ).show()
            }
        }
        holder.getView<TextView>(R.id.tvAction2).setOnClickListener {
            onclickNoRepeat {
                XPopup.Builder(context).asCustom(
                    BaseActionDialog(
                        "下线任务",
                        "是否下线任务？",
                        context
                    ) {
                        // Runs only when the dialog is confirmed; this row is not changed here.
                        vm.offlineTask(item.id)
                    }
                ).show()
            }
        }
        holder.getView<TextView>(R.id.tvAction3).setOnClickListener { view ->
            onclickNoRepeat {
                // The button label decides whether the task is paused or resumed
                var label = (view as TextView).text.toString().trim()
                XPopup.Builder(context).asCustom(
                    BaseActionDialog(
                        label,
                        "您是否${label}？",
                        context
                    ) {
                        // Any label other than these two fixed texts makes confirming do nothing.
                        if (label=="暂停任务"){
                            vm.suspendedTask(item.id)
                        }else if (label=="继续任务"){
                            vm.restoreTask(item.id)
                        }
                    }
                ).show()
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding that convert looks up; without it, dataBinding is null and rows
        // show no item data.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    interface OnMyItemChildLister {
        fun onClick(view: View, position: Int, item: TaskListEntityData)
    }


}
