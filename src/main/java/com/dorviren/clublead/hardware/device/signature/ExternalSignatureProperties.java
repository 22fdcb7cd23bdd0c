package com.dorviren.clublead.hardware.device.signature;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.io.Serializable;

/**
 * When using the {@link ExternalSignatureDevice}, eclub must provide some additional information about the context of the
 * action. 
 *
 */
public class ExternalSignatureProperties implements Serializable {
	private String signerName;
	private String reason;
	/**
	 * This field is not transient, so serializing this object needs the CenterInfo value to be
	 * serializable too.
	 */
	private CenterInfo center;
	private String prompt;
	
	
	
	/**
	 * Private, so instances come only from create(). Fields not set afterwards stay null.
	 */
	private ExternalSignatureProperties() {
		
	}
	
	/**
	 * Create an instance 
	 * 
	 * @return
	 */
	public static ExternalSignatureProperties create() {
		return new ExternalSignatureProperties();
	}

	/**
	 * Populate with the name of the signer.
	 *  
	 * @param name
	 * @return
	 */
	public ExternalSignatureProperties signerName(String name) {
		// Each setter returns this so calls can be chained, e.g.
		// create().signerName(name).reason(reason).center(center).
		this.signerName = name;
		return this;
	}

	/**
	 * Populate with the information to show the signer.
	 * @param lines  
	 * @return
	 */
	public ExternalSignatureProperties promptText(String lines) {
		this.prompt = lines;
		return this;
	}

	/**
	 * Populate with the related center.
	 * @param center  
	 * @return
	 */
	public ExternalSignatureProperties center(CenterInfo center) {
		this.center = center;
		return this;
	}
    
	/**
	 * Populate with the reason for signing.
	 * @param reason 
	 * @return
	 */
	public ExternalSignatureProperties reason(String reason) {
		this.reason = reason;
		return this;
	}
	
	// getters
	/**
	 * @return the signerName
	 */
	final public String getSignerName() {
		return signerName;
	}

	/**
	 * @return the reason
	 */
	final public String getReason() {
		return reason;
	}

	/**
	 * @return the center
	 */
	final public CenterInfo getCenter() {
		return center;
	}

	/**
	 * @return the prompt
	 */
	final public String getPrompt() {
		return prompt;
	}
    
}
