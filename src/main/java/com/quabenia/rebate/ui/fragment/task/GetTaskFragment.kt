/*
 * Shows one bounty task and lets the user work through it. The task id from the arguments goes
 * into GetTaskViewModel. The layout binds to that view model and to ProxyClick, so its buttons
 * call the view model directly. Detail emissions fill the example and QR grids. Picked screenshots
 * collect in imgAdapter and are handed over by completeTask, while imgString emissions open an
 * image dialog.
 */
package com.quabenia.rebate.ui.fragment.task

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanjie.library.ext.nav
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentGetTaskBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.adapter.img.ImgAdapter
import com.quabenia.rebate.ui.adapter.img.ImgOnLongAdapter
import com.quabenia.rebate.ui.adapter.img.ImgQrAdapter
import com.quabenia.rebate.ui.dialog.CancleTaskDailog
import com.quabenia.rebate.ui.dialog.ImgDialog
import com.quabenia.rebate.ui.viewmodel.task.GetTaskViewModel
import com.quabenia.rebate.util.GlideEngine
import com.quabenia.rebate.weight.LoadingView

/**
 * Doing one bounty task (argument "id", the task id as a string): its detail and countdown, start,
 * cancel or shield it, pick the screenshots and hand them in.
 */
class GetTaskFragment : BaseFragment<GetTaskViewModel, FragmentGetTaskBinding>() {
    /**
     * The task's example images and QR codes, both refilled on each detail emission.
     */
    private lateinit var exampleAdapter: ImgAdapter
    private lateinit var qrAdapter: ImgQrAdapter
    /**
     * Holds the paths of the picked screenshots; its header is the add tile, which is not part of
     * data.
     */
    private lateinit var imgAdapter: ImgOnLongAdapter

    override fun layoutId(): Int = R.layout.fragment_get_task

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "任务详情"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { nav().navigateUp() }
        mViewModel.loading = LoadingView.Builder(requireContext()).create()
        // Defaults to "0" when the argument is missing, and is set before the first detail request
        // in lazyLoadData.
        mViewModel.id = arguments?.getString("id") ?: "0"
        // The layout reads the view model and the click handlers through these binding variables.
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        exampleAdapter = ImgAdapter()
        qrAdapter = ImgQrAdapter()
        imgAdapter = ImgOnLongAdapter()
        requireView().findViewById<RecyclerView>(R.id.exampleRecycler).init(GridLayoutManager(requireContext(), 4), exampleAdapter, false)
        requireView().findViewById<RecyclerView>(R.id.qrRecycler).init(GridLayoutManager(requireContext(), 4), qrAdapter, false)
        requireView().findViewById<RecyclerView>(R.id.imgRecycler).init(GridLayoutManager(requireContext(), 4), imgAdapter, false)
        // The add tile heads the screenshot grid; the picked images follow it.
        val addImg = LayoutInflater.from(requireContext()).inflate(R.layout.view_add_img, null)
        addImg.setOnClickListener {
            // Images only, compressed, with thumbnails drawn through GlideEngine.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        // Prefers the compressed file's path and falls back to the original path.
                        // Picks are appended, so repeated picks add up.
                        imgAdapter.addData(result.map { it.compressPath ?: it.path ?: "" })
                    }

                    override fun onCancel() {}
                })
        }
        imgAdapter.addHeaderView(addImg)
        // With this flag the header fills one cell of the four-column grid instead of a whole row.
        imgAdapter.headerViewAsFlow = true
    }

    override fun lazyLoadData() {
        mViewModel.taskDetail()
    }

    override fun createObserver() {
        mViewModel.detail.observe(viewLifecycleOwner) {
            exampleAdapter.setList(it.case_img)
            qrAdapter.setList(it.qrcode_img)
        }
        mViewModel.imgString.observe(viewLifecycleOwner) {
            XPopup.Builder(requireContext()).asCustom(ImgDialog(requireContext(), it)).show()
        }
    }

    inner class ProxyClick {
        fun startTask() = mViewModel.startTask()

        fun cancelTask() {
            XPopup.Builder(requireContext()).asCustom(CancleTaskDailog(requireContext()) {
                // Only a confirmed dialog cancels, and the screen closes after the view model
                // reports the cancel done.
                if (it) mViewModel.cancelTask { nav().navigateUp() }
            }).show()
        }

        /**
         * Shielding has no confirmation step and closes the screen once the view model calls back.
         */
        fun shieldTask() = mViewModel.shieldTask { nav().navigateUp() }

        /**
         * Passes the picked paths as they stand at the moment of the tap; the add-tile header is
         * not included.
         */
        fun completeTask() = mViewModel.completeTask(imgAdapter.data) { nav().navigateUp() }

        fun callServer() = mViewModel.initImg()
    }
}
