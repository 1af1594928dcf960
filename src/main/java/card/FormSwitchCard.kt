/*
 * A form toggle card that keeps the model's isChecked in step with the switch and writes that
 * state into the submission map on collect.
 */
package card

import app.core.BaseItem
import app.page2.PageCollector
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardFormSwitchBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.FormSwitch

class FormSwitchCard(
    model: FormSwitch,
    private val transform: ((FormSwitch, MutableMap<String, Any>) -> MutableMap<String, Any>)? = null,
) : BaseItem<FormSwitch>(model),
    PageCollector<MutableMap<String, Any>> {
    private val layoutId = LayoutIds.FORM_SWITCH

    override fun layoutResId(): Int = layoutId

    override fun onCollect(
        param: MutableMap<String, Any>,
        uploadCompleteCardList: List<String>,
    ): MutableMap<String, Any> {
        // A non-null transform result replaces the default. With no transform, or a null result,
        // isChecked is stored under paramKey, with null stored as false.
        return transform?.invoke(model, param) ?: let {
            model.paramKey?.let { paramKey ->
                param[paramKey] = model.isChecked ?: false
            }
            param
        }
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)

        val binding = CardFormSwitchBinding.bind(holder.itemView)
        binding.tvTitle.text = model.text.orEmpty()
        // The listener is cleared before the checked state is set, so setting it doesn't fire the
        // previous bind's listener and write into that card's model.
        binding.viewSwitch.setOnCheckedChangeListener(null)
        binding.viewSwitch.isChecked = model.isChecked ?: false
        binding.viewSwitch.setOnCheckedChangeListener { _, isChecked ->
            model.isChecked = isChecked
        }
    }

    /**
     * Always reports the switch as valid.
     */
    override fun isActive(): Boolean = true
}
