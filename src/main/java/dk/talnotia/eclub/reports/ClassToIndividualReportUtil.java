package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.scope.Scope;

import java.math.BigDecimal;

/**
 * Computes values from the table stored by the last ClassToIndividualReport.getReportData call.
 */
public class ClassToIndividualReportUtil {
	
	// Store the tableDataRTO in a static variable to utilize to the static method
	static TableDataRTO tableDataRTO;
	
	/**
	 * Calculate the percentage of training for the resourceGroupRow
	 *
	 * @param trainingTotal The number of trainings in this row
	 * @param scope The scope of this row
	 * @return The percentage of training rounded to 1 decimal
	 */
	public static String getTrainingPercentage(Integer trainingTotal, Scope scope) {
		// Throws NullPointerException if no report data has been fetched yet.
		TableDataDTO table = tableDataRTO.getDTO();
		int sum = 0;
		for (int i = 0; i < table.getRowCount(); i++) {
			TableRowDTO row = table.getRow(i);
			// Column 0 is the scope, column 1 the resource group name (null in accumulated rows),
			// column 3 the training count.
			Scope rowScope = (Scope)row.getValue(0);
			String rowResourceGroupName = (String)row.getValue(1);
			if (rowResourceGroupName!=null) { // Detailed the percentage must be pr resource group
				if (rowScope.equals(scope)) {
					sum += ((Integer)row.getValue(3)).intValue();
				}				
			} else { // Accummulated display of resource groups 			
				sum += ((Integer)row.getValue(3)).intValue(); 
			}
		}
		// Empty text instead of dividing by zero.
		if (sum == 0) {
			return "";
		}
		// Trainings / sum * 100, rounded to 1 decimal
		return new BigDecimal((100f*trainingTotal)/sum).setScale(1, BigDecimal.ROUND_HALF_UP) + " %";
	}
}
