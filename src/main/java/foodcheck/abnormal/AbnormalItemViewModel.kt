/*
 * Presents one abnormal-check result as a selectable list row with a grid of attachment
 * thumbnails. It wraps an AbnormalInfoModel, builds its display text once at construction, and
 * keeps selection in the model's isSelect flag. That flag is mirrored into the observable
 * isItemSelect for data binding. A tap flips the flag, refreshes the observable and then runs the
 * caller's callback. Each bind rebuilds the attachment grid from the model and re-syncs the
 * selection state.
 */
package foodcheck.abnormal

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.common.nullToSingleDash
import app.core.BaseItem
import livedata.ObservableValue
import app.core.lifecycleOwner
import app.page.PageConfiguration
import app.page.bindDataProvider
import app.page.util.dpToPx
import card.AttachmentCard
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardFoodCheckAbnormalItemBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import form2.AbnormalInfoModel
import ui.spacing.SpacingDecoration

class AbnormalItemViewModel(
    model: AbnormalInfoModel,
    selectAll: Boolean = false,
    private val onClick: () -> Unit
) : BaseItem<AbnormalInfoModel>(model) {

    val selectionText = "选择结果： ${model.abnormalItemName.nullToSingleDash()}"

    /**
     * Null when the first supplement text is empty, so "" gives null and "abc" gives "异常说明：abc".
     */
    val exceptionDesc: String? = run {
        val desc = model.firstSupplementText
        desc.takeIf { it.isNotEmpty() }?.let { "异常说明：$it" }
    }

    val attachmentTitle = ObservableValue("上传图片：")
    val isItemSelect = ObservableValue(false)
    /**
     * When true, refreshCheckState never writes isItemSelect, so the observable keeps its initial
     * false whatever the model holds.
     */
    val disableCheck = ObservableValue(selectAll)

    val abnormalInfoModel: AbnormalInfoModel get() = model

    /**
     * Created on first use and reused for later binds of this item, holding at most four
     * attachment cards.
     */
    val pageController by lazy {
        PageConfiguration.create {
            addCardFactory(::AttachmentCard)
            maxSize = 4
        }.createDataProvider()
    }

    @get:JvmName("hasAttachments")
    val hasAttachments: Boolean
        get() = !model.toAttachmentInfos().isNullOrEmpty()

    override fun getLayoutId() = R.layout.card_food_check_abnormal_item

    fun onSelect(view: View) {
        model.isSelect = !model.isSelect
        refreshCheckState()
        onClick.invoke()
    }

    fun refreshCheckState() {
        if (disableCheck.value == true) return
        isItemSelect.value = model.isSelect
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.getBinding<CardFoodCheckAbnormalItemBinding>() ?: return
        val attachments = model.toAttachmentInfos()

        if (attachments.isNullOrEmpty()) {
            pageController.clear()
        } else {
            // Each attachment becomes its own one-card group, and the page info carries the full
            // list of OSS file names under "images.card".
            val page = PageModel(groups = attachments.map { GroupModel.createGroup(0, it) })
            pageController.setPage(page)
            pageController.pageInfo["images.card"] = attachments.map { it.ossFileName }
        }

        binding.attachments.layoutManager = GridLayoutManager(holder.itemView.context, 4)
        SpacingDecoration.builder().addGridSpacing(0, 10f.dpToPx().toInt()).attachTo(binding.attachments)
        binding.attachments.bindDataProvider(pageController)

        refreshCheckState()

        binding.viewModel = this
        binding.lifecycleOwner = holder.lifecycleOwner
        binding.executePendingBindings()
    }
}
