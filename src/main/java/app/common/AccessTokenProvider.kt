/*
 * Supplies the current login token as a function value for router parameters. The token is fetched
 * from the ILoginService found through ARouter at each call, and the String argument is not used.
 */
package app.common

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.service.ILoginService

const val AccessTokenKey = "access_token"

class AccessTokenProvider: (String) -> String {
    override fun invoke(param: String): String {
        val service = ARouter.getInstance().navigation(ILoginService::class.java)
        return service.getToken()
    }
    companion object {
        val instance = AccessTokenProvider()
    }
}
