/*
 * Binds one BasicLine transaction element in an XmlBeans document to Java accessors, with one
 * small group of methods per child element named by the QName constants. None of the values live
 * in Java fields. Each call takes the document's monitor, confirms the object is still attached,
 * and then finds, adds, counts or removes a child in the store by its QName, always acting on the
 * first match. Plain getters turn that child into a Java value and report its absence as null, 0
 * or false, while xget methods return the live XML object. Setters reuse the first child or add
 * one if none exists, so repeated sets overwrite, whereas addNew methods always add another child.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineDrCrB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineOrigin;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineTypeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescrB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTerm;
import java.util.Calendar;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatRec;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxMethod;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmLevel;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow;
import java.math.BigDecimal;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Currencies;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Taxes;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Ten99Taxes;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentPurposeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscounts;
import org.apache.xmlbeans.XmlBoolean;

// XMLBeans implementation of BasicLine: getters, setters, existence checks and removers
// for the child elements of a basic line, such as discounts, the line number, SEPA
// references and extension data.
/**
 * Binding for one transaction line. Values are held in the XmlBeans store behind this object, not
 * in fields, so every accessor reads or writes that store while holding its lock. Each accessor
 * works only on the first occurrence of its element (index 0).
 *
 * An XML BasicLine(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 *
 * Typed view of one BasicLine element. Each property is an optional child element found by its
 * QName, not a Java field. Reading an absent property yields null, and writing creates the child
 * on demand.
 *
 * Typed view of BasicLine content held in an XmlBeans store. Every accessor holds the store
 * monitor, and only the first element of a given name (index 0) is ever read, written or removed.
 *
 * Exposes one optional child element per field. Every field follows the same rules. The plain
 * getter reads the first occurrence. The setter writes the first occurrence, creating it if
 * needed. isSet tests for any occurrence, and unset removes the first.
 *
 * Typed view over the content of one XML element. Every accessor takes the store's monitor and
 * calls check_orphaned before touching the store, so reads and writes see one consistent state and
 * fail at once if this object has been detached from its document. Each child element is read,
 * written and removed at index 0 only.
 *
 * Accessors for the basic line's child elements: get, xget, isSet, set, xset,
 * addNew and unset for each element, all working on the underlying XML store.
 */
