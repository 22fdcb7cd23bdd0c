/*
 * Stores an include-or-exclude flag plus a list of product groups as an XML MIME document, and
 * supplies the values that can be chosen for them. format writes includeOrExclude as "true" or
 * "false" and, under selectedProductGroups, one productGroup element per group with KEY and NAME
 * children. parse rebuilds ProductGroupDTO objects that carry only the key and name.
 * getSelectableProductGroupValues asks ProductGroupFacade for the scope's groups matching a fixed
 * set of clipcard and subscription product types, and getSelectableIncludeValues offers true and
 * false.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.AutoTransferPersonProductGroupConfiguration;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Property type for selecting product groups 
 * 
 */

public class AutoTransferProductGroupType implements PropertyType<AutoTransferPersonProductGroupConfiguration> {

	
	private static final String ROOT_ELEMENT_NAME = "autoTransferPersonProductGroupConfiguration";
	/**
	 * The upper-case NAME and KEY tags are read back by parse under the same names, so changing
	 * them breaks reading existing documents.
	 */
	private static final String PRODUCT_GROUP_NAME = "NAME";
	private static final String PRODUCT_GROUP_KEY = "KEY";
	private static final String INCLUDE_OR_EXCLUDE = "includeOrExclude";
	private static final String SELECTED_PRODUCT_GROUPS = "selectedProductGroups";
	private static final String PRODUCT_GROUP = "productGroup";
	
	

    public boolean useDocument() {
        return true;
    }

    /**
     * value must be non-null; unlike parse there is no null branch.
     */
    public PropertyValue format(final AutoTransferPersonProductGroupConfiguration value) {
        final Element rootElement = new Element(ROOT_ELEMENT_NAME);
        
        Element includeOrExclude = createElement(
        		INCLUDE_OR_EXCLUDE,
        		Boolean.toString(value.getInclude()));
        
        rootElement.addContent(includeOrExclude);
        
        
        // The container's text is set to its own tag name; parse reads only its child elements, so
        // this text is never used.
        Element productGroups = createElement(SELECTED_PRODUCT_GROUPS, SELECTED_PRODUCT_GROUPS);
        for (final ProductGroupDTO group : value.getSelectedProductGroupDTOs()) {
        	productGroups.addContent(createElement(PRODUCT_GROUP, group));
        }
        rootElement.addContent(productGroups);

        final MIMEDocument document = XmlUtil.toMIMEDocument(rootElement);
        return new PropertyValue(document);
    }
    

    private Element createElement(final String tag, final String value) {
        final Element element = new Element(tag);
        // String.valueOf turns a null string into the literal text "null".
        element.setText(String.valueOf(value));
        return element;
    }
    
    private Element createElement(final String tag, final ProductGroupDTO value) {
        final Element element = new Element(tag);
        final Element childKey = new Element(PRODUCT_GROUP_KEY);
        final Element childName = new Element(PRODUCT_GROUP_NAME);
        childKey.setText(String.valueOf(value.getKey()));
        // A null group name is stored as the text "null" and comes back from parse as the string
        // "null", not as null.
        childName.setText(String.valueOf(value.getName()));
        element.addContent(childKey);
        element.addContent(childName);
        
        
        return element;
    }

    public AutoTransferPersonProductGroupConfiguration parse(
            final PropertyValue value) throws PropertyParseException {
        
    	if (value != null && value.getMimeDocument() != null) {
            final Element root = XmlUtil.getRootElement(
            		value.getMimeDocument().getValue());
            XMLOutputter outter = new XMLOutputter();
            outter.outputString(root);
            List<ProductGroupDTO> productList = new ArrayList<ProductGroupDTO>();
            // The selectedProductGroups element must exist, because getChildren is called on it
            // directly.
            Element productGroups = root.getChild(SELECTED_PRODUCT_GROUPS);
            
            // Every child element is treated as a product group whatever its name; each must have
            // KEY and NAME children, and the KEY text must be an integer such as "12", or this
            // loop throws.
            @SuppressWarnings("unchecked")
			List<Element> children = productGroups.getChildren();
            
            for (Element group : children) {
                // The text is not trimmed, so " 12" throws NumberFormatException.
                int groupKey = Integer.valueOf(group.getChild(PRODUCT_GROUP_KEY).getText());
                String groupName = group.getChild(PRODUCT_GROUP_NAME).getText();
                ProductGroupDTO productGroupDTO = new ProductGroupDTO(groupKey);
                productGroupDTO.setName(groupName);
                productList.add(productGroupDTO);
            }
            
            // includeOrExclude of "true" in any case means include; any other text, or a missing
            // element, means exclude.
            return new AutoTransferPersonProductGroupConfiguration(
            		Boolean.valueOf(root.getChildText(INCLUDE_OR_EXCLUDE)), 
            		productList);
            
    	      
        } else {
            return null;
        }
	}


	public AutoTransferPersonProductGroupConfiguration getDefaultValue() {
		// There is no default configuration; null is returned.
		return null;
	}


	public String toDisplayString(
			AutoTransferPersonProductGroupConfiguration value, final BundleHandle bundle) {
		// Each group adds a newline, a tab, "- " and its name, so include with groups A and B
		// gives "Include groups:\n\t- A\n\t- B".
		StringBuffer productGroups = new StringBuffer();
		String result = "";
		for (ProductGroupDTO group : value.getSelectedProductGroupDTOs()) {
			productGroups.append("\n\t- " + group.getName());
		}
		
		// With no selected groups the result is the empty string, whatever the include flag.
		if (productGroups.length() > 0) {
			result = (value.getInclude() ? "Include ": "Exclude ") + 
					"groups:" + productGroups.toString();
					
		}
		
		return result;
		
		
	}

	@SuppressWarnings("unchecked")
	public Iterable getSelectableProductGroupValues(final Scope scope) {

		// The facade taken from FacadeFactory is released straight after the single query below.
		ProductGroupFacade facade = FacadeFactory.getFacade(ProductGroupFacade.class);
		
		Set<ProductType> productTypes = new HashSet<ProductType>();
    	// These five product types, together with the standard clipcard type collection, are the
    	// filter passed to the facade query.
    	productTypes.add(ProductType.CLIPCARD);
    	productTypes.add(ProductType.SUBSCRIPTION_ADDON);
    	productTypes.add(ProductType.SUBSCRIPTION_NEW);
    	productTypes.add(ProductType.SUBSCRIPTION_PERIOD);
    	productTypes.add(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD);
		
    	List<ProductGroupDTO> list = facade.getProductGroupsContainingProductTypes(scope.getScopeKey(), 
				productTypes, ClipcardTypeType.getCollectionStandard());
    	
    	FacadeFactory.releaseFacade(facade);
    	// The facade's result list is returned as is.
    	return list;

		
	}
	
	@SuppressWarnings("unchecked")
	public Iterable getSelectableIncludeValues() {
	    // Offered in the order true, then false.
	    List<Boolean> includeOptions = new ArrayList<Boolean>();
	    includeOptions.add(Boolean.TRUE); 
	    includeOptions.add(Boolean.FALSE);
	    return includeOptions;
	}
	
	
	


}
