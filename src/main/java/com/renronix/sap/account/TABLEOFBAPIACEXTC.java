package com.renronix.sap.account;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * TABLE_OF_BAPIACEXTC的 Java 类.
 * 10:扩展
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TABLE_OF_BAPIACEXTC", propOrder = {"item"})
public class TABLEOFBAPIACEXTC {

    // Entries marshal as elements named after this unannotated field, "item"; renaming it changes
    // the element name in the XML.
    protected List<BAPIACEXTC> item;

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
     * {@link BAPIACEXTC }
     */
    public List<BAPIACEXTC> getItem() {
        // The list is made on first use, so this always returns a live, modifiable list. Entries
        // are written in list order.
        if (item == null) {
            item = new ArrayList<>();
        }
        return this.item;
    }

}
