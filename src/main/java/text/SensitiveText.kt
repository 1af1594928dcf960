package text

/**
 * The string with its middle hidden, as a phone number is shown to others: the first three and the
 * last four characters stay and the rest become '*' (13800000001 -> 138****0001). A string of seven
 * characters or fewer has nothing to hide between them and stays as it is.
 */
fun String.maskSensitive(): String =
    if (length <= 7) this else take(3) + "*".repeat(length - 7) + takeLast(4)
