/*
 * Holds, in one object, the route path strings that modules pass to ARouter to reach pages,
 * fragments and services, so a caller and the target registered under the same string meet without
 * referring to each other's classes. Each value is a const val. That lets it serve as an
 * annotation argument, and it is inlined at every use site, so a changed value only reaches
 * modules that are recompiled against it. ARouter takes the first path segment as the default
 * group, so these paths fall into groups such as common, device, meter, shop, food, sale, task,
 * tenant and login. The object has no state and no methods. Routing matches the whole string
 * exactly, so one path that is a prefix of another does not make them related.
 */
package com.belberio.lib.common.constant

/**
 *
 * 组件内部规范
 * 页面路由地址：/group/activity/name
 * 页面Fragment路由地址：/group/fragment/name
 * 服务路由地址：/group/service/name
 *
 * 组件间通信
 */
object ARouterPath {

    /**
     * ----------------------------------------------------------
     * 公共路由
     * ----------------------------------------------------------
     */

    /**
     * 平台-通用路由
     */
    const val URL_PICTURE_VIEWER = "/common/go/picture/viewer"
    /**
     * Both web view paths are in the common group. The full-screen path is its own string and not
     * an extension of this one, so each needs a separately registered target.
     */
    const val URL_WEB_VIEW_ACTIVITY = "/common/go/webView"
    const val URL_WEB_VIEW_FULLSCREEN_ACTIVITY = "/common/go/webView_with_full_screen"
    /**
     * The video and picture capture paths differ only in their last segment, and both sit in the
     * common group next to the picture viewer.
     */
    const val URL_RECORD_VIDEO = "/common/go/video"
    const val URL_TAKE_PICTURE = "/common/go/picture"

    /**
     * 草稿箱路由
     */
    const val URL_DRAFT = "/common/go/draft"
    /**
     * This path is one segment deeper than URL_DRAFT and in the same common group. Exact matching
     * means a lookup of URL_DRAFT never resolves to the demo target.
     */
    const val URL_DRAFT_DROP_DEMO = "/common/go/demo/draft_drop"

    /**
     * URL Demo卡片列表界面
     */
    const val URL_CARD_LIST_DEMO = "/common/go/card/list"

    /**
     * URL Scheme界面
     */
    const val URL_SCHEME_TEST = "/common/go/scheme/test"

    /**
     * 调试工具
     */
    const val URL_DEBUG_TOOL = "/debug/activity/go/main"

    /**
     * 升级改造-设备路由
     */
    const val URL_DEVICE_LIST = "/device/go/list/old"
    /**
     * The V2 constant holds the plain /device/go/list path, and URL_DEVICE_LIST holds the variant
     * ending in /old. A caller that writes the plain list path by hand reaches the V2 target.
     */
    const val URL_DEVICE_LIST_V2 = "/device/go/list"
    const val URL_DEVICE_SEARCH = "/device/go/search"
    const val URL_DEVICE_FILTER = "/device/go/filter"
    const val URL_DEVICE_MATCH = "/device/go/match"
    /**
     * The add-success path adds two segments after go, where the search, filter and match paths
     * add one. All of them stay in the device group.
     */
    const val URL_DEVICE_ADD_OPERATION_SUCCESS = "/device/go/operation/success"

    /**
     * 设备详情页
     */
    const val URL_DEVICE_DETAIL = "/device/go/detail"
    /**
     * The fragment paths in this block have no go segment, for example /device/detail/info.
     * Because the first segment is still device, they share a group with URL_DEVICE_DETAIL.
     */
    const val URL_DEVICE_DETAIL_INFO_FRAGMENT = "/device/detail/info"
    const val URL_DEVICE_DETAIL_TODO_FRAGMENT = "/device/detail/todo"
    const val URL_DEVICE_DETAIL_OPERATION_RECORD_FRAGMENT = "/device/detail/operation"

