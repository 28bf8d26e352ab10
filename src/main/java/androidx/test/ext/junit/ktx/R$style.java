/*
 * Holds two style resource identifiers; the class cannot be instantiated.
 */
package androidx.test.ext.junit.ktx;

public final class R$style {
  public static final int WhiteBackgroundDialogTheme = 2131952309;

  public static final int WhiteBackgroundTheme = 2131952310;

  private R$style() {
  }

}
