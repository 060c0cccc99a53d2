/*
 * Shows the help layout under a "帮助" title with a back icon, with no further logic.
 */
package com.lormelia.xdays.ui.activity;

import com.lormelia.xdays.R;

public class HelpActivity extends BaseActivity {

    @Override
    protected void initView() {
        setActionBarTitle("帮助");
        showLeftIcon();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }
}