    /**
     * The location detail path and its three fragment paths all start with /device/go/location.
     * The fragments add a fragment segment, and the one that ends in resources is the constant
     * named ..._DEVICE.
     */
    const val URL_LOCATION_DETAIL = "/device/go/location/detail"
    const val URL_LOCATION_DETAIL_NEW_BASIC = "/device/go/location/fragment/basic"
    const val URL_LOCATION_DETAIL_NEW_LIST = "/device/go/location/fragment/lists"
    const val URL_LOCATION_DETAIL_NEW_DEVICE = "/device/go/location/fragment/resources"

    /**
     * 资源信息的点的首页
     */
    const val URL_DOT_DETAIL = "/device/go/dot/detail"


    /**
     * 门店详情页
     */
    const val URL_SHOP_DETAIL = "/device/go/shop/detail"
    /**
     * This path is in the device group, as URL_SHOP_DETAIL is. The next constant starts with
     * /shop, so it falls in the shop group even though its name is about shops in the same way.
     */
    const val URL_SHOP_DETAIL_INFO_FRAGMENT = "/device/shop/detail/info"
    const val URL_SELECT_SHOP_LIST = "/shop/select/shop/list"

    /**
     * 门店横向对比
     */
    const val SHOP_COMPARE = "/shop/compare"

    /**
     * 智能手表平台(梧桐)登录入口
     */
    const val SERVICE_LOGIN = "/login/service/login"
    /**
     * This value is a bare name with no leading slash, unlike the route paths around it. It is not
     * shaped as a path, and it is linked to SERVICE_LOGIN only by its name.
     */
    const val SERVICE_LOGIN_NAME = "loginService"

    /**
     * 智能手表平台(梧桐)2.0 PDF在线预览
     */
    const val URL_DEVICE_PDF_VIEW = "/device/go/pdf/view"
    /**
     * 智能手表平台(梧桐)2.0 TBS PDF在线预览
     */
    const val URL_DEVICE_TBS_DOCUMENT_VIEW = "/device/tbs/document/view"



    /**
     * 平台-权益路由
     */
    const val TIME_SCOPE_COMPARE = "/time/scope/compare"

    /**
     * 平台-点位数据聚合
     */
    const val METER_LIST_MAIN = "/meter/list/main"
    /**
     * Every constant from METER_LIST_MAIN through URL_METER_REPLACE_FRAGMENT_FOUR starts with
     * /meter, so they all resolve to the meter group.
     */
    const val METER_SHOP_LIST = "/meter/shop/list"
    // 单台设备详情
    const val METER_MIXED_MAIN = "/meter/detail/mixed/main"
    // 看板
    const val METER_SUBPAGE_INFO_FRAGMENT = "/meter/mixed/subpage/detail/info"
    /**
     * This path is a prefix of METER_SUBPAGE_INFO_FRAGMENT's path. Matching uses the whole string,
     * so the two still address different targets.
     */
    const val METER_SUBPAGE_DETAIL_FRAGMENT = "/meter/mixed/subpage/detail"
    // 时间轴
    const val METER_SUBPAGE_RECORD_FRAGMENT = "/meter/mixed/subpage/record"

    // 单台设备编辑
    const val METER_SUBPAGE_EDIT_FRAGMENT = "/meter/detail/mixed/subpage/edit"


    /**
     * 智能电表平台(聚焦)入口
     */
    const val URL_METER_DETAIL = "/meter/detail"
    /**
     * Each URL_METER_ path extends /meter/detail by exactly one segment. The replace flow is split
     * into one activity path and four fragment paths.
     */
    const val URL_METER_EDIT = "/meter/detail/edit"
    const val URL_METER_RATIO_UPDATE = "/meter/detail/ratioUpdate"
    const val URL_METER_ZERO = "/meter/detail/zero"
    const val URL_METER_SEARCH = "/meter/detail/search"
    const val URL_METER_REPLACE_ACTIVITY = "/meter/detail/exchange"
    /**
     * The order of the replace fragments is carried only by the One to Four suffixes in the names
     * and paths. None of these strings is derived from URL_METER_REPLACE_ACTIVITY.
     */
    const val URL_METER_REPLACE_FRAGMENT_ONE = "/meter/detail/exchangeFragmentOne"
    const val URL_METER_REPLACE_FRAGMENT_TWO = "/meter/detail/exchangeFragmentTwo"
    const val URL_METER_REPLACE_FRAGMENT_THREE = "/meter/detail/exchangeFragmentThree"
    const val URL_METER_REPLACE_FRAGMENT_FOUR = "/meter/detail/exchangeFragmentFour"

