package app.menu.button

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils

// 创建一个用于显示"点击展示弹框"文本的View
fun createHintView(): View {
    // The view is built with the context returned by Utils.getApp(), not a caller-supplied one.
    return TextView(Utils.getApp()).apply {
        text = "点击展示弹框"
    }
}
