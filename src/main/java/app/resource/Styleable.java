/*
 * Gives InputTextEdit's styleable array and its attribute indices names in this package, taken
 * from the app's R class.
 */
package app.resource;

// The styleable ids that InputTextEdit reads, from R.
public final class Styleable {
  private Styleable() {}
  /**
   * The index constants below are positions in this array, read from the TypedArray that
   * obtainStyledAttributes returns for it.
   */
  public static final int[] InputTextEdit = com.belberio.cpms.R.styleable.InputTextEdit;
  public static final int InputTextEdit_titleColor = com.belberio.cpms.R.styleable.InputTextEdit_titleColor;
  public static final int InputTextEdit_title = com.belberio.cpms.R.styleable.InputTextEdit_title;
  public static final int InputTextEdit_hint = com.belberio.cpms.R.styleable.InputTextEdit_hint;
  public static final int InputTextEdit_titleBold = com.belberio.cpms.R.styleable.InputTextEdit_titleBold;
  public static final int InputTextEdit_maxLength = com.belberio.cpms.R.styleable.InputTextEdit_maxLength;
  public static final int InputTextEdit_showDivider = com.belberio.cpms.R.styleable.InputTextEdit_showDivider;
}
