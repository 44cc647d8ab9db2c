/*
 * Binds one row of three string elements, ITEMNO_ACC, FIELDNAME and CHARACTER, to fields that JAXB
 * reads and writes directly in that declared order. The accessors store and return the strings
 * unchanged.
 */
package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * characteristic value per line item
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACKEC9", propOrder = { "itemnoacc", "fieldname", "character" })
public class BAPIACKEC9 {

    // ITEMNO_ACC uses the same element name as fields in the other row classes here. Nothing in
    // this class checks the value against any item.
    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    @XmlElement(name = "FIELDNAME", required = true)
    protected String fieldname;
    @XmlElement(name = "CHARACTER", required = true)
    protected String character;

    public String getITEMNOACC() {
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

    public String getCHARACTER() {
        return character;
    }

    public void setCHARACTER(String value) {
        this.character = value;
    }

}
