/*
 * Backs a classify search page. requestClassify fetches the categories for the current bizType,
 * keeps those whose name contains keyword, colours the matched text, and puts the result into a
 * lazily built GroupItemAdapter. Two biz types are handled, and each calls its own work order
 * endpoint on the IO dispatcher inside viewModelScope. Results from the second are mapped to
 * WorkOrderClassify so both feed the same adapter. enabled is set from whether the filtered list
 * is empty, and tapping an item posts it on the event bus and finishes the top activity.
 */
package app.task.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import app.event.ConsumableEvent
import app.event.EventBus
import app.inspection.api.WorkOrderApi
import app.log.AppLogger
import app.page3.PageStateViewModel
import app.resource.ColorRes
import app.util.ColorResolver
import com.blankj.utilcode.util.ActivityUtils
import form2.WorkOrderClassify
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.apiCall
import request.CommunityNodeRequest
import request.ObnoRexSecRequest

class TaskSearchViewModel : PageStateViewModel() {

    /**
     * Chooses the request in requestClassify. A null value, or any value other than the two
     * handled strings, makes the call do nothing.
     */
    var bizType: String? = null

    /**
     * Only the task_work_order request sends page and sortField.
     */
    var page = 1
    var sortField = ""

    /**
     * Matched as a case-sensitive substring of each name, and the same text is then highlighted.
     */
    var keyword: String = ""

    val adapter by lazy {
        ClassifyAdapterProvider.create()
    }

    fun requestClassify() {
        bizType?.let { type ->
            if (type == "task_work_order") {
                viewModelScope.launch {
                    val resp = withContext(Dispatchers.IO) {
                        apiCall {
                            WorkOrderApi.api.getNestingWorkOrderList(
                                CommunityNodeRequest.createByTypeAndParent(page, sortField)
                            )
                        }
                    }
                    // A successful response with null or empty data sets enabled to true and
                    // leaves the adapter's previous list in place.
                    if (resp.isOkWithData()) {
                        if (!resp.data.isNullOrEmpty()) {
                            val list = resp.data?.filter {
                                it.name.contains(keyword)
                            }
                            if (list != null) {
                                list.forEach {
                                    highlightKeyword(it)
                                }
                                // enabled becomes true when no category name contains keyword, and
                                // false otherwise.
                                enabled.value = list.isEmpty()
                                adapter.setList(list.toList())
                            }
                        } else {
                            enabled.value = true
                        }
                    } else {
                        AppLogger.i("TaskSearchViewModel", "requestClassify failed, msg = ${resp.messageOrDefault}")
                    }
                }
            } else if (type == "plan_job_work_order") {
                viewModelScope.launch {
                    val resp = withContext(Dispatchers.IO) {
                        apiCall {
                            WorkOrderApi.api.getObnoRexTypeChildren(ObnoRexSecRequest())
                        }
                    }
                    if (resp.isOkWithData()) {
                        // Filtering runs on the job type names before mapping, so the highlight
                        // below searches the same text that becomes name.
                        val oldList = resp.data?.filter {
                            it.jobTypeName.contains(keyword)
                        }

                        val list = oldList?.map {
                            WorkOrderClassify(
                                classifyId = it.jobTypeId,
                                name = it.jobTypeName,
                                parentId = it.parentId
                            )
                        }

                        if (list != null) {
                            list.forEach {
                                highlightKeyword(it)
                            }
                            enabled.value = list.isEmpty()
                            adapter.setList(list.toList())
                        } else {
                            // A null data list after a successful response sets enabled to true
                            // without changing the adapter.
                            enabled.value = true
                        }
                    } else {
                        AppLogger.i("TaskSearchViewModel", "requestClassify failed, msg = ${resp.messageOrDefault}")
                    }
                }
            }
        }
    }

    /**
     * Every item reaching here was kept because its name contains keyword, so indexOf never
     * returns -1. For name "ABCD" and keyword "BC", the span covers indices 1 to 3. The result is
     * stored on the item as spannableName.
     */
    private fun highlightKeyword(item: WorkOrderClassify) {
        val builder = SpannableStringBuilder()
        builder.append(item.name)
        val start = item.name.indexOf(keyword)
        builder.setSpan(
            ForegroundColorSpan(ColorResolver.getColor(ColorRes.keywordHighlight)),
            start,
            start + keyword.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        item.spannableName = builder
    }

    private object ClassifyAdapterProvider {

        /**
         * Attaches the item click handler once, when the lazy adapter property is first read.
         */
        fun create() =
            GroupItemAdapter().also { adapter ->
                adapter.setOnItemClickListener { baseAdapter, view, position ->
                    ClassifyAdapterProvider.onClassifyClick(adapter, baseAdapter, view, position)
                }
            }

        private fun onClassifyClick(
            adapter: GroupItemAdapter,
            baseAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The clicked item is wrapped in a ConsumableEvent and posted under the
            // classify2_chosen key.
            adapter.getItem(position).let { item ->
                EventBus.post(
                    "classify2_chosen",
                    ConsumableEvent(value = item)
                )

                // 选中后关闭当前页面
                ActivityUtils.getTopActivity().finish()
            }
        }
    }


}
