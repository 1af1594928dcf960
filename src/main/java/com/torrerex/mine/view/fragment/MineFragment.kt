/*
 * Shows the user's profile page: display name, masked phone, current community with a
 * business-type label, and working status, plus rows that open other screens through router paths.
 * Two services, reached through lazy holders, supply the logged-in user and the community data,
 * while PositionViewModel holds the selected position, the selector's visibility and the user
 * record that drives the status views. loadData fills the user fields and wires every click
 * handler. onResume rereads the current community and asks the view model to reload user info. Any
 * write to the selected position makes the observer in onInitView refresh the community views.
 */
package com.torrerex.mine.view.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.commercial.module_mine.databinding.FragmentMineBinding
import com.belberio.lib.debug.DebugToolInit
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import app.model.CommunityInfo
import app.model.PositionInfo
import app.model.UserInfo
import app.page3.BaseBindingFragment
import app.router.UrlSchemeRouter
import text.maskSensitive
import delegate.MeterButton
import resource.ResourceUtil
import mine.position.PositionViewModel
import res.DrawableIds
import res.StringIds
import commonres.CommonStringIds
import core.AppLogger
import core.DebugConfig
import click.setDebouncedClickListener

@Route(path = "/mine/go/main")
class MineFragment : BaseBindingFragment<FragmentMineBinding>() {
    /**
     * The service is resolved only when loginService is first read, and the same instance is
     * reused afterwards.
     */
    private val loginServiceLazy: Lazy<ILoginService> =
        MeterButton(ILoginService::class)
    private val loginService: ILoginService
        get() = loginServiceLazy.value

    private val communityServiceLazy: Lazy<ICommunityService> =
        MeterButton(ICommunityService::class)
    private val communityService: ICommunityService
        get() = communityServiceLazy.value

    private val positionViewModel: PositionViewModel by viewModels()

    override fun onInitView() {
        // The emitted position is ignored; every change simply rereads the current community from
        // the service.
        positionViewModel.selectedPositionLiveData.observe(viewLifecycleOwner) {
            updateCommunity(communityService.getCurrentCommunity())
        }

        // A null value counts as hidden, so the loading dialog is dismissed.
        positionViewModel.selectorVisibleLiveData.observe(viewLifecycleOwner) { visible ->
            if (visible == true) showLoadingDialog() else dismissLoadingDialog()
        }
    }

    private fun updateUserInfo(user: UserInfo) {
        // An empty or null empName falls back to loginName, e.g. empName "" shows loginName
        // instead.
        val name = user.empName.takeUnless { it.isNullOrEmpty() } ?: user.loginName
        binding.tvName.text = name
        binding.tvPhone.text = user.mobile?.maskSensitive()
        // Setting this value fires the observer registered in onInitView, which refreshes the
        // community views as a side effect.
        positionViewModel.selectedPositionLiveData.value =
            PositionInfo(user.positionId, user.positionName)
        positionViewModel.updatePositions(user.positionList)
    }

    private fun showWorkingStatus() {
        binding.tvStatus.text = getString(StringIds.workingStatus)
        binding.ivStatus.setImageResource(DrawableIds.icWorking)
        binding.tvTime.visibility = View.GONE
    }

    private fun showNotWorkingStatus(endTime: String) {
        binding.tvStatus.text = getString(StringIds.notWorkingStatus)
        binding.ivStatus.setImageResource(DrawableIds.icNotWorking)
        binding.tvTime.visibility = View.VISIBLE
        // The end time is inserted into the localized format string, and the time view is shown
        // only in this state.
        binding.tvTime.text = String.format(ResourceUtil.getString(StringIds.workingTimeFormat), endTime)
    }

    private fun updateCommunity(community: CommunityInfo?) {
        binding.tvCommunity.text =
            community?.communityName.takeUnless { it.isNullOrEmpty() }
                ?: ResourceUtil.getString(CommonStringIds.noCommunity)
        binding.ivTypeLabel.setImageResource(
            if (community?.businessType == "OPMS") {
                DrawableIds.icOpmsLabel
            } else {
                DrawableIds.icDefaultLabel
            }
        )
        // When the list is null the arrow keeps its previous visibility; it appears only for two
        // or more communities.
        communityService.getCommunityList()?.let { communities ->
            binding.ivArrowDown.isVisible = communities.size > 1
        }
    }

    override fun loadData() {
        binding.viewModel = positionViewModel
        // The binding observes the view model's LiveData with the fragment itself as lifecycle
        // owner.
        binding.lifecycleOwner = this
        loginService.getUserInfo()?.let(::updateUserInfo)

        binding.clShare.setDebouncedClickListener {
            ARouter.getInstance().build("/mine/go/share").navigation()
        }

        binding.clFeedback.setDebouncedClickListener {
            if (DebugConfig.isDebugEnabled()) {
                UrlSchemeRouter.build("https://support.qq.com/product/DEBUG_PRODUCT_ID").start()
            } else {
                // With no stored user, a click does nothing except record the click below.
                loginService.getUserInfo()?.let { user ->
                    // The feedback target depends on which feedback permissions the user holds
                    val hasFeedbackCapacity = user.permissionList.contains("business:user:feedback")
                    val hasFeedbackUser = user.permissionList.contains("property:user:feedback")
                    // Holding both permissions opens a chooser screen; holding one opens that
                    // role's external feedback page; holding neither hides the feedback row.
                    if (hasFeedbackUser && hasFeedbackCapacity) {
                        ARouter.getInstance().build("/mine/go/feedback/select").navigation()
                    } else if (hasFeedbackUser) {
                        UrlSchemeRouter.build("https://support.qq.com/product/PROPERTY_PRODUCT_ID").start()
                    } else if (hasFeedbackCapacity) {
                        UrlSchemeRouter.build("https://support.qq.com/product/BUSINESS_PRODUCT_ID").start()
                    } else {
                        binding.clFeedback.isVisible = false
                    }
                }
            }
            // Runs on every branch, including the debug and no-user paths.
            AppLogger.recordClick()
        }

        binding.clSetting.setDebouncedClickListener {
            ARouter.getInstance().build("/mine/go/setting").navigation()
        }

        binding.clAbout.setDebouncedClickListener {
            ARouter.getInstance().build("/mine/go/about").navigation()
        }

        binding.clStatus.setDebouncedClickListener {
            ARouter.getInstance().build("/mine/go/work/status").navigation()
        }

        // A null user changes nothing, and a non-working user without endTimeStr leaves the status
        // views as they were.
        positionViewModel.userLiveData.observe(this) { user ->
            if (user?.isWorking == true) {
                showWorkingStatus()
            } else user?.endTimeStr?.let(::showNotWorkingStatus)
        }

        binding.llCommunity.setDebouncedClickListener {
            // A null list counts as zero, so switching needs at least two communities, the same
            // rule that shows the arrow.
            if ((communityService.getCommunityList()?.size ?: 0) > 1) {
                ARouter.getInstance().build("/task/go/community/switch").navigation()
            }
        }

        // Outside debug builds, the debug row keeps its layout visibility and gets no click
        // handler.
        if (DebugConfig.isDebugEnabled()) {
            binding.clDebug.isVisible = true
            binding.clDebug.setDebouncedClickListener {
                DebugToolInit.starDebugTool()
            }
        }

    }

    override fun onResume() {
        super.onResume()

        AppLogger.log(pageName, "onResume")
        // Rereads on each resume so a community switched on another screen shows up on return.
        updateCommunity(communityService.getCurrentCommunity())
        positionViewModel.loadUserInfo()
    }
}
