/*
 * Declares an XMLBeans schema simple type whose value may only be the string "home" or "dual". The
 * schema type resolved once into `type` is passed to every Factory method, and each one asks the
 * context type loader to create, convert or parse a value of that type. The nested Enum keeps the
 * two canonical instances in a lookup table. The interface constants are fetched from that table,
 * so a value read from XML can be compared with HOME or DUAL by identity.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeCtDstBasisCurrency extends TypeBaseEnum {
	/**
	 * Resolved when the interface is first initialized, by looking up this handle in the schema
	 * type system visible to this interface's class loader. Every Factory method depends on this
	 * field.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(TypeCtDstBasisCurrency.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectdstbasiscurrency5b16type");

	/**
	 * Returns the current value as one of the Enum instances in the table, so the caller can
	 * compare it with == or switch on its intValue.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Takes the base enum type. A caller would normally pass HOME or DUAL, or a result of
	 * Enum.forString or Enum.forInt.
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Reading this constant initializes Enum, and that builds the table before forString runs. The
	 * lookup uses the exact schema string, so HOME is the same object as the table entry for
	 * "home".
	 */
	public static final Enum HOME = Enum.forString("home");
	public static final Enum DUAL = Enum.forString("dual");
	/**
	 * Copies the Enum constant into a compile-time int, so callers can write case INT_HOME when
	 * they switch on enumValue().intValue().
	 */
	public static final int INT_HOME = Enum.INT_HOME;
	public static final int INT_DUAL = Enum.INT_DUAL;

	/**
	 * Holds static entry points only. Each one passes `type` to the context type loader, and a
	 * null options argument means the loader's defaults.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object into a value of this schema type through the schema type
		 * itself, without parsing any XML text.
		 */
		public static TypeCtDstBasisCurrency newValue(Object o) {
			return (TypeCtDstBasisCurrency) type.newValue(o);
		}

		/**
		 * Creates an empty instance of this type through the type loader tied to the current
		 * thread's context.
		 */
		public static TypeCtDstBasisCurrency newInstance() {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeCtDstBasisCurrency newInstance(XmlOptions options) {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses the whole string as XML that is expected to hold a value of this type. Malformed
		 * XML is reported as an XmlException.
		 */
		public static TypeCtDstBasisCurrency parse(String xmlAsString) throws XmlException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeCtDstBasisCurrency parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static TypeCtDstBasisCurrency parse(File file) throws XmlException, IOException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeCtDstBasisCurrency parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeCtDstBasisCurrency parse(URL u) throws XmlException, IOException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeCtDstBasisCurrency parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static TypeCtDstBasisCurrency parse(InputStream is) throws XmlException, IOException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeCtDstBasisCurrency parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeCtDstBasisCurrency parse(Reader r) throws XmlException, IOException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeCtDstBasisCurrency parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parses from a StAX reader. The sibling overloads do the same for DOM nodes and for the
		 * library's own XMLInputStream.
		 */
		public static TypeCtDstBasisCurrency parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeCtDstBasisCurrency parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeCtDstBasisCurrency parse(Node node) throws XmlException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeCtDstBasisCurrency parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static TypeCtDstBasisCurrency parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeCtDstBasisCurrency parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (TypeCtDstBasisCurrency) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the stream so that events are checked against this type while they are read,
		 * instead of being parsed into an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		}
	}

	/**
	 * Both instances are created inside this class because the constructor is private, and the
	 * table is the one place to obtain them.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Looks up the instance registered under the exact string. For example, "dual" yields the
		 * instance whose intValue is 2.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Looks up by the number given at construction: forInt(1) returns the "home" instance,
		 * which is the same object as HOME.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * These numbers are the keys used by forInt and readResolve, so changing them changes how
		 * stored or serialized int codes map back to values.
		 */
		static final int INT_HOME = 1;
		static final int INT_DUAL = 2;

		/**
		 * The table registers each string together with its int. It is built during class
		 * initialization, after the int constants it uses are already set.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("home", INT_HOME), new Enum("dual", INT_DUAL), });
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization would otherwise create a second copy. Mapping the copy back through its
		 * int returns the canonical table instance, so == comparisons with HOME and DUAL still
		 * hold.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}
}
