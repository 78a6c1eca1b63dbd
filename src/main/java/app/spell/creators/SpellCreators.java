package app.spell.creators;

/**
 * Shared creator instances; the creators shown keep no fields, so one instance can serve every
 * wielder.
 */
public class SpellCreators {
    // Spell creators are responsible for creating the attacks that the player will use.
    public static final SpellCreator hailStorm = new HailStormSpellCreator(
            HailStormSpellCreator.HAIL_STORM_SPELL_ID,
            "spell_hail_storm");

    public static final SpellCreator arrowWall = new ArrowWallSpellCreator(
            ArrowWallSpellCreator.ARROW_WALL_SPELL_ID,
            "spell_arrow_wall");

    public static final SpellCreator shieldSweep = new ShieldSweepSpellCreator(
            ShieldSweepSpellCreator.SHIELD_SWEEP_SPELL_ID,
            "spell_shield_sweep");
}
