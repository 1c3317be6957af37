/*
 * Static map from player name to a long, filled and cleared directly by RoundTest.
 */
package perk.Manager.Package.Perks;

import java.util.HashMap;

public class SurvivorBorrowedTime
{
	public static HashMap<String, Long> btCDs = new HashMap<>();
}
