// Stands in for kotlin-reflect's SignatureEnhancementBuilder (package-private in the served jar): the table of predefined signature enhancements.
package signatures;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo;

public final class SignatureEnhancementBuilder {
    public final Map<String, PredefinedFunctionEnhancementInfo> signatures = new LinkedHashMap<>();
}
