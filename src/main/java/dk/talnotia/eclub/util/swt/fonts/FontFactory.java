/*
 * Derives fonts with a changed size or style from a control's or font's first FontData, keeping
 * that entry's name. Each new FontData is passed to FontMap.getFont, which registers it in the
 * JFace font registry under its toString key, so equal descriptions reuse one registered Font.
 * setFontOnControls applies a font to a whole widget tree.
 */
package dk.talnotia.eclub.util.swt.fonts;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class FontFactory
{
    private FontFactory()
    {
    }
    
    public static void changeFontSize(Control control, int size)
    {
        Font initialFont = control.getFont();
        FontData[] fontData = initialFont.getFontData();
        // Only the first FontData entry is used, and an empty array would throw.
        String fontName = fontData[0].getName();
        int fontSize = size;
        int fontStyle = fontData[0].getStyle();
        // For example, 10 pt bold with size 14 becomes 14 pt bold in the same face.
        Font changedFont = FontMap.getInstance().getFont(new FontData(fontName, fontSize, fontStyle));
        control.setFont(changedFont);
        
    }

    public static void changeFontStyle(Control control, int style)
    {
        Font initialFont = control.getFont();
        FontData[] fontData = initialFont.getFontData();
        String fontName = fontData[0].getName();
        int fontSize = fontData[0].getHeight();
        int fontStyle = style;
        Font changedFont = FontMap.getInstance().getFont(new FontData(fontName, fontSize, fontStyle));
        control.setFont(changedFont);
    }    
    
    public static Font changeFontSize(Font initialFont, int size)
    {
        // This gives the same result as the control variant, but returns the font instead of
        // setting it.
        return FontMap.getInstance().changeFontSize(initialFont, size);
    }
    
    public static Font changeFont(Font initialFont, int size, int style)
    {
        FontData[] fontData = initialFont.getFontData();
        String fontName = fontData[0].getName();
        int fontSize = size;
        int fontStyle = style;
        Font changedFont = FontMap.getInstance().getFont(new FontData(fontName, fontSize, fontStyle));
        return changedFont;        
    }
    
    public static Font changeFontStyle(Font initialFont, int style)
    {
        FontData[] fontData = initialFont.getFontData();
        String fontName = fontData[0].getName();
        int fontSize = fontData[0].getHeight();
        int fontStyle = style;
        Font changedFont = FontMap.getInstance().getFont(new FontData(fontName, fontSize, fontStyle));
        return changedFont;
    }   
    
    public static void setFontOnControls(Control parentControl, Font font)
    {
        // The method recurses depth-first, so every descendant gets the font before the parent
        // does.
        if (parentControl instanceof Composite)
        {
            Composite composite = (Composite) parentControl;
            for (int i = 0; i < composite.getChildren().length; i++)
            {
                setFontOnControls(composite.getChildren()[i], font);
            }
        }
        parentControl.setFont(font);
    }    
}
