/*
 * Lets the user configure the selected apply step, then on Next turns the extracted data into the
 * list of apply keys the step will act on, stored in wizard.applyStepEntityKeys. On entry, the
 * page hands the scope, data and step to an ApplyStepConfigurationController. Next is allowed only
 * while the controller's validity condition reports OK. Keys are taken from the extract when the
 * wizard already has them; otherwise every row gets the key of a center chosen in the static
 * properties, or each row's key is parsed from a mapped column. Parse errors open a dialog and
 * keep the user on the page, and the two package-level getters return empty configurations when
 * the page is skipped.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.client.applystep.ApplyStepConfigurationController;
import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.tabular.TabularCell;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.clublead.tabular.TabularRow;
import com.dorviren.clublead.tabular.exceptions.TabularImportError;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.props.CenterPropertyType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.CenterDoesNotExistException;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;

import java.io.Serializable;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class WizardPageApplyStepConfiguration extends ClubLeadWizardPage {

    private static final Logger log = LoggerFactory.getLogger(WizardPageApplyStepConfiguration.class);

    private final WizardExtractAndApply wizard;

    private ApplyStepConfigurationController applyStepConfigurationController;

    /**
     * Instantiates a new wizard page for configuring the selected apply step.
     *
     * @param wizard the wizard
     */
    WizardPageApplyStepConfiguration(WizardExtractAndApply wizard) {
        super(wizard, "ApplyStepConfiguration");

        this.wizard = wizard;
    }

    @Override
    protected void create() {
        applyStepConfigurationController = new ApplyStepConfigurationController(composite);
        // Re-evaluates the wizard page whenever the controller's validity changes, which keeps
        // canLeavePageForNext in step with the user's edits.
        applyStepConfigurationController.getApplyStepConfigurationValidCondition().addListener(condition -> updateWizardPage());
    }

    @Override
    protected boolean shouldAppear() {
        // The page appears when the wizard continues with an apply step and at least one holds: no
        // step object is set, the extract supplied no keys, or the step has properties.
        return wizard.isContinueWithApplyStep()
            && (wizard.selectedApplyStep.get() == null
            || (wizard.getApplyStepEntityKeysFromExtract() == null)
            || wizard.selectedApplyStep.get().hasProperties());
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        setDescription(getCustomText("description" + getName(), wizard.selectedApplyStep.get().getName()));

        List<ApplyKey<?>> applyStepEntityKeys = wizard.getApplyStepEntityKeysFromExtract();
        applyStepConfigurationController.setScope(wizard.getScope());
        // When the extract supplied no keys, the controller requires the user to map a key column
        // or pick a center.
        applyStepConfigurationController.setMustProvideEntityKeysOrCenterKeys(applyStepEntityKeys == null);
        applyStepConfigurationController.setData(wizard.data.get());
        applyStepConfigurationController.setApplyStep(wizard.selectedApplyStep.get());

        return true;
    }

    @Override
    protected boolean canLeavePageForNext() {
        return applyStepConfigurationController.getApplyStepConfigurationValidCondition().validate().isOK();
    }

    @Override
    protected boolean leavingPageForNext() {
        return setApplyStepEntityKeys();
    }

    /**
     * Keys from the extract take priority. Otherwise, an unmapped key property means a single
     * center chosen as a static value, and a mapped one means per-row parsing of that column. Only
     * the column path can fail and block Next.
     */
    private boolean setApplyStepEntityKeys() {
        List<ApplyKey<?>> applyStepEntityKeysFromExtract = wizard.getApplyStepEntityKeysFromExtract();
        if (applyStepEntityKeysFromExtract != null) {
            wizard.applyStepEntityKeys.set(applyStepEntityKeysFromExtract);
            return true;
        }

        Integer applyStepEntityKeyColumnIndex = applyStepConfigurationController.getApplyStepColumnMappingConfiguration()
            .getColumnIndex(applyStepConfigurationController.getEntityKeyOrCenterKeyProperty());

        if (applyStepEntityKeyColumnIndex == null) {
            setApplyStepEntityKeysToSpecificCenter();
            return true;
        }

        return setApplyStepEntityKeysToColumnValues(applyStepEntityKeyColumnIndex);
    }

    private void setApplyStepEntityKeysToSpecificCenter() {
        List<ApplyKey<?>> applyStepEntityKeys = Lists.newArrayList();
        CenterInfo center = (CenterInfo) applyStepConfigurationController.getApplyStepStaticPropertiesConfiguration()
            .getValue(applyStepConfigurationController.getEntityKeyOrCenterKeyProperty());
        // Adds one key per data row, all carrying the same center key with a null first argument,
        // so position i lines up with row i. For example, 3 rows and a center with key 12 yield
        // three ApplyKey(null, 12).
        wizard.data.get().getUnmodifiableRows().forEach(dataRow -> applyStepEntityKeys.add(new ApplyKey<>(null, center.getKey())));

        wizard.applyStepEntityKeys.set(applyStepEntityKeys);
    }

    private boolean setApplyStepEntityKeysToColumnValues(int applyStepEntityKeyColumnIndex) {
        List<ApplyKey<?>> applyStepEntityKeys = Lists.newArrayList();
        List<TabularImportError> errors = Lists.newArrayList();
        List<TabularRow> dataRows = wizard.data.get().getUnmodifiableRows();

        // Walks every row and collects errors for all of them instead of stopping at the first, so
        // the dialog can list every bad cell at once.
        for (int dataRowIndex = 0; dataRowIndex < dataRows.size(); dataRowIndex++) {
            TabularCell cell = dataRows.get(dataRowIndex).getUnmodifiableCells().get(applyStepEntityKeyColumnIndex);

            // For steps with a create step, the cell is read as a center reference; otherwise it
            // is read as an entity key of the selected target type.
            if (wizard.selectedApplyStep.get().hasCreateStep()) {
                addCenterKey(cell.getValue().get(), cell.getColumnType(), dataRowIndex, applyStepEntityKeys, errors);
            } else {
                addEntityKey(cell.getValue().get(), dataRowIndex, applyStepEntityKeys, errors);
            }
        }

        // Keys are stored only if every row parsed. On any error the previous value of
        // wizard.applyStepEntityKeys is left untouched and false keeps the wizard on this page.
        if (errors.isEmpty()) {
            wizard.applyStepEntityKeys.set(applyStepEntityKeys);
            return true;
        }

        DisplayApplyTabularErrorsController displayErrorsController = new DisplayApplyTabularErrorsController(composite.getShell(), errors);
        displayErrorsController.open();
        return false;
    }

    private void addCenterKey(@Nullable Serializable cellValue, @NonNull ColumnType columnType, int dataRowIndex, List<ApplyKey<?>> applyStepEntityKeys,
                              List<TabularImportError> errors) {
        // A null conversion result is turned into an exception so it is reported through the same
        // catch. The Integer cast of the cell value also runs inside the try, so a non-Integer
        // value ends up as a row error too.
        CenterPropertyType centerPropertyType = (CenterPropertyType) applyStepConfigurationController.getEntityKeyOrCenterKeyProperty().getType();
        try {
            CenterInfo center = centerPropertyType.convertAcceptableColumnCellValue(columnType, cellValue);
            if (center == null) {
                throw new CenterDoesNotExistException("No center has key " + cellValue + "!", (Integer) cellValue);
            }
            applyStepEntityKeys.add(new ApplyKey<>(null, center.getKey()));
        } catch (Exception x) {
            String errorMessage = String.format("'%s' cannot be parsed to a center key: %s", cellValue, x.getMessage());
            errors.add(new TabularImportError(dataRowIndex, errorMessage));
            log.info(errorMessage);
        }
    }

    private void addEntityKey(@Nullable Serializable cellValue, int dataRowIndex, List<ApplyKey<?>> applyStepEntityKeys, List<TabularImportError> errors) {
        try {
            // The cell value is cast to String and converted by the selected target type. Any
            // exception, including a failed cast, is recorded as an error for this row index.
            applyStepEntityKeys.add(wizard.getSelectedTargetType().toApplyKey((String) cellValue));
        } catch (Exception x) {
            String errorMessage = String.format("'%s' cannot be parsed to an entity key: %s", cellValue, x.getMessage());
            errors.add(new TabularImportError(dataRowIndex, errorMessage));
            log.info(errorMessage);
        }
    }

    PropertyConfiguration getApplyStepStaticPropertiesConfiguration() {
        // When the page is skipped, callers get a new empty configuration instead of whatever the
        // controller holds.
        if (!shouldAppear()) {
            return new PropertyConfiguration();
        }
        return applyStepConfigurationController.getApplyStepStaticPropertiesConfiguration();
    }

    StepColumnMappingConfiguration getApplyStepColumnMappingConfiguration() {
        if (!shouldAppear()) {
            return new StepColumnMappingConfiguration();
        }
        return applyStepConfigurationController.getApplyStepColumnMappingConfiguration();
    }
}
