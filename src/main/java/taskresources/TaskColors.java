package taskresources;

// The colour ids that the task bindings read, from R.
public final class TaskColors {
  private TaskColors() {}
  public static final int submitEnabledText = com.belberio.cpms.R.color.submit_enabled_text;
}
