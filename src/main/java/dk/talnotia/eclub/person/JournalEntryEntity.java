/*
 * Persists a journal entry attached to a person as a JPA entity, holding its type, name, text,
 * optional document, expiration and issue dates, access roles, signatures, state and a link to a
 * replacing entry. Creation takes two steps: ejbCreate fills the plain columns from a
 * JournalEntryCreateDTO, then ejbPostCreate, once a primary key exists, writes the document and,
 * for NOTE entries, the text into one of two cached big-text blob fields keyed by that key. The
 * lifecycle callbacks load, persist and remove both blob fields together with the row, while
 * update stores them itself. Whether NOTE text is written encrypted follows a per-center system
 * property, and a non-null encryption time is what marks an entry as encrypted when its text is
 * read.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.encryption.GDPREncryptionType;
import com.dorviren.clublead.server.mime.MimeDocumentName;
import com.dorviren.clublead.server.mime.S3DocumentReference;
import com.dorviren.clublead.server.security.JournalEntryEncrypter;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.JournalDocumentType;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.LastModifiedTimestampedIntegerKeyEntity;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.BlobS3Migration;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.persistence.jpa.DocumentStoreOptions;
import dk.talnotia.eclub.persistence.jpa.MultiDocumentStore;
import dk.talnotia.eclub.persistence.jpa.MultiDocumentStoreOptions;
import dk.talnotia.eclub.persistence.jpa.S3BackedDocumentStoreOptions;
import dk.talnotia.eclub.persistence.jpa.S3DocumentStoreExtractor;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.jdbc.BlobDAO;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.StringDAO;

import java.sql.Date;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Entity(name = "JournalEntry")
@Table(name = "JOURNALENTRIES")
@NamedQueries({
		// The interval queries bound CREATION_TIME inclusively at both ends, in the same epoch
		// milliseconds that ejbCreate stores. The recently-expired query counts a null state
		// column as not expired, which matches getState reading null as ACTIVE.
		@NamedQuery(name = "JournalEntryEntity.FIND_BY_PERSON_AND_TYPE_IN_INTERVAL",
				query = "SELECT OBJECT(j) FROM JournalEntry AS j WHERE j.cmpPersonCenter = :personCenter AND j.cmpPersonId = :personId AND j.cmpType = :type AND j.cmpCreationTime >= :creationStartTime AND j.cmpCreationTime <= :creationEndTime "),
		@NamedQuery(name = "JournalEntryEntity.FIND_BY_PERSON_IN_INTERVAL",
				query = "SELECT OBJECT(j) FROM JournalEntry AS j WHERE j.cmpPersonCenter = :personCenter AND j.cmpPersonId = :personId AND j.cmpCreationTime >= :creationStartTime AND j.cmpCreationTime <= :creationEndTime "),
		@NamedQuery(name = "JournalEntryEntity.FIND_BY_PERSON_AND_TYPE",
				query = "SELECT OBJECT(j) FROM JournalEntry AS j WHERE j.cmpPersonCenter = :personCenter AND j.cmpPersonId = :personId AND j.cmpType = :type "),
		@NamedQuery(name = "JournalEntryEntity.FIND_BY_PERSON_TYPE_AND_NAME",
				query = "SELECT OBJECT(j) FROM JournalEntry AS j WHERE j.cmpPersonCenter = :personCenter AND j.cmpPersonId = :personId AND j.cmpType = :type AND j.cmpName = :name "),
		@NamedQuery(name = "JournalEntryEntity.FIND_BY_PERSON_TYPE_AND_TEXT",
				query = "SELECT OBJECT(j) FROM JournalEntry AS j WHERE j.cmpPersonCenter = :personCenter AND j.cmpPersonId = :personId AND j.cmpType = :type AND j.cmpText = :text "),
		@NamedQuery(name = "JournalEntryEntity.FIND_HEALTH_CERTIFICATES",
				query = "SELECT OBJECT(j) FROM JournalEntry AS j WHERE j.cmpPersonCenter = :personCenter AND j.cmpPersonId = :personId AND j.cmpExpirationDate IS NOT NULL ORDER BY j.cmpExpirationDate DESC"),
		@NamedQuery(name = "JournalEntryEntity.FIND_RECENTLY_EXPIRED_AND_NOT_STATE_EXPIRED",
				query = "SELECT OBJECT(j) FROM JournalEntry AS j WHERE j.cmpPersonCenter = :personCenter AND j.cmpExpirationDate IS NOT NULL AND j.cmpExpirationDate < :expiredAfter AND (j.state IS NULL OR NOT j.state = 'EXPIRED')"),
		@NamedQuery(name = "JournalEntryEntity.FIND_EXPIRED_HEALTH_CERTIFICATES",
				query = "SELECT OBJECT(j) FROM JournalEntry AS j WHERE j.cmpPersonCenter = :personCenter AND j.cmpExpirationDate IS NOT NULL AND j.cmpExpirationDate <= :expiredOnOrBefore AND j.cmpType = 31 ORDER BY j.cmpExpirationDate DESC")
})
public class JournalEntryEntity extends LastModifiedTimestampedIntegerKeyEntity implements JournalEntry, BlobS3Migration {
	// Kept as a SQL date. It is set from a SimpleDate through getDateForSQL and read back through
	// SimpleDate.fromSQLDate.
	private Date expirationDate;
	private Integer refSubId;
	private Integer refId;
	private Integer refCenter;
	private String globalId;
	private boolean signable;
	private Integer documentLayout;
	private String documentName;
	private String text;
	// Epoch milliseconds from ServerTimeSource, unless ejbCreateConversion overrides it with a
	// caller-supplied value.
	private long creationTime;
	private Integer creatorId;
	private Integer creatorCenter;
	private String name;
	private short type;
	private Integer personSubId;
	private Integer personId;
	private Integer personCenter;
	// Starts as an empty set, so getRoles can copy it before any role has been assigned.
	private Collection<Role> roles = new HashSet<>();
	private Collection<JournalEntryMultipleReferenceEntity> multipleReferences;
	private String encryptedText;
	// Set only while the NOTE text is stored encrypted. isEncrypted and getText rely on it being
	// non-null to decide whether to decrypt.
	private Long encryptionTime;

	private Integer customJournalDocumentTypeId;
	private Date issueDate;


	private List<JournalEntrySignature> signatures;

	// Forms the replacement chain that getCurrent follows.
	private JournalEntry replacedByEntry;

	// A null value here is reported as ACTIVE by getState.
	private JournalEntryState state;

	@Column(name = "PERSON_CENTER")
	protected Integer getCmpPersonCenter() {
		return this.personCenter;
	}

	protected void setCmpPersonCenter(final Integer personCenterId) {
		this.personCenter = personCenterId;
	}

	@Column(name = "PERSON_ID")
	protected Integer getCmpPersonId() {
		return this.personId;
	}

	protected void setCmpPersonId(final Integer personId) {
		this.personId = personId;
	}

	@Column(name = "PERSON_SUBID")
	protected Integer getCmpPersonSubId() {
		return this.personSubId;
	}

	protected void setCmpPersonSubId(final Integer subId) {
		this.personSubId = subId;
	}

	@Column(name = "JETYPE")
	protected short getCmpType() {
		return this.type;
	}

	protected void setCmpType(final short type) {
		this.type = type;
	}

	@Column(name = "NAME")
	protected String getCmpName() {
		return this.name;
	}

	protected void setCmpName(final String name) {
		this.name = name;
	}

	@Column(name = "CREATORCENTER")
	protected Integer getCmpCreatorCenter() {
		return this.creatorCenter;
	}

	protected void setCmpCreatorCenter(final Integer creatorCenter) {
		this.creatorCenter = creatorCenter;
	}

	@Column(name = "CREATORID")
	protected Integer getCmpCreatorId() {
		return this.creatorId;
	}

	protected void setCmpCreatorId(final Integer creatorId) {
		this.creatorId = creatorId;
	}

	@Column(name = "CREATION_TIME")
	protected long getCmpCreationTime() {
		return this.creationTime;
	}

	protected void setCmpCreationTime(final long creationTime) {
		this.creationTime = creationTime;
	}

	@Column(name = "ENCRYPTION_TIME")
	protected Long getCmpEncryptionTime() {
		return this.encryptionTime;
	}

	protected void setCmpEncryptionTime(final Long encryptionTime) {
		this.encryptionTime = encryptionTime;
	}

	// Holds the text of non-NOTE entries only. NOTE text goes to the big-text blob fields, and
	// getText falls back to this column when the plain blob is null.
	@Column(name = "TEXT")
	protected String getCmpText() {
		return this.text;
	}

	protected void setCmpText(final String text) {
		this.text = text;
	}

	// getText reads this column as the fallback for encrypted entries whose encrypted blob is
	// null. The code shown only ever writes null to it.
	@Column(name = "TEXT_ENCRYPTED")
	protected String getCmpEncryptedText() {
		return this.encryptedText;
	}

	protected void setCmpEncryptedText(final String text) {
		this.encryptedText = text;
	}

	@Column(name = "DOCUMENT_NAME")
	protected String getCmpDocumentName() {
		return this.documentName;
	}

	protected void setCmpDocumentName(final String documentName) {
		this.documentName = documentName;
	}

	@Column(name = "DOCUMENT_LAYOUT")
	protected Integer getCmpDocumentLayout() {
		return this.documentLayout;
	}

	protected void setCmpDocumentLayout(final Integer documentLayout) {
		this.documentLayout = documentLayout;
	}

	@Column(name = "SIGNABLE")
	protected boolean getCmpSignable() {
		return this.signable;
	}

	protected void setCmpSignable(final boolean signable) {
		this.signable = signable;
	}

	// These four reference columns are filled by splitting a reference through its RefType in
	// ejbCreate, and getReference joins them back through the same RefType.
	@Column(name = "REF_GLOBALID")
	protected String getCmpGlobalId() {
		return this.globalId;
	}

	protected void setCmpGlobalId(final String globalId) {
		this.globalId = globalId;
	}

	@Column(name = "REF_CENTER")
	protected Integer getCmpRefCenter() {
		return this.refCenter;
	}

	protected void setCmpRefCenter(final Integer refCenter) {
		this.refCenter = refCenter;
	}

	@Column(name = "REF_ID")
	protected Integer getCmpRefId() {
		return this.refId;
	}

	protected void setCmpRefId(final Integer refId) {
		this.refId = refId;
	}

	@Column(name = "REF_SUBID")
	protected Integer getCmpRefSubId() {
		return this.refSubId;
	}

	protected void setCmpRefSubId(final Integer refSubId) {
		this.refSubId = refSubId;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.JOURNALENTRIES;
	}

	@Column(name = "EXPIRATION_DATE")
	protected Date getCmpExpirationDate() {
		return this.expirationDate;
	}

	protected void setCmpExpirationDate(final Date expirationDate) {
		this.expirationDate = expirationDate;
	}

    @Override
    @Transient
	public CustomJournalDocumentTypeKey getCustomJournalDocumentTypeKey() {
		if (this.getCustomJournalDocumentTypeId() != null) {
			return CustomJournalDocumentTypeKey.of(this.getCustomJournalDocumentTypeId());
		} else {
			return null;
		}
	}

	@Column(name = "CUSTOM_TYPE")
	public Integer getCustomJournalDocumentTypeId() {
		return this.customJournalDocumentTypeId;
	}

	public void setCustomJournalDocumentTypeId(final Integer id) {
		this.customJournalDocumentTypeId = id;
	}

	@Column(name = "ISSUE_DATE")
	public Date getIssueDate() {
		return this.issueDate;
	}

	public void setIssueDate(final Date issueDate) {
		this.issueDate = issueDate;
	}

	@Override
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	public @NonNull JournalEntryState getState() {
		// Mapping a null column to ACTIVE keeps the @NonNull contract for callers and for rows
		// whose state was never set.
		if (this.state == null) {
			return JournalEntryState.ACTIVE;
		}

		return this.state;
	}

	@Override
	public void setState(final @NonNull JournalEntryState state) {
		this.state = state;
	}

	// Roles are linked through a join table, and removing the entry cascades the removal to the
	// linked role rows.
	@ManyToMany(fetch = FetchType.LAZY, targetEntity = RoleEntity.class, cascade = CascadeType.REMOVE)
	@JoinTable(name = "JOURNALENTRY_AND_ROLE_LINK", joinColumns =
			{ @JoinColumn(name = "JOURNALENTRY_ID") }, inverseJoinColumns =
			{ @JoinColumn(name = "ROLE_ID") })
	protected Collection<Role> getCmrRoles() {
		return this.roles;
	}

	protected void setCmrRoles(final Collection<Role> roles) {
		this.roles = roles;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "journalEntry", cascade = CascadeType.REMOVE)
	public List<JournalEntrySignature> getSignatures() {
		return signatures;
	}

	public void setSignatures(List<JournalEntrySignature> signatures) {
		this.signatures = signatures;
	}

	@Override
	@OneToOne(targetEntity = JournalEntryEntity.class)
	@JoinColumn(name = "REPLACED_BY")
	public JournalEntry getReplacedByEntry() {
		return this.replacedByEntry;
	}

	@Override
	public void setReplacedByEntry(final JournalEntry replacedByEntry) {
		this.replacedByEntry = replacedByEntry;
	}

	// Cached blob access to the BIG_TEXT column, keyed by primary key, which holds the plain text
	// of unencrypted NOTE entries. Its create, load, persist, store and remove calls are all made
	// from this entity's own methods.
	private BlobDAOEJBAdapter<Integer, String> bigTextField = new BlobDAOCache((BlobDAO) new StringDAO(ClubLeadDataModel.JOURNALENTRIES.BIG_TEXT));

	// Fills only the columns that need no primary key and returns null. NOTE text is left for
	// ejbPostCreate, because the blob fields must be created under the new key.
	public Integer ejbCreate(JournalEntryCreateDTO dto) {
		super.commonCreate();

		this.setCmpPersonCenter(dto.getPersonKey().getCenterId());
		this.setCmpPersonId(dto.getPersonKey().getId());
		// The creator is the calling employee. setCreatorKey ignores a null key, which leaves both
		// creator columns null.
		this.setCreatorKey(this.getSecurityChecker().getCallerEmployeeKey());
		this.setType(dto.getType());
		this.setCmpName(dto.getName());

		// Non-NOTE text lives in the TEXT column in plain form, so both encryption columns are
		// cleared.
		if (dto.getType() != JournalEntryType.NOTE) {
			this.setCmpText(dto.getText());
			this.setCmpEncryptedText(null);
			this.setCmpEncryptionTime(null);
		}

		// Creation time and last-modified time come from two separate clock reads, so they can
		// differ slightly.
		this.setCmpCreationTime(ServerTimeSource.getMillis());
		this.setCmpLastModified(ServerTimeSource.getMillis());
		this.setCmpSignable(dto.isSignable());
		final RefType refType = dto.getType().getReferenceType();

		// A single reference is stored only when the type has a reference type and does not use
		// multiple references. Otherwise the four REF columns stay null.
		if (refType != null && !dto.getType().hasMultipleReferences()) {
			this.setCmpGlobalId(refType.getGlobalId(dto.getReference()));
			this.setCmpRefCenter(refType.getCenter(dto.getReference()));
			this.setCmpRefId(refType.getId(dto.getReference()));
			this.setCmpRefSubId(refType.getSubId(dto.getReference()));
		}

		Date localExpirationDate = getDateForSQL(dto.getExpirationDate());
		this.setCmpExpirationDate(localExpirationDate);
		this.setIssueSimpleDate(dto.getIssueDate());
		this.setState(JournalEntryState.ACTIVE);
		return null;
	}

	// Must run after ejbCreate, once getPk and getPrimaryKey_3 are available, because the document
	// store and both blob fields are keyed by the primary key.
	public void ejbPostCreate(JournalEntryCreateDTO<?> dto) {
		if (dto.getDocument() != null) {
			this.setDocument(dto.getDocument());
			this.setCmpDocumentName(dto.getDocumentName());

			if (dto.getDocumentLayout() != null) {
				this.setCmpDocumentLayout(dto.getDocumentLayout().getId());
			}
		}

		// For NOTE entries, exactly one blob receives the text and the other is created with null.
		// This keeps getText from finding stale text in the blob that isEncrypted does not point
		// to.
		if (dto.getType() == JournalEntryType.NOTE) {
			if (shouldEncryptEntries()) {
				this.setCmpEncryptionTime(ServerTimeSource.getMillis());
				bigTextField.ejbCreate(this.getPk(), null);
				encryptedBigTextField.ejbCreate(this.getPk(), handleEncryption(dto.getText()));
			} else {
				this.setCmpEncryptionTime(null);
				bigTextField.ejbCreate(this.getPk(), dto.getText());
				encryptedBigTextField.ejbCreate(this.getPk(), null);
			}
		}

		// A null or empty role set leaves the empty initial collection in place.
		this.setRoles(dto.getAccessRoleKeys());
	}

	// Runs the normal create and then replaces only the creation time. Passing 1000, for example,
	// stores CREATION_TIME 1000 while the last-modified time stays at the current clock value.
	public Integer ejbCreateConversion(JournalEntryCreateDTO<?> dto, long creationTime) {
		this.ejbCreate(dto);
		this.setCmpCreationTime(creationTime);
		return null;
	}

	public void ejbPostCreateConversion(JournalEntryCreateDTO<?> dto) {
		this.ejbPostCreate(dto);
	}

	@Override
	@PostLoad
	public void ejbLoad() {
		super.ejbLoad();
		bigTextField.ejbLoad(this.getPk());
		encryptedBigTextField.ejbLoad(this.getPk());
	}

	@PostPersist
	public void ejbPersist() {
		bigTextField.ejbPersist(this.getPrimaryKey_3());
		encryptedBigTextField.ejbPersist(this.getPrimaryKey_3());
	}

	@Override
	@PostUpdate
	public void ejbStore() {
		super.ejbStore();
	}

	@Override
	@PreRemove
	public void ejbRemove() {
		// Both blob rows are removed before the entity row is deleted.
		bigTextField.ejbRemove();
		encryptedBigTextField.ejbRemove();
	}

	@Override
	@Transient
	public FederatedIntegerKey getCreatorKey() {
		// The creator key is returned only when both center and id are present. If either is
		// missing, the result is null.
		if (this.getCmpCreatorCenter() == null || this.getCmpCreatorId() == null) {
			return null;
		}

		return new FederatedIntegerKey(this.getCmpCreatorCenter(), this.getCmpCreatorId());
	}

	private void setCreatorKey(FederatedIntegerKey creatorKey) {
		if (creatorKey != null) {
			this.setCmpCreatorCenter(creatorKey.cmpCenter);
			this.setCmpCreatorId(creatorKey.cmpId);
		}
	}

	@Override
	@Transient
	public Integer getPk() {
		return super.getPk();
	}

	@Override
	public @NonNull
	@Transient
	JournalEntryKey getJournalEntryKey() {
		return JournalEntryKey.of(getKey());
	}

	// Roles, name, text, expiration, issue date and possibly state are applied from the DTO. For
	// non-NOTE entries, the name and text must equal the stored values or the update is rejected.
	@Override
	public void update(JournalEntryUpdateDTO dto) {
		this.setRoles(dto.getAccessRoleKeys());

		// The comparison uses getText, so an encrypted note is compared by its decrypted text.
		// Null equals null here, so two null texts count as unchanged.
		boolean isFieldsChanged = !Objects.equals(this.getCmpName(),
				dto.getName()) || !Objects.equals(this.getText(), dto.getText());
		if (isFieldsChanged && this.getType() != JournalEntryType.NOTE) {
			throw new IllegalArgumentException(
					"Cannot update a journal entry which is not of type NOTE or QUESTIONNAIRE");
		}

		this.setCmpName(dto.getName());

		// Encryption is decided again on every update. A note stored in plain text becomes
		// encrypted when the center setting now asks for encryption, and an encrypted note is
		// rewritten in plain text when the setting no longer does.
		if (this.getType() == JournalEntryType.NOTE) {
			if (shouldEncryptEntries()) {
				bigTextField.setObject(null);
				this.setCmpEncryptionTime(ServerTimeSource.getMillis());
				encryptedBigTextField.setObject(handleEncryption(dto.getText()));
			} else {
				bigTextField.setObject(dto.getText());
				encryptedBigTextField.setObject(null);
				this.setCmpEncryptionTime(null);
			}

		} else {
			this.setCmpEncryptionTime(null);
			this.setCmpText(dto.getText());
			this.setCmpEncryptedText(null);
		}

		// These calls are required because ejbStore does not touch the blob fields. Without them,
		// changed note text would not be written.
		bigTextField.ejbStore();
		encryptedBigTextField.ejbStore();

		// The last-modified time moves only when the name or text changed. Role, expiration and
		// issue-date changes alone leave it as it was.
		if (isFieldsChanged) {
			this.setCmpLastModified(ServerTimeSource.getMillis());
		}

		Date localExpirationDate = getDateForSQL(dto.getExpirationDate());
		this.setCmpExpirationDate(localExpirationDate);

		// The new expiration date must be set first, because the state check below compares today
		// against it.
		updateJournalEntryState(localExpirationDate, dto);
		this.setIssueSimpleDate(dto.getIssueDate());
	}

	// Only ever sets ACTIVE and never sets any other state. It does nothing when the DTO carries
	// no person key. "Today" is taken in the person's center, so an expiration date of today or
	// later reactivates the entry, while one of yesterday leaves the current state unchanged.
	private void updateJournalEntryState(Date localExpirationDate, JournalEntryUpdateDTO dto) {
		/*
			Reactivate the entry when its expiration date is today or later.
		*/

		if (dto.getPersonKey() != null) {
			SimpleDate expirationDate = new SimpleDate(localExpirationDate);
			SimpleDate today = SimpleDate.getToday(dto.getPersonKey().getCenterKey());
			if (!today.after(expirationDate)) {
				this.setState(JournalEntryState.ACTIVE);
			}
		}
	}

	@Override
	@Transient
	public MIMEDocument getDocument() {
		// Returns null when no document store is embedded. Otherwise the store fetches the
		// document by primary key using the shared options.
		return this.getDocumentField() != null ? this.getDocumentField().get(this.getPrimaryKey_3(), documentOptions)
				: null;
	}

	@Override
	@Transient
	public long getCreationTime() {
		return this.getCmpCreationTime();
	}

	@Override
	@Transient
	public String getText() {
		/*
			Encrypted entries are read from the encrypted fields and decrypted,
			other entries are read as plain text. The big text field takes
			precedence over the text column.
		 */

		if (isEncrypted()) {
			String bigText = encryptedBigTextField.getObject();
			if (bigText != null) {
				return handleDecryption(bigText);
			}

			// Falls back to the encrypted column when no encrypted blob is present, and decrypts
			// that value instead.
			return handleDecryption(this.getCmpEncryptedText());
		} else {
			String bigText = bigTextField.getObject();
			if (bigText != null) {
				return bigText;
			}

			return this.getCmpText();
		}
	}

	@Override
	@Transient
	public JournalEntryType getType() {
		// The stored short id is mapped back to its JournalEntryType.
		return JournalEntryType.get(this.getCmpType());
	}

	// The custom type id is written only when the type has a custom key. Otherwise the CUSTOM_TYPE
	// column keeps its current value.
	private void setType(JournalDocumentType type) {
		this.setCmpType((short) type.getId());

		if (type.getCustomJournalDocumentTypeKey() != null) {
			this.setCustomJournalDocumentTypeId(type.getCustomJournalDocumentTypeKey().getKey().toInt());
		}
	}

	@Override
	@Transient
	public TemplateLayout getDocumentLayout() {
		if (this.getCmpDocumentLayout() == null) {
			return null;
		}

		return TemplateLayout.get(this.getCmpDocumentLayout());
	}

	@Override
	@Transient
	public Collection<S3DocumentReference> getDocumentReferences() {
		// The returned collection always holds exactly one element, and that element is null when
		// the entry has no document store.
		S3DocumentReference s3DocumentStore = null;
		if (this.getDocumentField() != null) {
			s3DocumentStore = new S3DocumentStoreExtractor().extract(this.getDocumentField());
		}
		return Collections.singleton(s3DocumentStore);
	}

	@Override
	@Transient
	public String getEntityName() {
		return "Journalentry" + this.getKey();
	}

	@Override
	@Transient
	public PersonKey getPersonKeyKey() {
		// Built from the federated person key, which is null when either person column is null.
		return PersonKey.fromFederatedIntegerKey(this.getPersonKey());
	}

	@Override
	@Transient
	public FederatedIntegerKey getPersonKey() {
		if (this.getCmpPersonCenter() == null || this.getCmpPersonId() == null) {
			return null;
		}

		return new FederatedIntegerKey(this.getCmpPersonCenter(), this.getCmpPersonId());
	}

	@Override
	@Transient
	public <R> R getReference(RefType<R> refType) {
		// A null refType yields null. Otherwise the RefType rebuilds the reference from the global
		// id, center, id and sub-id columns.
		if (refType != null) {
			return refType.getRef(this.getCmpGlobalId(), this.getCmpRefCenter(), this.getCmpRefId(),
					this.getCmpRefSubId());
		}

		return null;
	}

	@Override
	@Transient
	public @Nullable SimpleDate getExpirationDate() {
		return SimpleDate.fromSQLDate(this.getCmpExpirationDate());
	}

	@Override
	@Transient
	public SimpleDate getIssueSimpleDate() {
		return SimpleDate.fromSQLDate(this.getIssueDate());
	}

	@Override
	public void setIssueSimpleDate(final SimpleDate issueDate) {
		// A null issue date stores a null ISSUE_DATE column.
		this.issueDate = getDateForSQL(issueDate);
	}

	// A null or empty set leaves the current roles untouched, so it cannot be used to clear them.
	// Each key is looked up as a role, and the collection is replaced only after every lookup
	// succeeds. If any key is missing, the ObjectNotFoundException is wrapped in an EJBException
	// and nothing is changed.
	private void setRoles(Set<Integer> roleKeys) {
		if (roleKeys != null && !roleKeys.isEmpty()) {
			try {
				Collection<Role> localRoles = new HashSet<>();
				Iterator<Integer> roleKeyIterator = roleKeys.iterator();
				while (roleKeyIterator.hasNext()) {
					localRoles.add(RoleUtil.getLocalHome().findByPrimaryKey(roleKeyIterator.next()));
				}

				this.setCmrRoles(localRoles);
			} catch (ObjectNotFoundException fx) {
				throw new EJBException(fx);
			}
		}
	}

	@Override
	@Transient
	public PersonName getCreatorName() {
		// The name is resolved through the shared full-name cache, and only when both creator
		// columns are set.
		if (this.getCreatorKey() != null) {
			return PersonFullNameCache.getInstance().getEmployeeName(this.getCreatorKey());
		} else {
			return null;
		}
	}

	@Override
	@Transient
	public String getName() {
		return this.getCmpName();
	}

	@Override
	@Transient
	public boolean isSignable() {
		return this.getCmpSignable();
	}

	@Override
	@Transient
	public String getDocumentName() {
		return this.getCmpDocumentName();
	}

	@Override
	@Transient
	public Collection<Role> getRoles() {
		// Returns a new list, so callers can change it without touching the mapped role
		// collection.
		return Lists.newArrayList
				(this.getCmrRoles());
	}

	// Shared by getDocument, setDocument and migrate. It combines the S3 options named for journal
	// entries with the blob-column options for the DOCUMENT column.
	private static final MultiDocumentStoreOptions documentOptions = new MultiDocumentStoreOptions(
			new S3BackedDocumentStoreOptions(MimeDocumentName.JOURNALENTRY),
			new DocumentStoreOptions(ClubLeadDataModel.JOURNALENTRIES.DOCUMENT));

	protected MultiDocumentStore<Integer> documentField;

	// Maps the embedded store's MIME type, S3 key and S3 bucket onto this table's own columns.
	@Embedded
	@AttributeOverrides({
			@AttributeOverride(name = "blobStore.mimeType", column = @Column(name = "DOCUMENT_MIMETYPE")),
			@AttributeOverride(name = "s3Store.s3Key", column = @Column(name = "S3KEY")),
			@AttributeOverride(name = "s3Store.s3Bucket", column = @Column(name = "S3BUCKET")) })
	protected MultiDocumentStore<Integer> getDocumentField() {
		return this.documentField;
	}

	protected void setDocumentField(MultiDocumentStore<Integer> documentField) {
		this.documentField = documentField;
	}

	@Transient
	private void setDocument(MIMEDocument document) {
		// Reuses the existing store or creates one, writes the document under the primary key, and
		// then sets the field so JPA sees the embedded value.
		MultiDocumentStore<Integer> field = this.documentField != null ? this.documentField
				: new MultiDocumentStore<>();
		field.set(this.getPrimaryKey_3(), document, documentOptions);
		this.setDocumentField(field);
	}

	@Override
	public boolean migrate(MimeDocumentName documentKey) {
		// An entry without a store gets a new one, but that store is kept only when the migration
		// reports that it changed something.
		MultiDocumentStore<Integer> field = this.getDocumentField() != null ? this.getDocumentField()
				: new MultiDocumentStore<>();
		boolean migrated = field.migrate(this.getPrimaryKey_3(), documentOptions);
		if (migrated) {
			this.setDocumentField(field);
		}
		return migrated;
	}

	// Cached blob access to the BIG_TEXT_ENCRYPTED column, which holds the encrypted text of NOTE
	// entries written while encryption is enabled.
	private BlobDAOEJBAdapter<Integer, String> encryptedBigTextField = new BlobDAOCache((BlobDAO) new StringDAO(ClubLeadDataModel.JOURNALENTRIES.BIG_TEXT_ENCRYPTED));

	/**
	 * We have an encryption_time field. If encryption_time is null we load the entity as an un-encrypted entity.
	 * This enables us to load previously un-encrypted entities (meaning the encryption_time field is null for those
	 * entities).
	 */
    @Override
    @Transient
	public boolean isEncrypted() {
		return this.getCmpEncryptionTime() != null;
	}

    @Override
	public void setLastModifiedNow() {
        // Lets callers mark a change that update would not itself stamp.
        this.setCmpLastModified(ServerTimeSource.getMillis());
	}

	// Looks up the system property again on each call, scoped to this entry's person center, so a
	// changed setting takes effect on the next create or update.
	private GDPREncryptionType encryptionSetting() {
		SystemPropertyProvider systemPropertyProvider = ServiceLookup.byType(
				SystemPropertyProvider.class);
		return systemPropertyProvider.getValue(SystemPropertyKey.JOURNAL_NOTE_ENCRYPTION, CenterKey.of(personCenter));
	}

	private String handleEncryption(String text) {
		// Both directions go through the shared JournalEntryEncrypter instance. What is encrypted
		// here is what getText later decrypts.
		return JournalEntryEncrypter.getInstance().encrypt(text);
	}

	private String handleDecryption(String text) {
		return JournalEntryEncrypter.getInstance().decrypt(text);
	}

	// Both the ENCRYPT_ALL_DATA and ENCRYPT_ONLY_NEW_DATA settings make new writes encrypted. Any
	// other value, including null, writes plain text.
	private boolean shouldEncryptEntries() {
		GDPREncryptionType gdprEncryptionType = encryptionSetting();
		return gdprEncryptionType == GDPREncryptionType.ENCRYPT_ALL_DATA
				|| gdprEncryptionType == GDPREncryptionType.ENCRYPT_ONLY_NEW_DATA;
	}

	// Passes null through, so optional dates map to null columns.
	private Date getDateForSQL(SimpleDate simpleDate) {
		return simpleDate != null ? simpleDate.getDateForSQL() : null;
	}

	@Override
	public void setSignable(boolean signable) {
		this.setCmpSignable(signable);
	}

	@Override
	@Transient
	public JournalEntry getCurrent() {
		// Follows the replacement links until it reaches an entry with none. For example, if A is
		// replaced by B and B by C, calling getCurrent on A returns C.
		if (getReplacedByEntry() != null) {
			return getReplacedByEntry().getCurrent();
		}
		return this;
	}

	@Override
	public String toString() {
		// Lists the raw field values, including the text column and the blob helpers, rather than
		// the value getText would produce.
		return MoreObjects.toStringHelper(this)
				.add("expirationDate", expirationDate)
				.add("refSubId", refSubId)
				.add("refId", refId)
				.add("refCenter", refCenter)
				.add("globalId", globalId)
				.add("signable", signable)
				.add("documentLayout", documentLayout)
				.add("documentName", documentName)
				.add("text", text)
				.add("creationTime", creationTime)
				.add("creatorId", creatorId)
				.add("creatorCenter", creatorCenter)
				.add("name", name)
				.add("type", type)
				.add("personSubId", personSubId)
				.add("personId", personId)
				.add("personCenter", personCenter)
				.add("roles", roles)
				.add("multipleReferences", multipleReferences)
				.add("encryptedText", encryptedText)
				.add("encryptionTime", encryptionTime)
				.add("customJournalDocumentTypeId", customJournalDocumentTypeId)
				.add("issueDate", issueDate)
				.add("signatures", signatures)
				.add("replacedByEntry", replacedByEntry)
				.add("bigTextField", bigTextField)
				.add("documentField", documentField)
				.add("encryptedBigTextField", encryptedBigTextField)
				.add("state", state)
				.toString();
	}
}
