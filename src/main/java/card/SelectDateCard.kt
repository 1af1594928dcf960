/*
 * Shows a form field for picking either one date or a start/end date range, keeps the choice in
 * model.dateInfo as text plus epoch-second strings, and feeds those strings into page parameters.
 * onBind attaches the error view, decides whether to show the saved text, fills in the select
 * view, then wires the range picker when selectType is 2 and the single picker otherwise. Each
 * picker callback checks the picked dates, asks the optional validator with true as the first
 * argument, and only then updates dateInfo and the shown text. onCollect and flow write the same
 * keys, and flow and isActive both drive the "请选择" error text through setErrorState.
 */
package card

import android.view.View
import androidx.core.content.ContextCompat
import app.core.BaseItem
import app.core.isAtLeastYearsApart
import app.core.lifecycleOwner
import app.menu.button.TimePickerDialogConfig
import app.menu.button.TimeRangePickerDialogConfig
import app.page.pageContextOf
import app.page2.PageCollector
import app.page2.PageDataCollector
import app.resource.LayoutIds
import app.resource.ResourceIds
import app.resource.StringIds
import com.belberio.cpms.lib_common.databinding.CardSelectBinding
import com.belberio.lib.common.view.CommonTimePickerDialog
import com.belberio.lib.common.view.form.FormSelectView
import com.belberio.lib.page.adapter.PageViewHolder
import form.FormTextErrorViewModel
import form2.FormDate
import form2.FormItemSelectDate
import j6.DateFormatUtils
import com.blankj.utilcode.util.KeyboardUtils
import j6.ResourceUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import pl.ToastUtils2
import java.util.Calendar
import java.util.Date

/**
 * 表单日期选择
 *
 * @param validator 验证校验
 */
