/*
 * Collects a listing for selling a game account, checks it, uploads its screenshots and submits
 * the trade. The user picks an account through XiaoHaoAllPayerChooseAccountActivity with request
 * code 3. That result fills in the account id, the game name and the fee settings, which
 * onTextChanged then uses to show, live, what a typed price earns after fees. On buy, submit
 * validates the form and shows a notice dialog. Confirming it starts uploadImages, which walks
 * selectedMedia by photoIndex, reuses URLs cached in pathToUrlMap, and finally hands the collected
 * uploadedUrls to submitTrade. reset returns the form and the shared lists to their placeholders.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.api.ImageUploadApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.helper.PhotoPicker;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as the TextWatcher of the price field, so each edit recomputes the income tip.
 */
public class SellXiaoHaoFragment extends HMBaseFragment implements TextWatcher {
    private String gameId;
    @BindView(R.id.tv_choose_game)
    TextView tvChooseGame;
    @BindView(R.id.rl_choose_game)
    RelativeLayout rlChooseGame;
    @BindView(R.id.tv_choose_xiao_hao)
    TextView tvChooseXiaoHao;
    @BindView(R.id.rl_choose_xiao_hao)
    RelativeLayout rlChooseXiaoHao;
    @BindView(R.id.et_choose_game_area)
    EditText etChooseGameArea;
    @BindView(R.id.rl_choose_game_area)
    RelativeLayout rlChooseGameArea;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_price_tips)
    TextView tvPriceTips;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.et_game_title)
    EditText etGameTitle;
    @BindView(R.id.rl_game_title)
    RelativeLayout rlGameTitle;
    @BindView(R.id.et_game_detail)
    EditText etGameDetail;
    @BindView(R.id.ll_game_detail)
    LinearLayout llGameDetail;
    @BindView(R.id.et_game_pass_word)
    EditText etGamePassWord;
    @BindView(R.id.ll_game_pass_word)
    LinearLayout llGamePassWord;
    @BindView(R.id.tv_game_screen)
    TextView tvGameScreen;
    @BindView(R.id.tv_game_screen_tips)
    TextView tvGameScreenTips;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.tv_pay_sum)
    TextView tvPaySum;

    // 最低手续费
    private int minFee;
    // 手续费率
    private double feeRate;
    // 文字描述
    private String feeText;
    /**
     * Static, so the 500 ms repeat-tap window in isFastClick is shared by every instance of this
     * fragment rather than kept per screen.
     */
    private static long lastClickTime;
    PhotoAdapter photoAdapter;
    // 正在上传第几张图片
    int photoIndex = 0;
    /**
     * Set from the chosen account's id in onActivityResult and cleared by reset. It is sent as the
     * account id through uploadImages to submitTrade.
     */
    String accountId;
    TradeSellToKnowDialog sellNoticeDialog;
    /**
     * Read from the picker's result together with the fee settings and shown in tvPaySum with a
     * yuan suffix.
     */
    int paySum;
    /**
     * The number parsed from the price field by onTextChanged. submit checks the minimum price
     * against this value, not against the raw text it reads.
     */
    private double price;
    // 用户已选择的图片集合
    ArrayList<MediaBean> selectedMedia = new ArrayList<>();
    // 上传成功的图片的线上地址
    ArrayList<String> uploadedUrls = new ArrayList<>();
    // 记录已经上传过的图片和对应的网址
    Map<String, String> pathToUrlMap = new HashMap<>();
    /**
     * Passed unchanged to sellXiaoHao along with the listing.
     */
    String tradeKey;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_xiao_hao;
    }


    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        initPriceInput();
        initRecyclerView();
        initDeleteListener();
    }

    private void initPriceInput() {
        etPrice.setHint(createPriceHint());
        // Returning false leaves the touch unconsumed, so the EditText still gains focus and edits
        // as usual.
        etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        etPrice.addTextChangedListener(this);
    }

    private SpannableString createPriceHint() {
        String hint = getResources().getString(R.string.price_hint_tips);
        SpannableString ss = new SpannableString(hint);
        // 12 with dip=true sizes the hint in density-independent pixels, and the span covers the
        // whole hint text.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void initRecyclerView() {
        // The adapter is given selectedMedia itself. Deletions, picks and reset change that list
        // and then call notifyDataSetChanged to redraw.
        photoAdapter = new PhotoAdapter(mActivity, selectedMedia);
        // Three columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(photoAdapter);
    }

    private void initDeleteListener() {
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.IsUserChooseToDeleteImage() {
            @Override
            public void userChooseToDeleteImage(final int currentIndex, final MediaBean mediaBean) {
                DialogUtils.showConfirmDialog(mActivity, null, "确定要删除这张图片吗？", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Removes by the MediaBean object rather than by currentIndex.
                        selectedMedia.remove(mediaBean);
                        // the add tile shifts too, so the whole grid is rebound
                        photoAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void userChooseToSeeImage(int currentIndex) {
                // The preview opens at the tapped position within selectedMedia.
                previewImages(selectedMedia, currentIndex);
            }

            @Override
            public void userChooseToAddImage() {
                choosePhotos();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Blank input hides the tip. Text that is not a number resets price to 0 and also hides
        // the tip.
        String s1 = s.toString().trim();
        if (isEmpty(s1)) {
            tvPriceTips.setVisibility(View.GONE);
        } else {
            try {
                price = Double.parseDouble(s1);
            } catch (NumberFormatException e) {
                price = 0;
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            // Example with feeRate 0.05 and minFee 50: typing 12.34 gives newPrice ceil(123.4)=124
            // and fee floor(6.2)=6. That fee is below 50, so income is 124-50=74, and the tip
            // shows 7 yuan (74 platform coins).
            String income = calculateIncome(price);
            // Integer division truncates, so the yuan figure is the coin count divided by ten with
            // the remainder dropped; 74 becomes 7.
            int gHeart = Integer.parseInt(income) / 10;
            tvPriceTips.setVisibility(View.VISIBLE);
            // When the picker supplied no fee text, a built-in fee description is shown instead.
            tvPriceTips.setText((isEmpty(feeText) ? "手续费5%(最低5元),,售出可得" : feeText + ",售出可得") + gHeart + "元(" + income + "平台币)");
        }
    }

    /**
     * 计算得到平台币
     */
    private String calculateIncome(double amount) {
        // 乘以10保留第一位小数
        double newPrice = Math.ceil(amount * 10);
        // 得到手续费（乘以10）
        double fee = Math.floor(feeRate * newPrice);
        // 得到最终收入（乘以10）
        double income = newPrice - (fee < minFee ? minFee : fee);
        // 以防得到负值
        if (income < 0) {
            // Clamped because a price below the minimum fee would otherwise give a negative
            // income. For example, 3 yuan gives 30, minus a minFee of 50, which is -20.
            income = 0;
        }
        // 清除小数点
        NumberFormat formatter = NumberFormat.getInstance();
        // Grouping is turned off so a value like 12345 comes out without separators, which
        // Integer.parseInt in onTextChanged requires.
        formatter.setGroupingUsed(false);
        return formatter.format(income);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择游戏完成
        if (requestCode == 1 && resultCode == 1 && data != null) {
            // Request code 1 with result code 1 carries a BeanGame. A null id keeps the earlier
            // gameId, while the title still replaces the shown game name.
            BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
            if (beanGame != null) {
                String gameId = beanGame.getId();
                if (gameId != null) {
                    this.gameId = gameId;
                }
                String title = beanGame.getTitle();
                tvChooseGame.setText(title);
            }
        }
        // 选择游戏中的小号完成
        if (requestCode == 2 && resultCode == 2 && data != null) {
            // Request code 2 fills in the account id and nickname only.
            JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean accountBean = (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean) data.getSerializableExtra("account_bean");
            if (accountBean != null) {
                String nickname = accountBean.getNickname();
                accountId = String.valueOf(accountBean.getId());
                tvChooseXiaoHao.setText(nickname);
            }
        }
        // 选择全部游戏中的小号完成
        if (requestCode == 3 && resultCode == 3 && data != null) {
            // Request code 3 matches the launch from the account row in onClick and carries both
            // the account and its game name.
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList playerBean = (JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList) data.getSerializableExtra("all_player_account_bean");
            if (playerBean != null) {
                String nickName = playerBean.getNickname();
                String gameName = playerBean.getGameName();
                accountId = String.valueOf(playerBean.getId());
                // The game row becomes visible here and is hidden again by reset.
                rlChooseGame.setVisibility(View.VISIBLE);
                tvChooseXiaoHao.setText(nickName);
                tvChooseXiaoHao.setTextColor(getResources().getColor(R.color.black));
                tvChooseGame.setText(gameName);
            }

            // Fee settings arrive in the same result. Without them, feeRate and minFee keep their
            // earlier values, which start at zero.
            JBeanXiaoHaoPaySum.PaySumBean sumBean = (JBeanXiaoHaoPaySum.PaySumBean) data.getSerializableExtra("all_player_account_pay_sum");
            if (sumBean != null) {
                feeRate = sumBean.getFeeRate();
                minFee = sumBean.getMinFeePtb();
                paySum = sumBean.getPaySum();
                feeText = sumBean.getText1();
                tvPaySum.setText(paySum + "元");
            }
        }
    }

    @OnClick({R.id.rl_choose_game, R.id.rl_choose_xiao_hao, R.id.btn_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                // Taps within 500 ms of the previous one are ignored, so the notice dialog and the
                // uploads are not started twice.
                if (isFastClick()) {
                    return;
                }
                submit();
                break;
            case R.id.rl_choose_game:
                break;
            case R.id.rl_choose_xiao_hao:
                // Logged-out users are sent to login instead. Otherwise the picker opens for a
                // result with request code 3, which onActivityResult handles.
                if (!UserManager.getInstance().isLoggedIn()) {
                    ActivityUtils.startActivity(mActivity, LoginActivity.class);
                } else {
                    ActivityUtils.startActivityForResult(SellXiaoHaoFragment.this, XiaoHaoAllPayerChooseAccountActivity.class, 3);
                }
                break;
        }
    }

    private void submit() {
        // All fields are read up front. The anonymous listener further down captures these locals,
        // so edits made while the notice dialog is open are not submitted.
        String tvGame = getViewText(tvChooseGame);
        String tvXiaoHao = getViewText(tvChooseXiaoHao);
        String area = getViewText(etChooseGameArea);
        String price = getViewText(etPrice);
        String tradetitle = getViewText(etGameTitle);
        String tradeinfo = getViewText(etGameDetail);
        String tradepassword = getViewText(etGamePassWord);
        // The placeholder texts compared here are the same strings that reset writes back, so a
        // freshly reset form fails these checks.
        if (tvGame.equals("请选择游戏")) {
            ToastUtils.show(mActivity, "请添加游戏！");
            return;
        }
        if (TextUtils.isEmpty(tvXiaoHao) || tvXiaoHao.equals("选择游戏中的小号")) {
            ToastUtils.show(mActivity, "请选择游戏中的小号！");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtils.show(mActivity, "请输入区服！");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(mActivity, "请输入售价！");
            return;
        }
        if (TextUtils.isEmpty(tradetitle)) {
            ToastUtils.show(mActivity, "请输入标题！");
            return;
        }
        if (tradetitle.length() < 5) {
            ToastUtils.show(mActivity, "标题不能少于5个字!");
            return;
        }
        // Uses the parsed field, so text that failed to parse counts as 0 and is rejected here.
        if (this.price < 6) {
            ToastUtils.show(mActivity, "售价不能低于6元!");
            return;
        }
        // Login and a bound phone are checked only after the form fields pass. Each case offers a
        // dialog that leads to the matching screen.
        if (!UserManager.getInstance().isLoggedIn()) {
            DialogUtils.showConfirmDialog(mActivity, null, "当前账号未登录，是否登录？", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    ActivityUtils.startActivity(mActivity, LoginActivity.class);
                }
            });
            return;
        }
        if (TextUtils.isEmpty(UserManager.getInstance().getMobile())) {
            DialogUtils.showConfirmDialog(mActivity, null, "当前账号未绑定手机号，是否绑定？", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    ActivityUtils.startActivity(mActivity, BindPhoneActivity.class);
                }
            });
            return;
        }
        // At least three screenshots are required, and the picker allows up to nine.
        if (selectedMedia.size() < 3) {
            ToastUtils.show(mActivity, "游戏截图不能少于3张!");
            return;
        }

        // Uploading starts only when the user confirms the notice dialog through userCell.
        sellNoticeDialog = new TradeSellToKnowDialog(mActivity);
        sellNoticeDialog.setUserCellToKnow(new TradeSellToKnowDialog.UserCellToKnow() {
            @Override
            public void userCell() {
                uploadImages(accountId, price, tradetitle, area, tradeinfo, tradepassword);
            }
        }).show();
    }

    /**
     * 批量上传图片
     */
    final void uploadImages(String xiaoHaoId, String price, String tradetitle, String area, String tradeinfo, String tradepassword) {
        // photoIndex is the position of the next image to handle. Each call processes one image,
        // then either recurses for the next one or passes control to SellImageUploadCallback.
        String originalPath = selectedMedia.get(photoIndex).getOriginalPath();
        //检查该张图片是否已经上传过
        String imageUrl = pathToUrlMap.get(originalPath);
        // An empty or absent entry means this path has no recorded URL yet, so it is uploaded
        // along with the path and all the form values.
        if (isEmpty(imageUrl)) {

            // 没有上传过，开始上传这张图片
            ImageUploadApi.getInstance().uploadImage("trade", new File(originalPath), mActivity,
                    new SellImageUploadCallback(this, originalPath, xiaoHaoId, price, tradetitle, area, tradeinfo, tradepassword));
        } else {
            // Cached URLs are appended in selectedMedia order as photoIndex advances.
            uploadedUrls.add(imageUrl);

            // Example with 3 images: at indices 0 and 1, photoIndex advances and the method
            // recurses; at index 2 the last image is done and submitTrade is called.
            if (photoIndex < selectedMedia.size() - 1) {
                //当前上传的图片索引比已选的图片数小，继续上传
                photoIndex++;
                uploadImages(xiaoHaoId, price, tradetitle, area, tradeinfo, tradepassword);
            } else {
                //走到这里，说明图片已经全部上传完毕，开始上传图片网址和对应的游戏信息
                submitTrade(xiaoHaoId, price, tradetitle, area, tradeinfo, tradepassword, uploadedUrls);
            }

        }
    }

    /**
     * 提交小号交易
     */
    final void submitTrade(String xiaoHaoId, String price, String tradetitle, String area, String tradeinfo, String tradepassword, ArrayList<String> imgUrls) {
        // tradeKey goes with the listing, and the callback is given this fragment.
        GameBoxApi.getInstance().sellXiaoHao(mActivity, xiaoHaoId, price, tradetitle, area, tradeinfo, tradepassword, imgUrls, tradeKey,
                new SellXiaoHaoCallback(this));
    }

    /**
     * 预览图片
     *
     * @param list  图片列表
     * @param index 位置
     */
    final void previewImages(ArrayList<MediaBean> list, int index) {
        // Builds viewer items from both thumbnail sizes. Null entries are skipped, while index is
        // passed through unchanged.
        ArrayList<PhotoItem> list2 = new ArrayList<>();
        PhotoItem item;
        for (MediaBean media : list) {
            if (null == media) continue;

            String path = media.getThumbnailBigPath();
            String path2 = media.getThumbnailSmallPath();
            item = new PhotoItem();
            item.setBigPath(path);
            item.setSmallPath(path2);
            list2.add(item);
        }
        PhotoViewerActivity.start(mActivity, null, list2, index);
    }


    /**
     * 选择图片
     */
    final void choosePhotos() {
        // Nine is the picker's limit, and selectedMedia is passed as the current selection.
        PhotoPicker.pick(mActivity, new SellPhotoPickCallback(this), 9, selectedMedia);
    }

    /**
     * 重置所有控件
     */
    final void reset() {
        // Hides the game row, which is shown again only after an account is chosen with request
        // code 3.
        rlChooseGame.setVisibility(View.GONE);
        tvChooseGame.setText("请选择游戏");
        tvChooseXiaoHao.setText("选择游戏中的小号");
        accountId = null;
        etChooseGameArea.setText("");
        etPrice.setText("");
        etGameTitle.setText("");
        etGameDetail.setText("");
        etGamePassWord.setText("");
        // Clearing these collections before notifyDataSetChanged empties the grid. pathToUrlMap is
        // cleared too, so earlier URLs are not reused for the next listing.
        selectedMedia.clear();
        uploadedUrls.clear();
        photoAdapter.notifyDataSetChanged();
        pathToUrlMap.clear();
    }

    /**
     * Returns true when the previous call was less than 500 ms ago. The time is stored on every
     * call, even a rejected one, so steady tapping faster than that stays blocked.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < 500) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
