// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;

public abstract class JavaPlugin {
  private Server server;
  private File configFile;
  private YamlConfiguration config;

  public void enable(Server server, File dataFolder) {
    this.server = server;
    configFile = new File(dataFolder, "config.yml");
    config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
    onEnable();
  }

  public abstract void onEnable();

  public Server getServer() {
    return server;
  }

  public YamlConfiguration getConfig() {
    return config;
  }

  public void saveConfig() {
    configFile.getParentFile().mkdirs();
    try {
      config.save(configFile);
    } catch (IOException e) {
      // Throws here, unlike Bukkit's saveConfig, which logs a failed save instead.
      throw new UncheckedIOException(e);
    }
  }
}
