package com.dorviren.clublead.plugins.ext.address.pca.retrieve;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.dorviren.clublead.plugins.ext.address.pca.retrieve package.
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
	 * schema derived classes for package: com.dorviren.clublead.plugins.ext.address.pca.retrieve
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of
	 * {@link PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults }
	 * 
	 */
	public PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults createPostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults() {
		// JAXB reaches this registry through @XmlSeeAlso on this package's port interface. Each
		// bound class needs a create method here, or the context cannot build it.
		return new PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults();
	}

	/**
	 * Create an instance of
	 * {@link PostcodeAnywhereInteractiveRetrieveByIdV130Response }
	 * 
	 */
	public PostcodeAnywhereInteractiveRetrieveByIdV130Response createPostcodeAnywhereInteractiveRetrieveByIdV130Response() {
		// The runtime builds this wrapper for each reply and returns only its inner result to the
		// caller.
		return new PostcodeAnywhereInteractiveRetrieveByIdV130Response();
	}

	/**
	 * Create an instance of
	 * {@link PostcodeAnywhereInteractiveRetrieveByIdV130Results }
	 * 
	 */
	public PostcodeAnywhereInteractiveRetrieveByIdV130Results createPostcodeAnywhereInteractiveRetrieveByIdV130Results() {
		// This is one entry of the result list. The list getter never returns null.
		return new PostcodeAnywhereInteractiveRetrieveByIdV130Results();
	}

	/**
	 * Create an instance of
	 * {@link PostcodeAnywhereInteractiveRetrieveByIdV130 }
	 * 
	 */
	public PostcodeAnywhereInteractiveRetrieveByIdV130 createPostcodeAnywhereInteractiveRetrieveByIdV130() {
		// This is the request wrapper. Its four fields are sent in propOrder: Key, Id,
		// PreferredLanguage, UserName.
		return new PostcodeAnywhereInteractiveRetrieveByIdV130();
	}

}
