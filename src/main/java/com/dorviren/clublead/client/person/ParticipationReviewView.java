/*
 * Builds the participation review screen with a filter row, a multi-select table of participations
 * and a button bar of four actions. The filter row has a scope picker and a date interval chooser.
 * bindModel ties each widget to a model field, so filter edits reach the controller through its
 * model listeners. Table selection in turn fills selectedParticipations. The show-up, remove and
 * no-show actions ask for confirmation and are enabled while at least one row is selected. The
 * view action needs exactly one selected row.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.ListFieldOfExactSize;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.booking.participation.ParticipationReviewDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public final class ParticipationReviewView extends BaseView<ParticipationReviewModel, ParticipationReviewController> {

	@SuppressWarnings("unused")
	private static final Logger log = Logger.getLogger(ParticipationReviewView.class);

	/**
	 * Non-empty selection condition shared by the show-up, remove and no-show actions; the text
	 * key names the case where no participation is selected.
	 */
	private final FieldListNotEmptyCondition tableHasSelectionCondition = new FieldListNotEmptyCondition(getModel().selectedParticipations, getCustomText("condNoParticipationsSelectedForReview"));
	/**
	 * Exactly-one condition used only by the view action, so the controller's single-person lookup
	 * always has one row to open.
	 */
	private final ListFieldOfExactSize
			tableHasOnlyOneSelectionCondition = ListFieldOfExactSize.exactlyOne(getModel().selectedParticipations, getCustomText("condNotOneParticipationSelected", 1));

	private final ClubLeadAction actionShowup = new ClubLeadAction(getGeneralText("_eClub_SHOW_UP"), ShockIconsImageDescriptor.CHECKMARK_16) {
		@Override
		public void run() {
			// All three status actions use the same confirmation key and therefore the same dialog
			// text; declining leaves the participations untouched.
			boolean confirmed = DialogFactory.openConfirmDialog("ConfirmParticipationReview");
			if (confirmed) {
				getController().actionShowupParticipations();
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList((ICondition) tableHasSelectionCondition);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_REMOVE_PARTICIPANT"), ShockIconsImageDescriptor.BLOCK_16) {
		@Override
		public void run() {
			boolean confirmed = DialogFactory.openConfirmDialog("ConfirmParticipationReview");
			if (confirmed) {
				getController().actionCancelParticipation();
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList((ICondition) tableHasSelectionCondition);
		}
	};

	private final ClubLeadAction actionNoShow = new ClubLeadAction(getGeneralText("_eClub_NO_SHOW"), ShockIconsImageDescriptor.CROSS_16) {
		@Override
		public void run() {
			boolean confirmed = DialogFactory.openConfirmDialog("ConfirmParticipationReview");
			if (confirmed) {
				getController().actionNoShowParticipation();
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList((ICondition) tableHasSelectionCondition);
		}
	};

	/**
	 * No confirmation here because opening the person dialog changes no data.
	 */
	private final ClubLeadAction actionView =
			new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
				@Override
				public void run() {
					getController().actionViewParticipant();
				}

				@Override
				public Collection<ICondition> getEnablementConditions() {
					return Arrays.asList((ICondition) tableHasOnlyOneSelectionCondition);
				}
			};

	private ScopeComponent cmScope;
	private DateIntervalComposite dateIntervalComposite;
	private TableComposite<ParticipationReviewDTO> tcParticipations;

	public ParticipationReviewView(Composite parent, ParticipationReviewController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// Children are added top to bottom as filters, then table, then buttons; only the table's
		// composite grabs extra space, so it absorbs window resizing.
		setLayout(UITools.getGridLayout(1, 5, 10, 5, 10));

		Composite cmParameters = UITools.getGridLayoutComposite(this, 1, 20, 0);
		cmParameters.setLayoutData(GridDataFactory.fillDefaults().create());
		fillSearchParameterComposite(cmParameters);

		Composite cmParticipations = UITools.getGridLayoutComposite(this, 1, 20, 0);
		cmParticipations.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		fillParticipationsTable(cmParticipations);

		ButtonComposite buttonComposite = new ButtonComposite(this);
		fillButtonComposite(buttonComposite);
	}

	private void fillParticipationsTable(Composite cmParameters) {
		// SWT.MULTI lets several rows be selected, which the status actions rely on to update many
		// participations in one call; FULL_SELECTION highlights whole rows.
		tcParticipations = new TableComposite<ParticipationReviewDTO>(cmParameters,
				SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);

		tcParticipations.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// The string argument names the DTO field the column displays, so these strings must
		// follow the field names of ParticipationReviewDTO.
		TableViewerColumnFactory.addFieldColumn(tcParticipations.getTableViewer(),
				getGeneralText("_eClub_BOOKING"), "bookingName");

		TableViewerColumnFactory.addFieldColumn(tcParticipations.getTableViewer(),
				getGeneralText("_eClub_CENTER"), "bookingCenterName");

		TableViewerColumnFactory.addFieldColumn(tcParticipations.getTableViewer(),
				getGeneralText("_eClub_START_TIME"), "bookingStart");

		TableViewerColumnFactory.addFieldColumn(tcParticipations.getTableViewer(),
				getGeneralText("_eClub_MEMBER"), "participant");

	}

	private void fillSearchParameterComposite(Composite cmParameters) {
		// Four columns hold, in order, the scope label, the scope picker, the separator and the
		// date interval composite.
		cmParameters.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).create());

		new ClubLeadLabel(cmParameters, getGeneralText("_eClub_SCOPE"));
		cmScope = new ScopeComponent(cmParameters, TreeType.BOOKING);
		// These filters limit selection to scopes where the user holds the
		// edit-booking-participants action and to center-type scopes.
		cmScope.addSelectFilter(
				new SecurityScopeFilter(Actions.EDIT_BOOKING_PARTICIPANTS, SecurityHandlerManager.getInstance().getSecurityResolver()));
		cmScope.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

		Label separator = new Label(cmParameters, SWT.SEPARATOR | SWT.VERTICAL);
		// The width hint is 10 pixels scaled for the display; the height is left to the layout.
		separator.setLayoutData(GridDataFactory.swtDefaults().span(1, 4).hint(ScalingTools.scalePixel(10), SWT.DEFAULT).align(SWT.CENTER,
				SWT.FILL).create());

		dateIntervalComposite = DateIntervalComposite.createWithPastIntervals(cmParameters,
				DateIntervalComposite.Alignment.VERTICAL, DateIntervalComposite.Behaviour.SHOW_WITH_LABEL);
		dateIntervalComposite.setLayoutData(GridDataFactory.fillDefaults().span(1, 4).create());
		// Preselects last month in the chooser and sets today as the latest date it accepts.
		dateIntervalComposite.setSelectedStandardDateInterval(StandardDateInterval.LAST_MONTH);
		dateIntervalComposite.setLatestDate(DateTools.today());
	}

	private void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionShowup);
		buttonComposite.addLeft(actionCancel);
		buttonComposite.addLeft(actionNoShow);
		buttonComposite.addLeft(actionView);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The scope field is cast to raw AbstractField to match bindScope's parameter; the other
		// fields bind with their own types.
		binder.bindScope(cmScope, (AbstractField) getModel().scope);
		binder.bindDateInterval(dateIntervalComposite, getModel().dateInterval);
		// The table's rows follow participations, and its multiple selection is written back into
		// selectedParticipations for the controller's actions.
		binder.bindInputAndMultipleSelection(tcParticipations.getTableViewer(),
				getModel().participations, getModel().selectedParticipations);

	}

}
