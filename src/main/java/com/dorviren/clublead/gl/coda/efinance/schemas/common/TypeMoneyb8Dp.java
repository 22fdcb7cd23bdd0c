/*
 * Declares an XML decimal schema type for the XMLBeans runtime, together with a static factory
 * that makes or reads values of it. The type field looks up the compiled schema type once, and
 * every factory method passes that same SchemaType to XMLBeans, so each result comes back typed as
 * this interface. newValue and newInstance build values in memory. The parse overloads read XML
 * from a string, file, URL, byte stream, reader, StAX reader, DOM node or XMLInputStream.
 * Overloads without an options argument pass null, which leaves XMLBeans on its defaults.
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

public interface TypeMoneyb8Dp extends org.apache.xmlbeans.XmlDecimal
{
	/**
	 * Resolved when the interface is first initialized, through this interface's own class loader,
	 * from the type system named by the first string and the handle in the second. If that type
	 * system cannot be found on the class path, the failure shows up at first use of this
	 * interface or its Factory.
	 */
	public static final org.apache.xmlbeans.SchemaType type =
			(org.apache.xmlbeans.SchemaType) XmlBeans
					.typeSystemForClassLoader(TypeMoneyb8Dp.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typemoneyb8dp81d7type");

	/**
	 * Every method except newValue goes through the current thread's context type loader with the
	 * shared type field, so that loader must be able to see this schema type system.
	 */
	public static final class Factory
	{
		/**
		 * Converts a plain Java value through the schema type itself, bypassing the context
		 * loader; XMLBeans rejects an object that does not fit this decimal type.
		 */
		public static TypeMoneyb8Dp newValue(Object obj)
		{
			return (TypeMoneyb8Dp) type.newValue(obj);
		}

		/**
		 * Produces an empty value of this type with no document around it.
		 */
		public static TypeMoneyb8Dp newInstance()
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeMoneyb8Dp newInstance(XmlOptions options)
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parsing only builds the value and does not check it against the schema's restrictions,
		 * so call validate on the result where that matters. Malformed XML raises XmlException.
		 */
		public static TypeMoneyb8Dp parse(String xmlAsString) throws XmlException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeMoneyb8Dp parse(String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
					options);
		}

		public static TypeMoneyb8Dp parse(File file) throws XmlException, IOException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeMoneyb8Dp parse(File file, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeMoneyb8Dp parse(URL u) throws XmlException, IOException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeMoneyb8Dp parse(URL u, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static TypeMoneyb8Dp parse(InputStream is) throws XmlException, IOException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeMoneyb8Dp parse(InputStream is, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeMoneyb8Dp parse(Reader r) throws XmlException, IOException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeMoneyb8Dp parse(Reader r, XmlOptions options)
				throws XmlException, IOException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static TypeMoneyb8Dp parse(XMLStreamReader sr) throws XmlException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeMoneyb8Dp parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeMoneyb8Dp parse(Node node) throws XmlException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeMoneyb8Dp parse(Node node, XmlOptions options)
				throws XmlException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static TypeMoneyb8Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, XMLStreamException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeMoneyb8Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException
		{
			return (TypeMoneyb8Dp) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapping stream that checks the content against this type while it is read,
		 * rather than building a value from it.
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
		 * Private, so Factory serves only as a holder of static methods.
		 */
		private Factory()
		{
		}
	}
}
