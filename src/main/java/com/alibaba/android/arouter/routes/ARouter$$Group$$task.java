/*
 * Registers every navigable screen and the one service of the task group with ARouter. ARouter
 * calls loadInto with its shared route table, and this class adds one entry per path. Each entry
 * maps a path to a RouteMeta that records the route kind (activity, fragment or provider), the
 * target class, the same path again, the group "task", and an optional map from extra names to
 * type codes. ARouter later resolves a navigation request to a target by looking up its path
 * string in that table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.cpms.task.TaskFragment;
import com.belberio.cpms.task.lorroRia.LorroRiaAssignActivity;
import com.belberio.cpms.task.lorroRia.LorroRiaDetailActivity;
import com.belberio.cpms.task.lorroRia.LorroRiaListActivity;
import com.belberio.cpms.task.lorroRia.LorroRiaRecordFragment;
import com.belberio.cpms.task.lorroRia.LorroRiaSearchActivity;
import com.belberio.cpms.task.obnorex.CommonInputEditImageActivity;
import com.belberio.cpms.task.obnorex.OfflineTaskActivity;
import com.belberio.cpms.task.obnorex.OperationNoticeActivity;
import com.belberio.cpms.task.obnorex.ObnoRexDelayInputActivity;
import com.belberio.cpms.task.obnorex.ObnoRexDetailSearchActivity;
import com.belberio.cpms.task.obnorex.ObnoRexListActivity;
import com.belberio.cpms.task.obnorex.ObnoRexSearchActivity;
import com.belberio.cpms.task.obnorex.ResultConfirmRefuseActivity;
import com.belberio.cpms.task.obnorex.detail.InfoFragment;
import com.belberio.cpms.task.obnorex.detail.ObnoRexFormListContainerFragment;
import com.belberio.cpms.task.obnorex.detail.ObnoRexListFragment;
import com.belberio.cpms.task.obnorex.exceptions.ObnoRexApplyExceptionListActivity;
import com.belberio.cpms.task.obnorex.exceptions.ObnoRexExceptionCloseActivity;
import com.belberio.cpms.task.obnorex.exceptions.ObnoRexSimpleExceptionListActivity;
import com.belberio.cpms.task.view.ClassifyListActivity;
import com.belberio.cpms.task.view.ClassifyListActivityV2;
import com.belberio.cpms.task.view.ClassifySearchActivity;
import com.belberio.cpms.task.view.ClassifySearchActivityV2;
import com.belberio.cpms.task.view.CommunitySearchActivity;
import com.belberio.cpms.task.view.CommunitySwitchActivity;
import com.belberio.cpms.task.view.ContactGroupActivity;
import com.belberio.cpms.task.view.ContactListActivity;
import com.belberio.cpms.task.view.LicenseDetailFragment;
import com.belberio.cpms.task.view.LicenseHandleDetailActivity;
import com.belberio.cpms.task.view.LicenseListActivity;
import com.belberio.cpms.task.view.ProcessGroupSelectActivity;
import com.belberio.cpms.task.view.ResponsiblePersonActivity;
import com.belberio.cpms.task.view.TaskListActivity;
import com.belberio.cpms.task.view.TaskPageFragment;
import com.belberio.cpms.task.view.TaskResultActivity;
import com.belberio.cpms.task.view.TaskSearchActivity;
import com.belberio.cpms.task.view.TaskSearchActivityV2;
import com.belberio.cpms.task.view.detail.TraceInfoCreateActivity;
import com.belberio.cpms.task.view.detail.WorkOrderDetailActivity;
import com.belberio.cpms.task.view.detail.WorkOrderInfoFragment;
import com.belberio.cpms.task.view.detail.WorkOrderTraceFragment;
import com.belberio.cpms.task.view.operation.CancelReasonListActivity;
import com.belberio.cpms.task.view.operation.CommonOperationNoticeActivity;
import com.belberio.cpms.task.view.operation.TaskOperationArriveActivity;
import com.belberio.cpms.task.view.operation.TaskOperationCancelActivity;
import com.belberio.cpms.task.view.operation.TaskOperationCommonActivity;
import com.belberio.cpms.task.view.operation.TaskOperationDispatchActivity;
import com.belberio.cpms.task.view.operation.TaskOperationHandleActivity;
import com.belberio.cpms.task.view.operation.TaskOperationNoticeActivity;
import com.belberio.cpms.task.view.operation.TaskOperationPreprocessActivity;
import com.belberio.cpms.task.view.operation.TaskOperationTransferActivity;
import com.belberio.cpms.task.view.operation.TaskOperationUserListViewActivity;
import com.belberio.cpms.task.view.operation.TaskOperationUserSignActivity;
import com.belberio.cpms.task.view.operation.TaskOperationVisitActivity;
import com.belberio.cpms.task.view.operation.VisitFailedActivity;
import com.belberio.cpms.task.view.pending.PendingOrderActivity;
import com.belberio.cpms.task.view.pending.PendingSearchOrderActivity;

import java.util.HashMap;
import java.util.Map;

import app.task.resources.CommunityService;

/**
 * Stateless: it holds no fields, so each call to loadInto builds fresh RouteMeta and parameter-map
 * objects and writes them into whatever map it is given.
 */
