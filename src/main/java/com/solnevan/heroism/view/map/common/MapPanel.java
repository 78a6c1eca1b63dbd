/*
 * Draws the map as a scene2d widget that fills its parent. Each frame it checks the map screen's
 * mode and draws either the world map or the local map of the current grid. World mode hands the
 * widget's size to the world renderer and then delegates to it. Local mode goes through renderMap,
 * which can pause the batch for a shape pass and then resume it for a batch pass.
 */
package com.solnevan.heroism.view.map.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.view.ViewContext;

public class MapPanel extends Widget {
  private State state;
  private ViewContext viewContext;

  private MapScreen mapScreen;

  private LocalMapRenderer localMapRenderer;
  private WorldMapRenderer2 worldMapRenderer2;

  MapPanel(State state, ViewContext viewContext, Vector2 localCenterOffset, MapScreen mapScreen, WorldMapProjection worldMapProjection) {
    this.state = state;
    this.viewContext = viewContext;
    this.mapScreen = mapScreen;

    this.localMapRenderer = new LocalMapRenderer(state, viewContext, localCenterOffset);
    this.worldMapRenderer2 = new WorldMapRenderer2(state, viewContext, worldMapProjection, mapScreen);

    this.setFillParent(true);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);

    if (mapScreen.isWorldMapMode()) {
      // The world renderer culls against this size, so it is refreshed every frame before drawing
      // to follow resizes.
      worldMapRenderer2.setMapSize(getWidth(), getHeight());
      worldMapRenderer2.renderMap(batch);
    }
    else {
      renderMap(batch, localMapRenderer, state.currentGrid);
    }
  }

  private void renderMap(Batch batch, BaseMapRenderer mapRenderer, WorldGrid grid) {
    if (mapRenderer.isShapeRenderingSupported()) {
      // The batch is ended so the shape renderer can draw without it. It is begun again afterwards
      // because the caller of draw expects an active batch on return.
      batch.end();

      batch.setColor(Color.WHITE);
      mapRenderer.renderMapShapeRenderer(grid, getWidth(), getHeight());
      viewContext.shapeRenderer.setColor(Color.WHITE);
      batch.setColor(Color.WHITE);
      batch.begin();
    }

    // Runs after any shape pass, so batch-drawn parts of the map sit on top of the shapes.
    if (mapRenderer.isBatchRenderingSupported()) {
      mapRenderer.renderMapBatch(batch, grid, getWidth(), getHeight());
    }
  }
}
