/*
 * Holds a ranking response that Gson builds from JSON: a code and info text, the ranklist array of
 * GuardRankItem rows, a guardian and a guardian_rev block, two full user profiles (userinfo and
 * my_userinfo), and the my_pos and need_score numbers. Gson fills the public fields by reflection
 * through their SerializedName keys and creates the static nested classes for the nested objects
 * without an outer instance. The getters and setters only read and write those same fields, so
 * they share no other state and need no call order. Absent keys leave fields null, and a
 * non-numeric value under an Integer key makes the parse fail.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is public, so callers can bypass the accessors; the accessors add no checks, copies
 * or defaults, and each returns exactly what Gson or a setter last stored.
 */
public class GuardRankInfo {

    /**
     * Boxed Integer, so it stays null when the key is absent or JSON null, and a caller that
     * unboxes it, as in int c = getCode(), then throws NullPointerException. Gson's integer
     * reading accepts both 200 and the quoted string "200", but a value such as "ok" fails the
     * whole parse.
     */
    @SerializedName("code")
    public Integer code;

    /**
     * Returns the boxed field unchanged, so null must be checked before comparing with == or
     * unboxing.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Setters in this file only assign. Gson writes fields directly by reflection and never calls
     * them, so logic added to a setter would not run for parsed data.
     */
    public void setLink(String link) {
        this.link = link;}

    /**
     * Returns the guardian_rev object, whose guardscore and is_angel are Integer, while the
     * guardian object uses String for the same keys; code reading both must handle the two types
     * separately.
     */
    public GuardReverseUser getGuardianRev() {
        return guardianRev;
    }

    public String getInfo() {
        return info;
    }

    public String getLink() {
        return link;
    }

    /**
     * Null when my_pos is missing from the response, so a caller must not assume the current user
     * is always ranked.
     */
    public Integer getMyPos() {
        return myPos;
    }

    public UserProfile2 getMyUserinfo() {
        return myUserinfo;
    }

    /**
     * Null when need_score is missing; unboxing without a check throws NullPointerException.
     */
    public Integer getNeedScore() {
        return needScore;
    }

    /**
     * Returns the same list instance Gson built, not a copy, so adding or removing rows through it
     * changes this object. It is null when ranklist is absent and empty when the JSON array is
     * empty.
     */
    public List<GuardRankItem> getRanklist() {
        return ranklist;
    }

    public UserDetail getUserinfo() {
        return userinfo;
    }

    /**
     * Free text from the info key; nothing here interprets it together with code.
     */
    @SerializedName("info")
    public String info;
    /**
     * Typed as UserDetail while my_userinfo uses UserProfile2. The two classes declare the same
     * JSON keys but are distinct types, so one cannot be assigned to the other, and a key added to
     * one must also be added to the other to keep them in step.
     */
    @SerializedName("userinfo")
    public UserDetail userinfo;
    /**
     * Parsed from my_userinfo into UserProfile2; every member is a String, so numeric JSON values
     * in it arrive as their text.
     */
    @SerializedName("my_userinfo")
    public UserProfile2 myUserinfo;

    /**
     * Replaces the reference only; the previous profile object is not changed.
     */
    public void setMyUserinfo(UserProfile2 myUserinfo) {
        this.myUserinfo = myUserinfo;
    }

    /**
     * GuardUser stores guardscore and is_angel as String, so a JSON number such as 120 is kept as
     * the text "120".
     */
    @SerializedName("guardian")
    public GuardUser guardian;
    /**
     * Unlike guardian, this block requires guardscore and is_angel to be numbers or numeric
     * strings, because its fields are Integer; a value such as "abc" makes Gson reject the whole
     * response.
     */
    @SerializedName("guardian_rev")
    public GuardReverseUser guardianRev;


