// Minified R.drawable of PictureSelector (xo.g_2.b = ps_audio_placeholder, the audio item background).
package xo;

public final class g_2 {
    public static final int b = com.luck.picture.lib.R.drawable.ps_audio_placeholder;

    private g_2() {
    }
}
