/*
 * Binds a SealOverviewModel into a card holding a two-column grid of SealInfoCard tiles and a
 * sales progress bar with a time-progress marker. The tiles and the progress area share the
 * DialogViewModel passed in, so taps set its iconRes and details rather than opening pages.
 * updateProgressColor picks the text colour and bar drawable. It then posts
 * updateTimeProgressPosition, which runs 50 ms later because it needs measured widths.
 */
package app.workbench

import adapter.AdapterFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.common.withAccessToken
import app.core.BaseBindingCard
import app.core.setStrokeAndSolidBackground
import app.page3.DialogViewModel
import app.router.UrlSchemeRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_workbench.databinding.CardSealOverviewV2Binding
import com.belberio.lib.common.bean.RichContainerInfo
import com.belberio.lib.service.ICommunityService
import com.mikepenz.fastadapter.adapters.ModelAdapter
import res.ColorResIds
import ui.click.setDebouncedClickListener

class SealOverviewCard(
    data: SealOverviewModel,
    private val sharedViewModel: DialogViewModel
) : BaseBindingCard<SealOverviewModel, CardSealOverviewV2Binding>(data) {

    override val type: Int = 3

    override fun bind(binding: CardSealOverviewV2Binding, payloads: List<Any>) {
        binding.contentCard.setStrokeAndSolidBackground(
            strokeColor = "#4DA9AFFF",
            backgroundColor = "#CCF3F4FF",
            radiusDp = 8,
            strokeWidthDp = 6
        )

        // The more link and its tag are shown only when hasMoreAction is exactly true; a null
        // value hides both.
        binding.tvActionMore.visibility = if (data.hasMoreAction == true) View.VISIBLE else View.GONE
        binding.tvActionMoreTag.visibility =
            if (data.hasMoreAction == true) View.VISIBLE else View.GONE

        binding.tvActionMore.setDebouncedClickListener(PerformanceClickListener)

        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)

        // Each RichContainerInfo becomes a SealInfoCard with the default viewType 0, so the tiles
        // draw no stroked background of their own.
        val adapter = AdapterFactory.create(
            listOf(ModelAdapter { m: RichContainerInfo -> SealInfoCard(m,
                sharedViewModel = sharedViewModel)
            }.apply {
                data.infos?.map { add(it) }
            }))

        binding.recyclerView.adapter = adapter

        binding.tvProgressTitle.text = data.progressInfo?.title
        binding.tvSubtitle.text = data.progressInfo?.subtitle
        // For a fraction of 0.456 the text reads 45.6%, while the bar gets 45 because toInt
        // truncates.
        binding.tvProgress.text = "${String.format("%.1f", data.progressInfo?.getProgressPercent() ?: 0f)}%"
        binding.pbProgressBar.progress = (data.progressInfo?.getProgressPercent() ?: 0f).toInt()
        binding.tvTimeProgress.text = "时间进度 ${(data.progressInfo?.getTimeProgressPercent() ?: 0f).toInt()}%"
        // The edge labels copy the centered text, so whichever label updateTimeProgressPosition
        // shows reads the same.
        binding.tvTimeProgressStart.text = binding.tvTimeProgress.text
        binding.tvTimeProgressEnd.text = binding.tvTimeProgress.text

        updateProgressColor(data.progressInfo?.getProgressPercent() ?: 0f, data.progressInfo?.getTimeProgressPercent() ?: 0f, binding)

        // Only the monthly completion-rate router reacts to a tap on the progress area; any other
        // router does nothing.
        binding.vProgress.setDebouncedClickListener {
            if(data.progressInfo?.router == "cpms://native_page?jump_url=/shop/main&filterType=MONTH_SALES_COMPLETION_RATES"){
                sharedViewModel.iconRes.value = 2
                sharedViewModel.details.value = "MONTH_SALES_COMPLETION_RATE"
            }
        }
    }

    /**
     * Opens the performance page for the current community with the access token appended; with
     * no current community there is no project to show, so the page is not opened.
     */
    object PerformanceClickListener : (TextView) -> Unit {
        override fun invoke(it: TextView) {
            ARouter.getInstance()
                .navigation(ICommunityService::class.java)
                .getCurrentCommunity()?.communityId?.let { communityId ->
                    UrlSchemeRouter.buildUrl("mms-h5/performance?projectCode=${communityId}")
                        .withAccessToken()
                        .start()
                }
        }
    }

    /**
     * The marker's start margin is the bar width scaled by the time percentage: a 400 px bar at
     * 25% gives marginStart 100. An 80 px label gives minPosition 10 and maxPosition 90, so below
     * 10% the start label replaces the centered one, and above 90% the end label does.
     */
    private fun updateTimeProgressPosition(binding: CardSealOverviewV2Binding, timeProgress: Float) {
        val progressWidth = binding.pbProgressBar.measuredWidth
        val positionX = (progressWidth * timeProgress / 100.0).toInt()

        val layoutParams = binding.vSecondProgress.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = positionX
        binding.vSecondProgress.layoutParams = layoutParams

        // Switch to the edge labels when the centered label would overflow the bar
        val tvTimeProgressWidth = binding.tvTimeProgress.measuredWidth
        val minPosition = (tvTimeProgressWidth / 2f / progressWidth * 100)
        val maxPosition = 100 - (tvTimeProgressWidth / 2f / progressWidth * 100)

        // Labels are reset on every call, so a recycled view does not keep the previous choice.
        binding.tvTimeProgress.visibility = View.VISIBLE
        binding.tvTimeProgressStart.visibility = View.GONE
        binding.tvTimeProgressEnd.visibility = View.GONE
        if (timeProgress < minPosition) {
            binding.tvTimeProgress.visibility = View.GONE
            binding.tvTimeProgressStart.visibility = View.VISIBLE
        } else if (timeProgress > maxPosition) {
            binding.tvTimeProgress.visibility = View.GONE
            binding.tvTimeProgressEnd.visibility = View.VISIBLE
        }
    }

    /**
     * The cases are checked in order. At or above 100 the bar uses the complete drawable. At or
     * above the time progress only the text colour changes. Otherwise the bar uses the behind
     * drawable, so with 40 progress and 50 time the last case applies.
     */
    private fun updateProgressColor(progress: Float, timeProgress: Float, binding: CardSealOverviewV2Binding) {
        when {
            progress >= 100f -> {
                binding.tvProgress.setTextColor(Color.parseColor("#45C47A")) 
                binding.pbProgressBar.progressDrawable = ContextCompat.getDrawable(Utils.getApp(), ColorResIds.progressCompleteDrawable)
            }
            progress >= timeProgress ->
                binding.tvProgress.setTextColor(Color.parseColor("#586EE0")) 
            else -> {
                binding.tvProgress.setTextColor(Color.parseColor("#FF8429")) 
                binding.pbProgressBar.progressDrawable = ContextCompat.getDrawable(Utils.getApp(), ColorResIds.progressBehindDrawable)
            }
        }

        // Zero progress overrides whichever text colour the when chose, while the drawable it set
        // stays.
        if (progress == 0f) {
            binding.tvProgress.setTextColor(Color.parseColor("#666666")) 
        }

        // updateTimeProgressPosition reads measuredWidth, which stays 0 until layout has run, so
        // the call is posted rather than made directly.
        binding.tvProgress.postDelayed(
            { updateTimeProgressPosition(binding, timeProgress) },
            50
        )
    }
}
