/*
 * Shows a person's booking restrictions in a dialog: a read-only summary text for each of four
 * user interface types, and a filterable table of single restrictions with a remove action.
 * Widgets are built from fillMainComposite, then tied to RestrictionModel fields in bindModel and
 * to enablement and decoration conditions in bindConditions. The model is the state shared with
 * RestrictionController, which performs loading, removal and closing. Both binding methods
 * dereference the widget fields, so they depend on the widgets having been created first.
 * Selecting a table row writes selectedRestriction, and a listener on that field asks the
 * controller to reload the summary.
 */
package com.dorviren.clublead.client.booking.restriction;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.RawObjectColumnContentProvider;
import com.dorviren.clublead.server.booking.group.AccessGroupSimpleDTO;
import com.dorviren.clublead.server.booking.restriction.BookingRestrictionDTO;
import com.dorviren.clublead.server.booking.restriction.BookingRestrictionSummaryDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RestrictionDialog
		extends BaseDialogView<RestrictionModel, RestrictionController>
{
	private static final Logger log = LoggerFactory.getLogger(RestrictionDialog.class);
	
	/**
	 * Valid for FUTURE and OLD but not CURRENT. bindConditions ties it to the enablement of both
	 * date combos, so a date range can be picked only when the filter is not CURRENT.
	 */
	private final ICondition condNotCurrent = new FieldCondition<RestrictionFilterType>(getModel().filterType, getCustomText("condCurrent")) {
		@Override
		public boolean isValid(RestrictionFilterType value) {
			return value != RestrictionFilterType.CURRENT;
		}
	};
	/**
	 * Valid only while a table row is selected. It gates actionRemove and is also bound as the
	 * decoration condition of all four summary texts.
	 */
	private final ICondition condRestrictionSelected = new FieldNotNullCondition(getModel().selectedRestriction, getCustomText("condNoRestrictionSelected"));

	/**
	 * Delegates to the controller. Enablement needs a selected restriction and the
	 * REMOVE_BOOKING_RESTRICTION right for the center of the model's person key. That security
	 * condition is created when the list is requested, so personKey.get() must be non-null at that
	 * point.
	 */
	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			controller.actionRemove();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
					condRestrictionSelected,
					new ActionSecurityCondition(Actions.REMOVE_BOOKING_RESTRICTION, controller.getModel().personKey.get().getCenter()
			));
		}
	};
	/**
	 * Delegates to the controller and is placed as the default button in fillButtonComposite.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			controller.close();
		}
	};

	
	/**
	 * Assigned in the constructor body, after the field initializers above have run. The actions
	 * only touch it inside run and getEnablementConditions, which execute later.
	 */
	private final RestrictionController controller;
	
	/**
	 * The four summary texts are disabled, so they are display only. Their content comes from the
	 * model's summary field through SummaryConverter.
	 */
	private ClubLeadText txSummaryClient;
	private ClubLeadText txSummaryKiosk;
	private ClubLeadText txSummaryWeb;
	private ClubLeadText txSummaryMobileAPI;
	private DateIntervalComponent dateIntervalComponent;
	private ComboViewer cvInterface;
	private ComboViewer cvFilter;
	private TableComposite<BookingRestrictionDTO> tcRestrictions;
	
	
	public RestrictionDialog(Shell parent, RestrictionController controller) {
		super(parent, controller);
		this.controller = controller;
	}
	
	
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// One column stacks the summary above the details. Only the details group fills both
		// directions, so the table receives any extra height.
		mainComposite.setLayout(new GridLayout(1, false));
		
		// create summary group
		final DorvirenGroup grSummary = new DorvirenGroup(mainComposite, SWT.NONE);
		grSummary.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		fillSummaryGroup(grSummary);
		
		// create details group
		final DorvirenGroup grDetails = new DorvirenGroup(mainComposite, SWT.NONE);
		grDetails.setLayoutData(new GridData(GridData.FILL_BOTH));
		fillDetailsGroup(grDetails);
	}
	
	
	/**
	 * Two columns pair each label with its text. The rows appear as client, web, kiosk and mobile
	 * API, which is not the order of the field declarations.
	 */
	private void fillSummaryGroup(DorvirenGroup group) {
		group.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		group.setText(getGeneralText("_eClub_SUMMARY"));
		
		new ClubLeadLabel(group, getGeneralText(UserInterfaceType.CLIENT));
		txSummaryClient = new ClubLeadText(group);
		txSummaryClient.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		txSummaryClient.setEnabled(false);
		
		new ClubLeadLabel(group, getGeneralText(UserInterfaceType.WEB));
		txSummaryWeb = new ClubLeadText(group);
		txSummaryWeb.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		txSummaryWeb.setEnabled(false);
		
		new ClubLeadLabel(group, getGeneralText(UserInterfaceType.KIOSK));
		txSummaryKiosk = new ClubLeadText(group);
		txSummaryKiosk.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		txSummaryKiosk.setEnabled(false);
		
		new ClubLeadLabel(group, getGeneralText(UserInterfaceType.MOBILE_API_MEMBER));
		txSummaryMobileAPI = new ClubLeadText(group);
		txSummaryMobileAPI.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		txSummaryMobileAPI.setEnabled(false);
	}
	
	
	/**
	 * Uses eight columns so the interface combo, the filter combo and the date interval share one
	 * row. The table and the button row span all eight columns, so each takes a row of its own.
	 */
	private void fillDetailsGroup(DorvirenGroup group) {
		group.setLayout(GridLayoutFactory.fillDefaults().numColumns(8).create());
		group.setText(getGeneralText("_eClub_DETAILS"));
		
		// reload summary when the selected restriction changes
		final IFieldListener<Object> refreshOnTypeChange = new IFieldListener<Object>() {
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				controller.loadSummary();
			}
		};
		getModel().selectedRestriction.addListener(refreshOnTypeChange);
		
		new ClubLeadLabel(group, getCustomText("lbInterface"));
		// The extra entry from DummyValueFactory.getAll() is passed again to bindSingleSelection
		// in bindModel, so the combo and its binding use the same value.
		cvInterface = ComponentFactory.getTypeCombo(group, DummyValueFactory.getAll());
		cvInterface.setInput(UserInterfaceType.getAllHuman());
		
		new ClubLeadLabel(group, getCustomText("lbFilter"));
		cvFilter = ComponentFactory.getTypeCombo(group);
		// Lists CURRENT, FUTURE and OLD in their declaration order.
		cvFilter.setInput(RestrictionFilterType.values());
		
		dateIntervalComponent = new DateIntervalComponent(group);
		// Width is 120 pixels scaled to the display; the height stays at its default.
		dateIntervalComponent.getFromCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(120), SWT.DEFAULT).create());
		dateIntervalComponent.getToCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(120), SWT.DEFAULT).create());
		
		tcRestrictions = new TableComposite<BookingRestrictionDTO>(group);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.horizontalSpan = 8;
		// Gives the table a floor of 200 pixels, scaled to the display, so it stays usable when
		// the dialog is small.
		gridData.minimumHeight = ScalingTools.scalePixel(200);
		tcRestrictions.setLayoutData(gridData);
		
		// add restrictions table columns
		TableViewerColumnFactory.addColumn(
				tcRestrictions.getTableViewer()
		,	getCustomText("thRestrictions")
		,	new RawObjectColumnContentProvider(BookingRestrictionDTO.class)
		,	new AbstractColumnFormatter<BookingRestrictionDTO>() {
				@Override
				public String getText(BookingRestrictionDTO object) {
					// Uses the same wording as the summary texts, so a row and its summary entry
					// read alike.
					return getRestrictionText(object);
				}
			}
		);
		// Field columns look up DTO properties by name strings, so renaming userInterfaceType or
		// dateInterval on the DTO breaks these two columns.
		TableViewerColumnFactory.addFieldColumn(tcRestrictions.getTableViewer(), getGeneralText("_eClub_USER_INTERFACE_TYPE"), "userInterfaceType");
		TableViewerColumnFactory.addFieldColumn(tcRestrictions.getTableViewer(), getGeneralText("_eClub_INTERVAL"), "dateInterval");
		TableViewerColumnFactory.addColumn(
				tcRestrictions.getTableViewer()
		,	getGeneralText("_eClub_ACCESS_GROUP")
		,	new RawObjectColumnContentProvider(BookingRestrictionDTO.class)
		,	new AbstractColumnFormatter<BookingRestrictionDTO>() {
				@Override
				public String getText(BookingRestrictionDTO object) {
					// A null access group is shown as the fixed, untranslated text "ALL".
					AccessGroupSimpleDTO accessGroup = object.getAccessGroup();
					if (accessGroup != null) {
						return accessGroup.getName();
					}
					else {
						return "ALL";
					}
				}
			}
		);
		
		ButtonComposite buttonComposite = new ButtonComposite(group);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 8;
		buttonComposite.setLayoutData(gridData);
		// The remove action sits on the left of the details group's own button row, not on the
		// dialog's bottom bar.
		buttonComposite.addLeft(actionRemove);
	}
	
	
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionClose);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Calls the base bindings first, then adds this dialog's own bindings.
		super.bindConditions(binder);
		// binds:
		binder.bindEnablement(condNotCurrent, new Control[]{dateIntervalComponent.getFromCombo().getControl(), dateIntervalComponent.getToCombo().getControl()});
		binder.bindDecoration(txSummaryClient.getControl(), new ICondition[]{condRestrictionSelected});
		binder.bindDecoration(txSummaryWeb.getControl(), new ICondition[]{condRestrictionSelected});
		binder.bindDecoration(txSummaryKiosk.getControl(), new ICondition[]{condRestrictionSelected});
		binder.bindDecoration(txSummaryMobileAPI.getControl(), new ICondition[]{condRestrictionSelected});
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// bind:
		binder.bindText(txSummaryClient, getModel().summary, new SummaryConverter(UserInterfaceType.CLIENT));
		// The four summary texts all bind to the same summary field. Each converter picks a
		// different interface type, so one summary DTO fills every text.
		binder.bindText(txSummaryWeb, getModel().summary, new SummaryConverter(UserInterfaceType.WEB));
		binder.bindText(txSummaryKiosk, getModel().summary, new SummaryConverter(UserInterfaceType.KIOSK));
		binder.bindText(txSummaryMobileAPI, getModel().summary, new SummaryConverter(UserInterfaceType.MOBILE_API_MEMBER));
		binder.bindSingleSelection(cvInterface, getModel().userInterfaceType, DummyValueFactory.getAll());
		binder.bindSingleSelection(cvFilter, getModel().filterType);
		
		// The date component is linked to the model's interval and to its earliest and latest
		// bounds, so the controller sets the permitted range through the model.
		binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
		binder.bindEarliestDate(dateIntervalComponent, getModel().earliestDate);
		binder.bindLatestDate(dateIntervalComponent, getModel().latestDate);
		
		// Rows come from the restrictions collection. Selecting a row writes selectedRestriction,
		// which fires the listener added in fillDetailsGroup.
		binder.bindInput(tcRestrictions.getTableViewer(), getModel().restrictions);
		binder.bindSingleSelection(tcRestrictions.getTableViewer(), getModel().selectedRestriction);
	}
	
	
	/**
	 * A null DTO means no active restriction. An in-advance limit value of 0 gives the plain
	 * not-allowed text. Any other value is formatted by ClientTools.toString and passed as the
	 * argument of txBookingNotAllowedInAdvance. getInAdvanceLimit() must not return null for a
	 * non-null DTO.
	 */
	private String getRestrictionText(BookingRestrictionDTO dto) {
		if (dto == null) {
			return getCustomText("txNoActiveRestriction");
		}
		else {
			if (dto.getInAdvanceLimit().getValue() == 0) {
				return getCustomText("txBookingNotAllowed");
			} else {
				String inAdvanceLimit = ClientTools.toString(dto.getInAdvanceLimit());
				return getCustomText("txBookingNotAllowedInAdvance", inAdvanceLimit);
			}
		}
	}
	
	
	/**
	 * One instance is created per interface type. convert casts the input to
	 * BookingRestrictionSummaryDTO and calls a method on it, so a null summary throws. If
	 * getRestriction returns null for that type, the text becomes txNoActiveRestriction.
	 */
	private class SummaryConverter implements IConverter {
		private final UserInterfaceType type;
		
		public SummaryConverter(UserInterfaceType type) {
			this.type = type;
		}
		@Override
		public Object convert(Object input) {
			BookingRestrictionSummaryDTO summaryDTO = (BookingRestrictionSummaryDTO) input;
			BookingRestrictionDTO dto = summaryDTO.getRestriction(type);
			return getRestrictionText(dto);
		}
		@Override
		public Object getFromType() {
			return BookingRestrictionSummaryDTO.class;
		}
		@Override
		public Object getToType() {
			return String.class;
		}
	}
	
}
