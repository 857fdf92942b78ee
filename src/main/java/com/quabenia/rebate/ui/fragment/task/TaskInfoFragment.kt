/*
 * Shows one task's details for review and lets the reviewer decide on it. Navigation arguments
 * seed the view model's id, type and title. The three image grids are refilled whenever the view
 * model publishes a detail, and lazyLoadData starts the fetch that feeds them. Button handlers
 * open dialogs that submit an audit or appeal decision and then pop back. The adapters are
 * lateinit and assigned in initView, so they must exist before the observer delivers a detail.
 */
package com.quabenia.rebate.ui.fragment.task

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.showToast
import com.lxj.xpopup.XPopup
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentTaskInfoBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.adapter.img.ImgAdapter
import com.quabenia.rebate.ui.dialog.BaseActionDialog
import com.quabenia.rebate.ui.dialog.InputReasonDialog
import com.quabenia.rebate.ui.dialog.SingleSelectDialog
import com.quabenia.rebate.ui.viewmodel.task.TaskInfoViewModel
import com.quabenia.rebate.weight.LoadingView

class TaskInfoFragment : BaseFragment<TaskInfoViewModel, FragmentTaskInfoBinding>(){
    private lateinit var exampleAdapter :ImgAdapter
    private lateinit var imgAdapter :ImgAdapter
    private lateinit var qrImgAdapter :ImgAdapter

    override fun layoutId(): Int  = R.layout.fragment_task_info

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = TaskInfoProxyClick()
        mViewModel.loading = LoadingView.Builder(requireContext()).create()
        // getInt with a default is already non-null; the elvis fallbacks only cover a null bundle,
        // giving id 0, type 1 and the default title.
        mViewModel.id.value = arguments?.getInt("id", 0)?:0
        mViewModel.type.value = arguments?.getInt("type", 1)?:1
        mViewModel.titleString.value = arguments?.getString("title", "审核中")?:"审核中"

        exampleAdapter = ImgAdapter()
        imgAdapter = ImgAdapter()
        qrImgAdapter = ImgAdapter()
        // view!! needs initView to run once the fragment's view exists; each grid lays images out
        // in four columns.
        view!!.findViewById<RecyclerView>(R.id.exampleRecycler).init(GridLayoutManager(requireContext(),4),exampleAdapter,true)
        view!!.findViewById<RecyclerView>(R.id.imgRecycler).init(GridLayoutManager(requireContext(),4),imgAdapter,true)
        view!!.findViewById<RecyclerView>(R.id.qrImg).init(GridLayoutManager(requireContext(),4),qrImgAdapter,true)
    }

    override fun lazyLoadData() {
        mViewModel.taskDetail()
    }

    override fun createObserver() {
        mViewModel.detail.observe(viewLifecycleOwner, Observer {
            // A null detail leaves the grids showing whatever they held before.
            if (it != null){
                exampleAdapter.setList(it.case_img)
                imgAdapter.setList(it.img)
                qrImgAdapter.setList(it.qrcode_img)
            }
        })
    }

    /**
     * Inner so the handlers can reach mViewModel and nav(); it is bound to the layout as its click
     * handler.
     */
    inner class TaskInfoProxyClick{
        fun back(){
            nav().navigateUp()
        }

        fun toAction1(){
            // Only type 1 has actions here; any other type makes the tap do nothing.
            when(mViewModel.type.value){
                1->{
                    // A detail that is not loaded, or has no status, maps to 0, so it matches no
                    // branch. A status of 3 likewise does nothing; only 2 (audit) and 5 (appeal)
                    // open a dialog.
                    when(mViewModel.detail.value?.status?:0){
                        2->{
                            XPopup.Builder(requireContext()).asCustom(
                               BaseActionDialog("审核通过","您是否确认审核通过该任务？",requireContext()){
                                    // Code 1 means approve; the callback leaves the screen after
                                    // submitting.
                                    mViewModel.subTaskAudit(1){
                                        nav().navigateUp()
                                    }
                                }
                            ).show()
                        }
                        5->{
                            XPopup.Builder(requireContext()).asCustom(
                                BaseActionDialog("申诉通过","您是否确认申诉通过该任务？",requireContext()){
                                    mViewModel.subTaskApple(1){
                                        nav().navigateUp()
                                    }
                                }
                            ).show()
                        }
                    }
                }
            }
        }

        fun toAction2(){
            when(mViewModel.type.value){
                1->{
                    when(mViewModel.detail.value?.status?:0){
                        2->{
                            // Rejection reasons are fetched by config key, "310" for an audit and
                            // "311" for an appeal. The dialog opens only after that list comes
                            // back through the callback.
                            mViewModel.getConfigAuditOrComplaint("310"){
                                XPopup.Builder(requireContext()).asCustom(
                                    SingleSelectDialog(requireContext(),"审核失败",it){
                                        // Code 2 means reject, sent together with the reason
                                        // picked in the dialog.
                                        mViewModel.subTaskAudit(2,it){
                                            nav().navigateUp()
                                        }
                                    }
                                ).show()
                            }
                        }
                        5->{
                            mViewModel.getConfigAuditOrComplaint("311"){
                                XPopup.Builder(requireContext()).asCustom(
                                    SingleSelectDialog(requireContext(),"申诉失败",it){
                                        mViewModel.subTaskApple(2,it){
                                            nav().navigateUp()
                                        }
                                    }
                                ).show()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Unlike the other two actions, this one checks neither type nor status, so it is always
         * available.
         */
        fun toAction3(){
            XPopup.Builder(requireContext()).asCustom(
                InputReasonDialog("申述原因",requireContext()){
                    mViewModel.subTaskAppleReason(it){
                        nav().navigateUp()
                    }
                }
            ).show()
        }

        fun copyLink(){
            val cm = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // A missing link is passed on as null, and the confirmation toast shows either way.
            val mClipData = ClipData.newPlainText("Label", mViewModel.detail.value?.link)
            cm.setPrimaryClip(mClipData)
            showToast("已复制链接")
        }
    }
}
