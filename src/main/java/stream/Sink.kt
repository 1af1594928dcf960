package stream

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Buffer
import okio.Timeout

/**
 * 可写入字节的目标, 可刷新, 可关闭.
 */
interface Sink : Closeable, Flushable {

    /**
     * 把 [source] 中的 [byteCount] 个字节写入目标.
     */
    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)

    /** 把缓存的数据写入目标. */
    @Throws(IOException::class)
    override fun flush()

    /**
     * Returns the timeout policy for this sink; its type here is Timeout, whose meaning is not
     * shown in this file.
     */
    fun timeout(): Timeout

    /**
     * 关闭 [Sink], 释放底层资源.
     */
    @Throws(IOException::class)
    override fun close()
}
