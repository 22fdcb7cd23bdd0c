/*
 * Lays out and drives an SWT panel for the contractual freeze settings of a subscription product:
 * the freeze price or percentage, limits on how often and how long a subscription may be frozen,
 * the freeze start service product and an external id. The constructor builds the widgets and then
 * wires the listeners. initData fills the widgets from a subscription product and records the UI
 * state. updateSubscriptionProduct later writes them back as a freeze-period ProductDTO, a
 * FreezeLimit, a start product and a percentage. The freeze checkbox gates all of it: when it is
 * cleared, every other control is disabled and the product's freeze fields are nulled.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.server.subscription.FreezeConfigurationException;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.GlobalProductCombo;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;
import dk.talnotia.eclub.util.swt.widget.TimeUnitComboBox;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Widgets are created in createUI and are read back only through the getters below, so the widgets
 * themselves hold all of the panel's state between initData and updateSubscriptionProduct.
 */
public class ProductFreezeUI extends UIComposer
{
	private static final Logger log = LoggerFactory.getLogger(ProductFreezeUI.class);

	private static final String S_WITHIN_PERIOD_OF = "LB_WithinPeriodOf";
	private static final String S_SUBSCRIPTION_TIMES_FROZEN = "LB_SubscriptionTimesFrozen";
	private static final String S_TIMES = "LB_Times";

	private static final String S_FREEZE_SETTINGS = "GP_ContractualFreezeSettings";
	private static final String S_EXTERNAL_ID = "LB_ExternalId";
	private static final String S_FREEZE_PRICE = "LB_FreezePrice";
	private static final String S_FREEZE_MIN = "LB_FreezeMin";
	private static final String S_FREEZE_MAX = "LB_FreezeMax";
	private static final String S_FREEZE_MAX_TOTAL_DAYS = "LB_FreezeMaxTotalDays";
	private static final String S_FREEZE_START_PRODUCT = "LB_FreezeStartProduct";
	private static final String S_FREEZE_PERCENTAGE_CB = "LB_FreezePricePercentage";

	private Label lbPriceDuringFreeze;
	private ClubLeadLabel lbFreezeStartProduct;
	private Label lbWithinPeriodOf;
	private Label lbSubscriptionTimesFrozen;
	private Label lbTimes;
	private Label lbFreezeMin;
	private Label lbFreezeMax;
	private Label lbFreezeMaxUnit;
	private Label lbMaxFreezeDays;
	private Text txMaxFreezeDays;
	private Label lbMaxFreezeDaysUnit;
	private Label lbExternalId;

	private Text txExternalId;
	private Text txWithinPeriodOf;
	private Text txSubscriptionTimesFrozen;
	private ClubLeadCurrencyText txFreezePrice;
	private Text txFreezeMin;
	private Text txFreezeMax;

	private Button chFreeze;

	/**
	 * Offers only WEEK and MONTH (set in createUI); the element of its selection is cast straight
	 * to TimeUnit when reading.
	 */
	private ComboViewer cbWithinPeriod; // Time unit for the period
	// the subscription is unconditionally frozen if a freeze is initiated
	private TimeUnitComboBox cbDurationFreezeUnit; // Time unit for freeze
	// duration
	private ValidationControl validationControl;
	/**
	 * Filled once at construction with the service products returned by queryServiceProducts.
	 */
	private GlobalProductCombo cbFreezeStartProduct;

	private ClubLeadButton chFreezePricePercentage;
	private ClubLeadNumberText txFreezePricePercentage;

	/**
	 * createUI must run before initListeners because the listeners are attached to widgets that
	 * createUI creates.
	 */
	public ProductFreezeUI(Composite parent)
	{
		super(parent);
		createUI();
		initListeners();

	}

