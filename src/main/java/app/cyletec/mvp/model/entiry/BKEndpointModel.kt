/*
 * A mutable holder for device, app, locale and push settings, with every field defaulting to zero
 * or an empty string so it can be created empty and filled in.
 */
package app.cyletec.mvp.model.entiry

class BKEndpointModel {

    var updateDate_ms: Long = 0
    var updateDate: Long = 0
    var appVersion: String = ""
    var country: String = ""
    var language: String = ""
    var make: String = ""
    var model: String = ""
    var platform: String = ""
    var pushPlatform: String = ""
    var pushToken: String = ""
    var timeZone: String = ""
    var install_source: String = ""
    var interfaceLangCode: String = ""
    var contentLangCode: String = ""
}
