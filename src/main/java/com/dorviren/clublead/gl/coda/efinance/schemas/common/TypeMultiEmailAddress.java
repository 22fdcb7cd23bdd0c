/*
 * Declares a string-valued XML schema type for the XMLBeans runtime and a nested factory that
 * creates, parses and stream-validates instances of it. The type constant resolves the compiled
 * SchemaType once, when the interface initializes, and every factory method hands it to XMLBeans
 * so results can be cast to this interface. newValue wraps an existing Java object, newInstance
 * makes an empty value, and the parse overloads accept a string, file, URL, input stream, reader,
 * StAX reader, DOM node or XMLInputStream. Overloads lacking XmlOptions pass null and so use
 * XMLBeans defaults. Any restrictions the schema puts on this string are checked only when
 * validate is called, not during parsing.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeMultiEmailAddress extends org.apache.xmlbeans.XmlString
{
	/**
	 * Resolved from the named type system through this interface's own class loader at
	 * initialization time. A failed lookup therefore surfaces the first time this interface or its
	 * Factory is touched, not at each call.
	 */
	public static final org.apache.xmlbeans.SchemaType type =
			(org.apache.xmlbeans.SchemaType) XmlBeans
					.typeSystemForClassLoader(TypeMultiEmailAddress.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typemultiemailaddress5b06type");

	/**
	 * Apart from newValue, each method asks the thread's context type loader to do the work. The
	 * loader has to see the same schema type system, or the call or the cast to this interface
	 * fails.
	 */
	public static final class Factory
	{
		/**
		 * Goes through the schema type rather than a loader, turning the given Java object into a
		 * value of this string type.
		 */
		public static TypeMultiEmailAddress newValue(Object obj)
		{
			return (TypeMultiEmailAddress) type.newValue(obj);
		}

		/**
		 * Creates a standalone value holding no content yet.
		 */
		public static TypeMultiEmailAddress newInstance()
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().newInstance(type,
					null);
		}

		public static TypeMultiEmailAddress newInstance(XmlOptions options)
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().newInstance(type,
					options);
		}

		/**
		 * Reads the whole XML text into a value of this type. Malformed input throws XmlException,
		 * while content that merely breaks the schema's rules is not caught until validate is
		 * called.
		 */
		public static TypeMultiEmailAddress parse(String xmlAsString) throws XmlException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					type, null);
		}

		public static TypeMultiEmailAddress parse(String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					type, options);
		}

		/**
		 * File and URL reads can also fail with IOException before any XML is parsed.
		 */
		public static TypeMultiEmailAddress parse(File file) throws XmlException, IOException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(file, type,
					null);
		}

		public static TypeMultiEmailAddress parse(File file, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(file, type,
					options);
		}

		public static TypeMultiEmailAddress parse(URL u) throws XmlException, IOException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(u, type,
					null);
		}

		public static TypeMultiEmailAddress parse(URL u, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(u, type,
					options);
		}

		public static TypeMultiEmailAddress parse(InputStream is)
				throws XmlException, IOException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(is, type,
					null);
		}

		public static TypeMultiEmailAddress parse(InputStream is, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(is, type,
					options);
		}

		public static TypeMultiEmailAddress parse(Reader r) throws XmlException, IOException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(r, type,
					null);
		}

		public static TypeMultiEmailAddress parse(Reader r, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(r, type,
					options);
		}

		public static TypeMultiEmailAddress parse(XMLStreamReader sr) throws XmlException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(sr, type,
					null);
		}

		public static TypeMultiEmailAddress parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(sr, type,
					options);
		}

		public static TypeMultiEmailAddress parse(Node node) throws XmlException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(node, type,
					null);
		}

		public static TypeMultiEmailAddress parse(Node node, XmlOptions options)
				throws XmlException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(node, type,
					options);
		}

		public static TypeMultiEmailAddress parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, XMLStreamException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(xis, type,
					null);
		}

		public static TypeMultiEmailAddress parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException
		{
			return (TypeMultiEmailAddress) XmlBeans.getContextTypeLoader().parse(xis, type,
					options);
		}

		/**
		 * Gives back a stream that validates each piece of content against this type as it is
		 * read, for callers consuming the stream directly instead of parsing.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					options);
		}

		/**
		 * Keeps Factory from being instantiated, since it only groups static methods.
		 */
		private Factory()
		{
		}
	}
}
