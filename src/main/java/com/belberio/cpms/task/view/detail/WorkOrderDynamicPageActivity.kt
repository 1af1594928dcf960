/*
 * Turns a fixed JSON list of cards into page content in two forms: recycler adapters for the list,
 * and Binder view holders handed back through createDelegates. Both paths read the same array and
 * look up a factory by each entry's "cardType". They feed the nested "cardItem" JSON to that
 * factory, so each entry becomes a model of the matching type. The card factories are filled when
 * the activity is constructed. The item factories are filled in initView just before the list is
 * built.
 */
package com.belberio.cpms.task.view.detail

import adapter.AdapterFactory
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvvm.binding.Binder
import com.belberio.cpms.task.databinding.ActivityWorkOrderDynamicPageBinding
import com.belberio.lib.common.base.BaseActivityV2
import detail.BasicInfo
import app.task.detail.BasicInfoItem
import app.task.detail.BasicInfoViewHolder
import detail.ContactInfo
import app.task.detail.ContactInfoItem
import app.task.detail.ContactInfoViewHolder
import detail.ProcessInfo
import app.task.detail.TaskProcessInfoItem
import app.task.detail.TaskProcessInfoViewHolder
import org.json.JSONArray
import recycler.BaseRecyclerAdapter
import util.JsonHelper

class WorkOrderDynamicPageActivity : BaseActivityV2<ActivityWorkOrderDynamicPageBinding>() {
    /**
     * Keyed by cardType; each builder parses a card's JSON into its model and wraps it in a
     * one-model adapter. Stays empty until registerItemFactories runs.
     */
    private val itemFactories = HashMap<Int, (String) -> BaseRecyclerAdapter<*, *>>()
    /**
     * Keyed by cardType like itemFactories, but each builder yields a view holder fed through
     * LiveData. The lambdas only touch viewBinding when invoked, so filling the map at
     * construction works as long as buildCards runs after the binding exists.
     */
    private val cardFactories = HashMap<Int, (String) -> Binder>()
    /**
     * Returned as the page heading by getHeadTitle.
     */
    private val title = "工单详情动态页面展示"

    init {
        registerCardFactories()
    }

    override fun initView() {
        // Must come before buildItems: with an empty map the first entry (cardType 1) finds no
        // factory, and the page gets no adapters.
        registerItemFactories()
        viewBinding.recyclerView.adapter = AdapterFactory.builder.build(buildItems())
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
    }

    override fun getHeadTitle(): String {
        return title
    }

    override fun createDelegates(): List<Binder> {
        // On the card path the recycler is hidden, and the top area and contact block are shown
        // instead.
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.top.visibility = View.VISIBLE
        viewBinding.contact.root.visibility = View.VISIBLE
        return buildCards()
    }

    // Sample card data; "cardType" selects the factory, "cardItem" is the card's JSON model.
    fun getCardJson(): String {
        return "[{\n\t\"cardItem\": {\n\t\t\"problemDesc\": \"水管爆了，速来处理\",\n\t\t\"problemPics\": [{\n\t\t\t\"fileName\": \"1680684422289.jpg\",\n\t\t\t\"ossFileName\": \"2023-06-16/16806844222891686885052343787.jpg\",\n\t\t\t\"fileSizeBytes\": \"0\"\n\t\t}, {\n\t\t\t\"fileName\": \"1686885049885255.jpeg\",\n\t\t\t\"ossFileName\": \"2023-06-16/16868850498852551686885054781839.jpeg\",\n\t\t\t\"fileSizeBytes\": \"0\"\n\t\t}]\n\t},\n\t\"cardType\": 1\n}, {\n\t\"cardItem\": {\n\t\t\"locationName\": \"示例广场A栋/L1/一楼\",\n\t\t\"shopName\": \"演示1号店铺\",\n        \"linkMan\": \"张三\"\n\t},\n\t\"cardType\": 2\n}, {\n\t\"cardItem\": {\n\t\t\"classifyId\": \"1\",\n\t\t\"classifyName\": \"报事报修\",\n        \"majorMan\": \"tester\"\n\t},\n\t\"cardType\": 3\n}]"
    }

