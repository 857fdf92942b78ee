/*
 * Builds the screen for publishing a task: it fills the view model from navigation arguments, then
 * gathers images, review mode, end time and configuration from the user. initView must run first,
 * since it creates both image adapters and the loading view that later steps read. Two image grids
 * each have a header tile that opens PictureSelector, while ProxyClick opens Matisse for a
 * separate pair of single-image fields that come back through onActivityResult. Any picker first
 * goes through checkPermissions, and releaseTask hands both adapters' path lists to the view
 * model.
 */
package com.quabenia.rebate.ui.fragment.releasetask

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.codbking.widget.DatePickDialog
import com.codbking.widget.bean.DateType
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.util.onclickNoRepeat
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tamsiree.rxkit.RxTimeTool
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.data.ChoseConfigCode
import com.quabenia.rebate.databinding.FragmentReleaseTaskBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.adapter.img.ImgAdapter
import com.quabenia.rebate.ui.viewmodel.release.ReleaseTaskViewModel
import com.quabenia.rebate.util.EasyPermissions
import com.quabenia.rebate.util.PermissionAlwaysDenyNotifier
import com.quabenia.rebate.weight.LoadingView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReleaseTaskFragment : BaseFragment<ReleaseTaskViewModel, FragmentReleaseTaskBinding>() {

    private var headerView: View? = null

    private lateinit var choseImgAdapter: ImgAdapter

    private var qrHeardView: View? = null

    private lateinit var qrImgAdapter: ImgAdapter

    var mSelected: List<Uri>? = null


    /**
     * Called before initData; both setup helpers need requireView(), so this cannot run before the
     * view exists.
     */
    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                   nav().navigateUp()
                }
            }
        // Registering with the fragment as owner drops the callback when the fragment is
        // destroyed, and while it is active a system back press navigates up just like the toolbar
        // arrow.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        setHearderView()
        setQrHearderView()

        // The loading view is built with the activity and stored on the view model, which keeps it
        // for its own requests.
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()

        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
    }

    /**
     * Argument keys missing from the bundle fall back to "" for strings and 0 for ints, so a
     * missing "num" shows as "0".
     */
    override fun initData() {
        // Resets the shared configuration event to the placeholder with id 0 each time, and the
        // observer in createObserver copies it into the view model.
        eventViewModel.choseCodeListener.value = ChoseConfigCode("请选择配置方式", 0)
        //传递
        mViewModel.title.value = arguments?.getString("title") ?: "" //标题
        mViewModel.taskInfo.value = "1，点击开始；2，XXXX"//任务说明
        mViewModel.price.value = arguments?.getString("price") ?: ""//价格
        // newPrice and newNum start as copies of the original price and count taken from the
        // arguments.
        mViewModel.newPrice.value = mViewModel.price.value
        mViewModel.num.value = (arguments?.getInt("num", 0) ?: 0).toString()//数量
        mViewModel.newNum.value = mViewModel.num.value
        mViewModel.id.value = arguments?.getInt("id", 0) ?: 0 //任务id
        mViewModel.screenshotsNum.value = (arguments?.getInt("screenshots_num", 0) ?: 0).toString() //截图数
        mViewModel.releaseType.value = "免审" //审核方式
        mViewModel.releaseTypeId.value = 1 //审核方式选择
        // The default end time is this moment one day later, in the same pattern that toEndTime
        // writes back.
        mViewModel.endTime.value = getTomorrow() ?: ""//时间

        requireView().findViewById<TextView>(R.id.toolbar_title).text =
            "发布" + (arguments?.getString("title") ?: "") + "任务"


        requireView().findViewById<TextView>(R.id.buttonTitle).text =
            "*注意该栏目只能发布" + (arguments?.getString("title")
                ?: "") + "相关类目任务，否则审核不通过"

    }

    /**
     * Requests storage and camera permissions as a group and runs onGranted only when the result
     * callback reports true.
     */
    fun checkPermissions(onGranted: () -> Unit) {
        val easyPermissions = EasyPermissions.create(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        // The rationale dialog cannot be cancelled, so the user must tap a button, and each button
        // passes the decision on to chain through cancel or process.
        easyPermissions
            .rational { permission, chain ->
                val dialog: AlertDialog? = AlertDialog.Builder(requireActivity())
                    .setTitle("权限申请说明")
                    .setMessage("应用需要此权限：\n$permission")
                    .setCancelable(false)
                    .setNegativeButton("拒绝") { _, _ -> chain.cancel() }
                    .setPositiveButton("同意") { _, _ -> chain.process() }
                    .show()
                // Centres the dialog and widens it to the full display width by writing the
                // changed attributes back to the window.
                if (dialog != null) {
                    val window = dialog.window!!

                    //设置dialog居中
                    window.setGravity(Gravity.CENTER)
                    //获得窗体的属性
                    val windowManager =
                        window.windowManager //获取屏幕宽、高用
                    val display = windowManager.defaultDisplay
                    val lp = window.attributes //获取对话框当前的参数值
                    //更新宽度
                    lp.width = display.width
                    window.attributes = lp
                }
                true
            }
            .callback {
                if (it) {
                    onGranted()
                }
            }
            .alwaysDenyNotifier(object : PermissionAlwaysDenyNotifier() {
                // Shown for permissions that stay denied; its buttons call goSetting or cancel
                // from PermissionAlwaysDenyNotifier with the same activity.
                override fun onAlwaysDeny(permissions: Array<String>, activity: Activity) {
                    val dialog: AlertDialog? = AlertDialog.Builder(activity).setTitle("权限申请提醒")
                        .setCancelable(false)
                        .setMessage("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
                        .setPositiveButton("确定") { _, _ ->
                            goSetting(
                                activity
                            )
                        }
                        .setNegativeButton("取消") { _, _ ->
                            cancel(
                                activity
                            )
                        }
                        .show()
                    if (dialog != null) {
                        val window = dialog.window!!

                        //设置dialog居中
                        window.setGravity(Gravity.CENTER)
                        //获得窗体的属性
                        val windowManager =
                            window.windowManager //获取屏幕宽、高用
                        val display = windowManager.defaultDisplay
                        val lp = window.attributes //获取对话框当前的参数值
                        //更新宽度
                        lp.width = display.width
                        window.attributes = lp
                    }
                }
            })
            .request(requireActivity())
    }

    /**
     * An instance is assigned to the binding's click variable in initView, so the layout can call
     * these handlers.
     */
    inner class ProxyClick {
        /**
         * The picker allows up to 9 images, but onActivityResult writes only the first returned
         * Uri to selectUrl.
         */
        fun selectPhoto() {
            onclickNoRepeat {
                checkPermissions {
                    Matisse.from(requireActivity())
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .countable(true)
                        .maxSelectable(9)
                        .capture(true)
                        .captureStrategy(
                            CaptureStrategy(
                                true,
                                "com.boya.jizhuanbao.fileprovider"
                            )
                        )
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(GlideEngine())
                        .showPreview(false)
                        .forResult(REQUEST_CODE_CHOOSE)
                }
            }
        }

        /**
         * Same picker as selectPhoto, but its request code sends the first Uri to qrUrl.
         */
        fun selectQR() {

            onclickNoRepeat {
                checkPermissions {
                    Matisse.from(requireActivity())
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .countable(true)
                        .maxSelectable(9)
                        .capture(true)
                        .captureStrategy(
                            CaptureStrategy(
                                true,
                                "com.boya.jizhuanbao.fileprovider"
                            )
                        )
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(GlideEngine())
                        .showPreview(false)
                        .forResult(REQUEST_CODE_QR)
                }
            }
        }

        fun toConfiguration() {
            onclickNoRepeat {
                nav().navigate(R.id.action_configuration_task)
            }
        }

        /**
         * Chooses one of three review modes and stores both its label and a 1-based id.
         */
        fun showReleaseType() {

            XPopup.Builder(requireContext())
                .asCenterList(
                    "请选择审核方式",
                    arrayOf("免审", "发布方审核", "平台审核")
                ) { i, s ->
                    mViewModel.releaseType.postValue(s)
                    // The list index is shifted by one, so "免审" at index 0 becomes 1, the same as
                    // the default set in initData.
                    mViewModel.releaseTypeId.postValue(i + 1)

                }
                .show()
        }

        /**
         * Sends the image paths held by both adapters, and the trailing lambda, when the view
         * model invokes it, shows a toast and leaves the screen.
         */
        fun releaseTask() {

            mViewModel.releaseTask(
                choseImgAdapter.data,
                qrImgAdapter.data,
                requireContext()
            ) {
                showToast("发布成功")
                nav().navigateUp()
            }


        }

        /**
         * The picker starts at getTomorrow's time, so earlier dates cannot be picked, and the year
         * range is limited to 5.
         */
        fun toEndTime() {

            val datePickDialog = DatePickDialog(activity)
            datePickDialog.setYearLimt(5)
            datePickDialog.setTitle("请选择下线时间")
            datePickDialog.setMessageFormat("yyyy-MM-dd HH:mm:ss")
            datePickDialog.setType(DateType.TYPE_YMDHM)
            datePickDialog.setStartDate(RxTimeTool.string2Date(getTomorrow()))
            datePickDialog.setOnSureLisener {
                // The result is stored with the same pattern getTomorrow uses, so endTime always has
                // one format whichever way it was set.
                mViewModel.endTime.value = RxTimeTool.date2String(
                    it,
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                )
            }
            datePickDialog.show()
        }

        fun showPop() {}

        fun toHelp() {
            // The task id picks which of two help pages opens in an external viewer.
            if (mViewModel.id.value == 9){
                val uri = Uri.parse("http://app.rebate.example/home/login/downloadClass")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                requireActivity().startActivity(intent)

            }else{
                val uri = Uri.parse("http://app.rebate.example/home/login/nodownloadClass")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                requireActivity().startActivity(intent)
            }

        }

        fun toProjectName() {
            val uri = Uri.parse("http://app.rebate.example/home/login/getApkname")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireActivity().startActivity(intent)
        }

    }

    /**
     * Creates the upload grid with 4 columns and adds the inflated add-image tile as a header.
     * Because the adapter is built here, it must run before any click handler reads
     * choseImgAdapter.
     */
    private fun setHearderView() {

        //添加header View
        choseImgAdapter = ImgAdapter()
        requireView().findViewById<RecyclerView>(R.id.choseRecyclerView).apply {
            init(GridLayoutManager(requireContext(), 4), choseImgAdapter, true)
        }
        headerView = LayoutInflater.from(activity).inflate(R.layout.view_add_img, null);
        headerView?.setOnClickListener {

            // Caps the grid at three images: the header tile shows a toast once three paths are
            // held.
            if (choseImgAdapter.data.size == 3) {
                showToast("图片最多选择三张")
                return@setOnClickListener
            }

            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(com.quabenia.rebate.util.GlideEngine.createGlideEngine())
                .maxSelectNum(3 - choseImgAdapter.data.size)
                .minSelectNum(1)
                .isCamera(true)
                .isZoomAnim(true)
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        mutableListOf<String>().apply {
                            result.forEach {
                                // Uses the compressed file path when present, falls back to the
                                // original path, and stores "" if both are null.
                                this.add(it.compressPath ?: it.path ?: "")
                            }
                            // Appends the new paths to the existing list.
                            choseImgAdapter.addData(this)
                        }
                    }

                    override fun onCancel() {}
                })
        }
        choseImgAdapter.addHeaderView(headerView!!)
        choseImgAdapter.headerViewAsFlow = true

    }

    /**
     * Same setup as setHearderView, but for the QR grid.
     */
    private fun setQrHearderView() {

        //添加header View
        qrImgAdapter = ImgAdapter()
        requireView().findViewById<RecyclerView>(R.id.qrRecyclerView).apply {
            init(GridLayoutManager(requireContext(), 4), qrImgAdapter, true)
        }
        qrHeardView = LayoutInflater.from(activity).inflate(R.layout.view_add_img, null);
        qrHeardView?.setOnClickListener {

            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(com.quabenia.rebate.util.GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCamera(true)
                .isZoomAnim(true)
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        mutableListOf<String>().apply {
                            result.forEach {
                                this.add(it.compressPath ?: it.path ?: "")
                            }
                            // Replaces the list instead of appending, so each new pick discards
                            // the previous QR image.
                            qrImgAdapter.setNewInstance(this)
                        }
                    }

                    override fun onCancel() {}
                })
        }
        qrImgAdapter.addHeaderView(qrHeardView!!);
        qrImgAdapter.headerViewAsFlow = true

    }

    /**
     * Tied to viewLifecycleOwner, so updates stop once the view is destroyed. It receives the
     * placeholder set in initData as well as later choices from the configuration screen.
     */
    override fun createObserver() {

        eventViewModel.choseCodeListener.observe(viewLifecycleOwner, Observer {
            // id and title are posted asynchronously, while isApp is set at once.
            mViewModel.classfyListTitleType.postValue(it?.id ?: 0)
            mViewModel.classfyListTitle.postValue(it?.title ?: "")
            mViewModel.isApp.value = it.isApp
        })
    }

    companion object {
        /**
         * Request codes let onActivityResult tell the two Matisse launches apart.
         */
        val REQUEST_CODE_CHOOSE = 1;
        val REQUEST_CODE_QR = 2;
    }

    /**
     * Only RESULT_OK results carrying one of the two request codes are used, each taking the first
     * Uri of Matisse's list as a string. Every other result is just logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // This local value shadows the mSelected field, so only the QR branch stores its list
            // in the field.
            val mSelected = Matisse.obtainResult(data)
            Log.d("Matisse", "mSelected: $mSelected")
            mDatabind.selectUrl = mSelected!![0].toString()
        } else if (requestCode == REQUEST_CODE_QR && resultCode == Activity.RESULT_OK) {
            mSelected = Matisse.obtainResult(data)
            Log.d("Matisse", "mSelected: $mSelected")
            mDatabind.qrUrl = mSelected!![0].toString()
        } else {
            Log.d("Matisse", "error")
        }
    }

    /**
     * Adds one calendar day to the current moment and keeps the time of day, so 14:30:00 today
     * becomes 14:30:00 tomorrow.
     */
    fun getTomorrow(): String? {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        return RxTimeTool.simpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            calendar.time
        )
    }

    /**
     * Supplies the layout that the base class inflates for this fragment.
     */
    override fun layoutId(): Int = R.layout.fragment_release_task

    override fun lazyLoadData() {}
}
