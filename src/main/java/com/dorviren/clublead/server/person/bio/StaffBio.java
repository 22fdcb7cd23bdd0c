/*
 * Contract for a staff member's bio record, keyed by an integer and carrying a last-modified
 * timestamp. The staff person and the author are each held as a separate id and center number,
 * alongside a description and a list of selling points. The record is created, changed and
 * exported only through StaffBioDTO.
 */
package com.dorviren.clublead.server.person.bio;

import com.dorviren.clublead.server.product.SellingPoint;
import com.dorviren.common.person.bio.StaffBioKey;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

public interface StaffBio extends KeyedEntity<Integer>, LastModifiedTimestamped {

	@NonNull
	StaffBioKey getStaffBioKey();

	Integer getStaffId();

	void setStaffId(Integer staffId);

	Integer getStaffCenter();

	void setStaffCenter(Integer staffCenter);

	Integer getCreatorId();

	void setCreatorId(Integer creatorId);

	Integer getCreatorCenter();

	void setCreatorCenter(Integer creatorCenter);

	String getDescription();

	void setDescription(String description);

	List<SellingPoint> getSellingPoints();

	void setSellingPoints(List<SellingPoint> sellingPoints);

	Long getCreatedAt();

	void setCreatedAt(Long createdAt);

	void createFromDTO(StaffBioDTO staffBioDTO);

	void updateFromDTO(StaffBioDTO staffBioDTO);

	StaffBioDTO toDTO();

}
