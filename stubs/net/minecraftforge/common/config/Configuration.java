// Stand-in for Forge 1.11.2 (not the real class): reads and writes a Forge-style .cfg file (categories, B:/I:/S: properties, lists).
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Configuration {

	public static final String CATEGORY_GENERAL = "general";
	private static final String VERSION_MARKER = "~CONFIG_VERSION";
	private static final String NL = "\n";
	private static final String BANNER = "##########################################################################################################";
	private static final String RULE = "#--------------------------------------------------------------------------------------------------------#";

	/** One value: type 'B', 'I', 'D' or 'S'; list values are kept in {@code list}. */
	private static final class Property {
		char type;
		String value;
		String[] list;
		String comment;

		Property(char type, String value, String[] list) {
			this.type = type;
			this.value = value;
			this.list = list;
		}
	}

	private static final class Category {
		String comment;
		final Map<String, Property> properties = new TreeMap<String, Property>();
	}

	private final File file;
	private final String configVersion;
	private String loadedConfigVersion;
	private final Map<String, Category> categories = new TreeMap<String, Category>();
	private boolean changed = false;

	public Configuration(File file) {
		this(file, null);
	}

	public Configuration(File file, String configVersion) {
		this.file = file;
		this.configVersion = configVersion;
		load();
	}

	public File getConfigFile() {
		return file;
	}

	public String getConfigVersion() {
		return configVersion;
	}

	public String getLoadedConfigVersion() {
		return loadedConfigVersion;
	}

	public boolean hasChanged() {
		return changed;
	}

	public Set<String> getCategoryNames() {
		return new java.util.TreeSet<String>(categories.keySet());
	}

	public boolean hasCategory(String category) {
		return categories.containsKey(category.toLowerCase(Locale.ENGLISH));
	}

	public boolean hasKey(String category, String key) {
		Category cat = categories.get(category.toLowerCase(Locale.ENGLISH));
		return cat != null && cat.properties.containsKey(key);
	}

	public void addCustomCategoryComment(String category, String comment) {
		category(category).comment = comment;
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		Property prop = get(category, name, 'B', String.valueOf(defaultValue), null);
		prop.comment = comment + " [default: " + defaultValue + "]";
		String v = prop.value.trim();
		if ("true".equalsIgnoreCase(v) || "false".equalsIgnoreCase(v)) {
			return Boolean.parseBoolean(v);
		}
		return defaultValue;
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		Property prop = get(category, name, 'I', String.valueOf(defaultValue), null);
		prop.comment = comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
		int v;
		try {
			v = Integer.parseInt(prop.value.trim());
		} catch (NumberFormatException e) {
			v = defaultValue;
		}
		return v < minValue ? minValue : (v > maxValue ? maxValue : v);
	}

	public String getString(String name, String category, String defaultValue, String comment) {
		Property prop = get(category, name, 'S', defaultValue, null);
		prop.comment = comment + " [default: " + defaultValue + "]";
		return prop.value;
	}

	public String[] getStringList(String name, String category, String[] defaultValue, String comment) {
		Property prop = get(category, name, 'S', null, defaultValue.clone());
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < defaultValue.length; i++) {
			sb.append(i == 0 ? "" : ", ").append('[').append(defaultValue[i]).append(']');
		}
		prop.comment = comment + " [default: " + sb + "]";
		if (prop.list == null) {
			// the file held a single value under this name
			prop.list = new String[] {prop.value};
			prop.value = null;
			changed = true;
		}
		return prop.list.clone();
	}

	private Category category(String name) {
		String key = name.toLowerCase(Locale.ENGLISH);
		Category cat = categories.get(key);
		if (cat == null) {
			cat = new Category();
			categories.put(key, cat);
			changed = true;
		}
		return cat;
	}

	private Property get(String category, String name, char type, String defaultValue, String[] defaultList) {
		Category cat = category(category);
		Property prop = cat.properties.get(name);
		if (prop != null && defaultList == null && prop.list != null) {
			prop = null; // a list where a single value is asked for: start again from the default
		}
		if (prop == null) {
			prop = new Property(type, defaultValue, defaultList);
			cat.properties.put(name, prop);
			changed = true;
		}
		prop.type = type;
		return prop;
	}

	/** Reads the file when it exists; values found there replace the ones already held. */
	public void load() {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		if (!file.exists()) {
			return;
		}
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
			Category current = null;
			Property list = null;
			List<String> listValues = null;
			String raw;
			int lineNo = 0;
			while ((raw = in.readLine()) != null) {
				lineNo++;
				if (lineNo == 1 && raw.startsWith("\uFEFF")) {
					raw = raw.substring(1);
				}
				String line = raw.trim();
				if (list != null) {
					if (line.equals(">")) {
						list.list = listValues.toArray(new String[listValues.size()]);
						list = null;
					} else {
						listValues.add(line);
					}
					continue;
				}
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				if (line.startsWith(VERSION_MARKER)) {
					int colon = line.indexOf(':');
					loadedConfigVersion = colon < 0 ? "" : line.substring(colon + 1).trim();
					continue;
				}
				if (line.equals("}")) {
					current = null;
					continue;
				}
				boolean isProperty = line.length() >= 3 && line.charAt(1) == ':' && Character.isLetter(line.charAt(0));
				if (!isProperty && line.endsWith("{")) {
					String name = unquote(line.substring(0, line.length() - 1).trim());
					current = categories.get(name.toLowerCase(Locale.ENGLISH));
					if (current == null) {
						current = new Category();
						categories.put(name.toLowerCase(Locale.ENGLISH), current);
					}
					continue;
				}
				if (current == null || !isProperty) {
					throw new IOException("malformed line " + lineNo + " in " + file + ": " + raw);
				}
				char type = line.charAt(0);
				String rest = raw.substring(raw.indexOf(':') + 1);
				int eq = nameEnd(rest, '=');
				if (eq >= 0) {
					String name = unquote(rest.substring(0, eq).trim());
					put(current, name, new Property(type, rest.substring(eq + 1), null));
				} else if (line.endsWith("<")) {
					String name = unquote(rest.trim().substring(0, rest.trim().length() - 1).trim());
					list = new Property(type, null, new String[0]);
					listValues = new ArrayList<String>();
					put(current, name, list);
				} else {
					throw new IOException("malformed line " + lineNo + " in " + file + ": " + raw);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not read config " + file, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	private static void put(Category cat, String name, Property read) {
		Property old = cat.properties.get(name);
		if (old != null) {
			read.comment = old.comment;
		}
		cat.properties.put(name, read);
	}

	/** Index of the first {@code c} outside a quoted name, or -1. */
	private static int nameEnd(String s, char c) {
		boolean quoted = false;
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch == '"') {
				quoted = !quoted;
			} else if (ch == c && !quoted) {
				return i;
			} else if (ch == '<' && !quoted) {
				return -1;
			}
		}
		return -1;
	}

	private static String unquote(String s) {
		return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}

	private static String quote(String s) {
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (!Character.isLetterOrDigit(c) && "._-".indexOf(c) < 0) {
				return "\"" + s + "\"";
			}
		}
		return s.isEmpty() ? "\"\"" : s;
	}

	/** Writes every category and property to the file. */
	public void save() {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		Writer out = null;
		try {
			out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
			out.write("# Configuration file" + NL + NL);
			if (configVersion != null) {
				out.write(VERSION_MARKER + ": " + configVersion + NL + NL);
			}
			for (Map.Entry<String, Category> e : categories.entrySet()) {
				writeCategory(out, e.getKey(), e.getValue());
			}
			changed = false;
		} catch (IOException e) {
			throw new RuntimeException("Could not write config " + file, e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	private static void writeCategory(Writer out, String name, Category cat) throws IOException {
		if (cat.comment != null && !cat.comment.isEmpty()) {
			out.write(BANNER + NL + "# " + name + NL + RULE + NL);
			for (String line : cat.comment.split("\r?\n")) {
				out.write("# " + line + NL);
			}
			out.write(BANNER + NL + NL);
		}
		out.write(quote(name) + " {" + NL);
		boolean first = true;
		for (Map.Entry<String, Property> e : cat.properties.entrySet()) {
			Property p = e.getValue();
			if (!first) {
				out.write(NL);
			}
			first = false;
			if (p.comment != null && !p.comment.isEmpty()) {
				for (String line : p.comment.split("\r?\n")) {
					out.write("    # " + line + NL);
				}
			}
			if (p.list != null) {
				out.write("    " + p.type + ":" + quote(e.getKey()) + " <" + NL);
				for (String v : p.list) {
					out.write("        " + v + NL);
				}
				out.write("     >" + NL);
			} else {
				out.write("    " + p.type + ":" + quote(e.getKey()) + "=" + p.value + NL);
			}
		}
		out.write("}" + NL + NL + NL);
	}

	@Override
	public String toString() {
		return file.getAbsolutePath() + " " + Arrays.toString(categories.keySet().toArray());
	}
}
