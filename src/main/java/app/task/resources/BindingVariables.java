package app.task.resources;

// Data binding variable ids that this package's bindings read (hand-written; resgen's BR-like holders refer to
// com.belberio.cpms.BR the same way). all and viewModelStatus are the "any property" id of the onChange tests.
public final class BindingVariables {
  private BindingVariables() {}
  public static final int _all = com.belberio.cpms.BR._all;
  public static final int all = com.belberio.cpms.BR._all;
  public static final int item = com.belberio.cpms.BR.item;
  public static final int itemModel = com.belberio.cpms.BR.itemModel;
  public static final int viewModel = com.belberio.cpms.BR.viewModel;
  public static final int viewModelStatus = com.belberio.cpms.BR._all;
  public static final int vm = com.belberio.cpms.BR.vm;
}
