/*
 * Registers with JAXB the two elements QAQueryHeader and QAAuthentication, which have no root
 * annotation of their own. Each create method wraps a value in a JAXBElement under the element's
 * qualified name, so that the value can be marshalled as that element.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in this package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Both names share one namespace, which has to match the XmlElementDecl annotations on the
     * create methods.
     */
    private final static QName _QAQueryHeader_QNAME = new QName("http://www.qas.com/OnDemand-2011-03", "QAQueryHeader");
    private final static QName _QAAuthentication_QNAME = new QName("http://www.qas.com/OnDemand-2011-03", "QAAuthentication");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QAQueryHeader }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.qas.com/OnDemand-2011-03", name = "QAQueryHeader")
    public JAXBElement<QAQueryHeader> createQAQueryHeader(QAQueryHeader value) {
        // The null scope makes this a global element declaration rather than one local to a type.
        return new JAXBElement<QAQueryHeader>(_QAQueryHeader_QNAME, QAQueryHeader.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QAAuthentication }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.qas.com/OnDemand-2011-03", name = "QAAuthentication")
    public JAXBElement<QAAuthentication> createQAAuthentication(QAAuthentication value) {
        return new JAXBElement<QAAuthentication>(_QAAuthentication_QNAME, QAAuthentication.class, null, value);
    }

}
