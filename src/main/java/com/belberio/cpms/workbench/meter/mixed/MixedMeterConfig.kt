package com.belberio.cpms.workbench.meter.mixed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The page a meter shows in the meter screens, by the server's meterPageType: its detail, its edit page, or its
 * reading record (the plain one, or that of a replacement or a zeroing, which the record page asks for by type).
 * A type the app does not know has no page (EMPTY).
 */
enum class MixedMeterConfig(val code: Int, private val path: String?) {
    EMPTY(0, null),
    DETAIL(1, "/meter/mixed/subpage/detail"),
    EDIT(2, "/meter/detail/mixed/subpage/edit"),
    RECORD(3, "/meter/mixed/subpage/record"),
    REPLACE_RECORD(4, "/meter/mixed/subpage/record"),
    ZERO_RECORD(5, "/meter/mixed/subpage/record");

    val value: Int get() = code
    val type: Int get() = code
    val pageType: Int get() = code

    /** The page with [args] (meterInfo, meterPageType); EMPTY's is a blank fragment. */
    fun createFragment(args: Bundle): Fragment =
        path?.let { ARouter.getInstance().build(it).with(args).navigation() as? Fragment }
            ?: Fragment().apply { arguments = args }

    companion object {
        fun create(type: Int): MixedMeterConfig? = values().firstOrNull { it.code == type }

        fun of(type: Int): MixedMeterConfig = create(type) ?: EMPTY
    }
}
