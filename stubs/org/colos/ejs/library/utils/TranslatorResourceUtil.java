// Stand-in for the library class org.colos.ejs.library.utils.TranslatorResourceUtil: looks up
// a model's texts in its translation bundle.
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /** The text of the key in the bundle for the item's locale, or null where there is none */
  public String getString(String key, LocaleItem item) {
    try {
      return ResourceBundle.getBundle(bundleName, item == null ? Locale.getDefault() : item.locale).getString(key);
    } catch (MissingResourceException exc) {
      return null;
    }
  }
}
