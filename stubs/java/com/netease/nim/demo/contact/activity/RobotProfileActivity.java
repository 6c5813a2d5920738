// Stand-in for the NetEase NIM demo (not served): a robot account's profile page.
package com.netease.nim.demo.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.impl.NimUIKitImpl;

public class RobotProfileActivity extends Activity {
    private static final String EXTRA_ACCOUNT = "account";

    public static void start(Context context, String account) {
        context.startActivity(new Intent(context, RobotProfileActivity.class).putExtra(EXTRA_ACCOUNT, account));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(NimUIKitImpl.getUserInfoProvider().getDisplayName(getIntent().getStringExtra(EXTRA_ACCOUNT)));
        setContentView(name);
    }
}
