/*
 * Draws the game world as a scene2d widget each frame, then the HUD layered over it. draw() runs a
 * fixed sequence of layer passes over game.entityGroupC through CaveGenerator with the ten visitor
 * objects built in the constructor. Between the passes it draws items, creatures, lightning beams,
 * floating texts, a touch marker, a timing chart, an FPS warning and a minimap, all through
 * helpers defined here. The helpers share the batch field, stageOffset and the two scratch vectors
 * that draw() sets up. draw() ends and restarts the Batch around each ShapeRenderer or minimap
 * section, and folds each section's elapsed time into Game.emptyScreen.timings.
 */
package app.ui.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.solnevan.heroism.sprite.Sprite;
import c.b.a.t.p;
import c.b.a.w.a_2;
import common.util.LayoutUtil;
import game.core.Camera;
import game.core.FrameTimer;
import game.core.Game;
import game.core.GameContext;
import app.geom.Point;
import app.effect.Effect;
import app.effect.EffectHandle;
import app.effect.LightningEffect;
import app.effect.splat.Pickup;
import app.effect.splat.PickupType2;
import c.d.a.l0.character.Creature;
import app.dungeon.gen.CaveGenerator;
import app.game.ScreenScale;
import app.light.TileColor;
import app.map.grid.Chunk;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;
import app.map.grid.ZoneVisitor;
import app.minimap.MinimapRenderer;
import app.palette.OverlayColors;
import app.popup.PopupText;
import app.render.batch.RenderManager;

import java.util.List;

/**
 * setFillParent(true) in the constructor makes scene2d size this widget to its parent, so
 * getWidth() and getHeight() below span the whole parent area.
 */
public class MapWidget extends Widget {

    public final GameContext game;
    public final ScreenScale renderContext;
    public final BitmapFont font;
    public final RenderManager spriteDrawer;
    public final MinimapRenderer effectRenderer;
    /**
     * Assigned at the start of every draw(); drawFloatingTexts, drawLabel, drawHealthBar and
     * drawTarget draw text through it, so they depend on draw() having run first.
     */
    public Batch batch;

    /**
     * Caches the FPS value that fpsText was last formatted for, so the localized string is rebuilt
     * only when the number changes.
     */
    public int fpsFramesPassed;
    public String fpsText;

    /**
     * Zeroed before each localToStageCoordinates call, so afterwards it holds this widget's origin
     * in stage coordinates; drawRect, drawBar, drawLabel and the beam segments add it as an
     * offset.
     */
    public final p stageOffset = new p();
    public final Point scratchBounds = new Point();
    public static final Color whiteColor = Color.WHITE;

    /**
     * Builds the sprite and minimap renderers and the ten layer objects. Each layer gets this
     * widget, and some also get the camera or game. Which pass a layer serves is fixed only by
     * where draw() hands it to CaveGenerator.
     */
    public MapWidget(GameContext game, ScreenScale renderContext) {
        this.game = game;
        this.renderContext = renderContext;
        // The font comes from the skin's "default" entry and is shared by every piece of text
        // drawn here, so each text draw sets its own colour first.
        this.font = renderContext.skin.getFont("default");

        this.spriteDrawer = new RenderManager(game, this);
        this.effectRenderer = new MinimapRenderer(game, renderContext);

        Camera camera = game.camera;
        this.backgroundLayer = new DamageBehaviorFactory(this);
          this.floorLayer = new ReferenceBehavior(this);
          this.shadowLayer = new ReferenceBehaviorFactory(this);
        this.overlayLayer = new BehaviorWrapper(this, camera, game);
          this.hoverLayer = new BehaviorSpec(this);
          this.rangeLayer = new SpecBehavior(this, game);
               this.tileLayer = new HealthBehavior(this, camera, game);
             this.spriteLayer = new ManaBehavior(this, game, camera);
             this.effectLayer = new StaminaBehavior(this, camera, game);
                 this.uiLayer = new DamageBehavior(this, game, camera);
        setFillParent(true);
    }

    /**
     * Scratch vectors reused by every helper. worldToScreen writes into tmpVector, and each helper
     * overwrites both, so their contents are only valid until the next helper call.
     */
    public final p tmpVector = new p();
    public final p tmpPosition = new p();

    /**
     * Passed to CaveGenerator.forEachFilteredPart; the TileVisitor fields below go to
     * forEachFilteredEntry instead.
     */
    public ZoneVisitor backgroundLayer;
    public ZoneVisitor floorLayer;
    public ZoneVisitor shadowLayer;
    public ZoneVisitor overlayLayer;
    public ZoneVisitor hoverLayer;
    public ZoneVisitor rangeLayer;

    public TileVisitor tileLayer;
    public TileVisitor spriteLayer;
    public TileVisitor effectLayer;
    public TileVisitor uiLayer;

    /**
     * Cleared before the background, floor and uiLayer passes, and read after them. When it is
     * non-null it is drawn once and then cleared again, so a value never carries over to the next
     * frame.
     */
    public Pickup healthBarTarget = null;

