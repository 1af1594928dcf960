package checkresources;

// Data binding ids that this package's code reads. Written by hand: `selected` is read only as the field id of a
// LiveData change, which data binding reports as BR._all.
public final class BR {
  private BR() {}
  public static final int selected = com.belberio.cpms.BR._all;
  public static final int viewModel = com.belberio.cpms.BR.viewModel;
}
