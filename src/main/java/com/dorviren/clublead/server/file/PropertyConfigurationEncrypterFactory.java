package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.security.Decrypter;
import com.dorviren.clublead.common.base.security.Encrypter;

import dk.talnotia.eclub.base.props.PasswordProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.StringProperty;
import dk.talnotia.eclub.util.jdbc.PropertyConfigurationEncrypter;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Constructs {@link PropertyConfigurationEncrypter}
 */
public final class PropertyConfigurationEncrypterFactory {

  /**
   * This eager singleton holds no state. Encrypter and decrypter are fetched anew on each factory
   * call.
   */
  private final static PropertyConfigurationEncrypterFactory instance = new PropertyConfigurationEncrypterFactory();

  private PropertyConfigurationEncrypterFactory() {
    // hide
  }

  public static PropertyConfigurationEncrypterFactory getInstance() {
    return instance;
  }

  /**
   * {@link PropertyConfigurationEncrypter} for the password and private key {@link StringProperty}s of exports.
   *
   * @return Encrypter for {@link StringProperty}
   */
  public PropertyConfigurationEncrypter getExchangedFileExport() {
    // Exports and schedules share the same settings. Each call builds a new instance.
    return getExchangedFileBase();
  }

  /**
   * {@link PropertyConfigurationEncrypter} for the password and private key {@link StringProperty}s of schedules.
   *
   * @return Encrypter for {@link StringProperty}
   */
  public PropertyConfigurationEncrypter getExchangedFileSchedule() {
    return getExchangedFileBase();
  }

  /**
   * Only properties named "password" and "privateKey" are encrypted. Another sensitive property
   * must be added to this array to be covered.
   */
  private PropertyConfigurationEncrypter getExchangedFileBase() {
    //Properties to encrypt
    StringProperty passwordPropToEncrypt = new StringProperty("password");
    StringProperty privateKeyPropToEncrypt = new StringProperty("privateKey");
    PropertyConfigurationEncryption encryption = PropertyConfigurationEncryption.getInstance();
    Encrypter encrypter = encryption.getEncrypter();
    Decrypter decrypter = encryption.getDecrypter();
    return new PropertyConfigurationEncrypter(encrypter, decrypter,
        new Property[] {passwordPropToEncrypt, privateKeyPropToEncrypt});
  }

  /**
   * Returns a {@link PropertyConfigurationEncrypter} that will encrypt all
   * values in {@code propertyHolder} that are of {@link PasswordProperty}.
   *
   * @param propertyHolder the {@link PropertyHolder} to look for {@link PasswordProperty}
   * @return a generic {@link PropertyConfigurationEncrypter}
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public PropertyConfigurationEncrypter getGeneric(PropertyHolder propertyHolder) {
    // Only PasswordProperty values are kept, and a holder without any yields an encrypter with
    // nothing to encrypt. The raw Collection cast bridges the list to Collection<Property<String>>
    // without any runtime check.
    return getGeneric((Collection) propertyHolder.getProperties().stream()
        .filter(PasswordProperty.class::isInstance)
        .map(PasswordProperty.class::cast)
        .collect(Collectors.toList()));
  }

  /**
   * Returns a {@link PropertyConfigurationEncrypter} that will encrypt all
   * values described by {@code encryptedProperties}.
   *
   * @param encryptedProperties the {@link Property} to encrypt
   * @return a {@link PropertyConfigurationEncrypter}
   */
  public PropertyConfigurationEncrypter getGeneric(Collection<Property<String>> encryptedProperties) {
    @SuppressWarnings("unchecked")
    Property<String>[] encryptedArray = encryptedProperties.toArray(new Property[0]);
    PropertyConfigurationEncryption encryption = PropertyConfigurationEncryption.getInstance();
    Encrypter encrypter = encryption.getEncrypter();
    Decrypter decrypter = encryption.getDecrypter();
    return new PropertyConfigurationEncrypter(encrypter, decrypter, encryptedArray);
  }

  /**
   * {@link MapEncrypterDecrypter}.
   * That encrypts and decrypts passed keys.
   *
   * @param passwordProperties The property keys to encrypt.
   * @return The encrypter/decrypter.
   */
  public MapEncrypterDecrypter getMapEncrypterDecrypter(List<String> passwordProperties) {
    PropertyConfigurationEncryption encryption = PropertyConfigurationEncryption.getInstance();
    Encrypter encrypter = encryption.getEncrypter();
    Decrypter decrypter = encryption.getDecrypter();
    // The names are matched against map keys, with any "_encrypted_" prefix ignored.
    return new MapEncrypterDecrypter(encrypter, decrypter, passwordProperties);
  }

}
