/*
 * Holds one row of the contact list and derives what the row shows from title and sex: an initial
 * letter, a sex-specific avatar, an accent colour and a label. Each derived value is recomputed on
 * every read.
 */
package app.contact

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import java.io.Serializable
import res.DrawableIds

data class ContactAddressListItemData(
    val contactId: String? = null,
    val title: String? = null,
    val sex: Int? = null, // 性别
    val subTitle: String? = null,
    val contactNumberList: List<ContactAddressPhoneItemData>? = null, // 电话号码列表
) : Serializable {

    /**
     * Null for a null or empty title, otherwise its first character, so "Zhang" gives "Z".
     */
    val titleInitial: String?
        get() = if (TextUtils.isEmpty(title)) null else title?.get(0)?.toString()

    /**
     * Loaded through the application from Utils.getApp(). Any sex other than the two Content codes
     * yields null, so callers need a fallback.
     */
    val avatarDrawable: Drawable?
        @SuppressLint("UseCompatLoadingForDrawables")
        get() = when (sex) {
            Content.CONTACT_ADDRESS_MALE.code -> {
                com.blankj.utilcode.util.Utils.getApp().resources.getDrawable(
                    DrawableIds.ic_home_messages_morning_replenish_avatar_male,
                    null
                )
            }

            Content.CONTACT_ADDRESS_FEMALE.code -> {
                com.blankj.utilcode.util.Utils.getApp().resources.getDrawable(
                    DrawableIds.ic_home_messages_morning_replenish_avatar_female, null
                )
            }

            else -> null
        }

    /**
     * A colour int parsed from hex on every read. It is null for any other sex value.
     */
    val sexColor: Int?
        get() = when (sex) {
            Content.CONTACT_ADDRESS_MALE.code -> Color.parseColor("#2688FF")
            Content.CONTACT_ADDRESS_FEMALE.code -> Color.parseColor("#FF4A8B")
            else -> null
        }

    val sexLabel: String
        get() = Content.values().firstOrNull { it.code == sex }?.label ?: ""
}
