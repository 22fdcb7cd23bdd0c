/*
 * Package-private formatting helpers shared by the record classes. They format fixed-width text
 * and numbers, two-digit-year dates, amounts without a decimal point, and bank accounts with an
 * optional prefix. The width helpers follow one rule: a value longer than maxlength throws
 * IllegalArgumentException, and a shorter one is padded to minlength. Text is padded with spaces
 * on the right, numbers with zeros on the left.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.out;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;

class RecordUtil
{
    public static String formatDate(SimpleDate date)
    {
        String day=formatNumber(date.getDay(),2,2);
        String month=formatNumber(date.getMonth(),2,2);
        // Pads the year to four digits and keeps the last two, so day 5 and month 3 give "0503"
        // followed by those two digits. A year above 9999 throws.
        String year=formatNumber(date.getYear(),4,4).substring(2,4);

        return day+month+year;
    }

    public static String formatDate(Calendar date)
    {
        String day=formatNumber(date.get(Calendar.DAY_OF_MONTH),2,2);
        // Calendar.MONTH counts from 0, so 1 is added to match the SimpleDate variant.
        String month=formatNumber(date.get(Calendar.MONTH)+1,2,2);
        String year=formatNumber(date.get(Calendar.YEAR),4,4).substring(2,4);

        return day+month+year;
    }

    public static String formatText(String text,int minlength,int maxlength)
    {
        if(text.length()>maxlength)
            throw new IllegalArgumentException("Text is too long");

        if(text.length()<minlength)
            return StringUtils.rightPad(text, minlength);

        return text;
    }

    public static String formatNumber(BigDecimal number)
    {
        // Rounds half-up to two places, then removes the point: 12.345 becomes 12.35 and then
        // "1235", and 7 becomes "7.00" and then "700". A minus sign is kept.
        String string=number.setScale(2, RoundingMode.HALF_UP).toString();
        string=string.replace(".", "");
        return string;
    }

    public static String formatNumber(Integer number,int minlength,int maxlength)
    {
        // A null number yields minlength zeros, e.g. "000" for width 3.
        if(number==null)
            return StringUtils.leftPad("",minlength,'0');

        String string=String.valueOf(number);

        if(string.length()>maxlength)
            throw new IllegalArgumentException("Number has to many digits");

        if(string.length()<minlength)
            string=StringUtils.leftPad(string, minlength,'0');

        return string;
    }

    public static String formatNumber(String number,int minlength,int maxlength)
    {
        // Null, empty or whitespace-only input yields minlength zeros. Characters are not checked
        // to be digits.
        if(StringUtils.isBlank(number))
            return StringUtils.leftPad("",minlength,'0');

        if(number.length()>maxlength)
            throw new IllegalArgumentException("Number has to many digits");

        if(number.length()<minlength)
            return StringUtils.leftPad(number, minlength,'0');

        return number;
    }

    public static String formatBankAccount(String prefix,String accountNumber)
    {
        // Without a prefix, the account alone is returned, zero-padded to at least 2 characters
        // and at most 17.
        if(StringUtils.isBlank(prefix))
        {
            return formatNumber(accountNumber, 2, 17);
        }

        // minlength 0 means no padding. A blank account becomes an empty string here.
        String formattedPrefix=formatNumber(prefix,0,6);
        String formattedAccount=formatNumber(accountNumber,0,10);

        // An all-zero prefix is dropped. For example, "000" and "1234567890" give "1234567890",
        // while "35" and "1234567890" give "35-1234567890".
        if(StringUtils.containsOnly(formattedPrefix, "0"))
        {
            return formattedAccount;
        }
        else
        {
            return formattedPrefix+"-"+formattedAccount;
        }
    }

}
