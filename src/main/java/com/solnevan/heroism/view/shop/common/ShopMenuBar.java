/*
 * Abstract top bar for the shop, with a button back to the main screen, a pair of buy and sell
 * toggle buttons, and the party's gold. Subclasses build the layout by calling the create methods.
 * setBuyMode keeps the two buttons as a mutually exclusive pair and tells ShopScreen which mode is
 * now active. The gold label is refreshed during draw only when party gold differs from the value
 * last shown. createGoldTable must have run before the first draw, and both buttons must exist
 * before setBuyMode is called, because those members use the fields these methods assign.
 */
package com.solnevan.heroism.view.shop.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public abstract class ShopMenuBar extends Table {
    private State state;
    private ViewContext viewContext;
    
    private Button buyButton;
    private Button sellButton;
    
    /**
     * Gold value the label currently shows; it is compared against party gold each frame so the
     * text is only reformatted when it changes.
     */
    private long displayedGold;
    private Label goldLabel;

    private GameView gameView;
    private ShopScreen shopScreen;

    public ShopMenuBar(State state, ViewContext viewContext, GameView gameView, ShopScreen shopScreen) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        this.gameView = gameView;
        this.shopScreen = shopScreen;

        setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
    }

    @Override
	public void draw(Batch batch, float parentAlpha) {
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        long gold = state.party.getGold();

        if (displayedGold != gold) {
            displayedGold = gold;
            goldLabel.setText(Formatter.formatSmall(gold));
        }
    }

    public void setBuyMode(boolean buyMode) {
        // Both buttons are set every time so that exactly one of them is checked, whichever button
        // was pressed.
        sellButton.setChecked(!buyMode);
        buyButton.setChecked(buyMode);

        if (buyMode) {
            shopScreen.activateBuyMode();
        } else {
            shopScreen.activateSellMode();
        }
    }

    protected Button createMainScreenButton() {
        Sprite mainScreenMenuButtonSprite = SpriteUtil.getMainScreenSprite(state);
        Button mainScreenButton = viewContext.viewHelper.createMenuButton(state, mainScreenMenuButtonSprite, false, false);
        mainScreenButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Leaves the shop by making the game view's main screen current.
                gameView.setCurrentScreen(gameView.getMainScreen());
            }
        });

        return mainScreenButton;
    }

    protected Button createBuyButton() {
        buyButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get("shop_view_buy_items"));

        // Starts checked, which matches ShopScreen's default of buy mode.
        buyButton.setChecked(true);

        buyButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setBuyMode(true);
            }
        });

        return buyButton;
    }

    protected Button createSellButton() {
        sellButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get("shop_view_sell_items"));

        sellButton.setChecked(false);

        sellButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setBuyMode(false);
            }
        });

        return sellButton;
    }

    protected Table createGoldTable() {
        int mastHeadSize = viewContext.getScaledSize(60);

        Table goldWrapper = new Table(viewContext.SKIN);

        // Seeding displayedGold with the value the label is built with stops the first draw from
        // rewriting the same text.
        displayedGold = state.party.getGold();
        goldLabel = new Label(Formatter.formatSmall(state.party.getGold()), viewContext.SKIN);
        goldLabel.setAlignment(Align.right);
        // A fixed width with right alignment keeps the coin icon in the same place as the number
        // of digits changes.
        goldLabel.setWidth(mastHeadSize);

        goldWrapper.add(goldLabel).width(mastHeadSize).right();

        Image goldIconImage = viewContext.viewHelper.createSpriteImage(SpriteUtil.getGoldCoinSprite(state));
        goldWrapper.add(goldIconImage).padLeft(viewContext.getScaledSize(5)).right();

        return goldWrapper;
    }
}
