// Stand-in for the simulation runtime library's HtmlPageInfo, written from the calls of the fourier
// model.
package org.colos.ejs.library.utils;

/** A description page of a model, in one language. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String url, title;

  public HtmlPageInfo(LocaleItem localeItem, String url, String title) {
    this.localeItem = localeItem;
    this.url = url;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
