/*
 * Maps an AppConfig2 record to a Realm table named "InitConfig" with 26 columns, keyed by the
 * integer "_id". The proxy subclass sends every getter and setter to a row held in proxyState. It
 * uses column indexes resolved once into InitConfigColumnInfo, and it wraps list columns lazily in
 * cached ItemList instances. The static methods read data from a JSONObject or a JsonReader
 * stream, copy or update unmanaged objects, insert rows straight through native table calls, and
 * build unmanaged detached copies to a chosen depth. Each of them passes a cache map down through
 * the nested proxies, so an object reached twice maps to one row or one copy.
 */
package app.model.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.guard.model.AdConfig;
import app.guard.model.AppConfig2;
import app.guard.model.BlogCategory;
import app.guard.model.GoodsListBean;
import app.guard.model.InitConfigExtInfo;
import app.guard.model.InitConfigIcon;
import app.guard.model.LiveConfig;
import app.guard.model.MenuEntity;
import app.guard.model.PayOption;
import app.guard.model.SdkConfig;
import app.guard.model.SystemNotice;
import app.model.realm.internal.ColumnInfo;
import app.model.realm.internal.ProxyRow;
import app.model.realm.internal.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one InitConfig row. It extends AppConfig2 so callers keep using the model type,
 * while each overridden accessor reads or writes the row through proxyState instead of ordinary
 * fields. It also implements InitConfigRealmInterface and RealmObjectProxy, and the static helpers
 * below return it wherever an AppConfig2 is created or found in a realm.
 */
