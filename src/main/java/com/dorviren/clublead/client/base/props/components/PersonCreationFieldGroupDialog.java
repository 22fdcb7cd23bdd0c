/*
 * Shows one checkbox for each person-creation field that the stored configuration marks as used,
 * plus OK and Cancel buttons. Every checkbox change rebuilds the model's grouppedFields collection
 * from the state of all the checkboxes. The OK action is tied to a condition on that collection,
 * so its enablement follows the user's choices. OK hands control back to the controller, which
 * builds the group from the model. Cancel hands control back to the controller's cancel().
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionMinimumSizeCondition;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonCreationFieldGroupDialog
        extends
        BaseDialogView<PersonCreationFieldGroupModel, PersonCreationFieldGroupController>
{
    private static final Logger log = LoggerFactory.getLogger(PersonCreationFieldGroupDialog.class);

    /**
     * Checks grouppedFields against a minimum of 2 and carries the text from
     * "condNotEnoughFieldSelected". It is the sole enablement condition of the OK action below.
     */
    private final ICondition condFieldSelected = new FieldCollectionMinimumSizeCondition(
            getModel().grouppedFields,
            getCustomText("condNotEnoughFieldSelected"), 2);

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {
        @Override
        public void run()
        {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // OK's enablement depends only on condFieldSelected, so the number of checked fields
            // decides whether OK can be pressed.
            return Arrays.asList(condFieldSelected);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().cancel();
        };
    };
    /**
     * Holds only the checkboxes actually created, one for each used field, in enum order. The
     * selection listener reads this list when an event fires, after the loop has added every
     * button.
     */
    private Collection<ClubLeadButton> fieldButtons;

    public PersonCreationFieldGroupDialog(Shell parent, PersonCreationFieldGroupController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        FormBuilder formBuilder = new FormBuilder(mainComposite);

        Composite fieldComposite = new Composite(mainComposite, SWT.NONE);
        fieldComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        fieldButtons = new ArrayList<>();
        
        for (PersonCreationField field : PersonCreationField.values())
        {
            // Fields that the configuration does not mark as used get no checkbox, so they can
            // never enter a group.
            if (isFieldUsed(field))
            {
                ClubLeadButton fieldButton = new ClubLeadButton(fieldComposite, getGeneralText(field.getResourceKeyName()), SWT.CHECK);
                // The enum constant is attached to the button so the listener can map a checked
                // box back to its field without a separate lookup table.
                fieldButton.setData(field);
                fieldButton.addSelectionListener(new SelectionAdapter()
                {
                    @Override
                    public void widgetSelected(SelectionEvent event)
                    {
                        // The selection is recomputed from scratch rather than toggled. Checking C
                        // and then A still yields [A, C], in button order, and unchecking a box
                        // simply leaves that field out of the rebuilt list.
                        Collection<PersonCreationField> constrainedFields = new ArrayList<>();
                        // This loop variable shadows the outer fieldButton and walks every button,
                        // not just the one that fired the event.
                        for (ClubLeadButton fieldButton : fieldButtons)
                        {
                            if (fieldButton.getSelection())
                            {
                                constrainedFields.add((PersonCreationField) fieldButton.getData());
                            }
                        }
                        // Replacing the whole collection, rather than editing it in place, hands
                        // the model a new value on each change.
                        getModel().grouppedFields.set(constrainedFields);
                    }
                });
                fieldButtons.add(fieldButton);
            }
        }
        formBuilder.addFullRow(getCustomText("lbGrouppedFields"), fieldComposite);
    }

    private boolean isFieldUsed(PersonCreationField field)
    {
        // Depends on fieldsConfiguration having been set by the controller before this dialog is
        // filled.
        return getModel().fieldsConfiguration.get().isUsed(field);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }
}
