// Stand-in for Forge 1.11.2 (not the real class): index of class-level annotations read from bytecode with ASM.
package net.minecraftforge.fml.common.discovery;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class ASMDataTable {

	/** One annotation found on a class. Names are dotted; values: boxed primitives, String, asm Type, List, Map, enum constant name. */
	public static final class ASMData {
		private final String annotationName;
		private final String className;
		private final String objectName;
		private final Map<String, Object> annotationInfo;

		public ASMData(String annotationName, String className, String objectName, Map<String, Object> annotationInfo) {
			this.annotationName = annotationName;
			this.className = className;
			this.objectName = objectName;
			this.annotationInfo = annotationInfo == null ? new LinkedHashMap<String, Object>() : annotationInfo;
		}

		public String getAnnotationName() {
			return annotationName;
		}

		public String getClassName() {
			return className;
		}

		public String getObjectName() {
			return objectName;
		}

		public Map<String, Object> getAnnotationInfo() {
			return annotationInfo;
		}

		@Override
		public String toString() {
			return "ASMData{" + annotationName + " on " + objectName + " " + annotationInfo + "}";
		}
	}

	private final Map<String, Set<ASMData>> data = new LinkedHashMap<String, Set<ASMData>>();

	public void addASMData(String annotationName, String className, String objectName, Map<String, Object> annotationInfo) {
		Set<ASMData> set = data.get(annotationName);
		if (set == null) {
			set = new LinkedHashSet<ASMData>();
			data.put(annotationName, set);
		}
		set.add(new ASMData(annotationName, className, objectName, annotationInfo));
	}

	/** Every use of the annotation with this dotted class name (empty when none). */
	public Set<ASMData> getAll(String annotationClassName) {
		Set<ASMData> set = data.get(annotationClassName);
		return set == null ? Collections.<ASMData>emptySet() : Collections.unmodifiableSet(set);
	}

	/** Scans class directories (recursively) and jar files for class-level annotations, visible or not. */
	public static ASMDataTable scan(List<File> roots) {
		ASMDataTable table = new ASMDataTable();
		Set<File> seen = new LinkedHashSet<File>();
		for (File root : roots) {
			File f = root.getAbsoluteFile();
			if (!seen.add(f)) {
				continue;
			}
			try {
				if (f.isDirectory()) {
					table.scanDirectory(f);
				} else if (f.isFile() && (f.getName().endsWith(".jar") || f.getName().endsWith(".zip"))) {
					table.scanJar(f);
				}
			} catch (IOException e) {
				throw new RuntimeException("Could not scan " + f, e);
			}
		}
		return table;
	}

	/** Scans the directory entries of java.class.path (jars there are libraries and are skipped), plus the
	 *  directory URLs of a URLClassLoader that loaded this class (as under mvn exec:java). */
	public static ASMDataTable scanClassPath() {
		List<File> dirs = new ArrayList<File>();
		for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
			if (!entry.isEmpty() && new File(entry).isDirectory()) {
				dirs.add(new File(entry));
			}
		}
		for (ClassLoader cl = ASMDataTable.class.getClassLoader(); cl != null; cl = cl.getParent()) {
			if (cl instanceof URLClassLoader) {
				for (URL url : ((URLClassLoader) cl).getURLs()) {
					if ("file".equals(url.getProtocol())) {
						try {
							File f = new File(url.toURI());
							if (f.isDirectory()) {
								dirs.add(f);
							}
						} catch (Exception ignored) {
						}
					}
				}
			}
		}
		return scan(dirs);
	}

	private void scanDirectory(File dir) throws IOException {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (File f : files) {
			if (f.isDirectory()) {
				scanDirectory(f);
			} else if (f.getName().endsWith(".class") && !f.getName().equals("module-info.class")) {
				InputStream in = new java.io.FileInputStream(f);
				try {
					readClass(in, f.getPath());
				} finally {
					in.close();
				}
			}
		}
	}

	private void scanJar(File jar) throws IOException {
		ZipFile zip = new ZipFile(jar);
		try {
			List<ZipEntry> entries = new ArrayList<ZipEntry>();
			for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
				ZipEntry entry = e.nextElement();
				if (!entry.isDirectory() && entry.getName().endsWith(".class") && !entry.getName().endsWith("module-info.class")) {
					entries.add(entry);
				}
			}
			for (ZipEntry entry : entries) {
				InputStream in = zip.getInputStream(entry);
				try {
					readClass(in, jar + "!" + entry.getName());
				} finally {
					in.close();
				}
			}
		} finally {
			zip.close();
		}
	}

	private void readClass(InputStream in, String where) throws IOException {
		ClassReader reader;
		try {
			reader = new ClassReader(in);
		} catch (RuntimeException e) {
			throw new IOException("Unreadable class file " + where, e);
		}
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			private String className;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				className = name.replace('/', '.');
			}

			@Override
			public AnnotationVisitor visitAnnotation(final String descriptor, boolean visible) {
				final Map<String, Object> info = new LinkedHashMap<String, Object>();
				return new ValueCollector(info) {
					@Override
					public void visitEnd() {
						addASMData(Type.getType(descriptor).getClassName(), className, className, info);
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	/** Collects annotation values into a map (or, for arrays, a list when name is null). */
	private static class ValueCollector extends AnnotationVisitor {
		private final Map<String, Object> map;
		private final List<Object> list;

		ValueCollector(Map<String, Object> map) {
			super(Opcodes.ASM9);
			this.map = map;
			this.list = null;
		}

		ValueCollector(List<Object> list) {
			super(Opcodes.ASM9);
			this.map = null;
			this.list = list;
		}

		private void add(String name, Object value) {
			if (list != null) {
				list.add(value);
			} else {
				map.put(name, value);
			}
		}

		@Override
		public void visit(String name, Object value) {
			if (value != null && value.getClass().isArray()) {
				// primitive arrays arrive whole
				List<Object> values = new ArrayList<Object>();
				for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
					values.add(java.lang.reflect.Array.get(value, i));
				}
				add(name, values);
			} else {
				add(name, value);
			}
		}

		@Override
		public void visitEnum(String name, String descriptor, String value) {
			add(name, value);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String name, String descriptor) {
			Map<String, Object> nested = new LinkedHashMap<String, Object>();
			add(name, nested);
			return new ValueCollector(nested);
		}

		@Override
		public AnnotationVisitor visitArray(String name) {
			List<Object> values = new ArrayList<Object>();
			add(name, values);
			return new ValueCollector(values);
		}
	}
}
