/*
 * Drives the dialog that creates, edits or views an access privilege, keeping all state in an
 * AccessPrivilegeModel. The caller picks an init method to fill the model, and listeners
 * registered in initListeners react to model changes: a new scope reloads the available access
 * groups, and a chosen group refreshes the list of other groups. ok() then acts on the view mode:
 * it builds a create or update DTO from the model and sends it to PrivilegeFacade, closing the
 * dialog only when the call succeeds. createPrivilegeScopeSelectionView must run before any init
 * method, because each init method ends by calling the sub-controller it creates.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.privilege.usage.PrivilegeUsageController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.privilege.AccessGroupNotValidException;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeCreateDTO;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeDTO;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeUpdateDTO;
import com.dorviren.clublead.server.time.TimeSettingConfigCreateDTO;
import com.dorviren.clublead.server.time.TimeSettingConfigDTO;
import com.dorviren.clublead.server.time.TimeSettingConfigUpdateDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPrivilegeController extends BaseDialogController<AccessPrivilegeModel> {

    private static final Logger log = LoggerFactory.getLogger(AccessPrivilegeController.class);

    private final AccessPrivilegeDialog dialog;

    private PrivilegeScopeSelectionController privilegeScopeSelectionController;

    public AccessPrivilegeController(Shell parent, ViewMode viewMode) {
        super(new AccessPrivilegeModel());
        getModel().setViewMode(viewMode);
        // The dialog is assigned before initController() runs, so getDialog() already returns it
        // during controller initialization.
        dialog = new AccessPrivilegeDialog(parent, this);


        initController();
    }

    /**
     * Initialize dialog for creating a new privilege.
     *
     * @param privilegeSetId privilegeSetId
     */
    public void initForCreate(int privilegeSetId, Scope scope) {
        // A new privilege starts with an absolute scope selection that covers exactly the given
        // scope.
        getModel().privilegeSetId.set(privilegeSetId);
        getModel().scope.set(scope);
        getModel().privilegeScopeSelection.set(PrivilegeScopeSelection.of(new AbsoluteScopeSelection(scope)));
        // This runs only after every field is set, so the status reset covers the values just
        // loaded.
        resetModelStatus();
        // The sub-controller is created in createPrivilegeScopeSelectionView; if that has not run
        // yet, this field is null and the call throws.
        privilegeScopeSelectionController.init();
    }

    /**
     * Initialize dialog for editing an existing privilege.
     */
    public void initForEdit(int privilegeSetId, Scope scope, AccessPrivilegeDTO dto) {
        getModel().privilegeSetId.set(privilegeSetId);
        initCommon(scope, dto);
    }


    /**
     * No privilegeSetId is set, because ok() in VIEW mode only closes the dialog and never reads
     * it.
     */
    public void initForView(Scope scope, AccessPrivilegeDTO dto) {
        initCommon(scope, dto);
    }

    private void initCommon(Scope scope, AccessPrivilegeDTO dto) {
        getModel().id.set(dto.getId());
        // Scope is set before the group loop below, so the scope listener can reload groups first.
        getModel().scope.set(scope);
        getModel().privilegeScopeSelection.set(dto.getValidFor());
        getModel().maxOpen.set(dto.getMaxOpen());
        getModel().tentativeOnly.set(dto.isTentativeOnly());
        // The cutoff is copied only when the DTO has one; otherwise the model field keeps its
        // current value.
        if (dto.getTentativeCutoffTime().isPresent()) {
            getModel().tentativeCutoffTimeSetting.set(dto.getTentativeCutoffTime().get().getTimeSetting());
        }
        
        // Groups are matched on root key against the privilege's group id; if several match, the
        // last one stays selected.
        for (AccessGroupDTO group : getModel().groups.get()) {
            if (group.getRootKey() == dto.getGroupId()) {

                getModel().selectedGroup.set(group);
            }
        }
        // The privilege's group is not among the available ones, so add it to keep it selectable
        if (getModel().selectedGroup.get() == null) {
            // The placeholder group carries only the id and name that the DTO provides.
            AccessGroupDTO group = new AccessGroupDTO(dto.getGroupId());
            group.setName(dto.getGroupName());
            // A copy is changed and set back, so the groups field receives a new list value rather
            // than being changed in place.
            List<AccessGroupDTO> groups = new ArrayList<>(getModel().groups.get());
            groups.add(0, group);
            getModel().groups.set(groups);
            getModel().selectedGroup.set(group);
        }

        PrivilegeTimeSpanConfig timeConfig = dto.getTimeConfig();
        
        // No API setting is read back; on save the API entry is written from the web setting.
        getModel().clientTimeSetting.set(timeConfig.getTimeSetting(UserInterfaceType.CLIENT));
        getModel().webTimeSetting.set(timeConfig.getTimeSetting(UserInterfaceType.WEB));
        getModel().kioskTimeSetting.set(timeConfig.getTimeSetting(UserInterfaceType.KIOSK));
        getModel().mobileAPITimeSetting.set(timeConfig.getTimeSetting(UserInterfaceType.MOBILE_API_MEMBER));
        getModel().inAdvanceThreshold.set(dto.getInAdvanceThreshold());
        getModel().requiresVerification.set(dto.requiresVerification());
        resetModelStatus();
        
        privilegeScopeSelectionController.init();
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // Each scope change reloads the access groups for the new scope.
        getModel().scope.addListener(((oldValue, newValue) -> initGroups()));
        // Changing a time setting can change the size the dialog needs, so the parent is re-packed
        // to fit.
        getModel().clientTimeSetting
                .addListener(((oldValue, newValue) -> getView().getParent().pack()));

        getModel().webTimeSetting
                .addListener(((oldValue, newValue) -> getView().getParent().pack()));

        getModel().kioskTimeSetting
                .addListener(((oldValue, newValue) -> getView().getParent().pack()));
        
        getModel().mobileAPITimeSetting
                        .addListener(((oldValue, newValue) -> getView().getParent().pack()));
        
        getModel().tentativeOnly.addListener(new IFieldListener<Boolean>(){

            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                // Turning tentativeOnly off clears the cutoff, so a later save sends no tentative
                // cutoff time.
                if(newValue.equals(Boolean.FALSE)){
                    getModel().tentativeCutoffTimeSetting.set(null);
                }
            }});
        
        getModel().selectedGroup.addListener(new IFieldListener<AccessGroupDTO>() {

            @Override
            public void valueChanged(AccessGroupDTO oldValue, AccessGroupDTO newValue) {
                
                // The list is recalculated only when groups are loaded and non-empty and a group
                // is chosen; clearing the selection leaves the previous list as it was.
                boolean groupsInitialized = getModel().groups.isPresent() && !getModel().groups.get().isEmpty();
                boolean valueSelected = newValue != null;
                if(groupsInitialized && valueSelected){
                    // selectedAccessGroups becomes every available group except the chosen one;
                    // with groups [A, B, C] and B chosen, it becomes [A, C].
                    ArrayList<AccessGroupDTO> list = new ArrayList<>(getModel().groups.get());
                    list.remove(newValue);
                    getModel().selectedAccessGroups.set(list);
                }
            }
            
        });
        
        
    }

    private void initGroups() {
        Scope scope = getModel().scope.get();
        // A GLOBAL scope is swapped for the global booking tree before groups are requested.
        if (scope.getScopeType() == ScopeType.GLOBAL) {
            scope = ScopeProvider.getGlobal().getTree(TreeType.BOOKING);
        }
        final GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
        try {
            List<AccessGroupDTO> groups = facade.getAvailableAccessGroups(scope);
            getModel().groups.set(groups);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public AccessPrivilegeDialog getDialog() {
        return dialog;
    }

    /**
     * Performs action attached to OK button.
     */
    public void ok() {
        // CREATE saves a new privilege, EDIT saves changes, and any other mode just closes.
        if (getModel().getViewMode() == ViewMode.CREATE) {
            addAccessPrivilege();
        } else if (getModel().getViewMode() == ViewMode.EDIT) {
            updateAccessPrivilege();
        } else {
            close();
        }
    }

    private void updateAccessPrivilege() {

        // The update targets the id loaded in initCommon, and a group must be selected, or
        // getRootKey() fails on null.
        AccessPrivilegeUpdateDTO updateDTO = new AccessPrivilegeUpdateDTO(getModel().id.get());
        updateDTO.setValidFor(getModel().privilegeScopeSelection.get());
        updateDTO.setGroupId(getModel().selectedGroup.get().getRootKey());
        updateDTO.setMaxOpen(getModel().maxOpen.get());
        updateDTO.setInAdvanceThreshold(getModel().inAdvanceThreshold.get());
        updateDTO.setTentativeOnly(getModel().tentativeOnly.get());
        updateDTO.setTimeConfig(getTimeConfig());
        // A cutoff is sent only when one is set; tentativeOnly false clears it through the
        // listener above.
        if(getModel().tentativeCutoffTimeSetting.isPresent()){
            updateDTO.setTentativeCutoffTime(new TimeSettingConfigUpdateDTO(getModel().tentativeCutoffTimeSetting.get()));
        }
        updateDTO.setRequiresVerification(getModel().requiresVerification.get());

        final PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
        try {
            facade.updateAccessPrivilege(updateDTO);
            // close() runs only after a successful update; if an exception is thrown, the dialog
            // stays open and shows the error.
            close();
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (AccessGroupNotValidException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    private void addAccessPrivilege() {
        // The create path mirrors the update path, but there is no id, and privilegeSetId from
        // initForCreate tells the facade where to add the privilege.
        AccessPrivilegeCreateDTO createDTO = new AccessPrivilegeCreateDTO();
        createDTO.setValidFor(getModel().privilegeScopeSelection.get());
        createDTO.setGroupId(getModel().selectedGroup.get().getRootKey());
        createDTO.setMaxOpen(getModel().maxOpen.get());
        createDTO.setInAdvanceThreshold(getModel().inAdvanceThreshold.get());
        createDTO.setTentativeOnly(getModel().tentativeOnly.get());
        createDTO.setTimeConfig(getTimeConfig());
        if(getModel().tentativeCutoffTimeSetting.isPresent()){
            createDTO.setTentativeCutoffTime(new TimeSettingConfigCreateDTO(getModel().tentativeCutoffTimeSetting.get()));
        }
        createDTO.setRequiresVerification(getModel().requiresVerification.get());

        final PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
        try {
            facade.addAccessPrivilege(getModel().privilegeSetId.get(), createDTO);
            // As in the update path, the dialog closes only when the facade call does not throw.
            close();
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (AccessGroupNotValidException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

    }

    private PrivilegeTimeSpanConfig getTimeConfig() {
        // A new config is built from the model's time settings on every call.
        PrivilegeTimeSpanConfig timeConfig = new PrivilegeTimeSpanConfig();
        timeConfig.setTimeSetting(UserInterfaceType.CLIENT, getModel().clientTimeSetting.get());
        timeConfig.setTimeSetting(UserInterfaceType.WEB, getModel().webTimeSetting.get());
        // API has no separate setting in the model and always gets the web setting, so web and API
        // share one time span.
        timeConfig.setTimeSetting(UserInterfaceType.API, getModel().webTimeSetting.get());
        timeConfig.setTimeSetting(UserInterfaceType.KIOSK, getModel().kioskTimeSetting.get());
        timeConfig.setTimeSetting(UserInterfaceType.MOBILE_API_MEMBER, getModel().mobileAPITimeSetting.get());
        return timeConfig;
    }

    public void actionViewUsages() {
        // Usages are shown in a separate dialog owned by this dialog's shell, for the current
        // privilege id with type BOOKING.
        PrivilegeUsageController subController = new PrivilegeUsageController(getDialog().getShell());
        subController.init(getModel().id.get(), PrivilegeType.BOOKING);
        subController.open();
    }

    public void createPrivilegeScopeSelectionView(Composite composite) {
        // The sub-controller shares the model's scope-selection, scope and selectedAccessGroups
        // fields, so changes made on either side show on both.
        privilegeScopeSelectionController = new PrivilegeScopeSelectionController(composite, SWT.NONE,
                getModel().getViewMode(), Actions.EDIT_ACCESS_PRIVILEGE, getModel().privilegeScopeSelection,
                getModel().scope, getModel().selectedAccessGroups);
    }
}
