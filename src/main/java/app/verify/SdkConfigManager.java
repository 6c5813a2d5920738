/*
 * Holds SDK-wide state: app id, secret, application context, a preferences store, the face
 * licence, the server type string and the parsed effect configuration. init stores these values,
 * starts Bootstrap and then decides from persisted values whether to reuse a cached verification
 * result. If it does not, it has VerifyManager verify over the network and fetch the face licence.
 * parseConfig turns the server's "effect" JSON into an MHConfigBean tree. The filter and lookup
 * methods query that tree and return their input unchanged, an empty list or null until a config
 * is present.
 */
package app.verify;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.meihu.beautylibrary.MHSDK;
import com.meihu.beautylibrary.bean.MHCategoryBean;
import com.meihu.beautylibrary.bean.MHCommonBean;
import com.meihu.beautylibrary.bean.MHConfigBean;
import com.meihu.beautylibrary.bean.MHFunctionBean;
import com.meihu.beautylibrary.bean.MHFunctionItemBean;
import com.meihu.beautylibrary.manager.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.Bootstrap;
import app.util.DateUtil;

/**
 * 全局变量
 */
public class SdkConfigManager {
    /**
     * Created on the first getInstance call, inside a lock on the class.
     */
    public static SdkConfigManager instance;
    public final String className = SdkConfigManager.class.getName();
    public String packageName = "";
    public String secret = "";
    public String appId = "";
    /**
     * Parsed effect tree. It is null until parseConfig or setConfig runs, and the filter methods
     * treat null as no filtering.
     */
    public MHConfigBean config;
    public Context context;
    public SharedPreferencesManager preferences;
    /**
     * Decoded face licence, set either from the cached preference or from the face-key response.
     * It stays empty until one of those runs.
     */
    public String faceLicence = "";

    public SdkConfigManager() {

    }

