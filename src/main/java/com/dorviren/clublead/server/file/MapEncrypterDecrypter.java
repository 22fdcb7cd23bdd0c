package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.security.Decrypter;
import com.dorviren.clublead.common.base.security.Encrypter;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Using Encrypter and Decrypter to encrypt an unencrypted map and to decrypt an encrypted map.
 */
public final class MapEncrypterDecrypter {

  /**
   * A key containing "_encrypted_" anywhere is treated as already encrypted. Its value is never
   * encrypted again.
   */
  private static final String ENCRYPTED_ID_PREFIX = "_" + "encrypted" + "_";

  private final Encrypter encrypter;
  private final Decrypter decrypter;
  /**
   * {@link Set} of keys whose values are encrypted
   */
  private final Set<String> keysForEncryption;

  /**
   * @param encrypter The encrypter.
   * @param decrypter The decrypter.
   * @param filterKeysCollection The keys to encrypt. Others are directly set to the result map.
   */
  public MapEncrypterDecrypter(Encrypter encrypter, Decrypter decrypter, Collection<String> filterKeysCollection) {
    this.encrypter = encrypter;
    this.decrypter = decrypter;
    // The keys are copied, so later changes to the passed collection have no effect. A null
    // collection throws NullPointerException.
    this.keysForEncryption = new HashSet<>(filterKeysCollection);
  }

  /**
   * Copies unencryptedMap to a new map. Values are passed to the encrypter if the keysForEncryption Set contains
   * their key and the key is not already prefixed. The encrypted value is placed in the map with the prefix
   * "_encrypted_" on its key.
   *
   * The remaining entries are simply copied from the unencrypted to the encrypted map.
   * 
   * @param unencryptedMap Map to encrypt
   * @return The map with encrypted values.
   */
  public Map<String, String> encrypt(Map<String, String> unencryptedMap) {
    Objects.requireNonNull(unencryptedMap);
    Map<String, String> encryptedMap = new HashMap<>();
    for (Map.Entry<String, String> entry : unencryptedMap.entrySet()) {
      // A listed key is encrypted once and renamed. With "password" listed, {"password": "x"}
      // becomes {"_encrypted_password": encrypt("x")}. Unlisted keys and keys already prefixed are
      // copied unchanged.
      if (isKeyForEncryption(entry) && !entry.getKey().contains(ENCRYPTED_ID_PREFIX)) {
        encryptedMap.put(ENCRYPTED_ID_PREFIX + entry.getKey(), encrypter.encrypt(entry.getValue()));
      } else {
        encryptedMap.put(entry.getKey(), entry.getValue());
      }
    }
    return encryptedMap;

  }

  /**
   * Copies encryptedMap to a new map. Values whose key carries the prefix "_encrypted_" and is contained in
   * {@link #keysForEncryption} are passed to the decrypter and placed in the map with the prefix removed.
   *
   * The remaining entries are simply copied from the encrypted to the decrypted map.
   * 
   * @param encryptedMap Map to decrypt
   * @return The map with decrypted values.
   */
  public Map<String, String> decrypt(Map<String, String> encryptedMap) {
    Objects.requireNonNull(encryptedMap);
    Map<String, String> decryptedMap = new HashMap<>();
    for (Map.Entry<String, String> entry : encryptedMap.entrySet()) {
      if (entry.getKey().contains(ENCRYPTED_ID_PREFIX) && isKeyForEncryption(entry)) {
        // replace removes every occurrence of the prefix, so "_encrypted_password" becomes
        // "password". Only values of listed keys are decrypted.
        decryptedMap.put(entry.getKey().replace(ENCRYPTED_ID_PREFIX, ""), decrypter.decrypt(entry.getValue()));
      } else {
        decryptedMap.put(entry.getKey(), entry.getValue());
      }
    }
    return decryptedMap;
  }

  protected boolean isKeyForEncryption(Map.Entry<String, String> entry) {
    // The prefix is stripped before the lookup, so "password" and "_encrypted_password" both match
    // a listed "password". An empty key set matches nothing, so maps pass through unchanged.
    return !keysForEncryption.isEmpty() && keysForEncryption.contains(entry.getKey().replace(ENCRYPTED_ID_PREFIX, ""));
  }

}
