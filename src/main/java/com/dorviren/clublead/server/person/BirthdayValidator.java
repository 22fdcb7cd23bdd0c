/*
 * Checks a birthday against age limits for one center. Each check reads the minimum or maximum age
 * for the person type from the system properties of that center. It derives a limit date from the
 * center's current date and hands the birthday and that limit to the Validation under the field
 * name "birthday". Limits are recomputed on every call, so property or date changes take effect at
 * once.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.validation.Validation;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TodayProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides validation functionality for birthdays.
 * <p/>
 * Example of use:
 * 
 * <pre>
 * {@code
 * BirthdayValidator birthdayValidator = new BirthdayValidator(...);
 * try (Validation validation = new Validation())
 * {
 *     // Validation
 *     birthdayValidator.validateBirthday(validation, ...);
 *     
 *     // Commit
 *     ...
 * }
 * }
 * </pre>
 */
public final class BirthdayValidator
{
    /**
     * All three collaborators are required, so a null fails at construction rather than at the
     * first validation.
     */
    public BirthdayValidator(
        SystemPropertyProvider systemPropertyProvider, TodayProvider todayProvider,
        CenterKey centerKey)
    {
        this.systemPropertyProvider = Preconditions.checkNotNull(systemPropertyProvider);
        this.todayProvider = Preconditions.checkNotNull(todayProvider);
        this.centerKey = Preconditions.checkNotNull(centerKey, "centerKey must not be null.");
    }

    public void validateBirthday(Validation validation, SimpleDate birthday, PersonType personType)
    {
        // The minimum-age check runs before the maximum-age check, and both pass their results to
        // the same Validation.
        validateNotTooYoung(validation, birthday, personType);
        validateNotTooOld(validation, birthday, personType);
    }

    public void validateNotTooYoung(Validation validation, SimpleDate birthday,
        PersonType personType)
    {
        SimpleDate lastPossibleBirthdate = lastPossibleBirthdateFor(personType);
        validation.validateNotBefore("birthday", birthday, lastPossibleBirthdate);
    }

    public void validateNotTooOld(Validation validation, SimpleDate birthday, PersonType personType)
    {
        SimpleDate firstPossibleBirthdate = firstPossibleBirthdateFor(personType);
        validation.validateNotAfter("birthday", birthday, firstPossibleBirthdate);
    }

    private SimpleDate firstPossibleBirthdateFor(final PersonType personType)
    {
        final TimeSpan maxAge;
        // Only CHILD uses the child limits; every other type, and null, falls through to the
        // general person limits.
        if(personType == PersonType.CHILD)
        {
            // The property value is a whole number of years, so a value of 18 gives a span of 18
            // years.
            maxAge = new TimeSpan(systemPropertyProvider.getValue(
                SystemPropertyKey.CHILD_MAXIMUM_AGE, centerKey).intValue(), TimeUnit.YEAR);
        }
        else
        {
            maxAge = new TimeSpan(systemPropertyProvider.getValue(
                SystemPropertyKey.PERSON_MAXIMUM_AGE, centerKey).intValue(), TimeUnit.YEAR);
        }
        SimpleDate today = todayProvider.getToday(centerKey);
        // The limit is today's date for the center with the maximum-age span removed, so a maximum
        // of 100 years gives a date 100 years back.
        SimpleDate first = today.remove(maxAge);
        log.debug("First possible date is '{}' (today is '{}' and maximum age is '{}')", first,
            today, maxAge);
        return first;
    }

    private SimpleDate lastPossibleBirthdateFor(final PersonType personType)
    {
        final TimeSpan minAge;
        if(personType == PersonType.CHILD)
        {
            // CHILD_MINIMUM_AGE already yields a TimeSpan, so unlike the other three properties it
            // is used without converting from years and may be in another time unit.
            minAge = systemPropertyProvider.getValue(SystemPropertyKey.CHILD_MINIMUM_AGE, centerKey);
        }
        else
        {
            minAge = new TimeSpan(systemPropertyProvider.getValue(
                SystemPropertyKey.PERSON_MINIMUM_AGE, centerKey).intValue(), TimeUnit.YEAR);
        }
        SimpleDate today = todayProvider.getToday(centerKey);
        SimpleDate last = today.remove(minAge);
        log.debug("Last possible date is '{}' (today is '{}' and minimum age is '{}')", last, today, minAge);
        return last;
    }

    /**
     * Fields are declared at the end; the instance fields are set once in the constructor.
     */
    private static final Logger log = LoggerFactory.getLogger(BirthdayValidator.class);
    private final SystemPropertyProvider systemPropertyProvider;
    private final TodayProvider todayProvider;
    private final CenterKey centerKey;
}
