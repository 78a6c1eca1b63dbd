/*
 * Holds a group's members and its leader; spawnGroup makes the first placed monster the leader.
 */
package app.logic.army;

import c.d.a.l0.character.StatefulCharacter;

import java.util.ArrayList;
import java.util.List;

public class MonsterGroup
{
	public StatefulCharacter leader;

	public final List<StatefulCharacter> members;

	public MonsterGroup()
	{
		this.members = new ArrayList<>();
	}
}
