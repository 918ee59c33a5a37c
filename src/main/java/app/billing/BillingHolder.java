/*
 * Holds one BillingManager, created once when the class is initialised.
 */
package app.billing;

public abstract class BillingHolder {

    public static final BillingManager instance;

    static {
        instance = new BillingManager();
    }
}
