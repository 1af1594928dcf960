/*
 * Stand-in backend (see StubServer): the sign-in endpoints of cpms-auth (auth/AuthApi, auth/api/AuthApi). Users are
 * the seed's "users" (loginName, mobile, password in plain text, and the fields of app.model.UserInfo); passwords
 * arrive RSA-encrypted with the key that getRsaKey hands out. SMS codes are kept in "authCodes".
 */
package stubserver.endpoints

import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher

object AuthEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        post("/cpms-auth/rsa/key", open = true) { Base64.getEncoder().encodeToString(keyPair.public.encoded) }

        post("/cpms-auth/app/login", open = true) {
            val account = str("username")
            val user = records("users").firstOrNull { it.text("loginName") == account || it.text("mobile") == account }
                ?: fail(1003, "账号不存在")
            if (user.text("password").isNullOrEmpty() || user.text("password") != decrypt(str("password")))
                fail(1004, "账号或密码错误")
            signIn(user)
        }

        post("/cpms-auth/app/user/info") { userInfo(sessionUser()) }

        post("/cpms-auth/app/logout") { sessions.remove(token) != null }

        // auth/api/AuthApi: the user's work status (app.workstatus.model.WorkStatusModel), kept on the user record
        post("/cpms-auth/user/workStatus/info") { workStatus(sessionUser()) }

        post("/cpms-auth/user/workStatus/switch") {
            workStatus(sessionUser().apply { addProperty("workStatus", int("workStatus", 0)) })
        }

        post("/cpms-auth/user/workStatus/update") {
            // endTime as the app reads it back: yyyy-MM-dd HH:mm:ss (the page sends HH:mm)
            val end = listOfNotNull(str("endDate"), str("endTime")?.let { if (it.length == 5) "$it:00" else it }).joinToString(" ")
            workStatus(sessionUser().apply {
                addProperty("isPush", int("isPush", 2))
                addProperty("endTime", end)
                addProperty("endTimeStr", end)
            })
        }

        // 0: the user has a password (log in with it); 1009: none yet, the phone is verified by SMS first
        post("/cpms-auth/app/telephone/verify", open = true) {
            if (userByMobile().text("password").isNullOrEmpty()) fail(1009, "首次登录，请先验证手机号")
            null
        }

        post("/cpms-auth/code", open = true) {
            userByMobile()
            val code = (100000..999999).random().toString()
            insert("authCodes", JsonObject().apply {
                addProperty("telephone", str("telephone"))
                addProperty("code", code)
                addProperty("verified", false)
            })
            code
        }

        post("/cpms-auth/code/verify", open = true) {
            val code = lastCode() ?: fail(1005, "请先获取验证码")
            if (code.text("code") != str("authCode")) fail(1005, "验证码错误")
            code.addProperty("verified", true)
            true
        }

        post("/cpms-auth/app/pwd/init", open = true) {
            if (lastCode()?.get("verified")?.asBoolean != true) fail(1006, "请先验证手机号")
            setPassword(userByMobile())
        }

        post("/cpms-auth/app/pwd/change", open = true) {
            if (lastCode()?.text("code") != str("captcha")) fail(1005, "验证码错误")
            setPassword(userByMobile())
        }
    }

    private fun Call.sessionUser(): JsonObject = store.find("users", user!!.text("id"))!!

    private fun workStatus(user: JsonObject) = JsonObject().apply {
        add("userId", user.get("id"))
        addProperty("workStatus", user.get("workStatus")?.asInt ?: 0)
        addProperty("isPush", user.get("isPush")?.asInt ?: 2)
        // no end chosen yet: no endTime (the setting page reads one as a date)
        user.text("endTime")?.takeIf { it.isNotEmpty() }?.let { addProperty("endTime", it) }
        addProperty("endTimeStr", user.text("endTimeStr").orEmpty())
    }

    private fun JsonObject.text(field: String): String? = get(field)?.takeUnless { it.isJsonNull }?.let(Call::text)

    /** The user record without its password: app.model.UserInfo. */
    fun userInfo(user: JsonObject) = user.deepCopy().apply { remove("password") }

    /** A new session for [user]: app.model.LoginResponse. */
    fun Call.signIn(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString()
        server.sessions[token] = user
        return JsonObject().apply {
            addProperty("tokenName", "cpms")
            addProperty("tokenValue", token)
            add("userInfo", userInfo(user))
        }
    }

    private fun Call.decrypt(encrypted: String?): String? = runCatching {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, server.keyPair.private)
        String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), Charsets.UTF_8)
    }.getOrNull()

    private fun Call.userByMobile(): JsonObject =
        records("users").firstOrNull { it.text("mobile") == str("telephone") } ?: fail(1001, "手机号未注册")

    private fun Call.lastCode(): JsonObject? = records("authCodes").lastOrNull { it.text("telephone") == str("telephone") }

    private fun Call.setPassword(user: JsonObject): JsonObject {
        val password = decrypt(str("password"))
        if (password.isNullOrEmpty()) fail(1007, "密码不能为空")
        user.addProperty("password", password)
        return signIn(user)
    }
}
