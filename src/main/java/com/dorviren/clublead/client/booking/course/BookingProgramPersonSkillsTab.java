package com.dorviren.clublead.client.booking.course;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * Provides a person's skills tab: it keeps only the person key and builds a new skills controller
 * in the given composite on create, always allows entering and leaving, and offers no help
 * context.
 */
public class BookingProgramPersonSkillsTab implements DorvirenTabCTR {

    private final PersonKey personKey;

    public BookingProgramPersonSkillsTab(PersonKey personKey) {
        // The key is checked at construction, before any tab content is created.
        Preconditions.checkNotNull(personKey);
        this.personKey = personKey;
    }

    @Override
    public String getTabKey() {
        return "BOOKING_PROGRAM_PERSON_SKILLS";
    }

    @Override
    public String getTabText() {
        // The label comes from this class's resource bundle under "tabSkills".
        return ClientBundleHandleFactory.getCustom(getClass()).getText("tabSkills");
    }

    @Override
    public void create(Composite composite) {
        new BookingProgramPersonSkillsController(composite, personKey);
    }

    @Override
    public boolean selectingTab() {
        return true;
    }

    @Override
    public void initTab() {
    }
    
    @Override
    public boolean leavingTab() {
        return true;
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }
}
