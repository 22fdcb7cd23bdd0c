/*
 * Dialog view listing questionnaire campaigns in one table with name and scope key columns, plus
 * OK and Cancel buttons on the right. The table's input and single selection are bound to the
 * model's questionnaires and selectedQuestionnaire, so the chosen campaign reaches the controller
 * through the model. Double-clicking a row works like pressing OK.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectQuestionnaireDialog extends BaseDialogView<SelectQuestionnaireModel, SelectQuestionnaireController> {

    private static final Logger log = LoggerFactory.getLogger(SelectQuestionnaireDialog.class);
    private TableComposite tbQuestionnaires;
    /**
     * The action bodies read controller only when run, not when the field is created.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            controller.ok();
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            controller.cancel();
        }
    };
    private final SelectQuestionnaireController controller;

    public SelectQuestionnaireDialog(Shell parent, SelectQuestionnaireController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(new FillLayout());
        tbQuestionnaires = new TableComposite<>(mainComposite);
        // Both columns read DTO properties by name: "name" and "scopeKey".
        TableViewerColumnFactory.addFieldColumn(tbQuestionnaires.getTableViewer(), getGeneralText("_eClub_CAMPAIGN"), "name");
        TableViewerColumnFactory.addFieldColumn(tbQuestionnaires.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scopeKey");
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added before Cancel on the right-hand side.
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // A selection in the table writes straight to selectedQuestionnaire, which the controller
        // returns after closing.
        binder.bindInputAndSingleSelection(tbQuestionnaires.getTableViewer(), getModel().questionnaires, getModel().selectedQuestionnaire);
    }

    @Override
    public void initListeners() {
        // A double-click closes the dialog with the row just clicked, which the binding has
        // already selected.
        tbQuestionnaires.addDoubleClickListener(new IDoubleClickListener() {

            @Override
            public void doubleClick(DoubleClickEvent event) {
                controller.ok();
            }
        });
    }
}
