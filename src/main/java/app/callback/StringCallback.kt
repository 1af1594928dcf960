package app.callback

/** Hands on a finished text, e.g. the code typed into a VerifyCodeView. */
interface StringCallback {
    fun onValue(verifyCode: String)
}
