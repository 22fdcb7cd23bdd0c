/*
 * Dynamic attribute editor whose value is a person, stored as that person's FederatedIntegerKey.
 * createControl builds a person search component, adds it as a fixed row of the form and signals
 * listeners whenever a match is selected or cleared. getComponentValue turns the current match
 * into its key. setComponentValue does the reverse by loading the person through the person
 * facade, so the search component is the only holder of the value.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.GlobalScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * The UI component for UDA type PERSON.
 * 
 *
 */
public class PersonAttributeComponent extends 
AbstractDynamicAttributeComponent<FederatedIntegerKey> {

    /**
     * Created in createControl. getComponentValue and setComponentValue use it, so they rely on
     * createControl having run first.
     */
    private SearchComponent<PersonDTO> personSearchComponent;

    /**
     * Creates a new PersonAttributeComponent.
     * 
     * @param dynamicAttributeName
     *            the attribute name
     * @param mandatory
     *            whether or not this is required info
     * @param readonly
     *            whether or not the value can be edited
     */
    public PersonAttributeComponent(
            DynamicAttributeName dynamicAttributeName, 
            boolean mandatory, boolean readonly) {
        super(dynamicAttributeName, mandatory, readonly);
    }

    @Override
    protected Control createControl(Composite parent, 
            FormBuilderInterface formBuilder, String labelText) {
        // Searches with a global scope, and passes EXTENDED_ATTRIBUTES as the lead creation
        // source.
        personSearchComponent = ExtendedComponentFactory.getPersonSearchComponent(
                parent, new GlobalScopeProvider(), true, true, true, LeadCreationSource.EXTENDED_ATTRIBUTES);
        personSearchComponent.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {

            // Selecting or clearing a match both notify the attribute's listeners.
            public void matchSelected(PersonDTO match) {
                signalListeners();
            }

            public void matchCleared() {
                signalListeners();
            }

        });
        formBuilder.addFixedRow(labelText, personSearchComponent, 250);
        // A readonly attribute disables the whole search component.
        personSearchComponent.setEnabled(!isReadonly());
        return personSearchComponent;
    }

    @Override
    protected FederatedIntegerKey getComponentValue() {
        PersonDTO match = personSearchComponent.getMatch();

        // No match maps to null, meaning the attribute has no value.
        return match != null ? match.getFederatedIntegerKey() : null;
    }

    @Override
    protected void setComponentValue(FederatedIntegerKey value) {
        // A null key clears the search. A key whose lookup fails has its error reported, and
        // setMatch then receives null.
        if (value != null) {
            personSearchComponent.setMatch(getPersonDTO(value));
        } else {
            personSearchComponent.clear();
        }
    }

    /**
     * A facade is fetched per call and released in finally. An EJBException is passed to the
     * system handler and turned into a null result.
     */
    private static PersonDTO getPersonDTO(FederatedIntegerKey key) {
        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        try {
            return facade.findCurrentPerson(key);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

}
