package shop;

// Data binding ids that this package's code reads. Written by hand: `liveData`, `selectableSelected` are read only as the field id of a
// LiveData change, which data binding reports as BR._all.
public final class BR {
  private BR() {}
  public static final int _all = com.belberio.cpms.BR._all;
  public static final int liveData = com.belberio.cpms.BR._all;
  public static final int selectableSelected = com.belberio.cpms.BR._all;
  public static final int viewModel = com.belberio.cpms.BR.viewModel;
}
