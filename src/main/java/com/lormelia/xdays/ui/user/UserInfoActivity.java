/*
 * Shows the signed-in user's profile and lets the user change nickname, sex and birth date, upload
 * a new avatar, copy the ID, or log out. Each edit changes the working copy mUserInfo and then
 * calls updateUser, which sends it to the server. On success the copy is stored in AppData and
 * broadcast, and mUserInfoTemp becomes the new snapshot. On error mUserInfo is rebuilt from that
 * snapshot. Logout runs in an AsyncTask behind a loading dialog.
 */
package com.lormelia.xdays.ui.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.muzhi.mdroid.api.ApiServerCommon;
import com.muzhi.mdroid.api.ApiServerUser;
import com.muzhi.mdroid.event.MDroidEvent;
import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.TextUtils;
import com.muzhi.mdroid.tools.TimeUtils;
import com.muzhi.mdroid.widget.BaseBottomAnimDialog;
import com.muzhi.mdroid.widget.InputDialog;
import com.muzhi.mdroid.widget.MItemView;
import com.muzhi.mdroid.widget.XButton;
import com.muzhi.mdroid.widget.popupmenu.PopupMenuDate;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.R;
import com.lormelia.xdays.ui.activity.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class UserInfoActivity extends BaseActivity {

    @ViewInject(R.id.item_head)
    private RelativeLayout item_head;
    @ViewInject(R.id.iv_head)
    private ImageView iv_head;
    @ViewInject(R.id.item_nick)
    private MItemView item_nick;
    @ViewInject(R.id.item_ID)
    private MItemView item_ID;
    @ViewInject(R.id.item_sex)
    private MItemView item_sex;
    @ViewInject(R.id.item_bind_mobile)
    private MItemView item_bind_mobile;
    @ViewInject(R.id.item_age)
    private MItemView item_age;
    @ViewInject(R.id.btn_logout)
    private XButton btn_logout;
    @ViewInject(R.id.tv_logout)
    private TextView tv_logout;

    // 用于修改
    private UserInfo mUserInfo;
    // 用于保存之前
    private UserInfo mUserInfoTemp;

    /**
     * True only between a successful avatar upload and the next updateUser callback; it tells
     * onSuccess to delete the head file still recorded in the old snapshot.
     */
    private boolean isUpdateHead = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    private PopupMenuDate mPopupMenuDate;

    /**
     * Order matters: editSex stores index plus one, so the first entry maps to sex 1 and the
     * second to sex 2, matching the mapping in initView.
     */
    private String[] sexs = {"男", "女"};

    @Override
    protected void initView() {
        setActionBarTitle("个人资料");
        showLeftIcon();
        btn_logout.setSolidColor(AppData.getThemeColor());

        // Cloned so that edits never touch the object held by AppData until updateUserComplete
        // stores it; the second clone is the rollback snapshot used by onError.
        mUserInfo = AppData.getMyUserInfo().clone();
        mUserInfoTemp = mUserInfo.clone();
        item_ID.setSubTitleText(mUserInfo.getUserId() + "");
        item_nick.setSubTitleText(mUserInfo.getNick());
        // Any sex value other than 1 or 2 leaves the subtitle as the layout default.
        if (mUserInfo.getSex() == 1) {
            item_sex.setSubTitleText("男");
        } else if (mUserInfo.getSex() == 2) {
            item_sex.setSubTitleText("女");
        }
        item_bind_mobile.setSubTitleText(mUserInfo.getMobilePhoneNumber());
        item_age.setSubTitleText(mUserInfo.getAge());
        initEvent();
        tv_logout.setVisibility(View.VISIBLE);
    }

    /**
     * EventBus delivers this on the main thread; only the displayed number changes, and mUserInfo
     * keeps its previous mobile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindMobileEvent(MDroidEvent.VerifyMobileEvent event) {
        item_bind_mobile.setSubTitleText(event.getMobile());
    }

    /**
     * Publishes the saved copy with code 3, while the login screen posts code 1 for the same event
     * type.
     */
    private void updateUserComplete() {
        AppData.setMyUserInfo(mUserInfo);
        EventBus.getDefault().post(new MDroidEvent.UserEvent(mUserInfo, 3));
    }

    private void initEvent() {
        item_head.setOnClickListener((v) -> {
        });

        item_nick.setOnClickListener((v) -> {
            editNick();
        });
        item_ID.setOnClickListener((v) -> {
            // Copies the displayed text, which initView filled from the numeric user ID.
            TextUtils.copy(mContext, item_ID.getSubTitleText());
            MToast.showShort(mContext, "ID已复制");
        });
        item_sex.setOnClickListener((v) -> {
            editSex();
        });
        item_age.setOnClickListener((v) -> {
            showPopupMenuDate(v);
        });
        item_bind_mobile.setOnClickListener((v) -> {
            // The returned value is not used.
            AppData.isLogin();
        });

        tv_logout.setOnClickListener((v) -> {

        });

    }

    /**
     * Sends the whole working copy, so every field edited so far is saved together; callbacks for
     * one call may interleave with a later edit.
     */
    private void updateUser() {
        ApiServerUser.updateUser(mContext, mUserInfo, new ApiDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ret) {
                if (ret) {
                    updateUserComplete();
                    // 删除之前的头像
                    if (isUpdateHead) {
                        ApiServerCommon.deleteFile(mContext, mUserInfoTemp.getHead(), null);
                    }
                    // 更新头像的复制
                    mUserInfoTemp = mUserInfo.clone();
                }
                // Reset in both branches; when ret is false the edits stay in mUserInfo and the
                // snapshot is unchanged.
                isUpdateHead = false;
            }

            @Override
            public void onError(int code, String msg) {
                isUpdateHead = false;
                // 修改为之前的资料
                mUserInfo = mUserInfoTemp.clone();
                MToast.showShort(mContext, msg);
            }
        });
    }

    /**
     * Upload first, then store the returned string as the head and save the user; if the upload
     * fails mUserInfo is left untouched.
     */
    private void uploadHead(final File file) {
        ApiServerCommon.upload(mContext, file, new ApiDataCallback<String>() {
            @Override
            public void onSuccess(String ret) {
                mUserInfo.setHead(ret);
                isUpdateHead = true;
                updateUser();
            }

            @Override
            public void onError(int code, String msg) {
                MToast.showShort(mContext, msg);
            }
        });
    }

    /**
     * Prefills the dialog with the displayed nickname, or an empty string when there is none.
     */
    private void editNick() {
        String inNick = item_nick.getSubTitleText();
        if (inNick == null) {
            inNick = "";
        }
        InputDialog inputDialog = new InputDialog(mContext, "昵称", inNick, "请输入昵称");
        inputDialog.setMaxLenth(20);
        inputDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void onButtonClick(String nick) {
                // Three characters is the minimum and the dialog caps input at 20, so "ab" is
                // rejected while "abc" is shown and saved.
                if (nick.length() >= 3) {
                    item_nick.setSubTitleText(nick);
                    mUserInfo.setNick(nick);
                    updateUser();
                } else {
                    MToast.showShort(mContext, "昵称不能少于3字符");
                }
            }
        });
    }

    private void editSex() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(sexs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The list index picks both the label and the stored value, for example which 1
                // gives the second label and sex 2.
                item_sex.setSubTitleText(sexs[which]);
                mUserInfo.setSex(which + 1);
                updateUser();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void showPopupMenuDate(View v) {
        // A new popup is built on every tap, starting at the date returned by TimeUtils.getDate().
        mPopupMenuDate = new PopupMenuDate(v, "出生日期", false, TimeUtils.getDate());
        mPopupMenuDate.setOnPopupWindowClickListener(new BaseBottomAnimDialog.OnPopupWindowClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onPopupWindowItemClick(Object object) {
                // The popup result is cast to a map and read under the "date" key; that string is
                // both shown and stored in the age field.
                Map<String, Object> map = (HashMap<String, Object>) object;
                String solarDate = map.get("date").toString();
                item_age.setSubTitleText(solarDate);
                mUserInfo.setAge(solarDate);
                updateUser();
            }
        });
        mPopupMenuDate.show();
    }

    @Event(R.id.btn_logout)
    private void onLogoutClick(View view) {
        showAlertDialog("退出登录将会清空本地记录，确认是否退出？",
                "退出", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The logout task starts only when which is not -1; the dialog is
                        // dismissed in either case.
                        if (which != - 1) {
                            new logoutTask().execute();
                        }
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Called from doInBackground, so AppData.logout runs off the main thread.
     */
    private void logout() {
        AppData.logout();
        finish();
    }

    /**
     * Shows the loading dialog before the background work and closes it and finishes the activity
     * afterwards.
     */
    private class logoutTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPostExecute(Void result) {
            closeLoadingDialog();
            finish();
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            showLoadingDialog();
        }

        @Override
        protected Void doInBackground(Void... params) {
            logout();
            return null;
        }
    }

}
