/*
 * Robolectric tests that fake the device's free memory, launch MainActivity, then read the latest
 * toast to check the low-memory warning text, its size units, and when no warning appears.
 */
package com.allaria.lsyxz.eefnls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    
    /**
     * Memory info must be set before the activity is built, since the check runs in onCreate;
     * returns null if no toast appeared.
     */
    private String startWithFreeMemory(long bytes)
    {
        ActivityManager.MemoryInfo mem_info = new ActivityManager.MemoryInfo();
        mem_info.availMem = bytes;
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mem_info);
        Robolectric.buildActivity(MainActivity.class).setup();
        return ShadowToast.getTextOfLatestToast();
    }
    
    @Test
    public void warnsOnlyWhenFreeMemoryIsLow()
    {
        assertEquals("您当前可用内存3MB低于游戏最低要求512.0M，可能引起闪退花屏等现象，建议您清理内存后再继续游戏！",
                startWithFreeMemory(3L << 20));
        // Clears the recorded toast so the null check can't see the earlier warning.
        ShadowToast.reset();
        assertNull(startWithFreeMemory(64L << 30));
    }
    
    @Test
    public void showsUnitsAndWarnsAtTheMinimum()
    {
        // Index 7 skips the seven-character prefix; 1535 bytes prints as 1KB, and exactly 512MB
        // still warns.
        assertEquals("100B", startWithFreeMemory(100).substring(7, 11));
        assertEquals("1KB", startWithFreeMemory(1535).substring(7, 10));
        assertEquals("512MB", startWithFreeMemory(512L << 20).substring(7, 12));
    }
    
}
