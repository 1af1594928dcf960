/*
 * Shows an about screen with the app version, links to the privacy and service pages, and an
 * update check. initData writes the version label, wires debug gestures and calls checkVersion.
 * The result of checkVersion fills tvVersionCode and tvNew. Tapping the version or long-pressing
 * the logo replaces the label with debug info, copies it, clears DebugCache and logs it.
 */
package com.torrerex.mine.view.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.commercial.module_mine.databinding.ActivityAboutBinding
import com.belberio.lib.common.base.BaseActivityV2
import common.AppLogger
import common.DebugConfig
import common.DeviceUtils
import app.core.CommonUtils
import debug.DebugCache
import listener.DebouncedClickListener
import app.resource.ColorRes
import app.router.UrlSchemeRouter
import strings.StringIds
import ui.setDebouncedClickListener
import app.upgrade.UpgradeService
import util.ColorResolver
import util.ResourceUtil
import util.StatusBarHelper

@Route(path = "/mine/go/about")
class AboutActivity : BaseActivityV2<ActivityAboutBinding>() {
    override fun getHeadTitle(): String
            = ResourceUtil.getString(StringIds.aboutTitle)


    /**
     * The service is created on first use, which is either checkVersion in initData or a tap on
     * clUpdate.
     */
    private val updateManager: UpgradeService by lazy { UpgradeService() }

    override fun initView() {
        // The top padding equals the status bar height so the content starts below it.
        viewBinding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        viewBinding.clPrivacy.setDebouncedClickListener {
            UrlSchemeRouter.build("h5/privacy").start()
        }

        viewBinding.clAgreement.setDebouncedClickListener {
            UrlSchemeRouter.build("h5/service").start()
        }

        viewBinding.clUpdate.setDebouncedClickListener {
            // The tap does nothing if there is no current version info or it reports no update;
            // only then is checkAndShow called.
            val info = updateManager.getCurrentVersion() ?: return@setDebouncedClickListener
            if (!info.hasUpdate()) return@setDebouncedClickListener

            updateManager.checkAndShow(info, false)
        }
    }

    override fun initData() {
        // In a test environment a versionName of "1.2.0" becomes "1.2.0(Test)" before being
        // formatted with versionFormat.
        viewBinding.tvVersion.text = if (DebugConfig.isTestEnv()) {
            "${DebugConfig.versionName()}(Test)"
        } else {
            DebugConfig.versionName()
        }.let { getString(StringIds.versionFormat, it) }

        viewBinding.tvVersion.setOnClickListener(DebouncedClickListener {
            refreshVersion()
        })

        viewBinding.ivLogo.setImageDrawable(AppUtils.getAppIcon())

        // The long press runs the same routine as tapping tvVersion.
        viewBinding.ivLogo.setOnLongClickListener {
            refreshVersion()
            // Returning true consumes the long press.
            true
        }

        checkVersion()
    }

    private fun checkVersion() {
        // The result is passed to ThreadUtils.runOnUiThreadDelayed with a 200 ms argument instead of updating the views
        // directly.
        updateManager.checkUpdate(this, false) { hasNew, version ->
            ThreadUtils.runOnUiThreadDelayed({
                updateVersionView(hasNew, version)
            }, 200L)
        }
    }

    /**
     * tvVersionCode becomes visible in both branches, but tvNew appears only when hasNew is true.
     */
    private fun updateVersionView(hasNew: Boolean, version: String?) {
        viewBinding.tvVersionCode.visibility = View.VISIBLE
        viewBinding.tvNew.visibility = if (hasNew) View.VISIBLE else View.GONE
        if (hasNew) {
            // For example, version "2.1.0" is shown as "V2.1.0" in the highlight color.
            viewBinding.tvVersionCode.text = "V$version"
            viewBinding.tvVersionCode.setTextColor(ColorResolver.getColor(ColorRes.highlightText))
        } else {
            viewBinding.tvVersionCode.text = ResourceUtil.getString(StringIds.latestVersion)
            viewBinding.tvVersionCode.setTextColor(ColorResolver.getColor(ColorRes.normalText))
        }
    }

    private fun refreshVersion() {
        // The same debug string is shown in tvVersion, copied to the clipboard and written to the
        // log.
        val newVersion = CommonUtils.getDebugInfo()

        viewBinding.tvVersion.text = newVersion

        DeviceUtils.copyText(this, newVersion)
        DebugCache.clear()
        AppLogger.i(logTag, newVersion)

        // Flushing runs after the info line, so that line is part of what gets flushed.
        AppLogger.flush()
    }
}