    /**
     * Fixed draw order: opaque tiles, effect tiles, background and floor parts, uiLayer, the
     * target pickup, overlays and ground items, creatures, range shapes, spells, beams, overlay
     * parts, texts, the touch marker, the timing chart, the FPS text and the minimap. Each later
     * step covers the earlier ones. The passes after the uiLayer pass are skipped while
     * game.itemSystem.hidden is set; the creature and minimap sections use their own flags.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        FrameTimer ft = Game.emptyScreen;
        // Total draw time is measured from before super.draw().
        long s0 = ft.currentNanos();

        // The Widget superclass draws first, and only after that does this widget store the batch
        // and start its own passes.
        super.draw(batch, parentAlpha);
        this.batch = batch;
        this.spriteDrawer.batch = batch;

        // Read once here and reused by the later checks; the FPS and minimap block reads
        // game.itemSystem.hidden again instead.
        boolean sceneHidden = game.itemSystem.hidden;

        batch.setColor(whiteColor);

        // The first tile pass is drawn without blending, so its pixels replace whatever is
        // beneath. Blending is turned back on before the translucent passes.
        batch.disableBlending();

        long s1 = ft.currentNanos();
        CaveGenerator.forEachFilteredEntry(game.entityGroupC, game.camera, tileLayer);
        // Each pass is flushed before the batch colour or blending changes, so sprites queued by
        // the pass are drawn with the state that was set for it.
        spriteDrawer.flush();
        // The start stamp and the slot's current value go into addElapsed, and the result is
        // written back into the same slot; each timed section below follows this pattern.
        ft.timings.tiles = LayoutUtil.addElapsed(ft, s1, ft.timings.tiles);

        batch.enableBlending();

        long s1a = ft.currentNanos();
        CaveGenerator.forEachFilteredEntry(game.entityGroupC, game.camera, effectLayer);
        spriteDrawer.flush();
        ft.timings.effectTiles = LayoutUtil.addElapsed(ft, s1a, ft.timings.effectTiles);

        long s2 = ft.currentNanos();
        healthBarTarget = null;

        // The colour is reset to white before each pass, because the pass before may have left a
        // tint or a texture colour set.
        batch.setColor(whiteColor);
        CaveGenerator.forEachFilteredPart(game.entityGroupC, game.camera, backgroundLayer);
        spriteDrawer.flush();

        batch.setColor(whiteColor);
        CaveGenerator.forEachFilteredPart(game.entityGroupC, game.camera, floorLayer);
        spriteDrawer.flush();

        long s3 = ft.currentNanos();
        // The uiLayer pass is the one pass in this group drawn with the overlay tint instead of
        // white.
        batch.setColor(OverlayColors.overlayTint);
        CaveGenerator.forEachFilteredEntry(game.entityGroupC, game.camera, uiLayer);
        spriteDrawer.flush();
        ft.timings.effectTiles = LayoutUtil.addElapsed(ft, s3, ft.timings.effectTiles);

        // The pickup's own sprite is drawn first. A down arrow is then added above it only if the
        // pickup is still present, has a sprite, lies within camera range, has a target node and
        // that node's visibility is highlighted.
        if (healthBarTarget != null) {
            drawHealthBar(healthBarTarget);
            if (healthBarTarget != null
                    && !healthBarTarget.isRemoved()) {
                p position = healthBarTarget.position;
                Sprite sprite = healthBarTarget.getSprite();
                if (sprite != null) {
                    if (game.camera.isWithinRangeInt(position, sprite.getSize())) {
                        if (healthBarTarget.targetNode != null) {
                            TileColor visibility = healthBarTarget.targetNode.visibility;
                            if (visibility.highlighted) {
                                Sprite targetedArrow = game.sprites.getSprite("MISC_TRANSPARENT_DOWN_ARROW");
                                // The arrow's world anchor is shifted 8 units on b and 4 units on
                                // c_4 from the pickup position, and worldToScreen then converts
                                // tmpVector in place.
                                tmpVector.b = position.b - 8;
                                tmpVector.c_4 = position.c_4 + 4;
                                game.camera.worldToScreen(tmpVector, tmpVector);
                                spriteDrawer.renderSprite(targetedArrow, tmpVector.b, tmpVector.c_4);
                            }
                        }
                    }
                }
            }
            spriteDrawer.flush();
            healthBarTarget = null;
        }
        ft.timings.entities = LayoutUtil.addElapsed(ft, s2, ft.timings.entities);

        // Overlays, ground items, range shapes, spells, beams, texts and the touch marker are all
        // skipped while the scene is hidden.
        if (!sceneHidden) {
            long s3a = ft.currentNanos();

            // The spriteLayer entry pass runs only when the HUD panel has overlays queued; ground
            // effects are checked on their own.
            if (!game.hudPanel.overlays.isEmpty()) {
                batch.setColor(Color.WHITE);
                CaveGenerator.forEachFilteredEntry(game.entityGroupC, game.camera, spriteLayer);
            }

            a_2<Effect> groundDrops = game.hudPanel.groundEffects;
            if (!groundDrops.isEmpty()) {
                drawItems(groundDrops);
            }

            spriteDrawer.flush();
            ft.timings.effects = LayoutUtil.addElapsed(ft, s3a, ft.timings.effects);
        }

        // The creature section has four steps: shadow parts, then every creature's main sprite and
        // name via drawTarget, then hover parts, then every creature's shadow, base sprite and
        // effect animations via drawUnit. Hover parts therefore sit above the main sprites but
        // below the effects.
        long s4 = ft.currentNanos();
        batch.setColor(whiteColor);
        CaveGenerator.forEachFilteredPart(game.entityGroupC, game.camera, shadowLayer);
        spriteDrawer.flush();

        batch.setColor(OverlayColors.overlayTint);
        // Allies are drawn only when CaveGenerator reports the player in town and the scene is not
        // hidden; the unit loops run in every case.
        boolean drawAllyPreview = CaveGenerator.isPlayerInTown(game);
        if (drawAllyPreview && !sceneHidden) {
            List<Creature> allies = game.levelBuilder.allies;
            if (allies != null) {
                int n = allies.size();
                for (int ai = 0; ai < n; ai++) {
                    drawTarget(allies.get(ai));
                }
            }
        }
        List<Creature> units = game.levelBuilder.units;
        // The first loop counts down with its own index ui, so i keeps the value size - 1 and the
        // drawUnit loop at the bottom walks the units again from the last one. With 3 units, both
        // loops visit indices 2, 1, 0.
        int i = units.size() - 1;
        for (int ui = i; ui >= 0; ui--) {
          Creature creature = units.get(ui);
          drawTarget(creature);
        }
        spriteDrawer.flush();

        batch.setColor(whiteColor);
        CaveGenerator.forEachFilteredPart(game.entityGroupC, game.camera, hoverLayer);

        if (drawAllyPreview && !sceneHidden) {
            List<Creature> allies = game.levelBuilder.allies;
            if (allies != null) {
                int n = allies.size();
                for (int ai = 0; ai < n; ai++) {
                    drawUnit(allies.get(ai));
                }
            }
        }
        for (; i >= 0; i--) {
            Creature creature = units.get(i);
            drawUnit(creature);
        }

        spriteDrawer.flush();
        ft = Game.emptyScreen;
        ft.timings.characters = LayoutUtil.addElapsed(ft, s4, ft.timings.characters);

        if (!sceneHidden) {

            long s5 = ft.currentNanos();
            // Unless healthBarMode is 3, the rangeLayer parts are drawn with the shape renderer.
            // The Batch is ended first because only one of the two can be drawing at a time.
            if (game.settings.options.healthBarMode != 3) {
                batch.end();

                // The shape renderer takes the batch's projection, so shapes land in the same
                // coordinate space as the sprites. stageOffset is refreshed before the pass
                // because drawRect adds it to every rectangle.
                renderContext.shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
                renderContext.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

                stageOffset.b = 0;
                stageOffset.c_4 = 0;
                localToStageCoordinates(stageOffset);

                batch.setColor(whiteColor);
                CaveGenerator.forEachFilteredPart(game.entityGroupC, game.camera, rangeLayer);

                renderContext.shapeRenderer.end();
                // Reopening the batch here keeps later sprite drawing valid whether or not the
                // shape block ran.
                batch.begin();
            }

            ft.timings.healthBars = LayoutUtil.addElapsed(ft, s5, ft.timings.healthBars);

            long s5a = ft.currentNanos();
            a_2<Effect> spells = game.hudPanel.effects;
            if (!spells.isEmpty()) {
                drawItems(spells);
            }

            // Draw lightning (beams)
            a_2<LightningEffect> beams = game.hudPanel.beams;
            if (!beams.isEmpty()) {
                p start;
                // The shape renderer is restarted only when a beam's Color differs by reference
                // from the previous beam's. For colours A, A, B it runs begin(A), end, begin(B)
                // and the final end below. Equal colours held in separate Color objects still
                // cause a restart.
                Color lastColor = null;
                p first;
                // The beam thickness is the scaled width of 4, kept at no less than 1 pixel so
                // that a small scale still draws a visible line.
                int mythicx = Math.max(1, renderContext.scaled(4));

                batch.end();
                renderContext.shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
                stageOffset.b = 0;
                stageOffset.c_4 = 0;
                localToStageCoordinates(stageOffset);

                // The field c_4 of the beam list serves as the loop bound, matching how drawItems
                // reads its list size.
                int e = beams.c_4;
                for (int i6 = 0; i6 < e; i6++) {
                    LightningEffect element = beams.get(i6);
                    // Null or removed beams are skipped before the colour check, so they never
                    // start or end the shape renderer.
                    if (element == null || element.isRemoved()) continue;
                    Color color = element.color;
                    if (color != lastColor) {
                        if (lastColor != null) {
                            renderContext.shapeRenderer.end();
                        }
                        renderContext.shapeRenderer.setColor(color);
                        renderContext.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
                        lastColor = color;
                    }
                    List<p> points = element.points;
                    int n = points.size();
                    // A beam with no points draws nothing, even though its colour may already have
                    // started the renderer; the final end below still closes it.
                    if (n == 0) continue;
                    // The points form a polyline. Each point is converted to screen space, and a
                    // segment is drawn from the previous screen point to this one, so n points
                    // give n - 1 segments. For points P0, P1, P2 that is P0 to P1, then P1 to P2.
                    tmpPosition.i(points.get(0));
                    game.camera.worldToScreen(tmpPosition, tmpVector);
                    first = tmpVector;
                    float endX = first.b;
                    float endY = first.c_4;
                    for (int p = 1; p < n; p++) {
                        tmpPosition.i(points.get(p));
                        game.camera.worldToScreen(tmpPosition, tmpVector);
                        start = tmpVector;
                        float startX = start.b;
                        float startY = start.c_4;
                        renderContext.shapeRenderer.rectLine(
                                endX + stageOffset.b, endY + stageOffset.c_4,
                                startX + stageOffset.b, startY + stageOffset.c_4,
                                mythicx);
                        endX = startX;
                        endY = startY;
                    }
                }

                renderContext.shapeRenderer.end();
                batch.begin();
            }

            // The overlay parts pass runs after the beams and is counted toward the effects timing
            // slot together with spells and beams.
            CaveGenerator.forEachFilteredPart(game.entityGroupC, game.camera, overlayLayer);
            spriteDrawer.flush();
            ft = Game.emptyScreen;
            ft.timings.effects = LayoutUtil.addElapsed(ft, s5a, ft.timings.effects);

            if (game.settings.options.showFloatingTexts) {
                long s6 = ft.currentNanos();
                // Back texts are drawn before front texts, so front texts land on top where the
                // two overlap.
                drawFloatingTexts(game.fogOfWar.backTexts);
                drawFloatingTexts(game.fogOfWar.frontTexts);
                batch.setColor(whiteColor);
                ft.timings.texts = LayoutUtil.addElapsed(ft, s6, ft.timings.texts);
            }

            Sprite leftArrow;
            Sprite upArrow;
            Sprite rightArrow;
            Sprite downArrow;
            Sprite centerDot;
            // Draws five marker sprites around the confirmed input point: a centre dot, plus
            // arrows two half-widths away on each side. With baseScale 1, scale is 2, xOffset 16
            // and offX 32. At point (100, 50) with a widget height of 600, atX is 84 and atY is
            // 534. The left arrow then goes to (52, 534) and the up arrow to (84, 566).
            if (game.settings.options.showTouchMarker) {
                if (game.inputController.confirmed) {
                    p at = game.inputController.nearestPoint;
                    float scale = game.camera.baseScale * 2;
                    float xOffset = 8 * scale;
                    float offX = xOffset * 2;
                    float atX = at.b - xOffset;
                    // The point's c_4 is mirrored against the widget height before the half-size
                    // is taken off, turning it into the batch's upward y.
                    float atY = getHeight() - at.c_4 - xOffset;
                    leftArrow = game.sprites.getSprite("MISC_TRANSPARENT_ARROW_OUTLINE_LEFT");
                    rightArrow = game.sprites.getSprite("MISC_TRANSPARENT_ARROW_OUTLINE_RIGHT");
                    upArrow = game.sprites.getSprite("MISC_TRANSPARENT_ARROW_OUTLINE_UP");
                    downArrow = game.sprites.getSprite("MISC_TRANSPARENT_ARROW_OUTLINE_DOWN");
                    centerDot = game.sprites.getSprite("MISC_TRANSPARENT_ARROW_OUTLINE_CENTER");
                    TextureRegion leftArrowRegion = leftArrow.getTextureRegion();
                    TextureRegion rightArrowRegion = rightArrow.getTextureRegion();
                    TextureRegion upArrowRegion = upArrow.getTextureRegion();
                    TextureRegion downArrowRegion = downArrow.getTextureRegion();
                    TextureRegion centerDotRegion = centerDot.getTextureRegion();
                    // All five sprites are sized by the left arrow's region dimensions, so the set
                    // lines up only while the five regions share one size.
                    float width = leftArrowRegion.getRegionWidth() * scale;
                    float height = scale * leftArrowRegion.getRegionHeight();
                    batch.draw(leftArrowRegion, atX - offX, atY, width, height);
                    batch.draw(rightArrowRegion, atX + offX, atY, width, height);
                    batch.draw(upArrowRegion, atX, atY + offX, width, height);
                    batch.draw(downArrowRegion, atX, atY - offX, width, height);
                    batch.draw(centerDotRegion, atX, atY, width, height);
                }
            }
        }
        ft = Game.emptyScreen;

        // Time tracking
        if (ft.showTimings && !sceneHidden) {
            batch.end();
            renderContext.shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
            renderContext.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

            stageOffset.b = 0;
            stageOffset.c_4 = 0;
            localToStageCoordinates(stageOffset);

            renderContext.shapeRenderer.setColor(whiteColor);
            float topDownY = (stageOffset.c_4 + renderContext.scaled(60)) + renderContext.scaled(25);
            // Every bar is divided by the total, so the first bar is always full width. For
            // example, with a total of 20 and characters at 5, the fraction is 0.25, which gives a
            // bar 37.5 pixels wide at a scale of 1.
            double g = ft.startSlot.total;
            drawBar(topDownY, g, ft.startSlot.total);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.render);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.characters);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.effects);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.entities);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.effectTiles);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.healthBars);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.map);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.texts);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.tiles);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.frames);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.lighting);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.entityProcessing);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.actions);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.combat);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.turns);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.pathing);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.ai);
            topDownY += renderContext.scaled(25);
            drawBar(topDownY, g, ft.startSlot.assignment);
            renderContext.shapeRenderer.end();
            batch.begin();

            // labels
            batch.setColor(whiteColor);
            // The labels start half a row above the first bar's y, so each label sits level with
            // its bar row and to the left of the bars, at x 55 against 130.
            topDownY = (stageOffset.c_4 + renderContext.scaled(60)) + renderContext.scaled(25) / 2f + renderContext.scaled(25);
            drawLabel(topDownY, "TOT");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "REN");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "CHR");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "EFX");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "ENT");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "FXT");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "HB");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "MAP");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "TXT");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "TIL");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "FRM");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "LIT");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "ENP");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "ACT");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "CBT");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "TRN");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "PTH");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "AI");
            topDownY += renderContext.scaled(25);
            drawLabel(topDownY, "ASN");
        }

        if (!game.itemSystem.hidden) {
            int fps = game.fps;
            // The FPS text appears only at 49 frames per second or below, at a scaled 60 and 160
            // from the widget's position.
            if (fps <= 49) {
                float scale = renderContext.scale;

                if (fpsText == null || this.fpsFramesPassed != fps) {
                    this.fpsFramesPassed = fps;

                    fpsText = game.scheduler.format("main_fps", fps);
                }
                font.setColor(OverlayColors.overlayTint);
                font.draw(batch, fpsText, getX() + (int)(60 * scale), getY() + (int)(160 * scale));
            }

            long s8 = ft.currentNanos();

            // The minimap is shown in ready state when showReadyMap is set, and otherwise when
            // showMap is set; the two modes are read from separate options.
            if ((this.game.ready && this.game.settings.options.showReadyMap)
                    || (!this.game.ready && this.game.settings.options.showMap)) {
                Grid map = game.activeMenu.level.getGrid();
                if (map != null) {

                    // The batch is ended before the minimap code runs its own begin and end on it.
                    // Every branch below leaves the batch closed, which is why the batch.begin()
                    // at the end of this block is always needed.
                    batch.end();

                    // On a phone the minimap sits at a smaller left margin, 10 scaled against 64,
                    // and its y is a scaled 192 below the widget top.
                    float mapX = (float) (renderContext.scaled(renderContext.isPhone ? 10 : 64));
                    float mapY = (float) getHeight() - (renderContext.scaled(192));

                    if (game.ready) {
                        effectRenderer.batch = batch;
                        effectRenderer.update(mapX, mapY);
                        // Opacity options are whole percentages; readyMapOpacity 75 becomes 0.75
                        // for both the background and the terrain tint.
                        effectRenderer.drawBackground(effectRenderer.game.settings.options.readyMapOpacity / 100f);

                        final Grid[] minimaps = effectRenderer.game.tooltipSystem.grids;

                        if (effectRenderer.visible) {
                            effectRenderer.batch.begin();

                            b.e.b.b_2.q.glEnable(GL20.GL_BLEND);

                            float opacity = effectRenderer.game.settings.options.readyMapOpacity / 100f;
                            batch.setColor(1, 1, 1, opacity);

                            // The try/finally turns GL blending off and ends the batch even if a
                            // grid throws, so the begin and end calls stay balanced for the code
                            // after it.
                            try {
                                for (int ta = 0; ta < minimaps.length; ta++) {
                                    final Grid tile = minimaps[ta];
                                    if (tile == null) {
                                        continue;
                                    }

                                    a_2<Chunk> chunks = tile.tiles;
                                    if (chunks == null || chunks.isEmpty()) {
                                        continue;
                                    }

                                    if (effectRenderer.isOnScreen(tile)) {
                                        effectRenderer.drawTerrain(chunks);
                                    }
                                }
                            } finally {
                                b.e.b.b_2.q.glDisable(GL20.GL_BLEND);

                                effectRenderer.batch.end();
                            }
                        }

                        // The tiles, markers and entities pass runs at full white whether or not
                        // the terrain pass ran. It skips null grids, grids without chunks and
                        // grids that isOnScreen rejects, the same as the terrain pass.
                        effectRenderer.batch.begin();
                        effectRenderer.batch.setColor(Color.WHITE);
                        try {
                            for (int ta = 0; ta < minimaps.length; ta++) {
                                final Grid tile = minimaps[ta];
                                if (tile == null) {
                                    continue;
                                }

                                a_2<Chunk> chunks = tile.tiles;
                                if (chunks == null || chunks.isEmpty()) {
                                    continue;
                                }

                                if (effectRenderer.isOnScreen(tile)) {
                                    effectRenderer.drawTiles(chunks);
                                    effectRenderer.drawMarkers(chunks);
                                    effectRenderer.drawEntities(chunks);
                                }
                            }
                        } finally {
                            effectRenderer.batch.end();
                        }
                    }
                    else {

                        // Outside ready state only the active level's grid is drawn. If that grid
                        // has no tile list, nothing is drawn and the batch stays closed until the
                        // begin call below.
                        effectRenderer.batch = batch;

                        a_2<Chunk> chunks = map.tiles;
                        if (chunks != null) {

                            effectRenderer.update(mapX, mapY);
                            effectRenderer.drawBackground(effectRenderer.game.settings.options.mapOpacity / 100f);

                            float lerp = effectRenderer.game.settings.options.mapOpacity / 100f;
                            if (effectRenderer.visible) {
                                effectRenderer.batch.begin();
                                b.e.b.b_2.q.glEnable(GL20.GL_BLEND);
                                float alpha = lerp;
                                effectRenderer.batch.setColor(1, 1, 1, alpha);
                                try {
                                    effectRenderer.drawTerrain(chunks);
                                } finally {
                                    b.e.b.b_2.q.glDisable(GL20.GL_BLEND);

                                    effectRenderer.batch.end();
                                }
                            }

                            batch.begin();
                            batch.setColor(Color.WHITE);
                            try {
                                effectRenderer.drawTiles(chunks);
                                effectRenderer.drawMarkers(chunks);
                                effectRenderer.drawEntities(chunks);
                            } finally {
                                batch.end();
                            }
                        }

                    }

                    batch.begin();
                }
            }

            ft = Game.emptyScreen;
            ft.timings.map = LayoutUtil.addElapsed(ft, s8, ft.timings.map);
        }

        ft = Game.emptyScreen;
        // The render slot covers the whole method, measured from s0, which was taken before
        // super.draw().
        ft.timings.render = LayoutUtil.addElapsed(ft, s0, ft.timings.render);
    }

    /**
     * Draws each queued effect that has a sprite and is neither in use nor unstarted. The anchor
     * is shifted by 8 units on both axes before the range check with size 16 and before the screen
     * conversion.
     */
    public final void drawItems(a_2<Effect> entities) {
        Camera camera = game.camera;

        int n = entities.c_4;
        for (int i = 0; i < n; i++) {
            Effect item = entities.get(i);
            if (item == null) continue;
            if (item.isInUse()) continue;
            if (item.isNotStarted()) continue;
            if (item.sprite == null) continue;

            p position = item.getPosition();
            tmpPosition.b = position.b - 8;
            tmpPosition.c_4 = position.c_4 - 8;
            if (!camera.isWithinRangeInt(tmpPosition, 16)) continue;

            game.camera.worldToScreen(tmpPosition, tmpVector);
            drawItemSprite(item, tmpVector.b, tmpVector.c_4);
        }
    }