	/**
	 * A null product leaves every widget at its createUI defaults and only records that state. The
	 * percentage checkbox is ticked exactly when the product has a percentage. The price and
	 * percentage fields are then enabled so that only one of them can be edited.
	 */
	public void initData(@Nullable SubscriptionProductInterface subscriptionProductDTO)
	{
		if (subscriptionProductDTO != null)
		{
			chFreezePricePercentage.setSelection(subscriptionProductDTO.getFreezePricePercentage() != null);
			txFreezePricePercentage.setInteger(subscriptionProductDTO.getFreezePricePercentage());

			ProductDTO freezePeriodProduct = subscriptionProductDTO.getFreezePeriodProduct();
			if (freezePeriodProduct != null)
			{
				// only when subscription has freeze period product, we fill
				// these data
				BigDecimal priceFromPeriod = getPriceFromPeriod(subscriptionProductDTO);

				// In percentage mode the absolute price shows zero. Otherwise, for example, a
				// period product whose first ProductPriceDTO holds 150 shows 150, and one without
				// prices falls back to the product's own price.
				if (chFreezePricePercentage.getSelection())
				{
					txFreezePrice.setBigDecimal(BigDecimal.ZERO);
				}
				else
				{
					txFreezePrice.setBigDecimal(priceFromPeriod != null ? priceFromPeriod : freezePeriodProduct.getPrice());
				}
				txExternalId.setText(Strings.nullToEmpty(freezePeriodProduct.getExternalId()));
			}
			txFreezePrice.setEnabled(!chFreezePricePercentage.getSelection());
			txFreezePricePercentage.setEnabled(chFreezePricePercentage.getSelection());

			initFreezeLimit(subscriptionProductDTO.getFreezeLimit());

			ProductDTO freezeStartProduct = subscriptionProductDTO.getFreezeStartProduct();
			if (freezeStartProduct != null)
			{
				cbFreezeStartProduct.setSelectedGlobalProduct(freezeStartProduct);
			}
		}
		// Runs whether or not a product was given, so the recorded state always matches what is on
		// screen after loading.
		saveNewUIState();
	}

	/**
	 * Takes the first element the price collection's iterator yields. It returns null when there
	 * is no freeze period product or when the collection is null or empty.
	 */
	private BigDecimal getPriceFromPeriod(@NonNull SubscriptionProductInterface subscriptionProduct)
	{
		ProductDTO freezePeriodProduct = subscriptionProduct.getFreezePeriodProduct();
		if (freezePeriodProduct != null)
		{
			Collection<ProductPriceDTO> productPrices = freezePeriodProduct.getProductPrices();
			if (productPrices != null && !productPrices.isEmpty())
			{
				return productPrices.iterator().next().getPrice(); // Price is
				// from the
				// ProductPriceDTO
			}
		}
		return null;
	}

	/**
	 * With a null limit the widgets keep their defaults. Each part of the limit is applied only
	 * when that part is present.
	 */
	private void initFreezeLimit(@Nullable FreezeLimit freezeLimit)
	{
		if (freezeLimit == null)
		{
			return;
		}

		if (freezeLimit.getMaxFreezesPeriod() != null)
		{
			txWithinPeriodOf.setText(TextTools.nullToString(freezeLimit.getMaxFreezesPeriod().getValue()));
			cbWithinPeriod.setSelection(new StructuredSelection(freezeLimit.getMaxFreezesPeriod().getUnit()));
		}

		txSubscriptionTimesFrozen.setText(TextTools.nullToString(freezeLimit.getMaxFreezesCount()));

		// A single unit combo serves both minimum and maximum duration, so only the minimum's unit
		// is restored and the maximum's unit is never read.
		TimeSpan minDuration = freezeLimit.getMinDuration();
		if (minDuration != null)
		{
			cbDurationFreezeUnit.selectByData(minDuration.getUnit());
			txFreezeMin.setText(TextTools.nullToString(minDuration.getValue()));
			updateUnitLabel();
		}

		TimeSpan maxDuration = freezeLimit.getMaxDuration();
		if (maxDuration != null)
		{
			txFreezeMax.setText(TextTools.nullToString(maxDuration.getValue()));
		}

		Integer maxFreezeDays = freezeLimit.getMaxTotalFreezeDays();
		if (maxFreezeDays != null)
		{
			txMaxFreezeDays.setText(TextTools.nullToString(maxFreezeDays));
		}
	}

	/**
	 * Copies the chosen duration unit into the label after the max field. A full relayout is
	 * needed because the new text can change the label's width.
	 */
	private void updateUnitLabel()
	{
		lbFreezeMaxUnit.setText(cbDurationFreezeUnit.getText());
		getComposite().layout(true, true);
	}

	/**
	 * Passes the set of editable controls whose current state the UIComposer base records.
	 */
	private void saveNewUIState()
	{
		saveNewUIState(new Control[] { chFreeze, txFreezePrice.getTextControl(), txWithinPeriodOf, cbWithinPeriod.getCombo(),
				txSubscriptionTimesFrozen, cbDurationFreezeUnit.getCombo(), txFreezeMin, txFreezeMax, cbWithinPeriod.getControl(),
				txExternalId, txMaxFreezeDays, chFreezePricePercentage.getControl(), txFreezePricePercentage.getControl() });
	}

