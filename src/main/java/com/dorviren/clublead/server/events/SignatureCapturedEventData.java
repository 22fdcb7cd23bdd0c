package com.dorviren.clublead.server.events;

import com.dorviren.clublead.hardware.device.signature.SignatureDeviceKey;

import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.SignatureReason;
import dk.talnotia.eclub.templates.TestData;

/**
 * Event data for the {@link SignatureCapturedEvent}
 */
public class SignatureCapturedEventData extends EventData {

	/**
	 * Changing this value breaks deserialization of instances written with the current one.
	 */
	private static final long serialVersionUID = 3373596632103907037L;

	/**
	 * The number of signatures required for the document
	 */
	private final int signaturesRequired;
	
	/**
	 * The number of signatures have been collected for the document, so far
	 */
	private final int signaturesGiven;

	/**
	 * The signer type
	 */
	private final SignatureReason signerType;
	
	/**
	 * The rank of the signer (in case of signer type being EMPLOYEE)
	 */
	private final Integer rank;

	/**
	 * May be null; toTemplateData then writes a null device node.
	 */
	private final SignatureDeviceKey device;

	private final JournalEntryType documentType;
	
	/**
	 * Creates event data for the {@link SignatureCapturedEvent}
	 * 
	 * @param receiver The receiver
	 * @param signaturesRequired The number of signatures required for the document
	 * @param signaturesGiven The number of signatures have been collected for the document, so far
	 * @param signerType The type of signer
	 * @param rank The rank of the person (if applicable, i.e. signerType FitnessLib.TrainerRank)
	 * @param documentType The type of the signed document
	 * @param device The signature device which collected this signature
	 */
	public SignatureCapturedEventData(PersonTO receiver, int signaturesRequired, int signaturesGiven,
			SignatureReason signerType, Integer rank, SignatureDeviceKey device, JournalEntryType documentType) {

		super(receiver);

		this.signaturesRequired = signaturesRequired;
		this.signaturesGiven = signaturesGiven;
		this.signerType = signerType;
		this.rank = rank;
		this.device = device;
		this.documentType = documentType;
	}

	@Override
	public Data toTemplateData() {
		// Parent data comes first; the signature fields are added on top of it.
		Data data = super.toTemplateData();

		data.addNode("signatures_required", signaturesRequired);
		data.addNode("signatures_given", signaturesGiven);
		data.addNode("signer_type", signerType);
		data.addNode("rank", rank);
		// The device goes into the template as its enum name, so a missing device gives a null
		// node instead of an exception.
		data.addNode("device", device != null ? device.name() : null);
		data.addNode("document_type", documentType);

		return data;
	}

	/**
	 * Indicates whether the signature requirement has been fulfilled
	 * 
	 * @return Whether the signature requirement has been fulfilled
	 */
	public boolean isSignatureRequirementFulfilled() {
		
		// Uses >= so extra signatures still count as fulfilled: 3 given of 2 required is true.
		// With 0 required it is true before any signature is given.
		return signaturesGiven >= signaturesRequired;
	}

	public static SignatureCapturedEventData getDefaultTestInstance() {

		// One of one signature is given, so this instance counts as fulfilled.
		return new SignatureCapturedEventData(PersonTO.getDefaultTestInstance(), 1, 1,
				SignatureReason.CUSTOMER, 1, SignatureDeviceKey.STUB,
				JournalEntryType.SUBSCRIPTION_CONTRACT);
	}

	public static TestData[] getTestDataInstances() {

		return new TestData[] {
				new TestData(getDefaultTestInstance(),
						"Default test instance")
		};
	}

	public int getSignaturesGiven() {
		return signaturesGiven;
	}

	public int getSignaturesRequired() {
		return signaturesRequired;
	}
}
