/*
 * Maps named font sizes to point sizes per platform. getSize returns the Mac value on OS X and the
 * Linux value on Linux, and every other system gets the Windows value. In every constant the Linux
 * and Windows sizes are equal, and the Mac sizes are one to three points larger, so NORMAL gives
 * 13 on Mac and 10 elsewhere.
 */
package dk.talnotia.eclub.util.swt.fonts;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;

public enum FontSize {
    
    XXSMALL(7,  10, 7),
    XSMALL(8,  11, 8),
    SMALL(9,  12, 9), 
    NORMAL(10, 13, 10),
    LARGE(12, 14, 12), 
    XLARGE(16, 18, 16), 
    XXLARGE(20, 22, 20),
    XXXLARGE(24, 26, 24);
    
    private int windowsSize;
    private int macSize;
    private int linuxSize;
    
    private FontSize(int windowsSize, int macSize, int linuxSize)
    {
        this.windowsSize = windowsSize;
        this.macSize = macSize;
        this.linuxSize = linuxSize;
    }
    
    public int getSize()
    {
        if(SystemInfoUtil.isOSX())
        {
            return macSize;
        }
        else if(SystemInfoUtil.isLinux())
        {
            return linuxSize;
        }
        else
        {
            return windowsSize;
        }
    }
}
