package app.logic.party;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import c.d.a.l0.character.BossCharacter;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.SummonerCharacter;
import movement.position.PositionComponent;
import app.effect.ElementType;
import app.skill.SkillTree;
import game.level.spawn.MinionDescription;
import app.pathing.RandomKeyedStore;
import app.save2.SaveUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player party.
 */
public class Party
{
	/**
	 * Highest level among the members; recomputed by updateLevel().
	 */
	public int level = 1;

	public double totalWeight;

	public boolean partyOpen = true;

	/**
	 * Companions and minions.
	 */
	public final List<Creature> allCreatures = new ArrayList<>();

	/**
	 * Player characters, companions and minions; searched by character ID.
	 */
	public final List<Creature> characters = new ArrayList<>();

	/**
	 * Player characters and companions.
	 */
	public final List<Creature> members = new ArrayList<>();

	/**
	 * Companions added to the party.
	 */
	public final List<Creature> companions = new ArrayList<>();

	/**
	 * Minions added to the party.
	 */
	public final List<Creature> minions = new ArrayList<>();

	/**
	 * Minions grouped by their owner.
	 */
	public final Map<Creature, List<Creature>> minionsByOwner = new HashMap<>();

	public final List<BossCharacter> bosses = new ArrayList<>();

	/**
	 * The party leader; defaults to the first member.
	 */
	public Creature leader;

	/**
	 * Companions kept in the depot.
	 */
	public final List<Creature> depotCompanions = new ArrayList<>();

	public final RandomKeyedStore depotTimer = new RandomKeyedStore();

	public final RandomKeyedStore partyTimer = new RandomKeyedStore();

	/**
	 * Bounds used by getTimerPercent().
	 */
	public long timerStart;

	public long timerEnd;

	public long elapsedTime;
	public long startTime;

	public double pendingGold;

	public double pendingXp;

	public double pendingEnergy;

	/**
	 * Adds given PC to party.
	 * @param character
	 */
	public void addPlayerCharacter(final SummonerCharacter character)
	{
		// Membership is checked against members only, but the character is added to both members
		// and characters.
		if (!this.members.contains(character))
		{
			this.characters.add(character);
			this.members.add(character);

			// An unassigned player character takes the ID given by nextCharacterId().
			if (character.characterId == -1)
			{
				character.characterId = nextCharacterId();
			}
			updateLevel();
			return;
		}
		// A duplicate only logs; no list or level changes.
		SaveUtils.logError("Party.addPlayerCharacter() Player character already in party!");
	}

	/**
	 * Sets the party level to the highest member level.
	 */
	public final void updateLevel()
	{
		// Starts at 0, so an empty member list sets the level to 0 rather than the initial 1.
		int level = 0;

		final int memberCount = this.members.size();

		for (int i = 0; i < memberCount; i++)
		{
			final int memberLevel = this.members.get(i).stats.level;

			if (memberLevel > level)
			{
				level = memberLevel;
			}
		}
		this.level = level;
	}

	/**
	 * Counts the minions of the given owner that have the given description.
	 */
	public int countMinionsByDescription(final Creature owner, final MinionDescription desc)
	{
		final List<Creature> minions = this.minionsByOwner.get(owner);

		if (minions != null && !minions.isEmpty())
		{
			int count = 0;

			final int size = minions.size();

			for (int i = 0; i < size; i++)
			{
				// Descriptions are compared by reference, not with equals().
				if (minions.get(i).getMinionDescription() == desc)
				{
					count++;
				}
			}
			return count;
		}
		return 0;
	}

	/**
	 * @return one more than the highest assigned character ID, or 0 if none is assigned.
	 */
	public final int nextCharacterId()
	{
		int i1 = -1;

		final int size = this.characters.size();

		for (int i = 0; i < size; i++)
		{
			final int characterId = this.characters.get(i).getCharacterId();

			// -1 marks an unassigned ID.
			if (characterId != -1)
			{
				if (characterId > i1)
				{
					i1 = characterId;
				}
			}
		}

		// Example: IDs {-1, 0, 3} give 4, and no assigned IDs give 0. Gaps such as 1 and 2 are
		// never reused.
		return ++i1;
	}

	/**
	 * Recalculates party weight from members weight.
	 */
	public void recalculateTotalWeight()
	{
		// Only members count toward weight, so minions add nothing.
		final List<Creature> partyMembers = this.members;
		double weight = 0.0;

		final int size = partyMembers.size();

		for (int i = 0; i < size; i++)
		{
			weight += partyMembers.get(i).getStatusSet().weight.value;
		}
		this.totalWeight = weight;
	}

