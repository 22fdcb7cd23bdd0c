package com.dorviren.clublead.server.privilege.receiver;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Selects a {@link Privilege} to be attached as a privilege from a group of privileges given to a
 * person. Selection is based on filtering out some privileges from the given set using the
 * constructor parameter predicates and sorting the remaining to get the most prioritized privilege
 * based on the constructor parameter comparators.
 */
public class ComparatorGivenPrivilegeSelector implements ResolvedPrivilegeSelector {
  
  /**
   * Fixed-size view of the varargs array, so add or remove on the list returned by getComparators
   * throws UnsupportedOperationException.
   */
  private final List<Comparator<ResolvedPrivilege>> comparators;
  private final List<Predicate<ResolvedPrivilege>> resolvedPrivilegePredicates;
  
  /**
   * @param resolvedPrivilegePredicates Predicates groups in hierarchical order, that validates
   *        whether an {@link ResolvedPrivilege} is allowed to be attached to a privilege. Basically
   *        the predicates sorts out candidates (like privileges with frequency restrictions),
   *        while the comparators ({@link ComparatorGivenPrivilegeSelector#comparators} prioritize
   *        the candidates ({@link LeastDeductionQuantityGivenPrivilegeComparator}).
   * @param comparators The privilege comparison functions applied in order to resolve the most
   *        qualified privilege grant for an usage.
   */
  public ComparatorGivenPrivilegeSelector(
      List<Predicate<ResolvedPrivilege>> resolvedPrivilegePredicates,
      Comparator<ResolvedPrivilege>... comparators) {
    this.comparators = Arrays.asList(comparators);
    this.resolvedPrivilegePredicates = resolvedPrivilegePredicates;
  }

  /**
   * Filter all {@link Privilege}s that doesn't match the {@link ComparatorGivenPrivilegeSelector#resolvedPrivilegePredicates}.
   * 
   * @param givenPrivileges {@link ResolvedPrivilege}
   * @return {@link Collection} with all {@link ResolvedPrivilege}
   */
  protected Collection<ResolvedPrivilege> filterPrivileges(Collection<ResolvedPrivilege> givenPrivileges) {
    // Works on copies and returns a fresh mutable list; the caller's collection is not modified,
    // and the verification subclass removes entries from the result.
    Collection<ResolvedPrivilege> filterPrivileges = Lists.newArrayList(givenPrivileges);

    for (Predicate<ResolvedPrivilege> predicate : resolvedPrivilegePredicates) {
      filterPrivileges = Lists.newArrayList(Iterables.filter(filterPrivileges, predicate));
    }

    return filterPrivileges;
  }

  /**
   * Sort {@link ResolvedPrivilege} based on {@link ComparatorGivenPrivilegeSelector#comparators}.
   * 
   * @param filterPrivileges {@link ResolvedPrivilege}
   * @return {@link List} with sorted {@link Privilege}s
   */
  protected List<ResolvedPrivilege> sortPrivileges(Collection<ResolvedPrivilege> filterPrivileges) {
    // Copied first so the caller's collection keeps its order.
    List<ResolvedPrivilege> list = new ArrayList<ResolvedPrivilege>(filterPrivileges);
    // Sorts by the last comparator first. Collections.sort is stable, so each earlier pass keeps
    // the previous order among its ties, and comparators[0] decides first. With [A, B], elements
    // that A ranks equal stay in B's order.
    for (int i = comparators.size() - 1; i >= 0; i--) {
      Collections.sort(list, comparators.get(i));
    }
    return list;
  }

  @Override
  public ResolvedPrivilege select(Collection<ResolvedPrivilege> givenPrivileges) {
    Collection<ResolvedPrivilege> filterPrivileges = filterPrivileges(givenPrivileges);

    // No privileges to give
    if (filterPrivileges.isEmpty()) {
      // Null means no candidate passed the predicates; callers must handle it.
      return null;
    }

    // Simple case with only one privilege given
    if (filterPrivileges.size() == 1) {
      // With one candidate no comparator is called.
      return filterPrivileges.iterator().next();
    }

    // Sort the privileges
    final List<ResolvedPrivilege> result = sortPrivileges(filterPrivileges);

    // Return the best resolved privilege.
    return result.get(0);
  }

  /**
   * @return the comparators
   */
  public List<Comparator<ResolvedPrivilege>> getComparators() {
    return comparators;
  }

}