    /**
     * 平台-租户端-权益路由
     */
    const val TENANT_PENALTY_LIST_PAGE = "/tenant/rule/main"
    /**
     * The search and detail paths start with /tenant/penalty. The list page above uses
     * /tenant/rule/main instead, yet all three are in the tenant group.
     */
    const val TENANT_PENALTY_LIST_SEARCH = "/tenant/penalty/list/search"
    const val TENANT_PENALTY_DETAIL = "/tenant/penalty/detail"

    // 租户申请
    const val TENANT_APPLY = "/tenant/apply"


    /**
     * 票据列表页面
     */
    const val FINANCE_INFO_PAGE = "/shop/finance/home"
    /**
     * The finance paths start with /shop, so they belong to the shop group and not to a separate
     * finance group.
     */
    const val FINANCE_DEPOSIT_LIST = "/shop/finance/deposit/list"
    const val FINANCE_SETTLE_LIST = "/shop/finance/settle/list"
    const val FINANCE_OVERDUE_LIST = "/shop/finance/overdue/list"


    /**
     * This path is in the message group, the same group as SERVICE_MESSAGE further down.
     */
    const val MESSAGE_LIST = "/message/list"

    /**
     * 智能公章签章
     */
    const val FLUTTER_SIGN = "/flutter/sign"


    /**
     * 抄表-场房联动首页
     */
    const val SHOP_MAIN = "/shop/main"

    /**
     * 抄表-场房联动首页v2
     */
    const val SHOP_MAIN_V2 = "/shop/main/v2"

    /**
     * 抄表-场房联动首页v3
     */
    const val SHOP_MAIN_V3 = "/shop/main/v3"

    /**
     * 抄表-场房联动汇总页面
     */
    const val SHOP_MAIN_SUB = "/shop/main/sub"

    /**
     * 抄表-租户管理(检卫使用)
     */
    const val SHOP_PERSON_LIST = "/shop/person/list"
    /**
     * This path uses a user segment, while the list and resign paths use person. The detail path
     * cannot be built by appending to SHOP_PERSON_LIST, so callers should use the constant.
     */
    const val SHOP_PERSON_DETAIL = "/shop/user/detail"

    const val SHOP_PERSON_EDIT = "/shop/user/edit"
    const val SHOP_PERSON_RESIGN = "/shop/person/resign"

    /**
     * The health certificate path extends /shop/person by one segment, the same depth as the
     * resign path.
     */
    const val SHOP_PERSON_HEALTH_CERT = "/shop/person/health"

    // 租户标签管理
    const val SHOP_TAG_MANAGER = "/shop/tag/manager"

    /**
     * This path is in the shop group, like the other SHOP_ constants.
     */
    const val SHOP_SEARCH = "/shop/search"


    // 食安检查
    const val FOOD_CHECK_MAIN = "/food/check/main"
    /**
     * All FOOD_CHECK_ paths start with /food/check. The detail and edit paths each have two child
     * paths one segment deeper, and because matching is exact, each child needs its own registered
     * target.
     */
    const val FOOD_CHECK_LIST = "/food/check/list"
    const val FOOD_CHECK_DETAIL = "/food/check/detail"
    const val FOOD_CHECK_DETAIL_BASIC = "/food/check/detail/basic"
    const val FOOD_CHECK_DETAIL_RESULT = "/food/check/detail/result"
    const val FOOD_CHECK_EDIT = "/food/check/edit"
    const val FOOD_CHECK_EDIT_HEALTH = "/food/check/edit/health"
    const val FOOD_CHECK_EDIT_RESULT = "/food/check/edit/result"
    const val FOOD_CHECK_LIST_SEARCH = "/food/check/list/search"

