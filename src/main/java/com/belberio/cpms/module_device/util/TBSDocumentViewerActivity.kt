/*
 * Previews a local document, whose path arrives under the key "key_pdf_path", with a Tencent TBS
 * TbsReaderView placed inside tbsLayout. onInitView passes the path to openDocument. That method
 * builds a Bundle with the file path and a cache directory for that file, then adds the reader
 * view. It asks preOpen whether the file's extension can be shown, and then either opens the file
 * or shows a failure toast. onDestroy stops the reader view.
 */
package com.belberio.cpms.module_device.util

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.ui.ClassifyPageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.ActivityTbsDocumentViewerBinding
import com.belberio.lib.common.base.BaseActivity
import com.tencent.smtt.sdk.TbsReaderView
import storage.PathUtils
import utils.AppLogger
import utils.ToastUtils2
import java.io.File

@Route(path = "/device/tbs/document/view")
class TBSDocumentViewerActivity : BaseActivity(),
    ClassifyPageView, TbsReaderView.ReaderCallback {
    @JvmField
    @Autowired(name = "key_pdf_path")
    var pdfPath: String? = null

    val binding: ActivityTbsDocumentViewerBinding by lazy {
        ActivityTbsDocumentViewerBinding.inflate(layoutInflater)
    }

    /**
     * Built with this activity as its callback, so the reader's events reach onCallBackAction,
     * which only logs them.
     */
    val readerView: TbsReaderView by lazy {
        TbsReaderView(this, this)
    }


    override fun onInitView() {
        pdfPath?.let { openDocument(it) }
    }

    override fun loadData() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun onCallBackAction(p0: Int?, p1: Any?, p2: Any?) {
        AppLogger.i(simpleName2, "p0 $p0 p1 $p1, p2 $p2")
    }

    override fun onDestroy() {
        super.onDestroy()
        readerView.onStop()
    }

    fun openDocument(filePath: String) {
        val bundle = Bundle().apply {
            putString("filePath", filePath)
            // 缓存目录
            val tempPath =
                File(PathUtils.getCachePath(), "tempPath/${File(filePath).name}")
            if (!tempPath.exists()) {
                tempPath.mkdirs()
            }
            putString("tempPath", tempPath.absolutePath)

        }
        binding.tbsLayout.addView(readerView,FrameLayout.LayoutParams( MATCH_PARENT,MATCH_PARENT))
        // 按扩展名预检能否打开该文档
        val result = readerView.preOpen(getFileExtension(filePath), false)
        if (result) {
            readerView.openFile(bundle)
        } else {
            ToastUtils2.show("预览失败")
        }
    }

    /**
     * Returns the text after the last dot, so "a/b.pdf" gives "pdf". With no dot, lastIndexOf
     * gives -1 and the whole path comes back.
     */
    fun getFileExtension(filePath: String) = filePath.substring(filePath.lastIndexOf(".") + 1)

    companion object
}
