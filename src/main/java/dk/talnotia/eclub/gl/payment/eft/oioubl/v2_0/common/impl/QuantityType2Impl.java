/*
 * XML Type:  QuantityType
 * Namespace: urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML QuantityType(@urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType2.
 */
public class QuantityType2Impl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The true flag marks this decimal holder as a complex type, because the number is stored
     * together with a unitCode attribute.
     */
    public QuantityType2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets subclasses choose the complex-type flag themselves instead of the fixed true of the
     * public constructor.
     */
    protected QuantityType2Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * unitCode has the empty namespace, so only an unprefixed unitCode attribute on the quantity
     * element matches.
     */
    private static final javax.xml.namespace.QName UNITCODE$0 = 
        new javax.xml.namespace.QName("", "unitCode");
    
    
    /**
     * Gets the "unitCode" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType.Enum getUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The plain getter looks the attribute up as a SimpleValue. It returns null when
            // unitCode is absent, before any enum conversion is tried.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNITCODE$0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the stored text to its constant, and the cast narrows it to
            // UnitCodeContentType.Enum so callers can compare constants directly.
            return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "unitCode" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType xgetUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType target = null;
            // Returns the typed UnitCodeContentType attribute object from the store, or null when
            // no unitCode is present.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType)get_store().find_attribute_user(UNITCODE$0);
            return target;
        }
    }
    
    /**
     * True if has "unitCode" attribute
     */
    public boolean isSetUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever a unitCode attribute exists, whatever code it holds.
            return get_store().find_attribute_user(UNITCODE$0) != null;
        }
    }
    
    /**
     * Sets the "unitCode" attribute
     */
    public void setUnitCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType.Enum unitCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNITCODE$0);
            if (target == null)
            {
                // Created only when missing. Setting one code and then another leaves a single
                // unitCode that holds the second code.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UNITCODE$0);
            }
            // setEnumValue stores the constant's text form in the attribute.
            target.setEnumValue(unitCode);
        }
    }
    
    /**
     * Sets (as xml) the "unitCode" attribute
     */
    public void xsetUnitCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType unitCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType)get_store().find_attribute_user(UNITCODE$0);
            if (target == null)
            {
                // Same find-or-add rule as setUnitCode. The value is then copied from the given
                // UnitCodeContentType object.
                target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType)get_store().add_attribute_user(UNITCODE$0);
            }
            target.set(unitCode);
        }
    }
    
    /**
     * Unsets the "unitCode" attribute
     */
    public void unsetUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes unitCode, after which getUnitCode returns null and isSetUnitCode false. The
            // decimal value itself is kept.
            get_store().remove_attribute(UNITCODE$0);
        }
    }
}
