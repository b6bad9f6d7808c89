/*
 * Declares the Bukkit plugin class; with an empty body it runs on the inherited JavaPlugin
 * lifecycle.
 */
package ml.zer0dasho.config;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

}
