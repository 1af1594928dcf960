package app.core

/** The upload helper under the name the draft box and the image picker give it. */
typealias DateInfo = OssUploadHelper
