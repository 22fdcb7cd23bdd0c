/*
 * JPA entity for one GL export batch row, storing the exchanged file id and the creation time. The
 * entity is initialized by calling ejbCreate before it is persisted, which sets its key through
 * commonCreate and stamps the server time. getDTO copies the stored columns, while
 * getExchangedFile loads the referenced file through the file entity home on every call.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileUtil;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.time.ServerTimeSource;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of GL_EXPORT_BATCHES: one export of account transactions, made at ENTRY_TIME into the
 * exchanged file EXCHANGED_FILE_ID (the aggregated transactions name the batch they went out in).
 */
@NamedQueries({
	// Positional parameter 1 is the exchanged file key, which is compared with the mapped file id
	// property.
	@NamedQuery(name = GLExportBatchEntity.FIND_BY_EXCHANGED_FILE, query = "SELECT OBJECT(b) FROM GLExportBatch AS b"
		+ " WHERE b.cmpExchangedFileId = ?1"),
	@NamedQuery(name = GLExportBatchEntity.FIND_ALL, query = "SELECT OBJECT(b) FROM GLExportBatch AS b")
})
@Entity(name = "GLExportBatch")
@Table(name = "GL_EXPORT_BATCHES")
public class GLExportBatchEntity extends IntegerKeyBaseEntity implements GLExportBatch {

	static final String FIND_BY_EXCHANGED_FILE = "GLExportBatch.findByExchangedFile";
	static final String FIND_ALL = "GLExportBatch.findAll";

	private Integer exchangedFileId;
	private long entryTime;

	// Must run before the entity is persisted, because it assigns the key and the stored columns.
	// A null file leaves EXCHANGED_FILE_ID null.
	public Integer ejbCreate(ExchangedFile exchangedFile) {
		Integer key = commonCreate();
		setCmpExchangedFileId(exchangedFile == null ? null : exchangedFile.getKey());
		// ENTRY_TIME is taken from the server clock in milliseconds, not from the caller.
		setCmpEntryTime(ServerTimeSource.getMillis());
		return key;
	}

	// Does nothing, but the service still calls it after persist.
	public void ejbPostCreate(ExchangedFile exchangedFile) {
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		// The key sequence that this entity declares to its base class.
		return IntegerSequenceType.GL_EXPORT_BATCH_ID;
	}

	@Column(name = "EXCHANGED_FILE_ID")
	protected Integer getCmpExchangedFileId() {
		return exchangedFileId;
	}

	protected void setCmpExchangedFileId(Integer exchangedFileId) {
		this.exchangedFileId = exchangedFileId;
	}

	@Column(name = "ENTRY_TIME")
	protected long getCmpEntryTime() {
		return entryTime;
	}

	protected void setCmpEntryTime(long entryTime) {
		this.entryTime = entryTime;
	}

	@Override
	@Transient
	public GLExportBatchDTO getDTO() {
		// Copies the key, the entry time and the file id, which may be null.
		return new GLExportBatchDTO(getKey(), getCmpEntryTime(), getCmpExchangedFileId());
	}

	@Override
	@Transient
	public ExchangedFile getExchangedFile() {
		// A batch with no file id returns null without any lookup. A file id whose file no longer
		// exists becomes an EJBException.
		if (getCmpExchangedFileId() == null) {
			return null;
		}
		try {
			return ExchangedFileUtil.getLocalHome().findByPrimaryKey(getCmpExchangedFileId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
