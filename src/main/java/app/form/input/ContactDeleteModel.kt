/*
 * Serializable model holding the id that the delete request sends, plus text.
 */
package app.form.input

import java.io.Serializable

data class ContactDeleteModel(val id: String?, val text: String?) : Serializable
