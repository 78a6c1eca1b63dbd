/*
 * Shows a bordered one-row header with the gold title, the party's gold formatted by
 * Formatter.formatSmall, and a coin sprite. Each draw polls the party's gold. The label text is
 * replaced only when the value differs from the one last shown.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;

public class GoldHeaderView extends Table {

    private State state;
    private ViewContext viewContext;

    private Label goldLabel;
    /**
     * Value currently shown in goldLabel. Comparing against it avoids calling setText on every
     * frame.
     */
    private long displayedGold;

    public GoldHeaderView(State state, ViewContext viewContext) {
        super(viewContext.SKIN);
        this.state = state;
        this.viewContext = viewContext;

        createView();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Refreshing before super.draw makes the frame show the gold as of this draw.
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        long currentGold = state.party.getGold();
        // Unchanged gold leaves the label untouched.
        if (displayedGold != currentGold) {
            displayedGold = currentGold;
            goldLabel.setText(Formatter.formatSmall(currentGold));
        }
    }

    private void createView() {
        setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        row().pad(viewContext.getScaledSize(5));

        Label goldTitleLabel = new Label(state.lang.get("gold_label"), getSkin());
        add(goldTitleLabel);

        // Seeded with the gold at build time, so the first draw only sets text if the gold has
        // changed since.
        displayedGold = state.party.getGold();
        goldLabel = new Label(Formatter.formatSmall(state.party.getGold()), viewContext.SKIN);
        goldLabel.setAlignment(Align.right);
        goldLabel.setColor(DawnBringer.WHITE);
        // The amount cell takes all spare width with right-aligned text, which pushes the coin to
        // the right edge.
        add(goldLabel).expandX().fillX();

        Image goldSpriteImage = viewContext.viewHelper.createSpriteImage(SpriteUtil.getGoldCoinSprite(state));
        add(goldSpriteImage).padLeft(viewContext.getScaledSize(5)).right();
    }

}
