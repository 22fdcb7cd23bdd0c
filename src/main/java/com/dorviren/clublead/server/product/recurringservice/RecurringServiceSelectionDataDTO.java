/*
 * Serializable snapshot of the selectable recurring service products for one center, grouped by
 * product group. Each accessor returns a fresh list sorted in the elements' natural order.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class RecurringServiceSelectionDataDTO implements Serializable
{
  private static final long serialVersionUID = 1L;
  private final CenterKey centerKey;
  private final Map<ProductGroupDTO, Collection<SelectableRecurringServiceProductDTO>> map;

  public RecurringServiceSelectionDataDTO(CenterKey centerKey, Map<ProductGroupDTO, Collection<SelectableRecurringServiceProductDTO>> map)
  {
    // Both arguments are required, so a null fails here with a NullPointerException rather than
    // later in an accessor.
    this.centerKey = Objects.requireNonNull(centerKey, "centerKey must not be null");
    this.map = Objects.requireNonNull(map, "map must not be null");
  }

  public Collection<ProductGroupDTO> getProductGroups()
  {
    return map.keySet().stream().sorted().collect(Collectors.toList());
  }

  public Collection<SelectableRecurringServiceProductDTO> getProducts(ProductGroupDTO group)
  {
    // The group must be a key of the map: map.get returns null for an unknown group, and stream()
    // then throws a NullPointerException.
    return map.get(group).stream().sorted().collect(Collectors.toList());
  }

  public Collection<SelectableRecurringServiceProductDTO> getAllProducts()
  {
    // Flattens all groups into one list sorted by name ignoring case; a product listed under two
    // groups appears twice.
    return map.values().stream().flatMap(Collection::stream).sorted().collect(Collectors.toList());
  }

  public CenterKey getCenterKey()
  {
    return centerKey;
  }

  @Override
  public String toString()
  {
    return "RecurringServiceSelectionDataDTO{" +
        "centerKey=" + centerKey +
        ", map=" + map +
        '}';
  }
}
