/*
 * Describes how a signature area is laid out: where the signer name, signature date and signer
 * type each appear, which text goes in front of each, and whether a border is drawn. Instances can
 * be built directly, taken from getDefault, or filled by Jackson through the no-argument
 * constructor. Unknown JSON fields are skipped. SignosoftSignatureProperties reads the positions
 * and prefixes when it builds the values it passes on. equals, hashCode and toString all cover the
 * same seven fields.
 */
package com.dorviren.hardware.device.signosoft;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignosoftSignatureAreaLayout implements Serializable {
	/* Serial version */
	private static final long serialVersionUID = -5249640133542781169L;
	
	private SignosoftSignatureAreaLayoutPosition signerNamePosition;
	private String signerNamePrefix;
	private SignosoftSignatureAreaLayoutPosition signatureDatePosition;
	private String signatureDatePrefix;
	private SignosoftSignatureAreaLayoutPosition signerTypePosition;
	private String signerTypePrefix;
	/**
	 * A primitive, so it is false when the JSON leaves it out.
	 */
	private boolean showBorder;
	
	/**
	 * Leaves every reference field null. Callers of the getters must expect null positions and
	 * prefixes on objects made this way.
	 */
	public SignosoftSignatureAreaLayout() {
		// default constructor for jackson usage
	}
	
	public SignosoftSignatureAreaLayout(SignosoftSignatureAreaLayoutPosition signerNamePosition, String signerNamePrefix, SignosoftSignatureAreaLayoutPosition signatureDatePosition, String signatureDatePrefix, SignosoftSignatureAreaLayoutPosition signerTypePosition, String signerTypePrefix, boolean showBorder) {
		this.signerNamePosition = signerNamePosition;
		this.signerNamePrefix = signerNamePrefix;
		this.signatureDatePosition = signatureDatePosition;
		this.signatureDatePrefix = signatureDatePrefix;
		this.signerTypePosition = signerTypePosition;
		this.signerTypePrefix = signerTypePrefix;
		this.showBorder = showBorder;
	}
	
	public SignosoftSignatureAreaLayoutPosition getSignerNamePosition() {
		return signerNamePosition;
	}
	
	public String getSignerNamePrefix() {
		return signerNamePrefix;
	}
	
	public SignosoftSignatureAreaLayoutPosition getSignatureDatePosition() {
		return signatureDatePosition;
	}
	
	public String getSignatureDatePrefix() {
		return signatureDatePrefix;
	}
	
	public SignosoftSignatureAreaLayoutPosition getSignerTypePosition() {
		return signerTypePosition;
	}
	
	public String getSignerTypePrefix() {
		return signerTypePrefix;
	}
	
	public boolean getShowBorder() {
		return showBorder;
	}
	
	@Override
	public int hashCode() {
		// showBorder is boxed to a Boolean here, so equal objects always give equal hashes.
		return Objects.hash(signerNamePosition, signerNamePrefix, signatureDatePosition, signatureDatePrefix, signerTypePosition, signerTypePrefix, showBorder);
	}
	
	@Override
	public boolean equals(Object object) {
		boolean result = false;
		// Returns false for null and for other types. A subclass instance can still compare equal.
		if (object instanceof SignosoftSignatureAreaLayout) {
			SignosoftSignatureAreaLayout that = (SignosoftSignatureAreaLayout) object;
			result = Objects.equals(signerNamePosition, that.signerNamePosition) && //
			         Objects.equals(signerNamePrefix, that.signerNamePrefix) && //
			         Objects.equals(signatureDatePosition, that.signatureDatePosition) && //
			         Objects.equals(signatureDatePrefix, that.signatureDatePrefix) && //
			         Objects.equals(signerTypePosition, that.signerTypePosition) && //
			         Objects.equals(signerTypePrefix, that.signerTypePrefix) && //
			         Objects.equals(showBorder, that.showBorder);
		}
		return result;
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("signerNamePosition", signerNamePosition)
				.add("signerNamePrefix", signerNamePrefix)
				.add("signatureDatePosition", signatureDatePosition)
				.add("signatureDatePrefix", signatureDatePrefix)
				.add("signerTypePosition", signerTypePosition)
				.add("signerTypePrefix", signerTypePrefix)
				.add("showBorder", showBorder)
				.toString();
	}
	
	public static SignosoftSignatureAreaLayout getDefault() {
		// Builds a new object on each call: every item set to NOT_DISPLAYED, empty prefixes and no
		// border.
		return new SignosoftSignatureAreaLayout(SignosoftSignatureAreaLayoutPosition.getDefault(), "", SignosoftSignatureAreaLayoutPosition.getDefault(), "", SignosoftSignatureAreaLayoutPosition.getDefault(), "", false);
	}
}
