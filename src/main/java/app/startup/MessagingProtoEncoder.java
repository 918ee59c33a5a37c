package app.startup;

import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.AutoProtoEncoderDoNotUseEncoder;

public abstract class MessagingProtoEncoder {
    public static final ProtobufEncoder ENCODER;

    static {
        // Collect the registrations, then build the shared instance from copies of them
        ProtobufEncoder.Builder config = ProtobufEncoder.builder();
        AutoProtoEncoderDoNotUseEncoder.CONFIG.configure(config);
        // The maps are copied, so later changes to config do not reach the shared instance.
        ENCODER = config.build();
    }
}
