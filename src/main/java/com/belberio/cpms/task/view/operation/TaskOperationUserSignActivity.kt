package com.belberio.cpms.task.view.operation

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import app.menu.button.ButtonItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityTaskOperationUserSignBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.github.gcacace.signaturepad.views.SignaturePad
import toast.ToastUtils2
import java.io.File
import java.io.FileOutputStream

/**
 * The customer signs the completed work order on the pad; confirm writes the signature to a PNG
 * in the cache and hands its path back to the handling page under "sign_path".
 */
@Route(path = "/task/go/operation/sign")
class TaskOperationUserSignActivity : BaseActivityV2<ActivityTaskOperationUserSignBinding>() {

    /**
     * The fee the customer pays (already formatted by the handling page); blank when the order is
     * free, and then no fee warning shows.
     */
    @Autowired(name = "tag_user_pay")
    @JvmField
    var userPay: String = ""

    override fun getHeadTitle(): String = "用户签字"

    override fun initView() {
        viewBinding.tvSingTips.text = "请用户在下方空白处签字确认"
        viewBinding.tvPayWarning.visibility = if (userPay.isBlank()) View.GONE else View.VISIBLE
        viewBinding.tvPayWarning.text = "本次服务需支付费用：${userPay}元"
        viewBinding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}

            override fun onSigned() {
                updateButtons(true)
            }

            override fun onClear() {
                updateButtons(false)
            }
        })
        updateButtons(false)
    }

    private fun updateButtons(signed: Boolean) {
        viewBinding.bottomButton.setButton(
            listOf(
                ButtonItem("重签", "#2688FF", "#FFFFFF") { viewBinding.signaturePad.clear() },
                ButtonItem("确认", "#FFFFFF", if (signed) "#2688FF" else "#A8CFFF") { confirm() }
            )
        )
    }

    private fun confirm() {
        if (viewBinding.signaturePad.isEmpty) {
            ToastUtils2.showToast("请先签字")
            return
        }
        val file = File(cacheDir, "sign_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use {
            viewBinding.signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        setResult(RESULT_OK, Intent().putExtra("sign_path", file.absolutePath))
        finish()
    }
}
