/*
 * UploadStatus names this type; DateInfo reports one per path while uploading.
 */
package app.core

/** 单个文件的上传状态 */
enum class UploadState(val code: Long) {
    LOADING(0),
    SUCCESS(1),
    FAIL(2),
}
