/*
 * Lists the app's widget classes on a screen, found by scanning class names under a package prefix
 * on an IO thread and keeping those that implement Widget. Each match is emitted as a numbered
 * WidgetModel as soon as it is found. It is collected in lifecycleScope, so the scan stops with
 * the activity's lifecycle.
 */
package com.belberio.lib.common.view

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bo.b_2
import co.c_2
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.cpms.lib_common.databinding.ActivityListPageBinding
import com.belberio.lib.common.base.BaseActivityV2
import coroutine.collectIn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import widget.Widget
import widget.WidgetModel
import widget.WidgetModelItem

class WidgetListPageActivity : BaseActivityV2<ActivityListPageBinding>() {

    override val title: String? = "项目UI组件展示"

    override fun initData() {}

    override fun initView() {
        // Only matches increment this, so models are numbered in scan order: if classes at
        // positions 3 and 7 match, they get 0 and 1.
        var widgetIndex = 0
        //创建Adapter
        val mAdapterBuilder = b_2.w
        val items = c_2<WidgetModel, WidgetModelItem>(ModelItemMapper)

        //添加数据
        // flow 是对数据获取的代码过程的抽象，通过emit函数来发射数据，协程过程中可改变协程上下文。
        flow {
            com.alibaba.android.arouter.utils.ClassUtils.getFileNameByPackageName(this@WidgetListPageActivity, "com.crlandmix").forEachIndexed { index, it ->
                //显示进度
                ThreadUtils.runOnUiThread {
                    viewBinding.tvProgress.text = "processed $index class"
                }
                val isWidget = try {
                    // Only directly declared interfaces are checked.
                    Class.forName(it).interfaces.contains(Widget::class.java)
                } catch (e: LinkageError) {
                    LogUtils.i(logTag, "skip $it: $e")
                    false
                }
                if (isWidget) {
                    LogUtils.i(logTag, "************ hit ************ $it")
                    emit(WidgetModel(widgetIndex++, it))
                }
            }
        }.flowOn(Dispatchers.IO).collectIn(lifecycleScope) { items.l(it) }

        val mWidgetModelAdapter = mAdapterBuilder.h(listOf(items))

        //显示
        viewBinding.recyclerView.adapter = mWidgetModelAdapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private object ModelItemMapper : (WidgetModel) -> WidgetModelItem {
        override fun invoke(model: WidgetModel): WidgetModelItem {
            return WidgetModelItem(model)
        }
    }

}