	/**
	 * @return true if any member has a positive effect count.
	 */
	public boolean hasCharacterWithEffects()
	{
		final int size = this.members.size();

		for (int i = 0; i < size; i++)
		{
			if (this.members.get(i).getEffects().count > 0)
			{
//@formatter:off
				return true;
//@formatter:on
			}
		}
//@formatter:off
		return false;
//@formatter:on
	}

	/**
	 * @return True if any member has an unlocked passive category.
	 */
	public boolean anyCharacterHasFlag()
	{
		final int size = this.members.size();

		for (int i = 0; i < size; i++)
		{
//@formatter:off
			boolean flagUnlocked = false;
//@formatter:on
			final SkillTree passives = this.members.get(i).getPassives();

			final int categoryCount = passives.categories.size();

			for (int c = 0; c < categoryCount; c++)
			{
				if (passives.categories.get(c).unlocked)
				{
	//@formatter:off
					flagUnlocked = true;
					break;
	//@formatter:on
				}
			}

			if (flagUnlocked)
			{
//@formatter:off
				return true;
//@formatter:on
			}
		}
//@formatter:off
		return false;
//@formatter:on
	}

	/**
	 * Removes the specified minion.
	 * @return true if the minion is non-null and was removed.
	 */
	public boolean removeMinion(final Game game, final Creature minion)
	{
		if (minion == null)
		{
			SaveUtils.logError("Party.removeMinion() null minion to be removed?");
			return false;
		}

		/*
		 * 1. Remove minion from all references.
		 */
		this.minions.remove(minion);
	
			this.allCreatures.remove(minion);
	
			this.characters.remove(minion);
	
		/*
		 * 1.1. Remove minion from its owner's list.
		 */
		final Creature owner = minion.getOwner();
	
		if (owner != null)
		{
			final List<Creature> minionList = this.minionsByOwner.get(owner);
	
			if (minionList != null && !minionList.isEmpty())
			{
				minionList.remove(minion);
			}
		}
	
		/*
		 * 2. Cleanup position component
		 */
		minion.stuckDetector.reset();
	
			// When itemSystem is disabled, the HUD shows an element created at the minion's
			// offset. This runs before detachListener().
			final PositionComponent pathState = minion.pathState;
	
			if (!game.itemSystem.enabled)
			{
//@formatter:off
				game.hudPanel.show(ElementType.C.create(game, null, pathState.offset), true);
//@formatter:on
			}
			pathState.detachListener();
		// Returns true for any non-null minion, even one that was in none of the lists.
		return true;
	}

	/**
	 * Adds a companion to the party.
	 * @param game
	 * @param companion
	 * @param addingGhost
	 */
	public final void addCompanion(final Game game, final Creature companion, final boolean addingGhost)
	{
		if (companion == null)
		{
			SaveUtils.logError("Party.addCompanion() null companion added?");
			return;
		}

		if (!this.companions.contains(companion))
		{
			// getCharacterById() returns the first match. A taken ID is replaced with
			// nextCharacterId(), so IDs stay unique among characters.
			if (companion.getCharacterId() != -1)
			{
//@formatter:off
				final int characterId = companion.getCharacterId();
//@formatter:on
				final Creature character = this.getCharacterById(characterId);

				// @formatter:off
				/*
				 * The ID is already taken: assign a fresh one.
				 */
				if (character != null)
				{
					SaveUtils.logError("Party.addCompanion() Duplicate character IDs in party.");
					companion.setCharacterId(nextCharacterId());
				}
				// @formatter:on
			}
			else
			{
				companion.setCharacterId(nextCharacterId());
			}

			/*
			 * Add companion to appropriate references.
			 */
			this.companions.add(companion);
			this.allCreatures.add(companion);
			this.characters.add(companion);
			this.members.add(companion);

			final boolean ghost = addingGhost;

			// Ghost companions skip the item-set update, even when they have a sprite set.
			if (!ghost)
			{
				if (companion.hasSpriteSet())
				{
					CaveGenerator.updateItemSets(game);
				}
			}
			updateLevel();
			return;
		}
		SaveUtils.logError("Party.addCompanion() duplicate companion added?");
	}

	/**
	 * Adds companion to the depot.
	 */
	public void addCompanionToDepot(final Creature companion)
	{
		if (this.depotCompanions.contains(companion))
		{
			SaveUtils.logError("Party.addCompanionToDepot() companion already in depot");
			return;
		}
//@formatter:off
		this.depotCompanions.add(companion);
		// Depot companions are not added to members, so updateLevel() does not count them.
		updateLevel();
//@formatter:on
	}

