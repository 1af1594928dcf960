// The Pigeon host API of the Flutter pages, in the form Pigeon generates it, written from its callers.

package unnamed

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * A success reply is a one-element list holding the return value, or null for methods that return
 * nothing. Error replies use the three-element list below, so the size of the list tells the two
 * apart.
 */
private fun wrapResult(result: Any?): List<Any?> {
  return listOf(result)
}

/**
 * Turns a thrown error into a three-element reply: the exception's simple class name, its toString
 * text, and a details string that joins the cause with the full stack trace.
 */
private fun wrapError(exception: Throwable): List<Any?> {
  return listOf(
    exception.javaClass.simpleName,
    exception.toString(),
    "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
  )
}

/** The host's side of the Flutter pages: navigation, the phone, files, the session and reports. */
interface PlatformApi {
  /**
   * Each method below has one channel in setUp, named dev.flutter.pigeon.PlatformApi followed by
   * the method's name. A nullable return can send null back as the value.
   */
  fun getPlatformVersion(): String?
  fun go(page: String, map: Map<String, Any?>?)
  fun launchPhone(prefix: String, phoneNum: String)
  fun previewPdf(url: String)
  /**
   * This is the only asynchronous method: its answer reaches Dart when the implementation calls
   * callback, not when this method returns.
   */
  fun requestNativeResult(page: String, params: Map<String, Any?>?, callback: (Result<Map<String, Any?>>) -> Unit)
  fun getToken(): String
  fun getHeaders(): Map<String, String>
  /**
   * id is a Long, although Dart may send a small number as a 32-bit value; the handler in setUp
   * widens that case.
   */
  fun openGalleryPreview(id: Long, pathList: List<String>)
  fun dismissFlutterPage()
  fun finishFlutterPage()
  fun notify(event: String, map: MutableMap<String, String>?)
  fun report(event: String, eventInfo: Map<String, Any?>?)
  fun crashReport(errorMessage: String, errorStack: String)
  fun getOssUrl(imageUrl: String): String
  fun interactivePopNotify(enable: Boolean)

  /**
   * setUp registers a handler on each method's channel when api is given. With null it clears
   * every handler, so passing null detaches an implementation from the messenger. Calling setUp
   * again replaces the handlers already set.
   */
  companion object {
    /** The codec used by PlatformApi. */
    val codec: MessageCodec<Any?> by lazy {
      // The plain standard codec is enough because every argument and result here is a string,
      // number, boolean, list or map.
      StandardMessageCodec()
    }
    /** Sets up an instance of `PlatformApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: PlatformApi?) {
      run {
        // A message reaches this handler only if it is sent on exactly this channel name and with
        // the same codec.
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.getPlatformVersion", codec)
        if (api != null) {
          // Methods without parameters ignore the incoming message and only reply.
          channel.setMessageHandler { _, reply ->
            var wrapped: List<Any?>
            // Any Throwable from the implementation, Errors included, becomes an error reply
            // instead of propagating out of the message handler.
            try {
              wrapped = listOf<Any?>(api.getPlatformVersion())
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            // Each message gets exactly one reply: the value list on success, the error list on
            // failure.
            reply.reply(wrapped)
          }
        } else {
          // With no implementation the handler is removed, so calls on this channel find no
          // handler here.
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.go", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // Arguments arrive as one list in the declared parameter order: index 0 is the page
            // and index 1 is the optional map, which may be null.
            val pageArg = args[0] as String
            val mapArg = args[1] as Map<String, Any?>?
            var wrapped: List<Any?>
            try {
              api.go(pageArg, mapArg)
              // go returns nothing, so success is reported as a one-element list holding null.
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.launchPhone", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // Both phone arguments are required strings; the prefix and the number are passed on
            // separately, not joined.
            val prefixArg = args[0] as String
            val phoneNumArg = args[1] as String
            var wrapped: List<Any?>
            try {
              api.launchPhone(prefixArg, phoneNumArg)
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.previewPdf", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val urlArg = args[0] as String
            var wrapped: List<Any?>
            try {
              api.previewPdf(urlArg)
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        // This handler has no try block. The reply waits for the implementation's callback, which
        // should be called once per message so that each Dart call gets one answer.
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.requestNativeResult", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val pageArg = args[0] as String
            val paramsArg = args[1] as Map<String, Any?>?
            api.requestNativeResult(pageArg, paramsArg) { result: Result<Map<String, Any?>> ->
              val error = result.exceptionOrNull()
              // A failed Result is wrapped the same way as a thrown exception, so both kinds of
              // failure produce the same reply format.
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                // On success the map is the one value in the reply.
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
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.getToken", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            var wrapped: List<Any?>
            try {
              // The token is read at each call, so Dart gets whatever the implementation returns
              // at that moment.
              wrapped = listOf<Any?>(api.getToken())
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.getHeaders", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            var wrapped: List<Any?>
            try {
              // The headers map is sent as it is; the standard codec writes each key and value.
              wrapped = listOf<Any?>(api.getHeaders())
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.openGalleryPreview", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // The standard codec decodes a number that fits in 32 bits as Int and a larger one as
            // Long, so both are accepted. For example, an id of 42 arrives as Int 42 and becomes
            // 42L, while 5000000000 already arrives as a Long.
            val idArg = args[0].let { if (it is Int) it.toLong() else it as Long }
            // The cast to List<String> isn't checked element by element, so a non-string path
            // would fail only where the implementation reads it.
            val pathListArg = args[1] as List<String>
            var wrapped: List<Any?>
            try {
              api.openGalleryPreview(idArg, pathListArg)
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.dismissFlutterPage", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            var wrapped: List<Any?>
            try {
              // dismissFlutterPage and finishFlutterPage have identical plumbing here; only the
              // implementation tells them apart.
              api.dismissFlutterPage()
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.finishFlutterPage", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            var wrapped: List<Any?>
            try {
              api.finishFlutterPage()
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.notify", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val eventArg = args[0] as String
            // The map is cast to MutableMap to fit the interface; the standard codec decodes maps
            // as HashMap, so the cast holds.
            val mapArg = args[1] as MutableMap<String, String>?
            var wrapped: List<Any?>
            try {
              api.notify(eventArg, mapArg)
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.report", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val eventArg = args[0] as String
            // eventInfo keeps values of any codec type, unlike notify, whose map is declared to
            // hold only strings.
            val eventInfoArg = args[1] as Map<String, Any?>?
            var wrapped: List<Any?>
            try {
              api.report(eventArg, eventInfoArg)
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.crashReport", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val errorMessageArg = args[0] as String
            // Both crash arguments are plain strings; no exception object crosses the channel.
            val errorStackArg = args[1] as String
            var wrapped: List<Any?>
            try {
              api.crashReport(errorMessageArg, errorStackArg)
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.getOssUrl", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val imageUrlArg = args[0] as String
            var wrapped: List<Any?>
            try {
              // getOssUrl is synchronous: the converted URL is the reply's value.
              wrapped = listOf<Any?>(api.getOssUrl(imageUrlArg))
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.PlatformApi.interactivePopNotify", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // The codec decodes the flag as a Boolean, and it is passed on unchanged as enable.
            val enableArg = args[0] as Boolean
            var wrapped: List<Any?>
            try {
              api.interactivePopNotify(enableArg)
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
