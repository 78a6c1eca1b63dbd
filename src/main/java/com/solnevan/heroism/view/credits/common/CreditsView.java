/*
 * Builds the credits page as one scene2d table: a centered white title row, then one bordered
 * panel per credited entry, each in its own row below the last with a scaled gap between them.
 * Each panel is built from four language keys (a title, body text split into paragraphs, a link
 * label and a URL key), all read through state.lang. The whole layout is built once from the
 * constructor, and this class never rebuilds it, so its text reflects the language loaded when the
 * view was created.
 */
package com.solnevan.heroism.view.credits.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lang.LangUtil;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.InfoPanelUtil;

public class CreditsView extends Table {

  public CreditsView(State state, ViewContext viewContext) {
    super(viewContext.SKIN);

    createView(state, viewContext);
  }

  /**
   * Each row() starts a new line, so entries stack top to bottom, and expandX().fillX() stretches
   * every panel to the table width. Only rows after the title get padTop, so the gap appears
   * between entries and not above the first one.
   */
  private void createView(State state, ViewContext viewContext) {
    // The 10-unit gap goes through getScaledSize so spacing follows the view context's scale
    // rather than raw pixels.
    int spacing = viewContext.getScaledSize(10);

    row();
    add(createTitleTable(state, viewContext)).expandX().fillX();
    row().padTop(spacing);
    add(createCreditsPanel(state, viewContext, "credits_view_libgdx_title", "credits_view_libgdx_content", "credits_view_libgdx_link", "credits_view_libgdx_link_url")).expandX().fillX();
    row().padTop(spacing);
    add(createCreditsPanel(state, viewContext, "credits_view_dawnlike_title", "credits_view_dawnlike_content", "credits_view_dawnlike_link", "credits_view_dawnlike_link_url")).expandX().fillX();
    row().padTop(spacing);
    add(createCreditsPanel(state, viewContext, "credits_view_contributor_one_title", "credits_view_contributor_one_content", "credits_view_contributor_one_link", "credits_view_contributor_one_link_url")).expandX().fillX();
    row().padTop(spacing);
    add(createCreditsPanel(state, viewContext, "credits_view_contributor_two_title", "credits_view_contributor_two_content", "credits_view_contributor_two_link", "credits_view_contributor_two_link_url")).expandX().fillX();
    row().padTop(spacing);
    add(createCreditsPanel(state, viewContext, "credits_view_pellet_quest", "credits_view_pellet_quest_content", "credits_view_pellet_quest_link", "credits_view_pellet_quest_link_url")).expandX().fillX();
    row().padTop(spacing);
    add(createCreditsPanel(state, viewContext, "credits_view_palette_title", "credits_view_palette_content", "credits_view_palette_link", "credits_view_palette_link_url")).expandX().fillX();
    row().padTop(spacing);
    add(createCreditsPanel(state, viewContext, "credits_view_music_composer_title", "credits_view_music_composer_content", "credits_view_music_composer_link", "credits_view_music_composer_link_url")).expandX().fillX();
    row().padTop(spacing);
    add(createCreditsPanel(state, viewContext, "credits_view_music_jrpg_title", "credits_view_music_jrpg_content", "credits_view_music_jrpg_link", "credits_view_music_jrpg_link_url")).expandX().fillX();
    row().padTop(spacing);
    add(createCreditsPanel(state, viewContext, "credits_view_lighting_title", "credits_view_lighting_content", "credits_view_lighting_link", "credits_view_lighting_link_url")).expandX().fillX();
    row().padTop(spacing);
    add(createCreditsPanel(state, viewContext, "credits_view_flood_fill_title", "credits_view_flood_fill_content", "credits_view_flood_fill_link", "credits_view_flood_fill_link_url")).expandX().fillX();
  }

  private Actor createTitleTable(State state, ViewContext viewContext) {
    Table table = new Table(viewContext.SKIN);
    table.row();

    // getSkin() here returns the skin this view was built with, which is viewContext.SKIN, the
    // same skin passed to the inner table.
    Label title = new Label(state.lang.get("credits_view_title"), getSkin());
    title.setColor(DawnBringer.WHITE);
    title.setAlignment(Align.center);
    table.add(title).expandX().fillX();

    return table;
  }

  private Actor createCreditsPanel(State state, ViewContext viewContext, String titleLangKey, String textLangKey) {
    return InfoPanelUtil.createInfoPanel(state, viewContext, titleLangKey, textLangKey);
  }

  /**
   * Assembles one panel inside a bordered background: a light green left-aligned title, one
   * wrapped label per paragraph, then a selectable link button. The URL key is kept and resolved
   * only when the button fires, so it must name a language entry that holds the URL itself.
   */
  private Actor createCreditsPanel(State state, ViewContext viewContext, String titleLangKey, String textLangKey, String linkTextLangKey, final String urlLangKey) {
    int spacing = viewContext.getScaledSize(10);

    Table table = new Table(viewContext.SKIN);
    table.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

    table.row();
    Label titleLabel = new Label(state.lang.get(titleLangKey), viewContext.SKIN);
    titleLabel.setColor(DawnBringer.LIGHT_GREEN);
    table.add(titleLabel).left();

    // The body entry is split into separate terms, and each term gets its own padded, wrapped row;
    // an entry with three delimited parts yields three labels under the title.
    String[] delimitedTerms = LangUtil.getDelimitedTerms(state.lang, textLangKey);
    for (int i = 0; i < delimitedTerms.length; i++) {
      table.row().padTop(spacing);
      Label label = new Label(delimitedTerms[i], viewContext.SKIN);
      label.setWrap(true);
      // setWrap together with fillX lets long paragraphs break at the panel width instead of
      // widening the panel.
      table.add(label).expandX().fillX();
    }

    table.row().padTop(spacing);
    Button linkButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get(linkTextLangKey));
    linkButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // Gdx.net.openURI asks the platform to open the looked-up address, typically in an
        // external browser; nothing happens inside the game view.
        Gdx.net.openURI(state.lang.get(urlLangKey));
      }
    });
    table.add(linkButton);

    return table;
  }
}
