// Stand-in for Bukkit's ConfigurationSerializable.
package org.bukkit.configuration.serialization;

/**
 * Unlike Bukkit's, declares no serialize().
 */
public interface ConfigurationSerializable {

}
