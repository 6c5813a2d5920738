/*
 * Builds display entries for users on seats from three sources: a user record, a seat record or
 * the room's common info. fromLiveInfoAndSeats combines the last two: occupied seats after the
 * first become entries in list order, the first seat's user is appended last with the host role,
 * and the room owner from live info is added only when no seat produced an entry. The single-entry
 * factories return null for null input.
 */
package app.live.seat;

import android.text.TextUtils;

import app.main.core.data.model.UserInfo;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeatUserInfo {


    @SerializedName("nickname")
    public String nickname;
    @SerializedName("roleName")
    public String roleName;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("userid")
    public String userId;

    /**
     * selected is set true by fromUserInfo and fromLiveInfo and stays false for entries built from
     * seats.
     */
    @SerializedName("selected")
    public boolean selected;

    /**
     * Null userInfo gives null; otherwise roleName is the fixed 主持人 label for an owner and the
     * user's nickname for anyone else.
     */
    public static SeatUserInfo fromUserInfo(UserInfo userInfo, boolean isOwner) {
        SeatUserInfo result = null;
        if (userInfo != null) {
            result = new SeatUserInfo();
            result.avatar = userInfo.getAvatar();
            result.nickname = userInfo.getNickname();
            result.roleName = (isOwner? "主持人": userInfo.getNickname());
            result.userId = userInfo.getUserId();
            result.selected = true;
        }

        return result;
    }

    /**
     * Wraps fromUserInfo's result in an immutable one-element list, or returns null rather than an
     * empty list when userInfo is null.
     */
    public static List<SeatUserInfo> toSingletonList(UserInfo userInfo, boolean isOwner) {
        SeatUserInfo result = fromUserInfo(userInfo, isOwner);
        return (result == null? null: Collections.singletonList(result));
    }

    public static List<SeatUserInfo> fromLiveInfoAndSeats(LiveCommonInfo liveInfo, List<LiveSeatInfo> seats) {
        List<SeatUserInfo> result = new ArrayList<>();
        // The owner entry is built up front but is only used as the fallback at the end.
        SeatUserInfo owner = fromLiveInfo(liveInfo);
        if (seats != null) {
            SeatUserInfo ownerSeat = null;
            for (int i = 0; i < seats.size(); i++) {
                LiveSeatInfo seat = seats.get(i);
                // A seat counts as occupied only with a profile, a non-zero uid and a non-empty
                // userId; for example a seat with uid 0 is skipped even when its profile is set.
                if (seat != null && seat.userInfo != null && seat.uid != 0 && !TextUtils.isEmpty(seat.userId)) {
                    // Index 0 is the host's seat and is held back so it lands last; since i is the
                    // list position, an empty seat 0 yields no host entry even when later seats
                    // are filled.
                    if (i == 0) {
                        ownerSeat = fromSeatInfo(seat, true);
                    } else {
                        SeatUserInfo anotherUserSeat = fromSeatInfo(seat, false);
                        if (anotherUserSeat != null) {
                            result.add(anotherUserSeat);
                        }
                    }
                }
            }

            if (ownerSeat != null) {
                result.add(ownerSeat);
            }
        }

        // Fallback: with a null seat list or only empty seats the result is just the room owner,
        // and if liveInfo is also null an empty list is returned, never null.
        if (result.size() == 0 && owner != null) {
            result.add(owner);
        }

        return result;
    }

    /**
     * Null seat or profile gives null; avatar and nickname come from the profile while userId
     * comes from the seat, and selected stays false.
     */
    public static SeatUserInfo fromSeatInfo(LiveSeatInfo seatInfo, boolean isOwner) {
        SeatUserInfo result = null;
        if (seatInfo != null && seatInfo.userInfo != null) {
            result = new SeatUserInfo();
            result.avatar = seatInfo.userInfo.avatar;
            result.nickname = seatInfo.userInfo.nickname;
            result.userId = seatInfo.userId;
            result.roleName = (isOwner? "主持人": result.nickname);
        }

        return result;
    }


    /**
     * Builds the room owner entry with the fixed role 房主 and selected true; null liveInfo gives
     * null.
     */
    public static SeatUserInfo fromLiveInfo(LiveCommonInfo liveInfo) {
        SeatUserInfo result = null;
        if (liveInfo != null) {
            result = new SeatUserInfo();
            result.avatar = liveInfo.avatar;
            result.nickname = liveInfo.nickname;
            result.userId = liveInfo.userId;
            result.roleName = "房主";
            result.selected = true;
        }

        return result;
    }

}
