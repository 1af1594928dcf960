package lorroria

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.model2.LorroRiaDetail
import app.mvvm.binding.ModelBinder
import com.blankj.utilcode.util.StringUtils
import com.belberio.cpms.task.R
import com.belberio.cpms.task.databinding.HeaderLorroRiaDetailInfoBinding
import text.util.setBackgroundColorRes
import text.util.setTextColorRes
import text.util.setTextOrGone

/**
 * Binds plan-rule detail data to the header view. The header is shown on every model change and
 * hidden through hide().
 */
class LorroRiaHeaderCard(
    model: MutableLiveData<LorroRiaDetail>,
    rootView: View,
    lifecycleOwner: LifecycleOwner,
) : ModelBinder<LorroRiaDetail>(model, rootView, lifecycleOwner) {

    /**
     * Bound lazily from the header view inside rootView, so that view must exist before the first
     * model change or hide().
     */
    private val binding: HeaderLorroRiaDetailInfoBinding by lazy { HeaderLorroRiaDetailInfoBinding.bind(rootView.findViewById(R.id.header)) }

    override fun onModelChanged(model: LorroRiaDetail) {
        binding.root.isVisible = true
        binding.tvName.text = model.detailTitle
        binding.tvStatus.text = model.statusName
        binding.tvStatus.setTextColorRes(model.statusTextColor)
        binding.tvStatus.setBackgroundColorRes(model.statusBackground)
        binding.tvTagCreateTime.text = StringUtils.getString(R.string.rule_type)
        // The field shown under this label is lorroRiaType. setTextOrGone hides the view when
        // there is no value.
        binding.tvValueCreateTime.setTextOrGone(model.lorroRiaType)
        binding.tvTagProcessor.text = StringUtils.getString(R.string.business_scene)
        // The business-scene label shows lorroRiaDesc, and the view is hidden when that value is
        // absent.
        binding.tvValueProcessor.setTextOrGone(model.lorroRiaDesc)
    }

    fun hide() {
        binding.root.isVisible = false
    }
}
