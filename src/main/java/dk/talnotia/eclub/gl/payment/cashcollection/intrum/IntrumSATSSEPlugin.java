/*
 * Swedish variant that always writes the person's identity number instead of the birthday and uses
 * Swedish month names. It keeps the Danish default deduction and due dates.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Locale;

import org.apache.commons.lang.time.DateFormatUtils;

public class IntrumSATSSEPlugin extends IntrumJustitiaPlugin {

	public IntrumSATSSEPlugin(DebtCollectionCallbackIntf callback, Integer serviceId, String serviceName, FederatedIntegerKey serviceAccountKey, boolean includeCityName) {
		super(callback, serviceId, serviceName, serviceAccountKey, includeCityName, true);
	}

	@Override
	public String[] getSupportedCountries() {
		return new String[] { "SE" };
	}
	
	@Override
	String getRequestDescription(SimpleDate date){
		// Same wording as the Norwegian variant; only the locale changes the month name.
		return "Medlemskap " + DateFormatUtils.format(date.getDateForDisplay(), "MMMMM yyyy", getLocale());
	}
	
	@Override
	protected Locale getLocale(){
		return new Locale("sv");
	}
}
