/*
 * Shows a dialog where each camp in a booking gets a row of mutually exclusive toggle buttons and,
 * in some cases, a combo for choosing a payment agreement. The buttons are pay now, selected at
 * first, plus one per installment plan config. Each click writes the chosen config (null for pay
 * now) into the model's per-camp map, and a listener on that map asks the controller to recompute
 * the initial amount from the non-null choices. Conditions built from system properties and the
 * LTPS processing flag decide whether Next, which asks the controller to process agreements per
 * camp, or Finish is shown, and the selections are locked once processing completes. Widgets are
 * created in fillMainComposite and fillButtonComposite, and bindModel and bindConditions need them
 * to exist before they run.
 */
package com.dorviren.clublead.client.booking.camp;

import static com.dorviren.clublead.client.base.cond.Conditions.condition;
import static java.lang.String.format;
import static java.util.Comparator.comparing;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionMinimumSizeCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.membership.sale.PaymentAgreementLabelProvider;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.DorvirenButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class InstallmentPlanCampSelectionDialog extends BaseDialogView<InstallmentPlanCampSelectionModel,InstallmentPlanCampSelectionController> {

	/**
	 * Number of installment buttons per grid row; together with the label cell, the pay-now cell
	 * and one spacer it fills the NUM_COLUMNS grid exactly: 1 + 1 + 1 + 4 = 7.
	 */
	private static final int NUM_INSTALLMENT_PLAN_CONFIGS = 4;
	private static final int NUM_COLUMNS = 7;
	private static final int BUTTON_SIZE = ScalingTools.scalePixel(100);
	private static final int SPACE_SIZE = ScalingTools.scalePixel(40);
	/**
	 * Key under which each payment-agreement combo stores its camp's BookingProgramKey, which
	 * bindModel reads back to find that camp's fields.
	 */
	private static final String CAMP_KEY = "CAMP_KEY";
	
	private final ICondition condMultiplePaymentAgreementEnabled = new ScopeFieldSystemPropertyValueCondition(getModel().center, "", SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED, new Boolean[] { true });
	/**
	 * Looks only at the first collection found in the map, and picks it once when the dialog is
	 * built; if the map is empty it watches a new empty collection, which never reaches the
	 * minimum of 2.
	 */
	private final ICondition personHasMultipleActivePaymentAgreements = new FieldCollectionMinimumSizeCondition(getModel().activePaymentAgreementsPerCamp.get().values().stream().findFirst().orElse(new CollectionField<>()), "", 2);
	/**
	 * True only when the selection map holds an entry for every camp and each entry is null,
	 * meaning pay now is chosen everywhere; with 2 camps and only one entry stored, the size check
	 * fails.
	 */
	private final ICondition onlyPayNowSelectedForAllCamps = condition(getModel().selectedInstallmentPlanConfigPerCamps, selections -> {
		final int totalCamps = getModel().camps.get().size();
		final boolean hasSelectionForAllCamps = (selections.size() == totalCamps);
		final boolean allSelectionsAreNull = selections.values().stream().allMatch(config -> config == null);
		return (hasSelectionForAllCamps && allSelectionsAreNull);
	});
	private final ICondition fetchPaymentAgreementFromLtps = new ScopeFieldSystemPropertyValueCondition(getModel().center, "", SystemPropertyKey.FETCH_LTPS_PAYMENT_AGREEMENTS, new Boolean[] { true });
	/**
	 * Next and Finish use exact negations of each other (F and not C and not P, versus not F or C
	 * or P), so exactly one of the two buttons is visible at any time.
	 */
	private final ICondition ltpsActiveNotProcessed = fetchPaymentAgreementFromLtps
			.and(condition(getModel().ltpsProcessingComplete, v -> !v))
			.and(onlyPayNowSelectedForAllCamps.negate());
	private final ICondition showFinishCondition = fetchPaymentAgreementFromLtps.negate()
			.or(condition(getModel().ltpsProcessingComplete, v -> v))
			.or(onlyPayNowSelectedForAllCamps);
	
	private final ClubLeadAction actionFinish = new ClubLeadAction(getGeneralText("_eClub_FINISH")) {
		@Override
		public void run() {
			getController().finish();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList();
		}
	};
	
	private final ClubLeadAction actionNext = new ClubLeadAction(getGeneralText("_eClub_NEXT")) {
		@Override
		public void run() {
			getController().processAgreementSelectionPerCamp();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList();
		}
	};
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	private Composite content;
	private ClubLeadLabel initialAmountLabel;
	private ButtonComposite buttonComposite;
	private ClubLeadLabel lbPaymentAgreement;
	private List<ComboViewer> cvPaymentAgreements;

	protected InstallmentPlanCampSelectionDialog(Shell parent, InstallmentPlanCampSelectionController controller) {
		super(parent, controller, 524288);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().selectedInstallmentPlanConfigPerCamps.addListener((oldValue, newValue) -> {
			// Pay-now choices are stored as null, so filtering them out hands the controller only
			// real installment configs; the relayout then lets the button bar adjust after the
			// change.
			getController().updateInitialAmount(newValue.values().stream()
					.filter(Objects::nonNull)
					.collect(Collectors.toList()));

			if (buttonComposite != null && !buttonComposite.isDisposed()) {
				buttonComposite.layout(true, true);
			}
		});
		
		getModel().ltpsProcessingComplete.addListener((o, newV) -> {
			// Relayout is needed because the Next/Finish visibility depends on this flag.
			if (buttonComposite != null && !buttonComposite.isDisposed()) {
				buttonComposite.layout(true, true);
			}
			// lock the selections once the LTPS processing is complete
			if (newV && content != null && !content.isDisposed()) {
				content.setEnabled(false);
			}
		});
	}

	@Override
	public Point getSizeHint() {
		return ScalingTools.scalePoint(900, 600);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Scrolls vertically only; the content composite gets its minimum size after all camp rows
		// are built.
		ScrolledComposite scrolledComposite = ComponentFactory.getScrolledComposite(mainComposite, SWT.V_SCROLL, true);
		scrolledComposite.setLayoutData(UITools.getFormData());
        
        scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		scrolledComposite.setBackground(Colors.buttonGroupBackground());
		
		content = new Composite(scrolledComposite, SWT.NONE);
		content.setLayout(GridLayoutFactory.swtDefaults().numColumns(NUM_COLUMNS).create());
		content.setLayoutData(GridDataFactory.swtDefaults().grab(true, true).create());
		
		cvPaymentAgreements = new ArrayList<ComboViewer>();
		// Orders camps by date interval and breaks ties by name, so the rows appear in a fixed
		// order whatever the map's iteration order is.
		final Comparator<Entry<CampViewDTO,List<InstallmentPlanConfigDTO>>> comparingCampsByDate = comparing(e -> e.getKey().getDateInterval());
		final Comparator<Entry<CampViewDTO,List<InstallmentPlanConfigDTO>>> comparingCampsByDateAndName = comparingCampsByDate.thenComparing(e -> e.getKey().getName());
		getModel().installmentPlanConfigsPerCamps.get().entrySet().stream()
				.sorted(comparingCampsByDateAndName)
				.forEach(entry -> fillCampInstallmentPlanConfigSelections(entry.getKey(), entry.getValue()));
		
		scrolledComposite.setContent(content);
		// Computed only after every camp row exists; computing it earlier would leave later rows
		// outside the scrollable area.
		scrolledComposite.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));		
	}

	/**
	 * Adds one camp's cells to the 7-column grid: the label block, the pay-now button, then
	 * installment buttons in rows of four, each row led by spacers so the buttons line up under
	 * the first row. With 6 configs, row one is label, pay now, spacer and 4 buttons (7 cells),
	 * and row two is 3 spacers and 2 buttons (5 cells). The shared buttons list lets each button's
	 * listener deselect its siblings.
	 */
	private void fillCampInstallmentPlanConfigSelections(CampViewDTO campView, List<InstallmentPlanConfigDTO> installmentPlanConfigs) {
		Composite labelComposite = new Composite(content, SWT.NONE);
		labelComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		labelComposite.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());
		
		// The total is looked up by CampViewDTO, while the selections are keyed by the camp's
		// BookingProgramKey.
		final BigDecimal totalAmountToPayPerCamp = getModel().totalAmountToPayPerCamp.get().get(campView);
		
		new ClubLeadLabel(labelComposite, format("%s (%s)", campView.getName(), CurrencyTools.amountToString(totalAmountToPayPerCamp)));
		
		ClubLeadLabel campInterval = new ClubLeadLabel(labelComposite, DateTools.dateToTinyString(campView.getDateInterval()));
		campInterval.setForeground(Colors.tinyDateIntervalText());
		
		List<ClubLeadButton> buttons = new ArrayList<>();
		buttons.add(createButton(buttons, campView.getKey(), null, getGeneralText("_eClub_PAY_NOW").toUpperCase(), true));
		
		Iterator<InstallmentPlanConfigDTO> installmentPlanConfigIterator = installmentPlanConfigs.iterator();
		boolean isFirstRow = true;
		while (installmentPlanConfigIterator.hasNext()) {
			// Rows after the first start with two spacers that fill the label and pay-now columns.
			if (!isFirstRow) {
				createSpace();
				createSpace();
			}

			createSpace();
			for (int i = 0; i < NUM_INSTALLMENT_PLAN_CONFIGS; i++) {
				if (!installmentPlanConfigIterator.hasNext()) {
					break;
				}
				
				InstallmentPlanConfigDTO installmentPlanConfig = installmentPlanConfigIterator.next();
				final ClubLeadButton button = createButton(buttons, campView.getKey(), installmentPlanConfig, getInstallmentPlanButtonLabel(installmentPlanConfig), false);
				// An installment plan is enabled only when the camp total strictly exceeds its
				// initial amount: a total of 500 with an initial amount of 500 disables the button
				// and shows the condInitialAmountTooHigh message.
				Condition condition = condition(getModel().totalAmountToPayPerCamp, p -> p.get(campView).compareTo(installmentPlanConfig.getInitialAmount()) > 0).withMessage(getCustomText("condInitialAmountTooHigh"));
				button.addCondition(condition);
				buttons.add(button);
			}
			isFirstRow = false;
		}
		
		// The agreement combo is added only when agreements are not fetched from LTPS and the
		// controller reports multiple active payment agreements.
		if (!getController().fetchPaymentAgreementFromLtps() && getController().hasMultipleActivePaymentAgreements()) {
			createPaymentAgreementSelections(campView.getKey(), installmentPlanConfigs.size());
		}
		// The separator spans all columns, so GridLayout places it on a row of its own.
		createSeparator();
	}

	/**
	 * Pads the last button row to full width so the agreement block starts a new row: 6 configs
	 * give 6 % 4 = 2, so 2 spacers are added, and a multiple of 4 needs none. The combo keeps its
	 * camp key, and each selection stores the chosen agreement's key under that camp.
	 */
	private void createPaymentAgreementSelections(BookingProgramKey campKey, int numberOfInstallmentPlanConfigs) {
		if (numberOfInstallmentPlanConfigs % NUM_INSTALLMENT_PLAN_CONFIGS > 0) {
			int requiredSpaces = NUM_INSTALLMENT_PLAN_CONFIGS - (numberOfInstallmentPlanConfigs % NUM_INSTALLMENT_PLAN_CONFIGS);
			IntStream.range(0, requiredSpaces).forEach(i -> createSpace());
		}
		
		Composite agreementComposite = new Composite(content, SWT.NONE);
		agreementComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		agreementComposite.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());

		lbPaymentAgreement = new ClubLeadLabel(agreementComposite, getCustomText("lbSelectPaymentAgreement"));

		ComboViewer cvPaymentAgreement = ComponentFactory.getCombo(agreementComposite);
		cvPaymentAgreement.setData(CAMP_KEY, campKey);
		cvPaymentAgreement.setLabelProvider(new PaymentAgreementLabelProvider());
		cvPaymentAgreements.add(cvPaymentAgreement);

		cvPaymentAgreement.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {
				StructuredSelection selection = StructuredSelection.class.cast(cvPaymentAgreement.getSelection());
				getModel().selectedPaymentAgreementPerCamp.put(campKey, PaymentAgreementDTO.class.cast(selection.getFirstElement()).getKey());
			}
		});
	}
	
	/**
	 * Builds the button text from the config name and, only when the config has an initial amount,
	 * appends that amount formatted in parentheses.
	 */
	public static final String getInstallmentPlanButtonLabel(InstallmentPlanConfigDTO installmentPlanConfig) {
		StringBuilder label = new StringBuilder(installmentPlanConfig.getName());
		
		if (installmentPlanConfig.hasInitialAmount()) {
			label.append(format(" (%s)", CurrencyTools.amountToString(installmentPlanConfig.getInitialAmount())));
		}
		
		return label.toString();
	}

	/**
	 * Creates a toggle button that carries the config as its data; pay now passes a null config
	 * and starts selected. On a click it stores the clicked button's data for the camp and
	 * deselects every other button in the camp's list, which keeps one choice per camp. Only
	 * non-pay-now buttons get the overdue-debt condition, so paying now stays possible when there
	 * is overdue debt.
	 */
	private ClubLeadButton createButton(final List<ClubLeadButton> buttons, final BookingProgramKey campKey, final InstallmentPlanConfigDTO installmentPlanConfig, final String text, boolean defaultSelectedAndAlwaysAllowed) {
		ClubLeadButton button = new ClubLeadButton(content, text, SWT.TOGGLE | SWT.WRAP);
		button.setData(installmentPlanConfig);
		button.setSelection(defaultSelectedAndAlwaysAllowed);
		button.setLayoutData(GridDataFactory.fillDefaults().hint(BUTTON_SIZE, SWT.DEFAULT).create());
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				buttons.stream().forEach(b -> {
					final DorvirenButton selectedButton = (DorvirenButton) arg0.getSource();
					getModel().selectedInstallmentPlanConfigPerCamps.put(campKey, (InstallmentPlanConfigDTO)selectedButton.getData());

					// only allow one selection per camp
					if (!selectedButton.equals(b.getDorvirenButton())) {
						b.setSelection(false);
					}
				});
			}
		});
		
		if (!defaultSelectedAndAlwaysAllowed) {
			button.addCondition(condition(getModel().noOverDueDebt).withMessage(getCustomText("condHasOverDueDebt")));
		}
		return button;
	}

	void createSpace() {
		// An empty label that takes one grid cell with a fixed width hint, used to align the
		// buttons into columns.
		ClubLeadLabel space = new ClubLeadLabel(content);
		space.setLayoutData(GridDataFactory.swtDefaults().hint(SPACE_SIZE, SWT.DEFAULT).create());
	}
	
	void createSeparator() {
		Separator separator = new Separator(content, SWT.HORIZONTAL);
		separator.setLayoutData(GridDataFactory.fillDefaults().span(NUM_COLUMNS, 1).grab(true, false).create());
		separator.setLineWidth(10);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Uses initialAmountLabel from fillButtonComposite and the combos from fillMainComposite;
		// each combo's input and selection come from the per-camp fields found through its stored
		// camp key.
		super.bindModel(binder);
		
		binder.bindLabel(initialAmountLabel, getModel().initialAmountLabel);
		
		for (ComboViewer cvPaymentAgreement : cvPaymentAgreements) {
			binder.bindInputAndSingleSelection(cvPaymentAgreement, getModel().activePaymentAgreementsPerCamp.get((BookingProgramKey) cvPaymentAgreement.getData(CAMP_KEY)), getModel().defaultPaymentAgreementPerCamp.get((BookingProgramKey) cvPaymentAgreement.getData(CAMP_KEY)));		
		}
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		
		for (ComboViewer cvPaymentAgreement : cvPaymentAgreements) {
			// A combo is visible only when the center enables multiple agreements, the first
			// camp's collection has at least two entries and agreements are not fetched from LTPS.
			binder.bindVisibility(condMultiplePaymentAgreementEnabled
					.and(personHasMultipleActivePaymentAgreements)
					.and(fetchPaymentAgreementFromLtps.negate()), lbPaymentAgreement.getControl(), cvPaymentAgreement.getControl());
		}
		
		binder.bindVisibility(ltpsActiveNotProcessed, new Control[] { actionNext.getClubleadControl().getControl() });
		binder.bindVisibility(showFinishCondition, new Control[] { actionFinish.getClubleadControl().getControl() });
	}


	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Kept so that the model listeners can relayout the button bar.
		this.buttonComposite = buttonComposite;
		
		initialAmountLabel = buttonComposite.addLabelRight(null);
		
		// Both buttons are added as default; the visibility bindings make sure only one of them is
		// shown.
		buttonComposite.addRightAsDefault(actionNext);
		buttonComposite.addRightAsDefault(actionFinish);
		buttonComposite.addRight(actionCancel);
	}

}
