/*
 * List card for one meter well: it shows a coloured reading-progress line through data binding. On
 * tap, it opens the detail screen for wells that are stopped or online. progressText is built
 * once, when the card is created, from the model's counts. onBindViewHolder wires the binding to
 * this object and to a lifecycle owner so that the LiveData is observed.
 */
package meter2

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.CardMeterWellViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import app.core.BaseItem
import logger.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MeterWellCardViewModel(model: MeterWellModel) : BaseItem<MeterWellModel>(model), View.OnClickListener {
    val progressText =
        MutableLiveData(buildProgressText(model.readingCount, model.totalCount))

    fun currentMonth(): String {
        val date = Date(System.currentTimeMillis())
        return SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date)
    }

    /**
     * With reading 3, total 10 and an incomplete model the result is "进度：3/10", with "3" in
     * #FF2A2A and "/10" in #666666, both bold; a complete model gives both parts #29D898.
     */
    fun buildProgressText(reading: Int, total: Int): Spanned {
        val textCnt = "$reading".let {
            SpannableString(it).apply {
                val length = it.length
                setSpan(
                    ForegroundColorSpan(Color.parseColor(if (model.isComplete()) "#29D898" else "#FF2A2A")),
                    0,
                    length,
                    0
                )
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
            }
        }

        val textTotal = "/$total".let {
            SpannableString(it).apply {
                val length = it.length
                setSpan(
                    ForegroundColorSpan(Color.parseColor(if (!model.isComplete()) "#666666" else "#29D898")),
                    0,
                    length,
                    0
                )
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
            }
        }

        return SpannableStringBuilder("进度：").run {
            append(textCnt)
            append(textTotal)
            SpannableString.valueOf(this)
        }
    }

    override fun onClick(v: View) {
        // Other statuses only log; the detail route gets the record id and the model's meterTime,
        // or the current month when that is null.
        if (model.isWellStopped() || model.isWellOnline()) {
            ARouter.getInstance().build("/meter/detail/mixed/main").withString("meterWellRecordId", model.meterWellRecordId)
                .withString("meterTime", model.meterTime ?: currentMonth()).navigation()
        } else {
            AppLogger.log("MeterTag", "无按钮，点击无效 ${model.wellStatus}")
        }
    }

    override fun getLayoutId(): Int = R.layout.card_meter_well_view_model

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        holder.bind<CardMeterWellViewModelBinding>()?.let {
            it.viewModel = this
            // The lifecycle owner arrives through a callback, letting the binding observe
            // progressText once the host provides it.
            holder.setHostCallback { LifecycleOwner ->
                it.lifecycleOwner = LifecycleOwner
            }
            // Applies bindings now instead of on the next frame, so a recycled view shows this
            // card's data straight away.
            it.executePendingBindings()
        }

    }
}
