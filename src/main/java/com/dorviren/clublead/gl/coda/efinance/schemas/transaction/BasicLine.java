/*
 * Gives typed access to one transaction line held as XML, and builds or parses such lines through
 * the nested Factory. Each simple element has a plain getter and setter in Java types, plus an
 * xget/xset pair that works on the schema-typed node. Optional elements add isSet and unset to
 * test for and remove the element. Child structures such as quantities, currencies, taxes,
 * discounts, workflow and asset have get, set, isSet, unset and addNew, where addNew creates the
 * child in place. The static type field ties every Factory call to the same schema type, so each
 * instance made or parsed there is bound to it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineDrCrB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineOrigin;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineTypeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentPurposeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatRec;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxMethod;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescrB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmLevel;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTerm;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB;

import java.math.BigDecimal;
import java.util.Calendar;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlShort;

/**
 * Extending XmlObject makes an instance a live view of one XML element: setters change that
 * element directly, and the inherited XmlObject methods such as validate, copy and save act on the
 * same content that these accessors read.
 */
public interface BasicLine extends XmlObject {
	/**
	 * Resolved once, when the interface is first initialized: the type system is loaded through
	 * BasicLine's own class loader and the handle is looked up in it, with both strings used
	 * exactly as written. If that resource cannot be loaded, initialization fails, and so does
	 * every later use of BasicLine, including all Factory methods, which pass this value.
	 */
	public static final SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					BasicLine.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("basiclinefed8type");

	/**
	 * Number is one of only three elements here, with AccountCode and DocValue, that have no isSet
	 * or unset method, so this interface can replace it but never remove it. Because getNumber
	 * returns a primitive int, it cannot signal that the element is missing, and xgetNumber gives
	 * the XmlInt node itself.
	 */
	int getNumber();

	XmlInt xgetNumber();

	void setNumber(int number);

	void xsetNumber(XmlInt number);

	/**
	 * TimeStamp is optional, and a short cannot represent absence, so isSetTimeStamp is the only
	 * way to tell whether the value from getTimeStamp comes from an element that exists.
	 */
	short getTimeStamp();

	XmlShort xgetTimeStamp();

	/**
	 * The isSet, set and unset trio recurs for every optional element below. isSet reports whether
	 * the element is present, set writes a value into it, and unset removes it, after which isSet
	 * returns false.
	 */
	boolean isSetTimeStamp();

	void setTimeStamp(short timeStamp);

	void xsetTimeStamp(XmlShort timeStamp);

	void unsetTimeStamp();

	/**
	 * DestCode, ParentCurrency, TaxLineCode, MediaCode and BankCode all share TypeGeneralCodeB. A
	 * node read through one of their xget methods therefore type-checks as an argument to any of
	 * their xset methods.
	 */
	String getDestCode();

	TypeGeneralCodeB xgetDestCode();

	boolean isSetDestCode();

	void setDestCode(String destCode);

	void xsetDestCode(TypeGeneralCodeB destCode);

	void unsetDestCode();

	/**
	 * AccountCode has no isSet or unset pair, so code that builds a line must set it; it can be
	 * overwritten but not removed through this interface.
	 */
	String getAccountCode();

	TypeAcCode xgetAccountCode();

	void setAccountCode(String accountCode);

	void xsetAccountCode(TypeAcCode accountCode);

	String getTraderCode();

	TypeTraderCode xgetTraderCode();

	boolean isSetTraderCode();

	void setTraderCode(String traderCode);

	void xsetTraderCode(TypeTraderCode traderCode);

	void unsetTraderCode();

	/**
	 * DocValue and PartPayment are the only amounts typed TypeMoney. The other amounts use
	 * TypeMoneyB, except ParentFullValue, which uses TypeNum, so typed nodes cannot be moved
	 * between these groups through xset. DocValue also has no unset.
	 */
	BigDecimal getDocValue();

	TypeMoney xgetDocValue();

	void setDocValue(BigDecimal docValue);

	void xsetDocValue(TypeMoney docValue);

