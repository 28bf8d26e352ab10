/*
 * Holds a response type used for cached discover data; the outer class has one instance and no
 * state.
 */
package app.cyletec.mvp.model.entiry;

public final class CacheResponseData {
    private CacheResponseData() {
    }

    public final static class CacheDiscover extends BaseResponseData<DiscoverData> {
        /**
         * Passes fixed arguments, mostly null, so every instance starts with the same preset
         * values.
         */
        public CacheDiscover() {
            super(null, 0, null);
        }
    }

    public static final CacheResponseData INSTANCE = new CacheResponseData();
}
