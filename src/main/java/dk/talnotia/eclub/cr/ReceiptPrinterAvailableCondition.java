/*
 * Condition that is valid only while at least one receipt printer is in the STARTED state; it
 * hands the condReceiptPrinterNotAvailable text to its base class.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class ReceiptPrinterAvailableCondition extends SimpleCondition
{

	public ReceiptPrinterAvailableCondition()
	{
		super(ClientBundleHandleFactory.getCustom(ReceiptPrinterAvailableCondition.class).getText("condReceiptPrinterNotAvailable"));
	}

	@Override
	protected boolean isValid()
	{
		// Printers in any other device state are not counted.
		return HardwareUtil.getReceiptPrinters(DeviceState.STARTED).size() > 0;
	}

}
