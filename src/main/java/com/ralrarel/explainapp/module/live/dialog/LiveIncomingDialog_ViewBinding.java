/*
 * Binds LiveIncomingDialog's four display views and routes clicks on its three buttons to the
 * dialog's onClick, then undoes all of it on unbind. Each button view is kept in a field so that
 * unbind can detach its listener.
 */
package com.ralrarel.explainapp.module.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrarel.explainapp.R;

public class LiveIncomingDialog_ViewBinding implements Unbinder
{
    public LiveIncomingDialog target;

    public View refuseView;
    public View refuseCloseView;
    public View receiveView;

    @UiThread
    public LiveIncomingDialog_ViewBinding(final LiveIncomingDialog target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // string names the field in the error message.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'tips'", TextView.class);
        target.tipsBottom = Utils.findRequiredViewAsType(source, R.id.tv_tips_bottom, "field 'tipsBottom'", TextView.class);
        // The button views are not injected into the dialog; its onClick tells them apart by view
        // id.
        refuseView = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
        // accept or hang-up twice.
        refuseView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        refuseCloseView = Utils.findRequiredView(source, R.id.tv_refuse_close, "method 'onClick'");
        refuseCloseView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        receiveView = Utils.findRequiredView(source, R.id.tv_receive, "method 'onClick'");
        receiveView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        LiveIncomingDialog target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvNick = null;
        target.tips = null;
        target.tipsBottom = null;

        // Each listener is cleared before its view field is dropped, so the views stop referencing
        // the dialog through the anonymous listeners.
        refuseView.setOnClickListener(null);
        refuseView = null;
        refuseCloseView.setOnClickListener(null);
        refuseCloseView = null;
        receiveView.setOnClickListener(null);
        receiveView = null;
    }
}
