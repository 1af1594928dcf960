package testing

import app.core.RsaEncryptor
import app.network.NetworkEnv
import app.storage.PreferenceStore
import auth.AuthApi
import auth.LoginRequest
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ExtensionInfo
import network.HeadersProvider
import network.NetworkCentral
import okhttp3.Interceptor
import org.robolectric.RuntimeEnvironment

/**
 * The seed's zhangwei, logged in for tests that call the server replacement without the start chain. The app's APIs
 * keep the central they were first made with (WorkOrderApi, GreyVersionApi), so every central made here reads the
 * token of the latest login, here or through the app, where the login service keeps it and NetworkHeaderProvider reads it.
 */
object SignedIn {
    private val headers = object : HeadersProvider {
        override fun getHeaders() = mapOf(
            "cpms" to (preferences().getString("token_value", "") ?: ""),
            "extension-info" to Gson().toJson(ExtensionInfo("device", "model", "cpms", "android", "1", "", "1.0")),
        )
    }

    /** The login service's store (getPreferences), over the test's application: utilcode's may not be set up yet. */
    private fun preferences() = PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms")

    /**
     * Makes a signed central the default one (with the app's [interceptors], as HttpClientModule joins them) and logs
     * in through it; the server replacement must be running.
     */
    fun logIn(vararg interceptors: Interceptor): NetworkCentral {
        // the headers read the preferences on OkHttp's threads, where utilcode can't find the application itself
        Utils.init(RuntimeEnvironment.getApplication())
        val central = NetworkCentral.Builder(RuntimeEnvironment.getApplication()).addDelegate(headers)
            .addInterceptors(interceptors.toList()).build { NetworkEnv.fromId(it) }
        NetworkCentral.setDefaultCentral(central)
        val auth = central.createService(AuthApi::class.java)
        val answer = runBlocking {
            val key = auth.getRsaKey().first()
            auth.login(LoginRequest("zhangwei", RsaEncryptor.encrypt("Cpms@2024", key.data ?: error("rsa key: $key")), 1)).first()
        }
        val token = (answer.data ?: error("login at ${NetworkEnv.fromId(0).httpBaseUrl}: $answer")).tokenValue
        preferences().putString("token_value", token)
        return central
    }
}
