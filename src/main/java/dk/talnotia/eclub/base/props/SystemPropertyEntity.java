/*
 * Maps one row of SYSTEMPROPERTIES, which holds a property's value either at a scope, through the
 * embedded scope key, or on a client, through the client center and id columns. A value is kept in
 * two forms: as text in TXTVALUE, and as a document split into a MIME type id and bytes. update
 * fills both forms from a PropertyValue, and getValue rebuilds one of them. The service bean looks
 * rows up with the named queries declared here. It makes new rows only through the two package
 * constructors, and each draws a fresh id from the shared sequence cache.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.client.ClientRef;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A stored property value, held either at a scope (SCOPE_TYPE, SCOPE_ID) or on a client
 * (CLIENT_CENTER, CLIENT_ID). A document value is stored as its MIME type id and bytes.
 */
@NamedQueries({
		@NamedQuery(name = SystemPropertyEntity.FIND_BY_GLOBAL_ID,
				query = "SELECT p FROM SystemProperty p WHERE p.globalId = ?1"),
		@NamedQuery(name = SystemPropertyEntity.FIND_BY_GLOBAL_ID_AND_SCOPE,
				query = "SELECT p FROM SystemProperty p WHERE p.globalId = ?1 AND p.scopeKey.scopeType = ?2 AND p.scopeKey.scopeId = ?3"),
		@NamedQuery(name = SystemPropertyEntity.FIND_BY_GLOBAL_ID_AND_CLIENT,
				query = "SELECT p FROM SystemProperty p WHERE p.globalId = ?1 AND p.clientId = ?2"),
		@NamedQuery(name = SystemPropertyEntity.FIND_BY_SCOPE,
				query = "SELECT p FROM SystemProperty p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2"),
})
@Entity(name = "SystemProperty")
@Table(name = "SYSTEMPROPERTIES")
@Access(AccessType.FIELD)
public class SystemPropertyEntity implements SystemProperty {

	// Query names are package-visible so the service bean can pass them to createNamedQuery; each
	// must match a name in the NamedQueries above.
	static final String FIND_BY_GLOBAL_ID = "SystemProperty.findByGlobalId";
	static final String FIND_BY_GLOBAL_ID_AND_SCOPE = "SystemProperty.findByGlobalIdAndScope";
	static final String FIND_BY_GLOBAL_ID_AND_CLIENT = "SystemProperty.findByGlobalIdAndClient";
	static final String FIND_BY_SCOPE = "SystemProperty.findByScope";

	@Id
	@Column(name = "ID")
	private Integer id;

	@Column(name = "GLOBALID")
	private String globalId;

	@Embedded
	private JpaScopeKey scopeKey;

	@Column(name = "CLIENT_CENTER")
	private Integer clientCenter;

	@Column(name = "CLIENT_ID")
	private Integer clientId;

	@Column(name = "TXTVALUE")
	private String textValue;

	@Column(name = "MIMETYPE")
	private String mimeType;

	@Column(name = "MIMEVALUE")
	private byte[] mimeValue;

	protected SystemPropertyEntity() {
	}

	SystemPropertyEntity(SystemPropertyKey<?> key, Scope scope, PropertyValue value) {
		// The id comes from the sequence cache, not the database, so it is set before persist is
		// ever called.
		this.id = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.SYSTEM_PROPERTY_ID);
		this.globalId = key.getId();
		this.scopeKey = new JpaScopeKey(scope);
		// update stores both the text and the document parts; a null value leaves all three value
		// columns null.
		update(value);
	}

	SystemPropertyEntity(SystemPropertyKey<?> key, ClientRef client, PropertyValue value) {
		this.id = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.SYSTEM_PROPERTY_ID);
		this.globalId = key.getId();
		// For a client-held row the scope key stays null, which getScope reports as a null scope.
		this.clientCenter = client.getCenter();
		this.clientId = client.getId();
		update(value);
	}

	@Override
	public Integer getKey() {
		return this.id;
	}

	@Override
	public String getGlobalId() {
		return this.globalId;
	}

	/**
	 * @return the scope the value is held at; null for a value held on a client
	 */
	@Override
	public Scope getScope() {
		return this.scopeKey == null ? null : this.scopeKey.toScope();
	}

	@Override
	public SystemPropertyKey getSystemPropertyKey() {
		return SystemPropertyKey.get(this.globalId);
	}

	/**
	 * @param isMaster whether the property type keeps its value as a document (else as text)
	 */
	@Override
	public PropertyValue getValue(boolean isMaster) {
		// A non-document type reads only the text column, even when document columns happen to be
		// filled.
		if (!isMaster) {
			return new PropertyValue(this.textValue);
		}
		// A document is rebuilt only when both its type id and its bytes are set; otherwise the
		// value carries a null document.
		if (this.mimeType == null || this.mimeValue == null) {
			return new PropertyValue((MIMEDocument) null);
		}
		return new PropertyValue(MIMEDocument.getFromBytes(MIMEType.get(this.mimeType), this.mimeValue));
	}

	@Override
	public Integer getClient() {
		return this.clientId;
	}

	@Override
	public void update(PropertyValue propertyValue) {
		this.textValue = propertyValue == null ? null : propertyValue.getTextValue();
		MIMEDocument document = propertyValue == null ? null : propertyValue.getMimeDocument();
		// The type is stored by its id, which getValue turns back into a type through
		// MIMEType.get.
		this.mimeType = document == null ? null : document.getType().getId();
		this.mimeValue = document == null ? null : document.getValue();
	}
}
