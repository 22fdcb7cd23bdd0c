/*
 * Records a change to a payment agreement's individual deduction day, keeping the new day
 * alongside the old one, and renders it as template Data through Formattable. The static helpers
 * build one fixed sample instance and wrap it as the only TestData entry.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class IndividualDeductionDayChange implements Formattable {
	private final FederatedIntegerSubKey paymentAgreementKey;
	private final int individualDeductionDay;
	private final int oldDeductionDay;



	/**
	 * The new day comes before the old day in the parameters, the reverse of the assignment order
	 * below. Swapping the two arguments silently reverses the change.
	 */
	public IndividualDeductionDayChange(FederatedIntegerSubKey paymentAgreementKey, int individualDeductionDay,
			int oldDeductionDay) {
		this.paymentAgreementKey = paymentAgreementKey;
		this.oldDeductionDay = oldDeductionDay;
		this.individualDeductionDay = individualDeductionDay;
	}



	public FederatedIntegerSubKey getPaymentAgreementKey() {
		return paymentAgreementKey;
	}



	public int getIndividualDeductionDay() {
		return individualDeductionDay;
	}



	public int getOldDeductionDay() {
		return oldDeductionDay;
	}


	@Override
	public Data toTemplateData() {
		// The agreement key node is added with the PAYMENT_AGREEMENT sub login name type; both
		// days go in as plain ints.
		return new Data()
				.addNode("paymentAgreementKey", paymentAgreementKey, SubLoginNameType.PAYMENT_AGREEMENT)
				.addNode("individualDeductionDay", individualDeductionDay)
				.addNode("oldDeductionDay", oldDeductionDay);
	}


	public static IndividualDeductionDayChange getDefaultTestInstance() {
		// Sample: agreement TestDataConstants.SUB_KEY moving from day 4 to day 15.
		return new IndividualDeductionDayChange(TestDataConstants.SUB_KEY, 15, 4);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "")
		};
	}
}
