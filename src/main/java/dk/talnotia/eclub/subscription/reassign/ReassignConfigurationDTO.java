package dk.talnotia.eclub.subscription.reassign;

import com.dorviren.clublead.server.privilege.restriction.FrequencyRestriction;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ic.ProductDTO;

import java.io.Serializable;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Product and template key must not be null; an empty Optional means not set. A null frequency
 * restriction means reassignment is not limited.
 */
public final class ReassignConfigurationDTO implements Serializable, Cloneable {
	private static final long serialVersionUID = -3571912925588033191L;
	private final @Nullable FrequencyRestriction reassignFrequencyRestriction;
	private final Optional<ProductDTO> product;
	private final Optional<Integer> templateKey;
	
	/**
	 * Instantiates a reassign configuration without frequency restriction
	 */
	public ReassignConfigurationDTO( Optional<ProductDTO> product, Optional<Integer> templateKey ) {
		this( product, templateKey, null);
	}
	
	/**
	 * Instantiates a reassign configuration with frequency restriction
	 */
	public ReassignConfigurationDTO( Optional<ProductDTO> product, Optional<Integer> templateKey, @Nullable FrequencyRestriction reassignFrequencyRestriction ) {
		// Passing null instead of an empty Optional throws NullPointerException here.
		this.product = Preconditions.checkNotNull( product );
		this.templateKey = Preconditions.checkNotNull( templateKey );
		this.reassignFrequencyRestriction = reassignFrequencyRestriction;
	}

	public Optional<ProductDTO> getProduct() {
		return product;
	}

	public Optional<Integer> getTemplateKey() {
		return templateKey;
	}

	/**
	 * How often a subscription can be reassigned (Max 1 per year, 1 month etc). Nullable if no limit.
	 * @return FrequencyRestriction to enforce, or null if no limitation is set.
	 */
	public @Nullable FrequencyRestriction getReassignFrequencyRestriction() {
		return reassignFrequencyRestriction;
	}

	@Override
	public Object clone() {

		try {
			// Shallow copy: the clone shares the same field values. The class implements
			// Cloneable, so the catch only wraps the checked exception in an unchecked one.
			return super.clone();
		} catch ( CloneNotSupportedException e ) {
			throw new EJBException( e );
		}
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper( this )
				.add( "product", product )
				.add( "templateKey", templateKey )
				.add( "reassignFrequencyRestriction", reassignFrequencyRestriction )
				.toString();
	}
}
