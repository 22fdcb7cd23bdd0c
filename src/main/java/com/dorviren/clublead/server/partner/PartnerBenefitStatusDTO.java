/*
 * Holds one partner benefit's status across two steps, lookup and activation, in final fields.
 * Each step keeps its authorization code, an override code, a result type and a partner error code
 * and message; the lookup side also keeps a person id, an entity number override, a benefit id and
 * a start-date window. Every with* method copies the current values into a Builder, replaces only
 * the fields that come from one source, and returns a new instance. The receiver is left
 * unchanged, so callers must keep the returned value. equals, hashCode and toString all cover the
 * same fifteen fields.
 */
package com.dorviren.clublead.server.partner;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field makes earlier serialized forms unreadable.
 */
@SuppressWarnings("serial")
public final class PartnerBenefitStatusDTO implements Serializable {
	
	/**
	 * These ten fields describe the lookup step. Only withValuesFromLookupResult,
	 * withPropertiesFromOffer and the two lookup override methods write them.
	 */
	private final String lookupPartnerPersonId;
	private final String lookupAuthorizationCode;
	/**
	 * Lookup results never write the two override fields, so an override set earlier survives
	 * later calls to withValuesFromLookupResult.
	 */
	private final String lookupAuthorizationCodeOverride;
	private final String lookupEntityNumberOverride;
	private final PartnerBenefitLookupResultDTO.ResultType lookupResultType;
	private final String lookupPartnerErrorCode;
	private final String lookupPartnerErrorMessage;
	private final String lookupEligibleBenefitId;
	private final SimpleDate lookupEarliestStartDate;
	private final SimpleDate lookupLatestStartDate;
	
	/**
	 * These five fields describe the activation step. Only withValuesFromActivationResult and
	 * withActivationAuthorizationCodeOverride change them.
	 */
	private final String activationAuthorizationCode;
	private final String activationAuthorizationCodeOverride;
	private final PartnerBenefitActivationResultDTO.ResultType activationResultType;
	private final String activationPartnerErrorCode;
	private final String activationPartnerErrorMessage;
	
	/**
	 * Every field is null here, which is the state before any lookup, offer or activation has been
	 * applied.
	 */
	public PartnerBenefitStatusDTO() {
		this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}
	
	/**
	 * The parameter order differs from the field order: both start dates come last. Builder.build
	 * must pass its arguments in exactly this order. Most parameters are Strings, so a swapped
	 * pair would still compile and would silently store values in the wrong fields.
	 */
	private PartnerBenefitStatusDTO (
			String person_id,
			String lookupAuthorizationCode,
			String lookupAuthorizationCodeOverride,
			String lookupEntityNumberOverride,
			PartnerBenefitLookupResultDTO.ResultType lookupResultType,
			String lookupErrorCode,
			String lookupErrorMessage,
			String eligibleBenefitId,
			String activationAuthorizationCode, 
			String activationAuthorizationCodeOverride,
			PartnerBenefitActivationResultDTO.ResultType activationResultType,
			String activationErrorCode,
			String activationErrorMessage,
			SimpleDate lookupEarliestStartDate, 
			SimpleDate lookupLatestStartDate) {
		// The person_id parameter becomes lookupPartnerPersonId.
		this.lookupPartnerPersonId = person_id;
		this.lookupAuthorizationCode = lookupAuthorizationCode;
		this.lookupAuthorizationCodeOverride = lookupAuthorizationCodeOverride;
		this.lookupEntityNumberOverride = lookupEntityNumberOverride;
		this.lookupResultType = lookupResultType;
		this.lookupPartnerErrorCode = lookupErrorCode;
		this.lookupPartnerErrorMessage = lookupErrorMessage;
		this.lookupEligibleBenefitId = eligibleBenefitId;
		this.activationAuthorizationCode = activationAuthorizationCode;
		this.activationAuthorizationCodeOverride = activationAuthorizationCodeOverride;
		this.activationResultType = activationResultType;
		this.activationPartnerErrorCode = activationErrorCode;
		this.activationPartnerErrorMessage = activationErrorMessage;
		this.lookupEarliestStartDate = lookupEarliestStartDate;
		this.lookupLatestStartDate = lookupLatestStartDate;
	}
	
