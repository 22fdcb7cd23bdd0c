/*
 * Builds the SWT dialog for editing a product privilege. Three groups are stacked by form
 * attachments: the product reference, the price modification with two checkboxes, and a scope
 * selection area that the controller fills. Every action only forwards to a controller method.
 * Conditions built over ProductPrivilegeModel fields feed action enablement, the header, a
 * decoration on the reference text and the checkboxes' enablement. The button row is chosen from
 * the model's view mode, and bindModel links each widget to its model field.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.ReferenceConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductPrivilegeDialog extends BaseDialogView<ProductPrivilegeModel, ProductPrivilegeController> {
    private static final Logger log = LoggerFactory.getLogger(ProductPrivilegeDialog.class);

    /**
     * Field initializers run after the super constructor returns, so getModel() must already yield
     * the model by then. EDIT and CREATE are the modes passed, leaving VIEW out.
     */
    private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew,
                getCustomText("condViewing"), ViewMode.EDIT, ViewMode.CREATE);

    private final ICondition condScopeSelectionNotNull = new FieldNotNullCondition(getModel().privilegeScopeSelection,
                getCustomText("condScopeSelectionIsNull"));

    /**
     * Listed among OK's enablement conditions and bound as the decoration of txReference; it
     * checks the same ref field that the reference text displays.
     */
    private final ICondition condProductRefNotNull = new FieldNotNullCondition(getModel().ref,
            getCustomText("condProductRefIsNull"));

    /**
     * Passes EDIT and VIEW but not CREATE; actionViewUsages is its only user.
     */
    private final ICondition condNotCreating = new FieldViewModeCondition(getModel().viewModeNew,
            getCustomText("condCreating"), ViewMode.EDIT, ViewMode.VIEW);

    private final ClubLeadAction actionViewUsages = new ClubLeadAction(getCustomText("actionViewUsages"),
            ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().actionViewUsages();
        }
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotCreating);
        }
    };

    /**
     * Both change actions share the same label and gear icon and differ only in the controller
     * method they call; each lists condNotViewing.
     */
    private final ClubLeadAction actionPriceModification = new ClubLeadAction(getGeneralText("_eClub_CHANGE"),
            ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionPriceModification();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotViewing);
        }
    };

    private final ClubLeadAction actionReference = new ClubLeadAction(getGeneralText("_eClub_CHANGE"),
            ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionReference();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotViewing);
        }
    };

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK is tied to both not-null conditions, so the scope selection and the product
            // reference are each checked.
            return Arrays.asList(condScopeSelectionNotNull, condProductRefNotNull);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };

    /**
     * bindConditions and bindModel dereference these, so fillMainComposite must have created them
     * first; the change buttons are not kept because only their actions matter.
     */
    private ClubLeadText txPriceModification;
    private ClubLeadButton chDisableMinPrice;
    private ClubLeadText txReference;
    private ClubLeadButton chPurchaseRight;

    ProductPrivilegeDialog(Shell parent, ProductPrivilegeController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {

        Group grReference = new Group(mainComposite, SWT.NONE);
        grReference.setText(getCustomText("grReference"));
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.marginLeft = 10;
        grReference.setLayout(gridLayout);
        // Spans the full width from 0% to 100% and sits 10 pixels below the top edge; no bottom
        // attachment is given.
        grReference.setLayoutData(UITools.getFormData(new FormAttachment(0),
                new FormAttachment(100), new FormAttachment(0, 10), null));

        txReference = new ClubLeadText(grReference, null);
        txReference.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Disabled: the text only shows the model value through bindModel, and the button beside
        // it runs the controller's actionReference.
        txReference.setEnabled(false);

        new ClubLeadButton(grReference, actionReference);

        Group grPriceModification = new Group(mainComposite, SWT.NONE);
        grPriceModification.setText(getCustomText("grPriceModification"));
        gridLayout = new GridLayout(2, false);
        gridLayout.marginLeft = 10;
        grPriceModification.setLayout(gridLayout);
        // Attached 10 pixels below grReference, so the groups stack in creation order; moving a
        // group means changing the FormAttachment that names its neighbour.
        grPriceModification.setLayoutData(UITools.getFormData(new FormAttachment(0),
                new FormAttachment(100), new FormAttachment(grReference, 10), null));

        txPriceModification = new ClubLeadText(grPriceModification, null);
        txPriceModification.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        txPriceModification.setEnabled(false);

        new ClubLeadButton(grPriceModification, actionPriceModification);

        chDisableMinPrice = new ClubLeadButton(grPriceModification, SWT.CHECK);
        chDisableMinPrice.setText(getCustomText("chDisableMinPrice"));
        // span(2, 1) makes each checkbox cover both grid columns, putting it on its own row under
        // the text field and its change button.
        chDisableMinPrice.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        chPurchaseRight = new ClubLeadButton(grPriceModification, SWT.CHECK);
        chPurchaseRight.setText(getCustomText("chPurchaseRight"));
        chPurchaseRight.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        Group grScopeSelection = new Group(mainComposite, SWT.NONE);
        grScopeSelection.setText(getGeneralText("_eClub_SCOPE"));
        grScopeSelection.setLayout(new FillLayout());
        // The scope group alone has a bottom attachment, at 99% of the height, so it stretches
        // over the space left under the price group.
        grScopeSelection.setLayoutData(UITools.getFormData(new FormAttachment(0),
                new FormAttachment(100), new FormAttachment(grPriceModification, 10),
                new FormAttachment(99)));
        getController().createPrivilegeScopeSelectionView(grScopeSelection);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addLeft(actionViewUsages);
        // Reads getViewMode() while the buttons are built, whereas the conditions watch
        // viewModeNew. VIEW gets a single Close button; any other mode gets OK and Cancel. The
        // right-hand primary button becomes the shell default, so Enter activates it.
        if (getModel().getViewMode() == ViewMode.VIEW) {
            ClubLeadButton btClose = buttonComposite.addRight(actionClose);
            getShell().setDefaultButton(btClose.getButtonDEPRECATED());
        } else {
            ClubLeadButton btOk = buttonComposite.addRight(actionOk);
            getShell().setDefaultButton(btOk.getButtonDEPRECATED());
            buttonComposite.addRight(actionCancel);
        }
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // Reports condNotViewing and both not-null conditions; condNotCreating is not among them.
        return Arrays.asList(condNotViewing, condScopeSelectionNotNull, condProductRefNotNull);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindDecoration(txReference.getControl(), condProductRefNotNull);
        // Only the checkboxes follow condNotViewing here; the two text fields stay disabled in
        // every mode from fillMainComposite.
        binder.bindEnablementAndTooltip(condNotViewing, chDisableMinPrice.getControl(),
                chPurchaseRight.getControl());
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // Price modification and reference reach their text fields through converters, while the
        // checkboxes bind straight to BooleanFields; privilegeScopeSelection is bound to no widget
        // and is read by condScopeSelectionNotNull.
        binder.bindText(txPriceModification, getModel().priceModification, new PriceModificationToStringConverter());
        binder.bindCheck(chDisableMinPrice, getModel().disableMinPrice);
        binder.bindCheck(chPurchaseRight, getModel().purchaseRight);
        binder.bindText(txReference, getModel().ref, new ReferenceConverter());
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.PRIVILEGE_PRODUCT_PAGE;
    }
}
