package lib.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, oldest first. BaseApplication's lifecycle callbacks keep it
 * filled.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();
    private Activity current;

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
        if (current == activity) {
            current = null;
        }
    }

    /**
     * Records the activity that was last resumed.
     */
    public void setCurrent(Activity activity) {
        current = activity;
    }

    /**
     * The newest activity, or null when none is alive.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The activity that was resumed last, or else the newest one.
     */
    public Activity getCurrentActivity() {
        return current != null ? current : getTopActivity();
    }

    /**
     * The newest alive activity of the class, or null.
     */
    public Activity findActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                return activities.get(i);
            }
        }
        return null;
    }

    public Activity getActivity(Class<?> cls) {
        return findActivity(cls);
    }

    public boolean hasActivity(Class<?> cls) {
        return findActivity(cls) != null;
    }

    public boolean contains(Class<?> cls) {
        return hasActivity(cls);
    }

    /**
     * Finishes every alive activity of the class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }
}
