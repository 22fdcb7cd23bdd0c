/*
 * Turns bank account block entities and block-check results into serializable DTOs, and builds
 * create-or-update DTOs from user input. Entity conversion copies each getter into a Builder,
 * which writes straight into the package-private fields of one BankAccountBlockDTO and checks the
 * required fields in build(). Result conversion copies the reason only for a blocked result.
 * forCreate and forUpdate hand out BuilderForCreateOrUpdate, which has no audit fields and needs
 * no id.
 */
package com.dorviren.clublead.server.gl.block;

import com.dorviren.clublead.server.core.entities.BankAccountBlockEntity;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.List;
import java.util.stream.Collectors;

public final class DTOFactory {
	private DTOFactory() {
	}

	/**
	 * Get fully filled DTOs from a list of entities.
	 */
	public static List<BankAccountBlockDTO> from(List<BankAccountBlockEntity> accountBlocks) {
		// A null list throws NullPointerException at once; an empty list yields an empty list, and
		// each element goes through the single-entity from below.
		Preconditions.checkNotNull(accountBlocks);
		List<BankAccountBlockDTO> transformed = accountBlocks.stream()
				.map(DTOFactory::from)
				.collect(Collectors.toList());
		// Copying into an ArrayList gives callers a mutable list of a known type, since
		// Collectors.toList makes no promise about either.
		return Lists.newArrayList(transformed);
	}

	/**
	 * Get a fully filled bank account block DTO from an entity.
	 *
	 * @param babe Entity to create DTO for.
	 * @return Fully filled DTO.
	 */
	public static BankAccountBlockDTO from(BankAccountBlockEntity babe) {
		// The Builder constructor rejects a null id, and the setters for clearing house, creditor,
		// creation time, creator and reason reject null too, so any missing one fails here rather
		// than at build().
		Builder b = new DTOFactory.Builder(babe.getId());
		b.clearingHouseId(babe.getClearingHouseId());
		b.creditorId(babe.getCreditorId());
		b.createdAt(babe.getCreatedAt());
		b.createdBy(SimpleEmployeeDTOFactory.get(babe.getCreatedBy()));
		b.reason(babe.getReason());
		// -------------------------- Make a bank account
		b.bankAccountHolder(babe.getBankAccountHolder());
		b.bankRegNo(babe.getBankRegNo());
		b.bankBranchNo(babe.getBankBranchNo());
		b.bankName(babe.getBankName());
		b.bankAccNo(babe.getBankAccNo());
		b.bankControlDigits(babe.getBankControlDigits());
		b.iban(babe.getIban());
		b.bic(babe.getBic());
		// Deletion fields and the bank details pass through unchecked, so null values are copied
		// as they are.
		b.deletedAt(babe.getDeletedAt());
		b.deletedBy(SimpleEmployeeDTOFactory.get(babe.getDeletedBy()));
		return b.build();
	}

	/**
	 * Get sub DTO from bank block result object to be able to pass it out.
	 *
	 * @param result Result object.
	 * @return DTO of result object that encapsulates if bank is result is blocked.
	 */
	public static BankAccountBlockResultDTO from(BankAccountBlockResult result) {
		Preconditions.checkNotNull(result);
		BankAccountBlockResultDTO resultDTO = new BankAccountBlockResultDTO();
		resultDTO.setBlocked(result.isBlocked());
		// The reason stays null for an unblocked result; BankAccountBlockResultDTO.getReason
		// throws IllegalStateException in that case, so it cannot be read through the getter
		// anyway.
		if (result.isBlocked()) {
			resultDTO.setReason(result.getReason());
		}
		return resultDTO;
	}

	/**
	 * Fills a complete BankAccountBlockDTO for from(BankAccountBlockEntity); the constructor takes
	 * the id so it is set before any other field.
	 */
	public static class Builder {
		/**
		 * Each builder fills and returns this one instance, so build() called twice returns the
		 * same object and setters called after build() change a DTO already handed out.
		 */
		private final BankAccountBlockDTO b = new BankAccountBlockDTO();

		public Builder(Integer id) {
			Preconditions.checkNotNull(id);
			b.id = id;
		}

		public Builder clearingHouseId(Integer clearingHouseId) {
			Preconditions.checkNotNull(clearingHouseId);
			b.clearingHouseId = clearingHouseId;
			return this;
		}

		public Builder creditorId(String id) {
			Preconditions.checkNotNull(id);
			b.creditorId = id;
			return this;
		}

		public Builder createdAt(SimpleDateTime createdAt) {
			Preconditions.checkNotNull(createdAt);
			b.createdAt = createdAt;
			return this;
		}

		public Builder createdBy(SimpleEmployeeDTO simpleEmployeeDTO) {
			Preconditions.checkNotNull(simpleEmployeeDTO);
			b.createdBy = simpleEmployeeDTO;
			return this;
		}

		public Builder reason(String reason) {
			Preconditions.checkNotNull(reason);
			b.reason = reason;
			return this;
		}

		public Builder bankAccountHolder(String bankAccountHolder) {
			b.bankAccountHolder = bankAccountHolder;
			return this;
		}

		public Builder bankRegNo(String bankRegNo) {
			b.bankRegNo = bankRegNo;
			return this;
		}

		public Builder bankBranchNo(String bankBranchNo) {
			b.bankBranchNo = bankBranchNo;
			return this;
		}

		public Builder bankName(String bankName) {
			b.bankName = bankName;
			return this;
		}