	/**
	 * Adds a minion to the party and to its owner's minion list.
	 */
	public void addMinion(final Creature minion)
	{
		if (minion == null)
		{
			SaveUtils.logError("Party.addMinion() null minion added?");
			return;
		}

		// @formatter:off
		if (!this.minions.contains(minion))
		{
			/*
			 * Add minion to appropriate references.
			 */
			this.minions.add(minion);
			this.allCreatures.add(minion);
			this.characters.add(minion);
			

			/*
			 * Add minion to owner references.
			 */
//@formatter:off
			final Creature owner = minion.getOwner();
//@formatter:on

			if (owner != null)
			{
				List<Creature> minions = minionsByOwner.get(owner);

				// The owner's list is created the first time that owner gets a minion.
				if (minions == null)
				{
					minions = new ArrayList<>();
					this.minionsByOwner.put(owner, minions);
				}

				// A repeat within the owner's list is logged but still added, so the list can hold
				// the minion twice.
				if (minions.contains(minion))
				{
					SaveUtils.logInfo("Party.addMinion() Duplicate minion added for owner.");

				}
				minions.add(minion);
			}
			
			return;
		}
		// @formatter:on

		SaveUtils.logError("Party.addMinion() duplicate minion added?");
	}

//@formatter:off	
	public int companionCount() {return this.companions.size();}
//@formatter:on

	public long getDepotTimerValue()
	{
		return this.depotTimer.readValue();
	}

	public long getPartyTimerValue()
	{
		return this.partyTimer.readValue();
	}

	/**
	 * @return progress of the party timer between timerStart and timerEnd, clamped to 0 -- 100.
	 */
	public int getTimerPercent()
	{
		final long value = Math.max(0L, this.partyTimer.readValue() - this.timerStart);

//@formatter:off
		final double numerator = value;
		
		// Example: timerStart 1000, timerEnd 3000, timer 2000 gives 1000 / 2000 * 100 = 50. If
		// start equals end, the double division gives Infinity (cast to Integer.MAX_VALUE, clamped
		// to 100) or NaN (cast to 0).
		final double denominator = this.timerEnd - this.timerStart;
		
		final double clamped = (numerator / denominator) * 100.0;
//@formatter:on
		return Math.max(0, Math.min(100, (int) clamped));
	}

	/**
	 * Retrieve indexed member.
	 */
	public Creature getMemberAt(final int index)
	{
		// Only the upper bound is checked; a negative index throws IndexOutOfBoundsException.
		return index < this.members.size() ? this.members.get(index) : null;
	}

	/**
	 * Retrieve character by ID.
	 * @return null for negative or unknown IDs.
	 */
	public Creature getCharacterById(final int characterId)
	{
		if (characterId < 0)
		{
			return null;
		}

		/*
		 * Scan through IDs.
		 */
		final int size = this.characters.size();

		for (int i = 0; i < size; i++)
		{
			final Creature character = this.characters.get(i);

			if (characterId == character.getCharacterId())
			{
				return character;
			}
		}
		return null;
	}

	/**
	 * @return the leader, defaulting to the first member; null if there are no members.
	 */
	public Creature getLeader()
	{
		// The first member is cached once. Later changes to members never replace a non-null
		// leader.
		if (this.leader == null && !this.members.isEmpty())
		{
			this.leader = this.members.get(0);
		}
		return this.leader;
	}

	/**
	 * Updates time counter.
	 * @param delta
	 */
	public void addElapsedTime(final long delta)
	{
		this.elapsedTime += delta;
	}

	public void addToPendingXp(final double xp)
	{
		this.pendingXp += xp;
	}

	public void addToPendingGold(final double gold)
	{
		this.pendingGold += gold;
	}

	/**
	 * Removes all minions owned by some creature.
	 */
	public void removeMinionsOwnedBy(final Game game, final Creature summoner)
	{
		final List<Creature> minions = this.minionsByOwner.get(summoner);

		if (minions != null && !minions.isEmpty())
		{
			// Iterates backwards because removeMinion() removes from this same owner list. A
			// forward loop would skip elements.
			for (int i = minions.size() - 1; i >= 0; i--)
			{
				this.removeMinion(game, minions.get(i));
			}
		}
	}

	/**
	 * Removes specified minion type from party.
	 * @return true if minion(s) with specified type removed.
	 */
	public boolean removeMinionsByDescription(final Game game, final MinionDescription description)
	{
//@formatter:off
		boolean removed = false;
//@formatter:on

		if (description == null)
		{
			SaveUtils.logError("Party.removeMinionByDescription() No minion description specified.");
			return false;
		}

		// Backwards for the same reason: removeMinion() shrinks this.minions during the loop.
		for (int i = this.minions.size() - 1; i >= 0; i--)
		{
			final Creature minion = this.minions.get(i);

			if (minion.getMinionDescription() == description)
			{
				if (this.removeMinion(game, minion))
				{
					removed = true;
				}
			}
		}

		return removed;
	}
}
