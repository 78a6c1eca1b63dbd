/*
 * Builds the credits table as a single column: a centered heading, then one boxed section per
 * credited work, with a scaled gap between rows. The constructor calls createSection once per
 * entry with four text keys. Each section looks up its title, multi-line content and button label
 * from the game texts, and uses an empty string when the title or label lookup returns null. The
 * button's URL key is resolved only when the button is clicked.
 */
package app.ui.credits;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.text.LocaleUtil;
import app.ui.layout.LayoutUtil;
import c.b.a.l;
import c.b.a.q.a.q;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;

public class CreditsView extends Table {

      public CreditsView(Game game, ScreenScale scale) {
            super(scale.skin);
            // One scaled gap value serves every row break below, so all sections keep the same
            // spacing at any screen scale.
            int padding = scale.scaled(10);
            /* Heading */
            row();
            // The heading sits in its own nested table, which is stretched across the full width,
            // so the centered label is centered over the whole view and not over its own preferred
            // width.
            Table headingTable = new Table(scale.skin);
            headingTable.row();
            String title = game.scheduler.texts.get("credits_view_title");
            // A missing title key yields null here, and that is turned into an empty label so
            // construction does not fail.
            Label header = new Label(title == null ? "" : title, getSkin());
            LayoutUtil.styleLabel(header, OverlayColors.headerColor, Align.center, headingTable, header);
            add(headingTable)
                    .expandX()
                    .fillX();
            // padTop on the new row puts the gap above the next cell only, so the heading row has
            // none above it.
            row().padTop(padding);
            // Argument order is title key, content key, button label key, URL key; every section
            // below follows the same pattern.
            Actor scrollMesh = createSection(game, scale, "credits_view_libgdx_title", "credits_view_libgdx_content",
                    "credits_view_libgdx_link", "credits_view_libgdx_link_url");
            add(scrollMesh)
                    .expandX()
                    .fillX();
            row().padTop(padding);
            Actor dawnLikeTitle = createSection(game, scale, "credits_view_dawnlike_title",
                    "credits_view_dawnlike_content", "credits_view_dawnlike_link", "credits_view_dawnlike_link_url");
            // Every section cell uses expandX and fillX so all boxes share the full table width
            // and line up.
            add(dawnLikeTitle)
                    .expandX()
                    .fillX();
            row().padTop(padding);
            Actor harlowTitle = createSection(game, scale, "credits_view_harlow_title",
                    "credits_view_harlow_content", "credits_view_harlow_link", "credits_view_harlow_link_url");
            add(harlowTitle)
                    .expandX()
                    .fillX();
            row().padTop(padding);
            Actor merrinTitle = createSection(game, scale, "credits_view_merrin_title", "credits_view_merrin_content",
                    "credits_view_merrin_link", "credits_view_merrin_link_url");
            add(merrinTitle)
                    .expandX()
                    .fillX();
            row().padTop(padding);
            Actor questTitle = createSection(game, scale, "credits_view_pellet_quest",
                    "credits_view_pellet_quest_content", "credits_view_pellet_quest_link", "credits_view_pellet_quest_link_url");
            add(questTitle)
                    .expandX()
                    .fillX();
            row().padTop(padding);
            Actor codeTitle = createSection(game, scale, "credits_view_palette_title", "credits_view_palette_content",
                    "credits_view_palette_link", "credits_view_palette_link_url");
            add(codeTitle)
                    .expandX()
                    .fillX();
            /* Music */
            row().padTop(padding);
            // Music entries use the same four-key pattern, only with their own key prefix.
            Actor castellTitle = createSection(game, scale, "credits_view_music_castell_title", "credits_view_music_castell_content",
                    "credits_view_music_castell_link", "credits_view_music_castell_link_url");
            add(castellTitle)
                    .expandX()
                    .fillX();
            row().padTop(padding);
            Actor jrpgTitle = createSection(game, scale, "credits_view_music_jrpg_title",
                    "credits_view_music_jrpg_content", "credits_view_music_jrpg_link", "credits_view_music_jrpg_link_url");
            add(jrpgTitle)
                    .expandX()
                    .fillX();
            /* Various */
            row().padTop(padding);
            // The remaining entries follow the same pattern; the last one gets no trailing gap.
            Actor lightingTitle = createSection(game, scale, "credits_view_lighting_title",
                    "credits_view_lighting_content", "credits_view_lighting_link", "credits_view_lighting_link_url");
            add(lightingTitle)
                    .expandX()
                    .fillX();
            row().padTop(padding);
            Actor fillTitle = createSection(game, scale, "credits_view_flood_fill_title",
                    "credits_view_flood_fill_content", "credits_view_flood_fill_link", "credits_view_flood_fill_link_url");
            add(fillTitle)
                    .expandX()
                    .fillX();
      }

      /**
       * Returns a self-contained boxed table: title, one wrapped label per content term, then a
       * link button. The caller places it in a full-width cell.
       */
      public final Actor createSection(Game game, ScreenScale scale, String titleRef,
                                  String contentRef, String linkRef, String linkUrlRef) {
            // Recomputed here so the method also works when called outside the constructor; it
            // equals the constructor's gap.
            int padding = scale.scaled(10);
            Table container = new Table(scale.skin);
            // The shared flat drawable gives each section a visible box, which sets it apart from
            // its neighbours.
            container.setBackground(scale.disposables.flatDrawable);
            container.row();
            String title = game.scheduler.texts.get(titleRef);
            if (title == null) {
                  title = "";
            }
            Label chapterTitle = new Label(title, scale.skin);
            chapterTitle.setColor(OverlayColors.subheaderColor);
            // The title is left-aligned while the content labels below fill the width, so a short
            // title hugs the left edge.
            container.add(chapterTitle)
                    .left();
            /* Content */
            String[] content = LocaleUtil.getDelimitedTerms(game.scheduler, contentRef);
            // Each delimited term becomes its own row, so content split into three terms gives
            // three padded rows. An empty array leaves only the title and the button.
            for (String line : content) {
                  container.row().padTop(padding);
                  Label text = new Label(line, scale.skin);
                  // Wrapping only works when the cell gives the label a width, which is why the
                  // cell below uses fillX; otherwise long text would widen the whole table.
                  text.setWrap(true);
                  container.add(text)
                          .expandX()
                          .fillX();
            }
            /* Link */
            container.row().padTop(padding);
            String buttonText = game.scheduler.texts.get(linkRef);
            if (buttonText == null) {
                  buttonText = "";
            }
            // As with the title, a missing label key falls back to an empty button caption.
            Actor linkButton = scale.disposables.styledTextButton(game, buttonText);
            linkButton.addListener(new ChangeListener() {
                  @Override
                  public void changed(ChangeEvent event, Actor actor) {
                        l net = b.e.b.b_2.p;
                        // The URL key goes through scheduler.resolve at click time, not through
                        // the texts.get lookup used for the other keys, and nothing is cached
                        // between clicks.
                        String url = game.scheduler.resolve(linkUrlRef);
                        ((q) net).a(url);
                  }
            });
            // No expand or fill here, so the button keeps its preferred size inside its cell
            // instead of stretching across the box.
            container.add(linkButton);
            return container;
      }

}
