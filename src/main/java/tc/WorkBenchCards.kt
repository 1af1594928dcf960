/*
 * Binds the older home page's cards. The two app-tile cards share bindTile, which shows the app's
 * name and icon and, on tap, starts a request for its route passed through withAccessToken. The
 * two count cards share bindCount, which shows the count, name and hint and, on tap, starts the
 * cell's router when it has one. Each card class only picks its binding's views and hands them to
 * the shared helper, so a change in behaviour belongs in the helper.
 */
package tc

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.withAccessToken
import app.core.BaseBindingCard
import app.router.UrlSchemeRouter
import app.workbench.AppInfo
import app.workbench.DataCardModel
import com.belberio.cpms.module_workbench.databinding.ItemDataCardCellAllBinding
import com.belberio.cpms.module_workbench.databinding.ItemDataCardCellBinding
import com.belberio.cpms.module_workbench.databinding.LayoutWorkListItemBinding
import com.belberio.cpms.module_workbench.databinding.LayoutWorkListItemImportantBinding
import ui.click.setDebouncedClickListener

// The cards of the older home (WorkBenchFragment): app tiles in two sizes, which open the app's route, and the
// count cells of the user and of the departments, which open their router.

private fun bindTile(app: AppInfo, root: View, icon: ImageView, title: TextView) {
    title.text = app.appName
    // getIconResId yields a drawable resource id, which is resolved against the icon view's own
    // context.
    icon.setImageDrawable(ContextCompat.getDrawable(icon.context, app.getIconResId()))
    root.setDebouncedClickListener {
        withAccessToken(UrlSchemeRouter.createRequest(app.routePath)).start()
    }
}

private fun bindCount(data: DataCardModel, root: View, value: TextView, tag: TextView, status: TextView) {
    value.text = data.countText
    tag.text = data.name
    status.text = data.hintText
    root.setDebouncedClickListener {
        // A cell whose router is null ignores taps, and a null request from createRequest starts
        // nothing.
        data.router?.let { router -> UrlSchemeRouter.createRequest(router)?.start() }
    }
}

/**
 * payloads is ignored, so a partial refresh redraws the whole tile.
 */
class ImportantCardModel(data: AppInfo) : BaseBindingCard<AppInfo, LayoutWorkListItemImportantBinding>(data) {
    override fun bind(binding: LayoutWorkListItemImportantBinding, payloads: List<Any>) =
        bindTile(data, binding.root, binding.imageIcon, binding.textTitle)
}

class NormalCardModel(data: AppInfo) : BaseBindingCard<AppInfo, LayoutWorkListItemBinding>(data) {
    override fun bind(binding: LayoutWorkListItemBinding, payloads: List<Any>) =
        bindTile(data, binding.root, binding.imageIcon, binding.textTitle)
}

class PersonCardModel(data: DataCardModel) : BaseBindingCard<DataCardModel, ItemDataCardCellBinding>(data) {
    override fun bind(binding: ItemDataCardCellBinding, payloads: List<Any>) =
        bindCount(data, binding.root, binding.tvValue, binding.tvTag, binding.tvDataStatus)
}

class DepartmentCardModel(data: DataCardModel) : BaseBindingCard<DataCardModel, ItemDataCardCellAllBinding>(data) {
    override fun bind(binding: ItemDataCardCellAllBinding, payloads: List<Any>) =
        bindCount(data, binding.root, binding.tvValue, binding.tvTag, binding.tvDataStatus)
}