public class BasicLineImpl extends XmlComplexContentImpl implements BasicLine {
    /**
     * Serialization version marker. The class declares no instance fields of its own, because
     * every child value is held in the underlying XmlBeans store.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Lookup key for the Number child. Children are matched on namespace URI plus local name, so a
     * Number element in any other namespace is ignored by every accessor that uses this key.
     */
    private static final QName NUMBER$0 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Number");
    /**
     * Key for TimeStamp, whose plain accessors exchange a Java short, not a date or Calendar.
     */
    private static final QName TIMESTAMP$2 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "TimeStamp");
    /**
     * Key for DestCode, one of several code children that are read and written as plain strings
     * and exposed in XML form as TypeGeneralCodeB.
     */
    private static final QName DESTCODE$4 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DestCode");
    /**
     * Key for AccountCode. Along with Number and DocValue, it is one of only three children in
     * this class that have no isSet or unset accessor, so once written it can be replaced but not
     * removed through this class.
     */
    private static final QName ACCOUNTCODE$6 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "AccountCode");
    private static final QName TRADERCODE$8 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "TraderCode");
    /**
     * Key for DocValue, read as BigDecimal and exposed in XML form as TypeMoney, while HomeValue,
     * DualValue and ParentValue use TypeMoneyB instead.
     */
    private static final QName DOCVALUE$10 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DocValue");
    /**
     * Key for DocRate. DocRate, DualRate and ParentRate all use BigDecimal in their plain
     * accessors and TypeRateB in XML form.
     */
    private static final QName DOCRATE$12 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DocRate");
    private static final QName HOMEVALUE$14 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "HomeValue");
    private static final QName HOMEFULLVALUE$16 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "HomeFullValue");
    private static final QName DUALVALUE$18 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DualValue");
    private static final QName DUALFULLVALUE$20 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DualFullValue");
    private static final QName DUALRATE$22 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DualRate");
    private static final QName PARENTCURRENCY$24 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ParentCurrency");
    private static final QName PARENTRATE$26 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ParentRate");
    private static final QName PARENTVALUE$28 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ParentValue");
    /**
     * Key for ParentFullValue, the one value child whose XML form is TypeNum rather than a money
     * type, although its plain accessors still use BigDecimal.
     */
    private static final QName PARENTFULLVALUE$30 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ParentFullValue");
    /**
     * Key for UserStatus, handled as a string and exposed as TypeStatUserB.
     */
    private static final QName USERSTATUS$32 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "UserStatus");
    /**
     * Keys for LineType, LineSense and LineOrigin start here. Their plain accessors exchange
     * generated enum constants rather than strings.
     */
    private static final QName LINETYPE$34 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "LineType");
    private static final QName LINESENSE$36 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "LineSense");
    private static final QName LINEORIGIN$38 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "LineOrigin");
    private static final QName DESCRIPTION$40 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Description");
    /**
     * Key for DueDate. DueDate, ValueDate and PayDate are all read and written as
     * java.util.Calendar and exposed as TypeDateB.
     */
    private static final QName DUEDATE$42 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DueDate");
    private static final QName DUETERMS$44 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DueTerms");
    private static final QName VALUEDATE$46 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ValueDate");
    private static final QName VALUETERMS$48 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ValueTerms");
    /**
     * ExtRef1 to ExtRef6 are six separate element names of one type, TypeExtRefB. Each key is
     * looked up on its own, so setting one never touches another.
     */
    private static final QName EXTREF1$50 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef1");
    private static final QName EXTREF2$52 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef2");
    private static final QName EXTREF3$54 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef3");
    private static final QName EXTREF4$56 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef4");
    private static final QName EXTREF5$58 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef5");
    private static final QName EXTREF6$60 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef6");
    private static final QName DOCSUMTAX$62 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DocSumTax");
    private static final QName TAXLINECODE$64 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "TaxLineCode");
    private static final QName DOCTAXTURNOVER$66 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DocTaxTurnover");
    /**
     * Key for TaxInclusive, one of the boolean children whose plain getter turns a missing element
     * into false.
     */
    private static final QName TAXINCLUSIVE$68 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "TaxInclusive");
    private static final QName MEDIACODE$70 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "MediaCode");
    private static final QName BANKCODE$72 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "BankCode");
    private static final QName DISABLESUMMARIES$74 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DisableSummaries");
    /**
     * Keys for ElmBankTag and ElmAddrTag, both handled as Java short and exposed as TypeUWordB.
     */
    private static final QName ELMBANKTAG$76 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmBankTag");
    private static final QName ELMADDRTAG$78 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmAddrTag");
    /**
     * UserRef1 to UserRef3 share the TypeUserRefB type, but they are distinct element names with
     * independent accessors.
     */
    private static final QName USERREF1$80 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "UserRef1");
    private static final QName USERREF2$82 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "UserRef2");
    private static final QName USERREF3$84 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "UserRef3");
    /**
     * ElmQuantities1 to ElmQuantities8 are eight distinct element names that share one Java type,
     * ElmQuantities. Each name has its own get, isSet, set, addNew and unset, so writing one never
     * affects the others.
     */
    private static final QName ELMQUANTITIES1$86 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities1");
    private static final QName ELMQUANTITIES2$88 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities2");
    private static final QName ELMQUANTITIES3$90 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities3");
    private static final QName ELMQUANTITIES4$92 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities4");
    private static final QName ELMQUANTITIES5$94 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities5");
    private static final QName ELMQUANTITIES6$96 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities6");
    private static final QName ELMQUANTITIES7$98 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities7");
    private static final QName ELMQUANTITIES8$100 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities8");
    /**
     * Key for PayStatus, an enum child. PayStatus and RecStatus use different generated enum
     * classes, TypeCtStatPayDocLine and TypeCtStatRec.
     */
    private static final QName PAYSTATUS$102 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "PayStatus");
    private static final QName PAYDATE$104 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "PayDate");
    /**
     * Key for PayNumber. PayNumber, RecNumber, DBLineNum and Number are the four int children, and
     * each reads as 0 when absent.
     */
    private static final QName PAYNUMBER$106 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "PayNumber");
    private static final QName RECSTATUS$108 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "RecStatus");
    private static final QName RECNUMBER$110 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "RecNumber");
    private static final QName PARTPAYMENT$112 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "PartPayment");
    private static final QName HOMESUMTAX$114 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "HomeSumTax");
    /**
     * Key for MatchableElmLevel, a short child exposed as TypeElmLevel.
     */
    private static final QName MATCHABLEELMLEVEL$116 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "MatchableElmLevel");
    private static final QName TAXMETHOD$118 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "TaxMethod");
    /**
     * Key for Workflow, a complex child of type LineWorkflow. It has get, set, addNew, isSet and
     * unset accessors but no xget pair, since the child object is already the XML form.
     */
    private static final QName WORKFLOW$120 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Workflow");
    private static final QName ELMBANKACCOUNT$122 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmBankAccount");
    private static final QName ELMADDRNAME$124 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmAddrName");
    private static final QName DISCSALLOWED$126 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DiscsAllowed");
    private static final QName CALCDISC$128 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "CalcDisc");
    private static final QName MATCHABLEELMTEMPORARY$130 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "MatchableElmTemporary");
    private static final QName ACCCODEVALID$132 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "AccCodeValid");
    private static final QName CUSTOMERSUPPLIER$134 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "CustomerSupplier");
    /**
     * Keys for the complex children Currencies, Taxes, Ten99Taxes, Discounts and
     * RecurringDiscounts start here. Each is returned as a live object whose own accessors edit
     * this line's XML.
     */
    private static final QName CURRENCIES$136 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Currencies");
    private static final QName TAXES$138 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Taxes");
    private static final QName TEN99TAXES$140 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Ten99Taxes");
    private static final QName DISCOUNTS$142 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Discounts");
    private static final QName RECURRINGDISCOUNTS$144 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "RecurringDiscounts");
    /**
     * Key for DBLineNum, an int child that reads as 0 when missing.
     */
    private static final QName DBLINENUM$146 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DBLineNum");
    private static final QName INVOLVEDINMATCH$148 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "InvolvedInMatch");
    /**
     * Key for Asset, another complex child that is returned as a live Asset object.
     */
    private static final QName ASSET$150 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Asset");
    /**
     * Keys for ExtensionData and ExtensionData2, free text children exposed as TypeText.
     */
    private static final QName EXTENSIONDATA$152 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtensionData");
    private static final QName EXTENSIONDATA2$154 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtensionData2");
    /**
     * Keys for the SEPA children start here. The mandate reference is text of type
     * TypeSEPAMandateRef, while the two purpose codes are enum children.
     */
    private static final QName SEPAMANDATEREFERENCE$156 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "SEPAMandateReference");
    private static final QName SEPAPAYMENTCATEGORYPURPOSECODE$158 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "SEPAPaymentCategoryPurposeCode");
    private static final QName SEPAPAYMENTPURPOSECODE$160 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "SEPAPaymentPurposeCode");
 

    /**
     * Called by the XmlBeans type system with the schema type this binding stands for. The
     * superclass keeps that type, and this class adds no state of its own.
     */
    public BasicLineImpl(SchemaType sType)
    {
        super(sType);
    }




    /**
     * Gets the "Number" element
     */
    @Override
	public int getNumber()
    {
        // Holding the store monitor makes the lookup and the conversion one step, so another
        // thread sharing this document cannot remove the child between finding it and reading its
        // text.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first Number child. Any later Number children are never read by
            // this method.
            target = (SimpleValue)get_store().find_element_user(NUMBER$0, 0);
            // A missing Number reads as 0, the same result as a stored 0. Number has no isSet
            // method, so a caller who must tell the two apart checks xgetNumber() for null.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "Number" element
     */
    @Override
	public XmlInt xgetNumber()
    {
        // Returns the live XmlInt child itself, not a detached value. Changes made through it go
        // straight into this line's XML, and null means no Number child exists.
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(NUMBER$0, 0);
            return target;
        }
    }

    /**
     * Sets the "Number" element
     */
    @Override
	public void setNumber(int number)
    {
        // The find-then-add steps keep one Number child in the normal case: the first call creates
        // it and later calls overwrite it. For example, setNumber(7) followed by setNumber(9)
        // leaves one child holding 9.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NUMBER$0, 0);
            if (target == null)
            {
                // Reached only when no Number child exists yet. The new child is filled by the
                // next statement.
                target = (SimpleValue)get_store().add_element_user(NUMBER$0);
            }
            // setIntValue writes the int as the element's text, replacing whatever the child held
            // before.
            target.setIntValue(number);
        }
    }

    /**
     * Sets (as xml) the "Number" element
     */
    @Override
	public void xsetNumber(XmlInt number)
    {
        // Follows the same find-or-add steps as setNumber, but takes an XmlInt, so a caller can
        // pass a value that already exists as an XML object.
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(NUMBER$0, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(NUMBER$0);
            }
            // set copies the value of the given XmlInt into this line's child. The argument is not
            // linked into this line, so changing it later has no effect here.
            target.set(number);
        }
    }

    /**
     * Gets the "TimeStamp" element
     */
    @Override
	public short getTimeStamp()
    {
        // An absent TimeStamp reads as 0. isSetTimeStamp, or a null from xgetTimeStamp, separates
        // that case from a stored zero.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIMESTAMP$2, 0);
            if (target == null)
            {
                return 0;
            }
            // The text is returned as a Java short, so the result is always within -32768 to
            // 32767.
            return target.getShortValue();
        }
    }

    /**
     * Gets (as xml) the "TimeStamp" element
     */
    @Override
	public XmlShort xgetTimeStamp()
    {
        // Reads the same child as getTimeStamp but typed as XmlShort, so a caller can work with
        // the XML value directly. Returns null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort)get_store().find_element_user(TIMESTAMP$2, 0);
            return target;
        }
    }

    /**
     * True if has "TimeStamp" element
     */
    @Override
	public boolean isSetTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every TimeStamp child, so this is true whenever at least one
            // exists, including when there are several.
            return get_store().count_elements(TIMESTAMP$2) != 0;
        }
    }

    /**
     * Sets the "TimeStamp" element
     */
    @Override
	public void setTimeStamp(short timeStamp)
    {
        // For example, on a line with no TimeStamp, setTimeStamp((short) 12) adds one child
        // holding 12. A second call with 15 rewrites that same child, so the count stays 1.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIMESTAMP$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TIMESTAMP$2);
            }
            target.setShortValue(timeStamp);
        }
    }

    /**
     * Sets (as xml) the "TimeStamp" element
     */
    @Override
	public void xsetTimeStamp(XmlShort timeStamp)
    {
        // The XML form of setTimeStamp: the XmlShort's value is copied into the first TimeStamp
        // child, and that child is created first if missing.
        synchronized (monitor())
        {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort)get_store().find_element_user(TIMESTAMP$2, 0);
            if (target == null)
            {
                target = (XmlShort)get_store().add_element_user(TIMESTAMP$2);
            }
            target.set(timeStamp);
        }
    }

    /**
     * Unsets the "TimeStamp" element
     */
    @Override
	public void unsetTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first TimeStamp child is removed. If a document holds two, the second
            // remains and isSetTimeStamp is still true afterwards. This method does not check for
            // presence itself, so callers can test isSetTimeStamp first.
            get_store().remove_element(TIMESTAMP$2, 0);
        }
    }

    /**
     * Gets the "DestCode" element
     */
    @Override
	public String getDestCode()
    {
        // Returns the child's text as a String. null means no DestCode child exists, which is the
        // plain way to detect absence without calling isSetDestCode.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESTCODE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "DestCode" element
     */
    @Override
	public TypeGeneralCodeB xgetDestCode()
    {
        // The TypeGeneralCodeB view gives the same child as an XmlBeans object, so its schema type
        // is available to the caller. It is live, and it is null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB)get_store().find_element_user(DESTCODE$4, 0);
            return target;
        }
    }

    /**
     * True if has "DestCode" element
     */
    @Override
	public boolean isSetDestCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more DestCode children exist. It counts children without converting
            // any text.
            return get_store().count_elements(DESTCODE$4) != 0;
        }
    }

    /**
     * Sets the "DestCode" element
     */
    @Override
	public void setDestCode(String destCode)
    {
        // A set creates the DestCode child on first use and then reuses it. After
        // setDestCode("A1") and setDestCode("B2"), one child holds B2.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESTCODE$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DESTCODE$4);
            }
            // The string is written as given as the element text. This class applies no trimming
            // or length check.
            target.setStringValue(destCode);
        }
    }

    /**
     * Sets (as xml) the "DestCode" element
     */
    @Override
	public void xsetDestCode(TypeGeneralCodeB destCode)
    {
        // Copies the content of a TypeGeneralCodeB into the first DestCode child, adding that
        // child first when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB)get_store().find_element_user(DESTCODE$4, 0);
            if (target == null)
            {
                target = (TypeGeneralCodeB)get_store().add_element_user(DESTCODE$4);
            }
            target.set(destCode);
        }
    }

    /**
     * Unsets the "DestCode" element
     */
    @Override
	public void unsetDestCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DestCode child only, after which getDestCode returns null if no
            // other DestCode child exists.
            get_store().remove_element(DESTCODE$4, 0);
        }
    }

    /**
     * Gets the "AccountCode" element
     */
    @Override
	public String getAccountCode()
    {
        // AccountCode has no isSet method, so a null from this getter is the plain way to see that
        // the child is absent.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$6, 0);
            if (target == null)
            {
                // A missing AccountCode yields null, never an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "AccountCode" element
     */
    @Override
	public TypeAcCode xgetAccountCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The typed TypeAcCode form of AccountCode, returned live from the store, or null when
            // absent.
            TypeAcCode target = null;
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$6, 0);
            return target;
        }
    }

    /**
     * Sets the "AccountCode" element
     */
    @Override
	public void setAccountCode(String accountCode)
    {
        // The first call adds the AccountCode child and later calls overwrite its text. This class
        // offers no unset to remove it again.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ACCOUNTCODE$6);
            }
            target.setStringValue(accountCode);
        }
    }

    /**
     * Sets (as xml) the "AccountCode" element
     */
    @Override
	public void xsetAccountCode(TypeAcCode accountCode)
    {
        // Copies the given TypeAcCode's value into the existing AccountCode child, or into a newly
        // added one.
        synchronized (monitor())
        {
            check_orphaned();
            TypeAcCode target = null;
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$6, 0);
            if (target == null)
            {
                target = (TypeAcCode)get_store().add_element_user(ACCOUNTCODE$6);
            }
            target.set(accountCode);
        }
    }

    /**
     * Gets the "TraderCode" element
     */
    @Override
	public String getTraderCode()
    {
        // Returns null for a missing TraderCode, and otherwise returns the first child's text.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRADERCODE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "TraderCode" element
     */
    @Override
	public TypeTraderCode xgetTraderCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeTraderCode target = null;
            target = (TypeTraderCode)get_store().find_element_user(TRADERCODE$8, 0);
            return target;
        }
    }

    /**
     * True if has "TraderCode" element
     */
    @Override
	public boolean isSetTraderCode()
    {
        // Counts TraderCode children by QName. A result of true guarantees that getTraderCode
        // returns non-null.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRADERCODE$8) != 0;
        }
    }

    /**
     * Sets the "TraderCode" element
     */
    @Override
	public void setTraderCode(String traderCode)
    {
        // The TraderCode child is created on demand and reused afterwards, so the line keeps a
        // single TraderCode unless the document already held more.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRADERCODE$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TRADERCODE$8);
            }
            target.setStringValue(traderCode);
        }
    }

    /**
     * Sets (as xml) the "TraderCode" element
     */
    @Override
	public void xsetTraderCode(TypeTraderCode traderCode)
    {
        // The XML form of setTraderCode, taking a TypeTraderCode whose value is copied into this
        // line's child.
        synchronized (monitor())
        {
            check_orphaned();
            TypeTraderCode target = null;
            target = (TypeTraderCode)get_store().find_element_user(TRADERCODE$8, 0);
            if (target == null)
            {
                target = (TypeTraderCode)get_store().add_element_user(TRADERCODE$8);
            }
            target.set(traderCode);
        }
    }

    /**
     * Unsets the "TraderCode" element
     */
    @Override
	public void unsetTraderCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TraderCode child. Calling isSetTraderCode first keeps this call to
            // the case where a child is present.
            get_store().remove_element(TRADERCODE$8, 0);
        }
    }

    /**
     * Gets the "DocValue" element
     */
    @Override
	public java.math.BigDecimal getDocValue()
    {
        // A missing DocValue gives null, unlike the int and short getters, which return 0. So null
        // alone shows absence here.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOCVALUE$10, 0);
            if (target == null)
            {
                return null;
            }
            // The value is returned as a BigDecimal, so the amount is never passed through double
            // arithmetic on the way out.
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "DocValue" element
     */
    @Override
	public TypeMoney xgetDocValue()
    {
        // Returns the DocValue child as a live TypeMoney object, or null. DocValue has no isSet
        // method, so this or the null from getDocValue is how absence is seen.
        synchronized (monitor())
        {
            check_orphaned();
            TypeMoney target = null;
            target = (TypeMoney)get_store().find_element_user(DOCVALUE$10, 0);
            return target;
        }
    }

    /**
     * Sets the "DocValue" element
     */
    @Override
	public void setDocValue(java.math.BigDecimal docValue)
    {
        // DocValue is created on the first set and overwritten afterwards. There is no unset in
        // this class to remove it.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOCVALUE$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DOCVALUE$10);
            }
            // Writes the BigDecimal as the element's decimal text, replacing any earlier amount.
            target.setBigDecimalValue(docValue);
        }
    }

    /**
     * Sets (as xml) the "DocValue" element
     */
    @Override
	public void xsetDocValue(TypeMoney docValue)
    {
        // Copies the value of the given TypeMoney into this line's DocValue child, creating the
        // child when missing.
        synchronized (monitor())
        {
            check_orphaned();
            TypeMoney target = null;
            target = (TypeMoney)get_store().find_element_user(DOCVALUE$10, 0);
            if (target == null)
            {
                target = (TypeMoney)get_store().add_element_user(DOCVALUE$10);
            }
            target.set(docValue);
        }
    }

    /**
     * Gets the "DocRate" element
     */
    @Override
	public java.math.BigDecimal getDocRate()
    {
        // Returns null when no DocRate exists, and otherwise returns the first DocRate child as a
        // BigDecimal.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOCRATE$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "DocRate" element
     */
    @Override
	public TypeRateB xgetDocRate()
    {
        // The live TypeRateB form of DocRate. Edits through it change this line's XML, and null
        // means the child is absent.
        synchronized (monitor())
        {
            check_orphaned();
            TypeRateB target = null;
            target = (TypeRateB)get_store().find_element_user(DOCRATE$12, 0);
            return target;
        }
    }



    

    /**
     * True if has "DocRate" element
     */
    @Override
	public boolean isSetDocRate()
    {
        // True when at least one DocRate child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DOCRATE$12) != 0;
        }
    }

    /**
     * Sets the "DocRate" element
     */
    @Override
	public void setDocRate(java.math.BigDecimal docRate)
    {
        // Finds the first DocRate or adds one, then writes the rate. Repeated calls overwrite the
        // same child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCRATE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOCRATE$12);
            }
            target.setBigDecimalValue(docRate);
        }
    }

    /**
     * Sets (as xml) the "DocRate" element
     */
    @Override
	public void xsetDocRate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB docRate)
    {
        // Copies the TypeRateB argument's value into the DocRate child, adding it first if this
        // line has none.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().find_element_user(DOCRATE$12, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().add_element_user(DOCRATE$12);
            }
            target.set(docRate);
        }
    }

    /**
     * Unsets the "DocRate" element
     */
    @Override
	public void unsetDocRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first DocRate child, so getDocRate returns null afterwards if that
            // was the only one.
            get_store().remove_element(DOCRATE$12, 0);
        }
    }

    /**
     * Gets the "HomeValue" element
     */
    @Override
	public java.math.BigDecimal getHomeValue()
    {
        // HomeValue follows the DocValue pattern but can be unset. It returns null when absent and
        // a BigDecimal otherwise.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOMEVALUE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "HomeValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetHomeValue()
    {
        // Returns the live TypeMoneyB child for HomeValue, or null when the line has none.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(HOMEVALUE$14, 0);
            return target;
        }
    }

    /**
     * True if has "HomeValue" element
     */
    @Override
	public boolean isSetHomeValue()
    {
        // Counts HomeValue children. It is true for one or more.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HOMEVALUE$14) != 0;
        }
    }

    /**
     * Sets the "HomeValue" element
     */
    @Override
	public void setHomeValue(java.math.BigDecimal homeValue)
    {
        // Creates the HomeValue child on first use and then overwrites it. For example,
        // setHomeValue(new BigDecimal("10.00")) and then setHomeValue(new BigDecimal("12.50"))
        // leaves 12.50.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOMEVALUE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HOMEVALUE$14);
            }
            // The BigDecimal becomes the element text, replacing the earlier value.
            target.setBigDecimalValue(homeValue);
        }
    }

    /**
     * Sets (as xml) the "HomeValue" element
     */
    @Override
	public void xsetHomeValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB homeValue)
    {
        // Copies the TypeMoneyB value in, so the argument stays a separate object from this line's
        // child.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(HOMEVALUE$14, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(HOMEVALUE$14);
            }
            target.set(homeValue);
        }
    }

    /**
     * Unsets the "HomeValue" element
     */
    @Override
	public void unsetHomeValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first HomeValue child, after which isSetHomeValue is false unless a
            // duplicate existed.
            get_store().remove_element(HOMEVALUE$14, 0);
        }
    }

    /**
     * Gets the "HomeFullValue" element
     */
    @Override
	public java.math.BigDecimal getHomeFullValue()
    {
        // Returns the HomeFullValue text as a BigDecimal, or null when no such child exists.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOMEFULLVALUE$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "HomeFullValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetHomeFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(HOMEFULLVALUE$16, 0);
            return target;
        }
    }

    /**
     * True if has "HomeFullValue" element
     */
    @Override
	public boolean isSetHomeFullValue()
    {
        // True when at least one HomeFullValue child is present.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HOMEFULLVALUE$16) != 0;
        }
    }

    /**
     * Sets the "HomeFullValue" element
     */
    @Override
	public void setHomeFullValue(java.math.BigDecimal homeFullValue)
    {
        // Finds or adds the HomeFullValue child and writes the amount into it.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOMEFULLVALUE$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HOMEFULLVALUE$16);
            }
            target.setBigDecimalValue(homeFullValue);
        }
    }

    /**
     * Sets (as xml) the "HomeFullValue" element
     */
    @Override
	public void xsetHomeFullValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB homeFullValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(HOMEFULLVALUE$16, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(HOMEFULLVALUE$16);
            }
            target.set(homeFullValue);
        }
    }

    /**
     * Unsets the "HomeFullValue" element
     */
    @Override
	public void unsetHomeFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first HomeFullValue child. Other value children such as HomeValue are
            // keyed separately and are not affected.
            get_store().remove_element(HOMEFULLVALUE$16, 0);
        }
    }

    /**
     * Gets the "DualValue" element
     */
    @Override
	public java.math.BigDecimal getDualValue()
    {
        // DualValue reads as null when missing and as a BigDecimal when present.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALVALUE$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "DualValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetDualValue()
    {
        // The TypeMoneyB view of DualValue, shared with the store rather than copied out of it.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DUALVALUE$18, 0);
            return target;
        }
    }

    /**
     * True if has "DualValue" element
     */
    @Override
	public boolean isSetDualValue()
    {
        // Reports whether any DualValue child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DUALVALUE$18) != 0;
        }
    }

    /**
     * Sets the "DualValue" element
     */
    @Override
	public void setDualValue(java.math.BigDecimal dualValue)
    {
        // The first call adds a DualValue child and later calls rewrite it.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALVALUE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DUALVALUE$18);
            }
            target.setBigDecimalValue(dualValue);
        }
    }

    /**
     * Sets (as xml) the "DualValue" element
     */
    @Override
	public void xsetDualValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB dualValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DUALVALUE$18, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(DUALVALUE$18);
            }
            target.set(dualValue);
        }
    }

    /**
     * Unsets the "DualValue" element
     */
    @Override
	public void unsetDualValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DualValue child only.
            get_store().remove_element(DUALVALUE$18, 0);
        }
    }

    /**
     * Gets the "DualFullValue" element
     */
    @Override
	public java.math.BigDecimal getDualFullValue()
    {
        // Returns DualFullValue as a BigDecimal, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALFULLVALUE$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "DualFullValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetDualFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DUALFULLVALUE$20, 0);
            return target;
        }
    }

    /**
     * True if has "DualFullValue" element
     */
    @Override
	public boolean isSetDualFullValue()
    {
        // True for one or more DualFullValue children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DUALFULLVALUE$20) != 0;
        }
    }

    /**
     * Sets the "DualFullValue" element
     */
    @Override
	public void setDualFullValue(java.math.BigDecimal dualFullValue)
    {
        // Adds the DualFullValue child if needed, then stores the amount.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALFULLVALUE$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DUALFULLVALUE$20);
            }
            target.setBigDecimalValue(dualFullValue);
        }
    }

    /**
     * Sets (as xml) the "DualFullValue" element
     */
    @Override
	public void xsetDualFullValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB dualFullValue)
    {
        // Copies a TypeMoneyB value into DualFullValue, adding the child when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DUALFULLVALUE$20, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(DUALFULLVALUE$20);
            }
            target.set(dualFullValue);
        }
    }

    /**
     * Unsets the "DualFullValue" element
     */
    @Override
	public void unsetDualFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first DualFullValue child. getDualFullValue returns null afterwards if it
            // was the only one.
            get_store().remove_element(DUALFULLVALUE$20, 0);
        }
    }

    /**
     * Gets the "DualRate" element
     */
    @Override
	public java.math.BigDecimal getDualRate()
    {
        // DualRate is read as a BigDecimal, with null for a missing child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALRATE$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "DualRate" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB xgetDualRate()
    {
        // The live TypeRateB child for DualRate, or null.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().find_element_user(DUALRATE$22, 0);
            return target;
        }
    }

    /**
     * True if has "DualRate" element
     */
    @Override
	public boolean isSetDualRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DUALRATE$22) != 0;
        }
    }

    /**
     * Sets the "DualRate" element
     */
    @Override
	public void setDualRate(java.math.BigDecimal dualRate)
    {
        // Finds or creates DualRate and writes the rate as decimal text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALRATE$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DUALRATE$22);
            }
            target.setBigDecimalValue(dualRate);
        }
    }

    /**
     * Sets (as xml) the "DualRate" element
     */
    @Override
	public void xsetDualRate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB dualRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().find_element_user(DUALRATE$22, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().add_element_user(DUALRATE$22);
            }
            target.set(dualRate);
        }
    }

    /**
     * Unsets the "DualRate" element
     */
    @Override
	public void unsetDualRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DualRate child.
            get_store().remove_element(DUALRATE$22, 0);
        }
    }

    /**
     * Gets the "ParentCurrency" element
     */
    @Override
	public java.lang.String getParentCurrency()
    {
        // ParentCurrency is plain text. null means the child is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTCURRENCY$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ParentCurrency" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetParentCurrency()
    {
        // Returns ParentCurrency in its TypeGeneralCodeB form, live from the store.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(PARENTCURRENCY$24, 0);
            return target;
        }
    }

    /**
     * True if has "ParentCurrency" element
     */
    @Override
	public boolean isSetParentCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARENTCURRENCY$24) != 0;
        }
    }

    /**
     * Sets the "ParentCurrency" element
     */
    @Override
	public void setParentCurrency(java.lang.String parentCurrency)
    {
        // Adds ParentCurrency on first use and overwrites its text later.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTCURRENCY$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTCURRENCY$24);
            }
            target.setStringValue(parentCurrency);
        }
    }

    /**
     * Sets (as xml) the "ParentCurrency" element
     */
    @Override
	public void xsetParentCurrency(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB parentCurrency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(PARENTCURRENCY$24, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(PARENTCURRENCY$24);
            }
            target.set(parentCurrency);
        }
    }

    /**
     * Unsets the "ParentCurrency" element
     */
    @Override
	public void unsetParentCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ParentCurrency child.
            get_store().remove_element(PARENTCURRENCY$24, 0);
        }
    }

    /**
     * Gets the "ParentRate" element
     */
    @Override
	public java.math.BigDecimal getParentRate()
    {
        // ParentRate is returned as a BigDecimal, or as null when it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTRATE$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "ParentRate" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB xgetParentRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().find_element_user(PARENTRATE$26, 0);
            return target;
        }
    }

    /**
     * True if has "ParentRate" element
     */
    @Override
	public boolean isSetParentRate()
    {
        // True when at least one ParentRate child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARENTRATE$26) != 0;
        }
    }

    /**
     * Sets the "ParentRate" element
     */
    @Override
	public void setParentRate(java.math.BigDecimal parentRate)
    {
        // Creates the ParentRate child if needed, then writes the value.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTRATE$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTRATE$26);
            }
            target.setBigDecimalValue(parentRate);
        }
    }

    /**
     * Sets (as xml) the "ParentRate" element
     */
    @Override
	public void xsetParentRate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parentRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().find_element_user(PARENTRATE$26, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().add_element_user(PARENTRATE$26);
            }
            target.set(parentRate);
        }
    }

    /**
     * Unsets the "ParentRate" element
     */
    @Override
	public void unsetParentRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ParentRate child.
            get_store().remove_element(PARENTRATE$26, 0);
        }
    }

    /**
     * Gets the "ParentValue" element
     */
    @Override
	public java.math.BigDecimal getParentValue()
    {
        // Returns ParentValue as a BigDecimal, or null if the line has none.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTVALUE$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "ParentValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetParentValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(PARENTVALUE$28, 0);
            return target;
        }
    }

    /**
     * True if has "ParentValue" element
     */
    @Override
	public boolean isSetParentValue()
    {
        // Counts ParentValue children. It is true for any count above zero.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARENTVALUE$28) != 0;
        }
    }

    /**
     * Sets the "ParentValue" element
     */
    @Override
	public void setParentValue(java.math.BigDecimal parentValue)
    {
        // Finds or adds the ParentValue child and stores the amount.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTVALUE$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTVALUE$28);
            }
            target.setBigDecimalValue(parentValue);
        }
    }

    /**
     * Sets (as xml) the "ParentValue" element
     */
    @Override
	public void xsetParentValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB parentValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(PARENTVALUE$28, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(PARENTVALUE$28);
            }
            target.set(parentValue);
        }
    }

    /**
     * Unsets the "ParentValue" element
     */
    @Override
	public void unsetParentValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ParentValue child.
            get_store().remove_element(PARENTVALUE$28, 0);
        }
    }

    /**
     * Gets the "ParentFullValue" element
     */
    @Override
	public java.math.BigDecimal getParentFullValue()
    {
        // The plain getter still yields a BigDecimal, even though the XML form of this child is
        // TypeNum.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTFULLVALUE$30, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "ParentFullValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum xgetParentFullValue()
    {
        // Returns ParentFullValue cast to TypeNum. This is the only value child here whose xget
        // type is not a money type.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(PARENTFULLVALUE$30, 0);
            return target;
        }
    }

    /**
     * True if has "ParentFullValue" element
     */
    @Override
	public boolean isSetParentFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARENTFULLVALUE$30) != 0;
        }
    }

    /**
     * Sets the "ParentFullValue" element
     */
    @Override
	public void setParentFullValue(java.math.BigDecimal parentFullValue)
    {
        // Writes the BigDecimal into the first ParentFullValue child, adding it if absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTFULLVALUE$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTFULLVALUE$30);
            }
            target.setBigDecimalValue(parentFullValue);
        }
    }

    /**
     * Sets (as xml) the "ParentFullValue" element
     */
    @Override
	public void xsetParentFullValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parentFullValue)
    {
        // Takes a TypeNum rather than a TypeMoneyB, matching the xget type, and copies its value
        // into the child.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(PARENTFULLVALUE$30, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().add_element_user(PARENTFULLVALUE$30);
            }
            target.set(parentFullValue);
        }
    }

    /**
     * Unsets the "ParentFullValue" element
     */
    @Override
	public void unsetParentFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ParentFullValue child.
            get_store().remove_element(PARENTFULLVALUE$30, 0);
        }
    }

    /**
     * Gets the "UserStatus" element
     */
    @Override
	public java.lang.String getUserStatus()
    {
        // UserStatus is returned as text, with null when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERSTATUS$32, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "UserStatus" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB xgetUserStatus()
    {
        // The live TypeStatUserB child for UserStatus, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB)get_store().find_element_user(USERSTATUS$32, 0);
            return target;
        }
    }

    /**
     * True if has "UserStatus" element
     */
    @Override
	public boolean isSetUserStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERSTATUS$32) != 0;
        }
    }

    /**
     * Sets the "UserStatus" element
     */
    @Override
	public void setUserStatus(java.lang.String userStatus)
    {
        // Adds UserStatus on first use and overwrites its text afterwards.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERSTATUS$32, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERSTATUS$32);
            }
            target.setStringValue(userStatus);
        }
    }

    /**
     * Sets (as xml) the "UserStatus" element
     */
    @Override
	public void xsetUserStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB userStatus)
    {
        // Copies the TypeStatUserB value into the UserStatus child.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB)get_store().find_element_user(USERSTATUS$32, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB)get_store().add_element_user(USERSTATUS$32);
            }
            target.set(userStatus);
        }
    }


    @Override
    public void unsetUserStatus() {
        // Removes the first UserStatus child. No other element is affected.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(USERSTATUS$32, 0);
        }
    }

    /**
     * Returns the LineType child as an enum constant, or null when it is absent.
     */
    @Override
    public TypeCtDocLineTypeB.Enum getLineType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINETYPE$34, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue returns the generic XmlBeans enum base type, so the result is cast to
            // this element's own Enum class before it is returned.
            return (TypeCtDocLineTypeB.Enum) target.getEnumValue();
        }
    }

    /**
     * The XML form of LineType. It is live, and it is null if the child is missing.
     */
    @Override
    public TypeCtDocLineTypeB xgetLineType() {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineTypeB target = null;
            target = (TypeCtDocLineTypeB) get_store().find_element_user(LINETYPE$34, 0);
            return target;
        }
    }

    /**
     * True when at least one LineType child exists.
     */
    @Override
    public boolean isSetLineType() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LINETYPE$34) != 0;
        }
    }

    /**
     * Finds or adds the LineType child, then stores the given enum constant in it.
     */
    @Override
    public void setLineType(TypeCtDocLineTypeB.Enum lineType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINETYPE$34, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LINETYPE$34);
            }
            // The store writes the constant's string form as the element text, replacing any
            // earlier value.
            target.setEnumValue(lineType);
        }
    }

    /**
     * Copies the value of a TypeCtDocLineTypeB object into this line's LineType child.
     */
    @Override
    public void xsetLineType(TypeCtDocLineTypeB lineType) {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineTypeB target = null;
            target = (TypeCtDocLineTypeB) get_store().find_element_user(LINETYPE$34, 0);
            if (target == null) {
                target = (TypeCtDocLineTypeB) get_store().add_element_user(LINETYPE$34);
            }
            target.set(lineType);
        }
    }

    /**
     * Removes the first LineType child, after which getLineType returns null if no other LineType
     * child exists.
     */
    @Override
    public void unsetLineType() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LINETYPE$34, 0);
        }
    }

    /**
     * Reads LineSense as a TypeCtDocLineDrCrB enum constant, or null when it is missing.
     */
    @Override
    public TypeCtDocLineDrCrB.Enum getLineSense() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINESENSE$36, 0);
            if (target == null) {
                return null;
            }
            // The generic enum result is cast to the LineSense enum class.
            return (TypeCtDocLineDrCrB.Enum) target.getEnumValue();
        }
    }

    /**
     * The live TypeCtDocLineDrCrB child for LineSense, or null.
     */
    @Override
    public TypeCtDocLineDrCrB xgetLineSense() {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineDrCrB target = null;
            target = (TypeCtDocLineDrCrB) get_store().find_element_user(LINESENSE$36, 0);
            return target;
        }
    }

    @Override
    public boolean isSetLineSense() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LINESENSE$36) != 0;
        }
    }

    /**
     * Creates LineSense when missing and then sets it to the given constant. Later calls replace
     * the constant.
     */
    @Override
    public void setLineSense(TypeCtDocLineDrCrB.Enum lineSense) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINESENSE$36, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LINESENSE$36);
            }
            target.setEnumValue(lineSense);
        }
    }

    /**
     * The XML form of setLineSense. It copies the argument's value rather than attaching the
     * argument.
     */
    @Override
    public void xsetLineSense(TypeCtDocLineDrCrB lineSense) {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineDrCrB target = null;
            target = (TypeCtDocLineDrCrB) get_store().find_element_user(LINESENSE$36, 0);
            if (target == null) {
                target = (TypeCtDocLineDrCrB) get_store().add_element_user(LINESENSE$36);
            }
            target.set(lineSense);
        }
    }

    /**
     * Removes the first LineSense child.
     */
    @Override
    public void unsetLineSense() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LINESENSE$36, 0);
        }
    }

    /**
     * LineOrigin is returned as a TypeCtDocLineOrigin enum constant, or as null if absent.
     */
    @Override
    public TypeCtDocLineOrigin.Enum getLineOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINEORIGIN$38, 0);
            if (target == null) {
                return null;
            }
            return (TypeCtDocLineOrigin.Enum) target.getEnumValue();
        }
    }

    /**
     * The live XML form of LineOrigin, or null.
     */
    @Override
    public TypeCtDocLineOrigin xgetLineOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineOrigin target = null;
            target = (TypeCtDocLineOrigin) get_store().find_element_user(LINEORIGIN$38, 0);
            return target;
        }
    }

    @Override
    public boolean isSetLineOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LINEORIGIN$38) != 0;
        }
    }

    /**
     * Finds or adds LineOrigin and writes the enum constant into it.
     */
    @Override
    public void setLineOrigin(TypeCtDocLineOrigin.Enum lineOrigin) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINEORIGIN$38, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LINEORIGIN$38);
            }
            target.setEnumValue(lineOrigin);
        }
    }

    /**
     * Copies a TypeCtDocLineOrigin value into the LineOrigin child.
     */
    @Override
    public void xsetLineOrigin(TypeCtDocLineOrigin lineOrigin) {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineOrigin target = null;
            target = (TypeCtDocLineOrigin) get_store().find_element_user(LINEORIGIN$38, 0);
            if (target == null) {
                target = (TypeCtDocLineOrigin) get_store().add_element_user(LINEORIGIN$38);
            }
            target.set(lineOrigin);
        }
    }

    /**
     * Removes the first LineOrigin child.
     */
    @Override
    public void unsetLineOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LINEORIGIN$38, 0);
        }
    }

    /**
     * Description is plain text, and null signals that the element is absent.
     */
    @Override
    public String getDescription() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION$40, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the Description child as a live TypeDescrB, or null.
     */
    @Override
    public TypeDescrB xgetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDescrB target = null;
            target = (TypeDescrB) get_store().find_element_user(DESCRIPTION$40, 0);
            return target;
        }
    }

    /**
     * True when at least one Description child exists.
     */
    @Override
    public boolean isSetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DESCRIPTION$40) != 0;
        }
    }

    /**
     * Adds Description on the first call and replaces its text on later ones.
     */
    @Override
    public void setDescription(String description) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION$40, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DESCRIPTION$40);
            }
            target.setStringValue(description);
        }
    }

    /**
     * Copies the TypeDescrB value into the Description child, adding the child first if needed.
     */
    @Override
    public void xsetDescription(TypeDescrB description) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDescrB target = null;
            target = (TypeDescrB) get_store().find_element_user(DESCRIPTION$40, 0);
            if (target == null) {
                target = (TypeDescrB) get_store().add_element_user(DESCRIPTION$40);
            }
            target.set(description);
        }
    }

    /**
     * Removes the first Description child.
     */
    @Override
    public void unsetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DESCRIPTION$40, 0);
        }
    }

    /**
     * Returns the DueDate as a Calendar, or null when there is no DueDate child.
     */
    @Override
    public Calendar getDueDate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DUEDATE$42, 0);
            if (target == null) {
                return null;
            }
            // Converts the stored date text into a java.util.Calendar through the XmlBeans
            // simple-value layer.
            return target.getCalendarValue();
        }
    }

    /**
     * The live TypeDateB child for DueDate, or null.
     */
    @Override
    public TypeDateB xgetDueDate() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDateB target = null;
            target = (TypeDateB) get_store().find_element_user(DUEDATE$42, 0);
            return target;
        }
    }

    @Override
    public boolean isSetDueDate() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DUEDATE$42) != 0;
        }
    }

    /**
     * Finds or creates DueDate, then writes the Calendar value into it.
     */
    @Override
    public void setDueDate(Calendar dueDate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DUEDATE$42, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DUEDATE$42);
            }
            // The Calendar is turned into the element's date text, replacing any earlier date.
            target.setCalendarValue(dueDate);
        }
    }

    /**
     * Copies the TypeDateB value into DueDate, adding the child first when missing.
     */
    @Override
    public void xsetDueDate(TypeDateB dueDate) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDateB target = null;
            target = (TypeDateB) get_store().find_element_user(DUEDATE$42, 0);
            if (target == null) {
                target = (TypeDateB) get_store().add_element_user(DUEDATE$42);
            }
            target.set(dueDate);
        }
    }

    /**
     * Removes the first DueDate child.
     */
    @Override
    public void unsetDueDate() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DUEDATE$42, 0);
        }
    }

    /**
     * DueTerms is returned as text, or as null when the element is missing.
     */
    @Override
    public String getDueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DUETERMS$44, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns DueTerms as a live TypeTerm object, or null.
     */
    @Override
    public TypeTerm xgetDueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            TypeTerm target = null;
            target = (TypeTerm) get_store().find_element_user(DUETERMS$44, 0);
            return target;
        }
    }

    @Override
    public boolean isSetDueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DUETERMS$44) != 0;
        }
    }

    /**
     * Creates DueTerms on first use and overwrites its text afterwards.
     */
    @Override
    public void setDueTerms(String dueTerms) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DUETERMS$44, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DUETERMS$44);
            }
            target.setStringValue(dueTerms);
        }
    }

    /**
     * Copies a TypeTerm value into the DueTerms child.
     */
    @Override
    public void xsetDueTerms(TypeTerm dueTerms) {
        synchronized (monitor()) {
            check_orphaned();
            TypeTerm target = null;
            target = (TypeTerm) get_store().find_element_user(DUETERMS$44, 0);
            if (target == null) {
                target = (TypeTerm) get_store().add_element_user(DUETERMS$44);
            }
            target.set(dueTerms);
        }
    }

    /**
     * Removes the first DueTerms child. DueDate is keyed separately and is left as it is.
     */
    @Override
    public void unsetDueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DUETERMS$44, 0);
        }
    }

    /**
     * ValueDate is read as a Calendar in the same way as DueDate, with null for a missing child.
     */
    @Override
    public Calendar getValueDate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUEDATE$46, 0);
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    @Override
    public TypeDateB xgetValueDate() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDateB target = null;
            target = (TypeDateB) get_store().find_element_user(VALUEDATE$46, 0);
            return target;
        }
    }

    /**
     * True for one or more ValueDate children.
     */
    @Override
    public boolean isSetValueDate() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VALUEDATE$46) != 0;
        }
    }

    /**
     * Finds or adds ValueDate and writes the Calendar as date text.
     */
    @Override
    public void setValueDate(Calendar valueDate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUEDATE$46, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(VALUEDATE$46);
            }
            target.setCalendarValue(valueDate);
        }
    }

    /**
     * Copies the TypeDateB value into the ValueDate child.
     */
    @Override
    public void xsetValueDate(TypeDateB valueDate) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDateB target = null;
            target = (TypeDateB) get_store().find_element_user(VALUEDATE$46, 0);
            if (target == null) {
                target = (TypeDateB) get_store().add_element_user(VALUEDATE$46);
            }
            target.set(valueDate);
        }
    }

    /**
     * Removes the first ValueDate child.
     */
    @Override
    public void unsetValueDate() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(VALUEDATE$46, 0);
        }
    }

    /**
     * ValueTerms is returned as text, and null when absent.
     */
    @Override
    public String getValueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUETERMS$48, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * The live TypeTerm child for ValueTerms, or null.
     */
    @Override
    public TypeTerm xgetValueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            TypeTerm target = null;
            target = (TypeTerm) get_store().find_element_user(VALUETERMS$48, 0);
            return target;
        }
    }

    @Override
    public boolean isSetValueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VALUETERMS$48) != 0;
        }
    }

    /**
     * Adds ValueTerms if missing, then overwrites its text.
     */
    @Override
    public void setValueTerms(String valueTerms) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUETERMS$48, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(VALUETERMS$48);
            }
            target.setStringValue(valueTerms);
        }
    }

    @Override
    public void xsetValueTerms(TypeTerm valueTerms) {
        synchronized (monitor()) {
            check_orphaned();
            TypeTerm target = null;
            target = (TypeTerm) get_store().find_element_user(VALUETERMS$48, 0);
            if (target == null) {
                target = (TypeTerm) get_store().add_element_user(VALUETERMS$48);
            }
            target.set(valueTerms);
        }
    }

    /**
     * Removes the first ValueTerms child.
     */
    @Override
    public void unsetValueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(VALUETERMS$48, 0);
        }
    }

    /**
     * ExtRef1 is read as text, with null meaning no ExtRef1 child. The other ExtRef children are
     * never consulted.
     */
    @Override
    public String getExtRef1() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXTREF1$50, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns ExtRef1 as a live TypeExtRefB object, or null.
     */
    @Override
    public TypeExtRefB xgetExtRef1() {
        synchronized (monitor()) {
            check_orphaned();
            TypeExtRefB target = null;
            target = (TypeExtRefB) get_store().find_element_user(EXTREF1$50, 0);
            return target;
        }
    }

    /**
     * True when at least one ExtRef1 child exists.
     */
    @Override
    public boolean isSetExtRef1() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTREF1$50) != 0;
        }
    }

    /**
     * Finds or adds ExtRef1 and writes its text. For example, setting ExtRef1 to "R-1" leaves
     * ExtRef2 to ExtRef6 unchanged.
     */
    @Override
    public void setExtRef1(String extRef1) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXTREF1$50, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EXTREF1$50);
            }
            target.setStringValue(extRef1);
        }
    }

    /**
     * Copies a TypeExtRefB value into the ExtRef1 child.
     */
    @Override
    public void xsetExtRef1(TypeExtRefB extRef1) {
        synchronized (monitor()) {
            check_orphaned();
            TypeExtRefB target = null;
            target = (TypeExtRefB) get_store().find_element_user(EXTREF1$50, 0);
            if (target == null) {
                target = (TypeExtRefB) get_store().add_element_user(EXTREF1$50);
            }
            target.set(extRef1);
        }
    }

    /**
     * Removes the first ExtRef1 child only.
     */
    @Override
    public void unsetExtRef1() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTREF1$50, 0);
        }
    }

    /**
     * Returns ExtRef2 as text, or null when it is absent.
     */
    @Override
    public String getExtRef2() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXTREF2$52, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public TypeExtRefB xgetExtRef2() {
        synchronized (monitor()) {
            check_orphaned();
            TypeExtRefB target = null;
            target = (TypeExtRefB) get_store().find_element_user(EXTREF2$52, 0);
            return target;
        }
    }

    /**
     * Counts ExtRef2 children by QName.
     */
    @Override
    public boolean isSetExtRef2() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTREF2$52) != 0;
        }
    }

    /**
     * Creates ExtRef2 on first use and overwrites it on later calls.
     */
    @Override
    public void setExtRef2(String extRef2) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXTREF2$52, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EXTREF2$52);
            }
            target.setStringValue(extRef2);
        }
    }

    @Override
    public void xsetExtRef2(TypeExtRefB extRef2) {
        synchronized (monitor()) {
            check_orphaned();
            TypeExtRefB target = null;
            target = (TypeExtRefB) get_store().find_element_user(EXTREF2$52, 0);
            if (target == null) {
                target = (TypeExtRefB) get_store().add_element_user(EXTREF2$52);
            }
            target.set(extRef2);
        }
    }

    /**
     * Removes the first ExtRef2 child.
     */
    @Override
    public void unsetExtRef2() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTREF2$52, 0);
        }
    }

    /**
     * ExtRef3 is returned as text, or null if the line has none.
     */
    @Override
    public String getExtRef3() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXTREF3$54, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public TypeExtRefB xgetExtRef3() {
        synchronized (monitor()) {
            check_orphaned();
            TypeExtRefB target = null;
            target = (TypeExtRefB) get_store().find_element_user(EXTREF3$54, 0);
            return target;
        }
    }

    /**
     * True for one or more ExtRef3 children.
     */
    @Override
    public boolean isSetExtRef3() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTREF3$54) != 0;
        }
    }

    
    /**
     * Sets the "ExtRef3" element
     */
    @Override
    public void setExtRef3(java.lang.String extRef3)
    {
        // Finds or adds the ExtRef3 child and stores the string as its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF3$54, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXTREF3$54);
            }
            target.setStringValue(extRef3);
        }
    }
    
    /**
     * Sets (as xml) the "ExtRef3" element
     */
    @Override
    public void xsetExtRef3(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB extRef3)
    {
        // Copies the TypeExtRefB value into ExtRef3, adding the child when it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF3$54, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().add_element_user(EXTREF3$54);
            }
            target.set(extRef3);
        }
    }
    
    /**
     * Unsets the "ExtRef3" element
     */
    @Override
    public void unsetExtRef3()
    {
        // Removes the first ExtRef3 child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXTREF3$54, 0);
        }
    }
    
    /**
     * Gets the "ExtRef4" element
     */
    @Override
    public java.lang.String getExtRef4()
    {
        // Returns ExtRef4 as text, with null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF4$56, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExtRef4" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB xgetExtRef4()
    {
        // The live TypeExtRefB child for ExtRef4, or null.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF4$56, 0);
            return target;
        }
    }
    
    /**
     * True if has "ExtRef4" element
     */
    @Override
    public boolean isSetExtRef4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXTREF4$56) != 0;
        }
    }
    
    /**
     * Sets the "ExtRef4" element
     */
    @Override
    public void setExtRef4(java.lang.String extRef4)
    {
        // Creates ExtRef4 if needed and writes the text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF4$56, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXTREF4$56);
            }
            target.setStringValue(extRef4);
        }
    }
    
    /**
     * Sets (as xml) the "ExtRef4" element
     */
    @Override
    public void xsetExtRef4(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB extRef4)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF4$56, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().add_element_user(EXTREF4$56);
            }
            target.set(extRef4);
        }
    }
    
    /**
     * Unsets the "ExtRef4" element
     */
    @Override
    public void unsetExtRef4()
    {
        // Removes the first ExtRef4 child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXTREF4$56, 0);
        }
    }
    
    /**
     * Gets the "ExtRef5" element
     */
    @Override
    public java.lang.String getExtRef5()
    {
        // ExtRef5 is returned as text, or null when it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF5$58, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExtRef5" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB xgetExtRef5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF5$58, 0);
            return target;
        }
    }
    
    /**
     * True if has "ExtRef5" element
     */
    @Override
    public boolean isSetExtRef5()
    {
        // True when any ExtRef5 child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXTREF5$58) != 0;
        }
    }
    
    /**
     * Sets the "ExtRef5" element
     */
    @Override
    public void setExtRef5(java.lang.String extRef5)
    {
        // Finds or adds ExtRef5 and replaces its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF5$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXTREF5$58);
            }
            target.setStringValue(extRef5);
        }
    }
    
    /**
     * Sets (as xml) the "ExtRef5" element
     */
    @Override
    public void xsetExtRef5(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB extRef5)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF5$58, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().add_element_user(EXTREF5$58);
            }
            target.set(extRef5);
        }
    }
    
    /**
     * Unsets the "ExtRef5" element
     */
    @Override
    public void unsetExtRef5()
    {
        // Removes the first ExtRef5 child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXTREF5$58, 0);
        }
    }
    
    /**
     * Gets the "ExtRef6" element
     */
    @Override
    public java.lang.String getExtRef6()
    {
        // Returns ExtRef6 as text, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF6$60, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExtRef6" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB xgetExtRef6()
    {
        // The live TypeExtRefB child for ExtRef6, or null.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF6$60, 0);
            return target;
        }
    }
    
    /**
     * True if has "ExtRef6" element
     */
    @Override
    public boolean isSetExtRef6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXTREF6$60) != 0;
        }
    }
    
    /**
     * Sets the "ExtRef6" element
     */
    @Override
    public void setExtRef6(java.lang.String extRef6)
    {
        // Adds ExtRef6 on first use and overwrites its text on later calls.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF6$60, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXTREF6$60);
            }
            target.setStringValue(extRef6);
        }
    }
    
    /**
     * Sets (as xml) the "ExtRef6" element
     */
    @Override
    public void xsetExtRef6(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB extRef6)
    {
        // Copies the TypeExtRefB value into ExtRef6.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF6$60, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().add_element_user(EXTREF6$60);
            }
            target.set(extRef6);
        }
    }
    
    /**
     * Unsets the "ExtRef6" element
     */
    @Override
    public void unsetExtRef6()
    {
        // Removes the first ExtRef6 child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXTREF6$60, 0);
        }
    }
    
    /**
     * Gets the "DocSumTax" element
     */
    @Override
    public java.math.BigDecimal getDocSumTax()
    {
        // DocSumTax is returned as a BigDecimal, or null if the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCSUMTAX$62, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "DocSumTax" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetDocSumTax()
    {
        // The live TypeMoneyB child for DocSumTax, or null.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DOCSUMTAX$62, 0);
            return target;
        }
    }
    
    /**
     * True if has "DocSumTax" element
     */
    @Override
    public boolean isSetDocSumTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DOCSUMTAX$62) != 0;
        }
    }
    
    /**
     * Sets the "DocSumTax" element
     */
    @Override
    public void setDocSumTax(java.math.BigDecimal docSumTax)
    {
        // Finds or creates DocSumTax and writes the amount into it.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCSUMTAX$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOCSUMTAX$62);
            }
            target.setBigDecimalValue(docSumTax);
        }
    }
    
    /**
     * Sets (as xml) the "DocSumTax" element
     */
    @Override
    public void xsetDocSumTax(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB docSumTax)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DOCSUMTAX$62, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(DOCSUMTAX$62);
            }
            target.set(docSumTax);
        }
    }
    
    /**
     * Unsets the "DocSumTax" element
     */
    @Override
    public void unsetDocSumTax()
    {
        // Removes the first DocSumTax child. HomeSumTax is a separate element and is left as it
        // is.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DOCSUMTAX$62, 0);
        }
    }
    
    /**
     * Gets the "TaxLineCode" element
     */
    @Override
    public java.lang.String getTaxLineCode()
    {
        // TaxLineCode is read as text, and null means it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXLINECODE$64, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TaxLineCode" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetTaxLineCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(TAXLINECODE$64, 0);
            return target;
        }
    }
    
    /**
     * True if has "TaxLineCode" element
     */
    @Override
    public boolean isSetTaxLineCode()
    {
        // True for one or more TaxLineCode children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAXLINECODE$64) != 0;
        }
    }
    
    /**
     * Sets the "TaxLineCode" element
     */
    @Override
    public void setTaxLineCode(java.lang.String taxLineCode)
    {
        // Adds TaxLineCode on first use, then overwrites its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXLINECODE$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAXLINECODE$64);
            }
            target.setStringValue(taxLineCode);
        }
    }
    
    /**
     * Sets (as xml) the "TaxLineCode" element
     */
    @Override
    public void xsetTaxLineCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB taxLineCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(TAXLINECODE$64, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(TAXLINECODE$64);
            }
            target.set(taxLineCode);
        }
    }
    
    /**
     * Unsets the "TaxLineCode" element
     */
    @Override
    public void unsetTaxLineCode()
    {
        // Removes the first TaxLineCode child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TAXLINECODE$64, 0);
        }
    }
    
    /**
     * Gets the "DocTaxTurnover" element
     */
    @Override
    public java.math.BigDecimal getDocTaxTurnover()
    {
        // Returns DocTaxTurnover as a BigDecimal, or null when it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCTAXTURNOVER$66, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "DocTaxTurnover" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetDocTaxTurnover()
    {
        // The live TypeMoneyB child for DocTaxTurnover, or null.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DOCTAXTURNOVER$66, 0);
            return target;
        }
    }
    
    /**
     * True if has "DocTaxTurnover" element
     */
    @Override
    public boolean isSetDocTaxTurnover()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DOCTAXTURNOVER$66) != 0;
        }
    }
    
    /**
     * Sets the "DocTaxTurnover" element
     */
    @Override
    public void setDocTaxTurnover(java.math.BigDecimal docTaxTurnover)
    {
        // Finds or adds DocTaxTurnover and stores the amount.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCTAXTURNOVER$66, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOCTAXTURNOVER$66);
            }
            target.setBigDecimalValue(docTaxTurnover);
        }
    }
    
    /**
     * Sets (as xml) the "DocTaxTurnover" element
     */
    @Override
    public void xsetDocTaxTurnover(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB docTaxTurnover)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DOCTAXTURNOVER$66, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(DOCTAXTURNOVER$66);
            }
            target.set(docTaxTurnover);
        }
    }
    
    /**
     * Unsets the "DocTaxTurnover" element
     */
    @Override
    public void unsetDocTaxTurnover()
    {
        // Removes the first DocTaxTurnover child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DOCTAXTURNOVER$66, 0);
        }
    }
    
    /**
     * Gets the "TaxInclusive" element
     */
    @Override
    public boolean getTaxInclusive()
    {
        // Boolean children report absence as false, so a missing TaxInclusive and an explicit
        // false give the same result here.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXINCLUSIVE$68, 0);
            if (target == null)
            {
                // This false for a missing element is the reason isSetTaxInclusive exists: it is
                // the way to tell "not given" from "given as false".
                return false;
            }
            // Converts the element's boolean text to a Java boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "TaxInclusive" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetTaxInclusive()
    {
        // Returns TaxInclusive as a live XmlBoolean, or null when absent. A null here is another
        // way to detect absence.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(TAXINCLUSIVE$68, 0);
            return target;
        }
    }
    
    /**
     * True if has "TaxInclusive" element
     */
    @Override
    public boolean isSetTaxInclusive()
    {
        // True whenever at least one TaxInclusive child exists, whatever its value.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAXINCLUSIVE$68) != 0;
        }
    }
    
    /**
     * Sets the "TaxInclusive" element
     */
    @Override
    public void setTaxInclusive(boolean taxInclusive)
    {
        // For example, setTaxInclusive(false) adds a child holding false, so isSetTaxInclusive
        // becomes true while getTaxInclusive still returns false.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXINCLUSIVE$68, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAXINCLUSIVE$68);
            }
            // Writes the boolean as the element text, replacing any earlier value.
            target.setBooleanValue(taxInclusive);
        }
    }
    
    /**
     * Sets (as xml) the "TaxInclusive" element
     */
    @Override
    public void xsetTaxInclusive(org.apache.xmlbeans.XmlBoolean taxInclusive)
    {
        // Copies the XmlBoolean value into the TaxInclusive child, adding it if it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(TAXINCLUSIVE$68, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(TAXINCLUSIVE$68);
            }
            target.set(taxInclusive);
        }
    }
    
    /**
     * Unsets the "TaxInclusive" element
     */
    @Override
    public void unsetTaxInclusive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After the first TaxInclusive child is removed, getTaxInclusive returns false again
            // if no other TaxInclusive child exists.
            get_store().remove_element(TAXINCLUSIVE$68, 0);
        }
    }
    
    /**
     * Gets the "MediaCode" element
     */
    @Override
    public java.lang.String getMediaCode()
    {
        // MediaCode is returned as text, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEDIACODE$70, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MediaCode" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetMediaCode()
    {
        // The live TypeGeneralCodeB child for MediaCode, or null.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(MEDIACODE$70, 0);
            return target;
        }
    }
    
    /**
     * True if has "MediaCode" element
     */
    @Override
    public boolean isSetMediaCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MEDIACODE$70) != 0;
        }
    }
    
    /**
     * Sets the "MediaCode" element
     */
    @Override
    public void setMediaCode(java.lang.String mediaCode)
    {
        // Creates MediaCode if needed and writes the text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEDIACODE$70, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEDIACODE$70);
            }
            target.setStringValue(mediaCode);
        }
    }
    
    /**
     * Sets (as xml) the "MediaCode" element
     */
    @Override
    public void xsetMediaCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB mediaCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(MEDIACODE$70, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(MEDIACODE$70);
            }
            target.set(mediaCode);
        }
    }
    
    /**
     * Unsets the "MediaCode" element
     */
    @Override
    public void unsetMediaCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MediaCode child.
            get_store().remove_element(MEDIACODE$70, 0);
        }
    }
    
    /**
     * Gets the "BankCode" element
     */
    @Override
    public java.lang.String getBankCode()
    {
        // BankCode is read as text, with null for a missing element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BANKCODE$72, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BankCode" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetBankCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(BANKCODE$72, 0);
            return target;
        }
    }
    
    /**
     * True if has "BankCode" element
     */
    @Override
    public boolean isSetBankCode()
    {
        // True for one or more BankCode children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BANKCODE$72) != 0;
        }
    }
    
    /**
     * Sets the "BankCode" element
     */
    @Override
    public void setBankCode(java.lang.String bankCode)
    {
        // Finds or adds BankCode and overwrites its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BANKCODE$72, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BANKCODE$72);
            }
            target.setStringValue(bankCode);
        }
    }
    
    /**
     * Sets (as xml) the "BankCode" element
     */
    @Override
    public void xsetBankCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB bankCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(BANKCODE$72, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(BANKCODE$72);
            }
            target.set(bankCode);
        }
    }
    
    /**
     * Unsets the "BankCode" element
     */
    @Override
    public void unsetBankCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first BankCode child.
            get_store().remove_element(BANKCODE$72, 0);
        }
    }
    
    /**
     * Gets the "DisableSummaries" element
     */
    @Override
    public boolean getDisableSummaries()
    {
        // A missing DisableSummaries reads as false, so only an explicit true element makes this
        // return true.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISABLESUMMARIES$74, 0);
            if (target == null)
            {
                // Absence maps to false, which matches a stored false. isSetDisableSummaries
                // separates the two.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "DisableSummaries" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetDisableSummaries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DISABLESUMMARIES$74, 0);
            return target;
        }
    }
    
    /**
     * True if has "DisableSummaries" element
     */
    @Override
    public boolean isSetDisableSummaries()
    {
        // Counts DisableSummaries children, regardless of their value.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DISABLESUMMARIES$74) != 0;
        }
    }
    
    /**
     * Sets the "DisableSummaries" element
     */
    @Override
    public void setDisableSummaries(boolean disableSummaries)
    {
        // Adds DisableSummaries on first use and then writes the boolean.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISABLESUMMARIES$74, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISABLESUMMARIES$74);
            }
            target.setBooleanValue(disableSummaries);
        }
    }
    
    /**
     * Sets (as xml) the "DisableSummaries" element
     */
    @Override
    public void xsetDisableSummaries(org.apache.xmlbeans.XmlBoolean disableSummaries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DISABLESUMMARIES$74, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(DISABLESUMMARIES$74);
            }
            target.set(disableSummaries);
        }
    }
    
    /**
     * Unsets the "DisableSummaries" element
     */
    @Override
    public void unsetDisableSummaries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DisableSummaries child, which puts getDisableSummaries back to
            // false if that was the only one.
            get_store().remove_element(DISABLESUMMARIES$74, 0);
        }
    }


    /**
     * ElmBankTag is a short child that reads as 0 when it is absent. isSetElmBankTag tells that
     * apart from a stored 0.
     */
    @Override
    public short getElmBankTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELMBANKTAG$76, 0);
            if (target == null)
            {
                // The default of 0 is also what a stored zero returns.
                return 0;
            }
            return target.getShortValue();
        }
    }

    /**
     * Returns the ElmBankTag child as a live TypeUWordB object, or null.
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB xgetElmBankTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().find_element_user(ELMBANKTAG$76, 0);
            return target;
        }
    }

    @Override
    public boolean isSetElmBankTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMBANKTAG$76) != 0;
        }
    }

    /**
     * Finds or adds ElmBankTag and writes the short value.
     */
    @Override
    public void setElmBankTag(short elmBankTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELMBANKTAG$76, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELMBANKTAG$76);
            }
            // Writes the short as the element's text, replacing the previous value.
            target.setShortValue(elmBankTag);
        }
    }

    @Override
    public void xsetElmBankTag(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB elmBankTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().find_element_user(ELMBANKTAG$76, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().add_element_user(ELMBANKTAG$76);
            }
            target.set(elmBankTag);
        }
    }

    /**
     * Removes the first ElmBankTag child.
     */
    @Override
    public void unsetElmBankTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMBANKTAG$76, 0);
        }
    }

    /**
     * ElmAddrTag follows the ElmBankTag pattern: it is a short and reads as 0 when missing.
     */
    @Override
    public short getElmAddrTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELMADDRTAG$78, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getShortValue();
        }
    }

    /**
     * The live TypeUWordB child for ElmAddrTag, or null.
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB xgetElmAddrTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().find_element_user(ELMADDRTAG$78, 0);
            return target;
        }
    }

    @Override
    public boolean isSetElmAddrTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMADDRTAG$78) != 0;
        }
    }

    /**
     * Creates ElmAddrTag on first use and overwrites it afterwards.
     */
    @Override
    public void setElmAddrTag(short elmAddrTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELMADDRTAG$78, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELMADDRTAG$78);
            }
            target.setShortValue(elmAddrTag);
        }
    }

    @Override
    public void xsetElmAddrTag(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB elmAddrTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().find_element_user(ELMADDRTAG$78, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().add_element_user(ELMADDRTAG$78);
            }
            target.set(elmAddrTag);
        }
    }

    /**
     * Removes the first ElmAddrTag child. ElmBankTag is keyed separately and is not touched.
     */
    @Override
    public void unsetElmAddrTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMADDRTAG$78, 0);
        }
    }

    /**
     * UserRef1 is returned as text, or null when it is absent.
     */
    @Override
    public java.lang.String getUserRef1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF1$80, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * The live TypeUserRefB child for UserRef1, or null.
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB xgetUserRef1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF1$80, 0);
            return target;
        }
    }

    @Override
    public boolean isSetUserRef1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERREF1$80) != 0;
        }
    }

    /**
     * Finds or adds UserRef1 and stores the text. UserRef2 and UserRef3 are unaffected.
     */
    @Override
    public void setUserRef1(java.lang.String userRef1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF1$80, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERREF1$80);
            }
            target.setStringValue(userRef1);
        }
    }

    @Override
    public void xsetUserRef1(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB userRef1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF1$80, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().add_element_user(USERREF1$80);
            }
            target.set(userRef1);
        }
    }

    /**
     * Removes the first UserRef1 child.
     */
    @Override
    public void unsetUserRef1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERREF1$80, 0);
        }
    }

    /**
     * Returns UserRef2 as text, or null if the line has none.
     */
    @Override
    public java.lang.String getUserRef2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF2$82, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB xgetUserRef2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF2$82, 0);
            return target;
        }
    }

    /**
     * True when one or more UserRef2 children exist.
     */
    @Override
    public boolean isSetUserRef2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERREF2$82) != 0;
        }
    }

    /**
     * Adds UserRef2 if it is missing and overwrites its text.
     */
    @Override
    public void setUserRef2(java.lang.String userRef2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF2$82, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERREF2$82);
            }
            target.setStringValue(userRef2);
        }
    }

    @Override
    public void xsetUserRef2(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB userRef2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF2$82, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().add_element_user(USERREF2$82);
            }
            target.set(userRef2);
        }
    }

    @Override
    public void unsetUserRef2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERREF2$82, 0);
        }
    }

    /**
     * UserRef3 is read as text, with null for a missing child.
     */
    @Override
    public java.lang.String getUserRef3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF3$84, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * The live TypeUserRefB child for UserRef3, or null.
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB xgetUserRef3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF3$84, 0);
            return target;
        }
    }

    @Override
    public boolean isSetUserRef3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERREF3$84) != 0;
        }
    }

    /**
     * Finds or creates UserRef3 and writes the text into it.
     */
    @Override
    public void setUserRef3(java.lang.String userRef3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF3$84, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERREF3$84);
            }
            target.setStringValue(userRef3);
        }
    }

    @Override
    public void xsetUserRef3(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB userRef3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF3$84, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().add_element_user(USERREF3$84);
            }
            target.set(userRef3);
        }
    }

    /**
     * Removes the first UserRef3 child.
     */
    @Override
    public void unsetUserRef3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERREF3$84, 0);
        }
    }

    /**
     * Complex children have no separate text form, so the getter returns the live ElmQuantities
     * object itself, and its own accessors edit this line's XML.
     */
    @Override
    public ElmQuantities getElmQuantities1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            // The cast relies on the store handing back the ElmQuantities binding for this element
            // name. null means no ElmQuantities1 child exists.
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES1$86, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True when at least one ElmQuantities1 child exists.
     */
    @Override
    public boolean isSetElmQuantities1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES1$86) != 0;
        }
    }

    /**
     * Reuses the first ElmQuantities1 child if present and otherwise adds one, then fills it from
     * the argument.
     */
    @Override
    public void setElmQuantities1(ElmQuantities elmQuantities1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES1$86, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES1$86);
            }
            // set copies the argument's content into this line's child. The argument object itself
            // is not attached, so later edits to it are not seen here.
            target.set(elmQuantities1);
        }
    }

    /**
     * Always adds a new, empty ElmQuantities1 child without looking for an existing one. If one
     * already exists, getElmQuantities1 keeps returning the earlier child at index 0 and the new
     * one is second.
     */
    @Override
    public ElmQuantities addNewElmQuantities1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            // The returned child is live and empty. The caller fills it through its own setters.
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES1$86);
            return target;
        }
    }

    /**
     * Removes the first ElmQuantities1 child together with all of its content.
     */
    @Override
    public void unsetElmQuantities1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES1$86, 0);
        }
    }

    /**
     * Returns the live ElmQuantities2 child, or null. The other ElmQuantities names are looked up
     * separately.
     */
    @Override
    public ElmQuantities getElmQuantities2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES2$88, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES2$88) != 0;
        }
    }

    /**
     * Finds or adds ElmQuantities2 and copies the argument's content into it.
     */
    @Override
    public void setElmQuantities2(ElmQuantities elmQuantities2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES2$88, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES2$88);
            }
            target.set(elmQuantities2);
        }
    }

    /**
     * Adds another ElmQuantities2 child each time it is called, even if one exists. Only the first
     * is seen by getElmQuantities2.
     */
    @Override
    public ElmQuantities addNewElmQuantities2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES2$88);
            return target;
        }
    }

    /**
     * Removes the first ElmQuantities2 child and its content.
     */
    @Override
    public void unsetElmQuantities2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES2$88, 0);
        }
    }

    /**
     * Returns the live ElmQuantities3 child, or null if it is absent.
     */
    @Override
    public ElmQuantities getElmQuantities3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES3$90, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES3$90) != 0;
        }
    }

    /**
     * Reuses or creates ElmQuantities3, then copies the argument's content into it.
     */
    @Override
    public void setElmQuantities3(ElmQuantities elmQuantities3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES3$90, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES3$90);
            }
            target.set(elmQuantities3);
        }
    }

    /**
     * Adds a new empty ElmQuantities3 child without checking for an existing one.
     */
    @Override
    public ElmQuantities addNewElmQuantities3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES3$90);
            return target;
        }
    }

    @Override
    public void unsetElmQuantities3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES3$90, 0);
        }
    }

    /**
     * Returns the live ElmQuantities4 child, or null.
     */
    @Override
    public ElmQuantities getElmQuantities4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES4$92, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES4$92) != 0;
        }
    }

    /**
     * Finds or adds ElmQuantities4 and overwrites its content with a copy of the argument.
     */
    @Override
    public void setElmQuantities4(ElmQuantities elmQuantities4)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES4$92, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES4$92);
            }
            target.set(elmQuantities4);
        }
    }

    /**
     * Always adds a new ElmQuantities4 child. Calling it twice leaves two children, and
     * getElmQuantities4 reads the first.
     */
    @Override
    public ElmQuantities addNewElmQuantities4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES4$92);
            return target;
        }
    }

    /**
     * Removes the first ElmQuantities4 child.
     */
    @Override
    public void unsetElmQuantities4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES4$92, 0);
        }
    }

    /**
     * Returns the live ElmQuantities5 child, or null when absent.
     */
    @Override
    public ElmQuantities getElmQuantities5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES5$94, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES5$94) != 0;
        }
    }

    /**
     * Copies the argument into ElmQuantities5, creating the child first if needed.
     */
    @Override
    public void setElmQuantities5(ElmQuantities elmQuantities5)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES5$94, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES5$94);
            }
            target.set(elmQuantities5);
        }
    }

    /**
     * Adds a new empty ElmQuantities5 child and returns it for the caller to fill.
     */
    @Override
    public ElmQuantities addNewElmQuantities5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES5$94);
            return target;
        }
    }

    @Override
    public void unsetElmQuantities5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES5$94, 0);
        }
    }

    /**
     * Returns the live ElmQuantities6 child, or null.
     */
    @Override
    public ElmQuantities getElmQuantities6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES6$96, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES6$96) != 0;
        }
    }

    /**
     * Finds or adds ElmQuantities6, then replaces its content with the argument's.
     */
    @Override
    public void setElmQuantities6(ElmQuantities elmQuantities6)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES6$96, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES6$96);
            }
            target.set(elmQuantities6);
        }
    }

    /**
     * Adds a new ElmQuantities6 child without removing any existing one.
     */
    @Override
    public ElmQuantities addNewElmQuantities6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES6$96);
            return target;
        }
    }

    /**
     * Removes the first ElmQuantities6 child.
     */
    @Override
    public void unsetElmQuantities6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES6$96, 0);
        }
    }

    /**
     * Returns the live ElmQuantities7 child, or null.
     */
    @Override
    public ElmQuantities getElmQuantities7()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES7$98, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities7()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES7$98) != 0;
        }
    }

    /**
     * Copies the argument's content into ElmQuantities7, adding the child when it is missing.
     */
    @Override
    public void setElmQuantities7(ElmQuantities elmQuantities7)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES7$98, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES7$98);
            }
            target.set(elmQuantities7);
        }
    }

    /**
     * Always adds a new ElmQuantities7 child and returns it.
     */
    @Override
    public ElmQuantities addNewElmQuantities7()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES7$98);
            return target;
        }
    }

    /**
     * Removes the first ElmQuantities7 child.
     */
    @Override
    public void unsetElmQuantities7()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES7$98, 0);
        }
    }


	/**
	 * Gets the "ElmQuantities8" element
	 */
	@Override
	public ElmQuantities getElmQuantities8() {
		// Returns the live ElmQuantities8 child, or null when the line has none.
		synchronized (monitor()) {
			check_orphaned();
			ElmQuantities target = null;
			target = (ElmQuantities) get_store().find_element_user(ELMQUANTITIES8$100, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "ElmQuantities8" element
	 */
	@Override
	public boolean isSetElmQuantities8() {
		// True when one or more ElmQuantities8 children exist.
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ELMQUANTITIES8$100) != 0;
		}
	}

	/**
	 * Sets the "ElmQuantities8" element
	 */
	@Override
	public void setElmQuantities8(ElmQuantities elmQuantities8) {
		// Reuses the first ElmQuantities8 child or creates one, then copies the argument in.
		synchronized (monitor()) {
			check_orphaned();
			ElmQuantities target = null;
			target = (ElmQuantities) get_store().find_element_user(ELMQUANTITIES8$100, 0);
			if (target == null) {
				target = (ElmQuantities) get_store().add_element_user(ELMQUANTITIES8$100);
			}
			target.set(elmQuantities8);
		}
	}

	/**
	 * Appends and returns a new empty "ElmQuantities8" element
	 */
	@Override
	public ElmQuantities addNewElmQuantities8() {
		// Adds a new empty ElmQuantities8 child even if one already exists. getElmQuantities8
		// still returns the first.
		synchronized (monitor()) {
			check_orphaned();
			ElmQuantities target = null;
			target = (ElmQuantities) get_store().add_element_user(ELMQUANTITIES8$100);
			return target;
		}
	}

	/**
	 * Unsets the "ElmQuantities8" element
	 */
	@Override
	public void unsetElmQuantities8() {
		// Removes the first ElmQuantities8 child, which is the last of the eight ElmQuantities
		// groups.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(ELMQUANTITIES8$100, 0);
		}
	}

	/**
	 * Gets the "PayStatus" element
	 */
	@Override
	public TypeCtStatPayDocLine.Enum getPayStatus() {
		// Returns PayStatus as a TypeCtStatPayDocLine enum constant, or null when it is absent.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYSTATUS$102, 0);
			if (target == null) {
				return null;
			}
			// The generic enum returned by the store is cast to the PayStatus enum class.
			return (TypeCtStatPayDocLine.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "PayStatus" element
	 */
	@Override
	public TypeCtStatPayDocLine xgetPayStatus() {
		// The live XML form of PayStatus, or null.
		synchronized (monitor()) {
			check_orphaned();
			TypeCtStatPayDocLine target = null;
			target = (TypeCtStatPayDocLine) get_store().find_element_user(PAYSTATUS$102, 0);
			return target;
		}
	}

	/**
	 * True if has "PayStatus" element
	 */
	@Override
	public boolean isSetPayStatus() {
		// True when at least one PayStatus child exists.
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PAYSTATUS$102) != 0;
		}
	}

	/**
	 * Sets the "PayStatus" element
	 */
	@Override
	public void setPayStatus(TypeCtStatPayDocLine.Enum payStatus) {
		// Finds or adds PayStatus and stores the given enum constant.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYSTATUS$102, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PAYSTATUS$102);
			}
			target.setEnumValue(payStatus);
		}
	}

	/**
	 * Sets (as xml) the "PayStatus" element
	 */
	@Override
	public void xsetPayStatus(TypeCtStatPayDocLine payStatus) {
		// Copies a TypeCtStatPayDocLine value into the PayStatus child.
		synchronized (monitor()) {
			check_orphaned();
			TypeCtStatPayDocLine target = null;
			target = (TypeCtStatPayDocLine) get_store().find_element_user(PAYSTATUS$102, 0);
			if (target == null) {
				target = (TypeCtStatPayDocLine) get_store().add_element_user(PAYSTATUS$102);
			}
			target.set(payStatus);
		}
	}

	/**
	 * Unsets the "PayStatus" element
	 */
	@Override
	public void unsetPayStatus() {
		// Removes the first PayStatus child.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PAYSTATUS$102, 0);
		}
	}

	/**
	 * Gets the "PayDate" element
	 */
	@Override
	public Calendar getPayDate() {
		// PayDate is returned as a Calendar, or null if it is missing.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYDATE$104, 0);
			if (target == null) {
				return null;
			}
			return target.getCalendarValue();
		}
	}

	/**
	 * Gets (as xml) the "PayDate" element
	 */
	@Override
	public TypeDateB xgetPayDate() {
		// The live TypeDateB child for PayDate, or null.
		synchronized (monitor()) {
			check_orphaned();
			TypeDateB target = null;
			target = (TypeDateB) get_store().find_element_user(PAYDATE$104, 0);
			return target;
		}
	}

	/**
	 * True if has "PayDate" element
	 */
	@Override
	public boolean isSetPayDate() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PAYDATE$104) != 0;
		}
	}

	/**
	 * Sets the "PayDate" element
	 */
	@Override
	public void setPayDate(Calendar payDate) {
		// Creates PayDate on first use and writes the Calendar as date text.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYDATE$104, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PAYDATE$104);
			}
			target.setCalendarValue(payDate);
		}
	}

	/**
	 * Sets (as xml) the "PayDate" element
	 */
	@Override
	public void xsetPayDate(TypeDateB payDate) {
		// Copies a TypeDateB value into PayDate.
		synchronized (monitor()) {
			check_orphaned();
			TypeDateB target = null;
			target = (TypeDateB) get_store().find_element_user(PAYDATE$104, 0);
			if (target == null) {
				target = (TypeDateB) get_store().add_element_user(PAYDATE$104);
			}
			target.set(payDate);
		}
	}

	/**
	 * Unsets the "PayDate" element
	 */
	@Override
	public void unsetPayDate() {
		// Removes the first PayDate child.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PAYDATE$104, 0);
		}
	}

	/**
	 * Gets the "PayNumber" element
	 */
	@Override
	public int getPayNumber() {
		// PayNumber reads as 0 when absent. isSetPayNumber distinguishes that from a stored 0.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYNUMBER$106, 0);
			if (target == null) {
				// Absence and a stored zero both produce 0 here.
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "PayNumber" element
	 */
	@Override
	public XmlInt xgetPayNumber() {
		// Returns PayNumber as a live XmlInt, or null when the child is missing.
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(PAYNUMBER$106, 0);
			return target;
		}
	}

	/**
	 * True if has "PayNumber" element
	 */
	@Override
	public boolean isSetPayNumber() {
		// True when one or more PayNumber children exist.
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PAYNUMBER$106) != 0;
		}
	}

	/**
	 * Sets the "PayNumber" element
	 */
	@Override
	public void setPayNumber(int payNumber) {
		// For example, setPayNumber(3) on a line without PayNumber adds one child holding 3.
		// Calling it again with 4 rewrites the same child.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYNUMBER$106, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PAYNUMBER$106);
			}
			target.setIntValue(payNumber);
		}
	}

	/**
	 * Sets (as xml) the "PayNumber" element
	 */
	@Override
	public void xsetPayNumber(XmlInt payNumber) {
		// Copies the XmlInt value into PayNumber, adding the child when needed.
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(PAYNUMBER$106, 0);
			if (target == null) {
				target = (XmlInt) get_store().add_element_user(PAYNUMBER$106);
			}
			target.set(payNumber);
		}
	}

	/**
	 * Unsets the "PayNumber" element
	 */
	@Override
	public void unsetPayNumber() {
		// Removes the first PayNumber child, so getPayNumber returns 0 again if it was the only
		// one.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PAYNUMBER$106, 0);
		}
	}

	/**
	 * Gets the "RecStatus" element
	 */
	@Override
	public TypeCtStatRec.Enum getRecStatus() {
		// RecStatus is returned as a TypeCtStatRec enum constant, or null when it is absent.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RECSTATUS$108, 0);
			if (target == null) {
				return null;
			}
			return (TypeCtStatRec.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "RecStatus" element
	 */
	@Override
	public TypeCtStatRec xgetRecStatus() {
		// The live XML form of RecStatus, or null.
		synchronized (monitor()) {
			check_orphaned();
			TypeCtStatRec target = null;
			target = (TypeCtStatRec) get_store().find_element_user(RECSTATUS$108, 0);
			return target;
		}
	}

	/**
	 * True if has "RecStatus" element
	 */
	@Override
	public boolean isSetRecStatus() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RECSTATUS$108) != 0;
		}
	}

	/**
	 * Sets the "RecStatus" element
	 */
	@Override
	public void setRecStatus(TypeCtStatRec.Enum recStatus) {
		// Finds or adds RecStatus and writes the enum constant.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RECSTATUS$108, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(RECSTATUS$108);
			}
			target.setEnumValue(recStatus);
		}
	}

	/**
	 * Sets (as xml) the "RecStatus" element
	 */
	@Override
	public void xsetRecStatus(TypeCtStatRec recStatus) {
		synchronized (monitor()) {
			check_orphaned();
			TypeCtStatRec target = null;
			target = (TypeCtStatRec) get_store().find_element_user(RECSTATUS$108, 0);
			if (target == null) {
				target = (TypeCtStatRec) get_store().add_element_user(RECSTATUS$108);
			}
			target.set(recStatus);
		}
	}

	/**
	 * Unsets the "RecStatus" element
	 */
	@Override
	public void unsetRecStatus() {
		// Removes the first RecStatus child.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RECSTATUS$108, 0);
		}
	}

	/**
	 * Gets the "RecNumber" element
	 */
	@Override
	public int getRecNumber() {
		// RecNumber is an int child that returns 0 when it is missing.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RECNUMBER$110, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "RecNumber" element
	 */
	@Override
	public XmlInt xgetRecNumber() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(RECNUMBER$110, 0);
			return target;
		}
	}

	/**
	 * True if has "RecNumber" element
	 */
	@Override
	public boolean isSetRecNumber() {
		// True for one or more RecNumber children. Use this to tell a missing child from a stored
		// 0.
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RECNUMBER$110) != 0;
		}
	}

	/**
	 * Sets the "RecNumber" element
	 */
	@Override
	public void setRecNumber(int recNumber) {
		// Creates RecNumber on first use and overwrites its value afterwards.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RECNUMBER$110, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(RECNUMBER$110);
			}
			target.setIntValue(recNumber);
		}
	}

	/**
	 * Sets (as xml) the "RecNumber" element
	 */
	@Override
	public void xsetRecNumber(XmlInt recNumber) {
		// Copies the XmlInt value into the RecNumber child.
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(RECNUMBER$110, 0);
			if (target == null) {
				target = (XmlInt) get_store().add_element_user(RECNUMBER$110);
			}
			target.set(recNumber);
		}
	}

	/**
	 * Unsets the "RecNumber" element
	 */
	@Override
	public void unsetRecNumber() {
		// Removes the first RecNumber child.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RECNUMBER$110, 0);
		}
	}

	/**
	 * Gets the "PartPayment" element
	 */
	@Override
	public BigDecimal getPartPayment() {
		// PartPayment is returned as a BigDecimal, or null when the element is missing.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PARTPAYMENT$112, 0);
			if (target == null) {
				return null;
			}
			return target.getBigDecimalValue();
		}
	}

	/**
	 * Gets (as xml) the "PartPayment" element
	 */
	@Override
	public TypeMoney xgetPartPayment() {
		// Returns PartPayment as a live TypeMoney object, matching DocValue's XML type rather than
		// TypeMoneyB.
		synchronized (monitor()) {
			check_orphaned();
			TypeMoney target = null;
			target = (TypeMoney) get_store().find_element_user(PARTPAYMENT$112, 0);
			return target;
		}
	}

	/**
	 * True if has "PartPayment" element
	 */
	@Override
	public boolean isSetPartPayment() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PARTPAYMENT$112) != 0;
		}
	}

	/**
	 * Sets the "PartPayment" element
	 */
	@Override
	public void setPartPayment(BigDecimal partPayment) {
		// Finds or adds PartPayment and writes the amount.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PARTPAYMENT$112, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PARTPAYMENT$112);
			}
			target.setBigDecimalValue(partPayment);
		}
	}

	/**
	 * Sets (as xml) the "PartPayment" element
	 */
	@Override
	public void xsetPartPayment(TypeMoney partPayment) {
		// Copies a TypeMoney value into the PartPayment child.
		synchronized (monitor()) {
			check_orphaned();
			TypeMoney target = null;
			target = (TypeMoney) get_store().find_element_user(PARTPAYMENT$112, 0);
			if (target == null) {
				target = (TypeMoney) get_store().add_element_user(PARTPAYMENT$112);
			}
			target.set(partPayment);
		}
	}

	/**
	 * Unsets the "PartPayment" element
	 */
	@Override
	public void unsetPartPayment() {
		// Removes the first PartPayment child.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PARTPAYMENT$112, 0);
		}
	}

	/**
	 * Gets the "HomeSumTax" element
	 */
	@Override
	public BigDecimal getHomeSumTax() {
		// HomeSumTax is returned as a BigDecimal, or null when it is absent.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HOMESUMTAX$114, 0);
			if (target == null) {
				return null;
			}
			return target.getBigDecimalValue();
		}
	}

	/**
	 * Gets (as xml) the "HomeSumTax" element
	 */
	@Override
	public TypeMoneyB xgetHomeSumTax() {
		// The live TypeMoneyB child for HomeSumTax, or null.
		synchronized (monitor()) {
			check_orphaned();
			TypeMoneyB target = null;
			target = (TypeMoneyB) get_store().find_element_user(HOMESUMTAX$114, 0);
			return target;
		}
	}

	/**
	 * True if has "HomeSumTax" element
	 */
	@Override
	public boolean isSetHomeSumTax() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(HOMESUMTAX$114) != 0;
		}
	}

	/**
	 * Sets the "HomeSumTax" element
	 */
	@Override
	public void setHomeSumTax(BigDecimal homeSumTax) {
		// Adds HomeSumTax if needed and stores the amount.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HOMESUMTAX$114, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(HOMESUMTAX$114);
			}
			target.setBigDecimalValue(homeSumTax);
		}
	}

	/**
	 * Sets (as xml) the "HomeSumTax" element
	 */
	@Override
	public void xsetHomeSumTax(TypeMoneyB homeSumTax) {
		synchronized (monitor()) {
			check_orphaned();
			TypeMoneyB target = null;
			target = (TypeMoneyB) get_store().find_element_user(HOMESUMTAX$114, 0);
			if (target == null) {
				target = (TypeMoneyB) get_store().add_element_user(HOMESUMTAX$114);
			}
			target.set(homeSumTax);
		}
	}

	/**
	 * Unsets the "HomeSumTax" element
	 */
	@Override
	public void unsetHomeSumTax() {
		// Removes the first HomeSumTax child. DocSumTax is separate and stays as it is.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(HOMESUMTAX$114, 0);
		}
	}

	/**
	 * Gets the "MatchableElmLevel" element
	 */
	@Override
	public short getMatchableElmLevel() {
		// MatchableElmLevel is a short child that returns 0 when it is absent.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MATCHABLEELMLEVEL$116, 0);
			if (target == null) {
				// The explicit cast gives the literal 0 the short return type. The value is the
				// same 0 that a stored zero would give.
				return (short) 0;
			}
			return target.getShortValue();
		}
	}

	/**
	 * Gets (as xml) the "MatchableElmLevel" element
	 */
	@Override
	public TypeElmLevel xgetMatchableElmLevel() {
		// Returns MatchableElmLevel as a live TypeElmLevel, or null.
		synchronized (monitor()) {
			check_orphaned();
			TypeElmLevel target = null;
			target = (TypeElmLevel) get_store().find_element_user(MATCHABLEELMLEVEL$116, 0);
			return target;
		}
	}

	/**
	 * True if has "MatchableElmLevel" element
	 */
	@Override
	public boolean isSetMatchableElmLevel() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MATCHABLEELMLEVEL$116) != 0;
		}
	}

	/**
	 * Sets the "MatchableElmLevel" element
	 */
	@Override
	public void setMatchableElmLevel(short matchableElmLevel) {
		// Finds or creates MatchableElmLevel and writes the short value.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MATCHABLEELMLEVEL$116, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(MATCHABLEELMLEVEL$116);
			}
			target.setShortValue(matchableElmLevel);
		}
	}

	/**
	 * Sets (as xml) the "MatchableElmLevel" element
	 */
	@Override
	public void xsetMatchableElmLevel(TypeElmLevel matchableElmLevel) {
		// Copies a TypeElmLevel value into the MatchableElmLevel child.
		synchronized (monitor()) {
			check_orphaned();
			TypeElmLevel target = null;
			target = (TypeElmLevel) get_store().find_element_user(MATCHABLEELMLEVEL$116, 0);
			if (target == null) {
				target = (TypeElmLevel) get_store().add_element_user(MATCHABLEELMLEVEL$116);
			}
			target.set(matchableElmLevel);
		}
	}

	/**
	 * Unsets the "MatchableElmLevel" element
	 */
	@Override
	public void unsetMatchableElmLevel() {
		// Removes the first MatchableElmLevel child.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MATCHABLEELMLEVEL$116, 0);
		}
	}

	/**
	 * Gets the "TaxMethod" element
	 */
	@Override
	public TypeCtTaxMethod.Enum getTaxMethod() {
		// TaxMethod is returned as a TypeCtTaxMethod enum constant, or null if it is absent.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TAXMETHOD$118, 0);
			if (target == null) {
				return null;
			}
			// Narrows the generic enum from the store to the TaxMethod enum class.
			return (TypeCtTaxMethod.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "TaxMethod" element
	 */
	@Override
	public TypeCtTaxMethod xgetTaxMethod() {
		// The live XML form of TaxMethod, or null.
		synchronized (monitor()) {
			check_orphaned();
			TypeCtTaxMethod target = null;
			target = (TypeCtTaxMethod) get_store().find_element_user(TAXMETHOD$118, 0);
			return target;
		}
	}

	/**
	 * True if has "TaxMethod" element
	 */
	@Override
	public boolean isSetTaxMethod() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TAXMETHOD$118) != 0;
		}
	}

	/**
	 * Sets the "TaxMethod" element
	 */
	@Override
	public void setTaxMethod(TypeCtTaxMethod.Enum taxMethod) {
		// Adds TaxMethod on first use and then stores the enum constant.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TAXMETHOD$118, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TAXMETHOD$118);
			}
			target.setEnumValue(taxMethod);
		}
	}

	/**
	 * Sets (as xml) the "TaxMethod" element
	 */
	@Override
	public void xsetTaxMethod(TypeCtTaxMethod taxMethod) {
		synchronized (monitor()) {
			check_orphaned();
			TypeCtTaxMethod target = null;
			target = (TypeCtTaxMethod) get_store().find_element_user(TAXMETHOD$118, 0);
			if (target == null) {
				target = (TypeCtTaxMethod) get_store().add_element_user(TAXMETHOD$118);
			}
			target.set(taxMethod);
		}
	}

	/**
	 * Unsets the "TaxMethod" element
	 */
	@Override
	public void unsetTaxMethod() {
		// Removes the first TaxMethod child.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(TAXMETHOD$118, 0);
		}
	}

	/**
	 * Gets the "Workflow" element
	 */
	@Override
	public LineWorkflow getWorkflow() {
		// Returns the live LineWorkflow child, or null. Edits made through it change this line's
		// XML directly.
		synchronized (monitor()) {
			check_orphaned();
			LineWorkflow target = null;
			target = (LineWorkflow) get_store().find_element_user(WORKFLOW$120, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "Workflow" element
	 */
	@Override
	public boolean isSetWorkflow() {
		// True when at least one Workflow child exists.
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WORKFLOW$120) != 0;
		}
	}


    /**
     * Sets the "Workflow" element
     */
    @Override
	public void setWorkflow(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow workflow)
    {
        // Reuses the first Workflow child or adds one, then fills it from the argument.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) get_store().find_element_user(WORKFLOW$120, 0);
            if (target == null) {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) get_store().add_element_user(WORKFLOW$120);
            }
            // The argument's content is copied into the child, so the argument stays independent
            // of this line.
            target.set(workflow);
        }
    }

    /**
     * Appends and returns a new empty "Workflow" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow addNewWorkflow()
    {
        // Always adds a new Workflow child, even when one exists. getWorkflow keeps reading the
        // first.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow target = null;
            // The new LineWorkflow child is returned empty, ready for the caller to fill.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) get_store().add_element_user(WORKFLOW$120);
            return target;
        }
    }

    /**
     * Unsets the "Workflow" element
     */
    @Override
	public void unsetWorkflow()
    {
        // Removes the first Workflow child with everything inside it.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WORKFLOW$120, 0);
        }
    }

    /**
     * Gets the "ElmBankAccount" element
     */
    @Override
	public java.lang.String getElmBankAccount()
    {
        // ElmBankAccount is returned as text, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ELMBANKACCOUNT$122, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ElmBankAccount" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum xgetElmBankAccount()
    {
        // The live TypeBankAccNum child for ElmBankAccount, or null.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) get_store().find_element_user(ELMBANKACCOUNT$122, 0);
            return target;
        }
    }

    /**
     * True if has "ElmBankAccount" element
     */
    @Override
	public boolean isSetElmBankAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMBANKACCOUNT$122) != 0;
        }
    }

    /**
     * Sets the "ElmBankAccount" element
     */
    @Override
	public void setElmBankAccount(java.lang.String elmBankAccount)
    {
        // Finds or adds ElmBankAccount and overwrites its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ELMBANKACCOUNT$122, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ELMBANKACCOUNT$122);
            }
            target.setStringValue(elmBankAccount);
        }
    }

    /**
     * Sets (as xml) the "ElmBankAccount" element
     */
    @Override
	public void xsetElmBankAccount(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum elmBankAccount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) get_store().find_element_user(ELMBANKACCOUNT$122, 0);
            if (target == null) {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) get_store().add_element_user(ELMBANKACCOUNT$122);
            }
            target.set(elmBankAccount);
        }
    }

    /**
     * Unsets the "ElmBankAccount" element
     */
    @Override
	public void unsetElmBankAccount()
    {
        // Removes the first ElmBankAccount child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMBANKACCOUNT$122, 0);
        }
    }

    /**
     * Gets the "ElmAddrName" element
     */
    @Override
	public java.lang.String getElmAddrName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ELMADDRNAME$124, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ElmAddrName" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName xgetElmAddrName()
    {
        // The live TypeAddressName child for ElmAddrName, or null.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName) get_store().find_element_user(ELMADDRNAME$124, 0);
            return target;
        }
    }

    /**
     * True if has "ElmAddrName" element
     */
    @Override
	public boolean isSetElmAddrName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMADDRNAME$124) != 0;
        }
    }

    /**
     * Sets the "ElmAddrName" element
     */
    @Override
	public void setElmAddrName(java.lang.String elmAddrName)
    {
        // Creates ElmAddrName on first use and overwrites its text later.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ELMADDRNAME$124, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ELMADDRNAME$124);
            }
            target.setStringValue(elmAddrName);
        }
    }

    /**
     * Sets (as xml) the "ElmAddrName" element
     */
    @Override
	public void xsetElmAddrName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName elmAddrName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName) get_store().find_element_user(ELMADDRNAME$124, 0);
            if (target == null) {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName) get_store().add_element_user(ELMADDRNAME$124);
            }
            target.set(elmAddrName);
        }
    }

    /**
     * Unsets the "ElmAddrName" element
     */
    @Override
	public void unsetElmAddrName()
    {
        // Removes the first ElmAddrName child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMADDRNAME$124, 0);
        }
    }

    /**
     * Gets the "DiscsAllowed" element
     */
    @Override
	public boolean getDiscsAllowed()
    {
        // A missing DiscsAllowed reads as false, the same as an explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DISCSALLOWED$126, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "DiscsAllowed" element
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetDiscsAllowed()
    {
        // Returns DiscsAllowed as a live XmlBoolean. A null here separates absence from a stored
        // false.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(DISCSALLOWED$126, 0);
            return target;
        }
    }

    /**
     * True if has "DiscsAllowed" element
     */
    @Override
	public boolean isSetDiscsAllowed()
    {
        // True when any DiscsAllowed child exists, whatever its value.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DISCSALLOWED$126) != 0;
        }
    }

    /**
     * Sets the "DiscsAllowed" element
     */
    @Override
	public void setDiscsAllowed(boolean discsAllowed)
    {
        // Adds DiscsAllowed if missing and writes the boolean.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DISCSALLOWED$126, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(DISCSALLOWED$126);
            }
            target.setBooleanValue(discsAllowed);
        }
    }

    /**
     * Sets (as xml) the "DiscsAllowed" element
     */
    @Override
	public void xsetDiscsAllowed(org.apache.xmlbeans.XmlBoolean discsAllowed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(DISCSALLOWED$126, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(DISCSALLOWED$126);
            }
            target.set(discsAllowed);
        }
    }

    /**
     * Unsets the "DiscsAllowed" element
     */
    @Override
	public void unsetDiscsAllowed()
    {
        // Removes the first DiscsAllowed child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DISCSALLOWED$126, 0);
        }
    }

    /**
     * Gets the "CalcDisc" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc.Enum getCalcDisc()
    {
        // CalcDisc is returned as a TypeCtCalcDisc enum constant, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CALCDISC$128, 0);
            if (target == null) {
                return null;
            }
            // The generic enum is cast to the CalcDisc enum class.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "CalcDisc" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc xgetCalcDisc()
    {
        // The live XML form of CalcDisc, or null.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc) get_store().find_element_user(CALCDISC$128, 0);
            return target;
        }
    }

    /**
     * True if has "CalcDisc" element
     */
    @Override
	public boolean isSetCalcDisc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CALCDISC$128) != 0;
        }
    }

    /**
     * Sets the "CalcDisc" element
     */
    @Override
	public void setCalcDisc(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc.Enum calcDisc)
    {
        // Finds or adds CalcDisc and stores the enum constant.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CALCDISC$128, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CALCDISC$128);
            }
            target.setEnumValue(calcDisc);
        }
    }

    /**
     * Sets (as xml) the "CalcDisc" element
     */
    @Override
	public void xsetCalcDisc(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc calcDisc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc) get_store().find_element_user(CALCDISC$128, 0);
            if (target == null) {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc) get_store().add_element_user(CALCDISC$128);
            }
            target.set(calcDisc);
        }
    }

    /**
     * Unsets the "CalcDisc" element
     */
    @Override
	public void unsetCalcDisc()
    {
        // Removes the first CalcDisc child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CALCDISC$128, 0);
        }
    }

    /**
     * Gets the "MatchableElmTemporary" element
     */
    @Override
	public boolean getMatchableElmTemporary()
    {
        // MatchableElmTemporary returns false when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MATCHABLEELMTEMPORARY$130, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "MatchableElmTemporary" element
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetMatchableElmTemporary()
    {
        // Returns MatchableElmTemporary as a live XmlBoolean, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(MATCHABLEELMTEMPORARY$130, 0);
            return target;
        }
    }

    /**
     * True if has "MatchableElmTemporary" element
     */
    @Override
	public boolean isSetMatchableElmTemporary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MATCHABLEELMTEMPORARY$130) != 0;
        }
    }

    /**
     * Sets the "MatchableElmTemporary" element
     */
    @Override
	public void setMatchableElmTemporary(boolean matchableElmTemporary)
    {
        // Creates MatchableElmTemporary on first use and writes the boolean.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MATCHABLEELMTEMPORARY$130, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MATCHABLEELMTEMPORARY$130);
            }
            target.setBooleanValue(matchableElmTemporary);
        }
    }

    /**
     * Sets (as xml) the "MatchableElmTemporary" element
     */
    @Override
	public void xsetMatchableElmTemporary(org.apache.xmlbeans.XmlBoolean matchableElmTemporary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(MATCHABLEELMTEMPORARY$130, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(MATCHABLEELMTEMPORARY$130);
            }
            target.set(matchableElmTemporary);
        }
    }

    /**
     * Unsets the "MatchableElmTemporary" element
     */
    @Override
	public void unsetMatchableElmTemporary()
    {
        // Removes the first MatchableElmTemporary child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MATCHABLEELMTEMPORARY$130, 0);
        }
    }

    /**
     * Gets the "AccCodeValid" element
     */
    @Override
	public boolean getAccCodeValid()
    {
        // AccCodeValid returns false for a missing element, the same as a stored false.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ACCCODEVALID$132, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "AccCodeValid" element
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetAccCodeValid()
    {
        // The live XmlBoolean child for AccCodeValid, or null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(ACCCODEVALID$132, 0);
            return target;
        }
    }

    /**
     * True if has "AccCodeValid" element
     */
    @Override
	public boolean isSetAccCodeValid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCCODEVALID$132) != 0;
        }
    }

    /**
     * Sets the "AccCodeValid" element
     */
    @Override
	public void setAccCodeValid(boolean accCodeValid)
    {
        // Finds or adds AccCodeValid and writes the boolean value.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ACCCODEVALID$132, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ACCCODEVALID$132);
            }
            target.setBooleanValue(accCodeValid);
        }
    }

    /**
     * Sets (as xml) the "AccCodeValid" element
     */
    @Override
	public void xsetAccCodeValid(org.apache.xmlbeans.XmlBoolean accCodeValid)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(ACCCODEVALID$132, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(ACCCODEVALID$132);
            }
            target.set(accCodeValid);
        }
    }

    /**
     * Unsets the "AccCodeValid" element
     */
    @Override
	public void unsetAccCodeValid()
    {
        // Removes the first AccCodeValid child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ACCCODEVALID$132, 0);
        }
    }

    /**
     * Gets the "CustomerSupplier" element
     */
    @Override
	public boolean getCustomerSupplier()
    {
        // CustomerSupplier reads as false when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CUSTOMERSUPPLIER$134, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "CustomerSupplier" element
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetCustomerSupplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(CUSTOMERSUPPLIER$134, 0);
            return target;
        }
    }

    /**
     * True if has "CustomerSupplier" element
     */
    @Override
	public boolean isSetCustomerSupplier()
    {
        // True for one or more CustomerSupplier children, which separates absence from false.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMERSUPPLIER$134) != 0;
        }
    }

    /**
     * Sets the "CustomerSupplier" element
     */
    @Override
	public void setCustomerSupplier(boolean customerSupplier)
    {
        // Adds CustomerSupplier if needed, then stores the boolean.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CUSTOMERSUPPLIER$134, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CUSTOMERSUPPLIER$134);
            }
            target.setBooleanValue(customerSupplier);
        }
    }

    /**
     * Sets (as xml) the "CustomerSupplier" element
     */
    @Override
	public void xsetCustomerSupplier(org.apache.xmlbeans.XmlBoolean customerSupplier)
    {
        // Copies an XmlBoolean value into the CustomerSupplier child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(CUSTOMERSUPPLIER$134, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(CUSTOMERSUPPLIER$134);
            }
            target.set(customerSupplier);
        }
    }

    /**
     * Unsets the "CustomerSupplier" element
     */
    @Override
	public void unsetCustomerSupplier()
    {
        // Removes the first CustomerSupplier child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CUSTOMERSUPPLIER$134, 0);
        }
    }

    /**
     * Gets the "Currencies" element
     */
    @Override
	public Currencies getCurrencies()
    {
        // Returns the live Currencies child, or null. Its own accessors edit this line's XML.
        synchronized (monitor())
        {
            check_orphaned();
            Currencies target = null;
            target = (Currencies) get_store().find_element_user(CURRENCIES$136, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Currencies" element
     */
    @Override
	public boolean isSetCurrencies()
    {
        // True when at least one Currencies child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CURRENCIES$136) != 0;
        }
    }

    /**
     * Sets the "Currencies" element
     */
    @Override
	public void setCurrencies(Currencies currencies)
    {
        // Reuses or creates the Currencies child and copies the argument's content into it.
        synchronized (monitor())
        {
            check_orphaned();
            Currencies target = null;
            target = (Currencies) get_store().find_element_user(CURRENCIES$136, 0);
            if (target == null) {
                target = (Currencies) get_store().add_element_user(CURRENCIES$136);
            }
            target.set(currencies);
        }
    }

    /**
     * Appends and returns a new empty "Currencies" element
     */
    @Override
	public Currencies addNewCurrencies()
    {
        // Always adds a new empty Currencies child. An existing one stays first and is still what
        // getCurrencies returns.
        synchronized (monitor())
        {
            check_orphaned();
            Currencies target = null;
            target = (Currencies) get_store().add_element_user(CURRENCIES$136);
            return target;
        }
    }

    /**
     * Unsets the "Currencies" element
     */
    @Override
	public void unsetCurrencies()
    {
        // Removes the first Currencies child and its content.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CURRENCIES$136, 0);
        }
    }

    /**
     * Gets the "Taxes" element
     */
    @Override
	public Taxes getTaxes()
    {
        // Returns the live Taxes child, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            Taxes target = null;
            target = (Taxes) get_store().find_element_user(TAXES$138, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Taxes" element
     */
    @Override
	public boolean isSetTaxes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAXES$138) != 0;
        }
    }

    /**
     * Sets the "Taxes" element
     */
    @Override
	public void setTaxes(Taxes taxes)
    {
        // Finds or adds Taxes, then replaces its content with a copy of the argument.
        synchronized (monitor())
        {
            check_orphaned();
            Taxes target = null;
            target = (Taxes) get_store().find_element_user(TAXES$138, 0);
            if (target == null) {
                target = (Taxes) get_store().add_element_user(TAXES$138);
            }
            target.set(taxes);
        }
    }

    /**
     * Appends and returns a new empty "Taxes" element
     */
    @Override
	public Taxes addNewTaxes()
    {
        // Adds a new empty Taxes child without checking for an existing one.
        synchronized (monitor())
        {
            check_orphaned();
            Taxes target = null;
            target = (Taxes) get_store().add_element_user(TAXES$138);
            return target;
        }
    }

    /**
     * Unsets the "Taxes" element
     */
    @Override
	public void unsetTaxes()
    {
        // Removes the first Taxes child. Ten99Taxes is a separate element and is kept.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TAXES$138, 0);
        }
    }

    /**
     * Gets the "Ten99Taxes" element
     */
    @Override
	public Ten99Taxes getTen99Taxes()
    {
        // Returns the live Ten99Taxes child, or null.
        synchronized (monitor())
        {
            check_orphaned();
            Ten99Taxes target = null;
            target = (Ten99Taxes) get_store().find_element_user(TEN99TAXES$140, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Ten99Taxes" element
     */
    @Override
	public boolean isSetTen99Taxes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TEN99TAXES$140) != 0;
        }
    }

    /**
     * Sets the "Ten99Taxes" element
     */
    @Override
	public void setTen99Taxes(Ten99Taxes ten99Taxes)
    {
        // Copies the argument into Ten99Taxes, creating the child if it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            Ten99Taxes target = null;
            target = (Ten99Taxes) get_store().find_element_user(TEN99TAXES$140, 0);
            if (target == null) {
                target = (Ten99Taxes) get_store().add_element_user(TEN99TAXES$140);
            }
            target.set(ten99Taxes);
        }
    }

    /**
     * Appends and returns a new empty "Ten99Taxes" element
     */
    @Override
	public Ten99Taxes addNewTen99Taxes()
    {
        // Always adds a new Ten99Taxes child and returns it empty.
        synchronized (monitor())
        {
            check_orphaned();
            Ten99Taxes target = null;
            target = (Ten99Taxes) get_store().add_element_user(TEN99TAXES$140);
            return target;
        }
    }

    /**
     * Unsets the "Ten99Taxes" element
     */
    @Override
	public void unsetTen99Taxes()
    {
        // Removes the first Ten99Taxes child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TEN99TAXES$140, 0);
        }
    }

    /**
     * Gets the "Discounts" element
     */
    @Override
	public Discounts getDiscounts()
    {
        // Returns the live Discounts child, or null if the line has none.
        synchronized (monitor())
        {
            check_orphaned();
            Discounts target = null;
            target = (Discounts) get_store().find_element_user(DISCOUNTS$142, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Discounts" element
     */
    @Override
	public boolean isSetDiscounts()
    {
        // True for one or more Discounts children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DISCOUNTS$142) != 0;
        }
    }


    /**
     * Reuses the first Discounts child or adds one, then copies the argument's content in.
     */
    @Override
    public void setDiscounts(Discounts discounts) {
        synchronized (monitor()) {
            check_orphaned();
            Discounts target = null;
            target = (Discounts)get_store().find_element_user(DISCOUNTS$142, 0);
            if (target == null) {
                target = (Discounts)get_store().add_element_user(DISCOUNTS$142);
            }
            target.set(discounts);
        }
    }

    /**
     * Adds another Discounts child on every call. getDiscounts reads only the first.
     */
    @Override
    public Discounts addNewDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            Discounts target = null;
            target = (Discounts)get_store().add_element_user(DISCOUNTS$142);
            return target;
        }
    }

    /**
     * Removes the first Discounts child. RecurringDiscounts is keyed separately and stays.
     */
    @Override
    public void unsetDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DISCOUNTS$142, 0);
        }
    }

    /**
     * Returns the live RecurringDiscounts child, or null.
     */
    @Override
    public RecurringDiscounts getRecurringDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            RecurringDiscounts target = null;
            target = (RecurringDiscounts)get_store().find_element_user(RECURRINGDISCOUNTS$144, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True when at least one RecurringDiscounts child exists.
     */
    @Override
    public boolean isSetRecurringDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RECURRINGDISCOUNTS$144) != 0;
        }
    }

    /**
     * Finds or creates RecurringDiscounts and copies the argument into it.
     */
    @Override
    public void setRecurringDiscounts(RecurringDiscounts recurringDiscounts) {
        synchronized (monitor()) {
            check_orphaned();
            RecurringDiscounts target = null;
            target = (RecurringDiscounts)get_store().find_element_user(RECURRINGDISCOUNTS$144, 0);
            if (target == null) {
                target = (RecurringDiscounts)get_store().add_element_user(RECURRINGDISCOUNTS$144);
            }
            target.set(recurringDiscounts);
        }
    }

    /**
     * Always adds a new empty RecurringDiscounts child.
     */
    @Override
    public RecurringDiscounts addNewRecurringDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            RecurringDiscounts target = null;
            target = (RecurringDiscounts)get_store().add_element_user(RECURRINGDISCOUNTS$144);
            return target;
        }
    }

    /**
     * Removes the first RecurringDiscounts child.
     */
    @Override
    public void unsetRecurringDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RECURRINGDISCOUNTS$144, 0);
        }
    }

    /**
     * DBLineNum is an int child that reads as 0 when it is missing.
     */
    @Override
    public int getDBLineNum() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DBLINENUM$146, 0);
            if (target == null) {
                // Absence and a stored 0 both return 0 here. isSetDBLineNum tells them apart.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Returns DBLineNum as a live XmlInt, or null.
     */
    @Override
    public org.apache.xmlbeans.XmlInt xgetDBLineNum() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DBLINENUM$146, 0);
            return target;
        }
    }

    /**
     * True for one or more DBLineNum children.
     */
    @Override
    public boolean isSetDBLineNum() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DBLINENUM$146) != 0;
        }
    }

    /**
     * Adds DBLineNum on first use and overwrites it afterwards.
     */
    @Override
    public void setDBLineNum(int dbLineNum) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DBLINENUM$146, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DBLINENUM$146);
            }
            target.setIntValue(dbLineNum);
        }
    }

    /**
     * Copies the XmlInt value into the DBLineNum child.
     */
    @Override
    public void xsetDBLineNum(org.apache.xmlbeans.XmlInt dbLineNum) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DBLINENUM$146, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(DBLINENUM$146);
            }
            target.set(dbLineNum);
        }
    }

    /**
     * Removes the first DBLineNum child.
     */
    @Override
    public void unsetDBLineNum() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DBLINENUM$146, 0);
        }
    }

    /**
     * InvolvedInMatch returns false when the element is absent.
     */
    @Override
    public boolean getInvolvedInMatch() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INVOLVEDINMATCH$148, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * The live XmlBoolean child for InvolvedInMatch. A null here distinguishes absence from false.
     */
    @Override
    public XmlBoolean xgetInvolvedInMatch() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(INVOLVEDINMATCH$148, 0);
            return target;
        }
    }

    /**
     * True whenever an InvolvedInMatch child exists, whatever its value.
     */
    @Override
    public boolean isSetInvolvedInMatch() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INVOLVEDINMATCH$148) != 0;
        }
    }

    /**
     * Finds or adds InvolvedInMatch and writes the boolean.
     */
    @Override
    public void setInvolvedInMatch(boolean involvedInMatch) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INVOLVEDINMATCH$148, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(INVOLVEDINMATCH$148);
            }
            target.setBooleanValue(involvedInMatch);
        }
    }

    /**
     * Copies the XmlBoolean value into the InvolvedInMatch child.
     */
    @Override
    public void xsetInvolvedInMatch(XmlBoolean involvedInMatch) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(INVOLVEDINMATCH$148, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(INVOLVEDINMATCH$148);
            }
            target.set(involvedInMatch);
        }
    }

    /**
     * Removes the first InvolvedInMatch child.
     */
    @Override
    public void unsetInvolvedInMatch() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INVOLVEDINMATCH$148, 0);
        }
    }

    /**
     * Returns the live Asset child, or null when the line has none.
     */
    @Override
    public Asset getAsset() {
        synchronized (monitor()) {
            check_orphaned();
            Asset target = null;
            target = (Asset)get_store().find_element_user(ASSET$150, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True when at least one Asset child exists.
     */
    @Override
    public boolean isSetAsset() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ASSET$150) != 0;
        }
    }

    /**
     * Reuses or creates the Asset child and copies the argument's content into it.
     */
    @Override
    public void setAsset(Asset asset) {
        synchronized (monitor()) {
            check_orphaned();
            Asset target = null;
            target = (Asset)get_store().find_element_user(ASSET$150, 0);
            if (target == null) {
                target = (Asset)get_store().add_element_user(ASSET$150);
            }
            target.set(asset);
        }
    }

    /**
     * Adds a new empty Asset child even when one exists. getAsset keeps returning the first.
     */
    @Override
    public Asset addNewAsset() {
        synchronized (monitor()) {
            check_orphaned();
            Asset target = null;
            target = (Asset)get_store().add_element_user(ASSET$150);
            return target;
        }
    }

    /**
     * Removes the first Asset child together with its content.
     */
    @Override
    public void unsetAsset() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ASSET$150, 0);
        }
    }

    /**
     * ExtensionData is returned as text, or null when it is absent.
     */
    @Override
    public String getExtensionData() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXTENSIONDATA$152, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * The live TypeText child for ExtensionData, or null.
     */
    @Override
    public TypeText xgetExtensionData() {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText)get_store().find_element_user(EXTENSIONDATA$152, 0);
            return target;
        }
    }

    @Override
    public boolean isSetExtensionData() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTENSIONDATA$152) != 0;
        }
    }

    /**
     * Finds or adds ExtensionData and replaces its text. ExtensionData2 is unaffected.
     */
    @Override
    public void setExtensionData(String extensionData) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXTENSIONDATA$152, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(EXTENSIONDATA$152);
            }
            target.setStringValue(extensionData);
        }
    }

    /**
     * Copies a TypeText value into the ExtensionData child.
     */
    @Override
    public void xsetExtensionData(TypeText extensionData) {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText)get_store().find_element_user(EXTENSIONDATA$152, 0);
            if (target == null) {
                target = (TypeText)get_store().add_element_user(EXTENSIONDATA$152);
            }
            target.set(extensionData);
        }
    }

    /**
     * Removes the first ExtensionData child.
     */
    @Override
    public void unsetExtensionData() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTENSIONDATA$152, 0);
        }
    }

    /**
     * ExtensionData2 is returned as text, or null when it is missing.
     */
    @Override
    public String getExtensionData2() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXTENSIONDATA2$154, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public TypeText xgetExtensionData2() {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText)get_store().find_element_user(EXTENSIONDATA2$154, 0);
            return target;
        }
    }

    /**
     * True for one or more ExtensionData2 children.
     */
    @Override
    public boolean isSetExtensionData2() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTENSIONDATA2$154) != 0;
        }
    }

    /**
     * Creates ExtensionData2 on first use and overwrites its text later.
     */
    @Override
    public void setExtensionData2(String extensionData2) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXTENSIONDATA2$154, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(EXTENSIONDATA2$154);
            }
            target.setStringValue(extensionData2);
        }
    }

    @Override
    public void xsetExtensionData2(TypeText extensionData2) {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText)get_store().find_element_user(EXTENSIONDATA2$154, 0);
            if (target == null) {
                target = (TypeText)get_store().add_element_user(EXTENSIONDATA2$154);
            }
            target.set(extensionData2);
        }
    }

    /**
     * Removes the first ExtensionData2 child.
     */
    @Override
    public void unsetExtensionData2() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTENSIONDATA2$154, 0);
        }
    }

    /**
     * SEPAMandateReference is returned as text, or null when it is absent.
     */
    @Override
    public String getSEPAMandateReference() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAMANDATEREFERENCE$156, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * The live TypeSEPAMandateRef child, or null.
     */
    @Override
    public TypeSEPAMandateRef xgetSEPAMandateReference() {
        synchronized (monitor()) {
            check_orphaned();
            TypeSEPAMandateRef target = null;
            target = (TypeSEPAMandateRef)get_store().find_element_user(SEPAMANDATEREFERENCE$156, 0);
            return target;
        }
    }

    @Override
    public boolean isSetSEPAMandateReference() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SEPAMANDATEREFERENCE$156) != 0;
        }
    }

    /**
     * Finds or adds SEPAMandateReference and stores the text.
     */
    @Override
    public void setSEPAMandateReference(String sepaMandateReference) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAMANDATEREFERENCE$156, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SEPAMANDATEREFERENCE$156);
            }
            target.setStringValue(sepaMandateReference);
        }
    }

    /**
     * Copies a TypeSEPAMandateRef value into the mandate reference child.
     */
    @Override
    public void xsetSEPAMandateReference(TypeSEPAMandateRef sepaMandateReference) {
        synchronized (monitor()) {
            check_orphaned();
            TypeSEPAMandateRef target = null;
            target = (TypeSEPAMandateRef)get_store().find_element_user(SEPAMANDATEREFERENCE$156, 0);
            if (target == null) {
                target = (TypeSEPAMandateRef)get_store().add_element_user(SEPAMANDATEREFERENCE$156);
            }
            target.set(sepaMandateReference);
        }
    }

    /**
     * Removes the first SEPAMandateReference child. The purpose code children are kept.
     */
    @Override
    public void unsetSEPAMandateReference() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SEPAMANDATEREFERENCE$156, 0);
        }
    }

    /**
     * Returns the category purpose code as a TypeCtPaymentCategoryPurposeCode enum constant, or
     * null when it is absent.
     */
    @Override
    public TypeCtPaymentCategoryPurposeCode.Enum getSEPAPaymentCategoryPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158, 0);
            if (target == null) {
                return null;
            }
            // The generic enum from the store is cast to the category purpose code enum class.
            return (TypeCtPaymentCategoryPurposeCode.Enum) target.getEnumValue();
        }
    }

    /**
     * The live XML form of SEPAPaymentCategoryPurposeCode, or null.
     */
    @Override
    public TypeCtPaymentCategoryPurposeCode xgetSEPAPaymentCategoryPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtPaymentCategoryPurposeCode target = null;
            target = (TypeCtPaymentCategoryPurposeCode)get_store()
                .find_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158, 0);
            return target;
        }
    }

    /**
     * True when at least one SEPAPaymentCategoryPurposeCode child exists.
     */
    @Override
    public boolean isSetSEPAPaymentCategoryPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SEPAPAYMENTCATEGORYPURPOSECODE$158) != 0;
        }
    }

    /**
     * Adds the category purpose code child if needed and writes the enum constant.
     */
    @Override
    public void setSEPAPaymentCategoryPurposeCode(
        TypeCtPaymentCategoryPurposeCode.Enum sepaPaymentCategoryPurposeCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158);
            }
            target.setEnumValue(sepaPaymentCategoryPurposeCode);
        }
    }

    /**
     * Copies a TypeCtPaymentCategoryPurposeCode value into the child, creating it when missing.
     */
    @Override
    public void xsetSEPAPaymentCategoryPurposeCode(
        TypeCtPaymentCategoryPurposeCode sepaPaymentCategoryPurposeCode) {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtPaymentCategoryPurposeCode target = null;
            target = (TypeCtPaymentCategoryPurposeCode)get_store()
                .find_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158, 0);
            if (target == null) {
                target = (TypeCtPaymentCategoryPurposeCode)get_store()
                    .add_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158);
            }
            target.set(sepaPaymentCategoryPurposeCode);
        }
    }

    /**
     * Removes the first SEPAPaymentCategoryPurposeCode child.
     */
    @Override
    public void unsetSEPAPaymentCategoryPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SEPAPAYMENTCATEGORYPURPOSECODE$158, 0);
        }
    }

    /**
     * Returns the purpose code as a TypeCtPaymentPurposeCode enum constant, or null. It uses a
     * different enum class from the category purpose code.
     */
    @Override
    public TypeCtPaymentPurposeCode.Enum getSEPAPaymentPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAPAYMENTPURPOSECODE$160, 0);
            if (target == null) {
                return null;
            }
            return (TypeCtPaymentPurposeCode.Enum) target.getEnumValue();
        }
    }

    /**
     * The live XML form of SEPAPaymentPurposeCode, or null.
     */
    @Override
    public TypeCtPaymentPurposeCode xgetSEPAPaymentPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtPaymentPurposeCode target = null;
            target = (TypeCtPaymentPurposeCode)get_store().find_element_user(SEPAPAYMENTPURPOSECODE$160, 0);
            return target;
        }
    }

    /**
     * True for one or more SEPAPaymentPurposeCode children.
     */
    @Override
    public boolean isSetSEPAPaymentPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SEPAPAYMENTPURPOSECODE$160) != 0;
        }
    }

    /**
     * Finds or adds SEPAPaymentPurposeCode and stores the enum constant.
     */
    @Override
    public void setSEPAPaymentPurposeCode(TypeCtPaymentPurposeCode.Enum sepaPaymentPurposeCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAPAYMENTPURPOSECODE$160, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SEPAPAYMENTPURPOSECODE$160);
            }
            target.setEnumValue(sepaPaymentPurposeCode);
        }
    }

    /**
     * Copies a TypeCtPaymentPurposeCode value into the purpose code child.
     */
    @Override
    public void xsetSEPAPaymentPurposeCode(TypeCtPaymentPurposeCode sepaPaymentPurposeCode) {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtPaymentPurposeCode target = null;
            target = (TypeCtPaymentPurposeCode)get_store()
                .find_element_user(SEPAPAYMENTPURPOSECODE$160, 0);
            if (target == null) {
                target = (TypeCtPaymentPurposeCode)get_store().add_element_user(SEPAPAYMENTPURPOSECODE$160);
            }
            target.set(sepaPaymentPurposeCode);
        }
    }

    /**
     * Removes the first SEPAPaymentPurposeCode child, the last child element this class handles.
     */
    @Override
    public void unsetSEPAPaymentPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SEPAPAYMENTPURPOSECODE$160, 0);
        }
    }
}
