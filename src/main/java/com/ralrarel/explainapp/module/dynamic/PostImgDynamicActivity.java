/*
 * Lets the user pick images or a video, write text and publish a post. The picked media live in
 * selectedMedia and are also saved as JSON under a preference key, so onActivityResult can reload
 * them after the screen opened for result returns. Send uploads one item at a time through the
 * presenter. Each returned path is appended to uploadedPaths and uploadIndex advances until the
 * last item is done, and then the post is published. A post with text only is published at once.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.home.FriendDetailsActivity;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.photo.picture.lib.PictureSelector;
import com.photo.picture.lib.config.PictureMimeType;
import com.photo.picture.lib.entity.LocalMedia;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.navigation.Navigator;
import app.main.feature.media.select.adapter.PhotoAdapter;
import app.chat.view.ChatActionView;
import app.main.feature.mvp.presenter.DynamicPostPresenter;
import app.ui.decoration.GridInsetDecoration;
import lib.manager.ActivityStack;
import app.core.ui.dialog.LoadingDialog;
import app.base.common.util.ToastUtil;
import lib.util.JsonUtil;
import app.common.core.util.PermissionUtil;
import app.common.core.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态-相册选择器
 */
public class PostImgDynamicActivity extends BaseActivity implements PhotoAdapter.PickListener,PhotoAdapter.UploadListener, ChatActionView {
	@BindView(R.id.rv_pic)
	public RecyclerView rv_pic;
	@BindView(R.id.et_content)
	public TextView et_content;
	@BindView(R.id.tv_cancel)
	public TextView tv_cancel;
	@BindView(R.id.tv_send)
	public TextView tv_send;
	@BindView(R.id.image_rl_loading)
	public RelativeLayout image_rl_loading;
	public PhotoAdapter adapter;
	public LoadingDialog loadingDialog;
	/**
	 * Picking mode: 0 allows one item and any other value allows nine. Mode 2 also drops the saved
	 * selection, and 2 is the default read from the intent.
	 */
	public int type;
	public List<LocalMedia> selectedMedia;
	public DynamicPostPresenter presenter;
	/**
	 * Send becomes clickable again only here, so every exit from the upload chain must call this
	 * to unlock it.
	 */
	private void hideLoading() {
		image_rl_loading.setVisibility(View.GONE);
		tv_send.setClickable(true);
	}

	private void showLoading() {
		image_rl_loading.setVisibility(View.VISIBLE);
		tv_send.setClickable(false);
	}

	/**
	 * 30 * 60 is 1800 ms, so isSubmitTooFrequent rejects any call that comes within 1.8 seconds of
	 * the last accepted one.
	 */
	public static final long MIN_SUBMIT_INTERVAL = 30 * 60;  // 最小操作间隔（毫秒）
	public long lastSubmitTime = 0L;  // 最后一次操作时间
	/**
	 * 保存多个类型的多个文件，逗号隔开
	 */
	public StringBuilder uploadedPaths;

	/**
	 * 图片上传使用，已压缩的路径
	 */
	public String compressedPath;
	/**
	 * 多个文件上传使用，当前需要上传的文件在{@link #selectedMedia}中的对应位置
	 * <br/>
	 * 0~size-1
	 */
	public int uploadIndex = 0;

