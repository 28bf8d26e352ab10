/*
 * Distinct int codes for narration voices, on a class that cannot be instantiated from outside and
 * exposes one instance.
 */
package app.cyletec.mvp.model.entiry;

public final class BKVoiceType {

    public static final int MALE_US_AUDIO = 11;
    public static final int MALE_UK_AUDIO = 21;

    public static final int FEMALE_US_AUDIO = 12;
    public static final int FEMALE_UK_AUDIO = 22;

    public static final int OTHER = 23;


    private BKVoiceType() {
    }

    public static final BKVoiceType INSTANCE = new BKVoiceType();
}