    fun buildItems(): List<BaseRecyclerAdapter<*, *>> {
        val arrayList = ArrayList<BaseRecyclerAdapter<*, *>>()
        // With the sample JSON this yields three entries of types 1, 2 and 3, so three adapters
        // come back in that order, each holding one model.
        val jsonArray = JSONArray(getCardJson())
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            // An unknown card type discards the whole page.
            val factory = itemFactories[jsonObject.getInt("cardType")] ?: return emptyList()
            // getString turns the nested object into its JSON text, which the factory parses again
            // into its model class.
            val cardItem = jsonObject.getString("cardItem")
            arrayList.add(factory(cardItem))
        }
        return arrayList
    }

    fun buildCards(): List<Binder> {
        val arrayList = ArrayList<Binder>()
        // Parses the same JSON as buildItems, so both paths see the same cards in the same order.
        val jsonArray = JSONArray(getCardJson())
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            // An unknown card type discards the whole page.
            val factory = cardFactories[jsonObject.getInt("cardType")] ?: return emptyList()
            val cardItem = jsonObject.getString("cardItem")
            arrayList.add(factory(cardItem))
        }
        return arrayList
    }

    fun registerItemFactories() {
        // Type 1 maps to BasicInfo, 2 to ContactInfo and 3 to ProcessInfo; registerCardFactories
        // uses the same numbering, so the two maps must be kept in step.
        itemFactories[1] = {
            val basicInfo = JsonHelper.fromJson(it, BasicInfo::class.java) as BasicInfo
            BaseRecyclerAdapter<BasicInfo, BasicInfoItem> { model -> BasicInfoItem(model) }.apply {
                setModels(basicInfo)
            }
        }
        itemFactories[2] = {
            val contactInfo = JsonHelper.fromJson(it, ContactInfo::class.java) as ContactInfo
            BaseRecyclerAdapter<ContactInfo, ContactInfoItem> { model -> ContactInfoItem(model) }.apply {
                setModels(contactInfo)
            }
        }
        itemFactories[3] = {
            val processInfo = JsonHelper.fromJson(it, ProcessInfo::class.java) as ProcessInfo
            BaseRecyclerAdapter<ProcessInfo, TaskProcessInfoItem> { model -> TaskProcessInfoItem(model) }.apply {
                setModels(processInfo)
            }
        }
    }

    fun registerCardFactories() {
        // Each call makes a new LiveData and holder bound to the activity's root view and the
        // activity itself. The parsed model is set only after the holder exists, so the holder
        // gets it through the LiveData it was given; setValue must run on the main thread.
        cardFactories[1] = {
            val observableValue = MutableLiveData<BasicInfo>()
            val root = viewBinding.root
            val basicInfoViewHolder = BasicInfoViewHolder(observableValue, root, this)
            observableValue.value = JsonHelper.fromJson(it, BasicInfo::class.java) as BasicInfo
            basicInfoViewHolder
        }
        cardFactories[2] = {
            val observableValue = MutableLiveData<ContactInfo>()
            val root = viewBinding.root
            val contactInfoViewHolder = ContactInfoViewHolder(observableValue, root, this)
            observableValue.value = JsonHelper.fromJson(it, ContactInfo::class.java) as ContactInfo
            contactInfoViewHolder
        }
        cardFactories[3] = {
            val observableValue = MutableLiveData<ProcessInfo>()
            val root = viewBinding.root
            val taskProcessInfoViewHolder = TaskProcessInfoViewHolder(observableValue, root, this)
            observableValue.value = JsonHelper.fromJson(it, ProcessInfo::class.java) as ProcessInfo
            taskProcessInfoViewHolder
        }
    }
}
