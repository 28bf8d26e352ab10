/*
 * Read-only record of one user's use time for one day, with getters and no setters.
 */
package app.cyletec.mvp.model.entiry;

public final class DailyUseTimeAtLastTwoWeek {
    private final String userId;
    private final String userUploadDate;
    private long useTimeAtDay;

    /**
     * Fields start as empty strings and zero, and nothing in this class changes them afterward.
     */
    public DailyUseTimeAtLastTwoWeek() {
        userId = "";
        userUploadDate = "";
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserUploadDate() {
        return this.userUploadDate;
    }

    public final long getUseTimeAtDay() {
        return this.useTimeAtDay;
    }

}
