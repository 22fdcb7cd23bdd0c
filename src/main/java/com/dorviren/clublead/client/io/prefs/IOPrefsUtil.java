package com.dorviren.clublead.client.io.prefs;

import dk.talnotia.eclub.Version;

import java.util.prefs.Preferences;

/**
 * Splitting and joining byte arrays so that large serialized objects fit into single preference
 * values.
 */
public class IOPrefsUtil {

  /**
   * 6144 bytes become exactly 8192 characters in putByteArray's Base64 encoding, which is the
   * Preferences limit for one value.
   */
  public static final int MAX_BYTE_ARRAY = 6 * 1024;

  /**
   * Combina vettori di byte in uno solo.
   */
  public static byte[] combineBytePieces(byte[][] pieces) {
    int length = 0;
    for (byte[] bytes : pieces)
      length += bytes.length;
    byte[] raw = new byte[length];
    int cursor = 0;
    for (byte[] bytes : pieces) {
      System.arraycopy(bytes, 0, raw, cursor, bytes.length);
      cursor += bytes.length;
    }
    return raw;
  }

  /**
   * Compone un vettoriale di vettori di byte a partire dal byte array originale.
   */
  public static byte[][] decomposePieces(byte[] bytes) {
    // Ceiling division. For example, 13000 bytes give 3 pieces of 6144, 6144 and 712 bytes, and an
    // empty array gives 0 pieces.
    int numPieces = (bytes.length + MAX_BYTE_ARRAY - 1) / MAX_BYTE_ARRAY;
    byte[][] pieces = new byte[numPieces][];
    for (int i = 0; i < numPieces; i++) {
      int startByte = i * MAX_BYTE_ARRAY;
      int endByte = startByte + MAX_BYTE_ARRAY;
      if (endByte > bytes.length) {
        endByte = bytes.length;
      }
      int length = endByte - startByte;
      pieces[i] = new byte[length];
      System.arraycopy(bytes, startByte, pieces[i], 0, length);
    }
    return pieces;
  }

  /**
   * Restituisce il nodo delle preferenze specifico del client.
   */
  public static Preferences getClientRootNode() {
    // Each customer gets its own node under the user root, so installations for different
    // customers do not share stored lists.
    return Preferences.userRoot().node("Dorviren " + Version.getVersion().getCustomer());
  }

}
