/*
 * Binds an inspection summary to the detail page header. Each model change shows the header and
 * fills in the shop name, the styled status, the inspector names and the inspection date. Tapping
 * the inspector names dials the only inspector directly, or routes to a contact list page when
 * there are several. The view binding is created lazily from layout_header on first use, so
 * onModelChanged and hide share one binding.
 */
package app.foodcheck

import android.content.Intent
import android.net.Uri
import android.view.View
import app.common.nullToSingleDash
import app.inspect.summary.InspectSummaryModel
import app.core.toArrayList
import app.selravo.SelraVoUtils
import app.mvvm.binding.ModelBinder
import app.res.R_id
import app.util.ToastUtils2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belberio.cpms.module_check.databinding.HeaderFoodCheckDetailBinding
import form2.UserRole
import com.alibaba.android.arouter.launcher.ARouter
import ui.click.setDebouncedClickListener

class FoodCheckHeaderHolder(
    model: MutableLiveData<InspectSummaryModel>,
    rootView: View,
    lifecycleOwner: LifecycleOwner
) : ModelBinder<InspectSummaryModel>(model, rootView, lifecycleOwner) {

    // 绑定数据视图
    private val binding: Lazy<HeaderFoodCheckDetailBinding> = lazy {
        HeaderFoodCheckDetailBinding.bind(rootView.findViewById(R_id.layout_header))
    }

    override fun onModelChanged(model: InspectSummaryModel) {
        // Once a model arrives, the header stays visible until hide is called.
        binding.value.root.visibility = View.VISIBLE
        binding.value.tvName.text = model.shopDisplay
        binding.value.tvStatus.text = model.statusDesc
        SelraVoUtils.setStatusStyle(binding.value.tvStatus, model.status)
        binding.value.tvUser.text = SelraVoUtils.joinNames(model.inspectorInfoList)
        // The listener is replaced on every model change, so a tap always uses the latest model's
        // inspector list.
        binding.value.tvUser.setDebouncedClickListener {
            showContactChooser(this, model)
        }
        binding.value.tvTime.text = model.inspectDate.nullToSingleDash()

    }

    fun hide() {
        binding.value.root.visibility = View.GONE
    }

    /**
     * An empty or missing number shows a toast and starts nothing; otherwise an ACTION_VIEW intent
     * with a tel: URI is started from the view's context.
     */
    private fun callPhone(view: View, phone: String?) {
        if (phone.isNullOrEmpty()) {
            ToastUtils2.show("用户无手机号")
            return
        }
        Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("tel:$phone"))
            .also { view.context.startActivity(it) }
    }

    private fun showContactChooser(view: View, model: InspectSummaryModel) {
        // Names fall back through nullToSingleDash, while phones keep their raw, possibly null,
        // value so callPhone can reject them.
        val list = model.inspectorInfoList?.map { role ->
            UserRole(
                userName = role.inspectorName.nullToSingleDash(),
                phone = role.telephone
            )
        }
        // A missing or empty inspector list makes the tap do nothing.
        if (list.isNullOrEmpty()) return

        // Example: one inspector goes straight to callPhone with that phone; two or more open the
        // list page with all of them.
        if (list.size == 1) {
            callPhone(view, list.first().phone)
        } else {
            openUserList(view, list)
        }
    }

    /**
     * The contacts are converted to an ArrayList so they travel as one serializable extra.
     */
    private fun openUserList(view: View, contacts: List<UserRole>) {
        ARouter.getInstance()
            .build("/tenant/handler/user/list")
            .withSerializable("infos", contacts.toArrayList())
            .navigation(view.context)
    }
}