	/**
	 * These getters return the stored references as they are, and any field may be null.
	 */
	public String getLookupPartnerPersonId() { return this.lookupPartnerPersonId; }
	public String getLookupAuthorizationCode() { return this.lookupAuthorizationCode; }
	public String getLookupAuthorizationCodeOverride() { return this.lookupAuthorizationCodeOverride; }
	public PartnerBenefitLookupResultDTO.ResultType getLookupResultType() { return this.lookupResultType; }
	public String getLookupPartnerErrorCode() { return this.lookupPartnerErrorCode; }
	public String getLookupPartnerErrorMessage() { return this.lookupPartnerErrorMessage; }
	public String getLookupEligibleBenefitId() { return this.lookupEligibleBenefitId; }
	public String getActivationAuthorizationCode() { return this.activationAuthorizationCode; }
	public String getActivationAuthorizationCodeOverride() { return this.activationAuthorizationCodeOverride; }
	public PartnerBenefitActivationResultDTO.ResultType getActivationResultType() { return this.activationResultType; }
	public String getActivationPartnerErrorCode() { return this.activationPartnerErrorCode; }
	public String getActivationPartnerErrorMessage() { return this.activationPartnerErrorMessage; }

	public String getLookupEntityNumberOverride() {
		return lookupEntityNumberOverride;
	}

	public SimpleDate getLookupEarliestStartDate() {
		return lookupEarliestStartDate;
	}

	public SimpleDate getLookupLatestStartDate() {
		return lookupLatestStartDate;
	}




	/**
	 * This method replaces five fields: lookup result type, partner person id, lookup
	 * authorization code, and lookup error code and message. It replaces them even when the result
	 * holds null, so a later successful lookup with null error fields clears an earlier error.
	 * Overrides, the benefit id, the start dates and all activation fields are carried over
	 * unchanged. The result must be non-null.
	 */
	public PartnerBenefitStatusDTO withValuesFromLookupResult(PartnerBenefitLookupResultDTO result) {
		Builder builder = new Builder(this);
		// setLookupPartnerPersonId ends this chain because it returns void. When the result has no
		// person details, the id becomes null and replaces any id stored earlier.
		builder.setLookupResultType(result.getResultType())
		.setLookupPartnerPersonId(result.getPersonDetails()!=null ? result.getPersonDetails().getPartnerPersonId() : null);
		// This starts a new statement on builder because the previous chain ended in a void setter
		// and cannot be continued.
		builder.setLookupAuthorizationCode(result.getAuthorizationToken())
		.setLookupPartnerErrorCode(result.getPartnerErrorCode())
		.setLookupPartnerErrorMessage(result.getPartnerErrorMessage());
		
		return builder.build();
	}
	
	/**
	 * This method replaces all four activation result fields from the result, nulls included, so
	 * the previous activation outcome is fully overwritten. The activation override and all lookup
	 * fields are kept. The result must be non-null.
	 */
	public PartnerBenefitStatusDTO withValuesFromActivationResult(PartnerBenefitActivationResultDTO result) {
		Builder builder = new Builder(this);
		builder.setActivationResultType(result.getResultType())
		.setActivationAuthorizationCode(result.getAuthorizationToken())
		.setActivationPartnerErrorCode(result.getPartnerErrorCode())
		.setActivationPartnerErrorMessage(result.getPartnerErrorMessage());
		
		return builder.build();
	}

