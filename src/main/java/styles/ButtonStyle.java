package styles;

// Resource ids that the image picker's grid reads, from R: the label icon and the picture of an audio item
// (PictureSelector's own drawables).
public final class ButtonStyle {
  private ButtonStyle() {}
  public static final int cameraLabelIcon = com.belberio.cpms.R.drawable.ps_ic_audio;
  public static final int cameraIcon = com.belberio.cpms.R.drawable.ps_audio_placeholder;
}
