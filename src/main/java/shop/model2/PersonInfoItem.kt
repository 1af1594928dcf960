/*
 * Renders one shop person card. It binds itself as the layout's view model, styles the position
 * tag, toggles the emergency tag, loads the avatar and fills a nested vertical list with four
 * detail rows built from the same model. Tapping the health-date row opens the health-certificate
 * page. The more menu offers editing and resignation. Both the health page and resignation first
 * check the person's id and name, and they show a toast instead of navigating when that check
 * fails.
 */
package shop.model2

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItem
import app.core.ImageLoader2
import app.model3.CommonInfoItemModel
import app.model3.EmailInfoItemModel
import app.model3.PhoneInfoItemModel
import app.resource.ColorRes
import app.resource.ResourceIds
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_shop.databinding.CardShopPersonInfoBinding
import com.belberio.lib.common.view.picker.CommonSingleSelectBottomDialog
import com.belberio.lib.page.adapter.PageViewHolder
import form2.TenantUser
import pageadapter.AdapterFactory
import recycler.BaseRecyclerAdapter
import shopres.LayoutIds
import toastutil.ToastUtils2
import ui.info.CopyInfoItem
import ui.info.EmailItem
import ui.info.PhoneItem

class PersonInfoItem(model: ShopPersonInfoModel) : BaseItem<ShopPersonInfoModel>(model),
    View.OnClickListener {
    private val layoutId = LayoutIds.PERSON_INFO_ITEM
    /**
     * Any model type not listed here maps to null.
     */
    private val itemMapper =
        BaseRecyclerAdapter<Any, BaseItem<out Any>> { m ->
            when (m) {
                is PhoneInfoItemModel -> PhoneItem(m)

                is EmailInfoItemModel -> EmailItem(m)

                is CommonInfoItemModel -> CopyInfoItem(m)

                is HealthDateInfo -> HealthDateItem(m) {
                    openHealthPage()
                }

                else -> null
            }
        }

    private fun bindPositionStyle(textView: TextView, label: String?) {
        // Shop manager and assistant store manager labels get blue text and the manager
        // background. Any other label, null included, gets orange text and the staff background.
        when (label) {
            TenantUser.Role.SHOP_MANAGER.label,
            TenantUser.Role.ASSISTANT_STORE_MANAGER.label -> {
                textView.setTextColor(ContextCompat.getColor(textView.context, ColorRes.BLUE))
                textView.setBackgroundResource(ResourceIds.managerTagBackground)
            }

            else -> {
                textView.setTextColor(Color.parseColor("#FA8C16"))
                textView.setBackgroundResource(ResourceIds.staffTagBackground)
            }
        }
    }

    private fun buildDetailItems(): List<Any> = listOf(
        PhoneInfoItemModel("手机号码", model.tel),
        EmailInfoItemModel("邮箱地址", model.email),
        CommonInfoItemModel("营业额提取权限", model.salesReportAuthority),
        HealthDateInfo(
            title = "健康证到期",
            expiredDate = model.prinoDorExpiredDate,
            expired = model.isPrinoDorExpired
        )
    )

    /**
     * Passes shopNo and the whole model to the health page, but only when isIdOrNameBlank returns
     * false.
     */
    private fun openHealthPage() {
        if (model.isIdOrNameBlank()) {
            ToastUtils2.toast("用户ID为空，无法设置健康证")
            return
        }
        ARouter.getInstance().build("/shop/person/health")
            .withString("shopNo", model.shopNo)
            .withSerializable("person_info", model)
            .navigation()
    }


    fun showMoreMenu(view: View) {
        val context = view.context
        val options = listOf("编辑信息", "离职")
        // itemOne opens the edit page without extra arguments. itemTwo runs the same id and name
        // check as openHealthPage before routing to resignation with shopNo and the model.
        CommonSingleSelectBottomDialog(context, options)
            .show(
                itemOne = {
                    ARouter.getInstance().build("/shop/user/edit").navigation()
                },
                itemTwo = {
                    if (model.isIdOrNameBlank()) {
                        ToastUtils2.toast("用户ID为空，无法办理离职")
                        return@show
                    }
                    ARouter.getInstance().build("/shop/person/resign")
                        .withString("shopNo", model.shopNo)
                        .withSerializable("person_info", model)
                        .navigation()
                }
            )
    }

    //页面跳转详情
    override fun onClick(view: View) {
        ARouter.getInstance().build("/shop/user/detail").navigation()
    }

    override fun getLayoutId(): Int = layoutId
    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        // Without a binding of this type the whole bind is skipped, including the nested list.
        val binding = holder.getBinding<CardShopPersonInfoBinding>() ?: return
        binding.viewModel = this
        binding.executePendingBindings()

        val tvPosition = binding.tvPosition
        bindPositionStyle(tvPosition, model.position)

        val tvEmergency = binding.tvEmergency
        // Only the value 1 shows the emergency tag; any other value hides it.
        tvEmergency.visibility = if (model.isEmergencyContact == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A null URL skips the load call entirely.
        model.avatarUrl?.let {
            ImageLoader2.getInstance().load(
                context = binding.ivAvatar.context,
                url = it,
                view = binding.ivAvatar,
                placeholderResId = ResourceIds.avatarPlaceholder,
            )
        }

        //绑定数据-适配器加载数据
        binding.detailInfo.apply {
            // Each bind builds a new adapter from itemMapper and a new layout manager for the
            // nested list, and the rows submitted below go through that mapper.
            adapter = AdapterFactory.factory.createAdapter(itemMapper)
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        }
        // The detail rows are rebuilt from the current model on every bind, in the order phone,
        // email, report authority, health date.
        itemMapper.submitItems(buildDetailItems())
        itemMapper.adapter?.refresh()

    }

}
