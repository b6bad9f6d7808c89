/*
 * Checks that the class plugin.yml names as main starts as Main, and that SnakeYAML with
 * CustomConstructor turns '=='-tagged maps into the ItemStacks of a bean.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Properties;

import ml.zer0dasho.config.Main;
import ml.zer0dasho.config.format.yaml.CustomConstructor;

import org.bukkit.inventory.ItemStack;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class ConfigTest {

	public static class Bean {
		public List<ItemStack> items;
	}

	@Test
	public void startsPluginNamedByPluginYml() throws Exception {
		assertTrue(Example.start(new Properties()) instanceof Main);
	}

	@Test
	public void loadsSerializedItems() {
		// This prefix is completed twice below: the first item adds v 9999 and the second has no
		// v.
		String item = "\n- {==: org.bukkit.inventory.ItemStack, type: ";
		Bean bean = new Yaml(new CustomConstructor()).loadAs("items:" + item + "STONE, v: 9999}" + item + "DIRT}", Bean.class);
		// serialize writes its own version, so 3337 is expected even though the input said 9999.
		assertEquals(ImmutableMap.of("v", 3337, "type", "STONE"), bean.items.get(0).serialize());
		assertEquals(ImmutableMap.of("v", 3337, "type", "DIRT"), bean.items.get(1).serialize());
	}
}
