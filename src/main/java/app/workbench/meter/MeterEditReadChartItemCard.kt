/*
 * Binds one meter-reading row: it shows the reading in an edit box, picks the icon from the theme
 * and prefix flags, and shows a percentage panel that compares the reading with the previous
 * period. onBind restores the stored trend from the model. For editable rows it then attaches a
 * TextWatcher. The watcher cleans the typed text, recomputes the percentage, writes it back into
 * the model and reports it through callback.
 */
package app.workbench.meter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import observable.ObservableValue
import app.core.BaseItem
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.ItemMeterEditChartReadingBinding
import com.belberio.lib.page.adapter.PageViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import meter.model.MeterReadingChartModel
import meter.model.MeterReadingModel
import res.DrawableUtils
import util.AppLogger
import util.ToastUtils2
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 抄表items
 */
class MeterEditReadChartItemCard(
    val data: MeterReadingModel,
    val cardData: MeterReadingChartModel,
    val callback: (value: String, delta: Int?) -> Unit,
) :
    BaseItem<MeterReadingModel>(data) {
    private val logTag = "MeterEditReadChartItemCard"
    /**
     * Text for the percentage panel, such as "+60%"; it keeps its old value while the panel is
     * hidden.
     */
    val deltaText = ObservableValue<String?>()
    val editEnabled = ObservableValue(false)
    val iconRes = ObservableValue<Drawable>(DrawableUtils.getDrawable(R.drawable.ic_meter_reading_prefix))
    /**
     * Despite its name, this holds the direction of the change that updateDelta sets: true for an
     * increase, false for a decrease.
     */
    val deltaVisible = ObservableValue(false)
    val readingState = ObservableValue(data)
    override fun layoutResId(): Int = R.layout.item_meter_edit_chart_reading
    /**
     * True for null or for any text without a decimal point, which selects the 11-character limit
     * for whole numbers.
     */
    private fun isIntegerText(value: String?): Boolean {
        return value?.contains(".") != true
    }

    val panelVisible = ObservableValue(true)

    /**
     * 更新面板
     */
    @SuppressLint("SetTextI18n")
    private fun updateDelta(
        visible: Boolean = false,
        isIncrease: Boolean = true,
        gapText: String? = null,
    ) {
        // Called with no arguments, it hides the panel and returns early, so deltaVisible and
        // deltaText keep their last values.
        panelVisible.value = visible
        if (false == panelVisible.value) return
        deltaVisible.value = isIncrease
        deltaText.value = gapText
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        readingState.value = data
        val viewBinding = holder.getBinding<ItemMeterEditChartReadingBinding>() ?: return
        (viewBinding.editText.getTag(viewBinding.editText.id) as? TextWatcher)?.let {
            viewBinding.editText.removeTextChangedListener(it)
        }
        viewBinding.viewModel = this
        viewBinding.lifecycleOwner = viewBinding.root.context as? LifecycleOwner
        panelVisible.value = data.needShowCaculate
        editEnabled.value = data.hasPrefix()
        // The text is set before a new watcher is attached, so showing the stored reading does not
        // run the formatting or the callback.
        viewBinding.editText.setText(data.reading)
        if (false == data.showDarkBackground) {
            iconRes.value =
                if (data.hasPrefix()) DrawableUtils.getDrawable(R.drawable.ic_meter_reading_prefix)
                else DrawableUtils.getDrawable(R.drawable.ic_meter_reading_no_prefix)
        } else {
            iconRes.value =
                if (data.hasPrefix()) DrawableUtils.getDrawable(R.drawable.ic_meter_reading_prefix_dark)
                else DrawableUtils.getDrawable(R.drawable.ic_meter_reading_no_prefix_dark)
        }
        // Rows without the panel stop here with no length filter, hint or watcher, so their edits
        // are neither formatted nor reported.
        if (false == data.needShowCaculate) {
            viewBinding.executePendingBindings()
            return
        }
        // Restores the stored trend: 1 shows data.percent as an increase, 2 as a decrease, and 0
        // hides the panel. Any other value leaves the panel as needShowCaculate set it.
        when (data.trend) {
            1 -> {
                updateDelta(isIncrease = true, gapText = data.percent, visible = true)
            }

            0 -> {
                updateDelta()
            }

            2 -> {
                updateDelta(isIncrease = false, gapText = data.percent, visible = true)
            }

            else -> {}
        }
        viewBinding.editText.filters = arrayOf(
            InputFilter.LengthFilter(13)
        )
        if (false == data.readOnly) {
            viewBinding.editText.hint = "请填写"
            // The watcher from an earlier bind is removed above, so a reused view runs only the
            // watcher of the item it currently shows.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                var job: Job? = null

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    val viewValue = s.toString()
                    // An 11-character whole number is cut to its first 10 characters, so whole
                    // readings hold at most 10 digits; for example "12345678901" becomes
                    // "1234567890". setText runs this watcher again on the shorter text, and that
                    // second pass makes the callback.
                    if (viewValue.length <= 11 && !viewValue.startsWith(".") && viewValue.length == 11 && !viewValue.contains(
                            "."
                        )
                    ) {
                        viewBinding.editText.setText(s?.subSequence(0, 10)?.toString())
                        viewBinding.editText.setSelection(10)
                        return
                    } else if ((viewValue.length > 1) && (viewValue[0] == '0' && viewValue[1] != '.')) {
                        // A leading zero that is not followed by a point turns the whole text into
                        // "0": "05" and "007" both become "0", while "0.5" passes.
                        viewBinding.editText.setText("0")
                        viewBinding.editText.setSelection(1)
                        return
                    }
                    // More than two decimal places are rounded half up to two, with the cursor
                    // placed before the last character; for example "1.235" becomes "1.24" with
                    // the cursor at 3. Text that BigDecimal cannot parse, such as a lone ".", is
                    // logged and cleared.
                    if (!TextUtils.isEmpty(viewValue)) {
                        try {
                            val bigDecimal = BigDecimal(viewValue)
                            if (bigDecimal.scale() > 2) {
                                // 如果小数位数大于 2 位，四舍五入保留 2 位小数
                                val roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
                                val newText = roundedValue.toString()
                                // 设置新的文本内容
                                viewBinding.editText.setText(newText)
                                // 光标放在最后一个字符之前
                                val newPosition = newText.length
                                viewBinding.editText.setSelection(if (newPosition > 0) newPosition - 1 else newPosition)
                                return
                            }
                        } catch (e: Exception) {
                            AppLogger.log(logTag, e.message)
                            viewBinding.editText.setText("")
                            return
                        }
                    }
                    // The limit is applied after cleaning: 11 for whole numbers, which together
                    // with the cut above leaves 10 digits, and 13 once a point is present.
                    val maxSize = if (true == isIntegerText(viewValue)) 11 else 13
                    viewBinding.editText.filters =
                        arrayOf(InputFilter.LengthFilter(maxSize))
                    // Empty text gives null here and falls to the run block below, which clears
                    // data.reading and hides the panel.
                    val inputNum = viewValue.toDoubleOrNull()
                    var bigGap: BigDecimal? = null
                    inputNum?.let { currentReading ->
                        val last = data.lastReading?.toDoubleOrNull()
                        val lastConNumber = data.lastConsumption?.toDoubleOrNull()
                        // The comparison needs a non-zero last reading on a checkable card and a
                        // non-zero last consumption; the second condition also keeps the division
                        // below from dividing by zero.
                        val lastEnable = last != null && last != 0.0 && cardData.isCheckable()
                        val isValidateGap = lastConNumber != null && lastConNumber != 0.0
                        bigGap = if (lastEnable && isValidateGap) {
                            last?.let { lastReading ->
                                lastConNumber?.let { lastCon ->
                                    val gap = currentReading - lastReading - lastCon
                                    // Worked example: last reading 100, last consumption 50 and
                                    // new reading 180 give gap 30, and 30/50 × 100 = 60 shows
                                    // "+60%". A reading of 120 gives gap -30 and shows "-60%",
                                    // where the minus sign comes from the number itself.
                                    val percentGap =
                                        (BigDecimal(gap / lastCon) * BigDecimal(100))
                                            .setScale(0, RoundingMode.HALF_UP)
                                    if (gap > 0) {
                                        //正常
                                        updateDelta(
                                            isIncrease = true,
                                            visible = true,
                                            gapText = "+${percentGap}%",
                                        )
                                    } else if (gap < 0) {
                                        //变小告警
                                        updateDelta(
                                            isIncrease = false,
                                            visible = true,
                                            gapText = "${percentGap}%",
                                        )
                                    } else updateDelta()
                                    percentGap
                                }
                            }
                        } else {
                            updateDelta()
                            null
                        }
                        // Each keystroke cancels the pending check and schedules a new one, so the
                        // hint appears only after typing pauses for 1.5 seconds. The check uses
                        // the reading from this keystroke and shows cardData.lastReadHint when
                        // that reading is below the last reading.
                        job?.cancel()
                        job = MainScope().launch {
                            delay(1500)
                            if (!TextUtils.isEmpty(viewBinding.editText.text) && lastEnable) {
                                //提示框
                                last?.let { lastReading ->
                                    if (currentReading - lastReading < 0) {
                                        ToastUtils2.show(cardData.lastReadHint)
                                    }
                                }
                            }
                        }
                        job?.run {
                            start()
                        }
                        data.reading = viewValue
                        Unit
                    } ?: run {
                        data.reading = null
                        updateDelta()
                    }
                    // The model and the callback receive the rounded percentage as an Int, or null
                    // when no comparison ran or the text is empty.
                    data.reCountGap = bigGap?.toInt()
                    callback(s.toString(), bigGap?.toInt())
                }
            }
            viewBinding.editText.addTextChangedListener(watcher)
            // Stored under the edit box's own id so that the next bind on this reused view can
            // find and remove the watcher.
            viewBinding.editText.setTag(viewBinding.editText.id, watcher)
        }
        viewBinding.executePendingBindings()
    }
}
