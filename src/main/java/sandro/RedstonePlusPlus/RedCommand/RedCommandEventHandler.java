/*
 * Holds three static on/off flags that the enable and disable commands share, and applies them
 * through event subscriptions. While nightfall is off, every world's time is reset to 3000 on each
 * server tick. While weather is off, rain and thunder in the first world are cleared on each tick.
 * While mob spawning is off, every spawn check is denied. Every setter passes all three flags to
 * Registry.SAVE under "RedCommands", and loadSaveData reads them back; both go through the static
 * server field, which must already be set.
 */
package sandro.RedstonePlusPlus.RedCommand;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.Modules.ImprovedMinecarts.EntityMinecartFurnaceFix;

public class RedCommandEventHandler
{
    /**
     * The commands assign this before calling a setter; loadSaveData, saveSaveData and the weather
     * branch of the tick handler all read through it.
     */
    public static MinecraftServer server;

    /**
     * All three flags start true, so nothing is overridden until a flag is cleared or loaded as
     * false.
     */
    private static boolean weather = true;
    private static boolean nightfall = true;
    private static boolean mobSpawning = true;

    public static void setWeather(boolean enabled)
    {
        weather = enabled;
        // The setter saves all three flags, not just the one it changed, so the stored tag always
        // holds the full set.
        saveSaveData();
    }
    public static void setNightFall(boolean enabled)
    {
        nightfall = enabled;
        saveSaveData();
    }
    public static void setMobSpawning(boolean enabled)
    {
        mobSpawning = enabled;
        saveSaveData();
    }

    public static void loadSaveData()
    {
        NBTTagCompound tag = Registry.SAVE.getSaveData(server.func_130014_f_(), "RedCommands");
        // Each key is read only if it is present, so a missing key keeps the current value, which
        // is true unless it was changed earlier.
        if(tag.func_74764_b("weather"))
        {
            weather = tag.func_74767_n("weather");
        }
        if(tag.func_74764_b("nightfall"))
        {
            nightfall = tag.func_74767_n("nightfall");
        }
        if(tag.func_74764_b("mobSpawning"))
        {
            mobSpawning = tag.func_74767_n("mobSpawning");
        }
    }

    public static void saveSaveData()
    {
        // A fresh compound is built on every save, replacing whatever was stored under
        // "RedCommands".
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74757_a("weather", weather);
        tag.func_74757_a("nightfall", nightfall);
        tag.func_74757_a("mobSpawning", mobSpawning);
        Registry.SAVE.setSaveData(server.func_130014_f_(), "RedCommands", tag);
    }

    @SubscribeEvent
    public void onTickEvent(TickEvent.ServerTickEvent event)
    {
        // The tick phase is not checked, so this reset runs on every tick event the server fires,
        // not just once.
        if(!nightfall)
        {
            setAllWorldTimes(3000); //keep the time of every world at 3000 ticks
        }

        if(!weather)
        {
            // Only the world at index 0 of the server's world array is changed; the other worlds
            // keep their own weather.
            World world = server.field_71305_c[0];
            WorldInfo worldinfo = world.func_72912_H();

            worldinfo.func_176142_i(3000); //keep clear weather for another 3000 ticks
            worldinfo.func_76080_g(0); //set rain time to 0
            worldinfo.func_76090_f(0); //set thunder to 0 too
            worldinfo.func_76084_b(false); //set rain to false
            worldinfo.func_76069_a(false); //set thundering to false
        }
    }

    @SubscribeEvent
    public void checkSpawn(LivingSpawnEvent.CheckSpawn event)
    {
        if(!mobSpawning)
        {
            // While the flag is false, every spawn check gets DENY, whatever the entity type.
            event.setResult(Event.Result.DENY);
        }
    }

    protected void setAllWorldTimes(int time)
    {
        // The server stays null until a command assigns it, so before then time is left untouched.
        if(server == null) //make sure we have a server
        {
            return;
        }

        // Every loaded world gets the same time value.
        for(int i = 0; i < server.field_71305_c.length; i++)
        {
            server.field_71305_c[i].func_72877_b(time);
        }
    }
	
    @SubscribeEvent
    public void startTracking(PlayerEvent.StartTracking event)
    {
        if(event.getTarget() instanceof EntityMinecartFurnaceFix)
        {
            EntityMinecartFurnaceFix e = (EntityMinecartFurnaceFix) event.getTarget();
            if(!e.field_70170_p.field_72995_K) //server side only
            {
                // While the world is not on the client side, Registry.NETWORK.sendEntityMessage is
                // called each time a player starts tracking one of these carts.
                Registry.NETWORK.sendEntityMessage(e);
            }
        }
    }
}
