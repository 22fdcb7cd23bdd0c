package se.solvifen.xmlSchemas;

/**
* An XML PeriodTYPE(@): the content of a SetPeriod element of a Finance document (named
* PeriodTYPE2 because PeriodTYPE names the period number type).
*/
public interface PeriodTYPE2 extends org.apache.xmlbeans.XmlObject
{
}
