package app.res;

// The work status page's end time, shown as chosen (hand-written holder).
public final class StringIds {
  private StringIds() {}
  public static final int endTimeFormat = com.belberio.cpms.R.string.work_status_end_time;
}
