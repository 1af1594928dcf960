/*
 * Fills the process-info card from a WorkOrderDetail: category and optional second category, lead
 * person as a tel link, assistants as a link text, and two handling times. Optional rows hide both
 * value and tag when empty. Tapping a time tag shows a help popup.
 */
package app.task.detail

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.core.BaseBindingCard
import app.model2.WorkOrderDetail
import app.task.resources.StringIds
import app.util.DimenUtils
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.cpms.task.databinding.CardProcessInfoBinding
import com.belberio.cpms.task.databinding.LayoutTaskDetailPopBinding
import task.link.buildLinkText
import task.link.linkifyPlain
import text.util.buildTelLink
import text.util.setLinkTextOrDash
import text.util.setTextOrDash
import text.util.setTextOrGone
import text.util.setVisibleIfNotEmpty
import ui.click.setDebouncedClickListener

/**
 * 任务详情 - 处理信息
 */
class TaskAssistantInfoItem(data: WorkOrderDetail) : BaseBindingCard<WorkOrderDetail, CardProcessInfoBinding>(data) {

    override val type: Int = 3

    override fun bind(binding: CardProcessInfoBinding, payloads: List<Any>) {
        // 类别
        binding.tvValueClassify.setTextOrDash(data.classifyName)
        binding.tvValueSecondClassify.setTextOrGone(data.secondClassifyName) // 二级分类隐藏或显示
        binding.tvTagSecondClassify.setVisibleIfNotEmpty(data.secondClassifyName) // 二级分类标签隐藏或显示
        // 负责人
        val majorManLink = buildTelLink(data.majorMan?.phone, data.majorMan?.userName)
        binding.tvValueMajorMan.setLinkTextOrDash(majorManLink)

        // 协助人员
        binding.tvValueAssistant.linkifyPlain(buildAssistantText())
        // Visibility checks the list's string form; an empty or null list hides the tag.
        binding.tvTagAssistant.setVisibleIfNotEmpty(data.assistants?.takeIf { it.isNotEmpty() }?.toString())

        // 处理耗时
        binding.tvValueProcessTime.setTextOrGone(data.handleCostTime)
        binding.tvTagProcessTime.setVisibleIfNotEmpty(data.handleCostTime)

        // 累计处理耗时
        binding.tvValueTotalProcessTime.setTextOrGone(data.accumulatedHandleCostTime)
        binding.tvTagTotalProcessTime.setVisibleIfNotEmpty(data.accumulatedHandleCostTime)

        // Each time tag opens its own help string, anchored at the view given by the click
        // listener.
        binding.tvTagProcessTime.setDebouncedClickListener {
            showTipPopup(this, StringIds.process_time_help_text)
        }
        binding.tvTagTotalProcessTime.setDebouncedClickListener {
            showTipPopup(this, StringIds.total_process_time_help_text)
        }
    }

    /**
     * With fewer than four assistants, including none or a null list, the ids and names go to
     * buildLinkText, and a null result becomes an empty string.
     */
    private fun buildAssistantText(): CharSequence {
        val assistants = data.assistants
        val size = assistants?.size ?: 0
        if (size < 4) {
            return buildLinkText(userIdList = assistants?.mapNotNull { it.userId }, userNameList = assistants?.map { it.userName }) ?: ""
        } else {
            // 超过三人时只显示前三人，链接中携带全部人员
            val t = assistants!!.subList(0, 3).joinToString("、") { it.userName } + "等${size}人"
            val s = assistants.mapNotNull { it.userId }.joinToString()
            return """<a href="tel_list:$s">$t</a>"""
        }
    }

    private fun showTipPopup(view: View, @StringRes tipId: Int) {
        // The cast requires the top activity to be an AppCompatActivity. Its inflater builds the
        // popup, and the root view receives the help text.
        val act = ActivityUtils.getTopActivity() as AppCompatActivity
        val binding = LayoutTaskDetailPopBinding.inflate(act.layoutInflater)
        val popup = binding.root.apply {
            text = act.getString(tipId)
        }
        // Created non-focusable and marked outside-touchable; the -60dp y offset lifts it from
        // just below the anchor.
        val popupWindow = PopupWindow(
            popup,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        ).apply { isOutsideTouchable = true }
        popupWindow.showAsDropDown(view, 0, -DimenUtils.dpToPx(60f))
    }
}
