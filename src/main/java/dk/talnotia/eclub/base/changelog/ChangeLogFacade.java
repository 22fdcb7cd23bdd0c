/*
 * Declares the remote EJB interface for change-log lookups. It returns the services a person used
 * between two dates, the recorded difference for one change-log entry shown in a given locale, a
 * filtered search of entries, and the restore value for a system-property change. Because the
 * interface is @Remote, its arguments and results travel between caller and server by
 * serialization.
 */
package dk.talnotia.eclub.base.changelog;

import dk.talnotia.eclub.base.ChangeLogDTO;
import dk.talnotia.eclub.base.ChangeLogDifferenceDTO;
import dk.talnotia.eclub.base.SystemPropertyRestoreValueDTO;
import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;
import java.util.Locale;

import javax.ejb.Remote;

/**
 * Changelog facade
 */
@Remote
public interface ChangeLogFacade {

    List<ChangeLogService> getUsedServices(FederatedIntegerKey personId,
            SimpleDate dateFrom, SimpleDate dateTo);

    ChangeLogDifferenceDTO getChangeLogDifference(int changeLogId, Locale locale);

    List<ChangeLogDTO> searchChangeLogs(FederatedIntegerKey key, ChangeLogService service,
                                        String serviceValue, String user, SimpleDate fromDate, SimpleDate toDate);

    SystemPropertyRestoreValueDTO getSystemPropertyRestoreValue(int changeLogSystemPropertyId);
}
