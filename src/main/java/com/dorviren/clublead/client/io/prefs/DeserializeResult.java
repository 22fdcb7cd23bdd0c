/*
 * Records the outcome of loading one list: the handler name, the list name and, on failure, the
 * error. Empty names are kept as null, so getFormattedName treats them like missing ones.
 */
package com.dorviren.clublead.client.io.prefs;

import com.google.common.base.Strings;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Risultato del caricamento di una lista dalle preferenze del client tramite
 * {@link IPrefsObjectHandler}.
 */
public class DeserializeResult {

  private final @Nullable String handlerName;

  private final @Nullable String listName;

  private final @Nullable Throwable error;

  public DeserializeResult(@Nullable String handlerName, @Nullable String listName,
      Throwable error) {
    this.handlerName = Strings.emptyToNull(handlerName);
    this.listName = Strings.emptyToNull(listName);
    // Only this constructor sets an error, and it rejects null, so isOk is false exactly for
    // results built here.
    this.error = Objects.requireNonNull(error);
  }

  public DeserializeResult(@Nullable String handlerName, @Nullable String listName) {
    this.handlerName = Strings.emptyToNull(handlerName);
    this.listName = Strings.emptyToNull(listName);
    this.error = null;
  }

  public boolean isOk() {
    return error == null;
  }

  public String getFormattedName() {
    StringBuilder stringBuilder = new StringBuilder();
    // Example: list "recent" with handler "H" gives "recent (H)"; no list name gives "? (H)".
    stringBuilder.append(listName == null ? "?" : listName);
    if (handlerName != null) {
      stringBuilder.append(" (").append(handlerName).append(")");
    }
    return stringBuilder.length() > 0 ? stringBuilder.toString() : "Unknown list";
  }

  public @Nullable Throwable getError() {
    return error;
  }

}
