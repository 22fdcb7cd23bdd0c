/*
 * Builds the date page of a subscription termination wizard, where the user picks the last date in
 * one of three ways: a list of dates outside the binding period, a list inside it, or a free date
 * combo. It also shows a buyout fee group with an optional price override, a requested-by-member
 * checkbox and two installment-plan warnings. create() builds the widgets and must run before
 * bindModel and bindConditions, since both dereference those widget fields. bindModel ties the
 * widgets to fields of the shared wizard model, and bindConditions drives visibility and
 * enablement from those fields. getNextConditions gates the Next step, and manual dates are
 * checked through a TerminationDateEvaluate that opens an error dialog for each rejected check.
 */
package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.ic.DateWithinUpfrontPaymentPeriodPredicate;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.subscription.SubscriptionTerminationDTO;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

public class TerminateSubscriptionWizardDatePageView extends
		BaseWizardPageView<TerminateSubscriptionWizardModel, TerminateSubscriptionWizardSelectPageController> {

	/**
	 * Maps each of the three radio buttons to its StopDateSelectionType; bindModel binds it to the
	 * model's stopDateSelectionType.
	 */
	private ClubLeadRadioGroup rgSelectDate;

	private ClubLeadButton btSelectDateFromListInsideBinding;
	private ClubLeadButton btSelectDateFromCombo;

	private Composite grDateSelectOutsideBinding;
	private TableViewer tvDateSelectOutsideBinding;

	private Composite grDateSelectInsideBinding;
	private TableViewer tvDateSelectInsideBinding;

	private Composite grSelectDateManual;
	private DateComboBox dcSelectDateManual;

	private ClubLeadLabel lbBuyoutProductName;
	private ClubLeadLabel lbBuyoutSponsoredPrice;
	private ClubLeadCurrencyText txBuyoutPriceOverride;

	private Composite grDateFromTableInsideBinding;

	private ClubLeadLabel lbInvalidStartDateDueToInstallmentPlan;

	private ClubLeadLabel lbActiveInstallmentPlanOnSelectedLastPayingDate;
	private Group grBuyoutFee;

	/**
	 * Built once from the subscription DTO, center key and binding end date that the model holds
	 * when this view object is created; every manual-date check below delegates to it.
	 */
	private final TerminationDateEvaluate terminationDateEvaluate = new TerminationDateEvaluate(
			getModel().subscriptionDTO.get(), getModel().getCenterKey(), getModel().getBindingEndDate(),
			SecurityHandlerManager.getInstance());
	private ClubLeadButton chRequestedByMember;

	protected TerminateSubscriptionWizardDatePageView(@NonNull Composite parent,
			@NonNull TerminateSubscriptionWizardSelectPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().margins(5, 3).create());

		// Created before the create* helpers run, because each of them registers its radio button
		// in this group.
		rgSelectDate = new ClubLeadRadioGroup();

		// Order here fixes the top-to-bottom order of the sections in the page's grid layout.
		createOutsideTable();
		createInsideTable();
		createSelectDateManual();
		createBuyoutFee();
		createRequestedByMemberCheckbox();

		// Both warning labels get identical visibility conditions in bindConditions, so they
		// appear and disappear together.
		lbInvalidStartDateDueToInstallmentPlan = new ClubLeadLabel(this,
				getCustomText("condInInitialPaymentPeriodWithInstallment"));
		lbInvalidStartDateDueToInstallmentPlan.setForeground(Colors.warning());

		lbActiveInstallmentPlanOnSelectedLastPayingDate = new ClubLeadLabel(this,
				getCustomText("condActiveInstallmentPlanOnSelectedLastPayingDate"));
		lbActiveInstallmentPlanOnSelectedLastPayingDate.setForeground(Colors.warning());
	}

	private void createRequestedByMemberCheckbox() {
		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(GridLayoutFactory.fillDefaults().create());
		Layouts.applyGridData(composite).fill().grab(true, false);

		this.chRequestedByMember = new ClubLeadButton(composite, SWT.CHECK);
		this.chRequestedByMember.setText(getCustomText("requestedByMember"));
		Layouts.applyGridData(this.chRequestedByMember).grab(true, false);
	}

	/**
	 * Builds the outside-binding section: a radio button and, indented below it, a single-column
	 * date table sized to show five rows.
	 */
	private void createOutsideTable() {
		Composite cmDateFromTableOutsideBinding = new Composite(this, SWT.NONE);
		cmDateFromTableOutsideBinding.setLayout(GridLayoutFactory.fillDefaults().create());
		Layouts.applyGridData(cmDateFromTableOutsideBinding).fill().grab(false, false);

		final ClubLeadButton btSelectDateFromListOutsideBinding = new ClubLeadButton(cmDateFromTableOutsideBinding,
				SWT.RADIO);
		btSelectDateFromListOutsideBinding.setText(getCustomText("btSelectDateFromList"));

		// Choosing this radio sets stopDateSelectionType to OUTSIDE_BINDING_LIST, which
		// bindConditions uses to show grDateSelectOutsideBinding.
		rgSelectDate.add(btSelectDateFromListOutsideBinding, StopDateSelectionType.OUTSIDE_BINDING_LIST);

		grDateSelectOutsideBinding = new Composite(cmDateFromTableOutsideBinding, SWT.NONE);
		grDateSelectOutsideBinding.setLayout(GridLayoutFactory.fillDefaults().margins(10, 10).create());
		Layouts.applyGridData(grDateSelectOutsideBinding).horizontalIndent(20);

		TableComposite<TerminationDate> tcDateSelectOutsideBinding = new TableComposite<>(grDateSelectOutsideBinding);
		this.tvDateSelectOutsideBinding = tcDateSelectOutsideBinding.getTableViewer();
		// The height of five visible rows is computed from the table and then scaled by
		// ScalingTools, so the table keeps a fixed height and scrolls when there are more dates.
		final int TV_HEIGHT_OUTSIDE_BINDING = ScalingTools
				.scalePixel(TableTools.calculateTableHeightFromVisibleRows(tvDateSelectOutsideBinding.getTable(), 5));
		GridDataFactory.fillDefaults().indent(-1, -1).hint(-1, TV_HEIGHT_OUTSIDE_BINDING).grab(false, false)
				.applyTo(tcDateSelectOutsideBinding);

		TableViewerColumnFactory.addColumn(tvDateSelectOutsideBinding, getCustomText("wizardTerminationSubscriptionTable.date"), simpleDateToStringContentProvider());

	}

	/**
	 * Mirrors createOutsideTable for the inside-binding list, but keeps its outer composite in a
	 * field so bindConditions can hide the whole section when the subscription is not within
	 * binding.
	 */
	private void createInsideTable() {
		this.grDateFromTableInsideBinding = new Composite(this, SWT.NONE);
		grDateFromTableInsideBinding.setLayout(GridLayoutFactory.fillDefaults().create());
		Layouts.applyGridData(grDateFromTableInsideBinding).fill().grab(false, false);

		btSelectDateFromListInsideBinding = new ClubLeadButton(grDateFromTableInsideBinding, SWT.RADIO);
		btSelectDateFromListInsideBinding.setText(getCustomText("btSelectDateFromListInsideBinding"));
		rgSelectDate.add(btSelectDateFromListInsideBinding, StopDateSelectionType.INSIDE_BINDING_LIST);

		grDateSelectInsideBinding = new Composite(grDateFromTableInsideBinding, SWT.NONE);
		grDateSelectInsideBinding.setLayout(GridLayoutFactory.fillDefaults().margins(10, 10).create());
		Layouts.applyGridData(grDateSelectInsideBinding).horizontalIndent(20);

		TableComposite<TerminationDate> tcDateSelectInsideBinding = new TableComposite<>(grDateSelectInsideBinding);
		this.tvDateSelectInsideBinding = tcDateSelectInsideBinding.getTableViewer();
		final int TV_HEIGHT_INSIDE_BINDING = ScalingTools
				.scalePixel(TableTools.calculateTableHeightFromVisibleRows(tvDateSelectInsideBinding.getTable(), 5));
		GridDataFactory.fillDefaults().indent(-1, -1).hint(-1, TV_HEIGHT_INSIDE_BINDING).grab(true, false)
				.applyTo(tcDateSelectInsideBinding);

		TableViewerColumnFactory.addColumn(tvDateSelectInsideBinding, getCustomText("wizardTerminationSubscriptionTable.date"), simpleDateToStringContentProvider());
	}

	/**
	 * Builds the manual section: a radio spanning both columns and an indented composite holding a
	 * label and a DateComboBox.
	 */
	private void createSelectDateManual() {
		Composite cmDateFromCombo = new Composite(this, SWT.NONE);
		cmDateFromCombo.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		Layouts.applyGridData(cmDateFromCombo).fill().grab(true, false);

		btSelectDateFromCombo = new ClubLeadButton(cmDateFromCombo, SWT.RADIO);
		btSelectDateFromCombo.setText(getCustomText("btSelectDateFromCombo"));
		Layouts.applyGridData(btSelectDateFromCombo).horizontalSpan(2);

		rgSelectDate.add(btSelectDateFromCombo, StopDateSelectionType.MANUAL_SELECTION);

		grSelectDateManual = new Composite(cmDateFromCombo, SWT.NONE);
		grSelectDateManual.setLayout(GridLayoutFactory.fillDefaults().margins(10, 10).numColumns(3).create());
		Layouts.applyGridData(grSelectDateManual).horizontalIndent(20);

		new ClubLeadLabel(grSelectDateManual, getCustomText("lbSelectDate"));
		dcSelectDateManual = new DateComboBox(grSelectDateManual, SWT.BORDER);

		// Must follow the DateComboBox creation, because setEarliestTerminationDate writes the
		// combo's earliest selectable date.
		setEarliestTerminationDate();
	}

	/**
	 * Builds the buyout fee group: product name across all three columns, then the editable price
	 * and a label for the customer/sponsor split.
	 */
	private void createBuyoutFee() {
		grBuyoutFee = new Group(this, SWT.NONE);
		grBuyoutFee.setText(getGeneralText("_eClub_BUYOUT_FEE"));
		grBuyoutFee.setLayout(GridLayoutFactory.fillDefaults().margins(10, 10).numColumns(3).create());

		lbBuyoutProductName = new ClubLeadLabel(grBuyoutFee);
		Layouts.applyGridData(lbBuyoutProductName).horizontalSpan(3);

		new ClubLeadLabel(grBuyoutFee, getCustomText("lbBuyoutPrice"));
		// Starts at zero and uses the center's locale from DataCache for currency formatting;
		// bindModel then binds it to overriddenBuyoutPrice.
		txBuyoutPriceOverride = new ClubLeadCurrencyText(grBuyoutFee, BigDecimal.ZERO, null,
				DataCache.getCenter().getLocale());
		Layouts.applyGridData(txBuyoutPriceOverride).widthHint(70);

		lbBuyoutSponsoredPrice = new ClubLeadLabel(grBuyoutFee);

		Layouts.applyGridData(grBuyoutFee).fill().grab(true, false);
	}

	/**
	 * Shared by both date tables; each row shows the TerminationDate's last training date
	 * formatted by DateTools.
	 */
	private SimpleColumnContentProvider<TerminationDate, String> simpleDateToStringContentProvider() {
		return new SimpleColumnContentProvider<TerminationDate, String>(String.class) {

			@Override
			public String getContent(TerminationDate element) {
				SimpleDate termDate = element.getLastTrainingDate();
				return DateTools.dateToString(termDate);
			}
		};
	}

	/**
	 * Null-safe accessor used by the label bindings, returning null when there is no termination
	 * info or no buyout fee.
	 */
	private @Nullable BuyoutFeeDTO getBuyoutFee(SubscriptionTerminationDTO terminationInfo) {
		return terminationInfo != null ? terminationInfo.getBuyoutFee() : null;
	}

	/**
	 * Sets the manual combo's lower bound in three cases. With STOP_MEMBERSHIP_NO_MATTER_WHAT the
	 * bound is today at the center. Otherwise a model earliestTerminationDate gives its last
	 * training date. Failing that, the binding end date is used only when the addon/main
	 * inside-binding action is held. Without either, no earliest date is set.
	 */
	private void setEarliestTerminationDate() {
		boolean stopMembershipNoMatterWhat = hasAction(Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT);
		if (!stopMembershipNoMatterWhat) {
			if (getModel().earliestTerminationDate.get() != null) {
				final SimpleDate earliestTerminationDate = getModel().earliestTerminationDate.get().getLastTrainingDate();
				dcSelectDateManual.setEarliestDate(earliestTerminationDate);
			} else {
				boolean stopAddonInBindingPeriodWhenMembershipInPeriod = hasAction(
						Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD);
				if (stopAddonInBindingPeriodWhenMembershipInPeriod) {
					SimpleDate earliestTerminationDate = getModel().subscriptionDTO.get().getBindingEndDate();
					dcSelectDateManual.setEarliestDate(earliestTerminationDate);
				}
			}
		} else {
			dcSelectDateManual.setEarliestDate(SimpleDate.getToday(getModel().getCenterKey()));
		}
	}

	/**
	 * True when a binding end date exists and is not before today. For example, binding ending
	 * today gives true, ending yesterday gives false, and a null binding end date gives false.
	 */
	private boolean isWithinBinding() {
		SimpleDate bindingEndDate = getModel().getBindingEndDate();
		SimpleDate today = SimpleDate.getToday(getModel().getCenterKey());

		return (bindingEndDate != null && !bindingEndDate.before(today));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		binder.bindEnablementAndTooltip(btSelectDateFromCombo.getControl(),
				new OrCondition(

						// STOP_MEMBERSHIP_ANY_DATE_AFTER_EARLIEST_DATE or
						new ActionSecurityCondition(getModel().getCenterKey(),
								Actions.STOP_MEMBERSHIP_ANY_DATE_AFTER_EARLIEST_DATE),

						// STOP_MEMBERSHIP_NO_MATTER_WHAT
						new ActionSecurityCondition(getModel().getCenterKey(),
								Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT)));

		// The same condition set is bound to both warning labels.
		bindStartDateDueToInstallmentPlan(lbInvalidStartDateDueToInstallmentPlan.getControl(), binder);

		bindStartDateDueToInstallmentPlan(lbActiveInstallmentPlanOnSelectedLastPayingDate.getControl(), binder);

		// The two conditions run the same isWithinBinding check but watch different model fields,
		// so a change of either the main or the current subscription re-evaluates the
		// inside-binding section.
		binder.bindVisibility(grDateFromTableInsideBinding,
				new LambdaFieldCondition(getModel().mainSubscriptionDTO, "", () -> isWithinBinding()),
				new LambdaFieldCondition(getModel().subscriptionDTO, "", () -> isWithinBinding()));

		// Shows the buyout fee group only when buyoutFeeFunction accepts the current termination
		// info.
		binder.bindVisibility(grBuyoutFee, new LambdaFieldCondition<>(getModel().terminationInfo, "", this::buyoutFeeFunction));
		// Only users holding OVERRIDE_BUYOUT_FEE in this center can edit the price.
		binder.bindEnablementAndTooltip(txBuyoutPriceOverride.getControl(),
				new ActionSecurityCondition(getModel().getCenterKey(), Actions.OVERRIDE_BUYOUT_FEE));

		// Each detail composite is visible only while its radio's selection type is the current
		// stopDateSelectionType, so exactly the chosen section's content shows.
		binder.bindVisibility(grDateSelectInsideBinding,
				createCondition(StopDateSelectionType.INSIDE_BINDING_LIST));
		binder.bindVisibility(grDateSelectOutsideBinding,
				createCondition(StopDateSelectionType.OUTSIDE_BINDING_LIST));
		binder.bindVisibility(grSelectDateManual,
				createCondition(StopDateSelectionType.MANUAL_SELECTION));

		// Cash subscriptions have no binding, so the inside-binding list is disabled for them
		binder.bindEnablement(btSelectDateFromListInsideBinding,
				new LambdaFieldCondition<>(getModel().subscriptionDTO, "condNoBindingForCashSubscriptions",
						s -> !s.getType().isCash()));
	}

	/**
	 * Accepts only a present buyout fee whose rebated price is non-zero; a fee with rebated price
	 * zero or no termination info hides the group.
	 */
	private boolean buyoutFeeFunction(SubscriptionTerminationDTO value) {
		return value != null && value.getBuyoutFee() != null
				&& value.getBuyoutFee().getPrice().getRebatedPrice().compareTo(BigDecimal.ZERO) != 0;
	}

	/**
	 * Binds the control's visibility to four conditions: a selected last paying date, an
	 * installment plan key on the subscription, and the upfront-payment-period test, attached once
	 * to subscriptionPeriodParts and once to selectedLastPayingDate.
	 */
	private void bindStartDateDueToInstallmentPlan(Control control, ConditionBinder binder) {
		binder.bindVisibility(control,
				new FieldNotNullCondition(getModel().selectedLastPayingDate, ""),
				// subscription has an installment plan
				new LambdaFieldCondition<>(getModel().subscriptionDTO, "",
						subscriptionDTO -> subscriptionDTO.getInstallmentPlanKey().isPresent()),
				// selected last paying date lies in the upfront payment period
				new LambdaFieldCondition(getModel().subscriptionPeriodParts, "",
						subscriptionPeriodParts -> DateWithinUpfrontPaymentPeriodPredicate.test(
								getModel().subscriptionPeriodParts.get(), getModel().selectedLastPayingDate.get())),
				// same check, re-evaluated when the selected last paying date changes
				new LambdaFieldCondition(getModel().selectedLastPayingDate, "",
						selectedLastPayingDate -> DateWithinUpfrontPaymentPeriodPredicate.test(
								getModel().subscriptionPeriodParts.get(), getModel().selectedLastPayingDate.get())));
	}

	/**
	 * Builds a condition that holds while stopDateSelectionType equals the given type; used for
	 * the visibility bindings.
	 */
	private FieldEqualsCondition<StopDateSelectionType> createCondition(StopDateSelectionType selectionType) {
		return new FieldEqualsCondition<StopDateSelectionType>(getModel().stopDateSelectionType, "",
				selectionType);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The radio group writes the type each button was registered with in the create* methods.
		binder.bindRadio(rgSelectDate, getModel().stopDateSelectionType);

		// Shows the buyout product name, or null when there is no fee; getBuyoutFee is called
		// twice on the same value.
		binder.bindLabel(lbBuyoutProductName, getModel().terminationInfo,
				t -> getBuyoutFee(t) != null ? getBuyoutFee(t).getProduct().getName() : null);

		binder.bindBigDecimal(txBuyoutPriceOverride, getModel().overriddenBuyoutPrice);

		// Each table takes its rows from one model list and writes its single selected row to a
		// separate selected-date field.
		binder.bindInputAndSingleSelection(tvDateSelectOutsideBinding, getModel().terminationDatesOutsideBinding,
				getModel().selectedLastDateOutsideBinding);

		binder.bindInputAndSingleSelection(tvDateSelectInsideBinding, getModel().terminationDatesInsideBinding,
				getModel().selectedLastDateInsideBinding);

		// getNextConditions checks selectedLastPayingDate, which this page does not write
		// directly; it writes only the two list selections and this manual date.
		binder.bindDate(dcSelectDateManual, getModel().selectedLastPayingDateManual);

		// The label is bound twice so it refreshes when either the termination info or the
		// overridden price changes; the second lambda ignores the new price and re-reads
		// terminationInfo.
		binder.bindLabel(lbBuyoutSponsoredPrice, getModel().terminationInfo, this::formatCustomerSponsorBuyoutFee);
		binder.bindLabel(lbBuyoutSponsoredPrice, getModel().overriddenBuyoutPrice,
				p -> formatCustomerSponsorBuyoutFee(getModel().terminationInfo.get()));

		binder.bindCheck(chRequestedByMember, getModel().requestedByMember);
	}

	/**
	 * Returns "(customer / sponsor)" for a sponsored buyout fee and "" otherwise, including when
	 * the DTO or fee is null.
	 */
	private String formatCustomerSponsorBuyoutFee(SubscriptionTerminationDTO dto) {
		BigDecimal buyoutPrice;
		if (dto != null) {
			BuyoutFeeDTO buyoutFee = getBuyoutFee(dto);
			if (buyoutFee != null) {
				ProductPrice price = buyoutFee.getPrice();
				// A non-null override replaces the rebated price. For example, with rebated price
				// 300 and no override the base is 300, and an override of 250 makes it 250.
				buyoutPrice = getModel().overriddenBuyoutPrice.get() == null ? price.getRebatedPrice()
						: getModel().overriddenBuyoutPrice.get();

				if (price.isSponsored()) {
					Sponsorship sponsorship = price.getPrivilege().getGrant().getSponsorship();
					// The sponsorship computes its share of the base and the customer pays the
					// rest. For example, if a base of 300 gives a sponsor share of 100, the label
					// reads the amounts 200 and 100.
					BigDecimal sponsorPrice = sponsorship.getSponsored(buyoutPrice);
					BigDecimal customerPrice = buyoutPrice.subtract(sponsorPrice);
					return String.format("(%s / %s)", CurrencyTools.amountToString(customerPrice),
							CurrencyTools.amountToString(sponsorPrice));
				}
			}
		}
		return "";
	}

	/**
	 * After the base refresh, lays out the composite two levels up with changed and all set, so
	 * visibility changes resize its whole subtree.
	 */
	@Override
	protected void refreshLayout() {
		super.refreshLayout();
		getParent().getParent().layout(true, true);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// Next needs a selected last paying date, the manual-date validators grouped with the
		// MANUAL_SELECTION check, and a passing installment-plan rule.
		return Arrays.asList(new FieldNotNullCondition(getModel().selectedLastPayingDate, ""),
				new GateCondition(
						new FieldEqualsCondition<StopDateSelectionType>(getModel().stopDateSelectionType, "",
								StopDateSelectionType.MANUAL_SELECTION),
						createIsTerminationDateAfterStartDateCondition(),
						createIsTerminationDateAfterBindingEndDateCondition(),
						createIsTerminationDateBeforeSubscriptionEndDateCondition(),
						createIsTerminationDateAfterEarliestStopDateCondition(),
						createIsMemberAllowedToTerminateEarlyCondition(),
						createTerminationDateIsInThePastCondition()),
				new OrCondition(getCustomText("condActiveInstallmentPlan"),
						new FieldNullCondition(getModel().installmentPlanEndDate, ""),
						new FieldEqualsCondition<>(getModel().isInstallmentPlanPaid, "",
								true),
						new LambdaFieldCondition<>(getModel().selectedLastPayingDate, "",
								lastPayingDate -> lastPayingDate.equals(getModel().installmentPlanEndDate.get())
										|| lastPayingDate.after(getModel().installmentPlanEndDate.get())))
		);
	}

	/**
	 * Checks the manually selected termination date against the subscription start
	 * date and shows an error dialog if it is not accepted.
	 * 
	 * @return true, if the termination date is accepted, otherwise false
	 */
	private ICondition createIsTerminationDateAfterStartDateCondition() {
		// The check reads the date straight from the combo rather than the model, and the error
		// dialog shows the chosen date next to the subscription start date.
		return new SimpleCondition() {

			@Override
			protected boolean isValid() {
				SimpleDate terminationDate = dcSelectDateManual.getDate();
				boolean terminationDateBeforeStartDate = terminationDateEvaluate
						.isTerminationDateBeforeStartDate(terminationDate);
				if (!terminationDateBeforeStartDate) {
					SimpleDialogFactory.openErrorDialog("TerminationDateBeforeStartDate",
							new Object[] { DateTools.dateToString(terminationDate),
									DateTools.dateToString(getModel().subscriptionDTO.get().getStartDate()) });
				}
				return terminationDateBeforeStartDate;
			}
		};
	}

	/**
	 * Rejects the combo date when the evaluator's binding-end rule, which depends on the user's
	 * actions, fails; the dialog shows the date and the binding end date.
	 */
	private ICondition createIsTerminationDateAfterBindingEndDateCondition() {
		return new SimpleCondition() {

			@Override
			protected boolean isValid() {
				SimpleDate terminationDate = dcSelectDateManual.getDate();

				boolean terminationDateAfterBindingEndDateWithCorrectActions = terminationDateEvaluate
						.isTerminationDateAfterBindingEndDateWithCorrectActions(terminationDate);

				if (!terminationDateAfterBindingEndDateWithCorrectActions) {
					SimpleDialogFactory.openErrorDialog("TerminationDateBeforeBindingEndDate",
							new Object[] { DateTools.dateToString(terminationDate),
									DateTools.dateToString(getModel().subscriptionDTO.get().getBindingEndDate()) });
				}
				return terminationDateAfterBindingEndDateWithCorrectActions;
			}
		};
	}

	/**
	 * Rejects a combo date that the evaluator places beyond the subscription end, opening a dialog
	 * with no parameters.
	 */
	private ICondition createIsTerminationDateBeforeSubscriptionEndDateCondition() {
		return new SimpleCondition() {

			@Override
			protected boolean isValid() {
				SimpleDate terminationDate = dcSelectDateManual.getDate();
				boolean terminationDateBeforeSubscriptionEndDate = terminationDateEvaluate
						.isTerminationDateBeforeSubscriptionEndDate(terminationDate);
				if (!terminationDateBeforeSubscriptionEndDate) {
					SimpleDialogFactory.openErrorDialog("You_can_not_terminate_subscription_after_end_date");
				}
				return terminationDateBeforeSubscriptionEndDate;
			}
		};
	}

	/**
	 * On rejection, the evaluator supplies the earliest stop date shown next to the chosen date.
	 */
	private ICondition createIsTerminationDateAfterEarliestStopDateCondition() {
		return new SimpleCondition() {

			@Override
			protected boolean isValid() {
				SimpleDate terminationDate = dcSelectDateManual.getDate();
				boolean terminationDateAfterEarliestStopDate = terminationDateEvaluate
						.isTerminationDateAfterEarliestStopDate(terminationDate);

				if (!terminationDateAfterEarliestStopDate) {
					SimpleDate earliestStopDate = terminationDateEvaluate.getEarliestStopDate();
					SimpleDialogFactory.openErrorDialog("TerminationDateBeforeEarliestDate",
							new Object[] { DateTools.dateToString(terminationDate),
									DateTools.dateToString(earliestStopDate) });
				}
				return terminationDateAfterEarliestStopDate;
			}
		};
	}

	/**
	 * Uses the same dialog key and parameters as the earliest-stop-date check, so the user sees
	 * one message for either failure.
	 */
	private ICondition createIsMemberAllowedToTerminateEarlyCondition() {
		return new SimpleCondition() {

			@Override
			protected boolean isValid() {
				SimpleDate terminationDate = dcSelectDateManual.getDate();
				boolean memberAllowedToTerminateEarly = terminationDateEvaluate
						.isMemberAllowedToTerminateEarly(terminationDate);

				if (!memberAllowedToTerminateEarly) {
					SimpleDate earliestStopDate = terminationDateEvaluate.getEarliestStopDate();
					SimpleDialogFactory.openErrorDialog("TerminationDateBeforeEarliestDate",
							new Object[] { DateTools.dateToString(terminationDate),
									DateTools.dateToString(earliestStopDate) });
				}
				return memberAllowedToTerminateEarly;
			}
		};
	}

	/**
	 * Passes only when the evaluator reports the combo date as in the future, and otherwise opens
	 * a dialog with no parameters.
	 */
	private ICondition createTerminationDateIsInThePastCondition() {
		return new SimpleCondition() {

			@Override
			protected boolean isValid() {
				SimpleDate terminationDate = dcSelectDateManual.getDate();
				boolean terminationDateInTheFuture = terminationDateEvaluate.isTerminationDateInTheFuture(terminationDate);
				if (!terminationDateInTheFuture) {
					SimpleDialogFactory.openErrorDialog("Date_must_be_greater_or_equal_to_todays_date");
				}
				return terminationDateInTheFuture;
			}
		};
	}

	/**
	 * Checks the current user's role for the action in the model's center scope;
	 * setEarliestTerminationDate uses it.
	 */
	private boolean hasAction(Actions action) {
		return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(action, getModel().getCenterKey());
	}
}
