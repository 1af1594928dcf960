package resource;

// Data binding ids that this package's code reads. Written by hand: `checked` is read only as the field id of a
// LiveData change, which data binding reports as BR._all.
public final class BR {
  private BR() {}
  public static final int _all = com.belberio.cpms.BR._all;
  public static final int checked = com.belberio.cpms.BR._all;
  public static final int viewModel = com.belberio.cpms.BR.viewModel;
}
