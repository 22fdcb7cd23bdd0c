/*
 * Persists one chunk of bytes that belongs to a file identified by an integer reference, along
 * with the server time it was created. createFrom builds new chunks; QUERY_FILE_CHUNKS fetches all
 * chunks of one file and QUERY_OLD_FILE_CHUNKS finds chunks created before a given timestamp, both
 * in ascending id order. The generated id doubles as the KeyedEntity key.
 */
package com.dorviren.clublead.server.core.entities;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TEMP_CHUNK_FILE")
@NamedQueries({
        @NamedQuery(name = TemporaryChunkFileEntity.QUERY_FILE_CHUNKS, query = "SELECT ch FROM TemporaryChunkFileEntity ch WHERE ch.fileReferenceId = :fileId ORDER BY ch.id ASC"),     
        @NamedQuery(name = TemporaryChunkFileEntity.QUERY_OLD_FILE_CHUNKS, query = "SELECT ch FROM TemporaryChunkFileEntity ch WHERE ch.createdTimestamp < :timestamp ORDER BY ch.id ASC"), 
})
@TableGenerator(name = "TCF_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TemporaryChunkFileId", allocationSize = 50)
public class TemporaryChunkFileEntity implements KeyedEntity<Integer>{
	
	public static final String QUERY_FILE_CHUNKS = "QUERY_FILE_CHUNKS";
	public static final String QUERY_OLD_FILE_CHUNKS = "QUERY_OLD_FILE_CHUNKS";
	
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "TCF_SEQ")
	private int id;
	
	@Column(name = "FILE_REF_ID")
	private int fileReferenceId;
	
	@Column(name = "MIME_VALUE")
	private byte[] mimeValue;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_TIME")
	private Calendar createdTimestamp;
	
    // A null array fails with a NullPointerException before any entity is built; the array is
    // stored as given, and the timestamp comes from ServerTimeSource instead of the local clock,
    // so the old-chunk query compares against server time.
    public static final TemporaryChunkFileEntity createFrom(int fileReferenceId, byte[] value) {
    	
    	value = Preconditions.checkNotNull(value);

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(ServerTimeSource.getMillis());

        TemporaryChunkFileEntity entity = new TemporaryChunkFileEntity();
        entity.fileReferenceId = fileReferenceId;
        entity.mimeValue = value;
        entity.createdTimestamp = now;

        return entity;
    }

	public int getId() {
		return id;
	}

	// Wraps the stored Calendar in a new SimpleDateTime on each call.
	public SimpleDateTime getCreatedTimestamp() {
		return new SimpleDateTime(createdTimestamp);
	}

	public int getFileReferenceId() {
		return fileReferenceId;
	}

	// Returns the stored array itself, so a caller who changes it changes the entity's bytes.
	public byte[] getMimeValue() {
		return mimeValue;
	}

	// Both key accessors return the generated id boxed; on an entity built by createFrom and not
	// yet persisted it is 0.
	@Override
	public Integer getPrimaryKey() {
		return getId();
	}

	@Override
	public Integer getKey() {
		return getId();
	}
	
}
