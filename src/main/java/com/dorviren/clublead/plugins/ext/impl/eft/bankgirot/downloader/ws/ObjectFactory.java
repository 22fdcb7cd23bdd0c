package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Query }
     * 
     */
    public Query createQuery() {
        // JAXB finds the request and response wrappers through this @XmlRegistry. Each method
        // returns a new instance with every field at its default: null, 0 or false.
        return new Query();
    }

    /**
     * Create an instance of {@link Fetch }
     * 
     */
    public Fetch createFetch() {
        // Fetch has no fields, so it always marshals as an empty element.
        return new Fetch();
    }

    /**
     * Create an instance of {@link QueryResponse }
     * 
     */
    public QueryResponse createQueryResponse() {
        // The result reads 0 until it is set or unmarshalled.
        return new QueryResponse();
    }

    /**
     * Create an instance of {@link FetchResponse }
     * 
     */
    public FetchResponse createFetchResponse() {
        return new FetchResponse();
    }

    /**
     * Create an instance of {@link Logon }
     * 
     */
    public Logon createLogon() {
        return new Logon();
    }

    /**
     * Create an instance of {@link LogonResponse }
     * 
     */
    public LogonResponse createLogonResponse() {
        return new LogonResponse();
    }

}
