// Stand-in for the simulation runtime library's LocaleItem, written from the calls of the fourier
// model.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** A language a text can be given in: one shared item per code, or the default one. */
public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();
  private final String code;

  private LocaleItem(String code) { this.code = code; }

  /** "_default_" or a code such as "es" or "es_ES"; null when it names no ISO language. */
  public static synchronized LocaleItem getLocaleItem(String code) {
    if (code == null) return null;
    if (!DEFAULT.equals(code)
        && !Arrays.asList(Locale.getISOLanguages()).contains(code.split("_")[0])) return null;
    LocaleItem item = items.get(code);
    if (item == null) items.put(code, item = new LocaleItem(code));
    return item;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(code); }
}
