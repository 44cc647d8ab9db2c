package com.renronix.sap.account;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * BAPIACRE09的 Java 类
 * 1:物业收费数据
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACRE09", propOrder = {"itemnoacc", "businessentity", "building", "property", "rentalobject", "servchargekey", "settlementunit", "contractno", "flowtype", "corritem", "refdate", "optionrate"})
public class BAPIACRE09 {

    // With field access, JAXB reads and writes these fields directly and ignores the getters and
    // setters, so element names come only from each @XmlElement name. The propOrder above lists
    // these Java field names and fixes the element order in the output. Renaming a field without
    // updating propOrder makes building the JAXB context fail.
    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    // The required flag shapes a generated schema only. Marshalling does not enforce it, and a
    // field left null is simply omitted from the element.
    @XmlElement(name = "BUSINESS_ENTITY", required = true)
    protected String businessentity;
    @XmlElement(name = "BUILDING", required = true)
    protected String building;
    @XmlElement(name = "PROPERTY", required = true)
    protected String property;
    @XmlElement(name = "RENTAL_OBJECT", required = true)
    protected String rentalobject;
    @XmlElement(name = "SERV_CHARGE_KEY", required = true)
    protected String servchargekey;
    @XmlElement(name = "SETTLEMENT_UNIT", required = true)
    protected String settlementunit;
    @XmlElement(name = "CONTRACT_NO", required = true)
    protected String contractno;
    @XmlElement(name = "FLOW_TYPE", required = true)
    protected String flowtype;
    @XmlElement(name = "CORR_ITEM", required = true)
    protected String corritem;
    // The date is written in whatever lexical form the calendar holds. A calendar with only year,
    // month and day set is written without a time or zone part.
    @XmlElement(name = "REF_DATE", required = true)
    protected XMLGregorianCalendar refdate;
    // A BigDecimal keeps its scale when written, so a rate built from "1.5" and one built from
    // "1.50" produce different text. Nothing here rounds or rescales it.
    @XmlElement(name = "OPTION_RATE", required = true)
    protected BigDecimal optionrate;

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
        // Setters store the value unchanged. Nothing checks the lengths listed in these comments,
        // trims or pads, so an over-long value reaches the output as given.
        this.itemnoacc = value;
    }

    /**
     * BUSINESS ENTITY
     * Marzunahme
     * 3
     *
     * @return possible object is {@link String }
     */
    public String getBUSINESSENTITY() {
        return businessentity;
    }

    /**
     * Sets the value of the businessentity property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBUSINESSENTITY(String value) {
        this.businessentity = value;
    }

    /**
     * BUILDING NUMBER
     * Building
     * 20
     *
     * @return possible object is {@link String }
     */
    public String getBUILDING() {
        return building;
    }

    /**
     * Sets the value of the building property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBUILDING(String value) {
        this.building = value;
    }

    /**
     * PROPERTY NUMBER
     * Prop-No.
     * 20
     *
     * @return possible object is {@link String }
     */
    public String getPROPERTY() {
        return property;
    }

    /**
     * Sets the value of the property property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPROPERTY(String value) {
        this.property = value;
    }

    /**
     * RENTAl OBJECT
     * Num
     * 20
     *
     * @return possible object is {@link String }
     */
    public String getRENTALOBJECT() {
        return rentalobject;
    }

    /**
     * Sets the value of the rentalobject property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRENTALOBJECT(String value) {
        this.rentalobject = value;
    }

    /**
     * KEY FOR SERVICE CHARGE CALCULATION
     * V./Stlg.
     * 6
     *
     * @return possible object is {@link String }
     */
    public String getSERVCHARGEKEY() {
        return servchargekey;
    }

    /**
     * Sets the value of the servchargekey property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSERVCHARGEKEY(String value) {
        this.servchargekey = value;
    }

    /**
     * UNIT FOR WHICH SERVICE CHARGE IS SETTLED
     * AbrEinh.
     * 20
     *
     * @return possible object is {@link String }
     */
    public String getSETTLEMENTUNIT() {
        return settlementunit;
    }

    /**
     * Sets the value of the settlementunit property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSETTLEMENTUNIT(String value) {
        this.settlementunit = value;
    }

    /**
     * CONTRACT NUMBER
     * DspVertN
     * 20
     *
     * @return possible object is {@link String }
     */
    public String getCONTRACTNO() {
        return contractno;
    }

    /**
     * Sets the value of the contractno property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCONTRACTNO(String value) {
        this.contractno = value;
    }

    /**
     * FLOW TYPE
     * FlAr
     * 3
     *
     * @return possible object is {@link String }
     */
    public String getFLOWTYPE() {
        return flowtype;
    }

    /**
     * Sets the value of the flowtype property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFLOWTYPE(String value) {
        this.flowtype = value;
    }

    /**
     * CORRESPONDING COMMERCIAL ITEM
     * GescPo
     * 2
     *
     * @return possible object is {@link String }
     */
    public String getCORRITEM() {
        return corritem;
    }

    /**
     * Sets the value of the corritem property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCORRITEM(String value) {
        this.corritem = value;
    }

    /**
     * REFERENCE DATE
     * Reference
     * 8
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getREFDATE() {
        return refdate;
    }

    /**
     * Sets the value of the refdate property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setREFDATE(XMLGregorianCalendar value) {
        this.refdate = value;
    }

    /**
     * SELECTION EXCHANGE RATE
     * WlkKurs
     * 5
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getOPTIONRATE() {
        return optionrate;
    }

    /**
     * Sets the value of the optionrate property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setOPTIONRATE(BigDecimal value) {
        this.optionrate = value;
    }

}
