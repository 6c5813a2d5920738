/*
 * Configures Realm storage for the app: init registers the Android context, builds the on-disk
 * default configuration at schema version 15 with a migration, and makes it the default that
 * Realm.getDefaultInstance returns. The migration runs when an older file is opened and edits the
 * schema through the string-named DynamicRealm API. It moves a local version counter forward so
 * consecutive blocks run one after another. getRealm separately hands out a lazily created
 * in-memory realm kept in a static field. init must run before any default instance is requested,
 * for example before UserCache loads anything.
 */
package app.home.cache;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmSetup {
    /**
     * Holds the instance created by getRealm, not the default on-disk realm; it is null until
     * first use and then stays open.
     */
    public static Realm realm;

    public static void init(Context context) {
        // Realm rejects configuration and instance calls until it has been initialised with a
        // context, so this comes first.
        Realm.init(context);
        // Upgrades the persisted schema step by step up to version 15
        RealmMigration migration = new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                RealmSchema schema = realm.getSchema();
                // Each block tests the counter and then moves it forward, so opening a version 2
                // file runs every block in turn: 2 becomes 3, then 5, 6, 7 and so on up to 14,
                // where the last block applies. A file at version 0 or 1 matches no block, so its
                // schema is not altered here.
                if (oldVersion == 2) {
                    //添加用户开通情况
                    RealmObjectSchema initInfo = schema.get("InitConfig");
                    // The hasField guard lets this step pass over a file that already has the
                    // column, since adding an existing field fails.
                    if (!initInfo.hasField("is_open_club")) {
                        initInfo.addField("is_open_club", String.class);
                    }
                    //添加打招呼开关
                    RealmObjectSchema sysinfo = schema.get("SystemSettings");
                    if (!sysinfo.hasField("is_say_hello")) {
                        sysinfo.addField("is_say_hello", String.class);
                    }
                    oldVersion++;
                }
                // Versions 3 and 4 need the same single change, so both jump straight to 5 instead
                // of incrementing.
                if (oldVersion == 3 || oldVersion == 4) {
                    //添加好友列表打招呼开关
                    RealmObjectSchema friend = schema.get("Friend");
                    if (!friend.hasField("index_say_hello")) {
                        friend.addField("index_say_hello", String.class);
                    }
                    oldVersion = 5;
                }
                if (oldVersion == 5) {
                    RealmObjectSchema uinfo = schema.get("UserInfo");
                    if (!uinfo.hasField("is_pay")) {
                        uinfo.addField("is_pay", String.class);
                    }
                    if (!uinfo.hasField("index_say_hello")) {
                        uinfo.addField("index_say_hello", String.class);
                    }
                    //添加守护图标
                    if (!uinfo.hasField("guardian_icon_url")) {
                        // The linked class is looked up by name, so it must already exist in the
                        // stored schema.
                        RealmObjectSchema guardianIcon = schema.get("UserInfo_Guardian_Icon");
                        uinfo.addRealmObjectField("guardian_icon_url", guardianIcon);
                    }
                    oldVersion++;
                }
                if (oldVersion == 6) {
                    RealmObjectSchema friend = schema.get("Friend");
                    if (!friend.hasField("nickname_color")) {
                        friend.addField("nickname_color", String.class);
                    }
                    // UserTag is created once and then linked from both Friend.user_tags and
                    // UserInfo.user_tags, so both lists share one element class; it must exist
                    // before either list field is added.
                    RealmObjectSchema tag = schema.create("UserTag");
                    tag.addField("tag", String.class);
                    tag.addField("bg_color", String.class);
                    friend.addRealmListField("user_tags", tag);
                    RealmObjectSchema uinfo = schema.get("UserInfo");
                    if (!uinfo.hasField("chat_rate_text")) {
                        uinfo.addField("chat_rate_text", String.class);
                    }
                    RealmObjectSchema guardianInfo = schema.get("IconInfo");
                    uinfo.addRealmListField("vip_tag", guardianInfo);
                    uinfo.addRealmListField("user_tags", tag);
                    // These three classes are created before InitConfig gains object links to
                    // them, because a link needs its target class to exist.
                    RealmObjectSchema systemNoticeConfig = schema.create("NoticeConfig");
                    systemNoticeConfig.addField("is_show", String.class);
                    systemNoticeConfig.addField("msg_one", String.class);
                    systemNoticeConfig.addField("msg_two", String.class);
                    RealmObjectSchema extInfoConfig = schema.create("InitConfig_ExtInfo");
                    extInfoConfig.addField("notice_url", String.class);
                    RealmObjectSchema tiBeautyConfig = schema.create("InitConfig_Beauty");
                    tiBeautyConfig.addField("tisdkkey", String.class);
                    tiBeautyConfig.addField("defaultSe", String.class);
                    RealmObjectSchema initInfo = schema.get("InitConfig");
                    initInfo.addRealmObjectField("sys_notice", systemNoticeConfig);
                    initInfo.addRealmObjectField("ext_info", extInfoConfig);
                    initInfo.addRealmObjectField("beauty", tiBeautyConfig);
                    initInfo.addField("chat_btn", String.class);
                    initInfo.addField("chat_notice", String.class);
                    oldVersion = 7;
                }
                // From here on, most fields are added without hasField checks, so each such block
                // expects its columns to be absent at that version.
                if (oldVersion == 7) {
                    RealmObjectSchema initInfo = schema.get("InitConfig");
                    initInfo.addField("face_analyze", String.class);
                    oldVersion = 8;
                }
                if (oldVersion == 8) {
                    RealmObjectSchema initInfo = schema.get("InitConfig");
                    initInfo.addField("hangup_not_income", String.class);
                    oldVersion = 9;
                }

                if (oldVersion == 9) {
                    RealmObjectSchema dynamic = schema.get("DynamicInfo");
                    dynamic.addField("total", String.class);
                    RealmObjectSchema labelinfo = schema.get("LabelInfo");
                    labelinfo.addField("copy", String.class);
                    RealmObjectSchema menuEntity = schema.get("MenuEntity");
                    menuEntity.addField("id", String.class);
                    menuEntity.addField("img_src", String.class);
                    menuEntity.addField("img_link", String.class);
                    menuEntity.addField("btn", String.class);

                    RealmObjectSchema stat = schema.get("UserInfo_Guardstat");
                    stat.addField("follows", String.class);
                    stat.addField("funs", String.class);

                    // Classes are built bottom up: the tag entity before the verify entity that
                    // lists it, and LabelEntity before UserExtension. Both holders exist before
                    // UserInfo links to them below.
                    RealmObjectSchema verifyTagEntity = schema.create("UserVerifyTagEntity");
                    verifyTagEntity.addField("url", String.class);
                    verifyTagEntity.addField("desc", String.class);
                    // int.class gives required numeric columns that default to 0.
                    verifyTagEntity.addField("w", int.class);
                    verifyTagEntity.addField("h", int.class);

                    RealmObjectSchema userVerifyEntity = schema.create("UserVerifyEntity");
                    userVerifyEntity.addField("target", String.class);
                    userVerifyEntity.addRealmListField("tag", verifyTagEntity);

                    RealmObjectSchema labelEntity = schema.create("LabelEntity");
                    labelEntity.addField("id", String.class);
                    labelEntity.addField("name", String.class);

                    RealmObjectSchema userExtension = schema.create("UserExtension");
                    userExtension.addField("height", String.class);
                    userExtension.addField("weight", String.class);
                    userExtension.addField("profession", String.class);
                    userExtension.addRealmListField("expects", labelEntity);
                    userExtension.addRealmListField("hobby", labelEntity);

                    RealmObjectSchema userinfo = schema.get("UserInfo");
                    userinfo.addRealmObjectField("extension", userExtension);
                    userinfo.addRealmObjectField("userVerifyEntity", userVerifyEntity);

                    userinfo.addField("constellation", String.class);
                    userinfo.addField("online", int.class);

                    RealmObjectSchema friend = schema.get("Friend");
                    friend.addField("update_time", String.class);
                    friend.addField("extend_attr", String.class);

                    RealmObjectSchema tab = schema.get("InitConfig_Tab");
                    tab.addField("style", String.class);

                    oldVersion = 10;
                }
                if (oldVersion == 10) {
                    RealmObjectSchema userinfo = schema.get("UserInfo");
                    userinfo.addField("we_chat_status", String.class);
                    oldVersion = 11;
                }
                if (oldVersion == 11) {
                    RealmObjectSchema userinfo = schema.get("UserInfo");
                    userinfo.addField("we_chat", String.class);
                    oldVersion = 12;
                }
                if (oldVersion == 12) {
                    RealmObjectSchema beauty = schema.get("InitConfig_Beauty");
                    if (!beauty.hasField("tisdksecert")) {
                        beauty.addField("tisdksecert", String.class);
                    }
                    oldVersion = 13;
                }
                if (oldVersion == 13) {
                    RealmObjectSchema init = schema.get("InitConfig");
                    // boolean.class makes a required column, so existing InitConfig rows read
                    // false.
                    init.addField("app_verifing", boolean.class);
                    oldVersion = 14;
                }
                // Last step toward version 15; the counter is not advanced because no later block
                // checks it, and Realm records the new version itself.
                if (oldVersion == 14) {
                    RealmObjectSchema schema1 = schema.get("InitConfig");
                    schema1.addField("system_announcement", String.class);
                }
            }
        };

        // Opening this named file with a stored version below 15 triggers the migration above;
        // raising schemaVersion needs a matching new block.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("chatExplain.realm")
                .schemaVersion(15)
                .migration(migration)
                .build();
        // From now on, Realm.getDefaultInstance, as used throughout UserCache, opens
        // chatExplain.realm with this configuration.
        Realm.setDefaultConfiguration(config);
    }

    // Shared in-memory realm, created on first use
    public static Realm getRealm() {
        // A Realm instance may only be used on the thread that opened it, so callers must stay on
        // the thread that first called this.
        if (realm == null) {
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .name("inMem.realm")
                    .inMemory()
                    .build();
            // Not closed anywhere here, which keeps the data alive; an in-memory realm loses its
            // contents once every instance of it is closed.
            realm = Realm.getInstance(config);
        }
        return realm;
    }

}
