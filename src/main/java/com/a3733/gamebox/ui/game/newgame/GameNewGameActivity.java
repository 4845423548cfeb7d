/*
 * Shows the new-games list on a screen of its own. The layout from getLayoutId supplies a back
 * image and a container. onCreate makes the back image close the screen and places a
 * TabNewGameFragment in the container.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.index.TabNewGameFragment;

/**
 * The new-games page on its own screen, with a back button in place of the toolbar.
 */
public class GameNewGameActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    public ImageView ivBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_new_game;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This runs only on a fresh start. After a recreation the fragment manager restores the
        // fragment it already holds, so adding another would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_container, new TabNewGameFragment())
                    .commitAllowingStateLoss();
        }
    }
}
