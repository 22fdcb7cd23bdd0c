/*
 * JPA entity tying one message, keyed by center, id and subId, to one attached file and its
 * filename. The file content lives in an embedded DirectMultiDocumentStore whose columns cover
 * both an inline blob (mime type and bytes) and an S3 key and bucket. Every read, write and
 * migration goes through one shared options object. migrate implements BlobS3Migration by handing
 * the store this entity's id and keeping the store only when it reports success. The named query
 * lists a message's attachments by the three key parts.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.mime.MimeDocumentName;

import dk.talnotia.eclub.federation.BlobS3Migration;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.persistence.jpa.DirectMultiDocumentStore;
import dk.talnotia.eclub.persistence.jpa.S3BackedDocumentStoreOptions;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Represents a union between a message and the attached file. 
 *
 */
@Entity
@Table(name = "MESSAGE_ATTACHMENTS")
@TableGenerator(
		name = "MESSAGE_ATTACHMENTS_SEQ", 
		table = "TABLE_SEQUENCES", 
		pkColumnName = "NAME", 
		valueColumnName = "VALUE", 
		pkColumnValue = "MessageAttachmentId", allocationSize = 50)
@NamedQueries({
	@NamedQuery(
		name=MessageAttachment.QUERY_SELECT_MESSAGE,
		query="SELECT ma FROM MessageAttachment ma "+
			"WHERE ma.personKey.cmpCenter = :messageCenter AND ma.personKey.cmpId = :messageId "+
			"AND ma.messageSubId = :messageSubId"
	)
})
public class MessageAttachment implements Serializable, BlobS3Migration {

	public static final String QUERY_SELECT_MESSAGE = "findAllAttachmentsByMessage";

	// One options instance for all attachments, built for the MESSAGE_ATTACHMENT document name and
	// passed to every get, set and migrate call on the store.
	private static final S3BackedDocumentStoreOptions documentOptions = new S3BackedDocumentStoreOptions(MimeDocumentName.MESSAGE_ATTACHMENT);

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator = "MESSAGE_ATTACHMENTS_SEQ")
	private int id;

	// Holds the center and id part of the message key. The sub id is kept separately in
	// messageSubId.
	@Embedded
	@AttributeOverrides({
		@AttributeOverride(name = "cmpCenter", column = @Column(name="MESSAGE_CENTER")),
		@AttributeOverride(name = "cmpId", column = @Column(name="MESSAGE_ID")),
	})
	private FederatedIntegerKey personKey;

	@Column(name = "MESSAGE_SUBID")
	private int messageSubId;

	// Maps the store's blobStore and s3Store sub-fields onto the four attachment columns.
	@Embedded
	@AttributeOverrides({	
		@AttributeOverride(name = "blobStore.mimeType", column = @Column(name="ATTACHMENT_MIMETYPE")),
		@AttributeOverride(name = "blobStore.document", column = @Column(name="ATTACHMENT_MIMEVALUE")),
		@AttributeOverride(name = "s3Store.s3Key", column = @Column(name="S3KEY")),
		@AttributeOverride(name = "s3Store.s3Bucket", column = @Column(name="S3BUCKET"))
	})
	DirectMultiDocumentStore<Integer> documentField;

	@Column(name = "ATTACHMENT_FILENAME")
	private String attachmentFilename;

	// The id is left unset here for the table generator to fill on persist.
	public static MessageAttachment create(FederatedIntegerSubKey messageKey, MIMEDocument attachmentDocument, String atachmentFilename) {
		final MessageAttachment e = new MessageAttachment();
		e.setMessageKey(messageKey);
		e.setAttachedDocument(attachmentDocument);
		e.setAttachmentFilename(atachmentFilename);
		return e;
	}

	/**
	 * The id of the message.
	 *
	 * @return the key
	 */
	public FederatedIntegerSubKey getMessageKey() {
		// Rebuilt on each call from the stored center and id plus messageSubId.
		return new FederatedIntegerSubKey(personKey, messageSubId);
	}

	// A null key is ignored, so the previous message key stays. Otherwise the sub key is stored
	// whole in personKey and its sub id is copied to its own column.
	public void setMessageKey(FederatedIntegerSubKey messageKey) {
		if (messageKey != null) {
			this.personKey = messageKey;
			this.messageSubId = messageKey.getSubId();
		}
	}

	private DirectMultiDocumentStore<Integer> getDocumentField() {
		return documentField;
	}

	private void setDocumentField(DirectMultiDocumentStore<Integer> documentField) {
		this.documentField = documentField;
	}

	// Null until a document has been set or a migration has succeeded.
	public MIMEDocument getAttachedDocument() {
		if(documentField != null) {
			return documentField.get(documentOptions);
		}
		return null;
	}

	// Reuses an existing store so its columns are overwritten in place. A store is created only on
	// the first set.
	public void setAttachedDocument(MIMEDocument attachedMimeDocument){
		final DirectMultiDocumentStore<Integer> documentField2 =
				documentField != null ? documentField : new DirectMultiDocumentStore<>();
		documentField2.set(attachedMimeDocument, documentOptions);
		setDocumentField(documentField2);
	}

	public String getAttachmentFilename() {
		return attachmentFilename;
	}

	public void setAttachmentFilename(String attachmentFilename) {
		this.attachmentFilename = attachmentFilename;
	}

	public int getId() {
		return id;
	}

	@Override
	public boolean migrate(MimeDocumentName documentKey) {
		final DirectMultiDocumentStore<Integer> documentField2 =
				getDocumentField() != null ? getDocumentField() : new DirectMultiDocumentStore<>();
		final boolean migrated = documentField2.migrate(getId(), documentOptions);
		if(migrated) {
			setDocumentField(documentField2);
		}
		return migrated;
	}
}
