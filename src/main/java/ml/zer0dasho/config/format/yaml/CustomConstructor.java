/*
 * Extends SnakeYAML object construction so that mappings carrying a "==" key become Bukkit
 * ConfigurationSerializable objects. constructObject first builds the mapping the default way. If
 * the mapping is marked, constructCS rebuilds any marked maps nested in it, whether directly or
 * inside lists, and then passes the result to Bukkit's deserializer. Any exception falls back to
 * ordinary SnakeYAML construction.
 */
package ml.zer0dasho.config.format.yaml;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.Node;

public class CustomConstructor extends Constructor {
	
	// Rebuilds a Bukkit-serialized map (marked by "==") and any nested serialized values.
	private Object constructCS(Map<Object, Object> map) {
		Map<String, Object> result = Maps.newLinkedHashMap();
		map.entrySet().forEach(e -> {
			Object k = e.getKey();
			Object v = e.getValue();
			// Store the raw value first; the branches below overwrite it for marked maps and for
			// lists.
			result.put(k.toString(), v);
			if (v instanceof Map) {
				@SuppressWarnings("unchecked")
				Map<Object, Object> value = (Map<Object, Object>) v;
				if (value.containsKey("==")) {
					result.put(k.toString(), constructCS(value));
				}
			} else if (v instanceof List) {
				List<?> value = (List<?>) v;
				List<Object> newValue = Lists.newLinkedList();
				value.forEach(o -> {
					if (o instanceof Map) {
						@SuppressWarnings("unchecked")
						Map<Object, Object> m = (Map<Object, Object>) o;
						boolean isCS = m.containsKey("==");
						// Unmarked elements, plain maps included, are kept as they are.
						newValue.add(isCS ? constructCS(m) : m);
					} else {
						newValue.add(o);
					}
				});
				// A list is always replaced by a new linked list, even when none of its elements
				// was rebuilt.
				result.put(k.toString(), newValue);
			}
		});
		// Replace the stored data version with the one of the running server.
		if (result.containsKey("v")) {
			result.put("v", new ItemStack(Material.DIRT).serialize().get("v"));
		}
		// Bukkit chooses the class to build from the "==" entry.
		return ConfigurationSerialization.deserializeObject(result);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object constructObject(Node node) {
		try {
			// asSubclass throws ClassCastException for types that are not
			// ConfigurationSerializable, so those nodes reach the empty catch and use the default
			// construction.
			if (node.getType().asSubclass(ConfigurationSerializable.class) != null && node instanceof MappingNode) {
				Map<Object, Object> cs = super.constructMapping((MappingNode) node);
				if (cs.containsKey("==")) {
					return constructCS(cs);
				}
			}
		} catch (Exception e) {}
		return super.constructObject(node);
	}
	
}
