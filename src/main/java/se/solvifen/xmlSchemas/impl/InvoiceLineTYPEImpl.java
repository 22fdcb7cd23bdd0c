/*
 * Gives typed Java access to one invoice line held in an XML store. The outer class manages five
 * kinds of repeating child element (Product, Temporary, TextAmount, Text and Sum), and one nested
 * class per kind reads and writes the fields inside it. Every accessor takes the monitor() lock,
 * runs check_orphaned, and only then reaches the XML through get_store(). These objects keep no
 * field values of their own, so each read sees the current XML. Repeating children are addressed
 * by element name plus a zero-based position, while single-valued child elements use position 0
 * and are appended on first write.
 */
package se.solvifen.xmlSchemas.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;

import se.solvifen.xmlSchemas.AccountNumberTYPE;
import se.solvifen.xmlSchemas.CostCentreNumberTYPE;
import se.solvifen.xmlSchemas.CostUnitNumberTYPE;
import se.solvifen.xmlSchemas.EmployeeNumberTYPE;
import se.solvifen.xmlSchemas.InvoiceLineTYPE;
import se.solvifen.xmlSchemas.ProductNumberTYPE;
import se.solvifen.xmlSchemas.ProjectNumberTYPE;
import se.solvifen.xmlSchemas.UnitCodeTYPE;
import se.solvifen.xmlSchemas.VatCodeTYPE;

/**
 * An XML InvoiceLineTYPE.
 *
 * This is a complex type.
 */
public class InvoiceLineTYPEImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements InvoiceLineTYPE
{
    /**
     * Declares the Java serialization stream version for this class; deserialization rejects a
     * stream that recorded a different value, so changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the SchemaType for an invoice line and passes it to the complex-content base class,
     * which keeps it as this object's schema type.
     */
    public InvoiceLineTYPEImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used by every Product lookup, count, insert and removal below. If the
     * namespace or local part does not match the XML, find calls return null and counts return 0
     * instead of raising an error.
     */
    private static final QName PRODUCT$0 = 
        new QName("http://www.solvifen.se/XMLSchemas", "Product");
    /**
     * Element name for Temporary children. Each repeating kind has its own name, so runs are
     * counted and indexed separately: two Product and one Temporary child give sizeOfProductArray
     * 2 and sizeOfTemporaryArray 1.
     */
    private static final QName TEMPORARY$2 = 
        new QName("http://www.solvifen.se/XMLSchemas", "Temporary");
    /**
     * Element name for TextAmount children, read by the TextAmount array and list methods of the
     * outer class and by nothing else there.
     */
    private static final QName TEXTAMOUNT$4 = 
        new QName("http://www.solvifen.se/XMLSchemas", "TextAmount");
    /**
     * Element name for Text children. The local part is the capitalised Text, which differs from
     * the lowercase text field that TextAmountImpl reads, so the two names never match each other.
     */
    private static final QName TEXT$6 = 
        new QName("http://www.solvifen.se/XMLSchemas", "Text");
    /**
     * Element name for Sum children, the last of the five repeating kinds. Each kind's methods
     * touch only their own name, so a new kind needs its own constant and its own method set.
     */
    private static final QName SUM$8 = 
        new QName("http://www.solvifen.se/XMLSchemas", "Sum");
    
    
    /**
     * Gets a live List view of the "Product" elements
     */
    public java.util.List<Product> getProductList()
    {
        // Local list class that holds no elements of its own. Its get, set, add, remove and size
        // each call back into the outer Product methods, so every list operation reads or changes
        // the store directly, and a list obtained earlier still reflects later edits made through
        // the array methods.
        final class ProductList extends java.util.AbstractList<Product>
        {
            @Override
            public Product get(int i)
            {
                // Delegates to the indexed getter, so an index at or past sizeOfProductArray()
                // raises IndexOutOfBoundsException, as List.get requires.
                return InvoiceLineTYPEImpl.this.getProductArray(i);
            }
            
            @Override
            public Product set(int i, Product o)
            {
                // Fetching the current element first also validates i: an out-of-range index
                // throws here, before any write, and leaves the XML unchanged.
                Product old = InvoiceLineTYPEImpl.this.getProductArray(i);
                // Writes o into the element already at position i instead of replacing the node,
                // so the element keeps its place among its siblings.
                InvoiceLineTYPEImpl.this.setProductArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, Product o)
            {
                // AbstractList routes add(o) to add(size(), o), so appends also come through here.
                // A new empty Product is inserted at i and then filled from o, so later siblings
                // shift up one: adding at 1 in a list of 3 turns the old index 1 into index 2.
                InvoiceLineTYPEImpl.this.insertNewProduct(i).set(o);
            }
            
            @Override
            public Product remove(int i)
            {
                // The element is looked up before removal so it can be returned, and so a bad
                // index fails in getProductArray before removeProduct runs.
                Product old = InvoiceLineTYPEImpl.this.getProductArray(i);
                // After removal every later Product moves down one position: in a list of 4,
                // removing index 1 leaves 3 elements, and the old index 3 becomes index 2.
                InvoiceLineTYPEImpl.this.removeProduct(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // The size is recounted from the store on every call instead of being stored, so
                // iteration, which AbstractList drives through size and get, uses the current
                // count.
                return InvoiceLineTYPEImpl.this.sizeOfProductArray();
            }
        }
        
        // Holding monitor() serialises this call with other accessors that lock the same monitor.
        // Only the creation of the view is guarded here; each later list call takes the lock again
        // inside the outer method it delegates to.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been disconnected from its store, so a
            // stale invoice line fails before it creates a view of XML it no longer belongs to.
            check_orphaned();
            // The view captures only the enclosing instance, so creating it is cheap, and two
            // views from the same line always show the same elements.
            return new ProductList();
        }
    }
    
