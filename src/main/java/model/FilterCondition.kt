package model

/** A custom filter of the task list as applied: its rule code, name and the option values chosen. */
data class FilterCondition(
    val code: String?,
    val name: String?,
    val params: Map<String, Any?>? = null,
)
