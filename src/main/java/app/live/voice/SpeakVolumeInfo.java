package app.live.voice;

import g.n.b.s.c_2;

/**
 * Json格式化
 *
 */

public class SpeakVolumeInfo {


    /**
     * The "uid" key is held as a String here, unlike the int uid in LiveSeatInfo.
     */
    @c_2("uid")
    public String userId;

    @c_2("volume")
    public int volume;

}
