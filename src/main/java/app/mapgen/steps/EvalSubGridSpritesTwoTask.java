/*
 * Task that retiles one rectangular region of the map. It loads its stored coordinates into the
 * owner's bounds object and then runs ForestGenerator.applyTreeTiling over those bounds using the
 * stored edge sprite set.
 */
package app.mapgen.steps;

import game.core.GameContext;
import app.map.grid.Grid;
import c.d.a.h0.edge.EdgeSprites;
import app.task.Task;

public class EvalSubGridSpritesTwoTask implements Task {

    public final ForestGenerator owner;
    public final int minX;
    public final int minY;
    public final int maxX;
    public final int maxY;
    public final GameContext game;
    public final Grid map;
    public final EdgeSprites spriteSet;

    public EvalSubGridSpritesTwoTask(ForestGenerator _owner, int _minX, int _minY, int _maxX, int _maxY
        , GameContext _game, Grid _map, EdgeSprites _spriteSet) {
        owner = _owner;
        minX = _minX;
        minY = _minY;
        maxX = _maxX;
        maxY = _maxY;
        game = _game;
        map = _map;
        spriteSet = _spriteSet;
    }

    @Override
    public void execute() {
        // The other sub-grid tasks write the same owner bounds object. The set call and the tiling
        // call must run back to back, with no other such task in between.
        owner.bounds.setBounds(minX, minY, maxX, maxY);
        ForestGenerator.applyTreeTiling(owner, game, map, owner.bounds, spriteSet);
    }

    @Override
    public String getDescription() {
        return "Eval tile sprites for sub grid bounds.";
    }

}
