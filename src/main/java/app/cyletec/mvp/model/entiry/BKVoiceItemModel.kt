package app.cyletec.mvp.model.entiry

/**
 * A narrator voice: voiceId 11/12 US male/female, 21/22 UK male/female; sex 1 male, 2 female.
 */
data class BKVoiceItemModel(val voiceId: Int, val language: String?, val name: String?, val sex: Int) {
    var isSelect = false
    var isDownloaded = false
}
