package resources;

// The license list's strings (hand-written holder; the values are the app's shared strings).
public final class AppsResources {
  private AppsResources() {}
  public static final int listTypeDefault = com.belberio.cpms.R.string.all;
  public static final int listTypeMyHandled = com.belberio.cpms.R.string.my_handled_list;
  public static final int dateFilterDefault = com.belberio.cpms.R.string.all;
  public static final int startTimeFormat = com.belberio.cpms.R.string.start_time_format;
  public static final int endTimeFormat = com.belberio.cpms.R.string.end_time_format;
}