	private MasterProductInterface getFreezeStartProduct()
	{
		return cbFreezeStartProduct.getSelectedGlobalProduct();
	}

	/**
	 * Always returns a limit object; each field that is empty or does not parse to an integer
	 * becomes a null part. For example, min "2" and max "" with unit MONTH give a minDuration of 2
	 * MONTH and a null maxDuration.
	 */
	private @NonNull FreezeLimit getFreezeLimit()
	{
		Integer maxFreezes = TextTools.integerFromString(txSubscriptionTimesFrozen.getText());
		TimeUnit durationUnit = cbDurationFreezeUnit.getSelectedType();

		Integer minDurationValue = TextTools.integerFromString(txFreezeMin.getText());
		TimeSpan minDuration = null;
		if (minDurationValue != null)
		{
			minDuration = new TimeSpan(minDurationValue, durationUnit);
		}
		Integer maxDurationValue = TextTools.integerFromString(txFreezeMax.getText());
		TimeSpan maxDuration = null;
		if (maxDurationValue != null)
		{
			maxDuration = new TimeSpan(maxDurationValue, durationUnit);
		}

		// When are freezes allowed
		Integer applyPeriodValue = TextTools.integerFromString(txWithinPeriodOf.getText());
		TimeUnit applyPeriodUnit = (TimeUnit) ((IStructuredSelection) cbWithinPeriod.getSelection()).getFirstElement();
		TimeSpan applyPeriod = null;
		// The apply period needs both a number and a selected unit, otherwise it is left null.
		if ((applyPeriodValue != null) && (applyPeriodUnit != null))
		{
			applyPeriod = new TimeSpan(applyPeriodValue, applyPeriodUnit);
		}
		Integer maxFreezeDays = TextTools.integerFromString(txMaxFreezeDays.getText());
		return new FreezeLimit(maxFreezes, applyPeriod, minDuration, maxDuration, maxFreezeDays);
	}

	/**
	 * Must be called before the user toggles the freeze checkbox, because that checkbox's listener
	 * calls validationControl directly. Each wrapper binds a key to an input and, where given, its
	 * label.
	 */
	public void initValidationControl(ValidationControl validationControl)
	{
		this.validationControl = validationControl;
		validationControl.setControl(new SWTControlWrapper("_eClub_FREEZE", chFreeze));
		validationControl.setControl(new SWTControlWrapper("_eClub_FREEZE_PRICE", txFreezePrice.getTextControl(), lbPriceDuringFreeze));
		validationControl.setControl(new SWTControlWrapper("_eClub_UNCONDITIONAL_PERIOD", txWithinPeriodOf, lbWithinPeriodOf));
		validationControl.setControl(new SWTControlWrapper("_eClub_FROZEN_TIME", txSubscriptionTimesFrozen, lbSubscriptionTimesFrozen));
		validationControl.setControl(new SWTControlWrapper("_eClub_MIN_FREEZE_SPAN", txFreezeMin, lbFreezeMin));
		validationControl.setControl(new SWTControlWrapper("_eClub_MAX_FREEZE_SPAN", txFreezeMax, lbFreezeMax));
	}

	private boolean isSelected()
	{
		return chFreeze.getSelection();
	}

	/**
	 * Disallowing also unticks the checkbox so nothing is written back. Allowing restores the
	 * enablement that the current tick state implies, rather than forcing a tick.
	 */
	public void setFreezeAllowed(boolean allowed)
	{
		chFreeze.setEnabled(allowed);
		if (!allowed)
		{
			chFreeze.setSelection(false);
			enableAll(false);
		}
		else
		{
			enableAll(chFreeze.getSelection());
		}
	}

	/**
	 * Sets the tick programmatically and applies the matching enablement, which the selection
	 * listener would not do for a programmatic change.
	 */
	public void setSelection(boolean enabled)
	{
		chFreeze.setSelection(enabled);
		enableAll(enabled);
	}

