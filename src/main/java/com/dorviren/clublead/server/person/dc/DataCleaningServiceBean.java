package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.person.dc.file.DCOutgoingFileParameters;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFiltersConfigurationDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.ClientException;

import java.io.OutputStream;
import java.util.Collections;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Not written yet: every member a caller uses refuses; the rules are not in the tree: data cleaning is a licensed
 * exchange of files with a data-cleaning agency whose file formats are not in the tree. Members nothing calls return
 * plain values.
 */
@Stateless
public class DataCleaningServiceBean implements DataCleaningService {

	@Override
	public ExchangedFileOperationResult collectFile(ExchangedFile exportedFile, DCOutgoingFileParameters parameters, ExchangedFileProgressListener progressListener) {
		throw new EJBException("DataCleaningService.collectFile is not written yet");
	}

	@Override
	public ExchangedFileGenerateResult generateFile(DataCleaningOut dataCleaningOut, ExchangedFileProgressListener progressListener, OutputStream streamToWriteToDo) throws LicenseException {
		throw new EJBException("DataCleaningService.generateFile is not written yet");
	}

	@Override
	public ExchangedFileOperationResult parseFile(DatacleaningAgency datacleaningAgency, ExchangedFile importedFile, ExchangedFileProgressListener progressListener) throws LicenseException {
		throw new EJBException("DataCleaningService.parseFile is not written yet");
	}

	@Override
	public void proccessInLine(DataCleaningInLine line) throws ClientException {
		throw new EJBException("DataCleaningService.proccessInLine is not written yet");
	}

	@Override
	public void cancelInLine(DataCleaningInLine dataCleaningInLine) {
		throw new EJBException("DataCleaningService.cancelInLine is not written yet");
	}

	@Override
	public void cancelOutLine(DataCleaningOutLine dataCleaningOutLine) {
		throw new EJBException("DataCleaningService.cancelOutLine is not written yet");
	}

	@Override
	public Set<FederatedIntegerKey> getPersonsKeysForDatacleaning(int clubId) {
		return Collections.emptySet();
	}

	@Override
	public DatacleaningFiltersConfigurationDTO getMonitorFilterConfiguration(Scope scope) {
		throw new EJBException("DataCleaningService.getMonitorFilterConfiguration is not written yet");
	}

	@Override
	public DataCleaningMonitoringPeriod getLatestMonitoringPeriod(FederatedIntegerKey subjectPersonKey) {
		throw new EJBException("DataCleaningService.getLatestMonitoringPeriod is not written yet");
	}
}
