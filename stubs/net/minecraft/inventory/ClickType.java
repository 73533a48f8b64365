// Stand-in for Minecraft 1.11.2 (not the real class): kinds of clicks on a container slot.
package net.minecraft.inventory;

public enum ClickType
{
	PICKUP,
	QUICK_MOVE,
	SWAP,
	CLONE,
	THROW,
	QUICK_CRAFT,
	PICKUP_ALL;
}