public class ARouter$$Group$$task implements IRouteGroup {
  /**
   * Every key written here starts with "/task/" and every RouteMeta names group "task", so all
   * entries belong to one group. Map.put replaces silently, so two entries with the same path
   * would leave only the later one, and no error would show it. The paths in this method are all
   * distinct. The last two build arguments are -1 and Integer.MIN_VALUE on every route, so no
   * route here gets a different priority or extra value from the others.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the third build argument must be the same string; editing only one makes the
    // table hold a RouteMeta whose own path disagrees with its key. The anonymous HashMap uses
    // double-brace initialisation, which creates a new subclass instance per route. It declares
    // five extras, where "classify_id" and "from" share type code 8 and "multiChoiceList" uses 9.
    atlas.put("/task/go/classify/list", RouteMeta.build(RouteType.ACTIVITY, ClassifyListActivity.class, "/task/go/classify/list", "task", new HashMap<String, Integer>() {{put("multiChoice", 0); put("areaType", 3); put("classify_id", 8); put("from", 8); put("multiChoiceList", 9); }}, -1, Integer.MIN_VALUE));
    // Lookup is by exact string, so "/task/go/classify/list/v2" is a separate key from
    // "/task/go/classify/list" and not a suffix match. This version takes one extra,
    // "classify_list", instead of the five used by the first version.
    atlas.put("/task/go/classify/list/v2", RouteMeta.build(RouteType.ACTIVITY, ClassifyListActivityV2.class, "/task/go/classify/list/v2", "task", new HashMap<String, Integer>() {{put("classify_list", 9); }}, -1, Integer.MIN_VALUE));
    // This route declares the same "areaType", "classify_id" and "from" codes as the classify list
    // route, but not the two multi-choice extras.
    atlas.put("/task/go/classify/search", RouteMeta.build(RouteType.ACTIVITY, ClassifySearchActivity.class, "/task/go/classify/search", "task", new HashMap<String, Integer>() {{put("areaType", 3); put("classify_id", 8); put("from", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/classify/search/v2", RouteMeta.build(RouteType.ACTIVITY, ClassifySearchActivityV2.class, "/task/go/classify/search/v2", "task", new HashMap<String, Integer>() {{put("classify_list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/common/operation/notice", RouteMeta.build(RouteType.ACTIVITY, CommonOperationNoticeActivity.class, "/task/go/common/operation/notice", "task", new HashMap<String, Integer>() {{put("notice_title", 8); put("notice_status", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map means the route declares no typed extras; callers can still attach
    // extras, but none are listed for it here.
    atlas.put("/task/go/community/search", RouteMeta.build(RouteType.ACTIVITY, CommunitySearchActivity.class, "/task/go/community/search", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/community/switch", RouteMeta.build(RouteType.ACTIVITY, CommunitySwitchActivity.class, "/task/go/community/switch", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/contact/group", RouteMeta.build(RouteType.ACTIVITY, ContactGroupActivity.class, "/task/go/contact/group", "task", new HashMap<String, Integer>() {{put("contact_model", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/contact/list", RouteMeta.build(RouteType.ACTIVITY, ContactListActivity.class, "/task/go/contact/list", "task", new HashMap<String, Integer>() {{put("contact_model", 9); }}, -1, Integer.MIN_VALUE));
    // "workOrderId" is declared with code 8 on every route that lists it, for example here and on
    // the arrive, cancel, dispatch, trace-create and visit-failed routes. Changing its type on one
    // screen means changing it on all of them to keep callers consistent.
    atlas.put("/task/go/detail", RouteMeta.build(RouteType.ACTIVITY, WorkOrderDetailActivity.class, "/task/go/detail", "task", new HashMap<String, Integer>() {{put("workOrderId", 8); }}, -1, Integer.MIN_VALUE));
    // FRAGMENT routes name a fragment class instead of an activity, so navigating to this path
    // yields a fragment object rather than starting a screen. "info_card_list" is declared with
    // code 9.
    atlas.put("/task/go/detail/info", RouteMeta.build(RouteType.FRAGMENT, InfoFragment.class, "/task/go/detail/info", "task", new HashMap<String, Integer>() {{put("info_card_list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/input/edit/image", RouteMeta.build(RouteType.ACTIVITY, CommonInputEditImageActivity.class, "/task/go/input/edit/image", "task", new HashMap<String, Integer>() {{put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    // The license detail page is registered as a fragment taking "tab_type", while the handle
    // detail on the next path is an activity keyed by "workOrderId".
    atlas.put("/task/go/license/detail", RouteMeta.build(RouteType.FRAGMENT, LicenseDetailFragment.class, "/task/go/license/detail", "task", new HashMap<String, Integer>() {{put("tab_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/license/handle/detail", RouteMeta.build(RouteType.ACTIVITY, LicenseHandleDetailActivity.class, "/task/go/license/handle/detail", "task", new HashMap<String, Integer>() {{put("workOrderId", 8); }}, -1, Integer.MIN_VALUE));
    // The path mentions license handling but the target is TaskResultActivity. Renaming either
    // side needs both the key and the third argument updated together.
    atlas.put("/task/go/license/handle/result", RouteMeta.build(RouteType.ACTIVITY, TaskResultActivity.class, "/task/go/license/handle/result", "task", new HashMap<String, Integer>() {{put("handler_name", 8); put("activity_type", 8); put("from", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/license/list", RouteMeta.build(RouteType.ACTIVITY, LicenseListActivity.class, "/task/go/license/list", "task", null, -1, Integer.MIN_VALUE));
    // "type_filter_area" carries code 3 while "keyword" and "keyword_search_type" carry 8. The
    // pending order route further down declares the same two keyword extras but not the area
    // filter.
    atlas.put("/task/go/list", RouteMeta.build(RouteType.ACTIVITY, TaskListActivity.class, "/task/go/list", "task", new HashMap<String, Integer>() {{put("keyword_search_type", 8); put("keyword", 8); put("type_filter_area", 3); }}, -1, Integer.MIN_VALUE));
    // Registered with no parameters as a FRAGMENT, so this path returns TaskFragment for embedding
    // rather than opening a new screen.
    atlas.put("/task/go/main", RouteMeta.build(RouteType.FRAGMENT, TaskFragment.class, "/task/go/main", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/offline/task", RouteMeta.build(RouteType.ACTIVITY, OfflineTaskActivity.class, "/task/go/offline/task", "task", new HashMap<String, Integer>() {{put("type", 8); put("string_1", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/operation/arrive", RouteMeta.build(RouteType.ACTIVITY, TaskOperationArriveActivity.class, "/task/go/operation/arrive", "task", new HashMap<String, Integer>() {{put("workOrderId", 8); }}, -1, Integer.MIN_VALUE));
    // Besides the work order id, two flags, "hasExceptions" and "is_true", use code 0, the same
    // code as "multiChoice" on the classify list route.
    atlas.put("/task/go/operation/cancel", RouteMeta.build(RouteType.ACTIVITY, TaskOperationCancelActivity.class, "/task/go/operation/cancel", "task", new HashMap<String, Integer>() {{put("workOrderId", 8); put("hasExceptions", 0); put("is_true", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/operation/common", RouteMeta.build(RouteType.ACTIVITY, TaskOperationCommonActivity.class, "/task/go/operation/common", "task", new HashMap<String, Integer>() {{put("workOrderId", 8); put("notice_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/operation/dispatch", RouteMeta.build(RouteType.ACTIVITY, TaskOperationDispatchActivity.class, "/task/go/operation/dispatch", "task", new HashMap<String, Integer>() {{put("classify_name", 8); put("areaType", 3); put("classify_id", 8); put("workOrderId", 8); }}, -1, Integer.MIN_VALUE));
    // The handle, preprocess and visit operations take the whole "work_order" under code 9, unlike
    // arrive, cancel, dispatch and transfer, which take only "workOrderId" under code 8.
    atlas.put("/task/go/operation/handle", RouteMeta.build(RouteType.ACTIVITY, TaskOperationHandleActivity.class, "/task/go/operation/handle", "task", new HashMap<String, Integer>() {{put("work_order", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/operation/notice", RouteMeta.build(RouteType.ACTIVITY, OperationNoticeActivity.class, "/task/go/operation/notice", "task", new HashMap<String, Integer>() {{put("type", 8); put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/operation/preprocess", RouteMeta.build(RouteType.ACTIVITY, TaskOperationPreprocessActivity.class, "/task/go/operation/preprocess", "task", new HashMap<String, Integer>() {{put("work_order", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/operation/sign", RouteMeta.build(RouteType.ACTIVITY, TaskOperationUserSignActivity.class, "/task/go/operation/sign", "task", new HashMap<String, Integer>() {{put("tag_user_pay", 8); }}, -1, Integer.MIN_VALUE));
    // Transfer declares the dispatch route's four extras ("classify_name", "areaType",
    // "classify_id", "workOrderId") plus "notice_type". Callers moving between the two screens can
    // reuse the same extra names.
    atlas.put("/task/go/operation/transfer", RouteMeta.build(RouteType.ACTIVITY, TaskOperationTransferActivity.class, "/task/go/operation/transfer", "task", new HashMap<String, Integer>() {{put("classify_name", 8); put("areaType", 3); put("classify_id", 8); put("workOrderId", 8); put("notice_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/operation/visit", RouteMeta.build(RouteType.ACTIVITY, TaskOperationVisitActivity.class, "/task/go/operation/visit", "task", new HashMap<String, Integer>() {{put("work_order", 9); put("notice_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/pending/order", RouteMeta.build(RouteType.ACTIVITY, PendingOrderActivity.class, "/task/go/pending/order", "task", new HashMap<String, Integer>() {{put("keyword_search_type", 8); put("keyword", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/pending/order/search", RouteMeta.build(RouteType.ACTIVITY, PendingSearchOrderActivity.class, "/task/go/pending/order/search", "task", null, -1, Integer.MIN_VALUE));
    // The apply-exception route declares four extras. The close route below keeps only
    // "applicationId" and adds "exceptionsListData", and the simple route keeps "taskItemId" and
    // "applicationId".
    atlas.put("/task/go/plan/exceptions/apply", RouteMeta.build(RouteType.ACTIVITY, ObnoRexApplyExceptionListActivity.class, "/task/go/plan/exceptions/apply", "task", new HashMap<String, Integer>() {{put("taskItemId", 8); put("type", 8); put("applicationId", 8); put("js_plan_job_item", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan/exceptions/close", RouteMeta.build(RouteType.ACTIVITY, ObnoRexExceptionCloseActivity.class, "/task/go/plan/exceptions/close", "task", new HashMap<String, Integer>() {{put("exceptionsListData", 9); put("applicationId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan/exceptions/simple", RouteMeta.build(RouteType.ACTIVITY, ObnoRexSimpleExceptionListActivity.class, "/task/go/plan/exceptions/simple", "task", new HashMap<String, Integer>() {{put("taskItemId", 8); put("applicationId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan/job/delay", RouteMeta.build(RouteType.ACTIVITY, ObnoRexDelayInputActivity.class, "/task/go/plan/job/delay", "task", new HashMap<String, Integer>() {{put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan/job/list", RouteMeta.build(RouteType.ACTIVITY, ObnoRexListActivity.class, "/task/go/plan/job/list", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan/result/confirm/refuse", RouteMeta.build(RouteType.ACTIVITY, ResultConfirmRefuseActivity.class, "/task/go/plan/result/confirm/refuse", "task", new HashMap<String, Integer>() {{put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan/rule/assign", RouteMeta.build(RouteType.ACTIVITY, LorroRiaAssignActivity.class, "/task/go/plan/rule/assign", "task", new HashMap<String, Integer>() {{put("lorroRiaDetailItem", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan/rule/detail", RouteMeta.build(RouteType.ACTIVITY, LorroRiaDetailActivity.class, "/task/go/plan/rule/detail", "task", new HashMap<String, Integer>() {{put("planId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan/rule/fragment/record", RouteMeta.build(RouteType.FRAGMENT, LorroRiaRecordFragment.class, "/task/go/plan/rule/fragment/record", "task", new HashMap<String, Integer>() {{put("planId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan/rule/list", RouteMeta.build(RouteType.ACTIVITY, LorroRiaListActivity.class, "/task/go/plan/rule/list", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan/rule/search", RouteMeta.build(RouteType.ACTIVITY, LorroRiaSearchActivity.class, "/task/go/plan/rule/search", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan_job/detail/search", RouteMeta.build(RouteType.ACTIVITY, ObnoRexDetailSearchActivity.class, "/task/go/plan_job/detail/search", "task", new HashMap<String, Integer>() {{put("common_data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan_job/form/list", RouteMeta.build(RouteType.FRAGMENT, ObnoRexListFragment.class, "/task/go/plan_job/form/list", "task", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan_job/form/list/container", RouteMeta.build(RouteType.FRAGMENT, ObnoRexFormListContainerFragment.class, "/task/go/plan_job/form/list/container", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/plan_job/search", RouteMeta.build(RouteType.ACTIVITY, ObnoRexSearchActivity.class, "/task/go/plan_job/search", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/process/group/select", RouteMeta.build(RouteType.ACTIVITY, ProcessGroupSelectActivity.class, "/task/go/process/group/select", "task", new HashMap<String, Integer>() {{put("common_data", 9); put("common_data_2", 9); }}, -1, Integer.MIN_VALUE));
    // Three extras are declared: one under code 0 and two ("common_data", "common_list_key") under
    // code 9. "common_data" also appears with code 9 on the detail search and process group
    // routes.
    atlas.put("/task/go/responsible/choose", RouteMeta.build(RouteType.ACTIVITY, ResponsiblePersonActivity.class, "/task/go/responsible/choose", "task", new HashMap<String, Integer>() {{put("common_bool_key", 0); put("common_data", 9); put("common_list_key", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/search", RouteMeta.build(RouteType.ACTIVITY, TaskSearchActivity.class, "/task/go/search", "task", new HashMap<String, Integer>() {{put("search_hint", 8); put("task_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/search/v2", RouteMeta.build(RouteType.ACTIVITY, TaskSearchActivityV2.class, "/task/go/search/v2", "task", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route with a single "type" extra under code 8, the same code "type" has on the
    // offline task route.
    atlas.put("/task/go/todo", RouteMeta.build(RouteType.FRAGMENT, TaskPageFragment.class, "/task/go/todo", "task", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/trace/info/create", RouteMeta.build(RouteType.ACTIVITY, TraceInfoCreateActivity.class, "/task/go/trace/info/create", "task", new HashMap<String, Integer>() {{put("workOrderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/user/list/view", RouteMeta.build(RouteType.ACTIVITY, TaskOperationUserListViewActivity.class, "/task/go/user/list/view", "task", new HashMap<String, Integer>() {{put("user_id_list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/visit/failed", RouteMeta.build(RouteType.ACTIVITY, VisitFailedActivity.class, "/task/go/visit/failed", "task", new HashMap<String, Integer>() {{put("workOrderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/work_order/cancel/list", RouteMeta.build(RouteType.ACTIVITY, CancelReasonListActivity.class, "/task/go/work_order/cancel/list", "task", null, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/work_order/detail/info", RouteMeta.build(RouteType.FRAGMENT, WorkOrderInfoFragment.class, "/task/go/work_order/detail/info", "task", new HashMap<String, Integer>() {{put("work_order", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/task/go/work_order/trace/info", RouteMeta.build(RouteType.FRAGMENT, WorkOrderTraceFragment.class, "/task/go/work_order/trace/info", "task", null, -1, Integer.MIN_VALUE));
    // The only PROVIDER entry here. Its target comes from a package outside the screen classes
    // imported above, and it has no parameters. Its path uses "/task/service/" rather than
    // "/task/go/", yet it is still placed in the same group.
    atlas.put("/task/service/community", RouteMeta.build(RouteType.PROVIDER, CommunityService.class, "/task/service/community", "task", null, -1, Integer.MIN_VALUE));
    // Although this path begins "/task/work_order/" instead of "/task/go/", its first segment is
    // still "task", matching the group argument. It declares five extras, all under code 8, the
    // most of any code-8-only route in this group.
    atlas.put("/task/work_order/go/operation/notice", RouteMeta.build(RouteType.ACTIVITY, TaskOperationNoticeActivity.class, "/task/work_order/go/operation/notice", "task", new HashMap<String, Integer>() {{put("notice_operation", 8); put("notice_name", 8); put("workOrderId", 8); put("workOrderNo", 8); put("notice_type", 8); }}, -1, Integer.MIN_VALUE));
  }
}
