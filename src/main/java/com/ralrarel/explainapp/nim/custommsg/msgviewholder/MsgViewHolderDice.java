/*
 * Shows a dice roll message, taking the rolled point from either a CommonTextMsg with
 * ComMsgExtData or a LiveDiceMsg. When the message's local extension still holds a "tag_dice" key,
 * bindContentView removes the key and plays the roll animation. Once the result shows, it writes
 * the updated extension back through the NIM MsgService, so later binds draw the final face
 * directly. Otherwise the face for the point is set at once.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.widget.ImageView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.msg.ComMsgExtData;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveDiceMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import app.core.common.util.AnimationHelper;
import app.common.core.util.ScreenUtils;

import java.util.Map;

public class MsgViewHolderDice extends MsgViewHolderBase {
    public ImageView iv_dice;

    public MsgViewHolderDice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // Clears the image first so a recycled holder shows nothing when this message has no
        // attachment or no point.
        iv_dice.setImageResource(0);

        BaseCustomMsg baseCustomMsg = (BaseCustomMsg) message.getAttachment();
        if (baseCustomMsg == null) {
            return;
        }

        int dicePoint = 0;
        if (baseCustomMsg instanceof CommonTextMsg) {
            Object data = ((CommonTextMsg) baseCustomMsg).datas;
            if (data != null && data instanceof ComMsgExtData) {
                ComMsgExtData datas = (ComMsgExtData) data;
                dicePoint = datas.getDicePoint();
            }
        } else if (baseCustomMsg instanceof LiveDiceMsg) {
            dicePoint = ((LiveDiceMsg) baseCustomMsg).dicePoint;
        }

        // A point of 0 means no usable roll was found, so nothing is drawn.
        if (dicePoint == 0) {
            return;
        }

        boolean needPlayAnim = false;

        Map<String, Object> localExtension = message.getLocalExtension();

        // A present dice tag means the roll animation is still to be played; the tag is dropped so it plays once
        if (localExtension != null) {
            for (String key : localExtension.keySet()) {
                if ("tag_dice".equals(key)) {
                    needPlayAnim = true;
                    localExtension.remove(key);
                    break;
                }

            }
        }

        if (needPlayAnim) {
            // The animation size is 60dp converted to pixels.
            AnimationHelper.playDiceAnim(iv_dice, ScreenUtils.dp(60.0F), dicePoint, new AnimationHelper.DiceListener() {
                @Override
                public void onDiceResult() {
                    // Save the extension without the dice tag
                    message.setLocalExtension(localExtension);
                    // Persisting here, rather than before the animation, means the removed tag is
                    // only stored once the roll result has shown.
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                }

                @Override
                public void onDiceAnimFinish() {
                }
            });
        } else {
            // Static face for the point, used when the animation was already played for this
            // message.
            iv_dice.setImageResource(AnimationHelper.getDiceResId(dicePoint));
        }
    }

    @Override
    public void inflateContentView() {
        iv_dice = findViewById(R.id.diceView);
    }

    @Override
    public int getContentResId() {
        return R.layout.shake_sieves_item;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
