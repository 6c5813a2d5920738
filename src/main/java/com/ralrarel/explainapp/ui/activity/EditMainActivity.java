/*
 * Profile editing screen that shows the signed-in user's fields and saves changes one field at a
 * time. It starts from the cached account, refetches it from the server and redraws through
 * updateUI. That refetch also runs on every resume and after each successful save, so the screen
 * reflects what the server stored. The nickname row opens NickNameActivity. The birthday row opens
 * a date picker whose pick is sent through updateBirthday. The height, weight and job rows open a
 * bottom wheel popup whose send button calls saveProfile. The selectedJob, selectedHeight and
 * selectedWeight fields carry the wheel choices between the popup and that save.
 */
package com.ralrarel.explainapp.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.photo.picture.lib.PictureSelector;
import com.photo.picture.lib.entity.LocalMedia;
import com.photo.picture.lib.tools.MediaSelectorUtil;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.base.BaseDialogFragment;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import app.core.ui.dialog.LoadingDialog;
import app.core.ui.picker.DatePickerFactory;
import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import app.base.common.util.ToastUtil;
import common.util.DisplayUtils;
import app.common.core.util.PermissionUtil;
import app.common.lib.widget.BottomDialog;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class EditMainActivity extends BaseActivity implements BaseDialogFragment.OnDialogResultListener {
    public static final int REQUEST_CODE = 2035;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.ll_nickname)
    public LinearLayout llNickname;
    @BindView(R.id.ll_id_number)
    public LinearLayout llIdCode;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.ll_sex)
    public LinearLayout llSex;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    public LinearLayout llBirthday;
    /**
     * Built by initDatePicker during init and only shown, never rebuilt, by the birthday row.
     */
    public DatePicker datePicker;
    @BindView(R.id.tv_height)
    public TextView tv_height;
    @BindView(R.id.tv_weight)
    public TextView tv_weight;
    @BindView(R.id.tv_job)
    public TextView tv_job;
    @BindView(R.id.tv_star)
    public TextView tv_star;
    @BindString(R.string.gender_male)
    public String male;
    @BindString(R.string.gender_female)
    public String female;
    /**
     * Filled asynchronously by loadJobs; it stays null until that fetch succeeds, which keeps the
     * job row inactive.
     */
    public String[] jobs;
    public String[] heights;
    public String[] weights;
    /**
     * Last value chosen for each wheel type; the send button submits all three together, so
     * choices made in earlier popups go out again and a type never opened is sent as null.
     */
    public String selectedJob;
    public String selectedHeight;
    public String selectedWeight;
    /**
     * Replaced by a new dialog, view and wheel on each showWheelPopup call.
     */
    public BottomDialog popupWindow;
    public View popupView;
    public WheelView wheelView;

    /**
     * Starts as the cached account and is replaced by each successful fetch; while null, updateUI
     * and getUserInfo do nothing.
     */
    public UserInfo2 userInfo;
    public LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_main;
    }

    @Override
    public void initView() {
        setTitle(R.string.edit_info);
        setBack();
        // Read before getUserInfo because the refetch needs this account's user id.
        userInfo = ApiRequests.getCurrentAccount();

        getUserInfo();

        loadJobs();
    }

    /**
     * Fetches the job labels into jobs; errors are ignored, so jobs keeps its previous value (null
     * on first load).
     */
    public void loadJobs() {
        ApiRequests.fetchLabels().subscribe(new ErrorSubscriber<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // The array is presized to the list length, so toArray fills and returns this same
                // array.
                jobs = new String[data.size()];
                jobs = data.toArray(jobs);
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }


    @Override
    public void init() {
        loadingDialog = new LoadingDialog(this);
        initDatePicker();
        // One entry per centimetre from 150 to 190 inclusive: 41 entries, index i - 150, so
        // heights[0] is "150" and heights[40] is "190".
        heights = new String[41];
        for (int i = 150; i <= 190; i++) {
            heights[i - 150] = String.valueOf(i);
        }

        // One entry per kilogram from 40 to 100 inclusive: 61 entries, so weights[0] is "40" and
        // weights[60] is "100".
        weights = new String[61];
        for (int i = 40; i <= 100; i++) {
            weights[i - 40] = String.valueOf(i);
        }
    }


    /**
     * Wheel type codes passed here are 0 for job, 1 for height and 2 for weight, matching the
     * branches in showWheelPopup.
     */
    @OnClick({R.id.ll_nickname, R.id.ll_birthday, R.id.height_ll, R.id.job_ll, R.id.wight_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_nickname:
                startActivity(new Intent(this, NickNameActivity.class));
                break;
            case R.id.ll_birthday:
                datePicker.show();
                break;
            case R.id.height_ll:
                showWheelPopup(heights, 1);
                break;
            case R.id.wight_ll:
                showWheelPopup(weights, 2);
                break;
            case R.id.job_ll:
                // Ignores the tap while job labels have not arrived or failed to load.
                if (jobs == null) return;
                showWheelPopup(jobs, 0);
                break;
        }
    }

    /**
     * Sex value 1 shows the male string and any other value shows female. The detail fields are
     * only written when a detail exists, otherwise their previous text stays.
     */
    private void updateUI() {
        if (userInfo == null) return;
        tvNickname.setText(userInfo.getNickname());
        tvId.setText(userInfo.getIdNumber());
        tvSex.setText(userInfo.getSex() == 1 ? male : female);
        tvBirthday.setText(userInfo.getBirthday());

        if (userInfo.getDetail() != null) {
            tv_height.setText(userInfo.getDetail().getHeight());
            tv_weight.setText(userInfo.getDetail().getWeight());
            tv_job.setText(userInfo.getDetail().getJob());
        }

        tv_star.setText(userInfo.getStar());
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(String localPath) {
        // The dialog is dismissed in both the success and error callbacks below.
        loadingDialog.show();

        // The upload yields the stored image address; zipping the update call with Single.just of
        // that address waits for the update and then emits the address, dropping the
        // UserUpdateResp.
        ApiRequests.uploadImage(localPath).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                // 上传后更新头像地址，结果仍为图片地址
                return Single.zip(ApiRequests.updateBirthday(s), Single.just(s), new io.reactivex.functions.BiFunction<UserUpdateResp, String, String>() {
                    @Override
                    public String apply(UserUpdateResp s, String s2) throws Exception {
                        return s2;
                    }
                });
            }
        }).subscribe(new ErrorSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showRes(R.string.upload_image_success);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showRes(R.string.upload_failed);
                loadingDialog.dismiss();
            }
        });
    }


    public void getUserInfo() {
        if (userInfo == null) return;
        // On success the fetched account replaces userInfo and the screen is redrawn; on error the
        // cached values stay on screen.
        ApiRequests.fetchAndSaveAccount(userInfo.getUserId()).subscribe(new ErrorSubscriber<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 data) {
                userInfo = data;
                updateUI();
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; request code 1 is the picture
        // selection.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case 1:
                    // 图片选择
                    List<LocalMedia> selectedImages = PictureSelector.obtainMultipleResult(data);
                    if (selectedImages == null) return;
                    // Each selected image starts its own upload using its cropped path, and each
                    // upload shows and dismisses the same loading dialog.
                    for (LocalMedia image : selectedImages) {
                        uploadAvatar(image.getCutPath());
                        image.getCutPath();
                    }
                    break;
            }
        }
    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        // Request code 1 asks for permission with the avatar rationale string and opens the avatar
        // selector only when permission is granted.
        switch (requestCode) {
            case 1:
                PermissionUtil.requestPermission(EditMainActivity.this
                        , getString(R.string.local_upload_head_target)
                        , new PermissionUtil.PermissionCallback() {

                            @Override
                            public void onRequestSuccess() {
                                MediaSelectorUtil.selectAvatar(EditMainActivity.this, true);
                            }
                        });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders from the cached account and refetches it each time the screen returns, e.g.
        // from the nickname page.
        updateUI();
        getUserInfo();
    }

    /**
     * Builds the picker once; each pick is turned into a date string and sent straight to the
     * server.
     */
    public void initDatePicker() {
        datePicker = DatePickerFactory.create(this);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // For example year "1995", month "06", day "12" becomes "1995-06-12"; the parts
                // are joined exactly as the picker supplies them.
                String s = String.format("%s-%s-%s", year, month, day);
                updateBirthday(s);
            }
        });
    }


    /**
     * On success the label is set from the sent value before the refetch, so it shows the new date
     * even if the refetch then fails.
     */
    public void updateBirthday(String birthday) {
        loadingDialog.show();
        ApiRequests.updateProfileText(birthday).subscribe(new ErrorSubscriber<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp data) {
                ToastUtil.showRes(R.string.update_success);
                loadingDialog.dismiss();
                tvBirthday.setText(birthday);
                getUserInfo();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showText(errorMessage);
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * type: 0 职业, 1 身高, 2 体重
     */
    public void showWheelPopup(final String[] items, int type) {
        // A fresh view, wheel and dialog are inflated on every call, so no state carries over from
        // an earlier popup except the selected fields.
        popupView = getLayoutInflater().inflate(R.layout.pop_edit_data, null, false);
        wheelView = (WheelView) popupView.findViewById(R.id.wheelview_single);

        // The wheel starts at index length / 2 - 1: 41 heights give index 19 ("169"), 61 weights
        // give 29 ("69"). An empty or single-entry array gives -1, which the items lookup below
        // rejects with ArrayIndexOutOfBoundsException.
        wheelView.setItems(items, items.length / 2 - 1);


        // Presets the matching selected field to the shown start value, so pressing send without
        // scrolling submits that value.
        if (type == 0) {
            selectedJob = items[items.length / 2 - 1];
        } else if (type == 1) {
            selectedHeight = items[items.length / 2 - 1];
        } else if (type == 2) {
            selectedWeight = items[items.length / 2 - 1];
        }
        wheelView.setTextColor(0xFF333333);
        wheelView.setTextSize(16f);
        WheelView.DividerConfig divider = new WheelView.DividerConfig();
        divider.setRatio(0f);
        divider.setColor(0xFFCCCCCC);
        divider.setAlpha(100);
        divider.setThick((float) ConvertUtils.toPx(this, 1.0f));
        wheelView.setDividerConfig(divider);
        wheelView.setLineSpaceMultiplier(3f);
        wheelView.setUseWeight(true);
        wheelView.setCycleDisable(true);
        // Each scroll updates only the field for this popup's type.
        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                if (type == 0) {
                    selectedJob = items[index];
                } else if (type == 1) {
                    selectedHeight = items[index];
                } else if (type == 2) {
                    selectedWeight = items[index];
                }
            }
        });
        popupView.findViewById(R.id.send_btn).setOnClickListener(v -> {
            saveProfile(selectedHeight, selectedWeight, selectedJob);
            popupWindow.dismiss();
        });
        // Closing resets this type's field to the stored detail value so an abandoned choice is
        // not sent by a later save. Without a detail, the scrolled value stays.
        popupView.findViewById(R.id.close_iv).setOnClickListener(view -> {
            popupWindow.dismiss();
            if (userInfo.getDetail() != null) {
                if (type == 0) {
                    selectedJob = userInfo.getDetail().getJob();
                } else if (type == 1) {
                    selectedHeight = userInfo.getDetail().getHeight();
                } else if (type == 2) {
                    selectedWeight = userInfo.getDetail().getWeight();
                }
            }
        });
        // Width is the screen width minus 30 dp and height wraps the content, with a half-dark
        // backdrop.
        popupWindow = new BottomDialog.PopupDialogBuilder(this)
                .setBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setView(popupView)
                .setSize(DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(this, 30),
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .build();
        popupWindow.prepare();
        popupWindow.showAtLocation(llBirthday, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Arguments go to updateProfile in the order job, height, weight, unlike this method's
     * parameters. On success the account is refetched; no loading dialog is shown here.
     */
    public void saveProfile(String height, String weight, String job) {
        ApiRequests.updateProfile(job, height, weight).subscribe(new ErrorSubscriber<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp data) {
                getUserInfo();

            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showText(errorMessage);
            }
        });
    }

}
