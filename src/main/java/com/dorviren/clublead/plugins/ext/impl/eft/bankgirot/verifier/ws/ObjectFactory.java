package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the 
 * com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java 
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema 
 * type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link StoreSignatureResponse }
     * 
     */
    public StoreSignatureResponse createStoreSignatureResponse() {
        // The result reads 0 until it is set or unmarshalled.
        return new StoreSignatureResponse();
    }

    /**
     * Create an instance of {@link SignatureInfo }
     * 
     */
    public SignatureInfo createSignatureInfo() {
        // SignatureInfo has no @XmlRootElement, so it is only marshalled nested inside
        // GetSignatureInfoResponse and never as a top-level element.
        return new SignatureInfo();
    }

    /**
     * Create an instance of {@link GetSignatureInfo }
     * 
     */
    public GetSignatureInfo createGetSignatureInfo() {
        // The new request has signatureID 0 until it is set.
        return new GetSignatureInfo();
    }

    /**
     * Create an instance of {@link GetSignatureInfoResponse }
     * 
     */
    public GetSignatureInfoResponse createGetSignatureInfoResponse() {
        return new GetSignatureInfoResponse();
    }

    /**
     * Create an instance of {@link VerifySignature }
     * 
     */
    public VerifySignature createVerifySignature() {
        return new VerifySignature();
    }

    /**
     * Create an instance of {@link StoreSignature }
     * 
     */
    public StoreSignature createStoreSignature() {
        // The new StoreSignature has type null, although the schema requires that element. Set it
        // before sending.
        return new StoreSignature();
    }

    /**
     * Create an instance of {@link VerifySignatureResponse }
     * 
     */
    public VerifySignatureResponse createVerifySignatureResponse() {
        // The result reads 0 until it is set or unmarshalled.
        return new VerifySignatureResponse();
    }

}
