package com.belberio.lib.base.router

import app.router.SchemeRouter
import app.router.UrlSchemeRouter

/**
 * Opens a link (cpms/joylife/joywork scheme, native path or web page) through the app's URL-scheme
 * router, with extra parameters and an error callback.
 */
object Router {

    fun build(url: String): Request = Request(UrlSchemeRouter.createRequest(url))

    class Request(private val router: SchemeRouter) {

        fun param(key: String, value: (String) -> String): Request {
            router.addParam(key, value)
            return this
        }

        fun withParam(key: String, value: (String) -> String): Request = param(key, value)

        fun onError(call: (code: Int, msg: String, throwable: Throwable?) -> Unit): Request {
            router.setOnError(call)
            return this
        }

        fun callback(call: (code: Int, msg: String, throwable: Throwable?) -> Unit): Request = onError(call)

        fun start(): Boolean = router.start()
    }
}
