package workbench;

// Data binding ids that this package's code reads. Written by hand: `readMode`, `value` are read only as the field id of a
// LiveData change, which data binding reports as BR._all.
public final class BR {
  private BR() {}
  public static final int _all = com.belberio.cpms.BR._all;
  public static final int all = com.belberio.cpms.BR._all;
  public static final int formOptionalVisible = com.belberio.cpms.BR.formOptionalVisible;
  public static final int model = com.belberio.cpms.BR.model;
  public static final int readMode = com.belberio.cpms.BR._all;
  public static final int sharedViewModel = com.belberio.cpms.BR.sharedViewModel;
  public static final int value = com.belberio.cpms.BR._all;
  public static final int viewModel = com.belberio.cpms.BR.viewModel;
}
