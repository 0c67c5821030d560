/*
 * Plain data holders: a named group owning a list of PermissionItem entries, each a name with a
 * selected flag, set through the constructors.
 */
package com.baidu.mobads.tools.adconfig;

import java.util.List;

public final class ConfigGroup {

  String name;
  List<PermissionItem> items;

  public ConfigGroup(String name, List<PermissionItem> items) {
    this.name = name;
    this.items = items;
  }


  public static final class PermissionItem {
    String name;
    boolean selected;

    public PermissionItem(String name, boolean selected) {
      this.name = name;
      this.selected = selected;
    }
  }
}
