package app.model;

/**
 * One member's details for the family membership forms: the primary member, the first and the
 * second family member each under their own fields, and the fetched profile as buyer fields.
 */
public class ProductInfo {

    /**
     * Every field starts null and is set directly, with no checks.
     */
    public String firstName, lastName, address, city, state, zip, phone, cell, email;

    public String memberOneFirstName, memberOneLastName, memberOneAddress, memberOneCity,
            memberOneState, memberOneZip, memberOnePhone, memberOneCell, memberOneEmail;

    public String memberTwoFirstName, memberTwoLastName, memberTwoAddress, memberTwoCity,
            memberTwoState, memberTwoZip, memberTwoPhone, memberTwoCell, memberTwoEmail;

    /**
     * Buyer fields use their own names: buyer alone for the first name, buyerZipCode, and no cell
     * field.
     */
    public String buyer, buyerLastName, buyerAddress, buyerCity, buyerState, buyerZipCode,
            buyerPhone, buyerEmail;
}
