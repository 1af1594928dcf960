package deviceres;

// The string the device operation list shows when it is empty, from R.
public final class ResLabel {
  private ResLabel() {}
  public static final int emptyHint = com.belberio.cpms.R.string.empty;
}
