/*
 * Holds the contract list shown in the contract dialog and the row selected in it; the controller
 * calls setContracts after each add or edit.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.license.ContractDTO;

import java.util.List;

public class ContractModel extends BaseModel {

  final ListField<ContractDTO> contracts = new ListField<ContractDTO>(ContractDTO.class);
  final Field<ContractDTO> selectedContract = new Field<ContractDTO>(ContractDTO.class);

  public void setContracts(List<ContractDTO> contracts) {
    // Clearing to null first means each call is a change from null, even when the same list is
    // passed again.
    this.contracts.set(null);
    this.contracts.set(contracts);
  }

  public void init(List<ContractDTO> contracts) {
    setContracts(contracts);
  }
}
