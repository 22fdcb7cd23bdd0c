/*
 * Parses an exchanged file with one data-cleaning agency and moves the file to PARSED; it runs
 * automatically and also on manual request. Only the agency's id is held. execute loads the agency
 * and the DataCleaningService on each run and returns whatever parseFile produces.
 */
package com.dorviren.clublead.server.person.dc.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAtomicOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.person.dc.DataCleaningService;
import com.dorviren.clublead.server.person.dc.DatacleaningAgency;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyUtil;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.license.LicenseException;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class DataCleaningParseOperation implements ExchangedFileAtomicOperation {

    private final int agencyId;

    public DataCleaningParseOperation(int agencyId) {
        this.agencyId = agencyId;
    }
    @Override
    public String getId() {
        return "PARSE";
    }

    @Override
    public boolean isAutomatic() {
        return true;
    }

    @Override
    public ExchangedFileStatus getNextStatus() {
        return ExchangedFileStatus.PARSED;
    }

    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors) {
        // While a cancel is the current operation, parsing is blocked. Otherwise only a CREATED
        // file can be parsed, and the errors flag is ignored, so this step never reports
        // VALID_FOR_ERRORS.
        if("CANCEL".equals(currentOperationId))
            return ExchangedFileOperationValidity.NOT_VALID;

        return status == ExchangedFileStatus.CREATED ? ExchangedFileOperationValidity.VALID : ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public String getResourceKeyName() {
        return "DataCleaningParseOperation.name";
    }

    @Override
    public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener listener) throws LicenseException {
        try {
            // An id with no matching agency fails the run with an unchecked EJBException wrapping
            // the finder's exception.
            DatacleaningAgency agency = DatacleaningAgencyUtil.getLocalHome().findByPrimaryKey(agencyId);

            DataCleaningService service = ServiceLookup.byType(DataCleaningService.class);

            return service.parseFile(agency, file, listener);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
    
	@Override
	public boolean isManualRunSupported() {
		return true;
	}	
}
