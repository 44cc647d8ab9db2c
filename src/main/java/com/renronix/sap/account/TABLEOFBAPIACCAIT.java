package com.renronix.sap.account;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * TABLE_OF_BAPIACCAIT的 Java 类.
 * 4:物流数据
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TABLE_OF_BAPIACCAIT", propOrder = {"item"})
public class TABLEOFBAPIACCAIT {

    // No @XmlElement is set, so entries are written as elements named after this field, "item"; a
    // rename changes the XML.
    protected List<BAPIACCAIT> item;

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
     * {@link BAPIACCAIT }
     */
    public List<BAPIACCAIT> getItem() {
        // Creating the list on demand means this never returns null, even when no entries were
        // read. Output follows list order.
        if (item == null) {
            item = new ArrayList<>();
        }
        return this.item;
    }

}
