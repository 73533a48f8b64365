// Stand-in for Forge 1.11.2 (not the real class): index of class-level annotations read from bytecode with ASM.
package net.minecraftforge.fml.common.discovery;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class ASMDataTable {
	/** One annotation found on a class. */
	public static final class ASMData {
		private final String className;

		ASMData(String className) {
			this.className = className;
		}

		/** Dotted name of the annotated class. */
		public String getClassName() {
			return className;
		}
	}

	private final Map<String, Set<ASMData>> data = new HashMap<String, Set<ASMData>>();

	/** Every use of the annotation with this dotted class name (empty when none). */
	public Set<ASMData> getAll(String annotationClassName) {
		Set<ASMData> set = data.get(annotationClassName);
		return set == null ? Collections.<ASMData>emptySet() : set;
	}

	/**
	 * Scans the directories of java.class.path plus the directory URLs of a URLClassLoader that loaded
	 * this class (as under mvn exec:java) for class-level annotations, visible or not.
	 */
	public static ASMDataTable scanClassPath() {
		Set<File> dirs = new LinkedHashSet<File>();
		for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
			if (!entry.isEmpty())
				dirs.add(new File(entry).getAbsoluteFile());
		for (ClassLoader cl = ASMDataTable.class.getClassLoader(); cl != null; cl = cl.getParent())
			if (cl instanceof URLClassLoader)
				for (URL url : ((URLClassLoader) cl).getURLs())
					if ("file".equals(url.getProtocol()))
						try {
							dirs.add(new File(url.toURI()).getAbsoluteFile());
						} catch (Exception ignored) {
						}
		ASMDataTable table = new ASMDataTable();
		try {
			for (File dir : dirs)
				if (dir.isDirectory())
					table.scan(dir);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return table;
	}

	private void scan(File dir) throws IOException {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		Arrays.sort(files);
		for (File f : files) {
			if (f.isDirectory())
				scan(f);
			else if (f.getName().endsWith(".class")) {
				ClassReader reader = new ClassReader(Files.readAllBytes(f.toPath()));
				final String className = reader.getClassName().replace('/', '.');
				// Only class annotations are recorded here; annotations on fields and methods are
				// skipped, where Forge's table also indexes those under the member's name.
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						String name = Type.getType(descriptor).getClassName();
						if (!data.containsKey(name))
							data.put(name, new LinkedHashSet<ASMData>());
						data.get(name).add(new ASMData(className));
						return null;
					}
				}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
			}
		}
	}
}
