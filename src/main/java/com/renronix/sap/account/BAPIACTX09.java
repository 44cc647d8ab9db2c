package com.renronix.sap.account;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * BAPIACTX09的 Java 类.
 * 7:税务信息
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACTX09", propOrder = {"itemnoacc", "glaccount", "condkey", "acctkey", "taxcode", "taxrate", "taxdate", "taxjurcode", "taxjurcodedeep", "taxjurcodelevel", "itemnotax", "directtax"})
public class BAPIACTX09 {

    // Fields, not accessors, are bound here. Element order follows propOrder, which names these
    // Java fields, so a field rename must be mirrored there or the JAXB context cannot be built.
    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    // The account is held as text, so any leading zeros the caller supplies are written unchanged.
    @XmlElement(name = "GL_ACCOUNT", required = true)
    protected String glaccount;
    @XmlElement(name = "COND_KEY", required = true)
    protected String condkey;
    @XmlElement(name = "ACCT_KEY", required = true)
    protected String acctkey;
    @XmlElement(name = "TAX_CODE", required = true)
    protected String taxcode;
    // The rate keeps its scale when marshalled, so 13 and 13.00 are written differently. No
    // rounding or range check happens in this class.
    @XmlElement(name = "TAX_RATE", required = true)
    protected BigDecimal taxrate;
    // The calendar is written in the form it holds. If only year, month and day are set, no time
    // or zone part appears.
    @XmlElement(name = "TAX_DATE", required = true)
    protected XMLGregorianCalendar taxdate;
    @XmlElement(name = "TAXJURCODE", required = true)
    protected String taxjurcode;
    @XmlElement(name = "TAXJURCODE_DEEP", required = true)
    protected String taxjurcodedeep;
    @XmlElement(name = "TAXJURCODE_LEVEL", required = true)
    protected String taxjurcodelevel;
    // ITEM_NO_TAX is a separate field from ITEMNO_ACC despite the identical description above its
    // getter. Setting one never fills the other.
    @XmlElement(name = "ITEMNO_TAX", required = true)
    protected String itemnotax;
    // A one-character flag held as a String. No value is checked here, so anything passed to the
    // setter is written as is.
    @XmlElement(name = "DIRECT_TAX", required = true)
    protected String directtax;

    /**
     * ITEM NUMBER OF ACCOUNT DOCUMENT
     * Num
     * 6
     *
     * @return possible object is {@link String }
     */
    public String getITEMNOACC() {
        return itemnoacc;
    }

    /**
     * Sets the value of the itemnoacc property.
     *
     * @param value allowed object is {@link String }
     */
    public void setITEMNOACC(String value) {
        // A null left in a required field is not rejected when marshalling; the element is just
        // left out.
        this.itemnoacc = value;
    }

    /**
     * G/L ACCOUNT NUMBER
     * SaKnr
     * 15
     *
     * @return possible object is {@link String }
     */
    public String getGLACCOUNT() {
        return glaccount;
    }

    /**
     * Sets the value of the glaccount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGLACCOUNT(String value) {
        this.glaccount = value;
    }

    /**
     * CONDITION KEY
     * Konditi
     * 4
     *
     * @return possible object is {@link String }
     */
    public String getCONDKEY() {
        return condkey;
    }

    /**
     * Sets the value of the condkey property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCONDKEY(String value) {
        this.condkey = value;
    }

    /**
     * Account Key
     * Gruppen
     * 3
     *
     * @return possible object is {@link String }
     */
    public String getACCTKEY() {
        return acctkey;
    }

    /**
     * Sets the value of the acctkey property.
     *
     * @param value allowed object is {@link String }
     */
    public void setACCTKEY(String value) {
        this.acctkey = value;
    }

    /**
     * TAX ON SALES/PURCHASES CODE
     * MWStSKZ
     * 2
     *
     * @return possible object is {@link String }
     */
    public String getTAXCODE() {
        return taxcode;
    }

    /**
     * Sets the value of the taxcode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTAXCODE(String value) {
        this.taxcode = value;
    }

    /**
     * TAX RATE
     * TaxRat.
     * 5
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTAXRATE() {
        return taxrate;
    }

    /**
     * Sets the value of the taxrate property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTAXRATE(BigDecimal value) {
        this.taxrate = value;
    }

    /**
     * TAX DATE
     * TaxDat
     * 8
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getTAXDATE() {
        return taxdate;
    }

    /**
     * Sets the value of the taxdate property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setTAXDATE(XMLGregorianCalendar value) {
        this.taxdate = value;
    }

    /**
     * Tax Jurisdiction Code
     * TXJCD
     * 15
     *
     * @return possible object is {@link String }
     */
    public String getTAXJURCODE() {
        return taxjurcode;
    }

    /**
     * Sets the value of the taxjurcode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTAXJURCODE(String value) {
        this.taxjurcode = value;
    }

    /**
     * Jurisdiction for Tax Calculation - Tax Jurisdiction Code Levels 1 and 2
     * HierAlt
     * 2
     *
     * @return possible object is {@link String }
     */
    public String getTAXJURCODEDEEP() {
        return taxjurcodedeep;
    }

    /**
     * Sets the value of the taxjurcodedeep property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTAXJURCODEDEEP(String value) {
        this.taxjurcodedeep = value;
    }

    /**
     * Topmost Tax Jurisdiction Code Level
     * StuZui
     * 2
     *
     * @return possible object is {@link String }
     */
    public String getTAXJURCODELEVEL() {
        return taxjurcodelevel;
    }

    /**
     * Sets the value of the taxjurcodelevel property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTAXJURCODELEVEL(String value) {
        this.taxjurcodelevel = value;
    }

    /**
     * ITEM NUMBER OF ACCOUNT DOCUMENT
     * Num
     * 6
     *
     * @return possible object is {@link String }
     */
    public String getITEMNOTAX() {
        return itemnotax;
    }

    /**
     * Sets the value of the itemnotax property.
     *
     * @param value allowed object is {@link String }
     */
    public void setITEMNOTAX(String value) {
        this.itemnotax = value;
    }

    /**
     * Direct Tax Posting
     * Dir.
     * 1
     *
     * @return possible object is {@link String }
     */
    public String getDIRECTTAX() {
        return directtax;
    }

    /**
     * Sets the value of the directtax property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDIRECTTAX(String value) {
        this.directtax = value;
    }

}
