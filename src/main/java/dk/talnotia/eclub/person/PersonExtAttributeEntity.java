package dk.talnotia.eclub.person;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerNamedKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.MIMEDocumentDAO;
import dk.talnotia.eclub.util.jdbc.MIMETypeListener;

import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Extended attribute of a person.
 * 
 */
@NamedQueries({
        // Attributes are told apart by which column is set: MIME attributes have a MIMETYPE and
        // text attributes a TXTVALUE. An encrypted value leaves TXTVALUE null, so the text query
        // never returns an encrypted attribute.
        @NamedQuery(name = PersonExtAttributeEntity.FIND_ALL_M_I_M_E_ATTRIBUTES_BY_PERSON, query = "SELECT DISTINCT a FROM PersonExtAttribute a WHERE a.cmpCenter = ?1 AND a.cmpId = ?2 AND a.cmpMimetype IS NOT NULL"),
        @NamedQuery(name = PersonExtAttributeEntity.FIND_BY_NAME, query = "SELECT DISTINCT a FROM PersonExtAttribute a WHERE a.cmpName = ?1"),
        @NamedQuery(
                name = PersonExtAttributeEntity.FIND_ALL_TEXT_ATTRIBUTES_BY_PERSON,
                query = "SELECT DISTINCT a FROM PersonExtAttribute a WHERE a.cmpCenter = ?1 AND a.cmpId = ?2 AND a.cmpTXTValue IS NOT NULL"),
        @NamedQuery(name = PersonExtAttributeEntity.FIND_BY_NAME_AND_TEXTVALUE,
                query = "SELECT DISTINCT a FROM PersonExtAttribute a WHERE a.cmpName = ?1 AND a.cmpTXTValue = ?2"),
        @NamedQuery(
                name = PersonExtAttributeEntity.FIND_MULITPLE_BY_PERSON_AND_NAMES,
                query = "SELECT DISTINCT a FROM PersonExtAttribute a WHERE a.cmpCenter = ?1 AND a.cmpId = ?2 AND a.cmpName IN (?3)") })
@Entity(name = "PersonExtAttribute")
@Table(name = "PERSON_EXT_ATTRS")
@IdClass(FederatedIntegerNamedKey.class)
public class PersonExtAttributeEntity implements KeyedEntity<FederatedIntegerNamedKey>, PersonExtAttribute, MIMETypeListener {

    /** The last edit time. */
    private Long lastEditTime;

    /** The txt value. */
    private String txtValue;

    /** Encrypted value. */
    private String encryptedValue;

    /** Time of encryption */
    private Long encryptionTime;

    /** MIME type */
    private String mimetype;

    /** The key. */
    private FederatedIntegerNamedKey key = new FederatedIntegerNamedKey();

    // These are the names the annotations above refer to, and each must be unique within the
    // persistence unit.
    static final String FIND_ALL_M_I_M_E_ATTRIBUTES_BY_PERSON = "PersonExtAttribute.findAllMIMEAttributesByPerson";
    static final String FIND_BY_NAME = "PersonExtAttribute.findByName";
    static final String FIND_ALL_TEXT_ATTRIBUTES_BY_PERSON = "PersonExtAttribute.findAllTextAttributesByPerson";
    static final String FIND_BY_NAME_AND_TEXTVALUE = "PersonExtAttribute.findByNameAndTxtValue";
    static final String FIND_MULITPLE_BY_PERSON_AND_NAMES = "PersonExtAttribute.findMultipleByPersonAndNames";
    /** The MIME attribute. */
    private BlobDAOCache<FederatedIntegerNamedKey, MIMEDocument> mimeAttribute = new BlobDAOCache<>(new MIMEDocumentDAO(
            ClubLeadDataModel.PERSON_EXT_ATTRS.MIMETYPE, ClubLeadDataModel.PERSON_EXT_ATTRS.MIMEVALUE, Optional.<MIMETypeListener> of(this)));

    /** {@inheritDoc} */
    @PostLoad
    public void ejbLoad() {
        // PostLoad runs after the id fields are filled, so getPrimaryKey is valid here. The MIME
        // content is not a mapped column and is read separately under that key.
        mimeAttribute.ejbLoad(getPrimaryKey());
    }

