/*
 * Immutable serializable value holding a family member's name, person key and optional age for a
 * summary view; name and key must be set at construction, while age may be absent and is exposed
 * as a Guava Optional.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class FamilyPersonForSummaryDTO implements Serializable{
    private static final long serialVersionUID = 1L;

    private final String name;
    
    private final PersonKey key;
    
    private final Integer age;

	/**
	 * Throws NullPointerException from checkNotNull when name or key is null; a null age is stored
	 * as is.
	 */
	public FamilyPersonForSummaryDTO(String name, PersonKey key, @Nullable Integer age) {
		super();
		this.name = Preconditions.checkNotNull(name);
		this.key = Preconditions.checkNotNull(key);
		this.age = age;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the key
	 */
	public PersonKey getKey() {
		return key;
	}

	/**
	 * @return the age
	 */
	public Optional<Integer> getAge() {
		return Optional.fromNullable(age);
	}

	@Override
	public int hashCode() {
		// Hash and equals both use name, key and age, so two summaries that differ only in age are
		// unequal; Objects.hash and Objects.equals accept the null age.
		return Objects.hash(name, age, key);
	}

    @Override
    public boolean equals(Object object)
    {
        
        if (object instanceof FamilyPersonForSummaryDTO)
        {
            FamilyPersonForSummaryDTO that = (FamilyPersonForSummaryDTO) object;
            return Objects.equals(this.name, that.name)&&
                   Objects.equals(this.key, that.key) &&
                   Objects.equals(this.age, that.age);
        }
        else
        {
            return false;
        }
    }
}
