/*
 * Renders one progress entry card whose content rows come from a nested page provider, one group
 * per element of model.contents, each shown as a text row. Colored segments make a row clickable,
 * and a click dials the only employee or opens a user list when there are several. Binding picks
 * the status icon and title color from position and status 99, shows attachment images in a grid
 * and gives the first card a larger top margin.
 */
package improve2

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import app.card2.CustomCardViewModel
import app.common.parseColorOrDefault
import app.core.setColorHex
import app.core.setSolidBackgroundColor
import app.core.toArrayList
import app.page.PageLog
import app.page.bindDataProvider
import app.page.createPageProvider
import app.page.recycler.PageViewHolder2
import app.page.recycler.lifecycleOwner
import app.resource.Dimens
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_tenant.databinding.CardProgressContentViewModelBinding
import com.belberio.cpms.module_tenant.databinding.CardProgressInfoViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import form2.UserRole
import res.DrawableIds
import res.LayoutIds
import improve.ProgressInfoModel
import improve.RichText
import androidx.core.content.ContextCompat
import picture.PictureGridHelper
import util.DeviceUtils
import util.ToastUtils2
import ui.spacing.SpacingDecoration

class ProgressInfoCardViewModel(builder: CardBuilder) :
    GenericCardViewModel<ProgressInfoModel>(builder) {

    /**
     * Builds a card only when the group model is a List; anything else is logged and the factory
     * returns null.
     */
    private val pages = createPageProvider { builder ->
        val layoutId = LayoutIds.card_progress_content_view_model
        val bindFunc: ((GenericCardViewModel<List<RichText>>, PageViewHolder2) -> Unit) =
            { model, holder ->
                val bind = CardProgressContentViewModelBinding.bind(holder.itemView)
                bind.text.apply {
                    // Clears a listener left from an earlier bind, since it is set again only when
                    // a colored segment exists.
                    setOnClickListener(null)
                    text = buildSpannedText(
                        model.model, {
                            setOnClickListener {
                                onContactClick(it)
                            }
                        }
                    )
                }
            }
        when (builder.model) {
            is List<*> -> return@createPageProvider CustomCardViewModel(builder, layoutId, bindFunc)
            else -> {
                PageLog.error(
                    "makeCard FAILED! model == null or T::class.java != model::class.java " + builder.model?.javaClass
                )
            }
        }
        null
    }.apply {
        // Null contents yield an empty page; otherwise each contents element is wrapped as its own
        // group.
        setPage(PageModel(groups = (model.contents ?: emptyList()).map {
            return@map GroupModel.createGroup(0, it)
        }))
    }

    override fun getLayoutId(): Int = LayoutIds.card_progress_info_view_model

    private fun callPhone(view: View, phone: String?) {
        // A null or empty phone shows a toast instead of dialing; otherwise a tel: URI is opened
        // with ACTION_VIEW from the view's context.
        if (phone.isNullOrEmpty()) {
            ToastUtils2.show("用户无手机号")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("tel:$phone"))
        view.context.startActivity(intent)
    }

    private fun buildSpannedText(
        list: List<RichText>, action: () -> Unit
    ): Spanned = buildSpannedString {
        // Segments are appended in order: empty text becomes "--", uncolored text stays plain, and
        // colored text runs action and gets its color, so a row like [plain "Call ", colored
        // "agent"] gains a click listener from its one colored segment.
        list.forEach {
            append(
                if (it.text.isNullOrEmpty()) "--"
                else if (it.colorHex.isNullOrEmpty()) it.text
                else action().let { _ ->
                    SpannableString.valueOf(it.text).setColorHex(it.colorHex!!)
                }
            )
        }
    }

    private fun onContactClick(view: View) {
        var employees: List<UserRole> = model.employees.orEmpty()
        // Zero employees shows a toast, exactly one is dialed directly, and two or more open the
        // user list screen.
        if (employees.isEmpty()) ToastUtils2.show("用户无手机号")
        else if (employees.size == 1) callPhone(view, employees.first().phone)
        else openUserList(view, employees)
    }

    private fun openUserList(view: View, list: List<UserRole>) {
        // Passes the employees as a serializable ArrayList under the key infos.
        ARouter.getInstance().build("/tenant/handler/user/list")
            .withSerializable("infos", list.toArrayList())
            .navigation(view.context)
    }

    private fun getStatusIcon(position: Int): Drawable? {
        // Position 0 gets the latest-style icon and later positions the past style; status 99
        // switches either one to its warn variant.
        return if (position == 0) {
            if (model.status == 99)
                ContextCompat.getDrawable(Utils.getApp(), DrawableIds.ic_progress_latest_warn)
            else ContextCompat.getDrawable(Utils.getApp(), DrawableIds.ic_progress_latest)
        } else {
            return if (model.status == 99)
                ContextCompat.getDrawable(Utils.getApp(), DrawableIds.ic_progress_past_warn)
            else ContextCompat.getDrawable(Utils.getApp(), DrawableIds.ic_progress_past)
        }
    }

    private fun getStatusColor(position: Int): Int {
        // Status 99 gives the same red at every position; otherwise the first entry is blue and
        // later ones translucent black.
        return if (position == 0) {
            (if (model.status == 99) "#EF534F" else "#5762EA").parseColorOrDefault()
        } else {
            (if (model.status == 99) "#EF534F" else "#D9000000").parseColorOrDefault()
        }
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = viewHolder.binding as CardProgressInfoViewModelBinding? ?: return
        binding.viewModel = this
        binding.lifecycleOwner = viewHolder.lifecycleOwner
        binding.card.setSolidBackgroundColor("#ffffff", 8)
        binding.content.bindDataProvider(pages)
        //divider
        binding.content.let {
            val height = it.resources.getDimension(Dimens.progress_content_spacing).toInt()
            SpacingDecoration.builder().space(height).attachTo(it)
        }
        //media
        binding.mediaList.root.visibility = if (model.attachments.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Attachments without a url are dropped; a null attachments list skips the grid, matching
        // the GONE visibility above.
        model.attachments?.mapNotNull { oss ->
            oss.url
        }?.let { urls ->
            PictureGridHelper(
                binding.mediaList.root,
                urls,
            )
        }
        binding.ivStatus.setImageDrawable(getStatusIcon(position))
        binding.tvTitle.setTextColor(getStatusColor(position))
        //第一项稍微间隔大点
        binding.card.layoutParams = (binding.card.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                // The first card gets a 16 dp top margin and the others 4 dp, converted to pixels
                // with the app context.
                topMargin = if (position == 0) DeviceUtils.dp2px(Utils.getApp(), 16f)
                else DeviceUtils.dp2px(Utils.getApp(), 4f)
            }
        // Applies pending data-binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }

}
