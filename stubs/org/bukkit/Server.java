// Stand-in for the Bukkit server and its start.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
  private final List<Listener> listeners = new ArrayList<>();
  private final Set<String> joined = new HashSet<>();

  /**
   * Returns the server itself, unlike Bukkit, where getPluginManager gives a separate
   * PluginManager.
   */
  public Server getPluginManager() {
    return this;
  }

  /**
   * Ignores the plugin argument; Bukkit ties each listener to its plugin.
   */
  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.add(listener);
  }

  public String play(String action, String name) throws Exception {
    PlayerEvent event = action.equals("join") ? new PlayerJoinEvent()
        : action.equals("quit") ? new PlayerQuitEvent() : new PlayerKickEvent();
    event.player = new Player(name, !joined.add(name));
    for (Listener listener : listeners) {
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
          method.invoke(listener, event);
        }
      }
    }
    return event.message;
  }

  public static void main(String[] args) throws Exception {
    JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    plugin.enable(new Server(), new File("plugins", plugin.getClass().getSimpleName()));
    Scanner in = new Scanner(System.in);
    while (in.hasNext()) {
      System.out.println(plugin.getServer().play(in.next(), in.next()));
    }
  }
}
