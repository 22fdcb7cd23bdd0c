/*
 * Colours diff hunks in two source viewers: added lines light green in the after viewer, deleted
 * lines red in the before viewer, changed lines light yellow in both. Side 0 of a hunk's line
 * range maps to the before viewer and side 1 to the after viewer. Each 1-based range becomes a
 * character range of the document text, set as a background StyleRange on the viewer's text
 * widget.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.swt.colors.ColorMap;

import jlibdiff.HunkAdd;
import jlibdiff.HunkChange;
import jlibdiff.HunkDel;
import jlibdiff.HunkVisitor;

import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;

public class DifferenceHunkVisitor extends HunkVisitor
{
	private final SourceViewer before;
	private final SourceViewer after;
	
	public DifferenceHunkVisitor(SourceViewer before, SourceViewer after)
	{
		this.before = before;
		this.after = after;
	}
	
	public void visitHunkAdd(HunkAdd hunk)
	{
		highLight(after, ColorMap.getInstance().getLightGreenColor(),hunk.lowLine(1),hunk.highLine(1));
	}

	public void visitHunkChange(HunkChange hunk)
	{
		highLight(before, ColorMap.getInstance().getLightYellowColor(),hunk.lowLine(0),hunk.highLine(0));
		highLight(after, ColorMap.getInstance().getLightYellowColor(),hunk.lowLine(1),hunk.highLine(1));
	}

	public void visitHunkDel(HunkDel hunk)
	{
		highLight(before, ColorMap.getInstance().getRedColor(),hunk.lowLine(0),hunk.highLine(0));
	}

	
	/**
	 * highlight the two line numbers (counting from 1)
	 */
	private void highLight(SourceViewer field,Color color,int lineStart,int lineEnd)
	{
		String text = field.getDocument().get();
		
		StyleRange styleRange = new StyleRange();
		
		// we are counting from 1, need to decrease linestart by 1
		styleRange.start = getOffsetSOL(lineStart-1,text);
		
		styleRange.length = getOffsetEOL(lineEnd-1,text) - styleRange.start;  
		styleRange.background = color;
		
		field.getTextWidget().setStyleRange(styleRange);
	}
	
	private int getOffsetEOL(int linenumber, String buffer)
	{
		int offsetSOL = getOffsetSOL(linenumber, buffer);
		
		// Searching from offsetSOL+1 steps past the newline that getOffsetSOL returns for later
		// lines. With no further newline, the line runs to the end of the buffer.
		int offsetEOL = buffer.indexOf(10,offsetSOL+1);
		if (offsetEOL==-1)
		{
			return buffer.length();
		}
		return offsetEOL;
	}
	
	private int getOffsetSOL(int linenumber, String buffer)
	{
		if (linenumber==0)
		{
			return 0;
		}	
		int counter=0;
		int offset = -1;
		int tmp=-1;
		
		// Each pass jumps to the next newline (char 10), so offset ends on the newline closing
		// line linenumber-1. For "ab\ncd" and linenumber 1, this returns 2.
		while (counter<linenumber)
		{
			offset++;
			counter++;
			tmp = buffer.indexOf(10,offset);
			if (tmp==-1)
			{
				return offset+1;
			}
			offset = tmp;	
		}
		return offset;
	}
}
