/*
 * Builds the create dialog's view: one name text field in a form layout plus Create and Cancel
 * buttons, whose actions call the controller's ok and cancel. The field is bound to the model's
 * name, which the controller reads on OK. The title comes from the bundle key the controller
 * stored in the model, so the same view serves both root and area creation.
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

public final class ScopeCreateDialog extends BaseDialogView<ScopeCreateModel, ScopeCreateController> {

    private static final Logger log = LoggerFactory.getLogger(ScopeCreateDialog.class);

    private ClubLeadText txName;
    
    /**
     * Built during field initialisation; run reaches the controller only when the button is
     * pressed.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_CREATE")) {
        public void run() {
            getController().ok();
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        public void run() {
            getController().cancel();
        }
    };
   
    public ScopeCreateDialog(Shell parent, ScopeCreateController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(UITools.getFormLayout(5));
        FormBuilder formBuilder = new FormBuilder(mainComposite);
        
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
        // This binding carries the typed name into model.name, which createTree sends to the
        // server.
        binder.bindText(txName, getModel().name);
    }
    
    @Override
    protected String getTitleKey() {
        // Either "titleTree" or "titleArea", depending on which controller constructor ran.
        return getModel().dialogBundleKey.get();
    }
}
