/*
 * Shows the form for one person's staff group assignment: a scope picker, a combo of staff groups,
 * a salary field and a commission check box. Every widget is bound to a field of the shared model,
 * and the controller reacts to changes in those fields, so this dialog registers no listeners of
 * its own. Save calls the controller's save and is tied to three conditions that the scope, the
 * staff group and the salary are not null. Cancel hands control back to the controller.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class PersonStaffGroupDialog extends BaseDialogView<PersonStaffGroupModel, PersonStaffGroupController>
{
    private ScopeComponent scopeComponent;
    private ComboViewer cvStaffGroups;
    private ClubLeadCurrencyText txSalary;
    private ClubLeadButton chCommissionable;
    /**
     * Each condition holds while its model field is non-null and carries its own message text.
     */
    private ICondition condNoScopeSelected = new FieldNotNullCondition(getModel().scope,
            getCustomText("condNoScopeSelected"));
    private ICondition condNoStaffGroupSelected = new FieldNotNullCondition(getModel().selectedStaffGroup,
            getCustomText("condNoStaffGroupSelected"));
    private ICondition condNoValidSalaryEntered = new FieldNotNullCondition(getModel().salary,
            getCustomText("condNoValidSalaryEntered"));

    public PersonStaffGroupDialog(Shell parent, PersonStaffGroupController controller)
    {
        super(parent, controller);
    }
    
    @Override
    protected String getTitleKey()
    {
        ViewMode viewMode = getModel().getViewMode();
        // The title key is built from the class name and the lowercased view mode name; a mode
        // named EDIT gives PersonStaffGroupDialog.title.edit.
        return getClass().getSimpleName() + ".title." + viewMode.name().toLowerCase();
    }
    
    private ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"))
    {
        @Override
        public void run()
        {
            getController().actionSave();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Save is tied to all three conditions, so it depends on a scope, a staff group and a
            // salary all being set.
            return Arrays.asList(condNoScopeSelected, condNoStaffGroupSelected, condNoValidSalaryEntered);
        }
    };
    
    private ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().actionCancel();
        }
    };

    protected void fillMainComposite(Composite mainComposite)
    {
        FormBuilder formBuilder = new FormBuilder(mainComposite);
        
        // The picker offers scopes of the booking tree.
        scopeComponent = new ScopeComponent(mainComposite, TreeType.BOOKING);
        formBuilder.addFullRow(getGeneralText("_eClub_SCOPE"), scopeComponent);
        
        cvStaffGroups = new ComboViewer(mainComposite);
        cvStaffGroups.setContentProvider(new ArrayContentProvider());
        cvStaffGroups.setLabelProvider(new LabelProvider()
        {
            @Override
            public String getText(Object element)
            {
                // The cast holds because the combo's input is the model's staff group list.
                return ((StaffGroupDTO) element).getName();
            }
        });
        formBuilder.addFullRow(getCustomText("cvStaffGroups"), cvStaffGroups.getControl());
        
        // The salary is formatted using the locale of the person's center, which is read from the
        // person key already in the model.
        txSalary = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO, null, 
                ScopeProvider.getGlobal().getCenter(getModel().personKey.get()).getLocale());
        formBuilder.addFullRow(getGeneralText("_eClub_SALARY"), txSalary.getControl());
        
        chCommissionable = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addFullRow(getGeneralText("_eClub_COMMISSIONABLE"), chCommissionable.getControl());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addRight(actionSave);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * Left empty because the controller listens to the model fields that the bindings below
     * update.
     */
    @Override
    protected void initListeners() {}

    @Override
    protected void bindModel(ModelBinder binder)
    {
        binder.bindScope(scopeComponent, getModel().scope);
        binder.bindInput(cvStaffGroups, getModel().staffGroups);
        binder.bindSingleSelection(cvStaffGroups, getModel().selectedStaffGroup);
        binder.bindBigDecimal(txSalary, getModel().salary);
        binder.bindCheck(chCommissionable, getModel().commissionable);
    }
}