    /**
     * Directional sprites pick their frame from the item's direction; all others pick an animation
     * frame from the item's startTime.
     */
    public final void drawItemSprite(Effect item, float x, float y) {
        if (item == null) return;
        if (item.isRemoved()) return;
        Sprite sprite = item.sprite;
        if (sprite != null) {
            TextureRegion region = sprite.isDirectionalSprite() ? sprite.getTextureRegion(item.getDirection()) : sprite.getTextureRegion(item.startTime);
            spriteDrawer.renderTextureRegion(region, sprite.getScale(), x, y, RenderManager.WHITE_BITS, false);
        }
    }

    /**
     * Text positions are relative to the widget origin. Any text whose resulting point lies
     * outside the widget rectangle is skipped, with the edges counted as inside. A text at x 0 is
     * drawn, while one at x equal to the width plus 1 is not.
     */
    public final void drawFloatingTexts(List<PopupText> floatingTexts) {
        if (floatingTexts.isEmpty()) return;

        float stageX = getX();
        float stageY = getY();

        int xOffset = (int)stageX;
        int yOffset = (int)stageY;
        float stageWidth = getWidth();
        float stageHeight = getHeight();

        for (int i = 0, n = floatingTexts.size(); i < n; i++) {
            PopupText text = floatingTexts.get(i);
            int x = xOffset + text.x;
            int y = yOffset + text.y;
            if (x < xOffset || x > xOffset + stageWidth || y < yOffset || y > yOffset + stageHeight) {
                continue;
            }
            font.setColor(text.color);
            font.draw(batch, text.text, x, y);
        }
    }

