/*
 * Lists every class under two package prefixes that directly implements PickerMarker. loadData
 * creates one adapter, starts a scan per prefix and attaches the adapter to the recycler view.
 * Each scan reads class names on the IO dispatcher and reports its progress on the UI thread. It
 * emits a WidgetModel for each match, and the collector appends it to the adapter.
 */
package com.belberio.lib.common.demo

import adapters.AdapterFactory
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.cpms.lib_common.databinding.ActivityListPageBinding
import com.belberio.lib.common.base.BaseActivityV2
import flows.collect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import recycler.BaseRecyclerAdapter
import com.alibaba.android.arouter.utils.ClassUtils
import app.menu.button.PickerMarker
import util.AppLogger
import widget.WidgetItem
import widget.WidgetModel

class WidgetListPageActivity : BaseActivityV2<ActivityListPageBinding>() {

    private val title = "项目UI组件展示"

    var hitCount = 0

    override fun onInitView() {

    }

    override fun getHeadTitle(): String = title

    override fun loadData() {
        val adapter = BaseRecyclerAdapter<WidgetModel, WidgetItem> {WidgetItem(it)}
        adapter.add()
        addMatchedClass("com.belberio", adapter)
        addMatchedClass("com.torrerex", adapter)
        AdapterFactory.create(listOf(adapter)).apply {
            viewBinding.recyclerView.adapter = this
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(this@WidgetListPageActivity)
        }
    }

    // 扫描包名下实现 PickerMarker 的类并加入列表
    private fun addMatchedClass(packageName: String, adapter: BaseRecyclerAdapter<WidgetModel, WidgetItem>) {
        flow {
            ClassUtils.getFileNameByPackageName(this@WidgetListPageActivity, packageName).mapIndexed { i, className ->
                ThreadUtils.runOnUiThread {
                    // The index is zero-based, so the first class name scanned shows "processed 0
                    // class".
                    viewBinding.tvProgress.text = "processed $i class"
                }
                try {
                    // Class.forName loads and initializes the class, so its static initializers
                    // run during the scan.
                    val clazz = Class.forName(className)
                    // Class.interfaces lists only the interfaces the class itself declares. A
                    // class that gets PickerMarker through a superclass or a subinterface is
                    // therefore not matched.
                    val isMatched = clazz.interfaces.contains(PickerMarker::class.java)
                    if (isMatched) {
                        AppLogger.i(logTag, "************ hit ************ $className")
                        // hitCount is shared by both package scans, so ids keep rising across
                        // them: two hits under "com.belberio" take 0 and 1, and the next under
                        // "com.torrerex" takes 2.
                        emit(WidgetModel(synchronized(this@WidgetListPageActivity) { hitCount++ }, className))
                    }
                } catch (t: Throwable) {
                    // A failure to load or inspect one class is logged and that class is skipped,
                    // and the scan goes on with the next name.
                    AppLogger.error(logTag, "errMsg: ${t.message}")
                }
            }

        }.flowOn(Dispatchers.IO).collect(lifecycleScope) {
            adapter.add(it)
        }
    }

}
