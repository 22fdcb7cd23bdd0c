/*
 * Holds the state shared by the substitute-staff wizard's controller and its pages as
 * package-visible fields that views and controllers read and write directly. The wizard controller
 * seeds date, scope and calendarMode. The person page fills staffPersons and writes selectedStaff,
 * and finish sends selectedStaffSubstitutes to the booking facade. The view mode passed in goes to
 * the base wizard model.
 */
package com.dorviren.clublead.client.booking.staff.substitute;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingSubstitutionDTO;
import com.dorviren.clublead.server.booking.group.AvailableBookingStaffDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;

public class SubstituteStaffWizardModel
    extends
    BaseWizardModel
{
    final StringField staffName = new StringField();
    final DateField date = new DateField();
    final ScopeField scope = new ScopeField();
    /**
     * Filled with the sorted booked staff when the person page is entered, and replaced on each
     * entry.
     */
    final CollectionField<SimplePersonDTO> staffPersons = new CollectionField<SimplePersonDTO>();
    /**
     * Set through the person combo. The person page can only advance once it is non-null.
     */
    final Field<SimplePersonDTO> selectedStaff = new Field<SimplePersonDTO>(SimplePersonDTO.class);
    final CollectionField<BookingDTO> bookings = new CollectionField<BookingDTO>();
    /**
     * The substitutions sent to the booking facade when the wizard finishes.
     */
    final CollectionField<BookingSubstitutionDTO> selectedStaffSubstitutes = new CollectionField<BookingSubstitutionDTO>();
    /**
     * Set once by the wizard controller. The date page reads it in create to pick its layout.
     */
    final Field<BookingCalendarMode> calendarMode = new Field<BookingCalendarMode>(BookingCalendarMode.class);
    final Field<AvailableBookingStaffDTO> staffSubstitutes = new Field<AvailableBookingStaffDTO>(
            AvailableBookingStaffDTO.class);

    public SubstituteStaffWizardModel(ViewMode viewMode)
    {
        super(viewMode);
    }
}
