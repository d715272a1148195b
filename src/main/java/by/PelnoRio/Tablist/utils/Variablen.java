/*
 * Wraps one config key and reads its current value through the plugin's static instance, as
 * color-translated text, an int or a boolean.
 */
package by.PelnoRio.Tablist.utils;

import by.PelnoRio.Tablist.main.Main;

import org.bukkit.ChatColor;

public class Variablen 
{
  private String path;

  public Variablen(String path)
  {
    this.path = path;
  }


  public String translate()
  {
    return ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString(this.path));
  }

  public int asInteger()
  {
    return Main.getPlugin().getConfig().getInt(this.path);
  }

  public boolean asBoolean()
  {
    return Main.getPlugin().getConfig().getBoolean(this.path);
  }
}
