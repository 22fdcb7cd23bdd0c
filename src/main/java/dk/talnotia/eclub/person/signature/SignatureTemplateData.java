/*
 * Feeds templates with a person, a center and numbered signature data. toTemplateData builds a
 * Data tree from these. It expands the center's attributes, picks the signature stored under key 1
 * and stamps the current time for the center's id. Static factories wrap a sample instance as
 * TestData for exercising templates.
 */
package dk.talnotia.eclub.person.signature;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class SignatureTemplateData implements Formattable, Serializable {

	private final Map<Integer, SignatureData> signatureDatas;
	private final PersonTO person;
	private final CenterInfo center;

	public SignatureTemplateData(Map<Integer, SignatureData> signatureDatas, PersonTO person, CenterInfo center) {
		this.signatureDatas = signatureDatas;
		this.person = person;
		this.center = center;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("center", CenterAttributesProvider.expand(center));
		// Only the entry under key 1 is rendered, and other keys are ignored. A map without key 1
		// yields a null "signatureData" node value.
		data.addNode("signatureData", signatureDatas.get(Integer.valueOf(1)));
		data.addNode("person", person);

		// The time is taken on each call, so two renderings of the same instance can show
		// different "now" values.
		data.addNode("now", SimpleDateTime.getNow(center.getId()));

		return data;
	}

	public static SignatureTemplateData getDefaultTestInstance() {
		Map<Integer, SignatureData> signatureDatas = new HashMap<>();
		// Key 1 matches the single key that toTemplateData reads.
		signatureDatas.put(1, SignatureData.getDefaultTestInstance());

		return new SignatureTemplateData(signatureDatas, PersonTO.getDefaultTestInstance(), TestDataConstants.CENTER);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance") };
	}

	public Map<Integer, SignatureData> getSignatureDatas() {
		return signatureDatas;
	}

	public PersonTO getPerson() {
		return person;
	}

	public CenterInfo getCenter() {
		return center;
	}
}
