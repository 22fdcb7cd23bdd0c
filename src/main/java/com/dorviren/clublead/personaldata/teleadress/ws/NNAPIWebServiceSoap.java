package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP port of the Teleadress address API.
 * 
 */
@WebService(name = "NNAPIWebServiceSoap", targetNamespace = "http://api.teleadress.se/")
public interface NNAPIWebServiceSoap {


    /**
     * 
     * @param findPerson
     * @return
     *     returns com.dorviren.clublead.personaldata.teleadress.ws.ApiResult
     */
    @WebMethod(operationName = "Find", action = "http://api.teleadress.se/Find")
    @WebResult(name = "api_result", targetNamespace = "http://api.teleadress.se/")
    @RequestWrapper(localName = "Find", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.Find")
    @ResponseWrapper(localName = "FindResponse", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.FindResponse")
    public ApiResult find(
        @WebParam(name = "FindPerson", targetNamespace = "http://api.teleadress.se/FindPerson")
        FindPersonClass findPerson);

    /**
     * finds Swedish county informatin
     * 
     * @param county
     * @return
     *     returns com.dorviren.clublead.personaldata.teleadress.ws.CountyResult
     */
    @WebMethod(operationName = "QueryCounty", action = "http://api.teleadress.se/QueryCounty")
    @WebResult(name = "CountyResult", targetNamespace = "http://api.teleadress.se/CountyResult")
    @RequestWrapper(localName = "QueryCounty", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.QueryCounty")
    @ResponseWrapper(localName = "QueryCountyResponse", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.QueryCountyResponse")
    public CountyResult queryCounty(
        @WebParam(name = "county", targetNamespace = "http://api.teleadress.se/")
        FindCounty county);

    /**
     * Finds Swedish county locality informationd
     * 
     * @param locality
     * @return
     *     returns com.dorviren.clublead.personaldata.teleadress.ws.LocalityResult
     */
    @WebMethod(operationName = "QueryLocality", action = "http://api.teleadress.se/QueryLocality")
    @WebResult(name = "LocalityResult", targetNamespace = "http://api.teleadress.se/LocalityResult")
    @RequestWrapper(localName = "QueryLocality", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.QueryLocality")
    @ResponseWrapper(localName = "QueryLocalityResponse", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.QueryLocalityResponse")
    public LocalityResult queryLocality(
        @WebParam(name = "locality", targetNamespace = "http://api.teleadress.se/")
        FindLocality locality);

    /**
     * Finds Swedish county community informationd
     * 
     * @param community
     * @return
     *     returns com.dorviren.clublead.personaldata.teleadress.ws.CommunityResult
     */
    @WebMethod(operationName = "QueryCommunity", action = "http://api.teleadress.se/QueryCommunity")
    @WebResult(name = "CommunityResult", targetNamespace = "http://api.teleadress.se/CommunityResult")
    @RequestWrapper(localName = "QueryCommunity", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.QueryCommunity")
    @ResponseWrapper(localName = "QueryCommunityResponse", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.QueryCommunityResponse")
    public CommunityResult queryCommunity(
        @WebParam(name = "community", targetNamespace = "http://api.teleadress.se/")
        FindCommunity community);

    /**
     * finds zipcode information
     * 
     * @param zipcode
     * @return
     *     returns com.dorviren.clublead.personaldata.teleadress.ws.ZipCodeResult
     */
    @WebMethod(operationName = "QueryZipCode", action = "http://api.teleadress.se/QueryZipCode")
    @WebResult(name = "ZipCodeResult", targetNamespace = "http://api.teleadress.se/ZipCodeResult")
    @RequestWrapper(localName = "QueryZipCode", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.QueryZipCode")
    @ResponseWrapper(localName = "QueryZipCodeResponse", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.QueryZipCodeResponse")
    public ZipCodeResult queryZipCode(
        @WebParam(name = "zipcode", targetNamespace = "http://api.teleadress.se/")
        FindZipCode zipcode);

    /**
     * finds parish information
     * 
     * @param parish
     * @return
     *     returns com.dorviren.clublead.personaldata.teleadress.ws.ParishResult
     */
    @WebMethod(operationName = "QueryParish", action = "http://api.teleadress.se/QueryParish")
    @WebResult(name = "ParishResult", targetNamespace = "http://api.teleadress.se/ParishResult")
    @RequestWrapper(localName = "QueryParish", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.QueryParish")
    @ResponseWrapper(localName = "QueryParishResponse", targetNamespace = "http://api.teleadress.se/", className = "com.dorviren.clublead.personaldata.teleadress.ws.QueryParishResponse")
    public ParishResult queryParish(
        @WebParam(name = "parish", targetNamespace = "http://api.teleadress.se/")
        FindParish parish);

}
