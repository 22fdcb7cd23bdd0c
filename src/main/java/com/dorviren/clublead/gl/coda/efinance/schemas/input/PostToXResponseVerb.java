/*
 * Describes a response verb that carries a repeating sequence of Response children, each a
 * PostToXResponse, on top of the common ResponseVerb type. The children can be read as a List, as
 * an array or one at a time by index, and they can be counted. They can be replaced all at once or
 * at one index, inserted at an index, appended, or removed by index. Indexes shift on insert and
 * remove: with two Responses present, insertNewResponse(1) places the new one between them and the
 * former second child moves to index 2. The static type constant and the nested Factory bind new
 * or parsed objects to this schema type through the thread's context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input;

/**
 * An XML com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb(@http://www.coda.com/efinance/schemas/input).
 *
 * This is a complex type.
 */
public interface PostToXResponseVerb extends com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb
{
	/**
	 * The schema type of this interface, resolved from the compiled type system
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
		org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PostToXResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("posttoxresponseverb8c49type");

	/**
	 * Gets a List of "Response" elements
	 */
	java.util.List<PostToXResponse> getResponseList();

	/**
	 * Gets array of all "Response" elements
	 */
	PostToXResponse[] getResponseArray();

	/**
	 * Gets ith "Response" element
	 */
	PostToXResponse getResponseArray(int i);

	/**
	 * Returns number of "Response" element
	 */
	int sizeOfResponseArray();

	/**
	 * Sets array of all "Response" element
	 */
	void setResponseArray( PostToXResponse[] responseArray );

	/**
	 * Sets ith "Response" element
	 */
	void setResponseArray( int i, PostToXResponse response );

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Response" element
	 */
	PostToXResponse insertNewResponse(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "Response" element
	 */
	PostToXResponse addNewResponse();

	/**
	 * Removes the ith "Response" element
	 */
	void removeResponse(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates an empty verb with no Response children, so sizeOfResponseArray is 0 until
		 * addNewResponse or insertNewResponse is called; options are left at their defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb newInstance()
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, null ); }

		/**
		 * Empty-instance variant whose creation is shaped by the given XmlOptions; passing null
		 * behaves like the overload above.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb newInstance( org.apache.xmlbeans.XmlOptions options )
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, options ); }

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( java.lang.String xmlAsString )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, null ); }

		/**
		 * Parses a whole verb from XML text, including any Response children it contains; text
		 * that cannot be parsed raises XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, options ); }

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( java.io.File file )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, null ); }

		/**
		 * Loads the verb from a file with the given options; a read failure is reported as
		 * IOException, separately from parse errors.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, options ); }

		/**
		 * Fetches the URL's content and parses it as this verb type using default options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( java.net.URL u )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, null ); }

		/**
		 * URL variant with caller-supplied load options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, options ); }

		/**
		 * Parses bytes from an InputStream, leaving character decoding to the XML parser.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( java.io.InputStream is )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, null ); }

		/**
		 * Byte-stream variant with caller-supplied load options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, options ); }

		/**
		 * Parses already-decoded characters from a Reader as this verb type.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( java.io.Reader r )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, null ); }

		/**
		 * Reader variant with caller-supplied load options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, java.io.IOException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, options ); }

		/**
		 * Builds the verb from a StAX XMLStreamReader; only XmlException is declared here.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( javax.xml.stream.XMLStreamReader sr )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, null ); }

		/**
		 * StAX variant with caller-supplied load options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, options ); }

		/**
		 * Builds the verb from the content of a DOM node rather than from serialized text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( org.w3c.dom.Node node )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, null ); }

		/**
		 * DOM variant with caller-supplied load options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, options ); }

		/**
		 * Reads from the XmlBeans XMLInputStream type; its XMLStreamException may be thrown in
		 * addition to XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, null ); }

		/**
		 * XMLInputStream variant with caller-supplied load options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{ return (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, options ); }

		/**
		 * Wraps the stream so that events are validated against this verb type as they are read;
		 * no object is built.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{ return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, null ); }

		/**
		 * Validating wrapper that also takes options; passing null matches the overload above.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
			throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{ return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb.type, options ); }

        /**
         * The private constructor blocks instantiation, because every member of Factory is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
