/*
 * Lets the user choose a product privilege reference for a bundle campaign, enter a units count
 * and set a rebated flag. Conditions built from model fields drive field decorations, control
 * enablement, the dialog header and the OK button. The three actions pass their work to the
 * controller. fillMainComposite creates the controls, and bindModel and bindConditions then attach
 * those controls to the model, so the control fields are only usable after creation has run.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleCampaignProductDialog extends BaseDialogView<BundleCampaignProductModel, BundleCampaignProductController> {
    /* ########################### Static fields ########################### */

    private static final Logger log = LoggerFactory.getLogger(BundleCampaignProductDialog.class);

    /* ########################### Fields ########################### */

    /* ######### Conditions ######### */

    private final ICondition condNotViewing = new FieldViewModeCondition(
            getModel().viewModeNew,
            getCustomText("condViewing"),
            ViewMode.CREATE, ViewMode.EDIT);

    /**
     * Fails while the ref field is null. It decorates the reference text and is one of OK's
     * enablement conditions.
     */
    private final ICondition condRefSelected = new FieldNotNullCondition(
            getModel().ref,
            getCustomText("condNoRefSelected"));

    /**
     * Compares the useUnit model field with true. It is nested in condUnitsEntered and is also
     * bound to the units text's enablement.
     */
    private final ICondition condUseUnits = new FieldEqualsCondition(
            getModel().useUnit,
            getCustomText("condUseUnits"), true);

    /**
     * Nests the not-null check on units inside GateCondition with condRefSelected and
     * condUseUnits. Those two must be declared above, because instance field initializers run in
     * textual order.
     */
    private final ICondition condUnitsEntered = new GateCondition(condRefSelected,
            new GateCondition(condUseUnits,
            new FieldNotNullCondition(
            getModel().units,
            getCustomText("condNoUnitsEntered"))));

    /* ######### Controls ######### */

    private ClubLeadText txRef;
    /**
     * Control fields stay null until fillMainComposite assigns them, and bindConditions and
     * bindModel read them after that.
     */
    private ClubLeadNumberText txUnits;
    private ClubLeadButton chRebated;
    private ClubLeadLabel lbRebatedDescription;


    /* ######### Actions ######### */

    private final ClubLeadAction actionSelectRef = new ClubLeadAction(
            getGeneralText("_eClub_CHANGE"),
            ShockIconsImageDescriptor.GEAR_16) {

        @Override
        public void run() {
            // txRef is read-only, so this action is the only control in the dialog that leads to a
            // new reference.
            getController().actionSelectRef();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Enabled under condNotViewing, so the reference can only be changed in CREATE or EDIT
            // mode.
            return Arrays.asList(condNotViewing);
        }
    };

    private final ClubLeadAction actionOk = new ClubLeadAction(
            getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK needs a chosen reference and, through condUnitsEntered, a units value.
            // getHeaderConditions returns this same list.
            return Arrays.asList(
                    condRefSelected,
                    condUnitsEntered);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Hides OK outside CREATE and EDIT, which leaves only the close button.
            return Arrays.asList(condNotViewing);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(
            getGeneralText(getModel().viewModeNew.get().isViewing() ? "_eClub_CLOSE" : "_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };

    /* ########################### Main ########################### */

    public BundleCampaignProductDialog(Shell parent, BundleCampaignProductController controller) {
        // The field initializers above, which call getModel() and getCustomText(), run right after
        // this super call returns.
        super(parent, controller);
    }


    /* ########################### Methods ########################### */

    /* ######### Creation ######### */

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Three columns hold a label, an input and an extra cell. Rows without a button let the
        // input span the last two columns.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).spacing(12, 5).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbRef"));
        txRef = new ClubLeadText(mainComposite);
        // Read-only, so the reference only changes through actionSelectRef and the model binding.
        txRef.setEditable(false);
        txRef.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        new ClubLeadButton(mainComposite, actionSelectRef);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_UNITS"));
        txUnits = new ClubLeadNumberText(mainComposite, 1, null);
        txUnits.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(20, SWT.DEFAULT).create());

        // A blank label fills the first column so that the check box lines up under the inputs.
        // One cell plus a span of two makes up the three columns of the row.
        new ClubLeadLabel(mainComposite, "");
        chRebated = new ClubLeadButton(mainComposite, SWT.CHECK);
        chRebated.setText(getCustomText("chRebated"));
        chRebated.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        // The same blank first cell places the description under the check box. Grabbing the spare
        // width gives SWT.WRAP a width to wrap against.
        new ClubLeadLabel(mainComposite, "");
        lbRebatedDescription = new ClubLeadLabel(mainComposite, getCustomText("lbRebatedDescription"), SWT.WRAP);
        lbRebatedDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // The two checks that OK depends on are decorated right at the inputs they concern.
        binder.bindDecoration(txRef, condRefSelected);
        binder.bindDecoration(txUnits, condUnitsEntered);

        // The units text's enablement and tooltip are bound twice: once to the view mode and once
        // to condUseUnits.
        binder.bindEnablementAndTooltip(condNotViewing, txUnits.getControl());
        binder.bindEnablementAndTooltip(condUseUnits, txUnits.getControl());

    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The header shows exactly the conditions that gate OK, so the two stay in step if that
        // list changes.
        return actionOk.getEnablementConditions();
    }



    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(txRef, getModel().ref, new Converter(ProductPrivilegeRef.class, String.class) {
            @Override
            public Object convert(Object obj) {
                // An empty reference is shown as null rather than as a name.
                if (obj == null) {
                    return null;
                }
                ProductPrivilegeRef ppr = (ProductPrivilegeRef) obj;
                return ppr.getName();
            }
        });

        // units feeds the not-null check in condUnitsEntered, so clearing this text affects OK.
        binder.bindInteger(txUnits, getModel().units);    
        binder.bindCheck(chRebated, getModel().rebated);
    }

    /* ######### Help ######### */

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.BUNDLE_CAMPAIGN_CONFIGURATION;
    }
}
