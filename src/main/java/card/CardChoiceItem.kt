/*
 * Renders a form card with a choice list and, under it, a nested list of the cards belonging to
 * the chosen option. The selected option is held in selectedCard. It is set first from the model's
 * checked options and then by each click in the choice view, which also replaces the nested cards.
 * onCollect and isActive read that selection and then delegate to every nested card that is a
 * PageCollector. This makes one card's submitted values and validation cover its whole subtree.
 */
package card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.core.BaseItem
import app.page2.PageCollector
import app.resource.LayoutIds
import app.resource.ResIds
import com.belberio.lib.common.view.form.FormChoiceView
import com.belberio.lib.common.view.form.FormTextErrorView
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page2.model.PageModel
import form.FormTextErrorConfig
import form.FormTextErrorViewModel
import form2.CheckOption
import form2.FormChoice
import form2.FormItemTextInput
import adapter.AdapterFactory
import recycler.BaseRecyclerAdapter

/**
 * 栅格布局（选择form）
 */
class CardChoiceItem(
    model: FormChoice,
    private val errorTextConfig: FormTextErrorConfig = FormTextErrorConfig(false, true, true),
    val choiceChangeListener: ((Boolean, CheckOption?) -> Unit)? = null
) : BaseItem<FormChoice>(model),
    PageCollector<MutableMap<String, Any>> {


    /**
     * Built on first use, so the error view model exists only once something binds or updates the
     * hint.
     */
    private val lazyHelper by lazy {
        FormTextErrorViewModel(
            this.errorTextConfig.needInnerDividerAndErrorShow
        )
    }
    private val helper get() = lazyHelper

    /**
     * Read by onCollect and isActive. Null means nothing is chosen, which fails validation only
     * when the form is required.
     */
    private var selectedCard: CheckOption? = null

    /**
     * 栅格布局的不同类型选项的adapter
     */
    private val cardAdapter = BaseRecyclerAdapter<Any, BaseItem<*>>(interceptor = { data: Any ->
        when (data) {

            is DividerModel -> DividerCard(data)

            is FormChoice -> CardChoiceItem(data)

            is FormItemTextInput -> TextInputCard(data)

            else -> null
        }
    })

    init {
        // The loop does not stop at the first match, so if several options are checked,
        // selectedCard ends as the last of them.
        for (option in model.choices.orEmpty()) {
            if (option.checked == true) {
                selectedCard = option
                option.children?.let {
                    cardAdapter.set((it as List<CardModel<*>>).toCardList())
                }
            }
        }
    }

    /**
     * Assigned only through setHelpClickListener. The click handler in bind checks isInitialized,
     * so help clicks before that call do nothing.
     */
    lateinit var helpClick: (View, PageModel) -> Unit

    fun setHelpClickListener(click: (View, PageModel) -> Unit): CardChoiceItem {
        this.helpClick = click
        return this
    }

    private fun bindErrorText(holder: PageViewHolder) {
        val errorView = holder.getView<FormTextErrorView>(ResIds.formErrorView)
        errorView.bindModel(errorTextConfig)
        // The helper is bound only when the holder supplies its host owner, not during bind
        // itself.
        holder.setHostCallback { owner ->
            helper.bind(owner, errorView)
        }
    }

    override fun onCollect(
        param: MutableMap<String, Any>,
        uploadCompleteCardList: List<String>
    ): MutableMap<String, Any> {
        val selected = selectedCard?.value
        val paramCode = model.paramKey
        // Both values must be present. For example, paramKey "type" and selected value "A" write
        // param["type"] = "A". Nested collectors then write into the same map, so a child using
        // the same key overwrites it.
        if (selected != null && paramCode != null) {
            param[paramCode] = selected
        }
        cardAdapter.items.forEach {
            if (it is PageCollector<*>) {
                val collector = it as PageCollector<MutableMap<String, Any>>
                collector.onCollect(param, uploadCompleteCardList)
            }
        }

        return param
    }

    fun updateHint(show: Boolean = true) {
        // Passing false clears the error text rather than hiding a message.
        helper.setErrorText(if (show) errorText else null)
    }

    private val errorText: String?
        get() {
            // Without a model error text, the title is appended to "请选择". A title of "性别" gives
            // "请选择性别".
            return model.errorText ?: "请选择".plus(model.title)
        }

    /**
     * 将传递进来的model 转成一个item 集合
     */
    private fun List<CardModel<*>>.toCardList(): List<Any> =
        mapNotNull {
            // Copies each CardModel's styleType onto items that implement StyleTypeHolder. Null
            // items are dropped by mapNotNull.
            val any = it.item
            val holder = any as? StyleTypeHolder
            holder?.styleType = it.styleType
            any
        }

    override fun isActive(): Boolean {
        for (child in cardAdapter.items) {
            // The first inactive nested card fails this card too and shows this card's own hint.
            if (child is PageCollector<*> && !child.isActive()) {
                updateHint()
                return false
            }
        }
        // A missing formInfo counts as optional, so only an explicit non-optional form requires a
        // selection.
        val skip = model.formInfo?.isOptional ?: true
        if (!skip) {
            val active = selectedCard != null
            updateHint(!active)
            return active
        } else {
            updateHint(false)
            return true
        }
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        val view = super.createView(ctx, parent)
        view.findViewById<RecyclerView?>(ResIds.cardRecycler)?.apply {
            layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }
            itemAnimator = null
        }
        return view
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        // Only styleType 2 picks the second layout. Every other value, null included, uses the
        // default.
        return when (model.styleType) {
            1 -> LayoutIds.cardChoiceDefault
            2 -> LayoutIds.cardChoiceStyle2
            else -> LayoutIds.cardChoiceDefault
        }
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        bindErrorText(holder)
        val ivHelp = holder.getView<ImageView>(ResIds.ivHelp)
        val helpInfo = model.helpInfo
        ivHelp.isVisible = helpInfo != null
        helpInfo?.apply {
            ivHelp.setOnClickListener { v ->
                if (this@CardChoiceItem::helpClick.isInitialized) {
                    helpClick.invoke(v, this)
                }
            }
        }

        holder.getView<RecyclerView>(ResIds.cardRecycler).apply {
            // Each bind wraps the shared cardAdapter in a new adapter, so the nested items survive
            // rebinding.
            adapter = AdapterFactory.create(cardAdapter)
        }
        model.choices.orEmpty().forEach {
            // Every option's enabled flag follows formInfo.isEnabled, defaulting to true. Checked
            // options are reported with false, meaning they were not picked by the user.
            it.enabled = model.formInfo?.isEnabled ?: true
            if (it.checked == true) {
                choiceChangeListener?.invoke(false, it)
            }
        }

        holder.getView<FormChoiceView>(ResIds.formChoiceView).apply {
            model.titleConfigInfo?.let {
                formTitleView().apply {
                    paint.isFakeBoldText = it.bold
                    textSize = it.textSize
                    setTextColor(it.textColor)
                }
            }

            model.subTitleConfigInfo?.let {
                formSubText().apply {
                    textSize = it.textSize
                    setTextColor(it.textColor)
                }
            }

            formTitle = model.title
            // A click stores the option, reports it with true and rebuilds the nested cards. If
            // the option or its children are null, the nested list is cleared. isActive then runs
            // again to refresh the hint.
            setItems(model.choices) {
                selectedCard = it
                choiceChangeListener?.invoke(true, it)
                val cardList = it?.children
                val updateCards = if (it != null && cardList != null) {
                    cardAdapter.set((cardList as List<CardModel<*>>).toCardList())
                } else null
                if (updateCards == null) {
                    cardAdapter.clear()
                }
                isActive()
            }
        }
    }
}
