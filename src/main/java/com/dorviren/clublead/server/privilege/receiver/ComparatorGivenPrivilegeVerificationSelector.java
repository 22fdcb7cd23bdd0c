package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.privilege.selection.PrivilegeSelectionOptionDTO;
import com.dorviren.clublead.server.privilege.selection.PrivilegeSelectionRequiredException;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 
 * Handles resolved privileges with and without verification
 *
 */
public class ComparatorGivenPrivilegeVerificationSelector extends ComparatorGivenPrivilegeSelector {

  /**
   * @param resolvedPrivilegePredicates 
   * @param comparators
   */
  public ComparatorGivenPrivilegeVerificationSelector(List<Predicate<ResolvedPrivilege>> resolvedPrivilegePredicates,
      Comparator<ResolvedPrivilege>... comparators) {
    super(resolvedPrivilegePredicates, comparators);
  }

  @Override
  public ResolvedPrivilege select(Collection<ResolvedPrivilege> givenPrivileges) {
    // A fresh list, so removeAll below leaves the caller's collection untouched.
    final Collection<ResolvedPrivilege> filterPrivileges = filterPrivileges(givenPrivileges);
    
    //Resolved privileges that require verification
    List<ResolvedPrivilege> givenPrivilegesForVerification = filterPrivileges.stream()
        .filter(p -> p.getPrivilege().requiresVerification())
        .collect(Collectors.toList());
    
    //Resolved privileges that do not require verification
    filterPrivileges.removeAll(givenPrivilegesForVerification);
    
    // No privileges to give
    if (filterPrivileges.isEmpty() && givenPrivilegesForVerification.isEmpty()) {
      // Null only when neither group has a candidate.
      return null;
    }

    // Simple case with only one privilege given
    if ((filterPrivileges.size() == 1) && (givenPrivilegesForVerification.isEmpty())) {
      // Returned directly only when nothing needs verification; even a single
      // verification-requiring privilege forces a selection.
      return filterPrivileges.iterator().next();
    }
    
    // Sort the privileges
    final List<ResolvedPrivilege> result = sortPrivileges(filterPrivileges);
    
    //If any privilege requires verification, a selection is required: throw PrivilegeSelectionRequiredException
    if (!givenPrivilegesForVerification.isEmpty()) {
      // Options list the best privilege needing no verification first, flagged true, then every
      // verification-requiring one, flagged false, in filtered order.
      List<PrivilegeSelectionOptionDTO> options = Lists.newArrayList();
      // With no such candidates the sorted list is empty and get(0) would fail, so only the
      // verification options are offered.
      if (!filterPrivileges.isEmpty()) {
        options.add(new PrivilegeSelectionOptionDTO(result.get(0),  true));
      }
      givenPrivilegesForVerification.forEach(p -> options.add(new PrivilegeSelectionOptionDTO(p,  false)));
      throw new PrivilegeSelectionRequiredException(options);
    }

    //One slot
    return result.get(0);
  }

}
