/*
 * Shows one gift card fetched by its id, which comes from the "card_id" extra. loadCard shows the
 * loading state and requests the detail through GameBoxApi, and on success showCard fills the
 * views and refreshes the get button. The content stays hidden until a load succeeds. A failure
 * shows the message in the empty layout, where retry calls loadCard again. When the button reports
 * a card through CardCallback, the screen is redrawn from that card.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.CardCallback;
import com.a3733.gamebox.widget.GiftCodeButton;

/**
 * One gift (礼包): its content, how to use it, when it is valid, and the button that takes or
 * copies its code.
 */
public class GameGiftDetailActivity extends BaseActivity implements OnRetryListener, CardCallback {

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRemain)
    TextView tvRemain;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvCardbody)
    TextView tvCardbody;
    @BindView(R.id.tvCardtext)
    TextView tvCardtext;
    @BindView(R.id.btnGet)
    GiftCodeButton btnGet;

    /**
     * Stays null when there is no intent or no "card_id" extra.
     */
    String cardId;
    /**
     * The card last shown; showCard sets it, and it is null until the first successful load.
     */
    BeanCard card;

    /**
     * The id goes under "card_id", the key initData reads.
     */
    public static void start(Activity activity, String cardId) {
        Intent intent = new Intent(activity, GameGiftDetailActivity.class);
        intent.putExtra("card_id", cardId);
        ActivityUtils.start(activity, intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("礼包详情");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_gift_detail;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            cardId = getIntent().getStringExtra("card_id");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden first, so only the loading or error state shows until a card arrives.
        content.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(this);
        btnGet.init(this, this);
        loadCard();
    }

    final void loadCard() {
        // The first load and every retry start from the same loading state.
        emptyLayout.startLoading(true);
        GameBoxApi.getInstance().getCardDetail(cardId, this, new ApiCallback<JBeanCardDetail>() {
            @Override
            public void onSuccess(JBeanCardDetail bean) {
                // A response without data counts as a failure with the server's message, and the
                // content stays hidden.
                if (bean.getData() == null) {
                    emptyLayout.onNg(true, bean.getMsg());
                    return;
                }
                emptyLayout.onOk();
                content.setVisibility(View.VISIBLE);
                showCard(bean.getData());
            }

            @Override
            public void onError(int err, String msg) {
                emptyLayout.onNg(true, msg);
            }
        });
    }

    final void showCard(BeanCard card) {
        this.card = card;
        ImageLoader.load(this, card.getTitlepic(), ivIcon);
        tvTitle.setText(card.getTitle());
        tvRemain.setText("剩余：" + card.getRemain());
        // Validity reads start to end, both formatted with DATE_PATTERN, as 有效期：start 至 end.
        tvTime.setText("有效期：" + DateTimeUtils.format(card.getStarttime(), DateTimeUtils.DATE_PATTERN)
                + " 至 " + DateTimeUtils.format(card.getEndtime(), DateTimeUtils.DATE_PATTERN));
        tvCardbody.setText(card.getCardbody());
        tvCardtext.setText(card.getCardtext());
        // The button is refreshed with the same card, so its state follows the latest data, such
        // as a code just taken.
        btnGet.refresh(card);
    }

    @Override
    public void onRetry() {
        loadCard();
    }

    /**
     * The button took the code: the card now carries it.
     */
    @Override
    public void onCardSelected(BeanCard card) {
        // A null card leaves the screen as it was.
        if (card != null) {
            showCard(card);
        }
    }
}
