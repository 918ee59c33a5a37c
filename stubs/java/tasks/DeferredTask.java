// Plain stand-in for an ad SDK internal (an obfuscated deferred task, most likely Vungle's; SDK not served): only the
// member the project's files call.
package tasks;

public class DeferredTask {
    public static void process(DeferredTask task) { }
}
