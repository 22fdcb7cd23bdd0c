/*
 * Holds the shared state of a multi-page wizard that selects or builds an extract, runs it or
 * loads a tabular file, and can then pass the result rows to an apply step plugin. create() builds
 * the pages, and each page reads and writes this object through one of the cache interfaces it
 * implements: selected group, extract specification, target type, results and continuation flags.
 * The extract result and the tabular document are kept in step, because setting either one
 * rebuilds the other. When initWithExtract has supplied an extract, getFirstPage skips ahead to
 * the parameter, mode or result page. On close, a working list set by a page is opened in the
 * person app.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.server.extract.ExtractFacade;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.clublead.tabular.TabularHeader;
import com.dorviren.clublead.tabular.TabularReader;
import com.dorviren.clublead.tabular.TabularReaderFactory;
import com.dorviren.clublead.tabular.TabularRow;
import com.dorviren.clublead.tabular.base.BaseTabularDocumentFactory;
import com.dorviren.clublead.tabular.base.TabularDocumentDataTypesConverter;
import com.dorviren.clublead.tabular.exceptions.TabularException;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.SupportedExtractType;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.ExtractCentralList;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizardExtractAndApply extends ClubLeadWizard
        implements IWizardCacheSelectExtractGroup, IWizardCacheSelectExtractType, IWizardCacheSelectExtract,
        IWizardCacheExtractParameters, IWizardCachePreviewSQL, IWizardCacheExtractResult, IWizardCacheSaveExtract,
        IWizardCacheSelectApplyPlugin, IWizardCacheApplyParameters, IWizardCacheApplyConfirmation,
        IWizardCacheApplyResults, IWizardCacheEasyExtract {

    private static final Logger log = LoggerFactory.getLogger(WizardExtractAndApply.class);

    /**
     * Only the pages that getFirstPage or the apply-step configuration getters need are kept in
     * fields. They stay null until create() has run.
     */
    private WizardPageExtractParameters wizardPageExtractParameters;
    private WizardPageExtractResult wizardPageExtractResult;
    private WizardPageSelectExtractMode wizardPageSelectExtractMode;
    private WizardPageApplyStepConfiguration wizardPageApplyStepConfiguration;

    /**
     * The extract result, the tabular document and the source file are kept consistent by
     * setExtractResult and setData: each setter fills the other representation. dataFile is null
     * unless the data was loaded from a file.
     */
    final Field<ExtractResultDTO> extractResult = new Field<>(ExtractResultDTO.class);
    final Field<TabularDocument> data = new Field<>(TabularDocument.class);
    final Field<File> dataFile = new Field<>(File.class);

    // apply step to run on the data; null when the user chose not to continue with an apply step
    final Field<PluginDescriptor> selectedApplyStep = new Field<>(PluginDescriptor.class);

    /**
     * ApplyKeys of the entities the apply step works on.
     */
    final ListField<ApplyKey<?>> applyStepEntityKeys = new ListField<>(ApplyKey.class);

    /**
     * The first element becomes the initial target type in both constructors, so an empty
     * collection makes construction throw NoSuchElementException.
     */
    private final Collection<TargetType<?>> validTargetTypes;

    // whether the wizard may continue with an apply step
    private final boolean canContinueToApply;

    private TargetType<?> selectedTargetType;
    /**
     * Replaced with the groups accessible from the current center's scope by initExtractGroups. It
     * stays empty unless initWithExtract has been called.
     */
    private Collection<ExtractGroupDTO> extractGroups = new ArrayList<>();
    private ExtractGroupDTO selectedExtractGroup;
    /**
     * Cleared by setSelectedGroup when the user switches to a group with a different key. It is
     * set directly by initWithExtract or by the extract pages.
     */
    private ExtractSpecification extractSpec;
    private Collection<ExtractParameterDTO> extractParameters;

    private boolean previewSQL;

    // true when the user wants to apply an action on the extract result
    private boolean continueToApply;

    // filled with the results of the apply step after execution
    private PluginResults applyResults;
    /**
     * Set by the apply results handling through the setters below, and read back by the results
     * page through the matching getters.
     */
    private TableDataDTO success, failures;
    private String failuresWorkingListName;
    /**
     * When non-null at close, wizardClosed opens this list in the person app. It is set via
     * setWorkingList.
     */
    private ExtractCentralList workingList = null;
    private boolean easyExtract;
    private boolean continueWithReport;

    private ExtractDTO extract;
    private SupportedExtractType supportedExtractType;
    private boolean loadFileOnWizardStart;

    /**
     * These flags, together with the extract type, decide through ExtractDownloadChoice.isEligible
     * whether the download mode may be offered.
     */
    private final boolean hasPreselectedApplyStep;
    private boolean isOpenedToRunExtract;
    private final ExtractDownloadChoice downloadChoice;

    /**
     * Looks up EXTRACT_DOWNLOAD_ENABLED in the global scope tree that matches the key's tree type.
     * Any value other than Boolean.TRUE, including a missing one, gives false.
     */
    static boolean isExtractDownloadEnabled() {
        SystemPropertyKey<Boolean> key = SystemPropertyKey.EXTRACT_DOWNLOAD_ENABLED;
        return Boolean.TRUE.equals(DataCache.getSystemPropertyValue(key, ScopeProvider.getGlobal().getTree(key.getTreeType())));
    }

    {
        // An instance initializer runs before either constructor body, so every wizard fixes its
        // download setting once, at construction time. Later changes to the property are not
        // picked up.
        downloadChoice = new ExtractDownloadChoice(isExtractDownloadEnabled());
    }

    /**
     * Used to run an extract and optionally apply the results with an apply step plugin.
     */
    public WizardExtractAndApply(boolean canContinueToApply, Collection<TargetType<?>> validTargetTypes) {
        // Used when no apply step is preselected. loadFileOnWizardStart keeps its default of
        // false, and continueToApply stays false until a page sets it.
        this.hasPreselectedApplyStep = false;
        this.canContinueToApply = canContinueToApply;
        this.validTargetTypes = validTargetTypes;
        this.selectedTargetType = validTargetTypes.iterator().next();
    }

    public WizardExtractAndApply(@NonNull PluginDescriptor applyStep,
            Collection<TargetType<?>> validTargetTypes,
            boolean loadFileOnWizardStart) {
        // With a preselected step, the wizard is committed to applying from the start. Because
        // selectedApplyStep is non-null, create() skips the save, report and plugin selection
        // pages.
        this.hasPreselectedApplyStep = true;
        this.loadFileOnWizardStart = loadFileOnWizardStart;
        this.canContinueToApply = true;
        this.continueToApply = true;
        this.selectedApplyStep.set(applyStep);
        this.validTargetTypes = validTargetTypes;
        this.selectedTargetType = validTargetTypes.iterator().next();
        
        if(loadFileOnWizardStart) {
            // Pre-select tabular extract type to ensure it is not asked again
            this.setSelectedExtractType(SupportedExtractType.TABULAR);
        }
    }

    /**
     * Turns off easy extract mode. A non-null extract selects its target type and is wrapped in a
     * GroupExtractSpecificationDTO that carries the extract's default configuration. The groups
     * are loaded from the server in every case, including when extract is null.
     */
    public void initWithExtract(ExtractDTO extract) {
        // if extract is given we can skip easy extract
        this.easyExtract = false;
        this.extract = extract;

        if (extract != null) {
            setSelectedTargetType(extract.getType());
            GroupExtractSpecificationDTO groupExtractSpecificationDTO = new GroupExtractSpecificationDTO(extract);
            groupExtractSpecificationDTO.setConfiguration(extract.getDefaultValuesConfiguration());
            setExtractSpec(groupExtractSpecificationDTO);
        }

        initExtractGroups();
    }

    @Override
    protected ClubLeadWizardPage getFirstPage() {

        // if no extract is set not skip parameter page.
        if (this.extract == null) {
            return super.getFirstPage();
        }

        // in case extract parameters is not filled skips parameter page and check extract generation mode.
        Collection<ExtractParameterDTO> parameters = this.extract.getParameters();
        // For example, an extract with no parameters starts on the mode page when download is
        // offered, and otherwise goes straight to the result page. An extract with at least one
        // parameter starts on the parameter page.
        if (parameters == null || parameters.isEmpty()) {
            return isDownloadOffered() ? wizardPageSelectExtractMode : wizardPageExtractResult;
        }
        return wizardPageExtractParameters;
    }

    /**
     * Prepares the wizard for easy extract
     */
    public void initForEasyExtract() {
        this.easyExtract = true;
    }

    private void initExtractGroups() {
        // A blocking server call that replaces the whole group collection, scoped to the current
        // center.
        extractGroups = FacadeClient
                .blocking(ExtractFacade.class, "Loading extract groups")
                .getAccessibleGroups(DataCache.getCenter().getScopeKey());
    }

    public void create() {
        this.setWindowTitle(getBundleText("titleWizardExtractAndApply"));

        // Each page receives this wizard. Pages that take it twice get the wizard both as the
        // wizard and as their cache interface.
        new WizardPageSelectExtractType(this, this);
        new WizardPageSelectExtractGroup(this, this);
        new WizardPageEasyExtract(this, this);
        new WizardPageSelectExtract(this, this);
        this.wizardPageExtractParameters = new WizardPageExtractParameters(this);
        new WizardPagePreviewSQL(this, this);
        this.wizardPageSelectExtractMode = new WizardPageSelectExtractMode(this);
        new WizardPageExtractDownload(this);
        this.wizardPageExtractResult = new WizardPageExtractResult(this);

        // save, report and apply plugin selection pages only when no apply step is preselected
        if (this.selectedApplyStep.isNull()) {
            new WizardPageSaveExtract(this);
            new WizardPageGenerateReport(this);
            new WizardPageSelectApplyPlugin(this);
        }

        // The configuration page is always built, so the apply-step configuration getters work
        // whether or not the step was preselected.
        this.wizardPageApplyStepConfiguration = new WizardPageApplyStepConfiguration(this);
        new WizardPageApplyConfirmation(this);
        new WizardPageApplyResults(this);
    }

    @Override
    protected boolean finish() {
        // Finishing does no extra work, because the pages have already stored their results in
        // this object.
        return true;
    }

    @Override
    public Collection<ExtractGroupDTO> getAvailableGroups() {
        return this.extractGroups;
    }

    @Override
    public void setSelectedGroup(ExtractGroupDTO extractGroup) {
        // Switching to a group with a different key discards the specification, since it belonged
        // to the old group. The first selection, when no group is set yet, keeps a specification
        // set by initWithExtract. A null argument throws here once a group has been selected.
        if (this.selectedExtractGroup != null && this.selectedExtractGroup.getKey() != extractGroup.getKey()) {
            this.extractSpec = null;
        }
        this.selectedExtractGroup = extractGroup;
    }

    @Override
    public ExtractGroupDTO getSelectedGroup() {
        return this.selectedExtractGroup;
    }

    @Override
    public boolean isPreviewSQL() {
        return previewSQL;
    }

    @Override
    public void setPreviewSQL(boolean previewSQL) {
        this.previewSQL = previewSQL;
    }

    @Override
    public String getExtractSQL() {
        // A blocking server call that compiles the current specification into the SQL text shown
        // on the preview page.
        return FacadeClient.blocking(ExtractApplyFacade.class).getCompiledQuery(extractSpec);
    }

    /**
     * Gets extract result data in table format
     */
    TableDataDTO getExtractResultTable() {
        return this.extractResult.get().getData();
    }

    /**
     * Sets extract result data type as a table, and also converts it to
     * tabular data type (and null the file field if set, as it's no longer representative).
     */
    void setExtractResult(@NonNull ExtractResultDTO extractResult) {
        // Both representations are replaced. dataFile is cleared because the data no longer comes
        // from a file.
        this.extractResult.set(extractResult);
        this.data.set(convertExtractResultToData(extractResult.getData()));
        this.dataFile.set(null);
    }

    private TabularDocument convertExtractResultToData(TableDataDTO extractResult) {
        return BaseTabularDocumentFactory.fromTableDataDTO(extractResult);
    }

    /**
     * Sets tabular data and file fields at the same time. Also sets extract result field
     */
    void setData(@NonNull TabularDocument data, @NonNull File dataFile) {
        this.data.set(data);
        this.dataFile.set(dataFile);
        // The extract result is also filled, so later pages treat file data the same way as a
        // server extract result.
        this.extractResult.set(convertDataToExtractResult(data));
    }

    /**
     * Converts tabular data to an extract result table, using the row index as row key
     */
    private ExtractResultDTO convertDataToExtractResult(TabularDocument data) {
        TabularHeader dataHeader = data.getHeader();
        List<TabularRow> dataRows = data.getUnmodifiableRows();
        // Column types and names come from the header. Each row is keyed by its zero-based index,
        // so the third file row gets key 2.
        TableDataDTO extractResultTable = new TableDataDTO(dataHeader.toColumnTypeArray(), dataHeader.toValueArray());
        for (int dataRowIndex = 0; dataRowIndex < dataRows.size(); dataRowIndex++) {
            extractResultTable.addTableRow(
                    dataRowIndex,
                    dataRows.get(dataRowIndex).toValueArray());
        }
        // The result's scope list holds a single scope taken from getScope().
        return new ExtractResultDTO(extractResultTable, new ScopeList(this.getScope()));
    }

    /**
     * Gets scope for the result data: the extract's scope, or the current center if no extract is set
     */
    Scope getScope() {
        return extractSpec == null ? DataCache.getCenter() : extractSpec.getScope();
    }

    @Override
    public boolean canContinueWithApplyStep() {
        return this.canContinueToApply;
    }

    @Override
    public boolean isEasyExtract() {
        return this.easyExtract;
    }

    /**
     * Sets whether user chose to continue with applying an operation; clears the selected apply step otherwise
     */
    @Override
    public void setContinueWithApplyStep(boolean continueWithApplyStep) {
        this.continueToApply = continueWithApplyStep;
        if (!continueWithApplyStep) {
            this.selectedApplyStep.set(null);
        }
    }

    @Override
    public void setWorkingList(ExtractCentralList extractCentralList) {
        workingList = extractCentralList;
    }

    @Override
    public boolean isContinueWithApplyStep() {
        return this.continueToApply;
    }

    PropertyConfiguration getApplyStepStaticPropertiesConfiguration() {
        // Delegates to the configuration page, so it works only after create() has built that
        // page.
        return wizardPageApplyStepConfiguration.getApplyStepStaticPropertiesConfiguration();
    }

    StepColumnMappingConfiguration getApplyStepColumnMappingConfiguration() {
        return wizardPageApplyStepConfiguration.getApplyStepColumnMappingConfiguration();
    }

    @Override
    public void setApplyResults(PluginResults applyResults) {
        this.applyResults = applyResults;
    }

    @Override
    public void setFailuresTableDataDTO(TableDataDTO failures) {
        this.failures = failures;
    }

    @Override
    public void setSuccessTableDataDTO(TableDataDTO success) {
        this.success = success;
    }

    @Override
    public void setFailuresWorkingListName(String failuresWorkingListName) {
        this.failuresWorkingListName = failuresWorkingListName;
    }

    @Override
    public PluginResults getApplyResults() {
        return applyResults;
    }

    @Override
    public TableDataDTO getFailuresTableDataDTO() {
        return failures;
    }

    @Override
    public TableDataDTO getSuccessTableDataDTO() {
        return success;
    }

    @Override
    public String getFailuresWorkingListName() {
        return failuresWorkingListName;
    }

    @Override
    public ExtractSpecification getExtractSpec() {
        return this.extractSpec;
    }

    @Override
    public Collection<ExtractParameterDTO> getExtractParameters() {
        return this.extractParameters;
    }

    @Override
    public PropertyConfiguration getExtractConfiguration() {
        // Only group-based specifications carry a configuration. Other specification types give
        // null here, and setExtractConfiguration ignores them.
        return this.extractSpec instanceof GroupExtractSpecificationDTO ? ((GroupExtractSpecificationDTO) this.extractSpec).getConfiguration() : null;
    }

    @Override
    public void setExtractSpec(ExtractSpecification extractSpec) {
        this.extractSpec = extractSpec;
    }

    @Override
    public void setExtractParameters(Collection<ExtractParameterDTO> extractParameters) {
        this.extractParameters = extractParameters;
    }

    @Override
    public void setExtractConfiguration(PropertyConfiguration configuration) {
        if (this.extractSpec instanceof GroupExtractSpecificationDTO) {
            ((GroupExtractSpecificationDTO) this.extractSpec).setConfiguration(configuration);
        }
    }

    @Override
    protected void wizardClosed(boolean finished) {
        if (workingList != null) {
            // The person key comes from the most recent entry of the working list. The list is
            // shown whether the wizard was finished or cancelled.
            @NonNull PersonKey personKey = PersonKey.orNull(workingList.getLatest().getFederatedIntegerKey());
            // show the new working list in the person app
            Main.getInstance().getMainWindow().getPersonApp().showForPerson(personKey, null, workingList);
        }
    }

    @Override
    public boolean isReportSet() {
        // True only when the specification wraps an extract with a report attached. Other
        // specification types always give false.
        if (this.extractSpec instanceof GroupExtractSpecificationDTO) {
            return ((GroupExtractSpecificationDTO) this.extractSpec).getExtract().getReport() != null;
        }
        return false;
    }

    @Override
    public void setContinueWithReport(boolean continueWithReport) {
        this.continueWithReport = continueWithReport;
    }

    @Override
    public boolean isContinueWithReport() {
        return this.continueWithReport;
    }

    @Override
    public TargetType<?> getSelectedTargetType() {
        return this.selectedTargetType;
    }

    @Override
    public void setSelectedTargetType(TargetType<?> targetType) {
        this.selectedTargetType = targetType;
    }

    @Override
    public Collection<ExtractDTO> getExtracts() {
        if (selectedExtractGroup == null) {
            // group not set yet
            return new ArrayList<>();
        }
        // A blocking server call that is repeated on every invocation. It returns the extracts
        // runnable in the current center for the selected group and the valid target types.
        return FacadeClient.blocking(ExtractApplyFacade.class, "Loading extracts")
                .getRunnableExtracts(DataCache.getCenter(), selectedExtractGroup.getKey(), validTargetTypes);
    }

    @Override
    public Collection<TargetType<?>> getValidTargetTypes() {
        return this.validTargetTypes;
    }

    @Override
    public void setSelectedExtractType(SupportedExtractType supportedExtractType) {
        this.supportedExtractType = supportedExtractType;
    }

    @Override
    public SupportedExtractType getSelectedExtractType() {
        return this.supportedExtractType;
    }

    boolean isTabularExtractType() {
        // True after the second constructor ran with loadFileOnWizardStart, or after a page
        // selected the tabular type.
        return supportedExtractType == SupportedExtractType.TABULAR;
    }

    boolean isDownloadOffered() {
        // Combines the eligibility computed from how the wizard was opened and the extract type
        // with the system property captured at construction.
        return downloadChoice.isOffered(isEligible());
    }

    /**
     * Recomputed on every call, so it follows later changes to the selected extract type and to
     * setOpenedToRunExtract.
     */
    private boolean isEligible() {
        return ExtractDownloadChoice.isEligible(
                isOpenedToRunExtract,
                hasPreselectedApplyStep,
                loadFileOnWizardStart,
                isTabularExtractType());
    }

    boolean isDownloadMode() {
        return downloadChoice.isDownloadMode(isEligible());
    }

    public void setOpenedToRunExtract() {
        isOpenedToRunExtract = true;
    }

    boolean isDownloadChosen() {
        return downloadChoice.isDownloadChosen();
    }

    void setDownloadChosen(boolean isDownloadChosen) {
        downloadChoice.setDownloadChosen(isDownloadChosen);
    }

    /**
     * Through setContinueWithApplyStep(false), this also clears the selected apply step, including
     * a preselected one.
     */
    void clearContinuation() {
        setContinueWithReport(false);
        setContinueWithApplyStep(false);
    }

    /**
     * Group-based specifications use the extract's name. Any other case, such as an easy extract,
     * uses a localized default name.
     */
    String getExtractDownloadFileName() {
        if (this.extractSpec instanceof GroupExtractSpecificationDTO) {
            return ((GroupExtractSpecificationDTO) this.extractSpec).getExtract().getName();
        } else {
            return getBundleText("WizardExtractAndApply.easyExtractFileName");
        }
    }

    /**
     * @return ApplyKeys of the extract result rows, or null if no result is set or a row has no ApplyKey
     */
    public List<ApplyKey<?>> getExtractEntityKeys() {
        if (this.extractResult.isNull()) {
            return null;
        }

        List<ApplyKey<?>> extractEntityKeys = new ArrayList<>();
        TableDataDTO extractResult = this.extractResult.get().getData();
        // A single row whose key is not an ApplyKey makes the whole result null, so callers get
        // either one key per row or nothing. A result with no rows gives an empty list.
        for (TableRowDTO extractRow : extractResult.getRowList()) {
            if (extractRow.getKey() instanceof ApplyKey) {
                extractEntityKeys.add((ApplyKey<?>) extractRow.getKey());
            } else {
                return null; // abort if existing rows without ApplyKey present
            }
        }
        return extractEntityKeys;
    }

    /**
     * @return ApplyKeys from extract result or null if it was not set, it was not correct type or
     * one or more keys lack the center key (create steps) or the key (other steps)
     */
    public List<ApplyKey<?>> getApplyStepEntityKeysFromExtract() {
        List<ApplyKey<?>> applyStepEntityKeysFromExtract = getExtractEntityKeys();

        if (applyStepEntityKeysFromExtract != null) {
            // An apply step must be selected whenever a result exists. Create steps need a center
            // key on every entity key, and other steps need the key itself. For example, for a
            // non-create step, one row whose ApplyKey has a null key rejects the whole list.
            boolean hasCreateStep = this.selectedApplyStep.get().hasCreateStep();

            for (ApplyKey<?> applyStepEntityKey : applyStepEntityKeysFromExtract) {
                if ((hasCreateStep && !applyStepEntityKey.hasCenterKey()) || (!hasCreateStep && applyStepEntityKey.getKey() == null)) {
                    return null;
                }
            }
        }
        return applyStepEntityKeysFromExtract;
    }

    @Override
    public boolean isLoadFileOnWizardStart() {
        return loadFileOnWizardStart;
    }

    /**
     * Loads tabular data in supported tabular format from a file selected by the user.
     */
    @Override
    public boolean loadTabularFile(Shell parentShell) {
        // The dialog returns null when the user cancels, and the method then returns false without
        // changing the data.
        File file = DialogFactory.getFileDialog(parentShell, 0,
                TabularReaderFactory.getSupportedFileExtensionsArray());
        try {
            if (file != null) {
                TabularReader reader = TabularReaderFactory.create(file).read();
                // The reader collects errors instead of throwing them. Any collected error opens
                // the error dialog and leaves the current data untouched.
                if (!reader.getAccumulatedErrors().isEmpty()) {
                    DisplayApplyTabularErrorsController displayErrors =
                            new DisplayApplyTabularErrorsController(parentShell, reader.getAccumulatedErrors());
                    displayErrors.open();
                    return false;
                } else {
                    TabularDocument document = reader.getDocument();
                    // convert from reduced data types to full data types
                    TabularDocument convertedDocument = TabularDocumentDataTypesConverter.convertFromReducedDataTypesToFullDataTypes(document);
                    // setData also rebuilds the extract result, so the loaded file replaces any
                    // earlier extract result.
                    setData(convertedDocument, file);
                    return true;
                }
            } else {
                return false;
            }
        } catch (TabularException e) {
            // file is non-null here, because a TabularException can only come from the reading
            // branch, which runs only when a file was chosen.
            log.error("Caught exception during load of tabular file [{}]", file.getAbsolutePath(), e);
            SystemExceptionHandler.getSingleton().handle(e);
        }
        return false;
    }

    public boolean isWorkingListSet() {
        if (workingList != null) {
            return true;
        }
        return false;
    }

    @Override
    public ExtractCentralList getCentralList(TableDataDTO table, String workingListName) {
        // The creation time is taken from ServerTimeSource when the list is built.
        long listCreationTime = ServerTimeSource.getMillis();

        // convert from apply key to federated int key
        TableDataDTO federatedTable = new TableDataDTO(table.getColumnTypes(), table.getColumnNames());
        // Every row key is cast to ApplyKey, so a row with any other key type throws
        // ClassCastException. Column types, names and row values are passed through as they are;
        // only the key changes, becoming a federated integer key.
        table.getRowList().forEach(row -> federatedTable.addTableRow(((ApplyKey<?>) row.getKey()).toFederatedIntegerKey(), row.getAllValues()));
        return new ExtractCentralList(workingListName, federatedTable, listCreationTime);
    }
}
