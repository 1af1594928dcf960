package app.nightmode;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.util.Content;

import app.cache.Key;

/**
 * A {@link Key} that combines another key with the night mode bits of the current UI mode.
 */
public final class UiModeKey implements  Key {
  public final Key delegate;
  public final int uiMode;

  /** Creates a new {@link UiModeKey}. */
  public UiModeKey(int uiMode,  Key delegate) {
    this.uiMode = uiMode;
    this.delegate = delegate;
  }

  /** Returns a new {@link UiModeKey} for the given {@link Context}. */
  public static Key forContext(Context context) {
     Key nightModeKey = NightModeKey.forContext(context);
    // Masking keeps only the night bits, so a change in the other uiMode bits still yields an
    // equal key.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeKey(uiMode, nightModeKey);
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    delegate.updateDigest(messageDigest);
    // Appends uiMode as 4 big-endian bytes after the delegate's bytes. Changing this order or
    // width changes every digest.
    messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());

  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeKey) {
      UiModeKey other = (UiModeKey) o;
      // Compares the same two fields that hashCode combines, so equal keys always hash alike.
      return uiMode == other.uiMode && delegate.equals(other.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Content.hashCode(delegate, uiMode);
  }
}
