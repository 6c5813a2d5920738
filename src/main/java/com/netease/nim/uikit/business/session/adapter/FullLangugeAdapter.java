/*
 * Shows language items in a RecyclerView, as a text row when an item has no url and as an audio
 * row otherwise. Audio rows play through one shared MediaPlayer, which each playAudio call
 * replaces and stopPlay releases. Unread items notify the WordListen callback first. Both send
 * methods put an Intent result on the hosting Activity and finish it, so mContext must be an
 * Activity. is_hello is a flag passed in by the caller and is exposed only through its getter.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.ralrarel.modellib.data.model.FullLanguge;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIMultiItemQuickAdapter;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;

import app.base.common.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class FullLangugeAdapter extends QMUIMultiItemQuickAdapter<FullLanguge, QMUISwipeViewHolder> {

    /**
     * May be null, in which case unread audio still plays but no read notice is sent.
     */
    public WordListen wordListen;
    /**
     * Null when nothing is loaded, after stopPlay, or after a failed prepare.
     */
    public MediaPlayer mediaPlayer;
    public boolean is_hello;

    public FullLangugeAdapter(RecyclerView recyclerView,List<FullLanguge> data, boolean b) {
        super(recyclerView, data);
        addItemType(0, R.layout.item_languge, com.netease.nim.uikit.business.session.adapter.VH.class);
        addItemType(1, R.layout.item_audio_word, AudioVH.class);
        is_hello=b;
    }

    @Override
    public int getViewType(FullLanguge m) {

        // An empty or null url gives type 0, the text layout; any other url gives type 1, the
        // audio layout.
        if (TextUtils.isEmpty(m.url)){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public String getItemKey(FullLanguge greet) {
        // Every item returns the same key "0".
        return "0";
    }

    public boolean isIs_hello() {
        return is_hello;
    }

    public void playAudio(int pos, String audioId, String url){

        // The read notice is sent before the url check, so an unread item is reported even when
        // its file is not ready. unread must be non-null here.
        if (getData().get(pos).unread.equals("1")){
                if (wordListen!=null){
                    wordListen.readAudio(pos,audioId);
                }
            }


        if (TextUtils.isEmpty(url)) { // 判断是否.exists()
            ToastUtil.show("文件下载中");
            return;
        }
        // The old player is stopped and released before a new one is made, so only one clip plays
        // at a time.
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); //指定媒体文件类型
        try {
            mediaPlayer.setDataSource(url);
            // prepare blocks until the file is ready; on IOException the user is told and the
            // player is released.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            ToastUtil.show("播放失败");
        }
    }

    public void sendVideoMsg(String f, String b) {
        // Only the part of f after the last slash is kept. For example, "a/b/c.mp3" becomes
        // "c.mp3", which is then looked for in the app's external music folder.
        String fileName = f.substring(f.lastIndexOf("/") + 1);
        File musicFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
        if (!musicFile.exists()) {
            ToastUtil.show("发送失败");            return;
        }
        Intent data = new Intent();
        data.putExtra("file_msg", musicFile);
        // An empty or null b gives a duration of 0. Any other value must parse as a long, or
        // parseLong throws NumberFormatException.
        data.putExtra("duration",Long.parseLong(TextUtils.isEmpty(b)?"0":b));
        ((Activity)mContext).setResult(Activity.RESULT_OK, data);
        ((Activity)mContext).finish();
    }

    public void sendWordsMsg(String msg){
        CommonTextMsg commonTextMsg = new CommonTextMsg();
        // msg is wrapped in a CommonTextMsg tagged "sixin_text" and returned under the key
        // "result_msg".
        commonTextMsg.text_ext = "sixin_text";
        commonTextMsg.msg = msg;
        Intent data = new Intent();
        data.putExtra("result_msg", commonTextMsg);
        ((Activity)mContext).setResult(Activity.RESULT_OK, data);
        ((Activity)mContext).finish();
    }

    public interface WordListen{
        void readAudio(int pos,String wordId);
    }

    public void setWordListen(WordListen wordListen) {
        this.wordListen = wordListen;
    }

    /**
     * Does nothing when no player exists. Otherwise it stops, releases and clears the player so
     * the next playAudio starts fresh.
     */
    public void stopPlay(){
        if (null != mediaPlayer) {
            mediaPlayer.stop(); //停止音频的播放
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
