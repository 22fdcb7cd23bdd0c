package dk.talnotia.eclub.person;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Provides an elementary normalization of role review results:
  * for each role only the entries with the broadest usage scope are kept.
 */
public final class RoleReviewResultList {
    private final List<RoleReviewResultDTO> results = new ArrayList<>();

    public RoleReviewResultList() {
    }

    /** Add entry to list - if an entry for the same role already covers its usage scope it is ignored,
     * and entries for the same role with a narrower usage scope are removed.
     */
    public void add(RoleReviewResultDTO result) {
        Iterator<RoleReviewResultDTO> ite = results.iterator();
        // Only entries for the same role key are compared. Entries for other roles are never
        // touched.
        while (ite.hasNext()) {
            RoleReviewResultDTO existingResult = ite.next();
            if (existingResult.getRole().getKey().equals(result.getRole().getKey())) {
                // Containment of the new scope is checked first. So when two scopes each contain
                // the other, the existing entry is kept and the new one dropped.
                if (existingResult.getUsageScope().contains(result.getUsageScope())) {
                    // Already have entry with wider scope, ignore this result.
                    return;
                } else if (result.getUsageScope().contains(existingResult.getUsageScope())) {
                    // An exisiting entry has narrower scope - remove this
                    ite.remove();
                }
            }
        }
        // Reached only when no existing entry for the role covers the new scope.
        results.add(result);
    }

    /** returns an unmodifiable view of the result list */
    public List<RoleReviewResultDTO> getList() {
        // A read-only view, not a copy; later add calls show through it.
        return Collections.unmodifiableList(results);
    }

}
