/*
 * Holds one resource identifier constant; the private constructor blocks instantiation.
 */
package androidx.test.ext.junit;

public final class R$id {
  public static final int view_tree_lifecycle_owner = 2131364606;

  private R$id() {
  }

}
