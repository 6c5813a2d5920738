/*
 * Builds the panel's main bar from six inflated tab views, each tagged with its category name.
 * MHSDK.getCategories chooses which of them are added to the tab container, and in what order. The
 * button fields are then found again by id and wired to onClick. Clicks route to the controller,
 * which switches the ViewPager to the matching tab or closes the panel. BeautyViewHolder reads the
 * center view and record button through the getters.
 */
package app.beauty.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meihu.beauty.R;
import com.meihu.beautylibrary.MHSDK;
import com.meihu.beautylibrary.bean.MHCommonBean;

import java.util.ArrayList;
import java.util.List;

import app.beauty.kit.bean.TabItem;

/**
 * 面板
 *
 */
public class MainHolder extends FunctionHolder implements View.OnClickListener {

    public View hideButton;
    public View centerContainer;
    public ImageView recordButton;
    public View stickerButton;
    public View beautyButton;
    public View makeupButton;
    public View effectButton;
    public View funhouseButton;
    public ViewGroup tabContainer;

    public MainHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * 显示/隐藏美化面板点击按钮
     */
    public void setItemsVisible(boolean visible) {
        // Every child except the one tagged "拍照" is toggled, and INVISIBLE keeps each view's space
        // so the center item does not shift. Each child must carry a tag, as setupViews gives
        // them, or getTag().equals fails on null; tabContainer must already be set by setupViews.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View view = tabContainer.getChildAt(i);
            if (!view.getTag().equals("拍照")) {//排除拍照按钮
                if (visible) {//显示
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_beauty_mh_main;
    }

    @Override
    public void setupViews() {
        tabContainer = (ViewGroup) findViewById(R.id.container);

        stickerButton = LayoutInflater.from(context).inflate(R.layout.view_beauty_mh_main_tie_zhi, null);
        // Tags let setItemsVisible pick out the center item by name.
        stickerButton.setTag("贴纸");
        beautyButton = LayoutInflater.from(context).inflate(R.layout.view_beauty_mh_main_mei_yan, null);
        beautyButton.setTag("美颜");
        centerContainer = LayoutInflater.from(context).inflate(R.layout.view_beauty_mh_main_record, null);
        centerContainer.setTag("拍照");
        makeupButton = LayoutInflater.from(context).inflate(R.layout.view_beauty_mh_main_mei_zhuang, null);
        makeupButton.setTag("美妆");
        effectButton = LayoutInflater.from(context).inflate(R.layout.view_beauty_mh_main_te_xiao, null);
        effectButton.setTag("特效");
        funhouseButton = LayoutInflater.from(context).inflate(R.layout.view_beauty_mh_main_ha_ha_jing, null);
        funhouseButton.setTag("哈哈镜");
        // Side items take weight 1 and the center takes 1.3, all with zero width. With all six
        // added, the center gets 1.3/6.3, about 21% of the row, and each other item 1/6.3, about
        // 16%.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        itemParams.weight = 1f;
        LinearLayout.LayoutParams itemParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        itemParams2.weight = 1.3f;
        List<MHCommonBean> mhAllItems = new ArrayList<>();
        mhAllItems.add(new TabItem(stickerButton, itemParams, "贴纸"));
        mhAllItems.add(new TabItem(beautyButton, itemParams, "美颜"));
        mhAllItems.add(new TabItem(centerContainer, itemParams2, "拍照"));
        mhAllItems.add(new TabItem(makeupButton, itemParams, "美妆"));
        mhAllItems.add(new TabItem(effectButton, itemParams, "特效"));
        mhAllItems.add(new TabItem(funhouseButton, itemParams, "哈哈镜"));
        // The returned items are cast to TabItem and added in the returned order, so the bar shows
        // exactly what this call returns.
        List<MHCommonBean> mhFunctionItems = MHSDK.getCategories(mhAllItems, "拍照");
        for (int i = 0; i < mhFunctionItems.size(); i++) {
            TabItem tabItem = (TabItem) mhFunctionItems.get(i);
            tabContainer.addView(tabItem.getView(), tabItem.getLayoutParams());
        }

        // The fields now point at views found by id inside the built layout, replacing the
        // inflated tab roots. An id that is not found leaves its field null, and the null checks
        // below skip it. centerContainer now refers to R.id.center_container, which getCenterView
        // returns.
        hideButton = findViewById(R.id.btn_hide);
        centerContainer = findViewById(R.id.center_container);
        recordButton = (ImageView) findViewById(R.id.record);
        stickerButton = findViewById(R.id.btn_tie_zhi);
        beautyButton = findViewById(R.id.btn_mei_yan);
        makeupButton = findViewById(R.id.btn_makeup);
        effectButton = findViewById(R.id.btn_te_xiao);
        funhouseButton = findViewById(R.id.btn_haha);
        if (hideButton != null) {
            hideButton.setOnClickListener(this);
        }
        if (stickerButton != null) {
            stickerButton.setOnClickListener(this);
        }
        if (beautyButton != null) {
            beautyButton.setOnClickListener(this);
        }
        if (makeupButton != null) {
            makeupButton.setOnClickListener(this);
        }
        if (effectButton != null) {
            effectButton.setOnClickListener(this);
        }
        if (funhouseButton != null) {
            funhouseButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks before setController do nothing.
        if (controller == null) {
            return;
        }

        int i = view.getId();
        if (i == R.id.btn_hide) {
            // The hide button closes the whole panel through onCloseRequested, while the tab
            // pages' hide buttons only reset their holder.
            controller.onCloseRequested();
        } else if (i == R.id.btn_tie_zhi) {
            controller.showStickerTab();
        } else if (i == R.id.btn_mei_yan) {
            controller.showBeautyTab();
        } else if (i == R.id.btn_te_xiao) {
            controller.showEffectTab();
        } else if (i == R.id.btn_haha) {
            controller.showFunhouseTab();
        } else if (i == R.id.btn_makeup) {
            controller.showMakeupTab();
        }
    }

    @Override
    public void onPageShown() {

    }

    @Override
    public void onPageHidden() {

    }

    public View getCenterView() {
        // Returns the view found by R.id.center_container, not the inflated tab root, and may be
        // null if setupViews found none.
        return centerContainer;
    }

    public ImageView getRecordButton() {
        return recordButton;
    }

}
