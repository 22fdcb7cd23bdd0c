/*
 * Builds the search bar and booking tree for the class tab. fillSearch creates a scope picker, a
 * date interval, an activity-group combo and a state combo, and bindModel ties each to its model
 * field. The tree content provider groups the bookings it is given by main booking. A group of one
 * booking is shown as a plain row, while a larger group is shown under a synthetic parent built
 * from its first booking after sorting, with the real bookings as its children. The state column
 * and the parent lookup tell these synthetic rows apart through isFakeMainBooking.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.GreyAndCheckStateListener;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ClassActivationView extends BaseBookingActivationView<ClassActivationModel, ClassActivationController> {
	private ScopeComponent scopeComponent;
	private DateIntervalComponent dateIntervalComponent;
	private ComboViewer cvActivityGroups;
	private ComboViewer cvBookingStates;
	
	public ClassActivationView(Composite parent, ClassActivationController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillSearch(Composite composite) {
		new ClubLeadLabel(composite, getGeneralText("_eClub_SCOPE"));
		
		// The picker uses the booking scope tree; widths here and below are scaled pixel hints,
		// with -1 leaving the height at its default.
		scopeComponent = new ScopeComponent(composite, TreeType.BOOKING);
		scopeComponent.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), -1).create());

		dateIntervalComponent = new DateIntervalComponent(composite);
		
		dateIntervalComponent.getFromCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).create());
		dateIntervalComponent.getToCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).create());
		
		new ClubLeadLabel(composite, getGeneralText("_eClub_ACTIVITY_GROUP"));
		// Both combos are created with DummyValueFactory.getAll(), the same value passed when
		// their selection is bound below.
		cvActivityGroups = ComponentFactory.getScopeStructureCombo(composite,
				DummyValueFactory.getAll());
		cvActivityGroups.getCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(150), -1).create());
		
		new ClubLeadLabel(composite, getGeneralText("_eClub_STATE"));
		cvBookingStates = ComponentFactory.getTypeCombo(composite, DummyValueFactory.getAll());
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
		binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
		// Input binding fills the combo from the list field, and single-selection binding mirrors
		// the chosen entry into the model field, whose controller listener re-runs the search.
		binder.bindInput(cvActivityGroups, getModel().activityGroups);
		binder.bindSingleSelection(cvActivityGroups, getModel().selectedActivityGroup, DummyValueFactory.getAll());
		binder.bindInput(cvBookingStates, getModel().states);
		binder.bindSingleSelection(cvBookingStates, getModel().selectedState, DummyValueFactory.getAll());
	}
	
	@Override
	protected ICheckStateListener getCheckStateListener() {
		return new GreyAndCheckStateListener();
	}
	
	@Override
	protected ITreeContentProvider getTreeContentProvider() {
		return new ITreeContentProvider() {
			// Maps each group key to its bookings; rebuilt on every input change and read by every
			// other method of this provider.
			private final Map<FederatedIntegerKey, List<BookingViewDTO>> bookingsMap = new HashMap<FederatedIntegerKey, List<BookingViewDTO>>();
			
			@Override
			public void dispose() {}
			
			@Override
			public void inputChanged(Viewer v, Object oldInput, Object newInput) {
				bookingsMap.clear();
				@SuppressWarnings("unchecked")
				Collection<BookingViewDTO> bookings = (Collection<BookingViewDTO>) newInput;
				
				// A null input leaves the map empty, so the tree shows no rows.
				if ( bookings != null ) {
					for ( BookingViewDTO booking : bookings ) {
						// The group key is the booking's own key unless it has a main booking. For
						// example, bookings A (no main booking) and B and C (both with main
						// booking M) give the groups A.key -> [A] and M.key -> [B, C].
						FederatedIntegerKey mainBookingKey = booking.getBookingDTO().getKey();
						if ( booking.getBookingDTO().getMainBooking() != null ) {
							mainBookingKey = booking.getBookingDTO().getMainBooking().getKey();
						}
							
						List<BookingViewDTO> bookingsList = bookingsMap.get(mainBookingKey);
						if ( bookingsList == null ) {
							bookingsList = new ArrayList<BookingViewDTO>();
							bookingsMap.put(mainBookingKey, bookingsList);
						}
						bookingsList.add(booking);
	
					}
				}
			}

			@Override
			public Object[] getElements(Object arg) {
				Collection<List<BookingViewDTO>> bookingsLists = bookingsMap.values();
				List <BookingViewDTO> mainBookings = new ArrayList<BookingViewDTO>();
				for ( List<BookingViewDTO> bookingsList : bookingsLists ) {
					// Each group is sorted in place, so the first entry used here is also the one
					// getParent later takes with get(0).
					Collections.sort(bookingsList, bookingComparator);
					BookingViewDTO bookingViewDTO = bookingsList.get(0);

					if ( bookingsList.size() == 1 ) {
						mainBookings.add(bookingViewDTO);
					} else {
						// A new synthetic parent is built on each call; in the example above the
						// top rows are A and a parent made from the first of B and C.
						mainBookings.add(getMainBooking(bookingViewDTO));
					}
				}
				// Top-level rows are sorted again because HashMap values come in no fixed order.
				Collections.sort(mainBookings, bookingComparator);
				return mainBookings.toArray(new BookingViewDTO[] {});
			}
			
			@Override
			public boolean hasChildren(Object element) {
				// Derived from getChildren, so real bookings, including singletons, are always
				// leaves.
				return getChildren(element).length > 0;
			}

			@Override
			public Object[] getChildren(Object parentElement) {
				if ( !isFakeMainBooking(parentElement) ) {
					return new Object[] {};
				}
				BookingViewDTO parentBooking = (BookingViewDTO) parentElement;
				List<BookingViewDTO> subBookings = new ArrayList<BookingViewDTO>();
				// The synthetic parent's main-booking key equals its group's map key in both cases
				// getMainBooking handles: the first booking's main booking, or that booking itself
				// when it has none.
				List<BookingViewDTO> bookingsList = bookingsMap.get(parentBooking.getBookingDTO().getMainBooking().getKey());
				for ( BookingViewDTO bookingViewDTO : bookingsList ) {
					subBookings.add(bookingViewDTO);
				}
				return subBookings.toArray(new BookingViewDTO[] {});
			}

			@Override
			public Object getParent(Object element) {
				// Synthetic parents only sit at the top level.
				if ( isFakeMainBooking(element) ) {
					return null;
				}
				BookingViewDTO booking = (BookingViewDTO) element;

				FederatedIntegerKey mainBookingKey = booking.getBookingDTO().getKey();
				if ( booking.getBookingDTO().getMainBooking() != null ) {
					mainBookingKey = booking.getBookingDTO().getMainBooking().getKey();
				}

				// The element must belong to the current input so its group is in the map. Only
				// members of groups larger than one have a parent, rebuilt from the group's first
				// booking the same way getElements builds it.
				if ( bookingsMap.get(mainBookingKey).size() > 1 ) {
					return getMainBooking(bookingsMap.get(mainBookingKey).get(0));
				}

				return null;	
			}		

			// We will construct a fake main booking here, out of the first booking
			private BookingViewDTO getMainBooking(BookingViewDTO bookingViewDTO) {
				BookingDTO bookingDTO = bookingViewDTO.getBookingDTO();
				SimpleActivityDTO activity = bookingDTO.getActivity();
				String externalId = bookingDTO.getExternalId();
				// A missing external id falls back to the activity's external id when there is an
				// activity.
				if (externalId == null && activity != null) {
					externalId = activity.getExternalId();
				}
				// Copies the first booking's key, name, time interval, booking program, activity,
				// cancellation reason, colour data, energy value, time config, additional info and
				// custom attributes; the other arguments are null, absent or false. The
				// main-booking argument is never null, which getChildren relies on.
				BookingDTO mainDTO = new BookingDTO(bookingDTO.getKey(), 
						bookingDTO.getName(),
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						false, 
						bookingDTO.getTimeInterval(), 
						null,
						bookingDTO.getMainBooking() == null ? bookingDTO : bookingDTO.getMainBooking(),
						null,
						null,
						false,
						bookingDTO.getBookingProgram().orNull(),
						null,
						null,
						null,
						null,
						activity, 
						null,
						bookingDTO.getCancellationReason(), 
						null,
						bookingDTO.getColourGroupId(),
						bookingDTO.getColourGroupName(),
						bookingDTO.getColour(),
						bookingDTO.getEnergyConsumptionKcal(),
						externalId,
						null,
						Optional.absent(),
						Optional.absent(),
						false,
						null,
						bookingDTO.getTimeConfig(),
						bookingDTO.getAdditionalInfo(),
						bookingDTO.getCustomAttributes(),
						false
						);

				return new BookingViewDTO(mainDTO, null, null);
			}
		};
	}
	
	@Override
	protected void getStateColumn(CheckboxTreeViewer viewer) {
		TreeViewerColumn tvc = new TreeViewerColumn(viewer, SWT.NONE);
		tvc.getColumn().setText(getGeneralText("_eClub_STATE"));

		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// Synthetic parents get a blank state cell, since they have no state of their own.
				if ( isFakeMainBooking(element) ) {
					return null;
				}
				return getGeneralText(((BookingViewDTO) element).getBookingDTO().getState());
			}
		});	
	}
}
