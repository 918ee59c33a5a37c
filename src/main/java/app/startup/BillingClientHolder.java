package app.startup;

import java.util.HashMap;

import codec.CodecRegistrar;
import encoding.EncoderConfig;

public abstract class BillingClientHolder {
    public static final com.android.billingclient.api.c0_2 BILLING_CLIENT;

    static {
        // Collect the registrations, then build the shared instance from copies of them
        EncoderConfig config = new EncoderConfig();
        CodecRegistrar.DEFAULT.configure(config);
        // The maps are copied, so later changes to config do not reach the shared instance.
        BILLING_CLIENT = new com.android.billingclient.api.c0_2(new HashMap(config.encoders), new HashMap(config.valueEncoders), 7, config.fallbackEncoder);
    }
}
