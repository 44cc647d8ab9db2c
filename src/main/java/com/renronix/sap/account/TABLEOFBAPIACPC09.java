package com.renronix.sap.account;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * TABLE_OF_BAPIACPC09的 Java 类.
 * 11. accountpayable/receivable order no
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TABLE_OF_BAPIACPC09", propOrder = {"item"})
public class TABLEOFBAPIACPC09 {

    // Lacking @XmlElement, each entry marshals as an element named after this field, "item";
    // renaming the field renames that element in the XML.
    protected List<BAPIACPC09> item;

    /**
     * Gets the value of the item property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BAPIACPC09 }
     */
    public List<BAPIACPC09> getItem() {
        // The list is made on demand, so callers always receive a modifiable list, never null.
        // Entries are written in the order they were added.
        if (item == null) {
            item = new ArrayList<>();
        }
        return this.item;
    }

}
