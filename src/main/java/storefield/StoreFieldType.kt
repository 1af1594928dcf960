package storefield

/** The shop fields a check's text rows follow (FormItemText.refreshKey; 0 follows none). */
enum class StoreFieldType(val code: Int) { GLA(1), BUSINESS(2), OPERATION_WAY(3), COLLECT_WAY(4) }