    /**
     * Needs the batch open; the x position is a scaled 55 from the stage offset.
     */
    public final void drawLabel(float topDownY, String label) {
        font.setColor(OverlayColors.overlayTint);
        float x = stageOffset.b + renderContext.scaled(55);
        font.draw(batch, label, x, topDownY);
    }

    /**
     * Needs the shape renderer begun and stageOffset set. Width is nanos / allMeasuredTime times a
     * scaled 150, placed a scaled 130 right of the widget origin, with a scaled height of 5.
     */
    public final void drawBar(float topDownY, double allMeasuredTime, double nanos) {
        int scaled = renderContext.scaled(5);
        float x = stageOffset.b;
        float t = (float) (nanos / allMeasuredTime);
        int w = renderContext.scaled(150);
        x += renderContext.scaled(130);
        float width = t * w;
        float x_ = x;
        float y = topDownY;
        int height = scaled;
        renderContext.shapeRenderer.rect(x_, y, width, height);
    }

    /**
     * Sets the shape colour on every call and shifts the rectangle by stageOffset, so x and y are
     * relative to this widget.
     */
    public final void drawRect(int x, int y, int width, int height, Color color) {
        renderContext.shapeRenderer.setColor(color);
        renderContext.shapeRenderer.rect(stageOffset.b + x, stageOffset.c_4 + y, width, height);
    }

