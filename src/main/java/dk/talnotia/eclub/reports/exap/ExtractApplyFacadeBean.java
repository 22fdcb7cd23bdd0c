/*
 * Gives staff and system callers one entry point for extracts. It runs an ExtractSpecification
 * through ExtractApplyService into CSV bytes, XLSX bytes or an in-memory table, and caps the row
 * count with the MAXIMUM_REPORT_ROWS property of the caller's center. It creates and updates
 * extract entities and their parameters through the entity homes. It lists extracts by scope,
 * group, target type, blocked state and the caller's roles, using ExtractDAO and
 * ExtractSecurityUtil. It also reports usage statistics and changed persons, and cancels the
 * statement that ExtractQueryMap holds for a running extract.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ClientExtractProgressNotifier;
import com.dorviren.clublead.server.extract.ExtractGroup;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractGroupService;
import com.dorviren.clublead.server.extract.ExtractGroupUtil;
import com.dorviren.clublead.server.extract.ExtractNotAllowedException;
import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.dorviren.clublead.server.extract.ExtractUsageSource;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PersonsDataProviderFactory;
import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.clublead.server.reports.exap.ExtractQueryMap;
import com.dorviren.clublead.server.reports.exap.ExtractSecurityUtil;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.common.base.Audit;
import com.dorviren.server.applystep.ExtractApplyService;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonKeyAndExternalId;
import dk.talnotia.eclub.person.exap.Extract;
import dk.talnotia.eclub.person.exap.ExtractCreateDTO;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractParameter;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterUtil;
import dk.talnotia.eclub.person.exap.ExtractUpdateDTO;
import dk.talnotia.eclub.person.exap.ExtractUsageInfoDTO;
import dk.talnotia.eclub.person.exap.ExtractUtil;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ExportFileFormat;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.fields.RowStreamWriter;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Facade bean for Extract Apply domain.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
@Audit
public class ExtractApplyFacadeBean extends FacadeBeanBase implements ExtractApplyFacade {

    // Compiles specifications, runs them into an output with an optional progress listener, and
    // loads single extracts.
    @EJB
    private ExtractApplyService extractApplyService;

    // Supplies the extract groups reachable from a scope; the runnable-extract listing walks these
    // groups.
    @EJB
    private ExtractGroupService extractGroupService;

    // Looks up plugin descriptors by apply step key for the two plugin getters.
    @EJB
    private ApplyPluginRegistryProvider applyPluginRegistryProvider;


    // Returns only the query text of the compiled spec; createExtract stores this text as the new
    // extract's query.
    public String getCompiledQuery(final ExtractSpecification spec) {
        return extractApplyService.compile(spec).getQuery();
    }

    // Single path the three export methods share; the file exports pass a null listener and only
    // the table export may pass a progress notifier.
    private void extractWithoutTransaction(final ExtractSpecification spec,
                                           final ExtractUsageSource source,
                                           final ExtractorOutput output,
                                           final ExtractProgressListener listener) throws ClientException {
        extractApplyService.extractWithoutTransaction(spec, source, output, listener);
    }

    // Runs without a transaction and collects the whole CSV in memory; an unknown charsetName
    // makes Charset.forName throw before the extract runs.
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public MIMEDocument extractToCSV(ExtractSpecification spec,
                                     final ExtractUsageSource source,
                                     final Locale locale,
                                     final String charsetName,
                                     final String newLine) throws ClientException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        RowStreamWriter writer = new RowStreamWriter(baos, Charset.forName(charsetName), newLine);
        // The row cap is read for the center of the calling employee, so two callers from
        // different centers can get different limits for the same spec.
        int maximumReportRows = SystemPropertyCache.getInstance().getValue(
                SystemPropertyKey.MAXIMUM_REPORT_ROWS, SecurityUtil.getSecurityChecker().getCallerEmployeeKey()
                .getCenter());
        try {
            RowWriterExtractorOutput extractorOutput = new RowWriterExtractorOutput(writer, locale, maximumReportRows);
            extractWithoutTransaction(spec, source, extractorOutput, null);
        } finally {
            // The writer is closed in the finally block and the bytes are taken from the buffer
            // only afterwards; an IOException on close is rethrown as an EJBException and, since
            // it is thrown from finally, it replaces any exception the extract threw.
            try {
                writer.close();
            } catch (IOException e) {
                throw new EJBException(e);
            }
            try {
                baos.close();
            } catch (IOException e) {
                throw new EJBException(e);
            }
        }
        return MIMEDocument.getFromBytes(MIMEType.CSV, baos.toByteArray());
    }

    // Same flow as the CSV export, but the Excel writer is flushed explicitly after the extract
    // and before close; an IOException from either is rethrown as an EJBException.
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public MIMEDocument extractToXlsx(final ExtractSpecification spec, final ExtractUsageSource source, final Locale locale) throws
            ClientException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ExcelRowWriter writer = new ExcelRowWriter(baos, ExportFileFormat.XLSX);
        int maximumReportRows = SystemPropertyCache.getInstance().getValue(
                SystemPropertyKey.MAXIMUM_REPORT_ROWS, SecurityUtil.getSecurityChecker().getCallerEmployeeKey()
                .getCenter());
        try {
            ExcelExtractorOutput output = new ExcelExtractorOutput(writer, locale, maximumReportRows);

            extractWithoutTransaction(spec, source, output, null);

            writer.flush();
        } catch (IOException e) {
            throw new EJBException(e);
        } finally {
            try {
                writer.close();
            } catch (IOException e) {
                throw new EJBException(e);
            }
        }
        return MIMEDocument.getFromBytes(MIMEType.MSEXCELX, baos.toByteArray());
    }

    // Rows are collected by a TableExtractorOutput capped at the center's row limit, and its
    // result is returned once extraction finishes.
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public ExtractResultDTO extractToTable(ExtractSpecification spec, final ExtractUsageSource source) throws ClientException {
        int maximumReportRows = SystemPropertyCache.getInstance().getValue(
                SystemPropertyKey.MAXIMUM_REPORT_ROWS, getSecurityChecker().getCallerEmployeeKey().getCenter());

        TableExtractorOutput extractorOutput = new TableExtractorOutput(maximumReportRows);

        ExtractProgressListener progressListener = null;
        // Progress is only reported when the caller has a client instance reference; calls without
        // one run with a null listener.
        if (getSecurityChecker().getClientInstanceRefNullable() != null) {
            progressListener = ClientExtractProgressNotifier.getInstance();
        }

        extractWithoutTransaction(spec, source, extractorOutput, progressListener);

        return extractorOutput.getResult();
    }

    @Override
    public PluginDescriptor getCustomerTodoPlugin() {
        // Looks up the descriptor for apply step key 16.
        return applyPluginRegistryProvider.getDescriptor(ApplyStepKey.of(16));
    }

    // Delegates to the apply service, which may refuse with ExtractNotAllowedException.
    @FlushControl
    public ExtractDTO getExtract(final int extractId) throws ExtractNotAllowedException {
        return extractApplyService.getExtract(extractId);
    }

    // Lists API-enabled extracts, dropping the blocked ones and those whose roles the caller's
    // security checker rejects.
    @FlushControl
    public Collection<ExtractDTO> getExtractsForAPI() {
        Collection<? extends Extract> extracts = ExtractUtil.getLocalHome().findAPIEnabled();
        Collection<ExtractDTO> dtos = new ArrayList<ExtractDTO>();
        for (Extract extract : extracts) {
            ExtractDTO dto = extract.getDTO();
            // Filter out extracts for api call that requires a role the caller not has.
            if (!extract.isBlocked() && ExtractSecurityUtil.canUseExtract(dto, getSecurityChecker())) {
                dtos.add(dto);
            }
        }
        return dtos;
    }

    // Creates the entity first, because parameter rows are created against the extract;
    // createParameters finds no existing parameters on a new entity.
    public ExtractDTO createExtract(ExtractCreateDTO dto) {
        Extract extract = ExtractUtil.getLocalHome().create(dto);
        createParameters(extract, dto.getParameters());
        return extract.getDTO();
    }

    // Builds a create DTO from the spec's scope and target type and its compiled query, with API
    // access, blocking and frequent export all switched off.
    public ExtractDTO createExtract(final String name,
                                    final Collection<ExtractGroupDTO> groups,
                                    final ExtractSpecification spec) {
        String query = getCompiledQuery(spec);

        ExtractCreateDTO dto = new ExtractCreateDTO();
        dto.setName(name);
        dto.setScope(spec.getScope());
        dto.setType(spec.getTargetType());
        dto.setApiEnabled(false);
        dto.setBlocked(false);
        dto.setGroups(groups);
        dto.setQuery(query);
        dto.setFrequentExport(false);

        return createExtract(dto);
    }

    // Expands the scope both up and down the system tree, so extracts defined on ancestor and
    // descendant scopes are included, then sorts by ExtractDTO's natural order.
    @FlushControl
    public Collection<ExtractDTO> getExtractList(final Scope scope,
                                                 final TargetType targetType,
                                                 final boolean includeBlocked,
                                                 final Integer groupKey) {
        ScopeList scopes = ScopeList.expandUpAndDown(scope, TreeType.SYSTEM, null);
        List<ExtractDTO> extractList = ExtractDAO.getExtractList(scopes, targetType, includeBlocked, groupKey);
        Collections.sort(extractList);
        return extractList;
    }

    // Unions the runnable extracts of every accessible group whose roles the caller has, for all
    // target types; the HashSet removes an extract that appears in several groups before the
    // result is sorted.
    private List<ExtractDTO> getRunnableExtracts(final Scope scope) {
        Set<ExtractDTO> extracts = new HashSet<ExtractDTO>();
        SecurityChecker securityChecker = getSecurityChecker();
        List<ExtractGroupDTO> groups = extractGroupService.getAccessibleExtractGroups(ScopeUtil.autoConvert(scope,
                TreeType.SYSTEM));
        for (ExtractGroupDTO extractGroupDTO : groups) {
            // Filter out the groups with role the caller not has.
            if (ExtractSecurityUtil.canUseExtract(extractGroupDTO.getRoles(), scope, securityChecker)) {
                extracts.addAll(getRunnableExtractsInternal(scope, extractGroupDTO.getRootKey(), TargetType.getAll()));
            }
        }
        return extracts.stream().sorted().collect(Collectors.toList());
    }

    // A null groupKey falls back to all accessible groups; otherwise the group's root key, not
    // groupKey itself, drives the query.
    @FlushControl
    public List<ExtractDTO> getRunnableExtracts(final Scope scope,
                                                final Integer groupKey,
                                                final Collection<TargetType<?>> types) {
        if (groupKey == null) {
            return getRunnableExtracts(scope);
        }
        try {
            // An unknown group key becomes an EJBException, while a group the caller may not use
            // yields an empty list.
            ExtractGroup group = ExtractGroupUtil.getLocalHome().findByPrimaryKey(groupKey);
            // Return empty list instead of security exception.
            if (!ExtractSecurityUtil.canUseExtractGroup(group, getSecurityChecker())) {
                return Collections.emptyList();
            }
            return getRunnableExtractsInternal(scope, group.getDTO().getRootKey(), types);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Excludes the easy extract design type, which getEasyExtracts serves separately, and sorts
    // the rest.
    private List<ExtractDTO> getRunnableExtractsInternal(final Scope scope,
                                                         final int groupKey,
                                                         final Collection<TargetType<?>> types) {
        ScopeList scopes = ScopeList.expandUpAndDown(scope, TreeType.SYSTEM, null);
        return ExtractDAO.getRunnableExtracts(scopes, groupKey, types).stream().filter(extractDTO ->
                extractDTO.getType() != TargetType.TARGET_TYPE_EASYEXTRACTDESIGN).sorted().collect(Collectors.toList());
    }

    // Updates the entity and then replaces its whole parameter set with the DTO's; a missing id
    // becomes an EJBException.
    public void updateExtract(final ExtractUpdateDTO dto) {
        try {
            Extract extract = ExtractUtil.getLocalHome().findByPrimaryKey(dto.getId());
            extract.update(dto);
            createParameters(extract, dto.getParameters());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Replaces the query text and then all parameters, as updateExtract does.
    public void updateExtractQuery(final int id,
                                   final String query,
                                   final Collection<ExtractParameterDTO> parameters) {
        try {
            Extract extract = ExtractUtil.getLocalHome().findByPrimaryKey(id);
            extract.updateQuery(query);
            createParameters(extract, parameters);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Deletes every existing parameter before creating the new ones, so a null or empty collection
    // leaves the extract with no parameters.
    private void createParameters(final Extract extract, final Collection<ExtractParameterDTO> parameters) {
        Collection<? extends ExtractParameter> existingParameters = extract.getParameters();
        for (ExtractParameter extractParameter : existingParameters) {
            ExtractParameterUtil.getLocalHome().remove(extractParameter);
        }
        if (parameters != null) {
            for (ExtractParameterDTO parameter : parameters) {
                ExtractParameterUtil.getLocalHome().create(parameter, extract);
            }
        }
    }

    // Aggregates all usage rows of the extract: the latest time, the summed time used and the row
    // count.
    public ExtractUsageInfoDTO getExtractUsageInfo(final int extractId) {
        final SQLQuery query = new SQLQuery();
        query.select(Projections.max(ClubLeadDataModel.EXTRACT_USAGE.TIME), "lastUsed");
        query.select(Projections.sum(ClubLeadDataModel.EXTRACT_USAGE.TIME_USED), "totalTime");
        query.select(Projections.count(ClubLeadDataModel.EXTRACT_USAGE), "timesUsed");
        query.where(ClubLeadDataModel.EXTRACT_USAGE.EXTRACT_ID, extractId);

        return query.executeSingle(row -> {
            final Long lastUsed = row.getAliasedLong("lastUsed");
            final Long totalTime = row.getAliasedLong("totalTime");
            final Integer timesUsed = row.getAliasedInt("timesUsed");
            // With no usage rows the max is null and null is returned; otherwise timesUsed is at
            // least 1 and the average is truncated by long division, e.g. a total of 1000 over 3
            // uses gives 333.
            if (lastUsed == null) {
                return null;
            }
            return new ExtractUsageInfoDTO(totalTime / timesUsed, timesUsed, lastUsed);
        });
    }

    // Returns the unblocked easy extract designs whose scope contains the given center and whose
    // roles the caller has, sorted.
    @FlushControl
    public Collection<ExtractDTO> getEasyExtracts(final int center) {
        Collection<? extends Extract> extracts = ExtractUtil.getLocalHome().findByType(
                TargetType.TARGET_TYPE_EASYEXTRACTDESIGN.getId());
        List<ExtractDTO> dtos = new ArrayList<ExtractDTO>();

        for (Extract extract : extracts) {
            ExtractDTO dto = extract.getDTO();
            // Filter out extracts for easy import that requires a role the caller not has.
            if (!extract.isBlocked() && dto.getScope().contains(
                    ScopeProvider.getGlobal().getCenter(center))
                    && ExtractSecurityUtil.canUseExtract(dto, getSecurityChecker())) {
                dtos.add(dto);
            }
        }
        Collections.sort(dtos);
        return dtos;
    }


    // Uses the data provider named by changeDataProviderName to find persons changed in the center
    // between the two dates, and pairs each with its cached external id.
    @FlushControl
    public Collection<PersonKeyAndExternalId> getChangedPersons(final int center,
                                                                final SimpleDateTimeWithSeconds fromDate,
                                                                final SimpleDateTimeWithSeconds toDate,
                                                                final String changeDataProviderName) {
        final PersonsDataProviderFactory factory = PersonsDataProviderFactory.valueOf(changeDataProviderName);
        final Collection<FederatedIntegerKey> changedPersons =
                factory.getDataProvider().getPersons(center, fromDate, toDate);

        // A HashSet collapses duplicate person keys, and ExternalId.fromNullable handles persons
        // that have no external id.
        final Collection<PersonKeyAndExternalId> changedPersonKeysAndExternalId = new HashSet<PersonKeyAndExternalId>();
        for (FederatedIntegerKey key : changedPersons) {
            String extId = PersonExternalIdCache.getInstance().get(key);
            PersonKeyAndExternalId personKeyAndExternalId = PersonKeyAndExternalId.of(PersonKey.fromFederatedIntegerKey(key),
                    ExternalId.fromNullable(extId));
            changedPersonKeysAndExternalId.add(personKeyAndExternalId);
        }


        return changedPersonKeysAndExternalId;
    }

    // Declared NEVER, so it must be called outside a transaction; it cancels whatever statement
    // ExtractQueryMap currently returns and does nothing when there is none.
    @TransactionAttribute(TransactionAttributeType.NEVER)
    public void cancelExtract() {
        PreparedStatement statement = ExtractQueryMap.getInstance().get();
        if (statement != null) {
            try {
                statement.cancel();
            } catch (SQLException e) {
                // Ignored, cancelling is best effort.
            }
        }
    }

    @Override
    @FlushControl
    public PluginDescriptor getCorporateImportPlugin() {
        // Looks up the descriptor for apply step key 56.
        return applyPluginRegistryProvider.getDescriptor(ApplyStepKey.of(56));
    }

}
