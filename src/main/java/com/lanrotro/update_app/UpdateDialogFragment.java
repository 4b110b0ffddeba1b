/*
 * Shows an app-update dialog built from an update bean and optional theme values stored in its
 * arguments. When the user confirms, it either installs an already downloaded package or binds the
 * download service and shows its progress. Setup runs in lifecycle order: onCreate sets the style
 * and records the host activity, onViewCreated looks up the views and registers the permission
 * launcher, and onActivityCreated fills the text and click handlers. On Android 13 and later,
 * confirming first goes through the notification permission request; every path ends in
 * startUpdate. For a forced ("constraint") update, the dialog cannot be closed or backed out of,
 * and an install button takes the place of the progress bar.
 */
package com.lanrotro.update_app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanrotro.update_app.service.DownloadService;
import com.lanrotro.update_app.view.NumberProgressBar;

import updater.lib.core.UpdateAppBean;
import updater.lib.core.listener.ExceptionHandler;
import updater.lib.core.listener.ExceptionHandlerHolder;
import updater.lib.core.listener.UpdateDialogListener;
import updater.lib.core.utils.AppUpdateUtils;
import updater.lib.core.utils.ColorUtils;
import updater.lib.core.utils.DrawableUtils;

import java.io.File;

@SuppressWarnings({"unused"})
public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener{
    public static final String ARGS_KEY = "update_dialog_values";
    /**
     * 主题色值key
     */
    public static final String THEME_COLOR_KEY = "theme_color";

    /**
     * 顶部图片资源key
     */
    public static final String TOP_RES_ID_KEY = "top_resId";

    // Key under which the update bean is stored as a Serializable in the arguments; bindArguments
    // reads it back.
    public static final String APP_KEY_ARG = "UPDATE_APP_KEY";

    // Shown as a toast when onRequestPermissionsResult receives a denial for request code 1.
    public static final String permissionDeniedMessage = "请授权访问存储空间权限，否则App无法更新";
    public TextView updateInfoText;
    public TextView okButton;
    public NumberProgressBar progressBar;
    public TextView closeButton;
    public ImageView topImage;
    public TextView newVersionText;

    // Set in startDownload once the service connects, so it stays null before then and
    // cancelDownload does nothing.
    public DownloadService.DownloadBinder downloadBinder;
    /**
     * 默认色值
     */
    public int defaultThemeColor = 0xFFE94339;
    /**
     * 默认顶部图片
     */
    public int defaultTopResId = R.drawable.update_top_logo;

    /**
     * 更新升级对话框监听
     */
    public UpdateDialogListener updateCallback;

    // Static, so its value is shared by all instances; it is true from onCreate until
    // onDestroyView.
    public static boolean isDialogShowing = false;

    public UpdateAppBean updateInfo;
    public DismissListener dismissListener;
    // Captured in onCreate so that onFinish can still start the installer through it after the
    // dialog has been dismissed.
    public Activity hostActivity;

    //在 Android 13 中检查和请求通知权限
    private void requestNotificationPermission() {
        // If the permission is already granted, the update starts at once. Otherwise both branches
        // launch the same request, and the launcher's callback calls startUpdate whether or not
        // the permission was granted.
        if (ContextCompat.checkSelfPermission(requireContext(),
                android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            startUpdate();
        } else {
            // 否则请求权限
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            } else {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * 处理Bundle参数
     */
    private void bindArguments() {
        // Requires arguments to be set; newInstance skips setArguments for a null bundle. If the
        // bean is missing, no text is filled and no click listeners are attached, so the buttons
        // do nothing.
        this.updateInfo = (UpdateAppBean) getArguments().getSerializable(APP_KEY_ARG);
        if (null != updateInfo) {

            String updateTitle = updateInfo.getUpdateDefDialogTitle();
            String newVersion = updateInfo.getNewVersion();

            String fileSize = updateInfo.getTargetSize();
            String updateLog = updateInfo.getUpdateLog();


            String msg = "";

            // The body text is only the update log; a null or empty log leaves the field blank.
            if (!TextUtils.isEmpty(updateLog)) msg += updateLog;

            updateInfoText.setText(msg);


            //设置强制更新的状态
            if (updateInfo.isConstraint()) {
                // Forced updates hide close. A non-forced update shows close only when ignoring
                // the version is allowed; otherwise close keeps the visibility set by the layout.
                closeButton.setVisibility(View.GONE);
            }else {
                if (updateInfo.isShowIgnoreVersion()) {
                    closeButton.setVisibility(View.VISIBLE);
                }
            }


            newVersionText.setText("有新版本可以升级\n" + newVersion);
            setClickListeners();
        }
    }

    /**
     * 绑定下载服务
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Binding the service hands back its binder, which starts the download immediately; a
            // disconnect is not handled.
            startDownload((DownloadService.DownloadBinder) service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private void bindDownloadService() {
        // Binds with the application context rather than the fragment's, because startUpdate may
        // dismiss this dialog right after this call.
        Context appContext = getActivity().getApplicationContext();
        DownloadService.bindService(appContext, serviceConnection);
    }

    /**
     * 绑定按钮
     */
    private void setClickListeners() {
        okButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }


    private void applyThemeFromArguments() {
        // -1 means "not supplied", and each value falls back to its default on its own. For
        // example, a color with no image gives applyTheme(color, defaultTopResId). A color of -1
        // (opaque white) therefore reads as absent.
        int themeColor = getArguments().getInt(THEME_COLOR_KEY, -1);
        int topResId = getArguments().getInt(TOP_RES_ID_KEY, -1);
        if (-1 == topResId) {
            if (-1 == themeColor) {
                applyTheme(defaultThemeColor, defaultTopResId);
            } else {
                applyTheme(themeColor, defaultTopResId);
            }
        } else {
            if (-1 == themeColor) {
                applyTheme(defaultThemeColor, topResId);
            } else {
                applyTheme(themeColor, topResId);
            }
        }
    }

    private void bindViews(View rootView) {
        updateInfoText = (TextView) rootView.findViewById(R.id.tv_update_info);
        okButton = (TextView) rootView.findViewById(R.id.btn_ok);
        progressBar = (NumberProgressBar) rootView.findViewById(R.id.npb);
        closeButton = (TextView) rootView.findViewById(R.id.tv_close);
        topImage = (ImageView) rootView.findViewById(R.id.iv_top);
        newVersionText = (TextView) rootView.findViewById(R.id.tv_new_version);

        // The result callback ignores isGranted and always proceeds to startUpdate.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> startUpdate()
        );
    }

    public ActivityResultLauncher<String> permissionLauncher;
    private void startUpdate() {
        // An already downloaded package is installed directly. A forced update keeps the dialog
        // and offers an install button; any other update closes it. Otherwise the download is
        // started by binding the service, and a non-forced dialog is dismissed without a state
        // check so it can close even after state is saved.
        if (AppUpdateUtils.isAppDownloaded(updateInfo)) {
            AppUpdateUtils.installApp(this, AppUpdateUtils.getAppFile(updateInfo));
            if (!updateInfo.isConstraint()) {
                dismiss();
            } else {
                showInstallAction(AppUpdateUtils.getAppFile(updateInfo));
            }
        } else {
            Toast.makeText(getActivity().getApplicationContext(), "开始下载", Toast.LENGTH_SHORT).show();
            bindDownloadService();

            if (!updateInfo.isConstraint()) {
                dismissAllowingStateLoss();
            }


        }
    }

    /**
     * Constructs a new instance of this fragment given the specified params.
     */
    public static UpdateDialogFragment newInstance(Bundle bundle) {
        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
        if (bundle != null) {
            updateDialogFragment.setArguments(bundle);
        }
        return updateDialogFragment;
    }


    private void applyTheme(int themeColor, int topResId) {
        topImage.setImageResource(topResId);
        // A theme exactly equal to black_06050a gets green progress and green button text and
        // keeps the layout's button background. Any other color paints a 4dp rounded button
        // background and picks black or white text depending on how light the color is.
        if (themeColor == ContextCompat.getColor(getContext(), R.color.black_06050a)) {
            progressBar.setProgressTextColor(ContextCompat.getColor(getContext(), R.color.green_2ec267));
            progressBar.setReachedBarColor(ContextCompat.getColor(getContext(), R.color.green_2ec267));
        } else {
            okButton.setBackgroundDrawable(DrawableUtils.createRoundDrawable(AppUpdateUtils.dip2px(4, getActivity()), themeColor));
            progressBar.setProgressTextColor(themeColor);
            progressBar.setReachedBarColor(themeColor);
        }
        if (themeColor == ContextCompat.getColor(getContext(), R.color.black_06050a)) {
            okButton.setTextColor(ContextCompat.getColor(getContext(), R.color.green_2ec267));
        } else {
            okButton.setTextColor(ColorUtils.isLightColor(themeColor) ? Color.BLACK : Color.WHITE);
        }
    }

    // Replaces the OK button's listener, so after this call the button no longer goes through
    // onClick.
    private void showInstallAction(final File file) {
        progressBar.setVisibility(View.GONE);
        okButton.setText("安装");
        okButton.setVisibility(View.VISIBLE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUpdateUtils.installApp(UpdateDialogFragment.this, file);
            }
        });
    }


    private void startDownload(DownloadService.DownloadBinder downloadBinder) {
        if (null != updateInfo) {
            this.downloadBinder = downloadBinder;
            // Callbacks can arrive after the dialog has started closing; the isRemoving checks
            // keep them from touching views in that case.
            downloadBinder.start(updateInfo, new DownloadService.DownloadCallback() {

                @Override
                public void onProgress(float progress, long total) {
                    if (!isRemoving()) {
                        // Progress is treated as a fraction; for example, 0.456 becomes 46 of a
                        // maximum of 100.
                        progressBar.setProgress(Math.round(progress * 100));
                        progressBar.setMax(100);
                    }
                }

                @Override
                public boolean onInstallReady(File app) {
                    if (!isRemoving()) {
                        if (updateInfo.isConstraint()) {
                            showInstallAction(app);
                        } else {
                            dismissAllowingStateLoss();
                        }
                    }
                    return true;
                }

                @Override
                public boolean onFinish(File app) {
                    // A non-forced dialog closes first, then the package is installed through the
                    // captured host activity. The method returns false only when no host activity
                    // was captured.
                    if (!updateInfo.isConstraint()) {
                        dismiss();
                    }

                    if (null != hostActivity) {
                        AppUpdateUtils.installAppFromActivity(hostActivity, app);
                        return true;
                    }

                    return false;
                }

                @Override
                public void onTotalSize(long carryDate) {

                }

                @Override
                public void onError(String msg) {
                    // An error closes the dialog for both forced and non-forced updates.
                    if (!isRemoving()) {
                        dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onStart() {
                    if (!isRemoving()) {
                        progressBar.setVisibility(View.VISIBLE);
                        okButton.setVisibility(View.GONE);
                    }
                }

            });
        }

    }

    public void cancelDownload() {
        if (null != downloadBinder) {
            downloadBinder.stop("取消下载");
        }
    }

//---------------------------------------------生命周期-------------------------------------------------------


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the views looked up by bindViews already exist when
        // bindArguments fills them.
        bindArguments();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // On Android 13 and later, posting notifications needs a runtime grant, so the
            // permission is requested before the update starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                requestNotificationPermission();
            }else {
                startUpdate();
            }

        } else if (id == R.id.tv_close) {
            // Close stops any running download, notifies the callback with the bean, then
            // dismisses.
            cancelDownload();
            if (null != updateCallback) {
                updateCallback.onCancel(updateInfo);
            }
            dismiss();

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDialogShowing = true;
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UpdateAppDialog);
        hostActivity = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.lib_update_app_dialog, container);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        isDialogShowing = false;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The dismiss listener is notified before the base class handles the dismissal.
        if (null != dismissListener) {
            dismissListener.onClose();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled here; the launcher registered in bindViews reports
        // through its own callback instead. On denial, the dialog closes only if the bean asks to
        // hide it and the update is not forced.
        switch (requestCode) {
            case 1:{
                if((grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                    startUpdate();
                }else{
                    Toast.makeText(getActivity(), permissionDeniedMessage, Toast.LENGTH_LONG).show();
                    if (updateInfo.isHideDialog() && !updateInfo.isConstraint()) {
                        dismissAllowingStateLoss();
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside taps never close the dialog. For a forced update, Back opens the home screen and
        // consumes the key so the dialog stays; in every other case it returns false and default
        // Back handling applies.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键
                    if (null != updateInfo) {
                        if (updateInfo.isConstraint()) {
                            Intent home = new Intent(Intent.ACTION_MAIN);
                            home.addCategory(Intent.CATEGORY_HOME);
                            startActivity(home);
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Height is set to 80% of the screen height, for example 1920 px becomes 1536 px; width is
        // left as the window defines it.
        WindowManager.LayoutParams lp = window.getAttributes();

        //高度0.8屏幕
        lp.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8f);
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    public void setOnDisMissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped once the manager is destroyed. Any exception from show is passed to
        // the global exception handler if one is registered; otherwise it is dropped.
        if (Build.VERSION.SDK_INT > 16) {
            boolean isDestroyed = manager.isDestroyed();
            if (isDestroyed) {
                return;
            }
        }
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            ExceptionHandler log = ExceptionHandlerHolder.getExceptionHandler();
            if (null != log) {
                log.onException(e);
            }
        }

    }

    // Returns this so the call can be chained with construction and show.
    public UpdateDialogFragment withCallback(UpdateDialogListener uCallback) {
        this.updateCallback = uCallback;
        return this;
    }

    /**
     * 打开应用详情设置页
     */
    private void openAppSettings() {
        // Opens this app's system details page; a failure to start it is only printed.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        try {
            getActivity().startActivity(intent);
        } catch (Exception e) {
            // 输出日志
            e.printStackTrace();
        }
    }

    // Called from onDismiss every time the dialog closes, whatever the cause.
    public interface DismissListener {
         void onClose();
    }
}