class SelectDateCard(
    data: FormItemSelectDate,
    val range: Boolean = false,
    val validator: ((
        Boolean,
        FormItemSelectDate,
        Int?,
        String?,
        String?,
        String?,
    ) -> Boolean)? = null,
) : BaseItem<FormItemSelectDate>(data), PageCollector<MutableMap<String, Any>>, PageDataCollector.Collector {
    override fun getLayoutId(): Int = LayoutIds.layoutSelectDate

    /**
     * Default range start, one year before the card was built, with milliseconds cleared; it is
     * used only when no start is stored. It is fixed at construction, not when the dialog opens.
     */
    private val minDate = Calendar.getInstance().apply {
        add(Calendar.YEAR, -1)
        set(Calendar.MILLISECOND, 0)
    }
    /**
     * Default range end: the card's construction time, used only when no end is stored.
     */
    private val maxDate = Calendar.getInstance().apply {
        set(Calendar.MILLISECOND, 0)
    }
    /**
     * Dialog header for the single picker, with a fixed fallback when dateInfo or its dialogTitle
     * is null.
     */
    private val title = data.dateInfo?.dialogTitle ?: "选择日期"

    /**
     * Integer division drops milliseconds, e.g. 1700000000123 ms becomes "1700000000"; a null date
     * gives "0".
     */
    private fun Date?.toEpochSeconds(): String {
        return ((this?.time ?: 0) / 1000).toString()
    }

    /**
     * Lazy, so it is created on first use from setErrorState or onBind; the range flag is passed
     * here only and does not pick the dialog type.
     */
    private val picker: FormTextErrorViewModel by lazy { FormTextErrorViewModel(range) }

    /** 校验范围选择的日期是否合法 */
    private fun isValidRange(startPicker: Date?, endPicker: Date?): Boolean {
        // Checks run in order and the first failure shows its toast and returns false; an equal
        // start and end passes the ordering check.
        if (startPicker == null) {
            ToastUtils2.show("请选择开始时间")
            return false
        }

        if (endPicker == null) {
            ToastUtils2.show("请选择结束时间")
            return false
        }

        if (startPicker.time > endPicker.time) {
            ToastUtils2.show("结束时间不能小于开始时间")
            return false
        }

        // Ranges that isAtLeastYearsApart judges to span two years or more are rejected with a
        // string resource message.
        if (isAtLeastYearsApart(startPicker, endPicker, 2)) {
            ToastUtils2.show(ResourceUtil.getString(StringIds.stringIdDateRangeLimit))
            return false
        }

        return true
    }

    override fun onCollect(
        param: MutableMap<String, Any>,
        uploadCompleteCardList: List<String>,
    ): MutableMap<String, Any> {
        // Two or more keys take the range values from the first two keys, exactly one key takes
        // the single date, and no keys writes nothing; missing values become "".
        if(model.paramKeys.size > 1) {
            param[model.paramKeys[0]] = model.dateInfo?.startDateTime ?: ""
            param[model.paramKeys[1]] = model.dateInfo?.endDateTime ?: ""
        } else if(model.paramKeys.size == 1) {
            param[model.paramKeys[0]] = model.dateInfo?.inspectDateTime ?: ""
        }
        return param
    }

    private fun bindRangePicker(formSelectView: FormSelectView, timePickerDialog: CommonTimePickerDialog) {
        // The callback reads dateInfo on every tap, so reopening the dialog starts from the last
        // saved range.
        formSelectView.setSelectCallback {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(formSelectView)

            // 设置已选时间范围（如果有）
            val initialStartDate = model.dateInfo?.startDateTime.toCalendar() ?: minDate
            // Stored values must be numeric second strings, since toCalendar parses them with
            // toLong.
            val initialEndDate = model.dateInfo?.endDateTime.toCalendar() ?: maxDate

            // 创建时间选择器配置
            val pickerConfig = TimeRangePickerDialogConfig(
                rangeStartDate = initialStartDate,
                rangeEndDate = initialEndDate,
                typeList = model.unitEnabled,
                labelList = model.dateUnits
            )

            // 显示范围时间选择器
            timePickerDialog.showRangeTimePicker(
                formSelectView.context,
                pickerConfig,
                { startPicker, endPicker ->
                    // 校验时间范围有效性
                    if (!isValidRange(startPicker, endPicker)) return@showRangeTimePicker false

                    // 转换为时间戳（毫秒转秒）
                    val startTimestamp = startPicker.toEpochSeconds()
                    val endTimestamp = endPicker.toEpochSeconds()

                    // 用户自定义验证
                    if (validator?.invoke(true, model, model.selectType, null, startTimestamp, endTimestamp) ?: true) {
                        val displayText = "${DateFormatUtils.format(startPicker, model.datePattern)} 至 ${DateFormatUtils.format(endPicker, model.datePattern)}"
                        // With no dateInfo a new FormDate is built; otherwise the existing one is
                        // updated field by field.
                        if (model.dateInfo == null) {
                            model.dateInfo = FormDate(
                                text = displayText,
                                startDateTime = startTimestamp,
                                endDateTime = endTimestamp
                            )
                        } else {
                            model.dateInfo?.text = displayText
                            model.dateInfo?.startDateTime = startTimestamp
                            model.dateInfo?.endDateTime = endTimestamp
                        }
                        formSelectView.setSelectText(displayText)
                    }
                    // Returned once isValidRange passes, even when the validator rejected the
                    // range.
                    return@showRangeTimePicker true
                }
            )
        }
    }

    /** 转换为Calendar */
    private fun String?.toCalendar(): Calendar? {
        return this?.let { Calendar.getInstance().apply {
            // Seconds to milliseconds, e.g. "1700000000" becomes 1700000000000; a non-numeric
            // string makes toLong throw NumberFormatException.
            timeInMillis = it.toLong() * 1000  // 秒转毫秒
            set(Calendar.MILLISECOND, 0)
        }}
    }

    /**
     * current is null when no single date is stored yet.
     */
    private fun bindSinglePicker(formSelectView: FormSelectView, timePickerDialog: CommonTimePickerDialog) {
        formSelectView.setSelectCallback {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(formSelectView)

            // 创建时间选择器配置
            val pickerConfig = TimePickerDialogConfig(
                headerTitle = title,
                current = model.dateInfo?.inspectDateTime.toCalendar(),
                typeList = model.unitEnabled,
                labelList = model.dateUnits
            )

            // 显示单个时间选择器
            timePickerDialog.showSingleTimePicker(
                formSelectView.context,
                pickerConfig,
                { selectedDate ->
                    val timestamp = selectedDate.toEpochSeconds()
                    // 用户自定义验证
                    if (validator?.invoke(true, model, model.selectType, timestamp, null, null) ?: true) {
                        // Only the single date fields are set, so range fields of an existing
                        // dateInfo are left untouched.
                        val displayText = DateFormatUtils.format(selectedDate, model.datePattern)
                        if(model.dateInfo == null) {
                            model.dateInfo = FormDate(text = displayText, inspectDateTime = timestamp)
                        } else {
                            model.dateInfo?.text = displayText
                            model.dateInfo?.inspectDateTime = timestamp
                        }
                        formSelectView.setSelectText(displayText)
                    }
                }
            )
        }
    }

    /**
     * A null text clears the error; the message joins "请选择" with the model title.
     */
    private fun setErrorState(isError: Boolean) {
        picker.setErrorText(if (isError) "请选择" + model.title else null)
    }

    /**
     * Emits exactly one Result, and onEach turns a failure into the error text before collectors
     * see it.
     */
    override fun flow(): Flow<Result<HashMap<String, Any>>> {
        return flow {
            // Emptiness is judged by the display text, not by the stored timestamps.
            val result = if (model.dateInfo?.text.isNullOrEmpty()) {
                Result.failure(IllegalArgumentException("请选择" + (model.title)))
            } else {
                val data = pageContextOf()
                // Same key rules as onCollect, written into a page context map instead of the
                // passed parameter map.
                if(model.paramKeys.size > 1) {
                    data[model.paramKeys[0]] = model.dateInfo?.startDateTime ?: ""
                    data[model.paramKeys[1]] = model.dateInfo?.endDateTime ?: ""
                } else if(model.paramKeys.size == 1) {
                    data[model.paramKeys[0]] = model.dateInfo?.inspectDateTime ?: ""
                }
                Result.success(data)
            }
            emit(result)
        }.onEach { setErrorState(it.isFailure) }
    }

    override fun isActive(): Boolean {
        // A null isOptional counts as optional, so such a field is always active and its error is
        // cleared.
        if (model.formInfo?.isOptional != false) {
            setErrorState(isError = false)
            return true
        }

        // A required field is valid only when it has non-empty display text.
        val isValid = model.dateInfo?.text.isNullOrEmpty().not()
        setErrorState(isError = isValid.not())
        return isValid
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        val binding = CardSelectBinding.bind(holder.itemView)
        // 错误提示显示位置
        picker.bind(holder.lifecycleOwner, binding.errorText)

        // The validator runs with false here; when it rejects, the saved text is hidden but
        // dateInfo is kept.
        val optionValid = when (model.selectType) {
            2 -> validator?.invoke(
                false,
                model,
                model.selectType,
                null,
                model.dateInfo?.startDateTime,
                model.dateInfo?.endDateTime,
            ) ?: true
            else -> validator?.invoke(
                false, model, model.selectType, model.dateInfo?.inspectDateTime,null,null,
            ) ?: true
        }
        // A new dialog instance is made on each bind and shared by the callback wired below.
        val datePickerDialog = CommonTimePickerDialog()

        binding.selectView.apply {
            formTitle = model.title ?: ""
            formOptional = model.formInfo?.optionalText ?: ""
            // The optional label is hidden when isOptional is true or null and shown only when it
            // is false.
            formOptionalView().visibility = if (model.formInfo?.isOptional ?: true) View.GONE else View.VISIBLE
            selectEnable = model.formInfo?.isEnabled ?: true
            setSelectText(if (optionValid) model.dateInfo?.text ?: "" else "")
            selectButtonText = model.selectButtonText ?: ""
            selectTextHint = model.hintText ?: ""
            selectIcon = ContextCompat.getDrawable(context, ResourceIds.drawableIdSelectIcon)
            model.titleConfigInfo?.let { setConfig(it) }
        }
        // selectType 2 chooses the range picker, and any other value, including null, chooses the
        // single picker.
        when (model.selectType) {
            2 -> bindRangePicker(binding.selectView, datePickerDialog)
            else -> bindSinglePicker(binding.selectView, datePickerDialog)
        }
    }
}
