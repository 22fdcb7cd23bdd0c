/*
 * Attaches a right-click context menu to a JFace TreeViewer's tree, offering Excel (XLS and XLSX)
 * and CSV export plus expand-all and collapse-all by default. The constructor gets the entries
 * from the overridable getMenuItems, loads this class's bundle, and then builds one SWT push item
 * per entry. Each item's text comes from the entry's bundle key, its enabled state comes from
 * getEnabled, and a selection calls itemSelected. The export entries flatten the tree into a
 * TableDataDTO through getTableDataDTO and addRows. By default these skip zero-width columns and
 * the children of collapsed rows, and subclasses can change this through includeHiddenColumns and
 * includeCollapsedRows.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.client.table.menu.ShowObjectController;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.FileTools;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.TreeItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TreeViewerMenu {

	private static final Logger log = LoggerFactory.getLogger(TreeViewerMenu.class);
	private TreeViewer tv;
	private BundleHandle bundle = null;
	protected RightClickMenuItem[] rightClickMenuItems = null;

	/**
	 * Called from the constructor, so a subclass override runs before that subclass's own fields
	 * are initialized.
	 */
	protected RightClickMenuItem[] getMenuItems() {
		return new RightClickMenuItem[] { new SaveAsExcelMenuItem(ExcelReportConverter.ExcelFormat.XLS), new SaveAsExcelMenuItem(ExcelReportConverter.ExcelFormat.XLSX), new SaveAsCSVMenuItem(),
				new ExpandAllMenuItem(), new CollapseAllMenuItem() };
	}

	public TreeViewerMenu(TreeViewer tv) {
		this.tv = tv;
		rightClickMenuItems = getMenuItems();
		bundle = ClientBundleHandleFactory.getCustom(TreeViewerMenu.class);
		// Must come last because it reads both rightClickMenuItems and bundle.
		createRightClickMenu();
	}

	/**
	 * Declared as an inner (non-static) class so that entries can reach the enclosing viewer and
	 * getTableDataDTO.
	 */
	protected abstract class RightClickMenuItem {
		/**
		 * @return The key used by the {@link BundleHandle} to localize the {@link MenuItem} text
		 */
		protected abstract String getBundleKey();

		protected boolean getEnabled() {
			return true;
		}

		protected abstract void itemSelected();
	}

	/**
	 * Creates the right-click menu from the menu items
	 */
	private void createRightClickMenu() {
		Menu ctxMenu = new Menu(getTreeViewer().getTree());

		for (final RightClickMenuItem rightClickMenuItem : rightClickMenuItems) {
			MenuItem menuItem = new MenuItem(ctxMenu, SWT.PUSH);
			menuItem.setText(getBundleText(rightClickMenuItem.getBundleKey()));
			// getEnabled is evaluated only here, when the menu is built, so a permission result
			// stays fixed for the menu's lifetime.
			menuItem.setEnabled(rightClickMenuItem.getEnabled());
			menuItem.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					rightClickMenuItem.itemSelected();
				}
			});
		}

		ctxMenu.setVisible(false);
		getTreeViewer().getTree().setMenu(ctxMenu);
	}

	private String getBundleText(String key) {
		return bundle.getText(key);
	}

	protected TableDataDTO getTableDataDTO() {
		ArrayList<String> columnHeaders = new ArrayList<String>();
		for (int i = 0; i < getTreeViewer().getTree().getColumnCount(); i++) {
			// A column counts only if hidden columns are included or its width is above zero.
			// addRows repeats exactly this test, so that each row's values line up with these
			// headers.
			if (includeHiddenColumns() || getTreeViewer().getTree().getColumn(i).getWidth() > 0) {
				columnHeaders.add(getTreeViewer().getTree().getColumn(i).getText());
			}
		}

		// Every column is typed STRING because each cell value is taken from TreeItem.getText.
		ColumnType[] types = new ColumnType[columnHeaders.size()];

		for (int i = 0; i < types.length; i++) {
			types[i] = ColumnType.STRING;
		}
		TableDataDTO tableDataDTO = new TableDataDTO(types, columnHeaders.toArray(new String[columnHeaders.size()]));
		addRows(tableDataDTO, getTreeViewer().getTree().getItems());
		return tableDataDTO;
	}

	/**
	 * Walks the tree depth-first and adds a parent before its children. Example: root A is
	 * expanded with child B, and root C is collapsed with child D. By default this gives rows A,
	 * B, C; with includeCollapsedRows it gives A, B, C, D.
	 */
	private void addRows(TableDataDTO tableDataDTO, TreeItem[] treeItems) {
		if (treeItems == null) {
			return;
		}

		for (TreeItem item : treeItems) {
			// j counts only the included columns. With widths 100, 0 and 50, column 0's text goes
			// to datas[0] and column 2's text goes to datas[1].
			Object[] datas = new Object[tableDataDTO.getColumnCount()];
			int j = 0;
			for (int i = 0; i < getTreeViewer().getTree().getColumnCount(); i++) {
				if (includeHiddenColumns() || getTreeViewer().getTree().getColumns()[i].getWidth() > 0) {
					datas[j] = item.getText(i);
					j++;
				}
			}
			tableDataDTO.addTableRow(item.getData(), datas);
			if (includeCollapsedRows() || item.getExpanded()) {
				addRows(tableDataDTO, item.getItems());
			}
		}

	}

	protected boolean includeHiddenColumns() {
		return false;
	}

	protected boolean includeCollapsedRows() {
		return false;
	}

	public TreeViewer getTreeViewer() {
		return tv;
	}

	/**
	 * Default menu item implementation for convenience. This allows inner classes to inherit the TreeViewerMenu's fields
	 */
	protected class TestMenuItem extends RightClickMenuItem {
		public TestMenuItem() {
		}

		protected String getBundleKey() {
			return "textTest";
		}

		protected void itemSelected() {
			TableDataDTO tableDataDTO = getTableDataDTO();

			log.info(tableDataDTO.toPrettyString());
		}
	}

	/**
	 * Default menu item implementation for convenience. This allows inner classes to inherit the {@link TreeViewerMenu}'s fields
	 */
	public class ShowObjectMenuItem extends RightClickMenuItem {
		public ShowObjectMenuItem() {
		}

		protected String getBundleKey() {
			return "showObject";
		}

		protected void itemSelected() {
			// Only the first selected element is shown, and nothing happens when the selection is
			// empty.
			Object rowObject = ((IStructuredSelection) tv.getSelection()).getFirstElement();
			if (rowObject == null) {
				return;
			}
			Class<?> clazz = rowObject.getClass();
			StringBuilder fieldsBuffer = new StringBuilder();
			addClassFields(clazz, rowObject, fieldsBuffer);
			String fieldValues = fieldsBuffer.toString();
			ShowObjectController controller = new ShowObjectController(TableOrTreeTools.getComposite(tv).getShell(), clazz.getName(), fieldValues, null);
			controller.open();
		}

		private void addClassFields(Class<?> clazz, Object rowObject, StringBuilder buffer) {
			// Recurses into superclasses first, so inherited fields are listed before the class's
			// own fields, and stops below Object.
			if (clazz.getSuperclass() != Object.class) {
				addClassFields(clazz.getSuperclass(), rowObject, buffer);
			}
			Field[] declaredFields = clazz.getDeclaredFields();

			for (Field field : declaredFields) {
				// Makes private fields readable; static fields are listed as well, since Field.get
				// ignores the instance for them.
				field.setAccessible(true);
				try {
					// Entries are separated by a blank line. The buffer is shared across the
					// recursion, so only the very first field, usually from the topmost
					// superclass, has no separator.
					buffer.append(String.format("%s%s = %s", buffer.length() == 0 ? "" : "\n\n", field.getName(), field.get(rowObject)));
				} catch (IllegalAccessException iax) {
					throw new RuntimeException(iax);
				}
			}
		}
	}

	/**
	 * Default menu item implementation for convenience. This allows inner classes to inherit the {@link TreeViewerMenu}'s fields
	 */
	protected class SaveAsExcelMenuItem extends RightClickMenuItem {
		private ExcelReportConverter.ExcelFormat format;

		public SaveAsExcelMenuItem(ExcelReportConverter.ExcelFormat format) {
			this.format = format;
		}

		protected String getBundleKey() {
			// Any format other than XLSX uses the plain "textSaveAsExcel" key.
			return format == ExcelReportConverter.ExcelFormat.XLSX ? "textSaveAsExcelXLSX" : "textSaveAsExcel";
		}

		protected void itemSelected() {
			TableDataDTO tableDataDTO = TreeViewerMenu.this.getTableDataDTO();

			try {
				FileTools.viewTableDataDTOInExcel("Report", tableDataDTO, format);
			} catch (IOException e) {
				// The IOException goes to the global handler instead of escaping the menu's
				// selection listener.
				SystemExceptionHandler.getSingleton().handle(e);
			}

		}

		@Override
		public boolean getEnabled() {
			// The export entries are enabled only when the RIGHT_CLICK_EXPORT action passes the
			// security check for DataCache's current center.
			ActionSecurityCondition securityCondition = new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, DataCache.getCenter());
			return securityCondition.validate().isOK();
		}
	}

	/**
	 * Default menu item implementation for convenience. This allows inner classes to inherit the TreeViewerMenu's fields
	 */
	protected class SaveAsCSVMenuItem extends RightClickMenuItem {
		public SaveAsCSVMenuItem() {
		}

		protected String getBundleKey() {
			return "textSaveAsCSV";
		}

		protected void itemSelected() {
			TableDataDTO tableDataDTO = getTableDataDTO();
			DocumentUtil.view(tableDataDTO.toCSV(false, ',', true));
		}

		@Override
		public boolean getEnabled() {
			ActionSecurityCondition securityCondition = new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, DataCache.getCenter());
			return securityCondition.validate().isOK();

		}
	}

	protected class ExpandAllMenuItem extends RightClickMenuItem {
		public ExpandAllMenuItem() {
		}

		protected String getBundleKey() {
			return "textExpandAll";
		}

		protected void itemSelected() {
			getTreeViewer().expandAll();
		}
	}

	protected class CollapseAllMenuItem extends RightClickMenuItem {
		public CollapseAllMenuItem() {
		}

		protected String getBundleKey() {
			return "textCollapseAll";
		}

		protected void itemSelected() {
			getTreeViewer().collapseAll();
		}
	}
}