	/**
	 * Only the lookup authorization override changes here. Passing null clears it, leaving the
	 * other fourteen fields as they were.
	 */
	public PartnerBenefitStatusDTO withLookupAuthorizationCodeOverride(String authorizationCodeOverride) {
		Builder builder = new Builder(this);
		builder.setLookupAuthorizationCodeOverride(authorizationCodeOverride);
		return builder.build();
	}
	/**
	 * Only the lookup entity number override changes here. Passing null clears it.
	 */
	public PartnerBenefitStatusDTO withLookupEntityNumberOverride(String entityNumberOverride) {
		Builder builder = new Builder(this);
		builder.setLookupEntityNumberOverride(entityNumberOverride);
		return builder.build();
	}
	
	/**
	 * Only the activation authorization override changes here. The activation result fields stay
	 * as they were.
	 */
	public PartnerBenefitStatusDTO withActivationAuthorizationCodeOverride(String authorizationCodeOverride) {
		Builder builder = new Builder(this);
		builder.setActivationAuthorizationCodeOverride(authorizationCodeOverride);
		return builder.build();
	}
	 
	/**
	 * This method copies the offer's benefit offer id and its earliest and latest start dates into
	 * the lookup side, replacing earlier values even with null. The dates are stored by reference,
	 * not copied. The offer must be non-null.
	 */
	public PartnerBenefitStatusDTO withPropertiesFromOffer(PartnerBenefitOfferDTO offer) {
		Builder builder = new Builder(this);
		builder.setLookupEligibleBenefitId(offer.getBenefitOfferId())
		.setLookupEarliestStartDate(offer.getEarliestStartDate())
		.setLookupLatestStartDate(offer.getLatestStartDate());
		return builder.build();
	}

