// Stand-in for Forge 1.11.2 (not the real class): makes in-process channels and keeps one gui handler per mod object.
package net.minecraftforge.fml.common.network;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public enum NetworkRegistry {
	INSTANCE;

	private final Set<String> channels = new HashSet<String>();
	private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<Object, IGuiHandler>();

	/** A new channel; a name can be used once, as Forge. */
	public SimpleNetworkWrapper newSimpleChannel(String name) {
		if (!channels.add(name))
			throw new RuntimeException("That channel is already registered");
		return new SimpleNetworkWrapper(name);
	}

	/** One handler per mod object; a later registration replaces the earlier one. */
	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		// Any object is accepted as key. Forge throws unless the object is a loaded mod's
		// instance.
		guiHandlers.put(mod, handler);
	}

	/** Stand-in lookup (Forge does this inside openGui): the mod's server or client element; null without a handler. */
	public Object getGuiElement(Side side, Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		if (handler == null)
			return null;
		return side == Side.SERVER ? handler.getServerGuiElement(id, player, world, x, y, z) : handler.getClientGuiElement(id, player, world, x, y, z);
	}
}