    /**
     * Although the names begin with FOOD_, these paths start with /shop and are in the shop group.
     * The search path is the list path plus /search.
     */
    const val FOOD_SHOP_LIST = "/shop/food/list"
    const val FOOD_SHOP_LIST_SEARCH = "/shop/food/list/search"

    /**
     * These names carry a PLAN_JOB_ prefix, but the paths sit under /food/check/abnormal, so they
     * resolve to the food group and not to task.
     */
    const val PLAN_JOB_ABNORMAL_LIST = "/food/check/abnormal/list"
    const val PLAN_JOB_ABNORMAL_HANDLE = "/food/check/abnormal/handle"
    const val PLAN_JOB_ABNORMAL_CLOSE = "/food/check/abnormal/close"

    /** 营收日报 -- 抽单标记city  **/
    const val CHECK_DAY_SALES = "/sale/check/day/sales"

    // 食安和契约-冲突编辑页
    const val CHECK_EDIT_RESULT = "/check/edit/result"

    // 食安multi-multi-choice
    const val CHECK_MULTI_SUBMIT = "/sale/check/multi/submit"

    // 食安检查中心首页
    const val CHECK_HOME_PAGE = "/sale/check/home"

    // 食安检查中心-营收日报列表
    const val CHECK_LIST_PAGE = "/sale/check/list"

    /**
     * This path extends CHECK_LIST_PAGE's path with /activity. CHECK_LIST_V2 below ends in an
     * upper-case V2, so a hand-written lower-case v2 would not match it.
     */
    const val CHECK_LIST_ACTIVITY = "/sale/check/list/activity"
    // 食安检查中心-营收日报列表
    const val CHECK_LIST_V2 = "/sale/check/list/V2"

    // fragment_1
    const val CHECK_PAGE_STEP_ONE = "/sale/check/step/one"
    // fragment_2
    const val CHECK_PAGE_STEP_TWO = "/sale/check/step/two"
    // fragment_3
    const val CHECK_PAGE_STEP_THREE = "/sale/check/step/three"
    // fragment_4
    const val CHECK_PAGE_STEP_FOUR = "/sale/check/step/four"
    // fragment_5
    const val CHECK_PAGE_STEP_FIVE = "/sale/check/step/five"

    // 食安检查中心-营收日报详情
    const val CHECK_SALES_DETAIL = "/sale/check/sales/detail"

    // 食安检查中心-营收日报搜索页
    const val CHECK_LIST_SEARCH_PAGE = "/sale/check/list/search"

    // 选择联系人
    const val CHECK_SELECT_CONTACT = "/sale/check/select/contact"

    /**
     * The last segment uses an underscore, user_sign, while most other paths here separate words
     * with slashes. Callers must reproduce it exactly, which is one more reason to use the
     * constant.
     */
    const val CHECK_USER_SIGN = "/sale/check/user_sign"

    // 门店 营收数据 -- 抽单页菜单
    const val CHECK_SHOP_LIST = "/shop/check/list"

    // 通用页面模板
    const val TEMPLATE_LIST_PAGE = "/common/template/list"
    /**
     * The template paths share the common group with the general routes at the top of the object.
     * Each differs only in its last segment.
     */
    const val TEMPLATE_LIST_SEARCH_PAGE = "/common/template/search"
    const val TEMPLATE_DETAIL_PAGE = "/common/template/detail"
    const val TEMPLATE_MENU_PAGE = "/common/template/menu"
    const val TEMPLATE_TAB_PAGE = "/common/template/tab"

    /**
     * ----------------------------------------------------------
     * 共享-业务路由路由
     * ----------------------------------------------------------
     */

