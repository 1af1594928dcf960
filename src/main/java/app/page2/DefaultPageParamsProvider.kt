/*
 * Each call returns PageParams.withDefaults(), which puts pageNum 1 and pageSize 10.
 */
package app.page2

internal object DefaultPageParamsProvider : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> = PageParams.withDefaults()
}
