/*
 * Opens the classes application from a person's quick actions. Whether it is available depends on
 * the person's center licensing and on the person's access restriction.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.Arrays;
import java.util.Collection;

public final class BookClassesAction extends ClubLeadAction {

    private final PersonDTO person;

    public BookClassesAction(PersonDTO person) {
        super();
        super.setImageDescriptor(SupervistaImageDescriptor.ACTIVITY_16);
        this.person = person;
    }

    /**
     * Looks up the person's center by person key and builds three conditions. They are a
     * class-booking license at that center, a ClubLead license for that center, and the person not
     * having restricted access.
     */
    @SuppressWarnings("unchecked")
    public Collection<ICondition> getEnablementConditions() {
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(this.person.getPersonKey());
        return Arrays.asList(new LicenseCondition(center, LicenseType.CLASS_BOOKING), new ClubLeadLicenseCondition(center), new StaticCondition(!person
                .hasAccessRestricted()));
    }

    public void run() {
        // The person is used only for the enablement conditions; the classes app is shown without
        // reference to them.
        Main.getInstance().getMainWindow().getClassesApp().show();
    }
}
