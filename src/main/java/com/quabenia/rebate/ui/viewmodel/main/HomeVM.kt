/*
 * Holds the home screen's state in LiveData fields and fills them from asynchronous OkGo HTTP
 * requests. Each fetch method builds a request, and its callback either writes the decoded body
 * into a field that the UI observes or passes it to a lambda supplied by the caller. The page and
 * keyword fields are read while a request is being built, so callers must set them before calling
 * the listing or search methods. The shared loading field is read when each callback object is
 * created. Successful actions chain into refreshes: toIsTask calls initHome, and signIn calls
 * initNoHome, so the shared earnings and task fields stay current.
 */
package com.quabenia.rebate.ui.viewmodel.main

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.BooleanLiveData
import com.lanjie.library.callback.livedata.IntLiveData
import com.lanjie.library.callback.livedata.StringLiveData
import com.lanjie.library.callback.livedata.UnPeekLiveData
import com.lanjie.library.ext.showToast
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.RxTool
import com.quabenia.rebate.R
import com.quabenia.rebate.app.App
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.BaseResponseTask
import com.quabenia.rebate.data.bean.Broadcast
import com.quabenia.rebate.data.bean.GoingTask
import com.quabenia.rebate.data.bean.GoodsInfoEntity
import com.quabenia.rebate.data.bean.GoodsSearchEntity
import com.quabenia.rebate.data.bean.HomeActionBean
import com.quabenia.rebate.data.bean.HomeData
import com.quabenia.rebate.data.bean.MainShoppingEntity
import com.quabenia.rebate.data.bean.MemberQueryEntity
import com.quabenia.rebate.data.bean.PromUrlBean
import com.quabenia.rebate.data.bean.ResultString
import com.quabenia.rebate.data.bean.SignIn
import com.quabenia.rebate.data.bean.Task
import com.quabenia.rebate.data.bean.TaskDetail
import com.quabenia.rebate.data.bean.UserDay
import com.quabenia.rebate.data.bean.YwEntity
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.data.callback.JsonCallbackGoods
import com.quabenia.rebate.data.callback.JsonCallbackGoodsInfo
import com.quabenia.rebate.data.callback.JsonCallbackTask
import com.quabenia.rebate.weight.LoadingView

class HomeVM(application: Application) : BaseViewModel(application) {


    /**
     * Filled only by initHomeAction with a fixed set of four entries, and never from the network.
     */
    val homeActionLV = MutableLiveData<List<HomeActionBean>>()

    val goodsList = MutableLiveData<MainShoppingEntity>()

    val goodsSearch = MutableLiveData<GoodsSearchEntity>()

    /**
     * Kept apart from goodsList so that the small daily strip does not overwrite the paged list
     * that getGoodsList fills.
     */
    val goodsListDay = MutableLiveData<MainShoppingEntity>()

    val goodsInfo = MutableLiveData<GoodsInfoEntity>()

    val userCheck = MutableLiveData<UserDay>()

    //页码
    val page = MutableLiveData<Int>(1)

    /**
     * Read by getSearch at request time, so the UI must set it before starting a search.
     */
    val keyword:MutableLiveData<String> = MutableLiveData("")


    /**
     * Passed to the callbacks of getGoodsInfo, toIsTask, onGoingTask, giveUpTask, taskReceive,
     * signIn and getMemberQuery when each request is built, so reassigning it later does not
     * affect requests already in flight.
     */
    var loading: LoadingView? = null

    /**
     * 初始化首页活动按钮
     * */
    fun initHomeAction() {
        val list = mutableListOf<HomeActionBean>()
        list.add(HomeActionBean("1.9包邮", R.mipmap.ic_home_action_package_mail))
        list.add(HomeActionBean("今日爆款", R.mipmap.ic_home_action_hot))
        list.add(HomeActionBean("品牌好货", R.mipmap.ic_home_action_name))
        list.add(HomeActionBean("转链购买", R.mipmap.ic_home_action_red_packet))
        // Assigning value directly, not through postValue, means this must run on the main thread.
        homeActionLV.value = list

    }

    fun getGoodsList(gType: Int, uid: Int) {
        // A uid of 0 counts as no user, so no request is sent and goodsList keeps its previous
        // value.
        if (uid == 0) return
        // The page comes from page and falls back to 1 when null, and the page size is fixed at
        // 21. For example, with page 3 the request sends pgid=3 and pgno=21.
        OkGo.get<MainShoppingEntity>("http://api.backend.example:6081/pdd/goodslist")
            .params("gtype", gType)
            .params("uid", uid)
            .params("pgid", page.value ?: 1)
            .params("pgno", "21")
            .execute(object : JsonCallbackGoods<MainShoppingEntity>() {
                override fun success(response: MainShoppingEntity?) {
                    // A null response is ignored, so observers keep the old list rather than
                    // receiving null.
                    response?.let {
                        goodsList.value = it
                    }
                }
            })
    }

