/*
 * Compound view that inflates a grid and shows image models plus a trailing add tile, delegating
 * item editing to an ImageAdapterConfig and uploads to an ImageUploadHelper. Callers first call
 * initPicker, which stores the uploader, config and listeners, attaches the adapter and loads the
 * initial list. Every list change goes through processNewImages, which fills in missing local
 * media on the IO dispatcher and then applies the change to ImageDataManager on the main thread.
 * Upload results come back through the notify methods, which update item state or forward results
 * to the composite listener.
 */
package com.belberio.lib.common.view.imagePicker

import adapter.AdapterFactory
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.core.BaseItem
import app.core.OssFile
import app.core.UploadStatus
import app.core.resolvePath
import app.imagepicker.DefaultImageUploadHelper
import app.imagepicker.DefaultUploadHelper
import app.imagepicker.ImageAdapterConfig
import app.imagepicker.ImageBindingItem
import app.imagepicker.ImageConfigModel
import app.imagepicker.ImageDataManager
import app.imagepicker.ImagePickerAddItem
import app.imagepicker.ImagePickerAddModel
import app.imagepicker.ImagePickerController
import app.imagepicker.ImagePickerItemModel
import app.imagepicker.ImageSelectListener
import app.imagepicker.ImageUploadHelper
import app.imagepicker.UploadListener
import app.imagepicker.UploadListenerComposite
import app.menu.button.PickerMarker
import com.belberio.cpms.lib_common.databinding.LayoutPickerMixcBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable
import recycler.BaseRecyclerAdapter
import ui.click.setDebouncedClickListener

/**
 * 图片选择组件
 */
class MixcImagePicker(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), PickerMarker {

    /**
     * 通过adapter来设置配置
     * 可使用默认或自定义实现
     * 但必须继承自 ImageAdapterConfig
     */
    var configManager : ImageAdapterConfig ?= null

    /**
     * 注入自定义的上传实现
     */
    var imageUploader : ImageUploadHelper ?= null

    /**
     * Set during construction by initView, so it is ready before any other method runs; the
     * inflated layout is attached to this FrameLayout.
     */
    private lateinit var viewBinding: LayoutPickerMixcBinding

    /**
     * 外部主动调用的上传成功回调
     */
    private val uploadCallbackDelegate by lazy { UploadListenerComposite() }


    /*
      表单是否可编辑
     */
    var editable: Boolean = true

    /**
     * ImagePickerAddModel becomes the add tile and ImagePickerItemModel an image cell, both
     * sharing the config from fetchManager; any other type yields null, so no item is built for
     * it.
     */
    val adapter = BaseRecyclerAdapter<Any, BaseItem<out Serializable>> { data ->
        when (data) {
            is ImagePickerAddModel -> {
                ImagePickerAddItem(
                    data,
                    fetchManager()
                )
            }

            is ImagePickerItemModel -> {
                ImageBindingItem(
                    data,
                    fetchManager(),
                    dataManager.config
                )
            }

            else -> {
                null
            }
        }
    }
    /**
     * Lazy, so it is built on first use around the adapter above; the models, config and listener
     * live here.
     */
    private val dataManager: ImageDataManager by lazy { ImageDataManager(adapter) }

    init {
        initView()
    }

    /**
     * Turns on the data manager's trailing add item and, if the adapter has a wrapper, refreshes
     * it so the tile appears.
     */
    private fun addLastAddView() {
        dataManager.updateLoadMore(true)
        adapter.wrapper?.refreshLoadMore()
    }

    private fun createDefaultConfigManager(): ImageAdapterConfig {
        // The callback reads imageUploader when an image needs uploading, not when the controller
        // is built, so an uploader set later by initPicker is still used.
        return ImagePickerController(
            context = context,
            dataManager = dataManager,
            callback = { imageModel ->
                imageUploader?.uploadSingleImage(imageModel, this)
            }
        )
    }

    /**
     * Returns the injected config, or builds the default once and caches it, so items created
     * before initPicker share one controller.
     */
    private fun fetchManager(): ImageAdapterConfig {
        return configManager ?: createDefaultConfigManager().also {
            configManager = it
        }
    }