    /**
     * Persists the MIME attribute after the entity is persisted.
     */
    @PostPersist
    public void ejbPersist() {
        // Runs after persist, once the id fields are set, so the MIME content is stored under the
        // entity's key.
        mimeAttribute.ejbPersist(getPrimaryKey());
    }

    /**
     * Called after the entity is updated.
     * 
     */
    @PostUpdate
    public void ejbStore() {
        // Intentionally left blank
    }

    /**
     * Gets cmpPersonCenter.
     * 
     * @return cmpPersonCenter
     */
    @Id
    protected int getCmpCenter() {
        // The id accessors read and write the key object, so getPrimaryKey always reflects the
        // current id fields.
        return key.getCmpCenter();
    }

    /**
     * Sets the cmpPersonCenter.
     * 
     * @param cmpPersonCenter
     *            the cmpPersonCenter to set
     */
    protected void setCmpCenter(int cmpPersonCenter) {
        // Writes the key field directly. The key object is created with the entity, so it is never
        // null here.
        key.cmpCenter = cmpPersonCenter;
    }

    /**
     * Gets cmpPersonId.
     * 
     * @return cmpPersonId
     */
    @Id
    protected int getCmpId() {
        return key.getCmpId();
    }

    /**
     * Sets the cmpPersonId.
     * 
     * @param cmpPersonId
     *            the cmpPersonId to set
     */
    protected void setCmpId(int cmpPersonId) {
        key.cmpId = cmpPersonId;
    }

    /**
     * Gets cmpName.
     * 
     * @return cmpName
     */
    @Id
    protected String getCmpName() {
        return key.getCmpName();
    }

    /**
     * Sets the cmpName.
     * 
     * @param cmpName
     *            the cmpName to set
     */
    protected void setCmpName(String cmpName) {
        key.cmpName = cmpName;
    }

    /**
     * <p>Gets cmpMimetypeValue.</p>
     * 
     * @return cmpMimetypeValue
     */
    @Column(name = "MIMETYPE", insertable = false, updatable = false)
    protected String getCmpMimetype() {
        // JPA may not write MIMETYPE. The MIME document DAO is built with this column and with
        // this entity as its listener, and it reports the type through updateMimeType.
        return mimetype;
    }

    /**
     * Sets the cmpMimetypeValue.
     * 
     * @param cmpMimetypeValue
     *            the cmpMimetypeValue to set
     */
    private void setCmpMimetype(String cmpMimetypeValue) {
        this.mimetype = cmpMimetypeValue;
    }

    /**
     * Gets cmpTXTValue.
     * 
     * @return cmpTXTValue
     */
    @Column(name = "TXTVALUE")
    protected String getCmpTXTValue() {
        return txtValue;
    }

