/*
 * Holds the state of a license assignment form as typed fields: a scope with the centers available
 * and chosen, a center text filter and an inactive toggle; the licenses with their assigned flags,
 * a filter and a show-assigned toggle; a contract list with one chosen; and a start date, an
 * optional stop date with its flag, and a comment. The fields are package-private, so classes in
 * the same package read and bind them directly.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.license.ContractDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;

public final class AssignLicensesModel extends BaseModel {

  // center model
  final ScopeField selectedScope = new ScopeField();
  /**
   * The center and license lists start empty and are built with createDefaultEmptyNotPersisted,
   * unlike the contract list below, which uses the plain constructor.
   */
  final ListField<CenterInfo> centers = ListField.createDefaultEmptyNotPersisted(CenterInfo.class);
  final ListField<CenterInfo> selectedCenters = ListField.createDefaultEmptyNotPersisted(CenterInfo.class);
  final StringField centerFilter = new StringField();
  final BooleanField showInactive = new BooleanField(true);

  // licenses
  final ListField<LicenseAndAssigned> licenses = ListField.createDefaultEmptyNotPersisted(LicenseAndAssigned.class);
  final ListField<LicenseAndAssigned> selectedLicenses = ListField.createDefaultEmptyNotPersisted(LicenseAndAssigned.class);
  final StringField licenseFilter = new StringField();
  final BooleanField showAssigned = new BooleanField(false);

  // contracts
  final ListField<ContractDTO> contracts = new ListField<ContractDTO>(ContractDTO.class);
  final Field<ContractDTO> selectedContract = new Field<ContractDTO>(ContractDTO.class);

  final DateField startDate = new DateField();
  final DateField stopDate = new DateField();
  final BooleanField stopDateUsed = new BooleanField(false);
  final StringField comment = new StringField();

}