	/**
	 * DocRate, DualRate and ParentRate all use TypeRateB and are all optional. Their plain
	 * accessors exchange BigDecimal, so no value passes through a double on the way in or out.
	 */
	BigDecimal getDocRate();

	TypeRateB xgetDocRate();

	boolean isSetDocRate();

	void setDocRate(BigDecimal docRate);

	void xsetDocRate(TypeRateB docRate);

	void unsetDocRate();

	/**
	 * Each value and full-value pair, such as HomeValue with HomeFullValue, is made of two
	 * separate elements with separate set and unset methods. No accessor here changes the other
	 * element of the pair, so a caller that changes one decides on its own what happens to the
	 * other.
	 */
	BigDecimal getHomeValue();

	TypeMoneyB xgetHomeValue();

	boolean isSetHomeValue();

	void setHomeValue(BigDecimal homeValue);

	void xsetHomeValue(TypeMoneyB homeValue);

	void unsetHomeValue();

	BigDecimal getHomeFullValue();

	TypeMoneyB xgetHomeFullValue();

	boolean isSetHomeFullValue();

	void setHomeFullValue(BigDecimal homeFullValue);

	void xsetHomeFullValue(TypeMoneyB homeFullValue);

	void unsetHomeFullValue();

	BigDecimal getDualValue();

	TypeMoneyB xgetDualValue();

	boolean isSetDualValue();

	void setDualValue(BigDecimal dualValue);

	void xsetDualValue(TypeMoneyB dualValue);

	void unsetDualValue();

	BigDecimal getDualFullValue();

	TypeMoneyB xgetDualFullValue();

	boolean isSetDualFullValue();

	void setDualFullValue(BigDecimal dualFullValue);

	void xsetDualFullValue(TypeMoneyB dualFullValue);

	void unsetDualFullValue();

	BigDecimal getDualRate();

	TypeRateB xgetDualRate();

	boolean isSetDualRate();

	void setDualRate(BigDecimal dualRate);

	void xsetDualRate(TypeRateB dualRate);

	void unsetDualRate();

	/**
	 * ParentCurrency is a plain code string with TypeGeneralCodeB facets. ParentRate, ParentValue
	 * and ParentFullValue are stored as separate optional elements, and nothing here requires them
	 * to be set together.
	 */
	String getParentCurrency();

	TypeGeneralCodeB xgetParentCurrency();

	boolean isSetParentCurrency();

	void setParentCurrency(String parentCurrency);

	void xsetParentCurrency(TypeGeneralCodeB parentCurrency);

	void unsetParentCurrency();

	BigDecimal getParentRate();

	TypeRateB xgetParentRate();

	boolean isSetParentRate();

	void setParentRate(BigDecimal parentRate);

	void xsetParentRate(TypeRateB parentRate);

	void unsetParentRate();

	BigDecimal getParentValue();

	TypeMoneyB xgetParentValue();

	boolean isSetParentValue();

	void setParentValue(BigDecimal parentValue);

	void xsetParentValue(TypeMoneyB parentValue);

	void unsetParentValue();

	/**
	 * Unlike the other amounts, ParentFullValue is typed TypeNum, so xsetParentFullValue takes a
	 * TypeNum and not a TypeMoneyB. Generic code that copies amounts through xget and xset must
	 * handle this element separately.
	 */
	BigDecimal getParentFullValue();

	TypeNum xgetParentFullValue();

	boolean isSetParentFullValue();

	void setParentFullValue(BigDecimal parentFullValue);

	void xsetParentFullValue(TypeNum parentFullValue);

	void unsetParentFullValue();

	String getUserStatus();

	TypeStatUserB xgetUserStatus();

	boolean isSetUserStatus();

	void setUserStatus(String userStatus);

	void xsetUserStatus(TypeStatUserB userStatus);

	void unsetUserStatus();

	/**
	 * Enumerated elements such as LineType take the nested Enum of their schema type in set and
	 * return it from get. Only the constants declared on TypeCtDocLineTypeB can therefore be
	 * written through the plain setter, while xset takes a whole typed node.
	 */
	TypeCtDocLineTypeB.Enum getLineType();

