/*
 * Top-level helpers for the screens: login checks built on a stored token, a tap guard that also
 * routes logged-out users to login, formatting durations as clock strings, uploading local images,
 * WeChat and system text sharing, loading a config-driven question dialog, and opening an app's
 * store page. The login state is the "token" string in RxSPTool storage, which isLogin,
 * onclickNoRepeatAndLogin and uploadImages all read. The only other shared state is lastTime,
 * which is used by the tap guard.
 */
package com.quabenia.rebate.ext

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.navigation.NavController
import com.google.gson.Gson
import com.lanjie.library.ext.showToast
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.tamsiree.rxkit.RxImageTool
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxpay.wechat.share.WechatShareModel
import com.tamsiree.rxpay.wechat.share.WechatShareTools
import com.quabenia.rebate.R
import com.quabenia.rebate.app.App
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.ResultString
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.ui.dialog.QuestionDialog
import com.quabenia.rebate.util.CacheUtil
import com.quabenia.rebate.weight.LoadingView
import java.io.File
import java.util.Formatter
import java.util.Locale

/**
 * 返回 1 表示未登录，0 表示已登录
 */
fun isLogin(): Int {
  // A token that is null or empty counts as logged out (1); any other value counts as logged in
  // (0).
  return if (RxSPTool.getString(App.getInstance(), "token").isNullOrEmpty()) {
    1
  } else
    0
}

/**
 * Holds the time of the last guarded tap. It starts at 0, so the first call always passes the gap
 * check.
 */
private var lastTime: Long = 0

fun onclickNoRepeatAndLogin(nav: NavController, onClick: () -> Unit) {
  val now = System.currentTimeMillis()
  val durTime = now - lastTime
  // lastTime is updated even when the tap is dropped. With taps at 0, 300 and 900 ms, the second
  // is ignored (300 < 500) and the third runs (600 ≥ 500).
  lastTime = now
  if (durTime < 500) {
    return
  }
  if (isLogin() == 0) {
    onClick()
  } else {
    nav.navigate(R.id.action_to_login)
  }
}

fun Long.stringForTime(): String {
  var mFormatBuilder = StringBuilder()
  var mFormatter = Formatter(mFormatBuilder, Locale.getDefault())

  // Milliseconds are truncated to whole seconds. For example, 3,725,000 ms gives 3725 s, which
  // splits into 1 h, 2 min and 5 s and formats as "1:02:05". 65,000 ms has no hours and formats as
  // "01:05".
  val totalSeconds = this / 1000

  val seconds = totalSeconds % 60
  val minutes = totalSeconds / 60 % 60
  val hours = totalSeconds / 3600

  return if (hours > 0) mFormatter.format(
    "%d:%02d:%02d",
    hours,
    minutes,
    seconds
  ).toString() else mFormatter.format("%02d:%02d", minutes, seconds).toString()
}

fun List<String>.uploadImages(): ArrayList<String> {
  val imgList = ArrayList<String>()
  val files = arrayListOf<File>()
  forEach {
    // Entries starting with "http" are skipped and not copied into the result. The returned list
    // therefore holds only the URLs of newly uploaded files.
    if (!it.startsWith("http")) { //判断是否已经选择的照片
      if (!it.endsWith(".mp4")) {//排除视频
        val file = File(it)
        files.add(file)
      }
    }
  }
  files.forEach {
    // execute() runs synchronously, so the files are uploaded one after another on the calling
    // thread.
    val body = OkGo.post<BaseResponse<*>>("https://app.rebate.example/home/task/unlodeImg")
      .params("token", RxSPTool.getString(App.getInstance(), "token"))
      .params("img", it)
      .execute().body()?.string()
    // If the body is null or has no data, nothing is added. In that case the result can be shorter
    // than the number of files sent.
    Gson().fromJson(body, BaseResponse::class.java)?.data?.let { url -> imgList.add(url.toString()) } //服务器返回图片地址
  }
  return imgList
}

fun Context.toShare(shareId: Int) {
  WechatShareTools.init(this, "YOUR_WECHAT_APP_ID")
  val title = "快来跟我一起赚佣金咯"
  val des = title + ",邀请码：" + shareId
  val bitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_new_icon_wx)
  // The drawable is encoded as PNG bytes to serve as the share thumbnail.
  val thumbData = RxImageTool.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG)//缩略图

  val wechatShareModel = WechatShareModel("https://appgallery.huawei.com/#/app/C103935505",
    "闲时联盟", des, thumbData)

  WechatShareTools.shareURL(wechatShareModel, WechatShareTools.SharePlace.Friend)
}

fun Context.toUrlShare(
  title: String,
  url: String? = "https://appgallery.huawei.com/#/app/C103935505"
) {
  WechatShareTools.init(this, "YOUR_WECHAT_APP_ID")
  val bitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_new_icon_wx)
  val thumbData = RxImageTool.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG)//缩略图

  // The default URL applies only when the argument is omitted. Passing null explicitly makes !!
  // throw.
  val wechatShareModel = WechatShareModel(url!!, "闲时联盟", title, thumbData)

  WechatShareTools.shareURL(wechatShareModel, WechatShareTools.SharePlace.Friend)
}


fun Context.toQuestion(type: Int, title: String, loadingView: LoadingView? = null) {
  // The request is asynchronous, and loadingView goes to the callback. The dialog opens only when
  // the response carries non-null data.
  OkGo.post<BaseResponse<ResultString>>("http://api.rebate.example:6060/config//getSystemConfig")
    .params("type", type)
    .execute(object : JsonCallback<BaseResponse<ResultString>>(loadingView) {
      override fun success(response: BaseResponse<ResultString>?) {
        response?.data?.apply {
          XPopup.Builder(this@toQuestion)
            .asCustom(QuestionDialog(this@toQuestion, title, this.list))
            .show()
        }
      }
    })
}

/**
 * 跳转到应用市场
 *
 * @param appPkg  被跳转的应用包名
 */
fun Context.launchAppDetail(appPkg: String, appName: String = "") {
  try {
    // An empty package name returns without a toast. Any exception while starting the store
    // intent, such as no store being installed, shows a toast naming appName instead.
    if (TextUtils.isEmpty(appPkg)) return
    val uri = Uri.parse("market://details?id=$appPkg")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // NEW_TASK lets this start from a Context that is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  } catch (e: Exception) {
    e.printStackTrace()
    showToast("应用市场打开失败，请去" + appName + "官网下载")
  }
}

fun Context.toShareSystemUrl(shareId: Int) {
  val sendIntent = Intent()
  sendIntent.action = Intent.ACTION_SEND
  sendIntent.type = "text/plain"
  // The shared text is the cached CacheUtil.url followed by the invite code.
  sendIntent.putExtra(
    Intent.EXTRA_TEXT,
    CacheUtil.url + "\n快来跟我一起赚佣金咯,邀请码：" + shareId + "\n请将链接复制在浏览器打开"
  )
  startActivity(sendIntent)
}

fun Context.toShareSystemGoodsUrl(title: String, shareUrl: String) {
  val sendIntent = Intent()
  sendIntent.action = Intent.ACTION_SEND
  sendIntent.type = "text/plain"
  sendIntent.putExtra(
    Intent.EXTRA_TEXT,
    title + "\n" + shareUrl
  )
  startActivity(sendIntent)
}
