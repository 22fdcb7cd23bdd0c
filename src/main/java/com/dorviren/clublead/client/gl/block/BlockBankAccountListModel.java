/*
 * Adds the search results and the selected result row to the shared selection fields; unlike the
 * shared lists, both use the not-persisted factory methods.
 */
package com.dorviren.clublead.client.gl.block;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.gl.block.BankAccountBlockDTO;

public final class BlockBankAccountListModel extends BankAccountBlockSharedModel
{
    final CollectionField<BankAccountBlockDTO> bankAccountBlocks = CollectionField.createDefaultEmptyNotPersisted();
    final Field<BankAccountBlockDTO> selectedBankAccountBlock = Field.createDefaultNotPersisted(BankAccountBlockDTO.class);
}
