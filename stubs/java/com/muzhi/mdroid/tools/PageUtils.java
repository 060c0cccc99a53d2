package com.muzhi.mdroid.tools;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.muzhi.mdroid.event.MDroidEvent;

import org.greenrobot.eventbus.EventBus;

/** Stand-in for the com.muzhi.mdroid library: the agreement pages and the app's login screen. */
public class PageUtils {

    private static final String AGREEMENT = "欢迎使用本应用。您在使用本应用时，应遵守法律法规，"
            + "并对自己账号下的内容负责。我们会尽力保证服务稳定，但不对不可抗力造成的损失负责。";
    private static final String POLICY = "我们仅收集提供服务所需的信息：登录时的手机号及您保存的记录。"
            + "这些信息只用于同步您的数据，不会提供给第三方。您可以随时注销账号，删除云端数据。";

    /** Opens the user agreement (type 1) or the privacy policy (type 2). */
    public static void openAgreement(Context context, int type) {
        new AlertDialog.Builder(context).setTitle(type == 2 ? "隐私政策" : "用户协议")
                .setMessage(type == 2 ? POLICY : AGREEMENT).setPositiveButton("知道了", null).show();
    }

    /** Opens the app's own login screen, which the library finds under the app's package. */
    public static void openLogin(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".ui.user.UserLoginActivity"));
        context.startActivity(intent);
    }

    /**
     * Asks the user to accept the agreement and the privacy policy, and posts the answer as
     * MDroidEvent.AgreementEvent. The flags say whether the two texts are named in the prompt.
     */
    public static void showAgreementDialog(Context context, boolean showAgreement, boolean showPolicy) {
        StringBuilder msg = new StringBuilder("请您阅读并同意");
        if (showAgreement) msg.append("《用户协议》");
        if (showPolicy) msg.append("《隐私政策》");
        msg.append("后开始使用。\n\n").append(AGREEMENT).append("\n\n").append(POLICY);
        new AlertDialog.Builder(context).setTitle("用户协议与隐私政策").setMessage(msg).setCancelable(false)
                .setPositiveButton("同意", (d, w) -> EventBus.getDefault().post(new MDroidEvent.AgreementEvent(true)))
                .setNegativeButton("不同意", (d, w) -> EventBus.getDefault().post(new MDroidEvent.AgreementEvent(false)))
                .show();
    }
}
