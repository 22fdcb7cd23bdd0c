/*
 * Local EJB interface for do-not-contact entries: creating a record for a scope and target type,
 * deleting or reading one by key, setting up do-not-call numbers for a person, and importing a
 * phone list from an exchanged file.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.core.entities.DoNotContactEntity;
import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.federation.DoNotContactKey;
import com.dorviren.clublead.server.federation.DoNotContactSource;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;

import javax.ejb.Local;

@Local
public interface DoNotContactService {

	DoNotContactEntity createRecord(Scope scope, DoNotContactCreationType type, DoNotContactSource source, String doNotContactString, DoNotContactTargetType targetType);

	void deleteRecord(DoNotContactKey key);

	void setupDoNotCallPersonNumbers(PersonDTO personDTO);

	/**
	 * The params give the creation type, target type and whether unmatched numbers are deleted;
	 * progress goes to the listener and the outcome comes back as an ExchangedFileOperationResult.
	 */
	ExchangedFileOperationResult importPhoneList(DNCImportParams params, ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener);

	DoNotContactEntity getRecord(DoNotContactKey doNotContactKey);

}
