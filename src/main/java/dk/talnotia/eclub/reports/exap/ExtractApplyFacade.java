package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractNotAllowedException;
import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.dorviren.clublead.server.extract.ExtractUsageSource;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKeyAndExternalId;
import dk.talnotia.eclub.person.exap.ExtractCreateDTO;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.ExtractUpdateDTO;
import dk.talnotia.eclub.person.exap.ExtractUsageInfoDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.ejb.Remote;

/**
 * Facade for extract operations.
 */
@Remote
public interface ExtractApplyFacade {

    /**
     * Returns the final, compiled version of the query.
     * 
     * @param spec
     *            the extract specification
     * 
     * @return the final, compiled version of the query
     */
    String getCompiledQuery(ExtractSpecification spec);

    /**
     * Runs a given extract and returns the result set as an Excel XLSX file.
     * 
     * @param spec
     *            the extract specification
     * @param usageSource
     *            the usage source reported if the extract is successful
     * @param locale
     *            the locale to translate column headers to and use for writing
     *            formatted values like dates
     * 
     * @return the result set as an XLSX file
     * @throws ClientException
     *             if the query timed out
     */
    MIMEDocument extractToXlsx(ExtractSpecification spec, ExtractUsageSource usageSource, Locale locale)
            throws ClientException;

    /**
     * Runs a given extract and returns the result set as an {@code ExtractResultDTO}.
     * 
     * @param spec
     *            the extract specification
     * @param usageSource
     *            the usage source reported if the extract is successful
     * 
     * @return the result set represented by an {@code ExtractResultDTO}
     * @throws ClientException
     *             if the query timed out
     */
    ExtractResultDTO extractToTable(ExtractSpecification spec, ExtractUsageSource usageSource) throws ClientException;

    /**
     * Finds the extract with the given key.
     * 
     * @param key
     *            the extract key
     * @return the data about the extract as a {@code ExtractDTO}
     * @throws ExtractNotAllowedException
     *             if the calling apply user doesn't have permission to read the extract
     */
    ExtractDTO getExtract(int key) throws ExtractNotAllowedException;

    /**
     * Get all extracts for API.
     * 
     * @return collection of extracts.
     */
    Collection<ExtractDTO> getExtractsForAPI();

    /**
     * Creates an extract based on the information in the given {@code ExtractCreateDTO}.
     * 
     * @param extractCreateDTO
     *            the data about the extract
     * @return the created extract represented as an {@code ExtractDTO}
     */
    ExtractDTO createExtract(ExtractCreateDTO extractCreateDTO);

    /**
     * Creates an extract from the given parameters and puts it into a list of extract groups.
     * 
     * @param name
     *            the name of the extract
     * @param extractGroupDTOs
     *            the extract group DTOs that the extract should be a member of
     * @param spec
     *            the extract specification
     * @return the created extract represented as an {@code ExtractDTO}
     */
    ExtractDTO createExtract(String name, Collection<ExtractGroupDTO> extractGroupDTOs, ExtractSpecification spec);

    /**
     * Get DTOs for all extracts in the given scope of the given type and with the given status.
     * 
     * @param scope
     *            the scope to search in
     * @param targetType
     *            the extract type
     * @param active
     *            whether the extracts should be active or inactive
     * @param maxExtracts
     *            limit on how many results to return or {@code null} for no limit
     * @return a collection of DTOs for the found extracts
     */
    Collection<ExtractDTO> getExtractList(Scope scope, TargetType targetType, boolean active, Integer maxExtracts);

    /**
     * Get runnable extracts for the given scope and target types.
     * 
     * @param ownerScope
     *            scope in which extracts are searched
     * @param maxExtracts
     *            limit on how many results to return or {@code null} for no limit
     * @param targetTypes
     *            of extract
     * @return a collection of DTOs for the found extracts
     */
    List<ExtractDTO> getRunnableExtracts(Scope ownerScope, Integer maxExtracts, Collection<TargetType<?>> targetTypes);

    /**
     * Updates an existing extract.
     * 
     * @param extractUpdateDTO
     *            the data about the extract
     */
    void updateExtract(ExtractUpdateDTO extractUpdateDTO);

    /**
     * Updates the query and parameters of an existing extract.
     * 
     * @param extractId
     *            the id of the extract
     * @param query
     *            the new query
     * @param parameters
     *            the new parameters
     */
    void updateExtractQuery(int extractId, String query, Collection<ExtractParameterDTO> parameters);

    /**
     * Returns the roles and other in-use information for the given extract.
     * 
     * @param extractKey
     *            the id of the extract
     * @return extract usage information as {@code ExtractUsageInfoDTO}
     */
    ExtractUsageInfoDTO getExtractUsageInfo(int extractKey);

    /**
     * Returns the easy extracts which belong to the given extract group.
     * 
     * @param extractGroup
     *            the extract group the extracts belong to.
     * 
     * @return the easy extracts of the group
     */
    Collection<ExtractDTO> getEasyExtracts(int extractGroup);

    /**
     * Gets pairs of person keys and external IDs for persons changed from {@code fromTime} to {@code toTime}
     * and selected by the given extract.
     * 
     * @param clubLead1ExtractId
     *            id of the extract
     * @param fromTime
     *            the time to include changes from
     * @param toTime
     *            the time to include changes to
     * @param changedBy
     *            the {@code LoginName} of the user who made the change.
     * @return a collection of {@code PersonKeyAndExternalId} objects
     */
    public Collection<PersonKeyAndExternalId> getChangedPersons(int clubLead1ExtractId, SimpleDateTimeWithSeconds fromTime, SimpleDateTimeWithSeconds toTime,
            String changedBy);

    /**
     * Takes no extract key or specification, so the caller cannot choose which extract it applies
     * to.
     */
    void cancelExtract();

    /**
     * Runs a given extract and returns the result set as a CSV file.
     * 
     * @param spec
     *            the extract {@link ExtractSpecification}
     * @param usageSource
     *            the usage source reported if the extract is successful
     * @param locale
     *            the locale to translate column headers to and use for writing formatted values like dates
     * @param fieldSeparator
     *            the character separating fields like <code>;</code>
     * @param textQualifier
     *            the character surrounding strings like <code>"</code>
     * @return the result set as an CSV file
     * @throws ClientException
     *             if the query timed out
     */
    MIMEDocument extractToCSV(ExtractSpecification spec, ExtractUsageSource usageSource, Locale locale, String fieldSeparator, String textQualifier)
            throws ClientException;

    /**
     * Returns the customer to-do plugin descriptor.
     * 
     * @return the customer to-do <code>PluginDescriptor</code>
     */
    public PluginDescriptor getCustomerTodoPlugin();

    /**
     * Returns the corporate import plugin descriptor.
     * 
     * @return the corporate import <code>PluginDescriptor</code>
     */
    public PluginDescriptor getCorporateImportPlugin();

}
