package app.util;

/**
 * What the user is doing right now: whether the screen is on and unlocked, and the current
 * scene ("av_team" while in a call or room, "none" otherwise). setStatus, setScene and
 * setCurrentPage are the same call. During a call new messages are held back and their sound is
 * off.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();
    private static final String SCENE_CALL = "av_team";

    private boolean screenActive;
    private String scene = "none";

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public void setScreenActive(boolean active) {
        screenActive = active;
    }

    public void setStatus(String scene, Object data) {
        this.scene = scene;
    }

    public void setScene(String scene, Object data) {
        setStatus(scene, data);
    }

    public void setCurrentPage(String scene, Object data) {
        setStatus(scene, data);
    }

    /**
     * True while in a call, so a message from the account is kept for later instead of notified.
     */
    public boolean shouldCacheMessage(String account) {
        return SCENE_CALL.equals(scene);
    }

    public boolean isMessageSoundOff() {
        return SCENE_CALL.equals(scene);
    }
}
