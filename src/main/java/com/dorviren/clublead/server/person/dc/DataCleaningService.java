/*
 * Local EJB contract for the data-cleaning workflow: collecting and generating outgoing files,
 * parsing files imported from an agency, processing or cancelling single lines, and looking up
 * persons, filter configuration and monitoring periods.
 */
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
import java.util.Set;

import javax.ejb.Local;

@Local
public interface DataCleaningService {

    /**
     * Collects an exported file using the outgoing file type and filters held in the parameters,
     * reporting progress through the listener.
     */
    ExchangedFileOperationResult collectFile( final ExchangedFile exportedFile, final DCOutgoingFileParameters parameters, final ExchangedFileProgressListener progressListener );
    
    /**
     * Writes the generated file for a DataCleaningOut to the given stream and may throw
     * LicenseException.
     */
    ExchangedFileGenerateResult generateFile( final DataCleaningOut dataCleaningOut,
            final ExchangedFileProgressListener progressListener, 
            final OutputStream streamToWriteToDo ) throws LicenseException;
    
    /**
     * Reads a file imported from the given agency and may throw LicenseException.
     */
    ExchangedFileOperationResult parseFile( final DatacleaningAgency datacleaningAgency, final ExchangedFile importedFile, 
            final ExchangedFileProgressListener progressListener ) throws LicenseException;
    
    void proccessInLine( final DataCleaningInLine line ) throws ClientException;
    
    void cancelInLine(final DataCleaningInLine dataCleaningInLine);

    void cancelOutLine( final DataCleaningOutLine dataCleaningOutLine );
    
    /**
     * Returns a Set, so each person key appears at most once per club.
     */
    Set<FederatedIntegerKey> getPersonsKeysForDatacleaning( int clubId );
    
    DatacleaningFiltersConfigurationDTO getMonitorFilterConfiguration(Scope scope);

    DataCleaningMonitoringPeriod getLatestMonitoringPeriod( FederatedIntegerKey subjectPersonKey );
}
