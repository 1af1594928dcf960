package app.core

/** The web page bridge's name for the uploader (uploadImage). */
typealias OssUploader = DateInfo
