// Stand-in for Forge 1.11.2 (not the real class): reads and writes a Forge-style .cfg file (categories, B:/I:/S: properties).
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Only boolean properties can be read; a list property, which Forge writes as a name followed by
 * lines between < and >, throws here as a malformed line.
 */
public class Configuration {
	public static final String CATEGORY_GENERAL = "general";
	private static final String BAR = new String(new char[104]);

	private final File file;
	private final String configVersion;
	/** category -> property name -> {type, value, comment} */
	private final Map<String, Map<String, String[]>> categories = new TreeMap<String, Map<String, String[]>>();
	private final Map<String, String> categoryComments = new HashMap<String, String>();
	private boolean changed;

	public Configuration(File file, String configVersion) {
		this.file = file;
		this.configVersion = configVersion;
		load();
	}

	public boolean hasChanged() {
		return changed;
	}

	public void addCustomCategoryComment(String category, String comment) {
		category(category);
		categoryComments.put(category.toLowerCase(Locale.ENGLISH), comment);
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		Map<String, String[]> cat = category(category);
		String[] prop = cat.get(name);
		if (prop == null) {
			cat.put(name, prop = new String[] {"B", String.valueOf(defaultValue), null});
			changed = true;
		}
		prop[0] = "B";
		prop[2] = comment + " [default: " + defaultValue + "]";
		String v = prop[1].trim();
		return v.equalsIgnoreCase("true") || !v.equalsIgnoreCase("false") && defaultValue;
	}

	private Map<String, String[]> category(String name) {
		Map<String, String[]> cat = categories.get(name.toLowerCase(Locale.ENGLISH));
		if (cat == null) {
			categories.put(name.toLowerCase(Locale.ENGLISH), cat = new TreeMap<String, String[]>());
			changed = true;
		}
		return cat;
	}

	/** Reads the file when it exists; values found there replace the ones already held. */
	public void load() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		if (!file.exists())
			return;
		// The ~CONFIG_VERSION line is skipped when reading, while Forge reads it back as the
		// loaded config version.
		boolean wasChanged = changed;
		try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Map<String, String[]> cat = null;
			for (String raw; (raw = in.readLine()) != null;) {
				String line = raw.trim();
				boolean isProperty = line.length() >= 3 && line.charAt(1) == ':' && Character.isLetter(line.charAt(0));
				if (line.isEmpty() || line.startsWith("#") || line.startsWith("~"))
					continue;
				if (line.equals("}"))
					cat = null;
				else if (!isProperty && line.endsWith("{"))
					cat = category(unquote(line.substring(0, line.length() - 1).trim()));
				else if (cat != null && isProperty && line.indexOf('=') > 0) {
					String name = unquote(line.substring(2, line.indexOf('=')).trim());
					String[] old = cat.get(name);
					cat.put(name, new String[] {line.substring(0, 1), raw.substring(raw.indexOf('=') + 1), old == null ? null : old[2]});
				} else
					throw new IOException("malformed line in " + file + ": " + raw);
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not read config " + file, e);
		}
		changed = wasChanged;
	}

	private static String unquote(String s) {
		return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}

	private static String quote(String s) {
		for (char c : s.toCharArray())
			if (!Character.isLetterOrDigit(c) && "._-".indexOf(c) < 0)
				return "\"" + s + "\"";
		return s.isEmpty() ? "\"\"" : s;
	}

	private static void comment(StringBuilder out, String indent, String comment) {
		for (String line : comment.split("\r?\n"))
			out.append(indent).append("# ").append(line).append('\n');
	}

	/** Writes every category and property to the file. */
	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n\n");
		if (configVersion != null)
			out.append("~CONFIG_VERSION: ").append(configVersion).append("\n\n");
		for (Map.Entry<String, Map<String, String[]>> cat : categories.entrySet()) {
			String comment = categoryComments.get(cat.getKey());
			if (comment != null && !comment.isEmpty()) {
				out.append("##").append(BAR.replace('\0', '#')).append("\n# ").append(cat.getKey()).append("\n#").append(BAR.replace('\0', '-')).append("#\n");
				comment(out, "", comment);
				out.append("##").append(BAR.replace('\0', '#')).append("\n\n");
			}
			out.append(quote(cat.getKey())).append(" {\n");
			String sep = "";
			for (Map.Entry<String, String[]> e : cat.getValue().entrySet()) {
				String[] p = e.getValue();
				out.append(sep);
				sep = "\n";
				if (p[2] != null && !p[2].isEmpty())
					comment(out, "    ", p[2]);
				out.append("    ").append(p[0]).append(':').append(quote(e.getKey())).append('=').append(p[1]).append('\n');
			}
			out.append("}\n\n\n");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException("Could not write config " + file, e);
		}
		changed = false;
	}
}
