/*
 * Wizard model holding the registered credit card amount, which the summary page controller fills
 * and its view displays.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;

public class CashRegisterWebCloseWizardModel extends BaseWizardModel
{
	final BigDecimalField registredCreditCardAmount = new BigDecimalField();

	public CashRegisterWebCloseWizardModel(ViewMode viewMode)
	{
		super(viewMode);
	}
}
