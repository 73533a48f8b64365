package sandro.Core.PatchLibrary;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

/**
 * Finds a patch class as sandro.<package>.<version>.<name>, where the version package is that of
 * the running Minecraft version, or of the nearest earlier patch release of it (MC1_11_2, MC1_11_1,
 * then MC1_11).
 */
public class PatchLoader {

	private static ASMDataTable annotationData;

	public static Object getPatch(String pkg, String name) {
		try {
			// Needs a public no-argument constructor.
			return getPatchClass(pkg, name).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot create patch " + pkg + "." + name, e);
		}
	}

	public static Class getPatchClass(String pkg, String name) {
		try {
			return Class.forName(getPatchName(pkg, name));
		} catch (ClassNotFoundException e) {
			throw new RuntimeException("No patch " + pkg + "." + name + " for this Minecraft version", e);
		}
	}

	public static String getPatchName(String pkg, String name) {
		// Loading with initialize set to false means a probed class's static setup runs only once
		// it is chosen. The loop ends when getPreviousVersion gives null.
		for (Version version = new Version(); version != null; version = version.getPreviousVersion()) {
			String className = "sandro." + pkg + "." + version.getVersion().replace('.', '_') + "." + name;
			try {
				Class.forName(className, false, PatchLoader.class.getClassLoader());
				return className;
			} catch (ClassNotFoundException e) {
				// try the previous patch release
			}
		}
		// When no version matches, the base version's name is still returned, so getPatchClass
		// then fails with "No patch".
		return "sandro." + pkg + "." + new Version().getVersionNoPatch().replace('.', '_') + "." + name;
	}

	/** The annotation index Forge hands over in pre-init. */
	public static void setAnnotationData(ASMDataTable data) {
		annotationData = data;
	}

	/**
	 * One new instance of each class carrying the annotation; classes without a public no-argument
	 * constructor are skipped.
	 */
	public static List<Object> getAnnotation(Class<? extends Annotation> annotation) {
		List<Object> list = new ArrayList<Object>();
		// Valid only after setAnnotationData, in or after pre-init.
		for (ASMDataTable.ASMData data : annotationData.getAll(annotation.getName())) {
			try {
				list.add(Class.forName(data.getClassName()).newInstance());
			} catch (ReflectiveOperationException e) {
				// A class that fails is left out, and the rest are still loaded.
				e.printStackTrace();
			}
		}
		return list;
	}
}