	/**
	 * All controls follow the flag, except the price and percentage inputs. Those also follow the
	 * percentage checkbox, so that at most one of them is editable: for example, flag true with
	 * the percentage ticked enables only the percentage field.
	 */
	private void enableAll(boolean isUnconditional)
	{
		lbPriceDuringFreeze.setEnabled(isUnconditional);
		chFreezePricePercentage.setEnabled(isUnconditional);
		txFreezePricePercentage.setEnabled(chFreezePricePercentage.getSelection() && isUnconditional);
		txFreezePrice.setEnabled(!chFreezePricePercentage.getSelection() && isUnconditional);
		lbWithinPeriodOf.setEnabled(isUnconditional);
		txWithinPeriodOf.setEnabled(isUnconditional);
		cbWithinPeriod.getCombo().setEnabled(isUnconditional);
		lbSubscriptionTimesFrozen.setEnabled(isUnconditional);
		txSubscriptionTimesFrozen.setEnabled(isUnconditional);
		lbTimes.setEnabled(isUnconditional);
		cbDurationFreezeUnit.setEnabled(isUnconditional);
		txFreezeMin.setEnabled(isUnconditional);
		lbFreezeMin.setEnabled(isUnconditional);
		lbFreezeMaxUnit.setEnabled(isUnconditional);
		txFreezeMax.setEnabled(isUnconditional);
		lbFreezeMax.setEnabled(isUnconditional);
		lbFreezeStartProduct.setEnabled(isUnconditional);
		cbFreezeStartProduct.setEnabled(isUnconditional);
		lbMaxFreezeDays.setEnabled(isUnconditional);
		txMaxFreezeDays.setEnabled(isUnconditional);
		lbMaxFreezeDaysUnit.setEnabled(isUnconditional);
		lbExternalId.setEnabled(isUnconditional);
		txExternalId.setEnabled(isUnconditional);
	}

