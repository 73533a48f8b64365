/*
 * Removes entities in every loaded world, either by a category keyword (entities, players, mobs,
 * items) or, for any other argument, through an entity selector such as "@e". A category kill
 * walks each WorldServer's loaded-entity list and calls func_70106_y on every match; a flag
 * decides whether players are spared. A selector kill calls func_70106_y on exactly the entities
 * the selector returns. Tab completion expands a first letter into a category keyword.
 */
package sandro.RedstonePlusPlus.RedCommand;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.EntitySelector;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;

public class RedCommandKillall extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "killall";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "killall <entities/players/mobs/items/@selector>";
    }

    @Override
    public int func_82362_a() // getRequiredPermissionLevel()
    {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // With no arguments, nothing is killed and no message is sent.
        if (args.length > 0)
        {
            // Unlike the enable and disable commands, the keywords must match in full after
            // lower-casing, so "mob" is not "mobs" and falls through to the selector branch.
            String c = args[0].toLowerCase(); //command
            
            if (c.equals("entities")) //kill all entities, players included
            {
                // Entity.class with killPlayers true matches every loaded entity, players
                // included.
                killall(server, Entity.class, true);
                sender.func_145747_a(new TextComponentString("Killed all Entities (EVERYTHING!)"));
            }
            else if (c.equals("players")) //kill all players
            {
                // The type already limits matches to players, so the flag must be true or nothing
                // would match.
                killall(server, EntityPlayer.class, true);
                sender.func_145747_a(new TextComponentString("Killed all Players"));
            }
            else if (c.equals("mobs")) //kill all mobs (which is all living stuff other then players)
            {
                // With killPlayers false, any entity that is an EntityPlayer is skipped even if it
                // passes the type test.
                killall(server, EntityLiving.class, false);
                sender.func_145747_a(new TextComponentString("Killed all Mobs"));
            }
            else if(c.equals("items")) //kill all items on the ground
            {
                killall(server, EntityItem.class, false);
                sender.func_145747_a(new TextComponentString("Killed all Item Drops"));
            }
            else //otherwise treat the argument as an entity selector
            {
                // The selector gets the original args[0], not the lower-cased copy, while the
                // reply below echoes the lower-cased c.
                List<? extends Entity> list = EntitySelector.func_179656_b(sender, args[0], Entity.class);
                // A null or empty result kills nothing and sends one message that covers both a
                // bad selector and an empty match.
                if ((list != null) && (!list.isEmpty())) //check selector for valid entities
                {
                    killall(server, list);
                    sender.func_145747_a(new TextComponentString("Killed all Entities of " + c));
                }
                else
                {
                    sender.func_145747_a(new TextComponentString("No Entities to kill or invalid command"));
                }
            }
        }
    }

    /**
     * Matching uses isInstance, so subclasses count as well. For example, a player checked against
     * (Entity, false) is skipped, but against (EntityPlayer, true) it is hit.
     */
    public void killall(MinecraftServer server, Class<? extends Entity> type, boolean killPlayers)
    {
        for(WorldServer world : server.field_71305_c) //every dimension
        {
            // The world's loaded-entity list is cast to ArrayList and walked by index, calling
            // func_70106_y on each match.
            ArrayList<Entity> list = (ArrayList<Entity>)world.field_72996_f; //loaded entities
            for(int i = 0; i < list.size(); i++)
            {
                if(type.isInstance(list.get(i)) && (killPlayers || !(list.get(i) instanceof EntityPlayer)))
                {
                    list.get(i).func_70106_y();
                }
            }
        }
    }
	
    /**
     * This overload handles selector results: every entity in the list is hit, with no player
     * check.
     */
    public void killall(MinecraftServer server, List<? extends Entity> list)
    {
        for(int i = 0; i < list.size(); i++)
        {
            list.get(i).func_70106_y();
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos)
    {
        // Only the first letter of the raw argument is matched, case-sensitively: "p" gives
        // ["players"], while "@" or any other letter returns null.
        if (args.length > 0)
        {
            ArrayList<String> list = new ArrayList<String>();

            if (args[0].startsWith("e"))
            {
                list.add("entities");
                return list;
            }
            if (args[0].startsWith("p"))
            {
                list.add("players");
                return list;
            }
            if (args[0].startsWith("m"))
            {
                list.add("mobs");
                return list;
            }
            if (args[0].startsWith("i"))
            {
                list.add("items");
                return list;
            }
        }

        return null;
    }
}
