/*
 * Shows one person's details in a PersonController, opened from quick search, from a search pop-up
 * or from the showForPerson overloads. Those overloads take a DTO, a FederatedIntegerKey or a
 * PersonKey. Every path ends in showForPersonInternal, which adds the person to the recent PCList
 * and builds a PersonModel. The model's split weights and selected list depend on whether a
 * central list was passed. The constructor also starts a masking scheduler on PCList.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.ModelInstance;
import com.dorviren.clublead.client.person.PersonController;
import com.dorviren.clublead.client.person.PersonModel;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonViewMaskingScheduler;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.PCList;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class PersonApp extends App<PersonModel> {

    public PersonApp() {
        super(AppName.PERSON, CustomImageDescriptor.ICON_PERSON_GREY, CustomImageDescriptor.ICON_PERSON_COLOR, false);
        initMaskingScheduler();
    }

    /**
     * The scheduler is bound to the recent-list masking property and listens to PCList changes; it
     * is not kept in a field.
     */
    private void initMaskingScheduler() {
        PersonViewMaskingScheduler maskingScheduler = new PersonViewMaskingScheduler(SystemPropertyKey.MASK_PERSON_INFORMATION_IN_RECENT_LIST);
        maskingScheduler.registerDataChangeListener(PCList.getInstance());
    }

    @Override
    public Class<PersonModel> getPersistedModelClass() {
        return PersonModel.class;
    }

    @Override
    public void doQuickSearchAction(final Object match) {
        if (match instanceof PersonDTO) {
            PersonDTO person = (PersonDTO) match;
            showForPerson(person, PersonTab.SUMMARY);
        } else {
            super.doQuickSearchAction(match);
        }
    }

    /**
     * The search pop-up is used only when no model is restored and PCList holds no recent person,
     * so there would be nothing to show.
     */
    @Override
    public boolean isPopUp(final List<ModelInstance> modelInstances, final PersonModel model) {
        return model == null && PCList.getInstance().getLatestPersons(1).isEmpty();
    }

    /**
     * Returns true only when a person was picked and shown; a cancelled search returns false and
     * leaves the view unchanged.
     */
    @Override
    public boolean popUp(final Shell parent) {
        final PersonSearchAction action = new PersonSearchAction(Main.getInstance().getMainWindow().getShell(), new PersonSearchAction.ParamDelegate() {
            @Override
            public boolean displaySelectionButton() {
                return true;
            }
        });
        action.runIfValid();

        final PersonDTO selection = action.getSelection();

        if (selection != null) {
            showForPerson(selection, PersonTab.SUMMARY);
            return true;
        }

        return false;
    }

    @Override
    public PersonController createController(Composite parent, PersonModel model) {
        return new PersonController(parent, model);
    }

    /**
     * Closes the main window's child shells before showing. showForPersonWithoutCloseOfOldApp
     * skips this step.
     */
    public void showForPerson(final PersonDTO person, final PersonTab selectedTab, final CentralList list) {
        UITools.disposeChildShells(Main.getInstance().getMainWindow().getShell());
        showForPersonInternal(person, selectedTab, list);
    }

    /**
     * A null person switches to the app without a model. With a list, the split is 25/75,
     * collapsed, and shows that list. Without one, it is 0/100, expanded, and shows PCList.
     */
    public void showForPersonInternal(final PersonDTO person, final PersonTab selectedTab, final CentralList list) {
        if (person == null) {
            Main.getInstance().getMainWindow().switchToApp(this);
        } else {
            PCList.getInstance().addPerson(person);
            final PersonModel model = new PersonModel();
            model.selectedListItem.set(person.getFederatedIntegerKey());
            model.person.set(person);
            model.selectedTab.set(selectedTab);
            if (list != null) {
                model.firstControlWeight.set(25);
                model.secondControlWeight.set(75);
                model.expand.set(false);
                model.currentSelectedList.set(list.getName());
            } else {
                model.firstControlWeight.set(0);
                model.secondControlWeight.set(100);
                model.expand.set(true);
                model.currentSelectedList.set(PCList.getInstance().getName());
            }
            Main.getInstance().getMainWindow().switchToApp(this, model);
        }
    }

    public void showForPerson(final PersonDTO person, final PersonTab selectedTab) {
        showForPerson(person, selectedTab, null);
    }

    public void showForPersonWithoutCloseOfOldApp(final PersonDTO person, final PersonTab selectedTab) {
        showForPersonInternal(person, selectedTab, null);
    }

    /**
     * PersonKey.orNull converts the federated key. A null result ends in a plain switch with no
     * person.
     */
    public void showForPerson(final FederatedIntegerKey personKey, final PersonTab selectedTab) {
        showForPerson(PersonKey.orNull(personKey), selectedTab);
    }

    public void showForPerson(PersonKey personKey, final PersonTab selectedTab) {
        showForPerson(personKey, selectedTab, null);
    }

    public void showForPerson(final FederatedIntegerKey personKey, final PersonTab selectedTab, final CentralList list) {
        showForPerson(PersonKey.orNull(personKey), selectedTab, list);
    }

    /**
     * Looks the DTO up in PersonDataCache. Both branches call the same overload; a null key just
     * passes a null person on.
     */
    public void showForPerson(PersonKey personKey, final PersonTab selectedTab, final CentralList list) {
        final PersonDTO person;
        if (personKey != null) {
            person = PersonDataCache.getInstance().getPersonDTO(personKey);
            showForPerson(person, selectedTab, list);
        } else {
            person = null;
            showForPerson(person, selectedTab, list);
        }
    }

    /**
     * Drops the person from the recent list and then shows the app with an empty PersonModel.
     */
    public void removePerson(final FederatedIntegerKey personKey) {
        PCList.getInstance().removePerson(personKey);
        Main.getInstance().getMainWindow().switchToApp(this, new PersonModel());
    }
}
