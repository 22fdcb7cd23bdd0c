/*
 * Remote EJB contract for do-not-contact records. Records are created for a center, deleted,
 * fetched by key or queried by scope, target and target type. A file manager is exposed for
 * exchanging record files.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.federation.DoNotContactCreationDTO;
import com.dorviren.clublead.server.federation.DoNotContactDTO;
import com.dorviren.clublead.server.federation.DoNotContactKey;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Remote;

/**
 * Utility session bean for Do Not Contact handling
 */
@Remote
public interface DoNotContactFacade {

	/**
	 * @throws TargetNotValidException If the creation name is not valid
	 */
	public DoNotContactDTO createRecord(DoNotContactCreationDTO records, CenterKey center)
	        throws TargetNotValidException;
	public void deleteRecord(DoNotContactKey key);
	/**
	 * Results are filtered by scope, target string and target type. fetchDeleted and
	 * singleRecordValue are passed through to the implementation.
	 */
	public List<DoNotContactDTO> getRecords(Scope scope, String target, DoNotContactTargetType targetType, boolean fetchDeleted, int singleRecordValue);
	public DoNotContactDTO getRecord(DoNotContactKey key);

	public ExchangedFileManager getExchangedFileManager();
}