    /**
     * 联系人管理
     */
    const val URL_CONTACT_ADDRESS_LIST = "/contact/address/list"
    /**
     * The contact detail, create and search paths extend /contact/address by one segment each, so
     * they share the contact group.
     */
    const val URL_CONTACT_ADDRESS_DETAIL = "/contact/address/detail"
    const val URL_CONTACT_ADDRESS_CREATE = "/contact/address/create"
    const val URL_CONTACT_ADDRESS_SEARCH = "/contact/address/search"

    /**
     * 摘要脚本
     */
    const val SUMMARY_LIST = "/summary/list"
    /**
     * The search path is SUMMARY_LIST's path with /search appended, following the same
     * list-plus-search pattern used by the tenant and food paths.
     */
    const val SUMMARY_LIST_SEARCH = "/summary/list/search"

    /**
     * 待办
     */
    const val TODO_TAG_MANAGER = "/todo/tag/manager"
    const val TODO_ENTRANCE = "/todo/go/home"
    const val TODO_LIST_ENTRANCE = "/todo/go/list"
    const val TODO_URGE_ENTRANCE = "/todo/go/urge"
    const val TODO_OVERTIME = "/todo/go/biz/urge"

    /**
     * ----------------------------------------------------------
     * 微服务（@Autowired注解）
     * ----------------------------------------------------------
     */
    const val SERVICE_COMMUNITY = "/task/service/community"

    /**
     * 客服服务接口
     */
    const val SERVICE_MESSAGE_NAME = "messageService"
    /**
     * This path follows the /group/service/name form from the header. SERVICE_MESSAGE_NAME above
     * is a plain name string, not a path.
     */
    const val SERVICE_MESSAGE = "/message/service/message"

    /**
     * ----------------------------------------------------------
     * 移动端-业务路由路由
     * ----------------------------------------------------------
     */
    const val URL_MAIN_ACTIVITY = "/app/go/main"
    /**
     * This path is in the app group, shared with URL_MAIN_ACTIVITY and URL_WELCOME.
     */
    const val URL_MAIN_AGREEMENT = "/app/go/agreement"

    // 搜索页
    const val URL_PAGE2_SEARCH = "/page2/search"

    /**
     ------------------------[租户破冰]------------------------
     */
    const val URL_IMPROVE_OPERATION_CHECK = "/tenant/improve/operation/check"

    /**
     * The tenant improve paths each add one segment after /tenant/improve.
     * URL_IMPROVE_OPERATION_CHECK adds two.
     */
    const val URL_TENANT_IMPROVE_SEARCH = "/tenant/improve/search"

    const val URL_TENANT_IMPROVE_LIST = "/tenant/improve/list"

    const val URL_TENANT_IMPROVE_DETAIL = "/tenant/improve/detail"

    const val URL_TENANT_IMPROVE_EDIT = "/tenant/improve/edit"

    /**
     * 装修审核相关的
     */
    const val URL_DECORATE_PICTURE_UPLOAD = "/decorate/picture/upload"

    /**
     * ------------------------[系统升级]------------------------
     */
    const val URL_TENANT_INSPECTION_MAIN = "/tenant/inspection/main"

    /**
     * The inspection search and detail paths share /tenant/inspection with
     * URL_TENANT_INSPECTION_MAIN and stay in the tenant group.
     */
    const val URL_TENANT_INSPECTION_SEARCH = "/tenant/inspection/search"

    const val URL_TENANT_INSPECTION_DETAIL = "/tenant/inspection/detail"

    /**
     * The handler user list and shop list paths are also in the tenant group, beside the
     * inspection paths.
     */
    const val URL_TENANT_HANDLER_USER_LIST = "/tenant/handler/user/list"

    const val URL_TENANT_SHOP_LIST = "/tenant/shop/list"

    /**
     * The welcome path is in the app group. The three login paths after it are in the login group
     * with SERVICE_LOGIN and the password paths further down.
     */
    const val URL_WELCOME = "/app/go/welcome"
    const val URL_LOGIN_MAIN = "/login/go/login"
    /**
     * This path extends URL_LOGIN_MAIN's path by /check. The SMS check path instead goes through
     * /login/go/sms.
     */
    const val URL_LOGIN_CHECK = "/login/go/login/check"
    const val URL_SMS_CHECK = "/login/go/sms/check"

