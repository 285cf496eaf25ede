// Stand-in for the library class org.colos.ejs.library.utils.HtmlPageInfo: a help page of a
// component in one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String html, anchor;

  public HtmlPageInfo(LocaleItem localeItem, String html, String anchor) {
    this.localeItem = localeItem;
    this.html = html;
    this.anchor = anchor;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