    public static SdkConfigManager getInstance() {
        if (instance == null) {
            synchronized (SdkConfigManager.class) {
                if (instance == null) {
                    instance = new SdkConfigManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String appId, String secret) {
        // Null or empty arguments become empty strings, so the fields and the signed verify
        // request get non-null values.
        appId = TextUtils.isEmpty(appId) ? "" : appId;
        secret = TextUtils.isEmpty(secret) ? "" : secret;
        // Only the application context is kept, so this long-lived singleton does not hold on to
        // the caller's context.
        context = context.getApplicationContext();
        this.context = context;
        this.appId = appId;
        this.secret = secret;
        packageName = context.getPackageName();
        // Created before checkAndVerify runs, because that method reads the cached verification
        // result from this store.
        preferences = new SharedPreferencesManager(context);

        // Bootstrap is initialised before any verification request is made.
        Bootstrap.getInstance().init(context);

        // 检测判断验证的逻辑
        checkAndVerify(context, appId, secret);
    }

    /**
     * Server type string. VerifyManager sets it to "-1" when a request starts or fails and to the
     * response's "type" on success. The cached copy is rejected while it equals "-1".
     */
    public String sdkConfig;

    public String getSdkConfig() {
        return sdkConfig;
    }

    public void setSdkConfig(String sdkConfig) {
        this.sdkConfig = sdkConfig;
    }


    /**
     * Clears the in-memory status first, then either reuses cached results or starts a fresh
     * verification. A cached result is reused only when all of these hold: the stored sdk_version
     * matches the running SDK, verify_status is not 0, verify_identity is "0", the stored config
     * time is under a day old, and sdk_config, face_licence and mh_config are all present and not
     * "-1". Every other path except verify_status 0 calls requestVerify and fetchFaceLicence, and
     * both complete asynchronously.
     */
    private void checkAndVerify(Context context, String appId, String secret) {
        VerifyManager.getInstance().clearStatus();
        if (preferences == null) {
            VerifyManager.getInstance().requestVerify(context, appId, secret);
            // 获取FaceLicence
            VerifyManager.getInstance().fetchFaceLicence();
        } else {
            // A missing or changed SDK version forces re-verification. The current version is
            // written only on that path.
            String sdkVersion = preferences.getString("sdk_version", "");

            if (!TextUtils.isEmpty(sdkVersion) && sdkVersion.equals(MHSDK.getVersion())) {
                String verifyIdentity = preferences.getString("verify_identity", "");
                // A missing verify_status defaults to 1, which falls into the verify_identity
                // checks below.
                int verifyStatus = preferences.getInt("verify_status", 1);

                // When the stored server status is 0, nothing is requested or restored, so the
                // in-memory status stays empty.
                if (verifyStatus == 0) {
                    System.out.println("");
                } else {
                    if (TextUtils.isEmpty(verifyIdentity)) {
                        VerifyManager.getInstance().requestVerify(context, appId, secret);
                        // 获取FaceLicence
                        VerifyManager.getInstance().fetchFaceLicence();
                    } else if ("0".equals(verifyIdentity)) {
                        // 如果已经做过认证，检测距上次认证是否不足一天
                        long lastVerifyTime = preferences.getLong("sdk_config_time", 0);
                        long now = System.currentTimeMillis();
                        // A missing config time defaults to 0. The cache is trusted only while
                        // DateUtil.daysBetween reports fewer than one day between that time and
                        // now.
                        int betweenDays = DateUtil.daysBetween(lastVerifyTime, now);

                        if (betweenDays < 1) {
                            // The "-1" defaults match the value requestVerify stores for
                            // sdk_config on failure, so missing entries and failed entries are
                            // both rejected by the check below.
                            String sdkConfig = preferences.getString("sdk_config", "-1");
                            String faceLicence = preferences.getString("face_licence", "-1");
                            String mhConfig = preferences.getString("mh_config", "");

                            if (!TextUtils.isEmpty(sdkConfig) && !"-1".equals(sdkConfig) &&
                                    !TextUtils.isEmpty(faceLicence) && !"-1".equals(faceLicence)
                                    && !TextUtils.isEmpty(mhConfig)) {

                                setSdkConfig(sdkConfig);
                                setFaceLicence(faceLicence);

                                JSONObject config = null;

                                try {
                                    // config stays null when the cached text is not valid JSON.
                                    config = new JSONObject(mhConfig);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Rebuilds the effect tree from the cached raw response and marks
                                // the SDK verified without contacting the server.
                                getInstance().parseConfig(config);
                                VerifyManager.getInstance().markVerified();

                                System.out.println("");
                            } else {
                                VerifyManager.getInstance().requestVerify(context, appId, secret);
                                // 获取FaceLicence
                                VerifyManager.getInstance().fetchFaceLicence();
                            }
                        } else {
                            VerifyManager.getInstance().requestVerify(context, appId, secret);
                            // 获取FaceLicence
                            VerifyManager.getInstance().fetchFaceLicence();
                        }
                    } else {
                        // 其他原因认证失败（包括默认值判定失败）
                        VerifyManager.getInstance().requestVerify(context, appId, secret);
                        // 获取FaceLicence
                        VerifyManager.getInstance().fetchFaceLicence();
                    }
                }
            } else {
                // SDK版本变化，重新认证并记录当前版本
                VerifyManager.getInstance().requestVerify(context, appId, secret);
                // 获取FaceLicence
                VerifyManager.getInstance().fetchFaceLicence();

                // Written after the requests are started, so the next init under the same SDK
                // version goes to the cached-result checks.
                preferences.commitString("sdk_version", MHSDK.getVersion());
            }
        }
    }

    /**
     * Only the in-memory status is cleared; the persisted verification entries stay in
     * preferences.
     */
    public void resetVerify() {
        VerifyManager.getInstance().clearStatus();
    }

    public String getFaceLicence() {
        return faceLicence;
    }

    public void setFaceLicence(String faceLicence) {
        this.faceLicence = faceLicence;
    }

    public Context getContext() {
        return context;
    }

    public SharedPreferencesManager getPreferences() {
        return preferences;
    }

    /**
     * Returns a new empty list while no config has been parsed.
     */
    public List<String> getAllCategories() {
        if (config == null) {
            return new ArrayList<String>();
        }
        return config.getAllCategories();
    }

    /**
     * Each filter returns its input list unchanged while config is null. Otherwise MHConfigBean
     * decides which entries remain for the given category.
     */
    public List<MHCommonBean> filterCategories(List<MHCommonBean> originCategoryList, String category) {
        if (config == null) {
            return originCategoryList;
        }
        return config.getCategories(originCategoryList, category);
    }

    public List<MHCommonBean> filterFunctions(List<MHCommonBean> originFunctionList, String category) {
        if (config == null) {
            return originFunctionList;
        }
        return config.getFunctions(originFunctionList, category);
    }

    public List<MHCommonBean> filterFunctionItems(List<MHCommonBean> originFunctionItem, String category, String function) {
        if (config == null) {
            return originFunctionItem;
        }
        return config.getFunctionItems(originFunctionItem, category, function);
    }

    /**
     * Scans the functions returned by config.getFunctions("") and returns the url of the first one
     * whose name equals functionName. It returns null when there is no config or no name matches.
     */
    public String getFunctionUrl(String functionName) {
        if (config == null) {
            return null;
        }
        List<MHFunctionBean> functions = config.getFunctions("");
        String url = null;
        for (MHFunctionBean function : functions) {
            if (function.getName().equals(functionName)) {
                url = function.getUrl();
                break;
            }
        }

        return url;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSecret() {
        return secret;
    }

    public String getAppId() {
        return appId;
    }

    public MHConfigBean getConfig() {
        return config;
    }

    public void setConfig(MHConfigBean config) {
        this.config = config;
    }

    /**
     * 解析获取到的json
     */
    public void parseConfig(JSONObject data) {
        // Builds three levels. Each "effect" entry becomes an MHCategoryBean. Each entry in its
        // "list" becomes an MHFunctionBean, named from "name" and with its url from "mark". Each
        // entry in that "list" becomes an MHFunctionItemBean with a name. A missing "name" or
        // "mark" key leaves the field null.
        String str_effectName;
        String str_categoryMarket;
        String str_categoryContent;
        String str_functionName;
        JSONArray effectArray;
        JSONObject effectObject;
        JSONArray categoryArray;
        JSONObject categoryObject;
        JSONArray functionArray;
        JSONObject functionObject;

        // 实例化Bean类
        MHConfigBean mhConfigBean = new MHConfigBean();
        MHCategoryBean mhCategoryBean;
        MHFunctionBean mhFunctionBean;
        MHFunctionItemBean mhFunctionItemBean;

        List<MHFunctionBean> categoryList;
        List<MHFunctionItemBean> functionList;
        List<MHCategoryBean> mhCategoryBeanList;
        try {
            // 获取REST key-value
            if (data.has("effect")) {
                // getJSONArray throws JSONException when the value is not an array. That jumps to
                // the catch, keeping whatever was built before the throw.
                if (data.getJSONArray("effect") != null) {
                    mhCategoryBeanList = new ArrayList<>();
                    effectArray = data.getJSONArray("effect");
                    for (int i = 0; i < effectArray.length(); i++) {
                        effectObject = effectArray.getJSONObject(i);

                        str_effectName = null;

                        mhCategoryBean = new MHCategoryBean();
                        if (effectObject.has("name")) {
                            str_effectName = effectObject.getString("name");
                        }

                        mhCategoryBean.setName(str_effectName);

                        mhCategoryBeanList.add(mhCategoryBean);

                        // Called on every iteration after the entry is appended, so the bean is
                        // updated with earlier categories even if a later entry throws.
                        mhConfigBean.setMHCategoryBeanList(mhCategoryBeanList);

                        if (effectObject.has("list")) {
                            if (effectObject.getJSONArray("list") != null) {
                                categoryArray = effectObject.getJSONArray("list");
                                categoryList = new ArrayList<>();
                                for (int j = 0; j < categoryArray.length(); j++) {
                                    categoryObject = categoryArray.getJSONObject(j);

                                    str_categoryMarket = null;
                                    str_categoryContent = null;

                                    mhFunctionBean = new MHFunctionBean();

                                    if (categoryObject.has("name")) {
                                        str_categoryMarket = categoryObject.getString("name");
                                    }

                                    if (categoryObject.has("mark")) {
                                        str_categoryContent = categoryObject.getString("mark");
                                    }

                                    mhFunctionBean.setName(str_categoryMarket);
                                    // The "mark" value is stored as the function url, which
                                    // getFunctionUrl later returns.
                                    mhFunctionBean.setUrl(str_categoryContent);

                                    categoryList.add(mhFunctionBean);
                                    // Like the category list, this is set after each append, so
                                    // partial results survive a later JSONException.
                                    mhCategoryBean.setMHFunctionBeanList(categoryList);

                                    if (categoryObject.has("list")) {
                                        if (categoryObject.getJSONArray("list") != null) {
                                            functionArray = categoryObject.getJSONArray("list");

                                            functionList = new ArrayList<>();
                                            for (int k = 0; k < functionArray.length(); k++) {
                                                functionObject = functionArray.getJSONObject(k);

                                                str_functionName = null;

                                                mhFunctionItemBean = new MHFunctionItemBean();

                                                if (functionObject.has("name")) {
                                                    str_functionName = functionObject.getString("name");
                                                }

                                                mhFunctionItemBean.setName(str_functionName);

                                                functionList.add(mhFunctionItemBean);
                                                mhFunctionBean.setMHFunctionItemBeanList(functionList);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                JSONObject json = (JSONObject) JSONObject.wrap(mhConfigBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a JSONException, so a partially built or empty MHConfigBean replaces any
        // previous config.
        setConfig(mhConfigBean);
    }
}
