/*
 * Drives the post publishing screen, opened from the main screen's publish button. It covers the
 * gallery, camera and video sources, the image preview and the refusals, then the older web form.
 * Each choose step taps a grid tile, picks the source in the dialog and grants any permission
 * asked for. Attachments and posts finish asynchronously, so the tests wait with until on the
 * screen's log lines or on the latest toast.
 */
package cn.obdavio.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;
import cn.obdavio.adapter.PublishCircleAdapter;
import cn.obdavio.x5.X5WebView;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static cn.obdavio.activity.StartTest.laterStart;
import static cn.obdavio.activity.UserEditTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a post (with the image preview), and the deprecated web form. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Test
    public void publishesImagesFromGalleryAndCamera() throws IOException {
        // Three pictures are made ready for the gallery; pictures 1 and 2 are later checked
        // against grid paths.
        List<String> pictures = UserEditTest.pictures(3);
        UserEditTest.login("13913130021");
        AppHost host = openPublish();
        PublishNewsActivity publish = host.top();
        choose(host, publish, 0, "从相册选择");
        UserEditTest.select(host, 2);
        choose(host, publish, 2, "拍照");
        UserEditTest.shoot(host, MediaStore.ACTION_IMAGE_CAPTURE);
        // Two gallery picks and one photo make three attachments, each logged once its id comes
        // back.
        host.until(() -> attaches() == 3);
        // Three images plus a fourth item of type 0, the tile that adds more, which is tapped
        // again further down.
        assertEquals(4, grid(publish).getItemCount());
        assertEquals(pictures.get(1), grid(publish).get(1).getPath());
        assertEquals(0, grid(publish).get(3).getType());

        tile(host, publish, 1);
        ViewPager preview = ((ImagePreviewActivity) host.top()).findViewById(R.id.vp_image_preview);
        assertEquals(3, preview.getAdapter().getCount());
        // Tapping tile 1 opens the preview at that image, among the three.
        assertEquals(1, preview.getCurrentItem());
        ((Activity) host.top()).finish();

        // The gallery opens with its earlier choice checked: only the new picture is added.
        tile(host.follow(), publish, 3);
        click(host, UserEditTest.dialog(publish), "从相册选择");
        Activity selector = host.top();
        // Item 2 is the third picture, the one not chosen before, so the grid then holds four
        // images and the add tile: five items.
        shadowOf((ListView) selector.findViewById(R.id.image_selector_list)).performItemClick(2);
        selector.findViewById(R.id.image_selector_confirm).performClick();
        host.follow().until(() -> attaches() == 4);
        assertEquals(pictures.get(2), grid(publish).get(3).getPath());
        assertEquals(5, grid(publish).getItemCount());

        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("Out on the bay");
        click(host.follow(), publish, "发布");
        // Success closes the screen with RESULT_OK and a toast. until is needed because the post
        // goes to the server.
        host.until(() -> !(host.top() instanceof PublishNewsActivity));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
    }

    @Test
    public void publishesRecordedVideo() throws IOException {
        UserEditTest.login("13913130022");
        AppHost host = openPublish();
        PublishNewsActivity publish = host.top();
        choose(host, publish, 0, "拍摄视频");
        String path = UserEditTest.output(host, MediaStore.ACTION_VIDEO_CAPTURE);
        // The test writes the file at the output path the recorder gave the camera, as the camera
        // app would.
        UserEditTest.write(new File(path), "recorded video");
        // The device's decoder gives the first frame.
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        host.answer(Activity.RESULT_OK, null);
        // A video tile has type 2 once its upload returns. The count of 1 shows that no add tile
        // follows a video.
        host.until(() -> grid(publish).get(0).getType() == 2);
        assertEquals(1, grid(publish).getItemCount());
        assertTrue(grid(publish).get(0).getThumbnail().contains("/data/upload/feed/"));

        tile(host, publish, 0);
        // Tapping the video tile opens a player whose kurl extra is the local file path.
        assertEquals(path, ((Activity) host.top()).getIntent().getStringExtra("kurl"));
        ((Activity) host.top()).finish();

        click(host.follow(), publish, "发布");
        host.until(() -> !(host.top() instanceof PublishNewsActivity));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /** A stale token: the recorded video is refused with the server's message. */
    @Test
    public void staleTokenRefusesVideo() throws IOException {
        // Logging the user out on the server makes the saved token stale before the screen opens.
        UserEditTest.post("/user/logout.json", "token=" + UserEditTest.login("13913130024"));
        AppHost host = openPublish();
        choose(host, host.top(), 0, "拍摄视频");
        UserEditTest.write(new File(UserEditTest.output(host, MediaStore.ACTION_VIDEO_CAPTURE)), "recorded video");
        host.answer(Activity.RESULT_OK, null).until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Empty post, video beside images, the tenth image; a stale token is refused, saved cookies sign. */
    @Test
    public void refusesWhatCannotBePosted() throws IOException {
        UserEditTest.pictures(8);
        String token = UserEditTest.login("13913130023");
        AppHost host = openPublish();
        PublishNewsActivity publish = host.top();
        click(host, publish, "发布");
        // Publishing with nothing attached only shows a toast and keeps the screen open.
        assertEquals("至少选择一张图片或一个视频，才能发布哟", ShadowToast.getTextOfLatestToast());

        choose(host, publish, 0, "拍照");
        UserEditTest.shoot(host, MediaStore.ACTION_IMAGE_CAPTURE);
        choose(host, publish, 1, "拍摄视频");
        // Once an image is attached, choosing video from the next tile is refused with a toast.
        assertEquals("只能选择图片或一个视频", ShadowToast.getTextOfLatestToast());

        choose(host, publish, 1, "从相册选择");
        UserEditTest.select(host, 8);
        // One photo and eight gallery pictures fill nine places, so no add tile remains and
        // position 8 holds an image of type 1.
        assertEquals(9, grid(publish).getItemCount());
        assertEquals(1, grid(publish).get(8).getType());
        host.until(() -> attaches() == 9);

        // The logout comes after the uploads, so only the publish itself is refused.
        UserEditTest.post("/user/logout.json", "token=" + token);
        click(host, publish, "发布");
        host.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.top() instanceof PublishNewsActivity);
        // The saved page cookies go with the post and sign it.
        YachtApplication.getPreferencesHelper().putData("cookies", "lang=; PHPSESSID=a1; ytoken=" + UserEditTest.login("13913130023"));
        click(host, publish, "发布");
        host.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void webFormGetsCameraAndGalleryFilesThenCloses() throws IOException {
        List<String> pictures = UserEditTest.pictures(1);
        AppHost host = laterStart().open(new Intent(RuntimeEnvironment.getApplication(), PublishCircleActivity.class), -1);
        PublishCircleActivity form = host.top();
        WebView page = (WebView) ((X5WebView) form.findViewById(R.id.xwv_content)).getView();
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("act=postform"));
        List<Uri> chosen = new ArrayList<>();

        // The page's file input calls onShowFileChooser, and the lambda collects the Uris the app
        // passes back.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen.addAll(Arrays.asList(uris)), null);
        allow(host);
        click(host, UserEditTest.dialog(form), "拍照");
        String photo = UserEditTest.shoot(host, MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera answer reaches the page as a single file Uri for the photo's path.
        assertEquals(Arrays.asList(Uri.fromFile(new File(photo))), chosen);

        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen.addAll(Arrays.asList(uris)), null);
        click(host.follow(), UserEditTest.dialog(form), "从相册选择");
        UserEditTest.select(host, 1);
        // The gallery pick is appended after the earlier photo, at index 1.
        assertEquals(Uri.fromFile(new File(pictures.get(0))), chosen.get(1));

        // Backing out of the camera answers the file input with no file.
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, null);
        click(host.follow(), UserEditTest.dialog(form), "拍照");
        host.answer(Activity.RESULT_CANCELED, null);
        // A cancelled camera still calls back exactly once, with a null array, rather than never
        // answering the input.
        assertEquals(Collections.singletonList(null), answers);

        // A message of null is ignored; a redirect closes the form.
        ((PublishCircleActivity.Share) shadowOf(page).getJavascriptInterface("messageToApp")).postMessage("null");
        ((PublishCircleActivity.Share) shadowOf(page).getJavascriptInterface("messageToApp")).postMessage("{\"type\":\"redirect\"}");
        // The redirect message sets RESULT_OK and finishes the form, and follow then closes it
        // back to the main screen.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(host.follow().top() instanceof MainHomeActivity);
    }

    private static AppHost openPublish() {
        AppHost host = laterStart();
        ((Activity) host.top()).findViewById(R.id.iv_home_publish).performClick();
        // The screen dump is the failure message, so it shows what opened instead.
        assertTrue(host.follow().screen(), host.top() instanceof PublishNewsActivity);
        return host;
    }

    private static PublishCircleAdapter grid(Activity activity) {
        return (PublishCircleAdapter) ((RecyclerView) activity.findViewById(R.id.erv_push_content)).getAdapter();
    }

    private static void tile(AppHost host, Activity activity, int position) {
        ((RecyclerView) activity.findViewById(R.id.erv_push_content)).findViewHolderForAdapterPosition(position).itemView.performClick();
        host.follow();
    }

    /** Taps the tile and the source, allowing the permissions asked for. */
    private static void choose(AppHost host, PublishNewsActivity publish, int tile, String source) {
        tile(host, publish, tile);
        click(host, UserEditTest.dialog(publish), source);
        // Some sources ask for runtime permissions first; the request is answered only when one
        // was recorded.
        if (shadowOf(publish).getLastRequestedPermission() != null) {
            allow(host);
        }
    }

    /** Attachment ids got back so far (the screen logs each). */
    private static long attaches() {
        // Counts LogUtils lines that begin with the attachment prefix. The logs build up over the
        // test, so the count is cumulative.
        return ShadowLog.getLogsForTag("LogUtils").stream().filter(log -> log.msg.startsWith("添加图片 = ")).count();
    }

    /** Answers the last permission request as a user who allows it. */
    private static void allow(AppHost host) {
        Activity activity = host.top();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // After the grant, the result callback is called by hand with an all-zero array, and zero
        // is PERMISSION_GRANTED for each permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        host.follow();
    }
}
