/*
 * Extends the scope-structure dialog with an external-id text field and its override checkbox. The
 * base form is built first, then the external-id row. In override mode the checkbox sits in that
 * row; otherwise it is hidden. bindConditions adds an override condition linking the text field to
 * overrideExternalId. bindModel binds the text to externalId and the checkbox to
 * overrideExternalId.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.server.booking.group.ResourceGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupUpdateDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ResourceGroupDialog extends ScopeStructureDialog<ResourceGroupModel, ResourceGroupController, ResourceGroupDTO, ResourceGroupCreateDTO, ResourceGroupUpdateDTO> {
    private ClubLeadText txExternalId;
    private ClubLeadButton chOverrideExternalId;

    protected ResourceGroupDialog(Shell parent, ResourceGroupController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // The base rows are added first, so the external-id row comes after them in the form.
        super.fillMainComposite(mainComposite);

        txExternalId = new ClubLeadText(mainComposite);

        // The checkbox is created in both modes so bindModel can always bind it; without override
        // it is only hidden.
        chOverrideExternalId = createOverrideCheckbox(mainComposite);

        if (isOverride()) {
            getFormBuilder().addFullRow(getCustomText("txExternalId"), txExternalId.getControl(),
                    chOverrideExternalId.getButton());
        } else {
            getFormBuilder().addFullRow(getCustomText("txExternalId"), txExternalId.getControl());
            chOverrideExternalId.setVisible(false);
        }
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Ties the text field to the override flag through the base helper; the last argument is
        // the text key of the condition's message.
        addOverrideCondition(binder, txExternalId.getControl(), getModel().overrideExternalId, "condNoExternalIdOverride");
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        binder.bindText(txExternalId, getModel().externalId);
        binder.bindCheck(chOverrideExternalId, getModel().overrideExternalId);
    }
}
