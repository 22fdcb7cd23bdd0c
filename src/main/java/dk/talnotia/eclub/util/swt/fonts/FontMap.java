package dk.talnotia.eclub.util.swt.fonts;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import dk.talnotia.eclub.util.general.ScalingTools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Process-wide singleton that fills the global JFace font registry. It is built on first use and
 * needs a current Display, so that first use must happen on the UI thread.
 */
@Deprecated
public final class FontMap
{
    private final static Logger     log                          = LoggerFactory.getLogger(FontMap.class);
    
    private static final String     ADELLE_REGULAR_OTF           = "Adelle_Regular.otf";
    
    private static final String     ADELLE_REGULAR_TTF           = "AdelleBasic_Reg.ttf";
    
    private static final String     AGITAEXERP_BOLD_OTF          = "AgitaDorviren_Bold.otf";
    
    private static final String     AGITA_BOLD_OTF               = "Agita_Bold.otf";
    
    private static final String     AGITAEXERP_OTF               = "AgitaDorviren.otf";
    
    private static final String     DEFAULT                      = "DEFAULT";
    
    private static final String     DEFAULT_SMALL                = "DEFAULT_SMALL";
    
    private static final String     DEFAULT_EXTRA_SMALL          = "DEFAULT_EXTRA_SMALL";
    
    private static final String     DEFAULT_SEMI_BOLD            = "DEFAULT_SEMI_BOLD";
    
    private static final String     BARCODE                      = "BARCODE";
    
    private static final String     COURIER_NEW                  = "COURIER_NEW";
    
    private static final String     COURIER_NEW_SMALL            = "COURIER_NEW_SMALL";
    
    private static final String     MENU                         = "MENU";
    
    private static final String     WARNING                      = "WARNING";
    
    private static final String     HEADER                       = "HEADER";
    
    private static final String     SUBHEADER                    = "SUBHEADER";
    
    /**
     * Must stay after log, because loadFont logs from inside the constructor and log would still
     * be null if it were declared later.
     */
    private static final FontMap    INSTANCE                     = new FontMap();
    
    private static final String     ADELLE                       = "ADELLE";
    
    private static final String     AGITA_BOLD                   = "AGITABOLD";
    
    private static final String     AGITA                        = "AGITA";
    
    private static final String     MONOSPACE_FOR_MAC            = "MONOSPACE_FOR_MAC";
    
    private static final int        SEMI_BOLD_WEIGHT             = 600;
    
    private FontMap()
    {
        // Older Windows load the TTF file. The family name registered for ADELLE further down must
        // match whichever file is loaded, so both branches change together.
        if (SystemInfoUtil.isWindows() && !SystemInfoUtil.isWindows10())
        {
            // load font differently for older windows versions
            loadFont(ADELLE_REGULAR_TTF);
        }
        else
        {
            loadFont(ADELLE_REGULAR_OTF);
        }
        loadFont(AGITA_BOLD_OTF);
        loadFont(AGITAEXERP_BOLD_OTF);
        loadFont(AGITAEXERP_OTF);
        
        // Every DEFAULT_* entry except DEFAULT_SEMI_BOLD's weight derives from the system default
        // font's name.
        Font systemFont = JFaceResources.getDefaultFont();
        String defaultFontName = systemFont.getFontData()[0].getName();
        
        FontRegistry registry = JFaceResources.getFontRegistry();
        registry.put(DEFAULT, systemFont.getFontData());
        
        if (SystemInfoUtil.isWindows() && !SystemInfoUtil.isWindows10())
        {
            registry.put(ADELLE, new FontData[] {new FontData("Adelle Basic Rg", 12, SWT.NORMAL)});
        }
        else
        {
            registry.put(ADELLE, new FontData[] {new FontData("Adelle", 12, SWT.NORMAL)});
        }
        
        registry.put(AGITA_BOLD, new FontData[] {new FontData("Agita", 8, SWT.BOLD)});
        registry.put(AGITA, new FontData[] {new FontData("AgitaDorviren", 12, SWT.BOLD)});
        
        registry.put(DEFAULT_SMALL, new FontData[] {new FontData(defaultFontName, 7, SWT.NORMAL)});
        // create semi-bold font data
        FontData[] data = new FontData[] {new FontData(defaultFontName, 12, SWT.NORMAL)};
        // add extra weight on windows only
        if (SystemInfoUtil.isWindows())
        {
            // SWT does not support semi bold weight, hence work around here to add the semi bold weight
            data[0] = changeToSemiBold(data[0]);
        }
        // On Windows this entry carries weight 600; on other platforms it is a normal 12 pt font.
        registry.put(DEFAULT_SEMI_BOLD, data);
        
        registry.put(DEFAULT_EXTRA_SMALL, new FontData[] {new FontData(defaultFontName, 7, SWT.NORMAL)});
        // This calls an instance method during construction. That works only because it returns a
        // constant.
        registry.put(BARCODE, new FontData[] {new FontData(getBarcodeFontName(), 8, SWT.NORMAL)});
        registry.put(WARNING, new FontData[] {new FontData(defaultFontName, 10, SWT.NORMAL)});
        registry.put(HEADER, new FontData[] {new FontData(defaultFontName, 16, SWT.NORMAL)});
        
        registry.put(SUBHEADER, new FontData[] {new FontData(defaultFontName, 12, SWT.NORMAL)});
        
        if (SystemInfoUtil.isOSX())
        {
            registry.put(COURIER_NEW, new FontData[] {new FontData("Courier New", 12, SWT.NORMAL)});
        }
        else
        {
            // for some reason it has to be smaller on windows to appear the same size as on osx
            registry.put(COURIER_NEW, new FontData[] {new FontData("Courier New", 10, SWT.NORMAL)});
        }
        
        if (SystemInfoUtil.isOSX())
        {
            registry.put(COURIER_NEW_SMALL, new FontData[] {new FontData("Courier New", 10, SWT.NORMAL)});
        }
        else
        {
            // for some reason it has to be smaller on windows to appear the same size as on osx
            registry.put(COURIER_NEW_SMALL, new FontData[] {new FontData("Courier New", 8, SWT.NORMAL)});
        }
        
        if (SystemInfoUtil.isOSX())
        {
            registry.put(MONOSPACE_FOR_MAC, new FontData[] {new FontData("Menlo", 12, SWT.NORMAL)});
        }
        
        registry.put(MENU, new FontData[] {new FontData("AgitaDorviren", 8, SWT.BOLD)});
    }
    
