package com.dorviren.clublead.hardware.device.signature;

/**
 * Notifications from the signature client to the driver. They are registered through
 * SignatureDevice.setSignatureStateCallback.
 */
public interface SignatureClientStateCallback {
	
	/**
	 * It's called when the signature pad disconnects on client side.
	 */
	public void deviceDisconnected();
	
	/**
	 * It's called once both entities are ready pre in viewing document.
	 */
	public void confirmStartViewing();
	
	/**
	 * It's called once both entities are ready pre in signing document.
	 */
	public void confirmStartSigning();
	
	/**
	 * It is called when the user in Paperless wants to start signing from view.
	 */
	public void startSignFromView();
}
