/*
 * Derives the price kind from the amount: anything above zero is DEFAULT, while 0.0 or a negative
 * amount is FREE; amount and currency are kept as given.
 */
package com.evrivo.dictionaries;

/**
 * A product's price: its kind and the amount in a currency.
 */
public final class PriceInfo {
    public final PriceType type;
    public final Amount info;

    public PriceInfo(double amount, String currency) {
        this.type = amount > 0 ? PriceType.DEFAULT : PriceType.FREE;
        this.info = new Amount(amount, currency);
    }

    public static final class Amount {
        public final double amount;
        public final String currency;

        Amount(double amount, String currency) {
            this.amount = amount;
            this.currency = currency;
        }
    }
}
