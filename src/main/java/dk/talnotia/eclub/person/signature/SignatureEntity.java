/*
 * A JPA entity for one signature in the SIGNATURE table, with a federated key allocated in a
 * center. Every column is reached through a protected getCmp/setCmp pair, because the mapping
 * annotations sit on the getters. ejbCreate allocates the key and then unpacks a SignatureData
 * into the columns through setData. getData packs the columns back, and getDTO pairs the result
 * with the key. The image and the signed document are each split into a mime type column and a
 * bytes column, and each is read back as a MIMEDocument only when both columns are set.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.hardware.device.signature.SignatureDeviceKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A signature given on a signature device, keyed in the center it was given in (the SIGNATURE table). The
 * signature image and the signed document are kept as blobs, each with its mime type.
 */
@Entity(name = "Signature")
@Table(name = "SIGNATURE")
public class SignatureEntity extends FederatedIntegerKeyBaseEntity implements Signature {

	/**
	 * Used by SignatureEntityServiceBean.findAll.
	 */
	static final String FIND_ALL = "SELECT OBJECT(s) FROM Signature AS s";

	/**
	 * Holds the SignatureDeviceKey constant name, or null when the data has no device.
	 */
	private String deviceKey;
	private String documentHash;
	private long documentReceipt;
	private byte[] signatureDocument;
	private String signatureImageMimeType;
	private byte[] signatureImage;
	private String signatureHash;
	private long signatureReceipt;
	private String signedDocumentMimeType;
	private byte[] signedDocument;
	/**
	 * Creation time in epoch milliseconds, nullable, so a missing time stays distinct from zero.
	 */
	private Long creationTime;

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.SIGNATURE_ID;
	}

	/**
	 * Allocates the key in the given center and stores the data.
	 */
	public FederatedIntegerKey ejbCreate(CenterInfo centerInfo, SignatureData data) {
		// The key is allocated before the data is copied, and the caller persists the entity only
		// after this returns.
		FederatedIntegerKey key = super.commonCreate(centerInfo);
		setData(data);
		return key;
	}

	@Column(name = "DEVICE_KEY")
	protected String getCmpDeviceKey() {
		return deviceKey;
	}

	protected void setCmpDeviceKey(String deviceKey) {
		this.deviceKey = deviceKey;
	}

	@Column(name = "DOCUMENT_HASH")
	protected String getCmpDocumentHash() {
		return documentHash;
	}

	protected void setCmpDocumentHash(String documentHash) {
		this.documentHash = documentHash;
	}

	@Column(name = "DOCUMENT_RECEIPT")
	protected long getCmpDocumentReceipt() {
		return documentReceipt;
	}

	protected void setCmpDocumentReceipt(long documentReceipt) {
		this.documentReceipt = documentReceipt;
	}

	@Column(name = "SIGNATURE_DOCUMENT")
	protected byte[] getCmpSignatureDocument() {
		return signatureDocument;
	}

	protected void setCmpSignatureDocument(byte[] signatureDocument) {
		this.signatureDocument = signatureDocument;
	}

	@Column(name = "SIGNATURE_IMAGE_MIMETYPE")
	protected String getCmpSignatureImageMimeType() {
		return signatureImageMimeType;
	}

	protected void setCmpSignatureImageMimeType(String signatureImageMimeType) {
		this.signatureImageMimeType = signatureImageMimeType;
	}

	@Column(name = "SIGNATURE_IMAGE")
	protected byte[] getCmpSignatureImage() {
		return signatureImage;
	}

	protected void setCmpSignatureImage(byte[] signatureImage) {
		this.signatureImage = signatureImage;
	}

	@Column(name = "SIGNATURE_HASH")
	protected String getCmpSignatureHash() {
		return signatureHash;
	}

	protected void setCmpSignatureHash(String signatureHash) {
		this.signatureHash = signatureHash;
	}

	@Column(name = "SIGNATURE_RECEIPT")
	protected long getCmpSignatureReceipt() {
		return signatureReceipt;
	}

	protected void setCmpSignatureReceipt(long signatureReceipt) {
		this.signatureReceipt = signatureReceipt;
	}

	@Column(name = "SIGNED_DOCUMENT_MIMETYPE")
	protected String getCmpSignedDocumentMimeType() {
		return signedDocumentMimeType;
	}

	protected void setCmpSignedDocumentMimeType(String signedDocumentMimeType) {
		this.signedDocumentMimeType = signedDocumentMimeType;
	}

	@Column(name = "SIGNED_DOCUMENT")
	protected byte[] getCmpSignedDocument() {
		return signedDocument;
	}

	protected void setCmpSignedDocument(byte[] signedDocument) {
		this.signedDocument = signedDocument;
	}

	@Column(name = "CREATION_TIME")
	protected Long getCmpCreationTime() {
		return creationTime;
	}

	protected void setCmpCreationTime(Long creationTime) {
		this.creationTime = creationTime;
	}

	@Transient
	private void setData(SignatureData data) {
		// Stored by enum name. getData turns it back with valueOf, so renaming a
		// SignatureDeviceKey constant makes existing rows fail to load.
		setCmpDeviceKey(data.getSignatureDeviceKey() != null ? data.getSignatureDeviceKey().name() : null);
		setCmpDocumentHash(data.getDocumentHash());
		setCmpDocumentReceipt(data.getDocumentReceipt());
		setCmpSignatureDocument(data.getSignatureDocument());
		setSignatureImage(data.getSignatureImage());
		setCmpSignatureHash(data.getSignatureHash());
		setCmpSignatureReceipt(data.getSignatureReceipt());
		setSignedDocument(data.getSignedDocument());
		// An absent creation time leaves the column null.
		setCmpCreationTime(data.getCreationTime().isPresent() ? data.getCreationTime().get().toMillis() : null);
	}

	@Transient
	private void setSignatureImage(MIMEDocument image) {
		// A null image clears both columns together, so the type and the bytes stay paired.
		setCmpSignatureImageMimeType(image != null ? image.getType().getId() : null);
		setCmpSignatureImage(image != null ? image.getValue() : null);
	}

	@Transient
	private void setSignedDocument(MIMEDocument document) {
		setCmpSignedDocumentMimeType(document != null ? document.getType().getId() : null);
		setCmpSignedDocument(document != null ? document.getValue() : null);
	}

	@Transient
	private static MIMEDocument toDocument(String mimeType, byte[] bytes) {
		// Both the mime type and the bytes must be present. A row holding only one of them reads
		// as no document at all.
		return mimeType != null && bytes != null ? MIMEDocument.getFromBytes(MIMEType.get(mimeType), bytes) : null;
	}

	@Transient
	private SignatureData getData() {
		// Mirrors setData field by field, turning stored names, type ids and milliseconds back
		// into their objects.
		return new SignatureData(getCmpDeviceKey() != null ? SignatureDeviceKey.valueOf(getCmpDeviceKey()) : null,
				getCmpDocumentHash(), getCmpDocumentReceipt(), getCmpSignatureDocument(),
				toDocument(getCmpSignatureImageMimeType(), getCmpSignatureImage()), getCmpSignatureHash(),
				getCmpSignatureReceipt(), toDocument(getCmpSignedDocumentMimeType(), getCmpSignedDocument()),
				getCmpCreationTime() != null ? Timestamp.fromMillis(getCmpCreationTime()) : null);
	}

	@Override
	@Transient
	public SignatureDTO getDTO() {
		return new SignatureDTO(getKey(), getData());
	}

	/**
	 * The image and the signed document are kept in blob columns from creation on; converting writes each again
	 * through its blob setter, so that the mime type column and the bytes agree (a half-stored document, with
	 * only one of the two, is cleared).
	 */
	@Override
	public void convertToBlob() {
		setSignatureImage(toDocument(getCmpSignatureImageMimeType(), getCmpSignatureImage()));
		setSignedDocument(toDocument(getCmpSignedDocumentMimeType(), getCmpSignedDocument()));
	}

	@Override
	@Transient
	public Optional<Timestamp> getCreationTime() {
		// Wraps the nullable milliseconds, so a row without a creation time gives an absent
		// Optional.
		return Timestamp.optional(getCmpCreationTime());
	}

	/**
	 * True when a signature image or a signed document is stored (see {@link SignatureData#isNotSigned()}).
	 */
	@Override
	@Transient
	public boolean isSignaturePresent() {
		// Looks only at the byte columns. A row with bytes but no mime type counts as signed here,
		// although getData returns no document for it.
		return getCmpSignatureImage() != null || getCmpSignedDocument() != null;
	}
}
