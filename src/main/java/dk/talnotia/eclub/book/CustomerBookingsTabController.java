/*
 * Fits the person window's tab contract around a CustomerBookingsController, which it builds in
 * create and then initializes with either the current person's key or a booking type and date.
 * While the tab is selected, the sub-controller is registered for hardware shortcuts. Clipcard and
 * account flush requests are forwarded up to the parent window.
 */
package dk.talnotia.eclub.book;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.booking.PersonalBookingType;

import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.MainPersonWindowCTR;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class CustomerBookingsTabController
    implements DorvirenTabCTR {
  private final MainPersonWindowCTR      parentController;
  private CustomerBookingsController subController;

  public CustomerBookingsTabController(final MainPersonWindowCTR parentController) {
    this.parentController = parentController;
  }

  @Override
  public void create(final Composite parent) {
    // Passes itself so the sub-controller can call back, for example flushClipcards. Until this
    // runs, subController is null, so initTab, initData, selectingTab and leavingTab all need
    // create to run first.
    subController = new CustomerBookingsController(parent, this);
  }

  @Override
  public String getTabKey() {
    return "_eClub_BOOKING";
  }

  @Override
  public String getTabText() {
    return ClientBundleHandleFactory.getGeneral().getText(getTabKey());
  }

  @Override
  public void initTab() {
    // The person key is read from the parent window when init runs, so the tab loads whichever
    // person is set at that moment.
    subController.init(parentController.getPersonDTO().getFederatedIntegerKey());
  }

  public void initData(final PersonalBookingType type, final SimpleDate date) {
    subController.init(type, date);
  }

  @Override
  public boolean selectingTab() {
    // Paired with the removal in leavingTab so that shortcuts go to this tab only while it is
    // selected; always returns true.
    HardwareUtil.addShortcutListener(subController);
    return true;
  }

  @Override
  public boolean leavingTab() {
    HardwareUtil.removeShortcutListener(subController);
    return true;
  }

  /**
   * Notify the other data manipulating tabs that the person information has
   * been changed.
   */
  public void flushClipcards() {
    parentController.flushClipcards();
  }

  /**
   * Notify the other data manipulating tabs that the person information has
   * been changed.
   */
  public void flushAccounts() {
    parentController.flushAccounts();
  }

  @Override
  public IHelpContext getHelpContext() {
    return ClubLeadHelpPage.PERSON_BOOKING_PAGE;
  }
}
