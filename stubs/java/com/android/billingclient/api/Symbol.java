// Stands in for kotlinx.coroutines' internal Symbol (not public API), under the name GlideUtil uses: a named marker object.
package com.android.billingclient.api;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol, int unused1, int unused2) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
