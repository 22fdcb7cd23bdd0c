/*
 * JPA entity behind StaffBio, mapped to the STAFF_BIO table through its getters, with its integer
 * key tied to the STAFF_BIO sequence type. createFromDTO fills the staff, author, text and
 * selling-point columns and stamps the creation time. updateFromDTO replaces only the author, the
 * description and the selling points. toDTO rebuilds person keys from the stored id and center
 * pairs.
 */
package com.dorviren.clublead.server.person.bio;

import com.dorviren.clublead.server.product.SellingPoint;
import com.dorviren.common.person.bio.StaffBioKey;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.LastModifiedTimestampedIntegerKeyEntity;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.hibernate.annotations.ColumnTransformer;

@NamedQueries({
		// ?1 binds the staff id and ?2 the staff center, so callers must pass the parameters in
		// that order.
		@NamedQuery(name = StaffBioEntity.FIND_BY_STAFF_ID_AND_STAFF_CENTER, query = "SELECT OBJECT(sbe) " +
				"FROM StaffBioEntity AS sbe WHERE sbe.staffId = ?1 AND sbe.staffCenter = ?2 ")
})
@Table(name = "STAFF_BIO")
@Entity
public class StaffBioEntity extends LastModifiedTimestampedIntegerKeyEntity implements StaffBio {

	private Integer staffId;
	private Integer staffCenter;
	private Integer creatorId;
	private Integer creatorCenter;
	private String description;
	private List<SellingPoint> sellingPoints;
	private Long createdAt;
	public static final String FIND_BY_STAFF_ID_AND_STAFF_CENTER = "StaffBio.findByStaffIdAndStaffCenter";

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.STAFF_BIO;
	}

	@Transient
	public @NonNull StaffBioKey getStaffBioKey() {
		// Derived from the inherited key rather than stored, hence transient.
		return StaffBioKey.of(getKey());
	}

	@Column(name = "STAFF_ID")
	public Integer getStaffId() {
		return staffId;
	}

	@Override
	public void setStaffId(Integer staffId) {
		this.staffId = staffId;
	}

	@Column(name = "STAFF_CENTER")
	public Integer getStaffCenter() {
		return staffCenter;
	}

	@Override
	public void setStaffCenter(Integer staffCenter) {
		this.staffCenter = staffCenter;
	}

	@Column(name = "CREATOR_ID")
	public Integer getCreatorId() {
		return creatorId;
	}

	@Override
	public void setCreatorId(Integer creatorId) {
		this.creatorId = creatorId;
	}

	@Column(name = "CREATOR_CENTER")
	public Integer getCreatorCenter() {
		return creatorCenter;
	}

	@Override
	public void setCreatorCenter(Integer creatorCenter) {
		this.creatorCenter = creatorCenter;
	}

	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	// The converter turns the list into a JSON string, and the write transformer casts that bound
	// string to json with the PostgreSQL ?::json form, matching the column's json type. An empty
	// list is stored as null.
	@ColumnTransformer(write = "?::json")
	@Convert(converter = ListToJsonConverter.class)
	@Column(name = "SELLING_POINTS", columnDefinition = "json")
	public List<SellingPoint> getSellingPoints() {
		return sellingPoints;
	}

	@Override
	public void setSellingPoints(List<SellingPoint> sellingPoints) {
		this.sellingPoints = sellingPoints;
	}

	@Column(name = "CREATED_AT")
	public Long getCreatedAt() {
		return createdAt;
	}

	@Override
	public void setCreatedAt(Long createdAt) {
		this.createdAt = createdAt;
	}

	@Override
	public void createFromDTO(StaffBioDTO staffBioDTO) {
		// The base-class creation step runs before any field is set. The DTO's staff key and
		// creator key must both be non-null, or the getter chains below throw a
		// NullPointerException.
		super.commonCreate();
		setStaffId(staffBioDTO.getStaffKey().getId());
		setStaffCenter(staffBioDTO.getStaffKey().getCenterId());
		setCreatorId(staffBioDTO.getCreatorKey().getId());
		setCreatorCenter(staffBioDTO.getCreatorKey().getCenterId());
		setDescription(staffBioDTO.getDescription());
		setSellingPoints(staffBioDTO.getSellingPoints());

		// createdAt is set only here, in server-clock milliseconds, and updateFromDTO leaves it
		// unchanged.
		setCreatedAt(ServerTimeSource.getMillis());
	}

	@Override
	public void updateFromDTO(StaffBioDTO staffBioDTO) {
		// The staff id and center are not changed on update, so the DTO's staff key is ignored
		// here.
		setCreatorId(staffBioDTO.getCreatorKey().getId());
		setCreatorCenter(staffBioDTO.getCreatorKey().getCenterId());
		setDescription(staffBioDTO.getDescription());
		setSellingPoints(staffBioDTO.getSellingPoints());

		// Stamps the modification time through the inherited setter, where creation sets createdAt
		// instead.
		setCmpLastModified(ServerTimeSource.getMillis());
	}

	@Override
	public StaffBioDTO toDTO() {
		// PersonKey.of takes the center first and the id second, the reverse of the order
		// createFromDTO reads them in.
		PersonKey staffKey = PersonKey.of(getStaffCenter(), getStaffId());
		PersonKey creatorKey = PersonKey.of(getCreatorCenter(), getCreatorId());
		// The id comes from the entity's own key, so DTOs built here include it in toString.
		return new StaffBioDTO(getStaffBioKey().getKey().getId(), staffKey, creatorKey,
				getDescription(), getSellingPoints());
	}

}
