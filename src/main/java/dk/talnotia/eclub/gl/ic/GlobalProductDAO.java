/*
 * Declares read queries over global products, which return either definition ids or master product
 * views filtered by product type, scope, user group, clipcard type or timestamp.
 */
package dk.talnotia.eclub.gl.ic;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.time.Timestamp;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface GlobalProductDAO {
	public List<Integer> getMasterDefinitionIds(final List<ProductType> productTypes, final Optional<Timestamp> timestamp);

	public List<MasterProductInterface> getGlobalProducts(final Integer userGroupId, final Set<ProductType> productTypes, final boolean includeDanishes, final Collection<ClipcardTypeType> clipcardTypes);

	/**
	 * Both filters are Guava Optional values, so a caller can pass an absent value instead of
	 * null.
	 */
	public List<Integer> getGlobalProductIds(final Scope scope, final Optional<Set<String>> ignorePriceInCenters, final Optional<Timestamp> timestampOptional);

	public List<Integer> getDefinitionsWithFuturePriceChangeOrRecentlyModified(Timestamp updateTimestamp);

	public List<Integer> getAllDefinitionIds();
}
