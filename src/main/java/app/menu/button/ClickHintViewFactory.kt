package app.menu.button

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.h_2

// 创建一个用于显示"点击展示弹框"文本的View
fun createHintView(): View {
    // The view is built with the context returned by h_2.a(), not a caller-supplied one.
    return TextView(h_2.a()).apply {
        text = "点击展示弹框"
    }
}
