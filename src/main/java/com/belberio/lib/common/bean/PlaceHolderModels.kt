/*
 * Re-exports form2's two placeholder models under this package's names.
 */
package com.belberio.lib.common.bean

typealias TextIconPlaceHolderModel = form2.TextIconPlaceHolderModel

typealias TextRichPlaceHolderModel = form2.TextRichPlaceHolderModel
