/*
 * Shows a fixed-text alert that sends the user to this app's page in the system settings, where a
 * permission denied with do-not-ask-again can still be switched on. The Builder carries only the
 * activity, and each show call builds and displays a fresh dialog.
 */
package cn.zenderex.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

/**
 * 功能：前往应用设置的对话框
 * 作用：权限被拒绝且不再询问时，引导用户到应用的设置页开启权限
 */
public class AppSettingsDialog {

    private static final String TITLE = "需要权限";
    private static final String RATIONALE = "没有该权限，此功能无法使用。请到应用设置的权限中开启。";

    private final Activity activity;

    private AppSettingsDialog(Builder builder) {
        this.activity = builder.activity;
    }

    /**
     * 去设置 opens the app's page in the system settings; 取消 only closes.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(TITLE)
                .setMessage(RATIONALE)
                .setCancelable(false)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // The package URI names this app, so the settings screen opens on its own
                    // detail page.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static class Builder {
        private final Activity activity;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
