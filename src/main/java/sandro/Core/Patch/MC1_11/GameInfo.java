/*
 * Answers game-state queries for this game version: the current World, a server world by index,
 * whether a mod is loaded, a fixed version string and Forge's config directory. getWorld prefers
 * the client's world when running as a client. It falls back to the world of the server instance
 * from FMLCommonHandler.
 */
package sandro.Core.Patch.MC1_11;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import sandro.Core.PatchRegistry.IRegistry.IGameInfo;

public class GameInfo implements IGameInfo {
    /**
     * クライアントではクライアントのWorldを返し、取得できない時はサーバーのWorldを返す
     */
    @Override
    public World getWorld() {
        World world = null;
        // The client-only helper is reached only behind the isClient check, because
        // @SideOnly(Side.CLIENT) removes it from a dedicated server.
        if (sandro.Core.Main.isClient)
            world = getClientWorld();
        // A null client world, e.g. before a world is loaded, also leads to the server lookup.
        if (world == null) {
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            world = server.func_130014_f_();// getEntityWorld
        }
        return world;
    }

    @SideOnly(Side.CLIENT)
    private World getClientWorld() {
        return Minecraft.func_71410_x().field_71441_e;
    }

    /**
     * サーバーのworlds配列から指定した番号のワールドを取得する
     */
    @Override
    public World getWorld(int worldIndex) {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        // worldIndex must lie inside the server's world array; otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        return server.field_71305_c[worldIndex];// worlds
    }

    @Override
    public boolean isModInstalled(String modname) {
        return Loader.isModLoaded(modname);
    }

    @Override
    public String getMCVersion() {
        // The version is fixed for this patch package and is not read from the running game.
        return "1.11.2";
    }

    @Override
    public File getConfigDir() {
        return Loader.instance().getConfigDir();
    }
}
