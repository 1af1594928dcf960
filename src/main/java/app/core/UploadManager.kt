package app.core

/** The work-order form's name for the OSS upload helper. */
typealias UploadManager = OssUploadHelper