	/**
	 * The class is final, so this instanceof check cannot let a subclass break symmetry. A null
	 * argument fails the check and returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this==obj) {
			return true;
		}
		if (!(obj instanceof PartnerBenefitStatusDTO)) {
			return false;
		}
		final PartnerBenefitStatusDTO other = (PartnerBenefitStatusDTO) obj;
		// The two result types are compared by reference with ==. Every other field goes through
		// Objects.equals, so two nulls count as equal.
		return Objects.equals(this.lookupPartnerPersonId, other.lookupPartnerPersonId) &&
				Objects.equals(this.lookupAuthorizationCode, other.lookupAuthorizationCode) &&
				Objects.equals(this.lookupAuthorizationCodeOverride, other.lookupAuthorizationCodeOverride) &&				
				Objects.equals(this.lookupEntityNumberOverride, other.lookupEntityNumberOverride) &&				
				this.lookupResultType==other.lookupResultType &&
				Objects.equals(this.lookupPartnerErrorCode, other.lookupPartnerErrorCode) &&				
				Objects.equals(this.lookupPartnerErrorMessage, other.lookupPartnerErrorMessage) &&
				Objects.equals(this.lookupEligibleBenefitId, other.lookupEligibleBenefitId) &&				
				Objects.equals(this.lookupEarliestStartDate, other.lookupEarliestStartDate) &&				
				Objects.equals(this.lookupLatestStartDate, other.lookupLatestStartDate) &&				
				Objects.equals(this.activationAuthorizationCode, other.activationAuthorizationCode) && 				
				Objects.equals(this.activationAuthorizationCodeOverride, other.activationAuthorizationCodeOverride) && 				
				this.activationResultType==other.activationResultType &&
				Objects.equals(this.activationPartnerErrorCode, other.activationPartnerErrorCode) && 				
				Objects.equals(this.activationPartnerErrorMessage, other.activationPartnerErrorMessage);
	}
	
	@Override
	public int hashCode() {
		// This hashes exactly the fields that equals compares, which keeps equal instances
		// producing equal hash codes. Any field added to equals must also be added here.
		return Objects.hash(this.lookupPartnerPersonId, this.lookupAuthorizationCode, this.lookupAuthorizationCodeOverride, this.lookupEntityNumberOverride, this.lookupResultType, this.lookupPartnerErrorCode, this.lookupPartnerErrorMessage, this.lookupEligibleBenefitId, this.lookupEarliestStartDate, this.lookupLatestStartDate, this.activationAuthorizationCode, this.activationAuthorizationCodeOverride, this.activationResultType, this.activationPartnerErrorCode, this.activationPartnerErrorMessage);
	}
	
	@Override
	public String toString() {
		// This prints every field in declaration order. Null values appear as the text null, for
		// example PartnerBenefitStatusDTO{lookupPartnerPersonId=null, ...}.
		return MoreObjects.toStringHelper(this)
				.add("lookupPartnerPersonId", lookupPartnerPersonId)
				.add("lookupAuthorizationCode", lookupAuthorizationCode)
				.add("lookupAuthorizationCodeOverride", lookupAuthorizationCodeOverride)				
				.add("lookupEntityNumberOverride", lookupEntityNumberOverride)				
				.add("lookupResultType", lookupResultType)
				.add("lookupPartnerErrorCode", lookupPartnerErrorCode)				
				.add("lookupPartnerErrorMessage", lookupPartnerErrorMessage)
				.add("lookupEligibleBenefitId", lookupEligibleBenefitId)				
				.add("lookupEarliestStartDate", lookupEarliestStartDate)				
				.add("lookupLatestStartDate", lookupLatestStartDate)				
				.add("activationAuthorizationCode", activationAuthorizationCode)				
				.add("activationAuthorizationCodeOverride", activationAuthorizationCodeOverride)				
				.add("activationResultType", activationResultType)
				.add("activationPartnerErrorCode", activationPartnerErrorCode)				
				.add("activationPartnerErrorMessage", activationPartnerErrorMessage)
				.toString();
	}
	
	
	/**
	 * This is the mutable counterpart of the DTO. Each with* method uses one as scratch space:
	 * copy the current instance in, overwrite some fields, then build a new instance.
	 */
	public static final class Builder {
		private String lookupPartnerPersonId;
		private String lookupAuthorizationCode;
		private String lookupAuthorizationCodeOverride;
		private String lookupEntityNumberOverride;
		private PartnerBenefitLookupResultDTO.ResultType lookupResultType;
		private String lookupPartnerErrorCode;
		private String lookupPartnerErrorMessage;
		private String lookupEligibleBenefitId;
		private SimpleDate lookupEarliestStartDate;
		private SimpleDate lookupLatestStartDate;
		
		private String activationAuthorizationCode;
		private String activationAuthorizationCodeOverride;
		private PartnerBenefitActivationResultDTO.ResultType activationResultType;
		private String activationPartnerErrorCode;
		private String activationPartnerErrorMessage;
		
		/**
		 * A builder made this way starts with all fields null, the same as the public no-arg
		 * constructor of the DTO.
		 */
		public Builder() {}
		/**
		 * This copies all fifteen fields through the getters, so a build with no setter calls
		 * yields an instance equal to bean. The bean must be non-null.
		 */
		public Builder(PartnerBenefitStatusDTO bean) {
			this.lookupPartnerPersonId = bean.getLookupPartnerPersonId();
			this.lookupAuthorizationCode = bean.getLookupAuthorizationCode();
			this.lookupAuthorizationCodeOverride = bean.getLookupAuthorizationCodeOverride();
			this.lookupEntityNumberOverride = bean.getLookupEntityNumberOverride();
			this.lookupResultType = bean.getLookupResultType();
			this.lookupPartnerErrorCode = bean.getLookupPartnerErrorCode();
			this.lookupPartnerErrorMessage = bean.getLookupPartnerErrorMessage();
			this.lookupEligibleBenefitId = bean.getLookupEligibleBenefitId();
			this.lookupEarliestStartDate = bean.getLookupEarliestStartDate();
			this.lookupLatestStartDate = bean.getLookupLatestStartDate();
			
			this.activationAuthorizationCode = bean.getActivationAuthorizationCode();
			this.activationAuthorizationCodeOverride = bean.getActivationAuthorizationCodeOverride();
			this.activationResultType = bean.getActivationResultType();
			this.activationPartnerErrorCode = bean.getActivationPartnerErrorCode();
			this.activationPartnerErrorMessage = bean.getActivationPartnerErrorMessage();
		}
		
