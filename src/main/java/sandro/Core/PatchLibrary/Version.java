/*
 * Holds a three-part game version and compares versions part by part. Strings are normalised by
 * renderVersionSafe before they are split. The no-argument constructor reads the running game's
 * version from the Forge loader. Every String overload of the comparison methods first parses its
 * argument into a Version.
 */
package sandro.Core.PatchLibrary;

import net.minecraftforge.fml.common.Loader;

public class Version {
	
	public final int major;
	public final int minor;
	public final int patch;
	
	public Version() {
		this(Loader.instance().getMCVersionString());
	}
	
	/**
	 * Needs at least two numeric parts; with fewer, indexing or parsing throws. For example,
	 * "1.12.2" gives 1, 12 and 2, and "1.8" gives patch 0.
	 */
	public Version(String version) {
		String[] ver = renderVersionSafe(version).split("\\.");
		
		major = Integer.parseInt(ver[0]);
		minor = Integer.parseInt(ver[1]);
		
		if (ver.length > 2) {
			patch = Integer.parseInt(ver[2]);
		} else {
			patch = 0;
		}
	}
	
	public Version(int major, int minor, int patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}
	
	/**
	 * A patch of 0 is left out, so 1.12.0 renders as "MC1.12" and 1.12.2 as "MC1.12.2".
	 */
	public String getVersion() {
		String version = getVersionNoPatch();
		
		if (patch > 0)
			version += "."+patch;
		
		return version;
	}
	
	public String getVersionNoPatch() {
		return "MC"+major+"."+minor;
	}
	
	/**
	 * Steps back only within the patch number: 1.12.2 gives 1.12.1, while a patch of 0 or below
	 * gives null.
	 */
	public Version getPreviousVersion() {
		if (patch <= 0) return null;
		
		return new Version(major, minor, patch-1);
	}
	
	public boolean equals(String version) {
		return equals(new Version(version));
	}
	
	public boolean equals(Version version) {
		return major == version.major && minor == version.minor && patch == version.patch;
	}
	
	public boolean equivalent(String version) {
		return equivalent(new Version(version));
	}
	
	public boolean equivalent(Version version) {
		return major == version.major && minor == version.minor;
	}
	
	public boolean isNewer(String version) {
		return isNewer(new Version(version));
	}
	
	/**
	 * Compares major, then minor, then patch, so 1.12.0 is newer than 1.11.5 even though its patch
	 * is smaller.
	 */
	public boolean isNewer(Version version) {
		if (major > version.major)
			return true;
		
		if (major == version.major)
			if (minor > version.minor)
				return true;
			else if (minor == version.minor)
				if (patch > version.patch)
					return true;
		
		return false;
	}
	
	public boolean isAtLeast(String version) {
		return isAtLeast(new Version(version));
	}
	
	/**
	 * Uses the same ordering as isNewer, but an equal patch also passes.
	 */
	public boolean isAtLeast(Version version) {
		if (major > version.major)
			return true;
		
		if (major == version.major)
			if (minor > version.minor)
				return true;
			else if (minor == version.minor)
				if (patch >= version.patch)
					return true;
		
		return false;
	}
	
	public boolean isOlder(String version) {
		return isOlder(new Version(version));
	}
	
	public boolean isOlder(Version version) {
		if (major < version.major)
			return true;
		
		if (major == version.major)
			if (minor < version.minor)
				return true;
			else if (minor == version.minor)
				if (patch < version.patch)
					return true;
		
		return false;
	}
	
	/**
	 * Keeps digits, turns '.' and '_' into '.', and drops every other character, so "MC1_12"
	 * becomes "1.12".
	 */
	private String renderVersionSafe(String version) {
		String v = "";
		
		for (int i = 0; i < version.length(); i++) {
			switch (version.charAt(i)) {
			case '0':
			case '1':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
				v += version.charAt(i);
				break;
			case '.':
			case '_':
				v += '.';
				break;
			default:
				break;
			}
		}
		
		return v;
	}
	
}
