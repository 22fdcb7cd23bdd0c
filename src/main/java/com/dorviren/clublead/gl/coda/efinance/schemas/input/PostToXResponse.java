/*
 * Describes a response element that holds a transaction key (Key, of type TxnKey) and a
 * SuppliedNumber code, in addition to whatever the Response base type carries. SuppliedNumber can
 * be read or written either as a plain Java String or as its schema-typed TypeGeneralCode object,
 * and it can be tested for and removed. Key has only get, set and add-new. The static type
 * constant is resolved once from the compiled schema type system, found through this interface's
 * class loader. Every Factory method passes that type to the current thread's context type loader,
 * so each created or parsed object is bound to this schema type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input;

/**
 * An XML com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse(@http://www.coda.com/efinance/schemas/input).
 *
 * This is a complex type.
 */
public interface PostToXResponse extends com.dorviren.clublead.gl.coda.efinance.schemas.common.Response
{
	/**
	 * The schema type of this interface, resolved from the compiled type system
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
		org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PostToXResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("posttoxresponse2c68type");

	/**
	 * Gets the "Key" element
	 */
	com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey getKey();

	/**
	 * Sets the "Key" element
	 */
	void setKey( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey key );

	/**
	 * Appends and returns a new empty "Key" element
	 */
	com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey addNewKey();

	/**
	 * Gets the "SuppliedNumber" element
	 */
	java.lang.String getSuppliedNumber();

	/**
	 * Gets (as xml) the "SuppliedNumber" element
	 */
	com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetSuppliedNumber();

	/**
	 * True if has "SuppliedNumber" element
	 */
	boolean isSetSuppliedNumber();

	/**
	 * Sets the "SuppliedNumber" element
	 */
	void setSuppliedNumber( java.lang.String suppliedNumber );

	/**
	 * Sets (as xml) the "SuppliedNumber" element
	 */
	void xsetSuppliedNumber( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode suppliedNumber );

	/**
	 * Unsets the "SuppliedNumber" element
	 */
	void unsetSuppliedNumber();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates a fresh, empty instance of this schema type using the type loader for the
		 * current thread's context class loader; passing null means default options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse newInstance()
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, null ); }

		/**
		 * Works like the no-argument form, but the given XmlOptions control how the instance is
		 * created; passing null gives the same result as the overload above.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse newInstance( org.apache.xmlbeans.XmlOptions options )
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, options ); }

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( java.lang.String xmlAsString )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, null ); }

		/**
		 * Parses XML text into this type and applies the options while loading; malformed text
		 * raises XmlException instead of returning null.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, options ); }

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( java.io.File file )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, null ); }

		/**
		 * Reads and parses the file's contents; IOException covers a failure to read the file, and
		 * XmlException covers content that cannot be parsed.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, options ); }

		/**
		 * Opens the URL and parses what it returns with default options; failures while fetching
		 * surface as IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( java.net.URL u )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, null ); }

		/**
		 * URL variant that applies the given load options to the fetched content.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, options ); }

		/**
		 * Parses raw bytes from the stream, so the character encoding is worked out from the XML
		 * itself rather than supplied by the caller.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( java.io.InputStream is )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, null ); }

		/**
		 * Byte-stream variant that applies the given options while loading.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, options ); }

		/**
		 * Parses from a character Reader; the characters are already decoded, so an encoding named
		 * in the XML declaration does not change how they are read.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( java.io.Reader r )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, null ); }

		/**
		 * Reader variant that applies the given options while loading.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, options ); }

		/**
		 * Builds the instance from events pulled from a StAX XMLStreamReader; the signature
		 * declares only XmlException, with no IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( javax.xml.stream.XMLStreamReader sr )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, null ); }

		/**
		 * StAX variant that applies the given options while loading.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, options ); }

		/**
		 * Builds an instance from the content of an existing DOM node instead of from serialized
		 * text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( org.w3c.dom.Node node )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, null ); }

		/**
		 * DOM variant that applies the given options while loading.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, options ); }

		/**
		 * Accepts the XmlBeans-specific XMLInputStream rather than a StAX reader, so that
		 * library's own XMLStreamException can also escape.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, null ); }

		/**
		 * XMLInputStream variant that applies the given options while loading.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, options ); }

		/**
		 * Returns a wrapping stream instead of an object: events read through it are checked
		 * against this schema type, so validation happens as the caller consumes the stream.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{ return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, null ); }

		/**
		 * Validating wrapper that also takes options; passing null matches the overload above.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{ return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse.type, options ); }

        /**
         * The private constructor keeps Factory from being instantiated; it only holds the static
         * methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