    /**
     * Culls the creature by its range box, its tile and that tile's highlighted visibility. A
     * creature that passes but is not rendered draws nothing. A rendered one gets its shadow
     * sprite if any; with no effects it then gets its base sprite and stops there.
     */
    public final void drawUnit(Creature unit) {
        if (unit == null || unit.isDead() || unit.isRemoved()) return;
        if (unit.isHidden()) return;
        p position = unit.pathState.position;

        Sprite sprite = unit.getSprite();
        float spriteScale = sprite.getScale();
        spriteScale *= unit.getSizeScale();
        float visualOffset = 8 * spriteScale;

        tmpPosition.b = position.b - visualOffset;
        tmpPosition.c_4 = position.c_4 - visualOffset;

        // The range test uses an anchor offset of 8 times the scale, while the effects below are
        // placed 24 times the size scale back, the same offset drawShadow uses.
        if (!game.camera.isWithinRange(tmpPosition, sprite.getSize() * spriteScale)) return;

        Tile node = unit.pathState.getTile();
        if (node == null) return;

        TileColor visibility = node.visibility;
        if (!visibility.highlighted) return;

        // The tile's packed colour tints the shadow, base sprite and every effect frame of this
        // creature.
        float entityTint = visibility.getPackedColor(game);
        game.camera.worldToScreen(tmpPosition, tmpVector);
        if (unit.isRendered()) {

            Sprite shadow = unit.getShadowSprite();
            if (shadow != null) {
                drawShadow(unit, shadow, entityTint);
            }

            a_2<EffectHandle> effests = unit.getEffects();
            if (effests == null || effests.isEmpty()) {
                // no visual effects on this unit at the moment

                drawShadow(unit, unit.getBaseSprite(), entityTint);
                return;
            }

            if (!unit.isDead() && !unit.isRemoved()) {
                a_2<EffectHandle> activeEffects = unit.getEffects();

                if (activeEffects != null && !activeEffects.isEmpty()) {

                    float size = unit.getSizeScale();
                    p position2 = unit.pathState.position;

                    float offset = 24 * size;
                    tmpPosition.b = position2.b - offset;
                    tmpPosition.c_4 = position2.c_4 - offset;
                    game.camera.worldToScreen(tmpPosition, tmpVector);

                    boolean canAct = unit.canAct;

                    // Iterate backwards so finished effects can be removed in place.
                    for (int i = activeEffects.c_4 - 1; i >= 0; --i) {
                        EffectHandle effect = activeEffects.get(i);
                        if (effect == null) {
                            continue;
                        } else if (!effect.available) {
                            // An effect's start time is stamped from game.elapsedTime the first
                            // time it reaches this point; a negative startTime means it has not
                            // been stamped yet.
                            long time1 = game.elapsedTime;
                            if (effect.startTime < 0) {
                                effect.startTime = time1;
                            }
                            if (effect.sprite == null) {
                                continue;
                            }
                            // Once the sprite reports its loop complete for this start time, the
                            // effect is marked completed and falls through to the z(i) call below
                            // instead of being drawn.
                            effect.finished = effect.sprite.isAnimationLoopCompleted(effect.startTime);
                            if (effect.finished) {
                                effect.setCompleted(true);
                            }
                            if (!effect.finished) {
                                Sprite sprite2 = effect.sprite;
                                if (sprite2 == null) {
                                    continue;
                                }
                                TextureRegion region = sprite2.getTextureRegion(effect.startTime);
                                float scale = sprite2.getScale();
                                scale *= size;
                                spriteDrawer.renderTextureRegion(region, scale, tmpVector.b, tmpVector.c_4, entityTint, !canAct);
                                continue;
                            }
                        }
                        // Reached by entries whose available flag is set and by those whose
                        // animation has finished; null entries, entries without a sprite and
                        // entries still playing skip it.
                        activeEffects.z(i);
                    }
                }
            }
        }
    }

