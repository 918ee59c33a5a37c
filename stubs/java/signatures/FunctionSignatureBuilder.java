// Stands in for kotlin-reflect's FunctionEnhancementBuilder (an inner class with private fields in the served jar): one function's JVM types.
package signatures;

import java.util.ArrayList;

import analytics.CompositeHelper;
import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;

public final class FunctionSignatureBuilder {
    public final CompositeHelper owner;
    public final String name;
    public final ArrayList<Pair<String, TypeEnhancementInfo>> parameters = new ArrayList<>();
    public Pair<String, TypeEnhancementInfo> returnType = new Pair<>("V", null);

    public FunctionSignatureBuilder(CompositeHelper owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
