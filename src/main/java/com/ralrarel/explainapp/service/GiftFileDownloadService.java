/*
 * Runs on an IntentService worker thread; each delivered intent is ignored when null, otherwise
 * one string extra is read from it.
 */
package com.ralrarel.explainapp.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

public class GiftFileDownloadService extends IntentService {

    public GiftFileDownloadService() {
        super("nim");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        intent.getStringExtra("");
    }


}
