package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Port interface of the Bankgirot Downloader web service.
 * 
 */
@WebService(name = "DownloaderSoap", targetNamespace = "http://formpipe.se/webservices/")
public interface DownloaderSoap {


    /**
     * 
     * @param userName
     * @param password
     * @return
     *     returns int
     */
    @WebMethod(operationName = "Logon", action = "http://formpipe.se/webservices/Logon")
    @WebResult(name = "LogonResult", targetNamespace = "http://formpipe.se/webservices/")
    @RequestWrapper(localName = "Logon", targetNamespace = "http://formpipe.se/webservices/", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws.Logon")
    @ResponseWrapper(localName = "LogonResponse", targetNamespace = "http://formpipe.se/webservices/", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws.LogonResponse")
    public int logon(
        @WebParam(name = "userName", targetNamespace = "http://formpipe.se/webservices/")
        String userName,
        @WebParam(name = "password", targetNamespace = "http://formpipe.se/webservices/")
        String password);

    /**
     * 
     * @param test
     * @return
     *     returns int
     */
    @WebMethod(operationName = "Query", action = "http://formpipe.se/webservices/Query")
    @WebResult(name = "QueryResult", targetNamespace = "http://formpipe.se/webservices/")
    @RequestWrapper(localName = "Query", targetNamespace = "http://formpipe.se/webservices/", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws.Query")
    @ResponseWrapper(localName = "QueryResponse", targetNamespace = "http://formpipe.se/webservices/", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws.QueryResponse")
    public int query(
        @WebParam(name = "test", targetNamespace = "http://formpipe.se/webservices/")
        boolean test);

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Fetch", action = "http://formpipe.se/webservices/Fetch")
    @WebResult(name = "FetchResult", targetNamespace = "http://formpipe.se/webservices/")
    @RequestWrapper(localName = "Fetch", targetNamespace = "http://formpipe.se/webservices/", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws.Fetch")
    @ResponseWrapper(localName = "FetchResponse", targetNamespace = "http://formpipe.se/webservices/", className = "com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws.FetchResponse")
    public String fetch();

}
