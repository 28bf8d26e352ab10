/*
 * Int codes 1 to 6 for English variants, kept as static constants on a class that cannot be
 * instantiated from outside.
 */
package app.cyletec.mvp.model.entiry;

public final class BKEnglishType {
    private BKEnglishType() {
    }

    public static final int US = 1;
    public static final int UK = 2;
    public static final int ES = 3;
    public static final int LAR = 4;
    public static final int CA = 5;
    public static final int FR = 6;

    /**
     * The only instance, created at class load; it carries no state.
     */
    public static final BKEnglishType INSTANCE = new BKEnglishType();
}
