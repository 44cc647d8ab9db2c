/*
 * Binds one row that pairs an amount with a quantity for a named field. Field-level JAXB access
 * means the annotated fields, not the accessors, define the XML, and propOrder fixes the order of
 * the nine elements. AMT_VALCOM and QUA_VALCOM are BigDecimal, while CURRENCY, CURRENCY_ISO,
 * BASE_UOM and BASE_UOM_ISO are plain strings that nothing here checks against each other.
 */
package com.renronix.sap.account;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * amount and quantity value per line item
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACKEV9", propOrder = { "itemnoacc", "fieldname", "currtype", "currency", "currencyiso",
        "amtvalcom", "baseuom", "baseuomiso", "quavalcom" })
public class BAPIACKEV9 {

    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    @XmlElement(name = "FIELDNAME", required = true)
    protected String fieldname;
    @XmlElement(name = "CURR_TYPE", required = true)
    protected String currtype;
    @XmlElement(name = "CURRENCY", required = true)
    protected String currency;
    @XmlElement(name = "CURRENCY_ISO", required = true)
    protected String currencyiso;
    // AMT_VALCOM keeps the scale it was given. For example, 10.50 and 10.5 are unequal under
    // equals, although compareTo treats them as equal.
    @XmlElement(name = "AMT_VALCOM", required = true)
    protected BigDecimal amtvalcom;
    @XmlElement(name = "BASE_UOM", required = true)
    protected String baseuom;
    @XmlElement(name = "BASE_UOM_ISO", required = true)
    protected String baseuomiso;
    @XmlElement(name = "QUA_VALCOM", required = true)
    protected BigDecimal quavalcom;

    public String getITEMNOACC() {

        // Returns null when ITEMNO_ACC was absent on unmarshal, since required is not enforced
        // without schema validation.
        return itemnoacc;
    }

    public void setITEMNOACC(String value) {
        this.itemnoacc = value;
    }

    public String getFIELDNAME() {
        return fieldname;
    }

    public void setFIELDNAME(String value) {
        this.fieldname = value;
    }

    public String getCURRTYPE() {
        return currtype;
    }

    public void setCURRTYPE(String value) {
        this.currtype = value;
    }

    public String getCURRENCY() {
        return currency;
    }

    public void setCURRENCY(String value) {
        this.currency = value;
    }

    public String getCURRENCYISO() {
        return currencyiso;
    }

    public void setCURRENCYISO(String value) {
        this.currencyiso = value;
    }

    public BigDecimal getAMTVALCOM() {
        return amtvalcom;
    }

    public void setAMTVALCOM(BigDecimal value) {
        this.amtvalcom = value;
    }

    public String getBASEUOM() {
        return baseuom;
    }

    public void setBASEUOM(String value) {
        this.baseuom = value;
    }

    public String getBASEUOMISO() {
        return baseuomiso;
    }

    public void setBASEUOMISO(String value) {
        this.baseuomiso = value;
    }

    public BigDecimal getQUAVALCOM() {
        return quavalcom;
    }

    // The quantity is kept by reference, but BigDecimal is immutable, so sharing it with the
    // caller cannot change this row later.
    public void setQUAVALCOM(BigDecimal value) {
        this.quavalcom = value;
    }

}
