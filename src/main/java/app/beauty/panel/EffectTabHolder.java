package app.beauty.panel;

import android.content.Context;
import android.view.ViewGroup;

import app.beauty.kit.bean.HahaItem;

/**
 * The "特效" page: effects started by an action (1 head shake, 2 open mouth, 3 blink); an effect
 * replaces the sticker and its action is shown as a tip.
 */
public class EffectTabHolder extends HahaListHolder {

    public EffectTabHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public String getCategory() {
        return "特效";
    }

    @Override
    public String[] getNames() {
        return new String[]{"摇头", "张嘴", "眨眼"};
    }

    /** Shows the effect of the given action as chosen (0: none). */
    public void setAction(int action) {
        showChosen(action);
    }

    @Override
    public void onItemSelected(HahaItem item, int position) {
        if (item.id == 0) {
            if (resetListener != null) {
                resetListener.onReset();
            }
            return;
        }
        if (effectListener != null) {
            effectListener.onEffect(0);
        }
        if (progressListener != null) {
            progressListener.onProgress(item.id);
        }
    }
}
