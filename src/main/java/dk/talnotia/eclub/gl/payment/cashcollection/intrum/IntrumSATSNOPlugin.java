/*
 * Norwegian variant that always writes the birthday instead of an identity number. It uses
 * Norwegian month names and wording in the request description. Its default dates are moved to the
 * month before the request.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Locale;

import org.apache.commons.lang.time.DateFormatUtils;

public class IntrumSATSNOPlugin extends IntrumJustitiaPlugin {

	public IntrumSATSNOPlugin(DebtCollectionCallbackIntf callback, Integer serviceId, String serviceName, FederatedIntegerKey serviceAccountKey, boolean includeCityName) {
		super(callback, serviceId, serviceName, serviceAccountKey, includeCityName, false);
	}

	@Override
	public String[] getSupportedCountries() {
		return new String[] { "NO" };
	}
	
	@Override
	String getRequestDescription(SimpleDate date){
		return "Medlemskap " + DateFormatUtils.format(date.getDateForDisplay(), "MMMMM yyyy", getLocale());
	}
	
	@Override
	SimpleDate getDefaultDueDate(int centerId, SimpleDate ccRequestDate){
		// Due date is 20 days after the default deduction date, so both dates follow from the
		// previous month.
		return getDefaultDeductionDate(centerId, ccRequestDate).add(TimeUnit.DAY, 20);
	}
	
	@Override
	SimpleDate getDefaultDeductionDate(int centerId, SimpleDate ccRequestDate){
		// Rounded down to the request's month, stepped back one month, then 20 days added. For
		// example, any April request date gives 20 days after the start of March.
		return ccRequestDate.roundDown(TimeUnit.MONTH).getPrevious(TimeUnit.MONTH).add(TimeUnit.DAY, 20);
	}
	
	@Override
	protected Locale getLocale(){
		return new Locale("no");
	}
}
