/*
 * Lets a seller edit an existing account trade listing: the trade passed in the launching intent
 * fills the form, and the sale price field shows a live estimate of the platform coins left after
 * the fee. onCreate sets up the price watcher and photo grid before filling the form, then asks
 * the server to check the account. On submit, validateAndSubmit checks each field and then the
 * login and phone state before opening a sell notice dialog. uploadImage walks the images one at a
 * time, with imageIndex and uploadedUrls carrying progress between calls, and ends in submitTrade,
 * which sends the edited fields with the collected image addresses.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.api.ImageUploadApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.helper.PhotoPicker;
import com.a3733.gamebox.helper.UserManager;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 小号交易编辑
 */
public class XiaoHaoEditTradeActivity extends HMBaseActivity implements TextWatcher {

    @BindView(R.id.tvChooseXiaoHao)
    TextView tvChooseXiaoHao;
    @BindView(R.id.rlChooseXiaoHao)
    RelativeLayout rlChooseXiaoHao;
    @BindView(R.id.tvChooseGame)
    TextView tvChooseGame;
    @BindView(R.id.rlChooseGame)
    RelativeLayout rlChooseGame;
    @BindView(R.id.tvPaySum)
    TextView tvPaySum;
    @BindView(R.id.etChooseGameArea)
    EditText etChooseGameArea;
    @BindView(R.id.rlChooseGameArea)
    RelativeLayout rlChooseGameArea;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvPriceTips)
    TextView tvPriceTips;
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    @BindView(R.id.etGameTitle)
    EditText etGameTitle;
    @BindView(R.id.rlGameTitle)
    RelativeLayout rlGameTitle;
    @BindView(R.id.etGameDetail)
    EditText etGameDetail;
    @BindView(R.id.llGameDetail)
    LinearLayout llGameDetail;
    @BindView(R.id.etGamePassWord)
    EditText etGamePassWord;
    @BindView(R.id.llGamePassWord)
    LinearLayout llGamePassWord;
    @BindView(R.id.tvGameScreen)
    TextView tvGameScreen;
    @BindView(R.id.tvGameScreenTips)
    TextView tvGameScreenTips;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnBuy)
    Button btnBuy;

    /**
     * Trade being edited, read from the "trade_bean" extra in initData; every form-filling and
     * checking step skips its work when it is null.
     */
    BeanXiaoHaoTrade tradeBean;
    /**
     * Position in mediaList of the image uploadImage is handling; it only moves forward during an
     * upload pass.
     */
    int imageIndex = 0;
    /**
     * Images shown in the grid; the same list is handed to PhotoAdapter and PhotoPicker, so adding
     * to it and then notifying the adapter updates the grid.
     */
    ArrayList<MediaBean> mediaList = new ArrayList<>();
    /**
     * Image addresses collected by uploadImage in mediaList order for submitTrade.
     */
    ArrayList<String> uploadedUrls = new ArrayList<>();
    PhotoAdapter photoAdapter;
    /**
     * Account id sent with the edit request by submitTrade.
     */
    String xhId;
    String tradeId;

    /**
     * Fee floor and rate in platform coins used by formatIncome; feeTip, when not empty, replaces
     * the default fee text in the price tip.
     */
    int minFee;
    double feeRate;
    String feeTip;

    /**
     * Last sale price parsed by onTextChanged, in yuan; it is 0 when the text does not parse, and
     * it is this value, not the raw text, that validateAndSubmit compares with the 6 yuan minimum.
     */
    private double price;
    TradeSellToKnowDialog sellDialog;

    /**
     * 计算扣除手续费后的实际收入
     *
     * @param price 售价，单位：元
     * @return 售出可得的平台币数
     */
    private String formatIncome(double price) {
        // Yuan become platform coins at 10 per yuan, rounded up: 12.34 gives ceil(123.4) = 124.
        // The fee is rounded down, then raised to minFee if smaller; with feeRate 0.05 and minFee
        // 50, a price of 100 gives 1000 coins, fee 50 and profit 950.
        double platformCoin = Math.ceil(price * 10);
        double fee = Math.floor(platformCoin * feeRate);
        double profit = platformCoin - (fee < minFee ? minFee : fee);
        // A price so low that the minimum fee exceeds it would go negative, so the income is held
        // at 0.
        if (profit < 0) {
            profit = 0;
        }
        NumberFormat nf = NumberFormat.getInstance();
        // Grouping is off so that 12000 is written without separators, because showIncomeTip
        // parses this string with Integer.parseInt; the profit is a whole number, so no decimals
        // appear.
        nf.setGroupingUsed(false);
        return nf.format(profit);
    }

    private void showIncomeTip(String inviteAward) {
        // Integer division drops part yuan: 955 coins shows as 95 yuan. Without a fee text the
        // default text is used.
        int rmb = Integer.parseInt(inviteAward) / 10;
        if (isEmpty(feeTip)) {
            tvPriceTips.setText("手续费5%(最低5元),售出可得" + rmb + "元(" + inviteAward + "平台币)");
        } else {
            tvPriceTips.setText(feeTip + ",售出可得" + rmb + "元(" + inviteAward + "平台币)");
        }
    }

    /**
     * 上传图片：逐张上传，已是网络地址的直接使用，全部完成后提交
     */
    final void uploadImage(final String sellPrice, final String title, final String area,
                           final String desc, final String secret, final String peizhi) {
        // Expects an entry at imageIndex, so at least one image must be in mediaList before the
        // first call.
        final MediaBean mediaBean = mediaList.get(imageIndex);
        final String path = mediaBean.getOriginalPath();
        // Addresses already starting with http, such as images loaded from the existing trade, are
        // reused without uploading; the method then submits if this was the last image or recurses
        // to the next. With [remote a, local b] it adds a, moves to index 1 and uploads b.
        if (path.startsWith("http")) {
            uploadedUrls.add(path);
            if (imageIndex >= mediaList.size() - 1) {
                submitTrade(sellPrice, title, area, desc, secret, peizhi, uploadedUrls);
            } else {
                imageIndex++;
                uploadImage(sellPrice, title, area, desc, secret, peizhi);
            }
            return;
        }
        File file = new File(mediaList.get(imageIndex).getOriginalPath());
        // Local files are uploaded under the "trade" category; UploadCallback gets this activity
        // and the same form values passed in.
        ImageUploadApi.getInstance()
                .uploadImage("trade", file, context, new UploadCallback(this, sellPrice, title, area, desc, secret, peizhi));
    }

    final void submitTrade(String sellPrice, String title, String area, String desc, String secret,
                           String peizhi, ArrayList<String> imagePaths) {
        // The account id in xhId goes with the edited fields and image addresses;
        // TradeSubmitCallback receives the reply.
        GameBoxApi.getInstance().editTrade(context, sellPrice, title, area, desc, secret, peizhi,
                imagePaths, xhId, new TradeSubmitCallback(this));
    }

    /**
     * 图片预览
     */
    final void previewImages(ArrayList<MediaBean> list, int curIndex) {
        // Each non-null entry becomes a PhotoItem from its large and small thumbnail paths; for
        // images from the existing trade both hold the remote address set in fillTradeData.
        ArrayList<PhotoItem> previewImageView = new ArrayList<>();
        for (MediaBean mediaBean : list) {
            if (null == mediaBean) {
                continue;
            }
            String bigPath = mediaBean.getThumbnailBigPath();
            String smallPath = mediaBean.getThumbnailSmallPath();
            PhotoItem photoInfo = new PhotoItem();
            photoInfo.setBigPath(bigPath);
            photoInfo.setSmallPath(smallPath);
            previewImageView.add(photoInfo);
        }
        PhotoViewerActivity.start(this, null, previewImageView, curIndex);
    }

    private void checkXiaoHaoValid() {
        if (tradeBean != null) {
            // Shows a progress dialog before asking the server to check the account, with the flag
            // sent as the string "1"; XiaoHaoCheckCallback receives the answer.
            String xhIds = String.valueOf(tradeBean.getXhId());
            if (!isEmpty(xhIds)) {
                ProgressDialogUtils.show(context);
                GameBoxApi.getInstance().checkXiaoHao(context, xhIds, String.valueOf(1), new XiaoHaoCheckCallback(this));
            }
        }
    }

    private void setupFormViews() {
        // Order matters: initRecyclerView creates photoAdapter, which setPhotoDeleteListener then
        // uses, and both must run before fillTradeData fills mediaList and notifies the adapter.
        initPriceInput();
        initRecyclerView();
        setPhotoDeleteListener();
    }

    private void initRecyclerView() {
        photoAdapter = new PhotoAdapter(context, mediaList);
        // Three columns, laid out vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(photoAdapter);
    }

    private void initPriceInput() {
        SpannableString ss = buildPriceHint();
        etPrice.setHint(ss);
        // Because the watcher is attached before fillTradeData runs, setting the stored price
        // there already fires onTextChanged and shows the income tip.
        etPrice.addTextChangedListener(this);//监听售价输入
    }

    private SpannableString buildPriceHint() {
        String hint = getResources().getString(2131689562);
        SpannableString ss = new SpannableString(hint);
        // The span covers the whole hint and sets its size to 15, the true flag meaning
        // density-independent pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void fillTradeData() {
        if (tradeBean != null) {
            tradeId = String.valueOf(tradeBean.getId());
            // Values go to the views exactly as the getters return them: the nickname to the
            // account label, getPaySum to the paid amount with a yuan suffix, getTitle to the
            // title, getDesc to the detail and getSecret to the password field.
            String cardNumber = tradeBean.getNickname();
            String imagePath = tradeBean.getPaySum();
            String area = tradeBean.getGameArea();
            int price = tradeBean.getPrice();
            String des = tradeBean.getTitle();
            String showContent = tradeBean.getDesc();
            String userName = tradeBean.getSecret();
            List<String> mPhotos = tradeBean.getImages();
            //游戏信息
            BeanGame mGame = tradeBean.getGame();
            if (mGame != null) {
                String name = mGame.getTitle();
                tvChooseGame.setText(name);
            }
            tvChooseXiaoHao.setText(cardNumber);
            // The game row is shown even when the trade has no game attached.
            rlChooseGame.setVisibility(View.VISIBLE);
            tvPaySum.setText(imagePath + "元");
            etChooseGameArea.setText(area);
            // Setting this text fires onTextChanged, which parses the integer price and updates
            // the tip.
            etPrice.setText(price + "");
            etGameTitle.setText(des);
            etGameDetail.setText(showContent);
            etGamePassWord.setText(userName);

            // Each non-null stored address fills all three paths of a new MediaBean, so the grid,
            // the preview and uploadImage all use that address.
            if (mPhotos != null) {
                for (String photoPath : mPhotos) {
                    if (null == photoPath) {
                        continue;
                    }
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setOriginalPath(photoPath);
                    mediaBean.setThumbnailBigPath(photoPath);
                    mediaBean.setThumbnailSmallPath(photoPath);
                    mediaList.add(mediaBean);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setPhotoDeleteListener() {
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoDeleteListener(this));
    }

    final void choosePhotos() {
        // Allows up to 9 images and passes the current list as the existing selection;
        // PhotoChooseCallback receives the choice.
        PhotoPicker.pickImages(context, new PhotoChooseCallback(this), 9, mediaList);
    }

    private void validateAndSubmit() {
        // Checks run in the order below and only the first failure is shown; the game and account
        // labels are compared with their placeholder texts to detect that nothing was chosen.
        String tradeGame = getInputText(tvChooseGame);
        String xiaoHao = getInputText(tvChooseXiaoHao);
        String tradeArea = getInputText(etChooseGameArea);
        String tradePrice = getInputText(etPrice);
        String tradeTitle = getInputText(etGameTitle);
        String showContent = getInputText(etGameDetail);
        String peizhi = getInputText(etGamePassWord);
        if (tradeGame.equals("请选择游戏")) {
            ToastUtils.show(context, "请添加游戏！");
        } else if (TextUtils.isEmpty(xiaoHao) || xiaoHao.equals("选择游戏中的小号")) {
            ToastUtils.show(context, "请选择游戏中的小号！");
        } else if (TextUtils.isEmpty(tradeArea)) {
            ToastUtils.show(context, "请输入区服！");
        } else if (TextUtils.isEmpty(tradePrice)) {
            ToastUtils.show(context, "请输入售价！");
        } else if (TextUtils.isEmpty(tradeTitle)) {
            ToastUtils.show(context, "请输入标题！");
        } else if (tradeTitle.length() < 5) {
            ToastUtils.show(context, "标题不能少于5个字!");
        } else if (price < 6) {
            ToastUtils.show(context, "售价不能低于6元!");
        } else if (!UserManager.getInstance().isLoggedIn()) {
            // Login and phone binding are checked only after all form fields pass, each offering a
            // confirm dialog to resolve it.
            DialogUtils.showConfirm(context, null, "当前账号未登录，是否登录？", new LoginConfirmListener(this));
        } else if (TextUtils.isEmpty(UserManager.getInstance().getMobile())) {
            DialogUtils.showConfirm(context, null, "当前账号未绑定手机号，是否绑定？", new BindPhoneConfirmListener(this));
        } else {
            sellDialog = new TradeSellToKnowDialog(mActivity);
            // The collected inputs travel to SellConfirmListener, which the notice dialog holds.
            sellDialog.setUserCellToKnow(new SellConfirmListener(this, tradePrice, tradeTitle, tradeArea, showContent, peizhi)).show();
        }
    }

    public static void start(Context context, BeanXiaoHaoTrade tradeBean) {
        // A null trade only shows a toast and opens no screen, since the activity depends on the
        // trade extra.
        if (tradeBean == null) {
            ToastUtils.show(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, XiaoHaoEditTradeActivity.class);
        intent.putExtra("trade_bean", tradeBean);
        ActivityUtils.start(context, intent);
    }

    /**
     * 编辑时跳转时传递信息
     */
    public static void startByTradeAdapter(Fragment fragment, BeanXiaoHaoTrade tradeBean, int reqCode) {
        if (tradeBean == null) {//校验信息
            ToastUtils.show(fragment.getContext(), "缺少参数");
            return;
        }
        Intent intent = new Intent(fragment.getContext(), XiaoHaoEditTradeActivity.class);
        intent.putExtra("trade_bean", tradeBean);
        // The result comes back to the calling fragment under reqCode.
        fragment.startActivityForResult(intent, reqCode);
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {//显示标题
        toolbar.setTitle("交易编辑");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {//获得跳转传递的信息
        // Reads the same "trade_bean" key that both start methods write.
        tradeBean = (BeanXiaoHaoTrade) this.getIntent().getSerializableExtra("trade_bean");
    }

    @Override
    protected int getLayoutId() {
        return 2131427416;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screenshots picked in the gallery come back here and go on to PhotoChooseCallback.
        PhotoPicker.handleActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btnBuy)
    public void onClick(View v) {
        if (v.getId() == R.id.btnBuy) {
            validateAndSubmit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFormViews();//初始化View
        fillTradeData();//填充tradeBean数据
        // The account check runs last, after the form already holds the trade's values.
        checkXiaoHaoValid();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input is trimmed first and an empty field hides the tip. A value such as "12.5" sets
        // price to 12.5 and shows the tip for 125 coins less the fee, while text that does not
        // parse resets price to 0 and hides the tip.
        String input = s.toString().trim();
        if (!isEmpty(input)) {
            try {
                price = Double.parseDouble(input);
            } catch (NumberFormatException e) {
                price = 0;
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            String inviteAward = formatIncome(price);//计算平台币
            tvPriceTips.setVisibility(View.VISIBLE);
            showIncomeTip(inviteAward);
        } else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
