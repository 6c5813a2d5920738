/*
 * Hosts a six-page ViewPager panel: page 0 is the main button bar, and page i from 1 up shows
 * category i-1 of MHSDK.getCategories(). Pages are built lazily in loadPage on first selection and
 * cached in holders. Every later selection prepares the cached page again with fresh listeners and
 * makes it currentHolder. Tab holders call back through the BeautyController methods to switch
 * pages, reset or close. The listeners wired in loadPage route reset, effect and progress events
 * across tabs and into BeautyEngine. show and hide attach the root view and report visibility, and
 * hiding from a feature page only resets that page.
 */
package app.beauty.panel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meihu.beauty.R;
import com.meihu.beauty.adapter.ViewPagerAdapter;
import com.meihu.beautylibrary.MHSDK;
import com.meihu.beautylibrary.manager.MHBeautyManager;

import java.util.ArrayList;
import java.util.List;

import app.beauty.kit.listener.BeautyController;
import app.beauty.kit.listener.BeautyPanel;
import app.beauty.kit.listener.OnCloseListener;
import app.beauty.kit.listener.OnEffectListener;
import app.beauty.kit.listener.OnFaceListener;
import app.beauty.kit.listener.OnProgressListener;
import app.beauty.kit.listener.OnResetListener;
import app.beauty.kit.listener.OnTabEventListener;
import app.beauty.engine.BeautyEngine;
import app.beauty.kit.util.TipStrings;

/**
 * 美化面板
 *
 */