	TypeCtDocLineTypeB xgetLineType();

	boolean isSetLineType();

	void setLineType(TypeCtDocLineTypeB.Enum lineType);

	void xsetLineType(TypeCtDocLineTypeB lineType);

	void unsetLineType();

	/**
	 * LineSense follows the same enum pattern with TypeCtDocLineDrCrB.Enum, and LineOrigin below
	 * does the same with TypeCtDocLineOrigin.Enum. All three are optional, so each can be absent
	 * even when the others are set.
	 */
	TypeCtDocLineDrCrB.Enum getLineSense();

	TypeCtDocLineDrCrB xgetLineSense();

	boolean isSetLineSense();

	void setLineSense(TypeCtDocLineDrCrB.Enum lineSense);

	void xsetLineSense(TypeCtDocLineDrCrB lineSense);

	void unsetLineSense();

	TypeCtDocLineOrigin.Enum getLineOrigin();

	TypeCtDocLineOrigin xgetLineOrigin();

	boolean isSetLineOrigin();

	void setLineOrigin(TypeCtDocLineOrigin.Enum lineOrigin);

	void xsetLineOrigin(TypeCtDocLineOrigin lineOrigin);

	void unsetLineOrigin();

	String getDescription();

	TypeDescrB xgetDescription();

	boolean isSetDescription();

	void setDescription(String description);

	void xsetDescription(TypeDescrB description);

	void unsetDescription();

	/**
	 * Dates are exchanged as java.util.Calendar through the plain accessors and as TypeDateB nodes
	 * through xget and xset. DueDate and ValueDate each sit beside a separate TypeTerm element,
	 * DueTerms and ValueTerms, which is set and unset on its own.
	 */
	Calendar getDueDate();

	TypeDateB xgetDueDate();

	boolean isSetDueDate();

	void setDueDate(Calendar dueDate);

	void xsetDueDate(TypeDateB dueDate);

	void unsetDueDate();

	String getDueTerms();

	TypeTerm xgetDueTerms();

	boolean isSetDueTerms();

	void setDueTerms(String dueTerms);

	void xsetDueTerms(TypeTerm dueTerms);

	void unsetDueTerms();

	Calendar getValueDate();

	TypeDateB xgetValueDate();

	boolean isSetValueDate();

	void setValueDate(Calendar valueDate);

	void xsetValueDate(TypeDateB valueDate);

	void unsetValueDate();

	String getValueTerms();

	TypeTerm xgetValueTerms();

	boolean isSetValueTerms();

	void setValueTerms(String valueTerms);

	void xsetValueTerms(TypeTerm valueTerms);

	void unsetValueTerms();

	/**
	 * The six ExtRef elements share TypeExtRefB and have identical accessor sets, but they are
	 * distinct elements. For example, setting ExtRef2 leaves ExtRef1 absent if it was never set.
	 */
	String getExtRef1();

	TypeExtRefB xgetExtRef1();

	boolean isSetExtRef1();

	void setExtRef1(String extRef1);

	void xsetExtRef1(TypeExtRefB extRef1);

	void unsetExtRef1();

	String getExtRef2();

	TypeExtRefB xgetExtRef2();

	boolean isSetExtRef2();

	void setExtRef2(String extRef2);

	void xsetExtRef2(TypeExtRefB extRef2);

	void unsetExtRef2();

	String getExtRef3();

	TypeExtRefB xgetExtRef3();

	boolean isSetExtRef3();

	void setExtRef3(String extRef3);

	void xsetExtRef3(TypeExtRefB extRef3);

	void unsetExtRef3();

	String getExtRef4();

	TypeExtRefB xgetExtRef4();

	boolean isSetExtRef4();

	void setExtRef4(String extRef4);

	void xsetExtRef4(TypeExtRefB extRef4);

	void unsetExtRef4();

	String getExtRef5();

	TypeExtRefB xgetExtRef5();

