package com.dorviren.clublead.hardware.device.signature;

import java.security.PrivateKey;
import java.security.cert.Certificate;

/**
 * <p>
 * Interface used to return the certificate and key used for signing. The certificate can be invalid, but both should be null, if one
 * is null.
 * </p>
 */
public interface SignatureDeviceCertificateProvider extends SignatureDeviceCallback {
	
	/**
	 * @return the signing certificate for the {@link SignatureDevice}. Can be null
	 * @throws Exception when it cannot retrieve the certificate for any reason
	 */
	Certificate getDocumentSigningCert() throws Exception;
	
	/**
	 * @return the {@link PrivateKey} certificate for the {@link SignatureDevice}. Can be null
	 * @throws Exception when it cannot retrieve the {@link PrivateKey} for any reason
	 */
	PrivateKey getDocumentSigningKey() throws Exception;
}
