/*
 * Keeps the signed-in user's token and profile in preferences and exposes them through a routed
 * service. login stores the token, the whole response and the profile, then opens the main screen
 * on a cleared task stack. runAfterLogin unregisters push, runs the caller's callback and then
 * deletes stored data. addUserChangeListener fetches the profile off the main thread, stores it,
 * publishes it to a state flow that observeUser seeds from preferences, and calls back on the main
 * thread.
 */
package login.service

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.util.Log
import app.model.LoginResponse
import app.model.UserInfo
import app.preference.getPreferences
import auth.AuthApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.push.PushHelper
import com.belberio.lib.service.ILoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiErrorHandler
import router.RouterHelper
import util.AppLogger

@Route(path = "/login/service/login", name = "loginService")
class LoginService : ILoginService {
    /**
     * Set only by init; as a lateinit property it throws if read before that call.
     */
    private lateinit var context: Context
    /**
     * Held in memory only and changed only by setLoggedIn, so each new instance starts at false.
     */
    private var loggedIn = false

    /**
     * Starts null; observeUser fills it from preferences and addUserChangeListener overwrites it
     * with each fetched profile.
     */
    private val userInfoState = MutableStateFlow<UserInfo?>(null)

    override fun isSessionValid(): Boolean {
            return loggedIn
        }

    override fun init(context: Context) {
        this.context = context
    }

    /**
     * A missing key and a stored null both yield an empty string.
     */
    override fun getToken(): String = getPreferences().getString("token_value", "") ?: ""

    override fun getUserInfo(): UserInfo? = getPreferences().getObject("user_info", UserInfo::class.java)

    override fun login(response: LoginResponse?) {
        // A null response still writes an empty token, replacing any earlier one.
        val token = response?.tokenValue ?: ""

        getPreferences().apply {
            // token
            putString("token_value", token)
            // token info
            putObject("token_info", response ?: "")
            // user info
            response?.userInfo?.let {
                // Skipped when the response or its profile is null, so an earlier stored profile
                // stays.
                putObject("user_info", it)
            }
        }

        navigateToMain()
    }

    override fun addUserChangeListener(callBack: (UserInfo) -> Unit) {
        GlobalScope.launch() {
            val result = withContext(Dispatchers.IO) {
                // Any throwable is turned into the same result type by ApiErrorHandler, so
                // failures reach the isOkWithData check below.
                return@withContext try {
                    AuthApi.instance().getUserInfo()
                        .apply {
                            // the auth token is no longer valid
                            if (code == 100401) {
                                Log.d("apiCall", "request auth invalid")
                                cancel()
                            }
                        }
                } catch (throwable: Throwable) {
                    Log.d("apiCall", "request error", throwable)
                    ApiErrorHandler.handle(throwable).toResult()
                }
            }
            // Needs both an OK status and non-null data; otherwise nothing is stored or published.
            if (result.isOkWithData) {
                result.data?.let { info ->
                    getPreferences().putObject("user_info", info)

                    userInfoState.value = info

                    withContext(Dispatchers.Main) {
                        callBack(info)
                    }
                }
            } else {
                AppLogger.e("LoginService", "fetch userinfo failure")
            }
        }
    }

    override fun checkPermission(permission: String?): Boolean {
        // A null profile or permission list gives false.
        return getUserInfo()?.permissionList?.contains(permission) ?: false
    }

    override fun observeUser(): Flow<UserInfo?> {
        // Seeds only while the flow is null, so a fetched profile is never replaced by the stored
        // one.
        if (userInfoState.value == null) {
            userInfoState.value = getUserInfo()
        }
        return userInfoState
    }

    override fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    override fun isLoggedIn(): Boolean {
        // Checks the stored profile, not the loggedIn flag, so it can differ from isSessionValid.
        return getUserInfo() != null
    }

    /**
     * The callback runs after push unregistration but before clearing, so it still sees the stored
     * token and profile.
     */
    override fun runAfterLogin(callBack: () -> Unit) {
        // unregister push first
        PushHelper.instance.unregister()
        // 上面的退出操作
        callBack()
        //清除本地数据
        clearLoginData()
    }

    private fun clearLoginData() {
        // Removes profile, token and login type and commits; token_info written by login is left
        // in place.
        with(getPreferences()) {
            remove("user_info")
            remove("token_value")
            remove("login_type")  // 用户登陆方式
            commit()
        }
    }

    /**
     * Clearing the task means the main screen starts as the only activity.
     */
    private fun navigateToMain() {
        RouterHelper.arouter()
            .build("/app/go/main")
            .withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    companion object {
    }
}
