package detail

/** The work order detail page's view model under the name its footer uses. */
typealias WorkOrderDetailViewModel = app.task.detail.WorkOrderViewModel
