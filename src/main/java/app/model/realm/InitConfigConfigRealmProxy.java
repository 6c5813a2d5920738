/*
 * Maps the LiveConfig model onto a Realm table named "InitConfig_Config" with two integer, four
 * string and two link columns. The schema is built once statically, LiveConfigColumnInfo resolves
 * each column's index, and O0 stores that info plus a new proxyState, which every accessor uses to
 * reach the current row, so O0 must run before any getter or setter. Static helpers fill rows from
 * a JSON object, a JSON stream, another LiveConfig or direct table inserts, and createDetachedCopy
 * copies rows out into plain objects. All of them pass a cache keyed by source object, and nested
 * links go to the matching proxy class.
 */
package app.model.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.guard.model.InitConfigConfigPron;
import app.guard.model.LiveConfig;
import app.guard.model.VideoSetting;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import w.c.v5.c_2;
import w.c.v5.l_2;
import w.c.v5.n_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses LiveConfig so a managed row can be handed out wherever a LiveConfig is expected; none
 * of the overridden accessors call the superclass, they work only on the row held by proxyState.
 */
@SuppressWarnings("all")
public class InitConfigConfigRealmProxy extends LiveConfig
    implements l_2, InitConfigConfigRealmInterface {

    /**
     * Holds one long column index per property. Each index is looked up by column name, so the
     * eight strings here must match the names used in buildObjectSchemaInfo and FIELD_NAMES
     * exactly.
     */
    public static final class LiveConfigColumnInfo extends c_2 {
        /**
         * The index fields are public and non-final because the copy override below overwrites
         * them in place on the destination; every accessor reads them on each call.
         */
        public long limitedIndex;
        public long qqIndex;
        public long pronIndex;
        public long liveshowIndex;
        public long fastAvShowIndex;
        public long fastAvTipsIndex;
        public long livemodeIndex;
        public long LiveSecondaryModeIndex;

        public LiveConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 equals the number of index fields set below and the column count passed to the
            // schema builder in buildObjectSchemaInfo.
            super(8);
            // Uses the table name "InitConfig_Config", the same literal as in
            // buildObjectSchemaInfo, getTableName and toString; all four have to agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InitConfig_Config");
            this.limitedIndex = a("limited", objectSchemaInfo);
            this.qqIndex = a("qq", objectSchemaInfo);
            this.pronIndex = a("pron", objectSchemaInfo);
            this.liveshowIndex = a("liveshow", objectSchemaInfo);
            this.fastAvShowIndex = a("fastAvShow", objectSchemaInfo);
            this.fastAvTipsIndex = a("fastAvTips", objectSchemaInfo);
            this.livemodeIndex = a("livemode", objectSchemaInfo);
            this.LiveSecondaryModeIndex = a("LiveSecondaryMode", objectSchemaInfo);
        }

        /**
         * Builds a second column-info object from an existing one: the superclass receives the
         * source and the mutable flag, then the override of a below copies all eight index values
         * across.
         */
        public LiveConfigColumnInfo(c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a fresh copy rather than this instance, so the caller gets its own index fields
         * with the requested mutable flag.
         */
        @Override
        public final c_2 a(boolean mutable) {
            return new LiveConfigColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be LiveConfigColumnInfo instances or the casts throw
         * ClassCastException; only the eight index fields declared in this class are copied.
         */
        @Override
        public final void a(c_2 rawSrc, c_2 rawDst) {
            final LiveConfigColumnInfo src = (LiveConfigColumnInfo) rawSrc;
            final LiveConfigColumnInfo dst = (LiveConfigColumnInfo) rawDst;
            dst.limitedIndex = src.limitedIndex;
            dst.qqIndex = src.qqIndex;
            dst.pronIndex = src.pronIndex;
            dst.liveshowIndex = src.liveshowIndex;
            dst.fastAvShowIndex = src.fastAvShowIndex;
            dst.fastAvTipsIndex = src.fastAvTipsIndex;
            dst.livemodeIndex = src.livemodeIndex;
            dst.LiveSecondaryModeIndex = src.LiveSecondaryModeIndex;
        }
    }

    /**
     * Built once at class load and returned unchanged by getObjectSchemaInfo, so every caller gets
     * the same schema object.
     */
    public static final OsObjectSchemaInfo OBJECT_SCHEMA_INFO = buildObjectSchemaInfo();
    /**
     * Wrapped with Collections.unmodifiableList, so callers of getFieldNames cannot add or remove
     * names; the order matches the order of the builder calls.
     */
    public static final List<String> FIELD_NAMES;
    /**
     * Assigned only in O0, from the context's column info; it stays null until then, and every
     * accessor dereferences it.
     */
    public LiveConfigColumnInfo columnInfo;
    /**
     * Ties this proxy to its row; created in O0, which returns early once it is non-null, so a
     * proxy is bound only once.
     */
    public b3<LiveConfig> proxyState;
    static {
        // Capacity 8 matches the eight names added, each a column name from the schema builder,
        // listed in the same order.
        List<String> fieldNames = new ArrayList<>(8);
        fieldNames.add("limited");
        fieldNames.add("qq");
        fieldNames.add("pron");
        fieldNames.add("liveshow");
        fieldNames.add("fastAvShow");
        fieldNames.add("fastAvTips");
        fieldNames.add("livemode");
        fieldNames.add("LiveSecondaryMode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public InitConfigConfigRealmProxy() {
        proxyState.i();
    }

    /**
     * Declares the stored layout: the builder gets the table name and the count 8, then one call
     * per column in FIELD_NAMES order, and the method returns what the builder's final a() call
     * gives back.
     */
    public static OsObjectSchemaInfo buildObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("InitConfig_Config", 8, 0);
        // Of the three flags on plain columns, the last is true only for limited and liveshow, the
        // two int columns; this lines up with the JSON readers below, which throw for a null in
        // exactly those two fields and accept null for the four strings.
        builder.a("limited", RealmFieldType.INTEGER, false, false, true);
        builder.a("qq", RealmFieldType.STRING, false, false, false);
        // Link columns take the target table name instead of the flags; rows of
        // "InitConfig_Config_Pron" are created and copied by InitConfigConfigPronRealmProxy.
        builder.a("pron", RealmFieldType.OBJECT, "InitConfig_Config_Pron");
        builder.a("liveshow", RealmFieldType.INTEGER, false, false, true);
        builder.a("fastAvShow", RealmFieldType.STRING, false, false, false);
        builder.a("fastAvTips", RealmFieldType.STRING, false, false, false);
        builder.a("livemode", RealmFieldType.STRING, false, false, false);
        // The Java type of this link is VideoSetting while its table is
        // "InitConfig_Config_LiveModeSecondary"; the JSON, copy, insert and detach helpers all
        // hand this field to InitConfigConfigLiveModeSecondaryRealmProxy, so that class and this
        // table name belong together.
        builder.a("LiveSecondaryMode", RealmFieldType.OBJECT, "InitConfig_Config_LiveModeSecondary");
        return builder.a();
    }

    public static OsObjectSchemaInfo getObjectSchemaInfo() {
        return OBJECT_SCHEMA_INFO;
    }

    /**
     * Creates a new LiveConfigColumnInfo for the given schema on each call; nothing is cached
     * here.
     */
    public static LiveConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveConfigColumnInfo(schemaInfo);
    }

    /**
     * Binds this proxy once: it takes the column info from context.c(), creates proxyState around
     * this object, and passes four more values from the same context into it in a fixed order.
     */
    @Override
    public void O0() {
        // A second call changes nothing, because an existing proxyState means binding already
        // happened; columnInfo is left as it was.
        if (this.proxyState != null) {
            return;
        }
        final f_2.h_2 context = f_2.n.get();
        // The cast assumes the context holds a LiveConfigColumnInfo; any other column-info type
        // throws ClassCastException here.
        this.columnInfo = (LiveConfigColumnInfo) context.c();
        this.proxyState = new b3<LiveConfig>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Like every getter in this class it first calls proxyState.c().e(), then reads by column
     * index from proxyState.d(); the (int) cast narrows the stored integer, which the insert
     * helpers write as a long widened from an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int getLimited() {
        proxyState.c().e();
        return (int) proxyState.d().h(columnInfo.limitedIndex);
    }

    /**
     * Setters take one of two paths chosen by proxyState.f(). When f() is true the write happens
     * only if proxyState.a() is also true, going through the row's table with the row key and a
     * trailing true; if a() is false the call does nothing. When f() is false the setter calls
     * proxyState.c().e() and writes directly on proxyState.d(). Every other setter here has the
     * same shape.
     */
    @Override
    public void setLimited(int value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                final n_2 row = proxyState.d();
                row.j().b(this.columnInfo.limitedIndex, row.i(), value, true);
            }
        } else {
            proxyState.c().e();
            this.proxyState.d().b(columnInfo.limitedIndex, value);
        }
    }

    /**
     * May return null; setQq and the insertOrUpdate helpers store null in this column.
     */
    @SuppressWarnings("cast")
    @Override
    public String getQq() {
        proxyState.c().e();
        return proxyState.d().n(columnInfo.qqIndex);
    }

    /**
     * A null value needs its own call on both paths, because the string-writing calls take the
     * value while the null calls pass only the column and row.
     */
    @Override
    public void setQq(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                final n_2 row = proxyState.d();
                if (value == null) {
                    row.j().a(this.columnInfo.qqIndex, row.i(), true);
                } else {
                        row.j().a(this.columnInfo.qqIndex, row.i(), value, true);
                }
            }
        } else {
            proxyState.c().e();
            if (value == null) {
                proxyState.d().b(columnInfo.qqIndex);
            } else {
                this.proxyState.d().a(columnInfo.qqIndex, value);
            }
        }
    }

    /**
     * When m reports true for the pron column the getter returns null; otherwise it passes the
     * value from e for that column to proxyState.c().a together with the class, false and an empty
     * list, and returns the result.
     */
    @SuppressWarnings("cast")
    @Override
    public InitConfigConfigPron getPron() {
        proxyState.c().e();
        if (proxyState.d().m(columnInfo.pronIndex)) {
            return null;
        } else {

            return proxyState.c().a(InitConfigConfigPron.class, proxyState.d().e(columnInfo.pronIndex), false, Collections.<String>emptyList());
        }
    }

    /**
     * In the f() path the setter does nothing if proxyState.b() contains "pron". A null value goes
     * to l on the row; a non-null one is passed to proxyState.a and stored as the row key read
     * through x0().d().i() on the target. The f()-false path makes no copy, so the value must
     * already be an l_2 or the cast throws ClassCastException.
     */
    @Override
    public void setPron(InitConfigConfigPron value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                if (proxyState.b().contains("pron")) {
                    return;
                }
                // An unmanaged object has to be copied into the Realm before it can be linked.
                if (value != null && !p3.f((n3) value)) {
                    value = ((g3) proxyState.c()).b(value);
                }

                final n_2 row = proxyState.d();
                if (value == null) {
                    row.l(columnInfo.pronIndex);
                } else {
                    proxyState.a((n3) value);
                    row.j().a(this.columnInfo.pronIndex, row.i(), ((l_2) value).x0().d().i(), true);
                }
            }
        } else {
            proxyState.c().e();
            if (value == null) {
                proxyState.d().l(columnInfo.pronIndex);
            } else {
                proxyState.a((n3) value);
                proxyState.d().a(columnInfo.pronIndex, ((l_2) value).x0().d().i());
            }
        }
    }

    /**
     * Same read as getLimited, against the liveshow column.
     */
    @SuppressWarnings("cast")
    @Override
    public int getLiveshow() {
        proxyState.c().e();
        return (int) proxyState.d().h(columnInfo.liveshowIndex);
    }

    /**
     * Mirrors setLimited for the liveshow column, the other int column that the JSON readers
     * refuse to set to null.
     */
    @Override
    public void setLiveshow(int value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                final n_2 row = proxyState.d();
                row.j().b(this.columnInfo.liveshowIndex, row.i(), value, true);
            }
        } else {
            proxyState.c().e();
            this.proxyState.d().b(columnInfo.liveshowIndex, value);
        }
    }

    /**
     * Same read as getQq, against the fastAvShow column; may return null.
     */
    @SuppressWarnings("cast")
    @Override
    public String getFastAvShow() {
        proxyState.c().e();
        return proxyState.d().n(columnInfo.fastAvShowIndex);
    }

    /**
     * Same null and non-null split as setQq, on the fastAvShow column.
     */
    @Override
    public void setFastAvShow(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                final n_2 row = proxyState.d();
                if (value == null) {
                    row.j().a(this.columnInfo.fastAvShowIndex, row.i(), true);
                } else {
                        row.j().a(this.columnInfo.fastAvShowIndex, row.i(), value, true);
                }
            }
        } else {
            proxyState.c().e();
            if (value == null) {
                proxyState.d().b(columnInfo.fastAvShowIndex);
            } else {
                this.proxyState.d().a(columnInfo.fastAvShowIndex, value);
            }
        }
    }

    /**
     * Same read as getQq, against the fastAvTips column.
     */
    @SuppressWarnings("cast")
    @Override
    public String getFastAvTips() {
        proxyState.c().e();
        return proxyState.d().n(columnInfo.fastAvTipsIndex);
    }

    /**
     * Same null and non-null split as setQq, on the fastAvTips column.
     */
    @Override
    public void setFastAvTips(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                final n_2 row = proxyState.d();
                if (value == null) {
                    row.j().a(this.columnInfo.fastAvTipsIndex, row.i(), true);
                } else {
                        row.j().a(this.columnInfo.fastAvTipsIndex, row.i(), value, true);
                }
            }
        } else {
            proxyState.c().e();
            if (value == null) {
                proxyState.d().b(columnInfo.fastAvTipsIndex);
            } else {
                this.proxyState.d().a(columnInfo.fastAvTipsIndex, value);
            }
        }
    }

    /**
     * Same read as getQq, against the livemode column.
     */
    @SuppressWarnings("cast")
    @Override
    public String getLivemode() {
        proxyState.c().e();
        return proxyState.d().n(columnInfo.livemodeIndex);
    }

    /**
     * Same null and non-null split as setQq, on the livemode column.
     */
    @Override
    public void setLivemode(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                final n_2 row = proxyState.d();
                if (value == null) {
                    row.j().a(this.columnInfo.livemodeIndex, row.i(), true);
                } else {
                        row.j().a(this.columnInfo.livemodeIndex, row.i(), value, true);
                }
            }
        } else {
            proxyState.c().e();
            if (value == null) {
                proxyState.d().b(columnInfo.livemodeIndex);
            } else {
                this.proxyState.d().a(columnInfo.livemodeIndex, value);
            }
        }
    }

    /**
     * Reads the LiveSecondaryMode link exactly as getPron reads pron, returning a VideoSetting
     * built from the target row key, or null.
     */
    @SuppressWarnings("cast")
    @Override
    public VideoSetting getLiveSecondaryMode() {
        proxyState.c().e();
        if (proxyState.d().m(columnInfo.LiveSecondaryModeIndex)) {
            return null;
        } else {

            return proxyState.c().a(VideoSetting.class, proxyState.d().e(columnInfo.LiveSecondaryModeIndex), false, Collections.<String>emptyList());
        }
    }

    /**
     * Same steps as setPron, with "LiveSecondaryMode" as the name looked for in proxyState.b().
     */
    @Override
    public void setLiveSecondaryMode(VideoSetting value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                if (proxyState.b().contains("LiveSecondaryMode")) {
                    return;
                }
                // An unmanaged object has to be copied into the Realm before it can be linked.
                if (value != null && !p3.f((n3) value)) {
                    value = ((g3) proxyState.c()).b(value);
                }

                final n_2 row = proxyState.d();
                if (value == null) {
                    row.l(columnInfo.LiveSecondaryModeIndex);
                } else {
                    proxyState.a((n3) value);
                    row.j().a(this.columnInfo.LiveSecondaryModeIndex, row.i(), ((l_2) value).x0().d().i(), true);
                }
            }
        } else {
            proxyState.c().e();
            if (value == null) {
                proxyState.d().l(columnInfo.LiveSecondaryModeIndex);
            } else {
                proxyState.a((n3) value);
                proxyState.d().a(columnInfo.LiveSecondaryModeIndex, ((l_2) value).x0().d().i());
            }
        }
    }

    /**
     * Exposes proxyState; setPron and setLiveSecondaryMode call x0().d().i() on their values to
     * get the row key that the link stores.
     */
    @Override
    public b3<?> x0() {
        return proxyState;
    }

    /**
     * Same literal as the schema builder, the column-info lookup and toString.
     */
    public static String getTableName() {
        return "InitConfig_Config";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a LiveConfig from a JSONObject. Only keys present are written; absent keys keep
     * whatever the created object starts with. Example: {"limited":3,"qq":null} sets limited to 3
     * and qq to null and leaves liveshow, the other strings and both links untouched. A JSON null
     * for limited or liveshow throws IllegalArgumentException, and a value getInt cannot read as
     * an int throws JSONException.
     */
    public static LiveConfig createOrUpdateUsingJsonObject(g3 realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the link keys the JSON supplies and passes them to realm.a together with true; the
        // links are then set further down from the nested JSON.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("pron")) {
            excludeFields.add("pron");
        }
        if (json.has("LiveSecondaryMode")) {
            excludeFields.add("LiveSecondaryMode");
        }
        // The cast on the next line assumes the object from realm.a implements
        // InitConfigConfigRealmInterface; every write after it goes through those setters.
        LiveConfig obj = realm.a(LiveConfig.class, true, excludeFields);

        final InitConfigConfigRealmInterface objProxy = (InitConfigConfigRealmInterface) obj;
        // has and isNull are checked separately: a missing key is skipped, while a key present
        // with JSON null is rejected for this non-nullable int.
        if (json.has("limited")) {
            if (json.isNull("limited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
            } else {
                objProxy.setLimited((int) json.getInt("limited"));
            }
        }
        if (json.has("qq")) {
            if (json.isNull("qq")) {
                objProxy.setQq(null);
            } else {
                objProxy.setQq((String) json.getString("qq"));
            }
        }
        if (json.has("pron")) {
            if (json.isNull("pron")) {
                objProxy.setPron(null);
            } else {
                // The nested object is built by the pron proxy with the same realm and update
                // flag, then linked; a value that is not a JSON object makes getJSONObject throw
                // JSONException.
                final InitConfigConfigPron pronObj = InitConfigConfigPronRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pron"), update);
                objProxy.setPron(pronObj);
            }
        }
        if (json.has("liveshow")) {
            if (json.isNull("liveshow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
            } else {
                objProxy.setLiveshow((int) json.getInt("liveshow"));
            }
        }
        if (json.has("fastAvShow")) {
            if (json.isNull("fastAvShow")) {
                objProxy.setFastAvShow(null);
            } else {
                objProxy.setFastAvShow((String) json.getString("fastAvShow"));
            }
        }
        if (json.has("fastAvTips")) {
            if (json.isNull("fastAvTips")) {
                objProxy.setFastAvTips(null);
            } else {
                objProxy.setFastAvTips((String) json.getString("fastAvTips"));
            }
        }
        if (json.has("livemode")) {
            if (json.isNull("livemode")) {
                objProxy.setLivemode(null);
            } else {
                objProxy.setLivemode((String) json.getString("livemode"));
            }
        }
        if (json.has("LiveSecondaryMode")) {
            if (json.isNull("LiveSecondaryMode")) {
                objProxy.setLiveSecondaryMode(null);
            } else {
                // Same as pron, delegated to InitConfigConfigLiveModeSecondaryRealmProxy with the
                // same realm and update flag.
                final VideoSetting LiveSecondaryModeObj = InitConfigConfigLiveModeSecondaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("LiveSecondaryMode"), update);
                objProxy.setLiveSecondaryMode(LiveSecondaryModeObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain LiveConfig and returns what realm.b
     * gives back for it. Keys may arrive in any order; a key seen twice is set twice, so the later
     * value wins. The reader must sit before an object start or beginObject throws, and no update
     * flag is involved here.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LiveConfig createUsingJsonStream(g3 realm, JsonReader reader)
        throws IOException {
        // obj is a plain LiveConfig, not a proxy, so the setter calls below use LiveConfig's own
        // methods rather than the row-writing overrides in this class.
        final LiveConfig obj = new LiveConfig();
        final InitConfigConfigRealmInterface objProxy = (InitConfigConfigRealmInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("limited")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, but the exception still ends the
                    // read with the reader left inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
                } else {
                    objProxy.setLimited((int) reader.nextInt());
                }
            } else if (name.equals("qq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setQq(null);
                } else {
                    objProxy.setQq((String) reader.nextString());
                }
            } else if (name.equals("pron")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setPron(null);
                } else {
                    // The nested stream read consumes the whole nested object, leaving the reader
                    // at the next key of this one.
                    final InitConfigConfigPron pronObj = InitConfigConfigPronRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setPron(pronObj);
                }
            } else if (name.equals("liveshow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
                } else {
                    objProxy.setLiveshow((int) reader.nextInt());
                }
            } else if (name.equals("fastAvShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setFastAvShow(null);
                } else {
                    objProxy.setFastAvShow((String) reader.nextString());
                }
            } else if (name.equals("fastAvTips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setFastAvTips(null);
                } else {
                    objProxy.setFastAvTips((String) reader.nextString());
                }
            } else if (name.equals("livemode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setLivemode(null);
                } else {
                    objProxy.setLivemode((String) reader.nextString());
                }
            } else if (name.equals("LiveSecondaryMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setLiveSecondaryMode(null);
                } else {
                    final VideoSetting LiveSecondaryModeObj = InitConfigConfigLiveModeSecondaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setLiveSecondaryMode(LiveSecondaryModeObj);
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The filled plain object goes to realm.b, and that call's result, not obj itself, is what
        // the caller receives.
        return realm.b(obj);
    }

    /**
     * Returns the object unchanged when it is a proxy already bound to this realm, otherwise a
     * cached copy or a new one from copy. A proxy whose realm has a different a field than this
     * realm is rejected with IllegalArgumentException before anything is copied.
     */
    public static LiveConfig copyOrUpdate(g3 realm, LiveConfig object, boolean update,
                                          Map<n3, l_2> cache) {
        if (object instanceof l_2) {
            final l_2 realmObjectProxy = (l_2) object;
            final f_2 otherRealm = realmObjectProxy.x0().c();
            if (otherRealm != null) {
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal l() strings on both realms mean the object is already there, so no copy is
                // made; a proxy whose x0().c() is null falls through and is copied like a plain
                // object.
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final f_2.h_2 threadContext = f_2.n.get();
        // The cache maps source objects to their copies, so a LiveConfig reached twice in one copy
        // pass yields a single managed object.
        l_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveConfig) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates an object through realm.a and copies every property of newObject onto it through the
     * interface setters. Scalars are copied directly; each link is resolved first from the cache,
     * then through the target proxy's copyOrUpdate with the same update flag and cache.
     */
    public static LiveConfig copy(g3 realm, LiveConfig newObject, boolean update,
                                  Map<n3, l_2> cache) {
        l_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LiveConfig) cachedRealmObject;
        } else {

            LiveConfig realmObject = realm.a(LiveConfig.class, false, Collections.emptyList());
            // Caching before the links are copied lets a link chain that leads back to newObject
            // find this copy instead of recursing without end.
            cache.put(newObject, (l_2) realmObject);

            final InitConfigConfigRealmInterface realmObjectSource = (InitConfigConfigRealmInterface) newObject;
            final InitConfigConfigRealmInterface realmObjectCopy = (InitConfigConfigRealmInterface) realmObject;

            realmObjectCopy.setLimited(realmObjectSource.getLimited());
            realmObjectCopy.setQq(realmObjectSource.getQq());

            InitConfigConfigPron pronObj = realmObjectSource.getPron();
            if (pronObj == null) {
                realmObjectCopy.setPron(null);
            } else {
                // A target already copied earlier in this pass is reused, so a target shared by
                // several objects ends up as one copy.
                InitConfigConfigPron cachepron = (InitConfigConfigPron) cache.get(pronObj);
                if (cachepron != null) {
                    realmObjectCopy.setPron(cachepron);
                } else {
                    realmObjectCopy.setPron(InitConfigConfigPronRealmProxy.copyOrUpdate(realm, pronObj, update, cache));
                }
            }

            realmObjectCopy.setLiveshow(realmObjectSource.getLiveshow());
            realmObjectCopy.setFastAvShow(realmObjectSource.getFastAvShow());
            realmObjectCopy.setFastAvTips(realmObjectSource.getFastAvTips());
            realmObjectCopy.setLivemode(realmObjectSource.getLivemode());

            VideoSetting LiveSecondaryModeObj = realmObjectSource.getLiveSecondaryMode();
            if (LiveSecondaryModeObj == null) {
                realmObjectCopy.setLiveSecondaryMode(null);
            } else {
                VideoSetting cacheLiveSecondaryMode = (VideoSetting) cache.get(LiveSecondaryModeObj);
                if (cacheLiveSecondaryMode != null) {
                    realmObjectCopy.setLiveSecondaryMode(cacheLiveSecondaryMode);
                } else {
                    realmObjectCopy.setLiveSecondaryMode(InitConfigConfigLiveModeSecondaryRealmProxy.copyOrUpdate(realm, LiveSecondaryModeObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    // Writes a new row; null values and missing links are left unset.
    public static long insert(g3 realm, LiveConfig object, Map<n3, Long> cache) {
        // An object already bound to this realm is not written again; its existing row key is
        // returned instead.
        if (object instanceof l_2 && ((l_2)object).x0().c() != null && ((l_2)object).x0().c().l().equals(realm.l())) {
            return ((l_2)object).x0().d().i();
        }
        // The table, its native pointer and the column info are fetched on each call; insertList
        // fetches them once for a whole batch.
        Table table = realm.c(LiveConfig.class);
        long tableNativePtr = table.getNativePtr();
        LiveConfigColumnInfo columnInfo = (LiveConfigColumnInfo) realm.m().a(LiveConfig.class);
        long iIndex = OsObject.createRow(table);
        // The new row key is cached before any link is written, so a link cycle back to this
        // object reuses this row instead of inserting another.
        cache.put(object, iIndex);
        // Int columns are always written, widened to long; the native call takes the table
        // pointer, column index, row key and value.
        Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, iIndex, (long) object.getLimited(), false);
        String realmGet$qq = object.getQq();
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, iIndex, realmGet$qq, false);
        }

        InitConfigConfigPron pronObj = object.getPron();
        if (pronObj != null) {
            // Targets are looked up in the cache first; a new target is inserted through the pron
            // proxy with the same cache, and its returned row key is what the link stores.
            Long cachepron = cache.get(pronObj);
            if (cachepron == null) {
                cachepron = InitConfigConfigPronRealmProxy.insert(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, iIndex, cachepron, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, iIndex, (long) object.getLiveshow(), false);
        String realmGet$fastAvShow = object.getFastAvShow();
        if (realmGet$fastAvShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fastAvShowIndex, iIndex, realmGet$fastAvShow, false);
        }
        String realmGet$fastAvTips = object.getFastAvTips();
        if (realmGet$fastAvTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fastAvTipsIndex, iIndex, realmGet$fastAvTips, false);
        }
        String realmGet$livemode = object.getLivemode();
        if (realmGet$livemode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, iIndex, realmGet$livemode, false);
        }

        VideoSetting LiveSecondaryModeObj = object.getLiveSecondaryMode();
        if (LiveSecondaryModeObj != null) {
            Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode == null) {
                cacheLiveSecondaryMode = InitConfigConfigLiveModeSecondaryRealmProxy.insert(realm, LiveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, iIndex, cacheLiveSecondaryMode, false);
        }
        return iIndex;
    }

    // Like insert, but null values are written explicitly and missing links are cleared.
    public static long insertOrUpdate(g3 realm, LiveConfig object, Map<n3, Long> cache) {
        if (object instanceof l_2 && ((l_2)object).x0().c() != null && ((l_2)object).x0().c().l().equals(realm.l())) {
            return ((l_2)object).x0().d().i();
        }
        Table table = realm.c(LiveConfig.class);
        long tableNativePtr = table.getNativePtr();
        LiveConfigColumnInfo columnInfo = (LiveConfigColumnInfo) realm.m().a(LiveConfig.class);
        long iIndex = OsObject.createRow(table);
        cache.put(object, iIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, iIndex, (long) object.getLimited(), false);
        String realmGet$qq = object.getQq();
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, iIndex, realmGet$qq, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qqIndex, iIndex, false);
        }

        InitConfigConfigPron pronObj = object.getPron();
        if (pronObj != null) {
            Long cachepron = cache.get(pronObj);
            if (cachepron == null) {
                // Nested targets go through the pron proxy's insertOrUpdate, so explicit nulls and
                // cleared links apply at every level.
                cachepron = InitConfigConfigPronRealmProxy.insertOrUpdate(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, iIndex, cachepron, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pronIndex, iIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, iIndex, (long) object.getLiveshow(), false);
        String realmGet$fastAvShow = object.getFastAvShow();
        if (realmGet$fastAvShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fastAvShowIndex, iIndex, realmGet$fastAvShow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fastAvShowIndex, iIndex, false);
        }
        String realmGet$fastAvTips = object.getFastAvTips();
        if (realmGet$fastAvTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fastAvTipsIndex, iIndex, realmGet$fastAvTips, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fastAvTipsIndex, iIndex, false);
        }
        String realmGet$livemode = object.getLivemode();
        if (realmGet$livemode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, iIndex, realmGet$livemode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.livemodeIndex, iIndex, false);
        }

        VideoSetting LiveSecondaryModeObj = object.getLiveSecondaryMode();
        if (LiveSecondaryModeObj != null) {
            Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode == null) {
                cacheLiveSecondaryMode = InitConfigConfigLiveModeSecondaryRealmProxy.insertOrUpdate(realm, LiveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, iIndex, cacheLiveSecondaryMode, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, iIndex);
        }
        return iIndex;
    }

    /**
     * Writes every object from the iterator under the same rules as insert, looking up the table,
     * pointer and column info once before the loop.
     */
    public static void insertList(g3 realm, Iterator<? extends n3> objects, Map<n3, Long> cache) {
        Table table = realm.c(LiveConfig.class);
        long tableNativePtr = table.getNativePtr();
        LiveConfigColumnInfo columnInfo = (LiveConfigColumnInfo) realm.m().a(LiveConfig.class);
        LiveConfig object = null;
        while (objects.hasNext()) {
            object = (LiveConfig) objects.next();
            // Objects already in the cache are skipped, so one that appears twice in the iterator,
            // or that an earlier object linked to, is written only once.
            if(!cache.containsKey(object)) {
                // An object already bound to this realm is only recorded in the cache with its
                // existing row key, and the loop moves to the next object.
                if (object instanceof l_2 && ((l_2)object).x0().c() != null && ((l_2)object).x0().c().l().equals(realm.l())) {
                    cache.put(object, ((l_2)object).x0().d().i());
                    continue;
                }
                long iIndex = OsObject.createRow(table);
                cache.put(object, iIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, iIndex, (long) object.getLimited(), false);
                String realmGet$qq = object.getQq();
                if (realmGet$qq != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, iIndex, realmGet$qq, false);
                }

                InitConfigConfigPron pronObj = object.getPron();
                if (pronObj != null) {
                    Long cachepron = cache.get(pronObj);
                    if (cachepron == null) {
                        cachepron = InitConfigConfigPronRealmProxy.insert(realm, pronObj, cache);
                    }
                    table.a(columnInfo.pronIndex, iIndex, cachepron.longValue(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, iIndex, (long) object.getLiveshow(), false);
                String realmGet$fastAvShow = object.getFastAvShow();
                if (realmGet$fastAvShow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fastAvShowIndex, iIndex, realmGet$fastAvShow, false);
                }
                String realmGet$fastAvTips = object.getFastAvTips();
                if (realmGet$fastAvTips != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fastAvTipsIndex, iIndex, realmGet$fastAvTips, false);
                }
                String realmGet$livemode = object.getLivemode();
                if (realmGet$livemode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, iIndex, realmGet$livemode, false);
                }

                VideoSetting LiveSecondaryModeObj = object.getLiveSecondaryMode();
                if (LiveSecondaryModeObj != null) {
                    Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
                    if (cacheLiveSecondaryMode == null) {
                        cacheLiveSecondaryMode = InitConfigConfigLiveModeSecondaryRealmProxy.insert(realm, LiveSecondaryModeObj, cache);
                    }
                    table.a(columnInfo.LiveSecondaryModeIndex, iIndex, cacheLiveSecondaryMode.longValue(), false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: the same once-per-call lookups and cache skipping as
     * insertList, but nulls are written explicitly and empty links cleared.
     */
    public static void insertOrUpdateList(g3 realm, Iterator<? extends n3> objects, Map<n3, Long> cache) {
        Table table = realm.c(LiveConfig.class);
        long tableNativePtr = table.getNativePtr();
        LiveConfigColumnInfo columnInfo = (LiveConfigColumnInfo) realm.m().a(LiveConfig.class);
        LiveConfig object = null;
        while (objects.hasNext()) {
            object = (LiveConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof l_2 && ((l_2)object).x0().c() != null && ((l_2)object).x0().c().l().equals(realm.l())) {
                    cache.put(object, ((l_2)object).x0().d().i());
                    continue;
                }
                long iIndex = OsObject.createRow(table);
                cache.put(object, iIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, iIndex, (long) object.getLimited(), false);
                String realmGet$qq = object.getQq();
                if (realmGet$qq != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, iIndex, realmGet$qq, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qqIndex, iIndex, false);
                }

                InitConfigConfigPron pronObj = object.getPron();
                if (pronObj != null) {
                    Long cachepron = cache.get(pronObj);
                    if (cachepron == null) {
                        cachepron = InitConfigConfigPronRealmProxy.insertOrUpdate(realm, pronObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, iIndex, cachepron, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pronIndex, iIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, iIndex, (long) object.getLiveshow(), false);
                String realmGet$fastAvShow = object.getFastAvShow();
                if (realmGet$fastAvShow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fastAvShowIndex, iIndex, realmGet$fastAvShow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fastAvShowIndex, iIndex, false);
                }
                String realmGet$fastAvTips = object.getFastAvTips();
                if (realmGet$fastAvTips != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fastAvTipsIndex, iIndex, realmGet$fastAvTips, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fastAvTipsIndex, iIndex, false);
                }
                String realmGet$livemode = object.getLivemode();
                if (realmGet$livemode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, iIndex, realmGet$livemode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.livemodeIndex, iIndex, false);
                }

                VideoSetting LiveSecondaryModeObj = object.getLiveSecondaryMode();
                if (LiveSecondaryModeObj != null) {
                    Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
                    if (cacheLiveSecondaryMode == null) {
                        cacheLiveSecondaryMode = InitConfigConfigLiveModeSecondaryRealmProxy.insertOrUpdate(realm, LiveSecondaryModeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, iIndex, cacheLiveSecondaryMode, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, iIndex);
                }
            }
        }
    }

    /**
     * Copies a row into plain LiveConfig objects, asking for links one level deeper per step.
     * Returns null for a null source or when currentDepth exceeds maxDepth. Example: called with
     * currentDepth 2 and maxDepth 1 it returns null at once; with 0 and 1 it copies the scalars
     * and asks both link proxies for depth 1.
     */
    public static LiveConfig createDetachedCopy(LiveConfig realmObject, int currentDepth, int maxDepth, Map<n3, l_2.a_2<n3>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        l_2.a_2<n3> cachedObject = cache.get(realmObject);
        LiveConfig unmanagedObject;
        // The new plain object is cached with its depth before its fields are filled, so a link
        // cycle back to this row receives the same object instead of recursing.
        if (cachedObject == null) {

            unmanagedObject = new LiveConfig();
            cache.put(realmObject, new l_2.a_2<n3>(currentDepth, unmanagedObject));
        } else {

            // An earlier copy made at the same or a shallower depth can be reused as is.
            if (currentDepth >= cachedObject.a) {
                return (LiveConfig) cachedObject.b;
            } else {
                // A copy first made deeper than now is reused but refilled, with its recorded
                // depth lowered. Example: first reached at depth 2 with maxDepth 2, its links were
                // requested at depth 3, beyond the limit; reached again at depth 0, 2 is not at
                // most 0, so it is refilled and its links are requested at depth 1.
                unmanagedObject = (LiveConfig) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        final InitConfigConfigRealmInterface unmanagedCopy = (InitConfigConfigRealmInterface) unmanagedObject;
        final InitConfigConfigRealmInterface realmSource = (InitConfigConfigRealmInterface) realmObject;

        unmanagedCopy.setLimited(realmSource.getLimited());
        unmanagedCopy.setQq(realmSource.getQq());

        // The link copy runs one level deeper and shares the cache, so a target reached through
        // both links is copied once.
        unmanagedCopy.setPron(InitConfigConfigPronRealmProxy.createDetachedCopy(realmSource.getPron(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.setLiveshow(realmSource.getLiveshow());
        unmanagedCopy.setFastAvShow(realmSource.getFastAvShow());
        unmanagedCopy.setFastAvTips(realmSource.getFastAvTips());
        unmanagedCopy.setLivemode(realmSource.getLivemode());

        unmanagedCopy.setLiveSecondaryMode(InitConfigConfigLiveModeSecondaryRealmProxy.createDetachedCopy(realmSource.getLiveSecondaryMode(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Renders all eight properties in schema order, each in braces; link fields show only the
     * target table name, never the target's contents. Example: limited 1, pron set, liveshow 0 and
     * everything else null gives "InitConfig_Config =
     * proxy[{limited:1},{qq:null},{pron:InitConfig_Config_Pron},{liveshow:0},{fastAvShow:null},{fastAvTips:null},{livemode:null},{LiveSecondaryMode:null}]".
     */
    @Override
    public String toString() {
        // When p3.g returns false no getter is called and the fixed text "Invalid object" is
        // returned.
        if (!p3.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Config = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("limited:");
        stringBuilder.append(getLimited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qq:");
        stringBuilder.append(getQq() != null ? getQq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pron:");
        stringBuilder.append(getPron() != null ? "InitConfig_Config_Pron" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshow:");
        stringBuilder.append(getLiveshow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fastAvShow:");
        stringBuilder.append(getFastAvShow() != null ? getFastAvShow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fastAvTips:");
        stringBuilder.append(getFastAvTips() != null ? getFastAvTips() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livemode:");
        stringBuilder.append(getLivemode() != null ? getLivemode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LiveSecondaryMode:");
        stringBuilder.append(getLiveSecondaryMode() != null ? "InitConfig_Config_LiveModeSecondary" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the string from proxyState.c().l(), the table name and the row key with the 17
     * start and 31 multiplier, the same three values equals compares, so equal proxies hash alike.
     * A null string adds 0. Example: both strings null and row key 5 give ((17*31)*31)*31+5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().j().e();
        long rowIndex = proxyState.d().i();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XORing its high half into its low half; row key
        // 5 contributes 5, and row key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when the l() strings, the table names and the row keys all match, so
     * two separate proxy instances for the same row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is compared exactly with getClass, so a plain LiveConfig or any subclass never
        // equals a proxy of this class, even with the same values.
        if (o == null || InitConfigConfigRealmProxy.class != o.getClass()) return false;

        InitConfigConfigRealmProxy aInitConfigConfig = (InitConfigConfigRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aInitConfigConfig.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().j().e();
        String otherTableName = aInitConfigConfig.proxyState.d().j().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().i() != aInitConfigConfig.proxyState.d().i()) return false;

        return true;
    }

}
