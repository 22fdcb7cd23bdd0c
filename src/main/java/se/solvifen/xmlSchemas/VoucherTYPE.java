/*
 * Declares the XMLBeans binding for a voucher: an optional number, series code, date and text,
 * plus an ordered, repeating list of voucher lines. Each single-valued field has six accessors:
 * get/set for a Java value, xget/xset for the typed XML value, isSet to test for presence and
 * unset to remove it. Voucher lines can be read as a List, as an array or by index, and changed by
 * replacing the whole array, setting one index, inserting, appending or removing. The nested
 * Factory creates new instances or parses XML into this type through the `type` constant.
 */
package se.solvifen.xmlSchemas;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDate;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;

public interface VoucherTYPE extends XmlObject {
	/**
	 * Resolved once when the interface is initialised, through this interface's own class loader;
	 * all Factory methods create and parse against this type.
	 */
	final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			VoucherTYPE.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("vouchertype773atype");

	/**
	 * Voucher number as a BigInteger; since the field is optional, check isSetNumber before
	 * relying on it.
	 */
	public BigInteger getNumber();

	public VoucherNumberTYPE xgetNumber();

	/**
	 * Tells an absent number apart from a present one, which getNumber alone does not make clear.
	 */
	public boolean isSetNumber();

	public void setNumber(BigInteger number);

	public void xsetNumber(VoucherNumberTYPE number);

	/**
	 * Removes the number from the XML entirely, which is not the same as setting a value;
	 * afterwards isSetNumber reports false.
	 */
	public void unsetNumber();

	/**
	 * Optional series code as a String, with the same get/xget/isSet/set/xset/unset pattern as the
	 * number.
	 */
	public String getSeries();

	public VoucherSeriesCodeTYPE xgetSeries();

	public boolean isSetSeries();

	public void setSeries(String series);

	public void xsetSeries(VoucherSeriesCodeTYPE series);

	public void unsetSeries();

	/**
	 * Voucher date as a Calendar; xgetVoucherDate returns it as an XmlDate instead, keeping the
	 * XML date form.
	 */
	public Calendar getVoucherDate();

	public XmlDate xgetVoucherDate();

	public boolean isSetVoucherDate();

	public void setVoucherDate(Calendar voucherDate);

	public void xsetVoucherDate(XmlDate voucherDate);

	public void unsetVoucherDate();

	/**
	 * Optional free text held as XmlString; unsetText removes it, which is not the same as storing
	 * an empty string.
	 */
	public String getText();

	public XmlString xgetText();

	public boolean isSetText();

	public void setText(String text);

	public void xsetText(XmlString text);

	public void unsetText();

	/**
	 * Voucher lines in document order as a List, for iterating without working with an array.
	 */
	public List<VoucherLineTYPE> getVoucherLineList();

	/**
	 * All voucher lines as an array, in the same order as the List form.
	 */
	public VoucherLineTYPE[] getVoucherLineArray();

	/**
	 * Voucher line at index i, counted from 0 in document order.
	 */
	public VoucherLineTYPE getVoucherLineArray(int i);

	/**
	 * Number of voucher lines; valid indexes for the indexed methods run from 0 to this value
	 * minus one.
	 */
	public int sizeOfVoucherLineArray();

	/**
	 * Replaces every existing voucher line with the given array, in array order.
	 */
	public void setVoucherLineArray(VoucherLineTYPE[] voucherLineArray);

	/**
	 * Replaces only the line at index i and leaves the others in place.
	 */
	public void setVoucherLineArray(int i, VoucherLineTYPE voucherLine);

	public VoucherLineTYPE insertNewVoucherLine(int i);

	/**
	 * Appends an empty line after the current last one and returns it, so the returned object is
	 * filled in place instead of being set afterwards.
	 */
	public VoucherLineTYPE addNewVoucherLine();

	/**
	 * Removes the line at index i; lines after it move down by one index.
	 */
	public void removeVoucherLine(int i);

	/**
	 * Static creation and parse entry points; overloads without XmlOptions pass null, meaning
	 * default options.
	 */
	public static final class Factory {
		/**
		 * Creates an empty voucher with no fields set and no lines, using the calling thread's
		 * context class loader.
		 */
		public static se.solvifen.xmlSchemas.VoucherTYPE newInstance() {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().newInstance(
					se.solvifen.xmlSchemas.VoucherTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherTYPE newInstance(
				XmlOptions options) {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().newInstance(
					se.solvifen.xmlSchemas.VoucherTYPE.type, options);
		}

		/**
		 * Parses XML text into a voucher; malformed input is reported as XmlException.
		 */
		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					se.solvifen.xmlSchemas.VoucherTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					se.solvifen.xmlSchemas.VoucherTYPE.type, options);
		}

		/**
		 * Reads the voucher from a file; file access failures are reported as IOException.
		 */
		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(file,
					se.solvifen.xmlSchemas.VoucherTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				java.io.File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(file,
					se.solvifen.xmlSchemas.VoucherTYPE.type, options);
		}

		/**
		 * Loads from a URL, which the loader opens and reads itself.
		 */
		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(u,
					se.solvifen.xmlSchemas.VoucherTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(u,
					se.solvifen.xmlSchemas.VoucherTYPE.type, options);
		}

		/**
		 * Reads raw bytes, leaving character decoding to the parser.
		 */
		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(is,
					se.solvifen.xmlSchemas.VoucherTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				java.io.InputStream is, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(is,
					se.solvifen.xmlSchemas.VoucherTYPE.type, options);
		}

		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(r,
					se.solvifen.xmlSchemas.VoucherTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				java.io.Reader r, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(r,
					se.solvifen.xmlSchemas.VoucherTYPE.type, options);
		}

		/**
		 * Builds the voucher from a StAX reader; no IOException is declared here.
		 */
		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(sr,
					se.solvifen.xmlSchemas.VoucherTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(sr,
					se.solvifen.xmlSchemas.VoucherTYPE.type, options);
		}

		/**
		 * Builds the voucher from an existing DOM node.
		 */
		public static se.solvifen.xmlSchemas.VoucherTYPE parse(Node node)
				throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(node,
					se.solvifen.xmlSchemas.VoucherTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherTYPE parse(Node node,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(node,
					se.solvifen.xmlSchemas.VoucherTYPE.type, options);
		}

		/**
		 * Reads from the XMLBeans XMLInputStream form, whose stream errors surface as
		 * XMLStreamException.
		 */
		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(xis,
					se.solvifen.xmlSchemas.VoucherTYPE.type, null);
		}

		public static se.solvifen.xmlSchemas.VoucherTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (se.solvifen.xmlSchemas.VoucherTYPE) XmlBeans.getContextTypeLoader().parse(xis,
					se.solvifen.xmlSchemas.VoucherTYPE.type, options);
		}

		/**
		 * Returns a stream that validates the content against the voucher type as it is read,
		 * instead of building an object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, se.solvifen.xmlSchemas.VoucherTYPE.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, se.solvifen.xmlSchemas.VoucherTYPE.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
