/*
 * Matches privilege references against a product in two ways: as a database restriction over four
 * reference columns supplied at construction, and in memory for one ProductPrivilegeRef at a time.
 * A reference points at a product through its type: a local product key (center and id), a global
 * product id, or a product group id that is stored in the same id column as local product ids.
 * getExpression finds the global id through ProductIDCache, while isMatch uses the product's own
 * global id. Both widen groups to their parents through ProductGroupParentsCache. resolveProduct
 * turns product references into a local key for a given center.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.StringColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductGroupParentsCache;
import dk.talnotia.eclub.gl.ic.ProductIDCache;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductPrivilegeRefUtil {
	
	private static final Logger log = LoggerFactory.getLogger(ProductPrivilegeRefUtil.class);
	
	/**
	 * Columns holding the reference type, center, id and global id; getExpression compares the
	 * type column against the enum name() strings.
	 */
	private final StringColumn refTypeColumn;
	private final IntegerColumn refCenterColumn;
	private final IntegerColumn refIdColumn;
	private final StringColumn refGlobalIdColumn;

	public ProductPrivilegeRefUtil(StringColumn refTypeColumn, IntegerColumn refCenterColumn, IntegerColumn refIdColumn, StringColumn refGlobalIdColumn) {
		this.refTypeColumn = refTypeColumn;
		this.refCenterColumn = refCenterColumn;
		this.refIdColumn = refIdColumn;
		this.refGlobalIdColumn = refGlobalIdColumn;
	}
	
	
	public Expression getExpression(SimpleProductDTO product) {
		List<Expression> subExpressions = new ArrayList<Expression>();

		// This clause is always added, so the final OR never receives an empty array.
		Expression localProductRestriction = Expressions.and(
				Expressions.equal(refTypeColumn, ProductPrivilegeRefType.LOCAL_PRODUCT.name()),
				Expressions.equal(refCenterColumn, product.getKey().getCenter()),
				Expressions.equal(refIdColumn, product.getKey().getId()));
		subExpressions.add(localProductRestriction);

		// The global clause is added only when the cache yields a global id for the product key;
		// otherwise the expression matches no GLOBAL_PRODUCT reference.
		String globalId = ProductIDCache.getInstance().getGlobalIDFromLocalID(product.getKey());
		if (globalId != null) {
			Expression globalProductRestriction = Expressions.and(
					Expressions.equal(refTypeColumn, ProductPrivilegeRefType.GLOBAL_PRODUCT.name()),
					Expressions.equal(refGlobalIdColumn, globalId));
			subExpressions.add(globalProductRestriction);
		}

		if (!product.getProductGroupKeys().isEmpty()) {
			Expression refTypeExpression = Expressions.equal(refTypeColumn, ProductPrivilegeRefType.PRODUCT_GROUP.name());
			
			// For all product groups from the product, grab the full list of parents and place everything in the same set
			Set<Integer> parentProductGroupKeys = new HashSet<Integer>();
			for (Integer productGroupKey : product.getProductGroupKeys()) {
				// The set merges parents shared by several groups, so each key appears once in the
				// IN list, and only keys returned by the cache enter it. For example, if the cache
				// returned {1,3} for group 3 and {1,4} for group 4, the set is {1,3,4}.
				parentProductGroupKeys.addAll(ProductGroupParentsCache.getInstance().getParentProductGroupKeys(productGroupKey));
			}

			Expression productGroupKeyExpression = Expressions.in(refIdColumn, parentProductGroupKeys);
			subExpressions.add(Expressions.and(refTypeExpression, productGroupKeyExpression));
		}
		// For a product with key center 5, id 12, a cached global id and the groups above, the
		// result is (LOCAL_PRODUCT, 5, 12) OR (GLOBAL_PRODUCT, globalId) OR (PRODUCT_GROUP, id IN
		// {1,3,4}).
		return Expressions.or(subExpressions.toArray(new Expression[0]));
	}


	/**
	 * In-memory counterpart of getExpression for one reference; any type other than the three
	 * product types gives false.
	 */
	public static boolean isMatch(ProductPrivilegeRef ref, SimpleProductDTO product) {
		if (ref.getType() == ProductPrivilegeRefType.LOCAL_PRODUCT) {
			return product.getKey().equals(ref.getFederatedIntegerKey());
		}
		else if (ref.getType() == ProductPrivilegeRefType.GLOBAL_PRODUCT) {
			return product.getGlobalId() != null && product.getGlobalId().equals(ref.getGlobalId());
		}
		else if (ref.getType() == ProductPrivilegeRefType.PRODUCT_GROUP) {
			// A direct group membership matches without consulting the cache. Otherwise each
			// group's parent set is searched, and the first hit returns true.
			if (product.getProductGroupKeys() != null && product.getProductGroupKeys().contains(ref.getId())) {
				return true;
			}
			for (Integer productGroupKey : product.getProductGroupKeys()) {
				Set<Integer> parentKeys = ProductGroupParentsCache.getInstance().getParentProductGroupKeys(productGroupKey);
				if (parentKeys.contains(ref.getId())) {
					return true;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * Local references return their stored key and ignore centerKey. Global references are looked
	 * up by global id within centerKey through ProductService and yield that product's primary
	 * key, or null if it is not found. Product group and any other types give null, so callers
	 * must handle a null result.
	 */
	public static FederatedIntegerKey resolveProduct(ProductPrivilegeRef ref, @NonNull CenterKey centerKey) {
		if (ref.getType() == ProductPrivilegeRefType.LOCAL_PRODUCT) {
			return ref.getFederatedIntegerKey();
		}
		else if (ref.getType() == ProductPrivilegeRefType.GLOBAL_PRODUCT) {
			try {
				ProductService productService = ServiceLookup.byType(ProductService.class);
				Product product = productService.getProductByGlobalId(ref.getGlobalId(), centerKey);
				return product.getPrimaryKey();
			}
			catch (ObjectNotFoundException e) {
				return null;
			}
		}
		return null;
	}
}
