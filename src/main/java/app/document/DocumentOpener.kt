/*
 * Opens a local file according to its ReadingTypeItem. PDFs go to an in-app PDF route and pictures
 * to ImageLoader's preview. Word, Excel and PowerPoint files go to an external app through an
 * ACTION_VIEW intent with the matching MIME type, and any other type goes to the in-app document
 * viewer route. The external path falls back to that same viewer when no app can handle the
 * intent.
 */
package app.document

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.core.ImageLoader
import com.blankj.utilcode.util.ActivityUtils
import form2.ReadingTypeItem
import java.io.File
import router.RouterHelper
import util.IntentHelper

/**
 * 文件打开工具类
 */
object DocumentOpener {
    /**
     * Both router destinations read the file path under this one key.
     */
    const val PDF_PATH_KEY = "key_pdf_path"

    /**
     * 根据文件类型打开文档
     * @param type 文档类型
     * @param path 文件路径
     */
    fun openDocument(type: ReadingTypeItem, path: String) {
        when (type) {
            ReadingTypeItem.PDF -> openPdf(path)
            ReadingTypeItem.WORD -> openWithApp(path, "application/msword")
            ReadingTypeItem.EXCEL -> openWithApp(path, "application/vnd.ms-excel")
            ReadingTypeItem.PPT -> openWithApp(path, "application/vnd.ms-powerpoint")
            ReadingTypeItem.PICTURE -> openImage(path)
            else -> openInTbsViewer(path)
        }
    }

    /**
     * 使用外部应用打开文档
     */
    fun openWithApp(path: String, documentType: String) {
        val intent = createViewIntent(path, documentType)
        // If no installed app accepts the intent, the in-app viewer opens the same path instead of
        // starting an activity nothing can handle.
        if (IntentHelper.isIntentAvailable(intent)) {
            ActivityUtils.startActivity(intent)
        } else {
            openInTbsViewer(path)
        }
    }

    /**
     * 创建打开文件的Intent
     */
    fun createViewIntent(path: String, documentType: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                ActivityUtils.getTopActivity(),
                ActivityUtils.getTopActivity().packageName + ".attachmentFileProvider",
                File(path)
            )
        } else {
            Uri.fromFile(File(path))
        }
        
        intent.setDataAndType(uri, documentType)
        return intent
    }

    /**
     * 打开PDF文件
     */
    fun openPdf(path: String) {
        RouterHelper.getInstance().build("/device/go/pdf/view")
            .withString(PDF_PATH_KEY, path)
            .navigation()
    }

    /**
     * 打开图片文件
     */
    fun openImage(path: String) {
        ImageLoader.previewPicture(path)
    }

    /**
     * 使用TBS内置查看器打开文档
     */
    fun openInTbsViewer(path: String) {
        RouterHelper.getInstance().build("/device/tbs/document/view")
            .withString(PDF_PATH_KEY, path)
            .navigation()
    }
}
