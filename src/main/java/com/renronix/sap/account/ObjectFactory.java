package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface in the com.renronix.sap.account package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.</p>
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renronix.sap.account
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ZBAPIACCPOST_Type }
     */
    public ZBAPIACCPOST_Type createZBAPIACCPOST_Type() {
        // @XmlRegistry lets a JAXB context built from this package, or from this class, find every
        // type named by these create methods. Deleting a method can leave its class unknown to
        // such a context.
        return new ZBAPIACCPOST_Type();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACGL09 }
     */
    public TABLEOFBAPIACGL09 createTABLEOFBAPIACGL09() {
        // Each call returns a new, independent instance with every field null; nothing is cached
        // or shared. A table made here has no list until getItem is first called, so it marshals
        // with no item elements.
        return new TABLEOFBAPIACGL09();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACAP09 }
     */
    public TABLEOFBAPIACAP09 createTABLEOFBAPIACAP09() {
        return new TABLEOFBAPIACAP09();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACAR09 }
     */
    public TABLEOFBAPIACAR09 createTABLEOFBAPIACAR09() {
        return new TABLEOFBAPIACAR09();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACTX09 }
     */
    public TABLEOFBAPIACTX09 createTABLEOFBAPIACTX09() {
        return new TABLEOFBAPIACTX09();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACWT09 }
     */
    public TABLEOFBAPIACWT09 createTABLEOFBAPIACWT09() {
        return new TABLEOFBAPIACWT09();
    }

    /**
     * Create an instance of {@link BAPIACCAHD }
     */
    public BAPIACCAHD createBAPIACCAHD() {
        return new BAPIACCAHD();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACCAIT }
     */
    public TABLEOFBAPIACCAIT createTABLEOFBAPIACCAIT() {
        return new TABLEOFBAPIACCAIT();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACKEC9 }
     */
    public TABLEOFBAPIACKEC9 createTABLEOFBAPIACKEC9() {
        return new TABLEOFBAPIACKEC9();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACCR09 }
     */
    public TABLEOFBAPIACCR09 createTABLEOFBAPIACCR09() {
        return new TABLEOFBAPIACCR09();
    }

    /**
     * Create an instance of {@link BAPIACPA09 }
     */
    public BAPIACPA09 createBAPIACPA09() {
        return new BAPIACPA09();
    }

    /**
     * Create an instance of {@link BAPIACHE09 }
     */
    public BAPIACHE09 createBAPIACHE09() {
        return new BAPIACHE09();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACEXTC }
     */
    public TABLEOFBAPIACEXTC createTABLEOFBAPIACEXTC() {
        return new TABLEOFBAPIACEXTC();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIPAREX }
     */
    public TABLEOFBAPIPAREX createTABLEOFBAPIPAREX() {
        return new TABLEOFBAPIPAREX();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACPC09 }
     */
    public TABLEOFBAPIACPC09 createTABLEOFBAPIACPC09() {
        return new TABLEOFBAPIACPC09();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACRE09 }
     */
    public TABLEOFBAPIACRE09 createTABLEOFBAPIACRE09() {
        return new TABLEOFBAPIACRE09();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIRET2 }
     */
    public TABLEOFBAPIRET2 createTABLEOFBAPIRET2() {
        return new TABLEOFBAPIRET2();
    }

    /**
     * Create an instance of {@link TABLEOFBAPIACKEV9 }
     */
    public TABLEOFBAPIACKEV9 createTABLEOFBAPIACKEV9() {
        return new TABLEOFBAPIACKEV9();
    }

    /**
     * Create an instance of {@link ZBAPIACCPOSTResponse }
     */
    public ZBAPIACCPOSTResponse createZBAPIACCPOSTResponse() {
        // Registering the response type here means one context built from this package covers both
        // ZBAPIACCPOST_Type and ZBAPIACCPOSTResponse.
        return new ZBAPIACCPOSTResponse();
    }

    /**
     * Create an instance of {@link BAPIACRE09 }
     */
    public BAPIACRE09 createBAPIACRE09() {
        // A BAPIACRE09 made here has all twelve fields null. Nothing is defaulted, so every value
        // must be set before marshalling.
        return new BAPIACRE09();
    }

    /**
     * Create an instance of {@link BAPIACKEV9 }
     */
    public BAPIACKEV9 createBAPIACKEV9() {
        return new BAPIACKEV9();
    }

    /**
     * Create an instance of {@link BAPIACAP09 }
     */
    public BAPIACAP09 createBAPIACAP09() {
        return new BAPIACAP09();
    }

    /**
     * Create an instance of {@link BAPIACEXTC }
     */
    public BAPIACEXTC createBAPIACEXTC() {
        return new BAPIACEXTC();
    }

    /**
     * Create an instance of {@link BAPIACAR09 }
     */
    public BAPIACAR09 createBAPIACAR09() {
        return new BAPIACAR09();
    }

    /**
     * Create an instance of {@link BAPIACKEC9 }
     */
    public BAPIACKEC9 createBAPIACKEC9() {
        return new BAPIACKEC9();
    }

    /**
     * Create an instance of {@link BAPIACCR09 }
     */
    public BAPIACCR09 createBAPIACCR09() {
        return new BAPIACCR09();
    }

    /**
     * Create an instance of {@link BAPIACWT09 }
     */
    public BAPIACWT09 createBAPIACWT09() {
        return new BAPIACWT09();
    }

    /**
     * Create an instance of {@link BAPIACTX09 }
     */
    public BAPIACTX09 createBAPIACTX09() {
        return new BAPIACTX09();
    }

    /**
     * Create an instance of {@link BAPIACPC09 }
     */
    public BAPIACPC09 createBAPIACPC09() {
        return new BAPIACPC09();
    }

    /**
     * Create an instance of {@link BAPIRET2 }
     */
    public BAPIRET2 createBAPIRET2() {
        return new BAPIRET2();
    }

    /**
     * Create an instance of {@link BAPIACGL09 }
     */
    public BAPIACGL09 createBAPIACGL09() {
        return new BAPIACGL09();
    }

    /**
     * Create an instance of {@link BAPIACCAIT }
     */
    public BAPIACCAIT createBAPIACCAIT() {
        return new BAPIACCAIT();
    }

    /**
     * Create an instance of {@link BAPIPAREX }
     */
    public BAPIPAREX createBAPIPAREX() {
        // A new type added to the package also needs a create method here when the context is
        // built from the package name.
        return new BAPIPAREX();
    }

}
