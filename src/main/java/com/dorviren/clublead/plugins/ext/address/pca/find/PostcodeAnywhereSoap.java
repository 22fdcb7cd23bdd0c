package com.dorviren.clublead.plugins.ext.address.pca.find;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Port interface of the PostcodeAnywhere Find web service.
 * 
 */
@WebService(name = "PostcodeAnywhere_Soap", targetNamespace = "http://services.postcodeanywhere.co.uk/")
@XmlSeeAlso({ ObjectFactory.class })
public interface PostcodeAnywhereSoap {

	/**
	 * 
	 * @param preferredLanguage
	 * @param filter
	 * @param key
	 * @param userName
	 * @param searchTerm
	 * @return returns PostcodeAnywhereInteractiveFindV110ArrayOfResults
	 */
	@WebMethod(operationName = "PostcodeAnywhere_Interactive_Find_v1_10", action = "http://services.postcodeanywhere.co.uk/PostcodeAnywhere_Interactive_Find_v1_10")
	@WebResult(name = "PostcodeAnywhere_Interactive_Find_v1_10_Result", targetNamespace = "http://services.postcodeanywhere.co.uk/")
	@RequestWrapper(localName = "PostcodeAnywhere_Interactive_Find_v1_10", targetNamespace = "http://services.postcodeanywhere.co.uk/", className = "com.dorviren.clublead.plugins.ext.address.pca.find.PostcodeAnywhereInteractiveFindV110")
	@ResponseWrapper(localName = "PostcodeAnywhere_Interactive_Find_v1_10_Response", targetNamespace = "http://services.postcodeanywhere.co.uk/", className = "com.dorviren.clublead.plugins.ext.address.pca.find.PostcodeAnywhereInteractiveFindV110Response")
	public PostcodeAnywhereInteractiveFindV110ArrayOfResults postcodeAnywhereInteractiveFindV110(
			@WebParam(name = "Key", targetNamespace = "http://services.postcodeanywhere.co.uk/") String key,
			@WebParam(name = "SearchTerm", targetNamespace = "http://services.postcodeanywhere.co.uk/") String searchTerm,
			@WebParam(name = "PreferredLanguage", targetNamespace = "http://services.postcodeanywhere.co.uk/") String preferredLanguage,
			@WebParam(name = "Filter", targetNamespace = "http://services.postcodeanywhere.co.uk/") String filter,
			@WebParam(name = "UserName", targetNamespace = "http://services.postcodeanywhere.co.uk/") String userName);

}
