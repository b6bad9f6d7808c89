// Stands in for the server's part of the start: it creates the plugin that plugin.yml names.
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

public class Example {

	public static JavaPlugin start(Properties yml) throws Exception {
		// Parses plugin.yml as Properties, not YAML.
		yml.load(Example.class.getResourceAsStream("/plugin.yml"));
		return (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		JavaPlugin plugin = start(yml);
		System.out.println(yml.getProperty("name") + " started: " + plugin.getClass().getName());
	}
}
