/*
 * Card for an ImproveInfo item showing three label-and-value texts and a grid of attachment
 * images. The images are held in a nested page data provider. That provider is created lazily on
 * the first read of pageModel, from a configuration whose only card factory builds AttachmentCard,
 * and is filled with one group per image. onBindCard lays the attachments out in four columns with
 * spacing and binds that provider to them.
 */
package improve2

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.GridLayoutManager
import card.AttachmentCard
import com.belberio.cpms.module_tenant.R
import com.belberio.cpms.module_tenant.databinding.CardImproveInfoViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.card.GenericCardViewModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import core.bold
import dimen.dpToPx
import form2.OssImage
import improve.ImproveInfo
import page.core.PageDataProvider
import app.page.PageConfiguration
import pageview.bindDataProvider
import app.page.recycler.PageViewHolder2
import recycler.lifecycleOwner
import ui.spacing.SpacingDecoration

class ImproveInfoCard(builder: CardBuilder) : GenericCardViewModel<ImproveInfo>(builder) {
    /**
     * These texts are built once, in the initializer, from model as it stands at construction;
     * later changes to model are not reflected.
     */
    val questionType = buildLabeledText("问题类型: ", model.problemTypeDesc ?: "")

    val description = buildLabeledText("问题描述: ", model.problemDesc ?: "")

    val redLine = buildLabeledText("红线问题: ", model.redLineIssueDesc)

    /**
     * The lazy keeps one provider per card, so rebinding reuses it. When images is null, the
     * provider stays empty and no pageInfo entry is set.
     */
    private val pageModelLazy = lazy {
        PageConfiguration.create(ImproveCardConfigurer::configure).createDataProvider().also { provider ->
            model.images?.let { images: List<OssImage> ->
                provider.setPage(
                    PageModel(
                        groups = images.map { model ->
                            GroupModel.createGroup(0, model)
                        }
                    )
                )
                // The image file names go into pageInfo under "images.card", alongside the page
                // groups.
                provider.pageInfo["images.card"] = images.map { it.ossFileName }
            }
        }
    }

    val pageModel: PageDataProvider
        get() = pageModelLazy.value

    /**
     * Example: label "问题类型: " with text "A" gives the label in bold followed by plain "A"; a null
     * text leaves only the bold label.
     */
    fun buildLabeledText(label: String, text: String?): Spannable {
        return SpannableStringBuilder()
            .append(bold(SpannableString.valueOf(label)))
            .append(text ?: "")
            .let { SpannableString.valueOf(it) }
    }

    override fun getLayoutId(): Int = R.layout.card_improve_info_view_model

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = viewHolder.binding as CardImproveInfoViewModelBinding? ?: return
        binding.viewModel = this
        binding.lifecycleOwner = viewHolder.lifecycleOwner()
        // A fresh four-column layout manager is assigned on every bind.
        binding.attachments.layoutManager = GridLayoutManager(viewHolder.itemView.context, 4)

        SpacingDecoration.builder().addGridSpacing(0, space = 10f.dpToPx().toInt()).attachTo(binding.attachments)
        binding.attachments.bindDataProvider(pageModel)
    }

    object ImproveCardConfigurer {
        fun configure(builder: PageConfiguration.Builder) {
            builder.addCardFactory(CardFactory)
            builder.maxSize = 4
        }

        object CardFactory : (CardBuilder) -> CardViewModel {
            override fun invoke(builder: CardBuilder) = AttachmentCard(builder)
        }
    }
}
