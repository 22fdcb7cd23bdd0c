/*
 * Local EJB contract for loading export batches by key, by exchanged file or all at once, and for
 * creating one for a file; both finders declare ObjectNotFoundException.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.server.file.ExchangedFile;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface GLExportBatchEntityService {

	public GLExportBatch findByPrimaryKey(Integer key) throws ObjectNotFoundException;
	public GLExportBatch findByExchangedFile(ExchangedFile exchangedFile) throws ObjectNotFoundException;
	public Collection<? extends GLExportBatch> findAll();
	public GLExportBatch create(ExchangedFile exchangedFile);

}
