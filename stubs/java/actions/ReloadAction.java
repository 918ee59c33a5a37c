// Plain stand-in for the InMobi SDK type the project's PTaskRunner names actions.ReloadAction (SDK not served).
package actions;

public class ReloadAction {
}
