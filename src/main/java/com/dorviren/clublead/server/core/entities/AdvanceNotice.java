/*
 * Persists one advance notice of an upcoming deduction: its status, next and normal deduction
 * amounts and date, the source it came from, the agreement and employee it refers to, and a
 * template document. The document bytes live in an embedded multi-store that can hold them in a
 * database column or under an S3 key and bucket, and every read, write and migration goes through
 * a lazily created store with one shared options object. The accessors convert dates and composite
 * keys between their stored forms and the domain types, and notices order themselves by source
 * type, then entry time.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.mime.MimeDocumentName;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.federation.BlobS3Migration;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeStatus;
import dk.talnotia.eclub.persistence.jpa.DirectMultiBlobStore;
import dk.talnotia.eclub.persistence.jpa.S3BackedDocumentStoreOptions;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.eclipse.jdt.annotation.NonNull;

@Entity
@Table( name = "ADVANCE_NOTICES" )
@TableGenerator(
	name = "ADN_SEQ",
	table = "TABLE_SEQUENCES",
	pkColumnName = "NAME",
	valueColumnName = "VALUE",
	pkColumnValue = "AdvanceNoticeId",
	allocationSize = 200 )
public class AdvanceNotice
	implements Serializable, Comparable<AdvanceNotice>, KeyedEntity<Integer>, BlobS3Migration
{
	/**
	 * One options object shared by all instances, naming the document kind for every get, set and
	 * migrate call on the template store.
	 */
	private static final S3BackedDocumentStoreOptions documentOptions = new S3BackedDocumentStoreOptions(MimeDocumentName.ADVANCE_NOTICE);
	
	/**
	 * Primitive id, so an unsaved notice reads 0 until the TABLE generator assigns one from
	 * TABLE_SEQUENCES in blocks of 200.
	 */
	@Id
	@GeneratedValue( strategy = GenerationType.TABLE, generator = "ADN_SEQ" )
	private int id;
	@Column( name = "ENTRY_TIME" )
	private long entryTime;
	@Enumerated( EnumType.STRING )
	private AdvanceNoticeStatus status;
	@Column( name = "NEXT_DEDUCTION_AMOUNT" )
	private BigDecimal nextDeductionAmount;
	@Column( name = "NEXT_DEDUCTION_DATE" )
	@Temporal( TemporalType.DATE )
	private Date nextDeductionDate;
	@Column( name = "NORMAL_DEDUCTION_AMOUNT" )
	private BigDecimal normalDeductionAmount;
	@Enumerated( EnumType.STRING )
	@Column( name = "SOURCE_TYPE" )
	private AdvanceNoticeSourceType sourceType;
	@Column( name = "SOURCE_ID" )
	private int sourceId;
	/**
	 * Holds only the center and id part of the agreement key; the sub-id lives in AGREEMENT_SUBID,
	 * and getAgreementKey joins the two again.
	 */
	@Embedded
	@AttributeOverrides( {
			@AttributeOverride(
					name = "cmpCenter",
					column = @Column( name = "AGREEMENT_CENTER" ) ),
			@AttributeOverride( name = "cmpId", column = @Column( name = "AGREEMENT_ID" ) )
	} )
	private FederatedIntegerKey accountKey;
	@Column( name = "AGREEMENT_SUBID" )
	private int agreementSubId;
	@Embedded
	@AttributeOverrides( {
			@AttributeOverride(
					name = "cmpCenter",
					column = @Column( name = "EMPLOYEE_CENTER" ) ),
			@AttributeOverride( name = "cmpId", column = @Column( name = "EMPLOYEE_ID" ) )
	} )
	private FederatedIntegerKey employeeKey;
	/**
	 * The overrides put inline bytes in TEMPLATE_DATA and the S3 location in S3KEY and S3BUCKET.
	 * The field is null on a new instance, so code reaches it only through getTemplateDataField.
	 */
	@Embedded
	@AttributeOverrides( {
		@AttributeOverride( name = "blobStore.document", column = @Column( name = "TEMPLATE_DATA" ) ),
		@AttributeOverride( name = "s3Store.s3Key", column = @Column( name = "S3KEY" ) ),
		@AttributeOverride( name = "s3Store.s3Bucket", column = @Column( name = "S3BUCKET" ) )
	} )
	DirectMultiBlobStore<Integer> templateData;

	public int getId()
	{
		return this.id;
	}

	public void setId( int id )
	{
		this.id = id;
	}

	public long getEntryTime()
	{
		return this.entryTime;
	}

	public void setEntryTime( long entryTime )
	{
		this.entryTime = entryTime;
	}

	public AdvanceNoticeStatus getStatus()
	{
		return this.status;
	}

	public void setStatus( AdvanceNoticeStatus status )
	{
		this.status = status;
	}

	public BigDecimal getNextDeductionAmount()
	{
		return this.nextDeductionAmount;
	}

	public void setNextDeductionAmount( BigDecimal nextDeductionAmount )
	{
		this.nextDeductionAmount = nextDeductionAmount;
	}

	/**
	 * Stored as a java.util.Date at DATE precision; this getter converts it to a SimpleDate with
	 * fromDisplay, the setter converts back with getDateForDisplay, and null passes through both
	 * ways.
	 */
	public SimpleDate getNextDeductionDate()
	{
		return this.nextDeductionDate == null ? null : SimpleDate
			.fromDisplay( this.nextDeductionDate );
	}

	public void setNextDeductionDate( SimpleDate nextDeductionDate )
	{
		this.nextDeductionDate = nextDeductionDate == null ? null : nextDeductionDate
			.getDateForDisplay();
	}

	public BigDecimal getNormalDeductionAmount()
	{
		return this.normalDeductionAmount;
	}

	public void setNormalDeductionAmount( BigDecimal normalDeductionAmount )
	{
		this.normalDeductionAmount = normalDeductionAmount;
	}

	public AdvanceNoticeSourceType getSourceType()
	{
		return this.sourceType;
	}

	public void setSourceType( AdvanceNoticeSourceType sourceType )
	{
		this.sourceType = sourceType;
	}

	public int getSourceId()
	{
		return this.sourceId;
	}

	public void setSourceId( int sourceId )
	{
		this.sourceId = sourceId;
	}

	/**
	 * Builds a new FederatedIntegerSubKey on each call from the stored center and id pair plus
	 * agreementSubId.
	 */
	public FederatedIntegerSubKey getAgreementKey()
	{
		return new FederatedIntegerSubKey( this.accountKey, this.agreementSubId );
	}

	/**
	 * The sub key is stored as the embedded center and id key, and its cmpSubId is copied to
	 * agreementSubId; a null argument throws NullPointerException on that read.
	 */
	public void setAgreementKey( FederatedIntegerSubKey agreementKey )
	{
		this.accountKey = agreementKey;
		this.agreementSubId = agreementKey.cmpSubId;
	}

	public FederatedIntegerKey getEmployeeKey()
	{
		return this.employeeKey;
	}

	public void setEmployeeKey( FederatedIntegerKey employeeKey )
	{
		this.employeeKey = employeeKey;
	}

	/**
	 * Creates the store on first use with the global SystemPropertyCache and keeps it in the
	 * field, whenever the field is still null.
	 */
	private DirectMultiBlobStore<Integer> getTemplateDataField()
	{
		if ( this.templateData == null )
		{
			this.templateData = new DirectMultiBlobStore<>(
					SystemPropertyCache.getInstance() );
		}
		return this.templateData;
	}
	
	/**
	 * Both byte accessors delegate to the store with the shared document options.
	 */
	public byte[] getTemplateData()
	{
		return this.getTemplateDataField().get( documentOptions );
	}
	
	public void setTemplateData( byte[] templateData )
	{
		this.getTemplateDataField().set( templateData, documentOptions );
	}

	// Subscription sales sort first, then the newest entry first.
	@Override
	public int compareTo( AdvanceNotice other )
	{
		// Example: a SELL_SUBSCRIPTION notice compared with a notice of any other source type
		// returns -1 and sorts first; when the types match, or neither is SELL_SUBSCRIPTION, the
		// comparison falls through to entry time.
		if ( this.sourceType != other.sourceType )
		{
			if ( this.sourceType == AdvanceNoticeSourceType.SELL_SUBSCRIPTION )
			{
				return -1;
			}
			else if ( other.sourceType == AdvanceNoticeSourceType.SELL_SUBSCRIPTION )
			{
				return 1;
			}
		}
		// Larger entry times sort first: entryTime 200 against 100 returns -1, and equal times
		// return 0.
		if ( this.entryTime > other.entryTime )
		{
			return -1;
		}
		else if ( this.entryTime < other.entryTime )
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Both key accessors box the int id, so an unsaved notice reports key 0.
	 */
	public @NonNull Integer getPrimaryKey()
	{
		return this.getId();
	}

	@Override
	public @NonNull Integer getKey()
	{
		return this.getId();
	}

	/**
	 * Moves the template through the store, passing the notice id and the shared options, and
	 * returns the store's boolean result unchanged.
	 */
	@Override
	public boolean migrate( MimeDocumentName documentKey )
	{
		return this.getTemplateDataField().migrate( this.getId(), documentOptions );
	}
}
