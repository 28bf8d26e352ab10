/*
 * Download states; ordinals follow the declared order, with ERROR as 0 (the adapters pick icons by ordinal).
 */
package app.cyletec.mvp.model.entiry;

public enum BookDownloadStatus {
    ERROR,
    PENDING,
    RUNNING,
    COMPLETED,
    IDLE,
    NORMAL,
}
