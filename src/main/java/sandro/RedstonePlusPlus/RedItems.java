/*
 * Substitutes the furnace minecart entity and the sign item with this mod's replacements according
 * to RedConfig, and maps the old "sandro:sign_fix" id onto the sign item.
 */
package sandro.RedstonePlusPlus;

import net.minecraft.entity.item.EntityMinecartFurnace;
import net.minecraft.init.Items;

import sandro.Core.PatchRegistry.Registry;
import sandro.Core.PatchRegistry.Remapper;
import sandro.RedstonePlusPlus.PoweredMinecartFix.EntityMinecartFurnaceFix;
import sandro.RedstonePlusPlus.SignFix.ItemSignFix;

public class RedItems
{
	public static final ItemSignFix SIGN = new ItemSignFix();
	
	public static void registerItems()
	{
		if(RedConfig.enableFurnaceMinecart)
			Registry.GAME.subEntity("furnace_minecart", "redstoneplusplus", EntityMinecartFurnace.class, EntityMinecartFurnaceFix.class, 80, 3, true);
	
		// Any of the three sign flags triggers this item substitution, while RedBlocks substitutes
		// the sign blocks only when canEditSigns is set.
		if(RedConfig.disableSignGuiWhileSneaking || RedConfig.disableSignGuiDuringPlacement || RedConfig.canEditSigns)
			Registry.GAME.subItem(Items.field_151155_ap, SIGN);
	}
	
	public static void remapItems()
	{
		Remapper.remapItem("sandro:sign_fix", SIGN);
	}
}
