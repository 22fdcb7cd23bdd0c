/*
 * Handles each received incoming data-cleaning line after parsing, as an automatic step whose file
 * outcome is PROCESSED. getUnprocessedEntities supplies RECEIVED lines and getErroredEntities
 * supplies HANDLE_ERROR lines. execute passes one line to DataCleaningService.proccessInLine, and
 * markAsProcessed or markAsErrored store HANDLED or HANDLE_ERROR. The incoming cancel step later
 * picks up HANDLED and RECEIVED lines but not HANDLE_ERROR ones.
 */
package com.dorviren.clublead.server.person.dc.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCollectionOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.person.dc.DataCleaningIn;
import com.dorviren.clublead.server.person.dc.DataCleaningInLine;
import com.dorviren.clublead.server.person.dc.DataCleaningInLineState;
import com.dorviren.clublead.server.person.dc.DataCleaningInLineUtil;
import com.dorviren.clublead.server.person.dc.DataCleaningInUtil;
import com.dorviren.clublead.server.person.dc.DataCleaningService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataCleaningProcessOperation implements ExchangedFileCollectionOperation<DataCleaningInLine>{

    private static final Logger log = LoggerFactory.getLogger(DataCleaningProcessOperation.class);

    @Override
    public String getId() {
        return "PROCESS";
    }

    @Override
    public boolean isAutomatic() {
        return true;
    }

    @Override
    public ExchangedFileStatus getNextStatus() {
        return ExchangedFileStatus.PROCESSED;
    }

    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors) {
        // A running cancel blocks processing. Otherwise a PARSED file is VALID, a PROCESSED file
        // is VALID_FOR_ERRORS only when errors is true, and anything else, for example CREATED or
        // CANCELLED, is NOT_VALID.
        if("CANCEL".equals(currentOperationId)) {
            return ExchangedFileOperationValidity.NOT_VALID;
        }

        if(status == ExchangedFileStatus.PARSED)
            return ExchangedFileOperationValidity.VALID;

        if(status == ExchangedFileStatus.PROCESSED && errors)
            return ExchangedFileOperationValidity.VALID_FOR_ERRORS;

        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public String getResourceKeyName() {
        return "DataCleaningProcessOperation.name";
    }

    @Override
    public Collection<DataCleaningInLine> getUnprocessedEntities(ExchangedFile file) {
        return findByState(file, DataCleaningInLineState.RECEIVED);
    }

    @Override
    public Collection<DataCleaningInLine> getErroredEntities(ExchangedFile file) {
        return findByState(file, DataCleaningInLineState.HANDLE_ERROR);
    }

    /**
     * Takes a single state, unlike the cancel steps, and returns the finder's collection directly.
     * A file without an incoming record raises an EJBException.
     */
    private Collection<DataCleaningInLine> findByState(ExchangedFile file, DataCleaningInLineState state) {
        try {
            DataCleaningIn in = DataCleaningInUtil.getLocalHome().findByExchangedFile(file);
            return (DataCleaningInLineUtil.getLocalHome().findByDataCleaningInAndState(in.getPrimaryKey(), state.name()));
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public BigDecimal execute(DataCleaningInLine entity) throws ClientException {
        DataCleaningService service = ServiceLookup.byType(DataCleaningService.class);

        // The result carries no amount, so null is returned after the line has been handled.
        service.proccessInLine(entity);
        return null;
    }

    @Override
    public void markAsProcessed(DataCleaningInLine entity) {
        // HANDLED moves the line out of the RECEIVED query, so a rerun does not handle it twice.
        entity.setLineState(DataCleaningInLineState.HANDLED);
    }

    @Override
    public void markAsErrored(DataCleaningInLine entity) {
        // HANDLE_ERROR is what getErroredEntities reads, which ties failed lines to the
        // VALID_FOR_ERRORS rerun allowed on a PROCESSED file.
        entity.setLineState(DataCleaningInLineState.HANDLE_ERROR);
    }    

	@Override
	public boolean isManualRunSupported() {
		return true;
	}    
}