	private void initListeners()
	{
		chFreeze.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Revalidates first so that validation markers reflect the new tick state before
				// the controls are enabled or disabled and relaid out.
				validationControl.validateAllControls();
				enableAll(chFreeze.getSelection());
				getComposite().layout(true, true);
			}
		});
		cbDurationFreezeUnit.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				updateUnitLabel();
			}
		});
		chFreezePricePercentage.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent selectionEvent)
			{
				// An empty price is replaced with zero so the currency field always holds a
				// parsable amount when it is later read by setPrice. Existing values are kept when
				// switching modes.
				if (txFreezePrice.getNulledText() == null)
					txFreezePrice.setBigDecimal(BigDecimal.ZERO);
				txFreezePrice.setEnabled(!chFreezePricePercentage.getSelection());
				txFreezePricePercentage.setEnabled(chFreezePricePercentage.getSelection());
			}
		});
		// Same zero default as above, applied when the user leaves the price field empty.
		txFreezePrice.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(final FocusEvent focusEvent)
			{
				super.focusLost(focusEvent);
				if (txFreezePrice.getNulledText() == null)
					txFreezePrice.setBigDecimal(BigDecimal.ZERO);
			}
		});
	}

	@Override
	protected void createUI()
	{
		// The layout uses three columns: in most rows a label, an input and a unit or extra
		// control, with the checkbox and the start product combo spanning columns.
		getComposite().setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
		chFreeze = new Button(getComposite(), SWT.CHECK);
		chFreeze.setText(getCustomText(S_FREEZE_SETTINGS));
		// The freeze checkbox starts ticked, so a new product has freeze settings enabled until
		// initData or setSelection says otherwise.
		chFreeze.setSelection(true);
		chFreeze.setLayoutData(GridDataFactory.swtDefaults().span(3, 1).create());

		lbFreezeStartProduct = new ClubLeadLabel(getComposite(), getCustomText(S_FREEZE_START_PRODUCT));
		cbFreezeStartProduct = new GlobalProductCombo(getComposite());
		updateGlobalServiceProductCombo(cbFreezeStartProduct);
		cbFreezeStartProduct.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		lbPriceDuringFreeze = new Label(getComposite(), SWT.NONE);
		lbPriceDuringFreeze.setText(getCustomText(S_FREEZE_PRICE));
		txFreezePrice = new ClubLeadCurrencyText(getComposite());
		FontFactory.changeFontStyle(chFreeze, SWT.BOLD);

		txFreezePrice.setLayoutData(GridDataFactory.swtDefaults().span(1, 1).create());

		// The percentage checkbox and its number field share this two-column composite, which
		// takes the third cell of the price row.
		Composite cmFreezePricePercent = UITools.getGridLayoutComposite(getComposite(), 2, 5, 0);

		chFreezePricePercentage = new ClubLeadButton(cmFreezePricePercent, getCustomText(S_FREEZE_PERCENTAGE_CB), SWT.CHECK);
		txFreezePricePercentage = new ClubLeadNumberText(cmFreezePricePercent, 1, 100);
		txFreezePricePercentage.setLayoutData(GridDataFactory.swtDefaults().span(1, 1).create());

		// The same GridData instance, with a 30-pixel width hint, is applied to each of the short
		// numeric text fields below.
		GridData data = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		data.widthHint = 30;
		lbWithinPeriodOf = new Label(getComposite(), SWT.NONE);
		lbWithinPeriodOf.setText(getCustomText(S_WITHIN_PERIOD_OF));
		txWithinPeriodOf = new Text(getComposite(), SWT.BORDER);
		txWithinPeriodOf.setLayoutData(data);

		cbWithinPeriod = ComponentFactory.getCombo(getComposite());
		cbWithinPeriod.setInput(Arrays.asList(TimeUnit.WEEK, TimeUnit.MONTH));
		// MONTH is preselected so that an entered period value has a unit even if the user never
		// opens this combo.
		cbWithinPeriod.setSelection(new StructuredSelection(TimeUnit.MONTH));

		lbSubscriptionTimesFrozen = new Label(getComposite(), SWT.NONE);
		lbSubscriptionTimesFrozen.setText(getCustomText(S_SUBSCRIPTION_TIMES_FROZEN));
		txSubscriptionTimesFrozen = new Text(getComposite(), SWT.BORDER);
		txSubscriptionTimesFrozen.setLayoutData(data);
		lbTimes = new Label(getComposite(), SWT.NONE);
		lbTimes.setText(getCustomText(S_TIMES));

		lbFreezeMin = new Label(getComposite(), SWT.NONE);
		lbFreezeMin.setText(getCustomText(S_FREEZE_MIN));
		txFreezeMin = new Text(getComposite(), SWT.BORDER);
		txFreezeMin.setLayoutData(data);
		cbDurationFreezeUnit = new TimeUnitComboBox(getComposite());

		lbFreezeMax = new Label(getComposite(), SWT.NONE);
		lbFreezeMax.setText(getCustomText(S_FREEZE_MAX));
		txFreezeMax = new Text(getComposite(), SWT.BORDER);
		txFreezeMax.setLayoutData(data);
		lbFreezeMaxUnit = new Label(getComposite(), SWT.NONE);
		// Both lbFreezeMaxUnit and cbDurationFreezeUnit exist by this point, so the label starts
		// with the combo's initial unit text.
		updateUnitLabel();

		lbMaxFreezeDays = new Label(getComposite(), SWT.NONE);
		lbMaxFreezeDays.setText(getCustomText(S_FREEZE_MAX_TOTAL_DAYS));
		txMaxFreezeDays = new Text(getComposite(), SWT.BORDER);
		txMaxFreezeDays.setLayoutData(data);
		lbMaxFreezeDaysUnit = new Label(getComposite(), SWT.NONE);
		lbMaxFreezeDaysUnit.setText(getGeneralText("_eClub_DAYS"));

		lbExternalId = new Label(getComposite(), SWT.NONE);
		lbExternalId.setText(getCustomText(S_EXTERNAL_ID));
		txExternalId = new Text(getComposite(), SWT.BORDER);
	}

	/**
	 * Clears and refills the combo and then selects index 0. If the query fails, the list is
	 * empty.
	 */
	private void updateGlobalServiceProductCombo(GlobalProductCombo productCombo)
	{
		productCombo.removeAll();
		List<MasterProductInterface> serviceProducts = queryServiceProducts();
		productCombo.setGlobalProductList(serviceProducts, true, true);
		productCombo.select(0);
	}

	/**
	 * This is a blocking server call made during widget creation; it asks for SERVICE-type global
	 * products only. An EJBException is passed to the system handler and yields an empty list
	 * instead of propagating.
	 */
	private List<MasterProductInterface> queryServiceProducts()
	{
		try
		{
			return FacadeClient.blocking(MasterProductFacade.class).getGlobalProductsByTypeAndProductGroupKey(Collections.singleton(ProductType.SERVICE),
					null, false, null, Collections.emptySet());
		}
		catch (EJBException re)
		{
			SystemExceptionHandler.getSingleton().handle(re);
		}
		return Collections.emptyList();
	}

	/**
	 * The caller's product must be a SubscriptionProductDTO because of the cast. When the freeze
	 * checkbox is cleared, all four freeze fields are explicitly set to null, so unticking removes
	 * existing freeze settings from the product.
	 */
	public void updateSubscriptionProduct(SubscriptionProductInterface subscriptionProduct, boolean isLocal)
	{
		if (isSelected())
		{
			ProductDTO freezeDto = buildFreezeProduct((SubscriptionProductDTO) subscriptionProduct, isLocal);
			subscriptionProduct.setFreezePeriodProduct(freezeDto);
			subscriptionProduct.setFreezeLimit(getFreezeLimit());
			subscriptionProduct.setFreezeStartProduct((ProductDTO) getFreezeStartProduct());
			subscriptionProduct.setFreezePricePercentage(getFreezePercentage());

		}
		else
		{
			subscriptionProduct.setFreezePeriodProduct(null);
			subscriptionProduct.setFreezeLimit(null);
			subscriptionProduct.setFreezeStartProduct(null);
			subscriptionProduct.setFreezePricePercentage(null);
		}
	}

	/**
	 * Returns null in absolute-price mode, so a stale number left in the disabled field is not
	 * saved.
	 */
	private @Nullable Integer getFreezePercentage()
	{
		if (!chFreezePricePercentage.getSelection())
			return null;
		return txFreezePricePercentage.getInteger();
	}

	/**
	 * The name is the FREEZE_PERIOD type prefix followed by the subscription's name. Local
	 * products copy the subscription's account objects, while global products copy only the
	 * account global ids.
	 */
	private ProductDTO buildFreezeProduct(SubscriptionProductDTO subscriptionProductDTO, boolean isLocal)
	{
		ProductDTO freezeProduct = createFreezePeriodProduct(subscriptionProductDTO);
		freezeProduct.setProductType(ProductType.FREEZE_PERIOD);
		freezeProduct.setExternalId(txExternalId.getText());
		freezeProduct.setName(ProductType.FREEZE_PERIOD.getPrefix() + subscriptionProductDTO.getName());
		setPrice(freezeProduct);
		if (isLocal)
		{
			freezeProduct.setExpenseAccount(subscriptionProductDTO.getExpenseAccount());
			freezeProduct.setIncomingAccount(subscriptionProductDTO.getIncomingAccount());
		}
		else
		{
			freezeProduct.setExpenseAccountGlobalId(subscriptionProductDTO.getExpenseAccountGlobalId());
			freezeProduct.setIncomingAccountGlobalId(subscriptionProductDTO.getIncomingAccountGlobalId());
		}
		return freezeProduct;
	}

	/**
	 * An empty price field yields a null price that is still stored as the single price entry
	 * dated today. If the text cannot be parsed, only the plain price is set to null, and the
	 * price collection stays as it was on the cloned or new product.
	 */
	private void setPrice(ProductDTO freezeProduct)
	{
		try
		{
			String priceText = txFreezePrice.getNulledText();
			BigDecimal price = priceText != null ? CurrencyTools.getAmountFromString(priceText) : null;
			freezeProduct.setProductPrices(Collections.singleton(new ProductPriceDTO(DateTools.today(), price, null, null)));
			freezeProduct.setPrice(price);
		}
		catch (NumberFormatException nfe)
		{
			log.debug(nfe.getMessage(), nfe);
			freezeProduct.setPrice(null);
		}
	}

	/**
	 * Edits are made on a clone of any existing freeze period product, so the instance held by the
	 * subscription is not changed until setFreezePeriodProduct replaces it.
	 */
	private ProductDTO createFreezePeriodProduct(SubscriptionProductDTO subscriptionProductDTO)
	{
		return subscriptionProductDTO.getFreezePeriodProduct() == null ? new ProductDTO() : (ProductDTO) subscriptionProductDTO.getFreezePeriodProduct()
				.clone();
	}

	/**
	 * Always passes when freezing is switched off. Otherwise the limit built from the current
	 * widgets is checked against today's date in the current center. A
	 * FreezeConfigurationException is shown through the system handler and turned into false,
	 * while a missing center makes checkNotNull throw.
	 */
	public boolean validate()
	{
		if (isSelected())
		{
			FreezeLimit freezeLimit = getFreezeLimit();
			try
			{
				freezeLimit.validate(SimpleDate.getToday((CenterScope) Preconditions.checkNotNull(DataCache.getCenter())));
				return true;
			}
			catch (FreezeConfigurationException e)
			{
				SystemExceptionHandler.getSingleton().handle(e);
				return false;
			}
		}
		return true;
	}

}
