/*
 * Shows the outcome after a task is handled, choosing the image, title and subtitle from route
 * arguments. The from argument picks a source label and activity_type picks the texts, filled with
 * the handler name. Leaving by the button or by back posts "task_operation_ok" on the event bus.
 */
package com.belberio.cpms.task.view

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.belberio.cpms.task.databinding.ActivityTaskResultBinding
import com.belberio.lib.common.base.BaseActivity

import app.event.EventBus
import page.PageLifecycle
import app.task.resources.DrawableIds
import app.task.resources.ResourceIdsB
import app.ui.ToolbarProvider
import app.ui.ClassifyPageView
import ui.Page3Host

@Route(path = "/task/go/license/handle/result")
class TaskResultActivity : BaseActivity(), PageLifecycle, ToolbarProvider, ClassifyPageView, Page3Host {
	private val binding by lazy { ActivityTaskResultBinding.inflate(layoutInflater) }

	/**
	 * 处理人
	 */
	@JvmField
	@Autowired(name = "handler_name")
	var handlerName: String = ""

	/**
	 * 类型
	 */
	@Autowired(name = "activity_type")
	@JvmField
	var activityType: String = ""

	/**
	 * 来源
	 */
	@Autowired(name = "from")
	@JvmField
	var from: String = ""

	override fun getToolbar(): Toolbar = binding.toolbar

	override fun setupViews() {
		// Pads the root by the status bar height so the content starts below the status bar.
		binding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
		// Maps from to a source label, e.g. "CONSTRUCTION_ADMISSION" gives
		// sourceConstructionAdmission. Any other value, including the empty default, gives
		// sourceDefault.
		val sourceName = if (from == "DECORATION") {
			resources.getString(ResourceIdsB.sourceDecoration)
		} else if (from == "CONSTRUCTION_ADMISSION") {
			resources.getString(ResourceIdsB.sourceConstructionAdmission)
		} else {
			resources.getString(ResourceIdsB.sourceDefault)
		}
		// A type not listed here, such as the empty default, leaves the title, subtitle and image
		// as the layout sets them.
		when (activityType) {
			"complete" -> {
				binding.subtitle.text = StringUtils.getString(ResourceIdsB.completeSubtitle)
				binding.title.text = StringUtils.getString(ResourceIdsB.completeTitle)
			}

			"audit_success" -> {
				// The format string is filled in order with handler name, then source label, e.g.
				// handler "Li" and from "DECORATION" put "Li" and the decoration label into the
				// subtitle.
				binding.subtitle.text = String.format(
					StringUtils.getString(ResourceIdsB.auditSuccessSubtitle),
					handlerName,
					sourceName
				)
				binding.title.text = StringUtils.getString(ResourceIdsB.auditSuccessTitle)
			}

			"reject" -> {
				// Only reject and transform swap the result image. Complete and audit_success keep
				// the image from the layout.
				binding.imageView.setImageResource(DrawableIds.resultReject)
				binding.title.text = StringUtils.getString(ResourceIdsB.rejectTitle)
				binding.subtitle.text = String.format(
					StringUtils.getString(ResourceIdsB.rejectSubtitle),
					handlerName,
					sourceName
				)
			}

			"transform" -> {
				binding.imageView.setImageResource(DrawableIds.resultTransform)
				binding.title.text = StringUtils.getString(ResourceIdsB.transformTitle)
				// Transform fills only the handler name, and the source label is not used.
				binding.subtitle.text = String.format(
					StringUtils.getString(ResourceIdsB.transformSubtitle),
					handlerName,
				)
			}
		}

		// The event is posted before finish so listeners hear of the result even as the screen
		// closes.
		binding.button.setOnClickListener {
			reportOperationOk()
			finish()
		}

	}

	override fun observeData() {

	}

	/**
	 * Back also posts the event, so both ways out report the operation.
	 */
	override fun onBackPressed() {
		super.onBackPressed()
		reportOperationOk()
	}

	override val rootLayout: ConstraintLayout
		get() = binding.root

	private fun reportOperationOk() {
		EventBus.post("task_operation_ok")
	}

	companion object

}
