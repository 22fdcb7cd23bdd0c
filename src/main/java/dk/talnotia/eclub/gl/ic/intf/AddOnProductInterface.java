/*
 * Adds add-on settings to ProductInterface: a link to the main subscription product by name and
 * global id, a product restriction, main and add-on flags, privilege grants, info text, and an
 * optional contract template turned on by its use flag.
 */
package dk.talnotia.eclub.gl.ic.intf;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.templates.TemplateTO;

import java.util.List;

public interface AddOnProductInterface extends ProductInterface
{
    String getMainSubscriptionProductName();
    void setMainSubscriptionProductName(String mainSubscriptionProductName);

    String getMainSubscriptionProductGlobalId();
    void setMainSubscriptionProductGlobalId(String productGlobalId);

    ProductRestrictionDTO getProductRestriction();
    void setProductRestriction(ProductRestrictionDTO productRestriction);

    /**
     * The getter and setter names do not match: isAddOn pairs with setAddOnSubscription, and
     * isMainSubscription pairs with setMainSubscription.
     */
    boolean isMainSubscription();
    boolean isAddOn();

    void setMainSubscription(boolean mainSubscription);
    void setAddOnSubscription(boolean addOnSubscription);

    List<PrivilegeGrantDTO> getPrivilegeGrants();
    void setPrivilegeGrants(List<PrivilegeGrantDTO> privilegeGrants);

    /**
     * A supertype already declares getInfoText, so only the setter is new here.
     */
    @Override
    String getInfoText();
    void setInfoText(String infoText);

    boolean isUseContractTemplate();
    void setUseContractTemplate(boolean useContractTemplate);
    TemplateTO getContractTemplate();
    void setContractTemplate(TemplateTO contractTemplate);
}
