package app.workorder3

/** The kinds of rank the statistics return; rankType is the server's value. */
enum class Content(val rankType: String) {
    FINISH_ITEM("FINISH_ITEM"),
    TIMELY_RATE("TIMELY_RATE"),
    FAVORABLE_RATE("FAVORABLE_RATE"),
    AVG_HANDLE_TIME("AVG_HANDLE_TIME")
}
