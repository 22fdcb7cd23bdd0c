/*
 * Builds and wires an SWT dialog for editing one bookable resource, backed by a
 * BookingResourceModel and a BookingResourceController. fillMainComposite stacks four groups:
 * basic data, attendance restrictions, layout coordinates and a table of resource-group
 * configurations. It stores the widgets in fields. bindModel then ties each widget to a model
 * field, and bindConditions ties enablement, visibility and error decorations to the ICondition
 * fields, which read those same model fields. Both binding methods dereference the widget fields,
 * so they only work after fillMainComposite has run. Every action only forwards to a controller
 * method; the conditions decide when each action is enabled.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.FieldColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingResourceDialog extends
		BaseDialogView<BookingResourceModel, BookingResourceController> {

	private static final Logger log = LoggerFactory.getLogger(BookingResourceDialog.class);
	/**
	 * Passed as the last constructor argument to both age number fields, txAge and txMaxAge.
	 */
	private static final int MAX_LENGTH = 150;

	/*
	 * Conditions
	 */
	private final ICondition condNameEntered = new FieldNotNullCondition(
			getModel().name, getCustomText("condNameEntered"));
	/**
	 * Like the name condition above, these field initializers run right after the super
	 * constructor returns, so getModel() must already return the model at that point. This one
	 * holds while the selected type is ROOM or SPORTSHALL, and it only gates the show-in-calendar
	 * checkbox.
	 */
	private final ICondition condRoomTypeSelected = new FieldEqualsCondition(
			getModel().selectedBookingResourceType, getCustomText("condOnlyRoomType"),
			ResourceType.ROOM, ResourceType.SPORTSHALL);
	/**
	 * Holds while the attendable checkbox is ticked; it gates most attendance controls and three
	 * of the actions below.
	 */
	private final ICondition condAttendable = new FieldEqualsCondition(
			getModel().attendable, getCustomText("condAttendable"), true);
	/**
	 * Its message is empty because it only drives visibility of the upper age field and the "and"
	 * label, never an error decoration or the header.
	 */
	private final ICondition condAgeTypeBetween = new FieldEqualsCondition(
			getModel().ageType, "", ProductRestrictionAgeType.BETWEEN);
	/**
	 * Holds while a row of the group-configuration table is selected, which the change and remove
	 * actions need.
	 */
	private final ICondition condBookingResourceGroupConfigurationSelected = new FieldNotNullCondition(
			getModel().selectedBookingResourceGroupConfiguration,
			getCustomText("condBookingResourceGroupConfigurationSelected"));

	private final ICondition condUsingLayout = new FieldEqualsCondition(
			getModel().useLayout, getCustomText("condUsingLayout"), true);
	/**
	 * All four coordinate checks and both ordering checks below use condUsingLayout as their gate,
	 * the same condition that enables the coordinate fields in bindConditions.
	 */
	private final ICondition condLeftXEntered = new GateCondition(condUsingLayout,
			new FieldNotNullCondition(getModel().leftX, getCustomText("condLeftXEntered")));
	private final ICondition condTopYEntered = new GateCondition(condUsingLayout,
			new FieldNotNullCondition(getModel().topY, getCustomText("condTopYEntered")));
	private final ICondition condRightXEntered = new GateCondition(condUsingLayout,
			new FieldNotNullCondition(getModel().rightX,
					getCustomText("condRightXEntered")));
	private final ICondition condBottomYEntered = new GateCondition(condUsingLayout,
			new FieldNotNullCondition(getModel().bottomY,
					getCustomText("condBottomYEntered")));

	/**
	 * A missing value on either side counts as valid here, so an empty field is reported only by
	 * its own entered condition. The || chain also stops before the < unboxes a null. For example,
	 * left 10 and right 5 fail because 10 < 5 is false, and equal values such as 5 and 5 fail as
	 * well. Left 10 with right null passes.
	 */
	private final ICondition condLeftXLessThanRightX = new GateCondition(condUsingLayout,
			new BaseFieldObserverCondition(getCustomText("condLeftXLessThanRightX"),
					getModel().leftX, getModel().rightX) {
				@Override
				protected boolean isValid() {
					return getModel().leftX.get() == null
							|| getModel().rightX.get() == null
							|| getModel().leftX.get() < getModel().rightX.get();
				}
			});
	/**
	 * Same rule as the X check, applied to topY and bottomY: nulls pass, and top must be strictly
	 * smaller than bottom.
	 */
	private final ICondition condTopYLessThanBottomY = new GateCondition(condUsingLayout,
			new BaseFieldObserverCondition(getCustomText("condTopYLessThanBottomY"),
					getModel().topY, getModel().bottomY) {
				@Override
				protected boolean isValid() {
					return getModel().topY.get() == null
							|| getModel().bottomY.get() == null
							|| getModel().topY.get() < getModel().bottomY.get();
				}
			});

	/**
	 * Holds for every age type except NORESTRICTION; together with condAttendable it enables the
	 * lower age field.
	 */
	private final ICondition condAgeRestriction = new FieldNotEqualsCondition(
			getModel().ageType, getCustomText("condAgeRestriction"),
			ProductRestrictionAgeType.NORESTRICTION);
	/**
	 * Its message is empty because it only feeds the enablement of the extended-attribute action.
	 */
	private final ICondition condUseExtAttrRestriction = new FieldEqualsCondition(
			getModel().useExtAttrRestriction, "", true);
	/**
	 * Requires ageValue once an age restriction other than NORESTRICTION is chosen, and it is one
	 * of the conditions for the OK action.
	 */
	private final ICondition condAgeRestrictionComplete = new GateCondition(
			condAgeRestriction, new FieldNotNullCondition(getModel().ageValue,
					getCustomText("condAgeRestrictionComplete")));
	/**
	 * Its message is empty because it only feeds the enablement of the staff-availability action.
	 */
	private final ICondition condOverrideStaffAvailability = new FieldEqualsCondition(
			getModel().overrideStaffAvailability, "", true);

	/*
	 * Actions
	 */
	private final ClubLeadAction actionChangeAvailability = new ClubLeadAction(
			getGeneralText("_eClub_CHANGE"),
			ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionChangeAvailability();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condAttendable);
		}
	};
	/**
	 * Needs both the attendable box and the staff-override box ticked, so staff availability can
	 * only be edited when the override is on.
	 */
	private final ClubLeadAction actionChangeAvailabilityForStaff = new ClubLeadAction(
			getGeneralText("_eClub_CHANGE"),
			ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionChangeAvailabilityForStaff();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condAttendable, condOverrideStaffAvailability);
		}
	};
	/**
	 * Has no enablement override, so it falls back to whatever ClubLeadAction provides by default.
	 */
	private final ClubLeadAction actionAddBookingResourceGroup = new ClubLeadAction(
			getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionAddBookingResourceGroup();
		}
	};
	/**
	 * Change and remove share the selection condition, so both stay disabled until a table row is
	 * selected.
	 */
	private final ClubLeadAction actionChangeBookingResourceGroup = new ClubLeadAction(
			getGeneralText("_eClub_CHANGE"),
			ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionChangeBookingResourceGroup();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections
					.singletonList(condBookingResourceGroupConfigurationSelected);
		}
	};
	private final ClubLeadAction actionRemoveBookingResourceGroup = new ClubLeadAction(
			getGeneralText("_eClub_REMOVE"),
			ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().actionRemoveBookingResourceGroup();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections
					.singletonList(condBookingResourceGroupConfigurationSelected);
		}
	};

	/**
	 * Enabled only while the resource is attendable and the extended-attribute restriction
	 * checkbox is ticked.
	 */
	private final ClubLeadAction actionExtAttrConfiguration = new ClubLeadAction(
			getCustomText("actionExtAttrConfiguration"),
			ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionExtAttrConfiguration();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condAttendable,
					condUseExtAttrRestriction);
		}
	};

	/**
	 * Uses the same list as getHeaderConditions plus condAgeRestrictionComplete, so a missing age
	 * value blocks OK without being listed in the header.
	 */
	private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNameEntered, condLeftXEntered, condTopYEntered,
					condRightXEntered, condBottomYEntered, condLeftXLessThanRightX,
					condTopYLessThanBottomY, condAgeRestrictionComplete);
		}

		@Override
		public void run() {
			getController().actionOK();
		}
	};
	/**
	 * Declares no enablement conditions, so cancelling is never held back by invalid input.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}

	};
	/**
	 * These widget fields stay null until fillMainComposite assigns them; bindConditions,
	 * bindModel and initListeners all read them.
	 */
	private ClubLeadTranslation txName;
	private ComboViewer cvBookingResourceType;
	private ClubLeadButton chAttendable;
	private ClubLeadButton chOverrideAvailabilityForStaff;
	private ClubLeadButton chShowInCalendar;
	private ClubLeadButton chOverrideCenterOpeningHours;
	private ComboViewer cvAttendAccessGroup;
	private ComboViewer cvAgeType;
	private ClubLeadNumberText txAge;
	private ClubLeadNumberText txMaxAge;
	private ClubLeadLabel andLabel;
	/**
	 * Declared as StructuredViewer but filled with the combo from ComponentFactory.getTypeCombo;
	 * only getControl and setInput are used on it.
	 */
	private StructuredViewer cvSex;
	private ClubLeadButton chUseExtAttrRestriction;
	private ClubLeadButton chUseLayout;
	private ClubLeadNumberText txLeftX;
	private ClubLeadNumberText txTopY;
	private ClubLeadNumberText txRightX;
	private ClubLeadNumberText txBottomY;
	private ClubLeadText txExternalId;
	private ClubLeadText txComment;

	private TableComposite<BookingResourceGroupConfiguration> tcBookingResourceGroupConfigurations;
	private ClubLeadButton chApiIgnoreCheckIn;
	private ClubLeadButton chApiCheckOut;
	private ClubLeadTranslation txWebName;

	public BookingResourceDialog(Shell parent,
			BookingResourceController controller) {
		super(parent, controller);
	}

	/**
	 * The main composite uses a form layout. The first group is attached at ZERO, and each later
	 * group is attached to the one before it with an offset of 5. Only the last group gets
	 * FormAttachment(100), so that group is the one stretched to the bottom.
	 */
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(UITools.getFormLayout());

		Group gpBasics = new Group(mainComposite, SWT.NONE);
		gpBasics.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5,5).create());
		gpBasics.setLayoutData(UITools.getFormData(UITools.ZERO, (FormAttachment) null));
		gpBasics.setText(getCustomText("gpBasics"));

		new ClubLeadLabel(gpBasics, getGeneralText("_eClub_NAME"));
		// The model's name field is given here at build time, and bindModel binds it again through
		// the inner text and the translations.
		this.txName = ClubLeadTranslation.buildWithTextAndButton(gpBasics, 40,
				TranslationSourceType.RESOURCE_NAME,
				getGeneralText("_eClub_NAME"), getModel().name);
		Layouts.applyGridData(txName).grabExcessHorizontalSpace(true).fill();

		new ClubLeadLabel(gpBasics, getGeneralText("_eClub_EXTERNAL_ID"));
		this.txExternalId = new ClubLeadText(gpBasics, 30);
		Layouts.applyGridData(txExternalId).grabExcessHorizontalSpace(true).fill();

		new ClubLeadLabel(gpBasics, getGeneralText("_eClub_COMMENT"));
		this.txComment = new ClubLeadText(gpBasics, 250);
		Layouts.applyGridData(txComment).grabExcessHorizontalSpace(true).fill();

		new ClubLeadLabel(gpBasics, getGeneralText("_eClub_TYPE"));
		this.cvBookingResourceType = ComponentFactory.getTypeCombo(gpBasics);
		// Offers every ResourceType value, in enum order.
		cvBookingResourceType.setInput(ResourceType.values());
		Layouts.applyGridData(cvBookingResourceType.getControl()).grabExcessHorizontalSpace(true).fill();

		new ClubLeadLabel(gpBasics, getCustomText("chShowInCalendar"));
		this.chShowInCalendar = new ClubLeadButton(gpBasics, SWT.CHECK);

		new ClubLeadLabel(gpBasics, getCustomText("chOverrideCenterOpeningHours"));
		this.chOverrideCenterOpeningHours = new ClubLeadButton(gpBasics, SWT.CHECK);

		new ClubLeadLabel(gpBasics, getGeneralText("_eClub_WEB_NAME"));
		this.txWebName = ClubLeadTranslation.buildWithTextAndButton(gpBasics, 1024, TranslationSourceType.RESOURCE_WEB_NAME, getGeneralText("_eClub_WEB_NAME"), getModel().webName);
		Layouts.applyGridData(txWebName).grabExcessHorizontalSpace(true).fill();

		Group gpAttend = new Group(mainComposite, SWT.NONE);
		gpAttend.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5,5).create());
		gpAttend.setLayoutData(UITools.getFormData(new FormAttachment(gpBasics, 5), (FormAttachment) null));
		gpAttend.setText(getCustomText("gpAttend"));

		// gpAttend has two columns, so cmLeft and cmRight sit side by side. cmLeft's three columns
		// hold either a label plus a control spanning two cells, or a label, a button and a
		// checkbox.
		Composite cmLeft = new Composite(gpAttend, SWT.NONE);
		cmLeft.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());

		new ClubLeadLabel(cmLeft, getCustomText("chAttendable"));
		this.chAttendable = new ClubLeadButton(cmLeft, SWT.CHECK);
		Layouts.applyGridData(chAttendable).horizontalSpan(2);

		new ClubLeadLabel(cmLeft, getGeneralText("_eClub_ACCESS_GROUP"));
		// Built with the "none" dummy group, and bindModel passes the same dummy value when
		// binding the selection.
		this.cvAttendAccessGroup = ComponentFactory.getCombo(cmLeft, DummyValueFactory.getBookingGroupNone());
		// Casts every element, so the bound attendAccessGroups list and the dummy value must all
		// be AccessGroupDTO instances, or a ClassCastException is thrown while rendering.
		cvAttendAccessGroup.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				final AccessGroupDTO r = (AccessGroupDTO) element;
				return r.getName();
			}
		});
		Layouts.applyGridData(cvAttendAccessGroup.getControl()).horizontalSpan(2);

		new ClubLeadLabel(cmLeft, getCustomText("lbAvailability"));
		ClubLeadButton btAvailability = new ClubLeadButton(cmLeft, actionChangeAvailability);
		Layouts.applyGridData(btAvailability).horizontalSpan(2);

		// This row fills its three cells with the label, the change button and the override
		// checkbox, so no span is needed.
		new ClubLeadLabel(cmLeft, getCustomText("lbStaffAvailability"));
		new ClubLeadButton(cmLeft, actionChangeAvailabilityForStaff);
		this.chOverrideAvailabilityForStaff = new ClubLeadButton(cmLeft, SWT.CHECK);

		Composite cmRight = new Composite(gpAttend, SWT.NONE);
		cmRight.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
		Layouts.applyGridData(cmRight).fill().grabExcessHorizontalSpace();

		new ClubLeadLabel(cmRight, getCustomText("lbSex"));
		this.cvSex = ComponentFactory.getTypeCombo(cmRight);
		// The list order sets the order in the drop-down: BOTH first, then MALE, then FEMALE.
		cvSex.setInput(Arrays.asList(ProductRestrictionSex.BOTH, ProductRestrictionSex.MALE, ProductRestrictionSex.FEMALE));
		Layouts.applyGridData(cvSex.getControl()).horizontalSpan(2);

		new ClubLeadLabel(cmRight, getCustomText("lbAge"));
		this.cvAgeType = ComponentFactory.getTypeCombo(cmRight);
		// The lists in order NORESTRICTION, LESSTHAN, MORETHAN and BETWEEN; picking anything but
		// NORESTRICTION enables txAge, and only BETWEEN shows the second field.
		cvAgeType.setInput(Arrays.asList(ProductRestrictionAgeType.NORESTRICTION, ProductRestrictionAgeType.LESSTHAN, ProductRestrictionAgeType.MORETHAN, ProductRestrictionAgeType.BETWEEN));

		// Its three columns hold the lower age, the "and" label and the upper age; the last two
		// are hidden unless the age type is BETWEEN.
		Composite ageRestrictionComposite = new Composite(cmRight, SWT.NONE);
		Layouts.applyGridData(ageRestrictionComposite).fill().grabExcessHorizontalSpace();
		ageRestrictionComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
		this.txAge = new ClubLeadNumberText(ageRestrictionComposite, 0, MAX_LENGTH);
		Layouts.applyGridData(txAge).widthHint(20);
		this.andLabel = new ClubLeadLabel(ageRestrictionComposite, getGeneralText("_eClub_AND"));
		this.txMaxAge = new ClubLeadNumberText(ageRestrictionComposite, 0, MAX_LENGTH);
		Layouts.applyGridData(txMaxAge).widthHint(20);

		new ClubLeadLabel(cmRight, getCustomText("lbExtendedAttribute"));
		// As in cmLeft, a label, a button and a checkbox fill the three columns of this row.
		new ClubLeadButton(cmRight, actionExtAttrConfiguration);
		this.chUseExtAttrRestriction = new ClubLeadButton(cmRight, SWT.CHECK);

		new ClubLeadLabel(cmRight, getCustomText("chApiIgnoreCheckIn"));
		this.chApiIgnoreCheckIn = new ClubLeadButton(cmRight, SWT.CHECK);
		Layouts.applyGridData(chApiIgnoreCheckIn).horizontalSpan(2);

		new ClubLeadLabel(cmRight, getCustomText("chApiCheckOut"));
		this.chApiCheckOut = new ClubLeadButton(cmRight, SWT.CHECK);
		Layouts.applyGridData(chApiCheckOut).horizontalSpan(2);

		Group gpLayout = new Group(mainComposite, SWT.NONE);
		gpLayout.setText(getCustomText("gpLayout"));
		gpLayout.setLayoutData(UITools.getFormData(
				new FormAttachment(gpAttend, 5), (FormAttachment) null));

		// Unlike the other groups, this one puts the checkbox before its label.
		Layouts.applyGridLayout(gpLayout).numColumns(2).spacing(5, 5);

		this.chUseLayout = new ClubLeadButton(gpLayout, SWT.CHECK);
		new ClubLeadLabel(gpLayout, getCustomText("chUseLayout"));

		final Composite cmCoordinates = UITools.getGridLayoutComposite(gpLayout, 4, 4, 5);
		// Spans both columns of gpLayout, so the coordinate fields sit below the checkbox and its
		// label.
		GridData data = UITools.getGridData(Boolean.TRUE, Boolean.FALSE,
				HorizontalAlignment.FILL, VerticalAlignment.TOP);
		data.horizontalSpan = 2;
		cmCoordinates.setLayoutData(data);

		new ClubLeadLabel(cmCoordinates, getCustomText("lbLeftX"));
		this.txLeftX = new ClubLeadNumberText(cmCoordinates);
		txLeftX.setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE,
				HorizontalAlignment.FILL, VerticalAlignment.TOP));

		new ClubLeadLabel(cmCoordinates, getCustomText("lbTopY"));
		this.txTopY = new ClubLeadNumberText(cmCoordinates);
		txTopY.setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE,
				HorizontalAlignment.FILL, VerticalAlignment.TOP));

		new ClubLeadLabel(cmCoordinates, getCustomText("lbRightX"));
		this.txRightX = new ClubLeadNumberText(cmCoordinates);
		txRightX.setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE,
				HorizontalAlignment.FILL, VerticalAlignment.TOP));

		new ClubLeadLabel(cmCoordinates, getCustomText("lbBottomY"));
		this.txBottomY = new ClubLeadNumberText(cmCoordinates);
		txBottomY.setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE,
				HorizontalAlignment.FILL, VerticalAlignment.TOP));

		Group gpBookingResourceGroupConfigurations = new Group(mainComposite,
				SWT.NONE);
		gpBookingResourceGroupConfigurations.setLayout(UITools.getFormLayout(5));
		gpBookingResourceGroupConfigurations.setLayoutData(UITools.getFormData(
				new FormAttachment(gpLayout, 5), new FormAttachment(100)));
		gpBookingResourceGroupConfigurations.setText(getCustomText("gpResourceGroups"));

		// The button row is created before the table so the table's layout data can attach to it.
		ButtonComposite bcGroups = new ButtonComposite(gpBookingResourceGroupConfigurations);
		bcGroups.addLeft(actionAddBookingResourceGroup);
		bcGroups.addLeft(actionChangeBookingResourceGroup);
		bcGroups.addLeft(actionRemoveBookingResourceGroup);

		this.tcBookingResourceGroupConfigurations = new TableComposite<BookingResourceGroupConfiguration>(gpBookingResourceGroupConfigurations);
		// The table runs from the top of the group down to 5 pixels short of bcGroups.
		tcBookingResourceGroupConfigurations.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(bcGroups, -5)));
		// The column reads the resourceGroup property of each row and shows the group's name
		// through the formatter, which expects a ResourceGroupDTO.
		TableViewerColumnFactory.addColumn(tcBookingResourceGroupConfigurations.getTableViewer(), getGeneralText("_eClub_RESOURCE_GROUP"), new FieldColumnContentProvider("resourceGroup"), new AbstractColumnFormatter<ResourceGroupDTO>() {
			@Override
			public String getText(ResourceGroupDTO object) {
				return object.getName();
			}
		});
		// The property is named by a string, so renaming maximumParticipations in
		// BookingResourceGroupConfiguration breaks this column at run time, not at compile time.
		TableViewerColumnFactory.addFieldColumn(tcBookingResourceGroupConfigurations.getTableViewer(), getCustomText("maximumParticipations"), "maximumParticipations");
	}

	/**
	 * OK and Cancel are both added on the right. Cancel becomes the shell's default button, so
	 * pressing Enter triggers Cancel rather than OK.
	 */
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOK);
		ClubLeadButton btClose = buttonComposite.addRight(actionCancel);

		getShell().setDefaultButton(btClose.getButtonDEPRECATED());
	}

	/**
	 * The base bindings run first. txAge needs both condAttendable and condAgeRestriction, while
	 * txMaxAge and the "and" label depend only on the BETWEEN check for visibility.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindDecoration(txName.getClubLeadText().getControl(), condNameEntered);
		binder.bindEnablement(cvAttendAccessGroup.getControl(), condAttendable);
		binder.bindTooltip(cvAttendAccessGroup.getControl(), condAttendable);
		binder.bindEnablement(cvSex.getControl(), condAttendable);
		binder.bindEnablement(cvAgeType.getControl(), condAttendable);
		binder.bindEnablement(chUseExtAttrRestriction, condAttendable);
		binder.bindEnablement(txAge.getControl(), condAttendable, condAgeRestriction);
		binder.bindVisibility(txMaxAge, condAgeTypeBetween);
		binder.bindVisibility(andLabel, condAgeTypeBetween);
		binder.bindEnablement(chShowInCalendar, condRoomTypeSelected);

		// This overload takes the condition first, followed by every control it enables.
		binder.bindEnablement(condUsingLayout, txLeftX, txTopY, txRightX, txBottomY);
		// Each coordinate field shows its own entered check plus the ordering check for its axis,
		// so an ordering error is marked on both fields of the pair.
		binder.bindDecoration(txLeftX, condLeftXEntered, condLeftXLessThanRightX);
		binder.bindDecoration(txTopY, condTopYEntered, condTopYLessThanBottomY);
		binder.bindDecoration(txRightX, condRightXEntered, condLeftXLessThanRightX);
		binder.bindDecoration(txBottomY, condBottomYEntered, condTopYLessThanBottomY);
	}

	/**
	 * Matches the OK conditions except condAgeRestrictionComplete.
	 */
	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condNameEntered, condLeftXEntered, condTopYEntered,
				condRightXEntered, condBottomYEntered, condLeftXLessThanRightX, condTopYLessThanBottomY);
	}

	/**
	 * The base bindings run first. Each widget is then bound to the model field that the
	 * conditions above read, so editing a widget changes what those conditions see.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		binder.bindText(txName.getClubLeadText(), getModel().name);
		binder.bindText(txExternalId, getModel().externalId);
		binder.bindText(txComment, getModel().comment);
		binder.bindSingleSelection(cvBookingResourceType, getModel().selectedBookingResourceType);

		binder.bindCheck(chAttendable, getModel().attendable);
		binder.bindCheck(chOverrideAvailabilityForStaff, getModel().overrideStaffAvailability);
		binder.bindCheck(chShowInCalendar, getModel().showInCalendar);
		binder.bindCheck(chOverrideCenterOpeningHours, getModel().overrideCenterOpeningHours);
		binder.bindInput(cvAttendAccessGroup, getModel().attendAccessGroups);
		// The same dummy "none" group used to build the combo is passed here for the selection
		// binding.
		binder.bindSingleSelection(cvAttendAccessGroup, getModel().selectedAttendAccessGroup, DummyValueFactory.getBookingGroupNone());

		binder.bindSingleSelection(cvSex, getModel().sex);
		binder.bindSingleSelection(cvAgeType, getModel().ageType);
		binder.bindInteger(txAge, getModel().ageValue);
		binder.bindInteger(txMaxAge, getModel().ageMaxValue);
		binder.bindCheck(chUseExtAttrRestriction, getModel().useExtAttrRestriction);

		binder.bindCheck(chUseLayout, getModel().useLayout);
		binder.bindInteger(txLeftX, getModel().leftX);
		binder.bindInteger(txTopY, getModel().topY);
		binder.bindInteger(txRightX, getModel().rightX);
		binder.bindInteger(txBottomY, getModel().bottomY);
		binder.bindInput(tcBookingResourceGroupConfigurations.getTableViewer(), getModel().bookingResourceGroupConfigurations);
		binder.bindSingleSelection(tcBookingResourceGroupConfigurations.getTableViewer(), getModel().selectedBookingResourceGroupConfiguration);

		binder.bindCheck(chApiIgnoreCheckIn, getModel().apiIgnoreCheckIn);
		binder.bindCheck(chApiCheckOut, getModel().apiCheckOut);
		// txName is bound twice: its inner text to name, and its translations to
		// translationsForName together with the model's center. txWebName is wired the same way
		// below.
		binder.bindTranslation(txName, getModel().translationsForName, getModel().center);

		binder.bindText(txWebName.getClubLeadText(), getModel().webName);
		binder.bindTranslation(txWebName, getModel().translationsForWebName, getModel().center);
	}

	/**
	 * Double-clicking a table row runs the same action as the change button next to the table.
	 */
	@Override
	protected void initListeners() {
		tcBookingResourceGroupConfigurations.getTableViewer()
				.addDoubleClickListener(
						new ActionDoubleClickAdapter(
								actionChangeBookingResourceGroup));
	}

	/**
	 * Links the dialog to the resource configuration help page.
	 */
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_RESOURCE_PAGE;
	}
}
