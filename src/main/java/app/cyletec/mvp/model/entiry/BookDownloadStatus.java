/*
 * Download states; ordinals follow the declared order, with IDLE as 0.
 */
package app.cyletec.mvp.model.entiry;

public enum BookDownloadStatus {
    IDLE,
    PENDING,
    RUNNING,
    COMPLETED,
    ERROR,
}
