/*
 * Pairs a center id with a PaymentAgreementCreationModel and hands both to templates, with the
 * whole model added as a single node named creationModel.
 */
package com.dorviren.clublead.server.signup;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;

public class PaymentMethodData implements Formattable, Serializable {

	private final Integer centerId;
	private final PaymentAgreementCreationModel creationModel;

	public PaymentMethodData(Integer centerId, PaymentAgreementCreationModel creationModel) {
		super();
		this.centerId = centerId;
		this.creationModel = creationModel;

	}

	@Override
	public Data toTemplateData() {
		Data d = new Data();
		d.addNode("centerId", this.centerId);
		// The reference is final, but the model behind it is mutable, so setter calls made on it
		// elsewhere change what this object holds.
		d.addNode("creationModel", this.creationModel);
		return d;
	}

	public static PaymentMethodData getDefaultTestInstance() {
		PaymentMethodData ob = new PaymentMethodData(100, PaymentAgreementCreationModel.getTestModel());
		return ob;
	}

	public static TestData[] getTestDataInstances() {
		TestData[] data = new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "") };
		return data;
	}

}
