/*
 * Screen for writing a comment on a source, or a reply to an existing comment, with an optional
 * star rating, an emoji panel and one attached image. Callers go through the static start methods:
 * users who are not logged in are sent to login, and otherwise the ids are packed into intent
 * extras. initData reads the extras back into fields, and setupToolbar and onCreate use those
 * fields to choose the title, the hint and whether the rating is shown. The submit menu item
 * checks the text, shows a progress dialog, and then either submits directly or first uploads the
 * image through UploadImageCallback. imagePath is state shared by the image button, the picker
 * callback and submission.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.KeyboardUtils;
import cn.melsavio.libraries.util.LogUtil;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.api.ImageUploadApi;
import com.a3733.gamebox.bean.cy.BeanComment;
import cn.melsavio.libraries.util.ScreenUtils;
import com.a3733.gamebox.cyan.util.TextFormatter;
import com.a3733.gamebox.cyan.widget.FaceLayout;
import com.a3733.gamebox.manager.ImagePicker;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 评论（回复）
 */
public class PostCommentActivity extends BaseActivity {

    private static final String TAG = "PostCommentActivity";

    /**
     * Intent extra keys written by start and read in initData. REPLY_* and CLASS_ID come only from
     * the BeanComment variants; PKG_NAME and USER_RATING come only from the source-id variants.
     */
    public static final String SOURCE_ID = "source_id";
    public static final String REPLY_NICKNAME = "reply_nickname";
    public static final String REPLY_OUTER_ID = "reply_outer_id";
    public static final String REPLY_COMMENT_ID = "reply_comment_id";
    public static final String CLASS_ID = "class_id";
    public static final String PKG_NAME = "pkg_name";
    public static final String USER_RATING = "user_rating";

    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.btnFace)
    ImageView btnFace;
    @BindView(R.id.btnImage)
    ImageView btnImage;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.tvRating)
    TextView tvRating;
    @BindView(R.id.ratingLayout)
    View ratingLayout;
    @BindView(R.id.tvRule)
    TextView tvRule;
    /**
     * Filled from extras in initData. A non-empty replyNickname is what turns this screen into a
     * reply.
     */
    private String sourceId;
    private String replyNickname;
    private String replyOuterId;
    private String replyCommentId;
    private String classId;
    private String pkgName;
    /**
     * 0 means no preset rating; onCreate then shows 5 stars.
     */
    private int userRating;

    /**
     * A reply that is sent with the given class id.
     */
    public static void start(Activity activity, BeanComment beanComment) {
        // Passes a null class id, so CLASS_ID is stored as null and read back as null.
        start(activity, beanComment, null);
    }

    public static void start(Activity activity, BeanComment beanComment, String classId) {
        // Not logged in: open login instead and return without launching this screen.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        Intent intent = new Intent(activity, PostCommentActivity.class);
        intent.putExtra(SOURCE_ID, beanComment.getSourceId());
        // The nickname is only set when the comment has a user; without it the screen shows the
        // comment title and keeps the rating section.
        if (beanComment.getUser() != null) {
            intent.putExtra(REPLY_NICKNAME, beanComment.getUser().getNickname());
        }
        // An outer id of 0 marks the target as a top-level comment, so its own id becomes the
        // outer id and no REPLY_COMMENT_ID is sent. Otherwise the stored outer id goes into
        // REPLY_OUTER_ID and this comment's id into REPLY_COMMENT_ID. For example, replying to
        // comment 42 whose outer id is 7 sends outer "7" and comment 42.
        if (beanComment.getReplyOuterId() == 0) {
            intent.putExtra(REPLY_OUTER_ID, beanComment.getCommentId());
        } else {
            intent.putExtra(REPLY_OUTER_ID, String.valueOf(beanComment.getReplyOuterId()));
            intent.putExtra(REPLY_COMMENT_ID, beanComment.getCommentId());
        }

        intent.putExtra(CLASS_ID, classId);
        // Plain start with no result request, unlike the source-id variant below.
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String sourceId) {
        start(activity, sourceId, null);
    }

    public static void start(Activity activity, String sourceId, String pkgName) {
        start(activity, sourceId, pkgName, 0);
    }

    /**
     * Top-level comment on a source; pkgName and userRating travel as extras, and no reply ids are
     * set, so they read back as null.
     */
    public static void start(Activity activity, String sourceId, String pkgName, int userRating) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        Intent intent = new Intent(activity, PostCommentActivity.class);
        intent.putExtra(SOURCE_ID, sourceId);
        intent.putExtra(PKG_NAME, pkgName);
        intent.putExtra(USER_RATING, userRating);
        // Started for a result with request code 1111, so the caller receives a result callback
        // when this screen closes.
        activity.startActivityForResult(intent, 1111);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // The title depends on replyNickname, so initData must have filled it before the toolbar
        // is set up.
        toolbar.setTitle(isEmpty(replyNickname) ? "评论" : "回复");
        super.setupToolbar(toolbar);
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            sourceId = intent.getStringExtra(SOURCE_ID);
            replyNickname = intent.getStringExtra(REPLY_NICKNAME);
            replyOuterId = intent.getStringExtra(REPLY_OUTER_ID);
            replyCommentId = intent.getStringExtra(REPLY_COMMENT_ID);
            classId = intent.getStringExtra(CLASS_ID);
            pkgName = intent.getStringExtra(PKG_NAME);
            userRating = intent.getIntExtra(USER_RATING, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_comment;
    }

    @Override
    public void finish() {
        // Hides the keyboard on every path that finishes this screen, including back, so it
        // doesn't stay open over the previous screen.
        KeyboardUtils.hideKeyboard(activity, editText);
        super.finish();
    }

    /**
     * Created in onCreate rather than bound by ButterKnife; onClick and toggleFacePanel expect it
     * to exist already.
     */
    FaceLayout faceLayout;
    @OnClick({R.id.btnFace, R.id.btnImage})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFace:
                // Passing the current visibility makes the button a toggle: a visible panel is
                // swapped for the keyboard, and a hidden panel is shown.
                boolean visible = faceLayout.getVisibility() == View.VISIBLE;
                toggleFacePanel(visible);
                break;

            case R.id.btnImage:
                // An empty path means no image yet, so open the picker; otherwise the button asks
                // for confirmation and then removes the image.
                if (isEmpty(imagePath)) {
                    KeyboardUtils.hideKeyboard(activity, editText);
                    pickImage();
                } else {
                    DialogUtils.showAlert(activity, "删除图片？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing the path to empty makes submit skip the upload, and the
                            // add-image icon comes back.
                            imagePath = "";
                            btnImage.setImageResource(R.mipmap.biz_plugin_weboption_image_normal);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnFace.setImageResource(R.mipmap.biz_plugin_weboption_face_normal);
        btnImage.setImageResource(R.mipmap.biz_plugin_weboption_image_normal);

        // The rule link starts hidden; its click listener set below only matters once the link is
        // made visible.
        tvRule.setVisibility(View.GONE);
        // Reply mode: the hint names the target user and the rating section is hidden, which
        // matches submitComment sending rating 0 for replies.
        if (!isEmpty(replyNickname)) {
            editText.setHint("回复:@" + replyNickname);
            ratingLayout.setVisibility(View.GONE);
        }

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field forces the keyboard visible with resize and closes the emoji
                // panel. Returning false lets the EditText still handle the touch for focus and
                // cursor placement.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                toggleFacePanel(true);
                return false;
            }
        });

        // The panel is 240dp high, linked to editText, and appended to bottomLayout in a hidden
        // state.
        faceLayout = new FaceLayout(this);
        faceLayout.setEditText(editText);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(this, 240.0F));
        faceLayout.setLayoutParams(params);
        faceLayout.setVisibility(View.GONE);
        bottomLayout.addView(faceLayout);

        // 0 (no preset) shows 5 stars; any other value is shown as is, e.g. 3 shows 3 stars.
        ratingBar.setRating(userRating == 0 ? 5.0F : userRating);

        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(activity, "评论规则", "html/commentRule");
            }
        });
    }

    /**
     * true hides the emoji panel and brings up the keyboard with ADJUST_RESIZE. false shows the
     * panel, switches the icon to a keyboard, and uses ADJUST_PAN with the keyboard hidden so the
     * panel takes its place.
     */
    private void toggleFacePanel(boolean show) {
        if (show) {
            faceLayout.setVisibility(View.GONE);
            btnFace.setImageResource(R.mipmap.biz_plugin_weboption_face_normal);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            KeyboardUtils.showKeyboard(activity, editText);
        } else {
            faceLayout.setVisibility(View.VISIBLE);
            btnFace.setImageResource(R.mipmap.biz_plugin_weboption_keyboard);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            KeyboardUtils.hideKeyboard(activity, editText);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_post_comment, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            // Empty input stops with a toast and falls through to super; only non-empty text
            // starts the progress dialog and a request.
            String text = getInputText(editText);
            if (isEmpty(text)) {
                ToastUtils.showToast(activity, "请输入评论内容");
            } else {
                ProgressDialogUtils.showProgress(activity);
                // With no image the comment is submitted straight away with null images; with an
                // image, it is uploaded first.
                if (isEmpty(imagePath)) {
                    submitComment(text, null);
                } else {
                    uploadImage(text);
                }
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void uploadImage(final String text) {
        // Uploads under the "comment" category with the current user's id; UploadImageCallback is
        // given the text along with this activity.
        ImageUploadApi.getInstance().uploadImage("comment", UserManager.getInstance().getUserId(),
                new File(imagePath), activity, new UploadImageCallback(this, text));
    }

    /**
     * Local path of the picked image; empty means no image is attached.
     */
    String imagePath;

    final void submitComment(String text, final ArrayList<String> images) {
        // The text passes through TextFormatter before logging and sending, and
        // SubmitCommentCallback receives the formatted content.
        String content = TextFormatter.format(text);
        LogUtil.log(TAG, "commentSubmit -> " + content);

        // The rating is truncated to an int, so 4.5 becomes 4. Replies, meaning any non-null
        // nickname, always send 0.
        int rating = (int) ratingBar.getRating();
        if (replyNickname != null) {
            rating = 0;
        }

        // For a top-level comment, replyOuterId, replyCommentId and classId were never put in the
        // intent and are therefore null here.
        GameBoxApi.getInstance().submitComment(rating, sourceId, replyOuterId, replyCommentId, content, images, classId,
                activity, new SubmitCommentCallback(this, content));
    }

    private void pickImage() {
        ImagePicker.pickImage(activity, new ImagePicker.ResultCallback() {
            @Override
            public void onSuccess(final String path) {
                // Storing the path switches the image button to a delete icon, so the next tap
                // offers removal instead of picking.
                imagePath = path;
                btnImage.setImageResource(R.mipmap.biz_plugin_weboption_delete);
                KeyboardUtils.hideKeyboard(activity, editText);
            }
        });
    }
}