    private static void loadFont(String fileName)
    {
        try
        {
            // A font file is copied into the data directory only once; an existing file is reused
            // as it is.
            File fontFile = new File(SystemInfoUtil.getDataDirectory(), fileName);
            
            if (!fontFile.exists())
            {
                InputStream inputStream = null;
                try
                {
                    // The resource name is resolved relative to FontFactory's package.
                    inputStream = FontFactory.class.getResourceAsStream(fileName);
                    FileUtils.writeByteArrayToFile(fontFile, IOUtils.toByteArray(inputStream));
                }
                finally
                {
                    IOUtils.closeQuietly(inputStream);
                }
            }
            
            // Display.getCurrent() requires the UI thread.
            Display.getCurrent().loadFont(fontFile.getAbsolutePath());
        }
        catch (IOException e)
        {
            // I/O failures are only logged. The registry entries below are still created under the
            // same family names.
            log.error("Error loading font: " + fileName, e);
        }
    }

    Font getHeaderFont()
    {
        return getAgita(FontSize.XXLARGE);
    }
    
    Font getSubHeaderFont()
    {
        return getAgita(FontSize.LARGE);
    }
    
    Font getMenuFont()
    {
        return JFaceResources.getFont(MENU);
    }
    
    Font getMenuFont(FontSize size)
    {
        return changeFontSize(JFaceResources.getFont(MENU), size.getSize());
        
    }
    
    Font getRedWarningFont()
    {
        // Bold variant of the 10 pt WARNING entry; no colour is set here.
        return JFaceResources.getFontRegistry().getBold(WARNING);
    }
    
    Font getBoldFont()
    {
        return JFaceResources.getFontRegistry().getBold(DEFAULT);
    }
    
    Font getBoldFont(FontSize size)
    {
        return  changeFontSize(JFaceResources.getFontRegistry().getBold(DEFAULT), size.getSize());
    }

    Font getSemiBoldFont()
    {
        return JFaceResources.getFont(DEFAULT_SEMI_BOLD);
    }
    
    Font getSemiBoldFont(FontSize size)
    {
        return changeFontSize(JFaceResources.getFont(DEFAULT_SEMI_BOLD), size.getSize());
    }

    Font getItalicFont()
    {
        return JFaceResources.getFontRegistry().getItalic(DEFAULT);
    }
    
    Font getCourierNewFont()
    {
        return JFaceResources.getFont(COURIER_NEW);
    }

    Font getCourierNewSmallFont()
    {
        return JFaceResources.getFont(COURIER_NEW_SMALL);
    }

    Font getMonospaceForMacFont()
    {
        return JFaceResources.getFont(MONOSPACE_FOR_MAC);
    }

    Font getSmallBoldFont()
    {
        return JFaceResources.getFontRegistry().getBold(DEFAULT_SMALL);
    }

    Font getExtraSmallBoldFont()
    {
        return JFaceResources.getFontRegistry().getBold(DEFAULT_EXTRA_SMALL);
    }

    Font getBarcodeFont()
    {
        return JFaceResources.getFont(BARCODE);
    }

    String getBarcodeFontName()
    {
        return "Free 3 of 9";
    }

    Font getDefaultFont()
    {
        return JFaceResources.getFont(DEFAULT);
    }
    
    Font getDefaultFont(FontSize size)
    {
        return changeFontSize(JFaceResources.getFont(DEFAULT), size.getSize());
    }

