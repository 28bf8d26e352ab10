/*
 * Int codes 1, 2 and 3 for sex options, on a class with one instance and no state.
 */
package app.cyletec.mvp.model.entiry;

public final class BkSexType {
    private BkSexType() {
    }

    public static final int MALE = 1;
    public static final int FEMALE = 2;
    public static final int OTHER = 3;

    public static final BkSexType INSTANCE = new BkSexType();
}
