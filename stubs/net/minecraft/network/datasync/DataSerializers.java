// Stand-in for Minecraft 1.11.2 (not the real class): the entity data serializers the stand-in needs.
package net.minecraft.network.datasync;

public class DataSerializers {
	/** BOOLEAN */
	public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {
		public DataParameter<Boolean> func_187161_a(int id) { return new DataParameter<Boolean>(id, this); }
	};
}
