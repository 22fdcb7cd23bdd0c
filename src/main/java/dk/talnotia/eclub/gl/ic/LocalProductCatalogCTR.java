/*
 * Backs the product catalog screen. create builds LocalProductCatalogUI and loads it at once, and
 * the UI calls getProductsForCenter to fill its table. getProduct fetches one product by key. Both
 * go through FacadeCaller.callFacade, passing a description text and an anonymous provider that
 * calls ProductFacade.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalProductCatalogCTR extends UIControl {
    private static final Logger log = LoggerFactory.getLogger(LocalProductCatalogCTR.class);

    private LocalProductCatalogUI localProductCatalogUI = null;

    @Override
    public void create(Composite composite) {
        localProductCatalogUI = new LocalProductCatalogUI(composite, this);
        initData();
    }

    public void initData() {
        localProductCatalogUI.initData();
    }

    /**
     * The filter from the UI is passed to getProductCatalog unchanged, and the result is used
     * directly as the table's input.
     */
    public TableDataDTO getProductsForCenter(final LocalProductFilterDTO productFilterDTO){
        return FacadeCaller.callFacade(ProductFacade.class, "Getting products", new IFacadeCallerProvider<ProductFacade, TableDataDTO>() {
            @Override
            public TableDataDTO callFacade(ProductFacade facade) throws EJBException {
                return facade.getProductCatalog(
                        productFilterDTO
                );
            }
        });
    }

    public ProductDTO getProduct(final FederatedIntegerKey key) {
        // The key is part of the description text passed to callFacade, and the returned product
        // is cast to ProductDTO.
        return FacadeCaller.callFacade(ProductFacade.class, "Getting product " + key, new IFacadeCallerProvider<ProductFacade, ProductDTO>() {
            @Override
            public ProductDTO callFacade(ProductFacade facade) throws EJBException {
                return (ProductDTO) facade.getProduct(
                        key
                );
            }
        });
    }

}
