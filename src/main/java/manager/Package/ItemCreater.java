/*
 * Builds an item stack of a material and amount with a display name and, optionally, three lines
 * of lore.
 */
package manager.Package;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreater
{
	public static ItemStack createItem(Material m, int amount, String name)
	{
		return createItemWithMeta3(m, amount, name, null, null, null);
	}
	
	public static ItemStack createItemWithMeta3(Material m, int amount, String name, String lore1, String lore2, String lore3)
	{
		ItemStack is = new ItemStack(m, amount);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(name);
		// Lore is set only when the first line is given; lines two and three are used exactly as
		// passed.
		if (lore1 != null) im.setLore(Arrays.asList(lore1, lore2, lore3));
		is.setItemMeta(im);
		return is;
	}
}
