package com.talterix.lastmilemanagment.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static String gmt(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    /** Every screen asks this before a request: true sends it to fetch a fresh token first. */
    @Test
    public void tokenExpiryIsPastOnlyAfterTheStoredDate() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        long now = System.currentTimeMillis();
        assertFalse(Utils.Convert_Ist_to_Gmt(gmt(now + 60 * 60 * 1000)));
        assertTrue(Utils.Convert_Ist_to_Gmt(gmt(now - 60 * 1000)));
        // nothing stored yet, or something unreadable: fetch a token
        assertTrue(Utils.Convert_Ist_to_Gmt(""));
        assertTrue(Utils.Convert_Ist_to_Gmt("tomorrow"));
    }
}
