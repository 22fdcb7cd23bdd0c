/*
 * Local EJB contract for reading batch logs in transfer form: lookups by start date, name and key,
 * execution logs filtered by scope, date and job names, a count of runs in a scope, and a parsed
 * detailed error log for one key.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;

@Local
public interface BatchLogService {

    Collection<BatchLogTO> getBatchJobByNameAndDate(SimpleDate startDate, String name);

    Collection<BatchLogTO> getBatchJobByStartDate(SimpleDate startDate);

    TableDataDTO getAllStartDates(SimpleDate startDate);

    BatchLogTO getByPrimaryKey(Integer pk);

    List<BatchExecutionLogDTO> getBatchjobLogsByDateAndName(Scope scope, SimpleDate date, Set<String> jobNames);

    int numberOfExecutionsOfBatchJobInScope(String name, Scope scope);

    ParsedBatchErrorLog getDetailedLog(final int pk);

}
