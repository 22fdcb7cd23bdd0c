/*
 * Splits termination dates into those inside binding and those outside it, keeping each list
 * ordered by last training date. addTerminationDates is the only writer: it routes each date by
 * isInBinding, skips entries already equal to a stored one, then rebuilds both lists sorted and
 * collapsed to one entry per last training date. Later calls merge into what earlier calls stored.
 * Both getters return null until the first call.
 */
package com.dorviren.clublead.server.subscription;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class TerminationDatesInsideOutsideBindingDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<TerminationDate> terminationDatesOutsideBinding;
    private List<TerminationDate> terminationDatesInsideBinding;

    public void addTerminationDates(Collection<TerminationDate> terminationDates) {
        if (terminationDatesInsideBinding == null) {
            // The list is sized from the first batch only. Later calls reuse it, and it grows as
            // needed.
            terminationDatesInsideBinding = Lists.newArrayListWithExpectedSize(terminationDates.size());
        }
        if (terminationDatesOutsideBinding == null) {
            terminationDatesOutsideBinding = Lists.newArrayListWithExpectedSize(terminationDates.size());
        }
        for (TerminationDate td : terminationDates) {
            // contains uses TerminationDate equality. The later pass dedupes by last training date
            // alone, so two unequal entries that share a date still end up as one.
            if (td.isInBinding() && !terminationDatesInsideBinding.contains(td)) {
                terminationDatesInsideBinding.add(td);
            } else if (!td.isInBinding() && !terminationDatesOutsideBinding.contains(td)) {
                terminationDatesOutsideBinding.add(td);
            }
        }
        // The fields are replaced with new lists, so a list taken from a getter before this call
        // keeps its old contents.
        terminationDatesInsideBinding = uniqueSortedTerminationDates(terminationDatesInsideBinding);
        terminationDatesOutsideBinding = uniqueSortedTerminationDates(terminationDatesOutsideBinding);
    }

    private List<TerminationDate> uniqueSortedTerminationDates(Collection<TerminationDate> input) {
        return uniqueTerminationDates(sortedTerminationDates(input));
    }

    private List<TerminationDate> sortedTerminationDates(Collection<TerminationDate> terminationDates) {
        List<TerminationDate> sortedTerminationDates = new ArrayList<>(terminationDates);
        // List.sort is stable, so entries with the same last training date keep their insertion
        // order, and that order decides which one survives.
        sortedTerminationDates.sort(Comparator.comparing(TerminationDate::getLastTrainingDate));

        return sortedTerminationDates;
    }

    private List<TerminationDate> uniqueTerminationDates(List<TerminationDate> terminationDates) {
        if (terminationDates.isEmpty()) {
            return terminationDates;
        }

        List<TerminationDate> uniqueTerminationDates = new ArrayList<>();
        uniqueTerminationDates.add(terminationDates.get(0));

        // Comparing each entry only with its predecessor works because the list is sorted. Given
        // 15 Feb, 1 Mar (A) and 1 Mar (B), it keeps 15 Feb and A and drops B.
        for (int index = 1; index < terminationDates.size(); index++) {
            SimpleDate previousLastTrainingDate = terminationDates.get(index - 1).getLastTrainingDate();
            SimpleDate currentLastTrainingDate = terminationDates.get(index).getLastTrainingDate();
            if (currentLastTrainingDate.compareTo(previousLastTrainingDate) != 0) {
                uniqueTerminationDates.add(terminationDates.get(index));
            }
        }
        return uniqueTerminationDates;
    }

    public List<TerminationDate> getInsideBinding() {
        return terminationDatesInsideBinding;
    }

    public List<TerminationDate> getOutsideBinding() {
        return terminationDatesOutsideBinding;
    }
}
