package com.dorviren.clublead.client.gl.payment;

/**
 * A callback that can be used to allow doing some operation after E-signing of agreement
 * 
 *
 */
public interface AgreementCreationCallback {
	/**
	 * Run after opening the completion link
	 */
	void runAfterOpeningCompletionLink();
}
