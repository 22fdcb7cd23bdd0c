/*
 * Resolves display names for product privilege references and checks whether they are usable in a
 * scope. Each reference is handled by its type: a global product by global id through the master
 * product register, a local product by federated key, and a product group by id. Global lookups go
 * through getGlobalProduct, which converts the scope to the products tree and retries with any
 * product type prefix stripped. A failed lookup surfaces as EJBException while naming, or as
 * ProductReferenceNotValidException while checking.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.product.FullProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupROUtil;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ProductUtil;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;

public class ProductPrivilegeRefUtil {

    /**
     * Computes the name for the reference's type and stores it on the reference; any other type
     * throws IllegalArgumentException, and a missing local product, group or definition product
     * ends in EJBException.
     */
    public static void setRefName(Scope scope, ProductPrivilegeRef ref) {
        try {
            String name;
            if (ref.getType() == ProductPrivilegeRefType.GLOBAL_PRODUCT) {
                name = getMasterProductName(scope, ref.getGlobalId());
            } else if (ref.getType() == ProductPrivilegeRefType.LOCAL_PRODUCT) {
                name = ProductUtil.getLocalHome().findByPrimaryKey(ref.getFederatedIntegerKey()).getName();
            } else if (ref.getType() == ProductPrivilegeRefType.PRODUCT_GROUP) {
                FullProductGroupDTO fullDTO = ProductGroupROUtil.getLocalHome().findByPrimaryKey(ref.getId())
                        .getFullDTO();
                // The group's name comes from the node resolved for the given scope.
                name = fullDTO.getResolvedNode(scope).getName();
            } else {
                throw new IllegalArgumentException("Unknown ref type");
            }
            ref.setName(name);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * A missing product does not return null: it yields a "Not found [id]" placeholder, which
     * still gets the type prefix text below.
     */
    public static String getMasterProductName(Scope scope, String globalId) {
        MasterProductRegister product = getGlobalProduct(scope, globalId);
        String name;
        if (product == null) {
            name = "Not found [" + globalId + "]";
        } else {
            name = product.getCachedProductName();
            // When the cached name is blank and the product is not itself a definition, the name
            // is taken from its definition product instead, and that name may be blank too.
            if (StringUtils.isBlank(name) && !product.isDefinition()) {
                try {
                    MasterProductRegister definitionProduct = MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(
                            (Integer) product.getProductDefinition().getPrimaryKey_2());
                    name = definitionProduct.getCachedProductName();
                } catch (ObjectNotFoundException e) {
                    throw new EJBException(e);
                }
            }
        }
        // Each product type whose prefix starts the global id prepends its localized text, as
        // "<type text> - <name>". If several prefixes match, each prepends in turn. This match is
        // case sensitive, unlike the uppercased one in getGlobalProduct.
        for (ProductType type : ProductType.getAll()) {
            if (type.getPrefix() != null && globalId.startsWith(type.getPrefix())) {
                String prefixName = ServerBundleHandleFactory.getGeneral(scope).getText(type);
                name = prefixName + " - " + name;
            }
        }
        return name;
    }

    /**
     * A global product must resolve in the scope, and a product group must exist. A local product
     * is judged only by whether its center lies in the scope. Types not listed pass without any
     * check.
     */
    public static void checkRefValidity(Scope scope, ProductPrivilegeRef ref)
            throws ProductReferenceNotValidException {
        if (ref.getType() == ProductPrivilegeRefType.GLOBAL_PRODUCT) {
            if (getGlobalProduct(scope, ref.getGlobalId()) == null) {
                throw new ProductReferenceNotValidException(scope, ref.getGlobalId());
            }
        } else if (ref.getType() == ProductPrivilegeRefType.LOCAL_PRODUCT) {
            if (!scope.contains(ScopeProvider.getGlobal().getCenter(ref.getCenter()))) {
                // For a local product, the reference string is its federated key rendered as a
                // product login name.
                throw new ProductReferenceNotValidException(scope, ref.getFederatedIntegerKey().toLoginName(
                        LoginNameType.PRODUCT));
            }
        } else if (ref.getType() == ProductPrivilegeRefType.PRODUCT_GROUP) {
            try {
                // Called only for its ObjectNotFoundException; the group it finds is discarded.
                ProductGroupROUtil.getLocalHome().findByPrimaryKey(ref.getId());
            } catch (ObjectNotFoundException e) {
                throw new ProductReferenceNotValidException(scope, ref.getId().toString());
            }
        }
    }

    private static MasterProductRegister getGlobalProduct(Scope scope, String globalId) {
        Scope productScope = ScopeUtil.autoConvert(scope, TreeType.PRODUCTS);
        MasterProductRegister resolved = MasterProductRegisterUtil.getLocalHome().getResolvedByScopeAndGlobalId(
                productScope, globalId);
        if (resolved != null) {
            return resolved;
        }
        for (ProductType type : ProductType.getAll()) {
            // Only the id is uppercased for the test; the prefix is cut from the original id. Only
            // the first matching type is tried, and its result is returned even when it is null.
            if (type.getPrefix() != null && globalId.toUpperCase().startsWith(type.getPrefix())) {
                String reducedGlobalId = globalId.substring(type.getPrefix().length());
                return MasterProductRegisterUtil.getLocalHome().getResolvedByScopeAndGlobalId(productScope,
                        reducedGlobalId);
            }
        }
        // Reached when neither the direct lookup resolves nor any prefix matches.
        return null;
    }
}