    Font getAdelle()
    {
        return getAdelle(FontSize.NORMAL);
    }
    
    Font getAdelleBold(FontSize size)
    {
        return changeFontSize(JFaceResources.getFontRegistry().getBold(ADELLE), size.getSize());
    }
    
    /**
     * @param size desired font size
     * @return an instance of the Adelle font in the given size
     */
    public Font getAdelle(FontSize size)
    {
        return changeFontSize(JFaceResources.getFont(ADELLE), size.getSize());
    }
    /**
     * @param size desired font size
     * @return an instance of the Agita Bold font in the given size
     */
    public Font getAgitaBold(FontSize size)
    {
        return changeFontSize(JFaceResources.getFont(AGITA_BOLD), size.getSize());
    }
    
    Font getAgitaBoldXXL()
    {
        // 28 points on every platform, unlike the FontSize-based getters.
        return changeFontSize(JFaceResources.getFont(AGITA_BOLD), 28);
    }

    /**
     * @param size desired font size
     * @return an instance of the Agita Dorviren font in the given size
     */
    Font getAgita(int size)
    {
        return changeFontSize(JFaceResources.getFont(AGITA), size);
    }
    
    Font getAgita(FontSize size)
    {
        return changeFontSize(JFaceResources.getFont(AGITA), size.getSize());
    }
    
    /**
     * @return a font with the same name and font weight but the new size
     * @param initialFont any font
     * @param size desired font size
     */
    Font changeFontSize(Font initialFont, int size)
    {
        // Name and style come from the first entry only; for example, 12 pt bold AgitaDorviren with
        // size 20 becomes 20 pt bold AgitaDorviren.
        FontData[] fontData = initialFont.getFontData();
        String fontName = fontData[0].getName();
        int fontSize = size;
        int fontStyle = fontData[0].getStyle();
        return getInstance().getFont(new FontData(fontName, fontSize, fontStyle));
    }

    /**
     * @return a font with the same name and style in the new size, scaled to the screen bounds at default DPI
     * and made semi bold on windows
     * @param initialFont any font
     * @param size desired font size
     */
    Font changeSemiBoldFontSize(Font initialFont, int size)
    {
        FontData[] fontData = initialFont.getFontData();
 
        double factor = 1.0;
        
        // Scaling applies only at default DPI on Windows: factor = min(width/800, height/600). At
        // 1920x1080 the factor is min(2.4, 1.8) = 1.8, so size 10 becomes 18. At 1366x768 it is
        // 1.28, and 10 becomes 12 after the cast truncates.
        if (ScalingTools.getDPI().equals(ScalingTools.DEFAULT_DPI))
        {
            Rectangle bounds = Display.getCurrent().getPrimaryMonitor().getBounds();            
            
            if (SystemInfoUtil.isWindows())
            {
                factor  = Math.min(bounds.width / 800D, bounds.height / 600D);
            }
        }
        
        String fontName = fontData[0].getName();
        int fontSize = (int) (size * factor);
        int fontStyle = fontData[0].getStyle();
        
        FontData newData = new FontData(fontName, fontSize, fontStyle);
        if(SystemInfoUtil.isWindows())
        {
            // changeToSemiBold modifies newData in place, which is why its return value is not
            // needed here.
            changeToSemiBold(newData);
        }
        
        return getInstance().getFont(newData);
    }
    
    /**
     * @return the registered font for the given font data
     */
    public Font getFont(FontData fontData)
    {
        // The key is FontData.toString(), so identical font data shares one registered Font. Each
        // new combination stays registered from then on.
        String keyName = fontData.toString();

        boolean found = JFaceResources.getFontRegistry().hasValueFor(keyName);
        // register the font data if not yet known
        if(!found) JFaceResources.getFontRegistry().put(keyName, new FontData[]{fontData});

        return JFaceResources.getFontRegistry().get(keyName);
    }
    
    public static FontMap getInstance()
    {
        return INSTANCE;
    }
    
    /**
     * Change the font weight of the given font data to semi bold.
     * @param data the font data to change
     * @return the same font data but modified to "semi bold"
     */
    private static FontData changeToSemiBold(FontData data)
    {
        try
        { 
            // Reflection reaches the public "data" field and its "lfWeight". Where these are
            // absent, the exception is swallowed and data is returned unmodified.
            Class fontDataClass = data.getClass(); 
            Field logFontField = fontDataClass.getField("data"); 
            logFontField.setAccessible(true); 
            Class logFontClass = logFontField.get(data).getClass(); 
            Field weightField = logFontClass.getField("lfWeight"); 
            weightField.set(logFontField.get(data), SEMI_BOLD_WEIGHT); 
            logFontField.set(data, logFontField.get(data)); 
        }
        catch (SecurityException | NoSuchFieldException | IllegalArgumentException | IllegalAccessException e)
        {
            // keep the font data unchanged
        }
        return data;
    }

}
