/*
 * Splash screen that decides where the app goes next. onCreate keeps only a task-root instance and
 * computes launchState from the stored agreement flag, the cached account and the cached user. It
 * then starts a 1.5 second timer whose finish calls jumpToTarget. State 0 opens the guide, 1 the
 * main screen and 2 login. Third-party SDKs are set up only when the agreement flag is true and no
 * branch returned early.
 */
package com.ralrarel.explainapp.module;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import cn.jiguang.api.utils.JCollectionAuth;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.nim.NimManager;
import com.ralrarel.modellib.data.model.TPUserInfo;
import com.netease.nim.quick.AvCallActivity;
import com.publicutils.baselibs.base.BaseApplication;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.Tencent;

import app.api.ApiRequests;
import app.api.SystemRepository;
import app.common.AppHolder;
import lib.manager.ActivityStack;
import app.common.utils.AppUtils;
import app.common.utils.StatusBarUtils;
import app.guard.model.UserInfo2;
import app.guard.model.AppConfig;
import app.guard.model.UserInfo4;
import app.net.ApiEndpoints;
import app.net.callback.ErrorSubscriber;
import app.navigation.Navigator;

public class StartActivity extends AppCompatActivity {

    public long startTime;

    /**
     * 0 means guide, 1 main and 2 login; resolveLaunchState sets it and jumpToTarget reads it when
     * the timer ends.
     */
    public int launchState = 0;

    /**
     * Runs for 1500 ms with ticks every 750 ms; the ticks do nothing, and only onFinish acts.
     */
    public CountDownTimer splashTimer = new CountDownTimer(1500L, 750L) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            jumpToTarget();
        }
    };

    /**
     * 配置bugly
     */
    public static void initBugly(Application application) {
        // 获取当前包名
        String packageName = application.getPackageName();
        // 获取当前进程名
        String processName = AppUtils.getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // Crash reports upload from the process whose name equals the package name, or from any
        // process when its name cannot be found.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initSdks()
    {
        // Config load errors are swallowed, so startup goes on without the config.
        SystemRepository.getInstance().loadConfig(new ErrorSubscriber<AppConfig>() {
            @Override
            public void onError(String errorMessage) {
            }
        });

        AppUtils.init(this);
        // 腾讯bugly
        initBugly(AppHolder.getApplication());
        // QQ
        Tencent.setIsPermissionGranted(true);
        // 网易
        NimManager.init(this);
        BaseApplication.getInstance().init();
    }

    public void resolveLaunchState()
    {
        JCollectionAuth.setAuth(this, false);

        // Replaces the API domain with the saved value and keeps the current value when nothing is
        // saved.
        ApiEndpoints.DOMAIN = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.URL_DM,ApiEndpoints.DOMAIN);

        UserInfo2 account = ApiRequests.getCurrentAccount();

        UserInfo4 user = ApiRequests.getCurrentUser();

        boolean initSdks = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT,false);


        // Trace: with no agreement the state is 0. With agreement but no user it is 0 and any
        // account is cleared. If the account status is 1 it is 1, and any other account status
        // gives 2 unless a call screen is on top. With no account, user status 1 gives 1, and
        // anything else gives 0 and resets the flag.
        if (!initSdks)
            launchState = 0;
        else
        {
            if (user == null)
            {
                launchState = 0;

                if (account != null)
                    ApiRequests.clearAccount();
                // Returning here skips initSdks, so SDKs are not set up on a launch with no user.
                return;
            }
            else
            {
                if (account != null)
                {
                    if (account.getStatus() == 1)
                    {
                        launchState = 1;
                    }
                    else
                    {
                        Activity activity = ActivityStack.getInstance().getCurrentActivity();
                        // When a call screen is the current unfinished activity, the splash closes
                        // itself instead of routing to login; onCreate then sees isFinishing and
                        // starts nothing.
                        if (activity != null && !activity.isFinishing() && activity instanceof AvCallActivity)
                        {
                            finish();
                            return;
                        }
                        else
                        {
                            launchState = 2;
                        }
                    }
                }
                else
                {
                    if (user.getStatus() != 1)
                    {
                        launchState = 0;
                        // With the flag reset, later launches also take state 0 and skip SDK setup
                        // until the flag is stored as true again.
                        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT,false);
                        return;
                    }
                    else
                    {
                        launchState = 1;
                    }
                }


            }

        }

        if (initSdks)
            initSdks();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        StatusBarUtils.setColor(this, R.color.transparent);

        // A non-root instance means the task already holds other activities, so this extra splash
        // closes instead of restarting the flow.
        if (!isTaskRoot())
        {
            finish();
            return;
        }

        resolveLaunchState();

        // resolveLaunchState may already have called finish(); in that case no layout or timer is
        // started.
        if (isFinishing())
            return;

        setContentView(R.layout.activity_start);

        startTime = System.currentTimeMillis();

        splashTimer.start();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from navigating after the activity is destroyed.
        splashTimer.cancel();
        super.onDestroy();
    }

    public void jumpToTarget()
    {
        // A value outside 0 to 2 navigates nowhere, but the splash still finishes.
        switch (launchState)
        {
            case 0:
                Navigator.toGuide(this);
                break;
            case 1:
                Navigator.toMain(this, (TPUserInfo) null);
                break;
            case 2:
                Navigator.toLogin(this);
                break;
        }
        this.finish();
    }
}
