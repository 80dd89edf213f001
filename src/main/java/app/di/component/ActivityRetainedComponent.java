package app.di.component;

/**
 * Lives as long as an activity across configuration changes and builds its activity components.
 */
public interface ActivityRetainedComponent {
    u3.a_2 a();

    r3.a_2 b();
}
