// Stand-in for the library class org.colos.ejs.library.utils.LocaleItem: a locale the
// simulation can be shown in.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** The item of a known language code, or the default item for "default", else null */
  public static LocaleItem getLocaleItem(String code) {
    if ("default".equals(code)) return new LocaleItem(Locale.ROOT);
    if (Arrays.asList(Locale.getISOLanguages()).contains(code)) return new LocaleItem(new Locale(code));
    return null;
  }

  public boolean isDefaultItem() { return locale.equals(Locale.ROOT); }

  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale);
  }

  public int hashCode() { return locale.hashCode(); }
}
