package operation

/**
 * An operation of a card, made from the card model's operation type and content.
 */
abstract class Operation2(val type: String, val content: HashMap<String, Any?>?)
