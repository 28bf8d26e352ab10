/*
 * Gathers shared constant strings: a success code and the base addresses for local, development,
 * production and per-service backends.
 */
package app.cyletec.mvp.model.api;

public interface Api {
    // request success code
    String RequestSuccess = "0";

    String APP_DOMAIN = "https://api.app.example";

    String APP_DOMAIN_DEV = "https://devapi.app.example";
    String APP_DOMAIN_DEV_NEW = "https://devapi.app-new.example";

    String APP_DOMAIN_LOCAL = "http://192.168.1.2:8000";
    String APP_DOMAIN_NEW = "https://api.app-new.example";


    String USER_DOMAIN = "http://backend.example:8081";
    String BOOK_DOMAIN = "http://backend.example:8082";
    String THIRD_DOMAIN = "http://backend.example:8083";
}