	boolean isSetExtRef5();

	void setExtRef5(String extRef5);

	void xsetExtRef5(TypeExtRefB extRef5);

	void unsetExtRef5();

	String getExtRef6();

	TypeExtRefB xgetExtRef6();

	boolean isSetExtRef6();

	void setExtRef6(String extRef6);

	void xsetExtRef6(TypeExtRefB extRef6);

	void unsetExtRef6();

	BigDecimal getDocSumTax();

	TypeMoneyB xgetDocSumTax();

	boolean isSetDocSumTax();

	void setDocSumTax(BigDecimal docSumTax);

	void xsetDocSumTax(TypeMoneyB docSumTax);

	void unsetDocSumTax();

	String getTaxLineCode();

	TypeGeneralCodeB xgetTaxLineCode();

	boolean isSetTaxLineCode();

	void setTaxLineCode(String taxLineCode);

	void xsetTaxLineCode(TypeGeneralCodeB taxLineCode);

	void unsetTaxLineCode();

	BigDecimal getDocTaxTurnover();

	TypeMoneyB xgetDocTaxTurnover();

	boolean isSetDocTaxTurnover();

	void setDocTaxTurnover(BigDecimal docTaxTurnover);

	void xsetDocTaxTurnover(TypeMoneyB docTaxTurnover);

	void unsetDocTaxTurnover();

	/**
	 * Boolean elements such as TaxInclusive return a primitive, so the getter alone cannot say the
	 * element is missing; isSetTaxInclusive separates absence from a stored value.
	 * DisableSummaries, DiscsAllowed, MatchableElmTemporary, AccCodeValid, CustomerSupplier and
	 * InvolvedInMatch follow the same pattern.
	 */
	boolean getTaxInclusive();

	XmlBoolean xgetTaxInclusive();

	boolean isSetTaxInclusive();

	void setTaxInclusive(boolean taxInclusive);

	void xsetTaxInclusive(XmlBoolean taxInclusive);

	void unsetTaxInclusive();

	String getMediaCode();

	TypeGeneralCodeB xgetMediaCode();

	boolean isSetMediaCode();

	void setMediaCode(String mediaCode);

	void xsetMediaCode(TypeGeneralCodeB mediaCode);

	void unsetMediaCode();

	String getBankCode();

	TypeGeneralCodeB xgetBankCode();

	boolean isSetBankCode();

	void setBankCode(String bankCode);

	void xsetBankCode(TypeGeneralCodeB bankCode);

	void unsetBankCode();

	boolean getDisableSummaries();

	XmlBoolean xgetDisableSummaries();

	boolean isSetDisableSummaries();

	void setDisableSummaries(boolean disableSummaries);

	void xsetDisableSummaries(XmlBoolean disableSummaries);

	void unsetDisableSummaries();

	/**
	 * ElmBankTag and ElmAddrTag pass through the plain accessors as a Java short, with a range of
	 * -32768 to 32767. Their xget and xset methods work on the TypeUWordB node instead.
	 */
	short getElmBankTag();

	TypeUWordB xgetElmBankTag();

	boolean isSetElmBankTag();

	void setElmBankTag(short elmBankTag);

	void xsetElmBankTag(TypeUWordB elmBankTag);

	void unsetElmBankTag();

	short getElmAddrTag();

	TypeUWordB xgetElmAddrTag();

	boolean isSetElmAddrTag();

	void setElmAddrTag(short elmAddrTag);

	void xsetElmAddrTag(TypeUWordB elmAddrTag);

	void unsetElmAddrTag();

	/**
	 * UserRef1 to UserRef3 share TypeUserRefB and, like the ExtRef elements, are three independent
	 * optional slots.
	 */
	String getUserRef1();

	TypeUserRefB xgetUserRef1();

	boolean isSetUserRef1();

	void setUserRef1(String userRef1);

	void xsetUserRef1(TypeUserRefB userRef1);

	void unsetUserRef1();

	String getUserRef2();

	TypeUserRefB xgetUserRef2();

	boolean isSetUserRef2();

