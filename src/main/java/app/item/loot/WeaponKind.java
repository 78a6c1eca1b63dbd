package app.item.loot;

/**
 * Declaration order sets ordinal(); one-handed kinds come before two-handed ones.
 */
public enum WeaponKind {
    // One-handed types
	SWORD,
	AXE,
	MACE,
	CLUB,
	DAGGER,
	// Two-handed types
	MALLET_TWO_HANDED,
	AXE_TWO_HANDED,
	SWORD_TWO_HANDED,
	CLUB_TWO_HANDED,
	;
}
