package dk.talnotia.eclub.gl.ar;

import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.DEPOSIT;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.TEXT;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.WITHDRAWAL;

import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;

/**
 * Exterior table showing installment plans. Therefore TreeViewer.
 */
public class ARInstallmentTransTableTreeLabelProvider extends ARTransTableTreeLabelProvider
{

  @Override
  public String getColumnText(Object row, int columnIndex)
  {
    ARTransactionTableRecordDTO dto = castRowToArTransactionTableRecordDTO(row);

    // Leaf rows get their entry time here. The superclass blanks ENTRY_TIME for leaves, so going
    // through super would show nothing in that column.
    if (dto.getParent() != null) { // its a leaf, therefore leaf-style
      ARTransactionTableColumn ec = ARTransactionTableColumn.getById(columnIndex);

      if (ec == ARTransactionTableColumn.ENTRY_TIME) { return getText(dto, columnIndex); }
    }

    // pass our data upward to superclass, which calls getText (dto, columnIndex) in us, which does the original
    // stuff, when our special column is not present.
    return super.getColumnText(row, columnIndex);
  }

  @Override
  protected String getText(ARTransactionTableRecordDTO dto, int columnIndex)
  {
    ARTransactionTableColumn ec = ARTransactionTableColumn.getById(columnIndex);

    boolean isHeaderRecord = dto.hasChildren();

    // Plan header rows show the plan's creation time, the plan name and their own deposit and
    // withdrawn totals, instead of the net split the superclass uses. Any other column, or a
    // header without a plan, falls through to super.getText.
    if (isHeaderRecord && dto.getInstallmentPlanDTO().isPresent()) {

      if (ec == ARTransactionTableColumn.ENTRY_TIME) { return DateTools.dateAndTimeToString(dto.getInstallmentPlanDTO().get()
          .getCreatedTimestamp()); }

      if (ec == TEXT) return dto.getInstallmentPlanDTO().get().getName();
      if (ec == DEPOSIT) return CurrencyTools.amountToStringWithoutCurrencySymbol(dto.getDeposit());
      if (ec == WITHDRAWAL) return CurrencyTools.amountToStringWithoutCurrencySymbol(dto.getWithdrawn());

    }

    return super.getText(dto, columnIndex);

  }

}
