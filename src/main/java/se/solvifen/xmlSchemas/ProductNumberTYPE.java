package se.solvifen.xmlSchemas;

/**
* An XML ProductNumberTYPE(@).
*
* This is an atomic type that is a restriction of the string type; the "x" accessor of an
* invoice line's ProductNumber element.
*/
public interface ProductNumberTYPE extends org.apache.xmlbeans.XmlString
{
}
