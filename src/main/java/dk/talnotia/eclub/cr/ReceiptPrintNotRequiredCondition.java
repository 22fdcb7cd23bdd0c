package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.gl.cr.CashRegisterReceiptPrintMode;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

/**
 * A condition which is valid unless the current shop configuration requires
 * a receipt to always be printed.
 */
public class ReceiptPrintNotRequiredCondition extends SimpleCondition
{

	public ReceiptPrintNotRequiredCondition()
	{
		super(ClientBundleHandleFactory.getCustom(ReceiptPrintNotRequiredCondition.class).getText("condReceiptPrintRequired"));
	}

	@Override
	protected boolean isValid()
	{
		// The print mode is read on every check rather than at construction, so a configuration
		// change applies from the next check onward.
		return DataCache.getShopConfiguration().getReceiptPrintMode() != CashRegisterReceiptPrintMode.ALWAYS;
	}

}