    /**
     * Draws a pickup's sprite, plus its description text when isTriggeredBy is true. Blood and
     * gore types are dropped when the matching option is off. Persistent types get the tile's
     * packed tint, and other types are drawn without it.
     */
    public final void drawHealthBar(Pickup entity) {
        if (entity == null || entity.isRemoved()) return;
        Sprite sprite = entity.getSprite();
        if (sprite == null) return;

        p position = entity.position;
        if (!game.camera.isWithinRangeInt(position, sprite.getSize())) return;
        if (entity.targetNode == null) return;

        TileColor visibility = entity.targetNode.visibility;
        if (!visibility.highlighted) return;

        PickupType2 type = entity.getType();
        if (type == PickupType2.BLOOD && !game.settings.options.showBlood) return;
        if (type == PickupType2.GORE && !game.settings.options.showGore) return;

        tmpVector.b = position.b - 8;
        tmpVector.c_4 = position.c_4 - 8;
        game.camera.worldToScreen(tmpVector, tmpVector);

        if (type.persistent) {
            spriteDrawer.renderSpriteScaled(sprite, tmpVector.b, tmpVector.c_4, visibility.getPackedColor(game));
        } else {
            spriteDrawer.renderSprite(sprite, tmpVector.b, tmpVector.c_4);
        }

        if (entity.isTriggeredBy(game)) {
            Color textColor = entity.getColor();
            String description = entity.getDescription(game);
            if (textColor != null && description != null) {
                font.setColor(textColor);
                // The description is anchored 8 units along b and 4 along c_4 from the pickup and
                // drawn only when both the colour and the text are non-null.
                tmpVector.b = position.b + 8;
                tmpVector.c_4 = position.c_4 + 4;
                game.camera.worldToScreen(tmpVector, tmpVector);
                font.draw(batch, description, tmpVector.b, tmpVector.c_4);
            }
        }
    }

