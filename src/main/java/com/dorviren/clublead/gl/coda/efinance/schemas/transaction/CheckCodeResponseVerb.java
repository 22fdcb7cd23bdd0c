/*
 * Models, as an Apache XmlBeans typed view, a response verb that extends ResponseVerb and holds a
 * repeating "Response" element of CheckCodeResponse items. The static `type` field binds the
 * interface to a compiled schema type, looked up through the interface's own class loader. Each
 * Factory method hands that same `type` to the thread's context type loader to create or parse an
 * instance, then casts the result back to this interface. Callers get an object from Factory, then
 * read or edit the Response sequence through the list, array, indexed, insert, add and remove
 * accessors. The two lookups go through different class loaders, so both must reach the same
 * compiled type system.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML CheckCodeResponseVerb.
 *
 * This is a complex type.
 */
public interface CheckCodeResponseVerb extends ResponseVerb
{
	/* (non-Javadoc)
	 * @see org.apache.xmlbeans.XmlObject#schemaType()
	 */
	public static final SchemaType type =
			(SchemaType)XmlBeans.typeSystemForClassLoader(CheckCodeResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("checkcoderesponseverb3e45type");

	/**
	 * Gets array of all "Response" elements
	 */
	List<CheckCodeResponse> getResponseList();
	
	/**
	 * Gets array of all "Response" elements
	 */
	CheckCodeResponse[] getResponseArray();
	
	/**
	 * Gets ith "Response" element
	 */
	CheckCodeResponse getResponseArray(int i);
	
	/**
	 * Returns number of "Response" element
	 */
	int sizeOfResponseArray();
	
	/**
	 * Sets array of all "Response" element
	 */
	void setResponseArray(CheckCodeResponse[] responseArray);
	
	/**
	 * Sets ith "Response" element
	 */
	void setResponseArray(int i, CheckCodeResponse responseItem);
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Response" element
	 */
	CheckCodeResponse insertNewResponse(int i);
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "Response" element
	 */
	CheckCodeResponse addNewResponse();
	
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
		 * Builds an empty CheckCodeResponseVerb with no options; it holds no Response elements
		 * until addNewResponse or insertNewResponse is called.
		 */
		public static CheckCodeResponseVerb newInstance() {
		  return (CheckCodeResponseVerb) XmlBeans.getContextTypeLoader().newInstance( CheckCodeResponseVerb.type, null );
		}
		
		/**
		 * Same as the no-argument form, but the caller's XmlOptions go through unchanged, so
		 * passing null here gives exactly what newInstance() gives.
		 */
		public static CheckCodeResponseVerb newInstance(XmlOptions options) {
		  return (CheckCodeResponseVerb) XmlBeans.getContextTypeLoader().newInstance( CheckCodeResponseVerb.type, options );
		}
		
		/** @param xmlAsString the string value to parse */
		public static CheckCodeResponseVerb parse(String xmlAsString) throws XmlException {
		  // Parses XML text held in memory against `type`; malformed XML surfaces as XmlException,
		  // the only checked exception this overload declares.
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( xmlAsString, CheckCodeResponseVerb.type, null );
		}
		
		public static CheckCodeResponseVerb parse(String xmlAsString, XmlOptions options) throws XmlException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( xmlAsString, CheckCodeResponseVerb.type, options );
		}
		
		/** @param file the file from which to load an xml document */
		public static CheckCodeResponseVerb parse(File file) throws XmlException, IOException {
		  // Reads the document from a file on disk; I/O failures come back as IOException, apart
		  // from XmlException for bad XML.
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( file, CheckCodeResponseVerb.type, null );
		}

		public static CheckCodeResponseVerb parse(File file, XmlOptions options) throws XmlException, IOException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( file, CheckCodeResponseVerb.type, options );
		}

		/**
		 * Fetches and parses the document at the given URL, with the same split: IOException for
		 * reading, XmlException for content.
		 */
		public static CheckCodeResponseVerb parse(URL u) throws XmlException, IOException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( u, CheckCodeResponseVerb.type, null );
		}

		public static CheckCodeResponseVerb parse(URL u, XmlOptions options) throws XmlException, IOException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( u, CheckCodeResponseVerb.type, options );
		}

		/**
		 * Takes raw bytes, so the XML parser works out the character encoding itself, whereas the
		 * Reader overload below receives characters already decoded.
		 */
		public static CheckCodeResponseVerb parse(InputStream is) throws XmlException, IOException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( is, CheckCodeResponseVerb.type, null );
		}

		public static CheckCodeResponseVerb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( is, CheckCodeResponseVerb.type, options );
		}

		/**
		 * Parses from a character Reader, for XML already held as text rather than bytes.
		 */
		public static CheckCodeResponseVerb parse(Reader r) throws XmlException, IOException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( r, CheckCodeResponseVerb.type, null );
		}

		public static CheckCodeResponseVerb parse(Reader r, XmlOptions options) throws XmlException, IOException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( r, CheckCodeResponseVerb.type, options );
		}

		/**
		 * Parses from a javax StAX reader; unlike the file, URL, stream and reader forms, it
		 * declares no IOException.
		 */
		public static CheckCodeResponseVerb parse(XMLStreamReader sr) throws XmlException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( sr, CheckCodeResponseVerb.type, null );
		}

		public static CheckCodeResponseVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( sr, CheckCodeResponseVerb.type, options );
		}

		/**
		 * Parses an existing W3C DOM node, so a document already built with DOM can be viewed
		 * through this interface.
		 */
		public static CheckCodeResponseVerb parse(Node node) throws XmlException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( node, CheckCodeResponseVerb.type, null );
		}

		public static CheckCodeResponseVerb parse(Node node, XmlOptions options) throws XmlException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( node, CheckCodeResponseVerb.type, options );
		}

		/**
		 * Reads from the XmlBeans streaming interface; the XMLStreamException declared here is the
		 * org.apache.xmlbeans.xml.stream class, not the javax.xml.stream one.
		 */
		public static CheckCodeResponseVerb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( xis, CheckCodeResponseVerb.type, null );
		}

		public static CheckCodeResponseVerb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
		  return (CheckCodeResponseVerb)XmlBeans.getContextTypeLoader().parse( xis, CheckCodeResponseVerb.type, options );
		}

		/**
		 * Returns a stream instead of a parsed object: the input is wrapped so that events read
		 * from it are checked against `type`.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CheckCodeResponseVerb.type, null );
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CheckCodeResponseVerb.type, options );
		}
		
		private Factory() { } // No instance of this class allowed
    }
}
