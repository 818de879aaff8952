package cn.obdavio.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.obdavio.AppHost;
import cn.obdavio.YachtApplication;
import cn.obdavio.model.UserRegist;
import cn.zenderex.helper.SharedPreferencesHelper;

import com.achao0721014.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J13: the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class UserEditTest {

    @Test
    public void explore() {
        AppHost host = AppHost.launch().after(java.time.Duration.ofSeconds(3));
        login("13800000001");
        host.open(new Intent(RuntimeEnvironment.getApplication(), UserEditActivity.class), -1);
        UserEditActivity edit = host.top();
        System.out.println("SCREEN " + host.screen());
        host.until(() -> !((EditText) edit.findViewById(R.id.et_user_name)).getText().toString().isEmpty());
        System.out.println("SCREEN " + host.screen());
    }

    /** Signs the phone in at the stand-in server and saves the user as the login screen does. */
    static void login(String phone) {
        AppHost.server();
        post("/user/send_verify_code.json", "mob=" + phone + "&type=LOGIN");
        String dt = new JsonParser().parse(post("/user/check_verify_code.json",
                "mob=" + phone + "&vcode=" + AppHost.server().lastCode(phone))).getAsJsonObject().get("dt").toString();
        UserRegist regist = new com.google.gson.Gson().fromJson(dt, UserRegist.class);
        SharedPreferencesHelper helper = YachtApplication.getPreferencesHelper();
        helper.putData("uuid", regist.getUid());
        helper.putData("uavatar", regist.getHimg());
        helper.putData("uname", regist.getNickname());
        helper.putData("uphone", phone);
        helper.putData("token", regist.getToken());
    }

    static String post(String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
