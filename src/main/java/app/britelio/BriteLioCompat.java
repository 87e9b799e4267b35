/*
 * Declares a FeedAdItem subtype in this package that adds no members of its own.
 */
package app.britelio;

import app.ads2.FeedAdItem;

public class BriteLioCompat extends FeedAdItem {
}
