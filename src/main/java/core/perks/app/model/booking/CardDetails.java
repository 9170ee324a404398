/*
 * Holds one card's holder name, number, expiry month and year, CVC and card type as strings, set
 * once in the constructor and returned unchanged by the getters.
 */
package core.perks.app.model.booking;

/**
 * The card the payment page collected.
 */
public class CardDetails {
    private final String cardHolderName, cardNumber, expiryMonth, expiryYear, cvc, cardType;

    /**
     * No argument is checked or reformatted, so nulls and any format pass straight through to the
     * getters.
     */
    public CardDetails(String cardHolderName, String cardNumber, String expiryMonth, String expiryYear, String cvc, String cardType) {
        this.cardHolderName = cardHolderName;
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
        this.cardType = cardType;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getCvc() {
        return cvc;
    }

    public String getCardType() {
        return cardType;
    }
}
