/*
 * Turns a person's close family members into summary entries holding full name, key and age in
 * years, in a fixed display order.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.Comparator;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;

public final class FamilyForSummaryRules {

    private FamilyForSummaryRules() {
    }

    public static Collection<FamilyPersonForSummaryDTO> apply(Collection<PersonDTO> closeFamilyPersons) {
        // Members without a birth date come first, then the rest from the latest birth date to the
        // earliest, so younger members precede older ones.
        return closeFamilyPersons.stream()
                .sorted(Comparator.comparing(PersonDTO::getBirthDate, Comparator.nullsFirst(Comparator.<SimpleDate>reverseOrder())))
                .map(person -> new FamilyPersonForSummaryDTO(
                        getName(person),
                        person.getPersonKey(),
                        getPersonAge(person.getBirthDate(), person.getPersonKey().getCenterKey()).orNull()))
                .collect(Collectors.toList());
    }

    private static String getName(PersonDTO person) {
        return person.getFirstName() + " " + person.getLastName();
    }

    /**
     * Age is the number of YEAR units in the interval from the birth date to today's date at the
     * person's center. An unknown birth date gives absent, which becomes a null age in the summary
     * entry.
     */
    private static Optional<Integer> getPersonAge(@Nullable SimpleDate birthdate, CenterKey centerKey) {
        if (birthdate == null) {
            return Optional.absent();
        }

        return Optional.of(new SimpleDateInterval(birthdate, SimpleDate.getToday(centerKey)).getUnits(TimeUnit.YEAR));
    }
}
