/*
 * Feeds a JFace tree of deductions: the roots are the dates of the input DeductionFullDTO's
 * deduction map, and each date's children are the DeductionLineDTO specifications of its
 * DeductionDTO. inputChanged must run first, because getElements and getChildren read the map it
 * stores.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class DeductionDetailContentProvider implements ITreeContentProvider {

	/**
	 * Replaced on every input change and null after the input is cleared.
	 */
	private Map<SimpleDate, DeductionDTO> deductionMap;

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	@Override
	public void dispose() {
		// Left blank.
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.deductionMap = newInput == null ? null : ((DeductionFullDTO) newInput).getDeductions();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	@Override
	public Object[] getElements(Object inputElement) {
		// The roots appear in the key order of the supplied map.
		return deductionMap.keySet().toArray(new SimpleDate[0]);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		SimpleDate date = (SimpleDate)parentElement;
		// Each date is looked up again in the current map on every expansion.
		return deductionMap.get(date).getSpecifications().toArray(new DeductionLineDTO[0]);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	@Override
	public Object getParent(Object element) {
		// Always null, so the tree cannot navigate from an element up to its parent.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	@Override
	public boolean hasChildren(Object element) {
		// Only dates expand, and lines are leaves; a date whose specification list is empty still
		// reports that it has children.
		return element instanceof SimpleDate;
	}

}
