/*
 * Binds one selectable tag and layers its optional styling config over the layout's defaults.
 * onClick forwards the model to the optional onTagClick callback, and the item itself never
 * changes selected. On bind, each config field is applied only when it is non-null. The selected
 * flag picks between the select and normal text color and background, and the background is drawn
 * through CommonUtils.setSolidBackground with config.radius.
 */
package ui.info

import android.view.View
import app.core.BaseItem
import app.core.CommonUtils
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.CardTagViewModelCommonBinding
import com.belberio.lib.page.adapter.PageViewHolder

class TagItem(
    model: CommonTagModel,
    private val onTagClick: ((CommonTagModel) -> Unit)? = null
) : BaseItem<CommonTagModel>(model), View.OnClickListener {

    private val layoutId: Int = R.layout.card_tag_view_model_common

    /**
     * Without a callback the click does nothing.
     */
    override fun onClick(v: View?) {
        onTagClick?.invoke(model)
    }

    override fun layoutResId(): Int {
        return layoutId
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        val binding =
            holder.bindingOf<CardTagViewModelCommonBinding>() ?: return
        binding.model = model
        binding.executePendingBindings()
        // Without a config no styling runs, so a view reused from an earlier bind keeps any colors
        // or padding set then.
        model.tagConfig?.let { config ->

            if (config.textSize != null) {
                binding.tvTag.textSize = config.textSize
            }

            // Padding applies only when paddingStart is set. A missing paddingTop becomes 0, and
            // paddingTop alone is ignored. For example, paddingStart 12 with no paddingTop gives
            // 12, 0, 12, 0.
            if (config.paddingStart != null) {
                binding.tvTag.setPadding(
                    config.paddingStart,
                    config.paddingTop ?: 0,
                    config.paddingStart,
                    config.paddingTop ?: 0
                )
            }

            // selected is nullable, so null is treated as not selected.
            if (model.selected == true) {
                config.selectTextColor?.let { binding.tvTag.setTextColor(it) }
                config.selectBackGround?.let {
                    CommonUtils.setSolidBackground(
                        binding.tvTag,
                        it,
                        config.radius
                    )
                }
            } else {
                config.normalTextColor?.let { binding.tvTag.setTextColor(it) }
                config.normalBackGround?.let {
                    CommonUtils.setSolidBackground(
                        binding.tvTag,
                        it,
                        config.radius
                    )
                }
            }
        }
    }
}
