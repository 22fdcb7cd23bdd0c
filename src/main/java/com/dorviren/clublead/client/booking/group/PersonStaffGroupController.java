/*
 * Drives a dialog that assigns one person to a staff group within a scope, with a salary and a
 * commission flag. The constructor stores the person, starts the scope at the person's center and
 * loads the staff groups that scope offers. When the scope changes, the list is reloaded. When the
 * selected group changes, salary and commission are reset to that group's defaults. Saving builds
 * a create or update DTO and passes it to the parent controller, and the dialog stays open if the
 * parent reports failure.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.scope.BaseScopeStructureController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupUpdateDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class PersonStaffGroupController extends BaseDialogController<PersonStaffGroupModel>
{
    private final PersonStaffGroupsController parentController;
    private final PersonStaffGroupDialog dialog;

    public PersonStaffGroupController(Shell parent, PersonStaffGroupsController parentController, ViewMode viewMode,
            FederatedIntegerKey personKey)
    {
        super(new PersonStaffGroupModel(viewMode));

        this.parentController = parentController;
        // Set before the dialog is built, because the dialog reads the person key to pick the
        // salary field's locale.
        getModel().personKey.set(personKey);
        dialog = new PersonStaffGroupDialog(parent, this);
        getModel().scope.set(ScopeProvider.getGlobal().getCenter(personKey.getCenter()));
        // Fills the staff group list for the starting scope directly, rather than waiting for a
        // scope change.
        updateStaffGroups();
        initController();
        resetModelStatus();
    }

    @Override
    public PersonStaffGroupDialog getDialog()
    {
        return dialog;
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        getModel().selectedStaffGroup.addListener(new IFieldListener<StaffGroupDTO>()
        {
            @Override
            public void valueChanged(StaffGroupDTO oldValue, StaffGroupDTO newValue)
            {
                // Picking a group copies its default salary and commission flag into the model;
                // with no group, both become null.
                getModel().salary.set(getModel().selectedStaffGroup.get() == null ? null : getModel().selectedStaffGroup.get().getDefaultSalary());
                getModel().commissionable.set(getModel().selectedStaffGroup.get() == null ? null : getModel().selectedStaffGroup.get().getCommissionable());
            }
        });

        getModel().scope.addListener(new IFieldListener<Scope>()
        {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue)
            {
                updateStaffGroups();
            }
        });
    }

    public void initData(PersonStaffGroupDTO personStaffGroupDTO)
    {
        // The scope is set first, so the staff group list for that scope is loaded before the
        // matching group is looked up.
        getModel().scope.set(personStaffGroupDTO.getScope());
        
        // Finds the group whose root key matches the stored staff group id. If none matches, the
        // selection stays as updateStaffGroups left it.
        for (StaffGroupDTO staffGroupDTO : getModel().staffGroups.get())
        {
            if (staffGroupDTO.getRootKey() == personStaffGroupDTO.getStaffGroupId())
                getModel().selectedStaffGroup.set(staffGroupDTO);
        }
        
        // Salary and commission are set after the group is selected, because selecting a group
        // overwrites them with its defaults.
        getModel().salary.set(personStaffGroupDTO.getSalary());
        getModel().commissionable.set(personStaffGroupDTO.getCommissionable());
        
        resetModelStatus();
    }
    
    public void actionSave()
    {
        if (getModel().getViewMode().isCreating())
        {
            // A false result from the parent leaves the dialog open so the user can correct the
            // input.
            if (!parentController.actionAdd(getCreateDTOFromModel()))
                return;
        }
        else
        {
            if (!parentController.actionUpdate(getUpdateDTOFromModel()))
                return;
        }
        
        actionClose();
    }
    
    public void actionCancel()
    {
        cancel();
    }
    
    public void actionClose()
    {
        close();
    }
    
    private void updateStaffGroups()
    {
        // With no scope there is nothing to query, and the current list and selection are kept.
        if (getModel().scope.get() == null)
            return;
        
        GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
        try
        {
            List<StaffGroupDTO> staffGroups = facade.getAvailableStaffGroups(getModel().scope.get());
            getModel().staffGroups.set(staffGroups);
            // The previously selected group's key is looked up in the new list, so the same group
            // stays selected across a scope change when it is still offered.
            getModel().selectedStaffGroup.set(BaseScopeStructureController.getSelection(getSelectedStaffGroupKey(), staffGroups));
            
            // Otherwise the first group is selected; an empty list leaves the selection null,
            // which keeps Save disabled.
            if (getModel().selectedStaffGroup.get() == null && !staffGroups.isEmpty())
                getModel().selectedStaffGroup.set(staffGroups.get(0));
        }
        catch (EJBException ex)
        {
            // On a server failure, the error goes to the shared handler and the model keeps its
            // earlier list.
            SystemExceptionHandler.getSingleton().handle(ex);
        }
        finally
        {
            // The facade is released even when the call fails.
            FacadeFactory.releaseFacade(facade);
        }
    }

    private Integer getSelectedStaffGroupKey()
    {
        return getModel().selectedStaffGroup.get() == null ? null : getModel().selectedStaffGroup.get().getRootKey();
    }

    private PersonStaffGroupCreateDTO getCreateDTOFromModel()
    {
        // The selected staff group must be non-null here; the dialog's Save enablement conditions
        // require a selected group.
        return new PersonStaffGroupCreateDTO(getModel().scope.get(), getModel().personKey.get(),
                getModel().selectedStaffGroup.get().getRootKey(), getModel().salary.get(),
                getModel().commissionable.get());
    }
    
    private PersonStaffGroupUpdateDTO getUpdateDTOFromModel()
    {
        return new PersonStaffGroupUpdateDTO(getModel().scope.get(), getModel().selectedStaffGroup.get().getRootKey(),
                getModel().salary.get(), getModel().commissionable.get());
    }
}
