package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerNamedKey;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Local interface for person extended attribute entity class.
 */
public interface PersonExtAttribute extends KeyedEntity<FederatedIntegerNamedKey> {

    @Override
    FederatedIntegerNamedKey getPrimaryKey_2();

    /**
     * Get attribute name.
     *
     * @return attribute name
     */
    AttributeName<?> getName();

    /**
     * Get text value. Is always NULL for MIME attributes.
     *
     * @return text value
     */
    String getTextValue();

    /**
     * Get encrypted value
     *
     * @return encrypted value
     */
    String getEncryptedValue();

    /**
     * Get encryption time, if value is encrypted
     *
     * @return encryption timestamp
     */
    Long getEncryptionTime();

    /**
     * Get MIME document. Is always NULL for TEXT attributes.
     *
     * @return MIME document
     */
    MIMEDocument getMIMEDocument();

    /**
     * Get the time this attribute was last edited in the system.
     *
     * @return last edit time
     */
    Long getLastEditTime();

    /**
     * Updates text value.
     *
     * @param sensitive
     *            sensitive data will be encrypted
     */
    void updateTextValue(final String keyAsText, final boolean sensitive);

    /**
     * Updates MIME value.
     */
    void updateMimeValue(final MIMEDocument doc);

}