    /**
     * Every URL_WORKBENCH_ constant starts with /workbench/go, so all of them share the workbench
     * group.
     */
    const val URL_WORKBENCH_ENTRANCE_NEW = "/workbench/go/main/new"

    // 工作台-位置选择
    const val URL_WORKBENCH_LOCATION_SELECT = "/workbench/go/location/select"

    // 工作台-位置搜索
    const val URL_WORKBENCH_LOCATION_SEARCH = "/workbench/go/location/search"

    // 工作台-公租配置商户（租金减免）
    const val URL_WORKBENCH_SHOP_SEARCH = "/workbench/go/shop/search"

    // 工作台-创建工单
    const val URL_WORKBENCH_EDIT_WORK_ORDER = "/workbench/go/edit/work_order"

    // 工作台-创建公告
    const val URL_WORKBENCH_CREATE_NOTICE = "/workbench/go/create/notice"

    // 工作台-数据概览
    const val URL_WORKBENCH_DATA_OVERVIEW = "/workbench/go/data/overview"
    // 工作台-部门概览
    const val URL_WORKBENCH_DATA_OVERVIEW_DEPARTMENT = "/workbench/go/data/department_overview"

    // 工作台-【移动端】公共能耗，创建工单
    const val URL_WORKBENCH_PUBLIC_TASK_CREATE = "/workbench/go/public/create"

    // 工作台-【移动端】公共能耗，创建工单
    const val URL_WORKBENCH_RENT_TASK_CREATE = "/workbench/go/rent/create"

    // 工作台-应用管理（拖拽排序）
    const val URL_WORKBENCH_APP_MANAGER = "/workbench/go/app/manager"

    // 工作台-应用展示
    const val URL_WORKBENCH_APP_VIEW = "/workbench/go/app/view"

    // 工作台-联系人搜索
    const val URL_WORKBENCH_CONTACT_SEARCH = "/workbench/go/contact/search"

    // 我的页面 ----------------------------
    // 首页
    const val URL_MINE_ENTRANCE = "/mine/go/main"

    // 我的设置
    const val URL_SETTING = "/mine/go/setting"

    // 最近服务过的客户-意见反馈
    const val URL_FEEDBACK_SELECT = "/mine/go/feedback/select"

    // 关于
    const val URL_SETTING_ABOUT = "/mine/go/about"

    // 推送状态
    const val URL_PUSH_STATUS = "/mine/go/push/status"

    // 分享
    const val URL_SHARE = "/mine/go/share"

    // 工作状态
    const val URL_WORK_STATUS = "/mine/go/work/status"

    // 工作状态设置
    const val URL_WORK_STATUS_SETTING = "/mine/go/work/status/setting"

    /** ------------------------[登录]------------------------ */

    // 密码设置
    const val URL_PASSWORD_SETTING = "/login/go/password/setting"

    // 忘记
    const val URL_PASSWORD_FORGET = "/login/go/password/forget"

    /** ------------------------[物业服务]------------------------ */
    const val URL_PLAN_JOB_EXCEPTION_LIST_SIMPLE = "/task/go/plan/exceptions/simple"

    /**
     * The exception apply path and close path differ from the simple list path only in their last
     * segment, under /task/go/plan/exceptions.
     */
    const val URL_PLAN_JOB_EXCEPTION_LIST_APPLY = "/task/go/plan/exceptions/apply"

    const val URL_PLAN_JOB_EXCEPTION_CLOSE = "/task/go/plan/exceptions/close"

    /** ------------------------[工单任务]------------------------ */
    // 任务入口
    const val TASK_ENTRANCE = "/task/go/main"

    // 我的待办
    const val TASK_TODO = "/task/go/todo"

    // 工单列表
    const val TASK_LIST = "/task/go/list"

    // 工单详情
    const val TASK_DETAIL = "/task/go/detail"

