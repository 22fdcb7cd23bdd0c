/*
 * Mutable, serializable holder tying a label and a formatted contract document to its signature
 * data, numbered by Integer keys. Setters replace each part. The copy constructor starts a new
 * holder from an existing one.
 */
package dk.talnotia.eclub.person.signature;

import dk.talnotia.eclub.templates.FormattedDocument;

import java.io.Serializable;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;

public class SignedContract implements Serializable {
	private static final long serialVersionUID = 1L;

	private String label;
	private FormattedDocument contract;
	private Map<Integer, SignatureData> signatureDatas;

	public SignedContract(String label, FormattedDocument contract, Map<Integer, SignatureData> signatureDatas) {
		this.label = label;
		this.contract = contract;
		// The map goes through the setter, so any logic added to setSignatureDatas also applies at
		// construction.
		setSignatureDatas(signatureDatas);
	}

	/**
	 * Shallow copy: the new holder shares the same contract and map objects. A change made to the
	 * map through one holder shows in the other, while replacing a field with a setter affects
	 * only that holder.
	 */
	public SignedContract(@NonNull SignedContract signedContract) {
		this.label = signedContract.getLabel();
		this.contract = signedContract.getContract();
		this.signatureDatas = signedContract.getSignatureDatas();
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public FormattedDocument getContract() {
		return contract;
	}

	public void setContract(FormattedDocument contract) {
		this.contract = contract;
	}

	/**
	 * Returns the held map itself, so changes a caller makes to it change this contract's
	 * signatures.
	 */
	public Map<Integer, SignatureData> getSignatureDatas() {
		return signatureDatas;
	}

	public void setSignatureDatas(Map<Integer, SignatureData> signatureDatas) {
		this.signatureDatas = signatureDatas;
	}
}
