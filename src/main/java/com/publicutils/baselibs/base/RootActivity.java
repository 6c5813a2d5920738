package com.publicutils.baselibs.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import app.common.core.util.PermissionUtil;

/**
 * Root of the app's activities. Permission results are handed to PermissionUtil, which asked for
 * them.
 */
public class RootActivity extends AppCompatActivity {

    public Context getMContext() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
