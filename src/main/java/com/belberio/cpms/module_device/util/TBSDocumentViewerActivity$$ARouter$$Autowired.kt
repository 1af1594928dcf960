package com.belberio.cpms.module_device.util

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the document viewer's route argument, the file's path (missing from the tree: the viewer opened no file). */
class `TBSDocumentViewerActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as TBSDocumentViewerActivity
        substitute.pdfPath = substitute.intent.getStringExtra("key_pdf_path") ?: substitute.pdfPath
    }
}
