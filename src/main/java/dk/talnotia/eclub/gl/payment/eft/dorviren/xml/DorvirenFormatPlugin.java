/*
 * Hands out a new configuration or file handler on each call, keeping no state between calls.
 * Outgoing payment files and cash-collection fallback files both use this package's
 * DorvirenOutFileHandler and differ only in the bank-details flag. The regular path fixes that
 * flag to false, while the fallback path reads it from the supplied property configuration.
 * Incoming files go to the handler from the csv package.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dorviren.csv.DorvirenInFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ICashCollectionFallbackClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFallbackCashCollectionRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestPartialUpdateOutFileHandler;

/**
 * Plugin for the Dorviren format. Besides the regular handlers, it supplies the handler used as a
 * fallback for cash collection.
 */
public class DorvirenFormatPlugin extends AbstractClearingHousePlugin implements ICashCollectionFallbackClearingHousePlugin{
	
	/**
	 * Read only by getFallbackCachCollectionHandler; the regular outgoing handler never consults
	 * it.
	 */
	public static final Property<Boolean> INCLUDE_BANK_DETAILS_IN_DEBT_FILES = new SimpleProperty("bankDetailsInDebtFiles", (PropertyType) BooleanPropertyType.NO, false);
	
	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new DorvirenFormatConfiguration();
	}

	/**
	 * The clearing house argument is not used, and bank details are never included in regular
	 * payment files.
	 */
	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO chDo, int serialId) {
		return new DorvirenOutFileHandler(serialId ,false);
	}

	@Override
	public IPaymentRequestPartialUpdateOutFileHandler getOutgoingPartialUpdateHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		// Partial updates are written with the CSV handler, not the XML one in this package
		return new dk.talnotia.eclub.gl.payment.eft.dorviren.csv.DorvirenOutFileHandler(fileSerialNumber);
	}

	/**
	 * Incoming files are parsed by the csv package's handler; the clearing house argument is
	 * unused.
	 */
	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		return new DorvirenInFileHandler();
	}

	@Override
	public IFallbackCashCollectionRequestOutFileHandler getFallbackCachCollectionHandler(int serialId, PropertyConfiguration configuration) {
		// A null configuration means no bank details: null gives false, while a configuration
		// holding true gives true. If getValue itself returns null, the unboxing cast throws
		// NullPointerException.
		boolean includeBankDetails = (configuration == null) ? false : (Boolean) configuration.getValue(INCLUDE_BANK_DETAILS_IN_DEBT_FILES);
		return new DorvirenOutFileHandler(serialId, includeBankDetails);
	}
	
}
