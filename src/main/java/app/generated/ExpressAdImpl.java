/*
 * Final ExpressAdBase subclass whose private constructor blocks instantiation from other classes.
 */
package app.generated;

import meta.ClassMetadata;

@ClassMetadata(
        bv = {1, 0, 3},
        d1 = {"\u142c/\u0f5c", "\u142c/\u0909", "\u142c/\u0e04"},
        d2 = {},
        k = 4,
        mv = {1, 4, 0}
)
public final class ExpressAdImpl extends ExpressAdBase {

    private ExpressAdImpl() {
    }
}
