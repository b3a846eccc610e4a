package util;

/**
 * Where the app's server is and whether the app logs its traffic. The server address is the
 * setting `talvilix.base_url` (a system property), so a run points the app at its own server.
 */
public final class AppConfig {

    public static String baseUrl = System.getProperty("talvilix.base_url", "http://localhost:8080/");
    public static boolean debug = Boolean.getBoolean("talvilix.debug");

    public String getPolicyUrl() {
        return baseUrl + "h5/privacy";
    }

    public String getAgreementUrl() {
        return baseUrl + "h5/agreement";
    }
}
