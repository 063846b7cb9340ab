// Stand-in for androidx.fragment's DefaultSpecialEffectsController: only the members this project calls.
package androidx.fragment.app;

public class DefaultSpecialEffectsController {
}
