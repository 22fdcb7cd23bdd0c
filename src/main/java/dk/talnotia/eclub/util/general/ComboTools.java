package dk.talnotia.eclub.util.general;

import java.util.Arrays;

import org.eclipse.swt.widgets.Combo;

public class ComboTools{
	private ComboTools()
	{
		
	}
	/**
	 * Reorders the items in place through setItem, so the item count never changes. Each sorted
	 * string is looked up again in the original copy, which is quadratic in the item count.
	 */
	public static void sortCombo( Combo combo ){
		String[] value = combo.getItems(); // Get combo box data into temp array
		String[] sortme = new String[value.length]; // Build array to sort
		String[] sort1 = new String[value.length]; // Sort 'sortme' array
		int c = 0; // Loop counter & array index
		for( int i = 0; i < value.length; i++ ){ // Populate arrays
			sortme[c] = value[i]; // Set raw data
			sort1[c] = sortme[c]; // Set develop data
			c++;
		}
		Arrays.sort(sort1); // Sort develop array
		int tempin = 0; // Temp index
		String sorted = ""; // Matched string
		for( int y = 0; y < c; y++ ){ // Process arrays
			for( tempin = 0; sort1[y].compareTo(sortme[tempin]) != 0; tempin++ ){
		// Match develop to raw
		// Increment until items match
			}
			sorted = sortme[tempin]; // Matched string index to temp
			combo.setItem(y, sorted); // Set combo to sorted raw data from temp
		}
	}
}
