/*
 * Mutable bean carrying the settings for creating an activity group, on top of the fields of
 * ScopeStructureCreateDTO: channel flags, booking role keys and names, a description, waiting-list
 * and show-up options, an optional parent key, an external id and an availability period key.
 * Callers fill it through setters, and nothing here validates or links the values. Most settings
 * are either a nullable wrapper or a value paired with an override flag. ActivityGroupDTO.override
 * relies on that split when it merges a node over a base: it takes a wrapper only when it is
 * non-null, and a paired value only when its flag is set. equals, hashCode and toString each start
 * from the superclass result and then add this class's fields.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.util.Objects;

/**
 * Fields of ScopeStructureCreateDTO take part in equality, hashing and the string form only
 * through the super calls below, so those calls must stay if the base class gains fields.
 */
public class ActivityGroupCreateDTO extends ScopeStructureCreateDTO {

    /**
     * Fixed serialization version for this class; ActivityGroupDTO declares its own.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These Boolean wrappers may be null; in ActivityGroupDTO.override a null on the overriding
     * node means the base node's value is used, so null and false behave differently.
     */
    private Boolean publicParticipation;
    private Boolean bookableInKiosk;
    private Boolean bookableOnWeb;
    private Boolean bookableOnFrontdeskApp;
    private Boolean bookableViaAPI;
    private Boolean bookableViaMobileAPI;

    /**
     * Each override flag controls its paired key and name: when merging, the flag decides the
     * source, and the overriding node's key is taken even if it is null.
     */
    private boolean overrideCreateBookingRoleKey;
    private Integer createBookingRoleKey;
    private boolean overrideEditBookingRoleKey;
    private Integer editBookingRoleKey;
    private boolean overrideCancelBookingRoleKey;
    private Integer cancelBookingRoleKey;
    /**
     * The four role names are shown by toString but are left out of equals and hashCode, so two
     * DTOs differing only in a name compare equal.
     */
    private String createBookingRoleName;
    private String editBookingRoleName;
    private String cancelBookingRoleName;
    private boolean overrideHandleMultipleBookingsRoleKey;
    private Integer handleMultipleBookingsRoleKey;
    private String handleMultipleBookingsRoleName;

    /**
     * Same flag rule as the role keys: with the flag false, override keeps the base description
     * even when this one is set.
     */
    private boolean overrideDescription;
    private String description;

    /**
     * Nullable like the channel flags above and merged the same way, null falling back to the
     * base.
     */
    private Boolean showupByQRCode; 
	/**
	 * No range check is made here; any Integer, including null or a negative value, is stored as
	 * given.
	 */
	private Integer waitingListCapacityPercentage;
	private boolean overrideWaitingListCapacityPercentage;
	/**
	 * Primitive, so it cannot signal "unset"; override always takes the overriding node's value,
	 * false included.
	 */
	private boolean availableForSubstitutionSupported;
	private boolean showupByMobileAPI;
	/**
	 * A Boolean wrapper despite its "is" getter; null means the base value is used when merging.
	 */
	private Boolean indicateNewMembersInParticipantsList;
	/**
	 * Starts absent rather than null, so callers of getParentKey can test isPresent without a null
	 * check unless a null is set explicitly.
	 */
	private Optional<ActivityGroupKey> parentKey = Optional.absent();
	/**
	 * In override this and the next field, like parentKey, are taken from the base node, not from
	 * the overriding one.
	 */
	private String externalId;
	private AvailabilityPeriodKey availabilityPeriodKey;
    

    /**
     * @return the publicParticipation
     */
    public Boolean getPublicParticipation() {
        return publicParticipation;
    }

    /**
     * @param publicParticipation
     *            the publicParticipation to set
     */
    public void setPublicParticipation(Boolean publicParticipation) {
        this.publicParticipation = publicParticipation;
    }