		/**
		 * This is the only setter that returns void instead of this, so it can only appear last in
		 * a chain.
		 */
		public void setLookupPartnerPersonId(String lookupPartnerPersonId) {
			this.lookupPartnerPersonId = lookupPartnerPersonId;
		}
		public Builder setLookupAuthorizationCode(String authorizationCode) {
			this.lookupAuthorizationCode = authorizationCode;
			return this;
		}
		public Builder setLookupAuthorizationCodeOverride(String authorizationCodeOverride) {
			this.lookupAuthorizationCodeOverride = authorizationCodeOverride;
			return this;
		}
		public Builder setLookupEntityNumberOverride(String entityNumberOverride) {
			this.lookupEntityNumberOverride = entityNumberOverride;
			return this;
		}		
		public Builder setLookupResultType(PartnerBenefitLookupResultDTO.ResultType lookupResultType) {
			this.lookupResultType = lookupResultType;
			return this;
		}
		public Builder setLookupPartnerErrorCode(String errorCode) {
			this.lookupPartnerErrorCode = errorCode;
			return this;
		}
		public Builder setLookupPartnerErrorMessage(String lookupPartnerErrorMessage) {
			this.lookupPartnerErrorMessage = lookupPartnerErrorMessage;
			return this;
		}
		public Builder setLookupEligibleBenefitId(String eligibleBenefitId) {
			this.lookupEligibleBenefitId = eligibleBenefitId;
			return this;
		}
		public Builder setLookupEarliestStartDate(SimpleDate lookupEarliestStartDate) {
			this.lookupEarliestStartDate = lookupEarliestStartDate;
			return this;
		}
		public Builder setLookupLatestStartDate(SimpleDate lookupLatestStartDate) {
			this.lookupLatestStartDate = lookupLatestStartDate;
			return this;
		}
		public Builder setActivationAuthorizationCode(String authorizationCode) {
			this.activationAuthorizationCode = authorizationCode;
			return this;
		}
		public Builder setActivationAuthorizationCodeOverride(String authorizationCodeOverride) {
			this.activationAuthorizationCodeOverride = authorizationCodeOverride;
			return this;
		}
		public Builder setActivationResultType(PartnerBenefitActivationResultDTO.ResultType activationResultType) {
			this.activationResultType = activationResultType;
			return this;
		}
		public Builder setActivationPartnerErrorCode(String errorCode) {
			this.activationPartnerErrorCode = errorCode;
			return this;
		}
		public Builder setActivationPartnerErrorMessage(String activationPartnerErrorMessage) {
			this.activationPartnerErrorMessage = activationPartnerErrorMessage;
			return this;
		}
		
		/**
		 * Each call creates a new instance from the builder's current values, so the builder can
		 * keep being changed and built again. The arguments follow the private constructor's
		 * order, with both dates last.
		 */
		public PartnerBenefitStatusDTO build() {
			return new PartnerBenefitStatusDTO(
					this.lookupPartnerPersonId,
					this.lookupAuthorizationCode,
					this.lookupAuthorizationCodeOverride,
					this.lookupEntityNumberOverride,
					this.lookupResultType,
					this.lookupPartnerErrorCode,
					this.lookupPartnerErrorMessage,
					this.lookupEligibleBenefitId,
					this.activationAuthorizationCode,
					this.activationAuthorizationCodeOverride,
					this.activationResultType,
					this.activationPartnerErrorCode,
					this.activationPartnerErrorMessage,
					this.lookupEarliestStartDate,
					this.lookupLatestStartDate);
		}
	}
	
}
