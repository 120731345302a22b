package media.mixer.engtohinditranslator;

/**
 * Texts of the "Share app" message: the app's name and the store link that the package name
 * completes.
 */
public class Glob {
    public static String app_name = "English Hindi Translator";
    /**
     * Ends at "id=": the package name is appended, e.g.
     * "...details?id=media.mixer.engtohinditranslator".
     */
    public static String app_link = "https://play.google.com/store/apps/details?id=";
}
