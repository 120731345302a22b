package media.mixer.engtohinditranslator.adsplashexit.model;

/**
 * One app of the exit screen's grid: its name and its package, which leads to its store page.
 */
public class AppList {
    /**
     * Both come straight from the "app_name" and "package_name" fields; the package builds the
     * market: link.
     */
    private String appName;
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
