/*
 * Dialog view for changing a subscription's price. It shows read-only labels for the
 * subscription's name and dates, plus editable widgets for the price, the binding-price check box,
 * the change date and the comment, and binds each of these named widgets to a ChangePriceModel
 * field. Validation lives in ICondition fields. Price, date and comment are checked for null, and
 * a separate check decides whether the change date falls inside the binding period. OK and Cancel
 * delegate to ChangePriceController, and OK's enablement conditions are the price and comment
 * checks.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangePriceDialog extends BaseDialogView<ChangePriceModel, ChangePriceController> {

	private static final Logger log = LoggerFactory.getLogger(ChangePriceDialog.class);

	/**
	 * Field initialisers run after the BaseDialogView constructor, so getModel() is already usable
	 * here. The custom text is the message shown when the price is empty.
	 */
	private final ICondition condPriceEntered = new FieldNotNullCondition(getModel().price, getCustomText(
			"condPriceNotEntered"));

	private final ICondition condChangeDateSelected = new FieldNotNullCondition(getModel().changeDate, getCustomText(
			"condChangeDateNotSelected"));

	private final ICondition condCommentEntered = new FieldNotNullCondition(getModel().comment, getCustomText(
			"condCommentNotEntered"));

	/**
	 * Tests the change date against the binding end date and is combined through GateCondition
	 * with condChangeDateSelected. In bindConditions it drives both the enablement and the tooltip
	 * of the binding-price check box.
	 */
	private final ICondition condChangeInBindingPeriod = new GateCondition(condChangeDateSelected,
			new BaseFieldCondition<SimpleDate>(getModel().changeDate, getCustomText("condChangeOutsideBindingPeriod")) {

				@Override
				protected boolean isValid(SimpleDate value) {
					SimpleDate bindingEndDate = getModel().bindingEndDate.get();
					// Inside means on or before the binding end date. With the binding ending on
					// day 10, a change on day 10 passes and a change on day 11 fails. A missing
					// binding end date always fails.
					boolean inBinding = bindingEndDate != null && !bindingEndDate.before(value);
					if (!inBinding) {
						// Clearing the flag here keeps changeBindingPrice from staying true while
						// its check box is disabled because the change date lies outside the
						// binding period.
						getModel().changeBindingPrice.set(false);
					}
					return inBinding;
				}
			});

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Only price and comment gate OK. The change-date and binding-period conditions act
			// through widget decoration and the check box instead.
			return Arrays.asList(condPriceEntered, condCommentEntered);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private ClubLeadLabel lbName;

	private ClubLeadLabel lbStartDate;

	private ClubLeadLabel lbEndDate;

	private ClubLeadLabel lbBindingEndDate;

	private ClubLeadLabel lbBilledUntilDate;

	private ClubLeadNumberText txPrice;

	private ClubLeadButton chChangeBindingPrice;

	private DateComboBox dcbChangeDate;

	private ClubLeadText txComment;

	public ChangePriceDialog(Shell parent, ChangePriceController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		// Two columns pair each caption label with its value widget, so widgets must be added in
		// caption-then-value order for the grid to line up.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(10, 5).numColumns(2).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SUBSCRIPTION"));
		lbName = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_START_DATE"));
		lbStartDate = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_END_DATE"));
		lbEndDate = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_BINDING_PERIOD_END_DATE"));
		lbBindingEndDate = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_BILLED_UNTIL"));
		lbBilledUntilDate = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRICE"));
		txPrice = new ClubLeadNumberText(mainComposite, BigDecimal.valueOf(0), null, 2);
		txPrice.setLayoutData(GridDataFactory.swtDefaults().hint(50, SWT.DEFAULT).create());

		// This check box is enabled only when the change date is inside the binding period, and
		// its tooltip is bound in bindConditions.
		new ClubLeadLabel(mainComposite, getCustomText("chChangeBindingPrice"));
		chChangeBindingPrice = new ClubLeadButton(mainComposite, SWT.CHECK);

		new ClubLeadLabel(mainComposite, getCustomText("chChangeDate"));
		dcbChangeDate = new DateComboBox(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COMMENT"));
		txComment = new ClubLeadText(mainComposite, SWT.MULTI | SWT.BORDER | SWT.WRAP);
		txComment.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 60).create());
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Keeps whatever conditions the base view binds before this dialog adds its own.
		super.bindConditions(binder);
		binder.bindEnablementAndTooltip(chChangeBindingPrice.getControl(), condChangeInBindingPeriod);
		binder.bindDecoration(txPrice, condPriceEntered);
		binder.bindDecoration(dcbChangeDate, condChangeDateSelected);
		binder.bindDecoration(txComment, condCommentEntered);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindLabel(lbName, getModel().name);
		// Dates reach the labels through SimpleDateToStringConverter. The name is already a
		// string, so it needs no converter.
		binder.bindLabel(lbStartDate, getModel().startDate, new SimpleDateToStringConverter());
		binder.bindLabel(lbEndDate, getModel().endDate, new SimpleDateToStringConverter());
		binder.bindLabel(lbBindingEndDate, getModel().bindingEndDate, new SimpleDateToStringConverter());
		binder.bindLabel(lbBilledUntilDate, getModel().billedUntil, new SimpleDateToStringConverter());
		binder.bindBigDecimal(txPrice, getModel().price);
		binder.bindCheck(chChangeBindingPrice, getModel().changeBindingPrice);
		binder.bindDate(dcbChangeDate, getModel().changeDate);
		// Ties the selectable change dates to the subscription's start and end dates held in the
		// model.
		binder.bindEarliestDate(dcbChangeDate, getModel().startDate);
		binder.bindLatestDate(dcbChangeDate, getModel().endDate);
		binder.bindText(txComment, getModel().comment);
	}

}
