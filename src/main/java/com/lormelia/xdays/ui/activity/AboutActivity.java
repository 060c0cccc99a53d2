/*
 * About screen. It fills the version row from the installed app's version name and wires click
 * actions for the other rows. The group row copies its own subtitle to the clipboard and shows a
 * toast. The help row opens HelpActivity, the agreement and policy rows call
 * PageUtils.openAgreement with 1 and 2, and the share row opens a share dialog with a string
 * resource.
 */
package com.lormelia.xdays.ui.activity;

import com.muzhi.mdroid.tools.AppUtils;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.PageUtils;
import com.muzhi.mdroid.tools.TextUtils;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.widget.MItemView;
import com.lormelia.xdays.R;

public class AboutActivity extends BaseActivity {

    private MItemView item_ver;
    private MItemView item_group;
    private MItemView item_help;

    private MItemView item_agreement;
    private MItemView item_policy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setActionBarTitle("关于我们");
        showLeftIcon();
        //版本
        item_ver = getViewById(R.id.item_ver);
        // A version name of 2.1.0 is shown as v2.1.0.
        item_ver.setSubTitleText("v" + AppUtils.getVersionName(mContext));
        item_group = getViewById(R.id.item_group);
        item_help = getViewById(R.id.item_help);

        item_agreement = getViewById(R.id.item_agreement);
        item_policy = getViewById(R.id.item_policy);

        initEvent();
    }


    private void initEvent() {

        item_group.setOnClickListener(v -> {
            // The copied text is whatever subtitle the row shows; this class never sets it.
            TextUtils.copy(mContext, item_group.getSubTitleText());
            MToast.showShort(mContext, "已复制");
        });

        item_help.setOnClickListener(v -> {
            Tools.openActivity(mContext, HelpActivity.class);
        });

        item_agreement.setOnClickListener( v->{
            PageUtils.openAgreement(mContext, 1);
        });

        item_policy.setOnClickListener(v->{
            PageUtils.openAgreement(mContext, 2);
        });


        //转发
        findViewById(R.id.item_share).setOnClickListener(v -> {
            String shareContent = this.getString(R.string.share_content);
            AppUtils.showShareDialog(mContext, shareContent);
        });
    }

}