    // 搜索页
    const val TASK_SEARCH_LIST = "/task/go/search"
    /**
     * This path differs from TASK_SEARCH_LIST only by a trailing /v2, in lower case, unlike
     * CHECK_LIST_V2.
     */
    const val TASK_SEARCH_LIST_V2 = "/task/go/search/v2"

    // 工单执照列表
    const val TASK_LICENSE_LIST = "/task/go/license/list"

    /**
     * The license detail path shares /task/go/license with the list path. The handle result and
     * handle detail paths go one segment deeper.
     */
    const val TASK_LICENSE_DETAIL = "/task/go/license/detail"

    // 执照处理结果填写
    const val TASK_LICENSE_HANDLE_RESULT = "/task/go/license/handle/result"

    // 执照处理详情
    const val TASK_LICENSE_HANDLE_DETAIL = "/task/go/license/handle/detail"

    // 工单详情的基础信息片段
    const val WORK_ORDER_DETAIL_INFO_FRAGMENT = "/task/go/work_order/detail/info"

    // 工单详情的轨迹信息片段
    const val WORK_ORDER_TRACE_FRAGMENT = "/task/go/work_order/trace/info"

    // 创建轨迹数据
    const val WORK_ORDER_TRACE_CREATE = "/task/go/trace/info/create"

    // 工单取消原因列表
    const val WORK_ORDER_CANCEL_REASON_LIST = "/task/go/work_order/cancel/list"

    // 工单人员列表
    const val WORK_ORDER_USER_LIST_VIEW = "/task/go/user/list/view"

    // 工单待处理入口
    const val WORK_ORDER_PENDING_ORDER = "/task/go/pending/order"

    // 工单待处理搜索
    const val WORK_ORDER_PENDING_ORDER_SEARCH = "/task/go/pending/order/search"

    // 工单我的联系人
    const val TASK_CONTACT_LIST = "/task/go/contact/list"

    // 工单联系人分组
    const val TASK_CONTACT_GROUP = "/task/go/contact/group"

    // 工单切换社区
    const val TASK_COMMUNITY_SWITCH = "/task/go/community/switch"

    // 工单切换社区搜索
    const val TASK_COMMUNITY_SEARCH = "/task/go/community/search"

    // 工单操作改单
    const val ClASSIFY_SEARCH_V2 = "/task/go/classify/search/v2"

    // 工单分类列表
    const val CLASSIFY_LIST_V2 = "/task/go/classify/list/v2"

    // 工单分类列表
    const val TASK_CLASSIFY_LIST = "/task/go/classify/list"

    /**
     * This path differs from ClASSIFY_SEARCH_V2's path only by the trailing /v2. Both are in the
     * task group, like most constants from TASK_ENTRANCE to the end, apart from the tenant, hint,
     * mibevex and plantask paths.
     */
    const val ClASSIFY_SEARCH = "/task/go/classify/search"

    // 工单详情的基础信息片段
    const val DETAIL_INFO_FRAGMENT = "/task/go/detail/info"

    // 日志详情的基础信息片段
    const val PLAN_RULE_FRAGMENT_RECORD = "/task/go/plan/rule/fragment/record"

    // 工单操作-暂存结果
    const val WORK_ORDER_OPERATION = "/task/go/operation/common"

    // 工单操作-暂存结果
    const val WORK_ORDER_OPERATION_PREPROCESS = "/task/go/operation/preprocess"

    // 工单操作-受理
    const val WORK_ORDER_OPERATION_VISIT = "/task/go/operation/visit"

    // 工单异常
    const val WORK_ORDER_VISIT_FAILED = "/task/go/visit/failed"

    // 工单操作-转单
    const val WORK_ORDER_OPERATION_TRANSFER = "/task/go/operation/transfer"

    // 工单操作-到达
    const val WORK_ORDER_OPERATION_ARRIVE = "/task/go/operation/arrive"

    // 工单操作-派单
    const val WORK_ORDER_OPERATION_DISPATCH = "/task/go/operation/dispatch"

