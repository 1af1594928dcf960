package res;

// The shop list's strings that ShopSubFragment reads, from R.
public final class Attachment2 {
  private Attachment2() {}
  public static final int loadEndTips = com.belberio.cpms.R.string.cpms_supplier_load_end_tips;
}
