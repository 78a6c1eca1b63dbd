/*
 * Renders a loading animation with a ShapeRenderer: each picture is a comma-separated token grid
 * parsed into colored target nodes, and a TrailPath sends one square per node from a random screen
 * edge to that node and holds it there until the picture is replaced. draw parses the four grids
 * on its first call, then on every frame it updates the trails, draws the squares and draws a
 * progress bar from the progress field. activeTrails, recentPaths and the position offset are the
 * state these methods share. pickRandomPath reads pathTemplates, so it works only after draw has
 * loaded them.
 */
package app.ui.loading;

import app.common.base.util.LayoutUtil;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import app.save2.SaveUtils;
import c.b.a.q.a.m;
import c.b.a.t.p;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoadingCanvas extends Widget {
	/**
	 * Widget origin in stage coordinates, recomputed at the start of every draw; its b and c_4 are
	 * added to the x and y of every rect.
	 */
	public final p position = new p();
	/**
	 * Maps the tokens "0" to "15" to palette colors; parseTokenGrid gives any other token
	 * palette6.
	 */
	public final Map<String,Color> colorByToken;

	/**
	 * Templates picked since the last reset; List equality compares contents, so a list with the
	 * same nodes counts as a match.
	 */
	public Set<List<PathNode>> recentPaths;

	/**
	 * Set from ScreenScale.computeScale on every draw and read by scaleDimension.
	 */
	public float scale;
	/**
	 * Fraction of the inner bar to fill; 1 fills the full inner width, and the value is used
	 * without clamping.
	 */
	public float progress;
	/**
	 * Time step added to every particle per update; this class never assigns it, so particles stay
	 * still while it is 0.
	 */
	public float frameDelta;
	public ShapeRenderer shapeRenderer;
	/**
	 * Trails being animated; updateTrails removes finished ones and adds a new one when the list
	 * is empty.
	 */
	public final List<TrailPath> activeTrails;

	/**
	 * The four parsed pictures, built once in draw and null before that.
	 */
	public List<List<PathNode>> pathTemplates;

	public List<PathNode> pathSet0 = null;
	public List<PathNode> pathSet1 = null;
	public List<PathNode> pathSet2 = null;
	public List<PathNode> pathSet3 = null;

	public boolean templatesLoaded;

	/**
	 * Registers the 16 token colors, makes the widget fill its parent and creates the one
	 * ShapeRenderer every draw uses.
	 */
	public LoadingCanvas() {
		colorByToken = new HashMap<>();
		colorByToken.put("0", OverlayColors.palette0);
		colorByToken.put("1", OverlayColors.palette1);
		colorByToken.put("2", OverlayColors.palette2);
		colorByToken.put("3", OverlayColors.palette3);
		colorByToken.put("4", OverlayColors.palette4);
		colorByToken.put("5", OverlayColors.palette5);
		colorByToken.put("6", OverlayColors.palette6);
		colorByToken.put("7", OverlayColors.palette7);
		colorByToken.put("8", OverlayColors.palette8);
		colorByToken.put("9", OverlayColors.palette9);
		colorByToken.put("10", OverlayColors.palette10);
		colorByToken.put("11", OverlayColors.palette11);
		colorByToken.put("12", OverlayColors.palette12);
		colorByToken.put("13", OverlayColors.palette13);
		colorByToken.put("14", OverlayColors.palette14);
		colorByToken.put("15", OverlayColors.palette15);
		setFillParent(true);
		shapeRenderer = new ShapeRenderer();
		activeTrails = new ArrayList<>();
		recentPaths = new HashSet<>();
	}

	/**
	 * Turns a grid of comma-separated tokens into one node per non-empty cell, placed on a square
	 * lattice of scaleDimension(15) and centered in the projection area.
	 */
	public final List<PathNode> parseTokenGrid(String grid) {
		List<PathNode> result = new ArrayList<>();
		String[] splitLines = grid.split("\\n");
		int lineCount = splitLines.length;
		int columnCount = -1;
		String[][] tokens = new String[lineCount][];
		int l = 0;
		// String.split drops trailing empty strings, so trailing commas and a final newline add no
		// columns or rows; "0,3,3,,," counts as 3 columns, and columnCount is the widest row after
		// that trim.
		for (String line : splitLines) {
			String[] tempTokens = line.split(",");
			tokens[l++] = tempTokens;
			if (tempTokens.length > columnCount) {
				columnCount = tempTokens.length;
			}
		}

		final m projection = (m) b.e.b.b_2.l;
		float projectionWidth = projection.b_4;
		float projectionHeight = projection.c_4;
		// At scale 1 a 600-high area holds 600/15 = 40 rows, so a 12-line grid gets (40-12)/2*15 =
		// 210 of vertical offset; a grid larger than the area gets 0 and is not shrunk.
		float size = scaleDimension(15);
		// centre the grid on screen
		float totalOffsetY =
				Math.max(0.0F, ((projectionHeight / size) - lineCount)) / 2.0F * size;
		float totalOffsetX =
				Math.max(0.0F, ((projectionWidth / size) - columnCount)) / 2.0F * size;

		int index = 0;
		for (String[] line : tokens) {
			int i = 0;
			for (String token : line) {
				// Empty cells still advance the column index i, so blanks keep later nodes in
				// their own columns.
				if (!token.isEmpty()) {
					Color color = colorByToken.get(token);
					// Unknown tokens are logged and drawn in palette6 rather than stopping the
					// parse.
					if (color == null) {
						LayoutUtil.logMessage("NO COLOR ASSOCIATED WITH TOKEN: ", token);
						color = OverlayColors.palette6;
					}
					// Row 0 lands at the top, because y is counted down from the projection height
					// while x is counted right from the left offset.
					PathNode next = new PathNode(
							new p(
									i * size + totalOffsetX,
									projectionHeight - (index * size + totalOffsetY)),
							color
					);
					result.add(next);
				}
				i++;
			}
			index++;
		}
		return result;
	}

	/**
	 * Starts a trail toward the given nodes, with the projection's b_4 and c_4 as the bounds for
	 * each particle's random origin.
	 */
	public final void addTrail(List<PathNode> nodes) {
		final m projection = (m) b.e.b.b_2.l;
		activeTrails.add(new TrailPath(nodes, projection.b_4, projection.c_4));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The batch is ended so the ShapeRenderer can draw; the finally block ends the shapes and
		// restarts the batch even after an exception, so the caller gets back a batch that is
		// drawing.
		batch.end();
		try {
			scale = ScreenScale.computeScale();
			// Grids are parsed with the scale computed just above, so node positions keep the
			// first frame's scale and screen size.
			if (!templatesLoaded) {
				pathSet0 = parseTokenGrid(
						"0,3,3,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"0,8,15,3,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"0,13,8,15,3,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",0,13,8,15,3,,,,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,0,13,8,15,3,,,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,0,13,3,15,3,,1,1,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,0,13,3,15,3,4,1,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,,0,13,3,15,9,1,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,,,0,13,3,4,1,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,,0,3,3,4,2,9,1,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,,0,0,0,0,3,4,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,,,,,,0,0,0,,,,,,,,,,,,,,,,,,,,,,,\n"
				);
				pathSet1 = parseTokenGrid(
						"1,,1,1,1,1,1,1,1,1,,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,1,3,4,4,4,4,4,4,3,0,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,3,7,10,10,13,7,7,7,7,3,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,4,10,10,10,13,7,7,7,7,4,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,4,10,10,6,6,4,4,7,7,4,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,4,10,6,6,14,14,4,4,7,4,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,4,10,6,14,7,0,14,4,7,4,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,4,10,6,15,3,0,14,4,7,4,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,4,10,10,6,15,14,4,7,7,3,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",1,4,10,10,13,7,7,7,4,0,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,0,4,10,13,7,7,4,0,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,0,4,13,7,4,0,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,0,3,3,0,,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,,0,0,,,,,,,,,,,,,,,,,,,,,,,,,,,,"
				);
				pathSet2 = parseTokenGrid(
						",,,,,,1,1,1,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,,1,15,13,0,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,1,15,15,15,0,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,1,10,13,15,15,13,1,1,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,1,7,10,13,15,1,4,0,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,0,0,0,10,1,9,1,13,0,0,0,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,,,1,9,1,15,15,15,13,1,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,,1,4,0,10,13,15,15,13,1,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,1,9,0,,0,10,13,15,1,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,1,4,0,,,0,7,10,1,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,1,4,0,,,,1,1,1,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",1,4,0,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,3,0,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,0,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,"
				);
				pathSet3 = parseTokenGrid(
						",,,,1,1,0,0,,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,1,10,10,10,3,0,,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,1,10,13,15,7,7,3,0,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",0,1,7,15,13,7,10,10,0,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,13,0,3,3,3,3,3,10,0,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,15,1,2,12,12,2,9,3,0,,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,15,1,2,14,14,2,12,0,0,0,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,15,1,9,12,12,12,9,0,3,3,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,13,0,1,4,4,4,0,7,0,3,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"0,1,0,10,13,15,10,7,15,13,0,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,9,0,10,15,13,10,7,10,7,1,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,4,0,3,10,10,7,3,1,9,4,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",1,1,1,0,0,3,15,1,4,10,0,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,9,4,7,0,,0,1,1,0,0,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						"1,1,1,1,0,,1,3,4,9,0,,,,,,,,,,,,,,,,,,,,,,,,\n"+
						",,,,,,1,0,0,0,0,,,,,,,,,,,,,,,,,,,,,,,,"
				);

				templatesLoaded = true;
				pathTemplates = new ArrayList<>(Arrays.asList(
						pathSet0, pathSet1, pathSet2, pathSet3
				));
			}
			// Makes sure a trail exists before the first update.
			if (activeTrails.isEmpty()) {
				addTrail(pickRandomPath());
			}

			shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
			shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			// Resetting to 0,0 before the conversion yields the widget's own origin in stage
			// coordinates for this frame.
			position.b = 0;
			position.c_4 = 0;
			localToStageCoordinates(position);

			// Trails move before drawing so squares appear at this frame's positions, and the bar
			// is drawn last so it covers any square it overlaps.
			updateTrails();
			drawDots();
			drawProgressBar();
		} catch (Exception e) {
			// Errors are logged rather than rethrown, so a failed shape pass does not end the
			// frame.
			SaveUtils.logErrorWithException("LoadingCanvas. Failed to render shapes in loading screen.", e);
		} finally {
			shapeRenderer.end();
			batch.begin();
		}
	}

	/**
	 * Draws an outer palette6 bar and a palette15 fill inset by 5 more scaled units on every side;
	 * at scale 1 and width 800 the bar spans x 30 to 770 and y 30 to 60, and the fill starts at
	 * (35, 35), is 20 high and is 730*progress wide, which is 365 at 0.5.
	 */
	public final void drawProgressBar() {
		final m projection = (m) b.e.b.b_2.l;
		int projectionWidth = projection.b_4;

		int progressBarPadding = scaleDimension(30);
		int progressBarHeight = scaleDimension(30);
		shapeRenderer.setColor(OverlayColors.palette6);
		shapeRenderer.rect(
				position.b + progressBarPadding,
				position.c_4 + progressBarPadding,
				projectionWidth - progressBarPadding * 2,
				progressBarHeight);

		int progressFillPadding = scaleDimension(5) + progressBarPadding;
		int progressFillHeight = scaleDimension(20);
		float progressFillWidth = (projectionWidth - progressFillPadding * 2) * progress;
		shapeRenderer.setColor(OverlayColors.palette15);
		shapeRenderer.rect(
				position.b + progressFillPadding,
				position.c_4 + progressFillPadding,
				progressFillWidth,
				progressFillHeight);
	}

	/**
	 * Draws one scaleDimension(15) square per particle in its target node's color, centered by
	 * subtracting half the size from the particle position.
	 */
	public final void drawDots() {
		for (int t = 0, tlen = activeTrails.size(); t < tlen; ++t) {
			final TrailPath trail = activeTrails.get(t);
			final List<Trail> pathList = trail.particles;
			float size = (float)scaleDimension(15);
			float extent = size / 2;
			for (int i = 0, len = pathList.size(); i < len; ++i) {
				final Trail particle = pathList.get(i);
				p pos = particle.position;
				shapeRenderer.setColor(particle.target.color);
				shapeRenderer.rect(position.b + pos.b - extent, position.c_4 + pos.c_4 - extent, size, size);
			}
		}
	}

	public final void updateTrails() {
		// Walks the trails backwards so that removing one by index does not skip the next.
		for (int t = activeTrails.size() - 1; t >= 0; --t) {
			final TrailPath trail = activeTrails.get(t);
			final List<Trail> particles = trail.particles;
			float deltaTime = frameDelta;
			for (int i = 0, len = particles.size(); i < len; ++i) {
				Trail part = particles.get(i);
				part.elapsed += deltaTime;
				final float ratio = part.elapsed / part.length;
				// Once elapsed reaches length (40), the particle snaps to its target and counts
				// glow time until that exceeds 30; with a step of 1 it arrives on step 40 and is
				// finished on step 70.
				if (ratio >= 1) {
					part.glowTime += deltaTime;
					if (part.glowTime > 30) {
						part.finished = true;
					}
					part.position.i(part.target.position);
				} else {
					// Before arrival the position is rebuilt from origin, target and ratio through
					// scratch, which is static and shared by every Trail, so it holds a value only
					// within this branch.
					part.scratch.i(part.target.position);
					part.scratch.k(part.origin);
					float distance = SaveUtils.getVectorLength(part.scratch);
					part.scratch.h(1/distance);
					part.scratch.h(ratio * distance);
					part.position.i(part.origin);
					part.position.b(part.scratch);
				}
			}
			// Only particle 0 is checked: every particle in a trail has the same length and gets
			// the same time steps, so all of them finish on the same update.
			if (trail.particles.get(0).finished) {
				activeTrails.remove(t);
			}
		}
		// Refilling here starts the next picture in the same update that removed the last trail.
		if (activeTrails.size() < 1) {
			addTrail(pickRandomPath());
		}
	}

	public final List<PathNode> pickRandomPath() {
		// The history is cleared once every template has been used; with four templates the fifth
		// pick may repeat the fourth.
		if (recentPaths.size() >= pathTemplates.size()) {
			recentPaths.clear();
		}
		List<PathNode> result = (List<PathNode>)LayoutUtil.pickRandom(pathTemplates);
		int tries = 0;
		// avoid repeating a recently shown picture
		while (recentPaths.contains(result) && tries < 10) {
			result = (List<PathNode>)LayoutUtil.pickRandom(pathTemplates);
			++tries;
		}
		// After 10 retries a repeat is accepted, which bounds the loop.
		recentPaths.add(result);
		return result;
	}

	/**
	 * Scales a base size, truncates it and keeps at least 1: 15 at scale 1.5 gives 22, and at
	 * scale 0.05 gives 1 instead of 0.
	 */
	public int scaleDimension(int a) {
		return Math.max(1, (int)(a * scale));
	}
}
