/*
 * Client exception that keeps the basket items involved and turns them into a single localization
 * argument listing their product names.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

public class MultipleSponsorException extends ClientException {

    private final Collection<ShoppingBasketItemDTO> items;
    
    public MultipleSponsorException(final Collection<ShoppingBasketItemDTO> items) {
        super();
        this.items=items;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // The separator goes in only before the second and later names, so items A and B give "A;
        // B" and an empty collection gives an empty string.
        StringBuffer sb = new StringBuffer();
        for(ShoppingBasketItemDTO item:items) {
            if(sb.length()>0) 
                sb.append("; ");
            sb.append(item.getProduct().getName());
        }
        return new Object[]{
                sb.toString()
        };
    }

}
