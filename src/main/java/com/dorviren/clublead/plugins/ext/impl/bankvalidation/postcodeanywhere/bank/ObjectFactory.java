package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank package. 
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


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfResults }
     * 
     */
    public ArrayOfResults createArrayOfResults() {
        // JAXB consults this @XmlRegistry class when it builds a context for the package. Each
        // factory only calls a no-argument constructor, so new objects start with null strings,
        // false booleans and no list until it is first accessed.
        return new ArrayOfResults();
    }

    /**
     * Create an instance of {@link Response }
     * 
     */
    public Response createResponse() {
        return new Response();
    }

    /**
     * Create an instance of {@link Results }
     * 
     */
    public Results createResults() {
        return new Results();
    }

    /**
     * Create an instance of {@link SoapRequest }
     * 
     */
    public SoapRequest createSoapRequest() {
        return new SoapRequest();
    }

}
