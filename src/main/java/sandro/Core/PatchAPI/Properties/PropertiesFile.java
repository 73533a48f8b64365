/*
 * Parses a block-properties text file one character at a time and registers the settings it finds.
 * The constructor runs a small state machine: getCharType sorts each character into a class, and
 * an EnumReadLevel records which token is being built (type, namespace, name, meta, property or
 * value). An opening brace passes the header to setupType, which creates a new
 * BlockPropertiesConfig and registers it with PropertiesRegistry. Each "property: value;" pair
 * inside the braces is then written into that same config object through injectProperty. A closing
 * brace clears all tokens so the next header starts empty.
 */
package sandro.Core.PatchAPI.Properties;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.block.Block;

import sandro.Core.PatchRegistry.Registry;

public class PropertiesFile {
	
	/**
	 * Config of the block section that is currently open. injectProperty writes into it, so
	 * setupType must set it before any pair is read.
	 */
	private BlockPropertiesConfig blockProperties;
	private Block block;
	private int meta;
	
	/**
	 * Read and I/O failures are printed and then swallowed, so a failing file keeps only the
	 * sections registered before the failure.
	 */
	public PropertiesFile(File file) {
		try {
			FileReader reader = new FileReader(file);
			
			EnumReadLevel level = EnumReadLevel.type;
			String type = "", namespace = "", name = "", meta = "";
			String property = "", value = "";
			boolean comment = false;
			boolean error = false;
			
			int readChar = 0;
			while ((readChar = reader.read()) != -1) {
				char c = (char) readChar;
				// Inside a comment every character except '\n' is skipped. The newline itself
				// still reaches the switch below, where it clears the flag.
				if (comment && c != '\n')
					continue;
				switch (getCharType(c)) {
				case normal:
					switch (level) {
					case name:
						name += c;
						break;
					case namespace:
						namespace += c;
						break;
					case type:
						type += c;
						break;
					case meta:
						meta += c;
						break;
					case property:
						property += c;
						break;
					case value:
						value += c;
						break;
					}
					break;
				case whitespace:
					switch (level) {
					case type:
						level = EnumReadLevel.namespace;
						break;
					// A bare name such as "stone" is first collected into namespace. When
					// whitespace follows, it becomes the name under the "minecraft" namespace.
					// Example: "block stone 3 {" ends with type "block", namespace "minecraft",
					// name "stone" and meta "3". This means a space must come after a bare name
					// for the swap to happen.
					case namespace:
						name = namespace;
						namespace = "minecraft";
						level = EnumReadLevel.meta;
						break;
					case name:
						level = EnumReadLevel.meta;
						break;
					}
					break;
				case comment:
					comment = true;
					break;
				case newline:
					comment = false;
					break;
				case colon:
					switch (level) {
					// A header such as "modid:ore" fills namespace with "modid", and the colon
					// then moves reading on to the name.
					case namespace:
						level = EnumReadLevel.name;
						break;
					case property:
						// After setupType rejects a header, error stays true, so no pair inside
						// those braces reaches the value level or injectProperty.
						if (!error)
							level = EnumReadLevel.value;
						break;
					}
					break;
				case semicolon:
					// Property and value are cleared only after injection, so the next pair in the
					// same section starts empty.
					if (level == EnumReadLevel.value && !error) {
						injectProperty(property, value);
						level = EnumReadLevel.property;
						property = "";
						value = "";
					}
					break;
				case bracket_open:
					// Any header type other than "block" makes setupType return false.
					error = !setupType(type, namespace, name, meta);
					level = EnumReadLevel.property;
					break;
				case bracket_close:
					// error is not reset here; the next opening brace sets it again.
					level = EnumReadLevel.type;
					type = "";
					namespace = "";
					name = "";
					meta = "";
					property = "";
					value = "";
					break;
				}
			}
			
			reader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private enum EnumReadLevel {
		type,
		namespace,
		name,
		meta,
		property,
		value,
	}
	
	private enum EnumCharType {
		normal,
		whitespace,
		comment,
		colon,
		semicolon,
		bracket_open,
		bracket_close,
		newline,
	}
	
	/**
	 * Letters, digits and '_' build names and values. Every other unlisted character, including
	 * spaces, '\r' and '.', counts as whitespace. '#' starts a comment up to the end of the line.
	 */
	private EnumCharType getCharType(char c) {
		switch (c) {
		case ':':
			return EnumCharType.colon;
		case ';':
			return EnumCharType.semicolon;
		case '{':
			return EnumCharType.bracket_open;
		case '}':
			return EnumCharType.bracket_close;
		case '#':
			return EnumCharType.comment;
		case '\n':
			return EnumCharType.newline;
		default:
			if (Character.isLetter(c) || Character.isDigit(c) || c == '_')
				return EnumCharType.normal;
			else
				return EnumCharType.whitespace;
		}
	}
	
	private boolean setupType(String type, String namespace, String name, String meta) {
		// A meta string outside "0" to "15", including an empty one, becomes -1 through getMeta,
		// and the registry treats -1 as block-wide.
		if (type.equals("block")) {
			block = Registry.PATCH.getBlockFromName(namespace+":"+name);
			
			blockProperties = new BlockPropertiesConfig();
			
			this.meta = getMeta(meta);
			
			PropertiesRegistry.registerBlockProperties(block, this.meta, blockProperties);
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Only the exact strings "0" to "15" map to numbers. Anything else, such as "03" or "16",
	 * gives -1.
	 */
	private int getMeta(String meta) {
		switch (meta) {
		case "0":
			return 0;
		case "1":
			return 1;
		case "2":
			return 2;
		case "3":
			return 3;
		case "4":
			return 4;
		case "5":
			return 5;
		case "6":
			return 6;
		case "7":
			return 7;
		case "8":
			return 8;
		case "9":
			return 9;
		case "10":
			return 10;
		case "11":
			return 11;
		case "12":
			return 12;
		case "13":
			return 13;
		case "14":
			return 14;
		case "15":
			return 15;
		default:
			return -1;
		}
	}
	
	/**
	 * An unknown property or value leaves blockProperties unchanged.
	 */
	private void injectProperty(String property, String value) {
		switch (property) {
		case "movement":
			switch (value) {
			case "normal":
				blockProperties.setPushReaction(IBlockProperties.EnumPushReaction.normal);
				break;
			case "immovable":
				blockProperties.setPushReaction(IBlockProperties.EnumPushReaction.immovable);
				break;
			case "destroyable":
				blockProperties.setPushReaction(IBlockProperties.EnumPushReaction.destroyable);
				break;
			case "push_only":
				blockProperties.setPushReaction(IBlockProperties.EnumPushReaction.push_only);
				break;
			}
			break;
		case "rotation":
			switch (value) {
			case "all":
				blockProperties.setRotationReaction(IBlockProperties.EnumRotationReaction.all);
				break;
			case "horizontal":
				blockProperties.setRotationReaction(IBlockProperties.EnumRotationReaction.horizontal);
				break;
			case "none":
				blockProperties.setRotationReaction(IBlockProperties.EnumRotationReaction.none);
				break;
			}
			break;
		case "weight":
			break;
		case "gravity":
			switch (value) {
			case "true":
				blockProperties.setGravityAffected(true);
				break;
			case "false":
				blockProperties.setGravityAffected(false);
				break;
			}
			// falls through
		case "attached":
			switch (value) {
			case "none":
				blockProperties.setAttachedSide(BlockPropertiesConfig.EnumAttachedSide.none);
				break;
			case "down":
				blockProperties.setAttachedSide(BlockPropertiesConfig.EnumAttachedSide.down);
				break;
			case "facing":
				blockProperties.setAttachedSide(BlockPropertiesConfig.EnumAttachedSide.facing);
				break;
			case "opposite":
				blockProperties.setAttachedSide(BlockPropertiesConfig.EnumAttachedSide.opposite);
				break;
			}
		}
	}
	
}
