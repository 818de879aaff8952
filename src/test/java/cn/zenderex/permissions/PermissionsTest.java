/*
 * Checks the runtime permission flows. Two start from the publish screen's 拍照 choice, which asks
 * for storage and camera, and one comes from BaseActivity.requestPermission on
 * PublishCircleActivity. The tests deliver onRequestPermissionsResult by hand after granting or
 * denying in the shadow application. They then check that the camera screen opens, or that a
 * dialog leads to the app's settings page, whose intent is read from host.outside.
 */
package cn.zenderex.permissions;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;
import cn.obdavio.activity.PublishCameraActivity;
import cn.obdavio.activity.PublishCircleActivity;
import cn.obdavio.activity.PublishNewsActivity;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static cn.obdavio.activity.StartTest.laterStart;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runtime permissions asked by the publish screen's source dialog and by BaseActivity.requestPermission. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    /**
     * The order must match the requested permissions exactly, because it is compared with
     * assertArrayEquals.
     */
    private static final String[] SHOOT = {WRITE_EXTERNAL_STORAGE, CAMERA};

    private AppHost host;

    /** Logged in: home's publish button, the add tile, then 拍照 in the source dialog. */
    private PublishNewsActivity shootFromPublish() {
        // A stored token is needed for the publish button to open PublishNewsActivity.
        YachtApplication.getPreferencesHelper().putData("token", "token");
        host = laterStart();
        // The type witness lets findViewById be called on the generic top().
        host.<Activity>top().findViewById(R.id.iv_home_publish).performClick();
        PublishNewsActivity publish = host.follow().top();
        // Child 0 of the content list is the add tile that opens the source dialog.
        publish.getContentBinding().ervPushContent.getChildAt(0).performClick();
        host.follow();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_tips).performClick();  // 拍照
        host.follow();
        return publish;
    }

    @Test
    public void grantedPermissionsRunTheAnnotatedMethod() {
        PublishNewsActivity publish = shootFromPublish();
        // The request asks for storage first and then camera.
        assertArrayEquals(SHOOT, shadowOf(publish).getLastRequestedPermission().requestedPermissions);
        // Grants in the shadow application first, so checks made after the result also see the
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SHOOT);
        // The results array carries one entry per permission, in the same order as SHOOT.
        publish.onRequestPermissionsResult(1, SHOOT, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertTrue(host.follow().screen(), host.top() instanceof PublishCameraActivity);
    }

    /** Camera refused for good: no camera, the dialog leads to the app's settings page. */
    @Test
    public void permanentDenialOffersTheAppSettings() {
        PublishNewsActivity publish = shootFromPublish();
        // Camera denied, with storage granted, leads to the settings dialog instead of the camera
        // screen.
        publish.onRequestPermissionsResult(1, SHOOT, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE).performClick();
        // The settings page opens outside the app, so the publish screen stays on top.
        assertSame(publish, host.follow().top());
        // The last intent sent outside the app is the settings request.
        Intent settings = host.outside.get(host.outside.size() - 1).intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.evvovio.yacht", settings.getDataString());
    }

    /** BaseActivity.requestPermission runs the named method of the screen once the permission is granted. */
    @Test
    public void requestPermissionRunsTheNamedMethod() {
        // Launches the app directly, not through laterStart.
        host = AppHost.launch();
        PublishCircleActivity circle = host.open(new Intent(RuntimeEnvironment.getApplication(), PublishCircleActivity.class), -1).top();
        // The method is named by a string and looked up on circle, so it only runs once the grant
        // arrives.
        circle.requestPermission("需要相机权限", circle, "cameraShoot", CAMERA);
        // Nothing opens while the request is still pending.
        assertSame(circle, host.follow().top());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // Uses the request code actually sent, so the test does not depend on the value
        // requestPermission picks.
        circle.onRequestPermissionsResult(shadowOf(circle).getLastRequestedPermission().requestCode,
                new String[]{CAMERA}, new int[]{PERMISSION_GRANTED});
        assertTrue(host.follow().screen(), host.top() instanceof PublishCameraActivity);
    }
}
