/*
 * Turns a TableDataDTO input into the row array a JFace table shows. When there are more than
 * MAX_SIZE rows, it keeps only the first MAX_SIZE and visibly marks the table.
 */
package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A default content provider class for eClub tables. Extend whenever you want to create
 * a new table in eClub
 * 
 * MAX_SIZE limits the number of elements shown.
 */
public class DefaultTableContentProvider implements IStructuredContentProvider  {
	private static final Logger log = LoggerFactory.getLogger(DefaultTableContentProvider.class);
	/**
	 * The field is public and not final, so the cap can be changed from outside; it is read again
	 * on each getElements call.
	 */
	public int MAX_SIZE = 10000;
	private TableViewer viewer;
	
	
	public DefaultTableContentProvider(TableViewer viewer) {
		this.viewer = viewer;
	}
	
	@Override
	public Object[] getElements(Object element) {
		// The viewer input must be a TableDataDTO; any other type throws ClassCastException here.
		TableDataDTO table = (TableDataDTO)element;
		
		TableRowDTO[] kids = table.getRows();
		
		// For example, 12000 rows with MAX_SIZE 10000 keep rows 0 to 9999 in input order. The
		// table then gets an orange background and a localized tooltip as the sign that rows were
		// cut.
		if ( kids != null && kids.length > MAX_SIZE){
			log.debug("table exceeds allowed number of items: " + MAX_SIZE);
			TableRowDTO[] temp = new TableRowDTO[MAX_SIZE];
			System.arraycopy(kids, 0, temp, 0, MAX_SIZE);
			kids = temp;
			viewer.getTable().setBackground(ColorMap.getInstance().getOrangeColor());
			viewer.getTable().setToolTipText(CommonBundleHandleFactory.getGeneral().getText("_eClub_Table_Max_Rows"));
		}
		
		// Null rows become an empty array, so the viewer never receives null.
		return kids == null ? new TableRowDTO[0] : kids;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer arg0, Object arg1, Object arg2) {
	}
}