    /**
     * Rows keep the order of the JSON array; nothing in this class sorts or deduplicates them.
     */
    @SerializedName("ranklist")
    public List<GuardRankItem> ranklist;
    /**
     * The only field besides info that is free text at the top level; setLink and getLink are its
     * only accessors besides direct access.
     */
    @SerializedName("link")
    public String link;
    /**
     * Boxed like code and my_pos, so an absent key gives null rather than 0.
     */
    @SerializedName("need_score")
    public Integer needScore;
    /**
     * Boxed like need_score; absent gives null, distinguishing a missing position from a position
     * of 0.
     */
    @SerializedName("my_pos")
    public Integer myPos;

    public void setGuardian(GuardUser guardian) {
        this.guardian = guardian;
    }

    public void setGuardianRev(GuardReverseUser guardianRev) {
        this.guardianRev = guardianRev;
    }

    public GuardUser getGuardian() {
        return guardian;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setNeedScore(Integer needScore) {
        this.needScore = needScore;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMyPos(Integer myPos) {
        this.myPos = myPos;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getRanklist.
     */
    public void setRanklist(List<GuardRankItem> ranklist) {
        this.ranklist = ranklist;
    }

    public void setUserinfo(UserDetail userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Declared static so Gson can create rows without an enclosing GuardRankInfo. Every field is a
     * String, including scores and times, so numbers from JSON arrive as text and ordering must
     * parse them first: compared as strings, "90" sorts after "120".
     */
    public static class GuardRankItem {
        /**
         * Holds the userid key, which is separate from the from_userid key in fromUserId and from
         * the row's own id key.
         */
        @SerializedName("userid")
        public String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getDateline() {
            return dateline;
        }

        public String getFreeCall() {
            return freeCall;
        }

        public String getFromGender() {
            return fromGender;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getGender() {
            return gender;
        }

        /**
         * Returns text; to compare scores numerically, parse first, as in Integer.parseInt("120")
         * > Integer.parseInt("90"), which fails with NumberFormatException on empty or non-numeric
         * text.
         */
        public String getGuardScore() {
            return guardScore;
        }

        public String getGuardTime() {
            return guardTime;
        }

        public String getId() {
            return id;
        }

        public String getIsAngel() {
            return isAngel;
        }

        public String getLastScore() {
            return lastScore;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Gender of the row's userid, kept apart from fromGender, which belongs to from_userid.
         */
        @SerializedName("gender")
        public String gender;
        /**
         * Paired with fromGender; the row thus carries two users, the one in userId and the one in
         * this field.
         */
        @SerializedName("from_userid")
        public String fromUserId;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public void setFreeCall(String freeCall) {
            this.freeCall = freeCall;
        }

        public void setFromGender(String fromGender) {
            this.fromGender = fromGender;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGuardScore(String guardScore) {
            this.guardScore = guardScore;
        }

        public void setGuardTime(String guardTime) {
            this.guardTime = guardTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAngel(String isAngel) {
            this.isAngel = isAngel;
        }

        public void setLastScore(String lastScore) {
            this.lastScore = lastScore;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Read from from_gender, so it describes the from_userid user, not the userid one.
         */
        @SerializedName("from_gender")
        public String fromGender;
        /**
         * String here, while GuardReverseUser declares is_angel as Integer; a JSON 1 arrives here
         * as "1", so a test such as "1".equals(isAngel) matches it but 1 == isAngel does not
         * compile.
         */
        @SerializedName("is_angel")
        public String isAngel;
        @SerializedName("level")
        public String level;
        /**
         * Kept as raw text under the guardtime key; no parsing or time zone handling happens in
         * this class.
         */
        @SerializedName("guardtime")
        public String guardTime;
        /**
         * The guardscore key, also present in GuardUser as String and in GuardReverseUser as
         * Integer.
         */
        @SerializedName("guardscore")
        public String guardScore;
        @SerializedName("freecall")
        public String freeCall;
        /**
         * last_score and last_time are stored as received, without any link checked between them.
         */
        @SerializedName("last_score")
        public String lastScore;
        @SerializedName("last_time")
        public String lastTime;
        @SerializedName("start_time")
        public String startTime;
        /**
         * Another raw time-like text under dateline, separate from start_time and last_time.
         */
        @SerializedName("dateline")
        public String dateline;
        @SerializedName("nickname")
        public String nickname;

        @SerializedName("avatar")
        public String avatar;


        /**
         * The row's own id key, distinct from userid and from_userid.
         */
        @SerializedName("id")
        public String id;


    }

    /**
     * Declared static so Gson can build it alone. It holds a subset of the GuardRankItem keys plus
     * guardname, and has no id or time fields; every value is a String.
     */
    public static class GuardUser {
        @SerializedName("userid")
        public String userId;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFreeCall(String freeCall) {
            this.freeCall = freeCall;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGuardName(String guardName) {
            this.guardName = guardName;
        }

        public void setGuardScore(String guardScore) {
            this.guardScore = guardScore;
        }

        public void setIsAngel(String isAngel) {
            this.isAngel = isAngel;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFreeCall() {
            return freeCall;
        }

        public String getGender() {
            return gender;
        }

        /**
         * Returns guardname as received, null if the key is absent.
         */
        public String getGuardName() {
            return guardName;
        }

        public String getGuardScore() {
            return guardScore;
        }

        public String getIsAngel() {
            return isAngel;
        }

        public String getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        @SerializedName("gender")
        public String gender;
        @SerializedName("level")
        public String level;
        @SerializedName("is_angel")
        public String isAngel;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("nickname")
        public String nickname;
        /**
         * guardname appears only in GuardUser and GuardReverseUser, not in GuardRankItem rows.
         */
        @SerializedName("guardname")
        public String guardName;
        /**
         * String here, so 120 and "120" from JSON both become "120".
         */
        @SerializedName("guardscore")
        public String guardScore;
        /**
         * freecall is present here but not in GuardReverseUser.
         */
        @SerializedName("freecall")
        public String freeCall;
    }

    /**
     * Declared static so Gson can build it alone. It mirrors GuardUser's keys except freecall, but
     * guardscore and is_angel are boxed Integer, so they are null when absent and force numeric
     * input when present.
     */
    public static class GuardReverseUser {
        @SerializedName("userid")
        public String userId;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGuardName(String guardName) {
            this.guardName = guardName;
        }

        /**
         * Takes a boxed Integer, so passing null is allowed and leaves getGuardScore returning
         * null.
         */
        public void setGuardScore(Integer guardScore) {
            this.guardScore = guardScore;
        }

        public void setIsAngel(Integer isAngel) {
            this.isAngel = isAngel;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getGuardName() {
            return guardName;
        }

        /**
         * Integer, unlike the String is_angel of the other nested types; JSON 1 or "1" both read
         * as 1, while "yes" fails the parse.
         */
        @SerializedName("is_angel")
        public Integer isAngel;

        /**
         * May return null; compare with Integer.valueOf(1).equals(getIsAngel()) rather than
         * unboxing to avoid NullPointerException.
         */
        public Integer getIsAngel() {
            return isAngel;
        }

        public String getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }


        public String getAvatar() {
            return avatar;
        }

        public String getGender() {
            return gender;
        }

        /**
         * May return null; unboxing it in arithmetic such as getGuardScore() + 10 throws
         * NullPointerException when the key was absent.
         */
        public Integer getGuardScore() {
            return guardScore;
        }

        @SerializedName("level")
        public String level;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("gender")
        public String gender;
        /**
         * Gson reads this with its integer parsing, so 35 and "35" both give 35, and a fractional
         * value such as 35.5 fails the parse.
         */
        @SerializedName("guardscore")
        public Integer guardScore;
        @SerializedName("guardname")
        public String guardName;

    }

    /**
     * Declared static so Gson can build it alone. It has the same keys and String types as
     * UserDetail, in a different member order, and covers profile, location, device, registration
     * and session data.
     */
    public static class UserProfile2 {

        public String getJob() {
            return job;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMac() {
            return mac;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNimToken() {
            return nimToken;
        }

        /**
         * avatar_video_pictures and avatar_video are separate keys; both are plain text here.
         */
        @SerializedName("avatar_video_pictures")
        public String avatarVideoPictures;
        @SerializedName("avatar_video")
        public String avatarVideo;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("gender")
        public String gender;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("job")
        public String job;
        /**
         * Stored as text under lastloginip; no format check is made.
         */
        @SerializedName("lastloginip")
        public String lastLoginIp;

        public String getPlatform() {
            return platform;
        }

        public String getProvince() {
            return province;
        }

        public String getRegFrom() {
            return regFrom;
        }

        public String getRegisterIp() {
            return registerIp;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getSignSound() {
            return signSound;
        }

        public String getSignSoundStatus() {
            return signSoundStatus;
        }

        public String getSignText() {
            return signText;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returned as received; this class neither validates nor refreshes it.
         */
        public String getToken() {
            return token;
        }

        public String getUdid() {
            return udid;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getVersion() {
            return version;
        }

        /**
         * A JSON number 25 arrives as "25", so numeric use needs Integer.parseInt, which fails on
         * an empty string.
         */
        public String getAge() {
            return age;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarL() {
            return avatarL;
        }

        public String getAvatarVerify() {
            return avatarVerify;
        }

        public String getAvatarVideo() {
            return avatarVideo;
        }

        public String getAvatarVideoPictures() {
            return avatarVideoPictures;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBranchs() {
            return branchs;
        }

        public String getBuild() {
            return build;
        }

        public String getChannel() {
            return channel;
        }

        public String getCity() {
            return city;
        }

        public String getClientId() {
            return clientId;
        }

        public String getComeFrom() {
            return comeFrom;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getCurChannel() {
            return curChannel;
        }

        public String getCurClientId() {
            return curClientId;
        }

        public String getDuration() {
            return duration;
        }

        public String getGender() {
            return gender;
        }

        public String getGeohash() {
            return geohash;
        }

        public String getHobby() {
            return hobby;
        }

        public String getId() {
            return id;
        }

        public String getImei() {
            return imei;
        }

        public String getImsi() {
            return imsi;
        }

        public String getInviterUserId() {
            return inviterUserId;
        }

        public String getIsSetPwd() {
            return isSetPwd;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNimToken(String nimToken) {
            this.nimToken = nimToken;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegFrom(String regFrom) {
            this.regFrom = regFrom;
        }

        public void setRegisterIp(String registerIp) {
            this.registerIp = registerIp;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setSignSound(String signSound) {
            this.signSound = signSound;
        }

        public void setSignSoundStatus(String signSoundStatus) {
            this.signSoundStatus = signSoundStatus;
        }

        public void setSignText(String signText) {
            this.signText = signText;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUdid(String udid) {
            this.udid = udid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarL(String avatarL) {
            this.avatarL = avatarL;
        }

        public void setAvatarVerify(String avatarVerify) {
            this.avatarVerify = avatarVerify;
        }

        public void setAvatarVideo(String avatarVideo) {
            this.avatarVideo = avatarVideo;
        }

        public void setAvatarVideoPictures(String avatarVideoPictures) {
            this.avatarVideoPictures = avatarVideoPictures;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBranchs(String branchs) {
            this.branchs = branchs;
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setComeFrom(String comeFrom) {
            this.comeFrom = comeFrom;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setCurChannel(String curChannel) {
            this.curChannel = curChannel;
        }

        public void setCurClientId(String curClientId) {
            this.curClientId = curClientId;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGeohash(String geohash) {
            this.geohash = geohash;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public void setInviterUserId(String inviterUserId) {
            this.inviterUserId = inviterUserId;
        }

        public void setIsSetPwd(String isSetPwd) {
            this.isSetPwd = isSetPwd;
        }

        /**
         * Coordinates are text: a JSON 31.2 arrives as "31.2" and needs Double.parseDouble before
         * any distance math.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("nickname")
        public String nickname;
        /**
         * The nim_token key, separate from the token key.
         */
        @SerializedName("nim_token")
        public String nimToken;
        @SerializedName("platform")
        public String platform;
        @SerializedName("province")
        public String province;
        @SerializedName("regfrom")
        public String regFrom;
        @SerializedName("registerip")
        public String registerIp;
        @SerializedName("registertime")
        public String registerTime;
        @SerializedName("signsound")
        public String signSound;
        @SerializedName("signsound_status")
        public String signSoundStatus;
        @SerializedName("signtext")
        public String signText;
        @SerializedName("status")
        public String status;
        @SerializedName("token")
        public String token;
        @SerializedName("udid")
        public String udid;
        /**
         * The userid key, distinct from the id key further down.
         */
        @SerializedName("userid")
        public String userId;
        @SerializedName("username")
        public String username;
        @SerializedName("version")
        public String version;

        @SerializedName("age")
        public String age;
        @SerializedName("areacode")
        public String areaCode;
        @SerializedName("avatar_l")
        public String avatarL;
        @SerializedName("avatar_verify")
        public String avatarVerify;

        @SerializedName("branchs")
        public String branchs;
        @SerializedName("build")
        public String build;
        @SerializedName("channel")
        public String channel;
        @SerializedName("city")
        public String city;
        @SerializedName("client_id")
        public String clientId;
        @SerializedName("comefrom")
        public String comeFrom;
        @SerializedName("constellation")
        public String constellation;
        @SerializedName("cur_channel")
        public String curChannel;
        @SerializedName("cur_client_id")
        public String curClientId;
        @SerializedName("duration")
        public String duration;

        @SerializedName("geohash")
        public String geohash;

        @SerializedName("hobby")
        public String hobby;
        /**
         * The id key, not the same field as userid above.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("imei")
        public String imei;
        @SerializedName("imsi")
        public String imsi;
        @SerializedName("inviter_userid")
        public String inviterUserId;
        /**
         * Raw issetpwd text; no boolean conversion happens here.
         */
        @SerializedName("issetpwd")
        public String isSetPwd;
        /**
         * Declared apart from lastLoginIp but is an ordinary mapped field under lastlogintime.
         */
        @SerializedName("lastlogintime")
        public String lastLoginTime;

        /**
         * mac is the last declared field and, like the rest, is null when absent.
         */
        @SerializedName("mac")
        public String mac;


    }

    /**
     * Declared static so Gson can build it alone. It repeats UserProfile2's keys and types but is
     * a separate class, so a change to one leaves the other as it was.
     */
    public static class UserDetail {
        /**
         * avatar_video_pictures and avatar_video map exactly as in UserProfile2.
         */
        @SerializedName("avatar_video_pictures")
        public String avatarVideoPictures;
        @SerializedName("avatar_video")
        public String avatarVideo;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("gender")
        public String gender;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("job")
        public String job;
        @SerializedName("lastloginip")
        public String lastLoginIp;

        public String getJob() {
            return job;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMac() {
            return mac;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNimToken() {
            return nimToken;
        }

        public String getPlatform() {
            return platform;
        }

        public String getProvince() {
            return province;
        }

        public String getRegFrom() {
            return regFrom;
        }

        public String getRegisterIp() {
            return registerIp;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getSignSound() {
            return signSound;
        }

        public String getSignSoundStatus() {
            return signSoundStatus;
        }

        public String getSignText() {
            return signText;
        }

        public String getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getUdid() {
            return udid;
        }

        /**
         * Returns the userid value, not the id value returned by getId.
         */
        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getVersion() {
            return version;
        }

        public String getAge() {
            return age;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarL() {
            return avatarL;
        }

        public String getAvatarVerify() {
            return avatarVerify;
        }

        public String getAvatarVideo() {
            return avatarVideo;
        }

        public String getAvatarVideoPictures() {
            return avatarVideoPictures;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBranchs() {
            return branchs;
        }

        public String getBuild() {
            return build;
        }

        public String getChannel() {
            return channel;
        }

        public String getCity() {
            return city;
        }

        public String getClientId() {
            return clientId;
        }

        public String getComeFrom() {
            return comeFrom;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getCurChannel() {
            return curChannel;
        }

        public String getCurClientId() {
            return curClientId;
        }

        public String getDuration() {
            return duration;
        }

        public String getGender() {
            return gender;
        }

        public String getGeohash() {
            return geohash;
        }

        public String getHobby() {
            return hobby;
        }

        public String getId() {
            return id;
        }

        public String getImei() {
            return imei;
        }

        public String getImsi() {
            return imsi;
        }

        public String getInviterUserId() {
            return inviterUserId;
        }

        public String getIsSetPwd() {
            return isSetPwd;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNimToken(String nimToken) {
            this.nimToken = nimToken;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegFrom(String regFrom) {
            this.regFrom = regFrom;
        }

        public void setRegisterIp(String registerIp) {
            this.registerIp = registerIp;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setSignSound(String signSound) {
            this.signSound = signSound;
        }

        public void setSignSoundStatus(String signSoundStatus) {
            this.signSoundStatus = signSoundStatus;
        }

        public void setSignText(String signText) {
            this.signText = signText;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUdid(String udid) {
            this.udid = udid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarL(String avatarL) {
            this.avatarL = avatarL;
        }

        public void setAvatarVerify(String avatarVerify) {
            this.avatarVerify = avatarVerify;
        }

        public void setAvatarVideo(String avatarVideo) {
            this.avatarVideo = avatarVideo;
        }

        public void setAvatarVideoPictures(String avatarVideoPictures) {
            this.avatarVideoPictures = avatarVideoPictures;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBranchs(String branchs) {
            this.branchs = branchs;
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setComeFrom(String comeFrom) {
            this.comeFrom = comeFrom;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setCurChannel(String curChannel) {
            this.curChannel = curChannel;
        }

        public void setCurClientId(String curClientId) {
            this.curClientId = curClientId;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGeohash(String geohash) {
            this.geohash = geohash;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public void setInviterUserId(String inviterUserId) {
            this.inviterUserId = inviterUserId;
        }

        public void setIsSetPwd(String isSetPwd) {
            this.isSetPwd = isSetPwd;
        }

        /**
         * Kept as text; a JSON 120.5 arrives as "120.5".
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("nim_token")
        public String nimToken;
        @SerializedName("platform")
        public String platform;
        @SerializedName("province")
        public String province;
        @SerializedName("regfrom")
        public String regFrom;
        @SerializedName("registerip")
        public String registerIp;
        @SerializedName("registertime")
        public String registerTime;
        @SerializedName("signsound")
        public String signSound;
        @SerializedName("signsound_status")
        public String signSoundStatus;
        @SerializedName("signtext")
        public String signText;
        @SerializedName("status")
        public String status;
        @SerializedName("token")
        public String token;
        @SerializedName("udid")
        public String udid;
        /**
         * The userid key, distinct from the id key below.
         */
        @SerializedName("userid")
        public String userId;
        @SerializedName("username")
        public String username;
        @SerializedName("version")
        public String version;

        @SerializedName("age")
        public String age;
        @SerializedName("areacode")
        public String areaCode;
        @SerializedName("avatar_l")
        public String avatarL;
        @SerializedName("avatar_verify")
        public String avatarVerify;

        @SerializedName("branchs")
        public String branchs;
        @SerializedName("build")
        public String build;
        @SerializedName("channel")
        public String channel;
        @SerializedName("city")
        public String city;
        @SerializedName("client_id")
        public String clientId;
        @SerializedName("comefrom")
        public String comeFrom;
        @SerializedName("constellation")
        public String constellation;
        @SerializedName("cur_channel")
        public String curChannel;
        @SerializedName("cur_client_id")
        public String curClientId;
        @SerializedName("duration")
        public String duration;

        /**
         * Geohash text stored as received, without decoding.
         */
        @SerializedName("geohash")
        public  String geohash;

        @SerializedName("hobby")
        public  String hobby;
        /**
         * The id key, separate from userid.
         */
        @SerializedName("id")
        public   String id;
        @SerializedName("imei")
        public  String imei;
        @SerializedName("imsi")
        public  String imsi;
        @SerializedName("inviter_userid")
        public   String inviterUserId;
        @SerializedName("issetpwd")
        public  String isSetPwd;
        /**
         * lastlogintime is read as text, like lastloginip above.
         */
        @SerializedName("lastlogintime")
        public  String lastLoginTime;

        @SerializedName("mac")
        public  String mac;


    }
}