    /**
     * @return the bookableInKiosk
     */
    public Boolean getBookableInKiosk() {
        return bookableInKiosk;
    }

    /**
     * @param bookableInKiosk
     *            the bookableInKiosk to set
     */
    public void setBookableInKiosk(Boolean bookableInKiosk) {
        this.bookableInKiosk = bookableInKiosk;
    }

    /**
     * @return the bookableOnWeb
     */
    public Boolean getBookableOnWeb() {
        return bookableOnWeb;
    }

    /**
     * @param bookableOnWeb
     *            the bookableOnWeb to set
     */
    public void setBookableOnWeb(Boolean bookableOnWeb) {
        this.bookableOnWeb = bookableOnWeb;
    }
    
	/**
	 * @return the bookableViaAPI
	 */
	public Boolean getBookableViaAPI() {
		return bookableViaAPI;
	}

	/**
	 * @return the bookableViaMobileAPI
	 */
	public Boolean getBookableViaMobileAPI() {
		return bookableViaMobileAPI;
	}

	/**
	 * @param bookableViaAPI
	 *            the bookableViaAPI to set
	 */
	public void setBookableViaAPI(Boolean bookableViaAPI) {
		this.bookableViaAPI = bookableViaAPI;
	}    
	
	/**
	 * @param bookableViaMobileAPI
	 *            the bookableViaMobileAPI to set
	 */
	public void setBookableViaMobileAPI(Boolean bookableViaMobileAPI) {
		this.bookableViaMobileAPI = bookableViaMobileAPI;
	}    

    /**
     * @return the overrideCreateBookingRoleKey
     */
    public boolean getOverrideCreateBookingRoleKey() {
        return overrideCreateBookingRoleKey;
    }

    /**
     * @param overrideCreateBookingRoleKey
     *            the overrideCreateBookingRoleKey to set
     */
    public void setOverrideCreateBookingRoleKey(boolean overrideCreateBookingRoleKey) {
        // Clearing this flag makes a merged node use the base's create role key and name, whatever
        // createBookingRoleKey holds here.
        this.overrideCreateBookingRoleKey = overrideCreateBookingRoleKey;
    }

    /**
     * @return the createBookingRoleKey
     */
    public Integer getCreateBookingRoleKey() {
        return createBookingRoleKey;
    }

    /**
     * @param createBookingRoleKey
     *            the createBookingRoleKey to set
     */
    public void setCreateBookingRoleKey(Integer createBookingRoleKey) {
        // Only affects a merged result when overrideCreateBookingRoleKey is true; example: flag
        // false and key 5 here, base key 3, so the merged key is 3.
        this.createBookingRoleKey = createBookingRoleKey;
    }

    public boolean isOverrideEditBookingRoleKey() {
        return overrideEditBookingRoleKey;
    }

    public void setOverrideEditBookingRoleKey(boolean overrideEditBookingRoleKey) {
        this.overrideEditBookingRoleKey = overrideEditBookingRoleKey;
    }

    public Integer getEditBookingRoleKey() {
        return editBookingRoleKey;
    }

    public void setEditBookingRoleKey(Integer editBookingRoleKey) {
        this.editBookingRoleKey = editBookingRoleKey;
    }

    public boolean isOverrideCancelBookingRoleKey() {
        return overrideCancelBookingRoleKey;
    }

    public void setOverrideCancelBookingRoleKey(boolean overrideCancelBookingRoleKey) {
        this.overrideCancelBookingRoleKey = overrideCancelBookingRoleKey;
    }

    public Integer getCancelBookingRoleKey() {
        return cancelBookingRoleKey;
    }

    public void setCancelBookingRoleKey(Integer cancelBookingRoleKey) {
        this.cancelBookingRoleKey = cancelBookingRoleKey;
    }

    public String getCreateBookingRoleName() {
        return createBookingRoleName;
    }

    public void setCreateBookingRoleName(String createBookingRoleName) {
        this.createBookingRoleName = createBookingRoleName;
    }

