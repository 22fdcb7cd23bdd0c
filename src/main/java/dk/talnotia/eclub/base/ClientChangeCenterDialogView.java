/*
 * Lays out the change-center dialog: a scope tree where only centers can be selected and where
 * nodes pass either of two security filters, a "use cash register" checkbox, a cash register
 * combo, and OK and Cancel buttons. All behaviour runs through conditions and bindings instead of
 * listeners. The checkbox is enabled only when registers exist, and the combo only when the
 * checkbox is set. OK is enabled only when a center is chosen, it differs from the original, and a
 * register is selected whenever one is required; the same three conditions appear in the dialog
 * header. The view binds to the controller's model fields and calls its actions.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.scope.OrScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for changing the center for a client.
 */
public final class ClientChangeCenterDialogView extends BaseDialogView<ClientChangeCenterModel, ClientChangeCenterController> {

    private ScopeComponent scopeComponent;
    private ComboViewer cvCashRegisters;
    private ClubLeadButton chUseCashRegister;

    /**
     * These conditions are built when the view is constructed; condCenterNotSame captures
     * originalCenter's value at that moment, which the controller sets before creating the view.
     */
    private final ICondition condAnyCashRegisters = new FieldListNotEmptyCondition(getModel().possibleCashRegisters,
            getCustomText("condNoCashRegistersAvailable"));
    private final ICondition condUseCashRegister = new FieldEqualsCondition(getModel().useCashRegister,
            getCustomText("condCashRegisterNotUsed"), true);
    private final ICondition condCashRegisterValid = new CashRegisterSelectionValidCondition();
    private final ICondition condCenterNotSame = new FieldNotEqualsCondition(getModel().newCenter,
            getCustomText("condCenterSame"), getModel().originalCenter.get());
    private final ICondition condCenterSelected = new FieldNotNullCondition(getModel().newCenter,
            getCustomText("condNoCenterSelected"));

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().actionOk();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // All three must hold; for example, reselecting the client's current center fails
            // condCenterNotSame and keeps OK disabled.
            return Arrays.asList(condCenterSelected, condCenterNotSame, condCashRegisterValid);
        }
    };

    /**
     * Package-private because only the controller creates this view, passing itself.
     */
    ClientChangeCenterDialogView(final Shell parent, final ClientChangeCenterController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        final FormBuilder formBuilder = new FormBuilder(mainComposite);

        scopeComponent = new ScopeComponent(mainComposite, TreeType.CLIENT);
        // The select filter allows only center nodes, while the view filter shows nodes that pass
        // either security filter, one for each of the two actions.
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

        scopeComponent.addViewFilter(new OrScopeFilter(new SecurityScopeFilter(Actions.CHANGE_CENTER, SecurityHandlerManager
                .getInstance().getSecurityResolver()), new SecurityScopeFilter(Actions.CLIENT_CONFIGURATION_APP,
                SecurityHandlerManager.getInstance().getSecurityResolver())));

        formBuilder.addFullRow(getGeneralText("_eClub_CENTER"), scopeComponent);

        chUseCashRegister = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addFullRow(getCustomText("chUseCashRegister"), chUseCashRegister.getControl());

        cvCashRegisters = new ComboViewer(mainComposite);
        // ArrayContentProvider shows the bound list of possible registers as combo entries.
        cvCashRegisters.setContentProvider(new ArrayContentProvider());
        cvCashRegisters.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // The cast assumes the input holds only CashRegisterDTO values, as
                // possibleCashRegisters does.
                CashRegisterDTO dto = (CashRegisterDTO) element;
                return dto.getName();
            }
        });
        formBuilder.addFullRow(getGeneralText("_eClub_CASH_REGISTER"), cvCashRegisters.getControl());
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        // no need for listeners here as we use conditions
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The header shows the same three conditions that gate OK; the checkbox and combo
        // conditions are used only for enablement and tooltips.
        return Arrays.asList(new ICondition[] { condCenterNotSame, condCenterSelected, condCashRegisterValid });
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindDecoration(scopeComponent.getStateControl(), condCenterNotSame, condCenterSelected);
        // The combo is enabled only while the checkbox is set, and its tooltip shows the
        // condition's text otherwise.
        binder.bindEnablement(cvCashRegisters.getControl(), condUseCashRegister);
        binder.bindTooltip(cvCashRegisters.getControl(), condUseCashRegister);
        // The checkbox is disabled, with an explanatory tooltip, when the center has no registers.
        binder.bindEnablement(chUseCashRegister.getControl(), condAnyCashRegisters);
        binder.bindTooltip(chUseCashRegister.getControl(), condAnyCashRegisters);
        binder.bindDecoration(cvCashRegisters.getControl(), condCashRegisterValid);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindScope(scopeComponent, getModel().newCenter);

        binder.bindCheck(chUseCashRegister, getModel().useCashRegister);
        binder.bindInput(cvCashRegisters, getModel().possibleCashRegisters);
        // The selection is written to selectedCashRegister, which actionOk reads when the checkbox
        // is set.
        binder.bindSingleSelection(cvCashRegisters, getModel().selectedCashRegister);
    }

    @Override
    protected void postOpen() {
        super.postOpen();

        // Focus goes to the center tree once the dialog is open, since choosing a center is the
        // first step.
        scopeComponent.setFocus();
    }

    /**
     * Invalid only when a register is required but none is selected: use=false is valid, use=true
     * with a selection is valid, and use=true with null is invalid. It observes both fields, so a
     * change to either re-evaluates it.
     */
    private class CashRegisterSelectionValidCondition extends BaseFieldObserverCondition {

        public CashRegisterSelectionValidCondition() {
            super(getCustomText("condNoCashRegisterSelected"), getModel().useCashRegister, getModel().selectedCashRegister);
        }

        public boolean isValid() {
            if (getModel().useCashRegister.get() && getModel().selectedCashRegister.get() == null) {
                return false;
            }
            return true;
        }

    }

}
