/*
 * Exercises the profile editor against the server at AppHost.server(). Each test signs in with its
 * own phone number through login, which writes the session into the app preferences as the login
 * screen would. It then sets up the server-side profile with post and opens the editor from the
 * mine tab. Edits made in the UI are checked back on the server through info. click and find
 * locate views by the text they show, while pictures, select, output and shoot act in place of the
 * image picker's user and the system camera.
 */
package cn.obdavio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;
import cn.zenderex.helper.SharedPreferencesHelper;

import com.achao0721014.R;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static cn.obdavio.activity.StartTest.laterStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile editor, opened from the mine tab's avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserEditTest {

    @Test
    public void showsServerProfileAndSavesEdits() {
        // Each test signs in with a different phone number, so its server profile is kept apart
        // from the others'.
        String token = login("13913130011");
        // With sex 2 on the server and province 3 in the preferences, the awaited screen text
        // below shows 女 and 广东 广州.
        post("/user/modify_info.json", "token=" + token + "&nickname=EditOld&sex=2&bday=1980-01-02&intro=server");
        YachtApplication.getPreferencesHelper().putData("uprovince", 3);
        AppHost host = openEditor();
        UserEditActivity edit = host.top();
        // The form fills in only after the server answers, so the text is polled rather than
        // asserted once.
        host.until(() -> host.screen().contains("EditOld | 检查昵称 | 性别 | 女 | 生日 | 1980-01-02 | 地区 | 广东 | 广州 | 简介 | server"));
        ((Spinner) edit.findViewById(R.id.sp_user_province)).setSelection(1);
        // Province index 1 also changes the city, to 北京 北京.
        assertTrue(host.follow().screen(), host.screen().contains("地区 | 北京 | 北京 | 简介"));

        edit.findViewById(R.id.tv_user_birth).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.timepicker_date)).updateDate(1990, 2, 4);
        picker.findViewById(R.id.timepicker_submit).performClick();
        assertEquals("1990-03-04", text(edit, R.id.tv_user_birth));

        ((Spinner) edit.findViewById(R.id.sp_user_sex)).setSelection(1);
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("EditSkipper");
        // The new name is checked before saving because an unchecked name is refused;
        // refusesEmptyAndTakenNames shows that.
        click(host, edit, "检查昵称");
        host.until(() -> "用户名可以使用".equals(ShadowToast.getTextOfLatestToast()));
        click(host, edit, "保存");
        // Saving closes the editor, and the server then holds the new nickname, sex 1 (spinner
        // index 1) and the new birthday.
        host.until(() -> !(host.top() instanceof UserEditActivity));
        assertEquals("资料更新成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = info(token);
        assertEquals("EditSkipper 1 1990-03-04", user.get("nickname").getAsString() + " " + user.get("sex") + " " + user.get("bday").getAsString());
        // The local uname preference is updated as well as the server.
        assertEquals("EditSkipper", YachtApplication.getPreferencesHelper().getData("uname", ""));
    }

    /** An empty name is refused before asking; a name another user holds is refused by the server. */
    @Test
    public void refusesEmptyAndTakenNames() {
        // The taken name is another account's current nickname, read from the server.
        String taken = info(login("13913130012")).get("nickname").getAsString();
        String mine = login("13913130013");
        post("/user/modify_info.json", "token=" + mine + "&nickname=EditMine&sex=3");
        AppHost host = openEditor();
        UserEditActivity edit = host.top();
        host.until(() -> host.screen().contains("EditMine"));
        ((EditText) edit.findViewById(R.id.et_user_name)).setText(" ");
        // A single space counts as empty, and the toast is checked at once, with no wait for the
        // server.
        click(host, edit, "检查昵称");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_user_name)).setText(taken);
        click(host, edit, "检查昵称");
        // The taken-name refusal comes back from the server, so it is waited for.
        host.until(() -> "该昵称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // A new name is saved only once checked.
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("EditFresh");
        click(host, edit, "保存");
        // The unchecked name is refused with a toast, and the editor stays open.
        assertEquals("请先检查昵称是否可以使用", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof UserEditActivity);
        // The server still holds EditMine, so nothing was sent.
        assertEquals("EditMine", info(mine).get("nickname").getAsString());
    }

    /** A stale token: the server's refusal shows, the cached profile stays. */
    @Test
    public void staleTokenKeepsCachedProfile() {
        // Logging out on the server leaves the token in the preferences, so the editor sends a
        // token the server refuses.
        post("/user/logout.json", "token=" + login("13913130015"));
        AppHost host = openEditor();
        host.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The editor's form stays on screen after the refusal.
        assertTrue(host.screen().contains("检查昵称"));
    }

    @Test
    public void avatarFromGalleryAndCameraIsUploaded() throws IOException {
        String token = login("13913130014");
        // One picture in DCIM gives the gallery picker a row to select.
        pictures(1);
        AppHost host = openEditor();
        UserEditActivity edit = host.top();
        SharedPreferencesHelper prefs = YachtApplication.getPreferencesHelper();
        click(host, edit, "头像");
        // The source choice is a DialogFragment, so its options are searched in its own window.
        click(host, dialog(edit), "从相册选择");
        select(host, 1);
        // The upload runs in the background, so the avatar preference is polled until it holds an
        // /avatar/ address.
        host.until(() -> prefs.getData("uavatar", "").contains("/avatar/"));
        String fromGallery = prefs.getData("uavatar", "");
        assertEquals(info(token).get("himg").getAsString(), fromGallery);

        click(host, edit, "头像");
        click(host, dialog(edit), "拍照");
        // Taking a photo goes through PublishCameraActivity, which asks the system camera; shoot
        // answers in the camera's place.
        assertTrue(host.top() instanceof PublishCameraActivity);
        shoot(host, MediaStore.ACTION_IMAGE_CAPTURE);
        // Waits for the avatar to differ from the gallery one, then checks it against the server's
        // himg again.
        host.until(() -> !fromGallery.equals(prefs.getData("uavatar", "")));
        assertEquals(info(token).get("himg").getAsString(), prefs.getData("uavatar", ""));
    }

    /**
     * Starts after the splash, selects bottom-bar tab 4, and taps the avatar, which is found in
     * the main activity's view tree.
     */
    private static AppHost openEditor() {
        AppHost host = laterStart();
        MainHomeActivity main = host.top();
        ((BottomNavigationBar) main.findViewById(R.id.bnb_tab_container)).selectTab(4);
        host.follow();
        main.findViewById(R.id.civ_user_avatar).performClick();
        assertTrue(host.follow().screen(), host.top() instanceof UserEditActivity);
        return host;
    }

    static View dialog(AppCompatActivity activity) {
        // Looks up the fragment tagged selectType and returns its dialog's root view, so click can
        // search the dialog's own views.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("selectType")).getDialog().getWindow().getDecorView();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the clickable view that shows the text (or holds a view that does). */
    static void click(AppHost host, Object where, String label) {
        // An Activity is searched from its window's decor view; anything else is cast to View.
        View view = find(where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where, label);
        assertTrue(label + " in " + host.screen(), view != null);
        // The matching view is often a plain label inside a clickable row, so the loop climbs
        // through parents until one has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.follow();
    }

    /**
     * Searches depth-first in child order, so the first matching TextView in layout order wins.
     * contentEquals compares against styled text as well as plain text. Returns null when nothing
     * matches.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picture files on the device, in the order the picker lists them. */
    static List<String> pictures(int count) throws IOException {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each file is DCIM/boat<i>.jpg under external storage and holds the text "picture i"
            // rather than image data; mkdirs creates the folder if it is missing.
            File file = new File(Environment.getExternalStorageDirectory(), "DCIM/boat" + i + ".jpg");
            file.getParentFile().mkdirs();
            write(file, "picture " + i);
            paths.add(file.getPath());
        }
        return paths;
    }

    /** Checks the first rows of the open picker and confirms. */
    static void select(AppHost host, int count) {
        Activity selector = host.top();
        for (int i = 0; i < count; i++) {
            // Clicks rows 0 to count-1 through the ListView shadow, then presses confirm.
            shadowOf((ListView) selector.findViewById(R.id.image_selector_list)).performItemClick(i);
        }
        selector.findViewById(R.id.image_selector_confirm).performClick();
        host.follow();
    }

    /** The file the system camera was last asked to write, checking the action. */
    static String output(AppHost host, String action) {
        // The last entry of host.outside is the newest intent; its action must match, and its
        // EXTRA_OUTPUT URI gives the file path.
        Intent asked = host.outside.get(host.outside.size() - 1).intent;
        assertEquals(action, asked.getAction());
        return ((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
    }

    /** Answers the system camera as it would: writes the file and returns OK. */
    static String shoot(AppHost host, String action) throws IOException {
        String path = output(host, action);
        write(new File(path), "shot");
        // The OK result carries no data intent, so the app has to read the file it named in
        // EXTRA_OUTPUT.
        host.answer(Activity.RESULT_OK, null);
        return path;
    }

    static void write(File file, String content) throws IOException {
        // Writes the text as UTF-8, replacing any existing content.
        Files.write(file.toPath(), content.getBytes("UTF-8"));
    }

    /** Signs in at the stand-in server, saves the user as the login screen does; the token. */
    static String login(String phone) {
        // Requests a login code, then confirms it with the code the server last issued for that
        // phone; the dt object holds the user and the token.
        post("/user/send_verify_code.json", "mob=" + phone + "&type=LOGIN");
        JsonObject dt = new JsonParser().parse(post("/user/check_verify_code.json",
                "mob=" + phone + "&vcode=" + AppHost.server().lastCode(phone))).getAsJsonObject().getAsJsonObject("dt");
        SharedPreferencesHelper helper = YachtApplication.getPreferencesHelper();
        // Fills the same preference keys the app reads: uuid, uavatar, uname, uphone and token.
        helper.putData("uuid", dt.get("uid").getAsInt());
        helper.putData("uavatar", dt.get("himg").getAsString());
        helper.putData("uname", dt.get("nickname").getAsString());
        helper.putData("uphone", phone);
        helper.putData("token", dt.get("token").getAsString());
        return dt.get("token").getAsString();
    }

    static JsonObject info(String token) {
        return new JsonParser().parse(post("/user/get_user_info.json", "token=" + token)).getAsJsonObject().getAsJsonObject("dt");
    }

    /**
     * Sends a form-encoded POST to the server's base URL plus the path and returns the body text
     * whatever the status. try-with-resources closes the response.
     */
    static String post(String path, String form) {
        Request request = new Request.Builder().url(AppHost.server().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // An IOException fails the test as an AssertionError, so callers need not declare it.
            throw new AssertionError(e);
        }
    }
}
