/*
 * Lists each booking in the model with a person combo for choosing its substitute, inside a
 * vertically scrolling area. updateBookings rebuilds the content each time the controller enters
 * the page. It first disposes the previous rows, then adds a heading naming the staff member being
 * replaced. For each booking it adds a label with the booking and center name and a combo filled
 * from the controller's getStaffSubstitutes. substituteMap links each booking to its combo, and
 * both the Next condition and getSubstitutes read it. Any change in a combo's selection fires a
 * condition change, so the Next state is checked again.
 */
package com.dorviren.clublead.client.booking.staff.replace;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingSubstitutionDTO;
import com.dorviren.clublead.server.booking.BookingsToChange;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class ReplaceStaffBookingWizardPageView extends
		BaseWizardPageView<ReplaceStaffWizardModel, ReplaceStaffBookingWizardPageController> {

	private Composite bookingsInnerComposite;
	/**
	 * A HashMap keyed by BookingDTO, so iterating over it does not follow the sorted booking
	 * order; it is rebuilt on every updateBookings.
	 */
	private Map<BookingDTO, ComboViewer> substituteMap;

	/**
	 * Valid only when every booking's combo has a selection; it is false before the first
	 * updateBookings, and true when the booking list is empty.
	 */
	private final class NotMissingSubstitutesCondition extends SimpleCondition {

		private NotMissingSubstitutesCondition() {
			super(getCustomText("condMissingReplacements"));
		}

		@Override
		protected boolean isValid() {
			if (substituteMap == null)
				return false;
			for (BookingDTO booking : substituteMap.keySet()) {
				ComboViewer comboViewer = substituteMap.get(booking);
				StructuredSelection selection = (StructuredSelection)comboViewer.getSelection();
				if(selection.isEmpty())
					return false;
			}
			return true;
		}

		/**
		 * Called from each combo's selection listener so that listeners on this condition check
		 * isValid again.
		 */
		private void updated() {
			fireChange();
		}
	}

	private final NotMissingSubstitutesCondition condNotMissingSubstitutes = new NotMissingSubstitutesCondition();
	private ClubLeadLabel label;
	private ScrolledComposite scrolledComposite;

	public ReplaceStaffBookingWizardPageView(Composite parent, ReplaceStaffBookingWizardPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(new FillLayout());

		// Scrolls only vertically; with both expand flags set, the content fills the viewport, and
		// the minimum height set in updateBookings decides when the scroll bar appears.
		scrolledComposite = new ScrolledComposite(this, SWT.V_SCROLL);
		scrolledComposite.setLayout(new FillLayout());
		scrolledComposite.setExpandHorizontal(true);
	    scrolledComposite.setExpandVertical(true);

	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(condNotMissingSubstitutes);
	}

	public void updateBookings() {
		// Disposing the old rows, and the combos with them, keeps a second set of rows from
		// stacking up when the page is entered again.
		if(bookingsInnerComposite!=null)
			bookingsInnerComposite.dispose();
		
		bookingsInnerComposite = new Composite(scrolledComposite, SWT.NONE);
		bookingsInnerComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// Two columns: each booking row puts its label in the first column and its combo in the
		// second, and the heading spans both.
		bookingsInnerComposite.setLayout(GridLayoutFactory.swtDefaults().margins(25,25).numColumns(2).create());
		bookingsInnerComposite.setBackground(Colors.defaultBackground());
		bookingsInnerComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);

		label = new ClubLeadLabel(bookingsInnerComposite,
				getCustomText("lbSelectNewBookingStaff", getModel().selectedStaff.get().getName().getFull()));
		label.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).indent(5, 5)
				.hint(-1, ScalingTools.scalePixel(20)).create());

		// A fresh map replaces the old one, whose combos were disposed together with the previous
		// composite.
		substituteMap = new HashMap<>();
		for (BookingDTO booking : getModel().bookings.get()) {
			CenterInfo center = ScopeProvider.getGlobal().getCenter(booking.getBookingKey());
			label = new ClubLeadLabel(bookingsInnerComposite, booking.getBookingName() + ", " + center.getFullName());
			label.getControl().setLayoutData(GridDataFactory.fillDefaults().indent(25, 5).create());
			ComboViewer newStaff = ExtendedComponentFactory.getSimplePersonCombo(bookingsInnerComposite);
			newStaff.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());
			// The input comes from the controller, so the controller must load substitutes before
			// calling this method, or every combo will be empty.
			newStaff.setInput(getController().getStaffSubstitutes(booking.getBookingKey()));
			newStaff.addSelectionChangedListener(new ISelectionChangedListener() {

				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					condNotMissingSubstitutes.updated();
				}
			});
			substituteMap.put(booking, newStaff);
		}
		
		// Sets the content, lays it out, then uses its preferred height as the minimum height;
		// with that, rows taller than the visible area can be scrolled.
		scrolledComposite.setContent(bookingsInnerComposite);
		bookingsInnerComposite.layout(true, true);
		scrolledComposite.setMinHeight(bookingsInnerComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
	}

	/**
	 * Builds one substitution per entry in the map: from the replaced staff member to the person
	 * chosen in that booking's combo, applied to following bookings. It requires every combo to
	 * have a selection, which the Next condition checks.
	 */
	public Collection<BookingSubstitutionDTO> getSubstitutes() {
		Collection<BookingSubstitutionDTO> substitutions = new ArrayList<>();
		for (BookingDTO booking : substituteMap.keySet()) {
			ComboViewer comboViewer = substituteMap.get(booking);
			StructuredSelection selection = (StructuredSelection)comboViewer.getSelection();
			SimplePersonDTO staff = (SimplePersonDTO)selection.getFirstElement();
			
			substitutions.add(new BookingSubstitutionDTO(
					BookingKey.fromFederatedIntegerKey(booking.getBookingKey()),
					getModel().selectedStaff.get().getPersonKey(),
					staff.getPersonKey(),
					BookingsToChange.FOLLOWING));
		}
		return substitutions;
	}

}
