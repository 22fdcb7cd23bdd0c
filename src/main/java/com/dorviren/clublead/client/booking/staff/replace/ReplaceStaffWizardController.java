/*
 * Runs the replace-staff wizard. It builds a model in CREATE mode, seeds the date with today for
 * the current center and the scope with that center, and then constructs the date, person and
 * booking page controllers. On finish it sends the model's selectedStaffSubstitutes to
 * BookingFacade.substituteStaffOnBookings and reports whether that call produced a result.
 */
package com.dorviren.clublead.client.booking.staff.replace;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingFacade;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ReplaceStaffWizardController
    extends BaseWizardController<ReplaceStaffWizardModel>
{
  
  public ReplaceStaffWizardController( Shell parentShell, BookingCalendarMode calendarMode )
  {
    super( parentShell, new ReplaceStaffWizardModel( ViewMode.CREATE ) );
    
    // Defaults are written before initController and resetModelStatus, so both of those calls see
    // a populated date and scope rather than empty fields.
    getModel().date.set( SimpleDate.getToday( DataCache.getCenter() ));
    getModel().scope.set( DataCache.getCenter());
    initController();
    resetModelStatus();
  }


  @Override
  protected void createPageControllers( Composite wizardPageParentComposite )
  {
    new ReplaceStaffDateWizardPageController( this, wizardPageParentComposite );
    new ReplaceStaffPersonWizardPageController( this, wizardPageParentComposite );
    new ReplaceStaffBookingWizardPageController( this, wizardPageParentComposite );
  }


  @Override
  protected Point getSizeHint()
  {
    // Preferred dialog size in pixels: 650 wide, 400 high.
    return new Point( 650, 400 );
  }


  @Override
  protected boolean finish()
  {
    return replaceStaff();
  }
  
  private boolean replaceStaff()
  {
    // The provider returns true whenever substituteStaffOnBookings completes, so a non-null result
    // means success. A null result from FacadeCaller makes replaceStaff, and therefore finish,
    // return false.
    Boolean result = FacadeCaller.callFacade( BookingFacade.class, "Change staff on bookings", new IFacadeCallerProvider<BookingFacade, Boolean>()
    {

      @Override
      public Boolean callFacade( BookingFacade facade ) throws EJBException, ClientException
      {
        facade.substituteStaffOnBookings( getModel().selectedStaffSubstitutes.get() );
        return true;
      }
    } );
    
    return result != null;
  }

}
