// The Pigeon host API for picking and uploading images from Flutter, in the form Pigeon generates it, written from
// its callers.

package unnamed

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * This helper is private to this file, so it doesn't clash with the helper of the same name in
 * PlatformApi.kt. It builds the one-element success reply.
 */
private fun wrapResult(result: Any?): List<Any?> {
  return listOf(result)
}

/**
 * Builds the same three-element error reply as in PlatformApi: class name, text, and cause with
 * stack trace.
 */
private fun wrapError(exception: Throwable): List<Any?> {
  return listOf(
    exception.javaClass.simpleName,
    exception.toString(),
    "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
  )
}

/**
 * Widens a decoded number to Long. Int 5 becomes 5L, a Long or null passes through unchanged, and
 * any other type throws ClassCastException.
 */
private fun toLong(value: Any?): Long? = value.let { if (it is Int) it.toLong() else it as Long? }

/** One uploaded image: the upload payloads as JSON, its local paths and its upload status code. */
data class ImageTransferModel (
  val uploadedFile: String? = null,
  val assetResult: String? = null,
  val filePath: String? = null,
  val path: String? = null,
  val isVideo: Boolean? = null,
  val status: Long? = null
) {
  /**
   * fromList and toList are inverses over six positions; a list shorter than six makes fromList
   * throw IndexOutOfBoundsException.
   */
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): ImageTransferModel {
      // The index order matches toList. status goes through toLong because the codec may hand it
      // over as an Int.
      val uploadedFile = list[0] as String?
      val assetResult = list[1] as String?
      val filePath = list[2] as String?
      val path = list[3] as String?
      val isVideo = list[4] as Boolean?
      val status = toLong(list[5])
      return ImageTransferModel(uploadedFile, assetResult, filePath, path, isVideo, status)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(uploadedFile, assetResult, filePath, path, isVideo, status)
  }
}

/** The answer to a pick (items, code) or an upload (json, config, status). */
data class ImageUploadResultModel (
  val json: List<ImageTransferModel?>? = null,
  val config: NativeUploadConfigModel? = null,
  val status: Long? = null,
  val items: List<NativeImageRequestItemModel?>? = null,
  val code: Long? = null
) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): ImageUploadResultModel {
      // json elements are already ImageTransferModel objects, because the codec decoded each one
      // from its own type byte. config, on the next line, arrives as a plain list, because toList
      // writes config?.toList() without a tag, so it is rebuilt by hand.
      val json = list[0] as List<ImageTransferModel?>?
      val config = (list[1] as List<Any?>?)?.let { NativeUploadConfigModel.fromList(it) }
      val status = toLong(list[2])
      // Like json, items holds objects the codec has already decoded; the cast checks only that it
      // is a list.
      val items = list[3] as List<NativeImageRequestItemModel?>?
      val code = toLong(list[4])
      return ImageUploadResultModel(json, config, status, items, code)
    }
  }
  fun toList(): List<Any?> {
    // For example, a result with status 1 and config (true, false) becomes [json, [true, false],
    // 1, items, code]. json and items stay lists of models, which writeValue tags one by one.
    return listOf<Any?>(json, config?.toList(), status, items, code)
  }
}

/** A picked or selected file. */
data class NativeImageRequestItemModel (
  val localPath: String? = null,
  val isVideo: Boolean? = null
) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): NativeImageRequestItemModel {
      val localPath = list[0] as String?
      val isVideo = list[1] as Boolean?
      return NativeImageRequestItemModel(localPath, isVideo)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(localPath, isVideo)
  }
}

/** What the picker may offer: camera, gallery, video, the file types and how many more may be picked. */
data class NativeImageRequestModel (
  val imageTypes: List<String?>? = null,
  val selectedItems: List<NativeImageRequestItemModel?>? = null,
  val allowVideo: Boolean? = null,
  val cameraEnabled: Boolean? = null,
  val galleryEnabled: Boolean? = null,
  val maxCount: Long? = null,
  val remainCount: Long? = null,
  val cameraMode: Long? = null
) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): NativeImageRequestModel {
      // There are eight positions, in the same order as toList; the two counts and cameraMode go
      // through toLong.
      val imageTypes = list[0] as List<String?>?
      val selectedItems = list[1] as List<NativeImageRequestItemModel?>?
      val allowVideo = list[2] as Boolean?
      val cameraEnabled = list[3] as Boolean?
      val galleryEnabled = list[4] as Boolean?
      val maxCount = toLong(list[5])
      val remainCount = toLong(list[6])
      val cameraMode = toLong(list[7])
      return NativeImageRequestModel(imageTypes, selectedItems, allowVideo, cameraEnabled, galleryEnabled, maxCount, remainCount, cameraMode)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(imageTypes, selectedItems, allowVideo, cameraEnabled, galleryEnabled, maxCount, remainCount, cameraMode)
  }
}

