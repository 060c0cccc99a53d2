package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions: checks runtime permissions and asks for the missing ones through
 * the platform's request, from a headless fragment of the activity.
 */
public final class XXPermissions {

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        // A plain Activity that is not a FragmentActivity fails this cast with a
        // ClassCastException in this stub, while XXPermissions takes any Activity.
        return new XXPermissions((FragmentActivity) activity);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the app's page in the system settings, where the user can grant them. */
    public static void startPermissionActivity(Context context, List<String> names) {
        // This stub ignores names and always opens the app-details settings page, while
        // XXPermissions chooses the page to open from the permissions named.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            interceptor.grantedPermissions(activity, permissions, true, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.setup(permissions, interceptor, callback);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "xxpermissions").commitAllowingStateLoss();
    }

    /** Asks once, hands the answer on, and removes itself. */
    public static class RequestFragment extends Fragment {

        private List<String> names;
        private IPermissionInterceptor interceptor;
        private OnPermissionCallback callback;

        void setup(List<String> names, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
            this.names = names;
            this.interceptor = interceptor;
            this.callback = callback;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (names != null) requestPermissions(names.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < perms.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(perms[i]);
                } else {
                    denied.add(perms[i]);
                    if (!shouldShowRequestPermissionRationale(perms[i])) never = true;
                }
            }
            Activity activity = getActivity();
            names = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) interceptor.grantedPermissions(activity, granted, true, callback);
            else interceptor.deniedPermissions(activity, denied, never, callback);
        }
    }
}
