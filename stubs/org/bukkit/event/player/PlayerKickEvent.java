// Stand-in for the Bukkit API.
package org.bukkit.event.player;

public class PlayerKickEvent extends PlayerEvent {
  public void setLeaveMessage(String message) {
    this.message = message;
  }
}
