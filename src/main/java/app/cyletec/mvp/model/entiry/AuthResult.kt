package app.cyletec.mvp.model.entiry

/**
 * Reads an Alipay auth result map: resultStatus as given, and result_code and auth_code from the
 * "key=value&..." text under "result". With removeQuotes, surrounding quotes are dropped from
 * each value.
 */
class AuthResult(rawResult: Map<String, String>, removeQuotes: Boolean) {
    val resultStatus: String? = rawResult["resultStatus"]
    var resultCode = ""
        private set
    var authCode = ""
        private set

    init {
        rawResult["result"]?.split("&")?.forEach { pair ->
            var value = pair.substringAfter("=", "")
            if (removeQuotes) value = value.removeSurrounding("\"")
            when (pair.substringBefore("=")) {
                "result_code" -> resultCode = value
                "auth_code" -> authCode = value
            }
        }
    }
}
