/*
 * Plain int codes 0 through 4 for challenge states; the class itself holds no instance state.
 */
package app.cyletec.mvp.model.entiry;

public class BKChallengeStatus {
    public static final int CHALLENGE_UNDERWAY = 0;
    public static final int CHALLENGE_FAIL = 1;
    public static final int CHALLENGE_FAIL_CONFIRM = 2;
    public static final int CHALLENGE_SUCCESS = 3;
    public static final int CHALLENGE_SUCCESS_CONFIRM = 4;
}
