/*
 * Combines the signer, the date and the signer type with an area layout, producing text and
 * position values. The date goes out through the IP getters, and the signer type through the text
 * getters. Each text getter puts the layout prefix in front of its value. Each position getter
 * turns the layout position into its ordinal, or null when the position is unset.
 */
package com.dorviren.hardware.device.signosoft;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.eclipse.jdt.annotation.NonNull;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignosoftSignatureProperties {
	private @NonNull String signer;
	private @NonNull String signatureDate;
	private @NonNull String signerType;
	private @NonNull SignosoftSignatureAreaLayout areaLayout;
	
	private SignosoftSignatureProperties() {
		// default constructor for jackson usage
	}
	
	public SignosoftSignatureProperties(String signer, String signatureDate, String signerType, SignosoftSignatureAreaLayout areaLayout) {
		this.signer = signer;
		this.signatureDate = signatureDate;
		this.signerType = signerType;
		this.areaLayout = areaLayout;
	}
	
	public String getSigner() {
		// Unlike getIp and getText, this does not check the prefix for null before joining it to
		// the signer.
		return areaLayout.getSignerNamePrefix() + signer;
	}
	
	/**
	 * For example, TOP_LINE_RIGHT gives 3 and NOT_DISPLAYED gives 0, while a missing position
	 * gives null rather than 0.
	 */
	public Integer getSignerPosition() {
		return areaLayout.getSignerNamePosition() != null
				? areaLayout.getSignerNamePosition().ordinal()
				: null;
	}
	
	public String getIp() { // the signature date is passed in the IP field
		// When the prefix is null, the whole value is "" and the date is dropped as well.
		return areaLayout.getSignatureDatePrefix() != null
				? areaLayout.getSignatureDatePrefix() + signatureDate
				: "";
	}
	
	public Integer getIpPosition() { // position of the signature date, passed as the IP position
		return areaLayout.getSignatureDatePosition() != null
				? areaLayout.getSignatureDatePosition().ordinal()
				: null;
	}
	
	public String getText() {
		// Follows the same rule as getIp: a null prefix also drops signerType.
		return areaLayout.getSignerTypePrefix() != null
				? areaLayout.getSignerTypePrefix() + signerType
				: "";
	}
	
	public Integer getTextPosition() {
		return areaLayout.getSignerTypePosition() != null
				? areaLayout.getSignerTypePosition().ordinal()
				: null;
	}
	
	/**
	 * Passes the layout flag straight through.
	 */
	public boolean getBorder() {
		return areaLayout.getShowBorder();
	}
}
