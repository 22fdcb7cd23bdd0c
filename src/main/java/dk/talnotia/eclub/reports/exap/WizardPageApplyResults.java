/*
 * Shows the outcome of the apply step as two tables, one for rows that succeeded and one for rows
 * that failed, with the row counts in the labels above them. create() builds the fixed layout
 * once: two labels, two bordered containers, a red message label and a save button. Each time the
 * page is entered, enteringPageFromPrevious() rebuilds both tables from the cache's success and
 * failure data, then sets the titles, the button state and the label colours. The failures viewer
 * built there is kept in a field so the save action can export it as XLSX, and going back from
 * this page is refused.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.menu.SaveAsExcelAction;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class WizardPageApplyResults extends ClubLeadWizardPage {
    private final WizardExtractAndApply wizard;
    /**
     * Assigned the wizard itself in the constructor, so the success and failure data and the apply
     * results are read through the wizard.
     */
    private IWizardCacheApplyResults cache;
    private ClubLeadLabel lbSuccess;
    private Composite tcSuccess;
    private TableViewer tvFailures;
    private ClubLeadLabel lbFailures;
    private ClubLeadLabel lbFailuresMessage;
    private Composite tcFailures;
    /**
     * Reads tvFailures only when run, so it exports whichever failures viewer the latest page
     * entry built; tvFailures is still null until the page has been entered once.
     */
    private final ClubLeadAction saveErrorFile = new ClubLeadAction(getCustomText("saveErrorFile")) {

        @Override
        public void run() {
            SaveAsExcelAction saveAsExcelAction = new SaveAsExcelAction(tvFailures, ExcelReportConverter.ExcelFormat.XLSX);
            saveAsExcelAction.runIfValid();
        }
    };
    private ClubLeadButton btSaveError;

    // constructors.

    public WizardPageApplyResults(WizardExtractAndApply wizard) {
        super(wizard, "ApplyResults");
        this.wizard = wizard;
        this.cache = wizard;
    }

    @Override
    protected boolean canLeavePageForNext() {
        return true;
    }

    @Override
    protected void create() {
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(composite);
        // One layout-data factory is applied to both table containers, so they share the spare
        // vertical space and neither shrinks below 100 scaled pixels.
        GridDataFactory tables = GridDataFactory.fillDefaults().grab(true, true)
            .minSize(ScalingTools.scalePixel(100), ScalingTools.scalePixel(100));

        lbSuccess = new ClubLeadLabel(composite, "", SWT.NONE);

        tcSuccess = new Composite(composite, SWT.BORDER);
        tcSuccess.setLayout(new FillLayout(SWT.HORIZONTAL));
        tables.applyTo(tcSuccess);

        lbFailures = new ClubLeadLabel(composite, "", SWT.NONE);

        tcFailures = new Composite(composite, SWT.BORDER);
        tcFailures.setLayout(new FillLayout(SWT.HORIZONTAL));
        tables.applyTo(tcFailures);

        lbFailuresMessage = new ClubLeadLabel(composite, "", SWT.NONE);
        lbFailuresMessage.getControl().setForeground(ColorMap.getInstance().getRedColor());

        btSaveError = new ClubLeadButton(composite, saveErrorFile, SWT.NONE);
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // success table
        TableDataDTO tableSuccess = cache.getSuccessTableDataDTO();
        // The previous table widgets are disposed before new ones are built, so entering the page
        // again replaces the tables instead of stacking a second set inside the fill layout.
        if (tcSuccess != null) {
            Control children[] = tcSuccess.getChildren();
            for (Control element : children) {
                element.dispose();
            }
        }
        // Builds the success table inside tcSuccess straight from the data object; the reference
        // is not used after construction.
        @SuppressWarnings("unused")
        TableComposer tcr = new TableComposer(tcSuccess, SWT.FULL_SELECTION, tableSuccess);

        // failure table

        TableDataDTO tableFailure = cache.getFailuresTableDataDTO();
        // Clears the failures container the same way, so the TableComposite below is its only
        // child.
        if (tableFailure != null) {
            Control children[] = tcFailures.getChildren();
            for (Control element : children) {
                element.dispose();
            }
        }

        TableComposite<TableRowDTO> tbComp = new TableComposite<TableRowDTO>(tcFailures);
        // Adds one viewer column per data column and picks the content provider by ColumnType. The
        // loop counter is copied into a final local so each anonymous provider reads its own
        // column; for example, if column 2 is INTEGER, its provider returns row.getValue(2) cast
        // to Integer.
        for (int i = 0; i < tableFailure.getColumnCount(); i++) {
            final int index = i;
            String columnName = getGeneralBundleText(tableFailure.getColumnName(i));
            if (tableFailure.getColumnType(index) == ColumnType.BOOLEAN) {
                TableViewerColumnFactory.addColumn(tbComp.getTableViewer(), columnName, new SimpleColumnContentProvider<TableRowDTO, Boolean>(Boolean.class) {
                    @Override
                    public Boolean getContent(TableRowDTO row) {
                        return (Boolean) row.getValue(index);
                    }
                });
            } else if (tableFailure.getColumnType(index) == ColumnType.SIMPLEDATE) {
                TableViewerColumnFactory.addColumn(tbComp.getTableViewer(), columnName, new SimpleColumnContentProvider<TableRowDTO, SimpleDate>(SimpleDate.class) {
                    @Override
                    public SimpleDate getContent(TableRowDTO row) {
                        Object value = row.getValue(index);
                        // A date cell holding an empty string is shown as an empty cell (null)
                        // rather than reaching the SimpleDate cast, which would fail on a String.
                        if ("".equals(value)) {
                            return null;
                        }
                        return (SimpleDate) value;
                    }
                });

            }
            else if (tableFailure.getColumnType(index) == ColumnType.INTEGER) {
                TableViewerColumnFactory.addColumn(tbComp.getTableViewer(), columnName, new SimpleColumnContentProvider<TableRowDTO, Integer>(Integer.class) {
                    @Override
                    public Integer getContent(TableRowDTO row) {
                        return (Integer) row.getValue(index);
                    }
                });
            }
            else {
                // Any other column type is shown as its toString() text, and null values stay
                // null.
                TableViewerColumnFactory.addColumn(tbComp.getTableViewer(), columnName, new SimpleColumnContentProvider<TableRowDTO, String>(String.class) {
                    @Override
                    public String getContent(TableRowDTO row) {
                        return row.getValue(index) == null ? null : row.getValue(index).toString();
                    }
                });
            }
        }
        // The input is set only after every column exists, so each row is rendered with all
        // providers in place.
        tbComp.getTableViewer().setInput(tableFailure.getRows());

        // refresh and lay out the failure table
        tvFailures = tbComp.getTableViewer();
        tvFailures.refresh();
        tbComp.refresh();
        tbComp.layout(true, true);
        tvFailures.getTable().layout(true, true);
        tcFailures.layout(true, true);

        // titles
        lbSuccess.setText(getCustomText("lbApplySuccess", Integer.toString(tableSuccess.getRowCount())));
        lbFailures.setText(getCustomText("lbApplyFailures", Integer.toString(tableFailure.getRowCount())));
        // The save button is shown only for tabular extract types, and it is enabled only when the
        // rebuilt failures table has at least one item.
        btSaveError.setVisible(wizard.isTabularExtractType());
        btSaveError.setEnabled(tvFailures.getTable().getItems().length > 0);
        updateEnablements();
        composite.layout();
        tcSuccess.layout();
        tcFailures.layout();

        return true;
    }

    @Override
    protected boolean leavingPageForNext() {
        return true;
    }

    @Override
    protected boolean shouldAppear() {
        // The page is part of the flow only when an apply step has been chosen.
        return wizard.selectedApplyStep.isPresent();
    }

    @Override
    protected boolean canLeavePageForPrevious() {
        // Back navigation from the results page is refused both here and in
        // leavingPageForPrevious.
        return false;
    }

    @Override
    protected boolean leavingPageForPrevious() {
        return false;
    }

    /**
     * With at least one failure, the failures label turns red and the message names the working
     * list that received the failures, if there is one. With no failures, the message is cleared
     * and the label returns to the default colour. The message's visibility depends only on
     * whether a working-list name is non-empty.
     */
    private void updateEnablements() {
        if (cache.getApplyResults().getFailuresCount() > 0) {
            if (cache.getFailuresWorkingListName() != null && cache.getFailuresWorkingListName().length() > 0) {
                lbFailuresMessage.setText(getCustomText("lbFailureSavedInWorkingList", cache.getFailuresWorkingListName()));
            } else {
                lbFailuresMessage.setText("");
            }
            lbFailures.getControl().setForeground(ColorMap.getInstance().getRedColor());
        } else {
            lbFailuresMessage.setText("");
            lbFailures.getControl().setForeground(Colors.defaultLabelForeground());
        }
        lbFailuresMessage.setVisible(cache.getFailuresWorkingListName() != null && cache.getFailuresWorkingListName().length() > 0);
    }

}
