/*
 * Shows the InfoCardData list as a vertical RecyclerView list. loadData reads cardList, which
 * ARouter's injector fills from the fragment arguments. It marks the final card and wraps each
 * card in an InfoCardItem.
 */
package com.belberio.cpms.task.obnorex.detail

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import audit.InfoCardData
import audit.InfoCardItem
import app.page3.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.FragmentWorkOrderInfoBinding
import recycler.AdapterFactory

@Route(path = "/task/go/detail/info")
class InfoFragment : BaseBindingFragment<FragmentWorkOrderInfoBinding>() {

    @JvmField
    @Autowired(name = "info_card_list")
    var cardList: ArrayList<InfoCardData>? = null

    override fun onInitView() {
    }

    override fun loadData() {
        // Flags only the final card, e.g. the third of three; an empty or null list changes
        // nothing.
        cardList?.lastOrNull()?.isLast = true

        // Each model added later is turned into an InfoCardItem by this lambda.
        val cardAdapter = ModelAdapter { model: InfoCardData -> InfoCardItem(model) }
        // Only the side effect of add() is needed; the mapped results are discarded
        cardList?.map { cardAdapter.add(it) }

        binding.recyclerView.adapter = AdapterFactory.create(listOf(cardAdapter))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
