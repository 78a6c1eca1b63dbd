/*
 * Builds a bordered panel with a light-green title row. Under it comes one wrapped label for each
 * term of a delimited content language entry, each term in its own row 10 scaled units apart.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lang.LangUtil;
import com.solnevan.heroism.view.ViewContext;

public class InfoPanelUtil {

    public static Actor createInfoPanel(State state, ViewContext viewContext,
                                        String titleTermKey, String contentTermsKey) {
        int padding = viewContext.getScaledSize(10);

        Table infoPanel = new Table(viewContext.SKIN);
        infoPanel.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        infoPanel.row();
        Label titleText = new Label(state.lang.get(titleTermKey), viewContext.SKIN);
        titleText.setColor(DawnBringer.LIGHT_GREEN);
        infoPanel.add(titleText).left();

        // LangUtil splits the single content entry into separate strings, and each becomes its own
        // paragraph row.
        String[] termStrings = LangUtil.getDelimitedTerms(state.lang, contentTermsKey);
        for (int i = 0; i < termStrings.length; i++) {
            infoPanel.row().padTop(padding);
            Label instructionsLabel = new Label(termStrings[i], viewContext.SKIN);
            // Wrapping together with fillX makes long text break at the panel width instead of
            // widening the panel.
            instructionsLabel.setWrap(true);
            infoPanel.add(instructionsLabel).expandX().fillX();
        }

        return infoPanel;
    }

}
