package baseresources;

// The colour ids that the bindings read from the base module, from R.
public final class BaseColors {
  private BaseColors() {}
  public static final int submitDisabledText = com.belberio.cpms.R.color.submit_disabled_text;
}
