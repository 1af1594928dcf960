package app.resource;

// The dialog theme that the bottom list dialogs and the phone dialog are made with (res/values/p2.xml).
public final class Styles {
  private Styles() {}
  public static final int dialogTheme = com.belberio.cpms.R.style.dialogTheme;
}
