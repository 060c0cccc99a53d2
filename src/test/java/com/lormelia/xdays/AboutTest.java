/*
 * Walks the about screen in one test, in order: the version row, copying the group, opening help
 * through the next started activity, and sharing through a chooser.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lormelia.xdays.ui.activity.AboutActivity;
import com.lormelia.xdays.ui.activity.HelpActivity;
import com.muzhi.mdroid.widget.MItemView;

import org.junit.Test;

/** Jobs J1-J2: about and help. */
public class AboutTest extends AppTestBase {

    @Test
    public void aboutShowsTheVersionCopiesTheGroupAndOpensHelp() {
        AboutActivity about = start(AboutActivity.class);
        assertEquals("v1.0", ((MItemView) about.findViewById(R.id.item_ver)).getSubTitleText());
        tap(about, R.id.item_group);
        assertEquals("已复制", toast());
        tap(about, R.id.item_help);
        // follow takes the next intent the about screen started and fails unless it names
        // HelpActivity.
        HelpActivity help = follow(about, HelpActivity.class);
        assertEquals("帮助", ((TextView) help.findViewById(R.id.actionbar_title)).getText().toString());
        tap(about, R.id.item_share);
        Intent share = nextStarted(about);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        assertEquals(about.getString(R.string.share_content),
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