    // 工单操作-处理
    const val WORK_ORDER_OPERATION_HANDLE = "/task/go/operation/handle"

    // 工单操作-签字
    const val WORK_ORDER_OPERATION_SIGN = "/task/go/operation/sign"

    // 工单操作-取消
    const val WORK_ORDER_CANCEL = "/task/go/operation/cancel"

    // 工单操作提交的通知
    const val WORK_ORDER_OPERATION_NOTICE = "/task/work_order/go/operation/notice"

    // 提示
    const val HINT_TRANSPARENT_DIALOG = "/hint/transparent/dialog"

    // 业主选择
    const val TENANT_SELECT_USER = "/tenant/select/user"

    // 业主添加
    const val TENANT_ADD_USER = "/tenant/add/user"

    // 业主选择
    const val TENANT_IMPROVE_SELECT_USER = "/tenant/improve/select/user"

    // 任务通知
    const val TASK_OPERATION_NOTICE = "/task/go/operation/notice"

    // 商铺结果确认-拒绝
    const val RESULT_CONFIRM_REFUSE = "/task/go/plan/result/confirm/refuse"

    // "联系人费用账期签收-申请"
    const val MIBEVEX_SEARCH_LIST = "/mibevex/search/list"

    // "联系人费用账期签收-结果填写"
    const val MIBEVEX_SEARCH_EDIT = "/mibevex/search/edit"

    // 租前
    const val MIBEVEX_SUBMIT = "/mibevex/submit"

    // 租后
    const val MIBEVEX_LIST_SUBMIT = "/mibevex/list/submit"

    // 租后结果确认
    const val MIBEVEX_EDIT_SUBMIT = "/mibevex/edit/submit"

    // 联系人费用账期签收-结果确认
    const val MIBEVEX_EDIT_CONFIRM = "/mibevex/edit/confirm"

    // 联系人费用账期签收-结果签收
    const val MIBEVEX_LIST_CONFIRM = "/mibevex/list/confirm"

    // 选择人的公用界面
    const val RESPONSIBLE_PERSON_CHOOSE = "/task/go/responsible/choose"

    // 工单调查表单列表
    const val PLAN_JOB_FORM_LIST_CONTAINER = "/task/go/plan_job/form/list/container"

    // 租前
    const val PLAN_JOB_FORM_LIST = "/task/go/plan_job/form/list"

    // 离线任务
    const val OFFLINE_TASK = "/task/go/offline/task"

    // 时间顺延与时间调整
    const val PLAN_JOB_DELAY_INPUT = "/task/go/plan/job/delay"

    // 公共能耗-欠费追缴分组
    const val TASK_PROCESS_GROUP_SELECT = "/task/go/process/group/select"

    // 通用编辑操作提示
    const val COMMON_OPERATION_NOTICE = "/task/go/common/operation/notice"

    // 通用编辑图片
    const val COMMON_INPUT_EDIT_IMAGE = "/task/go/input/edit/image"

    // 计划任务详情
    const val PLAN_JOB_DETAIL = "/plantask/go/detail"

    // 【租前-列表】-检索页面跳转列表页
    const val PLAN_JOB_DETAIL_SEARCH = "/task/go/plan_job/detail/search"

    // 列表：无数据时提示跳转
    const val PLAN_RULE_SEARCH = "/task/go/plan/rule/search"

    // 规则详情页面跳转任务列表
    const val PLAN_RULE_DETAIL = "/task/go/plan/rule/detail"

    // 执行包下的列表页面
    const val PLAN_RULE_ENTRANCE = "/task/go/plan/rule/list"

    // 【租前-列表】-检索页面跳转规则页面
    const val PLAN_JOB_SEARCH = "/task/go/plan_job/search"

    // 商铺分配页面
    const val PLAN_RULE_ASSIGN = "/task/go/plan/rule/assign"

    // 计划任务列表页面
    const val PLAN_JOB_ENTRANCE = "/task/go/plan/job/list"

}