	void setUserRef2(String userRef2);

	void xsetUserRef2(TypeUserRefB userRef2);

	void unsetUserRef2();

	String getUserRef3();

	TypeUserRefB xgetUserRef3();

	boolean isSetUserRef3();

	void setUserRef3(String userRef3);

	void xsetUserRef3(TypeUserRefB userRef3);

	void unsetUserRef3();

	/**
	 * ElmQuantities1 to ElmQuantities8 are eight fixed, independent optional slots, each holding
	 * at most one ElmQuantities child. The getter returns the child object, so edits made through
	 * it change this line.
	 */
	ElmQuantities getElmQuantities1();

	boolean isSetElmQuantities1();

	void setElmQuantities1(ElmQuantities elmQuantities1);

	/**
	 * addNewElmQuantities1 creates an empty ElmQuantities in slot one and returns it for filling,
	 * whereas setElmQuantities1 takes an object the caller already has. The same choice applies to
	 * every slot and to each child structure below.
	 */
	ElmQuantities addNewElmQuantities1();

	void unsetElmQuantities1();

	ElmQuantities getElmQuantities2();

	boolean isSetElmQuantities2();

	void setElmQuantities2(ElmQuantities elmQuantities2);

	ElmQuantities addNewElmQuantities2();

	void unsetElmQuantities2();

	ElmQuantities getElmQuantities3();

	boolean isSetElmQuantities3();

	void setElmQuantities3(ElmQuantities elmQuantities3);

	ElmQuantities addNewElmQuantities3();

	void unsetElmQuantities3();

	ElmQuantities getElmQuantities4();

	boolean isSetElmQuantities4();

	void setElmQuantities4(ElmQuantities elmQuantities4);

	ElmQuantities addNewElmQuantities4();

	void unsetElmQuantities4();

	ElmQuantities getElmQuantities5();

	boolean isSetElmQuantities5();

	void setElmQuantities5(ElmQuantities elmQuantities5);

	ElmQuantities addNewElmQuantities5();

	void unsetElmQuantities5();

	ElmQuantities getElmQuantities6();

	boolean isSetElmQuantities6();

	void setElmQuantities6(ElmQuantities elmQuantities6);

	ElmQuantities addNewElmQuantities6();

	void unsetElmQuantities6();

	ElmQuantities getElmQuantities7();

	boolean isSetElmQuantities7();

	void setElmQuantities7(ElmQuantities elmQuantities7);

	ElmQuantities addNewElmQuantities7();

	void unsetElmQuantities7();

	ElmQuantities getElmQuantities8();

	boolean isSetElmQuantities8();

	void setElmQuantities8(ElmQuantities elmQuantities8);

	ElmQuantities addNewElmQuantities8();

	void unsetElmQuantities8();

	/**
	 * PayStatus takes TypeCtStatPayDocLine.Enum constants. PayStatus, PayDate and PayNumber are
	 * separate optional elements, and the interface does not require any of them to appear with
	 * the others.
	 */
	TypeCtStatPayDocLine.Enum getPayStatus();

	TypeCtStatPayDocLine xgetPayStatus();

	boolean isSetPayStatus();

	void setPayStatus(TypeCtStatPayDocLine.Enum payStatus);

	void xsetPayStatus(TypeCtStatPayDocLine payStatus);

	void unsetPayStatus();

	Calendar getPayDate();

	TypeDateB xgetPayDate();

	boolean isSetPayDate();

	void setPayDate(Calendar payDate);

	void xsetPayDate(TypeDateB payDate);

	void unsetPayDate();

	/**
	 * PayNumber, RecNumber and DBLineNum are primitive ints, so isSet is needed to tell whether a
	 * returned value stands for an element that exists.
	 */
	int getPayNumber();

	XmlInt xgetPayNumber();

	boolean isSetPayNumber();

	void setPayNumber(int payNumber);

	void xsetPayNumber(XmlInt payNumber);

	void unsetPayNumber();

