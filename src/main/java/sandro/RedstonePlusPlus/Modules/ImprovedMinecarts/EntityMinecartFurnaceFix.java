/*
 * Turns the furnace minecart into one that burns fuel from its own one-slot inventory and opens a
 * container GUI; create maps the FURNACE type to this class. The cart is started or stopped by
 * interaction or by rail power. Starting picks a cardinal direction and a signed speed. Each
 * func_70071_h_ call then counts fuel down, refuels from the slot while isPowered holds, and adds
 * speed along the yaw whenever the cart moves slowly. isPowered is the flag the logic branches on,
 * while the POWERED data key mirrors it for func_180457_u and the GUI; clients get the state
 * through writeData/readData, which serve both spawn data and entity messages. The cart holds a
 * Forge ticket keeping the 3x3 chunks around it forced while POWERED, the module option is on and
 * field_70128_L is false, and lets the ticket go otherwise.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedMinecarts;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.block.BlockFurnace;
import net.minecraft.block.BlockRailBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.item.EntityMinecartChest;
import net.minecraft.entity.item.EntityMinecartCommandBlock;
import net.minecraft.entity.item.EntityMinecartEmpty;
import net.minecraft.entity.item.EntityMinecartFurnace;
import net.minecraft.entity.item.EntityMinecartHopper;
import net.minecraft.entity.item.EntityMinecartMobSpawner;
import net.minecraft.entity.item.EntityMinecartTNT;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.datafix.FixTypes;
import net.minecraft.util.datafix.walkers.ItemStackDataLists;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.ILockableContainer;
import net.minecraft.world.LockCode;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

import sandro.Core.Main;
import sandro.Core.PatchLibrary.ChunkLoading.ChunkLoader;
import sandro.Core.PatchLibrary.Entity.IEntityMessage;
import sandro.Core.PatchRegistry.Registry;

public class EntityMinecartFurnaceFix extends EntityMinecartFurnace implements ILockableContainer, IEntityAdditionalSpawnData, IEntityMessage {
	
	/**
	 * Boolean data key created against EntityMinecartFurnace.class. func_70088_a gives it false as
	 * its start value, func_94107_f writes it and func_94108_c reads it.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityMinecartFurnace.class, DataSerializers.field_187198_h);

	/**
	 * Checked by func_70106_y before dropping the slot; func_184204_a clears it and func_184174_b
	 * sets it.
	 */
	public boolean dropContentsWhenDead = true;
	/**
	 * Counts down by one per func_70071_h_ call; fuelScale keeps the value of the last refuel so
	 * that getFuelLeftScale can show the fraction left.
	 */
	private int fuel;
	private int fuelScale;

	public boolean isPowered = false;
	/**
	 * Signed push of magnitude func_174898_m (0.4), set by moveInDirection and added along the yaw
	 * in func_94101_h; a negative value pushes opposite the yaw.
	 */
	private double speed = 0;
	private boolean isInReverse;

	/**
	 * The ticket and the chunk positions currently forced on it; releaseTicket clears both
	 * together. Neither is written to NBT, so a loaded cart starts without a ticket.
	 */
	private ForgeChunkManager.Ticket ticket;
	private ArrayList<ChunkPos> chunks = new ArrayList<ChunkPos>();

	/**
	 * Single fuel slot behind all the IInventory methods below; it is saved to NBT and sent in
	 * writeData.
	 */
	private IInventory inventory = new InventoryBasic("", false, 1);;

	// Constructors
	public EntityMinecartFurnaceFix() {
		super(null);
	}

	public EntityMinecartFurnaceFix(World worldIn) {
		super(worldIn);
	}

	public EntityMinecartFurnaceFix(World worldIn, double x, double y, double z) {
		super(worldIn,x,y,z);
	}
	
    public static void registerFixesMinecartFurnace(DataFixer fixer)
    {
        EntityMinecart.func_189669_a(fixer, EntityMinecartFurnace.class);
    }

    public EntityMinecart.Type func_184264_v()
    {
        return EntityMinecart.Type.FURNACE;
    }


    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
    }

    /**
     * Creates a minecart of a specific type.
     */
    public static EntityMinecart create(World worldIn, double x, double y, double z, EntityMinecart.Type typeIn)
    {
        // FURNACE yields this class instead of the base furnace cart; any type not listed falls
        // through to an empty cart.
        switch (typeIn)
        {
            case CHEST:
                return new EntityMinecartChest(worldIn, x, y, z);
            case FURNACE:
                return new EntityMinecartFurnaceFix(worldIn, x, y, z);
            case TNT:
                return new EntityMinecartTNT(worldIn, x, y, z);
            case SPAWNER:
                return new EntityMinecartMobSpawner(worldIn, x, y, z);
            case HOPPER:
                return new EntityMinecartHopper(worldIn, x, y, z);
            case COMMAND_BLOCK:
                return new EntityMinecartCommandBlock(worldIn, x, y, z);
            default:
                return new EntityMinecartEmpty(worldIn, x, y, z);
        }
    }

    //////////////////////////////
    // Behavior Stuff
    //////////////////////////////

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Order matters. Remaining fuel burns one unit per call. At zero, the cart refuels from
		// the slot only if still powered and the slot holds fuel. Otherwise it stops and speed is
		// cleared.
		if (fuel > 0) {
			fuel--;
		} else if (isPowered && Registry.FURNACE.getFuelValue(inventory.func_70301_a(0)) > 0) {
			fuelMinecart();
		} else {
			isPowered = false;
			speed = 0;
		}

		// POWERED follows fuel as it stands after the step above. With fuel 1 the count drops to 0
		// and the flag goes false on that same call; it returns to true only when a later call
		// refuels.
		this.func_94107_f(fuel > 0);
		
        // Smoke appears on about one call in four while POWERED, since nextInt(4) returns 0 to 3.
        if (this.func_94108_c() && this.field_70146_Z.nextInt(4) == 0)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t, this.field_70163_u + 0.8D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }

        // Ticket handling runs only when field_72995_K is false. field_70176_ah and field_70164_aj
        // are passed as the chunk coordinates at the centre of the forced square.
        if (!this.field_70170_p.field_72995_K) {
			if (this.func_94108_c() && ModuleMinecarts.enableChunkLoading && !this.field_70128_L) {
				forceChunkLoading(this.field_70176_ah, this.field_70164_aj);
			} else {
				releaseTicket();
			}
		}
	}

	

	/**
	 * Callers check the slot's fuel value first; fuel and fuelScale both take that value and one
	 * item is used. The Item is read before shrinking, so the container item is looked up for the
	 * burned item even after the stack empties.
	 */
	protected void fuelMinecart() {
		ItemStack itemstack = inventory.func_70301_a(0);
		fuel = Registry.FURNACE.getFuelValue(itemstack);
		fuelScale = fuel;
		Item item = itemstack.func_77973_b();
		itemstack.func_190918_g(1);
		if (itemstack.func_190926_b()) {
			ItemStack containerStack = item.getContainerItem(itemstack);

			inventory.func_70299_a(0, containerStack);
		}
	}

	/**
	 * Scales fuel to pixels: fuel 800, fuelScale 1600 and pixels 13 give 10400 / 1600 = 6 by
	 * integer division. A fuelScale of 0 is treated as 200 so there is no division by zero.
	 */
	public int getFuelLeftScale(int pixels) {
		int i = fuelScale;

		if (i == 0) {
			i = 200;
		}

		return fuel * pixels / i;
	}

	protected double func_174898_m() {
		return 0.4D;
	}



	@Override
	public void func_94095_a(DamageSource source) {
		super.func_94095_a(source);

		// Slot contents drop only when the doEntityDrops game rule is on, after super has run.
		if (this.field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) {
			dropItems();
		}

	}
	
    @Nullable
    public Entity func_184204_a(int dimensionIn)
    {
    	// Cleared before super so that a func_70106_y call on this instance skips dropItems.
    	dropContentsWhenDead = false;
    	return super.func_184204_a(dimensionIn);
    }

	@Override
	public void func_70106_y() {
		// Drops the slot, then releases the ticket, and only then calls super.
		if (dropContentsWhenDead) {
			dropItems();
		}
		releaseTicket();

		super.func_70106_y();
	}

	public void dropItems() {
		ItemStack itemstack = inventory.func_70301_a(0);

		// Runs only when field_72995_K is false and the slot holds something. After the stack is
		// spawned, the slot is emptied through the backing inventory, because this class's own
		// func_174888_l does nothing.
		if (!itemstack.func_190926_b() && !this.field_70170_p.field_72995_K) {
			InventoryHelper.func_180173_a(this.field_70170_p, this.field_70165_t, this.field_70163_u + 0.8D, this.field_70161_v, itemstack);
			inventory.func_174888_l();
		}

	}

	public void func_184174_b(boolean dropWhenDead) {
		this.dropContentsWhenDead = dropWhenDead;
	}

	@Override
	protected void func_180460_a(BlockPos pos, IBlockState state) {
		super.func_180460_a(pos, state);
	}

	@Override
	protected void func_94101_h() {
		super.func_94101_h();

		// Pushes only below 0.2 horizontal speed. speed is added along the yaw, then each axis is
		// capped at 0.2 keeping its sign. With yaw 90 and speed 0.4, cos is about 0 and sin is 1,
		// so field_70179_y rises by 0.4 and is capped to 0.2.
		if (this.getCurrentSpeed() < 0.2) {
			double yawRadians = field_70177_z * Math.PI / 180;
			field_70159_w += Math.cos(yawRadians) * speed;
			field_70179_y += Math.sin(yawRadians) * speed;

			field_70159_w = Math.copySign(Math.min(Math.abs(field_70159_w), .2), field_70159_w);
			field_70179_y = Math.copySign(Math.min(Math.abs(field_70179_y), .2), field_70179_y);
		}
	}

	private double getCurrentSpeed() {
		// Horizontal speed from the two motion fields; vertical motion is not counted.
		return Math.sqrt(Math.pow(field_70159_w, 2) + Math.pow(field_70179_y, 2));
	}

	/**
	 * When func_70093_af is true, a running cart is stopped and its fuel zeroed. A stopped cart is
	 * started from fuel held in that hand, else from the slot, with a direction taken from the
	 * player's position. Otherwise GUI id 1 opens. The result is always true.
	 */
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		if (player.func_70093_af()) {
			if (isPowered) {
				speed = 0;
				isPowered = false;
				this.func_94107_f(false);
				fuel = 0;
			} else if (Registry.FURNACE.getFuelValue(player.func_184586_b(hand)) > 0) {
				// Held-fuel start: one item is taken from the hand and an emptied stack is
				// replaced by its container item; the cart's slot stays untouched.
				ItemStack itemstack = player.func_184586_b(hand);
				
				fuel = Registry.FURNACE.getFuelValue(itemstack);
				fuelScale = fuel;
				Item item = itemstack.func_77973_b();
				itemstack.func_190918_g(1);
				if (itemstack.func_190926_b()) {
					ItemStack containerStack = item.getContainerItem(itemstack);

					player.func_184611_a(hand, containerStack);
				}
				// Angle from player to cart: a player 5 further along z than the cart gives
				// atan2(0, 5) = 0, and moveInDirection adds 180 and picks NORTH.
				moveInDirection(getAngle(player.field_70165_t, player.field_70161_v, this.field_70165_t, this.field_70161_v));
				isPowered = true;
				this.func_94107_f(true);
			} else if (Registry.FURNACE.getFuelValue(inventory.func_70301_a(0)) > 0) {
				this.moveInDirection(getAngle(player.field_70165_t, player.field_70161_v, this.field_70165_t, this.field_70161_v));
				fuelMinecart();
				isPowered = true;
				this.func_94107_f(true);
			}
		} else {
			player.openGui(Main.INSTANCE, 1, this.field_70170_p, MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v));
		}
		
		return true;
	}

	/**
	 * The block at (x, y, z) must be a BlockRailBase for the cast. With power, a stopped cart with
	 * slot fuel on a straight rail takes its direction from whichever neighbour on the rail's axis
	 * passes func_185915_l, testing func_177976_e or func_177978_c first. It then refuels and
	 * starts. On any other rail shape, or when neither neighbour passes, it starts without a new
	 * direction. Without power it stops and fuel is zeroed.
	 */
	public void func_96095_a(int x, int y, int z, boolean receivingPower) {
		BlockPos pos = new BlockPos(x,y,z);
        BlockRailBase railBlock = (BlockRailBase)field_70170_p.func_180495_p(pos).func_177230_c();
        BlockRailBase.EnumRailDirection railDirection = railBlock.getRailDirection(field_70170_p, pos, field_70170_p.func_180495_p(pos), this);
        boolean prevPowered = this.isPowered;

        if (receivingPower) {
			if (!isPowered && Registry.FURNACE.getFuelValue(inventory.func_70301_a(0)) > 0) {
				if (railDirection == BlockRailBase.EnumRailDirection.EAST_WEST) {
					if(field_70170_p.func_180495_p(pos.func_177976_e()).func_185915_l())
						moveInDirection(EnumFacing.EAST);
					else if(field_70170_p.func_180495_p(pos.func_177974_f()).func_185915_l())
						moveInDirection(EnumFacing.WEST);
				} else if (railDirection == BlockRailBase.EnumRailDirection.NORTH_SOUTH) {
					if(field_70170_p.func_180495_p(pos.func_177978_c()).func_185915_l())
						moveInDirection(EnumFacing.SOUTH);
					else if(field_70170_p.func_180495_p(pos.func_177968_d()).func_185915_l())
						moveInDirection(EnumFacing.NORTH);
				}
				fuelMinecart();
				isPowered = true;
				this.func_94107_f(true);
			}
		} else {
			speed = 0;
			isPowered = false;
			this.func_94107_f(false);
			fuel = 0;
		}
        // A message goes out only when isPowered changed, and only when field_72995_K is false.
        if(isPowered != prevPowered && !field_70170_p.field_72995_K) {
        	Registry.NETWORK.sendEntityMessage(this);
        }
	}
	
	/**
	 * Maps NORTH to 90, EAST to 180, SOUTH to -90 and anything else to 0; compareTo returns 0 only
	 * for the same constant.
	 */
	private float getAngle(EnumFacing direction) {
		if(direction.compareTo(EnumFacing.NORTH) == 0)
			return 90;
		if(direction.compareTo(EnumFacing.EAST) == 0)
			return 180;
		if(direction.compareTo(EnumFacing.SOUTH) == 0)
			return -90;
		return 0;
	}
	
	public void moveInDirection(double angle) {
		// Shifts the angle by 180 and buckets it into 90 degree ranges: 45 to 135 is EAST, 135 to
		// 225 NORTH, 225 to 315 WEST, and all else SOUTH. An input of -90 becomes 90 and picks
		// EAST; 180 becomes 360 and picks SOUTH.
		angle += 180;
		EnumFacing facing = EnumFacing.SOUTH;
		if(angle >= 45 && angle < 135)
			facing = EnumFacing.EAST;
		if(angle >= 135 && angle < 225)
			facing = EnumFacing.NORTH;
		if(angle >= 225 && angle < 315)
			facing = EnumFacing.WEST;
		moveInDirection(facing);
	}

	/**
	 * Speed is func_174898_m, made negative unless the yaw exactly matches the facing under Java's
	 * sign-keeping %: 270 for NORTH, 90 for SOUTH, 0 for EAST, 180 for WEST. With NORTH, yaw -90
	 * gives -360 % 360 = 0 and keeps 0.4. Yaw 90 gives -180 and flips to -0.4, which func_94101_h
	 * adds to field_70179_y via sin(90), the same sign as the -0.02 kick.
	 */
	public void moveInDirection(EnumFacing direction) {
		if (direction == EnumFacing.NORTH) {
			speed = func_174898_m();

			if ((field_70177_z - 270) % 360 != 0) {
				speed *= -1;
			}

			field_70179_y = -0.02D;

		} else if (direction == EnumFacing.SOUTH) {
			speed = func_174898_m();

			if ((field_70177_z - 90) % 360 != 0) {
				speed *= -1;
			}

			field_70179_y = 0.02D;
		} else if (direction == EnumFacing.EAST) {
			speed = func_174898_m();

			if ((field_70177_z - 0) % 360 != 0) {
				speed *= -1;
			}

			field_70159_w = 0.02D;
		} else {
			speed = func_174898_m();
			if ((field_70177_z - 180) % 360 != 0) {
				speed *= -1;
			}

			field_70159_w = -0.02D;
		}
	}

    public static void addDataFixers(DataFixer fixer, Class<?> entityClass)
    {
        EntityMinecart.func_189669_a(fixer,entityClass);
        // Adds an item-list walker for the "Items" key on top of the base minecart fixers.
        fixer.func_188258_a(FixTypes.ENTITY, new ItemStackDataLists(entityClass, new String[] {"Items"}));
    }
    
    //////////////////////////////
    // NBT Stuff
    //////////////////////////////

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74780_a("Speed", this.speed);
		// Fuel and fuelScale are stored as shorts, so values above 32767 wrap: 40000 is saved as
		// -25536.
		compound.func_74777_a("Fuel", (short) this.fuel);
		compound.func_74777_a("FuelScale", (short) this.fuelScale);
		compound.func_74757_a("isPowered", this.isPowered);
		ItemStackHelper.func_191282_a(compound, this.getItems());

	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.speed = compound.func_74769_h("Speed");
		this.fuel = compound.func_74765_d("Fuel");
		this.fuelScale = compound.func_74765_d("FuelScale");
		this.isPowered = compound.func_74767_n("isPowered");
		// POWERED is set only when isPowered is true; a false value leaves the data key as it was.
		if(isPowered) this.func_94107_f(true);
		// Only the first stored slot is read back, into a one-element list that defaults to empty.
		NonNullList<ItemStack> list = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, list);
		inventory.func_70299_a(0, list.get(0));

	}
	
	//////////////////////////////
	// Power Stuff
	//////////////////////////////
	
	public boolean func_94108_c() {
		return this.field_70180_af.func_187225_a(POWERED).booleanValue();
	}

	protected void func_94107_f(boolean powered) {
		this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(powered));
	}
	
    @Override
	public boolean isPoweredCart()
	{
		return this.func_94108_c();
	}

	public IBlockState func_180457_u() {
		// Picks between two furnace block states by POWERED, always facing NORTH.
		return (func_94108_c() ? Blocks.field_150470_am : Blocks.field_150460_al).func_176223_P().func_177226_a(BlockFurnace.field_176447_a, EnumFacing.NORTH);
	}

	//////////////////////////////
	// Inventory Stuff
	//////////////////////////////

	protected NonNullList<ItemStack> getItems() {
		return NonNullList.<ItemStack>func_191197_a(1, inventory.func_70301_a(0));
	}

	public IInventory getInventory() {
		return inventory;
	}

	public int func_70302_i_() {
		return 1;
	}

	public boolean func_191420_l() {
		return inventory.func_191420_l();
	}

	public ItemStack func_70301_a(int index) {
		return inventory.func_70301_a(index);
	}

	public ItemStack func_70298_a(int index, int count) {
		return inventory.func_70298_a(index, count);
	}

	public ItemStack func_70304_b(int index) {
		return inventory.func_70304_b(index);
	}

	public void func_70299_a(int index, ItemStack stack) {
		inventory.func_70299_a(index, stack);
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {

	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return false;
	}

	public void func_174889_b(EntityPlayer player) {

	}

	public void func_174886_c(EntityPlayer player) {

	}

	public boolean func_94041_b(int index, ItemStack stack) {
		// Only slot 0 accepts items, and only those TileEntityFurnace.func_145954_b accepts;
		// burning checks Registry.FURNACE.getFuelValue instead.
		if ((index != 0) || !TileEntityFurnace.func_145954_b(stack)) {
			return false;
		}
		return true;
	}

	public int func_174887_a_(int id) {
		// Field ids are 0 (fuel) and 1 (fuelScale), matching the count of 2 from func_174890_g;
		// other ids read 0, and writes to them are ignored.
		switch (id) {
		case 0:
			return fuel;
		case 1:
			return fuelScale;
		default:
			return 0;
		}
	}

	public void func_174885_b(int id, int value) {
		switch (id) {
		case 0:
			fuel = value;
			break;
		case 1:
			fuelScale = value;
			break;
		}
	}

	public int func_174890_g() {
		return 2;
	}

	public void func_174888_l() {

	}

	//////////////////////////////
	// GUI Stuff
	//////////////////////////////
	
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		// Returns the same container as getContainer, built for the player passed in.
		return getContainer(playerIn);
	}

	public String func_174875_k() {
		return null;
	}

	public boolean func_174893_q_() {
		return false;
	}

	public void func_174892_a(LockCode code) {

	}

	public LockCode func_174891_i() {
		return null;
	}

	public Container getContainer(EntityPlayer player) {
		return new ContainerFurnaceMinecart(player.field_71071_by, this, player);
	}

	//////////////////////////////
	// Net Stuff
	//////////////////////////////

	public void writeSpawnData(ByteBuf buffer) {
		// Spawn data and entity messages both go through writeData and readData, so they share one
		// layout.
		this.writeData(buffer);
	}

	public void readSpawnData(ByteBuf buffer) {
		this.readData(buffer);
	}

	public double getAngle(double x1, double z1, double x2, double z2) {
		// atan2 of the x difference over the z difference, in degrees between -180 and 180; the %
		// 360 leaves that range unchanged.
		double theta = Math.atan2(x1 - x2, z1 - z2);
		double angle = Math.toDegrees(theta);
		return angle % 360;
	}

	@Override
	public void readData(ByteBuf buffer) {
		PacketBuffer packet = new PacketBuffer(buffer);
		try {
			// Reads in the order writeData writes: stack, isPowered, fuel, fuelScale, speed.
			// POWERED is only ever set to true here, and after an IOException the fields not yet
			// read keep their values.
			inventory.func_70299_a(0, packet.func_150791_c());
			isPowered = packet.readBoolean();
			if(isPowered) this.func_94107_f(true);
			fuel = packet.readInt();
			fuelScale = packet.readInt();
			speed = packet.readDouble();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void writeData(ByteBuf buffer) {
		PacketBuffer packet = new PacketBuffer(buffer);
		packet.func_150788_a(inventory.func_70301_a(0));
		packet.writeBoolean(isPowered);
		packet.writeInt(fuel);
		packet.writeInt(fuelScale);
		packet.writeDouble(speed);
	}

	//////////////////////////////
	// Force Chunk Stuff
	//////////////////////////////

	private boolean requestTicket() {
		// Null means no ticket was granted; forceChunkLoading then returns and asks again on its
		// next call. The list depth of 9 fits the 3x3 square.
		this.ticket = ChunkLoader.requestTicket(this.field_70170_p, ForgeChunkManager.Type.ENTITY, 1);
		if (this.ticket != null) {
			this.ticket.setChunkListDepth(9);
			this.ticket.bindEntity(this);
			return true;
		}
		return false;
	}

	public void releaseTicket() {
		if (this.ticket != null) {
			ChunkLoader.releaseTicket(ticket);
			this.ticket = null;
			this.chunks.clear();
		}
	}

	/**
	 * Keeps the 3x3 square of chunks around chunk (x, z) forced. The chunks the cart moved away
	 * from are unforced first, then chunks still in the square are kept and new ones are forced.
	 */
	private void forceChunkLoading(int x, int z) {
		if (this.ticket == null) {
			if (!requestTicket())
				return;
		}

		// The list is swapped before forcing, so forceChunk can remove each reused chunk from
		// oldChunks.
		ArrayList<ChunkPos> oldChunks = this.chunks;
		this.chunks = new ArrayList<ChunkPos>();

		// Forcing a chunk on the full ticket would make Forge drop its oldest chunk, which may
		// still be in the square, so the chunks left behind go first.
		for (int i = oldChunks.size() - 1; i >= 0; --i) {
			if (Math.abs(oldChunks.get(i).field_77276_a - x) > 1 || Math.abs(oldChunks.get(i).field_77275_b - z) > 1) {
				ChunkLoader.unforceChunk(this.ticket, oldChunks.remove(i));
			}
		}

		// The centre chunk is handled last. Moving from chunk (0, 0) to (1, 0) unforces the three
		// x = -1 chunks above, reuses the six with x from 0 to 1, and forces the three at x = 2.
		forceChunk(x - 1, z - 1, oldChunks);
		forceChunk(x + 1, z - 1, oldChunks);
		forceChunk(x - 1, z + 1, oldChunks);
		forceChunk(x + 1, z + 1, oldChunks);
		forceChunk(x - 1, z, oldChunks);
		forceChunk(x + 1, z, oldChunks);
		forceChunk(x, z - 1, oldChunks);
		forceChunk(x, z + 1, oldChunks);
		forceChunk(x, z, oldChunks);
	}

	private void forceChunk(int x, int z, ArrayList<ChunkPos> oldChunks) {
		ChunkPos pos = new ChunkPos(x, z);
		// ChunkPos compares by coordinates, so a reused chunk is found in oldChunks and is not
		// forced twice; either way it is reordered on the ticket and recorded in chunks.
		if (oldChunks.contains(pos)) {
			oldChunks.remove(pos);
		} else {
			ChunkLoader.forceChunk(this.ticket, pos);
		}
		ChunkLoader.reorderChunk(this.ticket, pos);
		this.chunks.add(pos);
	}

}
