/*
 * Has a private constructor, so it cannot be instantiated; it adds no members of its own beyond
 * those of CollectionsBase.
 */
package app.support;

import app.meta.ClassMetadata;

@ClassMetadata(bv = {1, 0, 3}, d1 = {"\u128b/\u0f5c", "\u128b/\u0909"}, d2 = {}, k = 4, mv = {1, 4, 0}, pn = "kotlin.collections")
public final class CollectionsFacade extends CollectionsBase {
    private CollectionsFacade() {
    }

}
