/*
 * Carries the data printed on a receipt and turns it into a template Data tree through
 * toTemplateData. The timestamp is kept as epoch milliseconds, and each getLogDate call wraps it
 * in a fresh Date, so callers cannot alter the stored time through the returned object. Static
 * helpers build a fixed sample from TestDataConstants for template testing.
 */
package dk.talnotia.eclub.receipts;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.util.Date;

/**
 * Data transfer object for a receipt containing the fields a receipt contains: The date/time, customer name, customer
 * id, center and employee name.
 */
@Deprecated
public class ReceiptDTO implements Serializable, Formattable{

	/**
	 * Epoch milliseconds, kept as a primitive so the object holds no mutable Date.
	 */
	private long logTime;
	private PersonName customerName;
	private PersonKey customerId;
	private CenterInfo center;
	private PersonName employeeName;

	public ReceiptDTO(long date, PersonName personName, PersonKey personId, CenterInfo center, PersonName cashierName) {
		this.logTime = date;
		this.customerName = personName;
		this.customerId = personId;
		this.center = center;
		this.employeeName = cashierName;
	}

	/**
	 * Copies a receipt field by field. The time passes through getLogDate and back to
	 * milliseconds, while the names, key and center are shared by reference with the template.
	 */
	public ReceiptDTO(ReceiptDTO template) {
		this.logTime = template.getLogDate().getTime();
		this.customerName = template.getCustomerName();
		this.customerId = template.getCustomerId();
		this.center = template.getCenter();
		this.employeeName = template.getEmployeeName();
	}

	public CenterInfo getCenter() {
		return center;
	}

	public PersonKey getCustomerId() {
		return customerId;
	}

	public PersonName getCustomerName() {
		return customerName;
	}

	public PersonName getEmployeeName() {
		return employeeName;
	}

	public Date getLogDate() {
		return new Date(logTime);
	}

	@Override
	public Data toTemplateData() {
		return privateToTemplateData();
	}

	private Data privateToTemplateData() {
		Data data = new Data();
		data.addNode("logDate", getLogDate());
		// Both names are optional: a null name leaves its node out instead of failing on getFull.
		if (getCustomerName() != null)
			data.addNode("customerName", getCustomerName().getFull());
		data.addNode("customerId", PersonKey.orNull(getCustomerId()), LoginNameType.PERSON);
		if (getEmployeeName() != null)
			data.addNode("employeeName", getEmployeeName().getFull());
		// The center goes in expanded by CenterAttributesProvider rather than as the raw
		// CenterInfo.
		data.addNode("center", CenterAttributesProvider.expand(getCenter()));

		return data;
	}

	public static ReceiptDTO getDefaultTestInstance() {
		// The same test person name fills both the customer and the employee.
		ReceiptDTO instance = new ReceiptDTO(TestDataConstants.START_TIME.getTime(), TestDataConstants.PERSON_NAME, TestDataConstants.PERSON_KEY, TestDataConstants.CENTER, TestDataConstants.PERSON_NAME);
		return instance;
	}

	public static TestData[] getTestDataInstances() {
		TestData testData[] = new TestData[1];
		testData[0] = new TestData(getDefaultTestInstance(), "Default test instance", "");
		return testData;
	}
}
