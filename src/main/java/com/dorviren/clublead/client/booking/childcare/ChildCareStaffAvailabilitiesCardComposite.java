/*
 * Renders one staff availability as a card row with the staff name, activity name and active time,
 * in proportions 45, 40 and 15. It follows the same pattern as the participation card but has no
 * picture and no status frame.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.server.booking.ChildCareStaffAvailabilityDTO;

import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ChildCareStaffAvailabilitiesCardComposite extends CardComposite<ChildCareStaffAvailabilityDTO> {

    protected ChildCareStaffAvailabilitiesCardComposite(Composite parent, ChildCareStaffAvailabilityDTO value,
            MultiCardComposite<ChildCareStaffAvailabilityDTO> multiCardParent) {
        super(parent, SWT.NONE, value, multiCardParent, false);
        create();
    }

    @Override
    public void createMainComposite(Composite mainComposite) {
        CardLineProportions line = new CardLineProportions();
        // The shares 45, 40 and 15 add up to 100.
        line.add(cmName(mainComposite), 45);
        line.add(cmActivityName(mainComposite), 40);
        line.add(cmTime(mainComposite), 15);
        layoutLine(line);
    }

    private CardColumn cmActivityName(Composite mainComposite) {
        String activityName = getValue().getActivityName();
        CardColumn cmActivityName = new CardColumn(mainComposite);
        cmActivityName.add(activityName);
        return cmActivityName;
    }

    private CardColumn cmName(Composite composite) {
        String name = getValue().getName();
        CardColumn cmName = new CardColumn(composite);
        cmName.add(name);
        return cmName;
    }

    /**
     * The start and stop of the active interval go in as two separate entries in the narrow time
     * column, start first.
     */
    private CardColumn cmTime(Composite composite) {
        CardColumn cmTime = new CardColumn(composite);
        cmTime.add(DateTools.timeToString(getValue().getActiveInterval().getStart()));
        cmTime.add(DateTools.timeToString(getValue().getActiveInterval().getStop()));
        return cmTime;
    }
}
