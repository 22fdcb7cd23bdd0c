/*
 * Cancels the outgoing data-cleaning lines of an exchanged file as a manual step whose file
 * outcome is CANCELLED. Lines are chosen by line state through findByState, and execute passes
 * each one to DataCleaningService.cancelOutLine. markAsProcessed or markAsErrored then set the
 * line to CANCELLED or CANCEL_ERROR. CANCELLED lines match neither query, while CANCEL_ERROR lines
 * are what getErroredEntities returns for a retry.
 */
package com.dorviren.clublead.server.person.dc.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCollectionOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.person.dc.DataCleaningOut;
import com.dorviren.clublead.server.person.dc.DataCleaningOutLine;
import com.dorviren.clublead.server.person.dc.DataCleaningOutLineState;
import com.dorviren.clublead.server.person.dc.DataCleaningOutLineUtil;
import com.dorviren.clublead.server.person.dc.DataCleaningOutUtil;
import com.dorviren.clublead.server.person.dc.DataCleaningService;
import com.dorviren.clublead.util.ServiceLookup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class DataCleaningOutgoingCancelOperation implements ExchangedFileCollectionOperation<DataCleaningOutLine> {

    @Override
    public String getId() {
        return "CANCEL";
    }

    @Override
    public boolean isAutomatic() {
        return false;
    }

    @Override
    public ExchangedFileStatus getNextStatus() {
        return ExchangedFileStatus.CANCELLED;
    }

    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors) {
        // After cancellation the step stays open only for retrying failed lines: errors true gives
        // VALID_FOR_ERRORS and false gives NOT_VALID. For any other status it is VALID, whatever
        // the current operation id.
        if(status == ExchangedFileStatus.CANCELLED) {
            if(errors) return ExchangedFileOperationValidity.VALID_FOR_ERRORS;
            return ExchangedFileOperationValidity.NOT_VALID;
        }

        return ExchangedFileOperationValidity.VALID;
    }

    @Override
    public String getResourceKeyName() {
        return "_eClub_CANCEL";
    }

    @Override
    public Collection<DataCleaningOutLine> getUnprocessedEntities(ExchangedFile file) {
        // A file still in CREATED status yields no lines. Otherwise only lines in the CREATED line
        // state are cancelled, which is a separate enum from the file status.
        if (file.getStatus() == ExchangedFileStatus.CREATED) return Collections.emptyList();
        return findByState(file, DataCleaningOutLineState.CREATED);
    }

    @Override
    public Collection<DataCleaningOutLine> getErroredEntities(ExchangedFile file) {
        return findByState(file, DataCleaningOutLineState.CANCEL_ERROR);
    }

    /**
     * Looks up the single outgoing record for the file, queries its lines once per state using the
     * enum constant name, and concatenates the results. With no states it returns an empty list,
     * and a missing record becomes an EJBException.
     */
    private Collection<DataCleaningOutLine> findByState(ExchangedFile file, DataCleaningOutLineState... states) {
        try {
            DataCleaningOut out = DataCleaningOutUtil.getLocalHome().findByExchangedFile(file);
            Integer outKey = out.getPrimaryKey();
            Collection<DataCleaningOutLine> lines = new ArrayList<DataCleaningOutLine>();
            for (DataCleaningOutLineState state: states) {
                lines.addAll((DataCleaningOutLineUtil.getLocalHome().findByDataCleaningOutAndState(outKey, state.name())));
            }
            return lines;
        } catch (ObjectNotFoundException ex) {
            throw new EJBException(ex);
        }
    }

    @Override
    public BigDecimal execute(DataCleaningOutLine entity) {
        DataCleaningService service = ServiceLookup.byType(DataCleaningService.class);
        service.cancelOutLine(entity);
        // No amount applies to a cancelled line, so null is returned.
        return null;
    }

    @Override
    public void markAsProcessed(DataCleaningOutLine entity) {
        entity.setLineState(DataCleaningOutLineState.CANCELLED);
    }

    @Override
    public void markAsErrored(DataCleaningOutLine entity) {
        entity.setLineState(DataCleaningOutLineState.CANCEL_ERROR);
    }

    @Override
    public boolean isManualRunSupported() {
    	return true;
    }
}
