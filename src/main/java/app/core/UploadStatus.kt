package app.core

/** The picker's name for an upload's state. */
typealias UploadStatus = UploadState
