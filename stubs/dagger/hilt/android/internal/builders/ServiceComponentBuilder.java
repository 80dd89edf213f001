// Stand-in for Hilt's ServiceComponentBuilder; the app has no service.
package dagger.hilt.android.internal.builders;

/**
 * Declares no service() or build() methods, unlike Hilt's ServiceComponentBuilder.
 */
public interface ServiceComponentBuilder {
}
