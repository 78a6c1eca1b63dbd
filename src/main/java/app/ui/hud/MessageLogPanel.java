/*
 * Displays up to five lines from game.pathfinder in a column of centered, wrapping labels. The
 * constructor builds the fixed labels once. draw rewrites them only when pathfinder.count differs
 * from the value seen last time. It fills from the messages list first, then from recentMessages,
 * and hides any labels left over.
 */
package app.ui.hud;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.ui.log.LogEntry;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import game.core.GameContext;

import java.util.ArrayList;
import java.util.List;

public class MessageLogPanel extends Table {
    public final GameContext game;
    public final ScreenScale uiContext;
    /**
     * The five labels, top to bottom; their order is the display order.
     */
    public final List<Label> labels;

    public int lastMessageCount;


    public MessageLogPanel(GameContext game, ScreenScale uiContext) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;
        this.labels = new ArrayList<>();
        // Starts at -10 so the first draw refreshes, unless count happens to be exactly -10.
        this.lastMessageCount = -10;

        setFillParent(true);
        int labelMaxWidth = uiContext.scaled(300);
        for (int i = 0; i < 5; i++) {
            row();
            Label label = new Label("", this.uiContext.skin);
            label.setWidth(labelMaxWidth);
            label.setWrap(true);
            label.setAlignment(Align.center);
            label.setColor(OverlayColors.messageColor);
            // Labels ignore touch input, so text drawn over the map does not catch taps.
            label.setTouchable(Touchable.disabled);
            labels.add(label);
            // Only the first label carries the large top margin, which places the block below the
            // top edge; the rest are spaced 5 scaled units apart.
            int padTop = i == 0 ? this.uiContext.scaled(65): this.uiContext.scaled(5);
            add(label).width(labelMaxWidth).padTop(padTop);
        }
        row();
        // Trailing cell that expands to take the leftover space, keeping the label rows at the top
        // of the full-parent table.
        add().expand().fill();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        int logCount = game.pathfinder.count;
        if (lastMessageCount != logCount) {
            lastMessageCount = logCount;
            int labelSize = labels.size();
            // Example: 2 entries here and 4 in recentMessages fill labels 0–1 from this list and
            // labels 2–4 from the first three recent entries; the fourth recent entry is not
            // shown.
            List<LogEntry> persistantMesssages = this.game.pathfinder.messages;
            int labelIdx = 0;
            if (persistantMesssages != null && !persistantMesssages.isEmpty()) {

                int messageSize = persistantMesssages.size();
                int messageIdx = 0;
                while (messageIdx < messageSize
                        && labelIdx < labelSize) {
                    LogEntry message = persistantMesssages.get(messageIdx);
                    Label label = labels.get(labelIdx);
                    label.setText(message.text);
                    label.setColor(message.color);
                    label.setVisible(true);
                    messageIdx++;
                    labelIdx++;
                }
            }
            List<LogEntry> recentMessages = this.game.pathfinder.recentMessages;
            int messageSize2 = recentMessages.size();
            int messageIdx2 = 0;
            while (messageIdx2 < messageSize2
                    && labelIdx < labelSize) {
                LogEntry message = recentMessages.get(messageIdx2);
                Label label = labels.get(labelIdx);
                label.setText(message.text);
                label.setColor(message.color);
                label.setVisible(true);
                messageIdx2++;
                labelIdx++;
            }
            while(labelIdx<labelSize) {
                labels.get(labelIdx++).setVisible(false);
            }
        }
        super.draw(batch, parentAlpha);
    }
}