    fun getGoodsDayList(uid: Int) {
        if (uid == 0) return
        // Always requests the first page of three items of type 7 and ignores page, so it does not
        // conflict with the paged list.
        OkGo.get<MainShoppingEntity>("http://api.backend.example:6081/pdd/goodslist")
            .params("gtype", 7)
            .params("uid", uid)
            .params("pgid", 1)
            .params("pgno", "3")
            .execute(object : JsonCallbackGoods<MainShoppingEntity>() {
                override fun success(response: MainShoppingEntity?) {
                    response?.let {
                        goodsListDay.value = it
                    }
                }
            })
    }

    /**
     * 搜索商品
     * */
    fun getSearch(uid: Int) {
        // This call has no uid guard, unlike the listing calls. Paging uses pageno and pagesize
        // here instead of pgid and pgno.
        OkGo.get<GoodsSearchEntity>("http://api.backend.example:6081/pdd/ddksearch")
            .params("keyword", keyword.value)
            .params("uid", uid)
            .params("pageno", page.value ?: 1)
            .params("pagesize", "21")
            .execute(object : JsonCallbackGoodsInfo<GoodsSearchEntity>() {
                override fun success(response: GoodsSearchEntity?) {
                    response?.let {
                        goodsSearch.value = it
                    }
                }

                // Publishes null so observers can tell a failure from a still-pending request,
                // which means observers of goodsSearch must handle null.
                override fun onError(response: Response<GoodsSearchEntity>) {
                    super.onError(response)
                    goodsSearch.value = null
                }
            })
    }

    /**
     * 获取商品详情
     * */
    fun getGoodsInfo(goodsId: Long, uid: Int) {
        // Sends the current page along with the goods id, falling back to 1 in the same way as
        // getGoodsList.
        OkGo.get<GoodsInfoEntity>("http://api.backend.example:6081/pdd/goodsdetail")
            .params("goodsid", goodsId)
            .params("uid", uid)
            .params("pgid", page.value ?: 1)
            .params("pgno", "21")
            .execute(object : JsonCallbackGoodsInfo<GoodsInfoEntity>(loading) {
                override fun success(response: GoodsInfoEntity?) {
                    response?.let {
                        goodsInfo.value = it
                    }
                }

            })
    }

    /**
     * 用户是否校验
     */
    fun initUserIsNew() {
        OkGo.post<BaseResponse<UserDay>>("http://api.backend.example:6060/user/checknew")
            .execute(object : JsonCallback<BaseResponse<UserDay>>() {
                override fun success(response: BaseResponse<UserDay>?) {
                    // userCheck changes only when the wrapped data is non-null. A response that
                    // has no data leaves the previous value in place.
                    response?.data?.let {
                        userCheck.value = it
                    }
                }
            })
    }

    /**
     * The fields below are filled by initHome and initNoHome and reset by clearValue.
     */
    val isSign = IntLiveData()
    val totalearned = StringLiveData()
    val todayearned = StringLiveData()
    val userImg = StringLiveData()
    val taskList = MutableLiveData<List<Task>>()
    val mytaskList = MutableLiveData<List<YwEntity>>()
    val banner = MutableLiveData<List<String>>()
    val broadcastlist = MutableLiveData<List<Broadcast>>()
    val isShowActivity = BooleanLiveData()
    val mQuery = UnPeekLiveData<MemberQueryEntity>()
    val promUrl = UnPeekLiveData<PromUrlBean>()

    /**
     * 配置值不为 1 或请求失败时回调
     */
    fun getMyProject(back: () -> Unit) {
        OkGo.get<BaseResponse<Int>>("http://www.config.example/dog/config/getConfig")
            .execute(object : JsonCallback<BaseResponse<Int>>() {
                override fun success(response: BaseResponse<Int>?) {
                    // takeIf passes the value through only when it is not 1. For example, data 0
                    // invokes back, and data 1 does nothing. Null data also does nothing, which
                    // differs from a network error.
                    response?.data?.takeIf { it != 1 }?.run {
                        back.invoke()
                    }
                }

                override fun onError(response: Response<BaseResponse<Int>>) {
                    super.onError(response)
                    // A request failure is handled the same as a config value other than 1.
                    back.invoke()
                }
            })
    }

