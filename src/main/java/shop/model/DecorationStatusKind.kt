package shop.model

/** A shop's decoration stage, in lifecycle order; value is the code the server uses. */
enum class DecorationStatusKind(val value: String) {
    TO_DECORATION("TO_DECORATION"),
    DECORATING("DECORATING"),
    OPENED("OPENED"),
    TO_REDECORATION("TO_REDECORATION"),
    REDECORATING("REDECORATING"),
    REOPENED("REOPENED"),
    TO_EXIT("TO_EXIT"),
    EXITING("EXITING"),
    RETURN("RETURN");

    fun code() = value
}
