/*
 * Packs a list of strings into one byte array of tag-length-value entries and can render any byte
 * array as Base64. convertStringListToTLV appends one entry per string in list order, each built
 * by convertStringToTLV.
 */
package dk.talnotia.eclub.templates;

import com.google.common.primitives.Bytes;

import java.nio.charset.Charset;
import java.util.Base64;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class TLVEncoder {
    public static String encodeToBase64(byte[] btlv){
        return Base64.getEncoder().encodeToString(btlv);
    }

    public static byte[] convertStringListToTLV(List<String> list){
        byte[] result = new byte[]{};
        for (int i = 0; i < list.size(); i++){
            result = Bytes.concat(result, convertStringToTLV(i, list.get(i)));
        }
        return result;
    }

    private static byte[] convertStringToTLV(int pos, String text){
        byte bTag = (byte)(pos+1);
        byte[] bValue = text.getBytes(Charset.forName("UTF-8"));
        byte bLength = (byte)bValue.length;

        // Tag goes in at index 0, then length at index 1, ahead of the UTF-8 bytes; index 0 with
        // "ab" gives 1, 2, 'a', 'b'.
        byte[] btlv = ArrayUtils.add(bValue, 0, bTag);
        btlv = ArrayUtils.add(btlv, 1, bLength);

        return  btlv;
    }
}
