/*
 * Maps numeric equipment status codes to Chinese labels, background drawables and text colour
 * resources, and maps file extensions to ReadingTypeItem categories and icons. The background and
 * colour lookups share one grouping of codes, so a status's fill and text stay in the same bucket.
 * getStatusNames lists nine codes and leaves out 0 and 4, which getStatusText still labels. The
 * list extensions select EquipmentFileInfo entries by comparing fileType to string codes, not
 * numbers.
 */
package form2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.resource.ColorRes
import app.resource.ResourceIds
import com.belberio.lib.common.bean.EquipmentFileInfo

/**
 * Builds a new map on each call; mapOf keeps insertion order, so iteration runs 7, 8, 9, 40, 41,
 * 42, 2, 3, 1.
 */
fun getStatusNames(): Map<Int, String> {
    return mapOf(
        7 to "运行-正常运行",
        8 to "运行-低危运行",
        9 to "运行-高危运行",
        40 to "暂时停用-停机保养",
        41 to "暂时停用-故障维修",
        42 to "暂时停用-紧急停用",
        2 to "停用",
        3 to "报废",
        1 to "未启用"
    )
}

/**
 * 获取状态文字
 */
fun getStatusText(status: Int?): String {
    // A null status and any code not listed, such as 5, fall to the unknown label.
    return when (status) {
        0 -> "运 行"
        1 -> "未启用"
        2 -> "停 用"
        3 -> "报 废"
        4 -> "暂停使用"
        7 -> "正常运行"
        8 -> "低危运行"
        9 -> "高危运行"
        40 -> "停机保养"
        41 -> "故障维修"
        42 -> "紧急停用"
        else -> "未 知"
    }
}

/**
 * 获取状态背景资源ID
 */
fun getStatusIconRes(status: Int?): Int {
    // Buckets: 0 and 7 are normal, 8 and 9 are risk, 2 and 40 to 42 are stopped; 1, 3, 4, null and
    // every other code get the default background.
    return when (status) {
        0, 7 -> ResourceIds.statusNormalBackground
        8, 9 -> ResourceIds.statusRiskBackground
        2, 40, 41, 42 -> ResourceIds.statusStoppedBackground
        else -> ResourceIds.statusDefaultBackground
    }
}

/**
 * 获取状态颜色资源ID
 */
fun getStatusColorRes(status: Int?): Int {
    // Uses the same buckets as getStatusIconRes, so a change to one grouping should be made in
    // both.
    return when (status) {
        0, 7 -> ColorRes.statusNormalText
        8, 9 -> ColorRes.statusRiskText
        2, 40, 41, 42 -> ColorRes.statusStoppedText
        else -> ColorRes.statusDefaultText
    }
}

/**
 * 根据文件后缀获取对应的文件类型
 *
 * @param extension 文件后缀名
 * @return 对应的文件类型
 */
fun getFileTypeByExtension(extension: String?): ReadingTypeItem {
    // A null extension returns OTHER before lowercase() is reached.
    if (extension == null) {
        return ReadingTypeItem.OTHER
    }
    // Matching ignores case, so "PDF" gives PDF, but a leading dot is not stripped: ".pdf" falls
    // to OTHER.
    return when (extension.lowercase()) {
        "pdf" -> ReadingTypeItem.PDF
        "doc", "docx" -> ReadingTypeItem.WORD
        "xls", "xlsx" -> ReadingTypeItem.EXCEL
        "ppt", "pptx" -> ReadingTypeItem.PPT
        "jpg", "png", "jpeg" -> ReadingTypeItem.PICTURE
        else -> ReadingTypeItem.OTHER
    }
}

fun getFileIcon(context: Context, extension: String?): Drawable? {
    // The else branch covers OTHER and any other ReadingTypeItem value.
    return when (getFileTypeByExtension(extension)) {
        ReadingTypeItem.PPT -> {
            ContextCompat.getDrawable(context, ResourceIds.fileIconPpt)
        }

        ReadingTypeItem.PDF -> {
            ContextCompat.getDrawable(context, ResourceIds.fileIconPdf)
        }

        ReadingTypeItem.EXCEL -> {
            ContextCompat.getDrawable(context, ResourceIds.fileIconExcel)
        }

        ReadingTypeItem.WORD -> {
            ContextCompat.getDrawable(context, ResourceIds.fileIconWord)
        }

        ReadingTypeItem.PICTURE -> {
            ContextCompat.getDrawable(context, ResourceIds.fileIconPicture)
        }

        else -> {
            ContextCompat.getDrawable(context, ResourceIds.fileIconOther)
        }
    }
}

/**
 * 筛选类型1文件
 */
fun List<EquipmentFileInfo>.filterType1Files(): List<EquipmentFileInfo> =
    filter { it.fileType == "1" }

/**
 * 筛选类型3文件
 */
fun List<EquipmentFileInfo>.filterType3Files(): List<EquipmentFileInfo> =
    filter { it.fileType == "3" }

/**
 * 筛选类型1和2文件
 */
fun List<EquipmentFileInfo>.filterType1And2Files(): List<EquipmentFileInfo> =
    filter { it.fileType == "1" || it.fileType == "2" }

/**
 * 获取类型2文件
 */
fun List<EquipmentFileInfo>.findType2File(): EquipmentFileInfo? =
    firstOrNull { it.fileType == "2" }
