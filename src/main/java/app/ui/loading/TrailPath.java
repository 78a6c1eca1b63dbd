/*
 * Creates one Trail per target node, in node order, each starting from a random point on an edge
 * of a width by height area.
 */
package app.ui.loading;

import app.pathing.RandomUtil;
import c.b.a.t.p;

import java.util.ArrayList;
import java.util.List;

public class TrailPath {
	public final List<Trail> particles;

	public TrailPath(List<PathNode> endGoals, int width, int height) {
		this.particles = new ArrayList<>();
		for (int i = 0, len = endGoals.size(); i < len; ++i) {
			// each particle starts at a random point on one of the four screen edges
			int edge = RandomUtil.nextInt(4);
			final p origin;
			// Cases 0 and 2 fix x at 2 or width-2 with a random y, while case 1 and the default
			// fix y at height-2 or 2 with a random x.
			switch (edge) {
				case 0:
					origin = new p(2, RandomUtil.nextInt(height));
					break;
				case 1:
					origin = new p(RandomUtil.nextInt(width), height - 2);
					break;
				case 2:
					origin = new p(width - 2, RandomUtil.nextInt(height));
					break;
				default:
					origin = new p(RandomUtil.nextInt(width), 2);
					break;
			}
			particles.add(new Trail(origin, endGoals.get(i)));
		}
	}
}
