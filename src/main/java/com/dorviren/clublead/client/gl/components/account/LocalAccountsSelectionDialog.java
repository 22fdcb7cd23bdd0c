/*
 * Dialog view that embeds a LocalAccountsComponentController in its main area, with OK and Cancel
 * buttons. OK is enabled only while the component's selectedAccount field is non-null, and
 * double-clicking a table row runs the same OK action. The component controller and the selection
 * condition are both created in fillMainComposite. initListeners and the OK action's enablement
 * both use these objects, so they depend on fillMainComposite running first.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalAccountsSelectionDialog extends BaseDialogView<LocalAccountsSelectionModel, LocalAccountsSelectionController> {

    private final static Logger log = LoggerFactory.getLogger(LocalAccountsSelectionDialog.class);

    private LocalAccountsComponentController componentController;
    /**
     * Created in fillMainComposite. Until then it is null, and actionOk's enablement list would
     * hold null.
     */
    private ICondition condAccountSelected;

    /**
     * Runs the controller's ok, which only closes the dialog. The enablement condition blocks it
     * while no account is selected.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            LocalAccountsSelectionDialog.this.getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The condition is read through the outer instance at call time rather than at field
            // initialization, because condAccountSelected is not yet assigned when this action is
            // constructed.
            return Arrays.asList(new ICondition[] {LocalAccountsSelectionDialog.this.condAccountSelected});
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            LocalAccountsSelectionDialog.this.getController().cancel();
        }
    };

    public LocalAccountsSelectionDialog(final Shell parent, final LocalAccountsSelectionController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // The component is built from the values the selection controller put into this dialog's
        // model before constructing the dialog.
        this.componentController = new LocalAccountsComponentController(mainComposite, 
                                                                        getModel().center.get(),
                                                                        getModel().rootScope.get(),
                                                                        getModel().includeSystem.get(),
                                                                        getModel().includeAR.get(),
                                                                        getModel().accountTypes.get());

        // Watches the component's own model, not this dialog's model, and uses the custom text as
        // the reason shown when no account is selected.
        this.condAccountSelected = new FieldNotNullCondition(this.componentController.getModel().selectedAccount, getCustomText("condNoAccountSelected"));
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRight(this.actionOk);
        buttonComposite.addRight(this.actionCancel);
    }

    /**
     * No bindings of its own; the selection lives entirely in the embedded component's model.
     */
    @Override
    protected void bindModel(final ModelBinder binder) {
    }

    @Override
    protected void initListeners() {
        // Double-click goes through ActionDoubleClickAdapter with actionOk, so it follows the same
        // path as the OK button.
        this.componentController.addDoubleClickListener(new ActionDoubleClickAdapter(this.actionOk));
    }

    public LocalAccountsComponentController getComponentController() {
        return this.componentController;
    }    
}
