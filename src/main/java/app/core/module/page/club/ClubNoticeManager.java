package app.core.module.page.club;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.ralrarel.explainapp.module.club.ClubNoticeDialog;

import app.guard.model.club.ClubNotice;
import lib.manager.ActivityStack;

/**
 * The public party room's notice: shows it over the current screen, when fetched on request or
 * when a new one is pushed.
 */
public class ClubNoticeManager {

    private static final ClubNoticeManager INSTANCE = new ClubNoticeManager();

    public ClubNotice notice;

    public static ClubNoticeManager getInstance() {
        return INSTANCE;
    }

    public void updateNotice(ClubNotice notice, boolean fromPush) {
        if (notice == null) {
            return;
        }
        this.notice = notice;
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            new ClubNoticeDialog().setNotice(notice).show(((FragmentActivity) activity).getSupportFragmentManager(), null);
        }
    }
}