/** Where an upload goes: the business store, the public store, or else the private one. */
data class NativeUploadConfigModel (
  val isBusiness: Boolean? = null,
  val isPublic: Boolean? = null
) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): NativeUploadConfigModel {
      val isBusiness = list[0] as Boolean?
      val isPublic = list[1] as Boolean?
      return NativeUploadConfigModel(isBusiness, isPublic)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(isBusiness, isPublic)
  }
}

/**
 * Extends the standard codec with five custom type bytes, 128 to 132, one per model class. Each
 * model is written as its byte followed by its toList list, and is read back by the matching
 * fromList.
 */
@Suppress("UNCHECKED_CAST")
private object PlatformImageApiCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      // If the value after the type byte isn't a list, as? yields null and the model decodes as
      // null instead of throwing.
      128.toByte() -> (readValue(buffer) as? List<Any?>)?.let { ImageTransferModel.fromList(it) }
      129.toByte() -> (readValue(buffer) as? List<Any?>)?.let { ImageUploadResultModel.fromList(it) }
      130.toByte() -> (readValue(buffer) as? List<Any?>)?.let { NativeImageRequestItemModel.fromList(it) }
      131.toByte() -> (readValue(buffer) as? List<Any?>)?.let { NativeImageRequestModel.fromList(it) }
      132.toByte() -> (readValue(buffer) as? List<Any?>)?.let { NativeUploadConfigModel.fromList(it) }
      else -> super.readValueOfType(type, buffer)
    }
  }
  /**
   * Models nested inside lists are tagged too, because the base class writes a list by calling
   * writeValue for each element, which dispatches back here.
   */
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is ImageTransferModel -> {
        // One byte for the type, then the list. The byte written here must equal the one
        // readValueOfType maps to ImageTransferModel.
        stream.write(128)
        writeValue(stream, value.toList())
      }
      is ImageUploadResultModel -> {
        stream.write(129)
        writeValue(stream, value.toList())
      }
      is NativeImageRequestItemModel -> {
        stream.write(130)
        writeValue(stream, value.toList())
      }
      is NativeImageRequestModel -> {
        stream.write(131)
        writeValue(stream, value.toList())
      }
      is NativeUploadConfigModel -> {
        stream.write(132)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}

/** The host's side of Flutter's image picker and uploader. */
interface PlatformImageApi {
  /**
   * Both methods answer through their callback, so the reply to Dart waits until the
   * implementation calls it.
   */
  fun onPickImage(config: NativeImageRequestModel, callback: (Result<ImageUploadResultModel>) -> Unit)
  fun onUpload(images: List<NativeImageRequestItemModel>, configModel: NativeUploadConfigModel, flutterCallback: (Result<ImageUploadResultModel>) -> Unit)

  companion object {
    /** The codec used by PlatformImageApi. */
    val codec: MessageCodec<Any?> by lazy {
      // The custom codec is used instead of a plain standard one so that model objects in
      // arguments and results can cross the channel.
      PlatformImageApiCodec
    }
    /** Sets up an instance of `PlatformImageApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: PlatformImageApi?) {
      // Each block wires one method to its channel. With a null api the handler is cleared
      // instead, as in PlatformApi.setUp.
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformImageApi.onPickImage", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // The cast works because the codec has already turned type byte 131 into a
            // NativeImageRequestModel; a message sent without that tag fails here.
            val configArg = args[0] as NativeImageRequestModel
            // The reply is sent only from the callback: a failed Result becomes the error list and
            // a success becomes the one-element value list.
            api.onPickImage(configArg) { result: Result<ImageUploadResultModel> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                val data = result.getOrNull()
                reply.reply(wrapResult(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformImageApi.onUpload", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // Each image was decoded from type byte 130; the cast doesn't check the list's element
            // type.
            val imagesArg = args[0] as List<NativeImageRequestItemModel>
            val configModelArg = args[1] as NativeUploadConfigModel
            api.onUpload(imagesArg, configModelArg) { result: Result<ImageUploadResultModel> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                val data = result.getOrNull()
                // The upload's result model is sent back as the single value, and the codec tags
                // it with 129.
                reply.reply(wrapResult(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