public class InitConfigRealmProxy extends AppConfig2
        implements RealmObjectProxy, InitConfigRealmInterface {

    /**
     * Holds the column index of each of the 26 InitConfig fields. Each index is looked up by its
     * stored name in the schema once, so the accessors only pass numbers to the row. The two copy
     * methods clone a holder, mutable or not, without repeating the schema lookup.
     */
    public static final class InitConfigColumnInfo extends ColumnInfo {
        /**
         * Index of the "_id" primary-key column. The update paths in createOrUpdateUsingJsonObject
         * and copyOrUpdate read it to search the table for an existing id.
         */
        public long idIndex;
        public long configIndex;
        public long upgradeIndex;
        public long hometabIndex;
        public long blogtabIndex;
        public long livetabIndex;
        public long liveshowtabIndex;
        public long productsIndex;
        public long paymodeIndex;
        public long hotcellbuttonIndex;
        public long fishingUrlIndex;
        public long isOpenFishingIndex;
        public long isFristPayIndex;
        public long prizeUrlIndex;
        public long isOpenClubIndex;
        public long chatBtnIndex;
        public long chatNoticeIndex;
        public long sysNoticeIndex;
        public long extInfoIndex;
        public long beautyIndex;
        public long getMyMenulistIndex;
        public long faceAnalyzeIndex;
        public long hangupNotIncomeIndex;
        public long appVerifingIndex;
        public long systemAnnouncementIndex;
        public long initConfigIconsIndex;

        public InitConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The 26 passed to the base class equals the number of addColumnDetails calls below,
            // the entries in FIELD_NAMES and the fields declared in
            // createExpectedObjectSchemaInfo.
            super(26);
            // The object schema is fetched under the table name "InitConfig", the same string
            // getSimpleClassName returns, not under the Java class name AppConfig2.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InitConfig");
            // Each index comes from the stored column name, so a Java-style field such as
            // isFristPayIndex is filled from the snake_case key "is_frist_pay". These strings
            // match those in createExpectedObjectSchemaInfo and FIELD_NAMES one for one.
            this.idIndex = addColumnDetails("_id", objectSchemaInfo);
            this.configIndex = addColumnDetails("config", objectSchemaInfo);
            this.upgradeIndex = addColumnDetails("upgrade", objectSchemaInfo);
            this.hometabIndex = addColumnDetails("hometab", objectSchemaInfo);
            this.blogtabIndex = addColumnDetails("blogtab", objectSchemaInfo);
            this.livetabIndex = addColumnDetails("livetab", objectSchemaInfo);
            this.liveshowtabIndex = addColumnDetails("liveshowtab", objectSchemaInfo);
            this.productsIndex = addColumnDetails("products", objectSchemaInfo);
            this.paymodeIndex = addColumnDetails("paymode", objectSchemaInfo);
            this.hotcellbuttonIndex = addColumnDetails("hotcellbutton", objectSchemaInfo);
            this.fishingUrlIndex = addColumnDetails("fishing_url", objectSchemaInfo);
            this.isOpenFishingIndex = addColumnDetails("is_open_fishing", objectSchemaInfo);
            this.isFristPayIndex = addColumnDetails("is_frist_pay", objectSchemaInfo);
            this.prizeUrlIndex = addColumnDetails("prize_url", objectSchemaInfo);
            this.isOpenClubIndex = addColumnDetails("is_open_club", objectSchemaInfo);
            this.chatBtnIndex = addColumnDetails("chat_btn", objectSchemaInfo);
            this.chatNoticeIndex = addColumnDetails("chat_notice", objectSchemaInfo);
            this.sysNoticeIndex = addColumnDetails("sys_notice", objectSchemaInfo);
            this.extInfoIndex = addColumnDetails("ext_info", objectSchemaInfo);
            this.beautyIndex = addColumnDetails("beauty", objectSchemaInfo);
            this.getMyMenulistIndex = addColumnDetails("get_my_menulist", objectSchemaInfo);
            this.faceAnalyzeIndex = addColumnDetails("face_analyze", objectSchemaInfo);
            this.hangupNotIncomeIndex = addColumnDetails("hangup_not_income", objectSchemaInfo);
            this.appVerifingIndex = addColumnDetails("app_verifing", objectSchemaInfo);
            this.systemAnnouncementIndex = addColumnDetails("system_announcement", objectSchemaInfo);
            // "initConfigIcons" is the one link list stored under a camelCase name. Every other
            // multi-word column here uses snake_case.
            this.initConfigIconsIndex = addColumnDetails("initConfigIcons", objectSchemaInfo);
        }

        /**
         * Builds a second holder from an existing one. The base constructor takes the mutability
         * flag, and copy(src, this) then fills every index field, so no schema lookup happens.
         */
        public InitConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new InitConfigColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InitConfigColumnInfo src = (InitConfigColumnInfo) rawSrc;
            final InitConfigColumnInfo dst = (InitConfigColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.configIndex = src.configIndex;
            dst.upgradeIndex = src.upgradeIndex;
            dst.hometabIndex = src.hometabIndex;
            dst.blogtabIndex = src.blogtabIndex;
            dst.livetabIndex = src.livetabIndex;
            dst.liveshowtabIndex = src.liveshowtabIndex;
            dst.productsIndex = src.productsIndex;
            dst.paymodeIndex = src.paymodeIndex;
            dst.hotcellbuttonIndex = src.hotcellbuttonIndex;
            dst.fishingUrlIndex = src.fishingUrlIndex;
            dst.isOpenFishingIndex = src.isOpenFishingIndex;
            dst.isFristPayIndex = src.isFristPayIndex;
            dst.prizeUrlIndex = src.prizeUrlIndex;
            dst.isOpenClubIndex = src.isOpenClubIndex;
            dst.chatBtnIndex = src.chatBtnIndex;
            dst.chatNoticeIndex = src.chatNoticeIndex;
            dst.sysNoticeIndex = src.sysNoticeIndex;
            dst.extInfoIndex = src.extInfoIndex;
            dst.beautyIndex = src.beautyIndex;
            dst.getMyMenulistIndex = src.getMyMenulistIndex;
            dst.faceAnalyzeIndex = src.faceAnalyzeIndex;
            dst.hangupNotIncomeIndex = src.hangupNotIncomeIndex;
            dst.appVerifingIndex = src.appVerifingIndex;
            dst.systemAnnouncementIndex = src.systemAnnouncementIndex;
            dst.initConfigIconsIndex = src.initConfigIconsIndex;
        }
    }

    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo then hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Set in the static block below to an unmodifiable list of the 26 stored field names, in the
     * same order as the columns.
     */
    public static final List<String> FIELD_NAMES;

    /**
     * Column indexes for the realm this proxy belongs to. initProxy assigns it from the thread's
     * object context, and every accessor reads its indexes.
     */
    public InitConfigColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, row, default-value flag and excluded fields. It stays null
     * until initProxy runs, and every accessor dereferences it.
     */
    public ProxyState<AppConfig2> proxyState;
    /**
     * Each ItemList field here caches the wrapper made on the first get of its column. Later gets
     * return that same instance instead of wrapping the native list again, so changes made through
     * one reference show through the others.
     */
    public ItemList<BlogCategory> hometabList;
    public ItemList<BlogCategory> blogtabList;
    public ItemList<BlogCategory> livetabList;
    public ItemList<BlogCategory> liveshowtabList;
    public ItemList<GoodsListBean> productsList;
    public ItemList<PayOption> paymodeList;
    public ItemList<String> hotcellbuttonList;
    public ItemList<MenuEntity> getMyMenulistList;
    public ItemList<String> systemAnnouncementList;
    public ItemList<InitConfigIcon> initConfigIconsList;

    static {
        // Names are added in column order. The initial capacity of 26 matches the number of names,
        // so the list never grows.
        List<String> fieldNames = new ArrayList<>(26);
        fieldNames.add("_id");
        fieldNames.add("config");
        fieldNames.add("upgrade");
        fieldNames.add("hometab");
        fieldNames.add("blogtab");
        fieldNames.add("livetab");
        fieldNames.add("liveshowtab");
        fieldNames.add("products");
        fieldNames.add("paymode");
        fieldNames.add("hotcellbutton");
        fieldNames.add("fishing_url");
        fieldNames.add("is_open_fishing");
        fieldNames.add("is_frist_pay");
        fieldNames.add("prize_url");
        fieldNames.add("is_open_club");
        fieldNames.add("chat_btn");
        fieldNames.add("chat_notice");
        fieldNames.add("sys_notice");
        fieldNames.add("ext_info");
        fieldNames.add("beauty");
        fieldNames.add("get_my_menulist");
        fieldNames.add("face_analyze");
        fieldNames.add("hangup_not_income");
        fieldNames.add("app_verifing");
        fieldNames.add("system_announcement");
        fieldNames.add("initConfigIcons");
        // Wrapped as unmodifiable because getFieldNames hands this one shared list to every
        // caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished so that later setter calls take their normal branch instead
     * of the default-value branch. The call dereferences proxyState, which initProxy fills from
     * the thread's object context. For that reason the creators in this class set that context
     * just before `new InitConfigRealmProxy()` and clear it right after.
     */
    public InitConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxy() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been set on this same thread immediately
        // before the proxy was built.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.threadContext.get();
        columnInfo = (InitConfigColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(objectContext.getRealm());
        proxyState.setRow(objectContext.getRow());
        proxyState.setAcceptDefaultValue(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int getId() {
        proxyState.getRealm().checkIfValid();
        // The primary-key column is read as a long and narrowed to int. Only the low 32 bits
        // survive, so a stored value outside the int range would come back wrapped.
        return (int) proxyState.getRow().getLong(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // As the primary key is always set by default on object creation,
        // it is not allowed to change the primary via the setter
        proxyState.getRealm().checkIfValid();
        // After construction every call throws, even when the value equals the stored id, because
        // the value is never compared with it. The realm check above runs first, so the realm
        // check can fail before this message is reached.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public LiveConfig getConfig() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.configIndex)) {
            return null;
        }
        return proxyState.getRealm().get(LiveConfig.class, proxyState.getRow().getLink(columnInfo.configIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setConfig(LiveConfig value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator asked not to accept defaults, this write is dropped and the column
            // stays as it was created.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "config" to the excluded list whenever its JSON
            // has that key. Any default arriving during construction is then skipped, and the JSON
            // value written afterwards is the only value stored.
            if (proxyState.getExcludeFields().contains("config")) {
                return;
            }
            // An unmanaged object has no row to point at, so copyToRealm makes a managed copy, and
            // that copy replaces the argument for the rest of the method.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm()).copyToRealm(value);
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.configIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The managed value's row index is written through the row's table together with this
            // row's index and a trailing true. This differs from the setLink call used after
            // construction.
            row.getTable().a(columnInfo.configIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow().getIndex(), true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        // A null is handled with nullifyLink on this row's column. The previously linked
        // LiveConfig row is not touched by this method.
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.configIndex);
            return;
        }
        // In this branch no copy is made. The cast to RealmObjectProxy that follows means the
        // value must already be a managed proxy, and checkValidObject sees it before its row index
        // is read.
        proxyState.checkValidObject(value);
        proxyState.getRow().setLink(columnInfo.configIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    @Override
    public AdConfig getUpgrade() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.upgradeIndex)) {
            return null;
        }
        return proxyState.getRealm().get(AdConfig.class, proxyState.getRow().getLink(columnInfo.upgradeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setUpgrade(AdConfig value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("upgrade")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm()).copyToRealm(value);
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.upgradeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().a(columnInfo.upgradeIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow().getIndex(), true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.upgradeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow().setLink(columnInfo.upgradeIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    @Override
    public ItemList<BlogCategory> getHometab() {
        proxyState.getRealm().checkIfValid();
        if (hometabList != null) {
            return hometabList;
        }
        OsList osList = proxyState.getRow().getList(columnInfo.hometabIndex);
        hometabList = new ItemList<>(BlogCategory.class, osList, proxyState.getRealm());
        return hometabList;
    }

    @Override
    public void setHometab(ItemList<BlogCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("hometab")) {
                return;
            }
            // copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // Only an unmanaged list is rebuilt. A managed list is used as it is, element for
                // element.
                final Realm realm = (Realm) proxyState.getRealm();
                final ItemList<BlogCategory> original = value;
                // A fresh ItemList receives the converted elements, so the caller's list object is
                // not changed by the copying.
                value = new ItemList<>();
                for (BlogCategory item : original) {
                    // Managed elements and null elements go into the new list unchanged. Only
                    // non-null unmanaged ones are replaced by their copyToRealm result, and the
                    // original order is kept.
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        // The realm check runs for both the construction and the normal path, because the
        // construction branch falls through to here instead of returning.
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getList(columnInfo.hometabIndex);
        // When value is non-null and its size equals osList.i(), each position i gets the row
        // index of value.get(i) through e(i, ...). Otherwise the else branch runs. For example, 3
        // incoming items against an i() of 3 take this branch, while 2 items against 3 take the
        // else branch.
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory linkedObject = value.get(i);
                // Each element goes through checkValidObject before its row index is read through
                // the cast to RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.e(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            // g() is called before the null test, so a null value still reaches g() and then
            // returns with nothing passed to b.
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Row indexes are passed to b one per element, in the same order as the list.
                osList.b(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    @Override
    public ItemList<BlogCategory> getBlogtab() {
        proxyState.getRealm().checkIfValid();
        if (blogtabList != null) {
            return blogtabList;
        }
        OsList osList = proxyState.getRow().getList(columnInfo.blogtabIndex);
        blogtabList = new ItemList<>(BlogCategory.class, osList, proxyState.getRealm());
        return blogtabList;
    }

    @Override
    public void setBlogtab(ItemList<BlogCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("blogtab")) {
                return;
            }
            // The rebuilt list holds managed copies, so the checkValidObject calls below see
            // managed objects for every element that was unmanaged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final ItemList<BlogCategory> original = value;
                value = new ItemList<>();
                for (BlogCategory item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getList(columnInfo.blogtabIndex);
        // Same size test as in setHometab. A null value always takes the else branch because of
        // the null check in the condition.
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.e(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            // The else branch runs g() even when the new list is non-empty and the stored one
            // differs only in length.
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    @Override
    public ItemList<BlogCategory> getLivetab() {
        proxyState.getRealm().checkIfValid();
        if (livetabList != null) {
            return livetabList;
        }
        OsList osList = proxyState.getRow().getList(columnInfo.livetabIndex);
        livetabList = new ItemList<>(BlogCategory.class, osList, proxyState.getRealm());
        return livetabList;
    }

    @Override
    public void setLivetab(ItemList<BlogCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("livetab")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final ItemList<BlogCategory> original = value;
                value = new ItemList<>();
                for (BlogCategory item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getList(columnInfo.livetabIndex);
        // Equal sizes keep the list and write each slot with e. Unequal sizes or a null value go
        // through g() and the append loop.
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.e(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    @Override
    public ItemList<BlogCategory> getLiveshowtab() {
        proxyState.getRealm().checkIfValid();
        if (liveshowtabList != null) {
            return liveshowtabList;
        }
        OsList osList = proxyState.getRow().getList(columnInfo.liveshowtabIndex);
        liveshowtabList = new ItemList<>(BlogCategory.class, osList, proxyState.getRealm());
        return liveshowtabList;
    }

    @Override
    public void setLiveshowtab(ItemList<BlogCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("liveshowtab")) {
                return;
            }
            // The conversion of unmanaged elements happens only during construction. After
            // construction, an unmanaged list goes straight to the loops below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final ItemList<BlogCategory> original = value;
                value = new ItemList<>();
                for (BlogCategory item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getList(columnInfo.liveshowtabIndex);
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.e(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    @Override
    public ItemList<GoodsListBean> getProducts() {
        proxyState.getRealm().checkIfValid();
        if (productsList != null) {
            return productsList;
        }
        OsList osList = proxyState.getRow().getList(columnInfo.productsIndex);
        productsList = new ItemList<>(GoodsListBean.class, osList, proxyState.getRealm());
        return productsList;
    }

    @Override
    public void setProducts(ItemList<GoodsListBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("products")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final ItemList<GoodsListBean> original = value;
                value = new ItemList<>();
                for (GoodsListBean item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getList(columnInfo.productsIndex);
        // When sizes match, each stored position is written in place with the new element's row
        // index. Otherwise the list goes through g() and is rebuilt by appending.
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GoodsListBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.e(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GoodsListBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    @Override
    public ItemList<PayOption> getPaymode() {
        proxyState.getRealm().checkIfValid();
        if (paymodeList != null) {
            return paymodeList;
        }
        OsList osList = proxyState.getRow().getList(columnInfo.paymodeIndex);
        paymodeList = new ItemList<>(PayOption.class, osList, proxyState.getRealm());
        return paymodeList;
    }

    @Override
    public void setPaymode(ItemList<PayOption> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("paymode")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final ItemList<PayOption> original = value;
                value = new ItemList<>();
                // Each unmanaged PayOption is copied with copyToRealm, and already managed ones
                // pass through unchanged.
                for (PayOption item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getList(columnInfo.paymodeIndex);
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PayOption linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.e(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PayOption linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    @Override
    public ItemList<String> getHotcellbutton() {
        proxyState.getRealm().checkIfValid();
        if (hotcellbuttonList != null) {
            return hotcellbuttonList;
        }
        // Built once and cached in hotcellbuttonList, like the link-list getters.
        OsList osList = proxyState.getRow().getValueList(columnInfo.hotcellbuttonIndex, RealmFieldType.STRING_LIST);
        hotcellbuttonList = new ItemList<>(String.class, osList, proxyState.getRealm());
        return hotcellbuttonList;
    }

    @Override
    public void setHotcellbutton(ItemList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("hotcellbutton")) {
                return;
            }
        }
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getValueList(columnInfo.hotcellbuttonIndex, RealmFieldType.STRING_LIST);
        // g() runs before the null test. A null value therefore stops right after g(), with no
        // entries written.
        osList.g();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // A null entry is written with a() taking no argument, and any other entry with
            // a(item). The order of the input list is kept.
            if (item == null) {
                osList.a();
                continue;
            }
            osList.a(item);
        }
    }

    @Override
    public ItemList<String> getSystemAnnouncement() {
        proxyState.getRealm().checkIfValid();
        if (systemAnnouncementList != null) {
            return systemAnnouncementList;
        }
        OsList osList = proxyState.getRow().getValueList(columnInfo.systemAnnouncementIndex, RealmFieldType.STRING_LIST);
        systemAnnouncementList = new ItemList<>(String.class, osList, proxyState.getRealm());
        return systemAnnouncementList;
    }

    @Override
    public void setSystemAnnouncement(ItemList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("system_announcement")) {
                return;
            }
        }
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getValueList(columnInfo.systemAnnouncementIndex, RealmFieldType.STRING_LIST);
        // g() runs before the null test, so null and non-null inputs both pass through it.
        osList.g();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.a();
                continue;
            }
            osList.a(item);
        }
    }

    @Override
    public String getFishingUrl() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.fishingUrlIndex);
    }

    @Override
    public void setFishingUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                // The null case calls the table with no value argument, while the non-null case
                // below passes the string. Both pass true as the last argument.
                row.getTable().a(columnInfo.fishingUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.fishingUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        // A null string is stored with setNull and not as an empty string.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.fishingUrlIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.fishingUrlIndex, value);
    }

    @Override
    public String getIsOpenFishing() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.isOpenFishingIndex);
    }

    @Override
    public void setIsOpenFishing(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                // The null branch and the value branch both pass true as their last argument, as
                // in the other string setters.
                row.getTable().a(columnInfo.isOpenFishingIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.isOpenFishingIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.isOpenFishingIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.isOpenFishingIndex, value);
    }

    @Override
    public String getIsFristPay() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.isFristPayIndex);
    }

    @Override
    public void setIsFristPay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                // During construction a null is written through the table call without a value
                // argument, and a string through the overload that takes one.
                row.getTable().a(columnInfo.isFristPayIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.isFristPayIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.isFristPayIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.isFristPayIndex, value);
    }

    @Override
    public String getPrizeUrl() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.prizeUrlIndex);
    }

    @Override
    public void setPrizeUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                // Null takes the table call without a value. Non-null strings take the overload
                // below.
                row.getTable().a(columnInfo.prizeUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.prizeUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.prizeUrlIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.prizeUrlIndex, value);
    }

    @Override
    public String getIsOpenClub() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.isOpenClubIndex);
    }

    @Override
    public void setIsOpenClub(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                // During construction the column is written only when defaults are accepted. There
                // is no exclusion check for string fields.
                row.getTable().a(columnInfo.isOpenClubIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.isOpenClubIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.isOpenClubIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.isOpenClubIndex, value);
    }

    @Override
    public String getChatBtn() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.chatBtnIndex);
    }

    @Override
    public void setChatBtn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                // Null and non-null values differ only in the table call chosen. Both use the same
                // column and row index.
                row.getTable().a(columnInfo.chatBtnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.chatBtnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.chatBtnIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.chatBtnIndex, value);
    }

    @Override
    public String getChatNotice() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.chatNoticeIndex);
    }

    @Override
    public void setChatNotice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                // During construction a null value is written without a value argument, so a null
                // default still replaces nothing but the column's contents.
                row.getTable().a(columnInfo.chatNoticeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.chatNoticeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.chatNoticeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.chatNoticeIndex, value);
    }

    @Override
    public SystemNotice getSysNotice() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.sysNoticeIndex)) {
            return null;
        }
        return proxyState.getRealm().get(SystemNotice.class, proxyState.getRow().getLink(columnInfo.sysNoticeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setSysNotice(SystemNotice value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("sys_notice")) {
                return;
            }
            // copyToRealm gives the link a real row. Without it, the cast and getRow call below
            // would have nothing to read.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm()).copyToRealm(value);
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.sysNoticeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().a(columnInfo.sysNoticeIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow().getIndex(), true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        // After construction a null clears the link, and any other value must be a managed proxy
        // that passes checkValidObject.
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.sysNoticeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow().setLink(columnInfo.sysNoticeIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    @Override
    public InitConfigExtInfo getExtInfo() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.extInfoIndex)) {
            return null;
        }
        return proxyState.getRealm().get(InitConfigExtInfo.class, proxyState.getRow().getLink(columnInfo.extInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setExtInfo(InitConfigExtInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("ext_info")) {
                return;
            }
            // An unmanaged value is replaced by its managed copy before the null test, so only a
            // managed object or null reaches the rest of the branch.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm()).copyToRealm(value);
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.extInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().a(columnInfo.extInfoIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow().getIndex(), true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.extInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow().setLink(columnInfo.extInfoIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    @Override
    public SdkConfig getBeauty() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.beautyIndex)) {
            return null;
        }
        return proxyState.getRealm().get(SdkConfig.class, proxyState.getRow().getLink(columnInfo.beautyIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setBeauty(SdkConfig value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("beauty")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm()).copyToRealm(value);
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.beautyIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().a(columnInfo.beautyIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow().getIndex(), true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.beautyIndex);
            return;
        }
        // The value's row index, not the object, is what gets stored, so the link follows the row
        // rather than this Java instance.
        proxyState.checkValidObject(value);
        proxyState.getRow().setLink(columnInfo.beautyIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    @Override
    public ItemList<MenuEntity> getGetMyMenulist() {
        proxyState.getRealm().checkIfValid();
        if (getMyMenulistList != null) {
            return getMyMenulistList;
        }
        OsList osList = proxyState.getRow().getList(columnInfo.getMyMenulistIndex);
        getMyMenulistList = new ItemList<>(MenuEntity.class, osList, proxyState.getRealm());
        return getMyMenulistList;
    }

    @Override
    public void setGetMyMenulist(ItemList<MenuEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("get_my_menulist")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final ItemList<MenuEntity> original = value;
                value = new ItemList<>();
                for (MenuEntity item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getList(columnInfo.getMyMenulistIndex);
        // Same size test as the other link lists. Matching sizes write each slot with e, while
        // anything else goes through g() and then appends.
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.e(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    @Override
    public String getFaceAnalyze() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.faceAnalyzeIndex);
    }

    @Override
    public void setFaceAnalyze(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.faceAnalyzeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.faceAnalyzeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.faceAnalyzeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.faceAnalyzeIndex, value);
    }

    @Override
    public String getHangupNotIncome() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.hangupNotIncomeIndex);
    }

    @Override
    public void setHangupNotIncome(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final ProxyRow row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.hangupNotIncomeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.hangupNotIncomeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.hangupNotIncomeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.hangupNotIncomeIndex, value);
    }

    @Override
    public boolean getAppVerifing() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getBoolean(columnInfo.appVerifingIndex);
    }

    @Override
    public void setAppVerifing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final ProxyRow row = proxyState.getRow();
            row.getTable().a(columnInfo.appVerifingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setBoolean(columnInfo.appVerifingIndex, value);
    }

    @Override
    public ItemList<InitConfigIcon> getInitConfigIcons() {
        proxyState.getRealm().checkIfValid();
        if (initConfigIconsList != null) {
            return initConfigIconsList;
        }
        OsList osList = proxyState.getRow().getList(columnInfo.initConfigIconsIndex);
        initConfigIconsList = new ItemList<>(InitConfigIcon.class, osList, proxyState.getRealm());
        return initConfigIconsList;
    }

    @Override
    public void setInitConfigIcons(ItemList<InitConfigIcon> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("initConfigIcons")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final ItemList<InitConfigIcon> original = value;
                value = new ItemList<>();
                for (InitConfigIcon item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm().checkIfValid();
        OsList links = proxyState.getRow().getList(columnInfo.initConfigIconsIndex);
        // When sizes match, each slot is rewritten in place with e. Otherwise the list goes
        // through g() and is refilled with b, and a null value stops right after g().
        if (value != null && value.size() == links.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InitConfigIcon linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.e(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            links.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InitConfigIcon linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    /**
     * Describes the InitConfig table the code expects, with 26 fields: the INTEGER "_id", five
     * OBJECT links, eight LIST links, two STRING_LIST fields, nine STRING fields and one BOOLEAN.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder gets the table name and 26, which equals the number of field declarations
        // that follow.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("InitConfig", 26, 0);
        builder.a("_id", RealmFieldType.INTEGER, true, true, true);
        // Link fields name their target table, not the Java class. For example "config" targets
        // "InitConfig_Config" while its getter returns LiveConfig.
        builder.a("config", RealmFieldType.OBJECT, "InitConfig_Config");
        builder.a("upgrade", RealmFieldType.OBJECT, "InitConfig_Upgrade");
        // All four tab lists share the target table "InitConfig_Tab", and their Java element type
        // is BlogCategory in every case.
        builder.a("hometab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.a("blogtab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.a("livetab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.a("liveshowtab", RealmFieldType.LIST, "InitConfig_Tab");
        builder.a("products", RealmFieldType.LIST, "GoodsListBean");
        // The target table is "PayListBean" while the Java element type is PayOption, so the two
        // names differ here.
        builder.a("paymode", RealmFieldType.LIST, "PayListBean");
        // The two string lists are declared with STRING_LIST plus a flag, not with a target table.
        builder.a("hotcellbutton", RealmFieldType.STRING_LIST, false);
        builder.a("fishing_url", RealmFieldType.STRING, false, false, false);
        builder.a("is_open_fishing", RealmFieldType.STRING, false, false, false);
        builder.a("is_frist_pay", RealmFieldType.STRING, false, false, false);
        builder.a("prize_url", RealmFieldType.STRING, false, false, false);
        builder.a("is_open_club", RealmFieldType.STRING, false, false, false);
        builder.a("chat_btn", RealmFieldType.STRING, false, false, false);
        builder.a("chat_notice", RealmFieldType.STRING, false, false, false);
        // sys_notice targets "NoticeConfig", the same name toString prints when this link is set.
        builder.a("sys_notice", RealmFieldType.OBJECT, "NoticeConfig");
        builder.a("ext_info", RealmFieldType.OBJECT, "InitConfig_ExtInfo");
        builder.a("beauty", RealmFieldType.OBJECT, "InitConfig_Beauty");
        builder.a("get_my_menulist", RealmFieldType.LIST, "MenuEntity");
        builder.a("face_analyze", RealmFieldType.STRING, false, false, false);
        builder.a("hangup_not_income", RealmFieldType.STRING, false, false, false);
        // app_verifing is the only BOOLEAN column. createOrUpdateUsingJsonObject and
        // createUsingJsonStream both refuse a JSON null for it.
        builder.a("app_verifing", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("system_announcement", RealmFieldType.STRING_LIST, false);
        builder.a("initConfigIcons", RealmFieldType.LIST, "InitConfig_Icon");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load instead of building a new one for each call.
        return SCHEMA_INFO;
    }

    @SuppressWarnings("cast")
    public static InitConfigColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new InitConfigColumnInfo(osSchemaInfo);
    }

    /**
     * The table name is "InitConfig" rather than the model class name AppConfig2. The column-info
     * constructor looks up the same string.
     */
    public static String getSimpleClassName() {
        return "InitConfig";
    }

    @SuppressWarnings("cast")
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates the InitConfig row described by a JSONObject and returns its managed
     * proxy. With update set and a non-null "_id" that matches a row, the proxy binds to that row.
     * Otherwise a new object is created with that id, and each link or list key present in the
     * JSON is marked excluded. Then every key present is written: nested objects and list items
     * come from their own proxies with the same update flag, and string lists go through
     * ProxyUtils.
     */
    public static AppConfig2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The capacity of 15 equals the number of link, link-list and string-list keys that can be
        // added to the excluded fields below.
        final List<String> excludeFields = new ArrayList<>(15);
        InitConfigRealmProxy obj;
        if (update) {
            Table table = realm.getTable(AppConfig2.class);
            long pkColumnIndex = ((InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig2.class)).idIndex;
            // -1 stands for "no matching row". It stays -1 when "_id" is null or missing, because
            // org.json's isNull is true for both, and that sends the call to the creation path.
            long rowIndex = -1L;
            if (!json.isNull("_id")) {
                // The id is read as a long and passed with the primary-key column index to
                // table.b. The result is then compared with -1.
                rowIndex = table.b(pkColumnIndex, json.getLong("_id"));
            }
            if (rowIndex != -1L) {
                // The context is filled immediately before the constructor so that initProxy can
                // pick it up. It is cleared in finally, so a failing constructor leaves no stale
                // context for the next object built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.threadContext.get();
                try {
                    // The row comes from table.i(rowIndex). The false and the empty list fill the
                    // default-value and excluded-field slots that the setters read during
                    // construction.
                    objectContext.set(realm, table.i(rowIndex), realm.getSchema().getColumnInfo(AppConfig2.class), false, Collections.<String>emptyList());
                    obj = new InitConfigRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // A new object is needed when update is false, when the id is absent or null, or when no
        // row has that id.
        if (obj == null) {
            // Keys present in the JSON are marked excluded, so their setters skip any default
            // received while the object is under construction, and the JSON values written below
            // are the only writes. Plain string and boolean keys are not collected, since their
            // setters check no exclusions.
            if (json.has("config")) {
                excludeFields.add("config");
            }
            if (json.has("upgrade")) {
                excludeFields.add("upgrade");
            }
            if (json.has("hometab")) {
                excludeFields.add("hometab");
            }
            if (json.has("blogtab")) {
                excludeFields.add("blogtab");
            }
            if (json.has("livetab")) {
                excludeFields.add("livetab");
            }
            if (json.has("liveshowtab")) {
                excludeFields.add("liveshowtab");
            }
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("paymode")) {
                excludeFields.add("paymode");
            }
            if (json.has("hotcellbutton")) {
                excludeFields.add("hotcellbutton");
            }
            if (json.has("sys_notice")) {
                excludeFields.add("sys_notice");
            }
            if (json.has("ext_info")) {
                excludeFields.add("ext_info");
            }
            if (json.has("beauty")) {
                excludeFields.add("beauty");
            }
            if (json.has("get_my_menulist")) {
                excludeFields.add("get_my_menulist");
            }
            if (json.has("system_announcement")) {
                excludeFields.add("system_announcement");
            }
            if (json.has("initConfigIcons")) {
                excludeFields.add("initConfigIcons");
            }
            // A missing "_id" key throws whether or not update was requested, because obj is still
            // null in both cases when it reaches here.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            // An explicit JSON null passes null as the primary key instead of throwing, which is
            // unlike createUsingJsonStream.
            if (json.isNull("_id")) {
                obj = (InitConfigRealmProxy) realm.createObjectInternal(AppConfig2.class, null, true, excludeFields);
            } else {
                // getInt reads the id. A value that org.json cannot convert to an int throws
                // JSONException.
                obj = (InitConfigRealmProxy) realm.createObjectInternal(AppConfig2.class, Integer.valueOf(json.getInt("_id")), true, excludeFields);
            }
        }
        // Only keys present in the JSON are written, so an update leaves absent fields as they are
        // stored. An explicit null clears the link.
        if (json.has("config")) {
            if (json.isNull("config")) {
                obj.setConfig(null);
            } else {
                // The nested object is created or updated first with the same update flag, and
                // only then is it linked.
                obj.setConfig(LiveConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("config"), update));
            }
        }
        if (json.has("upgrade")) {
            if (json.isNull("upgrade")) {
                obj.setUpgrade(null);
            } else {
                obj.setUpgrade(AdConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("upgrade"), update));
            }
        }
        // A JSON null empties the list through the setter, which passes the null value through g()
        // and then stops.
        if (json.has("hometab")) {
            if (json.isNull("hometab")) {
                obj.setHometab(null);
            } else {
                // The list is emptied and refilled in JSON array order. getHometab returns the
                // cached wrapper, so each call in the loop adds to the same list, and an empty
                // array leaves the list empty.
                obj.getHometab().clear();
                JSONArray array = json.getJSONArray("hometab");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built by BlogCategoryRealmProxy with the same update flag. A
                    // non-object element makes getJSONObject throw JSONException partway through
                    // the list.
                    BlogCategory item = BlogCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getHometab().add(item);
                }
            }
        }
        if (json.has("blogtab")) {
            if (json.isNull("blogtab")) {
                obj.setBlogtab(null);
            } else {
                obj.getBlogtab().clear();
                // Same clear-and-rebuild as hometab, for blogtab. Any earlier contents are dropped
                // before the first element is added.
                JSONArray array = json.getJSONArray("blogtab");
                for (int i = 0; i < array.length(); i++) {
                    BlogCategory item = BlogCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getBlogtab().add(item);
                }
            }
        }
        if (json.has("livetab")) {
            if (json.isNull("livetab")) {
                obj.setLivetab(null);
            } else {
                obj.getLivetab().clear();
                // Same clear-and-rebuild, for livetab.
                JSONArray array = json.getJSONArray("livetab");
                for (int i = 0; i < array.length(); i++) {
                    BlogCategory item = BlogCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getLivetab().add(item);
                }
            }
        }
        if (json.has("liveshowtab")) {
            if (json.isNull("liveshowtab")) {
                obj.setLiveshowtab(null);
            } else {
                obj.getLiveshowtab().clear();
                // Same clear-and-rebuild, for liveshowtab.
                JSONArray array = json.getJSONArray("liveshowtab");
                for (int i = 0; i < array.length(); i++) {
                    BlogCategory item = BlogCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getLiveshowtab().add(item);
                }
            }
        }
        if (json.has("products")) {
            if (json.isNull("products")) {
                obj.setProducts(null);
            } else {
                obj.getProducts().clear();
                // Same clear-and-rebuild, with GoodsListBean elements built by their own proxy.
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    GoodsListBean item = GoodsListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getProducts().add(item);
                }
            }
        }
        if (json.has("paymode")) {
            if (json.isNull("paymode")) {
                obj.setPaymode(null);
            } else {
                obj.getPaymode().clear();
                // Same clear-and-rebuild, with PayOption elements built by their own proxy.
                JSONArray array = json.getJSONArray("paymode");
                for (int i = 0; i < array.length(); i++) {
                    PayOption item = PayOptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getPaymode().add(item);
                }
            }
        }
        // The string list is handed to ProxyUtils together with its key. Unlike the fields around
        // it, there is no has or isNull test at this level.
        ProxyUtils.setRealmListWithJsonObject(obj.getHotcellbutton(), json, "hotcellbutton");
        // For plain string fields a JSON null stores null, and any other value is read with
        // getString. An absent key leaves the stored value as it was.
        if (json.has("fishing_url")) {
            if (json.isNull("fishing_url")) {
                obj.setFishingUrl(null);
            } else {
                obj.setFishingUrl(json.getString("fishing_url"));
            }
        }
        if (json.has("is_open_fishing")) {
            if (json.isNull("is_open_fishing")) {
                obj.setIsOpenFishing(null);
            } else {
                obj.setIsOpenFishing(json.getString("is_open_fishing"));
            }
        }
        if (json.has("is_frist_pay")) {
            if (json.isNull("is_frist_pay")) {
                obj.setIsFristPay(null);
            } else {
                obj.setIsFristPay(json.getString("is_frist_pay"));
            }
        }
        if (json.has("prize_url")) {
            if (json.isNull("prize_url")) {
                obj.setPrizeUrl(null);
            } else {
                obj.setPrizeUrl(json.getString("prize_url"));
            }
        }
        if (json.has("is_open_club")) {
            if (json.isNull("is_open_club")) {
                obj.setIsOpenClub(null);
            } else {
                obj.setIsOpenClub(json.getString("is_open_club"));
            }
        }
        if (json.has("chat_btn")) {
            if (json.isNull("chat_btn")) {
                obj.setChatBtn(null);
            } else {
                obj.setChatBtn(json.getString("chat_btn"));
            }
        }
        if (json.has("chat_notice")) {
            if (json.isNull("chat_notice")) {
                obj.setChatNotice(null);
            } else {
                obj.setChatNotice(json.getString("chat_notice"));
            }
        }
        if (json.has("sys_notice")) {
            if (json.isNull("sys_notice")) {
                obj.setSysNotice(null);
            } else {
                // The nested notice is created or updated with the same update flag before being
                // linked, as with config and upgrade.
                obj.setSysNotice(SystemNoticeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sys_notice"), update));
            }
        }
        if (json.has("ext_info")) {
            if (json.isNull("ext_info")) {
                obj.setExtInfo(null);
            } else {
                obj.setExtInfo(InitConfigExtInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ext_info"), update));
            }
        }
        if (json.has("beauty")) {
            if (json.isNull("beauty")) {
                obj.setBeauty(null);
            } else {
                obj.setBeauty(SdkConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("beauty"), update));
            }
        }
        if (json.has("get_my_menulist")) {
            if (json.isNull("get_my_menulist")) {
                obj.setGetMyMenulist(null);
            } else {
                // Same clear-and-rebuild, with MenuEntity elements built by their own proxy.
                obj.getGetMyMenulist().clear();
                JSONArray array = json.getJSONArray("get_my_menulist");
                for (int i = 0; i < array.length(); i++) {
                    MenuEntity item = MenuEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getGetMyMenulist().add(item);
                }
            }
        }
        if (json.has("face_analyze")) {
            if (json.isNull("face_analyze")) {
                obj.setFaceAnalyze(null);
            } else {
                obj.setFaceAnalyze(json.getString("face_analyze"));
            }
        }
        if (json.has("hangup_not_income")) {
            if (json.isNull("hangup_not_income")) {
                obj.setHangupNotIncome(null);
            } else {
                obj.setHangupNotIncome(json.getString("hangup_not_income"));
            }
        }
        // app_verifing has no null form. A JSON null throws IllegalArgumentException instead of
        // clearing the field, and an absent key leaves the stored value.
        if (json.has("app_verifing")) {
            if (json.isNull("app_verifing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'app_verifing' to null.");
            }
            obj.setAppVerifing(json.getBoolean("app_verifing"));
        }
        // Handled by ProxyUtils like hotcellbutton, after all the scalar fields.
        ProxyUtils.setRealmListWithJsonObject(obj.getSystemAnnouncement(), json, "system_announcement");
        if (json.has("initConfigIcons")) {
            if (json.isNull("initConfigIcons")) {
                obj.setInitConfigIcons(null);
            } else {
                // Same clear-and-rebuild, with InitConfigIcon elements built by their own proxy.
                obj.getInitConfigIcons().clear();
                JSONArray array = json.getJSONArray("initConfigIcons");
                for (int i = 0; i < array.length(); i++) {
                    InitConfigIcon item = InitConfigIconRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getInitConfigIcons().add(item);
                }
            }
        }
        // The returned proxy is managed whether it was found by id or newly created.
        return obj;
    }

    @TargetApi(11)
    public static AppConfig2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain AppConfig2, not a proxy. It becomes managed only through copyToRealm at the end.
        final AppConfig2 obj = new AppConfig2();
        reader.beginObject();
        // Records whether "_id" was seen. Keys can arrive in any order, so the check can only be
        // made after endObject.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // A null id is consumed and then rejected, which is unlike
                // createOrUpdateUsingJsonObject, where a null id is passed on.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                }
                // nextInt throws NumberFormatException when the value cannot be read as an int, as
                // JsonReader documents.
                obj.setId(reader.nextInt());
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("config")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setConfig(null);
                    continue;
                }
                // The nested reader consumes the whole LiveConfig object from the stream before
                // the loop reads the next name.
                obj.setConfig(LiveConfigRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("upgrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUpgrade(null);
                    continue;
                }
                obj.setUpgrade(AdConfigRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("hometab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setHometab(null);
                    continue;
                }
                // A fresh list is set first. Each array element read by BlogCategoryRealmProxy is
                // then added through getHometab, which keeps the array order.
                obj.setHometab(new ItemList<BlogCategory>());
                reader.beginArray();
                while (reader.hasNext()) {
                    BlogCategory item = BlogCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    obj.getHometab().add(item);
                }
                // endArray must follow the last element, or the next nextName call would find the
                // stream positioned inside the array.
                reader.endArray();
                continue;
            }
            if (name.equals("blogtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBlogtab(null);
                    continue;
                }
                // Same pattern as hometab, for blogtab. A JSON null sets the field to null instead
                // of an empty list.
                obj.setBlogtab(new ItemList<BlogCategory>());
                reader.beginArray();
                while (reader.hasNext()) {
                    BlogCategory item = BlogCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    obj.getBlogtab().add(item);
                }
                reader.endArray();
                continue;
            }
            if (name.equals("livetab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLivetab(null);
                    continue;
                }
                // Same pattern, for livetab.
                obj.setLivetab(new ItemList<BlogCategory>());
                reader.beginArray();
                while (reader.hasNext()) {
                    BlogCategory item = BlogCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    obj.getLivetab().add(item);
                }
                reader.endArray();
                continue;
            }
            if (name.equals("liveshowtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLiveshowtab(null);
                    continue;
                }
                // Same pattern, for liveshowtab.
                obj.setLiveshowtab(new ItemList<BlogCategory>());
                reader.beginArray();
                while (reader.hasNext()) {
                    BlogCategory item = BlogCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    obj.getLiveshowtab().add(item);
                }
                reader.endArray();
                continue;
            }
            if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProducts(null);
                    continue;
                }
                // Same pattern, with GoodsListBean elements read by their own proxy.
                obj.setProducts(new ItemList<GoodsListBean>());
                reader.beginArray();
                while (reader.hasNext()) {
                    GoodsListBean item = GoodsListBeanRealmProxy.createUsingJsonStream(realm, reader);
                    obj.getProducts().add(item);
                }
                reader.endArray();
                continue;
            }
            if (name.equals("paymode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPaymode(null);
                    continue;
                }
                // Same pattern, with PayOption elements read by their own proxy.
                obj.setPaymode(new ItemList<PayOption>());
                reader.beginArray();
                while (reader.hasNext()) {
                    PayOption item = PayOptionRealmProxy.createUsingJsonStream(realm, reader);
                    obj.getPaymode().add(item);
                }
                reader.endArray();
                continue;
            }
            if (name.equals("hotcellbutton")) {
                // The string array is read whole by ProxyUtils. There is no null test at this
                // level, unlike the object fields.
                obj.setHotcellbutton(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                continue;
            }
            if (name.equals("fishing_url")) {
                // A non-null token is read with nextString, which JsonReader also allows for
                // numbers, returning their text. A null is skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFishingUrl(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setFishingUrl(null);
                continue;
            }
            if (name.equals("is_open_fishing")) {
                // Same null handling as fishing_url.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setIsOpenFishing(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setIsOpenFishing(null);
                continue;
            }
            if (name.equals("is_frist_pay")) {
                // Same null handling as fishing_url.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setIsFristPay(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setIsFristPay(null);
                continue;
            }
            if (name.equals("prize_url")) {
                // Same null handling as fishing_url.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setPrizeUrl(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setPrizeUrl(null);
                continue;
            }
            if (name.equals("is_open_club")) {
                // Same null handling as fishing_url.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setIsOpenClub(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setIsOpenClub(null);
                continue;
            }
            if (name.equals("chat_btn")) {
                // Same null handling as fishing_url.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setChatBtn(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setChatBtn(null);
                continue;
            }
            if (name.equals("chat_notice")) {
                // Same null handling as fishing_url.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setChatNotice(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setChatNotice(null);
                continue;
            }
            if (name.equals("sys_notice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSysNotice(null);
                    continue;
                }
                // The nested notice is read fully by its own proxy before being set on the
                // unmanaged object.
                obj.setSysNotice(SystemNoticeRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("ext_info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setExtInfo(null);
                    continue;
                }
                obj.setExtInfo(InitConfigExtInfoRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("beauty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBeauty(null);
                    continue;
                }
                obj.setBeauty(SdkConfigRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("get_my_menulist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setGetMyMenulist(null);
                    continue;
                }
                // Same list pattern, with MenuEntity elements read by their own proxy.
                obj.setGetMyMenulist(new ItemList<MenuEntity>());
                reader.beginArray();
                while (reader.hasNext()) {
                    MenuEntity item = MenuEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.getGetMyMenulist().add(item);
                }
                reader.endArray();
                continue;
            }
            if (name.equals("face_analyze")) {
                // Same null handling as fishing_url.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFaceAnalyze(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setFaceAnalyze(null);
                continue;
            }
            if (name.equals("hangup_not_income")) {
                // Same null handling as fishing_url.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setHangupNotIncome(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setHangupNotIncome(null);
                continue;
            }
            if (name.equals("app_verifing")) {
                // app_verifing rejects null just as the primary key does. The token is consumed
                // before the throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'app_verifing' to null.");
                }
                // nextBoolean requires a JSON true or false token. A quoted string is not
                // accepted.
                obj.setAppVerifing(reader.nextBoolean());
                continue;
            }
            if (name.equals("system_announcement")) {
                // Read by ProxyUtils as a whole array, like hotcellbutton.
                obj.setSystemAnnouncement(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                continue;
            }
            if (name.equals("initConfigIcons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setInitConfigIcons(null);
                    continue;
                }
                // Same list pattern, with InitConfigIcon elements read by their own proxy.
                obj.setInitConfigIcons(new ItemList<InitConfigIcon>());
                reader.beginArray();
                while (reader.hasNext()) {
                    InitConfigIcon item = InitConfigIconRealmProxy.createUsingJsonStream(realm, reader);
                    obj.getInitConfigIcons().add(item);
                }
                reader.endArray();
                continue;
            }
            // Any name not matched above has its value skipped, so unknown keys are ignored.
            reader.skipValue();
        }
        reader.endObject();
        // The error is thrown only after the whole object has been read, leaving the reader
        // positioned past endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // copyToRealm turns the unmanaged object into managed rows. The managed result is
        // returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed AppConfig2 for newObject. An object already managed by a realm at the same
     * path is returned unchanged, and one from a realm on another thread is rejected. Otherwise
     * the cache is consulted. With update set, an existing row with the same id is bound to a new
     * proxy and overwritten by update(). When no row matches, or update is false, copy() creates a
     * new row.
     */
    public static AppConfig2 copyOrUpdate(Realm realm, AppConfig2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            // A proxy whose state has no realm is treated like an unmanaged object and falls
            // through to the cache and copy logic.
            if (proxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = proxy.getProxyState().getRealm();
                // Thread ids are compared first, so an object from another thread is rejected even
                // when the paths are equal.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same thread and the same file path mean the object already lives in this
                // realm. A realm at another path falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.threadContext.get();
        // Cache keys are the source objects. A hit returns the managed object made earlier in this
        // pass, which also stops an object graph with cycles from being copied without end.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfig2) cachedRealmObject;
        }
        InitConfigRealmProxy realmObjectCopy = null;
        // canUpdate drops to false when the id has no row. The call then goes to copy(), which
        // still passes the original update flag on to nested objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AppConfig2.class);
            long pkColumnIndex = ((InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig2.class)).idIndex;
            // newObject.getId() gives the int primary key. The result of table.b is compared with
            // -1, the marker for "no row".
            long rowIndex = table.b(pkColumnIndex, newObject.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.i(rowIndex), realm.getSchema().getColumnInfo(AppConfig2.class), false, Collections.<String>emptyList());
                    realmObjectCopy = new InitConfigRealmProxy();
                    // The new proxy is cached before update() runs, so nested references back to
                    // newObject resolve to this row.
                    cache.put(newObject, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update() receives the bound proxy and the source, and copy() receives the source and the
        // flag. Both return the managed object.
        return (canUpdate) ? update(realm, realmObjectCopy, newObject, cache) : copy(realm, newObject, update, cache);
    }

    /**
     * Creates a new row with newObject's id and fills every field from it. The object is cached
     * before any link is followed, so a reference back to newObject resolves to this row and is
     * not copied again. Each link and list element uses a cached managed object when one exists,
     * and otherwise its own proxy's copyOrUpdate with the same update flag.
     */
    public static AppConfig2 copy(Realm realm, AppConfig2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfig2) cachedRealmObject;
        }

        // Passes false where createOrUpdateUsingJsonObject passes true, and gives no excluded
        // fields. Every field is then written explicitly below.
        AppConfig2 realmObject = (AppConfig2) realm.createObjectInternal(AppConfig2.class, newObject.getId(), false, Collections.<String>emptyList());
        // Caching right after creation is what lets a cycle in the source graph end at this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // A null link in the source clears the link on the new row. A non-null link is resolved
        // through the cache or copyOrUpdate.
        LiveConfig configObj = newObject.getConfig();
        if (configObj == null) {
            realmObject.setConfig(null);
        } else {
            LiveConfig cacheconfig = (LiveConfig) cache.get(configObj);
            if (cacheconfig != null) {
                realmObject.setConfig(cacheconfig);
            } else {
                realmObject.setConfig(LiveConfigRealmProxy.copyOrUpdate(realm, configObj, update, cache));
            }
        }

        AdConfig upgradeObj = newObject.getUpgrade();
        if (upgradeObj == null) {
            realmObject.setUpgrade(null);
        } else {
            AdConfig cacheupgrade = (AdConfig) cache.get(upgradeObj);
            if (cacheupgrade != null) {
                realmObject.setUpgrade(cacheupgrade);
            } else {
                realmObject.setUpgrade(AdConfigRealmProxy.copyOrUpdate(realm, upgradeObj, update, cache));
            }
        }

        ItemList<BlogCategory> hometabList = newObject.getHometab();
        // A null source list leaves the new row's list as it was created. A non-null one replaces
        // it after clear(), keeping the source order.
        if (hometabList != null) {
            ItemList<BlogCategory> hometabRealmList = realmObject.getHometab();
            hometabRealmList.clear();
            for (int i = 0; i < hometabList.size(); i++) {
                BlogCategory hometabItem = hometabList.get(i);
                // An element met earlier in this pass reuses its managed object, so one source
                // element appearing twice produces one row linked twice.
                BlogCategory cachehometab = (BlogCategory) cache.get(hometabItem);
                if (cachehometab != null) {
                    hometabRealmList.add(cachehometab);
                } else {
                    hometabRealmList.add(BlogCategoryRealmProxy.copyOrUpdate(realm, hometabItem, update, cache));
                }
            }
        }

        ItemList<BlogCategory> blogtabList = newObject.getBlogtab();
        // Same copy loop, for blogtab.
        if (blogtabList != null) {
            ItemList<BlogCategory> blogtabRealmList = realmObject.getBlogtab();
            blogtabRealmList.clear();
            for (int i = 0; i < blogtabList.size(); i++) {
                BlogCategory blogtabItem = blogtabList.get(i);
                BlogCategory cacheblogtab = (BlogCategory) cache.get(blogtabItem);
                if (cacheblogtab != null) {
                    blogtabRealmList.add(cacheblogtab);
                } else {
                    blogtabRealmList.add(BlogCategoryRealmProxy.copyOrUpdate(realm, blogtabItem, update, cache));
                }
            }
        }

        ItemList<BlogCategory> livetabList = newObject.getLivetab();
        // Same copy loop, for livetab.
        if (livetabList != null) {
            ItemList<BlogCategory> livetabRealmList = realmObject.getLivetab();
            livetabRealmList.clear();
            for (int i = 0; i < livetabList.size(); i++) {
                BlogCategory livetabItem = livetabList.get(i);
                BlogCategory cachelivetab = (BlogCategory) cache.get(livetabItem);
                if (cachelivetab != null) {
                    livetabRealmList.add(cachelivetab);
                } else {
                    livetabRealmList.add(BlogCategoryRealmProxy.copyOrUpdate(realm, livetabItem, update, cache));
                }
            }
        }

        ItemList<BlogCategory> liveshowtabList = newObject.getLiveshowtab();
        // Same copy loop, for liveshowtab.
        if (liveshowtabList != null) {
            ItemList<BlogCategory> liveshowtabRealmList = realmObject.getLiveshowtab();
            liveshowtabRealmList.clear();
            for (int i = 0; i < liveshowtabList.size(); i++) {
                BlogCategory liveshowtabItem = liveshowtabList.get(i);
                BlogCategory cacheliveshowtab = (BlogCategory) cache.get(liveshowtabItem);
                if (cacheliveshowtab != null) {
                    liveshowtabRealmList.add(cacheliveshowtab);
                } else {
                    liveshowtabRealmList.add(BlogCategoryRealmProxy.copyOrUpdate(realm, liveshowtabItem, update, cache));
                }
            }
        }

        ItemList<GoodsListBean> productsList = newObject.getProducts();
        // Same copy loop, with GoodsListBean elements.
        if (productsList != null) {
            ItemList<GoodsListBean> productsRealmList = realmObject.getProducts();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                GoodsListBean productsItem = productsList.get(i);
                GoodsListBean cacheproducts = (GoodsListBean) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(GoodsListBeanRealmProxy.copyOrUpdate(realm, productsItem, update, cache));
                }
            }
        }

        ItemList<PayOption> paymodeList = newObject.getPaymode();
        // Same copy loop, with PayOption elements.
        if (paymodeList != null) {
            ItemList<PayOption> paymodeRealmList = realmObject.getPaymode();
            paymodeRealmList.clear();
            for (int i = 0; i < paymodeList.size(); i++) {
                PayOption paymodeItem = paymodeList.get(i);
                PayOption cachepaymode = (PayOption) cache.get(paymodeItem);
                if (cachepaymode != null) {
                    paymodeRealmList.add(cachepaymode);
                } else {
                    paymodeRealmList.add(PayOptionRealmProxy.copyOrUpdate(realm, paymodeItem, update, cache));
                }
            }
        }

        // Strings and string lists are copied through the proxy setters. Since construction is
        // finished, these take their direct-write branch.
        realmObject.setHotcellbutton(newObject.getHotcellbutton());
        realmObject.setFishingUrl(newObject.getFishingUrl());
        realmObject.setIsOpenFishing(newObject.getIsOpenFishing());
        realmObject.setIsFristPay(newObject.getIsFristPay());
        realmObject.setPrizeUrl(newObject.getPrizeUrl());
        realmObject.setIsOpenClub(newObject.getIsOpenClub());
        realmObject.setChatBtn(newObject.getChatBtn());
        realmObject.setChatNotice(newObject.getChatNotice());

        // Same link handling as config, for sys_notice.
        SystemNotice sysNoticeObj = newObject.getSysNotice();
        if (sysNoticeObj == null) {
            realmObject.setSysNotice(null);
        } else {
            SystemNotice cachesysNotice = (SystemNotice) cache.get(sysNoticeObj);
            if (cachesysNotice != null) {
                realmObject.setSysNotice(cachesysNotice);
            } else {
                realmObject.setSysNotice(SystemNoticeRealmProxy.copyOrUpdate(realm, sysNoticeObj, update, cache));
            }
        }

        // Same link handling as config, for ext_info.
        InitConfigExtInfo extInfoObj = newObject.getExtInfo();
        if (extInfoObj == null) {
            realmObject.setExtInfo(null);
        } else {
            InitConfigExtInfo cacheextInfo = (InitConfigExtInfo) cache.get(extInfoObj);
            if (cacheextInfo != null) {
                realmObject.setExtInfo(cacheextInfo);
            } else {
                realmObject.setExtInfo(InitConfigExtInfoRealmProxy.copyOrUpdate(realm, extInfoObj, update, cache));
            }
        }

        // Same link handling as config, for beauty.
        SdkConfig beautyObj = newObject.getBeauty();
        if (beautyObj == null) {
            realmObject.setBeauty(null);
        } else {
            SdkConfig cachebeauty = (SdkConfig) cache.get(beautyObj);
            if (cachebeauty != null) {
                realmObject.setBeauty(cachebeauty);
            } else {
                realmObject.setBeauty(SdkConfigRealmProxy.copyOrUpdate(realm, beautyObj, update, cache));
            }
        }

        ItemList<MenuEntity> getMyMenulistList = newObject.getGetMyMenulist();
        // Same copy loop, with MenuEntity elements.
        if (getMyMenulistList != null) {
            ItemList<MenuEntity> getMyMenulistRealmList = realmObject.getGetMyMenulist();
            getMyMenulistRealmList.clear();
            for (int i = 0; i < getMyMenulistList.size(); i++) {
                MenuEntity getMyMenulistItem = getMyMenulistList.get(i);
                MenuEntity cacheget_my_menulist = (MenuEntity) cache.get(getMyMenulistItem);
                if (cacheget_my_menulist != null) {
                    getMyMenulistRealmList.add(cacheget_my_menulist);
                } else {
                    getMyMenulistRealmList.add(MenuEntityRealmProxy.copyOrUpdate(realm, getMyMenulistItem, update, cache));
                }
            }
        }

        realmObject.setFaceAnalyze(newObject.getFaceAnalyze());
        realmObject.setHangupNotIncome(newObject.getHangupNotIncome());
        // The primitive boolean is copied unconditionally.
        realmObject.setAppVerifing(newObject.getAppVerifing());
        realmObject.setSystemAnnouncement(newObject.getSystemAnnouncement());

        ItemList<InitConfigIcon> initConfigIconsList = newObject.getInitConfigIcons();
        // Same copy loop, with InitConfigIcon elements.
        if (initConfigIconsList != null) {
            ItemList<InitConfigIcon> initConfigIconsRealmList = realmObject.getInitConfigIcons();
            initConfigIconsRealmList.clear();
            for (int i = 0; i < initConfigIconsList.size(); i++) {
                InitConfigIcon initConfigIconsItem = initConfigIconsList.get(i);
                InitConfigIcon cacheinitConfigIcons = (InitConfigIcon) cache.get(initConfigIconsItem);
                if (cacheinitConfigIcons != null) {
                    initConfigIconsRealmList.add(cacheinitConfigIcons);
                } else {
                    initConfigIconsRealmList.add(InitConfigIconRealmProxy.copyOrUpdate(realm, initConfigIconsItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes an object straight into the table through native calls and returns its row index,
     * without building a proxy. An object already managed in this realm just returns its row. Only
     * non-null values are written: null links, strings and lists are skipped. Nested objects go
     * through their proxies' insert and share the object-to-row cache.
     */
    public static long insert(Realm realm, AppConfig2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object of this realm is identified by a matching path. Its existing row
            // index is returned and nothing is written.
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(AppConfig2.class);
        long tableNativePtr = table.getNativePtr();
        // The column indexes come from the realm's schema, not from a proxy, so they are valid for
        // this realm.
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig2.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.getId();
        long rowIndex;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        } else {
            rowIndex = -1L;
        }
        // When no row has this id, a row is created with it. Otherwise the key value is passed to
        // Table.a before any field is written.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
            Table.a(primaryKeyValue);
        }
        // The row index is cached before links are followed, so a cycle back to this object
        // resolves to the same row.
        cache.put(object, rowIndex);

        LiveConfig configObj = object.getConfig();
        if (configObj != null) {
            // A nested object written earlier in this pass reuses its cached row index. Otherwise
            // its own insert writes it and returns one.
            Long cacheconfig = cache.get(configObj);
            if (cacheconfig == null) {
                cacheconfig = LiveConfigRealmProxy.insert(realm, configObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
        }
        AdConfig upgradeObj = object.getUpgrade();
        if (upgradeObj != null) {
            Long cacheupgrade = cache.get(upgradeObj);
            if (cacheupgrade == null) {
                cacheupgrade = AdConfigRealmProxy.insert(realm, upgradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cacheupgrade, false);
        }

        ItemList<BlogCategory> hometabList = object.getHometab();
        if (hometabList != null) {
            // The list is opened on the row returned by table.i(rowIndex), and items are passed to
            // b in order. No g() call comes first here, unlike insertOrUpdateFields.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.hometabIndex);
            for (BlogCategory item : hometabList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = BlogCategoryRealmProxy.insert(realm, item, cache);
                }
                osList.b(cacheItemIndex.longValue());
            }
        }
        ItemList<BlogCategory> blogtabList = object.getBlogtab();
        if (blogtabList != null) {
            // Same list write as hometab, for blogtab.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.blogtabIndex);
            for (BlogCategory item : blogtabList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = BlogCategoryRealmProxy.insert(realm, item, cache);
                }
                osList.b(cacheItemIndex.longValue());
            }
        }
        ItemList<BlogCategory> livetabList = object.getLivetab();
        if (livetabList != null) {
            // Same list write, for livetab.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.livetabIndex);
            for (BlogCategory item : livetabList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = BlogCategoryRealmProxy.insert(realm, item, cache);
                }
                osList.b(cacheItemIndex.longValue());
            }
        }
        ItemList<BlogCategory> liveshowtabList = object.getLiveshowtab();
        if (liveshowtabList != null) {
            // Same list write, for liveshowtab.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.liveshowtabIndex);
            for (BlogCategory item : liveshowtabList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = BlogCategoryRealmProxy.insert(realm, item, cache);
                }
                osList.b(cacheItemIndex.longValue());
            }
        }
        ItemList<GoodsListBean> productsList = object.getProducts();
        if (productsList != null) {
            // Same list write, with GoodsListBean rows from their own insert.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.productsIndex);
            for (GoodsListBean item : productsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = GoodsListBeanRealmProxy.insert(realm, item, cache);
                }
                osList.b(cacheItemIndex.longValue());
            }
        }
        ItemList<PayOption> paymodeList = object.getPaymode();
        if (paymodeList != null) {
            // Same list write, with PayOption rows from their own insert.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.paymodeIndex);
            for (PayOption item : paymodeList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PayOptionRealmProxy.insert(realm, item, cache);
                }
                osList.b(cacheItemIndex.longValue());
            }
        }
        ItemList<String> hotcellbuttonList = object.getHotcellbutton();
        if (hotcellbuttonList != null) {
            OsList osList = new OsList(table.i(rowIndex), columnInfo.hotcellbuttonIndex);
            for (String item : hotcellbuttonList) {
                // Null strings are written with a() and all other strings with a(item), as in the
                // setters.
                if (item == null) {
                    osList.a();
                    continue;
                }
                osList.a(item);
            }
        }

        String fishingUrl = object.getFishingUrl();
        // A null string is skipped, not written as null. This is the main difference from
        // insertOrUpdateFields.
        if (fishingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fishingUrlIndex, rowIndex, fishingUrl, false);
        }
        String isOpenFishing = object.getIsOpenFishing();
        if (isOpenFishing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOpenFishingIndex, rowIndex, isOpenFishing, false);
        }
        String isFristPay = object.getIsFristPay();
        if (isFristPay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFristPayIndex, rowIndex, isFristPay, false);
        }
        String prizeUrl = object.getPrizeUrl();
        if (prizeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prizeUrlIndex, rowIndex, prizeUrl, false);
        }
        String isOpenClub = object.getIsOpenClub();
        if (isOpenClub != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOpenClubIndex, rowIndex, isOpenClub, false);
        }
        String chatBtn = object.getChatBtn();
        if (chatBtn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatBtnIndex, rowIndex, chatBtn, false);
        }
        String chatNotice = object.getChatNotice();
        if (chatNotice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatNoticeIndex, rowIndex, chatNotice, false);
        }

        // Same link write as config, for sys_notice.
        SystemNotice sysNoticeObj = object.getSysNotice();
        if (sysNoticeObj != null) {
            Long cachesysNotice = cache.get(sysNoticeObj);
            if (cachesysNotice == null) {
                cachesysNotice = SystemNoticeRealmProxy.insert(realm, sysNoticeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sysNoticeIndex, rowIndex, cachesysNotice, false);
        }
        // Same link write as config, for ext_info.
        InitConfigExtInfo extInfoObj = object.getExtInfo();
        if (extInfoObj != null) {
            Long cacheextInfo = cache.get(extInfoObj);
            if (cacheextInfo == null) {
                cacheextInfo = InitConfigExtInfoRealmProxy.insert(realm, extInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extInfoIndex, rowIndex, cacheextInfo, false);
        }
        // Same link write as config, for beauty.
        SdkConfig beautyObj = object.getBeauty();
        if (beautyObj != null) {
            Long cachebeauty = cache.get(beautyObj);
            if (cachebeauty == null) {
                cachebeauty = SdkConfigRealmProxy.insert(realm, beautyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beautyIndex, rowIndex, cachebeauty, false);
        }

        ItemList<MenuEntity> getMyMenulistList = object.getGetMyMenulist();
        if (getMyMenulistList != null) {
            // Same list write, with MenuEntity rows.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.getMyMenulistIndex);
            for (MenuEntity item : getMyMenulistList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MenuEntityRealmProxy.insert(realm, item, cache);
                }
                osList.b(cacheItemIndex.longValue());
            }
        }

        String faceAnalyze = object.getFaceAnalyze();
        if (faceAnalyze != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faceAnalyzeIndex, rowIndex, faceAnalyze, false);
        }
        String hangupNotIncome = object.getHangupNotIncome();
        if (hangupNotIncome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hangupNotIncomeIndex, rowIndex, hangupNotIncome, false);
        }
        // The boolean is written in every case, since it has no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.appVerifingIndex, rowIndex, object.getAppVerifing(), false);

        ItemList<String> systemAnnouncementList = object.getSystemAnnouncement();
        if (systemAnnouncementList != null) {
            // Same string-list write as hotcellbutton.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.systemAnnouncementIndex);
            for (String item : systemAnnouncementList) {
                if (item == null) {
                    osList.a();
                    continue;
                }
                osList.a(item);
            }
        }
        ItemList<InitConfigIcon> initConfigIconsList = object.getInitConfigIcons();
        if (initConfigIconsList != null) {
            // Same list write, with InitConfigIcon rows.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.initConfigIconsIndex);
            for (InitConfigIcon item : initConfigIconsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InitConfigIconRealmProxy.insert(realm, item, cache);
                }
                osList.b(cacheItemIndex.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, which looks up the table, native pointer and column info once for all
     * objects. Objects already in the cache are skipped, and managed objects of this realm only
     * record their row. Every other object is written field by field as in the single-object
     * insert, except that links go through table.a with the link's row index instead of
     * Table.nativeSetLink.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfig2.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig2.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            // The cast assumes every element is an AppConfig2. Any other model type throws
            // ClassCastException at this point.
            AppConfig2 object = (AppConfig2) objects.next();
            // Covers both a duplicate in the iterator and an object already written as a nested
            // reference earlier in this pass.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is cached with its own row so later
                    // references to it link there.
                    cache.put(object, proxy.getProxyState().getRow().getIndex());
                    continue;
                }
            }
            Integer primaryKeyValue = object.getId();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
            } else {
                rowIndex = -1L;
            }
            // As in the single insert, a missing id creates a row, and a found one passes the key
            // to Table.a.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
            } else {
                Table.a(primaryKeyValue);
            }
            // Cached before links are written, so nested objects that point back here find this
            // row.
            cache.put(object, rowIndex);

            LiveConfig configObj = object.getConfig();
            if (configObj != null) {
                Long cacheconfig = cache.get(configObj);
                if (cacheconfig == null) {
                    cacheconfig = LiveConfigRealmProxy.insert(realm, configObj, cache);
                }
                // Bulk links go through table.a with the unboxed row index and false.
                table.a(columnInfo.configIndex, rowIndex, cacheconfig.longValue(), false);
            }
            AdConfig upgradeObj = object.getUpgrade();
            if (upgradeObj != null) {
                Long cacheupgrade = cache.get(upgradeObj);
                if (cacheupgrade == null) {
                    cacheupgrade = AdConfigRealmProxy.insert(realm, upgradeObj, cache);
                }
                table.a(columnInfo.upgradeIndex, rowIndex, cacheupgrade.longValue(), false);
            }

            ItemList<BlogCategory> hometabList = object.getHometab();
            if (hometabList != null) {
                // Each list is opened on this object's row and filled in order, with no g() call
                // first.
                OsList osList = new OsList(table.i(rowIndex), columnInfo.hometabIndex);
                for (BlogCategory item : hometabList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BlogCategoryRealmProxy.insert(realm, item, cache);
                    }
                    osList.b(cacheItemIndex.longValue());
                }
            }
            ItemList<BlogCategory> blogtabList = object.getBlogtab();
            if (blogtabList != null) {
                OsList osList = new OsList(table.i(rowIndex), columnInfo.blogtabIndex);
                for (BlogCategory item : blogtabList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BlogCategoryRealmProxy.insert(realm, item, cache);
                    }
                    osList.b(cacheItemIndex.longValue());
                }
            }
            ItemList<BlogCategory> livetabList = object.getLivetab();
            if (livetabList != null) {
                OsList osList = new OsList(table.i(rowIndex), columnInfo.livetabIndex);
                for (BlogCategory item : livetabList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BlogCategoryRealmProxy.insert(realm, item, cache);
                    }
                    osList.b(cacheItemIndex.longValue());
                }
            }
            ItemList<BlogCategory> liveshowtabList = object.getLiveshowtab();
            if (liveshowtabList != null) {
                OsList osList = new OsList(table.i(rowIndex), columnInfo.liveshowtabIndex);
                for (BlogCategory item : liveshowtabList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BlogCategoryRealmProxy.insert(realm, item, cache);
                    }
                    osList.b(cacheItemIndex.longValue());
                }
            }
            ItemList<GoodsListBean> productsList = object.getProducts();
            if (productsList != null) {
                OsList osList = new OsList(table.i(rowIndex), columnInfo.productsIndex);
                for (GoodsListBean item : productsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = GoodsListBeanRealmProxy.insert(realm, item, cache);
                    }
                    osList.b(cacheItemIndex.longValue());
                }
            }
            ItemList<PayOption> paymodeList = object.getPaymode();
            if (paymodeList != null) {
                OsList osList = new OsList(table.i(rowIndex), columnInfo.paymodeIndex);
                for (PayOption item : paymodeList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PayOptionRealmProxy.insert(realm, item, cache);
                    }
                    osList.b(cacheItemIndex.longValue());
                }
            }
            // Null entries in the string list are written with a(), and the rest with a(item).
            ItemList<String> hotcellbuttonList = object.getHotcellbutton();
            if (hotcellbuttonList != null) {
                OsList osList = new OsList(table.i(rowIndex), columnInfo.hotcellbuttonIndex);
                for (String item : hotcellbuttonList) {
                    if (item == null) {
                        osList.a();
                        continue;
                    }
                    osList.a(item);
                }
            }

            String fishingUrl = object.getFishingUrl();
            // As in the single insert, only non-null strings are written.
            if (fishingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fishingUrlIndex, rowIndex, fishingUrl, false);
            }
            String isOpenFishing = object.getIsOpenFishing();
            if (isOpenFishing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isOpenFishingIndex, rowIndex, isOpenFishing, false);
            }
            String isFristPay = object.getIsFristPay();
            if (isFristPay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isFristPayIndex, rowIndex, isFristPay, false);
            }
            String prizeUrl = object.getPrizeUrl();
            if (prizeUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prizeUrlIndex, rowIndex, prizeUrl, false);
            }
            String isOpenClub = object.getIsOpenClub();
            if (isOpenClub != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isOpenClubIndex, rowIndex, isOpenClub, false);
            }
            String chatBtn = object.getChatBtn();
            if (chatBtn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatBtnIndex, rowIndex, chatBtn, false);
            }
            String chatNotice = object.getChatNotice();
            if (chatNotice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatNoticeIndex, rowIndex, chatNotice, false);
            }

            SystemNotice sysNoticeObj = object.getSysNotice();
            if (sysNoticeObj != null) {
                Long cachesysNotice = cache.get(sysNoticeObj);
                if (cachesysNotice == null) {
                    cachesysNotice = SystemNoticeRealmProxy.insert(realm, sysNoticeObj, cache);
                }
                // Same bulk link write as config, for sys_notice.
                table.a(columnInfo.sysNoticeIndex, rowIndex, cachesysNotice.longValue(), false);
            }
            InitConfigExtInfo extInfoObj = object.getExtInfo();
            if (extInfoObj != null) {
                Long cacheextInfo = cache.get(extInfoObj);
                if (cacheextInfo == null) {
                    cacheextInfo = InitConfigExtInfoRealmProxy.insert(realm, extInfoObj, cache);
                }
                table.a(columnInfo.extInfoIndex, rowIndex, cacheextInfo.longValue(), false);
            }
            SdkConfig beautyObj = object.getBeauty();
            if (beautyObj != null) {
                Long cachebeauty = cache.get(beautyObj);
                if (cachebeauty == null) {
                    cachebeauty = SdkConfigRealmProxy.insert(realm, beautyObj, cache);
                }
                table.a(columnInfo.beautyIndex, rowIndex, cachebeauty.longValue(), false);
            }

            ItemList<MenuEntity> getMyMenulistList = object.getGetMyMenulist();
            if (getMyMenulistList != null) {
                OsList osList = new OsList(table.i(rowIndex), columnInfo.getMyMenulistIndex);
                for (MenuEntity item : getMyMenulistList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MenuEntityRealmProxy.insert(realm, item, cache);
                    }
                    osList.b(cacheItemIndex.longValue());
                }
            }

            String faceAnalyze = object.getFaceAnalyze();
            if (faceAnalyze != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faceAnalyzeIndex, rowIndex, faceAnalyze, false);
            }
            String hangupNotIncome = object.getHangupNotIncome();
            if (hangupNotIncome != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hangupNotIncomeIndex, rowIndex, hangupNotIncome, false);
            }
            // The boolean is written for every object, since it cannot be null.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.appVerifingIndex, rowIndex, object.getAppVerifing(), false);

            ItemList<String> systemAnnouncementList = object.getSystemAnnouncement();
            if (systemAnnouncementList != null) {
                OsList osList = new OsList(table.i(rowIndex), columnInfo.systemAnnouncementIndex);
                for (String item : systemAnnouncementList) {
                    if (item == null) {
                        osList.a();
                        continue;
                    }
                    osList.a(item);
                }
            }
            ItemList<InitConfigIcon> initConfigIconsList = object.getInitConfigIcons();
            if (initConfigIconsList != null) {
                OsList osList = new OsList(table.i(rowIndex), columnInfo.initConfigIconsIndex);
                for (InitConfigIcon item : initConfigIconsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigIconRealmProxy.insert(realm, item, cache);
                    }
                    osList.b(cacheItemIndex.longValue());
                }
            }
        }
    }

    /**
     * Like insert, but the row is found or created and every field is then written by
     * insertOrUpdateFields, which also clears links, strings and lists that are null on the
     * object. When the row already exists, Table.a is not called here, unlike insert.
     */
    public static long insertOrUpdate(Realm realm, AppConfig2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object of this realm returns its own row, and insertOrUpdateFields is not
            // run for it.
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(AppConfig2.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig2.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        if (Integer.valueOf(object.getId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getId()));
        }
        // The row is cached before its fields are written, so nested references back to this
        // object reuse the row.
        cache.put(object, rowIndex);
        insertOrUpdateFields(realm, table, tableNativePtr, columnInfo, object, rowIndex, cache);
        return rowIndex;
    }

    /**
     * Bulk form that looks up the table and column info once, skips cached objects, records
     * managed ones of this realm, and passes each remaining object with its found or new row to
     * insertOrUpdateFields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfig2.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig2.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            AppConfig2 object = (AppConfig2) objects.next();
            // Objects already written in this pass, as items or as nested references, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.getProxyState().getRow().getIndex());
                    continue;
                }
            }
            long rowIndex;
            if (Integer.valueOf(object.getId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
            }
            // The row is cached before insertOrUpdateFields follows any link.
            cache.put(object, rowIndex);
            insertOrUpdateFields(realm, table, tableNativePtr, columnInfo, object, rowIndex, cache);
        }
    }

    // Writes every field of the object to its row, overwriting or clearing what is stored there
    private static void insertOrUpdateFields(Realm realm, Table table, long tableNativePtr, InitConfigColumnInfo columnInfo, AppConfig2 object, long rowIndex, Map<RealmModel, Long> cache) {
        LiveConfig configObj = object.getConfig();
        // A non-null link is written using the nested object's row from the cache or from its own
        // insertOrUpdate. A null link is cleared with nativeNullifyLink so that the old link does
        // not remain.
        if (configObj != null) {
            Long cacheconfig = cache.get(configObj);
            if (cacheconfig == null) {
                cacheconfig = LiveConfigRealmProxy.insertOrUpdate(realm, configObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
        }
        // Same link write as config, for upgrade. It is also cleared when null.
        AdConfig upgradeObj = object.getUpgrade();
        if (upgradeObj != null) {
            Long cacheupgrade = cache.get(upgradeObj);
            if (cacheupgrade == null) {
                cacheupgrade = AdConfigRealmProxy.insertOrUpdate(realm, upgradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cacheupgrade, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex);
        }

        // The native list is opened before the size test. If the new list is non-null and its size
        // equals hometabOsList.i(), each position is written with e. Otherwise g() runs, a
        // non-null list is then passed to b element by element, and a null list ends after g().
        // For example, 3 items against an i() of 2 take the g() path and pass all 3 to b.
        OsList hometabOsList = new OsList(table.i(rowIndex), columnInfo.hometabIndex);
        ItemList<BlogCategory> hometabList = object.getHometab();
        if (hometabList != null && hometabList.size() == hometabOsList.i()) {
            int objects = hometabList.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory item = hometabList.get(i);
                // Each element's row comes from the cache when present, and otherwise from
                // BlogCategoryRealmProxy.insertOrUpdate, which can itself update an existing
                // category.
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = BlogCategoryRealmProxy.insertOrUpdate(realm, item, cache);
                }
                hometabOsList.e(i, cacheItemIndex.longValue());
            }
        } else {
            hometabOsList.g();
            if (hometabList != null) {
                for (BlogCategory item : hometabList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BlogCategoryRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    hometabOsList.b(cacheItemIndex.longValue());
                }
            }
        }

        // Same size-matched write, for blogtab.
        OsList blogtabOsList = new OsList(table.i(rowIndex), columnInfo.blogtabIndex);
        ItemList<BlogCategory> blogtabList = object.getBlogtab();
        if (blogtabList != null && blogtabList.size() == blogtabOsList.i()) {
            int objects = blogtabList.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory item = blogtabList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = BlogCategoryRealmProxy.insertOrUpdate(realm, item, cache);
                }
                blogtabOsList.e(i, cacheItemIndex.longValue());
            }
        } else {
            blogtabOsList.g();
            if (blogtabList != null) {
                for (BlogCategory item : blogtabList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BlogCategoryRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    blogtabOsList.b(cacheItemIndex.longValue());
                }
            }
        }

        // Same size-matched write, for livetab.
        OsList livetabOsList = new OsList(table.i(rowIndex), columnInfo.livetabIndex);
        ItemList<BlogCategory> livetabList = object.getLivetab();
        if (livetabList != null && livetabList.size() == livetabOsList.i()) {
            int objects = livetabList.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory item = livetabList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = BlogCategoryRealmProxy.insertOrUpdate(realm, item, cache);
                }
                livetabOsList.e(i, cacheItemIndex.longValue());
            }
        } else {
            livetabOsList.g();
            if (livetabList != null) {
                for (BlogCategory item : livetabList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BlogCategoryRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    livetabOsList.b(cacheItemIndex.longValue());
                }
            }
        }

        // Same size-matched write, for liveshowtab.
        OsList liveshowtabOsList = new OsList(table.i(rowIndex), columnInfo.liveshowtabIndex);
        ItemList<BlogCategory> liveshowtabList = object.getLiveshowtab();
        if (liveshowtabList != null && liveshowtabList.size() == liveshowtabOsList.i()) {
            int objects = liveshowtabList.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory item = liveshowtabList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = BlogCategoryRealmProxy.insertOrUpdate(realm, item, cache);
                }
                liveshowtabOsList.e(i, cacheItemIndex.longValue());
            }
        } else {
            liveshowtabOsList.g();
            if (liveshowtabList != null) {
                for (BlogCategory item : liveshowtabList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BlogCategoryRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    liveshowtabOsList.b(cacheItemIndex.longValue());
                }
            }
        }

        // Same size-matched write, with GoodsListBean rows from their own insertOrUpdate.
        OsList productsOsList = new OsList(table.i(rowIndex), columnInfo.productsIndex);
        ItemList<GoodsListBean> productsList = object.getProducts();
        if (productsList != null && productsList.size() == productsOsList.i()) {
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                GoodsListBean item = productsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = GoodsListBeanRealmProxy.insertOrUpdate(realm, item, cache);
                }
                productsOsList.e(i, cacheItemIndex.longValue());
            }
        } else {
            productsOsList.g();
            if (productsList != null) {
                for (GoodsListBean item : productsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = GoodsListBeanRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    productsOsList.b(cacheItemIndex.longValue());
                }
            }
        }

        // Same size-matched write, with PayOption rows from their own insertOrUpdate.
        OsList paymodeOsList = new OsList(table.i(rowIndex), columnInfo.paymodeIndex);
        ItemList<PayOption> paymodeList = object.getPaymode();
        if (paymodeList != null && paymodeList.size() == paymodeOsList.i()) {
            int objects = paymodeList.size();
            for (int i = 0; i < objects; i++) {
                PayOption item = paymodeList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PayOptionRealmProxy.insertOrUpdate(realm, item, cache);
                }
                paymodeOsList.e(i, cacheItemIndex.longValue());
            }
        } else {
            paymodeOsList.g();
            if (paymodeList != null) {
                for (PayOption item : paymodeList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PayOptionRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    paymodeOsList.b(cacheItemIndex.longValue());
                }
            }
        }

        // String lists skip the size test. g() runs every time, before the null test, and the
        // entries are then written in order.
        OsList hotcellbuttonOsList = new OsList(table.i(rowIndex), columnInfo.hotcellbuttonIndex);
        hotcellbuttonOsList.g();
        ItemList<String> hotcellbuttonList = object.getHotcellbutton();
        if (hotcellbuttonList != null) {
            for (String item : hotcellbuttonList) {
                if (item == null) {
                    hotcellbuttonOsList.a();
                    continue;
                }
                hotcellbuttonOsList.a(item);
            }
        }

        String fishingUrl = object.getFishingUrl();
        // A null string is written as null with nativeSetNull, unlike insert, which leaves the
        // column alone.
        if (fishingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fishingUrlIndex, rowIndex, fishingUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fishingUrlIndex, rowIndex, false);
        }
        String isOpenFishing = object.getIsOpenFishing();
        if (isOpenFishing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOpenFishingIndex, rowIndex, isOpenFishing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOpenFishingIndex, rowIndex, false);
        }
        String isFristPay = object.getIsFristPay();
        if (isFristPay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFristPayIndex, rowIndex, isFristPay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFristPayIndex, rowIndex, false);
        }
        String prizeUrl = object.getPrizeUrl();
        if (prizeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prizeUrlIndex, rowIndex, prizeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prizeUrlIndex, rowIndex, false);
        }
        String isOpenClub = object.getIsOpenClub();
        if (isOpenClub != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOpenClubIndex, rowIndex, isOpenClub, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOpenClubIndex, rowIndex, false);
        }
        String chatBtn = object.getChatBtn();
        if (chatBtn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatBtnIndex, rowIndex, chatBtn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatBtnIndex, rowIndex, false);
        }
        String chatNotice = object.getChatNotice();
        if (chatNotice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatNoticeIndex, rowIndex, chatNotice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatNoticeIndex, rowIndex, false);
        }

        // Same link write as config, for sys_notice, with nativeNullifyLink for null.
        SystemNotice sysNoticeObj = object.getSysNotice();
        if (sysNoticeObj != null) {
            Long cachesysNotice = cache.get(sysNoticeObj);
            if (cachesysNotice == null) {
                cachesysNotice = SystemNoticeRealmProxy.insertOrUpdate(realm, sysNoticeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sysNoticeIndex, rowIndex, cachesysNotice, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sysNoticeIndex, rowIndex);
        }
        // Same link write as config, for ext_info.
        InitConfigExtInfo extInfoObj = object.getExtInfo();
        if (extInfoObj != null) {
            Long cacheextInfo = cache.get(extInfoObj);
            if (cacheextInfo == null) {
                cacheextInfo = InitConfigExtInfoRealmProxy.insertOrUpdate(realm, extInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extInfoIndex, rowIndex, cacheextInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.extInfoIndex, rowIndex);
        }
        // Same link write as config, for beauty.
        SdkConfig beautyObj = object.getBeauty();
        if (beautyObj != null) {
            Long cachebeauty = cache.get(beautyObj);
            if (cachebeauty == null) {
                cachebeauty = SdkConfigRealmProxy.insertOrUpdate(realm, beautyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beautyIndex, rowIndex, cachebeauty, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.beautyIndex, rowIndex);
        }

        // Same size-matched write, with MenuEntity rows.
        OsList getMyMenulistOsList = new OsList(table.i(rowIndex), columnInfo.getMyMenulistIndex);
        ItemList<MenuEntity> getMyMenulistList = object.getGetMyMenulist();
        if (getMyMenulistList != null && getMyMenulistList.size() == getMyMenulistOsList.i()) {
            int objects = getMyMenulistList.size();
            for (int i = 0; i < objects; i++) {
                MenuEntity item = getMyMenulistList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MenuEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                getMyMenulistOsList.e(i, cacheItemIndex.longValue());
            }
        } else {
            getMyMenulistOsList.g();
            if (getMyMenulistList != null) {
                for (MenuEntity item : getMyMenulistList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MenuEntityRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    getMyMenulistOsList.b(cacheItemIndex.longValue());
                }
            }
        }

        String faceAnalyze = object.getFaceAnalyze();
        if (faceAnalyze != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faceAnalyzeIndex, rowIndex, faceAnalyze, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faceAnalyzeIndex, rowIndex, false);
        }
        String hangupNotIncome = object.getHangupNotIncome();
        if (hangupNotIncome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hangupNotIncomeIndex, rowIndex, hangupNotIncome, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hangupNotIncomeIndex, rowIndex, false);
        }
        // The boolean is written whether or not the row existed before.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.appVerifingIndex, rowIndex, object.getAppVerifing(), false);

        // Same handling as hotcellbutton. g() runs first, and the entries are then written in
        // order.
        OsList systemAnnouncementOsList = new OsList(table.i(rowIndex), columnInfo.systemAnnouncementIndex);
        systemAnnouncementOsList.g();
        ItemList<String> systemAnnouncementList = object.getSystemAnnouncement();
        if (systemAnnouncementList != null) {
            for (String item : systemAnnouncementList) {
                if (item == null) {
                    systemAnnouncementOsList.a();
                    continue;
                }
                systemAnnouncementOsList.a(item);
            }
        }

        // Same size-matched write, with InitConfigIcon rows.
        OsList initConfigIconsOsList = new OsList(table.i(rowIndex), columnInfo.initConfigIconsIndex);
        ItemList<InitConfigIcon> initConfigIconsList = object.getInitConfigIcons();
        if (initConfigIconsList != null && initConfigIconsList.size() == initConfigIconsOsList.i()) {
            int objects = initConfigIconsList.size();
            for (int i = 0; i < objects; i++) {
                InitConfigIcon item = initConfigIconsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InitConfigIconRealmProxy.insertOrUpdate(realm, item, cache);
                }
                initConfigIconsOsList.e(i, cacheItemIndex.longValue());
            }
        } else {
            initConfigIconsOsList.g();
            if (initConfigIconsList != null) {
                for (InitConfigIcon item : initConfigIconsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InitConfigIconRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    initConfigIconsOsList.b(cacheItemIndex.longValue());
                }
            }
        }
    }

    /**
     * Builds an unmanaged AppConfig2 from a managed one, following links up to maxDepth. An object
     * deeper than maxDepth becomes null. At exactly maxDepth the link lists are set to null, while
     * single links are still passed one level down, where they come back as null. The cache
     * records each copy with the shallowest depth it was reached at, so an object reached twice
     * shares one copy.
     */
    public static AppConfig2 createDetachedCopy(AppConfig2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 the root at depth 0 copies its links at depth 1, and their
        // own links, at depth 2, return null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfig2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppConfig2();
            // A new copy is cached with its depth before its fields are filled, so a cycle back to
            // this object returns the copy in progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reaches at least as deep,
                // so it is returned unchanged.
                return (AppConfig2) cachedObject.object;
            }
            // This object is now reached at a smaller depth, so the same instance is refilled with
            // the deeper fields and minDepth is lowered to record it.
            unmanagedObject = (AppConfig2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The id copies directly. nextDepth is the depth passed to every nested copy.
        unmanagedObject.setId(realmObject.getId());
        int nextDepth = currentDepth + 1;
        unmanagedObject.setConfig(LiveConfigRealmProxy.createDetachedCopy(realmObject.getConfig(), nextDepth, maxDepth, cache));
        unmanagedObject.setUpgrade(AdConfigRealmProxy.createDetachedCopy(realmObject.getUpgrade(), nextDepth, maxDepth, cache));

        // At the depth limit the list becomes null, not empty. Below the limit each element is
        // copied one level deeper.
        if (currentDepth == maxDepth) {
            unmanagedObject.setHometab(null);
        } else {
            ItemList<BlogCategory> managedList = realmObject.getHometab();
            ItemList<BlogCategory> unmanagedList = new ItemList<>();
            // The unmanaged list is attached first and then filled in the managed list's order.
            unmanagedObject.setHometab(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(BlogCategoryRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            // Same depth rule, for blogtab.
            unmanagedObject.setBlogtab(null);
        } else {
            ItemList<BlogCategory> managedList = realmObject.getBlogtab();
            ItemList<BlogCategory> unmanagedList = new ItemList<>();
            unmanagedObject.setBlogtab(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(BlogCategoryRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            // Same depth rule, for livetab.
            unmanagedObject.setLivetab(null);
        } else {
            ItemList<BlogCategory> managedList = realmObject.getLivetab();
            ItemList<BlogCategory> unmanagedList = new ItemList<>();
            unmanagedObject.setLivetab(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(BlogCategoryRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            // Same depth rule, for liveshowtab.
            unmanagedObject.setLiveshowtab(null);
        } else {
            ItemList<BlogCategory> managedList = realmObject.getLiveshowtab();
            ItemList<BlogCategory> unmanagedList = new ItemList<>();
            unmanagedObject.setLiveshowtab(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(BlogCategoryRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            // Same depth rule, for products.
            unmanagedObject.setProducts(null);
        } else {
            ItemList<GoodsListBean> managedList = realmObject.getProducts();
            ItemList<GoodsListBean> unmanagedList = new ItemList<>();
            unmanagedObject.setProducts(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(GoodsListBeanRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            // Same depth rule, for paymode.
            unmanagedObject.setPaymode(null);
        } else {
            ItemList<PayOption> managedList = realmObject.getPaymode();
            ItemList<PayOption> unmanagedList = new ItemList<>();
            unmanagedObject.setPaymode(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(PayOptionRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // String lists are copied at every depth, with no depth check, into a new ItemList filled
        // with addAll.
        unmanagedObject.setHotcellbutton(new ItemList<String>());
        unmanagedObject.getHotcellbutton().addAll(realmObject.getHotcellbutton());
        unmanagedObject.setFishingUrl(realmObject.getFishingUrl());
        unmanagedObject.setIsOpenFishing(realmObject.getIsOpenFishing());
        unmanagedObject.setIsFristPay(realmObject.getIsFristPay());
        unmanagedObject.setPrizeUrl(realmObject.getPrizeUrl());
        unmanagedObject.setIsOpenClub(realmObject.getIsOpenClub());
        unmanagedObject.setChatBtn(realmObject.getChatBtn());
        unmanagedObject.setChatNotice(realmObject.getChatNotice());
        // Single links need no depth branch here, because a nested call past maxDepth returns null
        // by itself.
        unmanagedObject.setSysNotice(SystemNoticeRealmProxy.createDetachedCopy(realmObject.getSysNotice(), nextDepth, maxDepth, cache));
        unmanagedObject.setExtInfo(InitConfigExtInfoRealmProxy.createDetachedCopy(realmObject.getExtInfo(), nextDepth, maxDepth, cache));
        unmanagedObject.setBeauty(SdkConfigRealmProxy.createDetachedCopy(realmObject.getBeauty(), nextDepth, maxDepth, cache));

        if (currentDepth == maxDepth) {
            // Same depth rule, for get_my_menulist.
            unmanagedObject.setGetMyMenulist(null);
        } else {
            ItemList<MenuEntity> managedList = realmObject.getGetMyMenulist();
            ItemList<MenuEntity> unmanagedList = new ItemList<>();
            unmanagedObject.setGetMyMenulist(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(MenuEntityRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        unmanagedObject.setFaceAnalyze(realmObject.getFaceAnalyze());
        unmanagedObject.setHangupNotIncome(realmObject.getHangupNotIncome());
        unmanagedObject.setAppVerifing(realmObject.getAppVerifing());
        // Like hotcellbutton, system_announcement is copied in full at every depth.
        unmanagedObject.setSystemAnnouncement(new ItemList<String>());
        unmanagedObject.getSystemAnnouncement().addAll(realmObject.getSystemAnnouncement());

        if (currentDepth == maxDepth) {
            // Same depth rule, for initConfigIcons.
            unmanagedObject.setInitConfigIcons(null);
        } else {
            ItemList<InitConfigIcon> managedList = realmObject.getInitConfigIcons();
            ItemList<InitConfigIcon> unmanagedList = new ItemList<>();
            unmanagedObject.setInitConfigIcons(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(InitConfigIconRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject from newObject. Each nested object is
     * resolved through the cache or its proxy's copyOrUpdate, with update forced to true. For link
     * lists of equal length, elements are replaced in place with set. Otherwise the list is
     * cleared and refilled, and a null source list leaves it empty.
     */
    public static AppConfig2 update(Realm realm, AppConfig2 realmObject, AppConfig2 newObject, Map<RealmModel, RealmObjectProxy> cache) {
        LiveConfig configObj = newObject.getConfig();
        if (configObj == null) {
            realmObject.setConfig(null);
        } else {
            LiveConfig cacheconfig = (LiveConfig) cache.get(configObj);
            if (cacheconfig != null) {
                realmObject.setConfig(cacheconfig);
            } else {
                // true is passed regardless of the flag given to copyOrUpdate, because this method
                // is only reached on the update path.
                realmObject.setConfig(LiveConfigRealmProxy.copyOrUpdate(realm, configObj, true, cache));
            }
        }

        AdConfig upgradeObj = newObject.getUpgrade();
        if (upgradeObj == null) {
            realmObject.setUpgrade(null);
        } else {
            AdConfig cacheupgrade = (AdConfig) cache.get(upgradeObj);
            if (cacheupgrade != null) {
                realmObject.setUpgrade(cacheupgrade);
            } else {
                realmObject.setUpgrade(AdConfigRealmProxy.copyOrUpdate(realm, upgradeObj, true, cache));
            }
        }

        ItemList<BlogCategory> hometabList = newObject.getHometab();
        ItemList<BlogCategory> hometabRealmList = realmObject.getHometab();
        // For example, a new list of 4 against a stored list of 4 replaces positions 0 to 3 with
        // set, while 4 against 5 clears the list and adds 4.
        if (hometabList != null && hometabList.size() == hometabRealmList.size()) {
            int objects = hometabList.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory hometabItem = hometabList.get(i);
                BlogCategory cachehometab = (BlogCategory) cache.get(hometabItem);
                if (cachehometab != null) {
                    hometabRealmList.set(i, cachehometab);
                } else {
                    hometabRealmList.set(i, BlogCategoryRealmProxy.copyOrUpdate(realm, hometabItem, true, cache));
                }
            }
        } else {
            // Reached for a null source or a length mismatch. clear() runs first, so a null source
            // leaves the list empty.
            hometabRealmList.clear();
            if (hometabList != null) {
                for (int i = 0; i < hometabList.size(); i++) {
                    BlogCategory hometabItem = hometabList.get(i);
                    BlogCategory cachehometab = (BlogCategory) cache.get(hometabItem);
                    if (cachehometab != null) {
                        hometabRealmList.add(cachehometab);
                    } else {
                        hometabRealmList.add(BlogCategoryRealmProxy.copyOrUpdate(realm, hometabItem, true, cache));
                    }
                }
            }
        }

        ItemList<BlogCategory> blogtabList = newObject.getBlogtab();
        ItemList<BlogCategory> blogtabRealmList = realmObject.getBlogtab();
        // Same set-or-rebuild, for blogtab.
        if (blogtabList != null && blogtabList.size() == blogtabRealmList.size()) {
            int objects = blogtabList.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory blogtabItem = blogtabList.get(i);
                BlogCategory cacheblogtab = (BlogCategory) cache.get(blogtabItem);
                if (cacheblogtab != null) {
                    blogtabRealmList.set(i, cacheblogtab);
                } else {
                    blogtabRealmList.set(i, BlogCategoryRealmProxy.copyOrUpdate(realm, blogtabItem, true, cache));
                }
            }
        } else {
            blogtabRealmList.clear();
            if (blogtabList != null) {
                for (int i = 0; i < blogtabList.size(); i++) {
                    BlogCategory blogtabItem = blogtabList.get(i);
                    BlogCategory cacheblogtab = (BlogCategory) cache.get(blogtabItem);
                    if (cacheblogtab != null) {
                        blogtabRealmList.add(cacheblogtab);
                    } else {
                        blogtabRealmList.add(BlogCategoryRealmProxy.copyOrUpdate(realm, blogtabItem, true, cache));
                    }
                }
            }
        }

        ItemList<BlogCategory> livetabList = newObject.getLivetab();
        ItemList<BlogCategory> livetabRealmList = realmObject.getLivetab();
        // Same set-or-rebuild, for livetab.
        if (livetabList != null && livetabList.size() == livetabRealmList.size()) {
            int objects = livetabList.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory livetabItem = livetabList.get(i);
                BlogCategory cachelivetab = (BlogCategory) cache.get(livetabItem);
                if (cachelivetab != null) {
                    livetabRealmList.set(i, cachelivetab);
                } else {
                    livetabRealmList.set(i, BlogCategoryRealmProxy.copyOrUpdate(realm, livetabItem, true, cache));
                }
            }
        } else {
            livetabRealmList.clear();
            if (livetabList != null) {
                for (int i = 0; i < livetabList.size(); i++) {
                    BlogCategory livetabItem = livetabList.get(i);
                    BlogCategory cachelivetab = (BlogCategory) cache.get(livetabItem);
                    if (cachelivetab != null) {
                        livetabRealmList.add(cachelivetab);
                    } else {
                        livetabRealmList.add(BlogCategoryRealmProxy.copyOrUpdate(realm, livetabItem, true, cache));
                    }
                }
            }
        }

        ItemList<BlogCategory> liveshowtabList = newObject.getLiveshowtab();
        ItemList<BlogCategory> liveshowtabRealmList = realmObject.getLiveshowtab();
        // Same set-or-rebuild, for liveshowtab.
        if (liveshowtabList != null && liveshowtabList.size() == liveshowtabRealmList.size()) {
            int objects = liveshowtabList.size();
            for (int i = 0; i < objects; i++) {
                BlogCategory liveshowtabItem = liveshowtabList.get(i);
                BlogCategory cacheliveshowtab = (BlogCategory) cache.get(liveshowtabItem);
                if (cacheliveshowtab != null) {
                    liveshowtabRealmList.set(i, cacheliveshowtab);
                } else {
                    liveshowtabRealmList.set(i, BlogCategoryRealmProxy.copyOrUpdate(realm, liveshowtabItem, true, cache));
                }
            }
        } else {
            liveshowtabRealmList.clear();
            if (liveshowtabList != null) {
                for (int i = 0; i < liveshowtabList.size(); i++) {
                    BlogCategory liveshowtabItem = liveshowtabList.get(i);
                    BlogCategory cacheliveshowtab = (BlogCategory) cache.get(liveshowtabItem);
                    if (cacheliveshowtab != null) {
                        liveshowtabRealmList.add(cacheliveshowtab);
                    } else {
                        liveshowtabRealmList.add(BlogCategoryRealmProxy.copyOrUpdate(realm, liveshowtabItem, true, cache));
                    }
                }
            }
        }

        ItemList<GoodsListBean> productsList = newObject.getProducts();
        ItemList<GoodsListBean> productsRealmList = realmObject.getProducts();
        // Same set-or-rebuild, with GoodsListBean elements.
        if (productsList != null && productsList.size() == productsRealmList.size()) {
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                GoodsListBean productsItem = productsList.get(i);
                GoodsListBean cacheproducts = (GoodsListBean) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.set(i, cacheproducts);
                } else {
                    productsRealmList.set(i, GoodsListBeanRealmProxy.copyOrUpdate(realm, productsItem, true, cache));
                }
            }
        } else {
            productsRealmList.clear();
            if (productsList != null) {
                for (int i = 0; i < productsList.size(); i++) {
                    GoodsListBean productsItem = productsList.get(i);
                    GoodsListBean cacheproducts = (GoodsListBean) cache.get(productsItem);
                    if (cacheproducts != null) {
                        productsRealmList.add(cacheproducts);
                    } else {
                        productsRealmList.add(GoodsListBeanRealmProxy.copyOrUpdate(realm, productsItem, true, cache));
                    }
                }
            }
        }

        ItemList<PayOption> paymodeList = newObject.getPaymode();
        ItemList<PayOption> paymodeRealmList = realmObject.getPaymode();
        // Same set-or-rebuild, with PayOption elements.
        if (paymodeList != null && paymodeList.size() == paymodeRealmList.size()) {
            int objects = paymodeList.size();
            for (int i = 0; i < objects; i++) {
                PayOption paymodeItem = paymodeList.get(i);
                PayOption cachepaymode = (PayOption) cache.get(paymodeItem);
                if (cachepaymode != null) {
                    paymodeRealmList.set(i, cachepaymode);
                } else {
                    paymodeRealmList.set(i, PayOptionRealmProxy.copyOrUpdate(realm, paymodeItem, true, cache));
                }
            }
        } else {
            paymodeRealmList.clear();
            if (paymodeList != null) {
                for (int i = 0; i < paymodeList.size(); i++) {
                    PayOption paymodeItem = paymodeList.get(i);
                    PayOption cachepaymode = (PayOption) cache.get(paymodeItem);
                    if (cachepaymode != null) {
                        paymodeRealmList.add(cachepaymode);
                    } else {
                        paymodeRealmList.add(PayOptionRealmProxy.copyOrUpdate(realm, paymodeItem, true, cache));
                    }
                }
            }
        }

        // Strings and string lists go through the setters. For this proxy past construction,
        // setHotcellbutton runs g() and rewrites each entry.
        realmObject.setHotcellbutton(newObject.getHotcellbutton());
        realmObject.setFishingUrl(newObject.getFishingUrl());
        realmObject.setIsOpenFishing(newObject.getIsOpenFishing());
        realmObject.setIsFristPay(newObject.getIsFristPay());
        realmObject.setPrizeUrl(newObject.getPrizeUrl());
        realmObject.setIsOpenClub(newObject.getIsOpenClub());
        realmObject.setChatBtn(newObject.getChatBtn());
        realmObject.setChatNotice(newObject.getChatNotice());

        // Same link update as config, for sys_notice.
        SystemNotice sysNoticeObj = newObject.getSysNotice();
        if (sysNoticeObj == null) {
            realmObject.setSysNotice(null);
        } else {
            SystemNotice cachesysNotice = (SystemNotice) cache.get(sysNoticeObj);
            if (cachesysNotice != null) {
                realmObject.setSysNotice(cachesysNotice);
            } else {
                realmObject.setSysNotice(SystemNoticeRealmProxy.copyOrUpdate(realm, sysNoticeObj, true, cache));
            }
        }

        // Same link update as config, for ext_info.
        InitConfigExtInfo extInfoObj = newObject.getExtInfo();
        if (extInfoObj == null) {
            realmObject.setExtInfo(null);
        } else {
            InitConfigExtInfo cacheextInfo = (InitConfigExtInfo) cache.get(extInfoObj);
            if (cacheextInfo != null) {
                realmObject.setExtInfo(cacheextInfo);
            } else {
                realmObject.setExtInfo(InitConfigExtInfoRealmProxy.copyOrUpdate(realm, extInfoObj, true, cache));
            }
        }

        // Same link update as config, for beauty.
        SdkConfig beautyObj = newObject.getBeauty();
        if (beautyObj == null) {
            realmObject.setBeauty(null);
        } else {
            SdkConfig cachebeauty = (SdkConfig) cache.get(beautyObj);
            if (cachebeauty != null) {
                realmObject.setBeauty(cachebeauty);
            } else {
                realmObject.setBeauty(SdkConfigRealmProxy.copyOrUpdate(realm, beautyObj, true, cache));
            }
        }

        ItemList<MenuEntity> getMyMenulistList = newObject.getGetMyMenulist();
        ItemList<MenuEntity> getMyMenulistRealmList = realmObject.getGetMyMenulist();
        // Same set-or-rebuild, with MenuEntity elements.
        if (getMyMenulistList != null && getMyMenulistList.size() == getMyMenulistRealmList.size()) {
            int objects = getMyMenulistList.size();
            for (int i = 0; i < objects; i++) {
                MenuEntity getMyMenulistItem = getMyMenulistList.get(i);
                MenuEntity cacheget_my_menulist = (MenuEntity) cache.get(getMyMenulistItem);
                if (cacheget_my_menulist != null) {
                    getMyMenulistRealmList.set(i, cacheget_my_menulist);
                } else {
                    getMyMenulistRealmList.set(i, MenuEntityRealmProxy.copyOrUpdate(realm, getMyMenulistItem, true, cache));
                }
            }
        } else {
            getMyMenulistRealmList.clear();
            if (getMyMenulistList != null) {
                for (int i = 0; i < getMyMenulistList.size(); i++) {
                    MenuEntity getMyMenulistItem = getMyMenulistList.get(i);
                    MenuEntity cacheget_my_menulist = (MenuEntity) cache.get(getMyMenulistItem);
                    if (cacheget_my_menulist != null) {
                        getMyMenulistRealmList.add(cacheget_my_menulist);
                    } else {
                        getMyMenulistRealmList.add(MenuEntityRealmProxy.copyOrUpdate(realm, getMyMenulistItem, true, cache));
                    }
                }
            }
        }

        realmObject.setFaceAnalyze(newObject.getFaceAnalyze());
        realmObject.setHangupNotIncome(newObject.getHangupNotIncome());
        // The boolean always overwrites the stored value.
        realmObject.setAppVerifing(newObject.getAppVerifing());
        realmObject.setSystemAnnouncement(newObject.getSystemAnnouncement());

        ItemList<InitConfigIcon> initConfigIconsList = newObject.getInitConfigIcons();
        ItemList<InitConfigIcon> initConfigIconsRealmList = realmObject.getInitConfigIcons();
        // Same set-or-rebuild, with InitConfigIcon elements.
        if (initConfigIconsList != null && initConfigIconsList.size() == initConfigIconsRealmList.size()) {
            int objects = initConfigIconsList.size();
            for (int i = 0; i < objects; i++) {
                InitConfigIcon initConfigIconsItem = initConfigIconsList.get(i);
                InitConfigIcon cacheinitConfigIcons = (InitConfigIcon) cache.get(initConfigIconsItem);
                if (cacheinitConfigIcons != null) {
                    initConfigIconsRealmList.set(i, cacheinitConfigIcons);
                } else {
                    initConfigIconsRealmList.set(i, InitConfigIconRealmProxy.copyOrUpdate(realm, initConfigIconsItem, true, cache));
                }
            }
        } else {
            initConfigIconsRealmList.clear();
            if (initConfigIconsList != null) {
                for (int i = 0; i < initConfigIconsList.size(); i++) {
                    InitConfigIcon initConfigIconsItem = initConfigIconsList.get(i);
                    InitConfigIcon cacheinitConfigIcons = (InitConfigIcon) cache.get(initConfigIconsItem);
                    if (cacheinitConfigIcons != null) {
                        initConfigIconsRealmList.add(cacheinitConfigIcons);
                    } else {
                        initConfigIconsRealmList.add(InitConfigIconRealmProxy.copyOrUpdate(realm, initConfigIconsItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        // A link shows its table name instead of the linked object's content, so nested objects
        // are never described.
        stringBuilder.append((getConfig() != null) ? "InitConfig_Config" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upgrade:");
        stringBuilder.append((getUpgrade() != null) ? "InitConfig_Upgrade" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hometab:");
        // The getters build and cache the list wrappers if they do not exist yet, so calling
        // toString can fill those fields.
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(getHometab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blogtab:");
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(getBlogtab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livetab:");
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(getLivetab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshowtab:");
        stringBuilder.append("RealmList<InitConfig_Tab>[").append(getLiveshowtab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<GoodsListBean>[").append(getProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymode:");
        stringBuilder.append("RealmList<PayListBean>[").append(getPaymode().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotcellbutton:");
        stringBuilder.append("RealmList<String>[").append(getHotcellbutton().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fishing_url:");
        stringBuilder.append(getFishingUrl() != null ? getFishingUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_open_fishing:");
        stringBuilder.append(getIsOpenFishing() != null ? getIsOpenFishing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_frist_pay:");
        stringBuilder.append(getIsFristPay() != null ? getIsFristPay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prize_url:");
        stringBuilder.append(getPrizeUrl() != null ? getPrizeUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_open_club:");
        stringBuilder.append(getIsOpenClub() != null ? getIsOpenClub() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_btn:");
        stringBuilder.append(getChatBtn() != null ? getChatBtn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_notice:");
        stringBuilder.append(getChatNotice() != null ? getChatNotice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sys_notice:");
        stringBuilder.append((getSysNotice() != null) ? "NoticeConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ext_info:");
        stringBuilder.append((getExtInfo() != null) ? "InitConfig_ExtInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beauty:");
        stringBuilder.append((getBeauty() != null) ? "InitConfig_Beauty" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{get_my_menulist:");
        stringBuilder.append("RealmList<MenuEntity>[").append(getGetMyMenulist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{face_analyze:");
        stringBuilder.append(getFaceAnalyze() != null ? getFaceAnalyze() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hangup_not_income:");
        stringBuilder.append(getHangupNotIncome() != null ? getHangupNotIncome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{app_verifing:");
        // The boolean is appended as true or false.
        stringBuilder.append(getAppVerifing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{system_announcement:");
        stringBuilder.append("RealmList<String>[").append(getSystemAnnouncement().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initConfigIcons:");
        stringBuilder.append("RealmList<InitConfig_Icon>[").append(getInitConfigIcons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Returns the state set by initProxy. It is null before initProxy runs.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().e();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        // A null path or name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its high and low 32 bits. For row 5
        // the high half is 0, which gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || InitConfigRealmProxy.class != o.getClass()) return false;

        InitConfigRealmProxy aInitConfig = (InitConfigRealmProxy) o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aInitConfig.proxyState.getRealm().getPath();
        // The comparison is null-safe: two null paths count as equal, and one null with one
        // non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().e();
        String otherTableName = aInitConfig.proxyState.getRow().getTable().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the path and table already matching, equal row indexes mean both proxies view the
        // same row.
        return proxyState.getRow().getIndex() == aInitConfig.proxyState.getRow().getIndex();
    }
}
