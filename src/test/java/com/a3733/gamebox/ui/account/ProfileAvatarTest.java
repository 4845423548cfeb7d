/*
 * Makes a new user, logs it in, opens the profile from the Mine tab's nickname and picks a
 * generated PNG through the avatar dialog's gallery entry. The gallery's answer is fed back to the
 * profile screen, which uploads the file and then asks the server to change the avatar. The test
 * then checks three things: the requests the server recorded, the file it stored, and the user
 * kept by the app. Together they show the same bytes became that user's avatar.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RadioButton;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.MainActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import apiserver.Store;

/** The profile's avatar: picked from the gallery, uploaded, kept by the server as the user's avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAvatarTest {

    /**
     * The in-process server's store; the test adds rows to its tables and reads its recorded
     * requests and files directly.
     */
    private final Store store = ApiServer.start().store();

    @Test
    public void changeTheAvatarUploadsThePickedImage() throws Exception {
        MainActivity main = Host.openMain();
        ((RadioButton) main.findViewById(R.id.rb_tab_5)).setChecked(true);
        Host.idle();

        JsonObject user;
        // Lookup, id allocation and insertion happen together under the store's lock.
        synchronized (store) {
            // A copy of the data file's tester, so the new user starts with the tester's fields
            // while the tester row itself stays unchanged.
            user = store.find("users", "username", "tester").deepCopy();
            String id = store.newId();
            user.addProperty("userId", id);
            // The name carries the fresh id, so each run logs in as a user no earlier run has
            // made.
            user.addProperty("username", "face" + id);
            user.addProperty("password", "facepw");
            store.table("users").add(user);
        }
        UserManager.getInstance().login(main, user.get("username").getAsString(), "facepw", false, u -> { });
        Host.waitUntil(() -> UserManager.getInstance().isLoggedIn());
        Host.dropStarted();
        main.findViewById(R.id.tvNickname).performClick();
        Host.idle();
        Activity profile = Host.followStart();
        assertTrue(profile instanceof MyProfileActivity);

        profile.findViewById(R.id.itemAvatar).performClick();
        Host.idle();
        Dialog source = ShadowDialog.getLatestDialog();
        source.findViewById(R.id.ll_gallery).performClick();
        Host.idle();
        // The picker request the gallery entry started; no real chooser runs, and its result is
        // answered below.
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;

        File picture = new File(Host.app().getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc6633);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // `user` is the very object placed in the table, so the avatar read here is the one kept
        // there; the wait ends once a changeAvatar request carried that same value.
        Host.waitUntil(() -> store.lastRequest("user/changeAvatar") != null
                && user.get("avatar").getAsString().equals(store.lastRequest("user/changeAvatar").get("avatar")));
        Map<String, String> upload = store.lastRequest("upload");
        assertEquals("avatar", upload.get("type"));
        assertEquals(user.get("userId").getAsString(), upload.get("userId"));
        String avatar = user.get("avatar").getAsString();
        // Keeps the part after "/files/", e.g. ".../files/upload/avatar/a.png" gives
        // "upload/avatar/a.png", the key store.file looks up.
        String kept = avatar.substring(avatar.indexOf("/files/") + "/files/".length());
        assertTrue(kept.startsWith("upload/avatar/"));
        // Byte equality shows the uploaded file reached the store unchanged.
        assertTrue(Arrays.equals(Files.readAllBytes(picture.toPath()), store.file(kept)));
        Host.waitUntil(() -> avatar.equals(UserManager.getInstance().loadUser().getAvatar()));
        Host.settle();
    }
}
