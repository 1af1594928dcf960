/*
 * Binds a text input form field in one of two layouts, chosen by model.styleType. Each edit is
 * written back into model.inputText and checked against formInfo's required flag. Style 2 or 3
 * uses the legacy InputTextEdit view, and any other style uses the card binding; getLayoutId and
 * bindView switch on the same values, so both must change together. Error text reaches the view
 * through a lazily created presenter, which is bound once the host supplies a lifecycle owner. The
 * entered text leaves the card either through onCollect, which fills a caller's map, or through
 * flow, which emits one success or failure result.
 */
package card

import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import androidx.core.view.isVisible
import app.core.BaseItem
import app.page.pageContextOf
import app.page2.PageCollector
import app.page2.PageDataCollector
import app.resource.LayoutIds
import app.resource.ResIds
import com.belberio.cpms.lib_common.databinding.CardTextInputBinding
import com.belberio.lib.common.view.form.FormTextErrorView
import com.belberio.lib.common.view.input.InputTextEdit
import com.belberio.lib.page.adapter.PageViewHolder
import form.FormTextErrorConfig
import form.FormTextErrorViewModel
import form2.FormItemTextInput
import util.DimenUtils
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import text.util.TextInputFilters

/**
 * 输入框组件，适用于输入文字
 *
 * @param model FormItemTextInput 输入框组件模型
 * @property inputCallback ((inputText: String, view: InputTextEdit) -> Unit)? 输入框输入事件回调
 */
