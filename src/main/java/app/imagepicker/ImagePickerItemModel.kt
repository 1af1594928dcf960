/*
 * Holds one picker image, which is either a network picture described by initialData or a local
 * selection held in localMedia, along with its upload bookkeeping. Only the three constructor
 * values take part in the data-class equals and hashCode. The body properties, such as localMedia,
 * hasUploaded, uploadedCache and uploadStatus, do not affect equality.
 */
package app.imagepicker

import app.core.UploadStatus
import app.resource.ResourceIds
import com.blankj.utilcode.util.Utils
import java.io.Serializable

/**
 * 图片单个item实体类,创建此实体类后切勿修改,已经默认生成hashCode()，
 * 如果修改实体请手动复写hashCode()和equal(),否则会导致一些奇怪的刷新问题
 * @param isNetworkPicture 用于确认是否是内部加载的图片，还是照片选择器的图片
 * @param initialData 网络图片时的图片资源和oss地址
 * @param extraInfo 外部传入的所有图片的附加字段
 */
data class ImagePickerItemModel(
    val isNetworkPicture: Boolean = true,
    val initialData: ImageInitialData? = null,
    var extraInfo: Any? = null,
) : Serializable {
    /**
     * 本地选择器的图片的实体类
     */
    var localMedia: hp.a_2? = null

    /**
     * 添加后状态是否改变，用于判断是否需要重新上传，默认未上传
     */
    var hasUploaded = false

    /**
     * 已经上传后的oss信息
     */
    var uploadedCache: Any? = null

    /**
     * 业务侧设置的上传状态，不参与 hashCode
     */
    var uploadStatus: UploadStatus? = null

    /**
     * 展示器的样式配置,用于控制照片选择器上的各个图片的背景
     * 其中包含 imageStrokeBackground/imageErrorStrokeBackground/placeHolderRes/audioBackGround
     * 这里作为了基础配置不可修改
     */
    val imageStrokeBackground = ResourceIds.imageStrokeDrawable
    val imageErrorStrokeBackground = ResourceIds.imageErrorStrokeDrawable
    val placeHolderRes = ResourceIds.imagePlaceholderDrawable
    val audioBackGround = com.luck.picture.lib.R.drawable.ps_audio_placeholder
    /**
     * Returns null when initialData is null. Otherwise it returns the result of hp.a_2.c, called
     * with the application context and initialData.path, and that path may itself be null.
     */
    fun toLocalMedia(): hp.a_2? {
        if (initialData == null)
            return null
        return hp.a_2.c(Utils.getApp(), initialData.path)
    }

}