public class BeautyViewHolder extends BaseHolder
        implements BeautyController, BeautyPanel {

    public final String TAG = BeautyViewHolder.class.getName();

    public ViewPager viewPager;
    public TextView tipView;
    public List<FrameLayout> frameLayouts;
    /**
     * Cache of page holders indexed by page; a slot stays null until loadPage builds it, and stays
     * null for good when no holder matches the page's category.
     */
    public FunctionHolder[] holders;
    /**
     * Holder of the most recently selected page, or null when that page has none; it is the target
     * of resetCurrentHolder and of the tab show and hide events.
     */
    public FunctionHolder currentHolder;
    public boolean shown;
    public int pageIndex;
    public BeautyController.VisibilityListener listener;
    /**
     * Main-thread handler created at the end of setupViews; clearTip needs it, so clearTip must
     * not run before setupViews.
     */
    public Handler handler;
    public OnCloseListener closeListener;
    public OnFaceListener faceListener;

    public BeautyViewHolder(Context context, ViewGroup container) {
        super(context, container);

        String message = "BeautyViewHolder: " + this.toString();
    }

    /**
     * Returns the first MainHolder in the cache, or null before setupViews or when page 0 was not
     * built.
     */
    private MainHolder findMainHolder() {
        if (holders != null) {
            for (int i = 0; i < holders.length; i++) {
                if (holders[i] instanceof MainHolder) {
                    return (MainHolder) holders[i];
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_beauty;
    }

    @Override
    public void setupViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        tipView = (TextView) rootView.findViewById(R.id.tip);

        frameLayouts = new ArrayList<>();
        // Six pages, the main page plus up to five feature tabs; the holders array below is sized
        // to match.
        for (int i = 0; i < 6; i++) {
            FrameLayout layout = new FrameLayout(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayouts.add(layout);
        }
        // A limit of 5 with six pages keeps every page's view alive, so switching tabs never drops
        // a built holder's views.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new ViewPagerAdapter(frameLayouts));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                loadPage(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The cache must exist before loadPage(0), which returns early on a null cache; page 0 is
        // built directly here rather than waiting for a selection event.
        holders = new FunctionHolder[6];
        loadPage(0);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void show() {
        if (listener != null) {
            listener.onVisibilityChanged(true);
        }
        if (container != null) {
            if (rootView != null) {
                // A View can have only one parent, so rootView is detached from any earlier parent
                // before being added; this lets show be called again without addView failing.
                ViewParent parent = rootView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(rootView);
                }
                container.addView(rootView);
            }
        }
        shown = true;
    }

    @Override
    public boolean isShowing() {
        return shown;
    }

    @Override
    public void hide() {

        // Hiding from a feature page only resets that page's holder and leaves the panel shown;
        // only on page 0 is visibility reported false and the engine released. Example: on page 3,
        // hide calls resetCurrentHolder and shown stays true.
        if (viewPager != null && viewPager.getCurrentItem() != 0) {
            resetCurrentHolder();
        } else {
            if (listener != null) {
                listener.onVisibilityChanged(false);
            }
            shown = false;
            BeautyEngine.getInstance().release();
        }
    }

    @Override
    public void setListener(BeautyController.VisibilityListener listener) {
        this.listener = listener;
    }

    public View getCenterView() {

        // The center view is returned only while page 0 is current; any other page, or a missing
        // MainHolder, gives null.
        if (viewPager.getCurrentItem() == 0) {
            MainHolder mainHolder = findMainHolder();
            if (mainHolder != null) {
                return mainHolder.getCenterView();
            }
        }
        return null;
    }

    public ImageView getRecordButton() {

        if (viewPager.getCurrentItem() == 0) {
            MainHolder mainHolder = findMainHolder();
            if (mainHolder != null) {
                return mainHolder.getRecordButton();
            }
        }
        return null;
    }

    public void setFaceListener(OnFaceListener faceListener) {
        this.faceListener = faceListener;
    }

    /**
     * 清除tip
     */
    public void clearTip() {
        // Posted to the main looper so it can be called from any thread; it runs after pending
        // main-thread work, not at once.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tipView != null) {
                    tipView.setText("");
                    tipView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 加载页面
     */
    private void loadPage(int i) {

        // Runs on every page selection. The first selection builds the holder, caches it and calls
        // init then setController once. Every selection then calls prepare, replaces all
        // listeners, notifies the face listener with true and calls attach, in that order.
        if (holders == null) {
            return;
        }

        FunctionHolder holder = holders[i];
        if (holder == null) {
            // A page index past the frame list leaves holder null, so currentHolder becomes null
            // at the end.
            if (frameLayouts != null && i < frameLayouts.size()) {
                FrameLayout fl = null;
                if ((fl = frameLayouts.get(i)) == null) {
                    return;
                }
                if (i == 0) {
                    holder = new MainHolder(context, fl);
                } else {
                    holder = createHolder(i, fl);
                }
                // With no holder for this category nothing is cached, so the next selection of
                // this page tries createHolder again.
                if (holder == null) {
                    currentHolder = null;
                    return;
                }
                // Cached before init, so later selections skip construction and only prepare the
                // holder again.
                holders[i] = holder;
                holder.init();
                holder.setController(this);
            }
        }
        if (holder != null) {
            holder.prepare();
            // Forwards to the panel's close listener, so setCloseListener must be called before
            // any page raises a close.
            holder.setCloseListener(new OnCloseListener() {
                @Override
                public void onClose() {
                    closeListener.onClose();
                }
            });
            holder.setTabEventListener(new OnTabEventListener() {
                @Override
                public void onHide() {
                    if (currentHolder != null) {
                        currentHolder.onPageHidden();
                    }
                }

                @Override
                public void onShow() {
                    if (currentHolder != null) {
                        currentHolder.onPageShown();
                    }
                }

                @Override
                public void onBack() {
                    if (viewPager != null) {
                        // Jumps to page 0 without animation; the page-change callback then loads
                        // page 0, and after that the face listener is told false.
                        viewPager.setCurrentItem(0, false);
                    }
                    if (faceListener != null) {
                        faceListener.onFaceChanged(false);
                    }
                }
            });
            // Raised on every load, page 0 included, so the face listener sees true whenever any
            // page is selected.
            if (faceListener != null) {
                faceListener.onFaceChanged(true);
            }
            // 重置时清除特效动作和Tip
            holder.setResetListener(new OnResetListener() {

                @Override
                public void onReset() {
                    // Only the first EffectTabHolder found is set back to action 0, and the tip is
                    // cleared through refreshTip(0); with no effect tab built, nothing happens.
                    if (holders != null) {
                        for (int i = 0; i < holders.length; i++) {
                            FunctionHolder functionHolder = holders[i];
                            if (functionHolder instanceof EffectTabHolder) {
                                ((EffectTabHolder) functionHolder).setAction(0);
                                refreshTip(0);
                                return;
                            }
                        }
                    }

                }
            });
            // 监听特效更新贴纸页面
            holder.setEffectListener(new OnEffectListener() {
                @Override
                public void onEffect(int categoryIndex) {
                    // A null effect type makes effectEnable false, so slot 0 of the face-use array
                    // is switched off and setSticker gets null with this category index; the first
                    // StickerTabHolder then drops its selection.
                    applyFeature(null, categoryIndex);
                    if (holders != null) {
                        for (int i = 0; i < holders.length; i++) {
                            FunctionHolder functionHolder = holders[i];
                            if (functionHolder instanceof StickerTabHolder) {
                                ((StickerTabHolder) functionHolder).clearSelection();
                                return;
                            }
                        }
                    }
                }
            });
            // 刷新Tip
            holder.setProgressListener(new OnProgressListener() {
                @Override
                public void onProgress(int progress) {
                    refreshTip(progress);
                }
            });
            holder.attach();
        }
        currentHolder = holder;
    }

    /**
     * 刷新tip
     */
    private void refreshTip(int progress) {
        // Progress 0 hides and empties the tip, and any other value shows the text from
        // getTipText; this runs on the caller's thread, unlike clearTip.
        if (progress == 0) {
            tipView.setText("");
            tipView.setVisibility(View.INVISIBLE);
        } else {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(getTipText(progress));
        }
    }

    /**
     * 获取动作触发Tip
     */
    private String getTipText(int progress) {

        // Starts from the eye tip: 1 gives the head tip, 2 the mouth tip, and every other value,
        // such as 3 or -1, keeps the eye tip.
        int tipId = R.string.beauty_mh_texiao_action_eye_tip;
        if (progress == 1) {
            tipId = R.string.beauty_mh_texiao_action_head_tip;
        } else if (progress == 2) {
            tipId = R.string.beauty_mh_texiao_action_mouth_tip;
        }
        return TipStrings.getString(context, tipId);
    }

    /**
     * 创建Holder
     */
    private FunctionHolder createHolder(int i, FrameLayout fl) {

        // Page i maps to categories.get(i - 1) because page 0 is the main page; for example, with
        // three categories page 3 reads index 2 and page 4 returns null.
        List<String> categories = MHSDK.getCategories();
        if (categories.size() < i) {
            return null;
        }
        String category = categories.get(i - 1);

        FunctionHolder holder = null;
        // A category matching none of these cases leaves holder null, and the page stays empty.
        switch (category) {
            case "美颜":
                holder = new BeautyTabHolder(context, fl);
                break;
            case "贴纸":
                holder = new StickerTabHolder(context, fl);
                break;
            case "特效":
                holder = new EffectTabHolder(context, fl);
                break;
            case "哈哈镜":
                holder = new FunhouseHolder(context, fl);
                break;
            case "美妆":
                holder = new MakeupHolder(context, fl);
                break;
        }
        return holder;
    }

    @Override
    public void showBeautyTab() {
        if (viewPager != null) {
            // The index comes from indexOfCategory, which is -1 when the category is absent.
            int index = indexOfCategory("美颜");
            viewPager.setCurrentItem(index, false);
        }
    }

    @Override
    public void showStickerTab() {
        if (viewPager != null) {
            int index = indexOfCategory("贴纸");
            viewPager.setCurrentItem(index, false);
        }
    }

    @Override
    public void resetCurrentHolder() {
        // Does nothing if no page has been loaded or the current page has no holder.
        if (currentHolder != null) {
            currentHolder.reset();
        }
    }

    @Override
    public void showEffectTab() {
        if (viewPager != null) {
            int index = indexOfCategory("特效");
            viewPager.setCurrentItem(index, false);
        }
    }

    @Override
    public void showFunhouseTab() {
        if (viewPager != null) {
            int index = indexOfCategory("哈哈镜");
            viewPager.setCurrentItem(index, false);
        }
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void onCloseRequested() {
        // Takes the same path as hide, so a close request releases the engine only while page 0 is
        // current.
        hide();
    }

    @Override
    public void showMakeupTab() {
        if (viewPager != null) {
            int index = indexOfCategory("美妆");
            viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * 获取分类对应的页面位置
     */
    private int indexOfCategory(String category) {
        // Adds 1 to skip the main page. The loop does not stop at a match, so a duplicate name
        // yields its last position, and an absent name yields -1. Example: categories ["美颜", "贴纸"]
        // give 2 for "贴纸".
        List<String> categories = MHSDK.getCategories();
        int index = -1;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).equals(category)) {
                index = i + 1;
            }
        }
        return index;
    }

    /**
     * 设置贴纸并更新对应的人脸功能开关
     */
    private void applyFeature(String effectType, int categoryIndex) {

        // Slot 0 of the face-use array is set to 1 only for a non-empty effect type. The array is
        // read, changed and written back, so other slots keep their values. Without a beauty
        // manager the slot is not touched, but setSticker still runs.
        boolean effectEnable = !TextUtils.isEmpty(effectType);

        MHBeautyManager beautyManager = BeautyEngine.getInstance().getBeautyManager();
        if (beautyManager != null) {
            int[] useFaces = beautyManager.getUseFaces();
            useFaces[0] = effectEnable ? 1 : 0;
            beautyManager.setUseFaces(useFaces);
        }
        BeautyEngine.getInstance().setSticker(effectType, categoryIndex);
    }

    /**
     * 显示/隐藏主面板点击按钮
     */
    public void setMainItemsVisible(boolean visible) {
        // Does nothing unless page 0 is showing.
        if (viewPager.getCurrentItem() != 0) {
            return;
        }

        MainHolder mainHolder = findMainHolder();
        if (mainHolder != null) {
            mainHolder.setItemsVisible(visible);
        }
    }

}
