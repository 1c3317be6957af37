/*
 * RoundTest expects listed names to drip 2 half-life particles instead of 8.
 */
package perk.Manager.Package.Perks;

import java.util.ArrayList;

public class SurvivorIronWill
{
	public static ArrayList<String> iwPlayer = new ArrayList<>();
}
