/*
 * Lays out the SWT form for one resource group configuration and forwards its buttons to the
 * controller. The group combo and the maximum-participations field are bound directly to model
 * fields. Availability and the two start-time sets have only change buttons, which open
 * sub-dialogs through the controller. The title shows the selected group's name and is refreshed
 * by a listener whenever that selection changes.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingResourceGroupConfigurationDialog extends BaseDialogView<BookingResourceGroupConfigurationModel, BookingResourceGroupConfigurationController> {

	private static final Logger log = LoggerFactory.getLogger(BookingResourceGroupConfigurationDialog.class);

	/**
	 * The three change actions share one label and icon and differ only in the controller method
	 * that run calls.
	 */
	private final ClubLeadAction actionEditAvilability = new ClubLeadAction(getGeneralText("_eClub_CHANGE"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionEditAvailability();
		}

	};

	private final ClubLeadAction actionEditBusinessStartTimes = new ClubLeadAction(getGeneralText("_eClub_CHANGE"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionEditBusinessStartTimes();
		}

	};

	private final ClubLeadAction actionEditOtherStartTimes = new ClubLeadAction(getGeneralText("_eClub_CHANGE"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionEditOtherStartTimes();
		}

	};

	/**
	 * getEnablementConditions returns an empty list, so OK carries no conditions of its own.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList();
		}

		@Override
		public void run() {
			getController().actionOK();
		}

	};

	/**
	 * Goes through the controller's cancel, whereas OK goes through actionOK, which calls close.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}

	};

	/**
	 * Assigned in fillMainComposite and used by bindModel, so both widgets are null until the form
	 * has been filled.
	 */
	private ComboViewer cvBookingResourceGroup;

	private ClubLeadNumberText txMaximumParticipations;

	public BookingResourceGroupConfigurationDialog(Shell parent, BookingResourceGroupConfigurationController controller) {
		super(parent, controller);
	}

	@Override
	protected String getTitle() {
		// Falls back to the base title when no group is selected, as happens in create mode when
		// the center has no unconfigured groups left.
		ResourceGroupDTO selectedGroup = getModel().selectedBookingResourceGroup.get();

		if (selectedGroup != null) {
			return selectedGroup.getName();
		} else {
			return super.getTitle();
		}
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {

		FormBuilder formBuilder = new FormBuilder(mainComposite);

		// The combo's items are set by the input binding in bindModel.
		cvBookingResourceGroup = ComponentFactory.getScopeStructureCombo(mainComposite);
		formBuilder.addDynamicRow(getGeneralText("_eClub_RESOURCE_GROUP"), cvBookingResourceGroup.getControl());

		txMaximumParticipations = new ClubLeadNumberText(mainComposite);
		formBuilder.addFixedRow(getCustomText("lbMaximumParticipations"), txMaximumParticipations.getControl(), 40);

		ClubLeadButton btEditAvailability = new ClubLeadButton(mainComposite, actionEditAvilability);
		formBuilder.addDynamicRow(getCustomText("lbAvailability"), btEditAvailability.getControl());

		ClubLeadButton btEditBusinessStartTimes = new ClubLeadButton(mainComposite, actionEditBusinessStartTimes);
		formBuilder.addDynamicRow(getCustomText("lbBusinessStartTimes"), btEditBusinessStartTimes.getControl());

		ClubLeadButton btEditOtherStartTimes = new ClubLeadButton(mainComposite, actionEditOtherStartTimes);
		formBuilder.addDynamicRow(getCustomText("lbOtherStartTimes"), btEditOtherStartTimes.getControl());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		ClubLeadButton btCancel = buttonComposite.addRight(actionCancel);
		// Pressing Enter activates Cancel rather than OK, because the cancel button is the shell's
		// default button.
		getShell().setDefaultButton(btCancel.getButtonDEPRECATED());
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// The input binding lists the filtered groups. The selection binding keeps the combo and
		// selectedBookingResourceGroup in step, which also feeds the title listener.
		binder.bindInput(cvBookingResourceGroup, this.getModel().bookingResourceGroups);
		binder.bindSingleSelection(cvBookingResourceGroup, this.getModel().selectedBookingResourceGroup);
		binder.bindInteger(txMaximumParticipations, this.getModel().maximumParticipations);
	}

	@Override
	protected void initListeners() {
		// Each change of the selected group re-runs getTitle, so the heading shows the new group's
		// name or the base title.
		getModel().selectedBookingResourceGroup.addListener(new IFieldListener<ResourceGroupDTO>() {

			@Override
			public void valueChanged(ResourceGroupDTO oldValue, ResourceGroupDTO newValue) {
				updateTitleAndDescription();
			}
		});
	}

}
