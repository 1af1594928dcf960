package res;

// Resource ids that this package's code reads, from R: the notice dialog's picture per message subtype.
public final class ButtonStyle {
  private ButtonStyle() {}
  public static final int noticeImageSubtype1 = com.belberio.cpms.R.color.notice_image_subtype1;
  public static final int noticeImageSubtype2 = com.belberio.cpms.R.color.notice_image_subtype2;
  public static final int noticeImageSubtype3 = com.belberio.cpms.R.color.notice_image_subtype3;
  public static final int noticeImageSubtype4 = com.belberio.cpms.R.color.notice_image_subtype4;
  public static final int noticeImageSubtype5 = com.belberio.cpms.R.color.notice_image_subtype5;
  public static final int noticeImageDefault = com.belberio.cpms.R.color.notice_image_default;
}
