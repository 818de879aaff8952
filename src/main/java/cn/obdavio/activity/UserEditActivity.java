/*
 * Edits the signed-in user's profile: nickname, sex, birthday, introduction, province and city,
 * and avatar. Fields are first filled from cached preferences in initSpinner, then overwritten by
 * the server profile fetched in initUserInfo. The province spinner refills the city spinner from
 * string-array resources. finish(View) saves only when the nickname rule in isChange, isCheckName
 * and userName allows it, posts the fields and writes them back to the cache. The avatar flows
 * through a choice dialog, the camera or an image picker, onActivityResult, and an upload that
 * caches the returned image URL.
 */
package cn.obdavio.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.telvirix.GsonParser;
import cn.telvirix.HttpParams;
import cn.telvirix.ImageLoader;
import cn.image.util.ImageSelector;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.helper.SharedPreferencesHelper;
import cn.zenderex.permissions.EasyPermissions;
import cn.zenderex.util.LogUtils;
import cn.zenderex.util.ResUtils;
import cn.zenderex.util.ToastUtils;
import cn.zenderex.view.CircularImageView;
import cn.saffron.timepicker.TimePickerBuilder;
import cn.saffron.timepicker.TimePickerView;
import cn.obdavio.YachtApplication;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.fragment.PublishDialogFragment;
import cn.obdavio.http.HttpResponse;
import cn.obdavio.http.HttpUtils;
import cn.obdavio.http.YachtHttpCallback;
import cn.obdavio.model.CommonTitleModel;
import cn.obdavio.model.UserInfo;
import cn.obdavio.model.UserRegist;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivityUserEditBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserEditActivity extends BaseActivity<ActivityUserEditBinding> implements AdapterView.OnItemSelectedListener, PublishDialogFragment.OnItemChangeListener, View.OnClickListener {

    /**
     * Permissions requested for the camera path; SELECT_PERMISSION below is for picking from
     * storage.
     */
    private static final String[] SHOOT_PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private static final String[] SELECT_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Nickname approval flag, set by the text watcher and checkName, but recomputed from scratch
     * in finish(View).
     */
    private boolean isCheckName = false;
    /**
     * Becomes true on the first nickname edit after the watcher is installed, including text set
     * by code afterwards.
     */
    private boolean isChange = false;
    private EditText etName;
    /**
     * Last approved nickname: the cached name at start, replaced by any name checkName confirms.
     */
    private String userName = "";
    private CircularImageView civAvatar;
    private List<String> yearArray;
    private List<String> monthArray;
    private List<String> dayArray;
    /**
     * Backing list of cityAdapter; it is cleared and refilled in place, so the adapter must be
     * notified after each change.
     */
    private List<String> cityData = new ArrayList<>();
    private EditText etIntroduce;
    private Spinner spSex;
    private Spinner spProvince;
    private Spinner spCity;
    private ArrayAdapter<String> cityAdapter;
    /**
     * Province names indexed by province spinner position, used to build the name of each city
     * array resource.
     */
    private List<String> cityLabel;
    private TextView tvBirth;

    @Override
    public void onProcessor() {
        // Binds the activity into the layout, so the public View-taking methods (finish, avatar,
        // checkName) can serve as its handlers.
        getContentBinding().setUi(this);
        setStatusbarTextMode(true);
        // tvBirth is assigned here because initSpinner writes the cached birthday into it.
        tvBirth = getContentBinding().tvUserBirth;
        tvBirth.setOnClickListener(this);
        initTitlebar();
        // Cached values are shown and the nickname watcher installed before the server request
        // starts, so the server reply overwrites the cache display.
        initSpinner();
        initUserInfo();
    }

    private void initUserInfo() {
        HttpParams params = new HttpParams();
        // An empty string is sent when no token is cached.
        params.put("token", YachtApplication.getPreferencesHelper().getData("token", ""));
        HttpUtils.newRequester().post("https://passport.yachtportal.example/user/get_user_info.json", params, new YachtHttpCallback() {
            @Override
            public void onSuccess(String tag, HttpResponse response) {
                LogUtils.e("请求结果 = " + response.getDt());
                // On a non-zero err only the message is shown, and the fields keep their cached
                // values.
                if (response.getErr() != 0) {
                    ToastUtils.toastShort(response.getMsg());
                    return;
                }
                UserInfo userInfo = GsonParser.getInstance().parse(response.getDt(), UserInfo.class);
                // Runs after the watcher is installed, so it sets isChange; if the server nickname
                // differs from the cached userName, saving then requires checkName first.
                etName.setText(userInfo.getNickname());
                // Sex is used as a spinner position. One past the entries (3, unknown, from a
                // third-party sign-up) shows as the first entry.
                spSex.setSelection(userInfo.getSex() < spSex.getCount() ? userInfo.getSex() : 0);
                tvBirth.setText(userInfo.getBday());
                etIntroduce.setText(userInfo.getIntro());
            }
        });
    }

    private void initSpinner() {
        spSex = getContentBinding().spUserSex;
        spProvince = getContentBinding().spUserProvince;
        spCity = getContentBinding().spUserCity;
        etName = getContentBinding().etUserName;
        etIntroduce = getContentBinding().etUserIntroduce;
        civAvatar = getContentBinding().civUserAvatar;
        // Placeholder entry so the city spinner is not empty before any province is chosen.
        cityData.add("请选择");
        cityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cityData);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCity.setAdapter(cityAdapter);
        // Registered before the province selection below, so restoring the cached province goes
        // through onItemSelected and refills the cities.
        spProvince.setOnItemSelectedListener(this);
        cityLabel = Arrays.asList(getResources().getStringArray(R.array.city_name));
        preferencesHelper = YachtApplication.getPreferencesHelper();
        tvBirth.setText(preferencesHelper.getData("ubirth", ""));
        userName = preferencesHelper.getData("uname", "");
        etName.setText(userName);
        String uavatar = preferencesHelper.getData("uavatar", "");
        ImageLoader.load(getContentBinding().civUserAvatar, uavatar, R.mipmap.user_default_avatar);
        // Sex and province default to position 0, the first entry, when nothing is cached.
        int sex = preferencesHelper.getData("usex", 0);
        spSex.setSelection(sex);
        etIntroduce.setText(preferencesHelper.getData("uintro", ""));
        int uprovince = preferencesHelper.getData("uprovince", 0);
        spProvince.setSelection(uprovince);
        int ucity = preferencesHelper.getData("ucity", 0);
        // onItemSelected applies the cached city again after it reloads the city list for the
        // cached province.
        spCity.setSelection(ucity);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isChange = true;
                // Marks the name as needing a check whenever the text differs from the last
                // approved name; editing back to it clears the flag.
                isCheckName = !s.toString().equals(userName);
            }
        });
    }

    private void initTitlebar() {
        NormalTitlebarStrategy titlebarStrategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(titlebarStrategy);

        CommonTitleModel commonTitleModel = new CommonTitleModel();
        commonTitleModel.setTitleName("我的资料");
        commonTitleModel.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));

        TitlebarNormalLayoutBinding titlebarNormalLayoutBinding = titlebarStrategy.getTitlebarBinding();
        titlebarNormalLayoutBinding.setModel(commonTitleModel);

        // Fitting system windows and reapplying insets pads the title bar below the status bar.
        titlebarNormalLayoutBinding.getRoot().setFitsSystemWindows(true);
        titlebarNormalLayoutBinding.getRoot().requestApplyInsets();
        titlebarNormalLayoutBinding.ivTitleBack.setOnClickListener(view -> finish());

    }

    @Override
    public int bindContentView() {
        return R.layout.activity_user_edit;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the province spinner has this listener, but the check keeps other spinners from
        // clearing the city list.
        if (parent == spProvince) {
            cityData.clear();
            // Position 0 is the placeholder province; any other position looks up the array named
            // "city_" plus its label, which must exist in package com.evvovio.yacht, since an
            // identifier of 0 makes getStringArray throw.
            if (position != 0) {
                // 根据省份名称加载对应的城市数组资源
                String arrName = "city_" + cityLabel.get(position);
                int arr = getResources().getIdentifier(arrName, "array", "com.evvovio.yacht");
                List<String> cityArray = Arrays.asList(getResources().getStringArray(arr));
                cityData.addAll(cityArray);
            } else {
                cityData.add("请选择");
            }
            // Required after the in-place clear and add so the city spinner redraws with the new
            // entries.
            cityAdapter.notifyDataSetChanged();
            // Selects the cached city for the cached province, else the first entry of the new list.
            spCity.setSelection(position == preferencesHelper.getData("uprovince", 0) ? preferencesHelper.getData("ucity", 0) : 0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void finish(View view) {
        // Only the nickname is trimmed; introduction and birthday are sent as shown.
        String nickName = etName.getText().toString().trim();
        int pos = spSex.getSelectedItemPosition();
        String introduce = etIntroduce.getText().toString();
        String bday = tvBirth.getText().toString();
        // 如果用户名没有变化则直接允许使用
        isCheckName = nickName.equals(userName) || !isChange;
        if (!isCheckName) {
            ToastUtils.toastShort("请先检查昵称是否可以使用");
        } else {
            HttpParams params = new HttpParams();
            params.put("nickname", nickName);
            params.put("token", preferencesHelper.getData("token", ""));
            // Position 0 is left out of the request.
            if (pos > 0) {
                params.put("sex", pos);
            }
            // Empty birthday and introduction are left out of the request.
            if (!TextUtils.isEmpty(bday)) {
                params.put("bday", bday);
            }

            if (!TextUtils.isEmpty(introduce)) {
                params.put("intro", introduce);
            }

            HttpUtils.newRequester().post("https://passport.yachtportal.example/user/modify_info.json", params, new YachtHttpCallback() {
                // Caches the saved values only when err is 0, so the next screen open shows them;
                // province and city are neither sent nor cached.
                @Override
                public void onSuccess(String tag, HttpResponse response) {
                    LogUtils.e("response = " + response.getDt());
                    if (response.getErr() == 0) {
                        ToastUtils.toastShort("资料更新成功");
                        preferencesHelper.putData("ubirth", tvBirth.getText().toString());
                        preferencesHelper.putData("usex", pos);
                        preferencesHelper.putData("uname", nickName);
                        preferencesHelper.putData("uintro", introduce);
                        // Calls the no-argument Activity.finish to close the screen, not the
                        // finish(View) save handler.
                        UserEditActivity.this.finish();
                    } else {
                        ToastUtils.toastShort(response.getMsg());
                    }
                }

                @Override
                public void onSuccess(String tag, String dt) {
                    LogUtils.e("修改用户信息 = " + dt);
                    preferencesHelper.putData("uname", nickName);
                    if (pos > 0) {
                        preferencesHelper.putData("usex", pos);
                    }
                }
            });
        }
    }

    public void avatar(View view) {
        PublishDialogFragment dialogFragment = new PublishDialogFragment();
        dialogFragment.setOnItemChangeListener(this);
        dialogFragment.show(getSupportFragmentManager(), "selectType");
    }

    @Override
    public void onItemChange(int type) {
        // Any other type from the dialog is ignored.
        switch (type) {
            case PublishDialogFragment.POSITION_SHOOT:
                shootPermissions();
                break;
            case PublishDialogFragment.POSITION_SELECT:
                selectPermissions();
                break;
        }
    }

    /**
     * Request code that onActivityResult matches to the camera screen's result.
     */
    private static final int REQUEST_SHOOT = 160;

    private void shootPermissions() {
        cameraShoot();
        EasyPermissions.requestPermissions(this, "必须允许下面的权限，才能正常使用该功能", 1, SHOOT_PERMISSION);
    }

    private void cameraShoot() {
        Intent intent = new Intent(this, PublishCameraActivity.class);
        intent.putExtra("ktype", 1);
        startActivityForResult(intent, REQUEST_SHOOT);
    }

    private static final int REQUEST_SELECT = 161;

    private void selectPermissions() {
        imageSelect();
        EasyPermissions.requestPermissions(this, "必须允许下面的权限，才能正常发布动态", 2, SELECT_PERMISSION);
    }

    private void imageSelect() {
        // At most one image can be chosen, which is why onActivityResult reads only index 0.
        ImageSelector.builder()
                .useCamera(false)
                .setSingle(false)
                .setViewImage(true)
                .setMaxSelectCount(1)
                .start(this, REQUEST_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results, and results without data, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SHOOT && data != null) {
                String filePath = data.getStringExtra(PublishCameraActivity.KEY_FILE_PATH);
                // The file type is only logged; every result is uploaded as the avatar.
                int fileType = data.getIntExtra(PublishCameraActivity.KEY_FILE_TYPE, PublishCameraActivity.FILE_TYPE_IMAGE);
                LogUtils.e("文件类型 = " + fileType + "    文件路径 = " + filePath);
                uploadImage(filePath);
                // Shows the local file at once as a preview, without waiting for the upload.
                ImageLoader.load(civAvatar, "file:///" + filePath, R.mipmap.user_default_avatar);
            } else if (requestCode == REQUEST_SELECT && data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                uploadImage(photos.get(0));
                ImageLoader.load(civAvatar, "file:///" + photos.get(0), R.mipmap.user_default_avatar);
            }
        }
    }

    private void uploadImage(@NonNull String path) {
        // The token goes in the query string, and the file is sent as the upload body.
        String url = "https://www.yachtportal.example/index.php?app=public&mod=Account&act=UploadUserAvatar&token=" + preferencesHelper.getData("token", "");
        HttpUtils.newRequester().uploadFile(url, path, new YachtHttpCallback(this) {
            @Override
            public void onSuccess(String tag, HttpResponse response) {
                LogUtils.e("上传头像 = " + response);
                if (response.getErr() == 0) {
                    UserRegist userRegist = GsonParser.getInstance().parse(response.getDt(), UserRegist.class);
                    // Caching the returned himg URL is what initSpinner loads as the avatar on the
                    // next open.
                    preferencesHelper.putData("uavatar", userRegist.getHimg());
                } else {
                    ToastUtils.toastShort(response.getMsg());
                }

            }
        });
    }

    /**
     * Success stores the name in userName, which is what lets finish(View) accept an edited
     * nickname.
     */
    public void checkName(View view) {
        String rename = etName.getText().toString().trim();
        if (TextUtils.isEmpty(rename)) {
            ToastUtils.toastShort("请输入昵称");
        } else {
            HttpParams params = new HttpParams();
            params.put("username", rename);
            params.put("token", preferencesHelper.getData("token", ""));
            HttpUtils.newRequester().post("https://passport.yachtportal.example/user/check_username.json", params, new YachtHttpCallback() {
                @Override
                public void onSuccess(String tag, HttpResponse response) {
                    if (response.getErr() == 0) {
                        isCheckName = true;
                        userName = rename;
                        ToastUtils.toastShort("用户名可以使用");
                    } else {
                        isCheckName = false;
                        ToastUtils.toastShort(response.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Formats in the default locale; "yyyy-MM-dd" gives, for example, 1990-05-12 for 12 May 1990.
     */
    private String getTime(Date date, String pattern) {
        LogUtils.e("choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        // The six flags show year, month and day and hide hour, minute and second.
        TimePickerBuilder builder = new TimePickerBuilder(this,
                (date, v1) -> tvBirth.setText(getTime(date, "yyyy-MM-dd")))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true);
        // Setting the end to the current moment keeps future dates out of the picker.
        builder.setEndTime(Calendar.getInstance());
        TimePickerView pvTime = builder.build();

        Dialog dialog = pvTime.getDialog();
        // The dialog is checked for null before its container layout and window are changed.
        if (dialog != null) {

            // Stretches the picker container to full width, anchored at the bottom of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }
}