    fun toIsTask(context: Context, callback: (String?)->Unit){
        OkGo.post<BaseResponse<String>>("http://api.backend.example:6060/user/ipswitch")
            .params("token", RxSPTool.getString(context,"token")?:"")
            .execute(object : JsonCallback<BaseResponse<String>>(loading){
                override fun success(response: BaseResponse<String>?) {
                    // initHome runs before the data check, so the home screen refreshes on every
                    // successful response, even one without data. initHome itself still returns
                    // early when there is no token.
                    initHome()
                    response?.data?.let {
                        callback.invoke(it)
                    }
                }

            })
    }

    /**
     * Resets the user-specific fields to empty values. banner and broadcastlist are left as they
     * are.
     */
    fun clearValue() {
        isSign.value = 0
        totalearned.value = ""
        todayearned.value = ""
        userImg.value = ""
        taskList.value = mutableListOf()
    }

    fun onGoingTask(first_id : Int,callback: (code:String, id:String, message:String?)->Unit){
        OkGo.post<BaseResponse<GoingTask>>("http://app.backend.example/home/index/ongoingTasks")
            .params("first_id",first_id)
            .execute(object : JsonCallback<BaseResponse<GoingTask>>(loading){
                override fun success(response: BaseResponse<GoingTask>?) {
                    response?.data?.let {
                        // Only codes "0" and "101" reach the callback, so any other code leaves
                        // the caller without a reply. Code "0" sends an empty message, and code
                        // "101" sends the server message or an empty one.
                        when(it.code){
                            "0"->{
                                callback.invoke("0",it.id.toString(),"")
                            }
                            "101"->{
                                callback.invoke("101",it.id.toString(),response?.message?:"")
                            }
                        }
                    }
                }

            })
    }


    /**
     * 放弃任务
     */
    fun giveUpTask(id:Int){
        OkGo.post<BaseResponse<TaskDetail>>("http://app.backend.example/home/task/giveUpTask")
            .params("id",id)
            .execute(object : JsonCallback<BaseResponse<TaskDetail>>(loading){
                override fun success(response: BaseResponse<TaskDetail>?) {
                    // The toast shows whenever the success callback runs, whatever the response
                    // body contains.
                    showToast("已放弃任务")
                }
            })
    }

    fun taskReceive(first_id : Int,callback: (code:String, id:String)->Unit){
        OkGo.post<BaseResponse<GoingTask>>("http://app.backend.example/home/task/taskReceive")
            .params("first_id",first_id)
            .execute(object : JsonCallback<BaseResponse<GoingTask>>(loading){
                override fun success(response: BaseResponse<GoingTask>?) {
                    response?.data?.run {
                        // The code "102" is supplied here rather than read from the response, and
                        // the id comes from the returned data.
                        callback.invoke("102",id)
                    }
                }
            })

    }

    /**
     * 获取首页数据，未登录时不请求
     */
    fun initHome(){
        // App.instance!! throws if the application instance is unset. Without a stored token, none
        // of the home fields change.
        if(RxSPTool.getString(App.instance!!,"token").isNullOrEmpty()){
            return
        }
        OkGo.post<BaseResponse<HomeData>>("http://api.backend.example:6080/account/index")
            .execute(object : JsonCallback<BaseResponse<HomeData>>(){
                override fun success(response: BaseResponse<HomeData>?) {
                    response?.data?.let {
                        // The six fields are assigned one after another, so each observer fires
                        // separately and may briefly see a mix of old and new values.
                        isSign.value = it.isSignIn
                        totalearned.value = it.userEarn.money
                        todayearned.value = it.userEarn.todayearned
                        taskList.value = it.taskList
                        banner.value = it.bannerList
                        broadcastlist.value = it.broadcastlist
                    }
                }
            })
    }

    /**
     * 刷新签到状态、收益和任务列表
     */
    fun initNoHome(){
        // Unlike initHome, this call does no token check and leaves banner and broadcastlist
        // untouched, so a refresh after sign-in does not reset them.
        OkGo.post<BaseResponse<HomeData>>("http://api.backend.example:6080/account/index")
            .execute(object : JsonCallback<BaseResponse<HomeData>>(){
                override fun success(response: BaseResponse<HomeData>?) {
                    response?.data?.let {
                        isSign.value = it.isSignIn
                        totalearned.value = it.userEarn.money
                        todayearned.value = it.userEarn.todayearned
                        taskList.value = it.taskList
                    }
                }

            })
    }

