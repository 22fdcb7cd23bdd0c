/*
 * Lays out the Programs tab's filters in two rows, binds them to the model, and shows found
 * bookings in a checkbox tree grouped by booking program. Each group is headed by a main row: a
 * BookingViewDTO around a BookingDTO keyed by the program's center and 0. That BookingDTO carries
 * the program's name, state and activity but no time interval, which is how isFakeMainBooking
 * tells main rows from bookings. Main rows are built anew on every getElements and getParent call
 * rather than stored.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.google.common.base.Optional;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ProgramActivationView extends BaseBookingActivationView<ProgramActivationModel, ProgramActivationController> {

    private ScopeComponent scopeComponent;
    private ComboViewer cvBookingStates;
    private ComboViewer cvProgramType;
    private ComboViewer cvBookingProgramType;
    private ComboViewer cvActivities;
    /**
     * True while the selected program type is CAMP. Negated, it enables the activity combo only
     * for other types, matching loadActivities, which clears activities for CAMP.
     */
    private final ICondition condIsCamp = new FieldEqualsCondition(getModel().programType, "", ProgramType.CAMP);

    public ProgramActivationView(Composite parent, ProgramActivationController controller) {
        super(parent, controller);
    }

    /**
     * The outer layout is forced to one column so the two rows stack. The first row's six columns
     * take the scope label and component, then a label with the program type and booking program
     * type combos. The second row's four columns take the activity and state labels with their
     * combos.
     */
    @Override
    protected void fillSearch(Composite composite) {
        GridLayout gl = (GridLayout) composite.getLayout();
        gl.numColumns = 1;
        // create row with selectors
        Composite firstRow = new Composite(composite, SWT.NONE);
        firstRow.setLayout(GridLayoutFactory.swtDefaults().numColumns(6).create());

        // create scope selection
        new ClubLeadLabel(firstRow, getGeneralText("_eClub_SCOPE"));

        scopeComponent = new ScopeComponent(firstRow, TreeType.BOOKING);
        scopeComponent.setLayoutData(GridDataFactory.swtDefaults().create());

        // select booking program type
        new ClubLeadLabel(firstRow, getGeneralText("_eClub_BOOKING_PROGRAM_TYPE"));
        cvProgramType = ComponentFactory.getTypeCombo(firstRow);
        cvBookingProgramType = ComponentFactory.getNameCombo(firstRow, DummyValueFactory.getAll());
        Layouts.applyGridData(cvBookingProgramType.getControl()).fillDefaults().widthHint(ScalingTools.scalePixel(200));
        
        Composite secondRow = new Composite(composite, SWT.NONE);
        secondRow.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).create());
     	new ClubLeadLabel(secondRow, getGeneralText("_eClub_ACTIVITY"));
     	cvActivities = ComponentFactory.getNameCombo(secondRow, DummyValueFactory.getAll());
     	Layouts.applyGridData(cvActivities.getControl()).fillDefaults().widthHint(ScalingTools.scalePixel(300));
        
    	new ClubLeadLabel(secondRow, getGeneralText("_eClub_STATE"));
		cvBookingStates = ComponentFactory.getTypeCombo(secondRow, DummyValueFactory.getAll());
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        binder.bindInput(cvBookingProgramType, getModel().bookingProgramTypes);
        binder.bindSingleSelection(cvBookingProgramType, getModel().selectedBookingProgramType, DummyValueFactory.getAll());
        binder.bindInput(cvBookingStates, getModel().states);
        binder.bindSingleSelection(cvBookingStates, getModel().selectedState, DummyValueFactory.getAll());
        binder.bindInput(cvActivities, getModel().activities);
        binder.bindSingleSelection(cvActivities, getModel().selectedActivity, DummyValueFactory.getAll());
        // The program type combo gets its list and selection in one call, without the
        // DummyValueFactory.getAll() argument the other combos are bound with.
        binder.bindInputAndSingleSelection(cvProgramType, getModel().programTypes, getModel().programType);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindEnablement(cvActivities.getControl(), condIsCamp.negate());
    }

    @Override
    protected ICheckStateListener getCheckStateListener() {
        return new CourseTreeCheckStateListener();
    }

    @Override
    protected ITreeContentProvider getTreeContentProvider() {
        return new ITreeContentProvider() {

            // Bookings grouped by booking program in input order. The grouping depends on how
            // BookingProgramDTO implements equals and hashCode as a map key.
            private final ListMultimap<BookingProgramDTO, BookingViewDTO> bookingsMap = ArrayListMultimap.create();

            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                // The map is rebuilt on every new input. A null input leaves it empty, so the tree
                // shows no rows.
                bookingsMap.clear();
                @SuppressWarnings("unchecked")
                Collection<BookingViewDTO> bookings = (Collection<BookingViewDTO>) newInput;
                if (bookings != null) {
                    for (BookingViewDTO booking : bookings) {
                        BookingProgramDTO course = booking.getBookingDTO().getBookingProgram().get();
                        bookingsMap.put(course, booking);
                    }
                }
            }

            // Builds one main row per program, carrying the state of that program's first booking,
            // sorted by bookingComparator. For example, three bookings of program A and one of
            // program B give two top-level rows.
            public Object[] getElements(Object inputElement) {
                List<BookingViewDTO> mainBookings = new ArrayList<>();
                for (BookingProgramDTO course : bookingsMap.keySet()) {
                    mainBookings.add(getMainBooking(course, bookingsMap.get(course).get(0).getBookingDTO().getState()));
                }
                Collections.sort(mainBookings, bookingComparator);
                return mainBookings.toArray(new BookingViewDTO[0]);
            }

            public boolean hasChildren(Object element) {
                return getChildren(element).length > 0;
            }

            @Override
            public Object[] getChildren(Object parentElement) {
                BookingViewDTO parentBooking = (BookingViewDTO) parentElement;
                // Rows with a time interval are leaves. A main row has none and returns every
                // booking of its program.
                if (parentBooking.getBookingDTO().getTimeInterval() != null) {
                    return new Object[0];
                }
                return bookingsMap.get(parentBooking.getBookingDTO().getBookingProgram().get()).toArray();
            }

            @Override
            public Object getParent(Object element) {
                // A main row is top-level. Any other booking gets a newly built main row for its
                // program and its own state, so a contains check on the parent, as in the
                // controller, depends on how BookingViewDTO compares.
                if (isFakeMainBooking(element)) {
                    return null;
                }
                BookingViewDTO booking = (BookingViewDTO) element;
                return getMainBooking(booking.getBookingDTO().getBookingProgram().get(), booking.getBookingDTO().getState());
            }

            @Override
            public void dispose() {
            }

            // The key pairs the program's center id with 0, and the name and activity come from
            // the program. The activity's external id is set only when an activity is present, and
            // the state is the one passed in. The time interval stays null, which marks the row as
            // a main row.
            private BookingViewDTO getMainBooking(final BookingProgramDTO bookingProgramDTO, BookingState bookingState) {
            	final Optional<SimpleActivityDTO> activity = bookingProgramDTO.getActivity();
            	String activityExternalId = null;
            	if (activity.isPresent())
            		activityExternalId = activity.get().getExternalId();
                BookingDTO mainDTO = new BookingDTO(
                		new FederatedIntegerKey(bookingProgramDTO.getCenterKey().toInt(), 0), 
                		bookingProgramDTO.getName(), 
                		null,
                		null, null, null, null, null, null, 
                		bookingState, false, null, null, null, null,
                		null, false, bookingProgramDTO, null, null, null,
                		null, activity.orNull(), null, null, null, null,
                		null, null, null, activityExternalId, null, Optional.absent(),
                		Optional.absent(), false, null, null, null, Collections.emptyList(), false);
                return new BookingViewDTO(mainDTO, null, null);
            }
        };
    }
    
	@Override
	protected boolean isFakeMainBooking(Object element) {
		// Any row without a time interval counts as a main row; getChildren and the state column
		// use the same test.
		return ((BookingViewDTO)element).getBookingDTO().getTimeInterval() == null;
	}
	
	@Override
	protected void getStateColumn(CheckboxTreeViewer viewer) {
		TreeViewerColumn stateColumn =  new TreeViewerColumn(viewer, SWT.NONE);
		stateColumn.getColumn().setText(getGeneralText("_eClub_STATE"));
		stateColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// Only main rows show a state, passed through getGeneralText; booking rows return
				// null and so show no text.
				if (isFakeMainBooking(element))
					return getGeneralText(((BookingViewDTO)element).getBookingDTO().getState());
				return null;
			}
		});
	}

}
