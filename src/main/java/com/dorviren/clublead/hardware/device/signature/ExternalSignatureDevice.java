package com.dorviren.clublead.hardware.device.signature;

/**
 * A signature device that takes context properties from the caller and a LocationWatchService for
 * detecting changed files at a location.
 */
public interface ExternalSignatureDevice extends SignatureDevice {
    /**
     * Allow the caller to pass some properties to the signature device which may be used by the
     * implementation.
     * 
     * @param properties
     */
	public void setAdditionalProperties(ExternalSignatureProperties properties);
	
	
    /**
     * Sets the service the device uses to watch a location for changed files.
     * @param locationWatchService the service used to detect changes
     */
	public void setLocationWatchService(LocationWatchService locationWatchService);

}
