/*
 * Enables the plugin with an empty temporary data folder, so no config.yml exists yet, then checks
 * the join, quit and kick messages and the five-line config file left behind.
 */
package tk.lordalix;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlayerJoinMessajeTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void setsMessagesFromConfig() throws Exception {
    Server server = new Server();
    new PlayerJoinMessaje().enable(server, folder.getRoot());
    assertEquals("§5A&b joined the game for the first time.", server.play("join", "A&b"));
    // The second join of the same name sees hasPlayedBefore true, so the returning-player message
    // applies.
    assertEquals("§c§lA&b joined the game.", server.play("join", "A&b"));
    assertEquals("§bA&b left the game.", server.play("quit", "A&b"));
    assertEquals("§bBob left the game.", server.play("kick", "Bob"));
    assertEquals(5, Files.readAllLines(folder.getRoot().toPath().resolve("config.yml")).size());
  }
}
