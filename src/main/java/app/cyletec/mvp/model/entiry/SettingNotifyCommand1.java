/*
 * Mutable notification settings: flags for challenge, upgrade, free daily and news alerts, two
 * times kept as strings, and a nested topic settings object.
 */
package app.cyletec.mvp.model.entiry;

public class SettingNotifyCommand1 {

    /**
     * Every field starts null and any of them can be left unset, so check for null before unboxing
     * a Boolean.
     */
    private Boolean notify21Challenge;
    /**
     * The time is kept as raw text; this class does no parsing or format checks on it.
     */
    private String notify21ChallengeTime;
    private Boolean notifyAppUpgrade;
    private Boolean notifyFreeDaily;
    private String notifyFreeDailyTime;
    private Boolean notifyNews;
    /**
     * Held by reference and null by default; changes made through the object returned by
     * getNotifyTopic are also seen here.
     */
    private NotifyConfigTopicBeanJ notifyTopic;

    public Boolean getNotify21Challenge() {
        return notify21Challenge;
    }

    public void setNotify21Challenge(Boolean notify21Challenge) {
        this.notify21Challenge = notify21Challenge;
    }

    public String getNotify21ChallengeTime() {
        return notify21ChallengeTime;
    }

    public void setNotify21ChallengeTime(String notify21ChallengeTime) {
        this.notify21ChallengeTime = notify21ChallengeTime;
    }

    public Boolean getNotifyAppUpgrade() {
        return notifyAppUpgrade;
    }

    public void setNotifyAppUpgrade(Boolean notifyAppUpgrade) {
        this.notifyAppUpgrade = notifyAppUpgrade;
    }

    public Boolean getNotifyFreeDaily() {
        return notifyFreeDaily;
    }

    public void setNotifyFreeDaily(Boolean notifyFreeDaily) {
        this.notifyFreeDaily = notifyFreeDaily;
    }

    public String getNotifyFreeDailyTime() {
        return notifyFreeDailyTime;
    }

    public void setNotifyFreeDailyTime(String notifyFreeDailyTime) {
        this.notifyFreeDailyTime = notifyFreeDailyTime;
    }

    public Boolean getNotifyNews() {
        return notifyNews;
    }

    public void setNotifyNews(Boolean notifyNews) {
        this.notifyNews = notifyNews;
    }

    public NotifyConfigTopicBeanJ getNotifyTopic() {
        return notifyTopic;
    }

    public void setNotifyTopic(NotifyConfigTopicBeanJ notifyTopic) {
        this.notifyTopic = notifyTopic;
    }


}
