/*
 * Checks, under Robolectric, the formatting and crypto helpers the screens rely on: timestamps in
 * either unit, countdown and relative texts, counts folded into 万 and 亿, byte sizes in 1024 steps,
 * dp to px at a fixed density, and RSA sealing. The default time zone and locale are global to the
 * JVM, so tests that change them put them back in a finally block.
 */
package cn.melsavio.libraries;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import com.a3733.gamebox.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;

import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.FormatUtils;
import cn.melsavio.libraries.util.RsaUtils;
import cn.melsavio.libraries.util.ScreenUtils;

/** The rules the screens rest on: dates, counts, sizes, dp/px and RSA. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    @Test
    public void datesTakeSecondsOrMillisAndFuzzyTimesPickTheirUnit() {
        // The zone is saved before the change and restored in the finally block, whatever the
        // assertions do.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            // 10 digits are seconds, more are milliseconds
            assertEquals("2017-07-14 10:40", DateTimeUtils.format(1500000000L, "yyyy-MM-dd HH:mm"));
            // The same instant as 1500000000000 ms must format like 1500000000 s, since only the
            // digit count tells the unit apart.
            assertEquals("2017-07-14 10:40", DateTimeUtils.format(1500000000000L, "yyyy-MM-dd HH:mm"));
        } finally {
            TimeZone.setDefault(zone);
        }
        // 90065 s is one day (86400) plus 3665 s, which is 1 h, 1 min and 5 s; a negative span
        // gives all zeros.
        assertEquals("1天01:01:05", DateTimeUtils.formatCountdown(null, 90065));
        assertEquals("00:00:00", DateTimeUtils.formatCountdown(null, -5));

        Context ctx = Host.app();
        Resources res = ctx.getResources();
        // Offsets are seconds, negative for the past: 10 s either way reads as just now or at
        // once; -300 is 5 minutes, 7200 is 2 hours and -259200 is 3 days, each through the plural
        // for its count.
        assertEquals(res.getString(R.string.fuzzydatetime_just_now), DateTimeUtils.formatFuzzyOffset(ctx, -10));
        assertEquals(res.getString(R.string.fuzzydatetime_at_once), DateTimeUtils.formatFuzzyOffset(ctx, 10));
        assertEquals(res.getQuantityString(R.plurals.fuzzydatetime_minutes_ago, 5, 5),
                DateTimeUtils.formatFuzzyOffset(ctx, -300));
        assertEquals(res.getQuantityString(R.plurals.fuzzydatetime_hours_later, 2, 2),
                DateTimeUtils.formatFuzzyOffset(ctx, 7200));
        assertEquals(res.getQuantityString(R.plurals.fuzzydatetime_days_ago, 3, 3),
                DateTimeUtils.formatFuzzyOffset(ctx, -3 * 86400));
    }

    @Test
    public void countsGoToWanAndYi() {
        // Below 10000 a count stays as is; 12345 / 10000 shows one decimal as 1.2, 300000000 is
        // exactly 3 亿; a negative or non-numeric string gives 0.
        assertEquals("9999", FormatUtils.formatCount(9999));
        assertEquals("1.2万", FormatUtils.formatCount(12345));
        assertEquals("3亿", FormatUtils.formatCount(300000000));
        assertEquals("0", FormatUtils.formatCount("-7"));
        assertEquals("0", FormatUtils.formatCount("abc"));
        // where a comma is the decimal mark, it stays one
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("1,2万", FormatUtils.formatCount(12345));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void fileSizesStepBy1024WithUnitDecimals() {
        // A negative size gives 0B; each 1024 step moves up a unit, with decimals only when
        // needed: 1572864 is 1536 KB, so 1.5MB.
        assertEquals("0B", FormatUtils.formatFileSize(-1));
        assertEquals("1023B", FormatUtils.formatFileSize(1023));
        assertEquals("2KB", FormatUtils.formatFileSize(2048));
        assertEquals("1.5MB", FormatUtils.formatFileSize(1572864));
        assertEquals("2.25GB", FormatUtils.formatFileSize(2.25 * 1024 * 1024 * 1024));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpScalesByDensityAndNeverVanishes() {
        // xxhdpi is a density of 3, so 10 dp is 30 px; 0.1 dp would be 0.3 px yet gives 1, while 0
        // stays 0.
        assertEquals(30, ScreenUtils.dp2px(10));
        assertEquals(1, ScreenUtils.dp2px(0.1f));
        assertEquals(0, ScreenUtils.dp2px(0));
        assertEquals(30, ScreenUtils.dp2px(Host.app(), 10));
    }

    @Test
    public void rsaEncryptsForTheHolderOfThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // The result is decrypted with RSA/ECB/PKCS1Padding and the matching private key, so
        // encryptToBase64 must take a Base64 public key and give Base64 ciphertext in that
        // padding.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);

        String sealed = RsaUtils.encryptToBase64("123456", publicKey);
        assertFalse(sealed.contains("123456"));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] plain = cipher.doFinal(Base64.decode(sealed, Base64.DEFAULT));
        assertArrayEquals("123456".getBytes(StandardCharsets.UTF_8), plain);
        // with no key (its fetch failed), nothing is sealed
        assertNull(RsaUtils.encryptToBase64("123456", ""));
    }
}
