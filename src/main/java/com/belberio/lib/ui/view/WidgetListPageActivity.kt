/*
 * Lists every class under one package name that directly implements Widget. Class names are
 * scanned and loaded on the IO dispatcher, and the matches are collected into a list. That list is
 * handed to the RecyclerView only after collection completes.
 */
package com.belberio.lib.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.lib.ui.databinding.ActivityListPageBinding
import flows.collect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import widgets.ClassUtils
import widgets.Widget
import widgets.WidgetAdapter
import widgets.WidgetItem

class WidgetListPageActivity : AppCompatActivity() {

    private val viewBindingLazy = lazy {
        ActivityListPageBinding.inflate(LayoutInflater.from(this))
    }

    private val viewBinding get() = viewBindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        initView()
    }

    fun initView() {
        val data = ArrayList<WidgetItem>()
        // Counts matches only, so WidgetItem indexes run 0, 1, 2 with no gaps.
        var widgetIndex = 0

        fun addItem(it: WidgetItem) {
            data.add(it)
        }

        flow {
            val clazzNames = ClassUtils.getFileNameByPackageName(
                this@WidgetListPageActivity, "com.crlandmix"
            )
            for ((idx, clazzName) in clazzNames.withIndex()) {
                // The progress text is posted to the UI thread because this loop runs on IO; idx
                // is zero-based, so the first class shows processed 0.
                ThreadUtils.runOnUiThread {
                    viewBinding.tvProgress.setText("processed ${idx} class")
                }
                val clazz = Class.forName(clazzName)
                // getInterfaces lists only interfaces declared directly on the class, so an
                // inherited Widget is skipped.
                if (clazz.interfaces.contains(Widget::class.java)) {
                    emit(WidgetItem(widgetIndex++, clazzName))
                }
            }
        }.flowOn(Dispatchers.IO)
            .collect(lifecycleScope, ::addItem)
            .also {
                // The adapter is set once, after the flow ends, so the whole list appears
                // together.
                it.invokeOnCompletion {
                    viewBinding.recyclerView.adapter = WidgetAdapter(data)
                    viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                }
            }
    }
}
