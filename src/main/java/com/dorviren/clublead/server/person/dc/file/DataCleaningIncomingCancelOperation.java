/*
 * Cancels the incoming data-cleaning lines of an exchanged file as a manual step whose file
 * outcome is CANCELLED. getUnprocessedEntities and getErroredEntities choose lines by line state
 * through the shared findByState lookup. execute hands one line to
 * DataCleaningService.cancelInLine, and markAsProcessed or markAsErrored write CANCELLED or
 * CANCEL_ERROR back onto it. CANCEL_ERROR is the state getErroredEntities reads, so lines whose
 * cancel failed are the ones found again when getValidity reports VALID_FOR_ERRORS.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class DataCleaningIncomingCancelOperation implements ExchangedFileCollectionOperation<DataCleaningInLine> {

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
        // An already cancelled file may only be cancelled again to retry errors: status CANCELLED
        // with errors true gives VALID_FOR_ERRORS, and with errors false gives NOT_VALID. Every
        // other status, such as PARSED, gives VALID, and currentOperationId is never consulted.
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
    public Collection<DataCleaningInLine> getUnprocessedEntities(ExchangedFile file) {
        // Lines are offered only once the file has left CREATED. After that both HANDLED and
        // RECEIVED lines qualify, so lines already processed and lines still waiting are cancelled
        // alike.
        if (file.getStatus() == ExchangedFileStatus.CREATED) return Collections.emptyList();
        return findByState(file, DataCleaningInLineState.HANDLED, DataCleaningInLineState.RECEIVED);
    }

    @Override
    public Collection<DataCleaningInLine> getErroredEntities(ExchangedFile file) {
        return findByState(file, DataCleaningInLineState.CANCEL_ERROR);
    }

    /**
     * Resolves the one incoming record linked to the file, then runs one finder per requested
     * state and appends the results in argument order, so HANDLED lines come before RECEIVED ones.
     * A missing record surfaces as an unchecked EJBException.
     */
    private Collection<DataCleaningInLine> findByState(ExchangedFile file, DataCleaningInLineState... states) {
        try {
            DataCleaningIn in = DataCleaningInUtil.getLocalHome().findByExchangedFile(file);
            Integer inKey = in.getPrimaryKey();
            Collection<DataCleaningInLine> lines = new ArrayList<DataCleaningInLine>();
            for (DataCleaningInLineState state: states) {
                lines.addAll((DataCleaningInLineUtil.getLocalHome().findByDataCleaningInAndState(inKey, state.name())));
            }
            return lines;
        } catch (ObjectNotFoundException ex) {
            throw new EJBException(ex);
        }
    }

    @Override
    public BigDecimal execute(DataCleaningInLine entity) {
        DataCleaningService service = ServiceLookup.byType(DataCleaningService.class);

        service.cancelInLine(entity);
        // Cancelling yields no amount, so the result is always null.
        return null;
    }

    @Override
    public void markAsProcessed(DataCleaningInLine entity) {
        entity.setLineState(DataCleaningInLineState.CANCELLED);
    }

    @Override
    public void markAsErrored(DataCleaningInLine entity) {
        entity.setLineState(DataCleaningInLineState.CANCEL_ERROR);
    }

    @Override
    public boolean isManualRunSupported() {
    	return true;
    }
}
