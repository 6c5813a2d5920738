/*
 * Maps the SdkConfig model onto a Realm table named InitConfig_Beauty with three nullable string
 * columns: tisdkkey, defaultSe and tisdksecert. Static methods build the expected schema and a
 * SdkConfigColumnInfo that resolves each column's index by name. Proxy instances then read and
 * write those columns through a ProxyState that carries the realm and the row, and
 * realm$injectObjectContext must fill that state before any accessor runs. Other static helpers
 * bring data in from a JSONObject, from a streamed JsonReader, by copying an unmanaged SdkConfig
 * into a new managed object, or by writing rows directly through native table calls keyed by a
 * cache. createDetachedCopy goes the other way and builds an unmanaged SdkConfig from a managed
 * one.
 */
package app.model.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.guard.model.SdkConfig;
import app.model.realm.v5.ColumnInfo;
import app.model.realm.v5.ProxyRow;
import app.model.realm.v5.RealmObjectProxy;

import io.realm.RealmFieldType;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class InitConfigBeautyRealmProxy extends SdkConfig
    implements RealmObjectProxy, InitConfigBeautyRealmProxyInterface {

  /**
   * Holds the column index of each field as resolved from the live schema, so accessors never
   * assume fixed column positions; super(3) matches the three columns registered below.
   */
  public static final class SdkConfigColumnInfo extends ColumnInfo {
    public long tisdkkeyIndex;
    public long defaultSeIndex;
    public long tisdksecertIndex;

    public SdkConfigColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      // The table name must match the one used in createExpectedObjectSchemaInfo and
      // getSimpleClassName, or the lookup resolves a different object schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Beauty");
      this.tisdkkeyIndex = addColumnDetails("tisdkkey", objectSchemaInfo);
      this.defaultSeIndex = addColumnDetails("defaultSe", objectSchemaInfo);
      this.tisdksecertIndex = addColumnDetails("tisdksecert", objectSchemaInfo);
    }

    /**
     * The base constructor handles the mutable flag, and copy(src, this) then brings over the
     * three indices, so the new instance resolves the same columns as src.
     */
    public SdkConfigColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new SdkConfigColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to SdkConfigColumnInfo, so passing a ColumnInfo of another model
     * type throws ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SdkConfigColumnInfo src = (SdkConfigColumnInfo) rawSrc;
      final SdkConfigColumnInfo dst = (SdkConfigColumnInfo) rawDst;
      dst.tisdkkeyIndex = src.tisdkkeyIndex;
      dst.defaultSeIndex = src.defaultSeIndex;
      dst.tisdksecertIndex = src.tisdksecertIndex;
    }
  }

  /**
   * Built once when the class loads, before the static block below runs, and shared by every
   * caller of getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  public static final List<String> fieldNames;

  static {
    // Names are added in the same order as the properties in createExpectedObjectSchemaInfo.
    List<String> names = new ArrayList<String>(3);
    names.add("tisdkkey");
    names.add("defaultSe");
    names.add("tisdksecert");
    // Wrapped as unmodifiable so callers of getFieldNames cannot alter the shared list.
    fieldNames = Collections.unmodifiableList(names);
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor below
   * dereferences them.
   */
  public SdkConfigColumnInfo columnInfo;
  public ProxyState<SdkConfig> proxyState;

  public InitConfigBeautyRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Wires this proxy to its realm, row and column indices from BaseRealm.objectContext. The null
   * check makes a second call a no-op, so state injected once is never replaced.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context must already hold the realm, row and column info for this object when this runs.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SdkConfigColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SdkConfig>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  /**
   * Checks the realm's validity before reading, then reads the string at the resolved column
   * index; a null column comes back as null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$tisdkkey() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.tisdkkeyIndex);
  }

  /**
   * Writes take one of two paths. When the proxy state reports loaded, the write goes through the
   * row's table, using the row's object index and a true final flag. Otherwise the realm is
   * validated and the row is written directly.
   */
  @Override
  public void realmSet$tisdkkey(String value) {
    if (proxyState.isLoaded()) {
      // A loaded but invalid proxy drops the write silently instead of throwing.
      if (!proxyState.isValid()) {
        return;
      }

      // If the row object is from Realm and it is valid, set it always.
      ProxyRow row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.tisdkkeyIndex, row.getObjectIndex(), true);
      } else {
        row.getTable().setString(columnInfo.tisdkkeyIndex, row.getObjectIndex(), value, true);
      }
      return;
    }

    // On this path the realm check runs before any row access, so a failing check leaves the
    // column untouched.
    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.tisdkkeyIndex);
    } else {
      proxyState.getRow().setString(columnInfo.tisdkkeyIndex, value);
    }
  }

  /**
   * Same read as realmGet$tisdkkey, applied to the defaultSe column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$defaultSe() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.defaultSeIndex);
  }

  /**
   * Same two-path write as realmSet$tisdkkey, applied to the defaultSe column.
   */
  @Override
  public void realmSet$defaultSe(String value) {
    if (proxyState.isLoaded()) {
      if (!proxyState.isValid()) {
        return;
      }

      // If the row object is from Realm and it is valid, set it always.
      ProxyRow row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.defaultSeIndex, row.getObjectIndex(), true);
      } else {
        row.getTable().setString(columnInfo.defaultSeIndex, row.getObjectIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.defaultSeIndex);
    } else {
      proxyState.getRow().setString(columnInfo.defaultSeIndex, value);
    }
  }

  /**
   * Same read as realmGet$tisdkkey, applied to the tisdksecert column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$tisdksecert() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.tisdksecertIndex);
  }

  /**
   * Same two-path write as realmSet$tisdkkey, applied to the tisdksecert column.
   */
  @Override
  public void realmSet$tisdksecert(String value) {
    if (proxyState.isLoaded()) {
      if (!proxyState.isValid()) {
        return;
      }

      // If the row object is from Realm and it is valid, set it always.
      ProxyRow row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.tisdksecertIndex, row.getObjectIndex(), true);
      } else {
        row.getTable().setString(columnInfo.tisdksecertIndex, row.getObjectIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.tisdksecertIndex);
    } else {
      proxyState.getRow().setString(columnInfo.tisdksecertIndex, value);
    }
  }

  /**
   * Renders all three columns and prints null fields as the word null. For example, key "a", no
   * defaultSe and secret "b" give InitConfig_Beauty =
   * proxy[{tisdkkey:a},{defaultSe:null},{tisdksecert:b}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Returns early before any getter runs, because every getter reads through the realm and row.
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("InitConfig_Beauty = proxy[");
    stringBuilder.append("{tisdkkey:");
    stringBuilder.append(realmGet$tisdkkey() != null ? realmGet$tisdkkey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{defaultSe:");
    stringBuilder.append(realmGet$defaultSe() != null ? realmGet$defaultSe() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tisdksecert:");
    stringBuilder.append(realmGet$tisdksecert() != null ? realmGet$tisdksecert() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realm$getProxyState() {
    return proxyState;
  }

  /**
   * Hashes identity, not field values: realm path, table name and row index. Two proxies on the
   * same row therefore hash alike, matching equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().getName();
    long rowIndex = proxyState.getRow().getObjectIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int. Index 7 gives 7, while index 4294967297 gives (2^32 + 1)
    // ^ 1 = 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share realm path, table name and row index, even if they are
   * distinct Java objects.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so a plain SdkConfig or a subclass is never equal to a
    // proxy.
    if (o == null || InitConfigBeautyRealmProxy.class != o.getClass()) return false;
    InitConfigBeautyRealmProxy aInitConfig_Beauty = (InitConfigBeautyRealmProxy)o;

    String path = proxyState.getRealm().getPath();
    String otherPath = aInitConfig_Beauty.proxyState.getRealm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow().getTable().getName();
    String otherTableName = aInitConfig_Beauty.proxyState.getRow().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.getRow().getObjectIndex() == aInitConfig_Beauty.proxyState.getRow().getObjectIndex();
  }

  /**
   * Declares the schema this proxy expects: object type InitConfig_Beauty with exactly the three
   * string properties the accessors use.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The counts say three persisted properties and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Beauty", 3, 0);
    // The three flags mark each property as not a primary key, not indexed and not required, so
    // every column accepts null.
    builder.addPersistedProperty("tisdkkey", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("defaultSe", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("tisdksecert", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static SdkConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SdkConfigColumnInfo(schemaInfo);
  }

  public static List<String> getFieldNames() {
    return fieldNames;
  }

  public static String getSimpleClassName() {
    return "InitConfig_Beauty";
  }

  /**
   * Creates the managed object first and then applies the JSON keys one at a time. A JSONException
   * on a later key is therefore thrown after the earlier keys were already set on obj.
   */
  @SuppressWarnings("cast")
  public static SdkConfig createOrUpdateUsingJsonObject(FriendAction realm, JSONObject json,
      boolean update) throws JSONException {
    SdkConfig obj = realm.createObject(SdkConfig.class, true, Collections.emptyList());
    // A missing key leaves the column untouched, while an explicit JSON null writes null.
    if (json.has("tisdkkey")) {
      if (json.isNull("tisdkkey")) {
        ((InitConfigBeautyRealmProxyInterface) obj).realmSet$tisdkkey(null);
      } else {
        ((InitConfigBeautyRealmProxyInterface) obj).realmSet$tisdkkey((String) json.getString("tisdkkey"));
      }
    }
    if (json.has("defaultSe")) {
      if (json.isNull("defaultSe")) {
        ((InitConfigBeautyRealmProxyInterface) obj).realmSet$defaultSe(null);
      } else {
        ((InitConfigBeautyRealmProxyInterface) obj).realmSet$defaultSe((String) json.getString("defaultSe"));
      }
    }
    if (json.has("tisdksecert")) {
      if (json.isNull("tisdksecert")) {
        ((InitConfigBeautyRealmProxyInterface) obj).realmSet$tisdksecert(null);
      } else {
        ((InitConfigBeautyRealmProxyInterface) obj).realmSet$tisdksecert((String) json.getString("tisdksecert"));
      }
    }
    return obj;
  }

  /**
   * Fills an unmanaged SdkConfig from the stream and only then copies it into the realm, so a read
   * that throws partway never reaches the realm.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static SdkConfig createUsingJsonStream(FriendAction realm, JsonReader reader)
      throws IOException {
    final SdkConfig obj = new SdkConfig();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("tisdkkey")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token must be consumed with skipValue; otherwise the next nextName call would
          // find the null instead of a name.
          reader.skipValue();
          ((InitConfigBeautyRealmProxyInterface) obj).realmSet$tisdkkey(null);
        } else {
          ((InitConfigBeautyRealmProxyInterface) obj).realmSet$tisdkkey((String) reader.nextString());
        }
      } else if (name.equals("defaultSe")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((InitConfigBeautyRealmProxyInterface) obj).realmSet$defaultSe(null);
        } else {
          ((InitConfigBeautyRealmProxyInterface) obj).realmSet$defaultSe((String) reader.nextString());
        }
      } else if (name.equals("tisdksecert")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((InitConfigBeautyRealmProxyInterface) obj).realmSet$tisdksecert(null);
        } else {
          ((InitConfigBeautyRealmProxyInterface) obj).realmSet$tisdksecert((String) reader.nextString());
        }
      } else {
        // Unknown names are skipped along with their entire value, including nested objects or
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the object unchanged when it is already managed by a realm at the same path. Otherwise
   * it reuses a cached copy or makes a new one through copy.
   */
  public static SdkConfig copyOrUpdate(FriendAction realm, SdkConfig object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realm$getProxyState().getRealm() != null) {
        BaseRealm otherRealm = realmObjectProxy.realm$getProxyState().getRealm();
        // A managed object from a realm on another thread is rejected outright rather than copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // A managed object from a realm at a different path falls through and is copied like an
        // unmanaged one.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    // A cache hit returns the managed object already created for this source, so one source never
    // yields two new objects.
    Object realmObject = (RealmObjectProxy) cache.get(object);
    if (realmObject != null) {
      return (SdkConfig) realmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new managed SdkConfig and copies the three strings across through the proxy
   * interface, nulls included.
   */
  public static SdkConfig copy(FriendAction realm, SdkConfig newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
    if (realmObjectProxy != null) {
      return (SdkConfig) realmObjectProxy;
    }

    SdkConfig realmObject = realm.createObject(SdkConfig.class, false, Collections.emptyList());
    // The source is registered in the cache before its fields are copied, so any later lookup for
    // the same source during this pass returns this object.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ((InitConfigBeautyRealmProxyInterface) realmObject).realmSet$tisdkkey(((InitConfigBeautyRealmProxyInterface) newObject).realmGet$tisdkkey());
    ((InitConfigBeautyRealmProxyInterface) realmObject).realmSet$defaultSe(((InitConfigBeautyRealmProxyInterface) newObject).realmGet$defaultSe());
    ((InitConfigBeautyRealmProxyInterface) realmObject).realmSet$tisdksecert(((InitConfigBeautyRealmProxyInterface) newObject).realmGet$tisdksecert());
    return realmObject;
  }

  /**
   * Writes one object as a new row through native table calls and returns its row index, recording
   * the mapping in the cache.
   */
  public static long insert(FriendAction realm, SdkConfig object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      BaseRealm realm1 = realmObjectProxy.realm$getProxyState().getRealm();
      // An object already managed by a realm at the same path gets no new row; its existing row
      // index is returned and the cache is left unchanged.
      if (realm1 != null && realm1.getPath().equals(realm.getPath())) {
        return realmObjectProxy.realm$getProxyState().getRow().getObjectIndex();
      }
    }
    Table table = realm.getTable(SdkConfig.class);
    long tableNativePtr = table.getNativePtr();
    SdkConfigColumnInfo columnInfo = (SdkConfigColumnInfo) realm.getSchema().getColumnInfo(SdkConfig.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$tisdkkey = ((InitConfigBeautyRealmProxyInterface) object).realmGet$tisdkkey();
    // Null fields are skipped, so those columns keep whatever value the new row starts with.
    if (realmGet$tisdkkey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyIndex, rowIndex, realmGet$tisdkkey, false);
    }
    String realmGet$defaultSe = ((InitConfigBeautyRealmProxyInterface) object).realmGet$defaultSe();
    if (realmGet$defaultSe != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.defaultSeIndex, rowIndex, realmGet$defaultSe, false);
    }
    String realmGet$tisdksecert = ((InitConfigBeautyRealmProxyInterface) object).realmGet$tisdksecert();
    if (realmGet$tisdksecert != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tisdksecertIndex, rowIndex, realmGet$tisdksecert, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert. It resolves the table, native pointer and column info once, then creates
   * one row per object not yet in the cache.
   */
  public static void insert(FriendAction realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SdkConfig.class);
    long tableNativePtr = table.getNativePtr();
    SdkConfigColumnInfo columnInfo = (SdkConfigColumnInfo) realm.getSchema().getColumnInfo(SdkConfig.class);
    SdkConfig object = null;
    while (objects.hasNext()) {
      object = (SdkConfig) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator produces only one
      // row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          BaseRealm realm1 = realmObjectProxy.realm$getProxyState().getRealm();
          // Same-realm managed objects only have their existing row index recorded, and no row is
          // created.
          if (realm1 != null && realm1.getPath().equals(realm.getPath())) {
            cache.put(object, realmObjectProxy.realm$getProxyState().getRow().getObjectIndex());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$tisdkkey = ((InitConfigBeautyRealmProxyInterface) object).realmGet$tisdkkey();
        if (realmGet$tisdkkey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyIndex, rowIndex, realmGet$tisdkkey, false);
        }
        String realmGet$defaultSe = ((InitConfigBeautyRealmProxyInterface) object).realmGet$defaultSe();
        if (realmGet$defaultSe != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.defaultSeIndex, rowIndex, realmGet$defaultSe, false);
        }
        String realmGet$tisdksecert = ((InitConfigBeautyRealmProxyInterface) object).realmGet$tisdksecert();
        if (realmGet$tisdksecert != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tisdksecertIndex, rowIndex, realmGet$tisdksecert, false);
        }
      }
    }
  }

  /**
   * Like the single-object insert, but a null field is written as an explicit null rather than
   * skipped.
   */
  public static long insertOrUpdate(FriendAction realm, SdkConfig object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      BaseRealm realm1 = realmObjectProxy.realm$getProxyState().getRealm();
      if (realm1 != null && realm1.getPath().equals(realm.getPath())) {
        return realmObjectProxy.realm$getProxyState().getRow().getObjectIndex();
      }
    }
    Table table = realm.getTable(SdkConfig.class);
    long tableNativePtr = table.getNativePtr();
    SdkConfigColumnInfo columnInfo = (SdkConfigColumnInfo) realm.getSchema().getColumnInfo(SdkConfig.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$tisdkkey = ((InitConfigBeautyRealmProxyInterface) object).realmGet$tisdkkey();
    if (realmGet$tisdkkey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyIndex, rowIndex, realmGet$tisdkkey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tisdkkeyIndex, rowIndex, false);
    }
    String realmGet$defaultSe = ((InitConfigBeautyRealmProxyInterface) object).realmGet$defaultSe();
    if (realmGet$defaultSe != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.defaultSeIndex, rowIndex, realmGet$defaultSe, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.defaultSeIndex, rowIndex, false);
    }
    String realmGet$tisdksecert = ((InitConfigBeautyRealmProxyInterface) object).realmGet$tisdksecert();
    if (realmGet$tisdksecert != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tisdksecertIndex, rowIndex, realmGet$tisdksecert, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tisdksecertIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate, with the same cache skipping and same-realm handling as the bulk
   * insert.
   */
  public static void insertOrUpdate(FriendAction realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SdkConfig.class);
    long tableNativePtr = table.getNativePtr();
    SdkConfigColumnInfo columnInfo = (SdkConfigColumnInfo) realm.getSchema().getColumnInfo(SdkConfig.class);
    SdkConfig object = null;
    while (objects.hasNext()) {
      object = (SdkConfig) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          BaseRealm realm1 = realmObjectProxy.realm$getProxyState().getRealm();
          if (realm1 != null && realm1.getPath().equals(realm.getPath())) {
            cache.put(object, realmObjectProxy.realm$getProxyState().getRow().getObjectIndex());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$tisdkkey = ((InitConfigBeautyRealmProxyInterface) object).realmGet$tisdkkey();
        if (realmGet$tisdkkey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyIndex, rowIndex, realmGet$tisdkkey, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tisdkkeyIndex, rowIndex, false);
        }
        String realmGet$defaultSe = ((InitConfigBeautyRealmProxyInterface) object).realmGet$defaultSe();
        if (realmGet$defaultSe != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.defaultSeIndex, rowIndex, realmGet$defaultSe, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.defaultSeIndex, rowIndex, false);
        }
        String realmGet$tisdksecert = ((InitConfigBeautyRealmProxyInterface) object).realmGet$tisdksecert();
        if (realmGet$tisdksecert != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tisdksecertIndex, rowIndex, realmGet$tisdksecert, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tisdksecertIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged SdkConfig holding the managed object's three strings. Depth limits and the
   * cache stop the same source from being copied more than once per pass.
   */
  public static SdkConfig createDetachedCopy(SdkConfig realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null source, nothing is copied; for example, maxDepth 2 and
    // currentDepth 3 return null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SdkConfig unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SdkConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SdkConfig)cachedObject.object;
      }
      // When an object first seen at depth 3 turns up again at depth 1, the same unmanaged
      // instance is refilled and minDepth drops to 1.
      unmanagedObject = (SdkConfig)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((InitConfigBeautyRealmProxyInterface) unmanagedObject).realmSet$tisdkkey(((InitConfigBeautyRealmProxyInterface) realmObject).realmGet$tisdkkey());
    ((InitConfigBeautyRealmProxyInterface) unmanagedObject).realmSet$defaultSe(((InitConfigBeautyRealmProxyInterface) realmObject).realmGet$defaultSe());
    ((InitConfigBeautyRealmProxyInterface) unmanagedObject).realmSet$tisdksecert(((InitConfigBeautyRealmProxyInterface) realmObject).realmGet$tisdksecert());
    return unmanagedObject;
  }
}
