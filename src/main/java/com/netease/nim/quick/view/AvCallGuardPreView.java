package com.netease.nim.quick.view;

import android.content.Context;
import android.widget.TextView;

import com.netease.nim.quick.AvCallConfig;
import com.ralrarel.explainapp.R;

/**
 * Ringing screen when the peer is this side's angel guardian: the free call time replaces the
 * price.
 */
public class AvCallGuardPreView extends BaseAvPreView {

    public AvCallGuardPreView(Context context) {
        super(context);
    }

    @Override
    public void setData(AvCallConfig config) {
        super.setData(config);
        ((TextView) findViewById(R.id.tv_pre_fee)).setText(getContext().getString(R.string.av_guard_free_call,
                config.joinInfo.guardian.freecall));
    }
}
