package com.renronix.sap.account;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TABLE_OF_BAPIACTX09 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TABLE_OF_BAPIACTX09"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="item" type="{urn:sap-com:document:sap:rfc:functions}BAPIACTX09" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TABLE_OF_BAPIACTX09", propOrder = {
    "item"    
})
public class TABLEOFBAPIACTX09 {

    // Null until getItem runs, including after unmarshalling a table without item elements; read
    // it only through getItem so callers never see a null list.
    protected List<BAPIACTX09> item;

    /**
     * Gets the value of the item property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BAPIACTX09 }
     * 
     * 
     */
    public List<BAPIACTX09> getItem() {
        // Lazy creation keeps getItem from returning null; an empty table needs no setup before
        // rows are added to it.
        if (item == null) {
            item = new ArrayList<BAPIACTX09>();
        }
        // Hands out the live list rather than a copy, so any change through it goes straight into
        // the marshalled table.
        return this.item;
    }

}
