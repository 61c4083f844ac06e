// Stand-in for the bundled support library's ActionProvider type, which q and SupportMenuItem name.
package android.support.v4.i;

/**
 * Empty here, while the support library's ActionProvider takes a Context and declares an abstract
 * onCreateActionView.
 */
public abstract class e {
}
