/*
 * Builds a demo menu screen with a toolbar, an up arrow and a list of fixed labels. Tapping a
 * label routes through RouterHelper to a theme sample page, opens the web view route on a bundled
 * asset page, or shows a dialog whose typed text becomes a URL route carrying the access token.
 * All setup happens in loadData, which reads viewBinding, so getContentView must have run first or
 * the lateinit property throws.
 */
package com.belberio.lib.common.theme

import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.adapter.SimpleQuickAdapter
import com.belberio.cpms.lib_common.databinding.ActivityThemeDemoBinding
import com.belberio.lib.common.base.BaseActivity
import app.common.withAccessToken
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import navigation.RouterHelper
import app.resource.StringIds
import app.router.UrlSchemeRouter.buildUrl

@Route(path = "/lib_common/theme")
class ThemeActivity : BaseActivity() {
    lateinit var viewBinding: ActivityThemeDemoBinding
    override fun getContentView(): View {
        viewBinding = ActivityThemeDemoBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onInitView() {

    }

    override fun loadData() {
        // The toolbar must be installed as the action bar first; before that supportActionBar can
        // be null, and the safe call would skip enabling the up arrow.
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is set here and then cast back, so the cast cannot fail while these two
        // lines stay together.
        viewBinding.recyclerView.adapter = SimpleQuickAdapter()
        (viewBinding.recyclerView.adapter as SimpleQuickAdapter).apply {
            // The when below matches labels by exact string, so a label added here without a
            // matching branch does nothing when tapped.
            setItems(listOf("Button", "Text", "List", "空页面", "Dialog", "jsBridge", "webview"))
            setOnItemClickListener { _, _, position ->
                when (this.getItem(position)) {
                    "Button" -> {
                        RouterHelper.getInstance().build("/lib_common/theme/button").navigation()
                    }

                    "Text" -> {
                        RouterHelper.getInstance().build("/lib_common/theme/text").navigation()
                    }

                    "List" -> {
                        RouterHelper.getInstance().build("/lib_common/theme/list").navigation()
                    }

                    "空页面" -> {
                        RouterHelper.getInstance().build("/lib_common/theme/empty").navigation()
                    }

                    "Dialog" -> {
                        RouterHelper.getInstance().build("/lib_common/theme/dialog").navigation()
                    }

                    "jsBridge" -> {
                        // Reuses the shared web view route, passing the packaged asset page under
                        // the web_url key.
                        RouterHelper.getInstance().build("/common/go/webView")
                            .withString("web_url", "file:///android_asset/webpage/JSExamplePage.html").navigation()
                    }

                    "webview" -> {
                        MaterialDialog(this@ThemeActivity).also { builder ->
                            builder.title(text = "输入url地址")
                            // The callback runs when the input is confirmed: the typed text
                            // becomes a URL route, the access token is attached, and the route is
                            // started.
                            builder.input(
                                hint = "url地址",
                                inputType = InputType.TYPE_CLASS_TEXT,
                                callback = { _, text ->
                                    val url: String = text.toString()
                                    buildUrl(url).withAccessToken().start()
                                }
                            )
                            // The buttons are configured after input and before show, so
                            // the dialog is displayed only once fully set up.
                            builder.positiveButton(StringIds.confirm)
                            builder.negativeButton(text = "取消")
                            builder.show()
                        }
                    }
                }
            }
        }
    }
}
