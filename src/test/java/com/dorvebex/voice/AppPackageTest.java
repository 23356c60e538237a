/*
 * Checks the packaged app under Robolectric: the name string reads Voice, the icon drawable
 * resolves under the entry name icon, and both WeChat callback activities are declared exported,
 * which another app such as WeChat needs to start them.
 */
package com.dorvebex.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
    @Test
    public void resourcesStandAtTheCommittedIdsAndWeChatFindsBothActivities() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Voice", app.getString(R.string.app_name));
        assertEquals("icon", app.getResources().getResourceEntryName(R.drawable.icon));
        assertNotNull(app.getDrawable(R.drawable.icon));

        PackageManager pm = app.getPackageManager();
        for (String name : new String[] {".wxapi.WXEntryActivity", ".wxapi.WXPayEntryActivity"}) {
            // Names are relative, so each is appended to the application id; getActivityInfo
            // throws NameNotFoundException for an undeclared activity, which fails the test.
            ComponentName weChatTarget = new ComponentName(BuildConfig.APPLICATION_ID, BuildConfig.APPLICATION_ID + name);
            assertTrue(name, pm.getActivityInfo(weChatTarget, 0).exported);
        }
    }
}
