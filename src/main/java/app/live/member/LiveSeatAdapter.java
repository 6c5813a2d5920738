/*
 * Binds voice-channel seats to a grid of avatar cells and animates a wave around whoever is
 * speaking. Seat sizes are computed once from the screen width in the constructor. A bind without
 * payloads redraws the whole cell. A bind with payload 1 only refreshes the wave from the seat's
 * speakVolume.
 */
package app.live.member;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;
import app.live.voice.VoiceChannelInfo;

import com.ralrarel.explainapp.module.audio.WaveView;
import com.fengyan.liaoleme.R;

import java.util.List;

/**
 * 媒体占坑适配器
 */
public class LiveSeatAdapter extends BaseQuickAdapter<VoiceChannelInfo,BaseViewHolder> {

    private int seatWidth;
    private int seatHeight;

    public LiveSeatAdapter() {
        super(R.layout.item_seat_layout);
        seatWidth = ScreenUtils.screenWidth;
        // The cell and wave size is a quarter of the screen width. For a 1080-pixel screen that
        // gives 270.
        seatHeight = seatWidth / 4;
        // The avatar size is a quarter of what remains after 125dp is taken off. If dp2px(125f) is
        // 375 on a 1080-pixel screen, that gives (1080-375)/4 = 176, with integer division.
        seatWidth = (seatWidth - ScreenUtils.dp2px(125f)) / 4;
    }

    @Override
    public void convert(BaseViewHolder helper, VoiceChannelInfo item) {
        if (item == null) {
            return;
        }
        WaveView vWave = (WaveView) helper.getView(R.id.v_wave);
        // The wave starts from the avatar's size converted back to dp, so the ripple begins at the
        // avatar's edge.
        vWave.setInitialRadius(ScreenUtils.px2dp(seatWidth));
        ViewGroup.LayoutParams params = vWave.getLayoutParams();
        params.width = params.height = seatHeight;

        List<Object> data = helper.getPayloads();
        // No payloads means a full bind: image, sizes and click listener. Any payload means a
        // partial update that touches only the wave.
        if (data.isEmpty()) {
            ImageView ivSeat = (ImageView) helper.getView(R.id.iv_seat);
            // 座位已锁定
            if (item.status == 3) {
                ivSeat.setImageResource(R.drawable.ic_audio_seat_locked);
            } else {
                // 座位有人时显示头像
                if (item.status == 1
                        && item.userInfo != null
                        && !TextUtils.isEmpty(item.userId)
                        && !"0".equals(item.userId)) {
                    ImageLoader2.loadImage(item.userInfo.avatar, ivSeat);
                } else {
                    vWave.stop();
                    ImageLoader2.load(R.drawable.ic_audio_seat_add, ivSeat);
                }
            }

            View itemView = helper.getView(R.id.item_seat);
            ViewGroup.LayoutParams itemParams = itemView.getLayoutParams();
            itemParams.width = itemParams.height = seatHeight;

            ViewGroup.LayoutParams lp = ivSeat.getLayoutParams();
            lp.width = lp.height = seatWidth;
            // The avatar click listener is registered only on a full bind. Payload-only updates
            // keep the one added earlier.
            helper.addOnClickListener(R.id.iv_seat);
        } else {
            for (int i = 0; i < data.size(); i++) {
                Object obj = data.get(i);
                if (obj != null
                        && (obj instanceof Integer)
                        && ((Integer) obj).intValue() == 1) {
                    // speakVolume is reset to 0 after it is used. A later volume refresh with no
                    // new reading then hides the wave instead of replaying the old level.
                    if (item.speakVolume > 0) {
                        if (item.userInfo != null
                                && !TextUtils.isEmpty(item.userInfo.avatar)
                                && item.status == 1) {
                            vWave.start(item.speakVolume);
                            vWave.setVisibility(View.VISIBLE);
                            item.speakVolume = 0;
                        } else {
                            item.speakVolume = 0;
                            // If the speaker has no avatar or is no longer seated, the volume is
                            // dropped and the remaining payloads are not processed.
                            return;
                        }
                    } else {
                        vWave.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