    fun signIn(callback: (SignIn)->Unit){
        OkGo.post<BaseResponse<SignIn>>("http://api.backend.example:6080/account/signIn")
            .execute(object : JsonCallback<BaseResponse<SignIn>>(loading){
                override fun success(response: BaseResponse<SignIn>?) {
                    // The refresh is only started here and finishes later, so the callback usually
                    // runs before the refreshed home values arrive.
                    initNoHome()
                    response?.data?.let {
                        callback.invoke(it)
                    }
                }

            })
    }

    fun getHomeDialog(callback: (String)->Unit){
        // Config type 18 is requested, and its list string is passed on without checking it for
        // null.
        OkGo.post<BaseResponse<ResultString>>("http://api.backend.example:6060/config//getSystemConfig")
            .params("type", 18)
            .execute(object : JsonCallback<BaseResponse<ResultString>>(){
            override fun success(response: BaseResponse<ResultString>?) {
                response?.data?.let {
                    callback.invoke(it.list)
                }
            }

            })

    }

    fun getHomeNewActivity(callback: (String)->Unit){
        OkGo.post<BaseResponse<ResultString>>("http://api.backend.example:6060/config//getSystemConfig")
            .params("type", 19)
            .execute(object : JsonCallback<BaseResponse<ResultString>>(){
                override fun success(response: BaseResponse<ResultString>?) {
                    response?.data?.let {
                        // Unlike getHomeDialog, this skips the callback when the list is null.
                        it.list?.let {
                            callback.invoke(it)
                        }
                    }
                }

            })
    }

    /**
     * 配置为 "open" 时显示活动，其余情况及请求失败时不显示
     */
    fun getActivity(){
        OkGo.post<BaseResponse<ResultString>>("http://api.backend.example:6060/config//getSystemConfig")
            .params("type", 20)
            .execute(object : JsonCallback<BaseResponse<ResultString>>(){
                override fun success(response: BaseResponse<ResultString>?) {
                    response?.data?.let {
                        // Only the exact string "open" gives true. For example, "Open" or "close"
                        // both give false.
                        isShowActivity.value = (it.list == "open")
                    }
                    // Covers a null body or null data, so isShowActivity always receives a value
                    // on success.
                    if(response?.data == null){
                        isShowActivity.value = false
                    }
                }

                override fun onError(response: Response<BaseResponse<ResultString>>) {
                    super.onError(response)
                    isShowActivity.value = false
                }
            })
    }

    /**
     * 获取任务列表，签名为 md5(密钥 + mediaUserId + appId)，无 oaid 时用 IMEI 作设备标识
     */
    private fun getMyTask(mediaUserId:String,oaid:String,context:Context){
        val params = HttpParams()

        // The signature is recomputed for each call because it depends on mediaUserId.
        val sign = RxTool.Md5("YOUR_APP_SECRET${mediaUserId}YOUR_APP_ID")
        if(oaid.isEmpty()){
            // Both branches write the same key, so the server sees a single deviceIdentity
            // whichever source is used.
            params.put("deviceIdentity",RxDeviceTool.getDeviceIdIMEI(context))
        }else{
            params.put("deviceIdentity",oaid)
        }
        params.put("appId","YOUR_APP_ID")
        params.put("mediaUserId",mediaUserId)
        params.put("sign",sign)

        // Unlike the other requests, this uses HTTPS, another host, and the BaseResponseTask
        // wrapper with JsonCallbackTask.
        OkGo.get<BaseResponseTask<MutableList<YwEntity>>>("https://yuwanapi.xinliangxiang.com/v2/cpa-advert-list/index")
            .params(params)
            .execute(object : JsonCallbackTask<BaseResponseTask<MutableList<YwEntity>>>(){
                override fun success(response: BaseResponseTask<MutableList<YwEntity>>?) {
                    response?.data?.let {
                        // Replaces the whole task list rather than appending to it.
                        mytaskList.value = it
                    }
                }

            })

    }

    fun getMemberQuery(uid: Int) {
        // Shows the shared loading view while the query runs. A null response leaves mQuery
        // unchanged.
        OkGo.get<MemberQueryEntity>("http://api.backend.example:6081/pdd/memberquery")
            .params("uid", uid)
            .execute(object : JsonCallbackGoodsInfo<MemberQueryEntity>(loading) {
                override fun success(response: MemberQueryEntity?) {
                    response?.let {
                        mQuery.value = it
                    }
                }

            })
    }

    fun getPromUrl(uid: Int) {
        OkGo.get<PromUrlBean>("http://api.backend.example:6081/pdd/promurlgen")
            .params("uid", uid)
            .params("ptype", 10)
            .execute(object : JsonCallbackGoodsInfo<PromUrlBean>() {
                override fun success(response: PromUrlBean?) {
                    response?.let {
                        promUrl.value = it
                    }
                }

            })
    }
}
