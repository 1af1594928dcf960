/*
 * Lets the user sign on a SignaturePad and returns the signature once it has been saved and
 * uploaded. The pad's listener drives updateButtons, which rebuilds both bottom buttons each time
 * so that the confirm colour follows whether anything is drawn. Confirm writes a PNG to the cache
 * directory first, then uploads it in lifecycleScope, and finishes only after the upload returns a
 * file.
 */
package com.torrerex.check.view

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.core.OssUploadHelper
import app.menu.button.ButtonItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.ActivityCheckUserSignBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.github.gcacace.signaturepad.views.SignaturePad
import kotlinx.coroutines.launch
import toast.ToastUtils2
import java.io.File
import java.io.FileOutputStream

/**
 * A sales-check signer signs on the pad (the entry's title comes in "common_data"); confirm writes the
 * signature to a PNG, uploads it, and hands the file's path back under "tag_result" and the uploaded file
 * under "ossFile", as the sign card (CheckSignItemViewModel) reads them.
 */
@Route(path = "/sale/check/user_sign")
class CheckUserSignActivity : BaseActivityV2<ActivityCheckUserSignBinding>() {

    /**
     * Read once, lazily; an absent extra becomes an empty string, which getHeadTitle replaces with
     * a default title.
     */
    private val signTitle by lazy { intent.getStringExtra("common_data").orEmpty() }

    override fun getHeadTitle(): String = signTitle.ifEmpty { "签字" }

    override fun initView() {
        viewBinding.tvTips.text = signTitle
        viewBinding.tvSingTips.text = "请在下方空白处签字确认"
        viewBinding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}

            override fun onSigned() {
                updateButtons(true)
            }

            override fun onClear() {
                updateButtons(false)
            }
        })
        // Starts in the unsigned state before any stroke.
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
            // PNG is lossless, so the quality argument has no effect; the stream closes when use
            // ends.
            viewBinding.signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        lifecycleScope.launch {
            val ossFile = OssUploadHelper().uploadImage(file.absolutePath)
            // A failed upload leaves the page open with the signature still on the pad, so the
            // user can confirm again.
            if (ossFile == null) {
                ToastUtils2.showToast("签名上传失败，请重试")
                return@launch
            }
            setResult(RESULT_OK, Intent().putExtra("tag_result", file.absolutePath).putExtra("ossFile", ossFile))
            finish()
        }
    }
}
