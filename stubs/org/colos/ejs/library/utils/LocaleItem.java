// Stand-in for the missing runtime library: a locale a model can be shown in, or the default one.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** The item of "_default_" or of an installed locale such as "zh_TW"; null for any other name. */
  public static LocaleItem getLocaleItem(String name) {
    if (DEFAULT.equals(name)) return new LocaleItem(DEFAULT);
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.toString().equalsIgnoreCase(name)) return new LocaleItem(locale.toString());
    }
    return null;
  }
  public boolean isDefaultItem() { return DEFAULT.equals(name); }
  public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name); }
  public int hashCode() { return name.hashCode(); }
}
