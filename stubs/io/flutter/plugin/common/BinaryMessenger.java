// Stand-in for Flutter's BinaryMessenger (flutter_embedding, not served): channel handlers on the host side; with no Dart, nothing arrives.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Minified setMessageHandler: sets or (with null) removes the handler of [channel]. */
    void b(String channel, BinaryMessageHandler handler);

    /** Sends [message] to Dart's handler of [channel]; [callback] gets its answer, or null when none took it. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
