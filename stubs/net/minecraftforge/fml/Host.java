// Stand-in for Forge 1.11.2 (not the real class): the host ("Forge") that constructs the mods, fires their lifecycle events, starts a server and runs console commands from standard input.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.message.ParameterizedMessageFactory;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.apache.logging.log4j.util.PropertiesUtil;

import net.minecraft.init.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.registry.GameData;
import net.minecraftforge.fml.relauncher.Side;

public class Host {
	/** The mod classes, in loading order; one that is not on the class path is skipped. */
	private static final String[] MOD_CLASSES = {"sandro.Core.Main", "sandro.RedstonePlusPlus.RedMain"};

	public static MinecraftServer boot(File gameDir, Side side) {
		Bootstrap.func_151354_b();
		FMLCommonHandler.instance().setSide(side);
		Loader.instance().clearMods();
		File configDir = new File(gameDir, "config");
		configDir.mkdirs();
		Loader.instance().setConfigDir(configDir);
		for (String name : MOD_CLASSES) {
			Class<?> modClass;
			try {
				modClass = Class.forName(name, true, Host.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				continue;
			}
			Mod mod = modClass.getAnnotation(Mod.class);
			if (mod == null)
				throw new IllegalStateException(name + " has no @Mod annotation");
			GameData.activeModId = mod.modid();
			Class<?> type = modClass;
			Object instance = call(() -> type.getDeclaredConstructor().newInstance());
			Loader.instance().addMod(mod.modid(), instance);
			for (Class<?> c = modClass; c != Object.class; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields()) {
					Mod.Instance annotation = f.getAnnotation(Mod.Instance.class);
					if (annotation != null && (annotation.value().isEmpty() || annotation.value().equals(mod.modid()))) {
						f.setAccessible(true);
						call(() -> {
							f.set(Modifier.isStatic(f.getModifiers()) ? null : instance, instance);
							return null;
						});
					}
				}
		}
		GameData.activeModId = "minecraft";
		ASMDataTable asmData = ASMDataTable.scanClassPath();
		Map<String, Object> mods = Loader.instance().getModObjects();
		// Only pre-init, init, post-init and server-starting events are fired; Forge also sends
		// construction, load-complete, server-about-to-start and server-started events.
		for (Map.Entry<String, Object> mod : mods.entrySet())
			fire(mod.getValue(), new FMLPreInitializationEvent(newLogger(mod.getKey()), asmData));
		for (Object mod : mods.values())
			fire(mod, new FMLInitializationEvent());
		for (Object mod : mods.values())
			fire(mod, new FMLPostInitializationEvent());
		MinecraftServer server = new MinecraftServer(new File(gameDir, "world"));
		FMLCommonHandler.instance().setMinecraftServer(server);
		for (Object mod : mods.values())
			fire(mod, new FMLServerStartingEvent(server));
		return server;
	}

	/**
	 * Forge follows the stopping event with a server-stopped event, which is not sent here.
	 */
	public static void stop(MinecraftServer server) {
		for (Object mod : Loader.instance().getModObjects().values())
			fire(mod, new FMLServerStoppingEvent());
		server.func_71260_j();
	}

	/** Arguments: [gameDir] [--server]. Reads console commands ("/name args") from standard input. */
	public static void main(String[] args) throws IOException {
		File gameDir = null;
		Side side = Side.CLIENT; // an integrated server, as in single player, so client hooks run too
		for (String arg : args) {
			if (arg.equals("--server"))
				side = Side.SERVER;
			else if (gameDir == null)
				gameDir = new File(arg);
		}
		MinecraftServer server = boot(gameDir == null ? new File("run") : gameDir, side);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		try {
			for (String line; (line = in.readLine()) != null;) {
				line = line.trim();
				if (line.isEmpty())
					continue;
				try {
					server.func_71187_D().func_71556_a(server, line.startsWith("/") ? line.substring(1) : line);
				} catch (Exception e) {
					e.printStackTrace();
				}
				server.tick();
			}
		} finally {
			stop(server);
		}
	}

	/** A log4j-api logger printing to standard output, needing no logging implementation. */
	public static Logger newLogger(String name) {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		return new SimpleLogger(name, Level.INFO, true, false, false, false, null, ParameterizedMessageFactory.INSTANCE, new PropertiesUtil(new Properties()), System.out);
	}

	/** Invokes the mod's @Mod.EventHandler methods whose single parameter is the event's class, by name. */
	private static void fire(Object mod, FMLEvent event) {
		GameData.activeModId = mod.getClass().getAnnotation(Mod.class).modid();
		Map<String, Method> handlers = new TreeMap<String, Method>();
		for (Class<?> c = mod.getClass(); c != Object.class; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && Arrays.equals(m.getParameterTypes(), new Class<?>[] {event.getClass()}))
					handlers.putIfAbsent(m.getName(), m);
		for (Method m : handlers.values()) {
			m.setAccessible(true);
			call(() -> m.invoke(Modifier.isStatic(m.getModifiers()) ? null : mod, event));
		}
		GameData.activeModId = "minecraft";
	}

	private interface Call {
		Object run() throws ReflectiveOperationException;
	}

	/** Runs a reflective call; what the called code throws is rethrown as it is (checked exceptions wrapped). */
	private static Object call(Call call) {
		try {
			return call.run();
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof Error)
				throw (Error) t;
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
