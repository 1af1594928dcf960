/*
 * Wraps the authentication API calls as Kotlin Flows and attaches the optional start and error
 * callbacks given to the constructor. The password-setting, password-change and login calls take
 * two steps: they fetch an RSA key, drop a null or empty key, write the encrypted password back
 * into the caller's request object, and then switch to the matching endpoint. The callbacks run
 * only when a flow is collected, not when it is built. checkNetwork returns the repository itself
 * or null, so a caller can chain a request with `?.` only when a network is connected.
 */
package app.login.repository

import app.core.RsaEncryptor
import app.model.LoginResponse
import auth.AuthApi
import auth.LoginRequest
import auth.MobileCheckRequest
import auth.PasswordChangeRequest
import auth.PasswordSettingRequest
import auth.VerifyCodeRequest
import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import network.ResponseResult
import util.ToastUtils2

/**
 * Both callbacks are shared by every flow that attaches them, and each may be null, in which case
 * its hook does nothing.
 */
class LoginRepository(
        private var onStart: (() -> Unit)? = null,
        // any error
        private var onError: (() -> Unit)? = null) {

    /**
     * verifyTelephone
     */
    fun checkMobile(mobile: String?): Flow<ResponseResult<Any?>> =
            AuthApi.provider.verifyTelephone(MobileCheckRequest(mobile))
            .onStart {
                // Runs as collection begins, before the request goes out.
                onStart?.invoke()
            }
            .catch {
                // catch swallows the upstream exception, calls onError and ends the flow without
                // emitting; sendVerifyCode and verifyCode attach no catch, so their errors reach
                // the collector.
                onError?.invoke()
            }

    /**
     * sendAuthCode
     */
    fun sendVerifyCode(mobile: String?): Flow<ResponseResult<String?>> =
            AuthApi.provider.sendAuthCode(MobileCheckRequest(mobile))

    /**
     * verifyCode
     */
    fun verifyCode(verifyCodeRequest: VerifyCodeRequest): Flow<ResponseResult<Boolean?>> =
            AuthApi.provider.verifyCode(verifyCodeRequest)

    /**
     * rsa
     */
    fun passwordSetting(passwordSettingRequest: PasswordSettingRequest): Flow<ResponseResult<LoginResponse>> =
            AuthApi.provider.getRsaKey()
                    .onStart {
                        onStart?.invoke()
                    }
                    .map { it.data }
                    .filter { !it.isNullOrEmpty() }
                    .flatMapLatest {
                        // This overwrites the request's password with the ciphertext; a null
                        // password makes `!!` throw, which the catch below turns into an onError
                        // call.
                        passwordSettingRequest.password =
                                RsaEncryptor.instance.encrypt(passwordSettingRequest.password!!, it!!)
                        AuthApi.provider.initPassword(passwordSettingRequest)
                    }.catch {
                        onError?.invoke()
                    }

    /**
     * rsa
     */
    fun changePassword(passwordChangeRequest: PasswordChangeRequest): Flow<ResponseResult<LoginResponse>> =
            AuthApi.provider.getRsaKey()
                    .onStart {
                        onStart?.invoke()
                    }
                    .map { it.data }
                    .filter { !it.isNullOrEmpty() }
                    .flatMapLatest {
                        passwordChangeRequest.password =
                                RsaEncryptor.instance.encrypt(passwordChangeRequest.password!!, it!!)
                        AuthApi.provider.changePassword(passwordChangeRequest)
                    }.catch {
                        onError?.invoke()
                    }

    /**
     * login
     */
    fun login(loginRequest: LoginRequest): Flow<ResponseResult<LoginResponse>> =
            AuthApi.provider.getRsaKey()
                    .onStart {
                        onStart?.invoke()
                    }
                    .map {
                        // A failed key response shows its message but still passes its data on,
                        // which the filter then drops if it is null or empty.
                        if (!it.isOk) {
                            ToastUtils2.show(it.messageOrDefault)
                        }
                        it.data
                    }
                    .filter { !it.isNullOrEmpty() }
                    .flatMapLatest {
                        loginRequest.password =
                                RsaEncryptor.instance.encrypt(loginRequest.password!!, it!!)
                        AuthApi.provider.login(loginRequest)
                    }.catch {
                        onError?.invoke()
                    }

    /**
     * checkNetwork
     */
    fun checkNetwork(onResult: () -> Unit): LoginRepository? =
            if (!NetworkUtils.isConnected()) {
                // When offline, the callback runs and null is returned, so a `?.` chain on the
                // result goes no further.
                onResult.invoke()
                null
            } else {
                this
            }
}
