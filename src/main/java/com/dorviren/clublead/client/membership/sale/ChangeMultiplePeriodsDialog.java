/*
 * Builds the start date and end dates dialog. The start date is shown either as a free date picker
 * or as a combo of allowed dates, and one visibility condition is the negation of the other, so
 * only one of them shows at a time. Both widgets are bound to the same model start date field. The
 * controller listens to that field and passes each change on to every end date row. Those rows are
 * built by the controller inside the composite returned by getEndDatesComposite.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * View for {@link ChangeMultiplePeriodsController}.
 */
public final class ChangeMultiplePeriodsDialog extends BaseDialogView<ChangeMultiplePeriodsModel, ChangeMultiplePeriodsController> {

	/** Condition - Is the start date restricted (restriction set and user may not override fixed start dates)? */
	private final ICondition condRestrictions =
			new MergeCondition(
					new FieldNotNullCondition(getModel().startDateRestriction, ""),
					new NegateCondition(
							new ActionSecurityCondition(Actions.ALLOW_OVERRIDE_FIXED_START_DATE, DataCache.getCenter()),
							""));

	/** Condition - No restrictions on start date? */
	private final ICondition condNoRestriction = new NegateCondition(condRestrictions, "");
	/**
	 * Closes the dialog through the controller, which reads the start date from the model and the
	 * end dates from its row controllers.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};
	/**
	 * Cancelling is left to the base controller's cancel handling.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	private DateComboBox dcStartDate;
	private ComboViewer cvAllowedDates;
	private Composite cmEndDates;

	/**
	 * Creates a new change multiple periods dialog view.
	 *
	 * @param parent the parent shell
	 * @param controller the controller
	 */
	public ChangeMultiplePeriodsDialog(Shell parent, ChangeMultiplePeriodsController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_START_DATE"));
		this.dcStartDate = new DateComboBox(mainComposite);
		// The latest start date here has already been clamped by the controller to the smallest
		// latest end date. For example, an end limit of 31 March pulls a later or missing start
		// limit down to 31 March.
		this.dcStartDate.setEarliestDate(getModel().earliestStartDate.get());
		this.dcStartDate.setLatestDate(getModel().latestStartDate.get());

		this.cvAllowedDates = ComponentFactory.getCombo(mainComposite);
		this.cvAllowedDates.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Each element is a SimpleDate, because the combo's input is the start date
				// restriction list bound below.
				SimpleDate date = (SimpleDate) element;
				return DateTools.getDateFormat().format(date.getDateForDisplay());
			}
		});

		// Stays empty here. The controller adds one row per subscription in
		// createEndDateControllers, so this composite must exist before that call.
		this.cmEndDates = new Composite(mainComposite, SWT.NONE);
		this.cmEndDates.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).create());
		// Spans both grid columns, so each row can use the full dialog width.
		Layouts.applyGridData(this.cmEndDates).horizontalSpan(2).grabExcessHorizontalSpace(true);
	}

	Composite getEndDatesComposite() {
		return this.cmEndDates;
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(this.actionOk);
		buttonComposite.addRight(this.actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindVisibility(this.cvAllowedDates.getControl(), this, condRestrictions);
		binder.bindVisibility(this.dcStartDate.getControl(), this, condNoRestriction);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The picker and the allowed dates combo both write to the same start date field, so a
		// choice in either one updates every end date row.
		binder.bindDate(this.dcStartDate, getModel().startDate);
		binder.bindInput(this.cvAllowedDates, getModel().startDateRestriction);
		// The raw cast lets the date field act as the combo's selection target.
		binder.bindSingleSelection(this.cvAllowedDates, (AbstractField) getModel().startDate);
	}

}
