/*
 * Serializable model holding a single private integer that defaults to zero.
 */
package app.workbench

data class MockDataModel(
    private val data: Int = 0,
) : java.io.Serializable
