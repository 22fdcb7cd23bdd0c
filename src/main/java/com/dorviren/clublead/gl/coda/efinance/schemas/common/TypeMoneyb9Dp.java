/*
 * Defines a decimal-valued XML schema type bound to the XMLBeans runtime, plus a factory for
 * creating and reading its values. A single SchemaType is resolved when the interface initializes,
 * and all factory calls hand it to XMLBeans so that the returned object is cast to this interface.
 * Values come from a Java object, from an empty instance, or from parsing XML supplied as text, a
 * file, a URL, a stream, a reader, a StAX reader, a DOM node or an XMLInputStream. Each overload
 * that takes XmlOptions has a twin that passes null for default behaviour.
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

public interface TypeMoneyb9Dp extends org.apache.xmlbeans.XmlDecimal
{
	/**
	 * Looked up once at class initialization from the named type system, using this interface's
	 * class loader, then shared read-only by all Factory methods below.
	 */
	public static final org.apache.xmlbeans.SchemaType type =
			(org.apache.xmlbeans.SchemaType) XmlBeans
					.typeSystemForClassLoader(TypeMoneyb9Dp.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typemoneyb9dpa818type");

	/**
	 * Apart from newValue, these methods depend on XmlBeans.getContextTypeLoader, meaning the
	 * calling thread's context class loader, being able to resolve this schema type.
	 */
	public static final class Factory
	{
		/**
		 * Builds the value directly from the SchemaType; the argument has to be something XMLBeans
		 * can turn into a decimal of this type.
		 */
		public static TypeMoneyb9Dp newValue(Object obj)
		{
			return (TypeMoneyb9Dp) type.newValue(obj);
		}

		public static TypeMoneyb9Dp newInstance()
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * The options are passed straight through to XMLBeans; null is what the no-argument
		 * version uses.
		 */
		public static TypeMoneyb9Dp newInstance(XmlOptions options)
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Throws XmlException on text that is not well-formed XML. A successful parse has not yet
		 * been checked against the schema, so validate separately if needed.
		 */
		public static TypeMoneyb9Dp parse(String xmlAsString) throws XmlException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeMoneyb9Dp parse(String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
					options);
		}

		public static TypeMoneyb9Dp parse(File file) throws XmlException, IOException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeMoneyb9Dp parse(File file, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeMoneyb9Dp parse(URL u) throws XmlException, IOException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeMoneyb9Dp parse(URL u, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static TypeMoneyb9Dp parse(InputStream is) throws XmlException, IOException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeMoneyb9Dp parse(InputStream is, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeMoneyb9Dp parse(Reader r) throws XmlException, IOException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeMoneyb9Dp parse(Reader r, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static TypeMoneyb9Dp parse(XMLStreamReader sr) throws XmlException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeMoneyb9Dp parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeMoneyb9Dp parse(Node node) throws XmlException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeMoneyb9Dp parse(Node node, XmlOptions options)
				throws XmlException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static TypeMoneyb9Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, XMLStreamException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeMoneyb9Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException
		{
			return (TypeMoneyb9Dp) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Instead of returning a parsed value, this wraps the given stream so that its content is
		 * validated against this type as it is consumed.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Prevents instances; all members of Factory are static.
		 */
		private Factory()
		{
		}
	}
}