    public String getEditBookingRoleName() {
        return editBookingRoleName;
    }

    public void setEditBookingRoleName(String editBookingRoleName) {
        this.editBookingRoleName = editBookingRoleName;
    }

    public String getCancelBookingRoleName() {
        return cancelBookingRoleName;
    }

    public void setCancelBookingRoleName(String cancelBookingRoleName) {
        this.cancelBookingRoleName = cancelBookingRoleName;
    }

    public boolean getOverrideHandleMultipleBookingsRoleKey() {
        return overrideHandleMultipleBookingsRoleKey;
    }

    public void setOverrideHandleMultipleBookingsRoleKey(boolean overrideHandleMultipleBookingsRoleKey) {
        this.overrideHandleMultipleBookingsRoleKey = overrideHandleMultipleBookingsRoleKey;
    }

    public Integer getHandleMultipleBookingsRoleKey() {
        return handleMultipleBookingsRoleKey;
    }

    public void setHandleMultipleBookingsRoleKey(Integer handleMultipleBookingsRoleKey) {
        this.handleMultipleBookingsRoleKey = handleMultipleBookingsRoleKey;
    }

    public String getHandleMultipleBookingsRoleName() {
        return handleMultipleBookingsRoleName;
    }

    public void setHandleMultipleBookingsRoleName(String handleMultipleBookingsRoleName) {
        this.handleMultipleBookingsRoleName = handleMultipleBookingsRoleName;
    }

    public boolean getOverrideDescription() {
        return overrideDescription;
    }