    private fun initView() {
        viewBinding = LayoutPickerMixcBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 初始化Picker控件
     * @param list 图片列表
     *
     * @param imageUploader 图片上传实现，内部将调用注入的回调接口
     * @param listener 图片选择监听
     * @param uploadListener 图片批量上传监听
     * @param configManager 适配器中的图片编辑相关方法
     *
     * 配置项
     * @param configModel 图片配置model，定义配置规则
     *
     */
    fun initPicker(
        list: List<ImagePickerItemModel>? = null,
        configModel: ImageConfigModel = ImageConfigModel(),
        imageUploader: ImageUploadHelper = DefaultImageUploadHelper(),
        listener: ImageSelectListener? = null,
        uploadListener: UploadListener? = null,
        configManager: ImageAdapterConfig = createDefaultConfigManager()
    ) {

        // 对回调进行中转
        uploadListener?.let { uploadCallbackDelegate.addListener(it) }
        // 设置上传实现
        this.imageUploader = imageUploader

        // Replaces any earlier config, including one cached by fetchManager; a call without this
        // argument builds a fresh default controller.
        this.configManager = configManager
        // =========== 数据关联完成 ===========


        // =========== adapter 关联开始 ===========
        dataManager.config = configModel
        dataManager.listener = listener

        viewBinding.imagesGrid.let {
            it.layoutManager = configManager.layoutManager
            it.adapter = AdapterFactory.wrap(adapter)
        }

        // Runs only after local media for the list is filled in; a null list leaves just the add
        // tile.
        processNewImages(targetImagelist = list) {
            dataManager.setModels(list)
            adapter.clear()
            list?.let { adapter.addAll(it) }
            // 添加项是否可编辑
            dataManager.loadMoreItem.editEnable = configModel.isEditEnable
            // 表单是否可编辑
            editable = configModel.isEditEnable
            addLastAddView()
        }
        // =========== adapter 关联结束 ===========
    }

    private fun processNewImages(
        targetImagelist: Collection<ImagePickerItemModel>?,
        mainProcess: () -> Unit
    ) {
        // 为缺少本地媒体的图片生成本地媒体，再回到主线程处理
        MainScope().launch(Dispatchers.IO) {
            (targetImagelist)?.forEach {
                // Only missing media is generated, and the caller's models are changed in place.
                if (it.localMedia == null) {
                    it.localMedia = it.toLocalMedia()
                }
            }
            withContext(Dispatchers.Main) {
                mainProcess.invoke()
            }
        }
    }

    /*
    将图片数据刷新
     */
    fun refreshPictures(list: List<ImagePickerItemModel>?) {
        processNewImages(list) {
            // Replaces the whole model list, unlike addPictures, which appends.
            dataManager.resetData(list)
        }
    }

    /**
     * 外部调用方法
     * 添加图片
     */
    fun addPictures(data: List<ImagePickerItemModel>) {
        processNewImages(data) {
            dataManager.appendData(data)
        }
    }

    /**
     * 全部图片
     */
    fun fetchAllImages(): List<ImagePickerItemModel> {
        // Returns a copy, so callers changing it do not alter the picker's models.
        return dataManager.models.toMutableList()
    }

    /**
     * 待上传的图片
     */
    fun fetchNeedUploadImages(): List<ImagePickerItemModel> {
        return dataManager.getFilteredModels()
    }


    /**
     * 直接调用批量上传
     */
    fun uploadImages(uploadListener: UploadListener? = null) {
        // Overwrites any earlier parent listener, so calling without an argument clears it.
        uploadCallbackDelegate.parentListener = uploadListener
        // Passes the pending subset and the full list; nothing happens if no uploader is set.
        imageUploader?.uploadImages(fetchNeedUploadImages(), fetchAllImages(), this)
    }

    /**
     * 通知上传状态
     *
     * @param targetImage ImageModel
     * @param state 上传状态
     *
     * @see dataManager.updateItemState
     */
    fun notifyItemUploadStateChanged(targetImage: ImagePickerItemModel?, state: UploadStatus) {
        dataManager.updateItemState(targetImage, state)
    }

    /**
     * 按本地媒体的路径查找图片并通知上传状态
     */
    fun notifyItemUploadStateChanged(path: String?, state: UploadStatus) {
        // Matches the first model whose local media resolves to the path; with no match, null is
        // passed on.
        val targetImage = dataManager.models.firstOrNull { it.localMedia?.resolvePath() == path }
        dataManager.updateItemState(targetImage, state)
    }

    /**
     * 通知单独某一项上传完成
     */
    fun notifySingleImageUploaded(imageModel: ImagePickerItemModel) {
        uploadCallbackDelegate.onImageUploaded(
            imageUploader?.toMediaItem(imageModel, this)
        )
    }

    /**
     * 通知批量上传成功
     */
    fun notifyAllImagesHasUploaded() {
        // Null entries are dropped; with no uploader or a null result, the listener receives null.
        uploadCallbackDelegate.onImagesUploaded(imageUploader?.getAllMediaItems(this)?.filterNotNull())
    }

    override fun desc(): String {
        return "图片选择组件"
    }


    /**
     * Builds a sample: a vertical container with a picker using the default upload helper and
     * logging listeners, an upload button and two remote images.
     */
    override fun demo(): View {
        return LinearLayout(context).apply container@{
            orientation = LinearLayout.VERTICAL

            val picker = MixcImagePicker(context, null).apply {
                // Labelled because the picker is itself a FrameLayout with addView; this adds it
                // to the container.
                this@container.addView(this)


                val uploadHelper = DefaultUploadHelper()
                initPicker(
                    imageUploader = uploadHelper,
                    listener = PickerEventLogger(),
                    uploadListener = UploadResultLogger(uploadHelper)
                )

            }
            val uploadBtn = Button(context).apply {
                text = "点击上传图片"
                // Button has no addView, so this resolves to the container LinearLayout and places
                // the button below the picker.
                addView(this)
                setDebouncedClickListener {
                    picker.uploadImages()
                }
            }

            picker.addPictures(
                listOf(
                    ImagePickerItemModel(
                        true,
                        OssFile(url = "https://images.example/20200508/d3062709103cd641f4e4d6675fe6887doutput_00004.jpg"),
                    ),
                    ImagePickerItemModel(
                        true,
                        OssFile(url = "https://th.bing.com/th/id/R.0d063c61f21b2ad51aa1d9194ab92439?rik=YKwd9eBq6xA7jQ&riu=http%3a%2f%2fpic1.bbzhi.com%2fdongwubizhi%2fjiayouyouquan-keaixiaogoubizhi%2fanimal_sz237_lovely_puppy_18415_3.jpg&ehk=B%2fh%2bhQA28jFbkP9IIK%2bGEfzf%2f%2bu9TQiI9k2nE9fbiqk%3d&risl=&pid=ImgRaw&r=0")
                    )
                )
            )
        }

    }


}
