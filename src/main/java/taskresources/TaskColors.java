package taskresources;

// Colour resources that the task module's bindings read (hand-written: resgen does not scan *Colors holders).
public final class TaskColors {
  private TaskColors() {}
  public static final int submitEnabledText = com.belberio.cpms.R.color.white;
}
