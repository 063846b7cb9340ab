// Stand-in for Kotlin's Lambda base class: only the members this project calls.
package ab;

import kotlin.jvm.functions.Function0;

public abstract class i<R> implements Function0<R> {
}
