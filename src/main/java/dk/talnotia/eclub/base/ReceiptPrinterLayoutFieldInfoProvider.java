/*
 * Supplies template help for receipt printer layout tags: a localized name from the bundle, a
 * fixed header, and a table with one two-column row per ReceiptPrinterLayoutTag constant, in
 * declaration order.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterLayoutTag;

import dk.talnotia.eclub.base.template.AbstractTemplateInfoProvider;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class ReceiptPrinterLayoutFieldInfoProvider extends AbstractTemplateInfoProvider {
	@Override
	public String getName() {
		return ClientBundleHandleFactory.getCustom(ReceiptPrinterLayoutFieldInfoProvider.class).getText("ReceiptPrinterLayoutFieldInfoProvider.Name");
	}

	@Override
	protected String getHeader() {
		return "Epson layout tags";
	}

	@Override
	protected String[][] getContent() {
		ReceiptPrinterLayoutTag[] tags = ReceiptPrinterLayoutTag.values(); 
		String[][] value = new String[tags.length][];
		for (int t = 0; t < tags.length; t++) {
			ReceiptPrinterLayoutTag tag = tags[t];
			// Each row pairs the tag's code with its description.
			value[t] = new String[]{tag.getCode(), tag.getDescription()};
		}
		return value;
	}

}
