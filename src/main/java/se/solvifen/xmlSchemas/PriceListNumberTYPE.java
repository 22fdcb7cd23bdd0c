package se.solvifen.xmlSchemas;

/**
* An XML PriceListNumberTYPE(@).
*
* This is an atomic type that is a restriction of the int type; the "x" accessor of the price
* list numbers of an invoice.
*/
public interface PriceListNumberTYPE extends org.apache.xmlbeans.XmlInt
{
}
