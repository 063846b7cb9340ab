/*
 * Takes a kind argument that the constructor does not keep, so every instance holds no state.
 */
package support;

public class ItemComparer {

    public ItemComparer(int kind) {
    }
}
