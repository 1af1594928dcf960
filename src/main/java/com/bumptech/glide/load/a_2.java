/*
 * Runs a list of ImageHeaderParser instances in order over one image source until one of them
 * gives an answer, producing an int through a, b and c or an ImageType through e, f and g. Each
 * entry point wraps its source in a g_2 or h_2 callback and hands it to d or h, which own the loop
 * and the stop rule. Between attempts the callbacks reset a marked stream, rewind a ByteBuffer, or
 * open a new stream on the descriptor from ParcelFileDescriptorRewinder.a(). -1 and UNKNOWN are
 * the "no answer" results.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ByteArrayPool;

import stream.PooledBufferedInputStream;

import util.ByteBuffers;

public final class a_2 {
  /**
   * One int-producing attempt with a single parser; d treats -1 as "no answer, try the next
   * parser".
   */
  public interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Same as g_2 but for ImageType; h treats UNKNOWN as "no answer".
   */
  public interface h_2 {

    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * For each parser, opens a new FileInputStream on the descriptor returned by
   * parcelFileDescriptorRewinder.a(), so no stream is shared between attempts.
   */
  public static int a(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final ByteArrayPool byteArrayPool)
      throws IOException {
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            // Starts as null so the finally block skips release() if building the stream throws.
            PooledBufferedInputStream is = null;
            try {
              is =
                  new PooledBufferedInputStream(
                      new FileInputStream(
                          parcelFileDescriptorRewinder.a().getFileDescriptor()),
                      byteArrayPool);
              return parser.b(is, byteArrayPool);
            } finally {
              if (is != null) {
                is.release();
              }
              // Calls a() again after every attempt, whether the parser returned or threw.
              parcelFileDescriptorRewinder.a();
            }
          }
        });
  }

  public static int b(
      List<ImageHeaderParser> parsers, final InputStream is, final ByteArrayPool byteArrayPool)
      throws IOException {

    // A null stream yields -1 without asking any parser.
    if (is == null) {
      return -1;
    }

    // Streams without mark support are wrapped so the reset() after each attempt is possible.
    final InputStream markableInputStream =
        is.markSupported() ? is : new PooledBufferedInputStream(is, byteArrayPool);

    // 5242880 is 5 * 1024 * 1024 bytes. Under the InputStream contract, a parser that reads past
    // this limit can make the later reset() fail, and that IOException propagates out of d.
    markableInputStream.mark(5242880);

    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.b(markableInputStream, byteArrayPool);
            } finally {
              // The reset runs in finally, so the next parser starts at the marked position even
              // when this one threw.
              markableInputStream.reset();
            }
          }
        });
  }

  public static int c(
      List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ByteArrayPool byteArrayPool)
      throws IOException {

    // A null buffer yields -1 without asking any parser.
    if (buffer == null) {
      return -1;
    }

    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.a(buffer, byteArrayPool);
            } finally {
              // The rewind runs after each attempt, success or exception, before the next parser
              // reads the same buffer.
              ByteBuffers.rewind(buffer);
            }
          }
        });
  }

  /**
   * Returns the first result other than -1. For example, with parsers returning -1, 6 and 3, it
   * returns 6 and never calls the third. An empty list gives -1, and an IOException from a
   * callback ends the loop at once.
   */
  public static int d(List<ImageHeaderParser> parsers, g_2 callback)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final int result = callback.a(parser);
      if (result != -1) {
        return result;
      }
    }

    return -1;
  }

  /**
   * Same descriptor handling as a, but asks each parser through d(reader) and collects an
   * ImageType.
   */
  public static ImageHeaderParser.ImageType e(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final ByteArrayPool byteArrayPool)
      throws IOException {
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            PooledBufferedInputStream reader = null;
            try {
              reader =
                  new PooledBufferedInputStream(
                      new FileInputStream(
                          parcelFileDescriptorRewinder.a().getFileDescriptor()),
                      byteArrayPool);
              return parser.d(reader);
            } finally {
              if (reader != null) {
                reader.release();
              }
              parcelFileDescriptorRewinder.a();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType f(
      List<ImageHeaderParser> parsers, final InputStream is, final ByteArrayPool byteArrayPool)
      throws IOException {
    // A null stream yields UNKNOWN without asking any parser.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    final InputStream markableInputStream =
        is.markSupported() ? is : new PooledBufferedInputStream(is, byteArrayPool);

    // Same 5 MiB mark as in b, with the same limit on how far a parser may read before the reset.
    markableInputStream.mark(5242880);

    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.d(markableInputStream);
            } finally {
              markableInputStream.reset();
            }
          }
        });
  }

  /**
   * Unlike c, takes no ByteArrayPool because parser.c only receives the buffer.
   */
  public static ImageHeaderParser.ImageType g(
      List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.c(buffer);
            } finally {
              ByteBuffers.rewind(buffer);
            }
          }
        });
  }

  /**
   * Returns the first type other than UNKNOWN. For example, with results UNKNOWN, JPEG, it returns
   * JPEG after two calls. An empty list or all UNKNOWN results give UNKNOWN.
   */
  public static ImageHeaderParser.ImageType h(
      List<ImageHeaderParser> parsers, h_2 callback) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final ImageHeaderParser.ImageType type = callback.a(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
