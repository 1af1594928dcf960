package message

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.belberio.cpms.module_workbench.databinding.DialogMessageNoticeBinding
import app.common.withAccessToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.model.MessageModel
import app.page.pageContextOf
import res.ButtonStyle
import app.router.UrlSchemeRouter
import util.collect

/**
 * 重要公告弹窗
 */
class NoticeDialog(context: Context, val model: MessageModel) : Dialog(context) {

    private val scope = CoroutineScope(Dispatchers.IO)

    val binding: DialogMessageNoticeBinding by lazy {
        DialogMessageNoticeBinding.inflate(layoutInflater)
    }

    val title = (model.msgSubtypeName ?: "") + "通知"

    val color: Int = parseColor(model.msgSubtype)

    private fun parseColor(subType: Int): Int {
        return when (subType) {
            1 -> Color.parseColor("#2688FF")
            2 -> Color.parseColor("#FFB800")
            3 -> Color.parseColor("#38C4BF")
            4 -> Color.parseColor("#E56549")
            5, 6 -> Color.parseColor("#4B61D3")
            else -> Color.parseColor("#FF6B00")
        }
    }

    private fun resolveIconRes(subType: Int): Int {
        return when (subType) {
            1 -> ButtonStyle.noticeImageSubtype1
            2 -> ButtonStyle.noticeImageSubtype2
            3 -> ButtonStyle.noticeImageSubtype3
            4 -> ButtonStyle.noticeImageSubtype4
            5, 6 -> ButtonStyle.noticeImageSubtype5
            else -> ButtonStyle.noticeImageDefault
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewModel = this
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.image.setImageResource(resolveIconRes(model.msgSubtype))
    }

    /**
     * 拦截返回键，不能关闭
     */
    override fun onBackPressed() {
    }

    fun onCloseClick(view: View) {
        dismissAndMarkRead()
    }

    fun onDetailClick(view: View) {
        model.route?.let { route ->
            UrlSchemeRouter.createRequest(route).withAccessToken().start()
        }
        dismissAndMarkRead()
    }

    private fun dismissAndMarkRead() {
        model.msgId?.let { id ->
            val pageContext = pageContextOf(
                "id" to id
            )
            MessageApi.api.markImportantRead(pageContext).collect(scope)
        }
        MessageManager.instance.decreaseUnread(1)
        dismiss()
    }
}
