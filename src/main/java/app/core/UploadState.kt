package app.core

/** 单个文件的上传状态 */
enum class UploadState {
    LOADING,
    SUCCESS,
    FAIL,
}
