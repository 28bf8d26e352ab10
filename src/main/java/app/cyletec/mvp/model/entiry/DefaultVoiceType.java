/*
 * String names for voice choices, on a class with one instance and no state.
 */
package app.cyletec.mvp.model.entiry;

public final class DefaultVoiceType {
    private DefaultVoiceType() {
    }

    public static final String MALE_US_AUDIO = "maleUSAudio";
    public static final String MALE_UK_AUDIO = "maleUKAudio";
    public static final String FEMALE_US_AUDIO = "femaleUSAudio";
    public static final String FEMALE_UK_AUDIO = "femaleUKAudio";
    /**
     * The value ends in Video rather than Audio, so match against the exact value and not a
     * pattern taken from the others.
     */
    public static final String OTHER = "otherVideo";

    public static final DefaultVoiceType INSTANCE = new DefaultVoiceType();
}
