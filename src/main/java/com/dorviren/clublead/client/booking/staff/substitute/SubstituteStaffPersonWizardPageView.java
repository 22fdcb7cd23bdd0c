/*
 * Shows the second wizard page, a combo of the staff members booked on the chosen day. The
 * controller fills the model's staffPersons before this page is entered. bindModel uses that list
 * as the combo input and writes the picked person into selectedStaff. The page can only advance
 * once someone is selected.
 */
package com.dorviren.clublead.client.booking.staff.substitute;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SubstituteStaffPersonWizardPageView
    extends
    BaseWizardPageView<SubstituteStaffWizardModel, SubstituteStaffPersonWizardPageController>
{
    private ComboViewer staffPersons;
    /**
     * Blocks the next step while selectedStaff is null, for example when the combo has items but
     * none is picked.
     */
    private ICondition condStaffSelected = new FieldNotNullCondition(getModel().selectedStaff,
            getCustomText("condStaffNotSelected")); //$NON-NLS-1$

    public SubstituteStaffPersonWizardPageView(Composite parent, SubstituteStaffPersonWizardPageController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void create()
    {
        setLayout(GridLayoutFactory.swtDefaults().margins(50, 30).numColumns(2).create());

        ClubLeadLabel lbSelectStaffMemberToSubstitute = new ClubLeadLabel(this,
                getCustomText("lbSelectStaffMemberToSubstitute")); //$NON-NLS-1$
        lbSelectStaffMemberToSubstitute.getControl().setLayoutData(GridDataFactory.fillDefaults().span(2, 1)
                .indent(-20, 0).hint(SWT.DEFAULT, 20).create());

        // The combo's input and selection are wired in bindModel, so create only sets up how the
        // combo looks.
        staffPersons = ComponentFactory.getCombo(this);
        // The combo is a fixed 150 pixels wide rather than filling its column.
        staffPersons.getControl().setLayoutData(GridDataFactory.fillDefaults().hint(150, SWT.DEFAULT).create());
        staffPersons.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element)
            {
                SimplePersonDTO person = (SimplePersonDTO) element;

                // Each element is assumed to be a SimplePersonDTO with a non-null name, since any
                // other element fails the cast.
                return person.getName().getFull();
            }
        });
    }

    @Override
    protected void bindModel(ModelBinder bindManager)
    {
        // Changing staffPersons in the model refreshes the combo, and the chosen person goes into
        // selectedStaff.
        bindManager.bindInputAndSingleSelection(staffPersons, getModel().staffPersons, getModel().selectedStaff);
    }

    @Override
    protected Collection<ICondition> getNextConditions()
    {
        return Arrays.asList(condStaffSelected);
    }
}
