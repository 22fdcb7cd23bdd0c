package com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _String_QNAME = new QName("http://external.payex.com/PxAgreement/", "string");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AutoPay2Response }
     * 
     */
    public AutoPay2Response createAutoPay2Response() {
        // Every create method returns a new, empty instance. Primitive fields start at 0 and
        // string fields start at null, so nothing is pre-filled for the caller.
        return new AutoPay2Response();
    }

    /**
     * Create an instance of {@link CheckResponse }
     * 
     */
    public CheckResponse createCheckResponse() {
        return new CheckResponse();
    }

    /**
     * Create an instance of {@link CreateAgreement2Response }
     * 
     */
    public CreateAgreement2Response createCreateAgreement2Response() {
        return new CreateAgreement2Response();
    }

    /**
     * Create an instance of {@link AutoPay }
     * 
     */
    public AutoPay createAutoPay() {
        return new AutoPay();
    }

    /**
     * Create an instance of {@link DeleteAgreement }
     * 
     */
    public DeleteAgreement createDeleteAgreement() {
        return new DeleteAgreement();
    }

    /**
     * Create an instance of {@link CreateAgreement3Response }
     * 
     */
    public CreateAgreement3Response createCreateAgreement3Response() {
        return new CreateAgreement3Response();
    }

    /**
     * Create an instance of {@link Check }
     * 
     */
    public Check createCheck() {
        return new Check();
    }

    /**
     * Create an instance of {@link CreateAgreement2 }
     * 
     */
    public CreateAgreement2 createCreateAgreement2() {
        return new CreateAgreement2();
    }

    /**
     * Create an instance of {@link CreateAgreement3 }
     * 
     */
    public CreateAgreement3 createCreateAgreement3() {
        return new CreateAgreement3();
    }

    /**
     * Create an instance of {@link AutoPayResponse }
     * 
     */
    public AutoPayResponse createAutoPayResponse() {
        return new AutoPayResponse();
    }

    /**
     * Create an instance of {@link ActivatePxAgreementResponse }
     * 
     */
    public ActivatePxAgreementResponse createActivatePxAgreementResponse() {
        return new ActivatePxAgreementResponse();
    }

    /**
     * Create an instance of {@link ActivatePxAgreement }
     * 
     */
    public ActivatePxAgreement createActivatePxAgreement() {
        // ActivatePxAgreement starts with clientType 0 and no hash; the caller fills in every
        // value.
        return new ActivatePxAgreement();
    }

    /**
     * Create an instance of {@link DeleteAgreementResponse }
     * 
     */
    public DeleteAgreementResponse createDeleteAgreementResponse() {
        return new DeleteAgreementResponse();
    }

    /**
     * Create an instance of {@link AutoPay2 }
     * 
     */
    public AutoPay2 createAutoPay2() {
        return new AutoPay2();
    }

    /**
     * Create an instance of {@link CreateAgreement }
     * 
     */
    public CreateAgreement createCreateAgreement() {
        return new CreateAgreement();
    }

    /**
     * Create an instance of {@link CreateAgreementResponse }
     * 
     */
    public CreateAgreementResponse createCreateAgreementResponse() {
        return new CreateAgreementResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://external.payex.com/PxAgreement/", name = "string")
    public JAXBElement<String> createString(String value) {
        // A null scope marks the element as global, matching the top-level declaration above. The
        // element declaration is what lets a bare "string" element in that namespace be
        // unmarshalled as JAXBElement<String>.
        return new JAXBElement<>(_String_QNAME, String.class, null, value);
    }

}
