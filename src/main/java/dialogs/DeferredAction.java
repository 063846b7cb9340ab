/*
 * Wraps a Runnable so it can be stored and run later through perform().
 */
package dialogs;

public final class DeferredAction {

    private final Runnable action;

    public DeferredAction(Runnable action) {
        this.action = action;
    }

    public void perform() {
        action.run();
    }
}
