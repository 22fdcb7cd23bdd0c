/*
 * Editor dialog for the step that hands a case to an external collection service. createUI adds a
 * read-only service combo and a minimum-amount currency field, and initData fills both from the
 * step DTO. Each combo entry's text is linked to its service DTO with setData, so the chosen
 * service is looked up by the combo's current text. When the selection changes, the currency field
 * switches to the locale of the single country covered by the service's centers. buildDTO puts the
 * common step fields, the selected service id and the minimum amount into a new DTO.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepCashCollectionDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Locale;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Shell;

public class CashCollectionExternalAgencyStepDialog extends CashCollectionStepDialog
{

	private Combo cbService;

	/**
	 * Typed reference to the step being edited; initData reads its stored service id and minimum
	 * amount from it.
	 */
	private CashCollectionStepCashCollectionDTO dto;
	private ClubLeadCurrencyText minAmount;

	/**
	 * Scope used to look up the services offered in the combo.
	 */
	private final Scope scope;

	public CashCollectionExternalAgencyStepDialog(Shell parent, CashCollectionSettingsEditorCTR control, CashCollectionStepCashCollectionDTO dto, int stepNumber, Scope scope)
	{
		super(parent, control, dto, stepNumber);
		this.dto = dto;
		this.scope = scope;
	}

	@Override
	public CashCollectionStepDTO buildDTO()
	{
		CashCollectionStepCashCollectionDTO ccsc = new CashCollectionStepCashCollectionDTO();

		ccsc.setDayAfterPrevious(getDap());
		ccsc.setAllowedDaysOfMonth(getAllowedDaysOfMonth());

		// The service id is set only when the combo text maps to a service DTO; otherwise it keeps
		// the new DTO's default.
		if (getSelectedService() != null)
			ccsc.setCashCollectionService(getSelectedService().getId());
		// An empty amount field gives an absent Optional, which is stored as a null minimum
		// amount.
		ccsc.setMinimumAmount(minAmount.getBigDecimal().orNull());

		return ccsc;
	}

	private CashCollectionServiceDTO getSelectedService()
	{
		// Data is keyed by the display name, so services with equal names share one key and the
		// one added last wins; a null name becomes the key "".
		if (cbService.getData(cbService.getText()) == null)
			return null;

		return (CashCollectionServiceDTO) cbService.getData(cbService.getText());
	}

	@Override
	public void initData()
	{
		CashCollectionServiceDTO[] services = CashCollectionConfigurationBaseCTR.getCashCollectionServices(scope);

		// Defaults to the first entry when no service matches the stored id; with an empty list,
		// select(0) is out of range and SWT ignores it.
		int idx = 0;
		if (services != null)
		{
			for (int i = 0; i < services.length; i++)
			{
				cbService.add(Strings.nullToEmpty(services[i].getName()));
				cbService.setData(Strings.nullToEmpty(services[i].getName()), services[i]);

				if (services[i].getId() == dto.getCashCollectionService())
				{
					idx = i;
				}
			}
		}

		cbService.select(idx);

		minAmount.setBigDecimal(dto.getMinimumAmount());

		// Sets the currency for the preselected service, since no selection event fires for a
		// programmatic select.
		updateCurrency();
	}

	private void updateCurrency()
	{

		if (getSelectedService() != null)
		{
			// The set removes duplicate countries: four centers that are all in one country give
			// one entry.
			Set<CountryInfo> countries = Sets.newHashSet();
			for (CenterInfo center : getSelectedService().getScope().getAllChildCenters())
			{
				countries.add(center.getCountryInfo());
			}

			// More than one country means there is no single currency, so the error is reported
			// and the current locale stays. With no centers the locale also stays.
			if (countries.size() > 1)
			{
				SystemExceptionHandler.getSingleton().handle(new MultipleCountryException());
				return;
			}

			if (countries.isEmpty())
				return;

			CountryInfo countryInfo = countries.iterator().next();
			Locale locale = countryInfo.getLocale();

			minAmount.setCurrencyLocale(locale);

		}
	}

	@Override
	public String getToolTipText()
	{
		return null;
	}

	@Override
	public void createUI()
	{
		FormBuilder formBuilder = new FormBuilder(grSpecificSettings);

		cbService = new Combo(grSpecificSettings, SWT.READ_ONLY);
		// Both inputs can be changed only in EDIT mode; any other mode shows the values read-only.
		cbService.setEnabled(control.getMode() == UIMode.EDIT);

		minAmount = new ClubLeadCurrencyText(grSpecificSettings);
		minAmount.setEnabled(control.getMode() == UIMode.EDIT);

		formBuilder.addFixedRow(getCustomText("lbCashCollectionService"), cbService, 150);
		formBuilder.addFixedRow(getCustomText("lbMinAmount"), minAmount, 150);

		cbService.addSelectionListener(new SelectionListener()
		{
			@Override
			public void widgetDefaultSelected(SelectionEvent arg0)
			{
			}

			@Override
			public void widgetSelected(SelectionEvent arg0)
			{
				updateCurrency();
			}
		});

	}

	@Override
	protected boolean hasSpecificSettings()
	{
		return true;
	}

	@Override
	public boolean validate()
	{

		// Fails when the combo text has no service linked to it, for example when the service
		// lookup returned nothing.
		if (cbService.getData(cbService.getText()) == null)
		{
			displayInvalidDataDialog("dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionExternalAgencyStepDialog.invalidCashCollectionService");
			return false;
		}

		// Checks the widget reference, not its value, so an empty amount passes here and buildDTO
		// stores null.
		if (minAmount == null)
		{
			displayInvalidDataDialog("dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionRequestStepDialog.invalidMinAmount");
			return false;
		}

		return true;
	}

}
