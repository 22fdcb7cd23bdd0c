/*
 * Drives a dialog for changing the staff assigned to one booking. initData fills the model from
 * the booking and chooses substitution mode. It then asks the booking facade for the staff of each
 * staff configuration and builds one GroupStaffSelectionController per configuration. Those
 * sub-controllers report their selection state back through staffSelectionChanged, and the totals
 * they return decide whether OK is enabled. The effect controller's bookings-to-change choice
 * switches every sub-controller between substitution and full-list mode. ok() gathers each group's
 * changes and selected staff into one ChangeStaffDTO and sends it to the booking facade.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.common.GroupStaffSelectionController;
import com.dorviren.clublead.client.booking.common.IStaffSelectionController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.ChangeStaffDTO;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.StaffSubstitutionsDTO;
import com.dorviren.clublead.server.booking.StaffUpdateMode;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.resource.ResourceUsageFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeStaffController extends BaseDialogController<ChangeStaffModel>
    implements IStaffSelectionController {
  private static final Logger log = LoggerFactory.getLogger(ChangeStaffController.class);
  
  private final ChangeStaffDialog dialog;

  /**
   * Holds one entry per staff configuration, added in the staff map's iteration order;
   * updateStaffLists, staffSelectionChanged and ok all walk this list.
   */
  private List<GroupStaffSelectionController> subControllers = new ArrayList<GroupStaffSelectionController>();
  private final EffectController effectController;
  private BookingDTO booking;

  private BookingViewDTO bookingView;

  /**
   * True when the change is treated as a substitution; each sub-controller receives it when its
   * staff list is built or rebuilt.
   */
  private boolean isStaffSubstitution;
  
  public ChangeStaffController(Shell parent, BookingViewDTO bookingView) {
    super(new ChangeStaffModel());
    this.bookingView= bookingView;
    this.booking= bookingView.getBookingDTO();
    dialog= new ChangeStaffDialog(parent, this);
    // effectController is built only after this call because it is given
    // dialog.getEffectComposite(), and that composite is assigned only in the dialog's
    // fillMainComposite.
    initController();
    effectController= new EffectController(dialog.getEffectComposite());
    effectController.setBookingsToChangeListener(getBookingsToChangeListener());
  }
  
  private IFieldListener<BookingsToChange> getBookingsToChangeListener() {
    return (oldValue, newValue) -> {
      // The mode follows the user's bookings-to-change choice: SINGLE means substitution, any
      // other value means the full staff list.
      isStaffSubstitution = newValue.equals(BookingsToChange.SINGLE);
      updateStaffLists();
    };
  }

  private void updateStaffLists() {
    for (GroupStaffSelectionController subController : subControllers) {
      subController.initOrUpdateStaffListAndSelectOriginalStaff(isStaffSubstitution);
    }
  }
  
  public void initData() {
    getModel().bookingKey.set(booking.getBookingKeyUseMe());
    getModel().bookingState.set(booking.getBookingState());
        
    // Resource-availability bookings are always handled as a substitution; for other activity
    // types the effect controller's change type decides.
    if (booking.getActivity().getType() == ActivityType.RESOURCE_AVAILABILITY) {
      effectController.init(bookingView, true);
      isStaffSubstitution = true;
    }
    else {
      effectController.init(bookingView, false);
      isStaffSubstitution = effectController.getChangeType().isSingleChange();
    }
    
    // Must run after the booking key is set in the model, because the staff lookup reads it from
    // there.
    initConfigurations(booking);
  }

  private void initConfigurations(BookingDTO booking) {
    BookingFacade facade= FacadeFactory.getFacade(BookingFacade.class);
    try {
      // If the facade throws, the exception is passed to the shared handler and no sub-controllers
      // are created, so the dialog shows no staff groups.
      Map<ActivityStaffConfigurationDTO, List<PersonKey>> staffs= facade.getStaffsBooking(getModel().bookingKey.get().toFederatedIntegerKey());
      createSubControllers(staffs, booking);
    }
    catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    finally {
      FacadeFactory.releaseFacade(facade);
    }
  }

  private void createSubControllers(Map<ActivityStaffConfigurationDTO, List<PersonKey>> staffs, BookingDTO booking) {
    CenterInfo center= ScopeProvider.getGlobal().getCenter(getModel().bookingKey.get().getCenterKey());
    // Empty unless the activity is a resource booking.
    List<PersonKey> staffKeys = computeStaffPersonKeys(booking);

    for (Map.Entry<ActivityStaffConfigurationDTO, List<PersonKey>> entry : staffs.entrySet()) {
      ActivityStaffConfigurationDTO config= entry.getKey();
      // A non-empty availability list replaces every configuration's own staff list; e.g.
      // availability staff [A, B] gives each group [A, B], while an empty list leaves each group
      // with its mapped keys.
      List<PersonKey> configStaffKeys = (staffKeys.isEmpty()) ? entry.getValue() : staffKeys;
      
      Composite cmGroup= dialog.createGroupComposite();
      GroupStaffSelectionController subController= new GroupStaffSelectionController(cmGroup, this, booking);
      subController.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
      // The boolean argument is true only when the booking is still PLANNED.
      subController.initData(center, getModel().bookingState.get() == BookingState.PLANNED, config, Optional.absent(), configStaffKeys);
      // When a group reports a selection outside its staff group, the effect controls are
      // disabled, and they are re-enabled when it clears.
      subController.setSelectionOutsideStaffGroupListener((oldValue, newValue) -> {
        if (newValue) effectController.disableRecursive();
        else effectController.enableRecursive();
      });
      subControllers.add(subController);
    }
    
    // Builds each group's staff list and selects its original staff, using the substitution flag
    // chosen in initData.
    updateStaffLists();
  }

  private List<PersonKey> computeStaffPersonKeys(BookingDTO booking) {
    // Only resource bookings take staff from their availability; any other type yields an empty
    // list, which createSubControllers reads as "use the configuration's staff".
    if (booking.getActivity().getType() != ActivityType.RESOURCE_BOOKING) {
      return new ArrayList<PersonKey>();
    }
    
    ResourceUsageFacade facade= FacadeFactory.getFacade(ResourceUsageFacade.class);
    try {
      List<SimplePersonDTO> selectedStaff = facade.getSelectedStaffFromAvailability(booking.getKey());
      return selectedStaff.stream().map(SimplePersonDTO::getPersonKey).collect(Collectors.toList());
    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    } finally {
      FacadeFactory.releaseFacade(facade);
    }

    // Reached only after a facade failure has been handled, so a failed lookup also falls back to
    // the configuration staff.
    return new ArrayList<PersonKey>();
  }

  @Override
  public ChangeStaffDialog getDialog() {
    return dialog;
  }

  @Override
  public void staffSelectionChanged() {
    // Totals over all groups; e.g. one group with 1 missing and another with 0 gives missing = 1,
    // which fails the dialog's "equals 0" condition and disables OK.
    int missing= 0;
    int duplicated= 0;
    for (GroupStaffSelectionController subController : subControllers) {
      missing+= subController.getInvalidSelections(false);
      duplicated+= subController.getDuplicatedSelections();
    }
    getModel().missing.set(missing);
    getModel().duplicated.set(duplicated);
  }
  
  public void ok() {
    int answer= 0;
    if (booking.getActivity().getType() == ActivityType.RESOURCE_AVAILABILITY) {
      // The chosen button index becomes the StaffUpdateMode index below; other activity types keep
      // answer 0 and use the first mode.
      answer= openChoiceOfStaffUpdateMode();
      if (answer < 0) return; // dialog has been cancelled
    }

    StaffSubstitutionsDTO staffSubstitutions= new StaffSubstitutionsDTO();
    StaffBookingsDTO staffBookingsDTO= new StaffBookingsDTO();

    for (GroupStaffSelectionController subController : subControllers) {
      staffSubstitutions.addStaffChanges(subController.getConfigurationKey(), subController.getStaffChanges());
      staffBookingsDTO.add(subController.getConfigurationKey(), subController.getSelectedStaff());
    }
    
    // getLabels lists buttons in StaffUpdateMode.values() order, so the index maps straight back;
    // e.g. the second button gives values()[1].
    StaffUpdateMode staffUpdateMode= StaffUpdateMode.values()[answer];
    ChangeStaffDTO dto= new ChangeStaffDTO(getModel().bookingKey.get(), effectController.getChangeType(),
        false, staffUpdateMode, staffBookingsDTO, staffSubstitutions);
    BookingFacade facade= FacadeFactory.getFacade(BookingFacade.class);
    try {
      facade.updateStaff(dto);
    }
    catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    catch (ClientException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    finally {
      FacadeFactory.releaseFacade(facade);
    }
    // Runs after the facade call whether it succeeded or its exception was passed to the handler.
    close();
  }
  
  private int openChoiceOfStaffUpdateMode() {
    // The buttons come from getLabels, and the first one is the default.
    MessageDialog dialog=new MessageDialog(Display.getDefault().getActiveShell(), getCustomText("ChangeStaffController.Choose"), null,getCustomText("ChangeStaffController.UpdateLinkedActivities"),MessageDialog.QUESTION,getLabels(),0);
    return dialog.open();
  }
  
  public String[] getLabels() {
    StaffUpdateMode[] items = StaffUpdateMode.values();
    String[] labels = new String[items.length];
    for (int i = 0; i < items.length; i++) {
      // Each label is looked up under the bundle key "StaffUpdateMode." plus the enum constant's
      // name.
      labels[i] = getCustomText("StaffUpdateMode." + items[i].toString());
    }
    return labels;
  }
  
  private String getCustomText(String bundleKey) {
    return CommonBundleHandleFactory.getDialogs().getText(bundleKey);
  }
}