	/**
	 * RecStatus follows the enum pattern with TypeCtStatRec.Enum and is independent of RecNumber.
	 */
	TypeCtStatRec.Enum getRecStatus();

	TypeCtStatRec xgetRecStatus();

	boolean isSetRecStatus();

	void setRecStatus(TypeCtStatRec.Enum recStatus);

	void xsetRecStatus(TypeCtStatRec recStatus);

	void unsetRecStatus();

	int getRecNumber();

	XmlInt xgetRecNumber();

	boolean isSetRecNumber();

	void setRecNumber(int recNumber);

	void xsetRecNumber(XmlInt recNumber);

	void unsetRecNumber();

	BigDecimal getPartPayment();

	TypeMoney xgetPartPayment();

	boolean isSetPartPayment();

	void setPartPayment(BigDecimal partPayment);

	void xsetPartPayment(TypeMoney partPayment);

	void unsetPartPayment();

	BigDecimal getHomeSumTax();

	TypeMoneyB xgetHomeSumTax();

	boolean isSetHomeSumTax();

	void setHomeSumTax(BigDecimal homeSumTax);

	void xsetHomeSumTax(TypeMoneyB homeSumTax);

	void unsetHomeSumTax();

	/**
	 * MatchableElmLevel is exchanged as a Java short through the plain accessors and as a
	 * TypeElmLevel node through xget and xset.
	 */
	short getMatchableElmLevel();

	TypeElmLevel xgetMatchableElmLevel();

	boolean isSetMatchableElmLevel();

	void setMatchableElmLevel(short matchableElmLevel);

	void xsetMatchableElmLevel(TypeElmLevel matchableElmLevel);

	void unsetMatchableElmLevel();

	/**
	 * TaxMethod is an optional enum element backed by TypeCtTaxMethod.Enum, kept apart from the
	 * Taxes child structure further below.
	 */
	TypeCtTaxMethod.Enum getTaxMethod();

	TypeCtTaxMethod xgetTaxMethod();

	boolean isSetTaxMethod();

	void setTaxMethod(TypeCtTaxMethod.Enum taxMethod);

	void xsetTaxMethod(TypeCtTaxMethod taxMethod);

	void unsetTaxMethod();

	/**
	 * Workflow is a LineWorkflow child structure rather than a simple value, so it has addNew in
	 * place of the xget and xset pair.
	 */
	LineWorkflow getWorkflow();

	boolean isSetWorkflow();

	void setWorkflow(LineWorkflow workflow);

	LineWorkflow addNewWorkflow();

	void unsetWorkflow();

	/**
	 * ElmBankAccount uses TypeBankAccNum and ElmAddrName uses TypeAddressName. They are separate
	 * elements from the ElmBankTag and ElmAddrTag numbers above, and nothing here keeps them
	 * consistent with those numbers.
	 */
	String getElmBankAccount();

	TypeBankAccNum xgetElmBankAccount();

	boolean isSetElmBankAccount();

	void setElmBankAccount(String elmBankAccount);

	void xsetElmBankAccount(TypeBankAccNum elmBankAccount);

	void unsetElmBankAccount();

	String getElmAddrName();

	TypeAddressName xgetElmAddrName();

	boolean isSetElmAddrName();

	void setElmAddrName(String elmAddrName);

	void xsetElmAddrName(TypeAddressName elmAddrName);

	void unsetElmAddrName();

	boolean getDiscsAllowed();

	XmlBoolean xgetDiscsAllowed();

	boolean isSetDiscsAllowed();

	void setDiscsAllowed(boolean discsAllowed);

	void xsetDiscsAllowed(XmlBoolean discsAllowed);

	void unsetDiscsAllowed();

	/**
	 * CalcDisc is an optional enum element with TypeCtCalcDisc.Enum, separate from the
	 * DiscsAllowed flag above and the Discounts child below.
	 */
	TypeCtCalcDisc.Enum getCalcDisc();

	TypeCtCalcDisc xgetCalcDisc();

	boolean isSetCalcDisc();

	void setCalcDisc(TypeCtCalcDisc.Enum calcDisc);

