/*
 * Puts three beauty panels into one frame and shows one at a time. Each panel reports to this
 * holder as its listener. showPanel marks the tab, makes the panel current and asks it to select
 * its default entry. onBeautyChanged sets the shared slider's visibility, range and position.
 * Slider moves by the user go to the current panel, and the hide button asks the controller to
 * reset the current page.
 */
package app.beauty.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.meihu.beauty.R;

/**
 * The "美颜" page: skin, one-key and filter lists under three tabs, with a strength slider for the
 * chosen entry.
 */
public class BeautyTabHolder extends FunctionHolder implements View.OnClickListener, BaseBeautyPanel2.BeautyChangeListener {
    public BaseBeautyPanel2[] panels;
    /**
     * The visible panel; slider changes go only to it.
     */
    public BaseBeautyPanel2 current;
    public SeekBar seekBar;

    public BeautyTabHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_beauty_mh_beauty_tab;
    }

    /**
     * Runs from the base constructor before this class's constructor body, so any field
     * initialiser added here would run afterwards and overwrite what this method set.
     */
    @Override
    public void setupViews() {
        ViewGroup panelParent = (ViewGroup) findViewById(R.id.fl_beauty_panels);
        panels = new BaseBeautyPanel2[]{new SkinBeautyPanel(context, panelParent), new OneKeyBeautyPanel(context, panelParent),
                new FilterBeautyPanel(context, panelParent)};
        for (BaseBeautyPanel2 panel : panels) {
            panel.setListener(this);
        }
        seekBar = (SeekBar) findViewById(R.id.sb_beauty);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser skips the setProgress calls made in onBeautyChanged, so syncing the
                // slider does not feed back into the panel; a max of 0 is skipped to avoid
                // dividing by zero.
                if (fromUser && current != null && bar.getMax() > 0) {
                    // Progress 30 with max 100 passes 0.3 and 30.
                    current.onIntensityChanged(progress / (float) bar.getMax(), progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        int[] tabs = {R.id.btn_tab_skin, R.id.btn_tab_onekey, R.id.btn_tab_filter, R.id.btn_hide};
        for (int id : tabs) {
            findViewById(id).setOnClickListener(this);
        }
        // The skin panel is the first page shown.
        showPanel(0);
    }

    /**
     * Precondition: index is 0, 1 or 2, in the order of the panels array.
     */
    public void showPanel(int index) {
        for (int i = 0; i < panels.length; i++) {
            panels[i].container.setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        findViewById(R.id.btn_tab_skin).setSelected(index == 0);
        findViewById(R.id.btn_tab_onekey).setSelected(index == 1);
        findViewById(R.id.btn_tab_filter).setSelected(index == 2);
        current = panels[index];
        current.selectDefault();
    }

    @Override
    public void onBeautyChanged(boolean canSlide, int max, int current, int id) {
        // INVISIBLE rather than GONE keeps the slider's space in the layout.
        seekBar.setVisibility(canSlide ? View.VISIBLE : View.INVISIBLE);
        // The max is set before the progress, because SeekBar clamps the progress to the max in
        // force.
        seekBar.setMax(max);
        seekBar.setProgress(current);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_tab_skin) {
            showPanel(0);
        } else if (id == R.id.btn_tab_onekey) {
            showPanel(1);
        } else if (id == R.id.btn_tab_filter) {
            showPanel(2);
        } else if (id == R.id.btn_hide && controller != null) {
            controller.resetCurrentHolder();
        }
    }

    /**
     * Empty: showing or hiding the page leaves the panels and the slider as they are.
     */
    @Override
    public void onPageShown() {
    }

    @Override
    public void onPageHidden() {
    }
}
