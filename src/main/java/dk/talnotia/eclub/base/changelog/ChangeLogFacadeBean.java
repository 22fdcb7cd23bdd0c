/*
 * Serves the change log to staff and system callers: it lists the services that have entries,
 * searches entries with optional filters, renders the before and after values of one entry, and
 * builds the data needed to restore a system property change. The service listing and the search
 * share setupFilterForSearchChangeLogs, which builds one ANDed expression. Their query callbacks
 * fill a result list row by row. The two single-entry methods load the ChangeLog entity by ID and
 * wrap a not-found error in EJBException. Entries from messageTypeConfiguration are left out
 * unless that service is asked for by name.
 */
package dk.talnotia.eclub.base.changelog;

import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.ChangeLogDTO;
import dk.talnotia.eclub.base.ChangeLogDifferenceDTO;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.SystemPropertyRestoreActionMode;
import dk.talnotia.eclub.base.SystemPropertyRestoreValueDTO;
import dk.talnotia.eclub.base.change.ChangeDTO;
import dk.talnotia.eclub.base.change.ChangeLog;
import dk.talnotia.eclub.base.change.ChangeLogController;
import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.change.ChangeLogUtil;
import dk.talnotia.eclub.base.change.ChangeType;
import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.base.change.ValuePrinter;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyChangeLogService;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.tables.ChangeLogs;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallback;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ChangeLogFacadeBean extends FacadeBeanBase implements ChangeLogFacade {

    final ChangeLogs              column        = ChangeLogs.INSTANCE;
    // Columns selected by searchChangeLogs. The row callback reads each of them, so a column
    // removed here must also be removed there.
    final ClubLeadColumn[]        searchColumns = { column.ID, column.SERVICE_NAME, column.SOURCE_PRIMARY,
        column.SOURCE_SECONDARY, column.ENTRY_TIME, column.TYPE, column.EMPLOYEE_ID, column.EMPLOYEE_CENTER,
        column.TEXT_VALUE_BEFORE, column.TEXT_VALUE_AFTER };

    private final static Logger log = LoggerFactory.getLogger(ChangeLogFacadeBean.class);

    public ChangeLogFacadeBean() {
    }

    public void ejbCreate() {
    }
    
    @FlushControl
    @Override
    public List<ChangeLogService> getUsedServices(FederatedIntegerKey employeeId, SimpleDate fromDate, SimpleDate toDate) {

        // Shadows the field with the same singleton.
        final ChangeLogs column = ChangeLogs.INSTANCE;
        
        final List<ChangeLogService> services = new ArrayList<>();
        SQLQuery query = new SQLQuery();
        // Distinct names ordered by service name, so each service appears once in a stable order.
        query.selectDistinct();
        query.select(column.SERVICE_NAME);
        
        // The null service makes the filter exclude messageTypeConfiguration. The row check below
        // skips it again, along with null names.
        Expression expression = setupFilterForSearchChangeLogs(employeeId, null, null, null, fromDate, toDate);
        query.where(expression);
        
        query.orderBy(column.SERVICE_NAME);

        query.execute(new SQLQueryCallbackAdapter() {

            @Override
            public boolean handleRow(SQLQueryRow row) {
                
                String name = row.get(column.SERVICE_NAME);
                if (name != null && !name.equals("messageTypeConfiguration")) {
                    // The stored service name is turned back into its ChangeLogService through the
                    // controller.
                    ChangeLogService service = ChangeLogController.getService(name);
                    services.add(service);
                }

                return true;
            }
        });
        return services;
    }
    
    @FlushControl
    @Override
    public ChangeLogDifferenceDTO getChangeLogDifference(int id, Locale locale) {
        try {
            // An unknown id raises ObjectNotFoundException, which is rethrown unchecked below.
            ChangeLog changeLog = ChangeLogUtil.getLocalHome().findByPrimaryKey(id);
            ChangeDTO dto = changeLog.getDTO();
            
            // Both values are rendered by the printer of the entry's own service, in the caller's
            // locale.
            String valueBefore = getChangeLogValue(dto, dto.getValueBefore(), locale);
            String valueAfter = getChangeLogValue(dto, dto.getValueAfter(), locale);
            
            return new ChangeLogDifferenceDTO(id, valueBefore, valueAfter);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Returns null for a null value. Otherwise it uses the service's value printer with the
    // general bundle for the locale, falling back to toString when the service has no printer.
    private <PK, SK, V> String getChangeLogValue(ChangeDTO<PK, SK, V> changeDTO, V value, Locale locale) {
        ChangeLogService<PK, SK, V> changeLogService = changeDTO.getChangeSourceInterface();
        ValuePrinter<PK, SK, V> valuePrinter = changeLogService.getValuePrinter();
        
        if (value == null) {
            return null;
        } else {
            if (valuePrinter != null) {
                BundleHandle bundle = ServerBundleHandleFactory.getGeneral(locale);
                return valuePrinter.printValue(changeDTO.getPrimaryKey(), changeDTO.getSecondaryKey(), value, bundle);
            } else {
                return value.toString();
            }
        }
    }

    @Override
    public SystemPropertyRestoreValueDTO getSystemPropertyRestoreValue(int changeLogId) {
        try {
            ChangeLog changeLog = ChangeLogUtil.getLocalHome().findByPrimaryKey(changeLogId);
            // The cast does not check the generic types; the instanceof test below is what
            // restricts restore to system property entries.
            ChangeDTO<SystemPropertyKey, Object, PropertyValue> dto = (ChangeDTO<SystemPropertyKey, Object, PropertyValue>) changeLog
                    .getDTO();

            if (!(dto.getChangeSourceInterface() instanceof SystemPropertyChangeLogService)) {
                throw new UnsupportedOperationException("Restore only supported for SystemPropertyChangeLogService");
            }
            SystemPropertyKey systemPropertyKey = dto.getPrimaryKey();
            PropertyValue propertyValue = dto.getValueBefore();
            ClientRef clientRef = null;
            // The secondary key is either a ClientDTO, giving a client reference, or a Scope. Any
            // other key leaves both null.
            if (dto.getSecondaryKey() instanceof ClientDTO) {
                clientRef = ((ClientDTO) dto.getSecondaryKey()).getClientRef();
            }
            Scope scope = null;
            if (dto.getSecondaryKey() instanceof Scope) {
                scope = (Scope) dto.getSecondaryKey();
            }
            // The mode is decided before the null scope is replaced by the global one. Example: a
            // ClientDTO secondary key gives scope null, so EDIT depends only on the client
            // reference, while the returned DTO still carries the global scope.
            SystemPropertyRestoreActionMode restoreActionMode = getSystemPropertyRestoreActionMode(systemPropertyKey,
                    scope, clientRef);
            if (scope == null) {
                scope = ScopeProvider.getGlobal();
            }
            return new SystemPropertyRestoreValueDTO(systemPropertyKey,
                    getValue(systemPropertyKey, propertyValue), scope, clientRef, restoreActionMode);

        } catch (ObjectNotFoundException | PropertyParseException e) {
            throw new EJBException(e);
        }
    }

    private <I extends Serializable> I getValue(SystemPropertyKey<I> systemPropertyKey,
            PropertyValue propertyValue) throws PropertyParseException {
        PropertyType<I> propertyType = systemPropertyKey.getPropertyType();
        return propertyType.parse(propertyValue);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private SystemPropertyRestoreActionMode getSystemPropertyRestoreActionMode(
            SystemPropertyKey systemPropertyKey, Scope scope, ClientRef clientRef) {

        // EDIT when the cache already holds the property for the scope or for the client;
        // otherwise CREATE, which also covers both being null.
        boolean editExistingValue = (scope != null && SystemPropertyCache.getInstance()
                .isDefined(systemPropertyKey, scope))
                || (clientRef != null && SystemPropertyCache.getInstance()
                        .isDefined(systemPropertyKey, clientRef));
        return editExistingValue ? SystemPropertyRestoreActionMode.EDIT
                : SystemPropertyRestoreActionMode.CREATE;
    }

    @FlushControl
    @Override
    public List<ChangeLogDTO> searchChangeLogs(FederatedIntegerKey employeeId, ChangeLogService serviceName, String primarySource, 
            String secondarySource, SimpleDate fromDate, SimpleDate toDate) {

        final List<ChangeLogDTO> changeLogs = new ArrayList<>();

        SQLQuery query = new SQLQuery();
        query.select(searchColumns);

        // Same filter builder as getUsedServices, here with the service and source filters filled
        // in.
        Expression expression = setupFilterForSearchChangeLogs(employeeId, serviceName, primarySource, secondarySource, 
                                                               fromDate, toDate);
        query.where(expression);
        query.orderBy(column.ENTRY_TIME, true);

        query.execute(getHandleResultForSearchChangeLogs(changeLogs));
        return changeLogs;
    }
    
    private Expression setupFilterForSearchChangeLogs(FederatedIntegerKey employeeId, ChangeLogService service, String primarySource,
                                                      String secondarySource, SimpleDate fromDate, SimpleDate toDate) {
        // Comparing a column with itself gives a starting clause that every later condition can be
        // ANDed onto, so the builder never has to deal with an empty expression.
        Expression expression = Expressions.equal(column.EMPLOYEE_CENTER, column.EMPLOYEE_CENTER);
        if (employeeId != null) {
            // This replaces the starting clause instead of ANDing onto it, which is enough because
            // the starting clause filters nothing.
            expression = Expressions.and(
                    Expressions.equal(column.EMPLOYEE_CENTER, employeeId.getCenter()),
                    Expressions.equal(column.EMPLOYEE_ID, employeeId.getId()));
        }
        if (service != null) {
            expression = Expressions.and(expression, Expressions.equal(column.SERVICE_NAME, service.getServiceName()));
        } else {
            //Default if no service specified ignore entries from messageTypeConfiguration   
            expression = Expressions.and(expression, Expressions.notEqual(column.SERVICE_NAME, "messageTypeConfiguration"));
        }
        // Null or blank source strings add no condition, so an empty search field is not treated
        // as a match on "".
        if (primarySource != null && primarySource.trim().length() > 0) {
            expression = Expressions.and(expression, Expressions.equal(column.SOURCE_PRIMARY, primarySource));
        }
        if (secondarySource != null && secondarySource.trim().length() > 0) {
            expression = Expressions.and(expression, Expressions.equal(column.SOURCE_SECONDARY, secondarySource));
        }
        if (fromDate != null) {
            // The from date is an inclusive lower bound at the start of that date, in epoch
            // milliseconds.
            long fromDateMillis = fromDate.getDateForSQL().getTime();
            expression = Expressions.and(expression, Expressions.greaterOrEqual(column.ENTRY_TIME, fromDateMillis));
        }
        if (toDate != null) {
            //Add one day to get it inclusive to the end of single day
            long toDateMillis = toDate.getDateForSQL().getTime() + 86400000L;
            expression = Expressions.and(expression, Expressions.lessOrEqual(column.ENTRY_TIME, toDateMillis));
        }
        
        return expression;
    }

    // Maps each row to a ChangeLogDTO without printing any values. Only a flag records whether
    // text values exist, and the stored source strings are parsed into key objects.
    private SQLQueryCallback getHandleResultForSearchChangeLogs(final List<ChangeLogDTO> changeLogs) {

        final ChangeLogs column = ChangeLogs.INSTANCE;
        return new SQLQueryCallbackAdapter() {

            @Override
            public boolean handleRow(SQLQueryRow row) {

                String serviceName = row.get(column.SERVICE_NAME);
                String sourcePrimary = row.get(column.SOURCE_PRIMARY);
                String sourceSecondary = row.get(column.SOURCE_SECONDARY);
                long entryTimeMillis = (long) row.get(column.ENTRY_TIME);
                FederatedIntegerKey employee = row.getFederatedIntegerKey(column.EMPLOYEE_CENTER, column.EMPLOYEE_ID);
                String textValueBefore = row.get(column.TEXT_VALUE_BEFORE);
                String textValueAfter = row.get(column.TEXT_VALUE_AFTER);
                int id = (int) row.get(column.ID);

                KeyConverter converter;
                // The numeric TYPE column is mapped to its ChangeType by ID.
                ChangeType changeType = ChangeType.getById((int) row.get(column.TYPE));
                
                // Values must be printed later with context.
                boolean isTextValue = (textValueBefore != null || textValueAfter != null); 

                ChangeLogService service = ChangeLogController.getService(serviceName);
                // Each service supplies its own converters, so the same stored string can parse
                // into different key types for different services.
                converter = service.getPrimaryKeyConverter();
                Object primaryObject = converter.parse(sourcePrimary);
                converter = service.getSecondaryKeyConverter();
                Object secondaryObject = converter.parse(sourceSecondary);

                ChangeLogDTO dto = new ChangeLogDTO(id, service, primaryObject, secondaryObject, 
                        changeType, entryTimeMillis, employee, isTextValue);
                changeLogs.add(dto);
                
                return true;
            }
        };
    }
}
