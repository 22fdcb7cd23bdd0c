package com.dorviren.clublead.client.io.prefs;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rappresenta una istanza per la lettura/deserializzazione di oggetti salvati sulle preferenze del
 * client secondo un determinato {@link IPrefsObjectInfo}. Viene utilizzato la classe
 * {@link IPrefsObjectHandler} per recuperare/inserire effettivamente gli oggetti.
 */
public class PrefsDeserializer {

  private final IPrefsObjectInfo info;

  private static final Logger log = LoggerFactory.getLogger(PrefsDeserializer.class);

  PrefsDeserializer(IPrefsObjectInfo info) {
    if (info == null) {
      throw new IllegalArgumentException("Info must be an instance");
    } else {
      this.info = info;
    }
  }

  /**
   * Effettua l'inserimento degli oggetti recuperati dalle preferenze del client tramite
   * {@link IPrefsObjectHandler}.
   * 
   * @param results lista dei risultati ottenuti dall'esecuzione che indicano la lista, l'eventuale
   *        gestore e un eventuale errore.
   */
  @SuppressWarnings("null")
  public <T> void deserialize(IPrefsObjectHandler<T, ?> handler,
      Collection<DeserializeResult> results) {
    if (handler == null) {
      throw new IllegalArgumentException("Handler parameter must be an instance");
    }

    try {
      // Preferences.node creates missing nodes, so a never-saved root yields zero children rather
      // than an error.
      Preferences rootPrefs = IOPrefsUtil.getClientRootNode().node(info.getRootNodeName());

      if (info.getNodePath() != null && info.getNodePath().length > 0) {
        for (String node : info.getNodePath()) {
          rootPrefs = rootPrefs.node(node);
        }
      }

      Preferences[] keyPreferences;

      // In multi-node mode each child node holds one stored list, and each child becomes one
      // result entry.
      int preferencesTotal = info.isSingleNode() ? 1 : rootPrefs.childrenNames().length;

      keyPreferences = new Preferences[preferencesTotal];

      if (info.isSingleNode()) {
        keyPreferences[0] = rootPrefs;
      } else {
        int count = 0;
        for (String node : rootPrefs.childrenNames()) {
          keyPreferences[count++] = rootPrefs.node(node);
        }
      }

      // l'eccezione viene gestita internamente al metodo.
      handleLists(handler, keyPreferences, results);
    } catch (Throwable e) {
      // A failure while resolving nodes produces a single result with no list name. Per-list
      // failures are recorded separately in handleLists.
      String handlerName = handler.getClass().getSimpleName();
      log.error("Error when deserializing recent/working lists using handler: {})", handlerName, e);
      results.add(new DeserializeResult(handlerName, null, e));
    }
  }

  private <T> void handleLists(IPrefsObjectHandler<T, ?> handler, Preferences[] keyPreferences,
      Collection<DeserializeResult> results) {

    String handlerName = handler.getClass().getSimpleName();

    // Each node is handled on its own, so one corrupt list does not stop the others. Empty or null
    // data adds no result at all.
    for (Preferences preference : keyPreferences) {
      try {
        byte[][] pieces = readPieces(preference);
        byte[] raw = IOPrefsUtil.combineBytePieces(pieces);
        T list = bytes2Object(raw);
        if (list != null) {
          handler.setObject(list);
          results.add(new DeserializeResult(handlerName, preference.name()));
        }
      } catch (Throwable e) {
        log.error("Error when deserializing recent/working list: '{}' (using handler: {})",
            preference.name(), handlerName, e);
        results.add(new DeserializeResult(handlerName, preference.name(), e));
      }
    }
  }

  private byte[][] readPieces(Preferences prefs) throws BackingStoreException {
    // Pieces are read under the keys "0" to keyCount-1. This relies on the node holding only the
    // keys written by storePieces.
    int keyCount = prefs.keys().length;
    byte[][] result = new byte[keyCount][];
    // i pezzi sono salvati con il loro indice come chiave: vanno letti in ordine numerico
    for (int count = 0; count < keyCount; count++) {
      byte[] byteArray = new byte[IOPrefsUtil.MAX_BYTE_ARRAY];
      byteArray = prefs.getByteArray("" + count, byteArray);
      result[count] = byteArray;
    }
    return result;
  }

  /**
   * The cast is unchecked and erased, so a wrong stored type only fails later, inside
   * handler.setObject. That is still within handleLists' catch.
   */
  private <T> T bytes2Object(byte[] raw) throws Exception {
    if (raw == null || raw.length == 0) {
      return null;
    }

    ByteArrayInputStream bais = new ByteArrayInputStream(raw);
    ObjectInputStream ois = new ObjectInputStream(bais);
    Object o = ois.readObject();

    @SuppressWarnings("unchecked")
    T t = (T) o;
    return t;
  }

}
