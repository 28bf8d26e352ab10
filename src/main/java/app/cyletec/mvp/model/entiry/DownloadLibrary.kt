/*
 * Tracks a library item's saved flag, read list and download status, and treats two entries as one
 * item when their id matches.
 */
package app.cyletec.mvp.model.entiry

data class DownloadLibrary(
    val _id: String,
    var saved: Boolean,
    var reads: List<String>,
    var cacheStatus: BookDownloadStatus = BookDownloadStatus.IDLE
) {

    // Two entries are the same library item when their ids match.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DownloadLibrary) return false
        return other._id == _id
    }

    /**
     * Hashes only _id to match equals, so sets and maps keep one entry per id.
     */
    override fun hashCode(): Int {
        return _id.hashCode()
    }

    override fun toString(): String {
        return "DownloadLibrary(_id=$_id, saved=$saved, reads=$reads, cacheStatus=$cacheStatus)"
    }
}
