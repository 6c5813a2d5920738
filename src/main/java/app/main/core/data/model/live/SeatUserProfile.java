package app.main.core.data.model.live;

import app.live.voice.VoiceUserProfile;

/** The "userinfo" object of a seat: the same model as VoiceUserProfile. */
public class SeatUserProfile extends VoiceUserProfile {
}
