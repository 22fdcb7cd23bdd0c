/*
 * Remote EJB contract for reading, creating and updating master products, plus related expense and
 * income accounts, barcode lookup, searches, harmonization and web sales descriptions. Most
 * lookups take a Scope that bounds which products are seen, and load options shape how much of
 * each product is loaded. Create and update operations and the barcode lookup declare
 * ClientException for rejected input.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.product.ProductHarmonizeRequestDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface MasterProductFacade {

	Collection<MasterProductInterface> getMasterProducts(Scope scope, boolean includeBlocked,
			MasterProductLoadOptions loadOptions);

	List<MasterProductInterface> getGlobalProductsByTypeAndProductGroupKey(Set<ProductType> productTypes,
			Integer productGroupKey,
			boolean onlyUsed,
			Scope filterScope,
			Collection<ClipcardTypeType> sprintCardType);

	Collection<MasterProductInterface> getMasterProductsByProductType(
			Scope scope, Collection<ProductType> productTypes, MasterProductLoadOptions loadOptions);

	MasterProductInterface getResolvedByScopeAndGlobalId(Scope scope, String globalProductId);

	MasterProductInterface getMasterProduct(Integer productKey);

	MasterProductInterface getMasterProduct(Integer productKey, MasterProductLoadOptions loadOptions);

	MasterProductInterface createMasterProduct(MasterProductInterface masterProduct) throws ClientException;

	MasterProductInterface updateMasterProduct(MasterProductInterface masterProduct,
			MasterProductInterface globalGroupInteface) throws ClientException;

	Collection<MasterAccountDTO> getMasterExpenseAccounts(Scope scope);

	Collection<MasterAccountDTO> getMasterIncomeAccounts(Scope scope);

	List<MasterProductInterface> getPossibleSubscriptions(Scope scope);

	/**
	 * Declares ClientException, the base of this package's client-facing errors, so a failed
	 * barcode lookup reaches callers as a checked error.
	 */
	MasterProductInterface getProductByBarcode(Scope scope, String barcode) throws ClientException;

	List<MasterProductInterface> getProductsByMultiSearch(Scope scope, String multiSearch, Integer productgroupKey,
			Set<ProductType> includedProductTypes, Collection<ClipcardTypeType> clipCard, boolean findBlockedProducts);

	void harmonizeProducts(ProductHarmonizeRequestDTO productHarmonizeRequest);

	MasterProductInterface createMasterProductInExistingTransaction(MasterProductInterface masterProductInterface)
			throws ClientException;

	List<MasterProductInterface> getGlobalClipcardsByTypeAndAccessGroup(ClipcardTypeType clipcardType,
			ScopeKey scope,
			Collection<AccessGroupKey> accessGroupKeys);

	/**
	 * The only method with explicit null annotations: scope may be null, globalId must not be, and
	 * callers must handle a null result.
	 */
	public @Nullable WebSalesDescription getWebSalesDescriptionByScopeAndGlobalId(@Nullable Scope scope,
			@NonNull String globalId);

}