class TextInputCard(
    model: FormItemTextInput,
    private val errorTextConfig: FormTextErrorConfig = FormTextErrorConfig(false, true, true),
    private val inputCallback: ((inputText: String, view: InputTextEdit) -> Unit)? = null
) : BaseItem<FormItemTextInput>(model), PageCollector<MutableMap<String, Any>>, PageDataCollector.Collector {

    /** 正则过滤Emoji表达式 */
    private val emojiPattern = Pattern.compile(
        "[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
        Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
    )

    /** 错误文案呈现Presenter */
    private val presenter by lazy { FormTextErrorViewModel(errorTextConfig.needInnerDividerAndErrorShow) }

    /**
     * 输入框输入类型
     */
    private val inputType: Int = InputType.TYPE_CLASS_TEXT or
            /**
             * Used when model.inputType is null: plain text that may span several lines.
             */
            InputType.TYPE_TEXT_FLAG_MULTI_LINE

    /**
     * 禁用Emoji字符
     */
    private val emojiFilter = InputFilter { source, _, _, _, _, _ ->
        if (emojiPattern.matcher(source).find()) {
            ""
        } else {
            // Returning an empty string drops the whole incoming chunk if any part of it matches
            // emojiPattern, so a paste that mixes plain text with a match is rejected entirely.
            // Returning null keeps the chunk as typed.
            null
        }
    }

    override fun getLayoutId(): Int =
        when (model.styleType) {
            2 -> LayoutIds.resIdCardTextInputStyle2
            3 -> LayoutIds.resIdCardTextInputStyle3
            else -> LayoutIds.resIdCardTextInput
        }

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        when (model.styleType) {
            // Must stay in step with getLayoutId: styles 2 and 3 inflate the legacy layouts, so
            // each layout is bound by the method written for its views.
            2, 3 -> bindLegacyView(holder)
            else -> bindCardInput(holder)
        }
    }

    /**
     * 绑定旧风格视图
     *
     * @param holder PageViewHolder
     */
    private fun bindLegacyView(holder: PageViewHolder) {
        val inputTextEdit = holder.getView<InputTextEdit>(ResIds.inputTextEdit)

        // A missing formInfo counts as enabled here and as optional below, so such a field never
        // shows a required mark or a required error.
        val isEnabled = model.formInfo?.isEnabled ?: true
        val errorView = holder.getView<FormTextErrorView>(ResIds.errorTextView)
        errorView.bindModel(errorTextConfig)
        // The presenter is attached to the error view only when the host hands over its lifecycle
        // owner.
        holder.setHostCallback { lifecycleOwner ->
            presenter.bind(lifecycleOwner, errorView)
        }
        // The hint is shown only while the field is enabled. Required is true only when formInfo
        // exists and its isOptional is false.
        inputTextEdit.initView(
            title = model.title.orEmpty(),
            maxInput = model.maxLength,
            required = !(model.formInfo?.isOptional ?: true),
            hint = model.hintText.orEmpty().takeIf { isEnabled }.orEmpty(),
            false,
            enableInput = model.formInfo?.isEnabled,
            inputType = model.inputType ?: inputType,
            checkTips = ""
        )

        inputTextEdit.settingInput(model.inputText.orEmpty())
        // The model is updated before onValidate runs, so validation checks the new text. Only
        // this legacy path calls inputCallback.
        inputTextEdit.checkInputListener = {
            model.inputText = inputTextEdit.result()
            inputCallback?.invoke(inputTextEdit.result(), inputTextEdit)
            onValidate()
        }

        // A title config replaces the default size 14 used for the title and the required mark.
        if (model.titleConfigInfo != null)
            inputTextEdit.titleConfig(model.titleConfigInfo)
        else {
            inputTextEdit.setTitleTextColorAndSize(textSize = 14F)
            inputTextEdit.setRequiredTextSize(14F)
        }
        inputTextEdit.setMaxLines(100)
        inputTextEdit.setRequiredMarginStart(DimenUtils.dpToPx(4F))
        inputTextEdit.hideDividerLine(true)
        inputTextEdit.setSourceText(model.sourceRoute)
    }

    /**
     * 绑定新(多)卡片风格视图
     *
     * @param holder PageViewHolder
     */
    private fun bindCardInput(holder: PageViewHolder) {
        with(CardTextInputBinding.bind(holder.itemView)) {
            val isEnabled = model.formInfo?.isEnabled ?: true
            val isOptional = model.formInfo?.isOptional ?: true

            errorText.bindModel(errorTextConfig)
            holder.setHostCallback { lifecycleOwner ->
                presenter.bind(lifecycleOwner, errorText)
            }

            inputEdit.apply {
                // As in the legacy path, a disabled field shows no hint.
                inputTextHint = model.hintText.orEmpty().takeIf { isEnabled }.orEmpty()
                inputEnable = isEnabled
                formTitle = model.title.orEmpty()
                showTitle = !model.title.isNullOrEmpty()
                model.titleConfigInfo?.let {
                    formTitleView().apply {
                        paint.isFakeBoldText = it.bold
                        textSize = it.textSize
                        setTextColor(it.textColor)
                    }
                }
                formOptional = model.formInfo?.optionalText.orEmpty()
                // The optional-label view is visible only for required fields, that is, when
                // formInfo says isOptional is false.
                formOptionalView().isVisible = !isOptional
                setInputType(model.inputType ?: inputType)
                // Filters run in array order, each on the previous one's output: the space-limit
                // filter, then the emoji filter, then the maxLength cap, then any filters from the
                // model. Model filters therefore see text already cut to maxLength.
                val finalFilters = ArrayList<InputFilter>()
                finalFilters.add(TextInputFilters().createSpaceLimitFilter(0))
                finalFilters.add(emojiFilter)
                finalFilters.add(InputFilter.LengthFilter(model.maxLength))
                model.inputFilters?.let {
                    finalFilters.addAll(it)
                }
                setEditFilter(finalFilters.toTypedArray())
                // Unlike the legacy path, edits here never reach inputCallback.
                setTextChangeListener { inputText ->
                    model.inputText = inputText
                    onValidate()
                }
                // The stored text is restored only after the listener and filters are set up.
                inputText = model.inputText.orEmpty()
            }
            with(tvRightLabel) {
                isVisible = !TextUtils.isEmpty(model.rightLableText)
                text = model.rightLableText
            }
        }
    }

    override fun onCollect(
        param: MutableMap<String, Any>,
        uploadCompleteCardList: List<String>
    ): MutableMap<String, Any> {
        // Without a paramKey the map is returned unchanged, and a null inputText is written as an
        // empty string. No validation happens here, so an empty required field is still collected.
        model.paramKey?.let {
            param[it] = model.inputText.orEmpty()
        }
        return param
    }

    /**
     * 提供错误文案
     *
     * @param isError Boolean
     * @param desc String?
     */
    private fun provideErrorMsg(
        isError: Boolean = true,
        desc: String? = null
    ) {
        // When isError is true, the message is a non-empty desc, else model.errorText, else a
        // prompt built from the title. For example, with desc empty, errorText null and title 备注,
        // this sets 请输入备注. When isError is false, null is passed, which clears the error.
        presenter.setErrorText(
            if (isError) desc.takeIf { !TextUtils.isEmpty(it) } ?: model.errorText ?: "请输入${model.title}" else null
        )
    }

    /**
     * An empty or null inputText fails here only when formInfo marks the field required, as in
     * onValidate.
     */
    override fun flow(): Flow<Result<HashMap<String, Any>>> = flow {
        if (model.formInfo?.isOptional == false && model.inputText.isNullOrEmpty()) {
            emit(Result.failure(IllegalArgumentException("请输入${model.title}")))
        } else {
            // On success, the page context map carries the value under paramKey, if one is set.
            // onEach then clears the error, or shows the failure's message ahead of
            // model.errorText.
            val params = pageContextOf()
            model.paramKey?.let {
                params[it] = model.inputText.orEmpty()
            }
            emit(Result.success(params))
        }
    }.onEach { result ->
        provideErrorMsg(
            isError = result.isSuccess.not(),
            desc = result.exceptionOrNull()?.message
        )
    }

    /**
     * Calling isActive also updates the shown error text, because onValidate pushes its result to
     * the presenter.
     */
    override fun isActive(): Boolean = onValidate()

    fun onValidate(): Boolean {
        // A null formInfo or isOptional true takes the else branch, which clears the error and
        // always passes.
        if (model.formInfo?.isOptional == false) {
            val isError = model.inputText.isNullOrEmpty()
            provideErrorMsg(isError)
            return !isError
        } else {
            provideErrorMsg(false)
            return true
        }
    }
}
