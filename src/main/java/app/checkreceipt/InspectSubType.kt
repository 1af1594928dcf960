package app.checkreceipt

/** 稽查类型; code is the inspectSubType the server sends. The on-site checks also ask the mixc card question. */
enum class InspectSubType(val code: String, val label: String, val needCardFlag: Boolean) {
    SERVICE_INSPECT("serviceInspect", "营运自查", true),
    UNION_INSPECT("unionInspect", "联合稽查", true),
    REGION_INSPECT("regionInspect", "大区抽查", false),
    HEADQUARTERS_INSPECT("headquartersInspect", "总部抽查", false),
}
