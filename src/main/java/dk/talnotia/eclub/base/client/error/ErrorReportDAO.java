/*
 * Loads error reports for the client centers in a scope, with their client instance and client
 * details, and turns each row into an ErrorReportViewDTO. getErrorReportDTOs builds one SQLQuery
 * that joins reports to client instances and clients, always excludes deleted reports and clients
 * outside the scope, and adds optional filters for export state, date interval, reporter and issue
 * tracker id. Each row is then rechecked against the date interval in Java before it is mapped.
 */
package dk.talnotia.eclub.base.client.error;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.List;
import java.util.Locale;

public class ErrorReportDAO implements ClubLeadDataModel {
    /**
     * Null dateInterval, employeeKey or issueTrackerID each leaves that filter off;
     * includeExported false keeps only reports that have no issue tracker export time.
     */
    public List<ErrorReportViewDTO> getErrorReportDTOs(
            Scope scope,
            final SimpleDateInterval dateInterval,
            FederatedIntegerKey employeeKey,
            final String issueTrackerID,
            boolean includeExported
    ) {
        SQLQuery query = new SQLQuery();
        // The joins run from report to client instance to client, so the client's center can be
        // used for the scope filter and the client reference.
        query.join(ERROR_REPORTS.JOIN.CLIENT_INSTANCE);
        query.join(CLIENT_INSTANCES.JOIN.CLIENT);

        //type / model values
        query.select(ERROR_REPORTS.ID);
        query.select(ERROR_REPORTS.TITLE);
        query.select(ERROR_REPORTS.DESCRIPTION);
        query.select(ERROR_REPORTS.CREATED_ON);
        query.select(ERROR_REPORTS.REPORTER_CENTER);
        query.select(ERROR_REPORTS.REPORTER_ID);
        query.select(ERROR_REPORTS.EXCEPTIONID);
        query.select(ERROR_REPORTS.CLIENT_INSTANCE);

        //type / table reference values
        query.select(ERROR_REPORTS.ISSUE_TRACKER_ID);
        query.select(ERROR_REPORTS.ISSUE_TRACKER_EXPORTED_ON);
        query.select(CLIENT_INSTANCES.MACADDRESS);
        query.select(CLIENT_INSTANCES.IPADDRESS);
        query.select(CLIENT_INSTANCES.HOSTNAME);
        query.select(CLIENT_INSTANCES.USERNAME);
        query.select(CLIENT_INSTANCES.LOCALE);
        query.select(CLIENT_INSTANCES.JAVAINFO);
        query.select(CLIENT_INSTANCES.OSINFO);
        query.select(CLIENT_INSTANCES.CLIENTNAME);
        query.select(CLIENT_INSTANCES.STARTUPTIME);
        query.select(CLIENT_INSTANCES.SHUTDOWNTIME);
        query.select(CLIENT_INSTANCES.CLIENTVERSION);
        query.select(CLIENT_INSTANCES.JVM_ARCH);
        query.select(CLIENT_INSTANCES.BOOTSTRAP_VERSION);

        query.select(CLIENTS.CENTER);
        query.select(CLIENTS.ID);

        //base filter: deleted = false
        query.where(ERROR_REPORTS.DELETED, false);
        // Scope is matched on the client's center, not the reporter's center, so reports are
        // visible by where the client is registered.
        query.whereIn(CLIENTS.CENTER, scope.getAllChildCenters());

        if (!includeExported) {
            query.whereNull(ERROR_REPORTS.ISSUE_TRACKER_EXPORTED_ON);
        }

        //actual filter: date interval: CREATED_ON within interval
        if (dateInterval != null) {
            // The SQL date filter is computed with the reporter center, while the Java check below
            // uses the client center, so a row must pass both.
            query.where(Expressions.timestampInDateInterval(ERROR_REPORTS.CREATED_ON, dateInterval, ERROR_REPORTS.REPORTER_CENTER));
        }

        //actual filter: employee
        if (employeeKey != null) {
            // Both parts of the key are matched, so only reports by exactly that employee remain.
            query.where(ERROR_REPORTS.REPORTER_CENTER, employeeKey.cmpCenter);
            query.where(ERROR_REPORTS.REPORTER_ID, employeeKey.cmpId);
        }

        //actual filter: issue tracker id
        if (issueTrackerID != null) {
            // Exact match on the stored issue tracker id.
            query.where(ERROR_REPORTS.ISSUE_TRACKER_ID, issueTrackerID);
        }

        return query.executeList(new SQLQueryValueExtractor<ErrorReportViewDTO>() {
            @Override
            public ErrorReportViewDTO extract(SQLQueryRow row) {
                Integer centerKey = row.get(CLIENTS.CENTER);
                // Read as a primitive long, so a null creation time would fail unboxing here.
                long creationTime = row.get(ERROR_REPORTS.CREATED_ON);

                //additional date filtering not achieved in sql filtering
                if (dateInterval != null && (creationTime < dateInterval.getFromDate().getStartOfDay(centerKey) || creationTime >= dateInterval.getToDate().getNextDay().getStartOfDay(centerKey))) {
                    // A null result marks this row as filtered out; the DTO list is assembled by
                    // executeList.
                    return null;
                }

                FederatedIntegerKey reporterKey = row.getFederatedIntegerKey(ERROR_REPORTS.REPORTER_CENTER, ERROR_REPORTS.REPORTER_ID);

                ClientRef clientRef = new ClientRef(row.get(CLIENTS.ID), centerKey);
                ClientInfo clientInfo = new ClientInfo(
                        row.get(CLIENT_INSTANCES.MACADDRESS),
                        row.get(CLIENT_INSTANCES.IPADDRESS),
                        row.get(CLIENT_INSTANCES.HOSTNAME),
                        row.get(CLIENT_INSTANCES.USERNAME),
                        new Locale(row.get(CLIENT_INSTANCES.LOCALE)),
                        row.get(CLIENT_INSTANCES.JAVAINFO),
                        row.get(CLIENT_INSTANCES.OSINFO),
                        row.get(CLIENT_INSTANCES.CLIENTNAME),
                        null, // not selected by the query
                        row.get(CLIENT_INSTANCES.STARTUPTIME),
                        row.get(CLIENT_INSTANCES.SHUTDOWNTIME),
                        row.get(CLIENT_INSTANCES.CLIENTVERSION),
                        row.get(CLIENT_INSTANCES.JVM_ARCH),
                        row.get(CLIENT_INSTANCES.BOOTSTRAP_VERSION)
                );
                ClientInstanceRef clientInstanceRef = new ClientInstanceRef(row.get(ERROR_REPORTS.CLIENT_INSTANCE), clientRef, clientInfo, false);

                String issueTracker = row.get(ERROR_REPORTS.ISSUE_TRACKER_ID);
                Long issueTrackerExportTime = row.get(ERROR_REPORTS.ISSUE_TRACKER_EXPORTED_ON);

                return new ErrorReportViewDTO(
                        row.get(ERROR_REPORTS.ID),
                        clientInstanceRef,
                        reporterKey,
                        PersonFullNameCache.getInstance().getFullNameOfEmployee(reporterKey),
                        row.get(ERROR_REPORTS.EXCEPTIONID),
                        issueTracker,
                        issueTrackerExportTime,
                        creationTime,
                        row.get(ERROR_REPORTS.TITLE),
                        row.get(ERROR_REPORTS.DESCRIPTION)
                );
            }
        });
    }
}
