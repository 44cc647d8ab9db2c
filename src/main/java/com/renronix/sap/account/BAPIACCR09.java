package com.renronix.sap.account;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field, with the element sequence fixed by propOrder. Amount fields are BigDecimal so
 * decimal values keep their exact digits and scale.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACCR09", propOrder = {
    "itemnoacc",
    "currtype",
    "currency",
    "currencyiso",
    "amtdoccur",
    "exchrate",
    "exchratev",
    "amtbase",
    "discbase",
    "discamt",
    "taxamt"
})
public class BAPIACCR09 {

    // Same element name as in BAPIACCAIT, but the classes share no code, so each must be set on
    // its own.
    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    @XmlElement(name = "CURR_TYPE", required = true)
    protected String currtype;
    @XmlElement(name = "CURRENCY", required = true)
    protected String currency;
    @XmlElement(name = "CURRENCY_ISO", required = true)
    protected String currencyiso;
    // BigDecimal binds to xs:decimal and is written in plain form with its scale kept. For
    // example, 12.20 is sent as 12.20, and 1E+3 is sent as 1000.
    @XmlElement(name = "AMT_DOCCUR", required = true)
    protected BigDecimal amtdoccur;
    // EXCH_RATE and EXCH_RATE_V are separate values. Neither is worked out from the other in this
    // class.
    @XmlElement(name = "EXCH_RATE", required = true)
    protected BigDecimal exchrate;
    @XmlElement(name = "EXCH_RATE_V", required = true)
    protected BigDecimal exchratev;
    // AMT_BASE, DISC_BASE, DISC_AMT and TAX_AMT are set independently. No total or tax is
    // calculated here.
    @XmlElement(name = "AMT_BASE", required = true)
    protected BigDecimal amtbase;
    @XmlElement(name = "DISC_BASE", required = true)
    protected BigDecimal discbase;
    @XmlElement(name = "DISC_AMT", required = true)
    protected BigDecimal discamt;
    @XmlElement(name = "TAX_AMT", required = true)
    protected BigDecimal taxamt;

    /**
     * Gets the value of the itemnoacc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getITEMNOACC() {
        return itemnoacc;
    }

    /**
     * Sets the value of the itemnoacc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setITEMNOACC(String value) {
        this.itemnoacc = value;
    }

    /**
     * Gets the value of the currtype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCURRTYPE() {
        return currtype;
    }

    /**
     * Sets the value of the currtype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCURRTYPE(String value) {
        this.currtype = value;
    }

    /**
     * Gets the value of the currency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCURRENCY() {
        return currency;
    }

    /**
     * Sets the value of the currency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCURRENCY(String value) {
        this.currency = value;
    }

    /**
     * Gets the value of the currencyiso property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCURRENCYISO() {
        return currencyiso;
    }

    /**
     * Sets the value of the currencyiso property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCURRENCYISO(String value) {
        this.currencyiso = value;
    }

    /**
     * Gets the value of the amtdoccur property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAMTDOCCUR() {
        // Null unless set. A null amount leaves the element out rather than sending zero.
        return amtdoccur;
    }

    /**
     * Sets the value of the amtdoccur property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAMTDOCCUR(BigDecimal value) {
        // Stores the value as given, with no rounding or scale change. The scale the caller
        // chooses is the one sent.
        this.amtdoccur = value;
    }

    /**
     * Gets the value of the exchrate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEXCHRATE() {
        return exchrate;
    }

    /**
     * Sets the value of the exchrate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEXCHRATE(BigDecimal value) {
        this.exchrate = value;
    }

    /**
     * Gets the value of the exchratev property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEXCHRATEV() {
        return exchratev;
    }

    /**
     * Sets the value of the exchratev property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEXCHRATEV(BigDecimal value) {
        this.exchratev = value;
    }

    /**
     * Gets the value of the amtbase property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAMTBASE() {
        return amtbase;
    }

    /**
     * Sets the value of the amtbase property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAMTBASE(BigDecimal value) {
        this.amtbase = value;
    }

    /**
     * Gets the value of the discbase property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDISCBASE() {
        return discbase;
    }

    /**
     * Sets the value of the discbase property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDISCBASE(BigDecimal value) {
        this.discbase = value;
    }

    /**
     * Gets the value of the discamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDISCAMT() {
        return discamt;
    }

    /**
     * Sets the value of the discamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDISCAMT(BigDecimal value) {
        this.discamt = value;
    }

    /**
     * Gets the value of the taxamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTAXAMT() {
        return taxamt;
    }

    /**
     * Sets the value of the taxamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTAXAMT(BigDecimal value) {
        this.taxamt = value;
    }

}
