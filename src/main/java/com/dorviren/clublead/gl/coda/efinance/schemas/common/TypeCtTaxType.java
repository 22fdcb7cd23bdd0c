/*
 * Defines the XMLBeans schema type for a tax type code with two allowed strings, percent and duty,
 * carrying the int codes 1 and 2. Its nested Enum owns the single instance for each value inside a
 * table that resolves both string and int lookups. PERCENT and DUTY are those instances, so ==
 * comparison works. The Factory forwards each creation, parse and validating-stream request to the
 * library along with the SchemaType stored in `type`, then casts the result to this interface.
 * Initialising PERCENT calls forString, which initialises Enum and fills its table before the
 * lookup runs.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type that represents Tax type
 * 
 *         Percent:	Percent
 *         Duty:	Duty
 *       
 */
public interface TypeCtTaxType extends TypeBaseEnum {
	/**
	 * Looked up once at interface initialisation through this interface's class loader, then
	 * narrowed to this type by its handle; the Factory methods all hand this SchemaType to the
	 * library.
	 */
	static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtTaxType.class.getClassLoader(),
																				  "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
														.resolveHandle("typecttaxtype82c9type");

	/**
	 * Each constant is the table's own instance, so DUTY == Enum.forInt(2) is true.
	 */
	Enum PERCENT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType.Enum.forString("percent");
	Enum DUTY = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType.Enum.forString("duty");

	/**
	 * Compile-time constant copies of the Enum codes, usable as switch labels on intValue(): case
	 * INT_PERCENT matches 1.
	 */
	int INT_PERCENT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType.Enum.INT_PERCENT;
	int INT_DUTY = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType.Enum.INT_DUTY;

	/**
	 * Returns the base class type; a cast is needed to treat the result as this type's Enum.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Accepts any base-class enum value, so the signature by itself does not limit callers to
	 * percent or duty.
	 */
	void set(StringEnumAbstractBase value);

	/**
	 * Enumeration value class for this type.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int equivalent of the enum
	 * enum == otherEnum; // identity comparison is valid
	 * enum == Enum.forString(stringValue); // valid
	 * enum == Enum.forInt(intValue); // valid
	 * </pre>
	 */
	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(String s) {
			// Matches the table's strings exactly and case-sensitively: "duty" gives the instance
			// coded 2, but "Duty" as written in the schema description gives null.
			return (Enum) Enum.table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i) {
			// Just 1 and 2 are registered; forInt(3), forInt(0) or a negative code returns null.
			return (Enum) Enum.table.forInt(i);
		}

		/**
		 * Private, so the two instances created in table are the only ones, and identity
		 * comparison depends on that.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Distinct codes from 1 upward; the table, the INT_ copies on the interface and
		 * readResolve all share them, so they must change together.
		 */
		static final int INT_PERCENT = 1;
		static final int INT_DUTY = 2;

		/**
		 * Built while Enum initialises and before any lookup can run, which is why the interface
		 * constants find filled entries rather than null.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
							new Enum("percent", INT_PERCENT), new Enum("duty", INT_DUTY),
					});
		/**
		 * Kept constant so values serialised before a recompile still read back.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialisation makes a fresh copy; mapping it through forInt returns the canonical
		 * instance, so a read-back code 1 is PERCENT itself and == still holds.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory {
		/**
		 * Conversion happens on the SchemaType directly, not through a loader; the cast assumes
		 * the object it returns implements this interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType newValue(Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType newInstance() {
			// Uses the context type loader of the current thread to create an empty value; null
			// options mean library defaults.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType newInstance(XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.newInstance(type,
																												 options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(java.lang.String xmlAsString)
																						throws XmlException {
			// Parses the text against `type`, as every parse overload in this class does;
			// malformed input is reported as XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(xmlAsString, type,
																											   null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(java.lang.String xmlAsString,
																						  XmlOptions options)
																					   throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(xmlAsString, type,
																											   options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(java.io.File file)
																				throws XmlException, IOException {
			// Adds IOException for a file that cannot be opened or read.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(java.io.File file,
																							  XmlOptions options)
																				   throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(file, type,
																											   options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(java.net.URL u)
																				throws XmlException, IOException {
			// The loader opens the URL itself, so connection and access errors come back as
			// IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(java.net.URL u,
																							  XmlOptions options)
																				   throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(java.io.InputStream is)
																				throws XmlException, IOException {
			// Receives undecoded bytes, leaving the character encoding to the XML parser, unlike
			// the Reader form, which gets decoded characters.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(java.io.InputStream is,
																							  XmlOptions options)
																				   throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(java.io.Reader r)
																				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(java.io.Reader r,
																							  XmlOptions options)
																				   throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(XMLStreamReader sr)
																				throws XmlException {
			// Pulls from a StAX reader; nothing is opened here, so only XmlException is declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(XMLStreamReader sr,
																							  XmlOptions options)
																				   throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(Node node)
																				throws XmlException {
			// Builds the value from an existing DOM node rather than from text.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(Node node, XmlOptions options)
																				   throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(XMLInputStream xis)
																				throws XmlException,
																					   XMLStreamException {
			// The library's own event stream may also raise XMLStreamException while it is read.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType parse(XMLInputStream xis,
																							  XmlOptions options)
																				   throws XmlException,
																						  XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxType) XmlBeans.getContextTypeLoader()
																									.parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
																	   				throws XmlException, XMLStreamException {
			// Wraps xis so events read through it are checked against `type`; the form with
			// options passes them on instead of null.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
																	   				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
