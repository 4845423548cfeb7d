/*
 * Shows one small-account trade, built from either an order or a trade extra, and turns the
 * server's trade status into the action buttons at the bottom. The start methods put exactly one
 * extra; initData reads both, and wherever both could be set the order takes precedence. onCreate
 * fills the static detail through bindDetail and then calls refreshStatus, which works out the
 * viewer's role and trade id and asks the server for the status; the status callback feeds
 * applyStatus. applyStatus writes the button labels, and onClick later picks its action by
 * comparing those same labels, so label strings in the two methods must stay identical.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatForms;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.PendingGame;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewData;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

import java.util.ArrayList;
import java.util.List;

// 小号详情
public class XiaoHaoDetailActivity extends BaseActivity {

    public static final String GAME_BEAN = "game_bean";
    /**
     * The game of whichever bean was shown; set in bindDetail and posted as a PendingGame by the
     * "more" links, so it is null there if the bean had no game.
     */
    private BeanGame game;

    /**
     * True only when a trade extra was given and the logged-in user's id equals that trade's
     * memId; set in resolveTradeId and read by applyStatus and the delete button.
     */
    private boolean isBuyer;

    /**
     * A null trade only shows a toast and starts nothing; otherwise the result comes back to the
     * fragment's onActivityResult under the given requestCode.
     */
    public static void startByTradeForRequestCode(Fragment fragment, BeanXiaoHaoTrade trade, int requestCode) {
        Context context = fragment.getContext();
        if (trade == null) {
            ToastUtils.show(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, XiaoHaoDetailActivity.class);
        intent.putExtra("trade_bean", trade);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("角色详情");
        super.setupToolbar(toolbar);
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    BeanXiaoHaoOrder orderBean;
    BeanXiaoHaoTrade tradeBean;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Only one of these two extras is normally present, so the other field stays null.
        orderBean = (BeanXiaoHaoOrder) intent.getSerializableExtra("order_bean");
        tradeBean = (BeanXiaoHaoTrade) intent.getSerializableExtra("trade_bean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaohao_detail;
    }

    @BindView(R.id.llAction)
    LinearLayout llAction;

    @BindView(R.id.btnBuySell)
    TextView btnBuySell;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.btnEdit)
    TextView btnEdit;// 编辑

    @BindView(R.id.nineView)
    NineView nineView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ll_TwoLevelPwd)
    LinearLayout ll_TwoLevelPwd;
    @BindView(R.id.tvTwoLevelPwd)
    TextView tvTwoLevelPwd;

    @BindView(R.id.tvXiaoHaoID)
    TextView tvXiaoHaoID;
    @BindView(R.id.tvGameArea)
    TextView tvGameArea;
    @BindView(R.id.ivImgPic)
    ImageView ivImgPic;
    @BindView(R.id.tvGameTitle)
    TextView tvGameTitle;

    @BindView(R.id.tvXhDays)
    TextView tvXhDays;
    @BindView(R.id.tvGameName)
    TextView tvGameName;

    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tvGameContent)
    TextView tvGameContent;
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    @BindView(R.id.tvShowTime)
    TextView tvShowTime;
    @BindView(R.id.tvMore)
    TextView tvMore;

    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.llMoreConsumer)
    LinearLayout llMoreConsumer;
    @BindView(R.id.tvMoreConsumer)
    TextView tvMoreConsumer;

    @BindView(R.id.ivPlatFormOne)
    ImageView ivPlatFormOne;
    @BindView(R.id.ivPlatFormTwo)
    ImageView ivPlatFormTwo;

    /**
     * Names of the first and second platform entries, filled by showPlatforms and handed to the
     * buy dialog; a list with fewer than two entries leaves platformTwoName unset.
     */
    private String platformOneName;
    private String platformTwoName;

    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    /**
     * Id of the shown game; requestOrder refuses to create an order while it is empty.
     */
    private String gameId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1001 re-reads the trade status whatever the result code was; every other
        // request code is ignored here.
        if (requestCode == 1001) {
            refreshStatus();
        }
    }

    @OnClick({R.id.tvDownload, R.id.btnEdit, R.id.btnBuySell, R.id.btnDelete,
            R.id.tvMore, R.id.tvMoreConsumer})
    public void onClick(View v) {
        // Button actions are chosen by the label text that applyStatus wrote, not by a separate
        // state field.
        switch (v.getId()) {
            case R.id.tvDownload:
                BeanGame game = null;
                // Order first, then trade, matching the precedence used in bindDetail and
                // resolveTradeId.
                if (orderBean != null) {
                    game = orderBean.getGame();
                } else if (tradeBean != null) {
                    game = tradeBean.getGame();
                }

                if (game != null) {
                    GameDetailActivity.start(context, game, ivImgPic);
                } else {
                    ToastUtils.show(context, "参数为空!");
                }
                break;
            case R.id.btnEdit:
                if (UserManager.getInstance().isLoggedIn()) {
                    String text = btnEdit.getText().toString();
                    // Acts only while the label reads 编辑; with any other label a logged-in tap
                    // does nothing.
                    if (text.equals("编辑")) {
                        XiaoHaoEditTradeActivity.start(context, tradeBean);
                    }
                } else {
                    LoginActivity.startForResult(mActivity);
                }
                break;

            case R.id.btnBuySell:
                if (UserManager.getInstance().isLoggedIn()) {
                    String text = btnBuySell.getText().toString();
                    // Labels set by applyStatus for informational states (e.g. 小号正在交易中) match none
                    // of these branches, so tapping them while logged in does nothing.
                    if (text.equals("上架")) {
                        DialogUtils.showConfirm(context, "确定上架？", new PutOnSaleConfirmListener(this));
                    } else if (text.equals("下架")) {
                        new TradeSoldOutDialog(context).setUserSoldOut(new SoldOutListener(this)).show();
                    } else if (text.equals("立即购买")) {
                        // Kept in a field so the dialog built for this tap is the one whose check
                        // listener runs; the platform names come from showPlatforms.
                        buyDialog = new TradeBuyToKnowDialog(context, platformOneName, platformTwoName);

                        buyDialog.setUserCheck(new BuyCheckListener(this)).show();
                    }
                } else {
                    LoginActivity.startForResult(mActivity);
                }
                break;

            case R.id.btnDelete:
                if (UserManager.getInstance().isLoggedIn()) {
                    String text = btnDelete.getText().toString();
                    // The same label leads to different dialogs by role: the order owner gets the
                    // delete-order confirmation, the trade member the cancel-sell dialog; a viewer
                    // with neither flag gets no action.
                    if (text.equals("取消出售")) {
                        if (isOwner) {
                            confirmDeleteOrder();
                        } else if (isBuyer) {
                            showCancelSellDialog();
                        }
                    } else if (text.equals("删除")) {
                        if (isOwner) {
                            confirmDeleteTrade();
                        } else if (isBuyer) {
                            confirmDeleteRole();
                        }
                    }
                } else {
                    LoginActivity.startForResult(mActivity);
                }
                break;
            case R.id.tvMore:
            case R.id.tvMoreConsumer: {
                // MainActivity is started first and the PendingGame event posted after, carrying
                // the game from bindDetail (possibly null).
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                EventBus.getInstance().post(new PendingGame(this.game));
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so super.onCreate has to run before the
        // adapter setup.
        super.onCreate(savedInstanceState);
        adapter = new BuyXiaoHaoAdapter(mActivity, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Static detail is bound before the status request so that gameId and the platform names
        // exist when the buttons become usable.
        bindDetail();
        //显示编辑、上架、删除 按钮
        refreshStatus();
    }

    /**
     * Adapter is created without data here; the false flag is passed to its constructor as is.
     */
    TradeBuyToKnowDialog buyDialog;
    BuyXiaoHaoAdapter adapter;

    /**
     * True only when an order extra was given and the logged-in user's id equals that order's
     * memId; set in resolveTradeId.
     */
    private boolean isOwner;

    // 取消出售
    private void confirmDeleteOrder() {
        DialogUtils.showConfirmDialog(context, null, "删除后无法恢复，确认删除？", new DeleteOrderConfirmListener(this));
    }

    // 删除
    private void confirmDeleteTrade() {
        DialogUtils.showConfirmDialog(context, null, "删除后无法恢复，确认删除？", new DeleteTradeConfirmListener(this));
    }

    public static void startByOrder(Context context, BeanXiaoHaoOrder order) {
        if (order == null) {
            ToastUtils.show(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, XiaoHaoDetailActivity.class);
        intent.putExtra("order_bean", order);
        ActivityUtils.startActivity(context, intent);
    }

    public static void startByTrade(Context context, BeanXiaoHaoTrade trade) {
        if (trade == null) {
            ToastUtils.show(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, XiaoHaoDetailActivity.class);
        intent.putExtra("trade_bean", trade);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.game_detail_menu, menu);
        // The cast assumes the menu_tap item declares a TextActionProvider; any other provider
        // type would throw ClassCastException here.
        TextActionProvider provider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_tap));
        provider.setText("联系客服");
        provider.setOnClickListener(new ContactServiceListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    private void showCancelSellDialog() {
        new TradeCancelSellDialog(context).setUserCancelSell(new CancelSellListener(this)).show();
    }

    // 角色删除确认
    private void confirmDeleteRole() {
        DialogUtils.showConfirmDialog(context, null, "删除后无法恢复，确认删除？", new DeleteRoleConfirmListener(this));
    }

    // Accessors used by the callback classes of this package
    static void access$2600(XiaoHaoDetailActivity activity, int tradeId) {
        activity.requestOrder(tradeId);
    }

    /**
     * Static bridge that lets the status callback apply a BeanStatus through the private
     * applyStatus.
     */
    static void access$2700(XiaoHaoDetailActivity activity, BeanStatus status) {
        activity.applyStatus(status);
    }

    /**
     * With neither bean set, ssIdStr stays null and deleteTrade is called with null; otherwise an
     * ssId of 57 is sent as "57".
     */
    final void deleteSnapshot() {
        int ssId = -1;
        String ssIdStr = null;

        if (orderBean != null) {
            ssId = orderBean.getSsId();
            ssIdStr = String.valueOf(ssId);
        } else if (tradeBean != null) {
            ssId = tradeBean.getSsId();
            ssIdStr = String.valueOf(ssId);
        }
        deleteTrade(ssIdStr);
    }

    /**
     * Does nothing unless the view's layout params carry margins; requestLayout is needed for the
     * new margins to take effect.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Both branches fill the same views from different sources: the order path reads most fields
     * from its trade snapshot, the trade path reads them from the trade itself and also shows the
     * created-days hint.
     */
    private void bindDetail() {
        if (orderBean != null) {
            int xhId = orderBean.getXhId();
            BeanTradeSnapShot tradeSnapshot = orderBean.getTradeSnapshot(); // 交易信息

            // Without a snapshot the order has nothing to show, so the screen closes; setMoreIcons
            // is skipped by the return.
            if (tradeSnapshot == null) {
                finish();
                return;
            }

            String desc = tradeSnapshot.getDesc(); // 描述
            String gameArea = tradeSnapshot.getGameArea();      //游戏区服
            String title = tradeSnapshot.getTitle();
            String secret = tradeSnapshot.getSecret();

            // The second-level password row is shown only when the secret is non-empty.
            if (isEmpty((CharSequence) secret)) {
                ll_TwoLevelPwd.setVisibility(View.GONE);
            } else {
                ll_TwoLevelPwd.setVisibility(View.VISIBLE);
                tvTwoLevelPwd.setText(secret);      // 二级密码
            }

            tvXiaoHaoID.setText("小号ID: " + String.valueOf(xhId));
            tvGameArea.setText("区服: " + gameArea);
            tvGameContent.setText(title);

            if (!TextUtils.isEmpty(desc)) tvDesc.setText(desc);
            else tvDesc.setText("该卖家很懒，未填写任何描述，请以截图为准~");

            this.game = orderBean.getGame();
            if (game != null) {
                // The download button must be initialised with the game before use; gameId is
                // captured here for requestOrder.
                downloadButton.setTextSize(13);
                downloadButton.init(mActivity, game);
                gameId = game.getId();
                String imgUrl = game.getTitlepic(); // 图片链接
                String gameTitle = game.getTitle();

                tvGameTitle.setText(gameTitle);
                tvGameName.setText(gameTitle);

                if (imgUrl != null) {
                    ImageLoader.load(context, imgUrl, ivImgPic);
                }
            }

            int updateTime = orderBean.getUpdateTime();
            int price = tradeSnapshot.getPrice();

            String paySum = tradeSnapshot.getPaySum();  // 实际充值
            String showTime = DateTimeUtils.format(updateTime, DateTimeUtils.DATE_TIME_PATTERN);
            // Price is shown as an integer with a yuan sign, e.g. 30 becomes "￥30"; a null paySum
            // is printed as "null".
            tvPrice.setText("￥" + String.valueOf(price));
            tvRecharge.setText("实际充值: " + paySum + "（全部区服）");
            tvShowTime.setText("上架时间: " + showTime);

            List<String> images = tradeSnapshot.getImages();
            showPhotos(images);

            // Platforms also determine the names later passed to the buy dialog.
            List<BeanPlatForms> platforms = orderBean.getPlatforms();
            showPlatforms(platforms); // 显示平台 图标

        } else if (tradeBean != null) {
            int xhId = tradeBean.getXhId();  // 小号ID
            String desc = tradeBean.getDesc();
            String gameArea = tradeBean.getGameArea();      //游戏区服
            String title = tradeBean.getTitle();
            String secret = tradeBean.getSecret();

            if (isEmpty((CharSequence) secret)) {
                ll_TwoLevelPwd.setVisibility(View.GONE);
            } else {
                ll_TwoLevelPwd.setVisibility(View.VISIBLE);
                tvTwoLevelPwd.setText(secret);      // 二级密码
            }

            tvXiaoHaoID.setText("小号ID: " + String.valueOf(xhId));
            tvGameArea.setText("区服: " + gameArea);
            tvGameContent.setText(title);

            if (!TextUtils.isEmpty(desc)) tvDesc.setText(desc);
            else tvDesc.setText("该卖家很懒，未填写任何描述，请以截图为准~");

            this.game = tradeBean.getGame();
            if (game != null) {
                downloadButton.setTextSize(13);
                downloadButton.init(mActivity, game);
                gameId = game.getId();
                String imgUrl = game.getTitlepic(); // 图片链接
                String gameTitle = game.getTitle();

                tvGameTitle.setText(gameTitle);
                tvGameName.setText(gameTitle);

                if (imgUrl != null) {
                    ImageLoader.load(context, imgUrl, ivImgPic);
                }
            }


            int updateTime = tradeBean.getUpdateTime();
            int price = tradeBean.getPrice();        //游戏价格
            String paySum = tradeBean.getPaySum();  // 实际充值
            String showTime = DateTimeUtils.format(updateTime, DateTimeUtils.DATE_TIME_PATTERN);
            tvPrice.setText("￥" + String.valueOf(price));
            tvRecharge.setText("实际充值: " + paySum + "（全部区服）");
            tvShowTime.setText("上架时间: " + showTime);


            int xhDays = tradeBean.getXhDays();
            // Zero leaves tvXhDays as laid out; 12 gives "温馨提示：该小号已创建12天" and makes it visible.
            if (xhDays != 0) {
                tvXhDays.setText(String.format("温馨提示：该小号已创建%d天", xhDays));
                tvXhDays.setVisibility(View.VISIBLE);
            }

            List<String> images = tradeBean.getImages();
            showPhotos(images);

            List<BeanPlatForms> platforms = tradeBean.getPlatforms();
            showPlatforms(platforms); // 显示平台 图标

        }

        // Runs for both sources, and also when neither bean is set.
        setMoreIcons();

    }

    private void setMoreIcons() {
        // setCompoundDrawables needs explicit bounds, so the arrow is sized to 8dp square before
        // it is attached to both links; the same drawable instance is shared by both.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right_gray);
        drawable.setBounds(0, 0, ScreenUtils.dp2px(8), ScreenUtils.dp2px(8));
        tvMore.setCompoundDrawables(null, null, drawable, null);
        tvMoreConsumer.setCompoundDrawables(null, null, drawable, null);
    }


    private void showPlatforms(List<BeanPlatForms> platforms) {
        // Only the first two entries are used; an icon view is made visible only when that entry
        // has a non-empty icon, otherwise it keeps its layout visibility.
        if (platforms != null && !platforms.isEmpty()) {
            if (platforms.size() > 0) {
                BeanPlatForms platForm_one = platforms.get(0);
                if (platForm_one != null) {
                    platformOneName = platForm_one.getName();
                    String iconOne = platForm_one.getIcon();
                    if (!isEmpty((CharSequence) iconOne)) {
                        ivPlatFormOne.setVisibility(View.VISIBLE);
                        ImageLoader.load(context, iconOne, ivPlatFormOne);
                    }
                }


                if (!platforms.isEmpty()) {
                    if (platforms.size() > 1) {
                        BeanPlatForms platForm_two = platforms.get(1);
                        if (platForm_two != null) {
                            platformTwoName = platForm_two.getName();
                            String iconTwo = platForm_two.getIcon();
                            if (!isEmpty((CharSequence) iconTwo)) {
                                ivPlatFormTwo.setVisibility(View.VISIBLE);
                                ImageLoader.load(context, iconTwo, ivPlatFormTwo);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh rounded rectangle of 5dp corner radius; a colour string that Color.parseColor
     * cannot read makes it throw IllegalArgumentException.
     */
    private GradientDrawable buildRoundBackground(String bgColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.parseColor(bgColor));
        gradientDrawable.setCornerRadius(ScreenUtils.dp2px(5));
        return gradientDrawable;
    }

    /**
     * Sets the viewer's role flag as a side effect and returns -1 when no trade id can be found.
     * Example: user id "42" and a trade memId of 42 give "42".equals("42"), so isBuyer becomes
     * true. When memId is empty the flag keeps its earlier value.
     */
    private int resolveTradeId() {
        String memId = UserManager.getInstance().getUserId();
        int tradeId = -1;

        if (orderBean != null) {
            if (!isEmpty((CharSequence) memId)) {
                isOwner = memId.equals(String.valueOf(orderBean.getMemId()));
            }
            // For orders the trade id lives in the snapshot; a missing snapshot leaves -1.
            BeanTradeSnapShot tradeSnapshot = orderBean.getTradeSnapshot();
            if (tradeSnapshot != null) {
                tradeId = tradeSnapshot.getTradeId();
            }
        } else if (tradeBean != null) {
            if (!isEmpty((CharSequence) memId)) {
                isBuyer = memId.equals(String.valueOf(tradeBean.getMemId()));
            }
            tradeId = tradeBean.getId();
        }
        return tradeId;
    }

    /**
     * Role flags must be resolved before the status arrives, since applyStatus reads them.
     */
    void refreshStatus() {
        requestStatus(resolveTradeId());
    }

    private void requestStatus(int tradeId) {
        ProgressDialogUtils.show(context);
        // The trade id is also handed to the callback, so a status result can be tied to the id
        // that was asked for; -1 is sent as "-1".
        GameBoxApi.getInstance().getTradeStatus(context, String.valueOf(tradeId), new TradeStatusCallback(this, tradeId));
    }

    // 根据status 显示 初始化 相关按钮
    private void applyStatus(BeanStatus status) {
        // Statuses outside 0 to 7 only get the default background colours below.
        int statusCode = status.getCodeX();

        String colorBg = status.getColor(); // 背景色
        status.getStr();

        // Every call first resets the three default backgrounds, so a colour set by an earlier
        // status does not carry over.
        btnEdit.setBackgroundDrawable(buildRoundBackground("#249BFF"));
        btnBuySell.setBackgroundDrawable(buildRoundBackground("#FF9205"));
        btnDelete.setBackgroundDrawable(buildRoundBackground("#A0A0A0"));

        switch (statusCode) {
            case 0:
                btnEdit.setVisibility(View.GONE);
                btnBuySell.setText("小号正在审核中");

                // colorBg comes from the server status and is parsed by buildRoundBackground.
                btnBuySell.setBackgroundDrawable(buildRoundBackground(colorBg));
                btnDelete.setVisibility(View.GONE);
                break;
            case 1:
                if (isBuyer) {
                    btnEdit.setVisibility(View.GONE);
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText("取消出售");
                }
                break;
            case 2:
            case 4:
                if (isBuyer) {
                    btnEdit.setVisibility(View.GONE);
                    btnBuySell.setText("上架");
                    btnDelete.setText("取消出售");
                }
                showApprovedStatus();
                break;
            case 3:
                showApprovedStatus();
                btnEdit.setVisibility(View.GONE);
                // Anyone who is not the trade member, the order owner included, sees the green buy
                // button; the trade member instead gets 下架 and 取消出售.
                if (isOwner || !isBuyer) {
                    btnBuySell.setText("立即购买");
                    btnBuySell.setBackgroundDrawable(buildRoundBackground("#47A83A"));
                    btnDelete.setVisibility(View.GONE);
                } else {
                    btnBuySell.setText("下架");
                    btnBuySell.setBackgroundDrawable(buildRoundBackground("#FF9205"));
                    btnDelete.setText("取消出售");
                }
                break;
            case 5:
                showApprovedStatus();
                // A viewer with no role sees a cancelled notice; the owner or trade member gets a
                // lone 删除 button.
                if (!isOwner && !isBuyer) {
                    btnEdit.setVisibility(View.GONE);
                    btnBuySell.setText("小号已取消出售");

                    btnBuySell.setBackgroundDrawable(buildRoundBackground(colorBg));
                    btnDelete.setVisibility(View.GONE);
                } else {
                    btnEdit.setVisibility(View.GONE);
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText("删除");
                }
                break;
            case 6: // 交易中
                showApprovedStatus();
                btnEdit.setVisibility(View.GONE);
                btnBuySell.setText("小号正在交易中");

                btnBuySell.setBackgroundDrawable(buildRoundBackground(colorBg));
                btnDelete.setVisibility(View.GONE);
                break;
            case 7:
                showApprovedStatus();
                btnEdit.setVisibility(View.GONE);
                btnBuySell.setVisibility(View.GONE);

                btnDelete.setBackgroundDrawable(buildRoundBackground("#A0A0A0"));
                // Neither label matches a branch in onClick, so the remaining button is display
                // only.
                if (isOwner) {
                    btnDelete.setText("角色已购买");
                } else {
                    btnDelete.setText("角色已卖出");
                }
                break;
            default:
                break;
        }
    }

    private void showApprovedStatus() {
        // Marks the detail as reviewed with a green check; the padding of 5 is in pixels.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_selected_green);
        tvCheck.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvCheck.setCompoundDrawablePadding(5);
        tvCheck.setText("信息通过官方审核");
        tvCheck.setTextColor(Color.parseColor("#47A83A"));
    }

    /**
     * Shows the progress dialog and sends the new status string for the given trade id; the
     * response goes to UpdateTradeStatusCallback.
     */
    final void updateTradeStatus(String tradeId, String status) {
        ProgressDialogUtils.show(context);
        GameBoxApi.getInstance().updateTradeStatus(context, tradeId, status, new UpdateTradeStatusCallback(this));
    }

    /**
     * Same pattern as updateTradeStatus, but sends an operation string to operateTrade and answers
     * through TradeOperationCallback.
     */
    final void requestTradeOperation(String tradeId, String operation) {
        ProgressDialogUtils.show(context);
        GameBoxApi.getInstance().operateTrade(context, tradeId, operation, new TradeOperationCallback(this));
    }


    // 显示九宫格图片
    private void showPhotos(List<String> images) {
        // A null list still produces an adapter, just with no photos.
        ArrayList<PhotoItem> photoInfo = new ArrayList<>();

        if (images != null) {
            for (String photo : images) {
                PhotoItem info = new PhotoItem();
                // Each URL serves as both thumbnail and full image.
                info.setThumbnailUrl(photo);
                info.setOriginalUrl(photo);
                photoInfo.add(info);
            }
        }

        nineView.setModeFillOrGrid(0);
        //设置间距
        nineView.setGridSpacing(ScreenUtils.dp2px(10));     // 10dp

        //设置适配器
        nineView.setAdapter(new NineViewData(context, photoInfo));
    }

    private void requestOrder(int tradeId) {
        // gameId is only set when bindDetail found a game, so a detail without one cannot create
        // an order.
        if (isEmpty((CharSequence) gameId)) {
            ToastUtils.show(context, "缺少游戏ID参数");
            return;
        }
        // The fixed arguments are sent as they stand; only gameId and tradeId vary per trade.
        GameBoxApi.getInstance().createTradeOrder(context, 1, "0",
                "1", "0",
                gameId, String.valueOf(tradeId), new CreateOrderCallback(this));
    }

    /**
     * Shows the progress dialog before the delete request; the result is handled by
     * DeleteTradeCallback.
     */
    private void deleteTrade(String orderId) {
        ProgressDialogUtils.show(context);
        GameBoxApi.getInstance().deleteTrade(context, orderId, new DeleteTradeCallback(this));
    }

}
