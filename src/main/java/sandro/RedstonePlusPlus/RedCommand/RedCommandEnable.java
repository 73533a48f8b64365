/*
 * Turns weather, nightfall and mob spawning back on, one at a time or all together, by setting the
 * matching flags in RedCommandEventHandler to true. Once a flag is true, the handler stops
 * overriding time, weather or spawns. This mirrors the disable command: the first letter of the
 * first argument picks the target, and tab completion expands that letter to the full keyword.
 */
package sandro.RedstonePlusPlus.RedCommand;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class RedCommandEnable extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "enable";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "enable <weather/nightfall/mob_spawning/all>";
    }

    @Override
    public int func_82362_a() // getRequiredPermissionLevel()
    {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // This is assigned before the setters because each of them saves through
        // RedCommandEventHandler.server.
        RedCommandEventHandler.server = server;
        // An empty argument list is ignored silently.
        if(args.length > 0)
        {
            String c = args[0].toLowerCase(); //command
            
            // Enabling "all" calls three setters, so the save data is rewritten three times.
            if(c.startsWith("a")) //all
            {
                RedCommandEventHandler.setWeather(true);
                RedCommandEventHandler.setNightFall(true);
                RedCommandEventHandler.setMobSpawning(true);
                sender.func_145747_a(new TextComponentString("Weather, Nightfall, and Mob Spawning Enabled"));
            }
            else if(c.startsWith("w")) //weather
            {
                RedCommandEventHandler.setWeather(true);
                sender.func_145747_a(new TextComponentString("Weather Enabled"));
            }
            else if(c.startsWith("n")) //night fall
            {
                RedCommandEventHandler.setNightFall(true);
                sender.func_145747_a(new TextComponentString("Nightfall Enabled"));
            }
            else if(c.startsWith("m")) //mobs
            {
                RedCommandEventHandler.setMobSpawning(true);
                sender.func_145747_a(new TextComponentString("Mob Spawning Enabled"));
            }
            else
            {
                // This is reached for any first letter outside a, w, n and m, and no flag changes.
                sender.func_145747_a(new TextComponentString("Command not Found"));
            }
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos)
    {
        // Only args[0] is examined, without lower-casing: "n" completes to ["nightfall"], but "N"
        // returns null.
        if(args.length > 0)
        {
            ArrayList<String> list = new ArrayList<String>();

            if(args[0].startsWith("a"))
            {
                list.add("all");
                return list;
            }
            if(args[0].startsWith("w"))
            {
                list.add("weather");
                return list;
            }
            if(args[0].startsWith("n"))
            {
                list.add("nightfall");
                return list;
            }
            if(args[0].startsWith("m"))
            {
                list.add("mob_spawning");
                return list;
            }
        }

        return null;
    }
}
