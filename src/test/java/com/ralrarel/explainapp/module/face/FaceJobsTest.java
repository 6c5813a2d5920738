package com.ralrarel.explainapp.module.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.netease.nim.AvTestSupport;
import com.photo.picture.lib.PictureSelector;
import com.photo.picture.lib.entity.LocalMedia;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.mine.BeautySetActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.robolectric.Robolectric;

import app.api.ApiRequests;
import app.beauty.engine.BeautyEngine;
import app.beauty.panel.BeautyViewHolder;
import app.beauty.panel.FilterBeautyPanel;
import app.beauty.panel.MainHolder;

/**
 * Jobs A7 (beauty settings and panels) and A8 (real-person verification) from the mine menu. Both rest on
 * licensed SDKs (MeiHu beauty, WeBank face) whose stand-ins refuse the licence.
 */
public class FaceJobsTest extends AvTestSupport {

    String me;
    MainActivity main;

    @Before
    public void onMineTab() throws Exception {
        grantMedia();
        me = signIn(newPhone());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A7: mine menu → beauty settings: the camera preview runs through the beauty engine; save confirms. */
    @Test
    public void a7_beautySettingsFromMineMenu() throws Exception {
        tapMenu(mineTab(main), "set_beauty");
        BeautySetActivity beauty = follow(main, BeautySetActivity.class);
        assertEquals("美颜设置", beauty.tv_title.getText().toString());
        assertTrue(BeautyEngine.getInstance().attached);
        click(beauty, R.id.save_beauty_setting);
        assertEquals("美颜设置保存成功", toast());
        click(beauty, R.id.trtc_ic_back);
        assertTrue(beauty.isFinishing());
    }

    /** A7 rule: with the beauty licence refused the panels offer only their fixed centre entry and no effects. */
    @Test
    public void a7_licenceRefusedPanelsOfferNoEffects() throws Exception {
        BeautySetActivity beauty = Robolectric.buildActivity(BeautySetActivity.class).setup().get();
        FrameLayout host = new FrameLayout(beauty);
        ((ViewGroup) beauty.findViewById(android.R.id.content)).addView(host);
        BeautyViewHolder panel = new BeautyViewHolder(beauty, host);
        panel.show();
        assertTrue(panel.isShowing());
        assertNotNull(panel.getCenterView());
        ViewGroup tabs = ((MainHolder) panel.holders[0]).tabContainer;
        assertEquals(1, tabs.getChildCount()); // only the record entry; sticker, beauty, makeup, effect, funhouse are unlicensed
        panel.viewPager.setCurrentItem(1);
        pass(0);
        assertNull(panel.holders[1]); // no category page to show
        FilterBeautyPanel filters = new FilterBeautyPanel(beauty, host);
        assertEquals(0, ((RecyclerView) filters.container).getAdapter().getItemCount());
    }

    /** A8: mine menu → real-person check: avatar upload, protocol, then the face check, which the refused licence fails. */
    @Test
    public void a8_realPersonVerificationFromMineMenu() throws Exception {
        tapMenu(mineTab(main), "face_auth");
        RealVerifyAct verify = follow(main, RealVerifyAct.class);
        pass(1000);
        verify.currentStepView.findViewById(R.id.upload_ll).performClick();
        Intent pick = picker(verify);
        LocalMedia photo = new LocalMedia();
        photo.setCutPath(imageFile().getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo);
        shadowOf(verify).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, picked));
        waitUntil(() -> verify.stepButton.isSelected());
        assertEquals(verify.getString(R.string.upload_image_success), toast());
        verify.stepButton.performClick();
        assertTrue(verify.processing);
        verify.stepButton.performClick(); // the protocol page's button starts the face check
        waitUntil(() -> !verify.processing);
        assertNotNull(verify.contentLayout.findViewById(R.id.btn_step));
        assertFalse(verify.loadingDialog.isShowing());
        assertEquals(0, await(ApiRequests.fetchAccount(me)).getVerifyStatus());
        verify.stepButton.performClick(); // retry: refused again
        assertTrue(verify.processing);
        waitUntil(() -> !verify.processing);
    }

    /** A8 rule: the server's ID-card check notice starts the face check over the screen in front; the refusal is told there. */
    @Test
    public void a8_serverAskedFaceCheckIsRefused() throws Exception {
        startIm();
        signIn(newPhone());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        me = ApiRequests.getCurrentAccount().getUserId();
        serverNotice(me, "{\"cmd\":\"check_id_card\",\"name\":\"Li Lei\",\"id_card\":\"110101199003077777\"}");
        waitUntil(() -> "认证失败,请重试".equals(toast()));
    }

    /** The picker the screen asked for a result from. */
    static Intent picker(Activity from) {
        for (ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_GET_CONTENT.equals(r.intent.getAction())) {
                return r.intent;
            }
        }
        return null;
    }

    static File imageFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face-avatar.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }
}