	/**
	 * OK retries the current item only, at the unchanged uploadIndex, through compressAndUpload.
	 */
	private void showRetryDialog() {
		EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
			@Override
			public void doCancelAction() {
			}

			@Override
			public void doOkAction() {
				compressAndUpload();
			}
		};
		EasyAlertDialogHelper.createOkCancelDiolag(this, "", "文件上传失败，是否重试？", true, listener).show();
	}

	/**
	 * 上传文件
	 */
	private void uploadNext() {
		if (selectedMedia == null || selectedMedia.isEmpty() || uploadIndex >= selectedMedia.size()) {
			return;
		}
		// A video needs a first-frame image taken from the local file, and uploadVideo receives
		// both that image and the video. Every other type is sent as an image.
		if (selectedMedia.get(uploadIndex).getMimeType() == PictureMimeType.ofVideo()) {
			String path = this.selectedMedia.get(uploadIndex).getPath();
			if (TextUtils.isEmpty(path)) {
				hideLoading();
				ToastUtil.show("文件获取失败，请重新选择文件~");
				return;
			}
			String localVideoFirstPicPath = PictureMimeType.getLocalVideoFirstPicPath(path);
			if (TextUtils.isEmpty(localVideoFirstPicPath)) {
				hideLoading();
				ToastUtil.show("文件读取失败，请重新选择文件~");
				return;
			}
			presenter.uploadVideo(localVideoFirstPicPath, path);
		} else {
			compressAndUpload();
		}
	}

	private void compressAndUpload() {
		// Uses the compressed copy when there is one and falls back to the original path; if both
		// are empty, the upload stops with a toast.
		compressedPath = selectedMedia.get(uploadIndex).getCompressPath();  // 获取压缩后的路径
		if (TextUtils.isEmpty(compressedPath)) {
			compressedPath = selectedMedia.get(uploadIndex).getPath();
			if (TextUtils.isEmpty(compressedPath)) {
				hideLoading();
				ToastUtil.show("上传失败，请重新选择文件~");
				return;
			}
		}
		presenter.uploadImage(compressedPath, this.type);
	}
	
	private void confirmExit() {
		// Asks for confirmation only when media are selected; text on its own is dropped without
		// asking.
		if (null != selectedMedia && !selectedMedia.isEmpty()) {
			EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
				@Override
				public void doCancelAction() {}
				@Override
				public void doOkAction() {
					finish();
				}
			};
			EasyAlertDialogHelper.createOkCancelDiolag(this, "提示", "取消后，内容将不会被保留。确定取消发布吗？", true, listener).show();
		} else {
			finish();
		}
	}

	private void loadSelectedMedia() {
		// Type 2 clears the saved JSON and keeps the current list. Any other type replaces the
		// list with what onAddMedia saved, for example two photos reloaded after result 100, with
		// room for nine.
		if (type == 2) {
			PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, "");
		} else {
			String content = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
			selectedMedia = JsonUtil.fromJsonList(content, LocalMedia.class);
		}
		if (selectedMedia == null) {
			selectedMedia = new ArrayList<>();
		}
		// On the first call, from init, adapter is still null, and init sets the adapter's data
		// itself. Later calls from onActivityResult refresh the grid here.
		if (adapter != null) {
			adapter.setData(selectedMedia);
			adapter.setMaxCount(type == 0 ? 1 : 9);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 隐藏键盘
	 */
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
		et_content.clearFocus();
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_post_dynamic;
	}

	@Override
	public boolean showTitleBar() {
		return false;
	}

	@SuppressLint("StringFormatMatches")
	@Override
	public void initView() {
		GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
		rv_pic.addItemDecoration(new GridInsetDecoration(4, ScreenUtils.dp2px(5.0F), true));           //增加分割线
		rv_pic.setLayoutManager(layoutManager);
		loadingDialog = new LoadingDialog(this);
	}

	@Override
	public void init() {
		type = getIntent().getIntExtra("type", 2);
		loadSelectedMedia();
		adapter = new PhotoAdapter(this, this);
		adapter.setPickListener(this);
		adapter.setData(selectedMedia);
		adapter.setMaxCount(type == 0 ? 1 : 9);
		rv_pic.setAdapter(adapter);
		presenter = new DynamicPostPresenter(this);
	}

	/**
	 * Only an accepted call updates lastSubmitTime, so rejected calls don't extend the wait.
	 */
	public boolean isSubmitTooFrequent() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastSubmitTime < MIN_SUBMIT_INTERVAL) {
			return true;
		}

		lastSubmitTime = currentTime;
		return false;
	}

	@Override
	public void onCompressFailed(String msg) {
		hideLoading();
		ToastUtil.show("文件压缩失败，请重新选择文件，或者选用大小较小的视频");
	}

	@Override
	public void onRequestFailed(String msg) {
		ToastUtil.show(msg);
		hideLoading();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The dialog shown by onAddMedia is closed on every result, including results not handled
		// below.
		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}

		// Result code 99 switches to single-item mode and 100 to nine-item mode; any other code
		// leaves type and the list unchanged.
		switch (resultCode) {
			case 99:
				type = 0;
				loadSelectedMedia();
				break;
			case 100:
				type = 1;
				loadSelectedMedia();
				break;
		}

	}

	@Override
	public void onBackPressed() {
		confirmExit();
	}

	@OnClick({R.id.tv_cancel, R.id.tv_send, R.id.rlRoot, R.id.image_rl_loading})
	@Override
	public void onClick(View view) {
		if (DoubleUtils.isFastDoubleClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.rlRoot:
				hideKeyboard();
				break;
			case R.id.tv_send:
				hideKeyboard();
				// Each send starts a fresh path list from the first item, so a resend after a
				// failure uploads everything again.
				uploadedPaths = new StringBuilder();
				uploadIndex = 0;
				if (selectedMedia != null && !selectedMedia.isEmpty()) {
					showLoading();
					uploadNext();
				} else {
					// With no media the post must have text, and it is published with both path
					// arguments empty.
					if (TextUtils.isEmpty(et_content.getText().toString())) {
						ToastUtil.show("请输入动态内容");
						return;
					}
					presenter.publish(et_content.getText().toString(), "", "");
				}
				break;
			case R.id.tv_cancel:
				confirmExit();
				break;
		}
	}
	
	@Override
	public void onDestroy() {
		PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, "");
		if (null != presenter) {
			presenter.detachView();
		}
		super.onDestroy();
	}
	
	@Override
	public void onTipMsg(String msg) {
		ToastUtil.show(msg);
	}
	
	@Override
	public void onTipMsg(int resId) {
	}
	
	/**
	 * Handles a successful publish, as its toast says: it shows the review notice, marks any open
	 * FriendDetailsActivity for refresh and then closes.
	 */
	@Override
	public void clearInput() {
		ToastUtil.show("发布成功，等待后台审核");
		hideLoading();
		FriendDetailsActivity userDetailActivity = (FriendDetailsActivity) ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
		if (null != userDetailActivity) {
			userDetailActivity.setNeedRefresh(true);
		}
		finish();
	}

	@Override
	public void onItemClick(int position, View v) {
		// position indexes selectedMedia directly. Types 1, 2 and 3 open an image preview over the
		// whole list, a video preview or audio playback; any other value does nothing.
		if (selectedMedia.size() > 0) {
			LocalMedia media = selectedMedia.get(position);
			int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
			switch (mediaType) {
				case 1:
					// 预览图片
					PictureSelector.create(this)
							.themeStyle(R.style.picture_default_style)
							.openExternalPreview(position, selectedMedia);
					break;
				case 2:
					// 预览视频
					Navigator.openBlogVideoPreview(this,media.getPath());
					break;
				case 3:
					// 预览音频
					PictureSelector.create(this).externalPictureAudio(media.getPath());

					break;
			}
		}
	}

	@Override
	public void onAddMedia(List<LocalMedia> selectedMedia) {
		if (isSubmitTooFrequent()) {
			return;
		}
		loadingDialog.show();
		String path = JsonUtil.toJson(selectedMedia);
		PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, path);
		this.selectedMedia = selectedMedia;
		if (selectedMedia.isEmpty()) {
			this.type = 2;
		}
		PermissionUtil.requestVideoPermission(this, getString(R.string.live_video_target), new PermissionUtil.PermissionCallback() {
			@Override
			public void onRequestSuccess() {
				Navigator.openVideoRecordForResult(PostImgDynamicActivity.this,type);
			}
		});
	}

	@Override
	public void showUnreadCount(String media, int position) {
		// Treated as an upload failure: it hides loading and offers to retry the current item.
		hideLoading();
		showRetryDialog();
	}

	@Override
	public void updateUnreadCount(String media, int position) {
		if (TextUtils.isEmpty(media)) {
			hideLoading();
			onTipMsg("文件上传失败");
			return;
		}
		// Only position 1 appends a path; any other value is ignored and the chain stops there.
		switch (position) {
			case 1:
				uploadedPaths.append(media);
				// Example: three images return a, b and c. a and b each get a trailing comma and
				// advance the index, and c, at index 2, completes "a,b,c", which is then
				// published.
				if (uploadIndex == selectedMedia.size() - 1) {
					if (TextUtils.isEmpty(uploadedPaths)) {
						ToastUtil.show("发布失败，请重新选择文件");
						return;
					}
					presenter.publish(et_content.getText().toString(), uploadedPaths.toString(), "");
				} else {
					uploadedPaths.append(",");
					uploadIndex++;
					uploadNext();
				}
				break;
		}
	}

	@Override
	public void showNotice(String imagePath, String videoPath) {
		// videoPath takes the argument slot that image posts fill with the joined path list, and
		// imagePath takes the third slot.
		presenter.publish(et_content.getText().toString(), videoPath, imagePath);
	}

}
