package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.hardware.device.signature.SignatureReceipt;

import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Callbacks for a signing process. Both methods receive documentType, so a listener can match each
 * finish to its start.
 */
public interface SignatureDeviceListener {

    /**
     * Called when the signing process has started.
     */
    void signatureStarted(int documentType);

    /**
     * Called when the signing process has finished.
     *
     * @param modifiedDocument
     * @param signatureReceipt
     * @param biometricResult
     */
    void signatureDone(MIMEDocument modifiedDocument, SignatureReceipt signatureReceipt,
            SignatureData biometricResult, int documentType);
}
