/*
 * Holds one JSON response as plain Gson-bound data. Each public field carries a @SerializedName
 * key that Gson fills by reflection, so the getters and setters only read and write those fields
 * and never check or convert values. The top object nests typed lists of profile rows, two objects
 * whose members sit under fixed numeric keys, one guard object with its own list, and four loosely
 * typed lists. The only logic beyond accessors is the copying behind getDayList, getWeekList and
 * getMonthList. Those methods turn the three items1 lists into subclass lists by writing them to
 * JSON and reading them back through a fresh Gson. Nothing is shared between instances and no call
 * order is needed, but each copying getter sees only what its source field holds when it runs.
 */
package app.guard.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GuardInfo {

    /**
     * Stores the value as given with no check. Null is accepted, and getCode then returns null.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setLink1(String link1) {
        this.link1 = link1;
    }

    /**
     * The type is a boxed Integer, so a missing "code" key leaves null rather than 0, and any
     * caller that unboxes it has to handle that case first. Gson's integer reading accepts a
     * quoted number such as "200" and an integral decimal such as 2.0 (read as 2). A non-integral
     * value such as 2.5 makes Gson throw JsonSyntaxException for the whole response.
     */
    @SerializedName("code")
    public Integer code;

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the live nested object, not a copy, so changes made through it show up in this
     * instance.
     */
    public UserGroup getGuard() {
        return guard;
    }

    /**
     * Stores the caller's list itself, not a copy. Later edits to that list are visible through
     * getItems1B, while getWeekList copies whatever the field holds at the moment it is called.
     */
    public void setItems1B(List<UserProfileB> items1B) {
        this.items1B = items1B;
    }

    /**
     * Bound from the "guard" object. It stays null when the response has no such key, so code that
     * walks guard.users or guard.list must check it first.
     */
    @SerializedName("guard")
    public UserGroup guard;

    /**
     * Gson's String adapter also accepts a JSON number or boolean at this key and stores its text,
     * so 42 becomes "42" and true becomes "true". A JSON object or array here makes parsing fail.
     * The same holds for every String field in this file.
     */
    @SerializedName("info")
    public String info;

    /**
     * Field names do not follow key order: items1B takes "items1_2", while items1A takes
     * "items1_1". Renaming the Java field is harmless, but changing the annotation string changes
     * which JSON key is read.
     */
    @SerializedName("items1_2")
    public List<UserProfileB> items1B;

    /**
     * Source list for getDayList. Its UserProfileA elements are re-read there as DayRankUser
     * objects, and this list itself is never altered by that copy.
     */
    @SerializedName("items1_1")
    public List<UserProfileA> items1A;

    /**
     * Source list for getMonthList, copied in the same way as items1A.
     */
    @SerializedName("items1_3")
    public List<UserProfileC> items1C;

    /**
     * The items2 keys map in order to the D, E and F profile types. These are the only profile
     * types that offer getScore next to getNum.
     */
    @SerializedName("items2_1")
    public List<UserProfileD> items2A;

    /**
     * Element type UserProfileE; nothing here converts it to another type.
     */
    @SerializedName("items2_2")
    public List<UserProfileE> items2B;

    /**
     * Element type UserProfileF; bound and returned as is.
     */
    @SerializedName("items2_3")
    public List<UserProfileF> items2C;

    /**
     * Declared as List<?>, so Gson has no element type to bind to and reads each element
     * generically. JSON objects become maps, numbers become Double and strings stay String.
     * Callers must inspect and cast each element; for example, an element 3 arrives as the Double
     * 3.0.
     */
    @SerializedName("lack_day_list")
    public List<?> lackDayList;

    /**
     * Same loose element typing as lackDayList; only the key it reads differs.
     */
    @SerializedName("lack_day_list_nan")
    public List<?> lackDayListNan;

    /**
     * Same generic element reading as lackDayList; a JSON array of objects yields a list of maps.
     */
    @SerializedName("lack_week_list")
    public List<?> lackWeekList;

    /**
     * Same generic reading again; an empty JSON array gives an empty list, and an absent key
     * leaves null.
     */
    @SerializedName("lack_week_list_nan")
    public List<?> lackWeekListNan;

    /**
     * Kept as plain text; nothing here checks its form.
     */
    @SerializedName("link_1")
    public String link1;

    @SerializedName("link_2")
    public String link2;

    /**
     * The "users" key holds an object with fixed member names, not a list. RankUsers binds only
     * those exact names.
     */
    @SerializedName("users")
    public RankUsers users;

    /**
     * The JSON key is "acd" even though the field and getter speak of callers. The annotation
     * string is what Gson matches.
     */
    @SerializedName("acd")
    public List<CallerUser> callerList;

    public String getInfo() {
        return info;
    }

    /**
     * Returns the stored list itself. The typed copy of the same rows comes from getDayList.
     */
    public List<UserProfileA> getItems1A() {
        return items1A;
    }

    /**
     * Live list, as with getItems1A. getWeekList builds its copy from this same field.
     */
    public List<UserProfileB> getItems1B() {
        return items1B;
    }

    /**
     * Live list; getMonthList copies from this field.
     */
    public List<UserProfileC> getItems1C() {
        return items1C;
    }

    public List<UserProfileD> getItems2A() {
        return items2A;
    }

    public List<UserProfileE> getItems2B() {
        return items2B;
    }

    public List<UserProfileF> getItems2C() {
        return items2C;
    }

    /**
     * Elements are whatever Gson's generic reading produced (maps, Double, String, Boolean or
     * nested lists), so a caller has to cast each one.
     */
    public List<?> getLackDayList() {
        return lackDayList;
    }

    public List<?> getLackDayListNan() {
        return lackDayListNan;
    }

    public List<?> getLackWeekList() {
        return lackWeekList;
    }

    public List<?> getLackWeekListNan() {
        return lackWeekListNan;
    }

    public String getLink1() {
        return link1;
    }

    public String getLink2() {
        return link2;
    }

    /**
     * Returns the live RankUsers object, or null when "users" was absent.
     */
    public RankUsers getUsers() {
        return users;
    }

    /**
     * Overwrites the text with no check.
     */
    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns the stored list or null. An empty JSON array gives an empty list rather than null,
     * so callers may need to handle both.
     */
    public List<CallerUser> getCallerList() {
        return callerList;
    }

    /**
     * One element of the "acd" array. Every value, num and duration included, is a String, so any
     * arithmetic needs a parse at the use site. A JSON number here is kept as its text, so 120
     * becomes "120".
     */
    public static class CallerUser {
        @SerializedName("avatar")
        public String avatar;

        @SerializedName("callers")
        public String callers;

        @SerializedName("duration")
        public String duration;

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("num")
        public String num;

        /**
         * The JSON key "userid" is all lower case, and the field camel-cases it; the annotation
         * bridges the two spellings.
         */
        @SerializedName("userid")
        public String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getCallers() {
            return callers;
        }

        public String getDuration() {
            return duration;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCallers(String callers) {
            this.callers = callers;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Declared after the CallerUser class but still an instance field of GuardInfo. Gson binds it
     * from the "asr" array no matter where it sits in the source.
     */
    @SerializedName("asr")
    public List<AsrUser> asrList;

    /**
     * Bound from "guard_list"; this is separate from the "list" inside the "guard" object, which
     * UserGroup reads.
     */
    @SerializedName("guard_list")
    public List<GuardUser> guardList;

    public void setLink2(String link2) {
        this.link2 = link2;
    }

    public void setItems1A(List<UserProfileA> items1A) {
        this.items1A = items1A;
    }

    /**
     * Returns the live list or null; no copy is made.
     */
    public List<AsrUser> getAsrList() {
        return asrList;
    }

    /**
     * Returns the live list or null; no copy is made.
     */
    public List<GuardUser> getGuardList() {
        return guardList;
    }

    public void setItems1C(List<UserProfileC> items1C) {
        this.items1C = items1C;
    }

    public void setItems2A(List<UserProfileD> items2A) {
        this.items2A = items2A;
    }

    public void setItems2B(List<UserProfileE> items2B) {
        this.items2B = items2B;
    }

    public void setItems2C(List<UserProfileF> items2C) {
        this.items2C = items2C;
    }

    public void setLackDayList(List<?> lackDayList) {
        this.lackDayList = lackDayList;
    }

    public void setLackDayListNan(List<?> lackDayListNan) {
        this.lackDayListNan = lackDayListNan;
    }

    public void setLackWeekList(List<?> lackWeekList) {
        this.lackWeekList = lackWeekList;
    }

    public void setLackWeekListNan(List<?> lackWeekListNan) {
        this.lackWeekListNan = lackWeekListNan;
    }

    /**
     * Replaces the whole guard object. Anything held through the old reference is no longer
     * reachable from this instance.
     */
    public void setGuard(UserGroup guard) {
        this.guard = guard;
    }

    public void setAsrList(List<AsrUser> asrList) {
        this.asrList = asrList;
    }

    public void setGuardList(List<GuardUser> guardList) {
        this.guardList = guardList;
    }

    /**
     * Replaces the RankUsers object as a whole; its members are not merged.
     */
    public void setUsers(RankUsers users) {
        this.users = users;
    }

    public void setCallerList(List<CallerUser> callerList) {
        this.callerList = callerList;
    }

    /**
     * One element of the "asr" array. It has its own member also named "asr", so the same key
     * appears at two depths and Gson binds it differently: a list at the top and a String inside
     * each element.
     */
    public static class AsrUser {
        @SerializedName("asr")
        public String asr;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("num")
        public String num;

        @SerializedName("success")
        public String success;

        /**
         * A String like the rest; combining it with success needs both parsed. For example, "3"
         * and "4" stay text until the caller converts them.
         */
        @SerializedName("total")
        public String total;

        @SerializedName("userid")
        public String userId;

        public String getAsr() {
            return asr;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }

        public String getSuccess() {
            return success;
        }

        public String getTotal() {
            return total;
        }

        public String getUserId() {
            return userId;
        }

        public void setAsr(String asr) {
            this.asr = asr;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * One element of "guard_list". The getters are declared before the fields, which changes
     * nothing for Gson because binding goes by annotation, not by position.
     */
    public static class GuardUser {
        @SerializedName("avatar")
        public String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getGuardScore() {
            return guardScore;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTarget() {
            return target;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * The key "guardscore" has no underscore, unlike "from_userid" in GuardRecord. Each
         * annotation must match the response's exact spelling.
         */
        @SerializedName("guardscore")
        public String guardScore;

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("target")
        public String target;

        @SerializedName("userid")
        public String userId;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGuardScore(String guardScore) {
            this.guardScore = guardScore;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Holds the "guard" object: a users object keyed by fixed strings and a list of GuardRecord
     * rows. The two parts are read independently, and nothing here links a GuardRecord to a
     * GuardGroup member.
     */
    public static class UserGroup {
        public void setUsers(GuardGroup users) {
            this.users = users;
        }

        /**
         * Bound from "users" inside "guard". This is a different object from the top-level "users"
         * key, which goes to RankUsers. The key name is the same at the two depths, but the types
         * are different.
         */
        @SerializedName("users")
        public GuardGroup users;
        public GuardGroup getUsers() {
            return users;
        }

        public List<GuardRecord> getList() {
            return list;
        }

        public void setList(List<GuardRecord> list) {
            this.list = list;
        }

        /**
         * Null when "list" is absent; an empty JSON array gives an empty list.
         */
        @SerializedName("list")
        public List<GuardRecord> list;

        /**
         * One row of guard.list. The time-like values (dateline, guardtime, start_time, last_time)
         * arrive as Strings with no format enforced here. Comparing them as text matches their
         * numeric order only when they have the same length and format; "9" sorts after "10" as
         * text.
         */
        public static class GuardRecord {
            @SerializedName("dateline")
            public String dateline;
            @SerializedName("freecall")
            public String freecall;
            /**
             * "from_gender" and "gender" are separate keys in each row and are bound
             * independently.
             */
            @SerializedName("from_gender")
            public String fromGender;
            /**
             * "from_userid" and "userid" are both read per row; nothing here checks or relates the
             * two.
             */
            @SerializedName("from_userid")
            public String fromUserId;
            @SerializedName("gender")
            public String gender;
            @SerializedName("guardscore")
            public String guardScore;
            @SerializedName("guardtime")
            public String guardTime;
            @SerializedName("id")
            public String id;
            /**
             * Kept as a String, not a boolean, so any true/false test on it has to compare text.
             */
            @SerializedName("is_angel")
            public String isAngel;
            @SerializedName("last_score")
            public String lastScore;
            @SerializedName("last_time")
            public String lastTime;
            @SerializedName("level")
            public String level;
            @SerializedName("start_time")
            public String startTime;
            @SerializedName("userid")
            public String userId;

            public String getDateline() {
                return dateline;
            }

            public String getFreecall() {
                return freecall;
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

            public String getStartTime() {
                return startTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }

            public void setFreecall(String freecall) {
                this.freecall = freecall;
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

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Maps one JSON object whose member names are fixed numeric strings onto eight typed
         * fields. Gson matches the names exactly: a member under any other name is dropped, and a
         * listed name that is absent leaves its field null. Reading a new member name means adding
         * a field with its own annotation.
         */
        public static class GuardGroup {
            /**
             * The name is matched as text. A member whose name differs by even one character, or
             * by leading zeros, is not bound.
             */
            @SerializedName("10000100003")
            public GroupProfileA memberA;

            /**
             * Each member field has its own profile class, even though the classes share one
             * layout; a value read here is a GroupProfileB, not a GroupProfileA.
             */
            @SerializedName("10000100007")
            public GroupProfileB memberB;

            @SerializedName("10000100038")
            public GroupProfileC memberC;

            @SerializedName("10000100046")
            public GroupProfileD memberD;

            @SerializedName("10000100218")
            public GroupProfileE memberE;

            @SerializedName("10000100760")
            public GroupProfileF memberF;

            @SerializedName("10000100823")
            public GroupProfileG memberG;

            /**
             * The last of the eight fixed names. The order of the fields has no effect on which
             * members Gson binds.
             */
            @SerializedName("10000101264")
            public GroupProfileH memberH;

            /**
             * Returns null whenever the response lacked this member's key. Each of the eight
             * getters needs its own null check.
             */
            public GroupProfileA getMemberA() {
                return memberA;
            }

            public GroupProfileB getMemberB() {
                return memberB;
            }

            public GroupProfileC getMemberC() {
                return memberC;
            }

            public GroupProfileD getMemberD() {
                return memberD;
            }

            public GroupProfileE getMemberE() {
                return memberE;
            }

            public GroupProfileF getMemberF() {
                return memberF;
            }

            public GroupProfileG getMemberG() {
                return memberG;
            }

            public GroupProfileH getMemberH() {
                return memberH;
            }

            public void setMemberA(GroupProfileA memberA) {
                this.memberA = memberA;
            }

            public void setMemberB(GroupProfileB memberB) {
                this.memberB = memberB;
            }

            public void setMemberC(GroupProfileC memberC) {
                this.memberC = memberC;
            }

            public void setMemberD(GroupProfileD memberD) {
                this.memberD = memberD;
            }

            public void setMemberE(GroupProfileE memberE) {
                this.memberE = memberE;
            }

            public void setMemberF(GroupProfileF memberF) {
                this.memberF = memberF;
            }

            public void setMemberG(GroupProfileG memberG) {
                this.memberG = memberG;
            }

            public void setMemberH(GroupProfileH memberH) {
                this.memberH = memberH;
            }

            /**
             * The eight GroupProfile classes declare the same 26 keys with the same types, so one
             * JSON member could be read into any of them. They differ only in which GuardGroup
             * field holds them, and they have no "num" key, unlike the UserProfile classes.
             */
            public static class GroupProfileA {
                @SerializedName("age")
                public String age;
                @SerializedName("id")
                public String id;
                @SerializedName("city")
                public String city;
                /**
                 * Field signSoundStatus pairs with the key "signsound_status", while the
                 * neighbouring signsound and signtext fields keep the key's spelling. The accessor
                 * names follow the field names.
                 */
                @SerializedName("signsound_status")
                public String signSoundStatus;
                /**
                 * The field is username, but the accessors are getUserName and setUserName. Gson
                 * ignores accessors and binds the field directly, so only the annotation decides
                 * the key.
                 */
                @SerializedName("username")
                public String username;
                @SerializedName("avatar_l")
                public String avatarL;
                @SerializedName("avatar")
                public String avatar;
                /**
                 * A single String. The response must send one string, number or boolean here; a
                 * JSON array or object at this key makes Gson throw JsonSyntaxException.
                 */
                @SerializedName("avatar_video")
                public String avatarVideo;
                @SerializedName("branchs")
                public String branchs;
                @SerializedName("birthday")
                public String birthday;
                @SerializedName("gender")
                public String gender;
                @SerializedName("hobby")
                public String hobby;
                @SerializedName("job")
                public String job;
                @SerializedName("mobile")
                public String mobile;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("platform")
                public String platform;
                @SerializedName("province")
                public String province;
                /**
                 * The key is plural but the type is one String. Whatever text the response sends
                 * is kept whole, and nothing here splits it into parts.
                 */
                @SerializedName("avatar_video_pictures")
                public String avatarVideoPictures;
                @SerializedName("registertime")
                public String registerTime;
                @SerializedName("constellation")
                public String constellation;
                @SerializedName("userid")
                public String userId;
                @SerializedName("version")
                public String version;
                @SerializedName("status")
                public String status;
                @SerializedName("signsound")
                public String signsound;
                @SerializedName("signtext")
                public String signtext;
                @SerializedName("duration")
                public String duration;

                public String getAge() {
                    return age;
                }

                public String getId() {
                    return id;
                }

                public String getCity() {
                    return city;
                }

                public String getSignSoundStatus() {
                    return signSoundStatus;
                }

                /**
                 * Reads the username field even though the method capitalises the N; the same
                 * pairing holds in every GroupProfile and UserProfile class.
                 */
                public String getUserName() {
                    return username;
                }

                public String getAvatarL() {
                    return avatarL;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatarVideo() {
                    return avatarVideo;
                }

                public String getBranchs() {
                    return branchs;
                }

                public String getBirthday() {
                    return birthday;
                }

                public String getGender() {
                    return gender;
                }

                public String getHobby() {
                    return hobby;
                }

                public String getJob() {
                    return job;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getPlatform() {
                    return platform;
                }

                public String getProvince() {
                    return province;
                }

                public String getAvatarVideoPictures() {
                    return avatarVideoPictures;
                }

                public String getRegisterTime() {
                    return registerTime;
                }

                public String getConstellation() {
                    return constellation;
                }

                public String getUserId() {
                    return userId;
                }

                public String getVersion() {
                    return version;
                }

                public String getStatus() {
                    return status;
                }

                public String getSignsound() {
                    return signsound;
                }

                public String getSigntext() {
                    return signtext;
                }

                public String getDuration() {
                    return duration;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setSignSoundStatus(String signSoundStatus) {
                    this.signSoundStatus = signSoundStatus;
                }

                /**
                 * The parameter is userName, but the method writes username, the field bound to
                 * the "username" key. getUserName reads that same field back.
                 */
                public void setUserName(String userName) {
                    this.username = userName;
                }

                public void setAvatarL(String avatarL) {
                    this.avatarL = avatarL;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarVideo(String avatarVideo) {
                    this.avatarVideo = avatarVideo;
                }

                public void setBranchs(String branchs) {
                    this.branchs = branchs;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public void setHobby(String hobby) {
                    this.hobby = hobby;
                }

                public void setJob(String job) {
                    this.job = job;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setPlatform(String platform) {
                    this.platform = platform;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setAvatarVideoPictures(String avatarVideoPictures) {
                    this.avatarVideoPictures = avatarVideoPictures;
                }

                public void setRegisterTime(String registerTime) {
                    this.registerTime = registerTime;
                }

                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSignsound(String signsound) {
                    this.signsound = signsound;
                }

                public void setSigntext(String signtext) {
                    this.signtext = signtext;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }
            }

            /**
             * Same layout as GroupProfileA; it is held by GuardGroup.memberB and filled only from
             * that member's key.
             */
            public static class GroupProfileB {
                @SerializedName("age")
                public String age;
                @SerializedName("id")
                public String id;
                @SerializedName("city")
                public String city;
                @SerializedName("signsound_status")
                public String signSoundStatus;
                /**
                 * Same field and accessor name split as in GroupProfileA: the username field is
                 * behind getUserName.
                 */
                @SerializedName("username")
                public String username;
                @SerializedName("avatar_l")
                public String avatarL;
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("avatar_video")
                public String avatarVideo;
                @SerializedName("branchs")
                public String branchs;
                @SerializedName("birthday")
                public String birthday;
                @SerializedName("gender")
                public String gender;
                @SerializedName("hobby")
                public String hobby;
                @SerializedName("job")
                public String job;
                @SerializedName("mobile")
                public String mobile;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("platform")
                public String platform;
                @SerializedName("province")
                public String province;
                @SerializedName("avatar_video_pictures")
                public String avatarVideoPictures;
                @SerializedName("registertime")
                public String registerTime;
                @SerializedName("constellation")
                public String constellation;
                @SerializedName("userid")
                public String userId;
                @SerializedName("version")
                public String version;
                @SerializedName("status")
                public String status;
                @SerializedName("signsound")
                public String signsound;
                @SerializedName("signtext")
                public String signtext;
                @SerializedName("duration")
                public String duration;

                public String getAge() {
                    return age;
                }

                public String getId() {
                    return id;
                }

                public String getCity() {
                    return city;
                }

                public String getSignSoundStatus() {
                    return signSoundStatus;
                }

                public String getUserName() {
                    return username;
                }

                public String getAvatarL() {
                    return avatarL;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatarVideo() {
                    return avatarVideo;
                }

                public String getBranchs() {
                    return branchs;
                }

                public String getBirthday() {
                    return birthday;
                }

                public String getGender() {
                    return gender;
                }

                public String getHobby() {
                    return hobby;
                }

                public String getJob() {
                    return job;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getPlatform() {
                    return platform;
                }

                public String getProvince() {
                    return province;
                }

                public String getAvatarVideoPictures() {
                    return avatarVideoPictures;
                }

                public String getRegisterTime() {
                    return registerTime;
                }

                public String getConstellation() {
                    return constellation;
                }

                public String getUserId() {
                    return userId;
                }

                public String getVersion() {
                    return version;
                }

                public String getStatus() {
                    return status;
                }

                public String getSignsound() {
                    return signsound;
                }

                public String getSigntext() {
                    return signtext;
                }

                public String getDuration() {
                    return duration;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setSignSoundStatus(String signSoundStatus) {
                    this.signSoundStatus = signSoundStatus;
                }

                /**
                 * Writes username, so a value set here is what getUserName returns and what Gson
                 * writes under "username".
                 */
                public void setUserName(String userName) {
                    this.username = userName;
                }

                public void setAvatarL(String avatarL) {
                    this.avatarL = avatarL;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarVideo(String avatarVideo) {
                    this.avatarVideo = avatarVideo;
                }

                public void setBranchs(String branchs) {
                    this.branchs = branchs;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public void setHobby(String hobby) {
                    this.hobby = hobby;
                }

                public void setJob(String job) {
                    this.job = job;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setPlatform(String platform) {
                    this.platform = platform;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setAvatarVideoPictures(String avatarVideoPictures) {
                    this.avatarVideoPictures = avatarVideoPictures;
                }

                public void setRegisterTime(String registerTime) {
                    this.registerTime = registerTime;
                }

                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSignsound(String signsound) {
                    this.signsound = signsound;
                }

                public void setSigntext(String signtext) {
                    this.signtext = signtext;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }
            }

            /**
             * Same layout again; it is held by memberC, and its fields stay null when that member
             * is absent.
             */
            public static class GroupProfileC {
                @SerializedName("age")
                public String age;
                @SerializedName("id")
                public String id;
                @SerializedName("city")
                public String city;
                @SerializedName("signsound_status")
                public String signSoundStatus;
                @SerializedName("username")
                public String username;
                @SerializedName("avatar_l")
                public String avatarL;
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("avatar_video")
                public String avatarVideo;
                @SerializedName("branchs")
                public String branchs;
                @SerializedName("birthday")
                public String birthday;
                @SerializedName("gender")
                public String gender;
                @SerializedName("hobby")
                public String hobby;
                @SerializedName("job")
                public String job;
                @SerializedName("mobile")
                public String mobile;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("platform")
                public String platform;
                @SerializedName("province")
                public String province;
                @SerializedName("avatar_video_pictures")
                public String avatarVideoPictures;
                @SerializedName("registertime")
                public String registerTime;
                @SerializedName("constellation")
                public String constellation;
                @SerializedName("userid")
                public String userId;
                @SerializedName("version")
                public String version;
                @SerializedName("status")
                public String status;
                @SerializedName("signsound")
                public String signsound;
                @SerializedName("signtext")
                public String signtext;
                @SerializedName("duration")
                public String duration;

                public String getAge() {
                    return age;
                }

                public String getId() {
                    return id;
                }

                public String getCity() {
                    return city;
                }

                public String getSignSoundStatus() {
                    return signSoundStatus;
                }

                public String getUserName() {
                    return username;
                }

                public String getAvatarL() {
                    return avatarL;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatarVideo() {
                    return avatarVideo;
                }

                public String getBranchs() {
                    return branchs;
                }

                public String getBirthday() {
                    return birthday;
                }

                public String getGender() {
                    return gender;
                }

                public String getHobby() {
                    return hobby;
                }

                public String getJob() {
                    return job;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getPlatform() {
                    return platform;
                }

                public String getProvince() {
                    return province;
                }

                public String getAvatarVideoPictures() {
                    return avatarVideoPictures;
                }

                public String getRegisterTime() {
                    return registerTime;
                }

                public String getConstellation() {
                    return constellation;
                }

                public String getUserId() {
                    return userId;
                }

                public String getVersion() {
                    return version;
                }

                public String getStatus() {
                    return status;
                }

                public String getSignsound() {
                    return signsound;
                }

                public String getSigntext() {
                    return signtext;
                }

                public String getDuration() {
                    return duration;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setSignSoundStatus(String signSoundStatus) {
                    this.signSoundStatus = signSoundStatus;
                }

                public void setUserName(String userName) {
                    this.username = userName;
                }

                public void setAvatarL(String avatarL) {
                    this.avatarL = avatarL;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarVideo(String avatarVideo) {
                    this.avatarVideo = avatarVideo;
                }

                public void setBranchs(String branchs) {
                    this.branchs = branchs;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public void setHobby(String hobby) {
                    this.hobby = hobby;
                }

                public void setJob(String job) {
                    this.job = job;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setPlatform(String platform) {
                    this.platform = platform;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setAvatarVideoPictures(String avatarVideoPictures) {
                    this.avatarVideoPictures = avatarVideoPictures;
                }

                public void setRegisterTime(String registerTime) {
                    this.registerTime = registerTime;
                }

                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSignsound(String signsound) {
                    this.signsound = signsound;
                }

                public void setSigntext(String signtext) {
                    this.signtext = signtext;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }
            }

            /**
             * Same 26 keys; it is read from the member bound to memberD.
             */
            public static class GroupProfileD {
                @SerializedName("age")
                public String age;
                @SerializedName("id")
                public String id;
                @SerializedName("city")
                public String city;
                @SerializedName("signsound_status")
                public String signSoundStatus;
                @SerializedName("username")
                public String username;
                @SerializedName("avatar_l")
                public String avatarL;
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("avatar_video")
                public String avatarVideo;
                @SerializedName("branchs")
                public String branchs;
                @SerializedName("birthday")
                public String birthday;
                @SerializedName("gender")
                public String gender;
                @SerializedName("hobby")
                public String hobby;
                @SerializedName("job")
                public String job;
                @SerializedName("mobile")
                public String mobile;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("platform")
                public String platform;
                @SerializedName("province")
                public String province;
                @SerializedName("avatar_video_pictures")
                public String avatarVideoPictures;
                @SerializedName("registertime")
                public String registerTime;
                @SerializedName("constellation")
                public String constellation;
                @SerializedName("userid")
                public String userId;
                @SerializedName("version")
                public String version;
                @SerializedName("status")
                public String status;
                @SerializedName("signsound")
                public String signsound;
                @SerializedName("signtext")
                public String signtext;
                @SerializedName("duration")
                public String duration;

                public String getAge() {
                    return age;
                }

                public String getId() {
                    return id;
                }

                public String getCity() {
                    return city;
                }

                public String getSignSoundStatus() {
                    return signSoundStatus;
                }

                public String getUserName() {
                    return username;
                }

                public String getAvatarL() {
                    return avatarL;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatarVideo() {
                    return avatarVideo;
                }

                public String getBranchs() {
                    return branchs;
                }

                public String getBirthday() {
                    return birthday;
                }

                public String getGender() {
                    return gender;
                }

                public String getHobby() {
                    return hobby;
                }

                public String getJob() {
                    return job;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getPlatform() {
                    return platform;
                }

                public String getProvince() {
                    return province;
                }

                public String getAvatarVideoPictures() {
                    return avatarVideoPictures;
                }

                public String getRegisterTime() {
                    return registerTime;
                }

                public String getConstellation() {
                    return constellation;
                }

                public String getUserId() {
                    return userId;
                }

                public String getVersion() {
                    return version;
                }

                public String getStatus() {
                    return status;
                }

                public String getSignsound() {
                    return signsound;
                }

                public String getSigntext() {
                    return signtext;
                }

                public String getDuration() {
                    return duration;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setSignSoundStatus(String signSoundStatus) {
                    this.signSoundStatus = signSoundStatus;
                }

                public void setUserName(String userName) {
                    this.username = userName;
                }

                public void setAvatarL(String avatarL) {
                    this.avatarL = avatarL;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarVideo(String avatarVideo) {
                    this.avatarVideo = avatarVideo;
                }

                public void setBranchs(String branchs) {
                    this.branchs = branchs;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public void setHobby(String hobby) {
                    this.hobby = hobby;
                }

                public void setJob(String job) {
                    this.job = job;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setPlatform(String platform) {
                    this.platform = platform;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setAvatarVideoPictures(String avatarVideoPictures) {
                    this.avatarVideoPictures = avatarVideoPictures;
                }

                public void setRegisterTime(String registerTime) {
                    this.registerTime = registerTime;
                }

                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSignsound(String signsound) {
                    this.signsound = signsound;
                }

                public void setSigntext(String signtext) {
                    this.signtext = signtext;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }
            }

            /**
             * Same layout; it is filled from memberE's key only.
             */
            public static class GroupProfileE {
                @SerializedName("age")
                public String age;
                @SerializedName("id")
                public String id;
                @SerializedName("city")
                public String city;
                @SerializedName("signsound_status")
                public String signSoundStatus;
                @SerializedName("username")
                public String username;
                @SerializedName("avatar_l")
                public String avatarL;
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("avatar_video")
                public String avatarVideo;
                @SerializedName("branchs")
                public String branchs;
                @SerializedName("birthday")
                public String birthday;
                @SerializedName("gender")
                public String gender;
                @SerializedName("hobby")
                public String hobby;
                @SerializedName("job")
                public String job;
                @SerializedName("mobile")
                public String mobile;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("platform")
                public String platform;
                @SerializedName("province")
                public String province;
                @SerializedName("avatar_video_pictures")
                public String avatarVideoPictures;
                @SerializedName("registertime")
                public String registerTime;
                @SerializedName("constellation")
                public String constellation;
                @SerializedName("userid")
                public String userId;
                @SerializedName("version")
                public String version;
                @SerializedName("status")
                public String status;
                @SerializedName("signsound")
                public String signsound;
                @SerializedName("signtext")
                public String signtext;
                @SerializedName("duration")
                public String duration;

                public String getAge() {
                    return age;
                }

                public String getId() {
                    return id;
                }

                public String getCity() {
                    return city;
                }

                public String getSignSoundStatus() {
                    return signSoundStatus;
                }

                public String getUserName() {
                    return username;
                }

                public String getAvatarL() {
                    return avatarL;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatarVideo() {
                    return avatarVideo;
                }

                public String getBranchs() {
                    return branchs;
                }

                public String getBirthday() {
                    return birthday;
                }

                public String getGender() {
                    return gender;
                }

                public String getHobby() {
                    return hobby;
                }

                public String getJob() {
                    return job;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getPlatform() {
                    return platform;
                }

                public String getProvince() {
                    return province;
                }

                public String getAvatarVideoPictures() {
                    return avatarVideoPictures;
                }

                public String getRegisterTime() {
                    return registerTime;
                }

                public String getConstellation() {
                    return constellation;
                }

                public String getUserId() {
                    return userId;
                }

                public String getVersion() {
                    return version;
                }

                public String getStatus() {
                    return status;
                }

                public String getSignsound() {
                    return signsound;
                }

                public String getSigntext() {
                    return signtext;
                }

                public String getDuration() {
                    return duration;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setSignSoundStatus(String signSoundStatus) {
                    this.signSoundStatus = signSoundStatus;
                }

                public void setUserName(String userName) {
                    this.username = userName;
                }

                public void setAvatarL(String avatarL) {
                    this.avatarL = avatarL;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarVideo(String avatarVideo) {
                    this.avatarVideo = avatarVideo;
                }

                public void setBranchs(String branchs) {
                    this.branchs = branchs;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public void setHobby(String hobby) {
                    this.hobby = hobby;
                }

                public void setJob(String job) {
                    this.job = job;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setPlatform(String platform) {
                    this.platform = platform;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setAvatarVideoPictures(String avatarVideoPictures) {
                    this.avatarVideoPictures = avatarVideoPictures;
                }

                public void setRegisterTime(String registerTime) {
                    this.registerTime = registerTime;
                }

                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSignsound(String signsound) {
                    this.signsound = signsound;
                }

                public void setSigntext(String signtext) {
                    this.signtext = signtext;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }
            }

            /**
             * Same fields; GuardGroup.memberF holds it.
             */
            public static class GroupProfileF {
                @SerializedName("age")
                public String age;
                @SerializedName("id")
                public String id;
                @SerializedName("city")
                public String city;
                @SerializedName("signsound_status")
                public String signSoundStatus;
                @SerializedName("username")
                public String username;
                @SerializedName("avatar_l")
                public String avatarL;
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("avatar_video")
                public String avatarVideo;
                @SerializedName("branchs")
                public String branchs;
                @SerializedName("birthday")
                public String birthday;
                @SerializedName("gender")
                public String gender;
                @SerializedName("hobby")
                public String hobby;
                @SerializedName("job")
                public String job;
                @SerializedName("mobile")
                public String mobile;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("platform")
                public String platform;
                @SerializedName("province")
                public String province;
                @SerializedName("avatar_video_pictures")
                public String avatarVideoPictures;
                @SerializedName("registertime")
                public String registerTime;
                @SerializedName("constellation")
                public String constellation;
                @SerializedName("userid")
                public String userId;
                @SerializedName("version")
                public String version;
                @SerializedName("status")
                public String status;
                @SerializedName("signsound")
                public String signsound;
                @SerializedName("signtext")
                public String signtext;
                @SerializedName("duration")
                public String duration;

                public String getAge() {
                    return age;
                }

                public String getId() {
                    return id;
                }

                public String getCity() {
                    return city;
                }

                public String getSignSoundStatus() {
                    return signSoundStatus;
                }

                public String getUserName() {
                    return username;
                }

                public String getAvatarL() {
                    return avatarL;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatarVideo() {
                    return avatarVideo;
                }

                public String getBranchs() {
                    return branchs;
                }

                public String getBirthday() {
                    return birthday;
                }

                public String getGender() {
                    return gender;
                }

                public String getHobby() {
                    return hobby;
                }

                public String getJob() {
                    return job;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getPlatform() {
                    return platform;
                }

                public String getProvince() {
                    return province;
                }

                public String getAvatarVideoPictures() {
                    return avatarVideoPictures;
                }

                public String getRegisterTime() {
                    return registerTime;
                }

                public String getConstellation() {
                    return constellation;
                }

                public String getUserId() {
                    return userId;
                }

                public String getVersion() {
                    return version;
                }

                public String getStatus() {
                    return status;
                }

                public String getSignsound() {
                    return signsound;
                }

                public String getSigntext() {
                    return signtext;
                }

                public String getDuration() {
                    return duration;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setSignSoundStatus(String signSoundStatus) {
                    this.signSoundStatus = signSoundStatus;
                }

                public void setUserName(String userName) {
                    this.username = userName;
                }

                public void setAvatarL(String avatarL) {
                    this.avatarL = avatarL;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarVideo(String avatarVideo) {
                    this.avatarVideo = avatarVideo;
                }

                public void setBranchs(String branchs) {
                    this.branchs = branchs;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public void setHobby(String hobby) {
                    this.hobby = hobby;
                }

                public void setJob(String job) {
                    this.job = job;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setPlatform(String platform) {
                    this.platform = platform;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setAvatarVideoPictures(String avatarVideoPictures) {
                    this.avatarVideoPictures = avatarVideoPictures;
                }

                public void setRegisterTime(String registerTime) {
                    this.registerTime = registerTime;
                }

                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSignsound(String signsound) {
                    this.signsound = signsound;
                }

                public void setSigntext(String signtext) {
                    this.signtext = signtext;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }
            }

            /**
             * Same layout. Its member name also appears among RankUsers' keys, but that member is
             * read here only from the guard object's users.
             */
            public static class GroupProfileG {
                @SerializedName("age")
                public String age;
                @SerializedName("id")
                public String id;
                @SerializedName("city")
                public String city;
                @SerializedName("signsound_status")
                public String signSoundStatus;
                @SerializedName("username")
                public String username;
                @SerializedName("avatar_l")
                public String avatarL;
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("avatar_video")
                public String avatarVideo;
                @SerializedName("branchs")
                public String branchs;
                @SerializedName("birthday")
                public String birthday;
                @SerializedName("gender")
                public String gender;
                @SerializedName("hobby")
                public String hobby;
                @SerializedName("job")
                public String job;
                @SerializedName("mobile")
                public String mobile;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("platform")
                public String platform;
                @SerializedName("province")
                public String province;
                @SerializedName("avatar_video_pictures")
                public String avatarVideoPictures;
                @SerializedName("registertime")
                public String registerTime;
                @SerializedName("constellation")
                public String constellation;
                @SerializedName("userid")
                public String userId;
                @SerializedName("version")
                public String version;
                @SerializedName("status")
                public String status;
                @SerializedName("signsound")
                public String signsound;
                @SerializedName("signtext")
                public String signtext;
                @SerializedName("duration")
                public String duration;

                public String getAge() {
                    return age;
                }

                public String getId() {
                    return id;
                }

                public String getCity() {
                    return city;
                }

                public String getSignSoundStatus() {
                    return signSoundStatus;
                }

                public String getUserName() {
                    return username;
                }

                public String getAvatarL() {
                    return avatarL;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatarVideo() {
                    return avatarVideo;
                }

                public String getBranchs() {
                    return branchs;
                }

                public String getBirthday() {
                    return birthday;
                }

                public String getGender() {
                    return gender;
                }

                public String getHobby() {
                    return hobby;
                }

                public String getJob() {
                    return job;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getPlatform() {
                    return platform;
                }

                public String getProvince() {
                    return province;
                }

                public String getAvatarVideoPictures() {
                    return avatarVideoPictures;
                }

                public String getRegisterTime() {
                    return registerTime;
                }

                public String getConstellation() {
                    return constellation;
                }

                public String getUserId() {
                    return userId;
                }

                public String getVersion() {
                    return version;
                }

                public String getStatus() {
                    return status;
                }

                public String getSignsound() {
                    return signsound;
                }

                public String getSigntext() {
                    return signtext;
                }

                public String getDuration() {
                    return duration;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setSignSoundStatus(String signSoundStatus) {
                    this.signSoundStatus = signSoundStatus;
                }

                public void setUserName(String userName) {
                    this.username = userName;
                }

                public void setAvatarL(String avatarL) {
                    this.avatarL = avatarL;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarVideo(String avatarVideo) {
                    this.avatarVideo = avatarVideo;
                }

                public void setBranchs(String branchs) {
                    this.branchs = branchs;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public void setHobby(String hobby) {
                    this.hobby = hobby;
                }

                public void setJob(String job) {
                    this.job = job;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setPlatform(String platform) {
                    this.platform = platform;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setAvatarVideoPictures(String avatarVideoPictures) {
                    this.avatarVideoPictures = avatarVideoPictures;
                }

                public void setRegisterTime(String registerTime) {
                    this.registerTime = registerTime;
                }

                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSignsound(String signsound) {
                    this.signsound = signsound;
                }

                public void setSigntext(String signtext) {
                    this.signtext = signtext;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }
            }

            /**
             * The last GroupProfile class, with the same 26 keys, held by memberH.
             */
            public static class GroupProfileH {
                @SerializedName("age")
                public String age;
                @SerializedName("id")
                public String id;
                @SerializedName("city")
                public String city;
                @SerializedName("signsound_status")
                public String signSoundStatus;
                @SerializedName("username")
                public String username;
                @SerializedName("avatar_l")
                public String avatarL;
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("avatar_video")
                public String avatarVideo;
                @SerializedName("branchs")
                public String branchs;
                @SerializedName("birthday")
                public String birthday;
                @SerializedName("gender")
                public String gender;
                @SerializedName("hobby")
                public String hobby;
                @SerializedName("job")
                public String job;
                @SerializedName("mobile")
                public String mobile;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("platform")
                public String platform;
                @SerializedName("province")
                public String province;
                @SerializedName("avatar_video_pictures")
                public String avatarVideoPictures;
                @SerializedName("registertime")
                public String registerTime;
                @SerializedName("constellation")
                public String constellation;
                @SerializedName("userid")
                public String userId;
                @SerializedName("version")
                public String version;
                @SerializedName("status")
                public String status;
                @SerializedName("signsound")
                public String signsound;
                @SerializedName("signtext")
                public String signtext;
                @SerializedName("duration")
                public String duration;

                public String getAge() {
                    return age;
                }

                public String getId() {
                    return id;
                }

                public String getCity() {
                    return city;
                }

                public String getSignSoundStatus() {
                    return signSoundStatus;
                }

                public String getUserName() {
                    return username;
                }

                public String getAvatarL() {
                    return avatarL;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatarVideo() {
                    return avatarVideo;
                }

                public String getBranchs() {
                    return branchs;
                }

                public String getBirthday() {
                    return birthday;
                }

                public String getGender() {
                    return gender;
                }

                public String getHobby() {
                    return hobby;
                }

                public String getJob() {
                    return job;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getPlatform() {
                    return platform;
                }

                public String getProvince() {
                    return province;
                }

                public String getAvatarVideoPictures() {
                    return avatarVideoPictures;
                }

                public String getRegisterTime() {
                    return registerTime;
                }

                public String getConstellation() {
                    return constellation;
                }

                public String getUserId() {
                    return userId;
                }

                public String getVersion() {
                    return version;
                }

                public String getStatus() {
                    return status;
                }

                public String getSignsound() {
                    return signsound;
                }

                public String getSigntext() {
                    return signtext;
                }

                public String getDuration() {
                    return duration;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setSignSoundStatus(String signSoundStatus) {
                    this.signSoundStatus = signSoundStatus;
                }

                public void setUserName(String userName) {
                    this.username = userName;
                }

                public void setAvatarL(String avatarL) {
                    this.avatarL = avatarL;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarVideo(String avatarVideo) {
                    this.avatarVideo = avatarVideo;
                }

                public void setBranchs(String branchs) {
                    this.branchs = branchs;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public void setHobby(String hobby) {
                    this.hobby = hobby;
                }

                public void setJob(String job) {
                    this.job = job;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setPlatform(String platform) {
                    this.platform = platform;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setAvatarVideoPictures(String avatarVideoPictures) {
                    this.avatarVideoPictures = avatarVideoPictures;
                }

                public void setRegisterTime(String registerTime) {
                    this.registerTime = registerTime;
                }

                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSignsound(String signsound) {
                    this.signsound = signsound;
                }

                public void setSigntext(String signtext) {
                    this.signtext = signtext;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }
            }
        }
    }

    /**
     * Element type of "items1_1" and the base of DayRankUser. It has the GroupProfile keys plus
     * "num". copyAs depends on DayRankUser inheriting exactly these fields, since any field added
     * to the subclass alone would come back null after the copy.
     */
    public static class UserProfileA {
        @SerializedName("age")
        public String age;
        @SerializedName("id")
        public String id;
        @SerializedName("city")
        public String city;
        @SerializedName("signsound_status")
        public String signSoundStatus;
        @SerializedName("username")
        public String username;
        @SerializedName("avatar_l")
        public String avatarL;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("avatar_video")
        public String avatarVideo;
        @SerializedName("branchs")
        public String branchs;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("gender")
        public String gender;
        @SerializedName("hobby")
        public String hobby;
        @SerializedName("job")
        public String job;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("platform")
        public String platform;
        @SerializedName("province")
        public String province;
        @SerializedName("avatar_video_pictures")
        public String avatarVideoPictures;
        @SerializedName("registertime")
        public String registerTime;
        @SerializedName("constellation")
        public String constellation;
        @SerializedName("userid")
        public String userId;
        /**
         * Present here but absent from the GroupProfile and RankProfile classes. In UserProfileD,
         * E and F it is also exposed as getScore.
         */
        @SerializedName("num")
        public String num;
        @SerializedName("version")
        public String version;
        @SerializedName("status")
        public String status;
        @SerializedName("signsound")
        public String signsound;
        @SerializedName("signtext")
        public String signtext;
        @SerializedName("duration")
        public String duration;

        public String getAge() {
            return age;
        }

        public String getId() {
            return id;
        }

        public String getCity() {
            return city;
        }

        public String getSignSoundStatus() {
            return signSoundStatus;
        }

        public String getUserName() {
            return username;
        }

        public String getAvatarL() {
            return avatarL;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarVideo() {
            return avatarVideo;
        }

        public String getBranchs() {
            return branchs;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getHobby() {
            return hobby;
        }

        public String getJob() {
            return job;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlatform() {
            return platform;
        }

        public String getProvince() {
            return province;
        }

        public String getAvatarVideoPictures() {
            return avatarVideoPictures;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getUserId() {
            return userId;
        }

        public String getNum() {
            return num;
        }

        public String getVersion() {
            return version;
        }

        public String getStatus() {
            return status;
        }

        public String getSignsound() {
            return signsound;
        }

        public String getSigntext() {
            return signtext;
        }

        public String getDuration() {
            return duration;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSignSoundStatus(String signSoundStatus) {
            this.signSoundStatus = signSoundStatus;
        }

        /**
         * Writes the field bound to "username"; the method name's capital N does not affect
         * binding.
         */
        public void setUserName(String userName) {
            this.username = userName;
        }

        public void setAvatarL(String avatarL) {
            this.avatarL = avatarL;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarVideo(String avatarVideo) {
            this.avatarVideo = avatarVideo;
        }

        public void setBranchs(String branchs) {
            this.branchs = branchs;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setAvatarVideoPictures(String avatarVideoPictures) {
            this.avatarVideoPictures = avatarVideoPictures;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSignsound(String signsound) {
            this.signsound = signsound;
        }

        public void setSigntext(String signtext) {
            this.signtext = signtext;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Element type of "items1_2" and the base of WeekRankUser. Its fields match UserProfileA's one
     * for one.
     */
    public static class UserProfileB {
        @SerializedName("age")
        public String age;
        @SerializedName("id")
        public String id;
        @SerializedName("city")
        public String city;
        @SerializedName("signsound_status")
        public String signSoundStatus;
        @SerializedName("username")
        public String username;
        @SerializedName("avatar_l")
        public String avatarL;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("avatar_video")
        public String avatarVideo;
        @SerializedName("branchs")
        public String branchs;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("gender")
        public String gender;
        @SerializedName("hobby")
        public String hobby;
        @SerializedName("job")
        public String job;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("platform")
        public String platform;
        @SerializedName("province")
        public String province;
        @SerializedName("avatar_video_pictures")
        public String avatarVideoPictures;
        @SerializedName("registertime")
        public String registerTime;
        @SerializedName("constellation")
        public String constellation;
        @SerializedName("userid")
        public String userId;
        /**
         * Like every value here it is text, so "10" and "9" sort in the wrong numeric order unless
         * parsed before comparing.
         */
        @SerializedName("num")
        public String num;
        @SerializedName("version")
        public String version;
        @SerializedName("status")
        public String status;
        @SerializedName("signsound")
        public String signsound;
        @SerializedName("signtext")
        public String signtext;
        @SerializedName("duration")
        public String duration;

        public String getAge() {
            return age;
        }

        public String getId() {
            return id;
        }

        public String getCity() {
            return city;
        }

        public String getSignSoundStatus() {
            return signSoundStatus;
        }

        public String getUserName() {
            return username;
        }

        public String getAvatarL() {
            return avatarL;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarVideo() {
            return avatarVideo;
        }

        public String getBranchs() {
            return branchs;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getHobby() {
            return hobby;
        }

        public String getJob() {
            return job;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlatform() {
            return platform;
        }

        public String getProvince() {
            return province;
        }

        public String getAvatarVideoPictures() {
            return avatarVideoPictures;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getUserId() {
            return userId;
        }

        public String getNum() {
            return num;
        }

        public String getVersion() {
            return version;
        }

        public String getStatus() {
            return status;
        }

        public String getSignsound() {
            return signsound;
        }

        public String getSigntext() {
            return signtext;
        }

        public String getDuration() {
            return duration;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSignSoundStatus(String signSoundStatus) {
            this.signSoundStatus = signSoundStatus;
        }

        public void setUserName(String userName) {
            this.username = userName;
        }

        public void setAvatarL(String avatarL) {
            this.avatarL = avatarL;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarVideo(String avatarVideo) {
            this.avatarVideo = avatarVideo;
        }

        public void setBranchs(String branchs) {
            this.branchs = branchs;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setAvatarVideoPictures(String avatarVideoPictures) {
            this.avatarVideoPictures = avatarVideoPictures;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSignsound(String signsound) {
            this.signsound = signsound;
        }

        public void setSigntext(String signtext) {
            this.signtext = signtext;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Element type of "items1_3" and the base of MonthRankUser, with the same fields as
     * UserProfileA and UserProfileB.
     */
    public static class UserProfileC {
        @SerializedName("age")
        public String age;
        @SerializedName("id")
        public String id;
        @SerializedName("city")
        public String city;
        @SerializedName("signsound_status")
        public String signSoundStatus;
        @SerializedName("username")
        public String username;
        @SerializedName("avatar_l")
        public String avatarL;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("avatar_video")
        public String avatarVideo;
        @SerializedName("branchs")
        public String branchs;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("gender")
        public String gender;
        @SerializedName("hobby")
        public String hobby;
        @SerializedName("job")
        public String job;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("platform")
        public String platform;
        @SerializedName("province")
        public String province;
        @SerializedName("avatar_video_pictures")
        public String avatarVideoPictures;
        @SerializedName("registertime")
        public String registerTime;
        @SerializedName("constellation")
        public String constellation;
        @SerializedName("userid")
        public String userId;
        @SerializedName("num")
        public String num;
        @SerializedName("version")
        public String version;
        @SerializedName("status")
        public String status;
        @SerializedName("signsound")
        public String signsound;
        @SerializedName("signtext")
        public String signtext;
        @SerializedName("duration")
        public String duration;

        public String getAge() {
            return age;
        }

        public String getId() {
            return id;
        }

        public String getCity() {
            return city;
        }

        public String getSignSoundStatus() {
            return signSoundStatus;
        }

        public String getUserName() {
            return username;
        }

        public String getAvatarL() {
            return avatarL;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarVideo() {
            return avatarVideo;
        }

        public String getBranchs() {
            return branchs;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getHobby() {
            return hobby;
        }

        public String getJob() {
            return job;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlatform() {
            return platform;
        }

        public String getProvince() {
            return province;
        }

        public String getAvatarVideoPictures() {
            return avatarVideoPictures;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getUserId() {
            return userId;
        }

        public String getNum() {
            return num;
        }

        public String getVersion() {
            return version;
        }

        public String getStatus() {
            return status;
        }

        public String getSignsound() {
            return signsound;
        }

        public String getSigntext() {
            return signtext;
        }

        public String getDuration() {
            return duration;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSignSoundStatus(String signSoundStatus) {
            this.signSoundStatus = signSoundStatus;
        }

        public void setUserName(String userName) {
            this.username = userName;
        }

        public void setAvatarL(String avatarL) {
            this.avatarL = avatarL;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarVideo(String avatarVideo) {
            this.avatarVideo = avatarVideo;
        }

        public void setBranchs(String branchs) {
            this.branchs = branchs;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setAvatarVideoPictures(String avatarVideoPictures) {
            this.avatarVideoPictures = avatarVideoPictures;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSignsound(String signsound) {
            this.signsound = signsound;
        }

        public void setSigntext(String signtext) {
            this.signtext = signtext;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Element type of "items2_1". It is one of the three profile types with getScore, which is a
     * second name for num.
     */
    public static class UserProfileD {
        @SerializedName("age")
        public String age;
        @SerializedName("id")
        public String id;
        @SerializedName("city")
        public String city;
        @SerializedName("signsound_status")
        public String signSoundStatus;
        @SerializedName("username")
        public String username;
        @SerializedName("avatar_l")
        public String avatarL;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("avatar_video")
        public String avatarVideo;
        @SerializedName("branchs")
        public String branchs;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("gender")
        public String gender;
        @SerializedName("hobby")
        public String hobby;
        @SerializedName("job")
        public String job;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("platform")
        public String platform;
        @SerializedName("province")
        public String province;
        @SerializedName("avatar_video_pictures")
        public String avatarVideoPictures;
        @SerializedName("registertime")
        public String registerTime;
        @SerializedName("constellation")
        public String constellation;
        @SerializedName("userid")
        public String userId;
        @SerializedName("num")
        public String num;
        @SerializedName("version")
        public String version;
        @SerializedName("status")
        public String status;
        @SerializedName("signsound")
        public String signsound;
        @SerializedName("signtext")
        public String signtext;
        @SerializedName("duration")
        public String duration;

        public String getAge() {
            return age;
        }

        public String getId() {
            return id;
        }

        public String getCity() {
            return city;
        }

        public String getSignSoundStatus() {
            return signSoundStatus;
        }

        public String getUserName() {
            return username;
        }

        public String getAvatarL() {
            return avatarL;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarVideo() {
            return avatarVideo;
        }

        public String getBranchs() {
            return branchs;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getHobby() {
            return hobby;
        }

        public String getJob() {
            return job;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlatform() {
            return platform;
        }

        public String getProvince() {
            return province;
        }

        public String getAvatarVideoPictures() {
            return avatarVideoPictures;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getUserId() {
            return userId;
        }

        public String getNum() {
            return num;
        }

        /** The ranking score is the num value. */
        public String getScore() {
            // Returns the same field as getNum, so the two never disagree. Both are null when
            // "num" was absent.
            return num;
        }

        public String getVersion() {
            return version;
        }

        public String getStatus() {
            return status;
        }

        public String getSignsound() {
            return signsound;
        }

        public String getSigntext() {
            return signtext;
        }

        public String getDuration() {
            return duration;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSignSoundStatus(String signSoundStatus) {
            this.signSoundStatus = signSoundStatus;
        }

        public void setUserName(String userName) {
            this.username = userName;
        }

        public void setAvatarL(String avatarL) {
            this.avatarL = avatarL;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarVideo(String avatarVideo) {
            this.avatarVideo = avatarVideo;
        }

        public void setBranchs(String branchs) {
            this.branchs = branchs;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setAvatarVideoPictures(String avatarVideoPictures) {
            this.avatarVideoPictures = avatarVideoPictures;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSignsound(String signsound) {
            this.signsound = signsound;
        }

        public void setSigntext(String signtext) {
            this.signtext = signtext;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Element type of "items2_2", with the same fields and the same extra getScore as
     * UserProfileD.
     */
    public static class UserProfileE {
        @SerializedName("age")
        public String age;
        @SerializedName("id")
        public String id;
        @SerializedName("city")
        public String city;
        @SerializedName("signsound_status")
        public String signSoundStatus;
        @SerializedName("username")
        public String username;
        @SerializedName("avatar_l")
        public String avatarL;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("avatar_video")
        public String avatarVideo;
        @SerializedName("branchs")
        public String branchs;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("gender")
        public String gender;
        @SerializedName("hobby")
        public String hobby;
        @SerializedName("job")
        public String job;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("platform")
        public String platform;
        @SerializedName("province")
        public String province;
        @SerializedName("avatar_video_pictures")
        public String avatarVideoPictures;
        @SerializedName("registertime")
        public String registerTime;
        @SerializedName("constellation")
        public String constellation;
        @SerializedName("userid")
        public String userId;
        @SerializedName("num")
        public String num;
        @SerializedName("version")
        public String version;
        @SerializedName("status")
        public String status;
        @SerializedName("signsound")
        public String signsound;
        @SerializedName("signtext")
        public String signtext;
        @SerializedName("duration")
        public String duration;

        public String getAge() {
            return age;
        }

        public String getId() {
            return id;
        }

        public String getCity() {
            return city;
        }

        public String getSignSoundStatus() {
            return signSoundStatus;
        }

        public String getUserName() {
            return username;
        }

        public String getAvatarL() {
            return avatarL;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarVideo() {
            return avatarVideo;
        }

        public String getBranchs() {
            return branchs;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getHobby() {
            return hobby;
        }

        public String getJob() {
            return job;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlatform() {
            return platform;
        }

        public String getProvince() {
            return province;
        }

        public String getAvatarVideoPictures() {
            return avatarVideoPictures;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getUserId() {
            return userId;
        }

        public String getNum() {
            return num;
        }

        /** The ranking score is the num value. */
        public String getScore() {
            // Reads num, just as getNum does; setNum therefore changes both results.
            return num;
        }

        public String getVersion() {
            return version;
        }

        public String getStatus() {
            return status;
        }

        public String getSignsound() {
            return signsound;
        }

        public String getSigntext() {
            return signtext;
        }

        public String getDuration() {
            return duration;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSignSoundStatus(String signSoundStatus) {
            this.signSoundStatus = signSoundStatus;
        }

        public void setUserName(String userName) {
            this.username = userName;
        }

        public void setAvatarL(String avatarL) {
            this.avatarL = avatarL;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarVideo(String avatarVideo) {
            this.avatarVideo = avatarVideo;
        }

        public void setBranchs(String branchs) {
            this.branchs = branchs;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setAvatarVideoPictures(String avatarVideoPictures) {
            this.avatarVideoPictures = avatarVideoPictures;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSignsound(String signsound) {
            this.signsound = signsound;
        }

        public void setSigntext(String signtext) {
            this.signtext = signtext;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Element type of "items2_3", with the same layout and getScore alias as UserProfileD and
     * UserProfileE.
     */
    public static class UserProfileF {
        @SerializedName("age")
        public String age;
        @SerializedName("id")
        public String id;
        @SerializedName("city")
        public String city;
        @SerializedName("signsound_status")
        public String signSoundStatus;
        @SerializedName("username")
        public String username;
        @SerializedName("avatar_l")
        public String avatarL;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("avatar_video")
        public String avatarVideo;
        @SerializedName("branchs")
        public String branchs;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("gender")
        public String gender;
        @SerializedName("hobby")
        public String hobby;
        @SerializedName("job")
        public String job;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("platform")
        public String platform;
        @SerializedName("province")
        public String province;
        @SerializedName("avatar_video_pictures")
        public String avatarVideoPictures;
        @SerializedName("registertime")
        public String registerTime;
        @SerializedName("constellation")
        public String constellation;
        @SerializedName("userid")
        public String userId;
        @SerializedName("num")
        public String num;
        @SerializedName("version")
        public String version;
        @SerializedName("status")
        public String status;
        @SerializedName("signsound")
        public String signsound;
        @SerializedName("signtext")
        public String signtext;
        @SerializedName("duration")
        public String duration;

        public String getAge() {
            return age;
        }

        public String getId() {
            return id;
        }

        public String getCity() {
            return city;
        }

        public String getSignSoundStatus() {
            return signSoundStatus;
        }

        public String getUserName() {
            return username;
        }

        public String getAvatarL() {
            return avatarL;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarVideo() {
            return avatarVideo;
        }

        public String getBranchs() {
            return branchs;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getHobby() {
            return hobby;
        }

        public String getJob() {
            return job;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlatform() {
            return platform;
        }

        public String getProvince() {
            return province;
        }

        public String getAvatarVideoPictures() {
            return avatarVideoPictures;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getUserId() {
            return userId;
        }

        public String getNum() {
            return num;
        }

        /** The ranking score is the num value. */
        public String getScore() {
            // Same alias for num, so null whenever the key was missing.
            return num;
        }

        public String getVersion() {
            return version;
        }

        public String getStatus() {
            return status;
        }

        public String getSignsound() {
            return signsound;
        }

        public String getSigntext() {
            return signtext;
        }

        public String getDuration() {
            return duration;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSignSoundStatus(String signSoundStatus) {
            this.signSoundStatus = signSoundStatus;
        }

        public void setUserName(String userName) {
            this.username = userName;
        }

        public void setAvatarL(String avatarL) {
            this.avatarL = avatarL;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarVideo(String avatarVideo) {
            this.avatarVideo = avatarVideo;
        }

        public void setBranchs(String branchs) {
            this.branchs = branchs;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setAvatarVideoPictures(String avatarVideoPictures) {
            this.avatarVideoPictures = avatarVideoPictures;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSignsound(String signsound) {
            this.signsound = signsound;
        }

        public void setSigntext(String signtext) {
            this.signtext = signtext;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Bound from the top-level "users" object. Like GuardGroup, it has one typed field per fixed
     * member name, seven here, and drops members under any other name. One of these names also
     * appears in GuardGroup, but the two objects are read separately, so a value for that name
     * appears in each class only if it is present in the matching JSON object.
     */
    public static class RankUsers {

        /**
         * Matched as exact text; an absent member leaves profileA null, and getProfileA then
         * returns null.
         */
        @SerializedName("10000100656")
        public RankProfileA profileA;

        @SerializedName("10000100782")
        public RankProfileB profileB;

        @SerializedName("10000100823")
        public RankProfileC profileC;

        @SerializedName("10000100921")
        public RankProfileD profileD;

        @SerializedName("10000100956")
        public RankProfileE profileE;

        @SerializedName("10000101182")
        public RankProfileF profileF;

        @SerializedName("10000101188")
        public RankProfileG profileG;

        /**
         * Returns the live object or null; nothing here copies or validates it.
         */
        public RankProfileA getProfileA() {
            return profileA;
        }

        public RankProfileB getProfileB() {
            return profileB;
        }

        public RankProfileC getProfileC() {
            return profileC;
        }

        public RankProfileD getProfileD() {
            return profileD;
        }

        public RankProfileE getProfileE() {
            return profileE;
        }

        public RankProfileF getProfileF() {
            return profileF;
        }

        public RankProfileG getProfileG() {
            return profileG;
        }

        public void setProfileA(RankProfileA profileA) {
            this.profileA = profileA;
        }

        public void setProfileB(RankProfileB profileB) {
            this.profileB = profileB;
        }

        public void setProfileC(RankProfileC profileC) {
            this.profileC = profileC;
        }

        public void setProfileD(RankProfileD profileD) {
            this.profileD = profileD;
        }

        public void setProfileE(RankProfileE profileE) {
            this.profileE = profileE;
        }

        public void setProfileF(RankProfileF profileF) {
            this.profileF = profileF;
        }

        public void setProfileG(RankProfileG profileG) {
            this.profileG = profileG;
        }

        /**
         * Same 26 keys as the GroupProfile classes, in a different declaration order, and likewise
         * no "num". The accessors here are getUsername and getSignsoundStatus rather than
         * getUserName and getSignSoundStatus. Code that moves between the profile families must
         * change those call names.
         */
        public static class RankProfileA {
            @SerializedName("id")
            public String id;
            @SerializedName("userid")
            public String userId;
            @SerializedName("username")
            public String username;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("avatar_l")
            public String avatarL;
            @SerializedName("gender")
            public String gender;
            @SerializedName("signsound")
            public String signsound;
            /**
             * The field is signsoundStatus with a lower-case s, unlike signSoundStatus in the
             * other profile classes. The key "signsound_status" is the same, so the JSON binds
             * identically.
             */
            @SerializedName("signsound_status")
            public String signsoundStatus;
            @SerializedName("signtext")
            public String signtext;
            @SerializedName("city")
            public String city;
            @SerializedName("province")
            public String province;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("duration")
            public String duration;
            @SerializedName("age")
            public String age;
            @SerializedName("constellation")
            public String constellation;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("status")
            public String status;
            @SerializedName("branchs")
            public String branchs;
            @SerializedName("platform")
            public String platform;
            @SerializedName("job")
            public String job;
            @SerializedName("hobby")
            public String hobby;
            @SerializedName("version")
            public String version;
            @SerializedName("registertime")
            public String registerTime;
            @SerializedName("avatar_video")
            public String avatarVideo;
            @SerializedName("avatar_video_pictures")
            public String avatarVideoPictures;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarL() {
                return avatarL;
            }

            public String getGender() {
                return gender;
            }

            public String getSignsound() {
                return signsound;
            }

            public String getSignsoundStatus() {
                return signsoundStatus;
            }

            public String getSigntext() {
                return signtext;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getDuration() {
                return duration;
            }

            public String getAge() {
                return age;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getMobile() {
                return mobile;
            }

            public String getStatus() {
                return status;
            }

            public String getBranchs() {
                return branchs;
            }

            public String getPlatform() {
                return platform;
            }

            public String getJob() {
                return job;
            }

            public String getHobby() {
                return hobby;
            }

            public String getVersion() {
                return version;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getAvatarVideo() {
                return avatarVideo;
            }

            public String getAvatarVideoPictures() {
                return avatarVideoPictures;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Parameter and field share the name username, so this.username is required; without
             * it the assignment would hit the parameter and leave the field unchanged.
             */
            public void setUsername(String username) {
                this.username = username;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarL(String avatarL) {
                this.avatarL = avatarL;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setSignsound(String signsound) {
                this.signsound = signsound;
            }

            public void setSignsoundStatus(String signsoundStatus) {
                this.signsoundStatus = signsoundStatus;
            }

            public void setSigntext(String signtext) {
                this.signtext = signtext;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setBranchs(String branchs) {
                this.branchs = branchs;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public void setAvatarVideo(String avatarVideo) {
                this.avatarVideo = avatarVideo;
            }

            public void setAvatarVideoPictures(String avatarVideoPictures) {
                this.avatarVideoPictures = avatarVideoPictures;
            }
        }

        /**
         * Same layout as RankProfileA, filled from the member bound to profileB.
         */
        public static class RankProfileB {
            @SerializedName("id")
            public String id;
            @SerializedName("userid")
            public String userId;
            @SerializedName("username")
            public String username;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("avatar_l")
            public String avatarL;
            @SerializedName("gender")
            public String gender;
            @SerializedName("signsound")
            public String signsound;
            @SerializedName("signsound_status")
            public String signsoundStatus;
            @SerializedName("signtext")
            public String signtext;
            @SerializedName("city")
            public String city;
            @SerializedName("province")
            public String province;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("duration")
            public String duration;
            @SerializedName("age")
            public String age;
            @SerializedName("constellation")
            public String constellation;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("status")
            public String status;
            @SerializedName("branchs")
            public String branchs;
            @SerializedName("platform")
            public String platform;
            @SerializedName("job")
            public String job;
            @SerializedName("hobby")
            public String hobby;
            @SerializedName("version")
            public String version;
            @SerializedName("registertime")
            public String registerTime;
            @SerializedName("avatar_video")
            public String avatarVideo;
            @SerializedName("avatar_video_pictures")
            public String avatarVideoPictures;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Lower-case n here; GroupProfile and UserProfile spell the same getter getUserName.
             */
            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarL() {
                return avatarL;
            }

            public String getGender() {
                return gender;
            }

            public String getSignsound() {
                return signsound;
            }

            public String getSignsoundStatus() {
                return signsoundStatus;
            }

            public String getSigntext() {
                return signtext;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getDuration() {
                return duration;
            }

            public String getAge() {
                return age;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getMobile() {
                return mobile;
            }

            public String getStatus() {
                return status;
            }

            public String getBranchs() {
                return branchs;
            }

            public String getPlatform() {
                return platform;
            }

            public String getJob() {
                return job;
            }

            public String getHobby() {
                return hobby;
            }

            public String getVersion() {
                return version;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getAvatarVideo() {
                return avatarVideo;
            }

            public String getAvatarVideoPictures() {
                return avatarVideoPictures;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarL(String avatarL) {
                this.avatarL = avatarL;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setSignsound(String signsound) {
                this.signsound = signsound;
            }

            public void setSignsoundStatus(String signsoundStatus) {
                this.signsoundStatus = signsoundStatus;
            }

            public void setSigntext(String signtext) {
                this.signtext = signtext;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setBranchs(String branchs) {
                this.branchs = branchs;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public void setAvatarVideo(String avatarVideo) {
                this.avatarVideo = avatarVideo;
            }

            public void setAvatarVideoPictures(String avatarVideoPictures) {
                this.avatarVideoPictures = avatarVideoPictures;
            }
        }

        /**
         * Same layout. Its member name is one that GuardGroup also lists, but this copy is read
         * only from the top-level "users" object.
         */
        public static class RankProfileC {
            @SerializedName("id")
            public String id;
            @SerializedName("userid")
            public String userId;
            @SerializedName("username")
            public String username;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("avatar_l")
            public String avatarL;
            @SerializedName("gender")
            public String gender;
            @SerializedName("signsound")
            public String signsound;
            @SerializedName("signsound_status")
            public String signsoundStatus;
            @SerializedName("signtext")
            public String signtext;
            @SerializedName("city")
            public String city;
            @SerializedName("province")
            public String province;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("duration")
            public String duration;
            @SerializedName("age")
            public String age;
            @SerializedName("constellation")
            public String constellation;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("status")
            public String status;
            @SerializedName("branchs")
            public String branchs;
            @SerializedName("platform")
            public String platform;
            @SerializedName("job")
            public String job;
            @SerializedName("hobby")
            public String hobby;
            @SerializedName("version")
            public String version;
            @SerializedName("registertime")
            public String registerTime;
            @SerializedName("avatar_video")
            public String avatarVideo;
            @SerializedName("avatar_video_pictures")
            public String avatarVideoPictures;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarL() {
                return avatarL;
            }

            public String getGender() {
                return gender;
            }

            public String getSignsound() {
                return signsound;
            }

            public String getSignsoundStatus() {
                return signsoundStatus;
            }

            public String getSigntext() {
                return signtext;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getDuration() {
                return duration;
            }

            public String getAge() {
                return age;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getMobile() {
                return mobile;
            }

            public String getStatus() {
                return status;
            }

            public String getBranchs() {
                return branchs;
            }

            public String getPlatform() {
                return platform;
            }

            public String getJob() {
                return job;
            }

            public String getHobby() {
                return hobby;
            }

            public String getVersion() {
                return version;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getAvatarVideo() {
                return avatarVideo;
            }

            public String getAvatarVideoPictures() {
                return avatarVideoPictures;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarL(String avatarL) {
                this.avatarL = avatarL;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setSignsound(String signsound) {
                this.signsound = signsound;
            }

            public void setSignsoundStatus(String signsoundStatus) {
                this.signsoundStatus = signsoundStatus;
            }

            public void setSigntext(String signtext) {
                this.signtext = signtext;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setBranchs(String branchs) {
                this.branchs = branchs;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public void setAvatarVideo(String avatarVideo) {
                this.avatarVideo = avatarVideo;
            }

            public void setAvatarVideoPictures(String avatarVideoPictures) {
                this.avatarVideoPictures = avatarVideoPictures;
            }
        }

        /**
         * Same 26 keys, held by profileD.
         */
        public static class RankProfileD {
            @SerializedName("id")
            public String id;
            @SerializedName("userid")
            public String userId;
            @SerializedName("username")
            public String username;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("avatar_l")
            public String avatarL;
            @SerializedName("gender")
            public String gender;
            @SerializedName("signsound")
            public String signsound;
            @SerializedName("signsound_status")
            public String signsoundStatus;
            @SerializedName("signtext")
            public String signtext;
            @SerializedName("city")
            public String city;
            @SerializedName("province")
            public String province;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("duration")
            public String duration;
            @SerializedName("age")
            public String age;
            @SerializedName("constellation")
            public String constellation;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("status")
            public String status;
            @SerializedName("branchs")
            public String branchs;
            @SerializedName("platform")
            public String platform;
            @SerializedName("job")
            public String job;
            @SerializedName("hobby")
            public String hobby;
            @SerializedName("version")
            public String version;
            @SerializedName("registertime")
            public String registerTime;
            @SerializedName("avatar_video")
            public String avatarVideo;
            @SerializedName("avatar_video_pictures")
            public String avatarVideoPictures;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarL() {
                return avatarL;
            }

            public String getGender() {
                return gender;
            }

            public String getSignsound() {
                return signsound;
            }

            public String getSignsoundStatus() {
                return signsoundStatus;
            }

            public String getSigntext() {
                return signtext;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getDuration() {
                return duration;
            }

            public String getAge() {
                return age;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getMobile() {
                return mobile;
            }

            public String getStatus() {
                return status;
            }

            public String getBranchs() {
                return branchs;
            }

            public String getPlatform() {
                return platform;
            }

            public String getJob() {
                return job;
            }

            public String getHobby() {
                return hobby;
            }

            public String getVersion() {
                return version;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getAvatarVideo() {
                return avatarVideo;
            }

            public String getAvatarVideoPictures() {
                return avatarVideoPictures;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarL(String avatarL) {
                this.avatarL = avatarL;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setSignsound(String signsound) {
                this.signsound = signsound;
            }

            public void setSignsoundStatus(String signsoundStatus) {
                this.signsoundStatus = signsoundStatus;
            }

            public void setSigntext(String signtext) {
                this.signtext = signtext;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setBranchs(String branchs) {
                this.branchs = branchs;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public void setAvatarVideo(String avatarVideo) {
                this.avatarVideo = avatarVideo;
            }

            public void setAvatarVideoPictures(String avatarVideoPictures) {
                this.avatarVideoPictures = avatarVideoPictures;
            }
        }

        /**
         * Same layout, filled from profileE's member.
         */
        public static class RankProfileE {
            @SerializedName("id")
            public String id;
            @SerializedName("userid")
            public String userId;
            @SerializedName("username")
            public String username;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("avatar_l")
            public String avatarL;
            @SerializedName("gender")
            public String gender;
            @SerializedName("signsound")
            public String signsound;
            @SerializedName("signsound_status")
            public String signsoundStatus;
            @SerializedName("signtext")
            public String signtext;
            @SerializedName("city")
            public String city;
            @SerializedName("province")
            public String province;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("duration")
            public String duration;
            @SerializedName("age")
            public String age;
            @SerializedName("constellation")
            public String constellation;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("status")
            public String status;
            @SerializedName("branchs")
            public String branchs;
            @SerializedName("platform")
            public String platform;
            @SerializedName("job")
            public String job;
            @SerializedName("hobby")
            public String hobby;
            @SerializedName("version")
            public String version;
            @SerializedName("registertime")
            public String registerTime;
            @SerializedName("avatar_video")
            public String avatarVideo;
            @SerializedName("avatar_video_pictures")
            public String avatarVideoPictures;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarL() {
                return avatarL;
            }

            public String getGender() {
                return gender;
            }

            public String getSignsound() {
                return signsound;
            }

            public String getSignsoundStatus() {
                return signsoundStatus;
            }

            public String getSigntext() {
                return signtext;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getDuration() {
                return duration;
            }

            public String getAge() {
                return age;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getMobile() {
                return mobile;
            }

            public String getStatus() {
                return status;
            }

            public String getBranchs() {
                return branchs;
            }

            public String getPlatform() {
                return platform;
            }

            public String getJob() {
                return job;
            }

            public String getHobby() {
                return hobby;
            }

            public String getVersion() {
                return version;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getAvatarVideo() {
                return avatarVideo;
            }

            public String getAvatarVideoPictures() {
                return avatarVideoPictures;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarL(String avatarL) {
                this.avatarL = avatarL;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setSignsound(String signsound) {
                this.signsound = signsound;
            }

            public void setSignsoundStatus(String signsoundStatus) {
                this.signsoundStatus = signsoundStatus;
            }

            public void setSigntext(String signtext) {
                this.signtext = signtext;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setBranchs(String branchs) {
                this.branchs = branchs;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public void setAvatarVideo(String avatarVideo) {
                this.avatarVideo = avatarVideo;
            }

            public void setAvatarVideoPictures(String avatarVideoPictures) {
                this.avatarVideoPictures = avatarVideoPictures;
            }
        }

        /**
         * Same fields, held by profileF; null when that member is absent.
         */
        public static class RankProfileF {
            @SerializedName("id")
            public String id;
            @SerializedName("userid")
            public String userId;
            @SerializedName("username")
            public String username;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("avatar_l")
            public String avatarL;
            @SerializedName("gender")
            public String gender;
            @SerializedName("signsound")
            public String signsound;
            @SerializedName("signsound_status")
            public String signsoundStatus;
            @SerializedName("signtext")
            public String signtext;
            @SerializedName("city")
            public String city;
            @SerializedName("province")
            public String province;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("duration")
            public String duration;
            @SerializedName("age")
            public String age;
            @SerializedName("constellation")
            public String constellation;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("status")
            public String status;
            @SerializedName("branchs")
            public String branchs;
            @SerializedName("platform")
            public String platform;
            @SerializedName("job")
            public String job;
            @SerializedName("hobby")
            public String hobby;
            @SerializedName("version")
            public String version;
            @SerializedName("registertime")
            public String registerTime;
            @SerializedName("avatar_video")
            public String avatarVideo;
            @SerializedName("avatar_video_pictures")
            public String avatarVideoPictures;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarL() {
                return avatarL;
            }

            public String getGender() {
                return gender;
            }

            public String getSignsound() {
                return signsound;
            }

            public String getSignsoundStatus() {
                return signsoundStatus;
            }

            public String getSigntext() {
                return signtext;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getDuration() {
                return duration;
            }

            public String getAge() {
                return age;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getMobile() {
                return mobile;
            }

            public String getStatus() {
                return status;
            }

            public String getBranchs() {
                return branchs;
            }

            public String getPlatform() {
                return platform;
            }

            public String getJob() {
                return job;
            }

            public String getHobby() {
                return hobby;
            }

            public String getVersion() {
                return version;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getAvatarVideo() {
                return avatarVideo;
            }

            public String getAvatarVideoPictures() {
                return avatarVideoPictures;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarL(String avatarL) {
                this.avatarL = avatarL;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setSignsound(String signsound) {
                this.signsound = signsound;
            }

            public void setSignsoundStatus(String signsoundStatus) {
                this.signsoundStatus = signsoundStatus;
            }

            public void setSigntext(String signtext) {
                this.signtext = signtext;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setBranchs(String branchs) {
                this.branchs = branchs;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public void setAvatarVideo(String avatarVideo) {
                this.avatarVideo = avatarVideo;
            }

            public void setAvatarVideoPictures(String avatarVideoPictures) {
                this.avatarVideoPictures = avatarVideoPictures;
            }
        }

        /**
         * The last RankProfile class, with the same keys and accessor naming as RankProfileA.
         */
        public static class RankProfileG {
            @SerializedName("id")
            public String id;
            @SerializedName("userid")
            public String userId;
            @SerializedName("username")
            public String username;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("avatar_l")
            public String avatarL;
            @SerializedName("gender")
            public String gender;
            @SerializedName("signsound")
            public String signsound;
            @SerializedName("signsound_status")
            public String signsoundStatus;
            @SerializedName("signtext")
            public String signtext;
            @SerializedName("city")
            public String city;
            @SerializedName("province")
            public String province;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("duration")
            public String duration;
            @SerializedName("age")
            public String age;
            @SerializedName("constellation")
            public String constellation;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("status")
            public String status;
            @SerializedName("branchs")
            public String branchs;
            @SerializedName("platform")
            public String platform;
            @SerializedName("job")
            public String job;
            @SerializedName("hobby")
            public String hobby;
            @SerializedName("version")
            public String version;
            @SerializedName("registertime")
            public String registerTime;
            @SerializedName("avatar_video")
            public String avatarVideo;
            @SerializedName("avatar_video_pictures")
            public String avatarVideoPictures;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarL() {
                return avatarL;
            }

            public String getGender() {
                return gender;
            }

            public String getSignsound() {
                return signsound;
            }

            public String getSignsoundStatus() {
                return signsoundStatus;
            }

            public String getSigntext() {
                return signtext;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getDuration() {
                return duration;
            }

            public String getAge() {
                return age;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getMobile() {
                return mobile;
            }

            public String getStatus() {
                return status;
            }

            public String getBranchs() {
                return branchs;
            }

            public String getPlatform() {
                return platform;
            }

            public String getJob() {
                return job;
            }

            public String getHobby() {
                return hobby;
            }

            public String getVersion() {
                return version;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getAvatarVideo() {
                return avatarVideo;
            }

            public String getAvatarVideoPictures() {
                return avatarVideoPictures;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarL(String avatarL) {
                this.avatarL = avatarL;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setSignsound(String signsound) {
                this.signsound = signsound;
            }

            public void setSignsoundStatus(String signsoundStatus) {
                this.signsoundStatus = signsoundStatus;
            }

            public void setSigntext(String signtext) {
                this.signtext = signtext;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setBranchs(String branchs) {
                this.branchs = branchs;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public void setAvatarVideo(String avatarVideo) {
                this.avatarVideo = avatarVideo;
            }

            public void setAvatarVideoPictures(String avatarVideoPictures) {
                this.avatarVideoPictures = avatarVideoPictures;
            }
        }
    }

    /** A user of the day ranking (items1_1). */
    public static class DayRankUser extends UserProfileA {
    }

    /** A user of the week ranking (items1_2). */
    public static class WeekRankUser extends UserProfileB {
    }

    /** A user of the month ranking (items1_3). */
    public static class MonthRankUser extends UserProfileC {
    }

    /**
     * Each call builds a new list of new objects from what items1A holds at that moment. Edits to
     * the returned users do not reach items1A, and a second call does not see them. For example,
     * items1A holding two users with num "5" and "3" yields two DayRankUser objects with num "5"
     * and "3" in the same order. A null items1A yields null, and an empty one yields an empty
     * list. The anonymous TypeToken subclass keeps the List<DayRankUser> element type at run time;
     * passing a raw List type instead would make Gson return maps.
     */
    public List<DayRankUser> getDayList() {
        return copyAs(items1A, new TypeToken<List<DayRankUser>>() {}.getType());
    }

    /**
     * Same copy as getDayList but from items1B into WeekRankUser. Each call costs a full write and
     * parse of that list.
     */
    public List<WeekRankUser> getWeekList() {
        return copyAs(items1B, new TypeToken<List<WeekRankUser>>() {}.getType());
    }

    /**
     * Same copy from items1C into MonthRankUser. The result is detached from items1C, so
     * setItems1C after this call does not change a list already returned.
     */
    public List<MonthRankUser> getMonthList() {
        return copyAs(items1C, new TypeToken<List<MonthRankUser>>() {}.getType());
    }

    /** The same entries as the given list, read into the ranking type (null stays null). */
    private static <T> List<T> copyAs(List<?> list, java.lang.reflect.Type type) {
        // A null source returns null at once rather than an empty list, so callers of getDayList
        // and its siblings have to handle null as well as an empty list.
        if (list == null) {
            return null;
        }
        // A new Gson with default settings is created on every call. The defaults omit null fields
        // when writing, and those fields read back as null, so the result matches the source field
        // for field. The work grows with list length, since every element is written out as text
        // and parsed back.
        Gson gson = new Gson();
        // Writing uses each element's runtime class, and reading uses the given target type.
        // Because the subclasses declare no fields of their own, every annotated value survives
        // the trip. A null element becomes JSON null and comes back as a null element in the same
        // position.
        return gson.fromJson(gson.toJson(list), type);
    }
}
