/*
 * First-launch guide pages. It supplies three images and the active and inactive indicator
 * drawables to BootPageActivity and styles its next button. Tapping that button opens the home
 * screen, stores "first_boot" as "1.0.2" and finishes.
 */
package cn.obdavio.activity;

import android.content.Intent;
import android.widget.TextView;

import cn.zenderex.activity.BootPageActivity;
import cn.zenderex.util.ResUtils;
import cn.obdavio.YachtApplication;

import com.achao0721014.R;

import java.util.ArrayList;
import java.util.List;

public class YachtBootActivity extends BootPageActivity {

    @Override
    protected List<Integer> getImageRes() {
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.boot_01);
        images.add(R.mipmap.boot_02);
        images.add(R.mipmap.boot_03);
        return images;
    }

    @Override
    protected void setTextView(TextView tvNext) {
        tvNext.setTextColor(ResUtils.getColor(cn.telvirix.R.color.white));
        tvNext.setBackgroundResource(R.drawable.button_next_bg);
        tvNext.setOnClickListener(view -> {
            startActivity(new Intent(this, MainHomeActivity.class));
            // YachtSplashActivity compares "first_boot" against this same literal, so changing one
            // value means changing the other.
            YachtApplication.getPreferencesHelper().putData("first_boot", "1.0.2");
            finish();
        });
    }

    @Override
    protected int getIndicatorAction() {
        return R.drawable.ic_yacht_action;
    }

    @Override
    protected int getIndicatorInaction() {
        return R.drawable.ic_yacht_inaction;
    }
}
