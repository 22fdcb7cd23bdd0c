package com.dorviren.clublead.client.io.prefs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rappresenta una istanza per la scrittura/serializzazione di oggetti da salvare sulle preferenze
 * del client in base ad un determinato {@link IPrefsObjectInfo}. Viene utilizzato la classe
 * {@link IPrefsObjectHandler} per fornire effettivamente gli oggetti da scrivere.
 */
public class PrefsSerializer {

  private final IPrefsObjectInfo info;

  private static final Logger log = LoggerFactory.getLogger(PrefsSerializer.class);

  PrefsSerializer(IPrefsObjectInfo info) {
    if (info == null) {
      throw new IllegalArgumentException("Info must be an instance");
    } else {
      this.info = info;
    }
  }

  /**
   * Rimuove le preferenze relative alla radice specificata nell'oggetto corrente.
   */
  public void clean() throws IOException {
    try {
      Preferences rootPreference = getResolvedPreferenceNode();
      // This removes the node and all its children. A later node() call recreates it empty.
      rootPreference.removeNode();
    } catch (BackingStoreException e) {
      throw new IOException("Marshaling object to preferences", e);
    }
  }

  private Preferences getResolvedPreferenceNode() {
    Preferences pref = IOPrefsUtil.getClientRootNode().node(info.getRootNodeName());
    // A null path means the objects are stored directly under the root node.
    if (info.getNodePath() != null)
      for (String node : info.getNodePath()) {
        pref = pref.node(node);
      }
    return pref;
  }

  /**
   * Effettua l'inserimento degli oggetti da salvare sulle preferenze del client tramite lo
   * specifico {@link IPrefsObjectHandler} specificato come parametro.
   */
  public <O> void serialize(IPrefsObjectHandler<?, O> handler) {
    // Every failure, including a null handler, is only logged at debug level and never reaches the
    // caller.
    try {
      if (handler == null) {
        throw new IllegalArgumentException("Handler parameter must be an instance");
      }

      // A null object writes nothing and leaves any previously stored pieces untouched.
      if (handler.getObject() == null) {
        return;
      }

      Preferences pref = getResolvedPreferenceNode();

      // perform marshaling
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      oos.writeObject(handler.getObject());

      byte[] byteArray = baos.toByteArray();
      byte[][] pieces = IOPrefsUtil.decomposePieces(byteArray);

      storePieces(pref, pieces);

      // force to write
      pref.flush();
    } catch (Exception e) {
      log.debug("Error when serializing recent and working lists", e);
    }
  }

  private void storePieces(Preferences pref, byte[][] pieces) {
    for (int count = 0; count < pieces.length; count++) {
      // Keys are the piece indices "0", "1", and so on, which readPieces uses to rebuild the byte
      // order.
      pref.putByteArray("" + count, pieces[count]);
    }
  }

}
