/*
 * Holds the state shared by the replace-staff wizard's pages and controller: the search date and
 * scope, the candidate staff list and the chosen person, the loaded bookings, and the
 * substitutions sent on finish. The fields are final and package-private, so classes in this
 * package read and write their contents directly, while the field objects themselves never change.
 */
package com.dorviren.clublead.client.booking.staff.replace;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingSubstitutionDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;

public class ReplaceStaffWizardModel extends BaseWizardModel
{
  final StringField staffName = new StringField();
  final DateField date = new DateField();
  final ScopeField scope = new ScopeField();
  final CollectionField<SimplePersonDTO> staffPersons = new CollectionField<>();
  final Field<SimplePersonDTO> selectedStaff = new Field<>( SimplePersonDTO.class );
  final CollectionField<BookingDTO> bookings = new CollectionField<>();
  
  /**
   * Filled by a booking page and passed whole to substituteStaffOnBookings when the wizard
   * finishes.
   */
  final CollectionField<BookingSubstitutionDTO> selectedStaffSubstitutes = new CollectionField<>();

    public ReplaceStaffWizardModel( ViewMode viewMode )
    {
      super( viewMode );
    }

}
