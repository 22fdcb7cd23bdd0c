/*
 * Lists the staff groups of one person and adds, edits and removes them. The constructor stores
 * the person key, builds the view and calls initController, and initData then loads the list. Add
 * and edit open a PersonStaffGroupController window in CREATE or EDIT mode for that person. The
 * DTO overloads of actionAdd and actionUpdate save through the facade and return true, or false
 * when it fails. Each facade call gets a GroupFacade, stores the returned list in model.dtos,
 * sends any EJBException to the system handler and releases the facade in finally.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupUpdateDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonStaffGroupsController extends BaseController<PersonStaffGroupsModel> {
    private static final Logger log = LoggerFactory.getLogger(PersonStaffGroupsController.class);

    private final PersonStaffGroupsModel model = new PersonStaffGroupsModel();
    private final PersonStaffGroupsView view;

    public PersonStaffGroupsController(Composite parent, FederatedIntegerKey personKey) {
        // The key must be in the model before the view is built, because the view's field
        // initializers read personKey.get().getCenter().
        model.personKey.set(personKey);
        view = new PersonStaffGroupsView(parent, this);
        initController();
    }

    public void initData() {
        updateDTOs();
    }

    @Override
    public PersonStaffGroupsModel getModel() {
        return model;
    }

    @Override
    public PersonStaffGroupsView getView() {
        return view;
    }

    /**
     * Opens the window in CREATE mode with only the person key and no DTO, so it starts empty.
     */
    public void actionAdd() {
        PersonStaffGroupController controller = new PersonStaffGroupController(view.getShell(), this, ViewMode.CREATE,
                model.personKey.get());
        controller.open();
    }

    public void actionEdit() {
        PersonStaffGroupController controller = new PersonStaffGroupController(view.getShell(), this, ViewMode.EDIT,
                model.personKey.get());
        // The view enables Edit only while selectedDTO is non-null, so this passes the row chosen
        // in the table.
        controller.initData(model.selectedDTO.get());
        controller.open();
    }

    public void actionRemove() {
        GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
        try {
            // The facade returns the person's remaining groups, and they replace the list in one
            // step. This overload also logs the failure before handling it; the int overload does
            // not.
            setDTOs(facade.deletePersonStaffGroup(model.selectedDTO.get().getKey()));
        } catch (EJBException rx) {
            log.error(rx.toString(), rx);
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Returns true once the group exists and the list has been reloaded. If the facade throws, it
     * returns false after the handler has been called, and the model keeps its old list.
     */
    public boolean actionAdd(PersonStaffGroupCreateDTO personStaffGroupCreateDTO) {
        GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
        try {
            facade.createPersonStaffGroup(personStaffGroupCreateDTO);

            // The create call's result is not used, so the whole list is fetched again for the
            // same person.
            setDTOs(facade.getPersonStaffGroups(model.personKey.get()));

            return true;
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return false;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    public boolean actionUpdate(PersonStaffGroupUpdateDTO personStaffGroupUpdateDTO) {
        GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
        try {
            // The update result is stored first, and updateDTOs then overwrites it with a fresh
            // fetch that uses its own facade instance. If that fetch fails, the list from the
            // update stays.
            setDTOs(facade.updatePersonStaffGroup(model.selectedDTO.get(), personStaffGroupUpdateDTO));
            updateDTOs();
            return true;
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return false;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Same as the no-argument removal, but the caller gives the key instead of it coming from the
     * selection.
     */
    public void actionRemove(int personstaffGroupKey) {
        GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
        try {
            setDTOs(facade.deletePersonStaffGroup(personstaffGroupKey));
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Loads every staff group of the stored person. On EJBException the model keeps whatever list
     * it already had.
     */
    private void updateDTOs() {
        GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
        try {
            setDTOs(facade.getPersonStaffGroups(model.personKey.get()));
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Every change to the list the view shows goes through here, because model.dtos is bound as
     * the table input.
     */
    private void setDTOs(List<PersonStaffGroupDTO> dtos) {
        model.dtos.set(dtos);
    }
}
