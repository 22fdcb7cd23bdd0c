/*
 * XML Type:  PlainCardData1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PlainCardData1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML PlainCardData1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class PlainCardData1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PlainCardData1
{
    /**
     * Held fixed so that serialized instances stay readable after recompiling.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the schema type; all seven children below are kept in the store from get_store(), not
     * in fields.
     */
    public PlainCardData1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for PAN; getPAN, xgetPAN, setPAN and xsetPAN all look it up at index 0.
     */
    private static final javax.xml.namespace.QName PAN$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "PAN");
    /**
     * Store key for CardSeqNb; unlike PAN, this one also has isSet and unset methods that use it.
     */
    private static final javax.xml.namespace.QName CARDSEQNB$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CardSeqNb");
    /**
     * Store key for FctvDt, which is read and written either as a Calendar or as ISOYearMonth.
     */
    private static final javax.xml.namespace.QName FCTVDT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FctvDt");
    /**
     * Store key for XpryDt; only get and set methods below use it, so none of them remove an
     * XpryDt once it is written.
     */
    private static final javax.xml.namespace.QName XPRYDT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "XpryDt");
    /**
     * Store key for SvcCd, which is read and written either as text or as Exact3NumericText.
     */
    private static final javax.xml.namespace.QName SVCCD$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "SvcCd");
    /**
     * Store key shared by every repeated TrckData child; index arguments count only these.
     */
    private static final javax.xml.namespace.QName TRCKDATA$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TrckData");
    /**
     * Store key for the single CardSctyCd child, a complex element rather than text.
     */
    private static final javax.xml.namespace.QName CARDSCTYCD$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CardSctyCd");
    
    
    /**
     * Gets the "PAN" element
     */
    public java.lang.String getPAN()
    {
        // Every accessor takes the shared monitor, then check_orphaned fails fast if this object
        // has been cut from its document, before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first PAN is read; null is returned when the document has none, so callers
            // must handle a missing PAN.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PAN" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min8Max28NumericText xgetPAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min8Max28NumericText target = null;
            // Returns the typed Min8Max28NumericText element itself, or null; unlike getPAN, it
            // does no conversion to String.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min8Max28NumericText)get_store().find_element_user(PAN$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "PAN" element
     */
    public void setPAN(java.lang.String pan)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first PAN is reused and a child is added only when none exists,
            // so setting twice leaves one PAN holding the latest value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAN$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAN$0);
            }
            // The text goes into the stored element; no method of this class removes a PAN
            // afterwards.
            target.setStringValue(pan);
        }
    }
    
    /**
     * Sets (as xml) the "PAN" element
     */
    public void xsetPAN(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min8Max28NumericText pan)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min8Max28NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min8Max28NumericText)get_store().find_element_user(PAN$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min8Max28NumericText)get_store().add_element_user(PAN$0);
            }
            // Writes the argument's value into the stored child; the argument object is not itself
            // linked into the document.
            target.set(pan);
        }
    }
    
    /**
     * Gets the "CardSeqNb" element
     */
    public java.lang.String getCardSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only index 0 of CardSeqNb and returns null when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDSEQNB$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CardSeqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min2Max3NumericText xgetCardSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min2Max3NumericText target = null;
            // Typed view of the same child as getCardSeqNb, returned without conversion.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min2Max3NumericText)get_store().find_element_user(CARDSEQNB$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "CardSeqNb" element
     */
    public boolean isSetCardSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts without creating; any count above zero reports true.
            return get_store().count_elements(CARDSEQNB$2) != 0;
        }
    }
    
    /**
     * Sets the "CardSeqNb" element
     */
    public void setCardSeqNb(java.lang.String cardSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, following the same path as setPAN but keyed on CARDSEQNB$2.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDSEQNB$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CARDSEQNB$2);
            }
            target.setStringValue(cardSeqNb);
        }
    }
    
    /**
     * Sets (as xml) the "CardSeqNb" element
     */
    public void xsetCardSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min2Max3NumericText cardSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min2Max3NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min2Max3NumericText)get_store().find_element_user(CARDSEQNB$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min2Max3NumericText)get_store().add_element_user(CARDSEQNB$2);
            }
            // Same write path as xsetPAN; the typed argument only supplies the value.
            target.set(cardSeqNb);
        }
    }
    
    /**
     * Unsets the "CardSeqNb" element
     */
    public void unsetCardSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getCardSeqNb returns null and isSetCardSeqNb is false.
            get_store().remove_element(CARDSEQNB$2, 0);
        }
    }
    
    /**
     * Gets the "FctvDt" element
     */
    public java.util.Calendar getFctvDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first FctvDt child; when it is absent, null returns and no Calendar is
            // built.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FCTVDT$4, 0);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue builds the Calendar from the element's value as its schema type
            // reads it.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "FctvDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth xgetFctvDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth target = null;
            // Returns the ISOYearMonth element itself, for callers that need the schema-typed
            // value rather than a Calendar.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth)get_store().find_element_user(FCTVDT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "FctvDt" element
     */
    public boolean isSetFctvDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one FctvDt child exists; nothing is created.
            return get_store().count_elements(FCTVDT$4) != 0;
        }
    }
    
    /**
     * Sets the "FctvDt" element
     */
    public void setFctvDt(java.util.Calendar fctvDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing FctvDt or adds one, so this path never leaves more than one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FCTVDT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FCTVDT$4);
            }
            // setCalendarValue hands the Calendar to the element, which stores it according to its
            // schema type.
            target.setCalendarValue(fctvDt);
        }
    }
    
    /**
     * Sets (as xml) the "FctvDt" element
     */
    public void xsetFctvDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth fctvDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth)get_store().find_element_user(FCTVDT$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth)get_store().add_element_user(FCTVDT$4);
            }
            // Same find-or-create as setFctvDt, but the value comes from an ISOYearMonth object
            // rather than a Calendar.
            target.set(fctvDt);
        }
    }
    
    /**
     * Unsets the "FctvDt" element
     */
    public void unsetFctvDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only; afterwards isSetFctvDt is false.
            get_store().remove_element(FCTVDT$4, 0);
        }
    }
    
    /**
     * Gets the "XpryDt" element
     */
    public java.util.Calendar getXpryDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Like getFctvDt but keyed on XPRYDT$6, returning null when the child is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XPRYDT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "XpryDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth xgetXpryDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth target = null;
            // Typed ISOYearMonth view of XpryDt, returned as the live element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth)get_store().find_element_user(XPRYDT$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "XpryDt" element
     */
    public void setXpryDt(java.util.Calendar xpryDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keyed on XPRYDT$6, so repeated sets overwrite the one child instead
            // of adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XPRYDT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XPRYDT$6);
            }
            target.setCalendarValue(xpryDt);
        }
    }
    
    /**
     * Sets (as xml) the "XpryDt" element
     */
    public void xsetXpryDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth xpryDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth)get_store().find_element_user(XPRYDT$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISOYearMonth)get_store().add_element_user(XPRYDT$6);
            }
            // Takes its value from the ISOYearMonth argument; the stored element stays the one the
            // store already holds.
            target.set(xpryDt);
        }
    }
    
    /**
     * Gets the "SvcCd" element
     */
    public java.lang.String getSvcCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Text of the first SvcCd, or null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SVCCD$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SvcCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText xgetSvcCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText target = null;
            // Returns the Exact3NumericText element unconverted, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText)get_store().find_element_user(SVCCD$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "SvcCd" element
     */
    public boolean isSetSvcCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only, so a SvcCd that is present but empty still counts.
            return get_store().count_elements(SVCCD$8) != 0;
        }
    }
    
    /**
     * Sets the "SvcCd" element
     */
    public void setSvcCd(java.lang.String svcCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keyed on SVCCD$8, so these setters leave at most one SvcCd.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SVCCD$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SVCCD$8);
            }
            target.setStringValue(svcCd);
        }
    }
    
    /**
     * Sets (as xml) the "SvcCd" element
     */
    public void xsetSvcCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText svcCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText)get_store().find_element_user(SVCCD$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText)get_store().add_element_user(SVCCD$8);
            }
            // The value comes from the typed argument while the stored child stays in place.
            target.set(svcCd);
        }
    }
    
    /**
     * Unsets the "SvcCd" element
     */
    public void unsetSvcCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getSvcCd and xgetSvcCd return null.
            get_store().remove_element(SVCCD$8, 0);
        }
    }
    
    /**
     * Gets a List of "TrckData" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1> getTrckDataList()
    {
        // Live view over the TrckData children in which each method delegates to the indexed
        // accessors below, so the list never holds its own copy and sees changes made through any
        // path.
        final class TrckDataList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 get(int i)
                { return PlainCardData1Impl.this.getTrckDataArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 o)
            {
                // Read before the overwrite so the element at i can be returned, as List.set
                // requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 old = PlainCardData1Impl.this.getTrckDataArray(i);
                PlainCardData1Impl.this.setTrckDataArray(i, o);
                return old;
            }
            
            /**
             * AbstractList routes add(o) to add(size(), o); with one TrckData present that is
             * insertNewTrckData(1), a second child that then takes o's value.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 o)
                { PlainCardData1Impl.this.insertNewTrckData(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 remove(int i)
            {
                // Looked up first because, after the removal, index i names the next child or
                // none.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 old = PlainCardData1Impl.this.getTrckDataArray(i);
                PlainCardData1Impl.this.removeTrckData(i);
                return old;
            }
            
            /**
             * Asks the store each time, so a loop bound taken from size() goes stale if children
             * are removed during the loop.
             */
            @Override
            public int size()
                { return PlainCardData1Impl.this.sizeOfTrckDataArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only building the view runs under the lock; every later list call locks again
            // through the accessor it uses.
            return new TrckDataList();
        }
    }
    
    /**
     * Gets array of all "TrckData" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1[] getTrckDataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every TrckData in document order into an array sized exactly to the count;
            // with none, the result is a zero-length array, never null.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1>();
            get_store().find_all_element_users(TRCKDATA$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1[targetList.size()];
            // The array is a separate snapshot, so adding or removing TrckData afterwards does not
            // change its length.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TrckData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 getTrckDataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 target = null;
            // Null from the store means fewer than i+1 TrckData exist; with one child, i = 1
            // throws IndexOutOfBoundsException.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1)get_store().find_element_user(TRCKDATA$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TrckData" element
     */
    public int sizeOfTrckDataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counted fresh from the store on each call.
            return get_store().count_elements(TRCKDATA$10);
        }
    }
    
    /**
     * Sets array of all "TrckData" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTrckDataArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1[] trckDataArray)
    {
        // Only the orphan check runs here before arraySetterHelper, which makes the TrckData
        // children match the array item for item.
        check_orphaned();
        arraySetterHelper(trckDataArray, TRCKDATA$10);
    }
    
    /**
     * Sets ith "TrckData" element
     */
    public void setTrckDataArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 trckData)
    {
        // Needs an existing child at i: the array-item helper throws IndexOutOfBoundsException
        // instead of adding one, so grow the list first with insertNewTrckData or addNewTrckData.
        generatedSetterHelperImpl(trckData, TRCKDATA$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TrckData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 insertNewTrckData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 target = null;
            // The new empty child takes index i and pushes the former i-th and later children up
            // by one; the caller fills it through the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1)get_store().insert_element_user(TRCKDATA$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TrckData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 addNewTrckData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1 target = null;
            // Placed after the existing TrckData, so with two present the new one is reached at
            // index 2.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1)get_store().add_element_user(TRCKDATA$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "TrckData" element
     */
    public void removeTrckData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later TrckData shift down one, so with three children, removing index 0 moves the
            // old index 2 to index 1.
            get_store().remove_element(TRCKDATA$10, i);
        }
    }
    
    /**
     * Gets the "CardSctyCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSecurityInformation1 getCardSctyCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSecurityInformation1 target = null;
            // Returns the live CardSctyCd child, or null; changes made through it land in the
            // document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSecurityInformation1)get_store().find_element_user(CARDSCTYCD$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CardSctyCd" element
     */
    public boolean isSetCardSctyCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts without creating the child.
            return get_store().count_elements(CARDSCTYCD$12) != 0;
        }
    }
    
    /**
     * Sets the "CardSctyCd" element
     */
    public void setCardSctyCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSecurityInformation1 cardSctyCd)
    {
        // The singleton helper reuses index 0 or adds it when absent, then writes the argument's
        // value there; this method itself takes no lock.
        generatedSetterHelperImpl(cardSctyCd, CARDSCTYCD$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CardSctyCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSecurityInformation1 addNewCardSctyCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSecurityInformation1 target = null;
            // add_element_user always adds, so calling this while a CardSctyCd exists leaves two,
            // and the index-0 accessors see only the first; check isSetCardSctyCd or unset first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSecurityInformation1)get_store().add_element_user(CARDSCTYCD$12);
            return target;
        }
    }
    
    /**
     * Unsets the "CardSctyCd" element
     */
    public void unsetCardSctyCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getCardSctyCd returns null and isSetCardSctyCd is false.
            get_store().remove_element(CARDSCTYCD$12, 0);
        }
    }
}
