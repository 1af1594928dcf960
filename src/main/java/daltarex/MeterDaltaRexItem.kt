/*
 * Shows one meter record's electric fee split across its shops as a card with a nested list: a
 * title row, then one row per shop. onBindViewHolder fills the card's data-binding layout, sizes
 * the inner list by styleType, builds the row models and hands them to one lazily made adapter,
 * whose mapper turns each model into a row card. In styleType 3 the rows are editable and write
 * into each shop's electricFeeScale, and isRatioValid checks that those values add up to about
 * 100. ratiosReset is kept across binds so that the shop values are zeroed only once per item.
 */
package daltarex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BaseBindingCard
import app.core.BaseItem
import app.core.CommonUtils
import com.belberio.cpms.module_workbench.databinding.LayoutMeterDaltaRexCardBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.mikepenz.fastadapter.FastAdapter
import vp.c_2 as ModelAdapter
import meter.MeterDaltaRexModel
import uikit.DimenUtils
import com.blankj.utilcode.util.ScreenUtils

class MeterDaltaRexItem(val data: MeterDaltaRexModel) :
    BaseItem<MeterDaltaRexModel>(data) {

    /**
     * Starts true when the record is optional or has no title; nothing in this class changes it
     * afterwards.
     */
    private val formOptionalVisible: MutableLiveData<Boolean> = MutableLiveData(data.optional || data.title.isNullOrEmpty())

    /**
     * Set on the first styleType 3 bind, so later rebinds keep what the user typed instead of
     * zeroing it again.
     */
    private var ratiosReset = false

    fun isRatioValid(): Boolean {
        // Only styleType 3 is checked; every other style counts as valid. A null shop list sums to
        // 0 and fails, while shops at 60 and 40 sum to 100 and pass.
        if (data.styleType == 3) {
            val totalScale = data.shops?.fold(0f) { sum, shop ->
                sum + shop.electricFeeScale
            } ?: 0f
            return CommonUtils.isNearlyEqual(totalScale, 100f)
        }
        return true
    }

    fun getAdapter(): ModelAdapter<Any, BaseBindingCard<*, *>> = adapter

    @get:JvmName("ratioAdapter")
    private val adapter by lazy(RatioAdapterFactory())

    fun getFormOptionalVisible(): MutableLiveData<Boolean> {
        return formOptionalVisible
    }

    fun setupRecycler(binding: LayoutMeterDaltaRexCardBinding, context: Context?, styleType: Int) {
        val screenW = ScreenUtils.getScreenWidth()
        // The list area is the screen width less 20dp on each side.
        val contentW = screenW - DimenUtils.dp(20f) * 2
        // Width example: with a 1080px screen and dp(20) at 60px, contentW is 960, so style 2 gets
        // 960*190/335 = 544 and style 3 gets 859 (integer division). The value -1 is MATCH_PARENT.
        val width = when(styleType) {
            1 -> {
                -1
            }
            2 -> {
                contentW * 190 / 335
            }
            3 -> {
                contentW * 300 / 335
            }
            else -> { -1 }
        }
        binding.recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = width
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Each bind makes a new layout manager and FastAdapter, but both wrap the same item
        // adapter.
        binding.recyclerView.adapter = FastAdapter.with(listOf(adapter))

    }

    /**
     * Given to the holder as its host callback. When invoked, it sets the lifecycle owner on the
     * binding, which data binding needs in order to observe LiveData such as formOptionalVisible.
     */
    class LifecycleOwnerBinder(private val viewBinding: LayoutMeterDaltaRexCardBinding) :
        (LifecycleOwner?) -> Unit {
        override fun invoke(owner: LifecycleOwner?) {
            viewBinding.setLifecycleOwner(owner)
        }
    }

    override fun getLayoutId(): Int {
        // The view type is 10000 plus the style, e.g. 10003, and stays apart from the row cards'
        // 10200+ and 10300+ ranges.
        return 10000 + data.styleType
    }

    override fun createView(ctx: Context, group: ViewGroup?): View {
        return LayoutMeterDaltaRexCardBinding.inflate(LayoutInflater.from(ctx), group, false).root
    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)

        // Nothing is bound if the holder carries no binding of this layout.
        val viewBinding = holder.getBinding<LayoutMeterDaltaRexCardBinding>() ?: return
        viewBinding.viewModel = this
        holder.setHostCallback(LifecycleOwnerBinder(viewBinding))

        val context = viewBinding.recyclerView.context
        val styleType = data.styleType

        data.formTitleConfigInfo?.let {
            viewBinding.formTitle.paint.isFakeBoldText = it.bold
            viewBinding.formTitle.textSize = it.textSize
            viewBinding.formTitle.setTextColor(it.textColor)
        }
        viewBinding.formTitle.text = data.title
        // The optional mark follows data.optional directly, not formOptionalVisible.
        viewBinding.formOptional.visibility = if (data.optional) View.VISIBLE else View.GONE
        setupRecycler(viewBinding, context, styleType)

        val listData = arrayListOf<Any>()
        // A null shop list leaves only the title row. Style 1 adds four-column info rows, style 3
        // adds input rows, and any other style adds two-column info rows.
        when(styleType) {
            1 -> {
                // 店铺+比例+用量+结算
                val titles = listOf("店铺", "比例", "用量", "结算")
                listData.add(RatioTitleModel(styleType, titles))
                data.shops?.forEach { shop ->
                    val item = RInfoModel(styleType, shop)
                    listData.add(item)
                }
            }
            3 -> {
                // 店铺+比例+输入框
                val titles = listOf("店铺", "比例")
                listData.add(RatioTitleModel(styleType, titles))
                // The first bind starts each shop at 0, so isRatioValid fails until the inputs add up
                // to about 100.
                val resetRatios = !ratiosReset
                ratiosReset = true
                data.shops?.forEach { shop ->
                    if (resetRatios) shop.electricFeeScale = 0f
                    val item = RInputModel(styleType, shop)
                    listData.add(item)
                }
            }
            else -> {
                // 店铺+比例
                val titles = listOf("店铺", "比例")
                listData.add(RatioTitleModel(styleType, titles))
                data.shops?.forEach { shop ->
                    val item = RInfoModel(styleType, shop)
                    listData.add(item)
                }
            }
        }
        // The whole row list is given to the adapter, and then every row is refreshed, because the
        // list is rebuilt on every bind.
        adapter.C(listData)
        adapter.fastAdapter?.notifyAdapterDataSetChanged()
    }

    class RatioAdapterFactory: () -> ModelAdapter<Any, BaseBindingCard<*, *>> {
        override fun invoke(): ModelAdapter<Any, BaseBindingCard<*, *>> {
            return ModelAdapter(RatioModelMapper())
        }

        /**
         * Any other model type gives null, so that model has no card.
         */
        class RatioModelMapper : (Any) -> BaseBindingCard<*, *>? {
            override operator fun invoke(input: Any): BaseBindingCard<*, *>? {
                return if (input is RatioTitleModel) {
                    DaltaRexTitleItem(input)
                }else if(input is RInfoModel){
                    RatioInfoItem(input)
                }
                else if(input is RInputModel){
                    RatioInputItem(input)
                }
                else {
                    null
                }
            }
        }
    }
}
