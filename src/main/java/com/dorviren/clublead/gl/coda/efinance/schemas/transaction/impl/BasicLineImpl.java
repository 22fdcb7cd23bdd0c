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

/**
 * Binding for one transaction line. Values are held in the XmlBeans store behind this object, not
 * in fields, so every accessor reads or writes that store while holding its lock. Each accessor
 * works only on the first occurrence of its element (index 0).
 */
public class BasicLineImpl extends XmlComplexContentImpl implements BasicLine {
    private static final long serialVersionUID = 1L;

    /**
     * Each name must match the schema's namespace and local name exactly. If one is misspelt, its
     * getter finds nothing and returns null or 0, and its setter adds a stray element the schema
     * does not declare.
     */
    private static final QName NUMBER$0 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Number");
    private static final QName TIMESTAMP$2 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "TimeStamp");
    private static final QName DESTCODE$4 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DestCode");
    private static final QName ACCOUNTCODE$6 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "AccountCode");
    private static final QName TRADERCODE$8 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "TraderCode");
    private static final QName DOCVALUE$10 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DocValue");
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
    private static final QName PARENTFULLVALUE$30 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ParentFullValue");
    private static final QName USERSTATUS$32 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "UserStatus");
    private static final QName LINETYPE$34 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "LineType");
    private static final QName LINESENSE$36 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "LineSense");
    private static final QName LINEORIGIN$38 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "LineOrigin");
    private static final QName DESCRIPTION$40 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Description");
    private static final QName DUEDATE$42 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DueDate");
    private static final QName DUETERMS$44 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DueTerms");
    private static final QName VALUEDATE$46 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ValueDate");
    private static final QName VALUETERMS$48 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ValueTerms");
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
    private static final QName TAXINCLUSIVE$68 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "TaxInclusive");
    private static final QName MEDIACODE$70 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "MediaCode");
    private static final QName BANKCODE$72 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "BankCode");
    private static final QName DISABLESUMMARIES$74 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DisableSummaries");
    private static final QName ELMBANKTAG$76 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmBankTag");
    private static final QName ELMADDRTAG$78 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ElmAddrTag");
    private static final QName USERREF1$80 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "UserRef1");
    private static final QName USERREF2$82 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "UserRef2");
    private static final QName USERREF3$84 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "UserRef3");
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
    private static final QName PAYSTATUS$102 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "PayStatus");
    private static final QName PAYDATE$104 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "PayDate");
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
    private static final QName MATCHABLEELMLEVEL$116 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "MatchableElmLevel");
    private static final QName TAXMETHOD$118 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "TaxMethod");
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
    private static final QName DBLINENUM$146 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DBLineNum");
    private static final QName INVOLVEDINMATCH$148 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "InvolvedInMatch");
    private static final QName ASSET$150 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Asset");
    private static final QName EXTENSIONDATA$152 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtensionData");
    private static final QName EXTENSIONDATA2$154 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtensionData2");
    private static final QName SEPAMANDATEREFERENCE$156 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "SEPAMandateReference");
    private static final QName SEPAPAYMENTCATEGORYPURPOSECODE$158 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "SEPAPaymentCategoryPurposeCode");
    private static final QName SEPAPAYMENTPURPOSECODE$160 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "SEPAPaymentPurposeCode");
 

    /**
     * sType ties this instance to the schema type whose elements the names above refer to.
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
        // The lock is the monitor shared by the whole document. A find followed by an add
        // therefore cannot interleave with another thread doing the same, which could otherwise
        // create two Number elements.
        synchronized (monitor())
        {
            // Fails at once if this object has been detached from its document, rather than
            // reading a store it no longer belongs to.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NUMBER$0, 0);
            // A missing Number reads as 0, the same as an explicit 0. This class has no
            // isSetNumber or unsetNumber, so callers cannot tell the two apart here.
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
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(NUMBER$0, 0);
            // Returns null when the element is missing. Otherwise it returns the live element
            // object, so changes made through it go straight into the document.
            return target;
        }
    }

    /**
     * Sets the "Number" element
     */
    @Override
	public void setNumber(int number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NUMBER$0, 0);
            // Looking up before adding makes a second call overwrite the existing Number instead
            // of appending another one. Any later duplicates already in the document are left
            // untouched.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NUMBER$0);
            }
            target.setIntValue(number);
        }
    }

    /**
     * Sets (as xml) the "Number" element
     */
    @Override
	public void xsetNumber(XmlInt number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(NUMBER$0, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(NUMBER$0);
            }
            // Copies the value of the given XmlInt into this document's element. The argument is
            // not inserted into the tree and stays separate from it.
            target.set(number);
        }
    }

    /**
     * Gets the "TimeStamp" element
     */
    @Override
	public short getTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIMESTAMP$2, 0);
            // A missing TimeStamp also reads as 0. Call isSetTimeStamp first whenever 0 could be a
            // real value.
            if (target == null)
            {
                return 0;
            }
            return target.getShortValue();
        }
    }

    /**
     * Gets (as xml) the "TimeStamp" element
     */
    @Override
	public XmlShort xgetTimeStamp()
    {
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
            // Counts every TimeStamp element, while the other accessors touch only the first. If
            // duplicates exist, one unsetTimeStamp call can leave this still returning true.
            return get_store().count_elements(TIMESTAMP$2) != 0;
        }
    }

    /**
     * Sets the "TimeStamp" element
     */
    @Override
	public void setTimeStamp(short timeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIMESTAMP$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TIMESTAMP$2);
            }
            // The parameter is a short, so the value is limited to -32768 through 32767. A wider
            // number must be narrowed by the caller, and Java wraps it silently: for example,
            // (short) 40000 becomes -25536.
            target.setShortValue(timeStamp);
        }
    }

    /**
     * Sets (as xml) the "TimeStamp" element
     */
    @Override
	public void xsetTimeStamp(XmlShort timeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort)get_store().find_element_user(TIMESTAMP$2, 0);
            if (target == null)
            {
                // Same find-then-add rule as setTimeStamp: an existing element is overwritten, and
                // a new one is added only when none is present.
                target = (XmlShort)get_store().add_element_user(TIMESTAMP$2);
            }
            // The given XmlShort's value is copied in, and the argument itself stays outside this
            // document.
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
            // Removes only the first TimeStamp element; any further occurrences remain.
            get_store().remove_element(TIMESTAMP$2, 0);
        }
    }

    /**
     * Gets the "DestCode" element
     */
    @Override
	public String getDestCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESTCODE$4, 0);
            // A missing DestCode reads as null, which is distinct from an element present with
            // empty text.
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
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB)get_store().find_element_user(DESTCODE$4, 0);
            // Null when missing; otherwise the live element, typed as TypeGeneralCodeB.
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
            // True when at least one DestCode element is present, including one with empty text.
            return get_store().count_elements(DESTCODE$4) != 0;
        }
    }

    /**
     * Sets the "DestCode" element
     */
    @Override
	public void setDestCode(String destCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESTCODE$4, 0);
            if (target == null)
            {
                // Adds the element only when it is missing, so repeated calls keep a single
                // DestCode.
                target = (SimpleValue)get_store().add_element_user(DESTCODE$4);
            }
            target.setStringValue(destCode);
        }
    }

    /**
     * Sets (as xml) the "DestCode" element
     */
    @Override
	public void xsetDestCode(TypeGeneralCodeB destCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB)get_store().find_element_user(DESTCODE$4, 0);
            if (target == null)
            {
                target = (TypeGeneralCodeB)get_store().add_element_user(DESTCODE$4);
            }
            // Copies the given value into this document's element; the argument is not attached.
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
            // Removes only the first DestCode element.
            get_store().remove_element(DESTCODE$4, 0);
        }
    }

    /**
     * Gets the "AccountCode" element
     */
    @Override
	public String getAccountCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$6, 0);
            if (target == null)
            {
                // A missing AccountCode reads as null.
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
            TypeAcCode target = null;
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$6, 0);
            // Null when missing; otherwise the live element, so edits through it change the
            // document.
            return target;
        }
    }

    /**
     * Sets the "AccountCode" element
     */
    @Override
	public void setAccountCode(String accountCode)
    {
        synchronized (monitor())
        {
            // AccountCode has a getter and setter but no isSet or unset here. Once added through
            // this class, it can only be overwritten, never removed.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$6, 0);
            if (target == null)
            {
                // Adds the element only when it is missing; later calls overwrite the same
                // element.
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
        synchronized (monitor())
        {
            check_orphaned();
            TypeAcCode target = null;
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$6, 0);
            if (target == null)
            {
                target = (TypeAcCode)get_store().add_element_user(ACCOUNTCODE$6);
            }
            // The given TypeAcCode's value is copied, not the object itself.
            target.set(accountCode);
        }
    }

    /**
     * Gets the "TraderCode" element
     */
    @Override
	public String getTraderCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRADERCODE$8, 0);
            if (target == null)
            {
                // A missing TraderCode reads as null; use isSetTraderCode to check presence
                // without reading the value.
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
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one TraderCode element is present, even though only the first is
            // read or written.
            return get_store().count_elements(TRADERCODE$8) != 0;
        }
    }

    /**
     * Sets the "TraderCode" element
     */
    @Override
	public void setTraderCode(String traderCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRADERCODE$8, 0);
            if (target == null)
            {
                // Adds the element only when it is missing, so repeated calls keep a single
                // TraderCode.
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
        synchronized (monitor())
        {
            check_orphaned();
            TypeTraderCode target = null;
            target = (TypeTraderCode)get_store().find_element_user(TRADERCODE$8, 0);
            if (target == null)
            {
                target = (TypeTraderCode)get_store().add_element_user(TRADERCODE$8);
            }
            // Copies the given value in, leaving the argument outside this document.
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
            // Removes only the first TraderCode element.
            get_store().remove_element(TRADERCODE$8, 0);
        }
    }

    /**
     * Gets the "DocValue" element
     */
    @Override
	public java.math.BigDecimal getDocValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOCVALUE$10, 0);
            if (target == null)
            {
                // The money and rate getters return null when the element is missing, unlike
                // Number and TimeStamp, which return 0. A BigDecimal result can carry that
                // absence; a primitive cannot.
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "DocValue" element
     */
    @Override
	public TypeMoney xgetDocValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeMoney target = null;
            target = (TypeMoney)get_store().find_element_user(DOCVALUE$10, 0);
            // Null when missing; otherwise the live TypeMoney element.
            return target;
        }
    }

    /**
     * Sets the "DocValue" element
     */
    @Override
	public void setDocValue(java.math.BigDecimal docValue)
    {
        synchronized (monitor())
        {
            // DocValue has no isSet or unset here, so once it has been written it stays in the
            // document.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOCVALUE$10, 0);
            if (target == null)
            {
                // Adds the element only when it is missing; later calls replace the value of that
                // same element.
                target = (SimpleValue)get_store().add_element_user(DOCVALUE$10);
            }
            target.setBigDecimalValue(docValue);
        }
    }

    /**
     * Sets (as xml) the "DocValue" element
     */
    @Override
	public void xsetDocValue(TypeMoney docValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeMoney target = null;
            target = (TypeMoney)get_store().find_element_user(DOCVALUE$10, 0);
            if (target == null)
            {
                target = (TypeMoney)get_store().add_element_user(DOCVALUE$10);
            }
            // Copies the given TypeMoney's value into this document's element.
            target.set(docValue);
        }
    }

    /**
     * Gets the "DocRate" element
     */
    @Override
	public java.math.BigDecimal getDocRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOCRATE$12, 0);
            if (target == null)
            {
                // A missing DocRate reads as null, not as a zero rate.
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
        synchronized (monitor())
        {
            check_orphaned();
            TypeRateB target = null;
            target = (TypeRateB)get_store().find_element_user(DOCRATE$12, 0);
            // Null when missing; otherwise the live TypeRateB element, and changes made through it
            // write into the document.
            return target;
        }
    }
}
