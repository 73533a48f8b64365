/*
 * Switches off weather, nightfall or mob spawning, or all three at once, by setting the matching
 * flags in RedCommandEventHandler to false. That handler saves the flags and applies them on each
 * server tick and each spawn check. Only the first letter of the first argument picks the target,
 * so "w", "wet" and "weather" all pick weather. Tab completion turns those same first letters into
 * the full keyword.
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

public class RedCommandDisable extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "disable";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "disable <weather/nightfall/mob_spawning/all>";
    }

    @Override
    public int func_82362_a() // getRequiredPermissionLevel()
    {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // This must be set before any setter runs, because each setter calls saveSaveData, which
        // reaches the world through this server field.
        RedCommandEventHandler.server = server;
        // With no arguments the command does nothing and sends no message.
        if (args.length > 0)
        {
            // Lower-casing lets "Weather" and "WEATHER" match the same branch.
            String c = args[0].toLowerCase(); //command
            // "all" is tested first, and its three setters each save, so the save data is written
            // three times in a row.
            if (c.startsWith("a")) //all
            {
                RedCommandEventHandler.setWeather(false);
                RedCommandEventHandler.setNightFall(false);
                RedCommandEventHandler.setMobSpawning(false);
                sender.func_145747_a(new TextComponentString("Weather, Nightfall, and Mob Spawning Disabled"));
            }
            else if (c.startsWith("w")) //weather
            {
                RedCommandEventHandler.setWeather(false);
                sender.func_145747_a(new TextComponentString("Weather Disabled"));
            }
            else if (c.startsWith("n")) //night fall
            {
                RedCommandEventHandler.setNightFall(false);
                sender.func_145747_a(new TextComponentString("Nightfall Disabled"));
            }
            else if (c.startsWith("m")) //mobs
            {
                RedCommandEventHandler.setMobSpawning(false);
                sender.func_145747_a(new TextComponentString("Mob Spawning Disabled"));
            }
            else
            {
                // Any first letter other than a, w, n or m ends here, and no flag changes.
                sender.func_145747_a(new TextComponentString("Command not Found"));
            }
        }
    }
	
    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos)
    {
        // Completion looks at the raw argument without lower-casing, so "a" gives ["all"] while
        // "A" or an empty argument falls through to null.
        if (args.length > 0)
        {
            ArrayList<String> list = new ArrayList<String>();

            if (args[0].startsWith("a"))
            {
                list.add("all");
                return list;
            }
            if (args[0].startsWith("w"))
            {
                list.add("weather");
                return list;
            }
            if (args[0].startsWith("n"))
            {
                list.add("nightfall");
                return list;
            }
            if (args[0].startsWith("m"))
            {
                list.add("mob_spawning");
                return list;
            }
        }

        return null;
    }
}
