package baseresources;

// Colour resources that the base module's bindings read (hand-written: resgen does not scan *Colors holders).
public final class BaseColors {
  private BaseColors() {}
  public static final int submitDisabledText = com.belberio.cpms.R.color.disabled_text;
}
