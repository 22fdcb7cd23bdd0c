package com.dorviren.clublead.plugins.ext.address.pca.find;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.dorviren.clublead.plugins.ext.address.pca.find package.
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
	 * schema derived classes for package: com.dorviren.clublead.plugins.ext.address.pca.find
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of
	 * {@link PostcodeAnywhereInteractiveFindV110Results }
	 * 
	 */
	public PostcodeAnywhereInteractiveFindV110Results createPostcodeAnywhereInteractiveFindV110Results() {
		// JAXB reaches this registry through the @XmlSeeAlso on PostcodeAnywhereSoap. Each bound
		// class in the package needs a create method here, or the context cannot build it.
		return new PostcodeAnywhereInteractiveFindV110Results();
	}

	/**
	 * Create an instance of
	 * {@link PostcodeAnywhereInteractiveFindV110Response }
	 * 
	 */
	public PostcodeAnywhereInteractiveFindV110Response createPostcodeAnywhereInteractiveFindV110Response() {
		// The runtime builds this wrapper for each reply, then hands only its inner result back to
		// the caller.
		return new PostcodeAnywhereInteractiveFindV110Response();
	}

	/**
	 * Create an instance of
	 * {@link PostcodeAnywhereInteractiveFindV110ArrayOfResults }
	 * 
	 */
	public PostcodeAnywhereInteractiveFindV110ArrayOfResults createPostcodeAnywhereInteractiveFindV110ArrayOfResults() {
		// This holds zero or more results. It is never null once read through its getter.
		return new PostcodeAnywhereInteractiveFindV110ArrayOfResults();
	}

	/**
	 * Create an instance of {@link PostcodeAnywhereInteractiveFindV110 }
	 * 
	 */
	public PostcodeAnywhereInteractiveFindV110 createPostcodeAnywhereInteractiveFindV110() {
		// This is the request wrapper named in @RequestWrapper. The five port arguments fill it in
		// propOrder.
		return new PostcodeAnywhereInteractiveFindV110();
	}

}
