/*
 * XML Type:  CardholderAuthentication2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML CardholderAuthentication2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class CardholderAuthentication2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2
{
    private static final long serialVersionUID = 1L;
    
    public CardholderAuthentication2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names key enumerated children; neither has isSet or unset methods here, so once written
     * a value can be changed through this class but not removed.
     */
    private static final javax.xml.namespace.QName AUTHNTCNMTD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AuthntcnMtd");
    private static final javax.xml.namespace.QName AUTHNTCNNTTY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AuthntcnNtty");
    
    
    /**
     * Gets the "AuthntcnMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationMethod1Code.Enum getAuthntcnMtd()
    {
        // Shares the monitor with every other accessor on this object, so a read never sees a
        // half-finished set.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is fetched as a plain SimpleValue because only its enumerated value is
            // needed, not the generated XML type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNTCNMTD$0, 0);
            if (target == null)
            {
                // A missing element maps to null, so null here means the child is absent, not that
                // it holds an empty code.
                return null;
            }
            // getEnumValue turns the element's text into the generated enum object; the cast holds
            // because the element's schema type is AuthenticationMethod1Code.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationMethod1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "AuthntcnMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationMethod1Code xgetAuthntcnMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationMethod1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationMethod1Code)get_store().find_element_user(AUTHNTCNMTD$0, 0);
            // Returns the typed XML object itself, or null when absent, giving callers its raw
            // value and validation rather than the converted enum.
            return target;
        }
    }
    
    /**
     * Sets the "AuthntcnMtd" element
     */
    public void setAuthntcnMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationMethod1Code.Enum authntcnMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: on an empty object nothing is found at index 0, one element is
            // appended and written; a second call finds that same element and overwrites it, so
            // the count stays at one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNTCNMTD$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHNTCNMTD$0);
            }
            // Writes the enum's string form into the element's text.
            target.setEnumValue(authntcnMtd);
        }
    }
    
    /**
     * Sets (as xml) the "AuthntcnMtd" element
     */
    public void xsetAuthntcnMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationMethod1Code authntcnMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationMethod1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationMethod1Code)get_store().find_element_user(AUTHNTCNMTD$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationMethod1Code)get_store().add_element_user(AUTHNTCNMTD$0);
            }
            // Takes an XML object instead of an enum and assigns its value with set, so a value
            // read through another object's xget can be passed straight in.
            target.set(authntcnMtd);
        }
    }
    
    /**
     * Gets the "AuthntcnNtty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationEntity1Code.Enum getAuthntcnNtty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-match lookup as for AuthntcnMtd, keyed by the entity element's name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNTCNNTTY$2, 0);
            if (target == null)
            {
                return null;
            }
            // The cast relies on the element's schema type being AuthenticationEntity1Code, whose
            // enum values are instances of its Enum class.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationEntity1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "AuthntcnNtty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationEntity1Code xgetAuthntcnNtty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationEntity1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationEntity1Code)get_store().find_element_user(AUTHNTCNNTTY$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AuthntcnNtty" element
     */
    public void setAuthntcnNtty(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationEntity1Code.Enum authntcnNtty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNTCNNTTY$2, 0);
            if (target == null)
            {
                // Creating the element only when absent keeps this setter from ever adding a
                // second AuthntcnNtty child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHNTCNNTTY$2);
            }
            target.setEnumValue(authntcnNtty);
        }
    }
    
    /**
     * Sets (as xml) the "AuthntcnNtty" element
     */
    public void xsetAuthntcnNtty(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationEntity1Code authntcnNtty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationEntity1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationEntity1Code)get_store().find_element_user(AUTHNTCNNTTY$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AuthenticationEntity1Code)get_store().add_element_user(AUTHNTCNNTTY$2);
            }
            target.set(authntcnNtty);
        }
    }
}
