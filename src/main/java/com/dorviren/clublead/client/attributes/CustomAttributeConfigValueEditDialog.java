/*
 * Lays out the form for one configuration value: labelled inputs for value, id and rank in a
 * two-column grid, bound to the edit model's string and integer fields. OK is enabled only while
 * all three fields are non-null and then calls the controller's actionOk, with Cancel also placed
 * on the right.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

final class CustomAttributeConfigValueEditDialog
        extends BaseDialogView<CustomAttributeConfigValueEditModel, CustomAttributeConfigValueEditController> {

    private ClubLeadText txID;
    private ClubLeadText txValue;
    private ClubLeadNumberText txRank;

    /**
     * Each condition checks only that its field is set, not what it contains.
     */
    private final ICondition condIdEntered = Conditions.fieldNotNull(getModel().externalId)
            .withMessage(getCustomText("condIdNotEntered"));
    private final ICondition condValueEntered = Conditions.fieldNotNull(getModel().value)
            .withMessage(getCustomText("condValueNotEntered"));
    private final ICondition condRankEntered = Conditions.fieldNotNull(getModel().rank)
            .withMessage("condRankNotEntered");

    /**
     * All three conditions must hold before OK runs.
     */
    private final ClubLeadAction actionOk = ClubLeadAction.conditional(getGeneralText("_eClub_OK"),
            () -> getController().actionOk(), condIdEntered, condValueEntered, condRankEntered);

    protected CustomAttributeConfigValueEditDialog(final Shell parent,
            final CustomAttributeConfigValueEditController ctrl) {
        super(parent, ctrl);
    }

    @SuppressWarnings("null")
    protected void fillMainComposite(final Composite mainComposite) {
        // Two columns pair each label with its input; rows appear in the order value, id, rank,
        // which differs from the order of the fields above.
        Layouts.applyGridLayout(mainComposite).fillDefaults().numColumns(2);
        // All three inputs share this layout data: a width hint of 200 pixels scaled for the
        // display.
        GridDataFactory textFieldData = GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(200), SWT.DEFAULT);
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_VALUE"), SWT.NONE);
        txValue = new ClubLeadText(mainComposite);
        textFieldData.applyTo(txValue.getControl());
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ID"), SWT.NONE);
        txID = new ClubLeadText(mainComposite, 60);
        textFieldData.applyTo(txID.getControl());
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_RANK"), SWT.NONE);
        txRank = new ClubLeadNumberText(mainComposite);
        textFieldData.applyTo(txRank.getControl());
    }

    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addCancelRightAsDefault(getController());
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Text inputs are bound to the string fields and the number input to the integer field, so
        // the OK conditions follow what the user types.
        binder.bindText(txID, getModel().externalId);
        binder.bindText(txValue, getModel().value);
        binder.bindInteger(txRank, getModel().rank);
    }
}
