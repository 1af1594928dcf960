// Stand-in for Flutter's BasicMessageChannel (flutter_embedding, not served): a named channel on a BinaryMessenger
// whose messages go through a MessageCodec; with no Dart, only the host side's handlers are kept.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sends [message] to Dart; [callback] gets Dart's answer, null when no Dart handler took it. */
    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null
                : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    /** Sets or (with null) removes the host's handler of this channel. */
    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.b(name, handler == null ? null : (message, reply) ->
                handler.onMessage(codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer))));
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
