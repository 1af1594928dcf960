package app.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of a multi-type list whose layout follows its content type. */
interface ContentTypeAware : MultiItemEntity {
    val contentType: Int

    override val itemType: Int
        get() = contentType
}