    /**
     * The sprite's scale times the creature's size scale sets both the drawn size and the offset.
     * With a scale of 1.5, the anchor moves back 36 units on both axes.
     */
    public final void drawShadow(Creature unit, Sprite sprite, float color) {
        if (sprite == null) return;
        p position = unit.pathState.position;

        float spriteScale = sprite.getScale();
        spriteScale *= unit.getSizeScale();
        float visualOffset = 24 * spriteScale;

        tmpPosition.b = position.b - visualOffset;
        tmpPosition.c_4 = position.c_4 - visualOffset;
        game.camera.worldToScreen(tmpPosition, tmpVector);

        TextureRegion shadows = sprite.getTextureRegion();
        if (shadows != null) {
            spriteDrawer.renderTextureRegion(shadows, spriteScale, tmpVector.b, tmpVector.c_4, color, !unit.canAct);
        }
    }

    /**
     * Draws the creature's main sprite, tinted by its tile's packed colour, with the same culling
     * as drawUnit except the isHidden check. It also draws the name looked up from the type's
     * nameKey when showsName is true.
     */
    public final void drawTarget(Creature unit) {
        if (unit == null || unit.isDead() || unit.isRemoved()) return;
        p position = unit.pathState.position;

        Sprite sprite = unit.getSprite();
        float spriteScale = sprite.getScale();
        spriteScale *= unit.getSizeScale();
        float visualOffset = 8 * spriteScale;

        tmpPosition.b = position.b - visualOffset;
        tmpPosition.c_4 = position.c_4 - visualOffset;

        if (!game.camera.isWithinRange(tmpPosition, sprite.getSize() * spriteScale)) return;

        Tile node = unit.pathState.getTile();
        if (node == null) return;

        TileColor visibility = node.visibility;
        if (!visibility.highlighted) return;

        final float entityTint = visibility.getPackedColor(game);
        game.camera.worldToScreen(tmpPosition, tmpVector);

        spriteDrawer.renderTextureRegion(sprite.getTextureRegion(), spriteScale, tmpVector.b, tmpVector.c_4, entityTint, !unit.canAct);

        if (unit.showsName()) {
            font.setColor(OverlayColors.overlayTint);
            // The name is placed visualOffset units along b and 4 along c_4 from the creature
            // position, so larger scaled sprites push the name further out.
            tmpVector.b = position.b + visualOffset;
            tmpVector.c_4 = position.c_4 + 4;
            game.camera.worldToScreen(tmpVector, tmpVector);
            font.draw(batch, game.scheduler.get(unit.getType().nameKey), tmpVector.b, tmpVector.c_4);
        }
    }
}
