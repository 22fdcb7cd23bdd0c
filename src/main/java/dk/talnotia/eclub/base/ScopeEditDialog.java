/*
 * Builds the rename view: one name field in a form layout, bound to the model and pre-filled by
 * the controller with the node's current name, plus OK and Cancel buttons whose actions call the
 * controller's ok and cancel. Unlike the create view it supplies no title key of its own.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeEditDialog extends BaseDialogView<ScopeEditModel, ScopeEditController> {

    private static final Logger log = LoggerFactory.getLogger(ScopeEditDialog.class);

    private ClubLeadText txName;
    
    /**
     * Built during field initialisation; getController is called only when the action runs.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        public void run() {
            getController().ok();
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        public void run() {
            getController().cancel();
        }
    };
   
    public ScopeEditDialog(Shell parent, ScopeEditController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(UITools.getFormLayout(5));
        FormBuilder formBuilder = new FormBuilder(mainComposite);
        
        // Same name widget and format rule as the create dialog, so new and renamed names follow
        // one rule.
        txName = new ClubLeadNameText(mainComposite, 80, NameType.FIRST_UPPER_REST_FREE);
        formBuilder.addFixedRow(getGeneralText("_eClub_NAME"), txName, 200);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }
    
    @Override
    protected void bindModel(ModelBinder binder) {
        // Shows the pre-filled name and carries the edited text back to model.name for setName.
        binder.bindText(txName, getModel().name);
    }
}