	void xsetCalcDisc(TypeCtCalcDisc calcDisc);

	void unsetCalcDisc();

	boolean getMatchableElmTemporary();

	XmlBoolean xgetMatchableElmTemporary();

	boolean isSetMatchableElmTemporary();

	void setMatchableElmTemporary(boolean matchableElmTemporary);

	void xsetMatchableElmTemporary(XmlBoolean matchableElmTemporary);

	void unsetMatchableElmTemporary();

	boolean getAccCodeValid();

	XmlBoolean xgetAccCodeValid();

	boolean isSetAccCodeValid();

	void setAccCodeValid(boolean accCodeValid);

	void xsetAccCodeValid(XmlBoolean accCodeValid);

	void unsetAccCodeValid();

	boolean getCustomerSupplier();

	XmlBoolean xgetCustomerSupplier();

	boolean isSetCustomerSupplier();

	void setCustomerSupplier(boolean customerSupplier);

	void xsetCustomerSupplier(XmlBoolean customerSupplier);

	void unsetCustomerSupplier();

	/**
	 * Currencies, Taxes, Ten99Taxes, Discounts, RecurringDiscounts and Asset each follow the same
	 * five-method pattern as the quantity slots. Each one holds at most one child of its own type,
	 * because no indexed or array accessors exist for them.
	 */
	Currencies getCurrencies();

	boolean isSetCurrencies();

	void setCurrencies(Currencies currencies);

	/**
	 * addNewCurrencies returns a fresh, empty Currencies element placed in this line. The caller
	 * fills it through the returned reference.
	 */
	Currencies addNewCurrencies();

	void unsetCurrencies();

	Taxes getTaxes();

	boolean isSetTaxes();

	void setTaxes(Taxes taxes);

	Taxes addNewTaxes();

	void unsetTaxes();

	Ten99Taxes getTen99Taxes();

	boolean isSetTen99Taxes();

	void setTen99Taxes(Ten99Taxes ten99Taxes);

	Ten99Taxes addNewTen99Taxes();

	void unsetTen99Taxes();

	Discounts getDiscounts();

	boolean isSetDiscounts();

	void setDiscounts(Discounts discounts);

	Discounts addNewDiscounts();

	void unsetDiscounts();

	RecurringDiscounts getRecurringDiscounts();

	boolean isSetRecurringDiscounts();

	void setRecurringDiscounts(RecurringDiscounts recurringDiscounts);

	RecurringDiscounts addNewRecurringDiscounts();

	void unsetRecurringDiscounts();

	/**
	 * DBLineNum is an optional int element, separate from the required Number. Setting one never
	 * changes the other.
	 */
	int getDBLineNum();

	XmlInt xgetDBLineNum();

	boolean isSetDBLineNum();

	void setDBLineNum(int dbLineNum);

	void xsetDBLineNum(XmlInt dbLineNum);

	void unsetDBLineNum();

	boolean getInvolvedInMatch();

	XmlBoolean xgetInvolvedInMatch();

	boolean isSetInvolvedInMatch();

	void setInvolvedInMatch(boolean involvedInMatch);

	void xsetInvolvedInMatch(XmlBoolean involvedInMatch);

	void unsetInvolvedInMatch();

	Asset getAsset();

	boolean isSetAsset();

	void setAsset(Asset asset);

	Asset addNewAsset();

	void unsetAsset();

	/**
	 * ExtensionData and ExtensionData2 are two independent optional TypeText elements, each read
	 * and written as a String.
	 */
	String getExtensionData();

	TypeText xgetExtensionData();

	boolean isSetExtensionData();

	void setExtensionData(String extensionData);

	void xsetExtensionData(TypeText extensionData);

	void unsetExtensionData();

	String getExtensionData2();

	TypeText xgetExtensionData2();

	boolean isSetExtensionData2();

	void setExtensionData2(String extensionData2);

	void xsetExtensionData2(TypeText extensionData2);

	void unsetExtensionData2();

