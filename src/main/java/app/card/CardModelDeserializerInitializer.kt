/*
 * Factory function that the deserializer's lazy shared instance calls to build a default-Gson
 * deserializer.
 */
package app.card

object CardModelDeserializerInitializer : () -> CardModelDeserializer {

    private fun createInstance(): CardModelDeserializer {
        return CardModelDeserializer()
    }

    override fun invoke(): CardModelDeserializer {
        return createInstance()
    }

}
