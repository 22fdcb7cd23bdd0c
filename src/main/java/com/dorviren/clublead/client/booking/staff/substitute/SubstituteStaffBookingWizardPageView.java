/*
 * Shows one row per booking of the staff member being replaced, with a combo for the substitute
 * and a warning label beneath it. updateBookings rebuilds these rows from the model's bookings and
 * staffSubstitutes inside a vertically scrolling area, and records each combo and warning label in
 * a map keyed by booking. Every combo change refreshes all warnings and re-evaluates the Next
 * condition, which needs each combo to hold a real person rather than the separator entry.
 * getSubstitutes turns the selections into one SINGLE BookingSubstitutionDTO per booking.
 */
package com.dorviren.clublead.client.booking.staff.substitute;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingSubstitutionDTO;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.group.StaffWithOutsideStaffGroupDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class SubstituteStaffBookingWizardPageView
    extends BaseWizardPageView<SubstituteStaffWizardModel, SubstituteStaffBookingWizardPageController>
{
  private Composite bookingsInnerComposite;
  /**
   * Keyed by BookingDTO, so lookups depend on its equals and hashCode. It is null until
   * updateBookings first runs.
   */
  private HashMap<BookingDTO, ComboViewer> substituteMap;
  private HashMap<BookingDTO, ClubLeadLabel> labelWarningMap;

  /**
   * Next condition that holds only when the rows exist, every combo has a selection, and no combo
   * has the separator selected.
   */
  private final class NotMissingSubstitutesCondition
      extends SimpleCondition
  {
    private NotMissingSubstitutesCondition()
    {
      super( getCustomText( "condMissingSubstitutes" ) );
    }

    @Override
    protected boolean isValid()
    {
      // A null map means the page has not been populated yet, so Next stays disabled. With zero
      // bookings, neither scan finds anything and the condition holds.
      return substituteMap != null && !missingSelectionExists() && !invalidSelectionExists();
    }

    private boolean missingSelectionExists()
    {
      return substituteMap.values().stream().anyMatch( comboViewer -> comboViewer.getSelection().isEmpty() );
    }

    private boolean invalidSelectionExists()
    {
      for (Map.Entry<BookingDTO, ComboViewer> entry : substituteMap.entrySet())
      {
        // No null check is needed here because isValid short-circuits on missingSelectionExists
        // first, so every combo reached at this point has a selection.
        if (getStaffWithInfoFromSelection( entry.getValue() ).getStaff().equals( DummyValueFactory.getSeparatorPerson() ))
        {
          return true;
        }
      }

      return false;
    }

    /**
     * Called from each combo's listener so that anything observing the condition re-checks it.
     */
    private void updated()
    {
      fireChange();
    }
  }

  private NotMissingSubstitutesCondition condNotMissingSubstitutes = new NotMissingSubstitutesCondition();
  private ScrolledComposite scrolledComposite;

  public SubstituteStaffBookingWizardPageView( Composite parent, SubstituteStaffBookingWizardPageController controller )
  {
    super( parent, controller );
  }

  @Override
  protected void create()
  {
    setLayout( new FillLayout() );
    // Expanding in both directions lets the content fill the viewport; the scrollbar appears once
    // setMinHeight in updateBookings exceeds the visible height.
    scrolledComposite = new ScrolledComposite( this, SWT.V_SCROLL );
    scrolledComposite.setLayout( new FillLayout() );

    scrolledComposite.setExpandHorizontal( true );
    scrolledComposite.setExpandVertical( true );
  }

  @Override
  protected Collection<ICondition> getNextConditions()
  {
    return Collections.singletonList( condNotMissingSubstitutes );
  }

  /**
   * Must be called after the model's bookings and staffSubstitutes are set. The old inner
   * composite is disposed and both maps are recreated, so re-entering the page replaces the rows
   * instead of duplicating them.
   */
  public void updateBookings()
  {
    if (bookingsInnerComposite != null)
    {
      bookingsInnerComposite.dispose();
    }
    bookingsInnerComposite = new Composite( scrolledComposite, SWT.NONE );
    bookingsInnerComposite.setLayoutData( GridDataFactory.swtDefaults().grab( true, false ).create() );
    bookingsInnerComposite.setLayout( GridLayoutFactory.swtDefaults().margins( 25, 25 ).numColumns( 2 ).create() );
    bookingsInnerComposite.setBackground( Colors.defaultBackground() );
    bookingsInnerComposite.setBackgroundMode( SWT.INHERIT_DEFAULT );

    ClubLeadLabel label = new ClubLeadLabel( bookingsInnerComposite, getCustomText( "lbSelectNewBookingStaff", getModel().selectedStaff.get().getName().getFull() ) );
    label.getControl().setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).span( 2, 1 ).indent( 5, 5 ).hint( -1, ScalingTools.scalePixel( 20 ) ).create() );

    substituteMap = new HashMap<BookingDTO, ComboViewer>();
    labelWarningMap = new HashMap<BookingDTO, ClubLeadLabel>();
    for (BookingDTO booking : getModel().bookings.get())
    {
      CenterInfo center = ScopeProvider.getGlobal().getCenter( booking.getBookingKey() );
      label = new ClubLeadLabel( bookingsInnerComposite, booking.getBookingName() + ", " + center.getFullName() + ", " + booking.getStartTime() );
      label.getControl().setLayoutData( GridDataFactory.swtDefaults().indent( 25, 5 ).create() );

      final ComboViewer newStaff = ExtendedComponentFactory.getSimplePersonCombo( bookingsInnerComposite );
      newStaff.getControl().setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );

      //outside staff
      newStaff.setInput( getDisplayStaffsForBookings( booking));

      // Refreshes the warnings of every row, not only the changed one, then notifies the
      // condition.
      newStaff.addSelectionChangedListener( event -> {
        updateLabelWarningVisibility();
        condNotMissingSubstitutes.updated();
      } );
      substituteMap.put( booking, newStaff );

      // The empty label fills the first grid column, so the warning label lands in the second
      // column directly under the combo.
      new ClubLeadLabel( bookingsInnerComposite, "" ); //NOSONAR
      ClubLeadLabel lbInstructorOutsideStaffGroup = new ClubLeadLabel( bookingsInnerComposite, "" );
      lbInstructorOutsideStaffGroup.getControl().setForeground( Colors.warning() );
      labelWarningMap.put( booking, lbInstructorOutsideStaffGroup );
    }
    scrolledComposite.setContent( bookingsInnerComposite );

    // The content is laid out before its height is measured, so the minimum height reflects every
    // row.
    bookingsInnerComposite.layout( true, true );
    scrolledComposite.setMinHeight( bookingsInnerComposite.computeSize( SWT.DEFAULT, SWT.DEFAULT ).y );

  }

  /**
   * Inserts the separator just before the first outside-staff-group entry, unless one is already
   * present. For example, [A, B(outside), C(outside)] becomes [A, separator, B, C], and a list
   * with no outside entries is left unchanged. The separator is added to the list returned by
   * getAvailableStaffForBooking itself, so that list must be modifiable.
   */
  private List<StaffWithOutsideStaffGroupDTO> getDisplayStaffsForBookings(BookingDTO booking)
  {
    StaffWithOutsideStaffGroupDTO seperator = new StaffWithOutsideStaffGroupDTO( DummyValueFactory.getSeparatorPerson(), Collections.emptyList() );

    List<StaffWithOutsideStaffGroupDTO> staffForBooking = getModel().staffSubstitutes.get().getAvailableStaffForBooking( booking.getBookingKey() );

    if (!staffForBooking.contains( seperator ))
    {
      Optional<StaffWithOutsideStaffGroupDTO> firstOutside = staffForBooking.stream().filter( StaffWithOutsideStaffGroupDTO::isOutsideStaffGroup ).findFirst();
      firstOutside.ifPresent( staffWithOutsideStaffGroupDTO -> staffForBooking.add( staffForBooking.indexOf( staffWithOutsideStaffGroupDTO ), seperator ) );
    }

    return staffForBooking;
  }

  /**
   * Sets each row's warning to the custom text listing the outside staff group names joined by ",
   * ". An empty selection or an in-group person clears the warning.
   */
  private void updateLabelWarningVisibility()
  {
    for (Map.Entry<BookingDTO, ComboViewer> entry : substituteMap.entrySet())
    {
      ClubLeadLabel clubLeadLabel = labelWarningMap.get( entry.getKey() );

      StaffWithOutsideStaffGroupDTO staffWithInfoFromSelection = getStaffWithInfoFromSelection( entry.getValue() );

      if (staffWithInfoFromSelection != null && staffWithInfoFromSelection.isOutsideStaffGroup())
      {
        clubLeadLabel.setText( getCustomText( "lbInstructorOutsideStaffGroup", String.join( ", ", staffWithInfoFromSelection.getOutsideStaffGroupNames() ) ) );
      }
      else
      {
        clubLeadLabel.setText( "" );
      }
    }
  }

  /**
   * Assumes every combo has a selection, which the Next condition ensures before leaving the page.
   * Each substitution maps the selected staff's person key to the chosen person's key. The output
   * follows HashMap iteration order, not booking order.
   */
  public Collection<BookingSubstitutionDTO> getSubstitutes()
  {
    Collection<BookingSubstitutionDTO> substitutions = new ArrayList<BookingSubstitutionDTO>();
    for (BookingDTO booking : substituteMap.keySet())
    {
      SimplePersonDTO staff = getStaffWithInfoFromSelection( substituteMap.get( booking ) ).getStaff();

      substitutions.add( new BookingSubstitutionDTO( BookingKey.fromFederatedIntegerKey( booking.getBookingKey() ),
          getModel().selectedStaff.get().getPersonKey(), staff.getPersonKey(), BookingsToChange.SINGLE ) );
    }
    return substitutions;
  }

  private StaffWithOutsideStaffGroupDTO getStaffWithInfoFromSelection( ComboViewer it )
  {
    // Returns null when nothing is selected, because getFirstElement of an empty selection is
    // null.
    StructuredSelection selection = (StructuredSelection) it.getSelection();
    return (StaffWithOutsideStaffGroupDTO) selection.getFirstElement();
  }

}
