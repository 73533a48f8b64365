// Stand-in for Minecraft 1.11.2 + Forge (not the real class): @p, @a, @r and @e selectors, with an optional [type=name] (or type=!name) argument.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntitySelector
{
	private static final Pattern TOKEN = Pattern.compile("^@([pare])(?:\\[type=(!?)([\\w:]+)\\])?$");

	public static <T extends Entity> List<T> func_179656_b(ICommandSender sender, String token, Class<? extends T> target) throws CommandException
	{
		Matcher m = TOKEN.matcher(token);
		if (!m.matches()) return Collections.emptyList();
		World world = sender.func_130014_f_();
		char kind = m.group(1).charAt(0);
		List<T> found = new ArrayList<T>();
		// Searches only the sender's world; Minecraft searches every loaded world when the
		// selector gives no position or distance.
		for (Entity e : world.field_72996_f)
		{
			if (e.field_70128_L || !target.isInstance(e)) continue;
			if (kind != 'e' && !(e instanceof EntityPlayer)) continue;
			if (m.group(3) != null)
			{
				ResourceLocation key = EntityList.func_191301_a(e);
				// An unknown type name just matches nothing here; Minecraft throws a
				// CommandException for it.
				boolean same = key != null && key.equals(new ResourceLocation(m.group(3)));
				if (same == "!".equals(m.group(2))) continue;
			}
			found.add(target.cast(e));
		}
		if ((kind == 'p' || kind == 'r') && !found.isEmpty())
		{
			T pick = found.get(kind == 'r' ? world.field_73012_v.nextInt(found.size()) : 0);
			if (kind == 'p')
			{
				BlockPos pos = sender.func_180425_c();
				for (T e : found) if (distance(e, pos) < distance(pick, pos)) pick = e;
			}
			found = Collections.singletonList(pick);
		}
		return found;
	}

	private static double distance(Entity e, BlockPos pos)
	{
		double dx = e.field_70165_t - pos.func_177958_n(), dy = e.field_70163_u - pos.func_177956_o(), dz = e.field_70161_v - pos.func_177952_p();
		return dx * dx + dy * dy + dz * dz;
	}
}
