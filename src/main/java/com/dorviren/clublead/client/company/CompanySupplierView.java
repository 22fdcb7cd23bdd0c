/*
 * Builds the supplier tab's form: an active checkbox, an external ID text, a product scope
 * selector, a delivery time editor and a finance account search. Below them sit the edit, save and
 * cancel buttons. bindModel ties each widget to its model field. bindConditions uses the editing
 * and active conditions to show or hide the buttons and to enable the inputs. Each of the four
 * value conditions is wrapped in a GateCondition with condActive and is used both to decorate its
 * input and to gate the save action. The actions only forward to the controller, which owns all
 * loading and saving.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.TimeSpanComponentObservableValue;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View class operating with company supplier info.
 * 
 */
@SuppressWarnings("synthetic-access")
public final class CompanySupplierView
    extends BaseView<CompanySupplierModel, CompanySupplierController>
{
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(CompanySupplierView.class);

    /** Condition that is true if model is in editing state. */
    private final ICondition condEditing = new FieldEqualsCondition(getModel().editing,
        getCustomText("condEditing"), new Boolean[]{ true });
    /** Condition that is true if model is active. */
    private final ICondition condActive = new FieldEqualsCondition(getModel().active,
        getCustomText("condActive"), new Boolean[]{ true });
    /** Condition that is true if model has an external ID set. */
    private final ICondition condExternalID = new GateCondition(condActive,
        new FieldNotNullCondition(getModel().externalID, getCustomText("condExternalID")));
    /** Condition that is true if model has a supply scope set. */
    private final ICondition condSupplyScope = new GateCondition(condActive,
        new FieldNotNullCondition(getModel().supplyScope, getCustomText("condSupplyScope")));
    /** Condition that is true if model has a delivery time set. */
    private final ICondition condDeliveryTime = new GateCondition(condActive,
        new FieldNotNullCondition(getModel().deliveryTime, getCustomText("condDeliveryTime")));
    /** Condition that is true if model has a finance account set. */
    private final ICondition condFinanceAccount = new GateCondition(condActive,
        new FieldNotNullCondition(getModel().financeAccount, getCustomText("condFinanceAccount")));

    /** The edit button action. */
    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
        ShockIconsImageDescriptor.GEAR_16)
    {
        @Override
        public void run()
        {
            // Forwards to the controller, which sets the editing flag the visibility bindings
            // watch.
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Edit is enabled only for users with the edit-suppliers right at the company's
            // center; the center is read when this list is built.
            return Arrays.asList(new ICondition[]{
                new ActionSecurityCondition(Actions.EDIT_SUPPLIERS, getModel().getCenter())
            });
        }
    };
    /** The save button action. */
    private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"),
        ShockIconsImageDescriptor.DISKETTE_16)
    {
        @Override
        public void run()
        {
            getController().actionSave();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Save is enabled only when all four value conditions hold; the same conditions drive
            // the input decorations.
            return Arrays.asList(new ICondition[]{ condExternalID, condSupplyScope, condDeliveryTime, condFinanceAccount });
        }
    };
    /** The cancel button action. */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().actionCancel();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Cancel has no enablement conditions, so it is always enabled while it is visible.
            return Arrays.asList(new ICondition[0]);
        }
    };

    /** Checkbox holding whether the supplier is active. */
    private ClubLeadButton btActive;
    /** Text for showing/editing external ID. */
    private ClubLeadText txExternalID;
    /** Component for selecting supply scope values. */
    private ScopeComponent scSupplyScope;
    /** Composite for showing/editing the delivery time TimeSpan. */
    private TimeSpanComposite tscDeliveryTime;
    /** The edit button. */
    private ClubLeadButton btEdit;
    /** The save button. */
    private ClubLeadButton btSave;
    /** The cancel button. */
    private ClubLeadButton btCancel;
    /** The finance account search component. */
    private SearchComponent<MasterAccountDTO> accountSearchComponent;

    /**
     * Constructs a new view instance.
     * 
     * @param parent the used parent class.
     * @param controller the used controller class.
     */
    public CompanySupplierView(Composite parent, CompanySupplierController controller)
    {
        super(parent, controller);
    }

    protected void create()
    {
        // Groups the inputs and the buttons in two stacked composites, both using form layout.
        DorvirenGroup gpBasicSupplierInfo = new DorvirenGroup(this, SWT.NONE);
        gpBasicSupplierInfo.setLayout(UITools.getFormLayout());
        gpBasicSupplierInfo.setText(getCustomText("gpBasicSupplierInfo"));

        Composite cmMain = new Composite(gpBasicSupplierInfo, SWT.NONE);
        cmMain.setLayoutData(UITools.getFormData(UITools.ZERO, null));
        cmMain.setLayout(UITools.getFormLayout());

        FormBuilder builder = new FormBuilder(cmMain);

        btActive = new ClubLeadButton(cmMain, getCustomText("btActive"), SWT.CHECK);
        // The checkbox carries its own text, so its row label is empty.
        builder.addDynamicRow("", btActive);

        txExternalID = new ClubLeadText(cmMain, 50);
        builder.addFullRow(getCustomText("txExternalID"), txExternalID);

        // Offers scopes from the products tree for the supply scope.
        scSupplyScope = new ScopeComponent(cmMain, TreeType.PRODUCTS);
        builder.addFullRow(getCustomText("scSupplyScope"), scSupplyScope);

        tscDeliveryTime = new TimeSpanComposite(cmMain, SWT.NONE);
        builder.addFullRow(getCustomText("tscDeliveryTime"), tscDeliveryTime);

        // The search is limited to liability accounts, and it receives the model, which implements
        // ICenterProvider and IScopeProvider.
        accountSearchComponent = ExtendedComponentFactory.getMasterAccountSearchComponent(cmMain,
            getModel(),
            Arrays.asList(new AccountType[]{ AccountType.LIABILITY }));
        builder.addFullRow(getCustomText("macFinanceAccount"), accountSearchComponent);

        Composite cmButtons = new Composite(gpBasicSupplierInfo, SWT.NONE);
        // Places the button row with a 20 offset from the input composite.
        cmButtons.setLayoutData(UITools.getFormData(new FormAttachment(cmMain, 20), UITools.HUNDRED));
        cmButtons.setLayout(UITools.getFormLayout());

        btEdit = new ClubLeadButton(cmButtons, actionEdit);
        // Edit sits at the top right corner; it occupies the space that save and cancel use, since
        // they are never visible together.
        btEdit.setLayoutData(UITools.getFormDataRightTop(UITools.HUNDRED, null));

        // Cancel is created before save because save's layout attaches to it, and cancel's own
        // layout data is set only after save exists, because it aligns to save's bottom.
        btCancel = new ClubLeadButton(cmButtons, actionCancel);

        btSave = new ClubLeadButton(cmButtons, actionSave);
        // place left of the cancel button
        btSave.setLayoutData(UITools.getFormDataRightTop(new FormAttachment(btCancel.getButton(), -5), null));
        // align with save button
        btCancel.setLayoutData(UITools.getFormData(null,
            UITools.HUNDRED,
            UITools.ZERO,
            new FormAttachment(btSave.getControl(), 0, SWT.BOTTOM)));
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        // Keeps the base class bindings before adding this tab's own.
        super.bindConditions(binder);

        // Save and cancel show only while editing, and edit shows only when not, so exactly one
        // set of buttons is visible.
        binder.bindVisibility(condEditing, btSave.getControl(), btCancel.getControl());
        binder.bindVisibility(new NegateCondition(condEditing, ""), btEdit.getControl());

        // Every input is enabled by the editing state, and its tooltip comes from that condition.
        binder.bindEnablementAndTooltip(condEditing,
            btActive.getButton(),
            txExternalID.getTextControl(),
            scSupplyScope,
            tscDeliveryTime,
            accountSearchComponent);
        // The four value inputs also get a binding to condActive; the checkbox is left out because
        // it sets the value condActive reads.
        binder.bindEnablementAndTooltip(condActive,
            txExternalID.getTextControl(),
            scSupplyScope,
            tscDeliveryTime,
            accountSearchComponent);

        // Marks each value input with the state of its gated condition.
        binder.bindDecoration(txExternalID, condExternalID);
        binder.bindDecoration(scSupplyScope, condSupplyScope);
        binder.bindDecoration(tscDeliveryTime, condDeliveryTime);
        // The search component uses the overload that takes the condition first.
        binder.bindDecoration(condFinanceAccount, accountSearchComponent);
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        binder.bindCheck(btActive, getModel().active);
        binder.bindText(txExternalID, getModel().externalID);
        binder.bindScope(scSupplyScope, getModel().supplyScope);
        // The delivery time editor has no built-in binding, so it is wrapped in a custom
        // observable value.
        binder.bindCustom(new TimeSpanComponentObservableValue(tscDeliveryTime), getModel().deliveryTime);
        binder.bindSearchSelection(accountSearchComponent, getModel().financeAccount);
    }

    public IHelpContext getHelpContext()
    {
        // Links the tab to the company supplier help page.
        return ClubLeadHelpPage.COMPANY_SUPPLIER_PAGE;
    }
}
