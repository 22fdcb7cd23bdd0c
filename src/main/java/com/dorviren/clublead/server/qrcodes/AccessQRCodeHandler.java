/*
 * Encodes an AccessQRCode as "<invoice line key>-<index>-<hash>" and decodes that form back. The
 * hash covers the first two fields and is salted with the QRCODE_SALT property of the center from
 * SecurityUtil.getCenter(). Encoding and decoding therefore only agree when both see the same
 * salt. Decoding checks the hash before it parses either field.
 */
package com.dorviren.clublead.server.qrcodes;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.qrcodes.QRCodeHasher;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for generating new and reading old access QR
 * code
 *
 */
public class AccessQRCodeHandler
implements IQRCodeHandler<AccessQRCode>
{
    private static final Logger log = LoggerFactory.getLogger(AccessQRCodeHandler.class);

    @Override
    public AccessQRCode getFromCode(String data, @Nullable Long registeredDate) throws CantFindObjectFromQRCodeException
    {
        // The limit of 3 keeps any later delimiters inside the hash field; fewer than three fields
        // means there is no hash, and the code is rejected.
        String[] parts = data.split(QRCodeConstants.DELIMITER, 3);
        if (parts.length < 3 || !hashMatches(parts[0] + QRCodeConstants.DELIMITER + parts[1], getSalt(), parts[2]))
        {
            throw new CantFindObjectFromQRCodeException("Cannot parse QR code data");
        }

        // This is the same first field as parts[0]; the hash has already matched at this point.
        String invoiceLineKeyString = data.split(QRCodeConstants.DELIMITER)[0];
        // A null result means the text is not a valid INVOICE_LINE key, which is reported as
        // unreadable data.
        FederatedIntegerSubKey invoiceLineKey = FederatedIntegerSubKey.parse(invoiceLineKeyString, SubLoginNameType.INVOICE_LINE);

        if (invoiceLineKey == null)
        {
            throw new CantFindObjectFromQRCodeException("Cannot parse QR code data");
        }

        String indexString = data.split(QRCodeConstants.DELIMITER)[1];

        int index;
        try
        {
            // A non-numeric index such as "x" is logged and turned into the same client exception
            // as the other parse failures.
            index = Integer.parseInt(indexString);
        }
        catch (NumberFormatException e)
        {
            log.error("Cannot parse index: {} ", indexString);

            throw new CantFindObjectFromQRCodeException("Cannot parse QR code data");
        }

        return new AccessQRCode (InvoiceLineKey.from(invoiceLineKey), index);
    }

    @Override
    public String getStringToEncode(AccessQRCode accessQRCode)
    {
        StringBuilder sb = new StringBuilder();

        // Uses the key's toString form, which getFromCode reads back with
        // FederatedIntegerSubKey.parse, so the two forms must stay compatible.
        sb.append(accessQRCode.getInvoiceLineKey());

        sb.append(QRCodeConstants.DELIMITER);
        sb.append(accessQRCode.getIndex());

        // Taken before the hash is appended, so for key "K" and index 2 the hash covers "K-2" and
        // the result is "K-2-<hash>".
        String clearCode = sb.toString();

        sb.append(QRCodeConstants.DELIMITER);
        sb.append(new QRCodeHasher(clearCode, getSalt()).hash());

        return sb.toString();
    }

    private static boolean hashMatches(String clearCode, String salt, String hash)
    {
        // String.valueOf turns the hasher's result into text for comparison with the scanned
        // field; MessageDigest.isEqual does not stop at the first byte that differs.
        byte[] expected = String.valueOf(new QRCodeHasher(clearCode, salt).hash()).getBytes(StandardCharsets.UTF_8);
        return MessageDigest.isEqual(expected, hash.getBytes(StandardCharsets.UTF_8));
    }

    private String getSalt()
    {
        CenterInfo center = SecurityUtil.getCenter();

        return SystemPropertyProviderUtil.getValue(SystemPropertyKey.QRCODE_SALT, center);
    }
}
