// Stand-in for the library class org.colos.ejs.library.utils.HtmlPageInfo: a help page of a
// component in one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;

  /** Nothing here shows the page, so only its locale is kept */
  public HtmlPageInfo(LocaleItem localeItem, String html, String anchor) { this.localeItem = localeItem; }

  public LocaleItem getLocaleItem() { return localeItem; }
}
