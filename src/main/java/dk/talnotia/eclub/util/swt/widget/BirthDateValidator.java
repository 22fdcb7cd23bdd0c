/*
 * Checks a birth date against the minimum and maximum ages configured per center, with separate
 * limits for children and for other persons. Each check subtracts an age span from today's date at
 * the center given by the supplier to get a boundary date. It adds a "tooYoung" or "tooOld"
 * problem to the supplied ValidationResult when the birthday falls beyond that boundary. The
 * property lookup, the clock and the center supplier are all injected, and they are queried again
 * on every check.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.validation.ValidationResult;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TodayProvider;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.InvalidDateException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BirthDateValidator {

    private static final Logger log = LoggerFactory.getLogger(BirthDateValidator.class);

    private final SystemPropertyProvider systemPropertyProvider;
    private final TodayProvider todayProvider;
    private final Supplier<CenterKey> centerKeySupplier;

    public BirthDateValidator(
            SystemPropertyProvider systemPropertyProvider,
            TodayProvider todayProvider,
            Supplier<CenterKey> centerKeySupplier) {
        // All three collaborators are required; Guava's checkNotNull makes construction fail with
        // a NullPointerException if any of them is null.
        this.systemPropertyProvider = Preconditions.checkNotNull(systemPropertyProvider);
        this.todayProvider = Preconditions.checkNotNull(todayProvider);
        this.centerKeySupplier = Preconditions.checkNotNull(centerKeySupplier);
    }

    /**
     * Both checks always run, so one birthday can add problems from both. birthday must be
     * non-null, since each check calls after or before on it.
     */
    public void validateBirthDate(ValidationResult validation, SimpleDate birthday, PersonType personType) {
        validateNotTooYoung(validation, birthday, personType);
        validateNotTooOld(validation, birthday, personType);
    }

    public void validateNotTooYoung(ValidationResult validation, SimpleDate birthday, PersonType personType) {
        SimpleDate lastPossibleBirthdate = lastPossibleBirthdateFor(personType);
        // after is strict. If today minus the minimum age gives boundary B, a birthday one day
        // after B is too young, while B itself passes.
        if (birthday.after(lastPossibleBirthdate)) {
            // The problem carries the birthday, the age in years (null when DateTools cannot
            // compute it) and the limit span.
            validation.addProblem("tooYoung", birthday, getAge(birthday), getMinAge(personType));
        }
    }

    public void validateNotTooOld(ValidationResult validation, SimpleDate birthday, PersonType personType) {
        SimpleDate firstPossibleBirthdate = firstPossibleBirthdateFor(personType);
        // Mirrors the minimum check: only a birthday strictly before the boundary is too old, and
        // the boundary date itself passes.
        if (birthday.before(firstPossibleBirthdate)) {
            validation.addProblem("tooOld", birthday, getAge(birthday), getMaxAge(personType));
        }
    }

    private SimpleDate firstPossibleBirthdateFor(final PersonType personType) {
        TimeSpan maxAge = getMaxAge(personType);
        SimpleDate today = todayProvider.getToday(centerKeySupplier.get());
        SimpleDate first = today.remove(maxAge);
        log.debug("First possible date is '{}' (today is '{}' and maximum age is '{}')", first, today, maxAge);
        return first;
    }

    private TimeSpan getMaxAge(final PersonType personType) {
        if (personType == PersonType.CHILD) {
            return new TimeSpan(systemPropertyProvider.getValue(SystemPropertyKey.CHILD_MAXIMUM_AGE, centerKeySupplier.get()), TimeUnit.YEAR);
        } else {
            return new TimeSpan(systemPropertyProvider.getValue(SystemPropertyKey.PERSON_MAXIMUM_AGE, centerKeySupplier.get()), TimeUnit.YEAR);
        }
    }

    private TimeSpan getAge(SimpleDate birthday) {
        try {
            return new TimeSpan(DateTools.calculateAgeFromBirthDate(birthday), TimeUnit.YEAR);
        } catch (InvalidDateException e) {
            return null;
        }
    }

    private SimpleDate lastPossibleBirthdateFor(final PersonType personType) {
        TimeSpan minAge = getMinAge(personType);
        SimpleDate today = todayProvider.getToday(centerKeySupplier.get());
        SimpleDate last = today.remove(minAge);
        log.debug("Last possible date is '{}' (today is '{}' and minimum age is '{}')", last, today, minAge);
        return last;
    }

    private TimeSpan getMinAge(final PersonType personType) {
        if (personType == PersonType.CHILD) {
            // CHILD_MINIMUM_AGE already yields a TimeSpan and is returned as it is. The other age
            // properties are turned into a span of that many years.
            return systemPropertyProvider.getValue(SystemPropertyKey.CHILD_MINIMUM_AGE, centerKeySupplier.get());
        } else {
            return new TimeSpan(systemPropertyProvider.getValue(SystemPropertyKey.PERSON_MINIMUM_AGE, centerKeySupplier.get()), TimeUnit.YEAR);
        }
    }

    /**
     * Looks up a typed system property value for a given center key, so the validator does not
     * depend on a particular property source.
     */
    public interface SystemPropertyProvider {
        <I> I getValue(SystemPropertyKey<I> key, CenterKey center);
    }
}
