package com.renronix.sap.account;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TABLE_OF_BAPIACRE09 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TABLE_OF_BAPIACRE09"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="item" type="{urn:sap-com:document:sap:rfc:functions}BAPIACRE09" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TABLE_OF_BAPIACRE09", propOrder = {
    "item"    
})
public class TABLEOFBAPIACRE09 {

    // Left null by construction and after reading a table with no item rows; go through getItem
    // rather than the field so callers never meet a null list.
    protected List<BAPIACRE09> item;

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
     * {@link BAPIACRE09 }
     * 
     * 
     */
    public List<BAPIACRE09> getItem() {
        // Created on the first call, so getItem never returns null and a table with zero rows
        // needs no separate setup before adding to it.
        if (item == null) {
            item = new ArrayList<BAPIACRE09>();
        }
        // The stored list itself, not a copy; rows added or removed here are exactly the rows that
        // get marshalled.
        return this.item;
    }

}
