/*
 * Gathers the data for a cash account credit document and hands it to templates as named nodes
 * through toTemplateData. The center is expanded via CenterAttributesProvider and the account key
 * is rendered in ACCOUNT_RECEIVABLE login name form. Other values are added as given. Static
 * factories build a sample instance for template tests.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

public class CashAccountCreditTemplateData implements DualFormattable {

	private final CenterInfo center;
	private final PersonDTO person;
	private final FederatedIntegerKey accountKey;
	private final BigDecimal credit;
	private final long time;
	private SimpleEmployeeDTO employee;
	/**
	 * Defaults to true. The flag is read inside toTemplateData, so setCenterCopy only affects
	 * output when it is called before that.
	 */
	private boolean centerCopy = true;
	private final PaymentAgreementDTO agreement;

	public CashAccountCreditTemplateData(CenterInfo center, PersonDTO person, FederatedIntegerKey accountKey, BigDecimal credit, long time, SimpleEmployeeDTO employee, PaymentAgreementDTO agreement) {
		this.center = center;
		this.person = person;
		this.accountKey = accountKey;
		this.credit = credit;
		this.time = time;
		this.employee = employee;
		this.agreement = agreement;
	}
	
	public void setCenterCopy(boolean centerCopy) {
		this.centerCopy = centerCopy;
	}
	
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("person", person);
		// This runs on every render, so a null accountKey throws NullPointerException here.
		data.addNode("accountKey", accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE));
		data.addNode("credit", credit);
		// Added as raw milliseconds, so any date formatting is left to the template.
		data.addNode("time", time);
		data.addNode("employee", employee);
		data.addNode("centerCopy", centerCopy);
		data.addNode("agreement", agreement);
		return data;
	}

	public static CashAccountCreditTemplateData getDefaultTestInstance() {
		// The sample uses center TestDataConstants.CENTER, account key center 100 id 2322, credit
		// 200 and the current server time, so the time node differs between runs.
		return new CashAccountCreditTemplateData(TestDataConstants.CENTER, PersonDTO.getDefaultTestInstance(), new FederatedIntegerKey(100, 2322), new BigDecimal(200), ServerTimeSource.getMillis(), SimpleEmployeeDTO.getDefaultTestInstance(), PaymentAgreementDTO.getDefaultTestInstance());
	}
	
	/**
	 * Each call builds a fresh default instance under the label "Default instance".
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[] {
			new TestData(CashAccountCreditTemplateData.getDefaultTestInstance(), "Default instance"),
		};
	}
	
}
