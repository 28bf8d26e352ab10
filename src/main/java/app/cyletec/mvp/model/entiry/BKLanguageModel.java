/*
 * String constants for language codes plus two setting names, held on a class whose single
 * instance carries no state.
 */
package app.cyletec.mvp.model.entiry;

public final class BKLanguageModel {
    private BKLanguageModel() {
    }

    public static final String english = "en";
    public static final String hindi = "hi";
    public static final String chinese = "zh";
    public static final String spanish = "es";
    public static final String french = "fr";
    public static final String bengali = "bn";
    public static final String portuguese = "pt";
    public static final String russian = "ru";
    /**
     * Three letters long, unlike most codes here, so code that assumes two-letter codes will not
     * match it.
     */
    public static final String indonesian = "ind";
    public static final String german = "de";
    public static final String vietnamese = "vi";
    public static final String turkish = "tr";
    public static final String italian = "it";
    public static final String korean = "ko";
    public static final String japanese = "ja";

    public static final String thai = "th";   //泰语
    public static final String polish = "pl";   //波兰语
    public static final String romanian = "ro";   //罗马尼亚语
    /**
     * Not a two-letter code like the rest; only an exact string match finds it.
     */
    public static final String chineseTC = "zhHant";   //中文繁体

    /**
     * These two are names, not language codes, and each equals its own constant name.
     */
    public static final String interFaceLanguage = "interFaceLanguage";
    public static final String contentLanguage = "contentLanguage";


    public static final BKLanguageModel INSTANCE = new BKLanguageModel();
}