    /**
     * Sets the cmpTXTValue.
     * 
     * @param txtValue
     *            the cmpTXTValue to set
     */
    protected void setCmpTXTValue(String txtValue) {
        this.txtValue = txtValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Column(name = "ENCRYPTED_VALUE")
    public String getEncryptedValue() {
        return encryptedValue;
    }

    /**
     * Sets the encrypted value.
     * 
     * @param encryptedValue
     *            the new encrypted value
     */
    protected void setEncryptedValue(String encryptedValue) {
        this.encryptedValue = encryptedValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Column(name = "ENCRYPTION_TIME")
    public Long getEncryptionTime() {
        return encryptionTime;
    }

    /**
     * Sets the encryption time.
     * 
     * @param encryptionTime
     *            the new encryption time
     */
    protected void setEncryptionTime(Long encryptionTime) {
        this.encryptionTime = encryptionTime;
    }

    /**
     * Gets cmpLastEditTime.
     * 
     * @return cmpLastEditTime
     */
    @Column(name = "LAST_EDIT_TIME")
    protected Long getCmpLastEditTime() {
        return lastEditTime;
    }

    /**
     * Sets the cmpLastEditTime.
     * 
     * @param lastEditTime
     *            the cmpLastEditTime to set
     */
    protected void setCmpLastEditTime(Long lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    /**
     * Sets the CMP fields of a new PersonExtAttribute.
     * 
     * @param attributeName
     *            the attribute name
     * @param valueEncryption
     *            the value encryption
     * @param value
     *            the value
     * @param personId
     *            the person id
     * @return the federated integer named key
     */
    public FederatedIntegerNamedKey ejbCreate(FederatedIntegerKey personId, AttributeName<?> attributeName, boolean valueEncryption, String value) {

        // A new attribute starts with its last edit time set to the creation time.
        setCmpName(attributeName.getId());
        setValue(value, valueEncryption);
        setCmpCenter(personId.cmpCenter);
        setCmpId(personId.cmpId);
        setCmpLastEditTime(ServerTimeSource.getMillis());
        return new FederatedIntegerNamedKey(personId, attributeName);
    }

    // Only one of TXTVALUE and ENCRYPTED_VALUE holds the value, and the other is cleared.
    // Encryption time is set only for a non-null encrypted value, so (null, true) leaves all three
    // columns null.
    private void setValue(String value, boolean valueEncryption) {
        if (valueEncryption) {
            setCmpTXTValue(null);
            setEncryptedValue(value);
            setEncryptionTime(value != null ? ServerTimeSource.getMillis() : null);
        } else {
            setCmpTXTValue(value);
            setEncryptedValue(null);
            setEncryptionTime(null);
        }
    }

    /**
     * <p>ejbPostCreate.</p>
     * 
     * @param mimeDocument
     *            MIMEDocument
     */
    public void ejbPostCreate(MIMEDocument mimeDocument) {
        // Runs after ejbCreate has set the id fields, so the MIME document is stored under the
        // final key.
        mimeAttribute.ejbCreate(getPrimaryKey(), mimeDocument);
    }

    /** {@inheritDoc} */
    @PreRemove
    public void ejbRemove() throws RemoveException {
        // PreRemove runs before the row is deleted, so the MIME content is removed while the key
        // is still valid.
        mimeAttribute.ejbRemove();
    }

    // Business methods

    /** {@inheritDoc} */
    @Override
    @Transient
    public AttributeName<?> getName() {
        // The name is resolved from the stored id and center on every call.
        return AttributeNameFactory.get(getCmpName(), getCmpCenter(), null, null);
    }

    /** {@inheritDoc} */
    @Override
    public void updateTextValue(String value, boolean valueEncryption) {
        setValue(value, valueEncryption);

        // The edit time moves on every update, even when the value is unchanged.
        setCmpLastEditTime(ServerTimeSource.getMillis());
    }

    /** {@inheritDoc} */
    @Override
    public void updateMimeValue(MIMEDocument value) {
        // The MIME document is stored here at once, because the PostUpdate callback does nothing.
        mimeAttribute.setObject(value);
        mimeAttribute.ejbStore();

        setCmpLastEditTime(ServerTimeSource.getMillis());
    }

    /** {@inheritDoc} */
    @Override
    @Transient
    public Long getLastEditTime() {
        return getCmpLastEditTime();
    }

    /**
     * <p>getMIMEDocument.</p>
     *
     * @return MIMEDocument
     */
    @Override
    @Transient
    public MIMEDocument getMIMEDocument() {
        return mimeAttribute.getObject();
    }

    /** {@inheritDoc} */
    @Override
    @Transient
    public FederatedIntegerNamedKey getPrimaryKey() {
        // Each call returns a new key object built from the current id fields.
        return new FederatedIntegerNamedKey(getCmpCenter(), getCmpId(), getCmpName());
    }

    /** {@inheritDoc} */
    @Override
    @Transient
    public FederatedIntegerNamedKey getKey() {
        return getPrimaryKey();
    }

    @Override
    @Transient
    public FederatedIntegerNamedKey getPrimaryKey_2() {
        return getPrimaryKey();
    }

    /** {@inheritDoc} */
    @Override
    public void updateMimeType(String mimeTypeStr) {
        // Only the field changes, since JPA never writes this column.
        setCmpMimetype(mimeTypeStr);
    }

    /**
     * <p>Getter for the field <code>txtValue</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    @Override
    @Transient
    public String getTextValue() {
        // Returns only the plain value. For an encrypted attribute this is null, and the value is
        // read with getEncryptedValue.
        return txtValue;
    }
}
