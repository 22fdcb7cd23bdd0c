/*
 * Binds the generic table-or-tree composite to a JFace TreeViewer by supplying the viewer and a
 * tree column layout through the overridden createViewer and createColumnLayout. The remaining
 * methods forward header, line, item-count and selection-listener calls straight to the viewer's
 * underlying SWT Tree.
 */
package com.dorviren.clublead.client.base.table;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.swt.tables.StyleUtil;

import org.eclipse.jface.layout.AbstractColumnLayout;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;

public class TreeComposite<T> extends TableOrTreeComposite<T, TreeViewer>
{
	/**
	 * Fixes the style to full-row selection with a border and wraps the content provider in a
	 * Guava Optional; Optional.of throws a NullPointerException if contentProvider is null.
	 */
	public TreeComposite(Composite parent, IContentProvider contentProvider)
	{
		super(parent, SWT.FULL_SELECTION | SWT.BORDER, Optional
			.<IContentProvider> of(contentProvider), true);
	}
	
	@Override
	protected TreeViewer createViewer(Composite parent, int style)
	{
		// Row height is set on the new viewer before it is returned, so it is in place before any
		// rows are added.
		TreeViewer tableViewer = new TreeViewer(parent, style);
		StyleUtil.applyRowHeight(tableViewer);
		return tableViewer;
	}
	
	@Override
	protected AbstractColumnLayout createColumnLayout()
	{
		// TreeColumnLayout is the column layout for a Tree widget, matching the TreeViewer created
		// above.
		return new TreeColumnLayout();
	}
	
	public boolean getHeaderVisible()
	{
		return getViewer().getTree().getHeaderVisible();
	}
	
	@Override
	public void setHeaderVisible(boolean headerVisible)
	{
		getViewer().getTree().setHeaderVisible(headerVisible);
	}
	
	public boolean getLinesVisible()
	{
		return getViewer().getTree().getLinesVisible();
	}
	
	@Override
	public void setLinesVisible(boolean linesVisible)
	{
		getViewer().getTree().setLinesVisible(linesVisible);
	}
	
	/**
	 * Tree.getItemCount counts only top-level items, not nested children.
	 */
	public int getItemCount()
	{
		return getViewer().getTree().getItemCount();
	}
	
	/**
	 * Listeners go on the Tree widget itself, so they receive raw SWT selection events rather than
	 * JFace selection-changed events; final keeps subclasses from rerouting them.
	 */
	public final void addSelectionListener(SelectionListener listener)
	{
		getViewer().getTree().addSelectionListener(listener);
	}
	
	public final void removeSelectionListener(SelectionListener listener)
	{
		getViewer().getTree().removeSelectionListener(listener);
	}
}
