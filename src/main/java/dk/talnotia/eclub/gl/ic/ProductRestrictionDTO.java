package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.AgeBetweenRange;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.person.AgeAboveRestrictionException;
import dk.talnotia.eclub.person.AgeBelowRestrictionException;
import dk.talnotia.eclub.person.AgeBetweenRestrictionException;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.WrongGenderException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Objects;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This value object represents restrictions set up for a product.
 * <p/>
 * It has an "ageType" field and an "ageValue" field. If ageType is MORETHAN,
 * LESSTHAN or BETWEEN, then the ageValue field holds the age limit(s) for that
 * type of restriction.
 * <p/>
 * The sex field specifies which genders people are allowed to have if they
 * want to buy this product.
 */
public class ProductRestrictionDTO implements Serializable, Cloneable {

    private static final Logger log = LoggerFactory.getLogger(ProductRestrictionDTO.class);

    /**
     * validatePersonGenderAndAge reports at most one gender error and at most one age error per
     * call.
     */
    public static enum ValidationError {
        GENDER_RESTRICTED_TO_MALE,
        GENDER_RESTRICTED_TO_FEMALE,
        AGE_BELOW,
        AGE_ABOVE,
        AGE_BETWEEN,
        NO_AGE;
    }

    protected ProductRestrictionAgeType ageType;
    protected ProductRestrictionAgeValue ageValue;
    protected ProductRestrictionSex sex;

    public ProductRestrictionDTO(ProductRestrictionAgeType ageType, ProductRestrictionAgeValue ageValue, ProductRestrictionSex sex) {
        this.ageType = ageType;
        this.ageValue = ageValue;
        this.sex = sex;
    }

    /**
     * Builds from raw values. A restricted type with at least one value set becomes a restriction.
     * A null type, an unrestricted type, or all three values null gives NORESTRICTION; for
     * example, LESSTHAN with no values is unrestricted.
     */
    public ProductRestrictionDTO(ProductRestrictionAgeType ageType, Integer ageMoretheanLessTheanValue, ProductRestrictionSex productRestrictionSex, Integer ageMinValue, Integer ageMaxValue) {
        this.sex = productRestrictionSex;
        if (ageType != null && ageType.isRestricted() && (ageMaxValue != null || ageMinValue != null || ageMoretheanLessTheanValue != null)) {
            if (ageType.isBetweenRestriction()) {
                this.ageType = ProductRestrictionAgeType.BETWEEN;
                // Missing bounds become 0, so min 18 with max null yields the range 18 to 0.
                this.ageValue = new ProductRestrictionAgeRangeValue(new AgeBetweenRange(ageMinValue == null ? 0 : ageMinValue.intValue(),
                                                                                        ageMaxValue == null ? 0 : ageMaxValue.intValue()));
            }
            else {
                this.ageType = ageType;
                // Only ageMoretheanLessTheanValue is used for this type, and it may still be null
                // when only min or max was given.
                this.ageValue = new ProductRestrictionAgeIntValue(ageMoretheanLessTheanValue, ageType);
            }
        }
        else {
            this.ageType = ProductRestrictionAgeType.NORESTRICTION;
            this.ageValue = ProductRestrictionAgeIntValue.NONE;
        }
    }

    public ProductRestrictionAgeType getAgeType() {
        return ageType;
    }

    public ProductRestrictionAgeValue getAgeValue() {
        return ageValue;
    }

    public ProductRestrictionSex getSex() {
        return sex;
    }

    public void setAgeType(ProductRestrictionAgeType ageType) {
        this.ageType = ageType;
    }

    public void setAgeValue(ProductRestrictionAgeValue ageValue) {
        this.ageValue = ageValue;
    }

