// Minified Luban (compress) names (Kotlin callers): f_2.k = Luban.with, on its builder r load, l ignoreBy,
// s setCompressListener, m launch; i_2 OnNewCompressListener (a onError, b onSuccess).
package zw

import android.content.Context
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class f_2 private constructor(private val builder: Luban.Builder) {
    fun <T> r(sources: List<T>): f_2 = apply { builder.load(sources) }

    fun l(sizeKb: Int): f_2 = apply { builder.ignoreBy(sizeKb) }

    fun s(listener: i_2): f_2 = apply { builder.setCompressListener(listener) }

    fun m() = builder.launch()

    companion object {
        @JvmStatic
        fun k(context: Context): f_2 = f_2(Luban.with(context))
    }
}

interface i_2 : OnNewCompressListener {
    fun a(source: String?, e: Throwable?)

    fun b(source: String?, compressFile: File?)

    override fun onError(source: String?, e: Throwable?) = a(source, e)

    override fun onSuccess(source: String?, compressFile: File?) = b(source, compressFile)
}
