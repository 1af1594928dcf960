/*
 * Declares the ARouter provider for login state: the logged-in flag, the user as a value, a Flow
 * or a listener, the token, permission checks and login.
 */
package com.belberio.lib.service

import app.model.LoginResponse
import app.model.UserInfo
import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.flow.Flow

interface ILoginService : IProvider {
    fun isLoggedIn(): Boolean

    fun setLoggedIn(loggedIn: Boolean)

    fun observeUser(): Flow<UserInfo?>

    fun getUserInfo(): UserInfo?

    fun addUserChangeListener(listener: (UserInfo) -> Unit)

    /**
     * Unlike getUserInfo, this returns a non-null String.
     */
    fun getToken(): String

    fun runAfterLogin(action: () -> Unit)

    fun checkPermission(permission: String?): Boolean

    fun isSessionValid(): Boolean

    fun login(rsp: LoginResponse?)
}