    public void setOverrideDescription(boolean overrideDescription) {
        // Paired with description; setting a description without also setting this flag has no
        // effect on a merged node.
        this.overrideDescription = overrideDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param bookableOnFrontdeskApp the bookableOnFrontdeskApp to set
     */
    public void setBookableOnFrontdeskApp(Boolean bookableOnFrontdeskApp) {
        this.bookableOnFrontdeskApp = bookableOnFrontdeskApp;
    }

    /**
     * @return the bookableOnFrontdeskApp
     */
    public Boolean getBookableOnFrontdeskApp() {
        return bookableOnFrontdeskApp;
    }
        
    /**
	 * @return the showupByQRCode
	 */
	public Boolean getShowupByQRCode() {
		return showupByQRCode;
	}

	/**
	 * @param showupByQRCode the showupByQRCode to set
	 */
	public void setShowupByQRCode(Boolean showupByQRCode) {
		this.showupByQRCode = showupByQRCode;
	}

	/**
	 * @return the availableForSubstitutionSupported
	 */
	public boolean isAvailableForSubstitutionSupported() {
		return availableForSubstitutionSupported;
	}

	/**
	 * @param availableForSubstitutionSupported the availableForSubstitutionSupported to set
	 */
	public void setAvailableForSubstitutionSupported(boolean availableForSubstitutionSupported) {
		this.availableForSubstitutionSupported = availableForSubstitutionSupported;
	}

	/**
	 * @return the showupByMobileAPI
	 */
	public boolean isShowupByMobileAPI() {
		return showupByMobileAPI;
	}

	/**
	 * @param showupByMobileAPI the showupByMobileAPI to set
	 */
	public void setShowupByMobileAPI(boolean showupByMobileAPI) {
		this.showupByMobileAPI = showupByMobileAPI;
	}	

	/**
	 * @return the waitingListCapacityPercentage
	 */
	public Integer getWaitingListCapacityPercentage() {
		return waitingListCapacityPercentage;
	}

	/**
	 * @param waitingListCapacityPercentage the waitingListCapacityPercentage to set
	 */
	public void setWaitingListCapacityPercentage(Integer waitingListCapacityPercentage) {
		// The value is stored as is; a merge uses it only when
		// overrideWaitingListCapacityPercentage is true, otherwise it takes the base's percentage.
		this.waitingListCapacityPercentage = waitingListCapacityPercentage;
	}

	public boolean isOverrideWaitingListCapacityPercentage() {
		return overrideWaitingListCapacityPercentage;
	}

	public void setOverrideWaitingListCapacityPercentage(boolean overrideWaitingListCapacityPercentage) {
		// Copied as is into a merged node, so the result records whether it overrode the
		// percentage.
		this.overrideWaitingListCapacityPercentage = overrideWaitingListCapacityPercentage;
	}

	public Boolean isIndicateNewMembersInParticipantsList() {
		return indicateNewMembersInParticipantsList;
	}

	public void setIndicateNewMembersInParticipantsList(Boolean indicateNewMembersInParticipantsList) {
		// Null here lets a merge fall back to the base value; Boolean.FALSE does not.
		this.indicateNewMembersInParticipantsList = indicateNewMembersInParticipantsList;
	}

	public void setParentKey(Optional<ActivityGroupKey> parentKey) {
		// A null argument replaces the absent default, after which getParentKey returns null;
		// Objects.equals and Objects.hash still accept it.
		this.parentKey = parentKey;
	}
	
	public Optional<ActivityGroupKey> getParentKey() {
		return parentKey;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
	
	public AvailabilityPeriodKey getAvailabilityPeriodKey() {
		return availabilityPeriodKey;
	}
	
	public void setAvailabilityPeriodKey(AvailabilityPeriodKey availabilityPeriodKey) {
		this.availabilityPeriodKey = availabilityPeriodKey;
	}

    @Override
    public int hashCode() {
        // Built from super.hashCode() plus every field compared in equals. The role names are left
        // out here as they are in equals, so equal objects keep equal hashes.
        return Objects.hash(super.hashCode(), publicParticipation, bookableInKiosk, bookableOnWeb, bookableOnFrontdeskApp, bookableViaAPI,
                bookableViaMobileAPI, overrideCreateBookingRoleKey, createBookingRoleKey, overrideEditBookingRoleKey, editBookingRoleKey,
                overrideCancelBookingRoleKey, cancelBookingRoleKey, overrideHandleMultipleBookingsRoleKey, handleMultipleBookingsRoleKey,
                overrideDescription, description, showupByQRCode, waitingListCapacityPercentage, overrideWaitingListCapacityPercentage,
                availableForSubstitutionSupported, showupByMobileAPI, indicateNewMembersInParticipantsList, parentKey, externalId,
                availabilityPeriodKey);
    }

    @Override
    public boolean equals(Object object) {
        // Any instance of this class or a subclass qualifies; the superclass check runs before any
        // field here is compared.
        if (object instanceof ActivityGroupCreateDTO) {
            if (!super.equals(object)) {
                return false;
            }
            final ActivityGroupCreateDTO that = (ActivityGroupCreateDTO) object;
            // Objects.equals treats two nulls as equal and autoboxes the primitive flags, so one
            // null-tolerant call covers every kind of field.
            return Objects.equals(this.publicParticipation, that.publicParticipation) && Objects.equals(this.bookableInKiosk,
                    that.bookableInKiosk) && Objects.equals(this.bookableOnWeb, that.bookableOnWeb) && Objects
                            .equals(this.bookableOnFrontdeskApp, that.bookableOnFrontdeskApp)
                    && Objects.equals(this.bookableViaAPI, that.bookableViaAPI) && Objects.equals(this.bookableViaMobileAPI,
                            that.bookableViaMobileAPI) && Objects.equals(this.overrideCreateBookingRoleKey,
                                    that.overrideCreateBookingRoleKey) && Objects.equals(this.createBookingRoleKey,
                                            that.createBookingRoleKey) && Objects.equals(this.overrideEditBookingRoleKey,
                                                    that.overrideEditBookingRoleKey) && Objects.equals(this.editBookingRoleKey,
                                                            that.editBookingRoleKey) && Objects.equals(this.overrideCancelBookingRoleKey,
                                                                    that.overrideCancelBookingRoleKey) && Objects.equals(this.cancelBookingRoleKey,
                                                                            that.cancelBookingRoleKey) && Objects.equals(
                                                                                    this.overrideHandleMultipleBookingsRoleKey,
                                                                                    that.overrideHandleMultipleBookingsRoleKey) && Objects.equals(this.handleMultipleBookingsRoleKey,
                                                                                            that.handleMultipleBookingsRoleKey) && Objects.equals(this.overrideDescription,
                                                                                                    that.overrideDescription) && Objects.equals(this.description, that.description)
                    && Objects.equals(this.showupByQRCode, that.showupByQRCode) && Objects
                            .equals(this.waitingListCapacityPercentage,
                                    that.waitingListCapacityPercentage)
                    && Objects.equals(this.overrideWaitingListCapacityPercentage, that.overrideWaitingListCapacityPercentage)
                    && Objects.equals(this.availableForSubstitutionSupported, that.availableForSubstitutionSupported)
                    && Objects.equals(this.showupByMobileAPI, that.showupByMobileAPI) && Objects.equals(
                            this.indicateNewMembersInParticipantsList,
                            that.indicateNewMembersInParticipantsList)
                    && Objects.equals(this.parentKey,
                            that.parentKey)
                    && Objects.equals(this.externalId, that.externalId)
                    && Objects.equals(this.availabilityPeriodKey, that.availabilityPeriodKey);
        }
        // Reached for null and for any object that is not an ActivityGroupCreateDTO.
        return false;
    }

    @Override
    public String toString() {
        // Nests the superclass string under "super" and lists every field here, including the role
        // names that equals ignores.
        return MoreObjects.toStringHelper(this).add("super", super.toString()).add("publicParticipation",
                publicParticipation).add("bookableInKiosk", bookableInKiosk).add("bookableOnWeb", bookableOnWeb).add(
                        "bookableOnFrontdeskApp", bookableOnFrontdeskApp).add("bookableViaAPI", bookableViaAPI).add(
                                "bookableViaMobileAPI", bookableViaMobileAPI).add("overrideCreateBookingRoleKey",
                                        overrideCreateBookingRoleKey).add("createBookingRoleKey", createBookingRoleKey).add(
                                                "overrideEditBookingRoleKey", overrideEditBookingRoleKey).add("editBookingRoleKey",
                                                        editBookingRoleKey).add("overrideCancelBookingRoleKey", overrideCancelBookingRoleKey).add(
                                                                "cancelBookingRoleKey", cancelBookingRoleKey).add("createBookingRoleName",
                                                                        createBookingRoleName).add("editBookingRoleName", editBookingRoleName).add("cancelBookingRoleName",
                                                                                cancelBookingRoleName).add("overrideHandleMultipleBookingsRoleKey",
                                                                                        overrideHandleMultipleBookingsRoleKey).add("handleMultipleBookingsRoleKey",
                                                                                                handleMultipleBookingsRoleKey).add("handleMultipleBookingsRoleName",
                                                                                                        handleMultipleBookingsRoleName).add("overrideDescription", overrideDescription).add(
                                                                                                                "description", description).add("showupByQRCode", showupByQRCode).add(
                                                                                                                        "waitingListCapacityPercentage", waitingListCapacityPercentage).add("overrideWaitingListCapacityPercentage",
                                                                                                                                overrideWaitingListCapacityPercentage).add("availableForSubstitutionSupported", availableForSubstitutionSupported)
                .add("showupByMobileAPI", showupByMobileAPI).add("indicateNewMembersInParticipantsList",
                        indicateNewMembersInParticipantsList).add("parentKey",
                                parentKey).add("externalId",
                                        externalId).add("availabilityPeriodKey",
                                                availabilityPeriodKey).toString();
    }
}
