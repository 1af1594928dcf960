package tenant;

// Data binding ids that this package's code reads. Written by hand: `selectableSelected` is read only as the field id of a
// LiveData change, which data binding reports as BR._all.
public final class BR {
  private BR() {}
  public static final int _all = com.belberio.cpms.BR._all;
  public static final int all = com.belberio.cpms.BR._all;
  public static final int filter = com.belberio.cpms.BR.filter;
  public static final int model = com.belberio.cpms.BR.model;
  public static final int selectableSelected = com.belberio.cpms.BR._all;
  public static final int sort = com.belberio.cpms.BR.sort;
  public static final int viewModel = com.belberio.cpms.BR.viewModel;
}
