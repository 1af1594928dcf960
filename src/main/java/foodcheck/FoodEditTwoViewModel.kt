/*
 * Runs step two of the food inspection edit page by showing a web page, and reads the step's form
 * data back from JavaScript. intercept wraps a JavaScript call in a JSCall and emits it on
 * jsbChannel. The collector launched in onBindCard takes that call, invokes the web handler, and
 * turns the JSON reply into a Result. The callback then sends the Result into intercept's flow.
 * The shared flow has no replay, so the collector must already be running when intercept emits;
 * otherwise the call is dropped.
 */
package foodcheck

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.model.FoodEditStepModel
import app.common.model.getTaskId
import app.gson.SafeGson
import app.jsbridge.JsCallBean
import app.jsbridge.WebViewDelegate
import app.page.LifecycleCardViewModel
import app.page.pageContextOf
import app.page.recycler.PageViewHolder2
import app.page.recycler.lifecycleOwner
import app.page2.PageDataCollector
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_check.databinding.SubpageFoodEditTwoBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.service.ILoginService
import com.google.gson.reflect.TypeToken
import network.ResponseResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import logger.AppLogger
import res.LayoutIds

/**
 * 食品检查编辑 Step2
 * 加载网页来显示卡片内容
 *
 * @property webPresenter 网页播放器
 * @property jsbChannel 异步通道, 用于保存JavaScript回调
 */
internal class FoodEditTwoViewModel(builder: CardBuilder) : LifecycleCardViewModel<FoodEditStepModel>(builder), PageDataCollector.Interceptor {
    /**
     * Set once, on the first successful bind; being non-null stops later binds from loading the
     * page again.
     */
    var webPresenter: WebViewDelegate? = null
    val jsbChannel = MutableSharedFlow<JSCall>()
    override fun getLayoutId(): Int = LayoutIds.FOOD_EDIT_TWO
    override fun getPageName(): String = ""

    override fun intercept(strategy: PageDataCollector.Strategy): Flow<Array<Result<HashMap<String, Any>>>> {
        // strategy.enabled is passed to the page as its "validate" flag.
        val callBean = JsCallBean(data = pageContextOf("validate" to strategy.enabled))
        return callbackFlow {
            // The callback sends a single-element array and then closes the channel, so each call
            // to intercept emits exactly one result.
            val call = JSCall("submitStepTwo", callBean) { result ->
                val sendResult = trySend(arrayOf(result))
                // A failed send is only logged; the flow is still closed.
                if (sendResult.isFailure) AppLogger.i("stepTwo", "FOOD_STEP_TWO_JSB trySend failed:$result")
                close()
            }
            jsbChannel.emit(call)
            // Suspends until the callback's close(), keeping the flow open while the page answers.
            awaitClose()
        }
    }

    /**
     * Appends the task id directly to web_url, so url "a/" and task id "42" give "a/42". Returns
     * null if either value is missing.
     */
    fun buildWebUrl(): String? {
        val url = model.pageContext["web_url"]?.toString() ?: return null
        val taskId = pageDataProvider.getTaskId()
        AppLogger.p("FoodEditTwo", "taskId: $taskId")
        return if (taskId.isNullOrEmpty()) null else "$url$taskId"
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        // 已经加载一次的话不再加载
        if (webPresenter != null) return
        val binding = SubpageFoodEditTwoBinding.bind(viewHolder.itemView)
        // If the context is not an AppCompatActivity, nothing is set up and webPresenter stays
        // null, so the next bind tries again.
        val activity = binding.root.context as? AppCompatActivity ?: return
        val webView = binding.webView
        val progressBar = binding.progressBar
        val url = buildWebUrl()
        // The login service's token is passed to the web view as cookieToken.
        val page = WebViewDelegate(
            activity = activity,
            webView = webView,
            progressBar = progressBar,
            url = url,
            cookieToken = ARouter.getInstance().navigation(ILoginService::class.java).getToken()
        )
        page.setupWebView()
        webPresenter = page
        // 初始化异步循环
        val owner = viewHolder.lifecycleOwner
        // The collector lives as long as the view holder's lifecycle owner; if there is no owner,
        // no collector runs and emitted calls are lost.
        owner?.lifecycleScope?.launch {
            jsbChannel.collect(JsCallCollector(binding))
        }
    }

    /**
     * 异步收集执行JavaScript调用
     */
    class JsCallCollector(private val binding: SubpageFoodEditTwoBinding) : FlowCollector<JSCall> {
        override suspend fun emit(value: JSCall) {
            handleJsCall(value)
        }

        fun handleJsCall(jsCall: JSCall) {
            binding.webView.callHandler(jsCall.jsb, SafeGson.safeGson.toJson(jsCall.param)) { s -> handleFormResult(jsCall, s) }
        }

        /**
         * Every path calls jsCall.callback exactly once. Empty text gives a failure, and so does a
         * parse that returns null. Otherwise the ResponseResult's own toResult decides between
         * success and failure.
         */
        private fun handleFormResult(jsCall: JSCall, s: String?) {
            AppLogger.p("submitStepTwo", "data:$s")
            if (s.isNullOrEmpty()) {
                val result = Result.failure<HashMap<String, Any>>(IllegalArgumentException("第二步的表单数据为空"))
                jsCall.callback(result)
                return
            }
            val result = SafeGson.safeGson.fromJson<ResponseResult<HashMap<String, Any>>>(s, object : TypeToken<ResponseResult<HashMap<String, Any>>>() {}.type)?.toResult() ?: Result.failure<HashMap<String, Any>>(
                IllegalArgumentException("第二步的表单数据获取失败")
            )
            jsCall.callback(result)
        }
    }
}
