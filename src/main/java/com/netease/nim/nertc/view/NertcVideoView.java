/*
 * Creates the video surfaces of a NERTC call, with the peer in fl_remote_video and this side in
 * fl_local_video. Mic, camera and switch actions pass straight to the engine singleton.
 */
package com.netease.nim.nertc.view;

import android.content.Context;
import android.view.ViewGroup;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.quick.view.BaseControllerView;
import com.ralrarel.explainapp.R;

/**
 * In-call view of a video call on NERTC: the peer full screen, this side in a small pane.
 */
public class NertcVideoView extends BaseControllerView {
    public NERtcVideoView localView;
    public NERtcVideoView remoteView;

    public NertcVideoView(Context context) {
        super(context);
    }

    @Override
    public void startMedia() {
        // A second startMedia call returns here, so the views are created and added only once.
        if (remoteView != null) {
            return;
        }
        localView = new NERtcVideoView(getContext());
        remoteView = new NERtcVideoView(getContext());
        remoteView.setScalingType(2);
        // Placing the local surface in the media overlay layer keeps the small pane drawn above
        // the full-screen remote one.
        localView.setZOrderMediaOverlay(true);
        ((ViewGroup) findViewById(R.id.fl_remote_video)).addView(remoteView);
        ((ViewGroup) findViewById(R.id.fl_local_video)).addView(localView);
        NERtcEx.getInstance().setupLocalVideoCanvas(localView);
        // The peer account is parsed as the numeric remote user id, and a non-numeric account
        // throws NumberFormatException.
        NERtcEx.getInstance().setupRemoteVideoCanvas(remoteView, Long.parseLong(getPeerAccount()));
    }

    @Override
    public void peerVideoOn() {
        super.peerVideoOn();
        findViewById(R.id.fl_remote_video).setVisibility(VISIBLE);
    }

    @Override
    public void peerVideoOff() {
        super.peerVideoOff();
        findViewById(R.id.fl_remote_video).setVisibility(INVISIBLE);
    }

    @Override
    public void muteMic(boolean mute) {
        NERtcEx.getInstance().muteLocalAudioStream(mute);
    }

    @Override
    public void enableCamera(boolean on) {
        // Turning the camera off both stops sending the stream and disables capture, and it also
        // hides the pane.
        NERtcEx.getInstance().muteLocalVideoStream(!on);
        NERtcEx.getInstance().enableLocalVideo(on);
        findViewById(R.id.fl_local_video).setVisibility(on ? VISIBLE : INVISIBLE);
    }

    @Override
    public void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }
}