	/**
	 * The SEPA elements are all optional. The mandate reference is a TypeSEPAMandateRef string,
	 * and the two purpose codes are enums.
	 */
	String getSEPAMandateReference();

	TypeSEPAMandateRef xgetSEPAMandateReference();

	boolean isSetSEPAMandateReference();

	void setSEPAMandateReference(String sepaMandateReference);

	void xsetSEPAMandateReference(TypeSEPAMandateRef sepaMandateReference);

	void unsetSEPAMandateReference();

	/**
	 * The category purpose code takes only TypeCtPaymentCategoryPurposeCode.Enum constants through
	 * the plain setter. The purpose code below does the same with TypeCtPaymentPurposeCode.Enum.
	 */
	TypeCtPaymentCategoryPurposeCode.Enum getSEPAPaymentCategoryPurposeCode();

	TypeCtPaymentCategoryPurposeCode xgetSEPAPaymentCategoryPurposeCode();

	boolean isSetSEPAPaymentCategoryPurposeCode();

	void setSEPAPaymentCategoryPurposeCode(
			TypeCtPaymentCategoryPurposeCode.Enum sepaPaymentCategoryPurposeCode);

	void xsetSEPAPaymentCategoryPurposeCode(
			TypeCtPaymentCategoryPurposeCode sepaPaymentCategoryPurposeCode);

	void unsetSEPAPaymentCategoryPurposeCode();

	TypeCtPaymentPurposeCode.Enum getSEPAPaymentPurposeCode();

	TypeCtPaymentPurposeCode xgetSEPAPaymentPurposeCode();

	boolean isSetSEPAPaymentPurposeCode();

	void setSEPAPaymentPurposeCode(
			TypeCtPaymentPurposeCode.Enum sepaPaymentPurposeCode);

	void xsetSEPAPaymentPurposeCode(
			TypeCtPaymentPurposeCode sepaPaymentPurposeCode);

	void unsetSEPAPaymentPurposeCode();

	/**
	 * Each method here goes through XmlBeans.getContextTypeLoader(), which is tied to the current
	 * thread's context class loader, not to the class loader that resolved type. Each passes
	 * BasicLine.type so the result is bound to this schema type, then casts the result back to
	 * BasicLine. The private constructor leaves only these static methods.
	 */
	public static final class Factory {
		/**
		 * Returns a new line with no elements set, including Number, AccountCode and DocValue,
		 * which the caller must then set, since they have no isSet or unset. Passing null options
		 * keeps the loader defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							null);
		}

		/**
		 * Same as the overload without options, but the given XmlOptions control how the instance
		 * is created. Every Factory overload that takes options works in this way.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							options);
		}

		/**
		 * Parses the whole string as XML. Malformed text, or content that cannot be bound to
		 * BasicLine.type, raises XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							options);
		}

		/**
		 * Reads and parses the file. Read failures raise IOException, while XML or binding
		 * failures raise XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							options);
		}

		/**
		 * Opens the URL and parses what it returns, with the same split between IOException and
		 * XmlException as the file overloads.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							options);
		}

		/**
		 * Parses XML read as bytes from the stream. Bad content gives XmlException, and read
		 * errors give IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							options);
		}

		/**
		 * Parses XML from a Reader, which supplies characters that the Reader has already decoded.
		 * Errors split between IOException and XmlException as in the stream overloads.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							options);
		}

		/**
		 * Parses from a StAX XMLStreamReader and declares only XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							options);
		}

		/**
		 * Binds an existing DOM node to BasicLine.type. Only XmlException is declared, since no
		 * I/O takes place.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							options);
		}

		/**
		 * Parses from the XmlBeans XMLInputStream, whose own XMLStreamException may be raised
		 * alongside XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							options);
		}

		/**
		 * Wraps the given stream so that events read through the returned stream are validated
		 * against BasicLine.type as they pass, rather than parsing them into a BasicLine.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine.type,
							options);
		}

		/**
		 * Private so that Factory cannot be instantiated; all its members are static.
		 */
		private Factory() {
		}
	}
}
