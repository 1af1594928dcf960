/*
 * Stand-in backend (see StubServer): the endpoints of the mine tab, login, messages, contacts, push, routes. The
 * work status endpoints of the mine tab are cpms-auth's (AuthEndpoints).
 * The address book (app.contact.ContactAddressApi, /cpms-business/app/contact/...): "contacts" hold the company's
 * staff (type "1") and outside contacts (type "2": contactName, sex, company, position, remarks, contactNumberList,
 * "initial" the letter it is filed under, creatorId). The list answers the contacts of the request's type as a card
 * page, each letter's divider (cardType 200) before its contacts (201), with the total and whether the user may add
 * (outside contacts only); the search finds the keyword in the name or company (cards 202); the detail lets the
 * creator of an outside contact edit and delete it; add, edit and delete keep what the contact form sends (each number
 * masked as encryPhoneCode).
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object MineEndpoints : Endpoints {
    private val formFields = listOf("contactName", "sex", "company", "position", "remarks", "contactNumberList")

    override fun register(server: StubServer) = with(server) {
        post("/cpms-business/app/contact/list") {
            val type = str("type") ?: "2"
            val contacts = records("contacts").filter { it.s("type") == type }.sortedBy { it.s("initial").ifEmpty { "#" } }
            JsonObject().apply {
                add("items", JsonArray().apply {
                    contacts.groupBy { it.s("initial").ifEmpty { "#" } }.forEach { (letter, group) ->
                        add(card(200, JsonObject().apply { addProperty("initialLetter", letter) }))
                        group.forEach { contact ->
                            add(card(201, JsonObject().apply {
                                addProperty("contactId", contact.s("id"))
                                addProperty("title", contact.s("contactName"))
                                add("sex", contact.get("sex"))
                                addProperty("subTitle", listOf(contact.s("company"), contact.s("position")).filter { it.isNotEmpty() }.joinToString(" · "))
                                add("contactNumberList", contact.get("contactNumberList"))
                            }))
                        }
                    }
                })
                add("extraInfo", JsonObject().apply {
                    addProperty("totalInfo", "${if (type == "1") "员工" else "外部联系人"}(${contacts.size})")
                    addProperty("canAdd", type == "2")
                })
            }
        }
        post("/cpms-business/app/contact/search") {
            val key = str("keyword").orEmpty()
            JsonObject().apply {
                add("items", JsonArray().apply {
                    records("contacts").filter { key.isNotEmpty() && (it.s("contactName").contains(key) || it.s("company").contains(key)) }.forEach { contact ->
                        add(card(202, JsonObject().apply {
                            addProperty("contactId", contact.s("id"))
                            formFields.take(4).forEach { add(it, contact.get(it)) }
                            addProperty("type", contact.s("type"))
                            addProperty("isExternalUser", contact.s("type") == "2")
                        }))
                    }
                })
            }
        }
        post("/cpms-business/app/contact/detail") {
            val contact = detail("contacts", str("contactId"))
            val own = contact.s("type") == "2" && contact.s("creatorId") == user!!.s("id")
            contact.deepCopy().apply {
                remove("id"); remove("initial"); remove("creatorId")
                addProperty("contactId", contact.s("id"))
                addProperty("isExternalUser", contact.s("type") == "2")
                addProperty("canEdit", own)
                addProperty("canDelete", own)
            }
        }
        post("/cpms-business/app/contact/add") {
            if (str("contactName").isNullOrEmpty()) fail(400, "请输入姓名")
            val contact = formValues().apply {
                addProperty("type", "2")
                addProperty("creatorId", user!!.s("id"))
            }
            insert("contacts", contact).s("id")
        }
        post("/cpms-business/app/contact/edit") {
            val contact = ownContact(str("contactId"))
            update("contacts", contact.s("id"), formValues()).s("id")
        }
        post("/cpms-business/app/contact/delete") {
            store.remove("contacts", ownContact(str("id")).s("id"))
            true
        }
        post("/cpms-business/app/contact/mobile/view") { str("mobile") ?: fail(400, "号码为空") }
    }

    /** What the contact form sends, each number with its masked form (encryPhoneCode) as the seeded ones have. */
    private fun Call.formValues() = JsonObject().apply {
        formFields.forEach { body.get(it)?.let { value -> add(it, value) } }
        getAsJsonArray("contactNumberList")?.forEach { number ->
            val code = number.asJsonObject.s("phoneCode")
            number.asJsonObject.addProperty("encryPhoneCode", if (code.length > 7) code.replaceRange(3, code.length - 4, "****") else code)
        }
    }

    /** An outside contact that the caller created, else the call is refused. */
    private fun Call.ownContact(id: String?): JsonObject = detail("contacts", id).also {
        if (it.s("type") != "2" || it.s("creatorId") != user!!.s("id")) fail(403, "无权修改该联系人")
    }

    private fun card(type: Int, item: JsonObject) = JsonObject().apply {
        addProperty("cardType", type)
        add("cardItem", item)
    }

    private fun JsonObject.s(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.let(Call::text).orEmpty()
}
