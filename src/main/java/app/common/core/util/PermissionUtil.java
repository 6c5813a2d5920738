/*
 * Asks for Android runtime permissions and routes the answer to callbacks. Every public request
 * method ends in ask(). ask() checks each permission, runs success at once when none is missing,
 * and otherwise stores a Pending under a fresh request code, then asks for only the missing
 * permissions. The activity must forward its result with that same code to
 * onRequestPermissionsResult. That method removes the entry and then picks success, the fail
 * callback with a denied count, or the reason toast.
 */
package app.common.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.base.common.AppContext;
import app.base.common.util.ToastUtil;

/**
 * Runtime permissions. When everything asked for is already granted the success callback runs at
 * once; otherwise the missing permissions are requested through ActivityCompat and the answer,
 * which RootActivity hands to onRequestPermissionsResult, calls success or failure. On failure
 * without a fail callback the reason text, if any, is shown as a toast.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void onRequestSuccess();
    }

    public interface PermissionFailCallback {
        void onRequestFail(int deniedCount);
    }

    /**
     * Same callback as PermissionFailCallback.
     */
    public interface PermissionDeniedCallback extends PermissionFailCallback {
    }

    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Camera plus microphone. The call requests use this group, and so do the video and record
     * requests through join.
     */
    public static final String[] CALL = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Request codes start here and run through REQUEST_BASE + 0xff, 256 codes in all, before
     * wrapping back to the start.
     */
    private static final int REQUEST_BASE = 0x5100;
    /**
     * Pending requests keyed by request code. An entry stays until its result is handled; if no
     * result ever arrives, it stays until its code comes round again and put replaces it.
     */
    private static final SparseArray<Pending> PENDING = new SparseArray<>();
    private static int nextRequest = REQUEST_BASE;

    private static class Pending {
        final PermissionCallback callback;
        final PermissionFailCallback failCallback;
        final String reason;

        Pending(PermissionCallback callback, PermissionFailCallback failCallback, String reason) {
            this.callback = callback;
            this.failCallback = failCallback;
            this.reason = reason;
        }
    }

    /**
     * Merges the groups in first-seen order and drops duplicates. For example, request(a, cb,
     * fail, CALL, CAMERA) asks for camera and microphone once each.
     */
    public static void request(Activity activity, PermissionCallback callback, PermissionFailCallback failCallback, String[]... groups) {
        Set<String> permissions = new LinkedHashSet<>();
        for (String[] group : groups) {
            for (String permission : group) {
                permissions.add(permission);
            }
        }
        ask(activity, permissions.toArray(new String[0]), callback, failCallback, null);
    }

    /**
     * Camera and microphone, for calls.
     */
    public static void request(Activity activity, PermissionCallback callback) {
        ask(activity, CALL, callback, null, null);
    }

    /**
     * Asks for storage only. The reason becomes the denial toast, since no fail callback is
     * passed.
     */
    public static void request(Activity activity, String reason, PermissionCallback callback) {
        ask(activity, STORAGE, callback, null, reason);
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback) {
        ask(activity, CALL, callback, null, null);
    }

    /**
     * Camera and microphone. The reason is toasted if any of them is denied.
     */
    public static void requestPermissions(Activity activity, String reason, PermissionCallback callback) {
        ask(activity, CALL, callback, null, reason);
    }

    /**
     * Camera, microphone and storage.
     */
    public static void requestPermission(Activity activity, String reason, PermissionCallback callback) {
        // join keeps duplicates, but CALL and STORAGE share none, so this asks for camera,
        // microphone, read and write storage.
        ask(activity, join(CALL, STORAGE), callback, null, reason);
    }

    /**
     * Camera, microphone and storage, for recording videos.
     */
    public static void requestVideoPermission(Activity activity, String reason, PermissionCallback callback) {
        ask(activity, join(CALL, STORAGE), callback, null, reason);
    }

    public static void requestVideoPermissions(Activity activity, String reason, PermissionCallback callback) {
        requestVideoPermission(activity, reason, callback);
    }

    public static void requestRecordPermission(Activity activity, String reason, PermissionCallback callback) {
        requestVideoPermission(activity, reason, callback);
    }

    /**
     * Camera and storage, for taking or picking photos.
     */
    public static void requestPhotoPermission(Activity activity, String reason, PermissionCallback callback) {
        // join(CAMERA, STORAGE) gives camera, read storage and write storage, in that order.
        ask(activity, join(CAMERA, STORAGE), callback, null, reason);
    }

    public static void requestCamera(Activity activity, String reason, PermissionCallback callback) {
        ask(activity, CAMERA, callback, null, reason);
    }

    public static void requestCameraPermission(Activity activity, String reason, PermissionCallback callback) {
        requestCamera(activity, reason, callback);
    }

    public static void requestStorage(Activity activity, String reason, PermissionCallback callback) {
        ask(activity, STORAGE, callback, null, reason);
    }

    public static void requestStoragePermission(Activity activity, String reason, PermissionCallback callback) {
        requestStorage(activity, reason, callback);
    }

    public static void requestWithRationale(Activity activity, String reason, PermissionCallback callback) {
        requestStorage(activity, reason, callback);
    }

    /**
     * Checks against the application context, so no activity is needed. It only reads the state
     * and never asks the user.
     */
    public static boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(AppContext.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hands the answer of a request made here to its callbacks; other request codes are ignored.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes this class did not hand out, or whose result was already handled, find no entry
        // and are ignored.
        Pending pending = PENDING.get(requestCode);
        if (pending == null) {
            return;
        }
        // The entry is removed before any callback runs, so each request's callbacks fire at most
        // once.
        PENDING.remove(requestCode);
        int denied = 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                denied++;
            }
        }
        // An empty results array counts as a failure. Android gives an empty array when the
        // request is cancelled.
        if (grantResults.length > 0 && denied == 0) {
            if (pending.callback != null) {
                pending.callback.onRequestSuccess();
            }
        } else if (pending.failCallback != null) {
            // With no results, every permission asked for counts as denied; for example, a
            // cancelled camera and microphone request reports 2.
            pending.failCallback.onRequestFail(grantResults.length == 0 ? permissions.length : denied);
        } else if (pending.reason != null) {
            ToastUtil.show(pending.reason);
        }
    }

    private static void ask(Activity activity, String[] permissions, PermissionCallback callback,
                            PermissionFailCallback failCallback, String reason) {
        // Only permissions not yet granted go into the system request, so the results cover just
        // these.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is already granted, or the list is empty, success runs synchronously and
        // no request code is used.
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onRequestSuccess();
            }
            return;
        }
        int requestCode = nextRequest;
        // The code steps from 0x5100 up to 0x51ff and then returns to 0x5100. A request still
        // pending when its code comes round again has its entry replaced.
        nextRequest = nextRequest == REQUEST_BASE + 0xff ? REQUEST_BASE : nextRequest + 1;
        PENDING.put(requestCode, new Pending(callback, failCallback, reason));
        // The answer arrives later through the activity's onRequestPermissionsResult, which must
        // pass it on to this class.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Concatenates a then b without removing duplicates; for example, lengths 2 and 2 give an
     * array of 4.
     */
    private static String[] join(String[] a, String[] b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
