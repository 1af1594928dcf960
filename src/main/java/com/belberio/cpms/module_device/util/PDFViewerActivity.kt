/*
 * Shows a local PDF whose path is filled into pdfPath under the key "key_pdf_path". onInitView
 * passes that path to openPdf, which sets up the PDFView from the layout binding and registers
 * this activity as its page-change, load and page-error listener. When loading finishes,
 * loadComplete logs the document metadata, and onPageError logs each page that fails. If no path
 * is supplied, the viewer is left empty.
 */
package com.belberio.cpms.module_device.util

import android.view.View
import app.ui.ClassifyPageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.ActivityPdfViewerBinding
import com.belberio.lib.common.base.BaseActivity
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import utils.AppLogger
import java.io.File

@Route(path = "/device/go/pdf/view")
class PDFViewerActivity : BaseActivity(), ClassifyPageView,
    OnPageChangeListener, OnPageErrorListener, OnLoadCompleteListener {
    @JvmField
    @Autowired(name = "key_pdf_path")
    var pdfPath: String? = null

    /**
     * Lazy, so getContentView, the back button and openPdf all use one inflated view tree.
     */
    val binding: ActivityPdfViewerBinding by lazy {
        ActivityPdfViewerBinding.inflate(layoutInflater)
    }

    override fun onInitView() {
        // A null path skips opening entirely.
        pdfPath?.let { openPdf(it) }
    }

    override fun loadData() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
    }

    override fun loadComplete(nbPages: Int) {
        //获取PDF文档作者等相关信息
        val pdfDocumentMeta = binding.pdfView.documentMeta
        AppLogger.i(simpleName2, pdfDocumentMeta.toString())
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun onPageError(page: Int, t: Throwable) {
        AppLogger.e(simpleName2, "Cannot load page $page")
    }

    fun openPdf(filePath: String) {
        val file = File(filePath)
        // Starts at page 0, renders annotations, adds a draggable scroll handle and puts 10 units
        // of spacing between pages; load() ends the chain and starts loading with these options.
        binding.pdfView.fromFile(file)
            .defaultPage(0)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError(this)
            .load()
    }

    companion object
}
