/*
 * Holds phone-verification input and whether submit is allowed. The phoneNumber, verifyCode and
 * agreed setters each recompute canSubmit, but setting accountType does not. accountType therefore
 * has to be set before the inputs, or canSubmit is never given a value.
 */
package app.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 手机号与短信验证：页面参数与提交按钮可用性
 */
class PhoneVerifyViewModel : ViewModel() {
    var accountType: String? = null // "1" 需填写验证码，"2" 需填写11位手机号
    var phoneNumber: String? = null
        set(value) { field = value?.trim(); updateSubmitState() }
    var verifyCode: String? = null
        set(value) { field = value; updateSubmitState() }
    var agreed: Boolean = false
        set(value) { field = value; updateSubmitState() }

    private val canSubmitData = MutableLiveData<Boolean>()

    val canSubmit: LiveData<Boolean>
        get() = canSubmitData

    // 根据账号类型校验输入，更新提交按钮的可用状态
    private fun updateSubmitState() {
        // A null or unknown accountType leaves canSubmit as it was. For type "2", the trimmed
        // phone must be exactly 11 characters.
        when (accountType) {
            "2" -> canSubmitData.setValue(!phoneNumber.isNullOrEmpty() && phoneNumber?.length == 11 && agreed)
            "1" -> canSubmitData.setValue(!phoneNumber.isNullOrEmpty() && verifyCode?.isNullOrEmpty() == false && agreed)
            else -> {}
        }
    }
}
