/*
 * Builds the download page address from the configured server base URL and shows it as a QR code
 * image.
 */
package com.torrerex.mine.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.commercial.module_mine.databinding.ActivityShareBinding
import com.belberio.lib.common.base.BaseActivityV2
import core.QrCodeUtils
import debug.DebugSettings
import strings.StringIds
import utils.ResourceUtil
import utils.SizeUtils

@Route(path = "/mine/go/share")
class ShareQRcodeActivity : BaseActivityV2<ActivityShareBinding>() {

    override fun getHeadTitle(): String = ResourceUtil.getString(StringIds.share)

    override fun loadData() {
        val baseUrl = DebugSettings.getServerConfig().baseUrl
        // Plain concatenation with no separator, so the result depends on baseUrl ending in "/".
        val url = baseUrl + "h5/download"
        // 180dp is converted to pixels, so the code keeps the same physical size on any screen
        // density.
        val bitmap = QrCodeUtils.createQrCode(url, SizeUtils.dp2px(180f))
        viewBinding.ivQrcode.setImageBitmap(bitmap)
    }

    override fun onInitView() {
    }

    companion object {
    }
}
