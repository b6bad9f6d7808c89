// Stand-in for Bukkit's ConfigurationSerialization.
package org.bukkit.configuration.serialization;

import java.util.Map;

public class ConfigurationSerialization {

	public static Object deserializeObject(Map<String, ?> args) {
		try {
			// Unlike Bukkit, this stub resolves no registered aliases.
			return Class.forName((String) args.get("==")).getMethod("deserialize", Map.class).invoke(null, args);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
