/*
 * Controls the booking page of the substitute-staff wizard. On entry from the previous page, it
 * loads the chosen staff member's bookings for the model's scope and date, sorts them and stores
 * them in the model. It then asks StaffFacade which staff are available for those bookings and
 * stores that as well, before the view rebuilds its rows. On leaving for the next page, it copies
 * the view's chosen substitutes into the model.
 */
package com.dorviren.clublead.client.booking.staff.substitute;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.group.AvailableBookingStaffDTO;
import com.dorviren.clublead.server.booking.group.StaffFacade;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;

public class SubstituteStaffBookingWizardPageController
    extends BaseWizardPageController<SubstituteStaffWizardModel, SubstituteStaffWizardController>
{
  private SubstituteStaffBookingWizardPageView view;

  protected SubstituteStaffBookingWizardPageController( SubstituteStaffWizardController wizardController, Composite wizardPageParentComposite )
  {
    super( wizardController);
    view = new SubstituteStaffBookingWizardPageView( wizardPageParentComposite, this);
    initController();
  }

  @Override
  public SubstituteStaffBookingWizardPageView getView()
  {
    return view;
  }


  @Override
  protected boolean enteringPageFromPrevious()
  {
    // Order matters: the view's updateBookings iterates model.bookings and reads staffSubstitutes,
    // so both must be stored before it runs.
    List<BookingDTO> bookings = updateBookings();
    getModel().staffSubstitutes.set(  getAvailableStaff( bookings ));
    getView().updateBookings();
    return true;
  }
  
  @Override
  protected boolean leavingPageForNext()
  {
    // This always returns true; incomplete or separator selections are instead blocked by the
    // view's Next condition.
    getModel().selectedStaffSubstitutes.set( getView().getSubstitutes() );
    return true;
  }

  private List<BookingDTO> updateBookings()
  {
    // The facade result is copied into an ArrayList so it can be sorted in place by BookingDTO's
    // natural ordering.
    List<BookingDTO> bookings = new ArrayList<BookingDTO>( FacadeCaller.callFacade( StaffFacade.class, "Loading bookings", new IFacadeCallerProvider<StaffFacade, Collection<BookingDTO>>()
    {

      @Override
      public Collection<BookingDTO> callFacade( StaffFacade facade )
      {
        // This requires selectedStaff to have been set on an earlier page; a null value there
        // would throw here.
        return facade.getStaffBookings( getModel().selectedStaff.get().getKey(), getModel().scope.get(), getModel().date.get() );
      }
    } ) );
    Collections.sort( bookings );
    getModel().bookings.set( bookings );
    return bookings;
  }
  
  private AvailableBookingStaffDTO getAvailableStaff( List<BookingDTO> bookings )
  {
    // Only the booking keys are sent, in sorted booking order.
    List<FederatedIntegerKey> bookingKeysSet = bookings.stream().map( BookingDTO::getKey ).collect( Collectors.toList() );
    return FacadeCaller.callFacade( StaffFacade.class, "Loading staff substitutes", new IFacadeCallerProvider<StaffFacade, AvailableBookingStaffDTO>()
    {

      @Override
      public AvailableBookingStaffDTO callFacade( StaffFacade facade )
      {
        return facade.getAvailableBookingStaff( bookingKeysSet, getModel().selectedStaff.get().getKey(), true );
      }

    } );
  }

}
