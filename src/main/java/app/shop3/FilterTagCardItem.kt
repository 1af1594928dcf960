/*
 * A filter tag card whose checked state lives in a MutableLiveData observed by data binding. Each
 * tap flips that state and then reports the view and this card to onFilterClick.
 */
package app.shop3

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.core.BaseBindingCard
import com.belberio.cpms.module_shop.databinding.CardShopFilterViewModelBinding
import com.belberio.lib.common.bean.FilterTagModel

class FilterTagCardItem protected constructor() :
    BaseBindingCard<FilterTagModel?, CardShopFilterViewModelBinding>(null) {
    /**
     * onFilterClick and isChecked are lateinit and must be assigned before the first tap, or
     * onTagClick throws.
     */
    lateinit var onFilterClick: (View, FilterTagCardItem) -> Unit


    override fun onViewCreated(binding: CardShopFilterViewModelBinding) {
        super.onViewCreated(binding)
        // LiveData only refreshes the bound view when a lifecycle owner is set; the view tree
        // owner is preferred, then the context if it is one.
        binding.lifecycleOwner = binding.root.findViewTreeLifecycleOwner() ?: binding.root.context as? LifecycleOwner
    }

    override fun bind(binding: CardShopFilterViewModelBinding, payloads: List<Any>) {
        super.bind(binding, payloads)
        binding.viewModel = this
        binding.executePendingBindings()
    }

    lateinit var isChecked: MutableLiveData<Boolean>

    fun onTagClick(view: View){
        // A null value counts as unchecked, so the first tap sets true.
        isChecked.value =  isChecked.value?.not() ?: true
        onFilterClick.invoke(view,this)
    }



}
