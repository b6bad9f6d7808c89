// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;

public class ItemStack implements ConfigurationSerializable {

	/**
	 * This version is fixed here, while Bukkit uses the running server's data version.
	 */
	private static final int DATA_VERSION = 3337;

	private final Material type;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Map<String, Object> serialize() {
		return ImmutableMap.of("v", DATA_VERSION, "type", type.name());
	}

	public static ItemStack deserialize(Map<String, Object> args) {
		Integer v = (Integer) args.get("v");
		if (v != null && v > DATA_VERSION) {
			throw new IllegalArgumentException("Item saved by a newer server: " + v);
		}
		return new ItemStack(Material.valueOf((String) args.get("type")));
	}
}
