/*
 * Provides the shop's top bar pieces: buy and sell toggle buttons, a gold readout and a door
 * button that returns to the previous screen. Subclasses call the create methods to obtain these
 * actors and place them; the buttons and label are kept in fields because setBuyMode and draw
 * update them later. Switching mode sets both toggles and forwards the choice to the owning
 * ShopView, and draw refreshes the gold text only when the amount changes.
 */
package app.ui.shop;

import game.core.Game;
import app.pathing.NumberFormatter;
import app.game.ButtonSkin;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.SpriteImageButton;
import app.ui.SpriteUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class BuySellView extends Table {

    public final Game game;
    public final ScreenScale ctx;
    public final ScreenManager screenManager;
    public final ShopView shopView;

    public Button buyButton;
    public Label goldLabel;
    public Button sellButton;
    /**
     * Gold amount the label currently shows; compared exactly against the live value each frame.
     */
    public double lastGold;

    public BuySellView(Game game, ScreenScale ctx, ScreenManager screenManager, ShopView shopView) {
        super(ctx.skin);
        this.game = game;
        this.ctx = ctx;
        this.screenManager = screenManager;
        this.shopView = shopView;
        this.setBackground(ctx.scale.getCircleDrawable());
    }

    // ── Buy/Sell toggle buttons ─────────────────────────────────────────────────

    public Button createBuyButton() {
        // Buy starts checked and sell unchecked, matching ShopView's default buyMode of true. A
        // missing string key yields an empty label.
        ButtonSkin buttons = ctx.scale;
        String label = game.scheduler.strings.get("shop_view_buy_items");
        if (label == null) label = "";
        buyButton = buttons.styledTextButton(game, label);
        buyButton.setChecked(true);

        buyButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // setBuyMode also dereferences sellButton, so createSellButton must have been
                // called before this button is clicked.
                setBuyMode(true);
            }
        });

        return buyButton;
    }

    public Button createSellButton() {
        ButtonSkin buttons = ctx.scale;
        String label = game.scheduler.strings.get("shop_view_sell_items");
        if (label == null) label = "";
        sellButton = buttons.styledTextButton(game, label);
        sellButton.setChecked(false);

        sellButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Needs buyButton set in the same way, so both create methods must have run.
                setBuyMode(false);
            }
        });

        return sellButton;
    }

    // ── Gold display ───────────────────────────────────────────────────────────

    public Table createGoldDisplay() {
        int labelWidth = ctx.scaled(60);
        Table goldDisplay = new Table(ctx.skin);
        // lastGold is set together with the label text so draw has nothing to update on the first
        // frame.
        lastGold = game.levelBuilder.gold;
        goldLabel = new Label(NumberFormatter.formatSigned(game.levelBuilder.gold), ctx.skin);
        goldLabel.setAlignment(Align.right);
        goldLabel.setWidth(labelWidth);
        goldDisplay.add(goldLabel).width(labelWidth).right();
        goldDisplay.add(ctx.scale.spriteImage(SpriteUtil.getGoldCoinSprite(game))).padLeft(ctx.scaled(5)).right();
        return goldDisplay;
    }

    // ── Door button ────────────────────────────────────────────────────────────

    public Button createCurrencyButton() {
        Sprite doorSprite = SpriteUtil.getDoorSprite(game);
        SpriteImageButton imageButton = ctx.scale.toggleButton(game, doorSprite, false, false);

        imageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Goes back to whatever screen the manager recorded as previous.
                screenManager.switchTo(screenManager.previousScreen);
            }
        });
        return imageButton;
    }

    // ── Shared business logic ──────────────────────────────────────────────────

    public void setBuyMode(boolean buyMode) {
        // Both toggles are set explicitly, so after these two lines exactly one is checked
        // whichever button was clicked.
        sellButton.setChecked(!buyMode);
        buyButton.setChecked(buyMode);
        if (buyMode) {
            // ShopView passes the flag on to its item list views and forces them to rebuild.
            this.shopView.setBuyMode(true);
        } else {
            this.shopView.setBuyMode(false);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Requires createGoldDisplay to have run, since goldLabel is only assigned there.
        double gold = this.game.levelBuilder.gold;
        if (this.lastGold != gold) {
            this.lastGold = gold;
            this.goldLabel.setText(NumberFormatter.formatSigned(gold));
        }
        super.draw(batch, parentAlpha);
    }
}
