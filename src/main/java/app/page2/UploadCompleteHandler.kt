package app.page2

import androidx.annotation.WorkerThread

/**
 * 处理上传流操作
 * **/
interface UploadCompleteHandler<T>: PageCollector<T> {
    /** An upload card hands its value on only once the upload completes, so collecting passes it through. */
    override fun onCollect(data: T, fields: List<String>): T = data

    /**
     * @param value 当前返回数据
     *
     * @return 处理后的数据，默认原样返回
     */
    @WorkerThread
    suspend fun handleUploadComplete(value: T, uploadCompleteCardList: List<String>): T {
        return value
    }
}
