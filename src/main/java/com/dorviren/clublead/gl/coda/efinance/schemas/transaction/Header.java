/*
 * Describes a transaction header as an XmlBeans-bound XML element. It holds a key and a short
 * timestamp, plus optional fields for dates, period, currency, descriptive text, origin
 * references, workflow, attachments, print tracking and two enumerated statuses. For each scalar
 * field, the plain getter and setter use Java values such as String, int or Calendar, while the
 * x-prefixed pair uses the schema-typed XmlObject that holds the value. Optional fields add isSet
 * and unset to test for the element and remove it; Key and TimeStamp have neither. Instances come
 * from the nested Factory, created empty or parsed from XML.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescrB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimeB;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface Header extends XmlObject
{
    /**
     * Looks up the header's schema type in the compiled type system reachable from this
     * interface's class loader; the Factory passes it to every create and parse call so results
     * are built as this type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(Header.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("header82fbtype");
    
    /**
     * Key has no isSet or unset, which by XmlBeans convention marks a required element; addNewKey
     * creates it in place and returns it for filling in, while setKey puts in the content of a key
     * built elsewhere.
     */
    TxnKey getKey();
    
    void setKey(TxnKey key);
    
    TxnKey addNewKey();
    
    /**
     * As a Java short this is limited to -32768..32767; xgetTimeStamp and xsetTimeStamp work with
     * the XmlShort form. Like Key, it can't be unset.
     */
    short getTimeStamp();
    
    XmlShort xgetTimeStamp();
    
    void setTimeStamp(short timeStamp);

    void xsetTimeStamp(XmlShort timeStamp);
    
    /**
     * Dates come back as Calendar; because the element is optional, call isSetInputDate before
     * relying on the result.
     */
    Calendar getInputDate();
    
    TypeDateB xgetInputDate();
    
    boolean isSetInputDate();
    
    void setInputDate(Calendar inputDate);

    void xsetInputDate(TypeDateB inputDate);
    
    void unsetInputDate();
    
    /**
     * The time travels as text in the Java API; xsetInputTime takes the TypeTimeB value instead.
     */
    String getInputTime();
    
    TypeTimeB xgetInputTime();
    
    boolean isSetInputTime();
    
    void setInputTime(String inputTime);

    void xsetInputTime(TypeTimeB inputTime);
    
    void unsetInputTime();
    
    /**
     * Period is plain text here; its allowed form belongs to the TypePeriodB schema type, not to
     * this interface.
     */
    String getPeriod();
    
    TypePeriodB xgetPeriod();
    
    boolean isSetPeriod();
    
    void setPeriod(String period);

    void xsetPeriod(TypePeriodB period);
    
    void unsetPeriod();
    
    /**
     * Currency code uses the same TypeGeneralCodeB type as OriginalCompany and OriginalCode below.
     */
    String getCurCode();
    
    TypeGeneralCodeB xgetCurCode();
    
    boolean isSetCurCode();
    
    void setCurCode(String curCode);
    
    void xsetCurCode(TypeGeneralCodeB curCode);
    
    void unsetCurCode();
    
    Calendar getDate();
    
    TypeDate xgetDate();
    
    boolean isSetDate();
    
    void setDate(Calendar date);

    void xsetDate(TypeDate date);
    
    void unsetDate();
    
    /**
     * Text fields from Authoriser through CrossReference share the get/xget/isSet/set/xset/unset
     * pattern. Calling unset removes the element entirely, whereas setting an empty string leaves
     * it present, and isSet reports the difference.
     */
    String getAuthoriser();
    
    TypeTextB xgetAuthoriser();
    
    boolean isSetAuthoriser();
    
    void setAuthoriser(String authoriser);

    void xsetAuthoriser(TypeTextB authoriser);
    
    void unsetAuthoriser();
    
    String getDescription();
    
    TypeDescrB xgetDescription();
    
    boolean isSetDescription();
    
    void setDescription(String description);

    void xsetDescription(TypeDescrB description);
    
    void unsetDescription();
    
    /**
     * OriginalCompany, OriginalCode and OriginalNumber are three independent optional elements;
     * setting one doesn't set the others.
     */
    String getOriginalCompany();
    
    TypeGeneralCodeB xgetOriginalCompany();
    
    boolean isSetOriginalCompany();
    
    void setOriginalCompany(String originalCompany);

    void xsetOriginalCompany(TypeGeneralCodeB originalCompany);
    
    void unsetOriginalCompany();
    
    String getOriginalCode();
    
    TypeGeneralCodeB xgetOriginalCode();
    
    boolean isSetOriginalCode();
    
    void setOriginalCode(String originalCode);

    void xsetOriginalCode(TypeGeneralCodeB originalCode);
    
    void unsetOriginalCode();
    
    String getOriginalNumber();
    
    TypeDocNumAlphaB xgetOriginalNumber();
    
    boolean isSetOriginalNumber();
    
    void setOriginalNumber(String originalNumber);

    void xsetOriginalNumber(TypeDocNumAlphaB originalNumber);
    
    void unsetOriginalNumber();
    
    String getUserCode();
    
    TypeTextB xgetUserCode();
    
    boolean isSetUserCode();
    
    void setUserCode(String userCode);

    void xsetUserCode(TypeTextB userCode);
    
    void unsetUserCode();
    
    String getCrossReference();
    
    TypeTextB xgetCrossReference();
    
    boolean isSetCrossReference();
    
    void setCrossReference(String crossReference);

    void xsetCrossReference(TypeTextB crossReference);
    
    void unsetCrossReference();
    
    /**
     * Workflow is a nested complex element, so it has no x-form; addNewWorkflow creates an empty
     * one in place and returns it for filling in.
     */
    HeaderWorkflow getWorkflow();
    
    boolean isSetWorkflow();
    
    void setWorkflow(HeaderWorkflow workflow);
    
    HeaderWorkflow addNewWorkflow();
    
    void unsetWorkflow();
    
    /**
     * AttachFile is a text value that is separate from the structured Attachment element below;
     * each one is set and unset on its own.
     */
    String getAttachFile();
    
    TypeTextB xgetAttachFile();
    
    boolean isSetAttachFile();
    
    void setAttachFile(String attachFile);

    void xsetAttachFile(TypeTextB attachFile);
    
    void unsetAttachFile();
    
    /**
     * Like Workflow, Attachment is a complex element reached through addNewAttachment or
     * setAttachment rather than a typed value.
     */
    Attachment getAttachment();
    
    boolean isSetAttachment();
    
    void setAttachment(Attachment attachment);
    
    Attachment addNewAttachment();
    
    void unsetAttachment();
    
    /**
     * A primitive int can't signal absence, so call isSetPurchaseInvoiceMatchReference to tell a
     * missing element apart from one that holds 0.
     */
    int getPurchaseInvoiceMatchReference();
    
    XmlInt xgetPurchaseInvoiceMatchReference();
    
    boolean isSetPurchaseInvoiceMatchReference();
    
    void setPurchaseInvoiceMatchReference(int purchaseInvoiceMatchReference);

    void xsetPurchaseInvoiceMatchReference(XmlInt purchaseInvoiceMatchReference);
    
    void unsetPurchaseInvoiceMatchReference();
    
    /**
     * Location takes TypeCtDocPost.Enum constants through setLocation, or a typed TypeCtDocPost
     * through xsetLocation.
     */
    TypeCtDocPost.Enum getLocation();
    
    TypeCtDocPost xgetLocation();
    
    boolean isSetLocation();
    
    void setLocation(TypeCtDocPost.Enum location);
    
    void xsetLocation(TypeCtDocPost location);
    
    void unsetLocation();
    
    /**
     * Status is restricted to the TypeCtSalesInvoiceStatus enumeration; getSalesInvoiceStatus
     * returns the matching Enum constant.
     */
    TypeCtSalesInvoiceStatus.Enum getSalesInvoiceStatus();
    
    TypeCtSalesInvoiceStatus xgetSalesInvoiceStatus();
    
    boolean isSetSalesInvoiceStatus();
    
    void setSalesInvoiceStatus(TypeCtSalesInvoiceStatus.Enum salesInvoiceStatus);
    
    void xsetSalesInvoiceStatus(TypeCtSalesInvoiceStatus salesInvoiceStatus);
    
    void unsetSalesInvoiceStatus();
    
    /**
     * LastPrintDate and PrintCount below are independent optional elements; nothing in this
     * interface updates one when the other changes.
     */
    Calendar getLastPrintDate();
    
    TypeDate xgetLastPrintDate();
    
    boolean isSetLastPrintDate();
    
    void setLastPrintDate(Calendar lastPrintDate);

    void xsetLastPrintDate(TypeDate lastPrintDate);
    
    void unsetLastPrintDate();
    
    /**
     * As with the match reference, check isSetPrintCount before treating a returned 0 as a real
     * count.
     */
    int getPrintCount();
    
    XmlInt xgetPrintCount();
    
    boolean isSetPrintCount();
    
    void setPrintCount(int printCount);

    void xsetPrintCount(XmlInt printCount);
    
    void unsetPrintCount();
    
    /**
     * Static holder whose methods all delegate to XmlBeans.getContextTypeLoader() with Header.type
     * and then cast the result to Header.
     */
    public static final class Factory
    {
        /**
         * Creates an empty header; any required Key and TimeStamp must then be filled in by the
         * caller.
         */
        public static Header newInstance() {
          return (Header) XmlBeans.getContextTypeLoader().newInstance( Header.type, null );
        }
        
        public static Header newInstance(  XmlOptions options ) {
          return (Header) XmlBeans.getContextTypeLoader().newInstance( Header.type, options );
        }
        
        /**
         * Malformed text raises XmlException. As in the overloads below, the one-argument form
         * passes null options and the two-argument form passes the caller's XmlOptions unchanged.
         */
        public static Header parse( String xmlAsString ) throws XmlException {
          return (Header) XmlBeans.getContextTypeLoader().parse( xmlAsString, Header.type, null );
        }
        
        public static Header parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (Header) XmlBeans.getContextTypeLoader().parse( xmlAsString, Header.type, options );
        } 
        
        /**
         * File, URL, InputStream and Reader sources can also fail with IOException while being
         * read.
         */
        public static Header parse( File file ) throws XmlException, IOException {
          return (Header) XmlBeans.getContextTypeLoader().parse( file, Header.type, null );
        }
        
        public static Header parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (Header) XmlBeans.getContextTypeLoader().parse( file, Header.type, options );
        } 
        
        public static Header parse( URL u ) throws XmlException, IOException {
          return (Header) XmlBeans.getContextTypeLoader().parse( u, Header.type, null );
        }
        
        public static Header parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (Header) XmlBeans.getContextTypeLoader().parse( u, Header.type, options );
        } 
        
        public static Header parse( InputStream is ) throws XmlException, IOException {
          return (Header) XmlBeans.getContextTypeLoader().parse( is, Header.type, null );
        }
        
        public static Header parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (Header) XmlBeans.getContextTypeLoader().parse( is, Header.type, options );
        } 
        
        public static Header parse( Reader r ) throws XmlException, IOException {
          return (Header) XmlBeans.getContextTypeLoader().parse( r, Header.type, null );
        }
        
        public static Header parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (Header) XmlBeans.getContextTypeLoader().parse( r, Header.type, options );
        } 
        
        /**
         * StAX and DOM sources below declare only XmlException.
         */
        public static Header parse( XMLStreamReader sr ) throws XmlException {
          return (Header) XmlBeans.getContextTypeLoader().parse( sr, Header.type, null );
        }
        
        public static Header parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (Header) XmlBeans.getContextTypeLoader().parse( sr, Header.type, options );
        } 
        
        public static Header parse( Node node ) throws XmlException {
          return (Header) XmlBeans.getContextTypeLoader().parse( node, Header.type, null );
        }
        
        public static Header parse( Node node, XmlOptions options ) throws XmlException {
          return (Header) XmlBeans.getContextTypeLoader().parse( node, Header.type, options );
        }
        
        /**
         * The XmlBeans XMLInputStream source can also raise that package's XMLStreamException.
         */
        public static Header parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (Header) XmlBeans.getContextTypeLoader().parse( xis, Header.type, null );
        }
        
        public static Header parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (Header) XmlBeans.getContextTypeLoader().parse( xis, Header.type, options );
        }
        
        /**
         * Yields a stream that checks events against the header type as they are read, instead of
         * building a Header.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Header.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Header.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
