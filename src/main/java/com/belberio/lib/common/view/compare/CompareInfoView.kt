/*
 * A frame view that shows a comparison percentage card by binding an inflated layout to a
 * CompareDisplay view model. The binding is lazy, so the layout is inflated only when
 * onFinishInflate touches its root. setCompareInfo writes the model into the view model's
 * compareInfo value.
 */
package com.belberio.lib.common.view.compare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.ViewCompareInfoBinding
import com.belberio.lib.common.bean.CompareInfoModel
import app.menu.button.PickerMarker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.compare.CompareDisplay

class CompareInfoView: FrameLayout, PickerMarker {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    val viewModel by lazy { CompareDisplay() }

    private val viewBinding: ViewCompareInfoBinding by lazy {
        ViewCompareInfoBinding.inflate(LayoutInflater.from(context), this, true).apply {
            viewModel = this@CompareInfoView.viewModel
            // Prefers the lifecycle owner attached to the view tree and falls back to the context.
            // If neither is a LifecycleOwner, the binding gets null.
            lifecycleOwner = ViewTreeLifecycleOwner.get(this@CompareInfoView) ?: context as? LifecycleOwner
        }
    }

    override fun desc(): String {
        return "同比/环比百分比卡片"
    }

    override fun demo(): View {
        return CompareInfoView(Utils.getApp()).apply {
            // A view built in code gets no onFinishInflate call from an inflater, so it is called
            // here to inflate the layout before the sample model is set.
            onFinishInflate()
            setCompareInfo(CompareInfoModel("同比", "30%", 1))
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Accessing the root forces the lazy binding to inflate the layout
        viewBinding.root
    }

    fun setCompareInfo(model: CompareInfoModel?) {
        viewModel.compareInfo.value = model
    }
}
