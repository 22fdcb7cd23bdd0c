package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.util.swt.tables.column.BaseColumnLabelProvider;

/**
 * Class responsible for holding the last used column and direction for sorting.
 *
 */
public class ColumnValueHolder {
	private BaseColumnLabelProvider lastColumn;
	private boolean reverse = false;

	/**
	 * Clicking the same column (compared by identity) again flips the direction. Any other column
	 * starts unreversed.
	 */
	public boolean shouldReverse(BaseColumnLabelProvider clickedColumn){
		if(clickedColumn == lastColumn){
			reverse = !reverse;
		}else{
			reverse = false;
		}
		lastColumn = clickedColumn;
		return reverse;
	}
}
