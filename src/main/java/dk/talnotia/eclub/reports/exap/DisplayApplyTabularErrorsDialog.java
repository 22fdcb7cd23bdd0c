/*
 * A dialog view showing tabular import errors in a table with an index column and a message
 * column, plus OK and Cancel buttons. Both buttons delegate to the controller. The table's rows
 * come from the model's errorsList, and its single selection is bound to selectedError.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.tabular.exceptions.TabularImportError;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DisplayApplyTabularErrorsDialog
                extends
                    BaseDialogView<DisplayApplyTabularErrorsModel, DisplayApplyTabularErrorsController> {

    private static final Logger log = LoggerFactory.getLogger(DisplayApplyTabularErrorsDialog.class);
    /**
     * Built at field initialisation, and it calls back into the controller only when the button is
     * pressed.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(
                    getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(
                    getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };
    private TableComposite<TabularImportError> tcErrors;

    public DisplayApplyTabularErrorsDialog(Shell parent,
                    DisplayApplyTabularErrorsController controller) {
        super(parent, controller);
    }

    /**
     * A single-column grid whose only child, the table, grabs all spare space in both directions.
     */
    protected void fillMainComposite(Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite).numColumns(1)
                        .makeColumnsEqualWidth(false);
        tcErrors = new TableComposite<>(mainComposite);
        tcErrors.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // Column tied to the field named "index" and headed by a general bundle text.
        final TableViewerColumn indexColumn =
                        TableViewerColumnFactory.addFieldColumn(tcErrors.getTableViewer(), getGeneralText("_eClub_INDEX"),
                                        "index");
        // The index column is pinned at 50 pixels, and the message column is left to the table's
        // default layout.
        tcErrors.setColumnLayoutPixel(indexColumn, 50);
        TableViewerColumnFactory.addFieldColumn(tcErrors.getTableViewer(), getCustomText("exceptionMessage"),
                        "exceptionMessage");
    }


    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is the default button, so Enter triggers ok().
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Uses tcErrors, so it relies on fillMainComposite having created the table first.
        binder.bindInput(tcErrors.getTableViewer(), getModel().errorsList);
        binder.bindSingleSelection(tcErrors.getTableViewer(), getModel().selectedError);
    }
}
