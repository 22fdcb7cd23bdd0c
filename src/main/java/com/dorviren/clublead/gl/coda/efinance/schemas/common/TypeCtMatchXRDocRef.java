/*
 * Models a schema simple type restricted to the two strings "all" and "this", and gives typed ways
 * to create, parse and validate values of it. The static type handle is resolved once, and every
 * Factory method hands it to the XmlBeans context type loader so the results belong to this schema
 * type. Each allowed string is held by one Enum object in a single table. The interface constants
 * are read from that table, so values can be compared by identity or switched on through their
 * integer codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeCtMatchXRDocRef extends TypeBaseEnum {
	/**
	 * Resolved when the interface initializes. The compiled type system is found through this
	 * interface's class loader, so its resources must be visible to that loader, and the handle
	 * selects this one type inside it.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(TypeCtMatchXRDocRef.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectmatchxrdocref295etype");

	/**
	 * Compare the result with ALL or THIS, or test its intValue() against INT_ALL and INT_THIS.
	 */
	public StringEnumAbstractBase enumValue();

	public void set(StringEnumAbstractBase e);

	/**
	 * Reading these triggers Enum's class initialization, which builds table first, so both
	 * constants are the table's own objects. The lookup is by exact text, so "All" would not
	 * match.
	 */
	public static final Enum ALL = Enum.forString("all");
	public static final Enum THIS = Enum.forString("this");

	/**
	 * Compile-time constants, so they work as switch labels. The codes belong to this type alone:
	 * "this" is 2 here but 1 in TypeCtMatchXRThis, so a code must be read with the type it came
	 * from.
	 */
	public static final int INT_ALL = Enum.INT_ALL;
	public static final int INT_THIS = Enum.INT_THIS;

	/**
	 * Each method forwards to the context type loader together with type. The forms without
	 * options pass null, which leaves the loader's defaults in effect.
	 */
	public static final class Factory {
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef newValue(Object obj) {
			return (TypeCtMatchXRDocRef) TypeCtMatchXRDocRef.type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef newInstance() {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().newInstance(TypeCtMatchXRDocRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef newInstance(
				XmlOptions options) {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().newInstance(TypeCtMatchXRDocRef.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(String xmlAsString)
				throws XmlException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtMatchXRDocRef.type,
					null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtMatchXRDocRef.type,
					options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(File file)
				throws XmlException, IOException {
			// The file, URL, stream and reader forms may also fail with IOException while reading
			// the source, apart from XmlException for bad XML.
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(file, TypeCtMatchXRDocRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(File file,
				XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(file, TypeCtMatchXRDocRef.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(URL u)
				throws XmlException, IOException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(u, TypeCtMatchXRDocRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(URL u,
				XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(u, TypeCtMatchXRDocRef.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(InputStream is)
				throws XmlException, IOException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(is, TypeCtMatchXRDocRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(is, TypeCtMatchXRDocRef.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(Reader r)
				throws XmlException, IOException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(r, TypeCtMatchXRDocRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(r, TypeCtMatchXRDocRef.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(
				XMLStreamReader sr) throws XmlException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(sr, TypeCtMatchXRDocRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(sr, TypeCtMatchXRDocRef.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(Node node)
				throws XmlException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(node, TypeCtMatchXRDocRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(Node node,
				XmlOptions options) throws XmlException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(node, TypeCtMatchXRDocRef.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(xis, TypeCtMatchXRDocRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRDocRef parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeCtMatchXRDocRef) XmlBeans.getContextTypeLoader().parse(xis, TypeCtMatchXRDocRef.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			// Returns a wrapping stream that checks events against this type as they are read,
			// rather than building an object.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtMatchXRDocRef.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtMatchXRDocRef.type, options);
		}

		private Factory() {
		} // No instance
	}

	public final class Enum extends StringEnumAbstractBase {
		/**
		 * Codes start at 1 in table order; intValue() and forInt use these numbers.
		 */
		static final int INT_ALL = 1;
		static final int INT_THIS = 2;

		public static Enum forString(String s) {
			// Returns the table entry for the string, or null when it is neither "all" nor "this".
			return (Enum) table.forString(s);
		}

		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Built once when Enum initializes. forString, forInt and the interface constants all read
		 * this one table, and its codes must agree with the INT_ fields.
		 */
		public static final Table table = new Table(new Enum[] { new Enum("all", INT_ALL), new Enum("this", INT_THIS), });
		private static final long serialVersionUID = 1L;

		/**
		 * On deserialization the copy is swapped for the table entry with the same code, e.g.
		 * intValue() 2 resolves back to THIS, so identity checks still hold.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}
}
