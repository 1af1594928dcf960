package app.page.card

/**
 * Marks an Int that holds a card type, the key of the card registries.
 */
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class CardType
