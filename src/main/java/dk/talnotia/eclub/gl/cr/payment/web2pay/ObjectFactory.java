/*
 * Serves as the JAXB registry for the web2pay package: a JAXBContext built on this package reads
 * it to learn which classes and top-level elements exist. Each no-argument create method returns a
 * new instance from that class's default constructor. The three overloads that take a value wrap
 * an existing result object in a JAXBElement under a fixed qualified name, so it can be marshalled
 * as a standalone element with that name. The three constant names are the only state the class
 * holds.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {



    private final static QName _Web2PayResultEx_QNAME = new QName("http://web2pay.com/5.0/2009/11/5.0.0/","Web2PayResultEx");
    private final static QName _Web2PayResult3D_QNAME = new QName("http://web2pay.com/5.0/2009/11/5.0.0/","Web2PayResult3D");
    private final static QName _Web2PayResult_QNAME = new QName("http://web2pay.com/5.0/2009/11/5.0.0/","Web2PayResult");



    /**
     * JAXB instantiates the registry reflectively, so the public no-argument constructor has to
     * stay.
     */
    public ObjectFactory() {
    }


    /**
     * Each no-argument factory only calls the class's constructor, so nothing is cached or shared
     * between calls and every call returns a distinct object.
     */
    public RequestDccNoCardRead createRequestDccNoCardRead() {
        return new RequestDccNoCardRead();
    }


    public RequestNoCardReadResponse createRequestNoCardReadResponse() {
        return new RequestNoCardReadResponse();
    }


    public CompleteReferral createCompleteReferral() {
        return new CompleteReferral();
    }


    public Request3DsNoCardRead createRequest3DsNoCardRead() {
        return new Request3DsNoCardRead();
    }


    public Request3DsNoCardReadResponse createRequest3DsNoCardReadResponse() {
        return new Request3DsNoCardReadResponse();
    }


    public GetStatusByMerchantRef createGetStatusByMerchantRef() {
        return new GetStatusByMerchantRef();
    }


    public RequestNoCardReadByTxID createRequestNoCardReadByTxID() {
        return new RequestNoCardReadByTxID();
    }


    public CompleteReferralResponse createCompleteReferralResponse() {
        return new CompleteReferralResponse();
    }


    public Web2PayResult createWeb2PayResult() {
        return new Web2PayResult();
    }


    public RequestDccNoCardReadResponse createRequestDccNoCardReadResponse() {
        return new RequestDccNoCardReadResponse();
    }


    public RequestNoCardRead createRequestNoCardRead() {
        return new RequestNoCardRead();
    }


    public RequestDccCardRead createRequestDccCardRead() {
        return new RequestDccCardRead();
    }


    public CompletePay3DS createCompletePay3DS() {
        return new CompletePay3DS();
    }


    public RequestCardRead createRequestCardRead() {
        return new RequestCardRead();
    }


    public CompletePay3DSResponse createCompletePay3DSResponse() {
        return new CompletePay3DSResponse();
    }


    public GetStatusByTxIDResponse createGetStatusByTxIDResponse() {
        return new GetStatusByTxIDResponse();
    }


    public ReverseByTxIDResponse createReverseByTxIDResponse() {
        return new ReverseByTxIDResponse();
    }


    public RequestCardReadResponse createRequestCardReadResponse() {
        return new RequestCardReadResponse();
    }


    public RequestDccCardReadResponse createRequestDccCardReadResponse() {
        return new RequestDccCardReadResponse();
    }


    public RequestNoCardReadByTxIDResponse createRequestNoCardReadByTxIDResponse() {
        return new RequestNoCardReadByTxIDResponse();
    }


    public Web2PayResult3D createWeb2PayResult3D() {
        return new Web2PayResult3D();
    }


    public Web2PayResultEx createWeb2PayResultEx() {
        return new Web2PayResultEx();
    }


    public GetStatusByMerchantRefEx createGetStatusByMerchantRefEx() {
        return new GetStatusByMerchantRefEx();
    }


    public GetStatusByTxIDEx createGetStatusByTxIDEx() {
        return new GetStatusByTxIDEx();
    }


    public GetStatusByMerchantRefExResponse createGetStatusByMerchantRefExResponse() {
        return new GetStatusByMerchantRefExResponse();
    }

    public GetStatusByTxID createGetStatusByTxID() {
        return new GetStatusByTxID();
    }


    public GetStatusByTxIDExResponse createGetStatusByTxIDExResponse() {
        return new GetStatusByTxIDExResponse();
    }


    public GetStatusByMerchantRefResponse createGetStatusByMerchantRefResponse() {
        return new GetStatusByMerchantRefResponse();
    }


    public ReverseByTxID createReverseByTxID() {
        return new ReverseByTxID();
    }


    /**
     * The annotation's namespace and name repeat _Web2PayResultEx_QNAME; when unmarshalling, JAXB
     * maps that XML element back to this declaration and yields a JAXBElement rather than a bare
     * object.
     */
    @XmlElementDecl(namespace = "http://web2pay.com/5.0/2009/11/5.0.0/", name = "Web2PayResultEx")
    public JAXBElement<Web2PayResultEx> createWeb2PayResultEx(Web2PayResultEx value) {
        // The null scope marks the element as global. For example, createWeb2PayResultEx(r) yields
        // an element named Web2PayResultEx in the web2pay namespace, with declared type
        // Web2PayResultEx and r as its value.
        return new JAXBElement<Web2PayResultEx>(_Web2PayResultEx_QNAME, Web2PayResultEx.class, null, value);
    }


    /**
     * Same pattern for Web2PayResult3D: the annotation and _Web2PayResult3D_QNAME must name the
     * same element.
     */
    @XmlElementDecl(namespace = "http://web2pay.com/5.0/2009/11/5.0.0/", name = "Web2PayResult3D")
    public JAXBElement<Web2PayResult3D> createWeb2PayResult3D(Web2PayResult3D value) {
        return new JAXBElement<Web2PayResult3D>(_Web2PayResult3D_QNAME, Web2PayResult3D.class, null, value);
    }


    @XmlElementDecl(namespace = "http://web2pay.com/5.0/2009/11/5.0.0/", name = "Web2PayResult")
    public JAXBElement<Web2PayResult> createWeb2PayResult(Web2PayResult value) {
        return new JAXBElement<Web2PayResult>(_Web2PayResult_QNAME, Web2PayResult.class, null, value);
    }

}
