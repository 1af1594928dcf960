package meter.exchange

/** The four steps of replacing a meter, in page order; value is the step the pager and buttons track. */
enum class MeterExchangeStep(val value: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4)
}