    public void setSex(ProductRestrictionSex sex) {
        this.sex = sex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ageType, ageValue, sex);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ProductRestrictionDTO)) {
            log.debug("Object was not ProductRestrictionDTO");
            return false;
        }
        ProductRestrictionDTO other = (ProductRestrictionDTO) object;

        // ageType and sex are compared by identity, ageValue with Objects.equals. These are the
        // same three fields hashCode uses.
        if (ageType != other.ageType) {
            log.debug("AgeType not equals");
            return false;
        }

        if (!Objects.equals(ageValue, other.ageValue)) {
            log.debug("AgeValue not equals");
            return false;
        }

        if (sex != other.sex) {
            log.debug("Sex not equals");
            return false;
        }

        return true;
    }

    /**
     * This method checks if this object is internally consistent and throws an {@link IllegalStateException} if not.
     */
    public void validate() {
        if (getAgeType() == null) {
            throw new IllegalStateException("The ageType must be either AGE_TYPE_LESSTHAN, " + "AGE_TYPE_MORETHAN or AGE_TYPE_BETWEEN(see ProductRestrictionDTO)");
        }

        // Runs after the type check and expects ageValue to be set.
        if (!getAgeValue().isCorrectlyConfigured()) {
            throw new IllegalStateException("The ageValue must be non-negative");
        }

        if (getSex() == null) {
            throw new IllegalStateException("The sex must be either BOTH, MALE org FEMALE (see ProductRestrictionDTO)");
        }
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy. The clone shares the same ageValue object, though replacing a field
            // through a setter affects only one copy.
            return super.clone();
        }
        catch (CloneNotSupportedException e) {
            // Cannot occur because this class implements Cloneable. Wrapping keeps clone free of
            // checked exceptions.
            throw new EJBException(e);
        }
    }

    /**
     * Only sex BOTH together with NORESTRICTION counts as unrestricted. A null sex counts as
     * restricted.
     */
    public boolean hasRestriction() {
        return sex != ProductRestrictionSex.BOTH || ageType != ProductRestrictionAgeType.NORESTRICTION;
    }

    /**
     * Checks that the age of the person passed as parameter <code>person</code> and her
     * gender is ok, given the restrictions in this product restriction.
     * <p/>
     * The age restriction is calculated from the person Age as-of today
     *
     * @throws AgeBelowRestrictionException Throws exception if age below
     * @throws WrongGenderException Throws exception if wrong gender
     * @throws AgeAboveRestrictionException Throws exception if age above
     */
    public void checkPersonValid(PersonTO person) throws ClientException {
        // The gender check runs first, so a wrong gender is reported before any age failure.
        checkSexRestriction(person);

        Integer ageOfThePersonAsOfToday = person.getAge(); // use todays date for input to this method
        checkAgeRestriction(ageOfThePersonAsOfToday, person.getAge());
    }

    private void checkSexRestriction(PersonTO person) throws WrongGenderException {
        if (sex == ProductRestrictionSex.MALE && person.getSex() != PersonSex.MALE) {
            throw new WrongGenderException(person, PersonSex.MALE);
        }
        if (sex == ProductRestrictionSex.FEMALE && person.getSex() != PersonSex.FEMALE) {
            throw new WrongGenderException(person, PersonSex.FEMALE);
        }
    }

    void checkAgeRestriction(Integer ageToCheckAgainst, Integer personAge)
            throws AgeAboveRestrictionException, AgeBelowRestrictionException, AgeBetweenRestrictionException {

        // Early exits run in order: no age restriction, unknown age, then a data converter
        // session.
        if (ageType.equals(ProductRestrictionAgeType.NORESTRICTION)) {
            return;
        }

        // An unknown age passes every age restriction.
        if (ageToCheckAgainst == null) {
            return;
        }

        // Without a security checker, the restrictions apply.
        if (SecurityUtil.getSecurityChecker() != null && SecurityUtil.getSecurityChecker().isDataConverter()) {
            return; // allow age restrictions to be broken by data converter
        }

        // Failing LESSTHAN means too old, so the Above exception is thrown; failing MORETHAN means
        // too young. These casts need the value type to match the age type, and a mismatch set
        // through the setters throws ClassCastException.
        if (ageType.equals(ProductRestrictionAgeType.LESSTHAN)) {
            ProductRestrictionAgeIntValue intValue = (ProductRestrictionAgeIntValue) ageValue;
            if (!intValue.isValid(ageToCheckAgainst)) {
                // The exception reports personAge, which can differ from the checked age, as it
                // does for subscriptions.
                throw new AgeAboveRestrictionException(personAge, intValue.getValue());
            }
        }
        else if (ageType.equals(ProductRestrictionAgeType.MORETHAN)) {
            ProductRestrictionAgeIntValue intValue = (ProductRestrictionAgeIntValue) ageValue;
            if (!intValue.isValid(ageToCheckAgainst)) {
                throw new AgeBelowRestrictionException(personAge, intValue.getValue());
            }
        }
        else if (ageType.isBetweenRestriction()) {
            ProductRestrictionAgeRangeValue rangeValue = (ProductRestrictionAgeRangeValue) ageValue;
            if (!rangeValue.isValid(ageToCheckAgainst)) {
                throw new AgeBetweenRestrictionException(personAge, rangeValue.getValue());
            }
        }
    }

    /**
     * Checks that the gender of the person passed as parameter <code>person</code> and her
     * age at the time when the subscription starts is ok, given the restrictions in this
     * product restriction.
     *
     * @throws AgeBetweenRestrictionException Throws exception if age outside range
     * @throws WrongGenderException Throws exception if wrong gender
     * @throws AgeAboveRestrictionException Throws exception if age above
     * @throws AgeBelowRestrictionException Throws exception if age below
     */
    public void checkPersonValidForSubscription(PersonTO person, SimpleDate subscriptionStartDate)
            throws WrongGenderException, AgeAboveRestrictionException, AgeBelowRestrictionException, AgeBetweenRestrictionException {

        checkSexRestriction(person);

        // Age is counted from birth to the subscription start. A later start can therefore satisfy
        // a MORETHAN limit the person does not meet today.
        Integer ageOfThePersonWhenTheSubscriptionStarts = new SimpleDateInterval(person.getBirthDate(), subscriptionStartDate).getUnits(TimeUnit.YEAR);

        // Any exception still carries the person's current age.
        checkAgeRestriction(ageOfThePersonWhenTheSubscriptionStarts, person.getAge());
    }

    /**
     * Validates age and sex of passed parameters and returns the set of errors.
     */
    public EnumSet<ValidationError> validatePersonGenderAndAge(int center, PersonSex personGender, SimpleDate personBirthDate) {
        EnumSet<ValidationError> errors = EnumSet.noneOf(ValidationError.class);
        if (sex == ProductRestrictionSex.MALE && personGender != PersonSex.MALE) {
            errors.add(ValidationError.GENDER_RESTRICTED_TO_MALE);
        }
        else if (sex == ProductRestrictionSex.FEMALE && personGender != PersonSex.FEMALE) {
            errors.add(ValidationError.GENDER_RESTRICTED_TO_FEMALE);
        }
        // With no birth date, NO_AGE is added and the age checks are skipped; a gender error found
        // above is kept.
        if (personBirthDate == null) {
            errors.add(ValidationError.NO_AGE);
            return errors;
        }
        // Age is counted up to today in the given center.
        Integer ageOfThePersonToCheckAgainst = new SimpleDateInterval(personBirthDate, SimpleDate.getToday(center)).getUnits(TimeUnit.YEAR);
        try {
            // Age exceptions become error flags. The same age serves as both the checked and the
            // reported value.
            checkAgeRestriction(ageOfThePersonToCheckAgainst, ageOfThePersonToCheckAgainst);
        }
        catch (AgeAboveRestrictionException e) {
            errors.add(ValidationError.AGE_ABOVE);
        }
        catch (AgeBelowRestrictionException e) {
            errors.add(ValidationError.AGE_BELOW);
        }
        catch (AgeBetweenRestrictionException e) {
            errors.add(ValidationError.AGE_BETWEEN);
        }
        return errors;
    }

    /**
     * Returns true if the age and gender of the person passed
     * as parameter <code>person</code> is ok, given the restrictions in this product
     * restriction. The age restriction is calculated from today's date.
     * If no person was supplied, or the restriction check resulted in an exception, then this method returns
     * false.
     *
     * @return true if the age and gender of the person is ok, false
     * otherwise
     */
    public boolean isPersonValid(PersonTO person) {
        try {
            // An unrestricted product accepts anyone, including a null person.
            if (!hasRestriction()) {
                return true;
            }

            if (person != null) {
                checkPersonValid(person);
                return true;
            }

            // A restricted product with a null person is invalid.
            return false;
        }
        catch (ClientException cce) {
            return false;
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("ageType", ageType)
                .add("ageValue", ageValue)
                .add("sex", sex)
                .toString();
    }


}
