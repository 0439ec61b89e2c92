/*
 * Replaces the server's join, quit and kick broadcast lines with templates from the plugin
 * configuration. On enable it registers itself as its own listener and writes any missing config
 * keys with defaults. Each handler reads its template per event, turns & into the § formatting
 * prefix and puts the player's name in place of <player> or <Player>.
 */
package tk.lordalix;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerJoinMessaje extends JavaPlugin implements Listener {
  public void onEnable() {
    registerEvents();

    loadConfig();
  }

  private void registerEvents() {
    // The plugin instance is both the listener and its owner, so the annotated methods below
    // receive the events.
    getServer().getPluginManager().registerEvents(this, this);
  }

  @EventHandler
  public void onPlayerJoin(PlayerJoinEvent event) {
    String JoinMessage = getConfig().getString("config.PlayerJoinMessage");
    String FirstPlayedMessage = getConfig().getString("config.FirstJoinMessage");
    // A first-time player gets the first-join template only while the flag is on, and the flag
    // counts as true if the key is absent.
    if (!event.getPlayer().hasPlayedBefore()) {
      if (getConfig().getBoolean("config.EnableFirstJoinMessage", true)) {
        event.setJoinMessage(FirstPlayedMessage.replaceAll("&", "§")
                .replaceAll("<player>", event.getPlayer().getName())
                .replaceAll("<Player>", event.getPlayer().getName()));
      } else {
        event.setJoinMessage(JoinMessage.replaceAll("&", "§")
                .replaceAll("<player>", event.getPlayer().getName())
                .replaceAll("<Player>", event.getPlayer().getName()));
      }
    } else {
      event.setJoinMessage(JoinMessage.replaceAll("&", "§")
              .replaceAll("<player>", event.getPlayer().getName())
              .replaceAll("<Player>", event.getPlayer().getName()));
    }
  }

  @EventHandler
  public void onPlayerQuit(PlayerQuitEvent event) {
    String QuitMessage = getConfig().getString("config.PlayerQuitMessage");
    event.setQuitMessage(QuitMessage.replaceAll("&", "§").replaceAll("<Player>", event.getPlayer().getName()).replaceAll("<player>", event.getPlayer().getName()));
  }

  @EventHandler
  public void onPlayerKicked(PlayerKickEvent event) {
    String QuitMessage = getConfig().getString("config.PlayerQuitMessage");
    // Kicks reuse the quit template, so for Steve the default "&b<player> left the game." becomes
    // "§bSteve left the game."
    event.setLeaveMessage(QuitMessage.replaceAll("&", "§").replaceAll("<Player>", event.getPlayer().getName()).replaceAll("<player>", event.getPlayer().getName()));
  }

  private void loadConfig() {
    getConfig().addDefault("config.PlayerJoinMessage", "&c&l<player> joined the game.");
    getConfig().addDefault("config.PlayerQuitMessage", "&b<player> left the game.");
    getConfig().addDefault("config.FirstJoinMessage", "&5<player> joined the game for the first time.");
    getConfig().addDefault("config.EnableFirstJoinMessage", true);
    // Only keys missing from the file are copied, so custom messages survive saveConfig.
    getConfig().options().copyDefaults(true);
    saveConfig();
  }
}