		public Builder bankAccNo(String bankAccNo) {
			b.bankAccNo = bankAccNo;
			return this;
		}

		public Builder bankControlDigits(String bankControlDigits) {
			b.bankControlDigits = bankControlDigits;
			return this;
		}

		public Builder iban(String iban) {
			b.iban = iban;
			return this;
		}

		public Builder bic(String bic) {
			b.bic = bic;
			return this;
		}

		public Builder deletedAt(SimpleDateTime deletedAt) {
			b.deletedAt = deletedAt;
			return this;
		}

		public Builder deletedBy(SimpleEmployeeDTO simpleEmployeeDTO) {
			b.deletedBy = simpleEmployeeDTO;
			return this;
		}

		/**
		 * Checks id, clearingHouseId, creditorId, createdAt and reason; createdBy is checked only
		 * inside its setter, so a builder that never called it builds with createdBy null.
		 */
		public BankAccountBlockDTO build() {
			Preconditions.checkNotNull(b.id);
			Preconditions.checkNotNull(b.clearingHouseId);
			Preconditions.checkNotNull(b.creditorId);
			Preconditions.checkNotNull(b.createdAt);
			Preconditions.checkNotNull(b.reason);
			return b;
		}
	}

	/**
	 * Get a builder for creating bank create or update object from user.
	 * Note! that this builder will not produce a {@link BankAccountBlockDTO} but {@link BankAccountBlockCreateOrUpdateDTO} instead.
	 *
	 * @return A builder for handling creation of new bank account block (or for editing existing).
	 */
	public static BuilderForCreateOrUpdate forCreate() {
		// The id stays null; BuilderForCreateOrUpdate.build() does not require it.
		return new BuilderForCreateOrUpdate();
	}

	/**
	 * Get a builder for editing existing bank account block.
	 * Note! that this builder will not produce a {@link BankAccountBlockDTO} but {@link BankAccountBlockCreateOrUpdateDTO} instead.
	 *
	 * @return A builder for handling editing existing bank account block.
	 */
	public static BuilderForCreateOrUpdate forUpdate(Integer id) {
		// Unlike forCreate, the id must be non-null, and it is set before any other field.
		Preconditions.checkNotNull(id);
		BuilderForCreateOrUpdate builder = new BuilderForCreateOrUpdate();
		builder.id(id);
		return builder;
	}

	public static class BuilderForCreateOrUpdate {
		/**
		 * As with Builder, build() returns this same instance rather than a copy.
		 */
		private final BankAccountBlockCreateOrUpdateDTO b = new BankAccountBlockCreateOrUpdateDTO();

		public BuilderForCreateOrUpdate id(Integer id) {
			Preconditions.checkNotNull(id);
			b.id = id;
			return this;
		}

		public BuilderForCreateOrUpdate clearingHouseId(Integer clearingHouseId) {
			Preconditions.checkNotNull(clearingHouseId);
			b.clearingHouseId = clearingHouseId;
			return this;
		}

		public BuilderForCreateOrUpdate creditorId(String id) {
			Preconditions.checkNotNull(id);
			b.creditorId = id;
			return this;
		}

		public BuilderForCreateOrUpdate reason(String reason) {
			Preconditions.checkNotNull(reason);
			b.reason = reason;
			return this;
		}

		public BuilderForCreateOrUpdate bankAccountHolder(String bankAccountHolder) {
			b.bankAccountHolder = bankAccountHolder;
			return this;
		}

		public BuilderForCreateOrUpdate bankRegNo(String bankRegNo) {
			b.bankRegNo = bankRegNo;
			return this;
		}

		public BuilderForCreateOrUpdate bankBranchNo(String bankBranchNo) {
			b.bankBranchNo = bankBranchNo;
			return this;
		}

		public BuilderForCreateOrUpdate bankName(String bankName) {
			b.bankName = bankName;
			return this;
		}

		public BuilderForCreateOrUpdate bankAccNo(String bankAccNo) {
			b.bankAccNo = bankAccNo;
			return this;
		}

		public BuilderForCreateOrUpdate bankControlDigits(String bankControlDigits) {
			b.bankControlDigits = bankControlDigits;
			return this;
		}

		public BuilderForCreateOrUpdate iban(String iban) {
			b.iban = iban;
			return this;
		}

		public BuilderForCreateOrUpdate bic(String bic) {
			b.bic = bic;
			return this;
		}


		/**
		 * The id is left unchecked so one builder type serves both forCreate, with id null, and
		 * forUpdate, with id set.
		 */
		public BankAccountBlockCreateOrUpdateDTO build() {
			Preconditions.checkNotNull(b.clearingHouseId);
			Preconditions.checkNotNull(b.creditorId);
			Preconditions.checkNotNull(b.reason);
			return b;
		}

		/**
		 * Copies all eight bank fields, overwriting any set earlier, including nulls the
		 * BankAccount returns; a null bankAccount throws NullPointerException at the first getter.
		 */
		public BuilderForCreateOrUpdate bankAccount(BankAccount bankAccount) {
			bankAccountHolder(bankAccount.getAccountHolder());
			bankRegNo(bankAccount.getRegistrationNumber());
			bankBranchNo(bankAccount.getBranchNumber());
			bankName(bankAccount.getBankName());
			bankAccNo(bankAccount.getAccountNumber());
			bankControlDigits(bankAccount.getControlDigits());
			iban(bankAccount.getIban());
			bic(bankAccount.getBic());
			return this;
		}
	}
}
