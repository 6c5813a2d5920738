package com.publicutils.baselibs.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralrarel.explainapp.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base dialog: inflates getLayoutID(), binds it with ButterKnife and calls init(). The arguments
 * go to parseBundle() first. Size, gravity, style and outside-touch come from the overridable
 * getters. Results go back through resultListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Receives a dialog's result. OnDialogResultListener and DialogResultListener are the same
     * callback under the other names the app uses.
     */
    public interface OnResultListener {
        void onDialogResult(int resultCode, Intent data);
    }

    public interface OnDialogResultListener extends OnResultListener {
    }

    public interface DialogResultListener extends OnResultListener {
    }

    public OnResultListener resultListener;
    /**
     * True once the dialog has been dismissed; show() sets it back to false.
     */
    public boolean dismissed;
    public Unbinder unbinder;

    public abstract int getLayoutID();

    public abstract void init();

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDiaLogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean cancelOutside() {
        return true;
    }

    public int getDialogStyle() {
        return R.style.base_dialog;
    }

    public void parseBundle(Bundle data) {
    }

    public BaseDialogFragment setResultListener(OnResultListener listener) {
        resultListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getDialogStyle());
        parseBundle(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(cancelOutside());
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(getDialogWidth(), getDiaLogHeight());
            window.setGravity(getGravity());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissed = true;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
