/*
 * Edits a reminder step, where the user picks a fee product and, outside agreement mode, a minimum
 * amount. createUI builds the widgets, and initData fills the combo with the reminder products for
 * the edited scope and restores the saved product. buildDTO turns the widgets into a new reminder
 * DTO that names the product by its global id. Each combo entry maps its display text to its
 * product through setData, so every lookup goes through the visible text.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepReminderDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Shell;

public class CashCollectionReminderStepDialog extends CashCollectionStepDialog {

	private final CashCollectionStepReminderDTO dto;
	private Combo cbReminderPrice;
	/**
	 * Stays null in agreement mode. Every use is guarded by the same isAgreement check.
	 */
	private ClubLeadCurrencyText minAmount;

	public CashCollectionReminderStepDialog(Shell parent, CashCollectionSettingsEditorCTR control, CashCollectionStepReminderDTO dto, int stepNumber) {
		super(parent, control, dto, stepNumber);
		this.dto = dto;
	}

	@Override
	public void createUI() {
		FormBuilder formBuilder = new FormBuilder(grSpecificSettings);

		cbReminderPrice = new Combo(grSpecificSettings, SWT.BORDER | SWT.READ_ONLY);
		// Editable only in EDIT mode. Otherwise the combo just shows the saved choice.
		cbReminderPrice.setEnabled(control.getMode() == UIMode.EDIT);
		formBuilder.addFixedRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_PRODUCT"), cbReminderPrice, 200);
		// Agreement mode has no minimum amount, so its row is left out.
		if (!control.isAgreement()) {
			minAmount = new ClubLeadCurrencyText(grSpecificSettings);
			minAmount.setEnabled(control.getMode() == UIMode.EDIT);
			formBuilder.addFixedRow(getCustomText("lbMinAmount"), minAmount, 150);
		}
	}

	@Override
	protected boolean hasSpecificSettings() {
		return true;
	}

	@Override
	public CashCollectionStepDTO buildDTO() {
		final CashCollectionStepReminderDTO ccsr = new CashCollectionStepReminderDTO();
		ccsr.setDayAfterPrevious(getDap());
		ccsr.setAllowedDaysOfMonth(getAllowedDaysOfMonth());
		// If the text maps to no product, the fee product stays unset in the new DTO.
		if (cbReminderPrice.getText() != null && cbReminderPrice.getData(cbReminderPrice.getText()) != null) {
			final MasterProductInterface prod = (MasterProductInterface) cbReminderPrice.getData(cbReminderPrice.getText());
			ccsr.setFeeProductGlobalId(prod.getGlobalId());
		}
		if (!control.isAgreement()) {
			// An empty field gives a null minimum amount.
			ccsr.setMinimumAmount(minAmount.getBigDecimal().orNull());
		}

		return ccsr;
	}

	@Override
	public void initData() {
		// The products come from the scope of the edited settings DTO.
		final MasterProductInterface[] products = CashCollectionConfigurationBaseCTR.getReminderProducts(control.getEditMeDTO().getScope());
		for (final MasterProductInterface product : products) {
			// The label is "name - cached price". Two products with the same label share one data
			// key, so the product added later replaces the earlier one's mapping.
			String name = getMasterProductText(product);
			cbReminderPrice.add(name);
			cbReminderPrice.setData(name, product);
		}

		// Finds the entry whose product has the saved global id and selects the first match. With
		// no saved id, the combo stays unselected.
		final String globalId = dto.getFeeProductGlobalId();
		if (globalId != null) {
			for (int i = 0; i < cbReminderPrice.getItemCount(); i++) {
				final String item = cbReminderPrice.getItem(i);
				final MasterProductInterface prod = (MasterProductInterface) cbReminderPrice.getData(item);
				if (prod != null) {
					if (globalId.equals(prod.getGlobalId())) {
						cbReminderPrice.select(i);
						break;
					}
				}
			}
		}
		if (!control.isAgreement()) {
			minAmount.setBigDecimal(dto.getMinimumAmount());
		}
	}

	public String getMasterProductText(MasterProductInterface product) {
		return product.getName() + " - " + product.getMasterProductCachedPrice();
	}

	@Override
	public String getToolTipText() {
		return null;
	}

	@Override
	public boolean validate() {
		// Fails when the shown text maps to no product, for example when nothing is selected.
		if (cbReminderPrice.getData(cbReminderPrice.getText()) == null) {
			displayInvalidDataDialog("dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionReminderStepDialog.invalidReminderProduct");
			return false;
		}
		return true;
	}
}
