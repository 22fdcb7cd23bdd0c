/*
 * Supplies a receipt template with the person's key, the creating employee's key and name, a
 * creation time and the receipt's name and text. toTemplateData renders the keys as login names,
 * nests the employee fields under one node and strips printer layout tags from the text. Static
 * factories supply a sample instance for testing the template.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterUtil;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public final class SignedReceiptTemplateData implements Formattable {

	private final FederatedIntegerKey personKey;
	private final FederatedIntegerKey creatorKey;
	private final PersonName creatorName;
	private final long creationTime;
	private final String receiptName;
	private final String receiptText;

	public SignedReceiptTemplateData(FederatedIntegerKey personKey, FederatedIntegerKey creatorKey, PersonName creatorName, long creationTime, String receiptName, String receiptText) {
		this.personKey = personKey;
		this.creatorKey = creatorKey;
		this.creatorName = creatorName;
		this.creationTime = creationTime;
		this.receiptName = receiptName;
		this.receiptText = receiptText;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// The center id is read from personKey, so a null personKey makes this method throw before
		// any node is added.
		data.addNode("personKey", personKey, LoginNameType.PERSON);
		data.addNode("centerId", personKey.getCenter());

		// The employee's key and name go into a nested Data node, so templates reach them as
		// "employee" children.
		Data employeeData = new Data();
		employeeData.addNode("key", creatorKey, LoginNameType.EMPLOYEE);
		employeeData.addNode("name", creatorName);
		data.addNode("employee", employeeData);

		data.addNode("creationTime", creationTime);
		data.addNode("receiptName", receiptName);
		// Layout tags are removed so the text renders as plain content in the template rather than
		// as printer markup.
		data.addNode("receiptText", ReceiptPrinterUtil.getInstance().removeLayoutTags(receiptText));

		return data;
	}

	public static SignedReceiptTemplateData getDefaultTestInstance() {
		// The sample uses the same key for person and creator and a creation time of 0.
		return new SignedReceiptTemplateData(TestDataConstants.KEY, TestDataConstants.KEY, TestDataConstants.PERSON_NAME, 0, "receiptName", "receiptText");
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "") };
	}
}
