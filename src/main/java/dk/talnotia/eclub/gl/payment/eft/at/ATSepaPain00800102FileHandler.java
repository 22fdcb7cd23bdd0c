/*
 * Changes only the namespace and schema location written by the Austrian direct debit handler, so
 * its files name the pain.008.001.02 message version. The constructor passes the serial number and
 * flag on unchanged.
 */
package dk.talnotia.eclub.gl.payment.eft.at;

/**
 * Builds Austrian direct debit files in the pain.008.001.02 message version. Everything but the
 * message version is as in {@link ATSepaPain008FileHandler}.
 */
public class ATSepaPain00800102FileHandler extends ATSepaPain008FileHandler {

	public ATSepaPain00800102FileHandler(int fileSerialNumber, boolean allowAmdmntInd) {
		super(fileSerialNumber, allowAmdmntInd);
	}

	@Override
	protected String getNamespace() {
		return "urn:iso:std:iso:20022:tech:xsd:pain.008.001.02"; //$NON-NLS-1$
	}

	@Override
	protected String getSchemaLocation() {
		return "urn:iso:std:iso:20022:tech:xsd:pain.008.001.02 pain.008.001.02.xsd"; //$NON-NLS-1$
	}
}
