// The Pigeon Flutter API through which the host tells the Flutter pages of events and network changes, in the
// form Pigeon generates it, written from its callers.

package unnamed

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/** Calls into Dart; each callback runs once Dart has answered. */
@Suppress("UNCHECKED_CAST")
class FlutterRouter(private val binaryMessenger: BinaryMessenger) {
  companion object {
    /** The codec used by FlutterRouter. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
  }
  fun notify(eventArg: String, mapArg: Map<String, String>?, callback: () -> Unit) {
    val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.FlutterRouter.notify", codec)
    channel.send(listOf(eventArg, mapArg)) {
      callback()
    }
  }
  fun networkConfigChanged(httpBaseUrlArg: String, secretValueArg: String, callback: () -> Unit) {
    val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.FlutterRouter.networkConfigChanged", codec)
    channel.send(listOf(httpBaseUrlArg, secretValueArg)) {
      callback()
    }
  }
}
