/*
 * Builds two tree viewers for roles, with labels and icons taken from RoleDisplayHelper. getRole
 * shows a collection of RoleDTO in which each non-action role expands into the roles it implies.
 * getImpliedRole shows a flat, single-selection list of ImpliedRoleDTO. Both content providers
 * sort with RoleDTOComparator, and neither keeps parent links.
 */
package com.dorviren.clublead.client.role;

import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;

import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.person.ImpliedRoleDTO;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleDTOComparator;
import dk.talnotia.eclub.person.RoleDisplayHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public final class RoleTreeFactory {

	private RoleTreeFactory() {
	}

	/**
	 * SWT.MULTI is added only when multiSelection is true. Otherwise the tree allows just one
	 * selected row.
	 */
	public static TreeViewer getRole(Composite parent, boolean multiSelection) {
		int style = SWT.FULL_SELECTION | SWT.BORDER;
		if (multiSelection) {
			style = style | SWT.MULTI;
		}

		TreeViewer viewer = ExtendedComponentFactory.getTree(parent, style);
		// A single unnamed column, so the header row is hidden.
		viewer.getTree().setHeaderVisible(false);
		viewer.setContentProvider(getRoleContentProvider());
		viewer.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				return RoleDisplayHelper.getName((RoleDTO) element);
			}

			@Override
			public Image getImage(Object element) {
				return RoleDisplayHelper.getImage((RoleDTO) element);
			}
		});
		return viewer;
	}

	private static ITreeContentProvider getRoleContentProvider() {
		return new ITreeContentProvider() {

			@Override
			public Object[] getElements(Object inputElement) {
				// The input is copied before sorting, so the caller's collection is not reordered.
				// The input must be a Collection of RoleDTO, and a null input throws in the
				// ArrayList constructor.
				List<RoleDTO> roles = new ArrayList<RoleDTO>((Collection<RoleDTO>) inputElement);
				Collections.sort(roles, RoleDTOComparator.getInstance());
				return roles.toArray(new RoleDTO[] {});
			}

			@Override
			public void dispose() {
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public Object[] getChildren(Object parentElement) {
				RoleDTO roleDTO = (RoleDTO) parentElement;
				// Action roles are always leaves, whatever implied roles they carry.
				if (roleDTO.getType() == RoleType.ACTION) {
					return new RoleDTO[] {};
				}
				// A null or empty implied-role set also makes the role a leaf.
				SortedSet<ImpliedRoleDTO> impliedRoles = roleDTO.getImpliedRoles();
				if (impliedRoles == null || impliedRoles.isEmpty()) {
					return new RoleDTO[] {};
				}

				// The wrapped roles are unwrapped and re-sorted with RoleDTOComparator, replacing
				// the set's own order. Each child is again a RoleDTO, so it can expand in the same
				// way.
				List<RoleDTO> children = new ArrayList<>();
				for (ImpliedRoleDTO impliedRole : impliedRoles) {
					children.add(impliedRole.getRole());
				}
				Collections.sort(children, RoleDTOComparator.getInstance());

				return children.toArray(new RoleDTO[] {});
			}

			@Override
			public Object getParent(Object element) {
				// No parent is reported, so JFace cannot walk upward from an element.
				return null;
			}

			@Override
			public boolean hasChildren(Object element) {
				// Builds the whole child array just to test whether it is empty.
				return getChildren(element).length > 0;
			}
		};
	}

	/**
	 * Uses the same style as getRole but never sets SWT.MULTI, so only single selection is
	 * possible.
	 */
	public static TreeViewer getImpliedRole(Composite parent) {
		int style = SWT.FULL_SELECTION | SWT.BORDER;
		TreeViewer viewer = ExtendedComponentFactory.getTree(parent, style);
		viewer.getTree().setHeaderVisible(false);
		viewer.setContentProvider(getImpliedRoleContentProvider());
		viewer.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				// Elements are ImpliedRoleDTO, so the wrapped role is unwrapped before the helper
				// is asked for its name and image.
				return RoleDisplayHelper.getName(((ImpliedRoleDTO) element).getRole());
			}

			@Override
			public Image getImage(Object element) {
				return RoleDisplayHelper.getImage(((ImpliedRoleDTO) element).getRole());
			}
		});
		return viewer;
	}

	private static ITreeContentProvider getImpliedRoleContentProvider() {
		return new ITreeContentProvider() {

			@Override
			public Object[] getElements(Object inputElement) {
				// Sorts by the wrapped role with RoleDTOComparator and returns a new array,
				// leaving the input collection untouched.
				return ((Collection<ImpliedRoleDTO>) inputElement).stream()
						.sorted(Comparator.comparing(ImpliedRoleDTO::getRole, RoleDTOComparator.getInstance()))
						.toArray(ImpliedRoleDTO[]::new);
			}

			@Override
			public void dispose() {
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public Object[] getChildren(Object parentElement) {
				// Implied roles are shown flat and never expand.
				return new RoleDTO[] {};
			}

			@Override
			public Object getParent(Object element) {
				return null;
			}

			@Override
			public boolean hasChildren(Object element) {
				return false;
			}
		};
	}
}