    /**
     * Gets array of all "Product" elements
     */
    public Product[] getProductArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Product child into a temporary list first, because the store fills a
            // List and the method must return an array.
            java.util.List<Product> targetList = new java.util.ArrayList<Product>();
            // Only elements named PRODUCT$0 are gathered; Temporary, Text and the other kinds are
            // skipped even when they sit between Product elements.
            get_store().find_all_element_users(PRODUCT$0, targetList);
            // Sizing the array exactly to the list lets toArray fill this very array instead of
            // allocating another; with no Product children the result has length 0 and is never
            // null.
            Product[] result = new Product[targetList.size()];
            targetList.toArray(result);
            // The array is a one-time snapshot of which elements existed: later adds or removes do
            // not change its length, so re-read it after changing the run.
            return result;
        }
    }
    
    /**
     * Gets ith "Product" element
     */
    public Product getProductArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Product target = null;
            // The store returns null when fewer than i + 1 Product children exist, e.g. i = 2 when
            // there are only two.
            target = (Product)get_store().find_element_user(PRODUCT$0, i);
            if (target == null)
            {
                // Turns that null into IndexOutOfBoundsException, so callers, ProductList.get
                // among them, never get null back for a bad index.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Product" element
     */
    public int sizeOfProductArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only elements named PRODUCT$0, so other kinds interleaved among the Product
            // children do not change the result.
            return get_store().count_elements(PRODUCT$0);
        }
    }
    
    /**
     * Sets array of all "Product" element
     */
    public void setProductArray(Product[] productArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Passes the whole array to the base-class helper, which adds or removes Product
            // elements until their count equals productArray.length and fills them from the array,
            // e.g. a three-element array over five existing Products leaves three.
            arraySetterHelper(productArray, PRODUCT$0);
        }
    }
    
    /**
     * Sets ith "Product" element
     */
    public void setProductArray(int i, Product product)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Product target = null;
            // Unlike the single-value setters of the nested classes, this method never creates a
            // missing element; the slot at i must already exist.
            target = (Product)get_store().find_element_user(PRODUCT$0, i);
            if (target == null)
            {
                // An index one past the end, e.g. i = 3 with three Product children, ends here;
                // grow the run with addNewProduct or insertNewProduct instead.
                throw new IndexOutOfBoundsException();
            }
            // Writes the content of product into the element found at i, so that element keeps its
            // position and identity in the document.
            target.set(product);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Product" element
     */
    public Product insertNewProduct(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Product target = null;
            // Inserts an empty Product before the current i-th one and returns it for the caller
            // to fill; inserting at 0 puts it first and shifts every existing Product up one.
            target = (Product)get_store().insert_element_user(PRODUCT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Product" element
     */
    public Product addNewProduct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Product target = null;
            // Appends an empty Product after the existing ones and returns it, so its index equals
            // the count taken just before the call, e.g. 2 when two already existed.
            target = (Product)get_store().add_element_user(PRODUCT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Product" element
     */
    public void removeProduct(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th Product and shifts later ones down, so a loop that removes from the
            // front must keep the index fixed rather than increment it.
            get_store().remove_element(PRODUCT$0, i);
        }
    }
    
    /**
     * Gets a live List view of the "Temporary" elements
     */
    public java.util.List<Temporary> getTemporaryList()
    {
        // Live view of the Temporary children built the same way as ProductList: every method
        // calls straight back into the outer Temporary methods, so the list stores nothing and
        // never goes stale.
        final class TemporaryList extends java.util.AbstractList<Temporary>
        {
            @Override
            public Temporary get(int i)
            {
                // Reads through getTemporaryArray(int), which throws IndexOutOfBoundsException for
                // a missing position, so iteration stops cleanly at size().
                return InvoiceLineTYPEImpl.this.getTemporaryArray(i);
            }
            
            @Override
            public Temporary set(int i, Temporary o)
            {
                Temporary old = InvoiceLineTYPEImpl.this.getTemporaryArray(i);
                // Read-then-write: the get just before this line rejects a bad index, so the write
                // runs only when position i already exists.
                InvoiceLineTYPEImpl.this.setTemporaryArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, Temporary o)
            {
                // Inserts an empty Temporary at i and then copies o into it; with i equal to
                // size(), the path add(o) takes, the new element goes after the last existing
                // Temporary.
                InvoiceLineTYPEImpl.this.insertNewTemporary(i).set(o);
            }
            
            @Override
            public Temporary remove(int i)
            {
                Temporary old = InvoiceLineTYPEImpl.this.getTemporaryArray(i);
                // removeTemporary runs only after the lookup above has proven that position i
                // exists, so the removal never meets an index the getter would reject.
                InvoiceLineTYPEImpl.this.removeTemporary(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // Recounted from the store on each call, so elements added through addNewTemporary
                // after the view was created are included.
                return InvoiceLineTYPEImpl.this.sizeOfTemporaryArray();
            }
        }
        
        // Locks and checks for a disconnected object only while the view is created; the returned
        // list's own operations lock inside the delegated methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new TemporaryList();
        }
    }
    
    /**
     * Gets array of all "Temporary" elements
     */
    public Temporary[] getTemporaryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all Temporary children into a growable list, because their count is known
            // only after the store has been searched.
            java.util.List<Temporary> targetList = new java.util.ArrayList<Temporary>();
            get_store().find_all_element_users(TEMPORARY$2, targetList);
            Temporary[] result = new Temporary[targetList.size()];
            targetList.toArray(result);
            // The result is a separate array: assigning into it does not change the XML, while
            // setTemporaryArray(array) writes it back.
            return result;
        }
    }
    
    /**
     * Gets ith "Temporary" element
     */
    public Temporary getTemporaryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Temporary target = null;
            // Position i counts Temporary children only; Product or Text elements between them are
            // not counted, so i = 0 is the first Temporary wherever it sits.
            target = (Temporary)get_store().find_element_user(TEMPORARY$2, i);
            if (target == null)
            {
                // No Temporary at position i, e.g. i = 1 with a single Temporary, ends here with
                // IndexOutOfBoundsException rather than a null result.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Temporary" element
     */
    public int sizeOfTemporaryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A line with no Temporary children gives 0, which is also the first index
            // addNewTemporary would use.
            return get_store().count_elements(TEMPORARY$2);
        }
    }
    
    /**
     * Sets array of all "Temporary" element
     */
    public void setTemporaryArray(Temporary[] temporaryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the Temporary run match the given array in count and content; an empty array
            // leaves no Temporary children at all.
            arraySetterHelper(temporaryArray, TEMPORARY$2);
        }
    }
    
    /**
     * Sets ith "Temporary" element
     */
    public void setTemporaryArray(int i, Temporary temporary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Temporary target = null;
            // Only an existing Temporary can be overwritten here; the method never appends, so
            // callers must insert or add first when the run is too short.
            target = (Temporary)get_store().find_element_user(TEMPORARY$2, i);
            if (target == null)
            {
                // Raised before any write, so a failed call leaves every Temporary element as it
                // was.
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value into the found element, so the element keeps its place in the
            // document.
            target.set(temporary);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Temporary" element
     */
    public Temporary insertNewTemporary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Temporary target = null;
            // The new empty Temporary takes index i; the one previously at i and all after it move
            // up one.
            target = (Temporary)get_store().insert_element_user(TEMPORARY$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Temporary" element
     */
    public Temporary addNewTemporary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Temporary target = null;
            // Always appends, whatever index the caller last used; the new element's index equals
            // sizeOfTemporaryArray() minus one afterwards.
            target = (Temporary)get_store().add_element_user(TEMPORARY$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "Temporary" element
     */
    public void removeTemporary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th Temporary; the others keep their order, with later ones moving down
            // one index.
            get_store().remove_element(TEMPORARY$2, i);
        }
    }
    
    /**
     * Gets a live List view of the "TextAmount" elements
     */
    public java.util.List<TextAmount> getTextAmountList()
    {
        // Live view of the TextAmount children. Operations run through the outer TextAmount
        // methods, which each take the lock, so two calls made through the view are two separate
        // locked steps.
        final class TextAmountList extends java.util.AbstractList<TextAmount>
        {
            @Override
            public TextAmount get(int i)
            {
                // Returns the element object at position i, typed as TextAmount, or throws when
                // the position does not exist.
                return InvoiceLineTYPEImpl.this.getTextAmountArray(i);
            }
            
            @Override
            public TextAmount set(int i, TextAmount o)
            {
                // The lookup on this line checks the index before setTextAmountArray writes
                // anything.
                TextAmount old = InvoiceLineTYPEImpl.this.getTextAmountArray(i);
                InvoiceLineTYPEImpl.this.setTextAmountArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, TextAmount o)
            {
                // Inserting then filling keeps the element at the requested position, e.g. add(0,
                // o) on a list of 2 yields 3 with o's content first.
                InvoiceLineTYPEImpl.this.insertNewTextAmount(i).set(o);
            }
            
            @Override
            public TextAmount remove(int i)
            {
                // Captured before removal so it can be returned to the caller, and so an
                // out-of-range i throws before the XML changes.
                TextAmount old = InvoiceLineTYPEImpl.this.getTextAmountArray(i);
                InvoiceLineTYPEImpl.this.removeTextAmount(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // Delegates to the store count, so size() can change between two calls if the XML
                // is edited in between.
                return InvoiceLineTYPEImpl.this.sizeOfTextAmountArray();
            }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // A new view object is created on every call, but all of them read the same TextAmount
            // elements.
            return new TextAmountList();
        }
    }
    
    /**
     * Gets array of all "TextAmount" elements
     */
    public TextAmount[] getTextAmountArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<TextAmount> targetList = new java.util.ArrayList<TextAmount>();
            // Fills targetList with every child named TEXTAMOUNT$4; other kinds of line are not
            // included.
            get_store().find_all_element_users(TEXTAMOUNT$4, targetList);
            TextAmount[] result = new TextAmount[targetList.size()];
            targetList.toArray(result);
            // With no TextAmount children the list is empty and a zero-length array comes back.
            return result;
        }
    }
    
    /**
     * Gets ith "TextAmount" element
     */
    public TextAmount getTextAmountArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextAmount target = null;
            // Looks up the i-th TextAmount child; a null result means there are not i + 1 of them.
            target = (TextAmount)get_store().find_element_user(TEXTAMOUNT$4, i);
            if (target == null)
            {
                // Converts the missing-element case into IndexOutOfBoundsException, matching the
                // List contract used by TextAmountList.get.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TextAmount" element
     */
    public int sizeOfTextAmountArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The number of TextAmount children, which is also one past the highest index
            // getTextAmountArray(int) accepts.
            return get_store().count_elements(TEXTAMOUNT$4);
        }
    }
    
    /**
     * Sets array of all "TextAmount" element
     */
    public void setTextAmountArray(TextAmount[] textAmountArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole TextAmount run so that it mirrors textAmountArray element by
            // element, adding or dropping elements to match the array's length.
            arraySetterHelper(textAmountArray, TEXTAMOUNT$4);
        }
    }
    
    /**
     * Sets ith "TextAmount" element
     */
    public void setTextAmountArray(int i, TextAmount textAmount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextAmount target = null;
            // Finds the existing i-th TextAmount; this setter does not extend the run.
            target = (TextAmount)get_store().find_element_user(TEXTAMOUNT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes textAmount's content into the existing element, so the element stays at
            // position i.
            target.set(textAmount);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TextAmount" element
     */
    public TextAmount insertNewTextAmount(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextAmount target = null;
            // The returned element is empty and already in the document, so the caller fills its
            // fields through TextAmountImpl's setters afterwards.
            target = (TextAmount)get_store().insert_element_user(TEXTAMOUNT$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TextAmount" element
     */
    public TextAmount addNewTextAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextAmount target = null;
            // Appends after the last TextAmount; e.g. with 0 existing, the new element is index 0.
            target = (TextAmount)get_store().add_element_user(TEXTAMOUNT$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "TextAmount" element
     */
    public void removeTextAmount(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the TextAmount at position i; the other TextAmount elements keep their
            // relative order.
            get_store().remove_element(TEXTAMOUNT$4, i);
        }
    }
    
    /**
     * Gets a live List view of the "Text" elements
     */
    public java.util.List<Text> getTextList()
    {
        // Live view of the Text children, backed entirely by the outer Text methods, so it
        // reflects the XML at the moment of each call.
        final class TextList extends java.util.AbstractList<Text>
        {
            @Override
            public Text get(int i)
            {
                // An index outside 0 to size() minus 1 throws IndexOutOfBoundsException through
                // getTextArray(int).
                return InvoiceLineTYPEImpl.this.getTextArray(i);
            }
            
            @Override
            public Text set(int i, Text o)
            {
                // The element is fetched first, which both supplies the value to return and
                // rejects a missing position before the write.
                Text old = InvoiceLineTYPEImpl.this.getTextArray(i);
                InvoiceLineTYPEImpl.this.setTextArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, Text o)
            {
                // Text is a string-valued element; the inserted empty element takes o's content
                // through set, so its position is i and its value is o's.
                InvoiceLineTYPEImpl.this.insertNewText(i).set(o);
            }
            
            @Override
            public Text remove(int i)
            {
                // Looked up first so a bad index throws before removeText runs, and so the removed
                // element can be handed back.
                Text old = InvoiceLineTYPEImpl.this.getTextArray(i);
                InvoiceLineTYPEImpl.this.removeText(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // The list's size is the live Text count; it does not include TextAmount or other
                // kinds.
                return InvoiceLineTYPEImpl.this.sizeOfTextArray();
            }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The view is created under the lock, but it does not hold the lock after it is
            // returned.
            return new TextList();
        }
    }
    
    /**
     * Gets array of all "Text" elements
     */
    public Text[] getTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<Text> targetList = new java.util.ArrayList<Text>();
            // Gathers only elements named TEXT$6 into targetList.
            get_store().find_all_element_users(TEXT$6, targetList);
            // The array is sized exactly to the number found, e.g. 3 Text children give a length-3
            // array; none give length 0.
            Text[] result = new Text[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Text" element
     */
    public Text getTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Text target = null;
            // A null result means position i holds no Text element.
            target = (Text)get_store().find_element_user(TEXT$6, i);
            if (target == null)
            {
                // A missing Text at i raises IndexOutOfBoundsException rather than returning null
                // to the caller.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Text" element
     */
    public int sizeOfTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the Text children currently in the store; no value is cached between calls.
            return get_store().count_elements(TEXT$6);
        }
    }
    
    /**
     * Sets array of all "Text" element
     */
    public void setTextArray(Text[] textArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the Text run mirror textArray, so the count afterwards equals
            // textArray.length.
            arraySetterHelper(textArray, TEXT$6);
        }
    }
    
    /**
     * Sets ith "Text" element
     */
    public void setTextArray(int i, Text text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Text target = null;
            // Finds the existing Text at i; this setter does not create one.
            target = (Text)get_store().find_element_user(TEXT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes text's content into the existing element at position i.
            target.set(text);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Text" element
     */
    public Text insertNewText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Text target = null;
            // Inserts an empty Text at i and returns it; the caller sets its string value and, if
            // needed, its lineNumber.
            target = (Text)get_store().insert_element_user(TEXT$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Text" element
     */
    public Text addNewText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Text target = null;
            // Appends an empty Text after the existing Text elements and returns it.
            target = (Text)get_store().add_element_user(TEXT$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "Text" element
     */
    public void removeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Text at position i; later Text elements move down one index.
            get_store().remove_element(TEXT$6, i);
        }
    }
    
    /**
     * Gets a live List view of the "Sum" elements
     */
    public java.util.List<Sum> getSumList()
    {
        // Live view of the Sum children; like the other views it stores nothing and forwards each
        // call to the outer Sum methods.
        final class SumList extends java.util.AbstractList<Sum>
        {
            @Override
            public Sum get(int i)
            {
                // Delegates to getSumArray(int), so a missing index throws and never returns null.
                return InvoiceLineTYPEImpl.this.getSumArray(i);
            }
            
            @Override
            public Sum set(int i, Sum o)
            {
                // The check happens in this lookup: an invalid i throws here, before setSumArray
                // is reached.
                Sum old = InvoiceLineTYPEImpl.this.getSumArray(i);
                InvoiceLineTYPEImpl.this.setSumArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, Sum o)
            {
                // Inserts an empty Sum at i and copies o into it; add(o) reaches this with i equal
                // to size().
                InvoiceLineTYPEImpl.this.insertNewSum(i).set(o);
            }
            
            @Override
            public Sum remove(int i)
            {
                // Fetched before removal so the removed element can be returned and a bad index
                // fails early.
                Sum old = InvoiceLineTYPEImpl.this.getSumArray(i);
                InvoiceLineTYPEImpl.this.removeSum(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // Counts Sum children afresh each time size() is called.
                return InvoiceLineTYPEImpl.this.sizeOfSumArray();
            }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The view is built under the lock after the orphan check; the view itself holds no
            // state besides its outer instance.
            return new SumList();
        }
    }
    
    /**
     * Gets array of all "Sum" elements
     */
    public Sum[] getSumArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<Sum> targetList = new java.util.ArrayList<Sum>();
            // Collects all children named SUM$8; other kinds of line are skipped.
            get_store().find_all_element_users(SUM$8, targetList);
            Sum[] result = new Sum[targetList.size()];
            targetList.toArray(result);
            // A line with no Sum children returns a zero-length array.
            return result;
        }
    }
    
    /**
     * Gets ith "Sum" element
     */
    public Sum getSumArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Sum target = null;
            // A null result means fewer than i + 1 Sum children exist.
            target = (Sum)get_store().find_element_user(SUM$8, i);
            if (target == null)
            {
                // Raised for a missing Sum at i, e.g. i = 0 on a line with no Sum children at all.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Sum" element
     */
    public int sizeOfSumArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The current number of Sum children, read from the store each time.
            return get_store().count_elements(SUM$8);
        }
    }
    
    /**
     * Sets array of all "Sum" element
     */
    public void setSumArray(Sum[] sumArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call the Sum run matches sumArray in count and content.
            arraySetterHelper(sumArray, SUM$8);
        }
    }
    
    /**
     * Sets ith "Sum" element
     */
    public void setSumArray(int i, Sum sum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Sum target = null;
            // Sum elements are overwritten only at existing positions; this method does not create
            // one.
            target = (Sum)get_store().find_element_user(SUM$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes sum's content into the existing element, which keeps its position.
            target.set(sum);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Sum" element
     */
    public Sum insertNewSum(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Sum target = null;
            // The new empty Sum takes index i and pushes later Sum elements up one.
            target = (Sum)get_store().insert_element_user(SUM$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Sum" element
     */
    public Sum addNewSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Sum target = null;
            // Appends an empty Sum and returns it; its only accessor field in SumImpl is
            // lineNumber.
            target = (Sum)get_store().add_element_user(SUM$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "Sum" element
     */
    public void removeSum(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th Sum; later Sum elements move down one.
            get_store().remove_element(SUM$8, i);
        }
    }
    /**
     * An XML Product.
     *
     * This is a complex type.
     */
    public static class ProductImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Product
    {
        /**
         * Serialization stream version for this nested class, which is separate from the outer
         * class's value.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Takes the SchemaType of a Product element and passes it to the complex-content base.
         */
        public ProductImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Element names for the product line's fields, all in the same namespace as the outer
         * line's children; each accessor below finds its field by one of these names.
         */
        private static final QName PRODUCTNUMBER$0 = 
            new QName("http://www.solvifen.se/XMLSchemas", "productNumber");
        private static final QName PRODUCTNAME$2 = 
            new QName("http://www.solvifen.se/XMLSchemas", "productName");
        private static final QName COWORKER$4 = 
            new QName("http://www.solvifen.se/XMLSchemas", "coWorker");
        private static final QName ACCOUNT$6 = 
            new QName("http://www.solvifen.se/XMLSchemas", "account");
        /**
         * vatCode and account are read as Java int values, unlike the costCentre, costUnit and
         * projectNumber BigInteger fields.
         */
        private static final QName VATCODE$8 = 
            new QName("http://www.solvifen.se/XMLSchemas", "vatCode");
        private static final QName VATRATE$10 = 
            new QName("http://www.solvifen.se/XMLSchemas", "vatRate");
        private static final QName VATAMOUNT$12 = 
            new QName("http://www.solvifen.se/XMLSchemas", "vatAmount");
        private static final QName COSTCENTRE$14 = 
            new QName("http://www.solvifen.se/XMLSchemas", "costCentre");
        private static final QName COSTUNIT$16 = 
            new QName("http://www.solvifen.se/XMLSchemas", "costUnit");
        private static final QName PROJECTNUMBER$18 = 
            new QName("http://www.solvifen.se/XMLSchemas", "projectNumber");
        /**
         * quantity, unitPrice, discount and amount are decimals; their getters return null when
         * the element is absent, never a zero.
         */
        private static final QName QUANTITY$20 = 
            new QName("http://www.solvifen.se/XMLSchemas", "quantity");
        private static final QName UNIT$22 = 
            new QName("http://www.solvifen.se/XMLSchemas", "unit");
        private static final QName UNITPRICE$24 = 
            new QName("http://www.solvifen.se/XMLSchemas", "unitPrice");
        private static final QName DISCOUNT$26 = 
            new QName("http://www.solvifen.se/XMLSchemas", "discount");
        /**
         * amount, like productNumber, has no isSet or unset method in this class, so it can be
         * written and overwritten but not removed through it.
         */
        private static final QName AMOUNT$28 = 
            new QName("http://www.solvifen.se/XMLSchemas", "amount");
        private static final QName COMMENT$30 = 
            new QName("http://www.solvifen.se/XMLSchemas", "comment");
        private static final QName EXTRATEXT$32 = 
            new QName("http://www.solvifen.se/XMLSchemas", "extraText");
        /**
         * The one boolean field of a Product; its getter returns false when the element is
         * missing.
         */
        private static final QName ISINVOICEFEE$34 = 
            new QName("http://www.solvifen.se/XMLSchemas", "isInvoiceFee");
        private static final QName PURCHASEPRICE$36 = 
            new QName("http://www.solvifen.se/XMLSchemas", "purchasePrice");
        private static final QName GROSSPROFIT$38 = 
            new QName("http://www.solvifen.se/XMLSchemas", "grossProfit");
        /**
         * An empty namespace URI makes this match an unprefixed lineNumber attribute; it is used
         * only with the attribute store calls, never the element ones.
         */
        private static final QName LINENUMBER$40 = 
            new QName("", "lineNumber");
        
        
        /**
         * Gets the "productNumber" element
         */
        public String getProductNumber()
        {
            synchronized (monitor())
            {
                // Throws if this Product has been disconnected from its store, e.g. after the
                // outer line removed it, so a stale reference fails here.
                check_orphaned();
                SimpleValue target = null;
                // Reads position 0 only: if the XML holds several productNumber elements, the
                // later ones are not seen by this getter.
                target = (SimpleValue)get_store().find_element_user(PRODUCTNUMBER$0, 0);
                if (target == null)
                {
                    // A missing productNumber gives null, not an empty string, so callers can tell
                    // an absent number from one with empty text.
                    return null;
                }
                // Returns the element's text; xgetProductNumber gives the typed element when
                // schema checks are needed.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "productNumber" element
         */
        public ProductNumberTYPE xgetProductNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProductNumberTYPE target = null;
                // Returns the typed element object itself, or null when absent, e.g. to validate
                // it against ProductNumberTYPE.
                target = (ProductNumberTYPE)get_store().find_element_user(PRODUCTNUMBER$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "productNumber" element
         */
        public void setProductNumber(String productNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first existing element so that repeated calls overwrite one value;
                // two calls on an empty Product leave exactly one productNumber.
                target = (SimpleValue)get_store().find_element_user(PRODUCTNUMBER$0, 0);
                if (target == null)
                {
                    // Reached only when no productNumber exists; adds one, which is then filled on
                    // the next line.
                    target = (SimpleValue)get_store().add_element_user(PRODUCTNUMBER$0);
                }
                // The string is stored as the element's text; a later getProductNumber returns
                // this value.
                target.setStringValue(productNumber);
            }
        }
        
        /**
         * Sets (as xml) the "productNumber" element
         */
        public void xsetProductNumber(ProductNumberTYPE productNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProductNumberTYPE target = null;
                // The typed setter uses the same find-or-add pattern as the string setter, so both
                // write to the same first productNumber.
                target = (ProductNumberTYPE)get_store().find_element_user(PRODUCTNUMBER$0, 0);
                if (target == null)
                {
                    target = (ProductNumberTYPE)get_store().add_element_user(PRODUCTNUMBER$0);
                }
                // Writes the value held by productNumber into the stored element, keeping the
                // element where it is.
                target.set(productNumber);
            }
        }
        
        /**
         * Gets the "productName" element
         */
        public String getProductName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Position 0 is the only productName this class reads or writes.
                target = (SimpleValue)get_store().find_element_user(PRODUCTNAME$2, 0);
                if (target == null)
                {
                    // Absent productName gives null; pair with isSetProductName when an empty name
                    // and no name must be told apart.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "productName" element
         */
        public XmlString xgetProductName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns null when no productName exists, because nothing here creates an element
                // on read.
                target = (XmlString)get_store().find_element_user(PRODUCTNAME$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "productName" element
         */
        public boolean isSetProductName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts instead of fetching, so it never creates an element; it is true once one
                // productName exists, even with empty text.
                return get_store().count_elements(PRODUCTNAME$2) != 0;
            }
        }
        
        /**
         * Sets the "productName" element
         */
        public void setProductName(String productName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks for an existing productName first so the set overwrites rather than adding
                // a second one.
                target = (SimpleValue)get_store().find_element_user(PRODUCTNAME$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PRODUCTNAME$2);
                }
                // After this call isSetProductName returns true, whatever string was stored.
                target.setStringValue(productName);
            }
        }
        
        /**
         * Sets (as xml) the "productName" element
         */
        public void xsetProductName(XmlString productName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PRODUCTNAME$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(PRODUCTNAME$2);
                }
                // The typed and string setters write to the same element, so whichever ran last
                // wins.
                target.set(productName);
            }
        }
        
        /**
         * Unsets the "productName" element
         */
        public void unsetProductName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the productName at position 0; if it was the only one, isSetProductName
                // is then false and getProductName returns null.
                get_store().remove_element(PRODUCTNAME$2, 0);
            }
        }
        
        /**
         * Gets the "coWorker" element
         */
        public BigInteger getCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COWORKER$4, 0);
                if (target == null)
                {
                    // Missing coWorker gives null, so the BigInteger result must be null-checked
                    // before use.
                    return null;
                }
                // Parsed as an arbitrary-precision integer, so large values do not overflow as an
                // int would.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "coWorker" element
         */
        public EmployeeNumberTYPE xgetCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EmployeeNumberTYPE target = null;
                // Returns the typed EmployeeNumberTYPE element, or null when no coWorker is
                // present.
                target = (EmployeeNumberTYPE)get_store().find_element_user(COWORKER$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "coWorker" element
         */
        public boolean isSetCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one coWorker element exists; the getter then returns its
                // value instead of null.
                return get_store().count_elements(COWORKER$4) != 0;
            }
        }
        
        /**
         * Sets the "coWorker" element
         */
        public void setCoWorker(BigInteger coWorker)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COWORKER$4, 0);
                if (target == null)
                {
                    // Adds a coWorker only when none exists; otherwise the existing first one is
                    // overwritten.
                    target = (SimpleValue)get_store().add_element_user(COWORKER$4);
                }
                // Writes the integer as the element's text, e.g. BigInteger.valueOf(42) is stored
                // as 42.
                target.setBigIntegerValue(coWorker);
            }
        }
        
        /**
         * Sets (as xml) the "coWorker" element
         */
        public void xsetCoWorker(EmployeeNumberTYPE coWorker)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EmployeeNumberTYPE target = null;
                target = (EmployeeNumberTYPE)get_store().find_element_user(COWORKER$4, 0);
                if (target == null)
                {
                    target = (EmployeeNumberTYPE)get_store().add_element_user(COWORKER$4);
                }
                // Writes the typed value into the first coWorker, creating it first when absent.
                target.set(coWorker);
            }
        }
        
        /**
         * Unsets the "coWorker" element
         */
        public void unsetCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first coWorker; afterwards getCoWorker returns null if there was only
                // one.
                get_store().remove_element(COWORKER$4, 0);
            }
        }
        
        /**
         * Gets the "account" element
         */
        public int getAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ACCOUNT$6, 0);
                if (target == null)
                {
                    // A missing account reads as 0, the same as an account element holding 0; only
                    // isSetAccount tells them apart (absent gives 0 and false).
                    return 0;
                }
                // getIntValue yields a 32-bit Java int, unlike the BigInteger fields of this
                // class.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "account" element
         */
        public AccountNumberTYPE xgetAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccountNumberTYPE target = null;
                // The typed view returns null when absent, which unlike getAccount's 0 marks
                // absence directly.
                target = (AccountNumberTYPE)get_store().find_element_user(ACCOUNT$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "account" element
         */
        public boolean isSetAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The only way to tell a stored 0 from a missing account.
                return get_store().count_elements(ACCOUNT$6) != 0;
            }
        }
        
        /**
         * Sets the "account" element
         */
        public void setAccount(int account)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ACCOUNT$6, 0);
                if (target == null)
                {
                    // Created only on first write; later setAccount calls reuse this element.
                    target = (SimpleValue)get_store().add_element_user(ACCOUNT$6);
                }
                // setAccount(0) still creates the element, so afterwards isSetAccount is true
                // although getAccount returns 0 just as before.
                target.setIntValue(account);
            }
        }
        
        /**
         * Sets (as xml) the "account" element
         */
        public void xsetAccount(AccountNumberTYPE account)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccountNumberTYPE target = null;
                target = (AccountNumberTYPE)get_store().find_element_user(ACCOUNT$6, 0);
                if (target == null)
                {
                    target = (AccountNumberTYPE)get_store().add_element_user(ACCOUNT$6);
                }
                // Writes the typed account value into the first account element.
                target.set(account);
            }
        }
        
        /**
         * Unsets the "account" element
         */
        public void unsetAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getAccount returns 0 again, now because the element is absent.
                get_store().remove_element(ACCOUNT$6, 0);
            }
        }
        
        /**
         * Gets the "vatCode" element
         */
        public int getVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATCODE$8, 0);
                if (target == null)
                {
                    // As with account, an absent vatCode reads as 0; use isSetVatCode to know
                    // whether 0 was stored.
                    return 0;
                }
                // Parses the element text as an int.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "vatCode" element
         */
        public VatCodeTYPE xgetVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VatCodeTYPE target = null;
                target = (VatCodeTYPE)get_store().find_element_user(VATCODE$8, 0);
                // Returns null when no vatCode exists, unlike getVatCode, which returns 0.
                return target;
            }
        }
        
        /**
         * True if has "vatCode" element
         */
        public boolean isSetVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VATCODE$8) != 0;
            }
        }
        
        /**
         * Sets the "vatCode" element
         */
        public void setVatCode(int vatCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATCODE$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VATCODE$8);
                }
                // Creates the element on first use, so setVatCode(0) makes isSetVatCode true.
                target.setIntValue(vatCode);
            }
        }
        
        /**
         * Sets (as xml) the "vatCode" element
         */
        public void xsetVatCode(VatCodeTYPE vatCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VatCodeTYPE target = null;
                target = (VatCodeTYPE)get_store().find_element_user(VATCODE$8, 0);
                if (target == null)
                {
                    target = (VatCodeTYPE)get_store().add_element_user(VATCODE$8);
                }
                // The typed setter writes to the same first vatCode element as setVatCode.
                target.set(vatCode);
            }
        }
        
        /**
         * Unsets the "vatCode" element
         */
        public void unsetVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getVatCode falls back to 0.
                get_store().remove_element(VATCODE$8, 0);
            }
        }
        
        /**
         * Gets the "vatRate" element
         */
        public java.math.BigDecimal getVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATRATE$10, 0);
                if (target == null)
                {
                    // Absent vatRate gives null rather than zero, so a missing rate and a 0 rate
                    // stay distinct.
                    return null;
                }
                // Returns the element's text as a BigDecimal.
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "vatRate" element
         */
        public XmlDecimal xgetVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                // Typed view of vatRate, or null when absent.
                target = (XmlDecimal)get_store().find_element_user(VATRATE$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "vatRate" element
         */
        public boolean isSetVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts vatRate elements; any count above zero means set.
                return get_store().count_elements(VATRATE$10) != 0;
            }
        }
        
        /**
         * Sets the "vatRate" element
         */
        public void setVatRate(java.math.BigDecimal vatRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATRATE$10, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VATRATE$10);
                }
                // Uses the same find-first-or-append pattern as the other setters, so at most one
                // vatRate is created here.
                target.setBigDecimalValue(vatRate);
            }
        }
        
        /**
         * Sets (as xml) the "vatRate" element
         */
        public void xsetVatRate(XmlDecimal vatRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATRATE$10, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(VATRATE$10);
                }
                // Writes the given XmlDecimal's value into the first vatRate element.
                target.set(vatRate);
            }
        }
        
        /**
         * Unsets the "vatRate" element
         */
        public void unsetVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getVatRate returns null.
                get_store().remove_element(VATRATE$10, 0);
            }
        }
        
        /**
         * Gets the "vatAmount" element
         */
        public java.math.BigDecimal getVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATAMOUNT$12, 0);
                if (target == null)
                {
                    // A missing vatAmount is null, not zero.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "vatAmount" element
         */
        public XmlDecimal xgetVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATAMOUNT$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "vatAmount" element
         */
        public boolean isSetVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VATAMOUNT$12) != 0;
            }
        }
        
        /**
         * Sets the "vatAmount" element
         */
        public void setVatAmount(java.math.BigDecimal vatAmount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATAMOUNT$12, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VATAMOUNT$12);
                }
                // Stores the BigDecimal in the first vatAmount element, adding it if needed.
                target.setBigDecimalValue(vatAmount);
            }
        }
        
        /**
         * Sets (as xml) the "vatAmount" element
         */
        public void xsetVatAmount(XmlDecimal vatAmount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATAMOUNT$12, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(VATAMOUNT$12);
                }
                target.set(vatAmount);
            }
        }
        
        /**
         * Unsets the "vatAmount" element
         */
        public void unsetVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes vatAmount; isSetVatAmount becomes false if it was the only one.
                get_store().remove_element(VATAMOUNT$12, 0);
            }
        }
        
        /**
         * Gets the "costCentre" element
         */
        public BigInteger getCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTCENTRE$14, 0);
                if (target == null)
                {
                    // Missing costCentre gives null.
                    return null;
                }
                // Parsed as a BigInteger, so no size limit applies on reading.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "costCentre" element
         */
        public CostCentreNumberTYPE xgetCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostCentreNumberTYPE target = null;
                target = (CostCentreNumberTYPE)get_store().find_element_user(COSTCENTRE$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "costCentre" element
         */
        public boolean isSetCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COSTCENTRE$14) != 0;
            }
        }
        
        /**
         * Sets the "costCentre" element
         */
        public void setCostCentre(BigInteger costCentre)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTCENTRE$14, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COSTCENTRE$14);
                }
                // Stores the BigInteger in the first costCentre, created on first write.
                target.setBigIntegerValue(costCentre);
            }
        }
        
        /**
         * Sets (as xml) the "costCentre" element
         */
        public void xsetCostCentre(CostCentreNumberTYPE costCentre)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostCentreNumberTYPE target = null;
                target = (CostCentreNumberTYPE)get_store().find_element_user(COSTCENTRE$14, 0);
                if (target == null)
                {
                    target = (CostCentreNumberTYPE)get_store().add_element_user(COSTCENTRE$14);
                }
                target.set(costCentre);
            }
        }
        
        /**
         * Unsets the "costCentre" element
         */
        public void unsetCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first costCentre element.
                get_store().remove_element(COSTCENTRE$14, 0);
            }
        }
        
        /**
         * Gets the "costUnit" element
         */
        public BigInteger getCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTUNIT$16, 0);
                if (target == null)
                {
                    // No costUnit element yields null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "costUnit" element
         */
        public CostUnitNumberTYPE xgetCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostUnitNumberTYPE target = null;
                target = (CostUnitNumberTYPE)get_store().find_element_user(COSTUNIT$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "costUnit" element
         */
        public boolean isSetCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COSTUNIT$16) != 0;
            }
        }
        
        /**
         * Sets the "costUnit" element
         */
        public void setCostUnit(BigInteger costUnit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTUNIT$16, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COSTUNIT$16);
                }
                // The costUnit value is written to the single element this class manages, at
                // position 0.
                target.setBigIntegerValue(costUnit);
            }
        }
        
        /**
         * Sets (as xml) the "costUnit" element
         */
        public void xsetCostUnit(CostUnitNumberTYPE costUnit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostUnitNumberTYPE target = null;
                target = (CostUnitNumberTYPE)get_store().find_element_user(COSTUNIT$16, 0);
                if (target == null)
                {
                    target = (CostUnitNumberTYPE)get_store().add_element_user(COSTUNIT$16);
                }
                target.set(costUnit);
            }
        }
        
        /**
         * Unsets the "costUnit" element
         */
        public void unsetCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this call getCostUnit returns null if no other costUnit follows.
                get_store().remove_element(COSTUNIT$16, 0);
            }
        }
        
        /**
         * Gets the "projectNumber" element
         */
        public BigInteger getProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROJECTNUMBER$18, 0);
                if (target == null)
                {
                    // Missing projectNumber gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "projectNumber" element
         */
        public ProjectNumberTYPE xgetProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProjectNumberTYPE target = null;
                target = (ProjectNumberTYPE)get_store().find_element_user(PROJECTNUMBER$18, 0);
                return target;
            }
        }
        
        /**
         * True if has "projectNumber" element
         */
        public boolean isSetProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PROJECTNUMBER$18) != 0;
            }
        }
        
        /**
         * Sets the "projectNumber" element
         */
        public void setProjectNumber(BigInteger projectNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROJECTNUMBER$18, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PROJECTNUMBER$18);
                }
                // First write adds projectNumber; later writes replace its value.
                target.setBigIntegerValue(projectNumber);
            }
        }
        
        /**
         * Sets (as xml) the "projectNumber" element
         */
        public void xsetProjectNumber(ProjectNumberTYPE projectNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProjectNumberTYPE target = null;
                target = (ProjectNumberTYPE)get_store().find_element_user(PROJECTNUMBER$18, 0);
                if (target == null)
                {
                    target = (ProjectNumberTYPE)get_store().add_element_user(PROJECTNUMBER$18);
                }
                target.set(projectNumber);
            }
        }
        
        /**
         * Unsets the "projectNumber" element
         */
        public void unsetProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the projectNumber at position 0.
                get_store().remove_element(PROJECTNUMBER$18, 0);
            }
        }
        
        /**
         * Gets the "quantity" element
         */
        public java.math.BigDecimal getQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(QUANTITY$20, 0);
                if (target == null)
                {
                    // Missing quantity is null, so a quantity that was never set can be told apart
                    // from a 0 quantity.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "quantity" element
         */
        public XmlDecimal xgetQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(QUANTITY$20, 0);
                return target;
            }
        }
        
        /**
         * True if has "quantity" element
         */
        public boolean isSetQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(QUANTITY$20) != 0;
            }
        }
        
        /**
         * Sets the "quantity" element
         */
        public void setQuantity(java.math.BigDecimal quantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(QUANTITY$20, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(QUANTITY$20);
                }
                // Stores the given decimal as quantity, adding the element on first write.
                target.setBigDecimalValue(quantity);
            }
        }
        
        /**
         * Sets (as xml) the "quantity" element
         */
        public void xsetQuantity(XmlDecimal quantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(QUANTITY$20, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(QUANTITY$20);
                }
                target.set(quantity);
            }
        }
        
        /**
         * Unsets the "quantity" element
         */
        public void unsetQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes quantity; getQuantity then returns null.
                get_store().remove_element(QUANTITY$20, 0);
            }
        }
        
        /**
         * Gets the "unit" element
         */
        public String getUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(UNIT$22, 0);
                if (target == null)
                {
                    // A missing unit gives null.
                    return null;
                }
                // Returns the unit's text; xgetUnit gives the typed UnitCodeTYPE element.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "unit" element
         */
        public UnitCodeTYPE xgetUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                UnitCodeTYPE target = null;
                // Typed unit element, or null when absent.
                target = (UnitCodeTYPE)get_store().find_element_user(UNIT$22, 0);
                return target;
            }
        }
        
        /**
         * True if has "unit" element
         */
        public boolean isSetUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(UNIT$22) != 0;
            }
        }
        
        /**
         * Sets the "unit" element
         */
        public void setUnit(String unit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(UNIT$22, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(UNIT$22);
                }
                // Writes the string as the unit element's text, adding the element if it is
                // absent.
                target.setStringValue(unit);
            }
        }
        
        /**
         * Sets (as xml) the "unit" element
         */
        public void xsetUnit(UnitCodeTYPE unit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                UnitCodeTYPE target = null;
                target = (UnitCodeTYPE)get_store().find_element_user(UNIT$22, 0);
                if (target == null)
                {
                    target = (UnitCodeTYPE)get_store().add_element_user(UNIT$22);
                }
                target.set(unit);
            }
        }
        
        /**
         * Unsets the "unit" element
         */
        public void unsetUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the unit at position 0.
                get_store().remove_element(UNIT$22, 0);
            }
        }
        
        /**
         * Gets the "unitPrice" element
         */
        public java.math.BigDecimal getUnitPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(UNITPRICE$24, 0);
                if (target == null)
                {
                    // Missing unitPrice is null.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "unitPrice" element
         */
        public XmlDecimal xgetUnitPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(UNITPRICE$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "unitPrice" element
         */
        public boolean isSetUnitPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(UNITPRICE$24) != 0;
            }
        }
        
        /**
         * Sets the "unitPrice" element
         */
        public void setUnitPrice(java.math.BigDecimal unitPrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(UNITPRICE$24, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(UNITPRICE$24);
                }
                // Stores unitPrice in the first matching element, created on first write.
                target.setBigDecimalValue(unitPrice);
            }
        }
        
        /**
         * Sets (as xml) the "unitPrice" element
         */
        public void xsetUnitPrice(XmlDecimal unitPrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(UNITPRICE$24, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(UNITPRICE$24);
                }
                target.set(unitPrice);
            }
        }
        
        /**
         * Unsets the "unitPrice" element
         */
        public void unsetUnitPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes unitPrice; isSetUnitPrice becomes false if it was the only one.
                get_store().remove_element(UNITPRICE$24, 0);
            }
        }
        
        /**
         * Gets the "discount" element
         */
        public java.math.BigDecimal getDiscount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DISCOUNT$26, 0);
                if (target == null)
                {
                    // Missing discount is null, so no discount and a 0 discount stay distinct.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "discount" element
         */
        public XmlDecimal xgetDiscount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(DISCOUNT$26, 0);
                return target;
            }
        }
        
        /**
         * True if has "discount" element
         */
        public boolean isSetDiscount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(DISCOUNT$26) != 0;
            }
        }
        
        /**
         * Sets the "discount" element
         */
        public void setDiscount(java.math.BigDecimal discount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DISCOUNT$26, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(DISCOUNT$26);
                }
                // Stores the discount value; the element is added only if none exists.
                target.setBigDecimalValue(discount);
            }
        }
        
        /**
         * Sets (as xml) the "discount" element
         */
        public void xsetDiscount(XmlDecimal discount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(DISCOUNT$26, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(DISCOUNT$26);
                }
                target.set(discount);
            }
        }
        
        /**
         * Unsets the "discount" element
         */
        public void unsetDiscount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getDiscount returns null.
                get_store().remove_element(DISCOUNT$26, 0);
            }
        }
        
        /**
         * Gets the "amount" element
         */
        public java.math.BigDecimal getAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(AMOUNT$28, 0);
                if (target == null)
                {
                    // amount has no isSet method here; a null from this getter is how absence
                    // shows.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "amount" element
         */
        public XmlDecimal xgetAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(AMOUNT$28, 0);
                // The typed amount element, or null when the Product carries none.
                return target;
            }
        }
        
        /**
         * Sets the "amount" element
         */
        public void setAmount(java.math.BigDecimal amount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(AMOUNT$28, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(AMOUNT$28);
                }
                // There is no unsetAmount in this class, so once written amount can only be
                // overwritten.
                target.setBigDecimalValue(amount);
            }
        }
        
        /**
         * Sets (as xml) the "amount" element
         */
        public void xsetAmount(XmlDecimal amount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(AMOUNT$28, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(AMOUNT$28);
                }
                // Writes the typed value into the first amount element, adding one if absent.
                target.set(amount);
            }
        }
        
        /**
         * Gets the "comment" element
         */
        public String getComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COMMENT$30, 0);
                if (target == null)
                {
                    // Missing comment gives null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "comment" element
         */
        public XmlString xgetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(COMMENT$30, 0);
                return target;
            }
        }
        
        /**
         * True if has "comment" element
         */
        public boolean isSetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COMMENT$30) != 0;
            }
        }
        
        /**
         * Sets the "comment" element
         */
        public void setComment(String comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COMMENT$30, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COMMENT$30);
                }
                // Stores the comment text, creating the element on first write.
                target.setStringValue(comment);
            }
        }
        
        /**
         * Sets (as xml) the "comment" element
         */
        public void xsetComment(XmlString comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(COMMENT$30, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(COMMENT$30);
                }
                target.set(comment);
            }
        }
        
        /**
         * Unsets the "comment" element
         */
        public void unsetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first comment element.
                get_store().remove_element(COMMENT$30, 0);
            }
        }
        
        /**
         * Gets the "extraText" element
         */
        public String getExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(EXTRATEXT$32, 0);
                if (target == null)
                {
                    // Missing extraText gives null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "extraText" element
         */
        public XmlString xgetExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(EXTRATEXT$32, 0);
                return target;
            }
        }
        
        /**
         * True if has "extraText" element
         */
        public boolean isSetExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(EXTRATEXT$32) != 0;
            }
        }
        
        /**
         * Sets the "extraText" element
         */
        public void setExtraText(String extraText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(EXTRATEXT$32, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(EXTRATEXT$32);
                }
                // Stores extraText in the first matching element, adding it if absent.
                target.setStringValue(extraText);
            }
        }
        
        /**
         * Sets (as xml) the "extraText" element
         */
        public void xsetExtraText(XmlString extraText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(EXTRATEXT$32, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(EXTRATEXT$32);
                }
                target.set(extraText);
            }
        }
        
        /**
         * Unsets the "extraText" element
         */
        public void unsetExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getExtraText returns null.
                get_store().remove_element(EXTRATEXT$32, 0);
            }
        }
        
        /**
         * Gets the "isInvoiceFee" element
         */
        public boolean getIsInvoiceFee()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ISINVOICEFEE$34, 0);
                if (target == null)
                {
                    // A missing isInvoiceFee reads as false, the same as an explicit false;
                    // isSetIsInvoiceFee separates the two.
                    return false;
                }
                // Converts the element's text to a Java boolean.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "isInvoiceFee" element
         */
        public XmlBoolean xgetIsInvoiceFee()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Typed view that returns null when absent, so absence shows here even though the
                // getter says false.
                target = (XmlBoolean)get_store().find_element_user(ISINVOICEFEE$34, 0);
                return target;
            }
        }
        
        /**
         * True if has "isInvoiceFee" element
         */
        public boolean isSetIsInvoiceFee()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any isInvoiceFee element exists, including one holding false.
                return get_store().count_elements(ISINVOICEFEE$34) != 0;
            }
        }
        
        /**
         * Sets the "isInvoiceFee" element
         */
        public void setIsInvoiceFee(boolean isInvoiceFee)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ISINVOICEFEE$34, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ISINVOICEFEE$34);
                }
                // setIsInvoiceFee(false) still creates the element, so afterwards
                // isSetIsInvoiceFee is true while the getter still returns false.
                target.setBooleanValue(isInvoiceFee);
            }
        }
        
        /**
         * Sets (as xml) the "isInvoiceFee" element
         */
        public void xsetIsInvoiceFee(XmlBoolean isInvoiceFee)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(ISINVOICEFEE$34, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(ISINVOICEFEE$34);
                }
                // Writes the given XmlBoolean's value into the first isInvoiceFee element.
                target.set(isInvoiceFee);
            }
        }
        
        /**
         * Unsets the "isInvoiceFee" element
         */
        public void unsetIsInvoiceFee()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing the element returns the getter to its false default.
                get_store().remove_element(ISINVOICEFEE$34, 0);
            }
        }
        
        /**
         * Gets the "purchasePrice" element
         */
        public java.math.BigDecimal getPurchasePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PURCHASEPRICE$36, 0);
                if (target == null)
                {
                    // Missing purchasePrice gives null.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "purchasePrice" element
         */
        public XmlDecimal xgetPurchasePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(PURCHASEPRICE$36, 0);
                return target;
            }
        }
        
        /**
         * True if has "purchasePrice" element
         */
        public boolean isSetPurchasePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PURCHASEPRICE$36) != 0;
            }
        }
        
        /**
         * Sets the "purchasePrice" element
         */
        public void setPurchasePrice(java.math.BigDecimal purchasePrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PURCHASEPRICE$36, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PURCHASEPRICE$36);
                }
                // Stores purchasePrice, adding the element only on first write.
                target.setBigDecimalValue(purchasePrice);
            }
        }
        
        /**
         * Sets (as xml) the "purchasePrice" element
         */
        public void xsetPurchasePrice(XmlDecimal purchasePrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(PURCHASEPRICE$36, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(PURCHASEPRICE$36);
                }
                target.set(purchasePrice);
            }
        }
        
        /**
         * Unsets the "purchasePrice" element
         */
        public void unsetPurchasePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes purchasePrice; the getter then returns null.
                get_store().remove_element(PURCHASEPRICE$36, 0);
            }
        }
        
        /**
         * Gets the "grossProfit" element
         */
        public java.math.BigDecimal getGrossProfit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GROSSPROFIT$38, 0);
                if (target == null)
                {
                    // Missing grossProfit gives null; this class reads the stored value and does
                    // not compute it from the price fields.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "grossProfit" element
         */
        public XmlDecimal xgetGrossProfit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(GROSSPROFIT$38, 0);
                return target;
            }
        }
        
        /**
         * True if has "grossProfit" element
         */
        public boolean isSetGrossProfit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(GROSSPROFIT$38) != 0;
            }
        }
        
        /**
         * Sets the "grossProfit" element
         */
        public void setGrossProfit(java.math.BigDecimal grossProfit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GROSSPROFIT$38, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GROSSPROFIT$38);
                }
                // Stores whatever grossProfit is given; no check against purchasePrice or amount
                // happens here.
                target.setBigDecimalValue(grossProfit);
            }
        }
        
        /**
         * Sets (as xml) the "grossProfit" element
         */
        public void xsetGrossProfit(XmlDecimal grossProfit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(GROSSPROFIT$38, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(GROSSPROFIT$38);
                }
                target.set(grossProfit);
            }
        }
        
        /**
         * Unsets the "grossProfit" element
         */
        public void unsetGrossProfit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes grossProfit at position 0.
                get_store().remove_element(GROSSPROFIT$38, 0);
            }
        }
        
        /**
         * Gets the "lineNumber" attribute
         */
        public BigInteger getLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Attributes are found by name alone, with no position, because XML forbids two
                // attributes of the same name on one element.
                target = (SimpleValue)get_store().find_attribute_user(LINENUMBER$40);
                if (target == null)
                {
                    // A missing lineNumber gives null.
                    return null;
                }
                // Parsed as a BigInteger, so the line number has no fixed upper bound.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "lineNumber" attribute
         */
        public XmlInteger xgetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Typed XmlInteger view of the attribute, or null when absent.
                target = (XmlInteger)get_store().find_attribute_user(LINENUMBER$40);
                return target;
            }
        }
        
        /**
         * True if has "lineNumber" attribute
         */
        public boolean isSetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence by lookup because the store offers no attribute count; a null
                // result means not set.
                return get_store().find_attribute_user(LINENUMBER$40) != null;
            }
        }
        
        /**
         * Sets the "lineNumber" attribute
         */
        public void setLineNumber(BigInteger lineNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(LINENUMBER$40);
                if (target == null)
                {
                    // Adds the attribute only when the lookup found none, so repeated calls
                    // overwrite one lineNumber.
                    target = (SimpleValue)get_store().add_attribute_user(LINENUMBER$40);
                }
                // Writes the BigInteger's value as the attribute's text.
                target.setBigIntegerValue(lineNumber);
            }
        }
        
        /**
         * Sets (as xml) the "lineNumber" attribute
         */
        public void xsetLineNumber(XmlInteger lineNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(LINENUMBER$40);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_attribute_user(LINENUMBER$40);
                }
                // Writes the typed value into the attribute, creating it first when absent.
                target.set(lineNumber);
            }
        }
        
        /**
         * Unsets the "lineNumber" attribute
         */
        public void unsetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Takes no index, for the same reason the lookups take none: at most one
                // lineNumber attribute exists.
                get_store().remove_attribute(LINENUMBER$40);
            }
        }
    }
    /**
     * An XML Temporary.
     *
     * This is a complex type.
     */
    public static class TemporaryImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Temporary
    {
        /**
         * Serialization stream version for TemporaryImpl.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Takes the SchemaType of a Temporary element and passes it to the complex-content base.
         */
        public TemporaryImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Temporary has no productNumber, so its constants are numbered from productName;
         * COWORKER$2 here names the same local element as COWORKER$4 in ProductImpl.
         */
        private static final QName PRODUCTNAME$0 = 
            new QName("http://www.solvifen.se/XMLSchemas", "productName");
        /**
         * Each constant is private to this class, so the differing suffixes never clash with
         * ProductImpl's.
         */
        private static final QName COWORKER$2 = 
            new QName("http://www.solvifen.se/XMLSchemas", "coWorker");
        private static final QName ACCOUNT$4 = 
            new QName("http://www.solvifen.se/XMLSchemas", "account");
        private static final QName VATCODE$6 = 
            new QName("http://www.solvifen.se/XMLSchemas", "vatCode");
        private static final QName VATRATE$8 = 
            new QName("http://www.solvifen.se/XMLSchemas", "vatRate");
        private static final QName VATAMOUNT$10 = 
            new QName("http://www.solvifen.se/XMLSchemas", "vatAmount");
        private static final QName COSTCENTRE$12 = 
            new QName("http://www.solvifen.se/XMLSchemas", "costCentre");
        private static final QName COSTUNIT$14 = 
            new QName("http://www.solvifen.se/XMLSchemas", "costUnit");
        private static final QName PROJECTNUMBER$16 = 
            new QName("http://www.solvifen.se/XMLSchemas", "projectNumber");
        private static final QName QUANTITY$18 = 
            new QName("http://www.solvifen.se/XMLSchemas", "quantity");
        private static final QName UNIT$20 = 
            new QName("http://www.solvifen.se/XMLSchemas", "unit");
        private static final QName UNITPRICE$22 = 
            new QName("http://www.solvifen.se/XMLSchemas", "unitPrice");
        private static final QName DISCOUNT$24 = 
            new QName("http://www.solvifen.se/XMLSchemas", "discount");
        private static final QName AMOUNT$26 = 
            new QName("http://www.solvifen.se/XMLSchemas", "amount");
        private static final QName COMMENT$28 = 
            new QName("http://www.solvifen.se/XMLSchemas", "comment");
        /**
         * The list ends at extraText: Temporary defines no isInvoiceFee, purchasePrice or
         * grossProfit names, so those fields cannot be read through this class.
         */
        private static final QName EXTRATEXT$30 = 
            new QName("http://www.solvifen.se/XMLSchemas", "extraText");
        /**
         * Unprefixed lineNumber attribute, matched with an empty namespace URI, as in ProductImpl.
         */
        private static final QName LINENUMBER$32 = 
            new QName("", "lineNumber");
        
        
        /**
         * Gets the "productName" element
         */
        public String getProductName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first productName only, at position 0.
                target = (SimpleValue)get_store().find_element_user(PRODUCTNAME$0, 0);
                if (target == null)
                {
                    // Missing productName gives null; Temporary has no isSetProductName to check
                    // first.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "productName" element
         */
        public XmlString xgetProductName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PRODUCTNAME$0, 0);
                // Typed productName element, or null when absent.
                return target;
            }
        }
        
        /**
         * Sets the "productName" element
         */
        public void setProductName(String productName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PRODUCTNAME$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PRODUCTNAME$0);
                }
                // productName has no unset method in this class, unlike in ProductImpl, so a
                // Temporary line can overwrite but not remove its name here.
                target.setStringValue(productName);
            }
        }
        
        /**
         * Sets (as xml) the "productName" element
         */
        public void xsetProductName(XmlString productName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PRODUCTNAME$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(PRODUCTNAME$0);
                }
                // Writes the typed value into the first productName, adding it when absent.
                target.set(productName);
            }
        }
        
        /**
         * Gets the "coWorker" element
         */
        public BigInteger getCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COWORKER$2, 0);
                if (target == null)
                {
                    // Missing coWorker gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "coWorker" element
         */
        public EmployeeNumberTYPE xgetCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EmployeeNumberTYPE target = null;
                target = (EmployeeNumberTYPE)get_store().find_element_user(COWORKER$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "coWorker" element
         */
        public boolean isSetCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one coWorker exists.
                return get_store().count_elements(COWORKER$2) != 0;
            }
        }
        
        /**
         * Sets the "coWorker" element
         */
        public void setCoWorker(BigInteger coWorker)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COWORKER$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COWORKER$2);
                }
                // Stores the coWorker number, adding the element on first write.
                target.setBigIntegerValue(coWorker);
            }
        }
        
        /**
         * Sets (as xml) the "coWorker" element
         */
        public void xsetCoWorker(EmployeeNumberTYPE coWorker)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EmployeeNumberTYPE target = null;
                target = (EmployeeNumberTYPE)get_store().find_element_user(COWORKER$2, 0);
                if (target == null)
                {
                    target = (EmployeeNumberTYPE)get_store().add_element_user(COWORKER$2);
                }
                target.set(coWorker);
            }
        }
        
        /**
         * Unsets the "coWorker" element
         */
        public void unsetCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the coWorker at position 0.
                get_store().remove_element(COWORKER$2, 0);
            }
        }
        
        /**
         * Gets the "account" element
         */
        public int getAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ACCOUNT$4, 0);
                if (target == null)
                {
                    // A missing account reads as 0 here too; check isSetAccount to know whether 0
                    // was stored.
                    return 0;
                }
                // Parses the account text into a 32-bit int.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "account" element
         */
        public AccountNumberTYPE xgetAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccountNumberTYPE target = null;
                target = (AccountNumberTYPE)get_store().find_element_user(ACCOUNT$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "account" element
         */
        public boolean isSetAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The only way in this class to tell an absent account from a stored 0.
                return get_store().count_elements(ACCOUNT$4) != 0;
            }
        }
        
        /**
         * Sets the "account" element
         */
        public void setAccount(int account)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ACCOUNT$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ACCOUNT$4);
                }
                // setAccount(0) creates the element, making isSetAccount true.
                target.setIntValue(account);
            }
        }
        
        /**
         * Sets (as xml) the "account" element
         */
        public void xsetAccount(AccountNumberTYPE account)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccountNumberTYPE target = null;
                target = (AccountNumberTYPE)get_store().find_element_user(ACCOUNT$4, 0);
                if (target == null)
                {
                    target = (AccountNumberTYPE)get_store().add_element_user(ACCOUNT$4);
                }
                target.set(account);
            }
        }
        
        /**
         * Unsets the "account" element
         */
        public void unsetAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getAccount falls back to 0.
                get_store().remove_element(ACCOUNT$4, 0);
            }
        }
        
        /**
         * Gets the "vatCode" element
         */
        public int getVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATCODE$6, 0);
                if (target == null)
                {
                    // An absent vatCode reads as 0.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "vatCode" element
         */
        public VatCodeTYPE xgetVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VatCodeTYPE target = null;
                target = (VatCodeTYPE)get_store().find_element_user(VATCODE$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "vatCode" element
         */
        public boolean isSetVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VATCODE$6) != 0;
            }
        }
        
        /**
         * Sets the "vatCode" element
         */
        public void setVatCode(int vatCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATCODE$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VATCODE$6);
                }
                // Stores vatCode, creating the element on first write.
                target.setIntValue(vatCode);
            }
        }
        
        /**
         * Sets (as xml) the "vatCode" element
         */
        public void xsetVatCode(VatCodeTYPE vatCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VatCodeTYPE target = null;
                target = (VatCodeTYPE)get_store().find_element_user(VATCODE$6, 0);
                if (target == null)
                {
                    target = (VatCodeTYPE)get_store().add_element_user(VATCODE$6);
                }
                target.set(vatCode);
            }
        }
        
        /**
         * Unsets the "vatCode" element
         */
        public void unsetVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(VATCODE$6, 0);
            }
        }
        
        /**
         * Gets the "vatRate" element
         */
        public java.math.BigDecimal getVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATRATE$8, 0);
                if (target == null)
                {
                    // Missing vatRate gives null.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "vatRate" element
         */
        public XmlDecimal xgetVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATRATE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "vatRate" element
         */
        public boolean isSetVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VATRATE$8) != 0;
            }
        }
        
        /**
         * Sets the "vatRate" element
         */
        public void setVatRate(java.math.BigDecimal vatRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATRATE$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VATRATE$8);
                }
                // Stores vatRate in the first matching element.
                target.setBigDecimalValue(vatRate);
            }
        }
        
        /**
         * Sets (as xml) the "vatRate" element
         */
        public void xsetVatRate(XmlDecimal vatRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATRATE$8, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(VATRATE$8);
                }
                target.set(vatRate);
            }
        }
        
        /**
         * Unsets the "vatRate" element
         */
        public void unsetVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes vatRate; getVatRate then returns null.
                get_store().remove_element(VATRATE$8, 0);
            }
        }
        
        /**
         * Gets the "vatAmount" element
         */
        public java.math.BigDecimal getVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATAMOUNT$10, 0);
                if (target == null)
                {
                    // Missing vatAmount gives null.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "vatAmount" element
         */
        public XmlDecimal xgetVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATAMOUNT$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "vatAmount" element
         */
        public boolean isSetVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VATAMOUNT$10) != 0;
            }
        }
        
        /**
         * Sets the "vatAmount" element
         */
        public void setVatAmount(java.math.BigDecimal vatAmount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATAMOUNT$10, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VATAMOUNT$10);
                }
                // Stores vatAmount, adding the element if none exists.
                target.setBigDecimalValue(vatAmount);
            }
        }
        
        /**
         * Sets (as xml) the "vatAmount" element
         */
        public void xsetVatAmount(XmlDecimal vatAmount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATAMOUNT$10, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(VATAMOUNT$10);
                }
                target.set(vatAmount);
            }
        }
        
        /**
         * Unsets the "vatAmount" element
         */
        public void unsetVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(VATAMOUNT$10, 0);
            }
        }
        
        /**
         * Gets the "costCentre" element
         */
        public BigInteger getCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTCENTRE$12, 0);
                if (target == null)
                {
                    // Missing costCentre gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "costCentre" element
         */
        public CostCentreNumberTYPE xgetCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostCentreNumberTYPE target = null;
                target = (CostCentreNumberTYPE)get_store().find_element_user(COSTCENTRE$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "costCentre" element
         */
        public boolean isSetCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COSTCENTRE$12) != 0;
            }
        }
        
        /**
         * Sets the "costCentre" element
         */
        public void setCostCentre(BigInteger costCentre)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTCENTRE$12, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COSTCENTRE$12);
                }
                // Stores the costCentre number in the first matching element.
                target.setBigIntegerValue(costCentre);
            }
        }
        
        /**
         * Sets (as xml) the "costCentre" element
         */
        public void xsetCostCentre(CostCentreNumberTYPE costCentre)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostCentreNumberTYPE target = null;
                target = (CostCentreNumberTYPE)get_store().find_element_user(COSTCENTRE$12, 0);
                if (target == null)
                {
                    target = (CostCentreNumberTYPE)get_store().add_element_user(COSTCENTRE$12);
                }
                target.set(costCentre);
            }
        }
        
        /**
         * Unsets the "costCentre" element
         */
        public void unsetCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(COSTCENTRE$12, 0);
            }
        }
        
        /**
         * Gets the "costUnit" element
         */
        public BigInteger getCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTUNIT$14, 0);
                if (target == null)
                {
                    // Missing costUnit gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "costUnit" element
         */
        public CostUnitNumberTYPE xgetCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostUnitNumberTYPE target = null;
                target = (CostUnitNumberTYPE)get_store().find_element_user(COSTUNIT$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "costUnit" element
         */
        public boolean isSetCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COSTUNIT$14) != 0;
            }
        }
        
        /**
         * Sets the "costUnit" element
         */
        public void setCostUnit(BigInteger costUnit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTUNIT$14, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COSTUNIT$14);
                }
                // Stores costUnit, created on first write.
                target.setBigIntegerValue(costUnit);
            }
        }
        
        /**
         * Sets (as xml) the "costUnit" element
         */
        public void xsetCostUnit(CostUnitNumberTYPE costUnit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostUnitNumberTYPE target = null;
                target = (CostUnitNumberTYPE)get_store().find_element_user(COSTUNIT$14, 0);
                if (target == null)
                {
                    target = (CostUnitNumberTYPE)get_store().add_element_user(COSTUNIT$14);
                }
                target.set(costUnit);
            }
        }
        
        /**
         * Unsets the "costUnit" element
         */
        public void unsetCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(COSTUNIT$14, 0);
            }
        }
        
        /**
         * Gets the "projectNumber" element
         */
        public BigInteger getProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROJECTNUMBER$16, 0);
                if (target == null)
                {
                    // Missing projectNumber gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "projectNumber" element
         */
        public ProjectNumberTYPE xgetProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProjectNumberTYPE target = null;
                target = (ProjectNumberTYPE)get_store().find_element_user(PROJECTNUMBER$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "projectNumber" element
         */
        public boolean isSetProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PROJECTNUMBER$16) != 0;
            }
        }
        
        /**
         * Sets the "projectNumber" element
         */
        public void setProjectNumber(BigInteger projectNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROJECTNUMBER$16, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PROJECTNUMBER$16);
                }
                // Stores projectNumber in the first matching element.
                target.setBigIntegerValue(projectNumber);
            }
        }
        
        /**
         * Sets (as xml) the "projectNumber" element
         */
        public void xsetProjectNumber(ProjectNumberTYPE projectNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProjectNumberTYPE target = null;
                target = (ProjectNumberTYPE)get_store().find_element_user(PROJECTNUMBER$16, 0);
                if (target == null)
                {
                    target = (ProjectNumberTYPE)get_store().add_element_user(PROJECTNUMBER$16);
                }
                target.set(projectNumber);
            }
        }
        
        /**
         * Unsets the "projectNumber" element
         */
        public void unsetProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PROJECTNUMBER$16, 0);
            }
        }
        
        /**
         * Gets the "quantity" element
         */
        public java.math.BigDecimal getQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(QUANTITY$18, 0);
                if (target == null)
                {
                    // Missing quantity gives null rather than 0.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "quantity" element
         */
        public XmlDecimal xgetQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(QUANTITY$18, 0);
                return target;
            }
        }
        
        /**
         * True if has "quantity" element
         */
        public boolean isSetQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(QUANTITY$18) != 0;
            }
        }
        
        /**
         * Sets the "quantity" element
         */
        public void setQuantity(java.math.BigDecimal quantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(QUANTITY$18, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(QUANTITY$18);
                }
                // Stores quantity, adding the element on first write.
                target.setBigDecimalValue(quantity);
            }
        }
        
        /**
         * Sets (as xml) the "quantity" element
         */
        public void xsetQuantity(XmlDecimal quantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(QUANTITY$18, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(QUANTITY$18);
                }
                target.set(quantity);
            }
        }
        
        /**
         * Unsets the "quantity" element
         */
        public void unsetQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(QUANTITY$18, 0);
            }
        }
        
        /**
         * Gets the "unit" element
         */
        public String getUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(UNIT$20, 0);
                if (target == null)
                {
                    // Missing unit gives null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "unit" element
         */
        public UnitCodeTYPE xgetUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                UnitCodeTYPE target = null;
                target = (UnitCodeTYPE)get_store().find_element_user(UNIT$20, 0);
                return target;
            }
        }
        
        /**
         * True if has "unit" element
         */
        public boolean isSetUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(UNIT$20) != 0;
            }
        }
        
        /**
         * Sets the "unit" element
         */
        public void setUnit(String unit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(UNIT$20, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(UNIT$20);
                }
                // Stores the unit code as text in the first unit element.
                target.setStringValue(unit);
            }
        }
        
        /**
         * Sets (as xml) the "unit" element
         */
        public void xsetUnit(UnitCodeTYPE unit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                UnitCodeTYPE target = null;
                target = (UnitCodeTYPE)get_store().find_element_user(UNIT$20, 0);
                if (target == null)
                {
                    target = (UnitCodeTYPE)get_store().add_element_user(UNIT$20);
                }
                target.set(unit);
            }
        }
        
        /**
         * Unsets the "unit" element
         */
        public void unsetUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(UNIT$20, 0);
            }
        }
        
        /**
         * Gets the "unitPrice" element
         */
        public java.math.BigDecimal getUnitPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(UNITPRICE$22, 0);
                if (target == null)
                {
                    // Missing unitPrice gives null.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "unitPrice" element
         */
        public XmlDecimal xgetUnitPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(UNITPRICE$22, 0);
                return target;
            }
        }
        
        /**
         * True if has "unitPrice" element
         */
        public boolean isSetUnitPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(UNITPRICE$22) != 0;
            }
        }
        
        /**
         * Sets the "unitPrice" element
         */
        public void setUnitPrice(java.math.BigDecimal unitPrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(UNITPRICE$22, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(UNITPRICE$22);
                }
                // Stores unitPrice, adding the element if it is absent.
                target.setBigDecimalValue(unitPrice);
            }
        }
        
        /**
         * Sets (as xml) the "unitPrice" element
         */
        public void xsetUnitPrice(XmlDecimal unitPrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(UNITPRICE$22, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(UNITPRICE$22);
                }
                target.set(unitPrice);
            }
        }
        
        /**
         * Unsets the "unitPrice" element
         */
        public void unsetUnitPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(UNITPRICE$22, 0);
            }
        }
        
        /**
         * Gets the "discount" element
         */
        public java.math.BigDecimal getDiscount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DISCOUNT$24, 0);
                if (target == null)
                {
                    // Missing discount gives null.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "discount" element
         */
        public XmlDecimal xgetDiscount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(DISCOUNT$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "discount" element
         */
        public boolean isSetDiscount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(DISCOUNT$24) != 0;
            }
        }
        
        /**
         * Sets the "discount" element
         */
        public void setDiscount(java.math.BigDecimal discount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DISCOUNT$24, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(DISCOUNT$24);
                }
                // Stores discount in the first matching element.
                target.setBigDecimalValue(discount);
            }
        }
        
        /**
         * Sets (as xml) the "discount" element
         */
        public void xsetDiscount(XmlDecimal discount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(DISCOUNT$24, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(DISCOUNT$24);
                }
                target.set(discount);
            }
        }
        
        /**
         * Unsets the "discount" element
         */
        public void unsetDiscount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(DISCOUNT$24, 0);
            }
        }
        
        /**
         * Gets the "amount" element
         */
        public java.math.BigDecimal getAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(AMOUNT$26, 0);
                if (target == null)
                {
                    // amount has no isSet method in TemporaryImpl either; null from this getter
                    // marks absence.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "amount" element
         */
        public XmlDecimal xgetAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(AMOUNT$26, 0);
                return target;
            }
        }
        
        /**
         * Sets the "amount" element
         */
        public void setAmount(java.math.BigDecimal amount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(AMOUNT$26, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(AMOUNT$26);
                }
                // amount cannot be removed through this class; this setter only creates it or
                // overwrites it.
                target.setBigDecimalValue(amount);
            }
        }
        
        /**
         * Sets (as xml) the "amount" element
         */
        public void xsetAmount(XmlDecimal amount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(AMOUNT$26, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(AMOUNT$26);
                }
                // Writes the typed amount into the first amount element, adding it first when
                // needed.
                target.set(amount);
            }
        }
        
        /**
         * Gets the "comment" element
         */
        public String getComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COMMENT$28, 0);
                if (target == null)
                {
                    // Missing comment gives null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "comment" element
         */
        public XmlString xgetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(COMMENT$28, 0);
                return target;
            }
        }
        
        /**
         * True if has "comment" element
         */
        public boolean isSetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COMMENT$28) != 0;
            }
        }
        
        /**
         * Sets the "comment" element
         */
        public void setComment(String comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COMMENT$28, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COMMENT$28);
                }
                // Stores the comment text, creating the element on first write.
                target.setStringValue(comment);
            }
        }
        
        /**
         * Sets (as xml) the "comment" element
         */
        public void xsetComment(XmlString comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(COMMENT$28, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(COMMENT$28);
                }
                target.set(comment);
            }
        }
        
        /**
         * Unsets the "comment" element
         */
        public void unsetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first comment.
                get_store().remove_element(COMMENT$28, 0);
            }
        }
        
        /**
         * Gets the "extraText" element
         */
        public String getExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(EXTRATEXT$30, 0);
                if (target == null)
                {
                    // Missing extraText gives null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "extraText" element
         */
        public XmlString xgetExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(EXTRATEXT$30, 0);
                return target;
            }
        }
        
        /**
         * True if has "extraText" element
         */
        public boolean isSetExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(EXTRATEXT$30) != 0;
            }
        }
        
        /**
         * Sets the "extraText" element
         */
        public void setExtraText(String extraText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(EXTRATEXT$30, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(EXTRATEXT$30);
                }
                // Stores extraText in the first matching element.
                target.setStringValue(extraText);
            }
        }
        
        /**
         * Sets (as xml) the "extraText" element
         */
        public void xsetExtraText(XmlString extraText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(EXTRATEXT$30, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(EXTRATEXT$30);
                }
                target.set(extraText);
            }
        }
        
        /**
         * Unsets the "extraText" element
         */
        public void unsetExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getExtraText returns null.
                get_store().remove_element(EXTRATEXT$30, 0);
            }
        }
        
        /**
         * Gets the "lineNumber" attribute
         */
        public BigInteger getLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the lineNumber attribute by name; null means the Temporary carries
                // none.
                target = (SimpleValue)get_store().find_attribute_user(LINENUMBER$32);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "lineNumber" attribute
         */
        public XmlInteger xgetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(LINENUMBER$32);
                return target;
            }
        }
        
        /**
         * True if has "lineNumber" attribute
         */
        public boolean isSetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by lookup, as there is no attribute count.
                return get_store().find_attribute_user(LINENUMBER$32) != null;
            }
        }
        
        /**
         * Sets the "lineNumber" attribute
         */
        public void setLineNumber(BigInteger lineNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(LINENUMBER$32);
                if (target == null)
                {
                    // Adds the attribute only when absent, so there is at most one lineNumber.
                    target = (SimpleValue)get_store().add_attribute_user(LINENUMBER$32);
                }
                target.setBigIntegerValue(lineNumber);
            }
        }
        
        /**
         * Sets (as xml) the "lineNumber" attribute
         */
        public void xsetLineNumber(XmlInteger lineNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(LINENUMBER$32);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_attribute_user(LINENUMBER$32);
                }
                target.set(lineNumber);
            }
        }
        
        /**
         * Unsets the "lineNumber" attribute
         */
        public void unsetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the lineNumber attribute; the getter then returns null.
                get_store().remove_attribute(LINENUMBER$32);
            }
        }
    }
    /**
     * An XML TextAmount.
     *
     * This is a complex type.
     */
    public static class TextAmountImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TextAmount
    {
        /**
         * Serialization stream version for TextAmountImpl.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Takes the SchemaType of a TextAmount element and passes it to the complex-content base.
         */
        public TextAmountImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * TextAmount starts with text and amount, neither of which has isSet or unset methods
         * below.
         */
        private static final QName TEXT$0 = 
            new QName("http://www.solvifen.se/XMLSchemas", "text");
        /**
         * TextAmount defines no quantity, unit, unitPrice or discount names; amount is its only
         * numeric value field.
         */
        private static final QName AMOUNT$2 = 
            new QName("http://www.solvifen.se/XMLSchemas", "amount");
        private static final QName COWORKER$4 = 
            new QName("http://www.solvifen.se/XMLSchemas", "coWorker");
        private static final QName ACCOUNT$6 = 
            new QName("http://www.solvifen.se/XMLSchemas", "account");
        private static final QName VATCODE$8 = 
            new QName("http://www.solvifen.se/XMLSchemas", "vatCode");
        private static final QName VATRATE$10 = 
            new QName("http://www.solvifen.se/XMLSchemas", "vatRate");
        private static final QName VATAMOUNT$12 = 
            new QName("http://www.solvifen.se/XMLSchemas", "vatAmount");
        private static final QName COSTCENTRE$14 = 
            new QName("http://www.solvifen.se/XMLSchemas", "costCentre");
        private static final QName COSTUNIT$16 = 
            new QName("http://www.solvifen.se/XMLSchemas", "costUnit");
        private static final QName PROJECTNUMBER$18 = 
            new QName("http://www.solvifen.se/XMLSchemas", "projectNumber");
        private static final QName COMMENT$20 = 
            new QName("http://www.solvifen.se/XMLSchemas", "comment");
        private static final QName EXTRATEXT$22 = 
            new QName("http://www.solvifen.se/XMLSchemas", "extraText");
        /**
         * Unprefixed lineNumber attribute name, with an empty namespace URI.
         */
        private static final QName LINENUMBER$24 = 
            new QName("", "lineNumber");
        
        
        /**
         * Gets the "text" element
         */
        public String getText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first lowercase text element at position 0.
                target = (SimpleValue)get_store().find_element_user(TEXT$0, 0);
                if (target == null)
                {
                    // A missing text gives null; no isSetText exists to check first.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "text" element
         */
        public XmlString xgetText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed text element, or null when absent.
                target = (XmlString)get_store().find_element_user(TEXT$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "text" element
         */
        public void setText(String text)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TEXT$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TEXT$0);
                }
                // Stores the string in the first text element, adding one when none exists; text
                // cannot be removed through this class.
                target.setStringValue(text);
            }
        }
        
        /**
         * Sets (as xml) the "text" element
         */
        public void xsetText(XmlString text)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TEXT$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(TEXT$0);
                }
                // Writes the typed value into the first text element.
                target.set(text);
            }
        }
        
        /**
         * Gets the "amount" element
         */
        public java.math.BigDecimal getAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(AMOUNT$2, 0);
                if (target == null)
                {
                    // Missing amount gives null; with no isSetAmount here, this null is the
                    // presence test.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "amount" element
         */
        public XmlDecimal xgetAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(AMOUNT$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "amount" element
         */
        public void setAmount(java.math.BigDecimal amount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(AMOUNT$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(AMOUNT$2);
                }
                // Stores the amount, adding the element only on first write.
                target.setBigDecimalValue(amount);
            }
        }
        
        /**
         * Sets (as xml) the "amount" element
         */
        public void xsetAmount(XmlDecimal amount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(AMOUNT$2, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(AMOUNT$2);
                }
                // Writes the typed amount into the first amount element, adding it first when
                // absent.
                target.set(amount);
            }
        }
        
        /**
         * Gets the "coWorker" element
         */
        public BigInteger getCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COWORKER$4, 0);
                if (target == null)
                {
                    // Missing coWorker gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "coWorker" element
         */
        public EmployeeNumberTYPE xgetCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EmployeeNumberTYPE target = null;
                target = (EmployeeNumberTYPE)get_store().find_element_user(COWORKER$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "coWorker" element
         */
        public boolean isSetCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COWORKER$4) != 0;
            }
        }
        
        /**
         * Sets the "coWorker" element
         */
        public void setCoWorker(BigInteger coWorker)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COWORKER$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COWORKER$4);
                }
                // Stores coWorker, adding the element on first write.
                target.setBigIntegerValue(coWorker);
            }
        }
        
        /**
         * Sets (as xml) the "coWorker" element
         */
        public void xsetCoWorker(EmployeeNumberTYPE coWorker)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EmployeeNumberTYPE target = null;
                target = (EmployeeNumberTYPE)get_store().find_element_user(COWORKER$4, 0);
                if (target == null)
                {
                    target = (EmployeeNumberTYPE)get_store().add_element_user(COWORKER$4);
                }
                target.set(coWorker);
            }
        }
        
        /**
         * Unsets the "coWorker" element
         */
        public void unsetCoWorker()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the coWorker at position 0.
                get_store().remove_element(COWORKER$4, 0);
            }
        }
        
        /**
         * Gets the "account" element
         */
        public int getAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ACCOUNT$6, 0);
                if (target == null)
                {
                    // A missing account reads as 0, indistinguishable from a stored 0 without
                    // isSetAccount.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "account" element
         */
        public AccountNumberTYPE xgetAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccountNumberTYPE target = null;
                target = (AccountNumberTYPE)get_store().find_element_user(ACCOUNT$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "account" element
         */
        public boolean isSetAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ACCOUNT$6) != 0;
            }
        }
        
        /**
         * Sets the "account" element
         */
        public void setAccount(int account)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ACCOUNT$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ACCOUNT$6);
                }
                // setAccount(0) still creates the element, so isSetAccount turns true.
                target.setIntValue(account);
            }
        }
        
        /**
         * Sets (as xml) the "account" element
         */
        public void xsetAccount(AccountNumberTYPE account)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccountNumberTYPE target = null;
                target = (AccountNumberTYPE)get_store().find_element_user(ACCOUNT$6, 0);
                if (target == null)
                {
                    target = (AccountNumberTYPE)get_store().add_element_user(ACCOUNT$6);
                }
                target.set(account);
            }
        }
        
        /**
         * Unsets the "account" element
         */
        public void unsetAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getAccount falls back to 0.
                get_store().remove_element(ACCOUNT$6, 0);
            }
        }
        
        /**
         * Gets the "vatCode" element
         */
        public int getVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATCODE$8, 0);
                if (target == null)
                {
                    // A missing vatCode reads as 0.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "vatCode" element
         */
        public VatCodeTYPE xgetVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VatCodeTYPE target = null;
                target = (VatCodeTYPE)get_store().find_element_user(VATCODE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "vatCode" element
         */
        public boolean isSetVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VATCODE$8) != 0;
            }
        }
        
        /**
         * Sets the "vatCode" element
         */
        public void setVatCode(int vatCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATCODE$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VATCODE$8);
                }
                // Stores vatCode in the first matching element.
                target.setIntValue(vatCode);
            }
        }
        
        /**
         * Sets (as xml) the "vatCode" element
         */
        public void xsetVatCode(VatCodeTYPE vatCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VatCodeTYPE target = null;
                target = (VatCodeTYPE)get_store().find_element_user(VATCODE$8, 0);
                if (target == null)
                {
                    target = (VatCodeTYPE)get_store().add_element_user(VATCODE$8);
                }
                target.set(vatCode);
            }
        }
        
        /**
         * Unsets the "vatCode" element
         */
        public void unsetVatCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(VATCODE$8, 0);
            }
        }
        
        /**
         * Gets the "vatRate" element
         */
        public java.math.BigDecimal getVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATRATE$10, 0);
                if (target == null)
                {
                    // Missing vatRate gives null.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "vatRate" element
         */
        public XmlDecimal xgetVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATRATE$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "vatRate" element
         */
        public boolean isSetVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VATRATE$10) != 0;
            }
        }
        
        /**
         * Sets the "vatRate" element
         */
        public void setVatRate(java.math.BigDecimal vatRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATRATE$10, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VATRATE$10);
                }
                // Stores vatRate, adding the element if needed.
                target.setBigDecimalValue(vatRate);
            }
        }
        
        /**
         * Sets (as xml) the "vatRate" element
         */
        public void xsetVatRate(XmlDecimal vatRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATRATE$10, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(VATRATE$10);
                }
                target.set(vatRate);
            }
        }
        
        /**
         * Unsets the "vatRate" element
         */
        public void unsetVatRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(VATRATE$10, 0);
            }
        }
        
        /**
         * Gets the "vatAmount" element
         */
        public java.math.BigDecimal getVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATAMOUNT$12, 0);
                if (target == null)
                {
                    // Missing vatAmount gives null.
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "vatAmount" element
         */
        public XmlDecimal xgetVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATAMOUNT$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "vatAmount" element
         */
        public boolean isSetVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VATAMOUNT$12) != 0;
            }
        }
        
        /**
         * Sets the "vatAmount" element
         */
        public void setVatAmount(java.math.BigDecimal vatAmount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VATAMOUNT$12, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VATAMOUNT$12);
                }
                // Stores vatAmount in the first matching element.
                target.setBigDecimalValue(vatAmount);
            }
        }
        
        /**
         * Sets (as xml) the "vatAmount" element
         */
        public void xsetVatAmount(XmlDecimal vatAmount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(VATAMOUNT$12, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(VATAMOUNT$12);
                }
                target.set(vatAmount);
            }
        }
        
        /**
         * Unsets the "vatAmount" element
         */
        public void unsetVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(VATAMOUNT$12, 0);
            }
        }
        
        /**
         * Gets the "costCentre" element
         */
        public BigInteger getCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTCENTRE$14, 0);
                if (target == null)
                {
                    // Missing costCentre gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "costCentre" element
         */
        public CostCentreNumberTYPE xgetCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostCentreNumberTYPE target = null;
                target = (CostCentreNumberTYPE)get_store().find_element_user(COSTCENTRE$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "costCentre" element
         */
        public boolean isSetCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COSTCENTRE$14) != 0;
            }
        }
        
        /**
         * Sets the "costCentre" element
         */
        public void setCostCentre(BigInteger costCentre)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTCENTRE$14, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COSTCENTRE$14);
                }
                // Stores costCentre, adding the element on first write.
                target.setBigIntegerValue(costCentre);
            }
        }
        
        /**
         * Sets (as xml) the "costCentre" element
         */
        public void xsetCostCentre(CostCentreNumberTYPE costCentre)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostCentreNumberTYPE target = null;
                target = (CostCentreNumberTYPE)get_store().find_element_user(COSTCENTRE$14, 0);
                if (target == null)
                {
                    target = (CostCentreNumberTYPE)get_store().add_element_user(COSTCENTRE$14);
                }
                target.set(costCentre);
            }
        }
        
        /**
         * Unsets the "costCentre" element
         */
        public void unsetCostCentre()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(COSTCENTRE$14, 0);
            }
        }
        
        /**
         * Gets the "costUnit" element
         */
        public BigInteger getCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTUNIT$16, 0);
                if (target == null)
                {
                    // Missing costUnit gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "costUnit" element
         */
        public CostUnitNumberTYPE xgetCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostUnitNumberTYPE target = null;
                target = (CostUnitNumberTYPE)get_store().find_element_user(COSTUNIT$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "costUnit" element
         */
        public boolean isSetCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COSTUNIT$16) != 0;
            }
        }
        
        /**
         * Sets the "costUnit" element
         */
        public void setCostUnit(BigInteger costUnit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COSTUNIT$16, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COSTUNIT$16);
                }
                // Stores costUnit in the first matching element.
                target.setBigIntegerValue(costUnit);
            }
        }
        
        /**
         * Sets (as xml) the "costUnit" element
         */
        public void xsetCostUnit(CostUnitNumberTYPE costUnit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CostUnitNumberTYPE target = null;
                target = (CostUnitNumberTYPE)get_store().find_element_user(COSTUNIT$16, 0);
                if (target == null)
                {
                    target = (CostUnitNumberTYPE)get_store().add_element_user(COSTUNIT$16);
                }
                target.set(costUnit);
            }
        }
        
        /**
         * Unsets the "costUnit" element
         */
        public void unsetCostUnit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(COSTUNIT$16, 0);
            }
        }
        
        /**
         * Gets the "projectNumber" element
         */
        public BigInteger getProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROJECTNUMBER$18, 0);
                if (target == null)
                {
                    // Missing projectNumber gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "projectNumber" element
         */
        public ProjectNumberTYPE xgetProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProjectNumberTYPE target = null;
                target = (ProjectNumberTYPE)get_store().find_element_user(PROJECTNUMBER$18, 0);
                return target;
            }
        }
        
        /**
         * True if has "projectNumber" element
         */
        public boolean isSetProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PROJECTNUMBER$18) != 0;
            }
        }
        
        /**
         * Sets the "projectNumber" element
         */
        public void setProjectNumber(BigInteger projectNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROJECTNUMBER$18, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PROJECTNUMBER$18);
                }
                // Stores projectNumber, creating the element when absent.
                target.setBigIntegerValue(projectNumber);
            }
        }
        
        /**
         * Sets (as xml) the "projectNumber" element
         */
        public void xsetProjectNumber(ProjectNumberTYPE projectNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProjectNumberTYPE target = null;
                target = (ProjectNumberTYPE)get_store().find_element_user(PROJECTNUMBER$18, 0);
                if (target == null)
                {
                    target = (ProjectNumberTYPE)get_store().add_element_user(PROJECTNUMBER$18);
                }
                target.set(projectNumber);
            }
        }
        
        /**
         * Unsets the "projectNumber" element
         */
        public void unsetProjectNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PROJECTNUMBER$18, 0);
            }
        }
        
        /**
         * Gets the "comment" element
         */
        public String getComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COMMENT$20, 0);
                if (target == null)
                {
                    // Missing comment gives null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "comment" element
         */
        public XmlString xgetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(COMMENT$20, 0);
                return target;
            }
        }
        
        /**
         * True if has "comment" element
         */
        public boolean isSetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COMMENT$20) != 0;
            }
        }
        
        /**
         * Sets the "comment" element
         */
        public void setComment(String comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(COMMENT$20, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COMMENT$20);
                }
                // Stores the comment text in the first comment element.
                target.setStringValue(comment);
            }
        }
        
        /**
         * Sets (as xml) the "comment" element
         */
        public void xsetComment(XmlString comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(COMMENT$20, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(COMMENT$20);
                }
                target.set(comment);
            }
        }
        
        /**
         * Unsets the "comment" element
         */
        public void unsetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(COMMENT$20, 0);
            }
        }
        
        /**
         * Gets the "extraText" element
         */
        public String getExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(EXTRATEXT$22, 0);
                if (target == null)
                {
                    // Missing extraText gives null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "extraText" element
         */
        public XmlString xgetExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(EXTRATEXT$22, 0);
                return target;
            }
        }
        
        /**
         * True if has "extraText" element
         */
        public boolean isSetExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(EXTRATEXT$22) != 0;
            }
        }
        
        /**
         * Sets the "extraText" element
         */
        public void setExtraText(String extraText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(EXTRATEXT$22, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(EXTRATEXT$22);
                }
                // Stores extraText, adding the element on first write.
                target.setStringValue(extraText);
            }
        }
        
        /**
         * Sets (as xml) the "extraText" element
         */
        public void xsetExtraText(XmlString extraText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(EXTRATEXT$22, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(EXTRATEXT$22);
                }
                target.set(extraText);
            }
        }
        
        /**
         * Unsets the "extraText" element
         */
        public void unsetExtraText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(EXTRATEXT$22, 0);
            }
        }
        
        /**
         * Gets the "lineNumber" attribute
         */
        public BigInteger getLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds the lineNumber attribute by name; null means absent.
                target = (SimpleValue)get_store().find_attribute_user(LINENUMBER$24);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "lineNumber" attribute
         */
        public XmlInteger xgetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(LINENUMBER$24);
                return target;
            }
        }
        
        /**
         * True if has "lineNumber" attribute
         */
        public boolean isSetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only when the lineNumber attribute exists.
                return get_store().find_attribute_user(LINENUMBER$24) != null;
            }
        }
        
        /**
         * Sets the "lineNumber" attribute
         */
        public void setLineNumber(BigInteger lineNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(LINENUMBER$24);
                if (target == null)
                {
                    // Adds the attribute only when missing, so repeated setLineNumber calls
                    // overwrite one value.
                    target = (SimpleValue)get_store().add_attribute_user(LINENUMBER$24);
                }
                target.setBigIntegerValue(lineNumber);
            }
        }
        
        /**
         * Sets (as xml) the "lineNumber" attribute
         */
        public void xsetLineNumber(XmlInteger lineNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(LINENUMBER$24);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_attribute_user(LINENUMBER$24);
                }
                target.set(lineNumber);
            }
        }
        
        /**
         * Unsets the "lineNumber" attribute
         */
        public void unsetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes lineNumber; getLineNumber then returns null.
                get_store().remove_attribute(LINENUMBER$24);
            }
        }
    }
    /**
     * An XML Text.
     *
     * This is an atomic type.
     */
    public static class TextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements Text
    {
        /**
         * Serialization stream version for TextImpl.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes true as the base class's second argument; the public constructor fixes that
         * value, while the protected one below lets a subclass choose.
         */
        public TextImpl(SchemaType sType)
        {
            super(sType, true);
        }
        
        /**
         * Lets a subclass pick the flag that the public constructor fixes at true.
         */
        protected TextImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        /**
         * TextImpl defines only this name: its string content comes from the JavaStringHolderEx
         * base, so the lineNumber attribute is its sole extra field.
         */
        private static final QName LINENUMBER$0 = 
            new QName("", "lineNumber");
        
        
        /**
         * Gets the "lineNumber" attribute
         */
        public BigInteger getLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The attribute lookup goes through the same store as the element's string value.
                target = (SimpleValue)get_store().find_attribute_user(LINENUMBER$0);
                if (target == null)
                {
                    // A Text element without lineNumber gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "lineNumber" attribute
         */
        public XmlInteger xgetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Typed XmlInteger view of lineNumber, or null when absent.
                target = (XmlInteger)get_store().find_attribute_user(LINENUMBER$0);
                return target;
            }
        }
        
        /**
         * True if has "lineNumber" attribute
         */
        public boolean isSetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence by lookup; null means no lineNumber attribute.
                return get_store().find_attribute_user(LINENUMBER$0) != null;
            }
        }
        
        /**
         * Sets the "lineNumber" attribute
         */
        public void setLineNumber(BigInteger lineNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(LINENUMBER$0);
                if (target == null)
                {
                    // Adds lineNumber only when absent, so there is at most one lineNumber
                    // attribute.
                    target = (SimpleValue)get_store().add_attribute_user(LINENUMBER$0);
                }
                // Stores the BigInteger's value as the attribute text; the element's string
                // content is left as it was.
                target.setBigIntegerValue(lineNumber);
            }
        }
        
        /**
         * Sets (as xml) the "lineNumber" attribute
         */
        public void xsetLineNumber(XmlInteger lineNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(LINENUMBER$0);
                if (target == null)
                {
                    // Creates the attribute if needed, then writes the typed value into it.
                    target = (XmlInteger)get_store().add_attribute_user(LINENUMBER$0);
                }
                target.set(lineNumber);
            }
        }
        
        /**
         * Unsets the "lineNumber" attribute
         */
        public void unsetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the attribute; the Text element and its string value remain.
                get_store().remove_attribute(LINENUMBER$0);
            }
        }
    }
    /**
     * An XML Sum.
     *
     * This is a complex type.
     */
    public static class SumImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Sum
    {
        /**
         * Serialization stream version for SumImpl.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Takes the SchemaType of a Sum element and passes it to the complex-content base.
         */
        public SumImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * SumImpl defines no child element names, only lineNumber, so the attribute is the only
         * part of a Sum that this class reads or writes.
         */
        private static final QName LINENUMBER$0 = 
            new QName("", "lineNumber");
        
        
        /**
         * Gets the "lineNumber" attribute
         */
        public BigInteger getLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds the lineNumber attribute on this Sum by name.
                target = (SimpleValue)get_store().find_attribute_user(LINENUMBER$0);
                if (target == null)
                {
                    // A Sum without lineNumber gives null.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "lineNumber" attribute
         */
        public XmlInteger xgetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Typed view of the attribute, or null when absent.
                target = (XmlInteger)get_store().find_attribute_user(LINENUMBER$0);
                return target;
            }
        }
        
        /**
         * True if has "lineNumber" attribute
         */
        public boolean isSetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by lookup; a null result means not set.
                return get_store().find_attribute_user(LINENUMBER$0) != null;
            }
        }
        
        /**
         * Sets the "lineNumber" attribute
         */
        public void setLineNumber(BigInteger lineNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(LINENUMBER$0);
                if (target == null)
                {
                    // Adds lineNumber on the first write; later calls reuse the same attribute.
                    target = (SimpleValue)get_store().add_attribute_user(LINENUMBER$0);
                }
                target.setBigIntegerValue(lineNumber);
            }
        }
        
        /**
         * Sets (as xml) the "lineNumber" attribute
         */
        public void xsetLineNumber(XmlInteger lineNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(LINENUMBER$0);
                if (target == null)
                {
                    // Creates the attribute when absent so the typed value has somewhere to go.
                    target = (XmlInteger)get_store().add_attribute_user(LINENUMBER$0);
                }
                target.set(lineNumber);
            }
        }
        
        /**
         * Unsets the "lineNumber" attribute
         */
        public void unsetLineNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes lineNumber from the Sum; getLineNumber then returns null.
                get_store().remove_attribute(LINENUMBER$0);
            }
        }
    }
}
